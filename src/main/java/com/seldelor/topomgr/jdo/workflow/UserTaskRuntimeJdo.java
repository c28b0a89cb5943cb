package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.UserTaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/** The Jdo wrapper class for the model class UserTaskRuntime.
*/
public class UserTaskRuntimeJdo extends TaskRuntimeJdo implements UserTaskRuntime,
                PersistenceCapable {
        /** Logger for this class and subclasses
         */
	private static Logger log_ = LogFactory.getLogger( UserTaskRuntimeJdo.class );

        /**
         * the name of the model Object Class UserTaskRuntime for an instance of this class
         */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.UserTaskRuntime";
    
    public String getClassName() { return OBJECT_CLASS_NAME; }
    
    /**
     * A null guid gets a newly generated unique id. The primary key combines that guid with the
     * context version.
     */
    public UserTaskRuntimeJdo(Guid guid, TopologyActionContext ctx) {
	super();
	try {
	    if (guid == null) {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    }
	    else {
		setGuid(guid);
	    }
	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    

	    // Version
	    setVersion(ctx.getVersion());

	    // Run Id
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
		
	    // Deleted
	    setDeleted(false);

	    // Created By
	    if ( ( ctx.getSessionContext() != null ) && ( ctx.getSessionContext().isRegularUser() ) ) {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    }
	    else {
		// Anything other than a regular user session, including no session, is recorded as
		// "system". lastModifiedBy starts with the same value.
		setCreatedBy("system");
	    }

	    // Last Modified By
	    setLastModifiedBy(getCreatedBy());

	    // Last Modified Time
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /**
     * Used by the JDO runtime (registration and jdoNewInstance). It sets no guid, key or version.
     */
    public UserTaskRuntimeJdo() {
	super();
	setAttrPrioCache();
    }



    /**
     * obtain the collection of all modelObjects of this type for a topology
     * @param ctx contains the PersistenceManager instance
     * @return a collection of all model objects of this type
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(UserTaskRuntimeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(UserTaskRuntimeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
	gcJdo(UserTaskRuntimeJdo.class, ctx.getVersion(), ctx);
    }
    
    public Map getAllAttributes() {
	Map m = super.getAllAttributes();
	return m;
    }

    /**
     * Generate a default display name for this instance
     * @return the string to use for the default display name.
     * @throws AttributeNotSetException if the attributes necessary to generate the default display name are not set
     */
    public String generateDisplayName()
                    throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	// attribute name, type:string, multiplicity:single.
	log_.debug("temporary hack");
	boolean disabled = false; // does not have rule of 'disabled'
	disabled = false; // if disabled, use disabled instead of null

	if (hasName()) {
	    str = "" + getName();
	}
	else {
	    attrNotSet = true;
	}
	// The name attribute is used when set and non-empty. Otherwise the runtimeId is used, and an
	// empty result there throws.
	if (attrNotSet || str == null || str.equals("") ) {
	    log_.debug("attribute name not set");
	    name = generateDisplayNameWithNamingRule0();
	    if ( name == null || name.equals("")) {
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException( "DisplayName cannot be generated." );
	    }
	}
	else {
	    name = name + str;
	}

	// The result is passed through purifyString with a limit of 192.
	return purifyString(name, 192);
    }


    private String generateDisplayNameWithNamingRule0()
                    throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	// attribute runtimeId, type:long, multiplicity:single.
	boolean disabled = false; // does not have rule of 'disabled'
	boolean disabledExist = false; // does not have rule of 'disabled'
	disabled = false; // if disabled, use disabled instead of null

	// Returns an empty string when runtimeId is not set. generateDisplayName turns that into an
	// exception.
	if (hasRuntimeId()) {
	    str = "" + getRuntimeId();
	}
	else {
	    attrNotSet = true;
	}
	if (disabled && !disabledExist) {
	    // use disabled as the attribute value
	    log_.debug("attribute runtimeId is disabled and not set");
	}
	else if (disabled && disabledExist || attrNotSet || str == null || str.equals("") ){
	    log_.debug("attribute runtimeId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
	}
	else {
	    name = name + str;
	}
	
	return name;
    }

    /** This method persists an object representing an instance of this object class in topology and returns the
	    corresponding Jdo object that was created.
	 @param obj the object to be persisted.
	 @param ctx the context for the action. This contains the PersistenceManager instance.
	 @return the created Jdo object
	    @throws AccessException if the object being stored is no permitted to its parent
	    @throws MissingKeyException if an incomplete instance of an object is being stored
	    @throws GuidExistsException if an instance of the object with the same guid already exists in the database
	 */
	public static UserTaskRuntimeJdo persistJdo(UserTaskRuntime obj,
													          TopologyActionContext ctx)
			  throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.UserTaskRuntime, TopologyActionContext)");
		
		UserTaskRuntimeJdo returnValue = null;
		
	// A fresh source-token map is used, so the token-to-guid results are discarded after this
	// call.
	UserTaskRuntimeJdo tmp = persistJdo(obj, (Map) new HashMap(), ctx);
		returnValue = tmp;
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.UserTaskRuntime, TopologyActionContext)");
		return returnValue;
	}

		/** This static method performs all the top level object persist functions
		 *  common for every subclass.  It computes the guid information,
		 *  persists the object and then updates the persistent store.
		 *
		 *  @param obj the object to be persisted.
		 *  @param stknGuidMap the sourceToken to guid mapping.
		 *  @param ctx the context for the action. This contains the PersistenceManager instance.
		 *  @return the created Jdo object
		 *    @throws AccessException if the object being stored is no permitted to its parent
		 *    @throws MissingKeyException if an incomplete instance of an object is being stored
		 *    @throws GuidExistsException if an instance of the object with the same guid already exists in the database
		 */
		public static UserTaskRuntimeJdo persistJdo(UserTaskRuntime obj,
									  Map stknGuidMap,
													  TopologyActionContext ctx)
				 throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.UserTaskRuntime, Map, TopologyActionContext)");

			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// JdoUpdateMap used in reconcile, prioritization, copy on load.
		 JdoUpdateMap updateMap = new JdoUpdateMap();

			try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Reconcile-merge runs only when both reconciliation properties are enabled.
			if (props.getReconciliationEnhancementsEnabled()&&props.getReconciliationMergeEnabled())
			{   
		    //Reconcile and merge mulitple instances of guid masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // only if there are multiple masters, have to reconcile
                if (masterGuids != null && masterGuids.size() > 1 ) {
                    // contruct a list of jdos retrieved from database
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
			    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    }
                    
                    // With more than one master guid, one durable master is picked and the other
                    // masters are merged into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // remove durable jdo from the list
                    masterJdos.remove(durableJdo); 
                    
                    // get guid list from computeGuidResults
                    // and remove durable guid from the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList(); // it should be a List
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is moved to the head of the guid list so later lookups
                    // treat it as the master and every other guid as a slave. Example: masters [A,
                    // B] with B durable gives a list starting [B, A, ...].
                    guids.remove(durableGuid);
                    
		    // insert the durable at head of the list as master, other 
		    // guids in guidMap are slaves
                    guids.add(0, durableGuid);
                    
                    // merge the jdos retrieved from database into the durableJdo
                    for (int i=0; i<masterJdos.size(); i++) {
                        // The durable jdo was removed from masterJdos, so it is never merged into
                        // itself. Null entries (masters not found in the database) are skipped.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		    	}
                    }
                    }
                }
            }
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
			}

		UserTaskRuntimeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	    // The persist runs before updatePersistentStore, and the guid rewrite below runs only
	    // after the store has been written, so the aliasing step sees the topology as just stored.
	    updatePersistentStore(updateMap, ctx, stknGuidMap);
			
			// update GUIDs after creating topology
		log_.debug("Updating GUIDs");
			if (props.getTopomgrGuidAliasing()) {
		Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
				try {
					updateGuids(guidMap, conn);
				} finally {
		    // The connection is closed even if updateGuids throws. A failure to close is only
		    // logged.
		    try { conn.close(); } // Close connection.
					catch (Exception ex) {
						log_.error("Unexpected error", ex);
			}
				}
			}
			log_.debug("Updating GUIDs - done");

			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.UserTaskRuntime, Map, TopologyActionContext)");
			return jdo;
		}
		
		/** This static method performs all the top level object persist functions
		 *  common for every subclass.  It should correspond to the
		 *  updateJdoByObj in this class.  It is separated from the top level object
		 *  method to allow for persisting of object instances without
		 *  getting guid information first.
		 *
		 *  @param obj the object to be persisted.
	     *  @param guidMap the object Guid information
	     *  @param ctx the context for the action. This contains the PersistenceManager instance.
		 *  @param processedObjs Set
	     *  @param updateMap JdoUpdateMap
		 *  @return the created Jdo object
		 *    @throws AccessException if the object being stored is no permitted to its parent
		 *    @throws MissingKeyException if an incomplete instance of an object is being stored
		 *    @throws GuidExistsException if an instance of the object with the same guid already exists in the database
		 */
		public static UserTaskRuntimeJdo persistJdo(UserTaskRuntime obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap)
						  throws AccessException, MissingKeyException, GuidExistsException {

				String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

				// if there was information on the guid, we expect it to still exist
				BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

				if( existingJdo == null ) {
			// first, try to find the guid
				   Guid masterGuid = getTopGuid(guidMap, obj);		   
					   // if the Guid is null, throw the appropriate exception
				   if (masterGuid == null) {
				   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
					   throw new MissingKeyException();
		}

		    // create the jdo itself with the master guid
		    UserTaskRuntimeJdo jdo = new UserTaskRuntimeJdo(masterGuid, ctx);
				    try {
				    if (obj.hasSourceToken())
					  stknGuidMap.put(obj.getSourceToken(), masterGuid);
				    else {
					  // Objects without a source token have their guids collected in a Set under
					  // the empty-string key. This map therefore holds Guid values for real tokens
					  // and one Set value for "".
					  if (stknGuidMap.containsKey("")) {
					      Set s = (Set)stknGuidMap.get("");
					      s.add(masterGuid);
					      stknGuidMap.remove("");
					      stknGuidMap.put("", s);
					  } else  {
					      Set s = new HashSet();
					      s.add(masterGuid);
					      stknGuidMap.put("", s);
					  }
				    }
				} catch (AttributeNotSetException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

		    // The new jdo is registered in updateMap before updateJdoByObj runs. findJdo searches
		    // updateMap before the database, so lookups made later in the same batch resolve to
		    // this instance instead of creating another.
		    updateMap.add(jdo, new JdoNewUpdate(jdo));
				    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
		       // run update() to update the new jdo object
				    try {
					jdo.updateJdoByObj(obj,  guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					    throw ex;
		}
	    } else {
		// A no-op entry puts the existing jdo into the batch, so findJdo finds it in memory from
		// here on.
		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		
		if ((existingJdo!= null) && (existingJdo.hasAttrPrios())) {
		    // The stored attribute priorities are passed to updateJdoByObj, where they are parsed
		    // per data source.
		    attrPriosFromDb = existingJdo.getAttrPrios();
		    if (attrPriosFromDb != null) {
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		    }
			}
		    
		try {
		    if (obj.hasSourceToken())
				  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		    else {
			      if (stknGuidMap.containsKey("")) {
				  Set s = (Set)stknGuidMap.get("");
				  s.add(existingJdo.getGuid());
				  stknGuidMap.remove("");
				  stknGuidMap.put("", s);
			      } else  {
				  Set s = new HashSet();
				  s.add(existingJdo.getGuid());
				  stknGuidMap.put("", s);
			      }
		    }
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}


		// A deleted jdo is undeleted when the same object is persisted again.
		if (existingJdo.getDeleted()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		}
		 // Priority is only ever lowered: the stored value is replaced only when the request's
		 // number is smaller. Example: stored 5, request 3 gives 3; request 7 leaves 5.
		 if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {	
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		}
			// Three cases by class. If the stored jdo is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into this class. If the classes are
			// unrelated, an error is logged and nothing is updated.
			if (UserTaskRuntimeJdo.class.isAssignableFrom(existingJdo.getClass()))
			{ //If same class or a subclass
		    try {
						 ((UserTaskRuntimeJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
		    }
					// runId is brought up to date only after the attribute update has succeeded. A
					// GuidExistsException above skips it.
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					}
			} else
				if (existingJdo.getClass().isAssignableFrom(UserTaskRuntimeJdo.class))
			{ //Else if existing object class is a superclass of jdo
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				UserTaskRuntimeJdo jdo = null; //Create jdo
		    try {
			// The morphed jdo keeps the stored guid and primary key, so it replaces the stored row
			// instead of adding a new one.
			jdo = new UserTaskRuntimeJdo(existingJdo.getGuid(), ctx);
					  jdo.setPk(existingJdo.getPk());
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			throw new MissingKeyException();
		    }
		    // Copy and morph run before the update, so incoming attributes are applied on top of
		    // the copied stored values.
		    existingJdo.copyJdo(jdo, updateMap);
		    morphJdo(existingJdo, jdo, updateMap);
					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			    }
		    catch (GuidExistsException ex)
		    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		    }
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "UserTaskRuntimeJdo", existingJdo.getClass().getName()}));
			} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				 }
			}
					}
		    
		  
		// fetch to return, and return reference, could be same as jdo.
		UserTaskRuntimeJdo objToReturn = null;
		BaseJdo bjdo = null;

		try {
				// The jdo is looked up again instead of using the local reference, so the caller
				// gets the instance now held in updateMap. After a morph that may differ from
				// existingJdo.
				bjdo = findJdo(obj, guidMap, ctx, updateMap);
				objToReturn = (UserTaskRuntimeJdo)bjdo;
		} catch (ClassCastException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    // was not the type of the object we were trying to find
		    try
		    {
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		    }
		    catch (AttributeNotSetException iex)
		    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    }
		    catch (GuidExistsException iex)
		    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		if (objToReturn != null && objToReturn instanceof UserTaskRuntimeJdo) {
			// success
		} else {
			BaseJdo jdo = findJdoTest(obj, ctx, updateMap);
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"UserTaskRuntimeJdo"}));
						}
						return objToReturn;
					}
		
		/** This method persists an object representing an instance of this object class in topology and returns the
		    corresponding Jdo object that was created.
			This method allows for a custom Map to be supplied and is similar in nature to the other
			persistJdo methods
			 @param obj the object to be persisted.
			 @param ctx the context for the action. This contains the PersistenceManager instance.
			 @param stknGuidMap the sourceToken to guid mapping.
			 @return the created Jdo object
			 @throws AccessException if the object being stored is no permitted to its parent
			 @throws MissingKeyException if an incomplete instance of an object is being stored
			 @throws GuidExistsException if an instance of the object with the same guid already exists in the database
			 */
			public static UserTaskRuntimeJdo persistJdo3(UserTaskRuntime obj,
		  TopologyActionContext ctx ,
		  Map stknGuidMap)

				  throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.UserTaskRuntime, TopologyActionContext, Map");
			UserTaskRuntimeJdo returnValue = null;
		// Same as persistJdo, except that the caller's map receives the source-token-to-guid
		// entries.
		UserTaskRuntimeJdo tmp = persistJdo(obj, stknGuidMap, ctx);
			returnValue = tmp;
			log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.UserTaskRuntime, TopologyActionContext, Map");
			return returnValue;
			}

	/** Get the Jdo for a given Object.
	    @param obj the object for which the Jdo is to be found
	    @param ctx the context for the action
	   */
	public static BaseJdo getJdoByGuid(UserTaskRuntime obj, TopologyActionContext ctx) {
		try {
			// An object without a guid gives null instead of a lookup.
			if ( ! obj.hasGuid() || obj.getGuid() == null ) {
		    return null;
		}
			return getJdoByGuid(obj.getGuid(), ctx);
	    }
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				return null;
		}
	}

	/** Get the Jdo for a given Object.
	    @param obj the object for which the Jdo is to be found
			@param ctx the context for the action
			@param updateMap JdoUpdateMap
	   */
	public static BaseJdo getJdo(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;
	    try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    }
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	    }
	    
	    // only a top level object has a uuid and there is guaranteed to be only one top level object
	    Guid masterGuid = getMasterGuid(guidMap, obj);
		// A missing master guid returns null when a top guid exists (no stored copy to load). It
		// throws MissingKeyException only when there is no top guid at all.
		if(masterGuid == null) {
		if(getTopGuid(guidMap, obj) == null) {
		    throw new MissingKeyException();
		}
		return null;
	    }

			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			catch (Throwable ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
	    }
	}


	/** Find the Jdo for a given Object. This will first check the collection of Jdos that are going to
			be persisted to the database using the updateMap provided. If the Jdo is not found in that collection,
			it will search the database by its master guid. If the Jdo is not found in the database either,
			then null will be returned.
	    @param obj the object for which the Jdo is to be found
	    @param guidMap the object Guid information
			@param ctx the context for the action
			@param updateMap JdoUpdateMap
	   */
	public static BaseJdo findJdo(UserTaskRuntime obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

			// first, try to find the guid
			Guid guid = getTopGuid(guidMap, obj);
		// Without a top guid the object cannot be identified, so this is a hard failure rather
		// than a null result.
		if (guid == null) {
		    // if the Guid is null, throw the appropriate exception
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
					throw new MissingKeyException();
			}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		
		// look for an updated Jdo with the same guid
		while (iter.hasNext()) {
		    BaseJdo j = (BaseJdo)iter.next();
		    
		    try {
			if (!j.getGuid().equals(guid)) {
			    continue;
			}
			else {
							log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
						return j;
			    }
				  }
			catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		}
		
		// if we didn't find the the object in memory, get it from the database with the master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null) {
		    return null;
		}
		else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/** Find the Jdo for a given Object.
	    @param obj the object for which the Jdo is to be found
	    @param ctx the context for the action
	    @param updateMap JdoUpdateMap
	   */
	public static BaseJdo findJdo(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

			// This class's runtimeId match is tried first, then the superclass lookup.
			// MissingKeyException is thrown only if both lookups lacked a key. If only the
			// superclass lookup did, the result is null.
			boolean missingKey = false;
			try {
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
				if(jdo != null) {
					return jdo;
				}
			}
			catch(MissingKeyException mkex) {
				missingKey = true;
			}
			try {
				return TaskRuntimeJdo.findJdo(obj, ctx, updateMap);
		    }
			catch (MissingKeyException mkex) {
				if (missingKey) {
				    throw new MissingKeyException("com.seldelor.platform.model.workflow.UserTaskRuntime");
				}
			return null;
		}
				}

	public static BaseJdo findSpecificJdo(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
				Map objKeys=null;
				try {
		Set updatedJdos = updateMap.getJdos();
					objKeys = getJdoKeys(obj, ctx, updateMap);
		Iterator iter = updatedJdos.iterator();
		
					while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
						if (j instanceof UserTaskRuntimeJdo && ((UserTaskRuntimeJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
				}
			}
					BaseJdo jdo = getJdo(obj, ctx, updateMap);
					if (jdo != null) {
						return jdo;
		    }
					return null;
				}
		finally {
					// The key map is cleared in finally, so it is emptied on both the return path
					// and the exception path.
					if(objKeys != null) {
						objKeys.clear();
					objKeys = null;
				}
		}
	}
	  
	public static BaseJdo findJdoTest(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
				throws MissingKeyException {
					BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
					if(jdo != null) {
				return jdo;
			}
					return TaskRuntimeJdo.findJdoTest(obj, ctx, updateMap);
				}

		public static BaseJdo findSpecificJdoTest(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
				throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
					if (j instanceof UserTaskRuntime && ((UserTaskRuntimeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
						return j;
					}
		}

	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
	    } else {
			return null;
				}
			}


    /**
     * runtimeId is the only identifying key. If objKeys has no runtimeId, or the jdo's latest
     * value (read through updateMap) is null or differs, the two are not the same.
     */
    public boolean sameJdo(UserTaskRuntime obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
				if (!notSame) {
					if (objKeys.get("runtimeId") != null) {
				Long objVal = (Long) objKeys.get("runtimeId");
						Long jdoVal = (Long) findLatestValue(this, "runtimeId", TaskRuntimeJdo.jdoGetruntimeId_(this), updateMap);
						if (jdoVal == null || !jdoVal.equals(objVal)) {
				notSame = true;
			}
					} else {
						notSame = true;
    }
				}
				if (!notSame) {
	    return true;
	} else {
	    return false;
	}
    }

  /**
   * Unlike sameJdo, an object without a runtimeId counts as the same here. Only a differing value,
   * or a failure to read it, makes it differ. The mismatch is logged with a stack trace.
   */
  public boolean sameJdoTest(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
				if (!notSame) {
					try {
						if (obj.hasRuntimeId()) {
				long objVal = obj.getRuntimeId();
						Long jdoVal = (Long) findLatestValue(this, "runtimeId", TaskRuntimeJdo.jdoGetruntimeId_(this), updateMap);
						if (jdoVal == null || jdoVal.longValue() != objVal) {
				notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.workflow.UserTaskRuntime", jdoVal, new Long(objVal) }), new Exception());
						}
					}
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.workflow.UserTaskRuntime", "runtimeId"}), new Exception());
					notSame = true;
    }
		}
				if (!notSame) {
					return true;
				} else {
					return false;
				}
  }

    /**
     * Returns an empty map when runtimeId is not set. sameJdo then treats every candidate as
     * different.
     */
    public static Map getJdoKeys(UserTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);
	
	try {

	    if (obj.hasRuntimeId()) {
				keys.put("runtimeId", new Long(obj.getRuntimeId()));
		    }
				}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.workflow.UserTaskRuntime", "runtimeId"}), new Exception());
		}

	return keys;
	}
	
	/**
	 * Both jdos must have a runtimeId and the two must be equal. A null on either side, or a null
	 * argument, gives false.
	 */
	public boolean similarJdo(UserTaskRuntimeJdo obj) {
	if (obj == null) {
	    return false;
	}
		boolean notSimilar = false;
		if (!notSimilar) {
			if (jdoGetruntimeId_(this) != null && jdoGetruntimeId_(obj) != null) {
				if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(obj)))
				{
					notSimilar = true;
				}
	    }
	    else
			{
				notSimilar = true;
	    }
		}
	
	if (!notSimilar)
	    return true;
	else
		return false;
	  }
	
	  /** Copy the attributes from the object into this Jdo.
       @param obj the object to be persisted.
	       @param guidMap the object Guid information
          @param ctx the context for the action. This contains the PersistenceManager instance.
			@param processedObjs Set
	      @param updateMap JdoUpdateMap
       @throws MissingKeyException if an incomplete instance of an object is being stored
       @throws GuidExistsException if an instance of the object with the same guid already exists in the database
       */
	public void updateJdoByObj(UserTaskRuntime obj,
				   List guidMap,
		   TopologyActionContext ctx ,
				   Set processedObjs,
			JdoUpdateMap updateMap,
				   Map stknGuidMap, 
				   String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
	  
	    updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.workflow.UserTaskRuntime");

		//get the mssGuid
		Guid mssGuid = ctx.getMssGuid() ;
		// The sentinel -99999 stays when apc_ is null, meaning no data source was resolved for the
		// incoming mss guid.
		int incomingDataSourceId = -99999;
		//get the attributes and their data sources contained in attrPriosFromDb
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);	
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already processed in this pass returns early, which stops recursion through
		// object references. Its class name has already been added to classNames above.
		if (processedObjs.contains(obj))
	    {
		return;
	    }
			  
		try {
			// Bidi support
			String bidiFormat = null;
			boolean endLookup = false;
		    	boolean bidiTransform = true;
			// The format already stored on this jdo takes precedence. The object's format,
			// detection, or the request context's format fills it only when it is null.
			if(hasBidiFormat()) {
				bidiFormat = getBidiFormat();
		    }
			if(obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// flag 2: take the object's format, 1: detect it, 3 and 4: no transform
				if(bidiFlag == 2) {
					endLookup = true;
					if(bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if(bidiFlag == 1) {
					endLookup = true;
					if(bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if(bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// With no bidi flag on the object, the request context decides. With no context format
			// either, no transform is done.
			if(!endLookup) {
				// If the request direction wasn't set, then check to see if the bidi format is set on the
				// request context.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			
			
			// A format that fails verification is cleared on the incoming object, so an invalid
			// value is never passed to the superclass update.
			if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);				
			} else {
				obj.setBidiFormat(null);				
			}


	    
		    
				log_.debug("Prioritization: updateJdoByObj calling super update.");
				super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
	    }
		catch(Exception ex)
	    {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if(ex instanceof MissingKeyException)
	    {
					throw (MissingKeyException)ex;
	    }
				if (ex instanceof GuidExistsException) {
					throw(GuidExistsException)ex;
				}
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
		// This class declares no persistent fields, so the superclass copy covers every attribute.
		// The type check only guards the cast.
		super.copyJdo(copyToJdo, updateMap);
	
	if (!(copyToJdo instanceof UserTaskRuntimeJdo))
	{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
				return ;
	}
	UserTaskRuntimeJdo jdo = (UserTaskRuntimeJdo) copyToJdo;

    }
    

    // *** PROCESS REFERENCES BETWEEN OBJECTS ***
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
		super.removeJdoRefs(ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
		super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
		super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
		super.deleteJdoRefs(ctx, removedGuidSet);
    }

    // *** RESTORE JDO ***
    
    public void restoreJdo(TopologyActionContext ctx)
    {
		// Restoring only clears the deleted state. No references are rebuilt here.
		undelete();
    }
    

    // *** METHODS FOR COMPARING JDOS ***
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// A pair already present in refMap is being compared further up the call chain. An empty
		// result is returned to stop cycles through references.
		if( refMap.get( this, o ) != null ) {
			return new ObjectCompareResults( this, o );
		}

	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	try
	{
	    UserTaskRuntimeJdo obj = (UserTaskRuntimeJdo)o;
	}
	catch (Exception ex)
	{
	    // If o is not this class, the superclass comparison is the whole result.
	    return results;
	}
	

	return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		if( refMap.get( this, o ) != null )
		{
			return new ObjectCompareResults( this, o );
		}

	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

	try
	{
	    UserTaskRuntimeJdo obj = (UserTaskRuntimeJdo)o;
	}
	catch (Exception ex)
	{
	    return results;
	}
	

	return results;
    }

    /** check if an entry with the Guid of this item already exists in the database with a non-zero version.
		*/

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
		
		// Version 0 rows are excluded, so only a copy stored under a non-zero version counts.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add( TaskRuntimeJdo.jdoGetguid_( this ) );
		return runQuerySingle( filter, paramDecl, paramList, UserTaskRuntimeJdo.class, ctx.getPersistenceManager(), true ) != null;
    }

static Class taskRuntimeJdoClass;
static Class userTaskRuntimeJdoClass;

private static final long serialVersionUID = -3867741039214436337L;

private static int jdoInheritedFieldCount = 0;

private static String[] jdoFieldNames = {
};

private static Class[] jdoFieldTypes = {
};

private static byte[] jdoFieldFlags = {
};

private static Class jdoPersistenceCapableSuperclass;
    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, so a missing class fails class
     * initialisation instead of being returned as null.
     */
    static Class classForName(String className) { try { return Class.forName(className);} catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}};


static {  jdoPersistenceCapableSuperclass = taskRuntimeJdoClass != null ? taskRuntimeJdoClass : (taskRuntimeJdoClass = classForName("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo"));

   // The superclass must be loaded before this point so its managed field count is known. Field
   // numbers below this count belong to the superclass.
   jdoInheritedFieldCount = TaskRuntimeJdo.jdoGetManagedFieldCount();

// Registers the class with the JDO runtime together with a prototype instance made by the
// no-argument constructor. That constructor must stay free of context access.
JDOImplHelper.registerClass(userTaskRuntimeJdoClass != null ? userTaskRuntimeJdoClass : (userTaskRuntimeJdoClass = classForName("com.seldelor.topomgr.jdo.workflow.UserTaskRuntimeJdo")),
jdoFieldNames,jdoFieldTypes,
jdoFieldFlags,jdoPersistenceCapableSuperclass,new UserTaskRuntimeJdo());
}

public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
{
UserTaskRuntimeJdo jdo = new UserTaskRuntimeJdo();
jdo.jdoStateManager = jdoStateManager;
// LOAD_REQUIRED makes the state manager load fields before they are read.
jdo.jdoFlags = LOAD_REQUIRED;
// Only key fields are filled from the object id. Other fields load on demand.
jdo.jdoCopyKeyFieldsFromObjectId(oid);
return jdo;
}

public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
{
UserTaskRuntimeJdo jdo = new UserTaskRuntimeJdo();
jdo.jdoStateManager = jdoStateManager;
jdo.jdoFlags = LOAD_REQUIRED;
return jdo;
}

protected static int jdoGetManagedFieldCount() {return 0 + TaskRuntimeJdo.jdoGetManagedFieldCount();}

public void jdoReplaceField(int fieldNumber) {
     // With no fields of its own, every field number at or above the inherited count is invalid.
     // Example: with 12 inherited fields, numbers 0 to 11 go to the superclass and 12 throws.
     int index = fieldNumber - jdoInheritedFieldCount;
     if(index < 0) {super.jdoReplaceField(fieldNumber);return; }
     throw new IllegalArgumentException();}

		public void jdoReplaceFields(int[] fieldNumbers) {
     for(int i = 0;i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);}

public void jdoProvideField(int fieldNumber) {
     int index = fieldNumber - jdoInheritedFieldCount;
     if(index < 0) {super.jdoProvideField(fieldNumber);return; }
     throw new IllegalArgumentException();}

		public void jdoProvideFields(int[] fieldNumbers) {
     for(int i = 0;i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);}

protected void jdoCopyField(UserTaskRuntimeJdo jdo, int fieldNumber) {
     int index = fieldNumber - jdoInheritedFieldCount;
     if(index < 0) {super.jdoCopyField(jdo, fieldNumber); return;}
     throw new IllegalArgumentException();}

		public void jdoCopyFields(Object o, int[] fieldNumbers) {
     UserTaskRuntimeJdo jdo = (UserTaskRuntimeJdo)o;
     // Fields may only be copied between instances managed by the same state manager, and that
     // manager must be present.
     if(jdo.jdoStateManager != jdoStateManager)throw new IllegalArgumentException();
     if(jdoStateManager == null)throw new IllegalStateException();
     for(int i = 0;i < fieldNumbers.length; i++) jdoCopyField(jdo, fieldNumbers[i]);}

		private void writeObject(ObjectOutputStream stream) throws IOException {
	// jdoPreSerialize runs before default serialisation, so managed fields are loaded before they
	// are written.
	jdoPreSerialize();
     stream.defaultWriteObject();}

		private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
     stream.defaultReadObject();}

}
