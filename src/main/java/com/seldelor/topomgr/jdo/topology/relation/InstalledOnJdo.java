package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

/**
 * This is the JDO implementation of interface InstalledOn
 */
public class InstalledOnJdo 
extends RelationshipJdo
implements InstalledOn, PersistenceCapable
{
	private static Logger log_ = 
		LogFactory.getLogger(InstalledOnJdo.class);
	final static String OBJECT_CLASS_NAME = 
		"com.seldelor.platform.model.topology.relation.InstalledOn";
	
	@Override
	public String getClassName() { return OBJECT_CLASS_NAME; }
	
	// Persistent fields
	// This object subclasses RelationshipJdo.
       
	
	/** 
	 * Construct an InstalledOnJdo wrapper object.
	 * All attributes in this object that are marked as JDO must be set, or a
	 * store will fail.
	 * The guid is generated if not present. Version and RunId are set.
	 * The createdBy field is set from the session context.
	 * The last modified time is set to the time of the creation of this object.
	 * @param  gu a topology GUID
	 * @param  ctx - its sessionContext, and RequestContext are accessed.
	 */	
	public InstalledOnJdo(Guid gu, TopologyActionContext ctx) 
	{
		// Any failure is only logged, so callers get an object that may be only partly
		// initialized, with no exception.
		try
		{
			if (gu != null)
			{
				setGuid(gu);
			}
			else 
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			// The primary key is built from the guid and the version, so the guid must be set
			// first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user in the session is recorded by name. No session, or a session
			// without a regular user, is recorded as "system".
			if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// Copies createdBy, so it must come after createdBy is assigned.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		
            setAttrPrioCache(); // Must set attribute priorities in JDO's.
                                // Not allowed to be null because of NoOp and PK issues.
                                // values are default
		}
		catch(Exception exc) 
		{
			exc.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), exc);
		}
		
	}
	
	/** 
	 * Construct an InstalledOnJdo wrapper object
	 * All attributes in this object that are marked as JDO must be set, or a
	 * store will fail.
	 */	
	public InstalledOnJdo() {
         // Used by JDO registration and jdoNewInstance; no GUID, version or audit fields are set
         // here.
         setAttrPrioCache(); // Must set attribute priorities in JDO's.
                             // Not allowed to be null because of NoOp and PK issues.
                             // values are default
    }

	
   /**
    * Get by context all instances including inherited, exclude subclasses as needed.
    * @param ctx the context in which to do this get.
    * @param excludeSubclass if true will not return Subclasses of this collection, otherwise (if false) any Subclasses also returned.
    * @return Collection all of the InstalledOnJdo objects that satisfy the query.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(InstalledOnJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   
   /**
    * Get by context and run id all instances including inherited, exclude subclasses as needed.
    * @param ctx the context in which to do this get.
    * @param excludeSubclass if true will not return Subclasses of this collection, otherwise (if false) any Subclasses also returned.
    * @return Collection all of the InstalledOnJdo objects that satisfy the query.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(InstalledOnJdo.class, 
                             ctx.getVersion(), ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }
   
   /**
    * Garbage-collects InstalledOnJdo instances for the context's version.
    * @param ctx the context in which to do this.
    */
   public static void gcJdo(TopologyActionContext ctx) {
      // Limited to objects of the context's version.
      gcJdo(InstalledOnJdo.class, ctx.getVersion(), ctx);
   }
   
	
	//=============================================
	//
	// Attribute Getters that call subclasses
	//
	//=============================================

	/**
	* Gets all the attributes for this object.
	* @return java.util.Map containing all attributes. 
	*         Each <key, value> in the map contains. 
	*         The value is a String
	*         The key is the attribute key with the prefix 
	*         (JDO_ATTRIBUTE_PREFIX/JDO_COMBINED_ATTRIBUTE_PREFIX/JDO_CALCULATED_ATTRIBUTE_PREFIX/JDO_OUTBOUND_ATTRIBUTE_PREFIX).
	*         Empty Map if no attributes are available
	*/
	public Map getAllAttributes() 
	{
		// Adds no attributes of its own; the map comes entirely from RelationshipJdo.
		Map m = super.getAllAttributes();
		return(m);
	}
	
	///////////////////////////////
	//
	// Derived Attributes
	//
	///////////////////////////////

	/**
	* Method called to automatically generate the DisplayName attribute for
	* relationship in the cdb.  Could be used for discovered or manually created objects.
	* 
	* The name is taken from the type attribute; if that is not set, the
	* default naming rule is used.
	* @return String containing the generated displayname.
	* @throws AttributeNotSetException if a name could not be generated.
	*/
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet  = false;
		boolean disabled    = false;

	   /*
		* Summary:  <type>,
		* fields: 
		*   type,
		*/

		// NAME FROM ATTRIBUTE TYPE
		log_.debug( "temporary hack");
		disabled = false;
		disabled = false;

		// String concatenation turns a null type into the text "null", which passes the empty
		// check below and becomes the name.
		if (this.hasType())
			value = this.getType()+"";
		else
			attrNotSet = true;

		if (attrNotSet || value==null || value.equals("")){
			log_.debug("attribute type not set");
			name = generateDisplayNameWithNamingRule0();

			if ((name==null) || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}else
			name = name + value;




		// Purified with the same 192 limit that getJdoKeys applies to the type key.
		return purifyString(name, 192);
	}
	
	/**
	 * Builds "<type>:<source guid>:<target guid>" in form. Source and target are marked disabled
	 * with disabledExist false, so their parts are only logged and never appended; only the type
	 * can contribute.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet  = false;
		boolean disabled    = false;
		boolean disabledExist = false;

	   /*
		* If the attribute type cannot be set, build the default naming rule.
		* Summary:  <type>:source:target,
		* fields: 
		*   type,source,target,
		*/

		// NAME FROM ATTRIBUTE TYPE
		
		disabled = false;

		if (this.hasType())
			value = this.getType()+"";
		else
			attrNotSet = true;

		// With disabled false, the type branch applies. A missing or empty type leaves the name
		// empty and only logs.
		if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");
		}
		else if ((disabled &&  disabledExist) || attrNotSet || value==null || value.equals("")){
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else	
			name = name + value;

		// NAME FROM ATTRIBUTE SOURCE
		
		disabled = true;

		if (this.hasSource())
			value = this.getSource().getGuid()+"";
		else
			attrNotSet = true;

		if (disabled && !disabledExist) {
			log_.debug("attribute source is disabled and not set");
		}
		else if ((disabled &&  disabledExist) || attrNotSet || value==null || value.equals("")){
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else	
			name = name + ":" + value;

		// NAME FROM ATTRIBUTE TARGET
		
		disabled = true;

		if (this.hasTarget())
			value = this.getTarget().getGuid()+"";
		else
			attrNotSet = true;

		if (disabled && !disabledExist) {
			log_.debug("attribute target is disabled and not set");
		}
		else if ((disabled &&  disabledExist) || attrNotSet || value==null || value.equals("")){
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else	
			name = name + ":" + value;


		
		return name;
	}


	////////////////////////////////////////////////////////////////////////
	//
	// JDO Related Functions.
	//
	////////////////////////////////////////////////////////////////////////

	//------------------------------------------------------------------------

	// Main methods the JDO layer uses.
	//
	// Summary:
	// InstalledOn object = new InstalledOn();
	// ... Fill in attributes to object
	// InstalledOnJdo jobj = InstalledOnJdo.persistJdo(object, txcontext);
	//
	// Then each user of that object can do
	// InstalledOnJdo jobj = (InstalledOnJdo) InstalledOnJdo.getJdoByGuid(object, txcontext);
	//

	//------------------------------------------------------------------------

   /**
    * Persistently store a given InstalledOn object.
    * @param obj a com.seldelor.platform.model.topology.relation.InstalledOn.
    * @return the newly created InstalledOnJdo instance.
    * Throws, GuidExistsException should never happen, Guid should be unique.
    */
   public static InstalledOnJdo persistJdo(InstalledOn obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {

      // Uses a fresh source-token map, so the token-to-GUID results are not returned to the
      // caller. The Map overload collects them instead.
      log_.debug("ENTRY: persistJDO("+OBJECT_CLASS_NAME+", TopologyActionContext)");
      InstalledOnJdo returnValue = null;

      returnValue = persistJdo(obj, new HashMap(), ctx);


      log_.debug("EXIT:  persistJDO("+OBJECT_CLASS_NAME+", TopologyActionContext)");
      return returnValue;
   }


    /**
     * Persist the given InstalledOn object.
     * @param obj a com.seldelor.platform.model.topology.relation.InstalledOn.
     * @param stknGuidMap - a map from the source tokens of the stored objects
     *                      to their GUIDs; GUIDs of objects without a source
     *                      token are collected in a Set under the key "".
     * @return the newly created InstalledOnJdo instance.
     * Throws, GuidExistsException should never happen, Guid should be unique.
     */
	public static InstalledOnJdo persistJdo(InstalledOn obj, Map stknGuidMap, TopologyActionContext ctx) 
     throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO("+OBJECT_CLASS_NAME+", Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap details = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
          // Any failure in guid computation, merging or correlation is logged and reported
          // as a MissingKeyException, so nothing is persisted from a null or partial
          // guidMap.
          guidMap = namingUtil.computeGuidResults(obj, details, ctx.getVersion());
          // Merging runs only when both reconciliation flags are on and the naming rules resolved
          // the object to more than one master.
          if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
           List masterGuids = getGuidMasters(obj, guidMap);
            if (masterGuids != null && masterGuids.size() > 1) {
            //Design: get jdos corresponding to masterGuids
                ArrayList masterJdos = new ArrayList();
                for(int i=0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);                      	
            	   masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
              //Design: perform merge of the above jdos.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After removal, masterJdos holds only the jdos merged into the durable one.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to index 0 of the guid list. Example: [A, B, D]
                    // with durable D becomes [D, A, B].
                    guids.remove(durableGuid);        
                    guids.add(0,durableGuid);          
          
                    for(int i=0; i < masterJdos.size(); i++) {
                          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                          // A master GUID without a jdo leaves a null entry, which is skipped.
                          if (transientJdo != null)
                              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);             
                      }            	   
                    }
               }
           }
           if (props.getTopomgrGuidAliasing() == true) {
        	 	correlateGuids(guidMap, ctx.getVersion()); 	
           }
    }
    catch (Throwable th) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
	
      // Changes are only queued in updateMap here. updatePersistentStore applies them, and GUID
      // aliases are written only after that.
      InstalledOnJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      updatePersistentStore(updateMap, ctx, stknGuidMap);
      log_.debug("Updating GUIDs");
	  if (props.getTopomgrGuidAliasing() == true) {
		  Connection	conn = null;
       	  // Requires the persistence manager to be a KodoPersistenceManager. The connection is
       	  // closed even if updateGuids fails, and a failure to close is only logged.
       	  conn =
		   	 (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
       	  try {
	      updateGuids(guidMap, conn);
			}
		finally
		{
			try
			{
				conn.close();
			}
			catch (Exception ex)
			{
				log_.error("Unexpected error", ex);
			}
		}
	}
	log_.debug("Updating GUIDs - done");      
      log_.debug("EXIT:  persistJDO("+OBJECT_CLASS_NAME+", Map, TopologyActionContext)");
	return jdo;
	}
   
    
    
    /**
     * Method called by another persist method to find or insert the 
     * jdo with the relevant guid, based on the given guidMap.
     * guidMap is the map returned by the naming utility.
     * First it looks for an existing JDO in updateMap.  If it finds one,
     * the data from obj is copied over to the found JDO.  If a 
     * JDO is not found, a new one is created in updateMap, and the data is
     * copied over from obj.
     * @param obj a com.seldelor.platform.model.topology.relation.InstalledOn.
     * @param guidMap a List of GuidResults as returned by 
     *                <code>NamingUtility.computeGuidResults()</code>.
     * @param processedObjs - objects already processed or being processed.
     * @param updateMap - the jdo tracking data structure for this transaction.
     * @param stknGuidMap - a map from source tokens to the GUIDs of the stored objects.
     * @return An InstalledOnJdo object (which implements InstalledOn) if  
     * the given obj (or a copy of obj) is in updateMap, if the object should
     * be stored, or an object is found to represent obj in the database.
     */
	public static InstalledOnJdo persistJdo(InstalledOn obj, 
                                        List guidMap,
                                        TopologyActionContext ctx, 
                                        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap) 
     throws AccessException, MissingKeyException, GuidExistsException {
       String attrPriosFromDb = null; 
       ctx.getAuditLog(); 
       ctx.getPersistenceManager();
       
		// First, since only one Jdo can be stored for each InstalledOn, get the
		// current Jdo, if any, from the update map and/or the database.
		InstalledOnJdo jdo;   // The JDO that represents this InstalledOn.
      // Pending updates are searched first, then the database. Null means no stored or pending jdo
      // represents obj.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      
      if (existingJdo == null)
      {
         // If the object will not exist yet, then its guid (as found in guidMap) 
         // will be its correct GUID, so we can just create a new object using 
         // the guid generated by the naming rule.
         // We want the top guid from guidMap.
         Guid masterGuid = getTopGuid(guidMap, obj);
         // Without a GUID from the naming rules the object cannot be keyed, so nothing is stored.
         if (masterGuid == null) {
        	 
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));

				throw new MissingKeyException();
         }
         jdo = new InstalledOnJdo(masterGuid, ctx);
         // update the sourceToken -> masterGuid map for stored objects
         try {
             // stknGuidMap holds two kinds of values. A source token maps to a single Guid, while
             // the "" key maps to a Set of Guids for objects without a token. Readers must cast
             // according to the key.
             if (obj.hasSourceToken()) {
            	 stknGuidMap.put(obj.getSourceToken(), masterGuid);
             }
             // Else, there's no guarantee the object containing a relation will
             // ever be persisted, so we'll store all new ones in the special "" 
             // key.
             else {                
            	if (stknGuidMap.containsKey("") == false){
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);            		
            	}else{
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
            	}
             }   
			} 
         catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					e);
         }
         
         // Store the new object

			updateMap.add(jdo, new JdoNewUpdate(jdo));


            // The new jdo is already registered in updateMap, so lookups through findJdo during
            // updateJdoByObj and at the end of this method find it under its GUID.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					e);
               throw e;
            }
		}
		else
      {
         /*
         * Doing a NoOp on the jdo in case an update never happens.  
         * Without it, the GUID never allocated if it is never set.
         */
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         //grab attr prio and prepare for mutation tracker
         if (existingJdo != null) {
            if (existingJdo.hasAttrPrios()){
               attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
            }
         }
			
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				else {

					

					if (stknGuidMap.containsKey("") == false){

						Set guidSet = new HashSet();
            			guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
                    }
                    else{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
                    }
				} 
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					e);
			}
			
			// If the object does exist and has the deleted flag set, we unset the deleted flag.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			
			// Priority only moves to a lower number here. Example: stored 5 and request 3 gives 3;
			// request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// Update the old InstalledOn object (or one of it's subclasses).
			if (InstalledOnJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try {    
                 /* 
                  * Updating however not taking into account the class type
                  * as this method may be being called via subclass
                 **/
					((InstalledOnJdo)existingJdo).updateJdoByObj(
                 obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               }
				catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
               }
               // runId is refreshed only for an InstalledOnJdo or subclass, and only when it
               // differs from the request's.
               if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
               }
            }
			else if (existingJdo.getClass().isAssignableFrom(InstalledOnJdo.class))
			{
				// The object exists in the database as a superclass of 
            // InstalledOn.  So we need to morph it into an
				// InstalledOn, based on the new object 
            // information.
				log_.debug("Need to morph - Object exists with super class " 
                     + existingJdo.getClass());
				try
				{
					// The morphed jdo keeps the existing GUID and primary key, so it takes over
					// the superclass object instead of creating a new one.
					jdo = new InstalledOnJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Inherited state is copied before morphJdo, and obj's values are applied
				// afterwards, so incoming data is written over the copied values.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				// Update (merge) the newly morphed jdo.
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
								stknGuidMap, attrPriosFromDb);
            }
				catch(GuidExistsException e) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
               throw e;
				}
			}
			else
			{
				try
				{
					// A jdo of an unrelated class is not updated. If the final lookup below
					// returns it, the cast fails and a GuidExistsException is thrown.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
									  new Object[]{
										 existingJdo.getGuid().toString(),
										 "InstalledOnJdo",
										 existingJdo.getClass().getName()
									  }));
				}
				catch (AttributeNotSetException ex)
				{
					// Should never happen
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }      
      }
		// Set up to return a JDO, be it a brand new one or the updated one or one from the map.
		InstalledOnJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// The object to return is looked up again by GUID, so it is the one registered in
			// updateMap or stored, not necessarily the local variable.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (InstalledOnJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					try 
			{
               bjdo.getGuid();
               // Reports the GUID as held by a jdo of another type; the handler below logs and
               // rethrows it.
               throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
			catch (AttributeNotSetException iex) 
			{
               // should never happen, there should be an sguar guid.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
			catch (GuidExistsException iex) 
					{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
            }
         }
		// When nothing of this type was found, findJdoTest repeats the lookup with a log entry for
		// each key that differs, before the error is logged; null is returned.
		if (objToReturn == null || !(objToReturn instanceof InstalledOnJdo))
		{
			// couldn't find the object we expect
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
															new Object[]{"InstalledOnJdo"}));
		}
		return objToReturn;
	}

    /**
     * Same as persistJdo(InstalledOn, Map, TopologyActionContext), with the
     * arguments in a different order.
     * @param obj a com.seldelor.platform.model.topology.relation.InstalledOn.
     * @return An InstalledOnJdo object if  
     * the given obj (or a copy of obj) is in updateMap, or an object is found 
     * to represent obj in the database.
     */
	public static InstalledOnJdo persistJdo3(InstalledOn obj, TopologyActionContext ctx, Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException {
      // Results are written into the caller's stknGuidMap.
      log_.debug("ENTRY: persistJdo3("+OBJECT_CLASS_NAME+", TopologyActionContext, Map");
      InstalledOnJdo returnValue = null;
      
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      

      log_.debug("EXIT:  persistJdo3("+OBJECT_CLASS_NAME+", TopologyActionContext, Map");
      return returnValue;
   }

	/**
	 * Returns null for an object without a GUID, without querying the database.
	 */
	public static BaseJdo getJdoByGuid(InstalledOn obj, TopologyActionContext ctx) 
	{
		try
		{
			// If obj does not have a declared GUID
			// we'll just assume it's not in the db and return null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Returns null when naming fails, when no master GUID is found, or when the database lookup
	 * fails. Throws MissingKeyException only when naming produced no GUID at all.
	 */
	public static BaseJdo getJdo(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap details = new HashMap(13);
		List guidMap = null;
		try
		{
         guidMap = namingUtil.computeGuidResults(obj, details, ctx.getVersion());
		}
		catch(Throwable th)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			// Can't find it.
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
				throw new MissingKeyException();
			return null;
		}
		BaseJdo theJdo = null;
		try
		{
         theJdo = getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable th)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
         theJdo = null;
      }
		return theJdo;
   }
    
	/**
	 * Pending jdos are matched by the top GUID and stored ones by the master GUID. A missing top
	 * GUID throws MissingKeyException before either lookup.
	 */
	public static BaseJdo findJdo(InstalledOn obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // Get the top guid from the guid list. 
      Guid gu = getTopGuid(guidMap, obj);
      if (gu == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                         new Object[]{obj}));
         throw new MissingKeyException();
		}
      // first try to find the object in the Update Map.
      log_.debug("Looking for object " + obj + " with GUID " + gu);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo updatedJdo = (BaseJdo)iter.next();
         try {
            // A pending jdo without a GUID is logged and skipped; the scan continues.
            if (!updatedJdo.getGuid().equals(gu)) {
               continue;
            }
            log_.debug("Found jdo " + updatedJdo + " for object " + obj 
                                                 + " with GUID " + gu);
            return updatedJdo;
         } catch (AttributeNotSetException e) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
         }
      }
      // not in the updateMap, so try to find it in the db using the master guid.
      Guid musegu = getMasterGuid(guidMap, obj);
      if (musegu == null)
         return null;
      
      return getJdoByGuidInternal(musegu, ctx);
   }

   /** 
    * Finds this InstalledOn Jdo in the update map, or in the db if not present in the map.
    * This method will find the closest (most specific) subtype of this InstalledOn that matches,
    * if more than one exists in the update map.  If it's found only in the database, it returns
    * the first subtype it finds.  If no subtype of this InstalledOn exists in either the updatemap
    * or the database, super.findJdo is called for the closest supertype that's a subclass of BaseJdo.
    * @param obj - the InstalledOn object we're trying to update or insert.
    * @param ctx - the context the db operations are running under.
    * @param updateMap - the jdo tracking data structure for this transaction.
    * @return the InstalledOnJdo that represents obj, or null if we're sure it doesn't exist.
    */
   public static BaseJdo findJdo(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // First try to find an exact match for obj.
      boolean missingKey = false;
      // MissingKeyException is thrown only when both the exact and the relationship-level lookup
      // lacked keys. If only one did, null means not found.
      try {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
      }
      catch (MissingKeyException mkex) {
         missingKey = true;
      }
      // Not found using a deterministic key - have to do a fuzzy match
      // to see if there's a supertype that's implied by the object's
      // other attributes.
      try {
         return RelationshipJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex) {
         // At this point, if we couldn't find an exact match above, we need to 
         // throw an exception if no match is found using either does-not-change
         // or fuzzy attributes.
         if (missingKey)
            throw new MissingKeyException(OBJECT_CLASS_NAME);
         return null; // nothing found.
      }
   }
      
   /** 
    * Finds this InstalledOn Jdo in the update map, or in the db if not present in the map.
    * This method will find the closest (most specific) subtype of this InstalledOn that matches,
    * if more than one exists in the update map.  If it's found only in the database, it returns
    * the first subtype it finds.
    * @param obj - the InstalledOn object we're trying to update or insert.
    * @param ctx - the context the db operations are running under.
    * @param updateMap - the jdo tracking data structure for this transaction.
    * @return the InstalledOnJdo that represents obj, or null if we're sure it doesn't exist.
    */
   public static BaseJdo findSpecificJdo(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // first look in the update map.
      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         // Keys are computed once and reused for every pending jdo in the scan; the map is cleared
         // on every exit, including exceptions.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            // find the first one of the matching type, which should be the closest
            // subclass of this jdo.
            if (updatedJdo instanceof InstalledOnJdo && 
                ((InstalledOnJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap))
               return updatedJdo;
         }
         // not in the updateMap, so look in the database.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
      }
      finally {
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
      return null;
   }
   
   public static BaseJdo findJdoTest(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
   }
      
   public static BaseJdo findSpecificJdoTest(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      // first look in the update map.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo updatedJdo = (BaseJdo)iter.next();
         // find the first one of the matching type, which should be the closest subclass of this jdo.
         if (updatedJdo instanceof InstalledOn && 
             ((InstalledOnJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap))
            return updatedJdo;
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
         
      return null;
   }
   
	/**
	 * Type, target and source must all be present in objKeys and equal the jdo's latest value. A
	 * key missing from objKeys counts as a mismatch, so keys without "source" never match.
	 */
	public boolean sameJdo(InstalledOn obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame = false;
      // type...
      if (notSame == false) {
         if (objKeys.get("type") != null) {
            String objVal = ((String)objKeys.get("type"));
            // The stored type field is passed to findLatestValue as the default.
            String jdoVal = 
               ((String)findLatestValue(this, "type", jdoGettype_(this), updateMap));
            if (stringCompare(objVal, jdoVal) == false)
               notSame = true;
         }
         else
            notSame = true;
      }

      // target...
      if (notSame == false) {
         if (objKeys.get("target") != null) {
            Guid objVal = ((Guid)objKeys.get("target"));
        	 // A jdo whose target is not set passes null as the default to findLatestValue.
        	 Guid defaultVal=null;
            try {
				defaultVal = this.getTarget().getGuid();
			} catch (AttributeNotSetException e1) {			
			}            
            
            Guid jdoVal =
               ((Guid)findLatestValue(this, "target", defaultVal, updateMap));
            if (objVal.equals(jdoVal) == false)
               notSame = true;
         }
         else
            notSame = true;
      }

      // source...
      if (notSame == false) {
         if (objKeys.get("source") != null) {
            Guid objVal = ((Guid)objKeys.get("source"));
            Guid defaultVal=null;
            try {
                defaultVal = this.getSource().getGuid();
            } catch (AttributeNotSetException e1) {           
            }
            
            
            Guid jdoVal =
               ((Guid)findLatestValue(this, "source", defaultVal, updateMap));
            if (objVal.equals(jdoVal) == false)
               notSame = true;
         }
         else
            notSame = true;
      }

      if (notSame == false)
         return true;
      else
         return false;
      
	}
	
	/**
	 * Unlike sameJdo, an attribute absent from obj is skipped and counts as matching. Only a
	 * differing value or an unreadable attribute is a mismatch, and each is logged with a new
	 * Exception so the stack trace shows the caller.
	 */
	public boolean sameJdoTest(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame = false;
      // type...
      if (notSame == false) {
         try {
            if (obj.hasType()) {
               // Type is purified to 192 characters, as in getJdoKeys, so both checks compare the
               // same form.
               String objVal = purifyString(obj.getType(), 192);
               String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
               if (stringCompare(objVal, jdoVal) == false) {
                  notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
						OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
            }
         }
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[]{OBJECT_CLASS_NAME, "type"}), new Exception());
            notSame = true;
         }
      }

      // target...
      try {
         if (notSame == false && obj.hasTarget()) {
            Guid objVal = obj.getTarget().getGuid();
            Guid defaultVal = null;
            try { defaultVal = this.getTarget().getGuid(); } catch (AttributeNotSetException ex) { }
            Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
               notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
					new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
					new Exception());
            }
         }
      }
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{OBJECT_CLASS_NAME, "target"}), new Exception());
         notSame = true;
      }

      // source...
      try {
         if (notSame == false && obj.hasSource()) {
            Guid objVal = obj.getSource().getGuid();
            Guid defaultVal = null;
            try { defaultVal = this.getSource().getGuid(); } catch (AttributeNotSetException ex) { }
            Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
               notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
					new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
					new Exception());
            }
         }
      }
      catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{OBJECT_CLASS_NAME, "source"}), new Exception());
         notSame = true;
      }

      if (notSame == false)
         return true;
      else
         return false;
      
	}
	
   /**
    * Only attributes set on obj become keys. An unreadable attribute is logged and left out, so
    * sameJdo then reports no match.
    */
   public static Map getJdoKeys(InstalledOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
      try {
         if (obj.hasType()) {
            keys.put("type", purifyString(obj.getType(), 192));
         }
      }
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{OBJECT_CLASS_NAME, "type"}), new Exception());
      }

      try {
         if (obj.hasTarget()) {
            keys.put("target", obj.getTarget().getGuid());
         }
      }
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{OBJECT_CLASS_NAME, "target"}), new Exception());
      }

      try {
         if (obj.hasSource()) {
            keys.put("source", obj.getSource().getGuid());
         }
      }
      catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{OBJECT_CLASS_NAME, "source"}), new Exception());
      }

      return keys;
   }   

   /**
    * Type, target and source must be set on both jdos and be equal. Any unset value, or a failure
    * reading a GUID, means not similar.
    */
   public boolean similarJdo(InstalledOnJdo obj) {
      if (obj == null)
         return false;
      boolean notSimilar = false;
      // match type
      if (notSimilar == false) {
         if (this.jdoGettype_(this) == null || this.jdoGettype_(obj) == null)
            notSimilar = true;
         else if (this.jdoGettype_(this).equals(this.jdoGettype_(obj)) == false)
            notSimilar = true;
      }

      // match target...
      if (notSimilar == false) {
         try {
            // The persistent target fields are checked for null, but the comparison goes through
            // the getters' GUIDs.
            if (this.jdoGettarget_(this) == null || this.jdoGettarget_(obj) == null)
               notSimilar = true;
            else if (this.getTarget().getGuid().equals(obj.getTarget().getGuid()) == false)
               notSimilar = true;
         }
         catch (AttributeNotSetException ex) {
            notSimilar = true;
         }
      }

      // match source...
      if (notSimilar == false) {
         try {
            if (this.jdoGetsource_(this) == null || this.jdoGetsource_(obj) == null)
               notSimilar = true;
            else if (this.getSource().getGuid().equals(obj.getSource().getGuid()) == false)
               notSimilar = true;
         }
         catch (AttributeNotSetException ex) {
            notSimilar = true;
         }
      }

      if (notSimilar == false)
         return true;
      else 
         return false;
   }   

    /**
     * Updates a jdo based on the information in its corresponding InstalledOn 
     * object. Resolves the BiDi format and then delegates to the next
     * class in the inheritance hierarchy.
     * @param obj a com.seldelor.platform.model.topology.relation.InstalledOn.
     * @param processedObjs - A set of those Installed On objects that have been processed
     *                        or those that are being processed. If the given object is 
     *                        contained in the set, the processing is skipped.
     * @param guidMap: A list of the resolved Guids obtained from 
     *        NamingUtility.computeGuidResults.  This is passed into this method, as it 
     *        must be passed into updateJdoByObj of superclasses.
     * @param updateMap A map to which changes are added.
     * @param stknGuidMap A map representing the relationship between all the stored
     *                     objects in a batch and their sourceToken and/or Guid. 
     */
	public void updateJdoByObj(InstalledOn obj, List guidMap, TopologyActionContext ctx,
						 Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, 
                   String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {
      updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames(); 
      // Adds this class name to the update map's list on every call.
      classNames.add(OBJECT_CLASS_NAME);
      Guid mssGuid = ctx.getMssGuid();	    
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      
      // When apc_ is null, incomingDataSourceId stays -99999 and the database info map stays
      // empty.
      if (apc_ != null){
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      
		// An object already in processedObjs is skipped, so none of the steps below run for it
		// again.
		if (processedObjs.contains(obj)) {      
			return;
		}
      try {
        // Bidi format precedence: a format already on this jdo wins, then whatever obj's flag
        // selects, then the request context's format. The context is consulted only when obj has
        // no flag or a flag other than 1 to 4.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        
        // If we already have a bidiFormat declared, either from this object
        // or from one previously merged into this object, retrieve it.
        if (hasBidiFormat())
            bidiFormat = getBidiFormat();
            
        //  See what the object has to say regarding BiDi
        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // Flag 2 takes obj's own format, 1 detects one automatically, and 3 and 4 turn off
            // transformation. Each of these ends the lookup, even when no format results.
            if (bidiFlag == 2) {
                // The object declares a format 
                endLookup = true;
                if (bidiFormat==null && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
                    
            } else if (bidiFlag == 1) {
                // The object has no format information, but we should guess it
                endLookup = true;
                if (bidiFormat == null)
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    
            } else if (bidiFlag == 3 || bidiFlag == 4) {
                // No transform is done for these flags
                endLookup = true;
                bidiTransform = false;
            }
        }// if obj.hasbidiFlag

        if (!endLookup) {
            // Not specified by object, so try to find something from the
            // given filtering context.
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {  // Context has no conversion requested.
                bidiTransform = false;
            }
            else if (bidiFormat == null) {  // We got something from context.
                bidiFormat = ctxBidiFormat;
            }
        }
        
        // The chosen format is written back onto the obj passed in. A missing or unverified format
        // is cleared to null, so the superclass update sees only verified values.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
        } else 
            obj.setBidiFormat(null);
           
        log_.debug("Prioritization: updateJdoByObj calling super update." );
        // The superclass update must see the settled bidi format, so it runs last.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        
        
      } catch (Exception e) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			// Only MissingKeyException and GuidExistsException pass through unchanged; every other
			// failure, runtime ones included, becomes a MissingKeyException.
			if (e instanceof MissingKeyException)
				throw (MissingKeyException) e;
			if (e instanceof GuidExistsException)
				throw (GuidExistsException) e;
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         
      }
   }


    ////////////////////////////////////////////////////////////////////////
    //
    // Copy functions
    //
    ////////////////////////////////////////////////////////////////////////

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copy the super's object fields.
		super.copyJdo(copyToJdo, updateMap);
		// This class has no fields of its own to copy.
		if (!(copyToJdo instanceof InstalledOnJdo)) {
            // The superclass copy has already run, so a target of another type still receives the
            // inherited fields; only the error is added.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
			}
		InstalledOnJdo jdo = (InstalledOnJdo)copyToJdo;
    }


	 ////////////////////////////////////////////////////////////////////////
    //
    // Reference removal and deletion
    //
    ////////////////////////////////////////////////////////////////////////

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	
   /**
    * Restores this jdo by clearing its deleted state.
    * @param ctx the context in which this operation is taking place
    */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only clears the deleted state; ctx is not used.
		undelete();
	}	// restoreJdo	
	
	
    ////////////////////////////////////////////////////////////////////////
    //
    // Comparison Functions
    //
    ////////////////////////////////////////////////////////////////////////


	public ObjectCompareResults compareJdo(BaseJdo o, boolean useDynamicAttributeTypes, boolean deep) {
		return compareJdo(o, useDynamicAttributeTypes, deep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdo(BaseJdo o, boolean useDynamicAttributeTypes, boolean deep, TwoDimensionalMap refMap) {
		// A pair already in refMap returns a bare result, so a pair reached again through
		// references is not compared a second time.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, useDynamicAttributeTypes, deep, refMap);
		try {
			InstalledOnJdo obj = (InstalledOnJdo)o;
			// This class has no attributes of its own to compare.
		} catch (Exception e) {
			// return base attributes.  don't add any more.
		}

		return results;
	}
	
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean useDynamicAttributeTypes, boolean deep) {
		return compareJdoForMerge(o, useDynamicAttributeTypes, deep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean useDynamicAttributeTypes, boolean deep, TwoDimensionalMap refMap) {
		// Same refMap check as in compareJdo.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, useDynamicAttributeTypes, deep, refMap);
		try {
			InstalledOnJdo obj = (InstalledOnJdo)o;
			// This class has no attributes of its own to compare.
		} catch (Exception e) {
			// return base attributes.  don't add any more.
		}

		return results;
	}

    /**
     * Method to check whether a versioned (non-zero version) Jdo with the
     * same Guid as this one exists in the cdb.
     *  
     * @return true if such a Jdo exists.
     */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Rows with version 0 are excluded, so only versioned copies with this GUID count. The
		// GUID is bound as a String parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		
		return runQuerySingle(filter,paramDecl,paramList, InstalledOnJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	
    ////////////////////////////////////////////////////////////////////////
    //
    // JDO Functions
    //
    ////////////////////////////////////////////////////////////////////////
    
    // Cached class objects used for JDO registration.
    static Class relationshipJdoClass;
    static Class installedOnJdoClass;
    
    // JDO registration; this class adds no persistent fields.
    static {
        // Static blocks and field declarations run in textual order. The jdo* statics declared
        // below have no initializer, so the values set here survive; giving any of them an
        // initializer would overwrite this registration data.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();  
        jdoPersistenceCapableSuperclass = 
            (relationshipJdoClass != null) ? 
             relationshipJdoClass :
             (relationshipJdoClass = loadClass(
                 "com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        // This class adds no persistent fields, so its field tables are empty and every managed
        // field number belongs to RelationshipJdo.
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registration builds an instance through the no-argument constructor, so that constructor
        // must not depend on a context or persistence manager.
        JDOImplHelper.registerClass((installedOnJdoClass != null) ? installedOnJdoClass :
           (installedOnJdoClass = 
               loadClass("com.seldelor.topomgr.jdo.topology.relation.InstalledOnJdo")),
                InstalledOnJdo.jdoFieldNames, InstalledOnJdo.jdoFieldTypes, InstalledOnJdo.jdoFieldFlags,
                InstalledOnJdo.jdoPersistenceCapableSuperclass, new InstalledOnJdo());    
   } 
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A static initializer cannot throw a checked exception, so a missing class surfaces
            // as an Error while this class initializes.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // JDO methods.
    public PersistenceCapable jdoNewInstance(
        StateManager jdoStateManager, Object zpcID) {
        // Key fields come from zpcID. Everything else except the attribute priority cache is left
        // for the state manager to load.
        InstalledOnJdo jdo = new InstalledOnJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(zpcID);
        return jdo;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        InstalledOnJdo jdo = new InstalledOnJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    
    // JDO Methods
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }
    
    public void jdoReplaceField(int jdoFieldNumber) {
        // Numbers below the inherited count are RelationshipJdo fields and go to the superclass;
        // any other number is rejected because this class has none. Example: with 40 inherited
        // fields, 39 is delegated and 40 throws.
        if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(jdoFieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoReplaceFields(int[] jdoMgdFields) {
        for (int i = 0; i < jdoMgdFields.length; i++) {
            jdoReplaceField(jdoMgdFields[i]);
        }    
    }
    public void jdoProvideField(int jdoFieldNumber) {
        if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(jdoFieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoProvideFields(int[] jdoMgdFields) {
        for (int i = 0; i < jdoMgdFields.length; i++) {
            jdoProvideField(jdoMgdFields[i]);
        }    
    }
    
    // Utility Methods for the jdo methods.
    protected void jdoCopyField(InstalledOnJdo src, int jdoFieldNumber) {
        // No additional fields to copy; none are persistent.
        if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(src, jdoFieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }    
    public void jdoCopyFields(Object obj, int[] jdoMgdFields) {
        InstalledOnJdo src = (InstalledOnJdo)obj;
        // Fields can only be copied between two instances managed by the same, non-null state
        // manager.
        if (src.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < jdoMgdFields.length; i++) {
            jdoCopyField(src, jdoMgdFields[i]);
        }
    }
    
    private void writeObject(ObjectOutputStream oos)
        throws IOException {
        // Lets the state manager prepare the instance before default serialization writes its
        // fields.
        jdoPreSerialize();
        oos.defaultWriteObject();        
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }
    
    /**
     * Kept fixed so that previously serialized instances still deserialize; changing it breaks
     * that.
     */
    private static final long serialVersionUID = 7316058792260180302L;
    private static int jdoInheritedFieldCount;  
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
}
