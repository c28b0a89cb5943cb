package com.seldelor.topomgr.jdo.topology.app.web.iplanet;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;

/**
 * JDO persistence class for the following object(s):
 * <ul>
 * 	<li>Class name: com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection</li>
 * </ul>
 * The following attributes identify an object:
 * <ul>
 * 	<li>
 * <strong>parent</strong> -
 * only used for determining the parent's primary key.
 * 	</li>
 * 	<li>
 * <strong>path</strong>
 * 	</li>
 * </ul>
 * @see WebLogicConnection
 * @see WebConnectionJdo
 * @see WebModuleJdo
*/

public class WebLogicConnectionJdo extends WebConnectionJdo 
		                           implements WebLogicConnection, javax.jdo.spi.PersistenceCapable {	
	
	// ******************************************************************************************
	// Class Variables
	// ******************************************************************************************

    private static Logger log_ = LogFactory.getLogger(WebLogicConnectionJdo.class);
    // Name of the model interface this JDO represents.
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection";
	
	// ******************************************************************************************
	// Data members
	// ******************************************************************************************

            public String connectionName_;
            public String pathTrim_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$com$collation$topomgr$jdo$topology$app$web$WebConnectionJdo;
    static Class class$java$lang$String;
    static Class class$com$collation$topomgr$jdo$topology$app$web$iplanet$WebLogicConnectionJdo;
	
	// ******************************************************************************************
	// Members implemented
	// ******************************************************************************************
	
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}

	// ******************************************************************************************
	// Constructors
	// ******************************************************************************************

	/**
	 * Default constructor
	 */
	public WebLogicConnectionJdo() {}

	/**
	 * This constructor allows the caller to specify the guid for this object.
	 * If the guid is null, then a new guid will be generated.
	 * @param guid the guid for the object
	 * @param ctx the context for this transaction
	 */
	public WebLogicConnectionJdo(Guid guid, TopologyActionContext ctx){		
		// Any failure here is only logged, so the instance can be left partly initialized, for
		// example without a primary key.
		try{

			if(guid == null){
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else{
				setGuid(guid);
			}
			
			// The primary key combines the GUID with the context's version, so the same GUID can
			// have one record per version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
            
            // Records the user name only for a regular user session. Requests without a session,
            // or from other users, are attributed to "system".
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else{
                setCreatedBy("system");
            }
                
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

		}
		catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

    // ******************************************************************************************
	// Accessors
	// ******************************************************************************************
	
	public String getConnectionName() throws AttributeNotSetException{
		if(jdoGetconnectionName_(this) == null){
			throw new AttributeNotSetException();
		}
		return jdoGetconnectionName_(this);
	}
	public void setConnectionName(String connectionName){
		jdoSetconnectionName_(this, connectionName);

	}
	public boolean hasConnectionName(){
		return jdoGetconnectionName_(this) != null;
	}

	public String getPathTrim() throws AttributeNotSetException{
		if(jdoGetpathTrim_(this) == null){
			throw new AttributeNotSetException();
		}
		return jdoGetpathTrim_(this);
	}
	public void setPathTrim(String pathTrim){
		jdoSetpathTrim_(this, pathTrim);

	}
	public boolean hasPathTrim(){
		return jdoGetpathTrim_(this) != null;
	}



	// ******************************************************************************************
	// Methods to access objects of this class
	// ******************************************************************************************

	/**
	 * Returns a Collection of all objects of this class and all subclasses in the store.
	 * @param ctx The context for this transaction.
	 * @param excludeSubclass if flag is true then objects of a subclass will not be returned.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(WebLogicConnectionJdo.class,ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Returns a Collection of all objects of this class and all subclasses in the store
	 * with the run id of the current request.
	 * @param ctx The context for this transaction.
	 * @param excludeSubclass if flag is true then objects of a subclass will not be returned. 
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(WebLogicConnectionJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx){
		BaseJdo.gcJdo(WebLogicConnectionJdo.class, ctx.getVersion(), ctx);
	}

	// ******************************************************************************************
	// Special Things
	// ******************************************************************************************
	
	public Map getAllAttributes(){
		Map m = super.getAllAttributes();


		// Only attributes that are set appear in the map. A missing key means the attribute is
		// unset.
		try{if(hasConnectionName())m.put("connectionName", getConnectionName());}catch(AttributeNotSetException ex){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}

		try{if(hasPathTrim())m.put("pathTrim", getPathTrim());}catch(AttributeNotSetException ex){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}

	
		return m;
	}

    public String generateDisplayName() throws AttributeNotSetException{

        String name = "";
        String pathString = "";


        // The display name is the path alone. If the path is unset, AttributeNotSetException
        // reaches the caller.
        pathString = pathString + getPath();

        name = name + pathString ;

        return purifyString(name, 192);
    }  

	// ******************************************************************************************
	// Methods to load and store objects of this class
	// ******************************************************************************************
	
	/**
	 * Executes a persist operation against the persistent store for this object.
	 * This includes determining if the object already exists, and updating that record if
	 * necessary, or creating a new record if the object being persisted has not yet been
	 * persisted. GUIDs and primary keys will be resolved appropriately.
	 * @param obj The object to be persisted
	 * @param ctx The context for this translation
	 * @return The JDO object which represents the one passed in.
	 * @throws AccessException
	 * @throws MissingKeyException
	 */
	public static WebLogicConnectionJdo persistJdo(WebLogicConnection obj, TopologyActionContext ctx) throws GuidExistsException,
		AccessException, MissingKeyException {

		return WebLogicConnectionJdo.persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Executes a persist operation against the persistent store for this object.
	 * This includes determining if the object already exists, and updating that record if
	 * necessary, or creating a new record if the object being persisted has not yet been
	 * persisted. GUIDs and primary keys will be resolved appropriately.
	 * @param obj The object to be persisted
	 * @param stknGuidMap the map to update with a new entry if the object gets created.
	 * @param ctx The context for this translation
	 * @return The JDO object which represents the one passed in.
	 * @throws AccessException
	 * @throws MissingKeyException
	 */
	public static WebLogicConnectionJdo persistJdo(WebLogicConnection obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException,
		AccessException, MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
	
		try{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if(Props.getTopomgrGuidAliasing() == true)
			{
				correlateGuids(guidMap);
			}
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        JdoUpdateMap updateMap = new JdoUpdateMap();

		// Collects every change for this object and its related objects in one update map. The
		// store is written only afterwards, in a single step.
		WebLogicConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// And finally, update all JDOs that need registration with the persistence store
		updatePersistentStore(updateMap, ctx);
		
		log_.debug("Updating GUIDs");
		// GUID aliasing is done only when the property is on. This runs after the store update,
		// matching the correlation done before it.
		if(Props.getTopomgrGuidAliasing() == true) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");		
	
		return jdo;
	}
	
	/**
	 * Persists the object using the given GUID results and update map.
	 */
	public static WebLogicConnectionJdo persistJdo(WebLogicConnection obj, List guidMap, TopologyActionContext ctx, 
                                  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)throws GuidExistsException, 
		AccessException, MissingKeyException {

		// Persist this object's parent, if it exists
		try{
			// The parent is persisted first, so later parent-key lookups for this object can find
			// the parent's record in the update map.
			if(obj.hasParent()){
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}	
	
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Look in the update map first, then in the store
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		
		// Build the JDO
		if(existingJdo == null){

			Guid masterGuid = getTopGuid( guidMap, obj );
		
			if(masterGuid == null){
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
		
			// masterGuid is checked for null just above. The constructor therefore never has to
			// generate a fresh GUID on this path.
			WebLogicConnectionJdo jdo = new WebLogicConnectionJdo(masterGuid, ctx);
			try{							
				// Objects with a source token map that token to their GUID. Objects without one
				// add their GUID to a shared set kept under the empty-string key, so several
				// untokened objects can be recorded together.
				if(obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else{
					if(stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
			// Add this object to the persistence map, so it gets persisted before we return
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			// Pull the info from the meta model into this record
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

		}

		// Update the existing JDO
		else{
			// Registers the existing record in the update map even when no field changes, so later
			// findJdo calls during this persist find it there first.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try{							
				if(obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else{
					if(stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Decides whether the request's values may replace values already stored. A lower
			// priority number wins. For example, a request at priority 2 against a record at
			// priority 5 overwrites it and lowers the record's priority to 2. A request at 5
			// against a record at 2 only fills attributes that are still null. A deleted record is
			// always overwritten.
			boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			
			// If the object has been deleted, undelete it
			if(existingJdo.getDeleted()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// If the priority of the object is older, then update it
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// Update this record
			if(WebLogicConnectionJdo.class.isAssignableFrom(existingJdo.getClass())){
				((WebLogicConnectionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id is updated only in this branch. The morph and unrelated-class
				// branches get the request's run id from the new instance's constructor.
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if(existingJdo.getClass().isAssignableFrom(WebLogicConnectionJdo.class)){
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				WebLogicConnectionJdo jdo;
				
				// Construct a new Jdo of this class
				try{
					jdo = new WebLogicConnectionJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
					
				// Copy the information from the existing jdo to the new one
				existingJdo.copyJdo(jdo, updateMap);
				
				// Morph it, so the existing record is replaced by one of this class
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			
			// The existing object is of an unrelated class: mark it deleted
			// and build a new JDO of this class.
			else{
				log_.debug("Want class " + "WebLogicConnectionJdo" + ", got " + existingJdo.getClass().getName());

				// The stored record has an unrelated class. It is marked deleted, and a new record
				// of this class reuses its GUID, but the old primary key is not copied.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));			
				// Construct a new Jdo of this class
				try{
					WebLogicConnectionJdo jdo = new WebLogicConnectionJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch(AttributeNotSetException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}	
			}
		}
		
		// Looks the object up again instead of returning the local variable. In the morph and
		// unrelated-class branches, the record that now represents the object is a different
		// instance than the one first found, and it is reached through the update map.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		WebLogicConnectionJdo objToReturn = (foundJdo instanceof WebLogicConnectionJdo) ? (WebLogicConnectionJdo)foundJdo : null;
	
		if(objToReturn == null || !(objToReturn instanceof WebLogicConnectionJdo)){
			//try to find this object now for debug purpose

			findJdoTest ( obj, ctx, updateMap );
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebLogicConnectionJdo"}));
			
		}

		return objToReturn;
	}

	/**
	 * Executes a persist operation against the persistent store for this object.
	 * This includes determining if the object already exists, and updating that record if
	 * necessary, or creating a new record if the object being persisted has not yet been
	 * persisted. GUIDs and primary keys will be resolved appropriately.
	 * @param obj The object to be persisted
	 * @param ctx The context for this translation
	 * @return the source token to GUID map
	 * @throws AccessException
	 * @throws MissingKeyException
	 */
	public static Map persistJdo2(WebLogicConnection obj, TopologyActionContext ctx) throws GuidExistsException,
		AccessException, MissingKeyException {

		// Same as persistJdo, but returns the source-token-to-GUID map filled during the persist
		// instead of the record.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}
	
	
	/**
	 * Performs a query against the object graph by using the object's guid. Note that the object passed
	 * in will NOT be used for any tree traversal, nor will its persistence manager be used. In short,
	 * only the object's guid will be taken into account while making the query against the target store.
	 * @param obj the object to use to construct the query
	 * @param ctx the context for the query
	 * @return the JDO which fulfills this query
	 */
	public static BaseJdo getJdoByGuid(WebLogicConnection obj, TopologyActionContext ctx){
		try{
			// Objects without a GUID are not looked up, and null is returned.
			if(!obj.hasGuid() || obj.getGuid() == null) return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		  catch(AttributeNotSetException ex){
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		  }
		  return null;
	}
	
	/**
	 * Performs a query against the store by finding a key based on the object passed in, following
	 * its tree relationships throughout the tree. Once the key is determined, the correct object
	 * is retrieved from the store, and returned. Be aware the object returned may have been updated
	 * by another operation in a previous persist operation.
	 * @param obj the object to use to construct the query
	 * @param ctx the context for this query
	 * @return the JDO which fulfills this query
	 */
	public static BaseJdo getJdo(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {   

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		// A top GUID without a master GUID means the object can be keyed but is not stored yet, so
		// null is returned. Having neither means the object cannot be identified, which is an
		// error.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid == null){
                  if(getTopGuid(guidMap, obj) == null){
                            throw new MissingKeyException();
                  }
                  return null;
		}
		
		try{
                    return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		return null;
	}
	
	/**
	 * Searches the pending update map by top GUID first, then the store by master GUID. Throws
	 * MissingKeyException when no top GUID can be derived. Returns null when there is no master
	 * GUID, meaning the object is not stored yet.
	 */
	public static BaseJdo findJdo(WebLogicConnection obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
	
		Guid guid = getTopGuid(guidMap, obj);
		if(guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Look for this object

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while(iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
                	try{
				if(!j.getGuid().equals(guid)){
					continue;
				}
				else{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex){
			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid == null) return null;

                return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
	}
	

	/**
	 * Tries this class's identifying keys first, then the superclass lookup. MissingKeyException
	 * is thrown only when both lookups report missing keys; a failure in just one still yields the
	 * other's result or null.
	 */
	public static BaseJdo findJdo(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		boolean missingKey = false;
		BaseJdo jdo = null;
		
		try{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null){
				return jdo;
			}
		}
		catch(MissingKeyException mkex){
			missingKey = true;
		}

		try{
			jdo = WebConnectionJdo.findJdo(obj,ctx, updateMap);
		}
		catch(MissingKeyException mkex){
			if(missingKey){
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
		}

		return jdo;	
	}	

	/**
	 * Compares the object's keys against pending records of this class, then falls back to the
	 * GUID lookup in the store. The key map is cleared on every exit.
	 */
	public static BaseJdo findSpecificJdo(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		Map objKeys = null;
		
		try{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while(iter.hasNext()){
				BaseJdo j = (BaseJdo)iter.next();
				if(j instanceof WebLogicConnectionJdo && ((WebLogicConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if(jdo != null) return jdo;
		}
		finally{
			if(objKeys != null){
                                objKeys.clear();
                                objKeys = null;
                        }
		}

                return null;
    }

	//THIS IS THE TESTING METHOD
	public static BaseJdo findJdoTest(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if(jdo != null){

			return jdo;
		}
		else return WebConnectionJdo.findJdoTest(obj,ctx, updateMap);

    }

	public static BaseJdo findSpecificJdoTest(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while(iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
			if(j instanceof WebLogicConnection && ((WebLogicConnectionJdo)j).sameJdoTest(obj, ctx, updateMap)){
			   return j;
		    }
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null)
		{	
	        return jdo;
			
			}

		return null;
	}
		
	/**
	 * Two objects are the same only if both the parent record and the path are present in objKeys
	 * and match this record. A missing key always means not the same. findLatestValue lets a
	 * pending update take the place of the stored value.
	 */
	public boolean sameJdo(WebLogicConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{

		boolean notSame = false;
		if(!notSame){
			if(objKeys.get("parentWebConnection") != null){
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebConnection");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebConnection_(this), updateMap);
				if(!jdoCompare(objVal, jdoVal)){
					notSame = true;
				}
			}
			else{
				notSame = true;
			}
		}


		if(!notSame){
			if(objKeys.get("path") != null){
				String objVal = (String)objKeys.get("path");
				String jdoVal = (String)findLatestValue(this, "path", jdoGetpath_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)){
					notSame = true;
				}
			}
			else{
				notSame = true;
			}
		}


		if(!notSame){
			return true;
		}
		else{
			return false;
		}
	}
		
      	/**
      	 * Unlike sameJdo, a parent or path that is not set on obj is skipped rather than counted
      	 * as a mismatch. Each mismatch is logged with a stack trace.
      	 */
      	public boolean sameJdoTest(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException{			
		boolean notSame = false;
		
		if(!notSame){
			try{
				if(obj.hasParent()){
					BaseJdo objVal = WebModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebConnection_(this), updateMap);
					if(!jdoCompare(objVal, jdoVal)){
						notSame = true;
                        				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection", jdoVal, objVal}),new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection", "parent"}), new Exception());
				notSame = true;
			}
		}


		try{
			if(!notSame && obj.hasPath()){
				// Applies the same 192-character limit used when the path is stored, so a long
				// path still compares equal to its stored form.
				String objVal = purifyString(obj.getPath(), 192);
				String jdoVal = (String)findLatestValue(this, "path", jdoGetpath_(this), updateMap);
				if(!stringCompare(objVal, jdoVal)){
					notSame = true;
                    				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection", jdoVal, objVal}),new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection", "path"}), new Exception());
			notSame = true;
		}

		if(!notSame){
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Builds the identifying keys used by sameJdo. The parent record is stored under
	 * "parentWebConnection". The path is limited to 192 characters, as it is when stored, so the
	 * two compare equal. A key that cannot be resolved is left out, which later makes sameJdo
	 * fail.
	 */
	public static Map getJdoKeys(WebLogicConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
		Map keys = new HashMap(13);
		
		try{
			if(obj.hasParent()){
				keys.put("parentWebConnection", WebModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch(AttributeNotSetException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection","parent"}),new Exception());
		}
		catch(MissingKeyException mkex){
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
		}

		try{
			if(obj.hasPath()){
				keys.put("path", purifyString(obj.getPath(), 192));
			}
		}
		catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection","path"}),new Exception());
		}

		return keys;
	}

        /**
         * Only the path is compared. A null path on either side counts as not similar.
         */
        public boolean similarJdo(WebLogicConnectionJdo obj){
		
		if(obj == null) return false;
                boolean notSimilar = false;

						if(!notSimilar){
			if(jdoGetpath_(this) != null && jdoGetpath_(obj) != null){
				if(!jdoGetpath_(this).equals(jdoGetpath_(obj))){
					notSimilar = true;
				}
			}
			else notSimilar = true;
		}
		
						if(!notSimilar){
			return true;
		}
		else{
			return false;
		}
		
            
	 }

	// ******************************************************************************************
	// Update methods
	// ******************************************************************************************

    /*
     * This is to update existing JDOs with object info.
     * 
     * stknGuidMap key=object's sourceToken value=guid set associated with that object 
     */
	public void updateJdoByObj(WebLogicConnection obj, List guidMap, TopologyActionContext ctx, 
								 Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws MissingKeyException {

        //
        // To prevent against cycles
        //
        if(processedObjs.contains(obj)) return;                                                     
		
		try
		{				

            //
            // BiDiFormat for string transformation
            //
            String bidiFormat = null;
            if(hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }
            else{
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // Uses this record's bidi format, then the request's format, then a fixed default.
            if(bidiFormat == null) bidiFormat = "ILYNN";
            // The transformation decision below uses the request's flag. It is captured before
            // obj's flag is changed on the next lines and is not affected by that change.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            //
            // Update inherited attributes
            //
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);		

			try{
				// An attribute is written only when obj has it and the record either has no value
				// yet or may be overwritten. Unset attributes on obj never clear stored values.
				if(obj.hasConnectionName() && (jdoGetconnectionName_(this) == null || overwrite)){
					String strVal = purifyString(obj.getConnectionName(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf ofconnectionName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
					// The change is always queued in the update map. updateNow also applies it to
					// this instance immediately.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "connectionName", strVal));
					if(updateNow){
						jdoSetconnectionName_(this, strVal);
					}
				}
			}
			catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try{
				if(obj.hasPathTrim() && (jdoGetpathTrim_(this) == null || overwrite)){
					String strVal = purifyString(obj.getPathTrim(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf ofpathTrim");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
					updateMap.add(this, new JdoPrimitiveUpdate(this, "pathTrim", strVal));
					if(updateNow){
						jdoSetpathTrim_(this, strVal);
					}
				}
			}
			catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		}
		catch(Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Any other failure during the update is reported to callers as MissingKeyException.
			if(ex instanceof MissingKeyException) throw ((MissingKeyException)ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}
	
	// ******************************************************************************************
	// Copy methods
	// ******************************************************************************************

	/**
	 * Copies this object to the object passed in
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
		super.copyJdo(copyToJdo, updateMap);

		// A target of another class receives only the inherited fields, and the mismatch is
		// logged.
		if(!(copyToJdo instanceof WebLogicConnectionJdo)){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		WebLogicConnectionJdo jdo = (WebLogicConnectionJdo)copyToJdo;

		try{
			// Only non-null values are copied, so a null here never clears a value already on the
			// target.
			if(jdoGetconnectionName_(this) != null){
				jdoSetconnectionName_(jdo, jdoGetconnectionName_(this));
			}
			if(jdoGetpathTrim_(this) != null){
				jdoSetpathTrim_(jdo, jdoGetpathTrim_(this));
			}
		}
		catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	
	}

	// ******************************************************************************************
	// Deletion Methods
	// ******************************************************************************************

	public void removeJdoRefs(TopologyActionContext ctx){
		super.removeJdoRefs(ctx);

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.removeJdoRefs(ctx, removedGuidSet);

	}

	public void deleteJdoRefs(TopologyActionContext ctx){
		super.deleteJdoRefs(ctx);
		
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.deleteJdoRefs(ctx, removedGuidSet);
		
	}
	
	public void restoreJdo(TopologyActionContext ctx){
		undelete();
	}
	
	// ******************************************************************************************
	// Compare Methods
	// ******************************************************************************************
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// A pair already recorded in refMap returns empty results. This stops recursion when
		// related objects refer back to each other.
		if(refMap.get(this, o) != null){
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		WebLogicConnectionJdo obj;

		try{
			obj = (WebLogicConnectionJdo)o;
		}
		catch(Exception ex){
			return results;
		}
	
		// A value present on one side and null on the other counts as a difference, just as two
		// unequal values do.
		if(jdoGetconnectionName_(this) != null || jdoGetconnectionName_(obj) != null){
			if(jdoGetconnectionName_(this) == null){
				results.addNestedResults("connectionName", new PrimitiveCompareResults(null, jdoGetconnectionName_(obj)));
			}	
			else if(jdoGetconnectionName_(obj) == null){
				results.addNestedResults("connectionName", new PrimitiveCompareResults(jdoGetconnectionName_(this), null));
			}
			else if(!jdoGetconnectionName_(this).equals(jdoGetconnectionName_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.WebLogicConnectionJdo - Diff = connectionName");
				results.addNestedResults("connectionName", new PrimitiveCompareResults(jdoGetconnectionName_(this), jdoGetconnectionName_(obj)));
			}
		}	
	
		if(jdoGetpathTrim_(this) != null || jdoGetpathTrim_(obj) != null){
			if(jdoGetpathTrim_(this) == null){
				results.addNestedResults("pathTrim", new PrimitiveCompareResults(null, jdoGetpathTrim_(obj)));
			}	
			else if(jdoGetpathTrim_(obj) == null){
				results.addNestedResults("pathTrim", new PrimitiveCompareResults(jdoGetpathTrim_(this), null));
			}
			else if(!jdoGetpathTrim_(this).equals(jdoGetpathTrim_(obj))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.WebLogicConnectionJdo - Diff = pathTrim");
				results.addNestedResults("pathTrim", new PrimitiveCompareResults(jdoGetpathTrim_(this), jdoGetpathTrim_(obj)));
			}
		}	
	
		return results;

	}

	public boolean versionedJdoExists(TopologyActionContext ctx){
		// True when a record with this GUID exists in any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(WebConnectionJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, WebLogicConnectionJdo.class, ctx.getPersistenceManager(), true) != null;
	}

    private static final long serialVersionUID = -6518764363577237431L;
    
    static{
        jdoInheritedFieldCount = WebConnectionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = ((class$com$collation$topomgr$jdo$topology$app$web$WebConnectionJdo == null) ? (class$com$collation$topomgr$jdo$topology$app$web$WebConnectionJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo")) : class$com$collation$topomgr$jdo$topology$app$web$WebConnectionJdo);
        // The order of these names fixes the offsets used in the switch statements below:
        // connectionName_ is 0 and pathTrim_ is 1.
        jdoFieldNames = new String[] {"connectionName_", "pathTrim_"};
        jdoFieldTypes = new Class[] {((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), ((class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)};
        jdoFieldFlags = new byte[] {21, 21};
        // Registers the field metadata and a prototype instance with the JDO implementation
        // helper, so the implementation can create instances without reflection. This runs when
        // the class is loaded, after the inherited field count above is read.
        JDOImplHelper.registerClass(((class$com$collation$topomgr$jdo$topology$app$web$iplanet$WebLogicConnectionJdo == null) ? (class$com$collation$topomgr$jdo$topology$app$web$iplanet$WebLogicConnectionJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iplanet.WebLogicConnectionJdo")) : class$com$collation$topomgr$jdo$topology$app$web$iplanet$WebLogicConnectionJdo), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicConnectionJdo());
    }
    
    /* class$ implementation */
    static Class class$(String name){
        try{
            return Class.forName(name);
        }
        catch (ClassNotFoundException e){
            // A class that cannot be found here is reported as NoClassDefFoundError, which is
            // unchecked, so the static initializer can use this method.
            throw new NoClassDefFoundError(
                    e.getMessage());
        }
    }
    
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid){	
        WebLogicConnectionJdo result = new WebLogicConnectionJdo();
        result.jdoStateManager = sm;
        // Starts the new instance with a positive flag, so the first read of each field goes
        // through the state manager.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
        
    }
    
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm){
        WebLogicConnectionJdo result = new WebLogicConnectionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
        
    }
    
    protected static int jdoGetManagedFieldCount(){
        // Must equal the length of jdoFieldNames, plus the superclass count. Otherwise field
        // numbers for any subclass would overlap these.
        return 2 + WebConnectionJdo.jdoGetManagedFieldCount();
        
    }
    
    public void jdoReplaceField(int n){
        // Managed fields are numbered with all inherited fields first. This class's fields follow
        // at offsets 0 and 1. For example, if the superclass manages 20 fields, connectionName_ is
        // field 20 and pathTrim_ is field 21. A negative offset belongs to the superclass and is
        // passed back up with the original number.
        n -= WebLogicConnectionJdo.jdoInheritedFieldCount;
        if (n < 0){
            super.jdoReplaceField(n + WebLogicConnectionJdo.jdoInheritedFieldCount);
            return;
        }
        switch (n){
            case 0: {
                // Takes the new value from the state manager, passing the absolute field number.
                this.connectionName_ = (String)this.jdoStateManager.replacingStringField(this, n + WebLogicConnectionJdo.jdoInheritedFieldCount);
                return;
                
            }
            case 1: {
                this.pathTrim_ = (String)this.jdoStateManager.replacingStringField(this, n + WebLogicConnectionJdo.jdoInheritedFieldCount);
                return;
                
            }
        }
        throw new IllegalArgumentException();
        
    }
    
    public void jdoReplaceFields(int[] n){
        for (int k = 0; k < n.length; ++k){
            this.jdoReplaceField(n[k]);
            
        }
        
    }
    
    public void jdoProvideField(int n){
        n -= WebLogicConnectionJdo.jdoInheritedFieldCount;
        if (n < 0){
            super.jdoProvideField(n + WebLogicConnectionJdo.jdoInheritedFieldCount);
            return;
        }
        switch (n){
            case 0: {
                this.jdoStateManager.providedStringField(this, n + WebLogicConnectionJdo.jdoInheritedFieldCount, this.connectionName_);
                return;
                
            }
            case 1: {
                this.jdoStateManager.providedStringField(this, n + WebLogicConnectionJdo.jdoInheritedFieldCount, this.pathTrim_);
                return;
                
            }
        }
        throw new IllegalArgumentException();
        
    }
    
    public void jdoProvideFields(int[] n){
        for (int k = 0; k < n.length; ++k){
            this.jdoProvideField(n[k]);
            
        }
        
    }
    
    protected void jdoCopyField(WebLogicConnectionJdo p, int n){
        n -= WebLogicConnectionJdo.jdoInheritedFieldCount;
        if (n < 0){
            super.jdoCopyField(p, n + WebLogicConnectionJdo.jdoInheritedFieldCount);
            return;
        }
        switch (n){
            case 0: {
                this.connectionName_ = p.connectionName_;
                return;
                
            }
            case 1: {
                this.pathTrim_ = p.pathTrim_;
                return;
                
            }
        }
        throw new IllegalArgumentException();
        
    }
    
    public void jdoCopyFields(Object o, int[] n){
        WebLogicConnectionJdo p = (WebLogicConnectionJdo)o;
        // Copying is only allowed between instances managed by the same, non-null state manager.
        if (p.jdoStateManager != this.jdoStateManager){
            throw new IllegalArgumentException();
            
        }
        if (this.jdoStateManager == null){
            throw new IllegalStateException();
            
        }
        for (int k = 0; k < n.length; ++k){
            this.jdoCopyField(p, n[k]);
            
        }
        
    }
    
    public static final String jdoGetconnectionName_(WebLogicConnectionJdo p){
        // Under the JDO contract, a flag of zero or less means the field can be read directly.
        // Otherwise an unloaded field is fetched through the state manager.
        if (p.jdoFlags <= 0){
            return p.connectionName_;
            
        }
        if (p.jdoStateManager == null){
            return p.connectionName_;
            
        }
        int n = WebLogicConnectionJdo.jdoInheritedFieldCount + 0;
        if (p.jdoStateManager.isLoaded(p, n)){
            return p.connectionName_;
            
        }
        return (String)p.jdoStateManager.getStringField(p, n, p.connectionName_);
        
    }
    
    public static final void jdoSetconnectionName_(WebLogicConnectionJdo p, String connectionName_){
        // Only a flag of exactly zero allows a direct write. With any other flag and a state
        // manager present, the write goes through the state manager so the change is tracked.
        if (p.jdoFlags == 0){
            p.connectionName_ = connectionName_;
            return;
            
        }
        if (p.jdoStateManager == null){
            p.connectionName_ = connectionName_;
            return;
            
        }
        p.jdoStateManager.setStringField(p, WebLogicConnectionJdo.jdoInheritedFieldCount + 0, p.connectionName_, connectionName_);
        
    }
    
    public static final String jdoGetpathTrim_(WebLogicConnectionJdo p){
        if (p.jdoFlags <= 0){
            return p.pathTrim_;
            
        }
        if (p.jdoStateManager == null){
            return p.pathTrim_;
            
        }
        int n = WebLogicConnectionJdo.jdoInheritedFieldCount + 1;
        if (p.jdoStateManager.isLoaded(p, n)){
            return p.pathTrim_;
            
        }
        return (String)p.jdoStateManager.getStringField(p, n, p.pathTrim_);
        
    }
    
    public static final void jdoSetpathTrim_(WebLogicConnectionJdo p, String pathTrim_) {
        if (p.jdoFlags == 0){
            p.pathTrim_ = pathTrim_;
            
            return;
            
        }
        if (p.jdoStateManager == null){
            p.pathTrim_ = pathTrim_;
            
            return;
            
        }
        p.jdoStateManager.setStringField(p, WebLogicConnectionJdo.jdoInheritedFieldCount + 1, p.pathTrim_, pathTrim_);
        
    }
    
    private void writeObject(ObjectOutputStream out) throws java.io.IOException{
        // Has fields loaded through the state manager before default serialization, so fields not
        // yet loaded are not written as null.
        jdoPreSerialize();
        out.defaultWriteObject();
        
    }
    
    private void readObject(ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();   
    
    }
	

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
