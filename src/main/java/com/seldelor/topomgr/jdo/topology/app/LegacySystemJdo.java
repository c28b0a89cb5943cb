package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * The JDO object that persists LegacySystem objects. 
 *
 */

public class LegacySystemJdo extends GenericAppServerJdo implements LegacySystem, PersistenceCapable {

   /**
    * Returns the model interface name, not this JDO class name.
    */
   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

  private static Logger log_ = LogFactory.getLogger(LegacySystemJdo.class);

  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.LegacySystem"; 



   /**
    * A null guid gets a freshly generated one. Any exception is logged and not rethrown, so the
    * caller receives the object with whatever fields were set before the failure.
    */
   public LegacySystemJdo ( Guid guid, TopologyActionContext ctx ) {
           super();
        try { 
	   if ( guid == null )
	   {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
	   }
           else
                setGuid(guid);
	   // The primary key is built from the GUID, so the GUID must be set first.
	   setPk(constructPk(getGuid(), ctx.getVersion()));
	   setVersion(ctx.getVersion());
	   setRunId(ctx.getRequestContext().getRunId());
	   setPriority(ctx.getRequestContext().getPriority());
	   setDeleted(false);
           // Only a regular user is recorded by name. Sessions that are absent or not regular
           // users are recorded as "system".
           if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
                setCreatedBy(ctx.getSessionContext().getUserName());
             else 
                setCreatedBy("system");
	   // Must follow setCreatedBy, since it copies that value.
	   setLastModifiedBy(getCreatedBy());
	   setLastModifiedTime(System.currentTimeMillis()); 
	   setAttrPrioCache(); 
        } catch ( Exception ex ) { 
	   ex.printStackTrace(); 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex); 
        } 
    }

   /**
    * Used by JDO (jdoNewInstance and the static registration). It sets no GUID or key; those come
    * from the state manager.
    */
   public LegacySystemJdo () {
	   super();
	   setAttrPrioCache(); 
    }


  /** 
   * Gets all objects of this type from the persistence storage system.
   * 
   * @param ctx TopologyActionContext variable containing information 
   *            needed for JDO access.
   * @return Collection containing all objects in storage system, or
   *            an empty collection if no objects found.
   */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAll(LegacySystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /** 
   * Gets all objects of this type from the persistence storage system that
   * have the same runId as the current request.
   * 
   * @param ctx TopologyActionContext variable containing information 
   *            needed for JDO access.
   * @return Collection containing all matching objects in storage system, or
   *            an empty collection if no objects found.
   */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager();
       // Limited to objects stamped with the current request's runId.
       return getAllWithRunId(LegacySystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

  /**
   * Garbage collects the JDOs of this type.
   */

   public static void gcJdo (TopologyActionContext ctx) {
	// Garbage collection is scoped to this class and the context version.
	LegacySystemJdo.gcJdo(LegacySystemJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Returns all the attribute values of this object in the form of a Map,
    * with the attribute name being the key in the map.
    *
    */
   public Map getAllAttributes() {
      Map attributes = super.getAllAttributes();
      
      return attributes;
   }
  

	/**
	 * Uses name when it is set and non-empty. Otherwise it falls through the naming rules: name
	 * again, then the primarySAP display name joined to keyName with ":", then managedSystemName.
	 * For example, with no name, a primarySAP shown as "host1" and keyName "K1", the result is
	 * "host1:K1".
	 */
	public String generateDisplayName() throws AttributeNotSetException {
            log_.debug("generateDisplayName() start");
        	
		String name = "";
		String value = "";
		boolean attrNotSet = false;
        boolean disabled = false;

		// naming attribute
        log_.debug("temporary hack");
        disabled = false; // for now always false
        disabled = false;
		if (hasName()) {
		   value = "" + getName();
		}
		else {
                   attrNotSet = true;
        	}
        	
        	boolean nextLevelRule = false;
        	
        	if (attrNotSet || value == null || value.equals("")) {
            	    nextLevelRule = true;
        	}
        	else {
                    name += value;
        	}
        	
        	if (nextLevelRule) {
        	    log_.debug("attribute name not set");
		    name = generateDisplayNameWithNamingRule0();
		    // Rule 3 returns "" when managedSystemName is also missing, so an object with none of
		    // these attributes always ends here with the exception.
		    if (name == null || name.equals("")) {
        		log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		    }
        	}
                // Capped with the same 192 limit used for the name key in getJdoKeys and
                // sameJdoTest.
                return BaseJdo.purifyString(name, 192);
	}
	
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException {
	
            log_.debug("generateDisplayNameWithNamingRule0() start");
        	
	    String name = "";
	    String value = "";
            boolean attrNotSet = false;
        	
            boolean disabled = false;
            boolean disabledExist = false;
        	
            // name
	    disabled = false; // for now always false
            if (hasName()) {
                value = "" + getName();
	    }
	    else {
		attrNotSet = true;
            }
            if (disabled && !disabledExist) {
		log_.debug("attribute name is disabled and not set");
	    }
            else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else {
		name += value;
	    }
		
            return name;
        }
        
        
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException {
	
            log_.debug("generateDisplayNameWithNamingRule1() start");
        	
	    String name = "";
	    String value = "";
            boolean attrNotSet = false;
        	
            boolean disabled = false;
            boolean disabledExist = false;
        	
            // name
	    disabled = false; // for now always false
            if (hasName()) {
                value = "" + getName();
	    }
	    else {
		attrNotSet = true;
            }
            if (disabled && !disabledExist) {
		log_.debug("attribute name is disabled and not set");
	    }
            else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            else {
		name += value;
	    }
		
            return name;
        }
        
        
	private String generateDisplayNameWithNamingRule2()
		throws AttributeNotSetException {
	
            log_.debug("generateDisplayNameWithNamingRule2() start");
        	
	    String name = "";
	    String value = "";
            boolean attrNotSet = false;
        	
            boolean disabled = false;
            boolean disabledExist = false;
        	
            // primarySAP
	    disabled = false; // for now always false
            if (hasPrimarySAP()) {
                // Uses the display name of the referenced SAP, so any AttributeNotSetException
                // from it propagates out of this rule.
                value = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
	    }
	    else {
		attrNotSet = true;
            }
            if (disabled && !disabledExist) {
		log_.debug("attribute primarySAP is disabled and not set");
	    }
            else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
                log_.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            else {
		name += value;
	    }
		
            // keyName
	    disabled = false; // for now always false
            if (hasKeyName()) {
                value = "" + getKeyName();
	    }
	    else {
		attrNotSet = true;
            }
            if (disabled && !disabledExist) {
		log_.debug("attribute keyName is disabled and not set");
	    }
            else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
                log_.debug("attribute keyName not set or null value");
                // If keyName is missing, the SAP part already built is discarded and rule 3 is
                // tried instead.
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            else {
		name += ":" + value;
	    }
		
            return name;
        }
        
        
	private String generateDisplayNameWithNamingRule3()
		throws AttributeNotSetException {
	
            log_.debug("generateDisplayNameWithNamingRule3() start");
        	
	    String name = "";
	    String value = "";
            boolean attrNotSet = false;
        	
            boolean disabled = false;
            boolean disabledExist = false;
        	
            // managedSystemName
	    disabled = false; // for now always false
            if (hasManagedSystemName()) {
                value = "" + getManagedSystemName();
	    }
	    else {
		attrNotSet = true;
            }
            if (disabled && !disabledExist) {
		log_.debug("attribute managedSystemName is disabled and not set");
	    }
            else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
                log_.debug("attribute managedSystemName not set or null value");
		log_.info("unexpected error: cannot generate displayName");
            }
            else {
		name += value;
	    }

            // Returns "" when managedSystemName is not set. generateDisplayName treats that as a
            // failure.
            return name;
        }
        
        
   /**
    * Persists the object argument to the data storage utilizing JDO and returns
    * a reference to the new LegacySystemJdo object inserted into the 
    * storage system. 
    * 
    * This method is recursive in that it is called by the persistJDO method
    * of the setter objects of the persistent object.  That is, the setter objects
    * of the persistent object also persist their objects to the storage system.
    *
    * @param obj the object to persist
    * @param ctx TopologyActionContext variable containing information 
    *            needed for JDO access.
    * @return LegacySystemJdo reference, or null if object could not be stored.
    * @exception AccessException 
    * @exception MissingKeyException if a required set key is null.
    * @exception GuidExistsException if the object's GUID exists, a warning
    *            should be displayed and the caller should retrieve or synch
    *            the object with the storage system first.
    */

    public static LegacySystemJdo persistJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

        // Starts with an empty source token map. Callers that need the token/GUID pairs use the
        // overload that takes a map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.LegacySystem, TopologyActionContext)");
        LegacySystemJdo returnValue = null;

	// Create map to track source token / GUID pairs
	returnValue = persistJdo(obj, new HashMap(), ctx);
	
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.LegacySystem, TopologyActionContext)");
        return returnValue;
    }
        
   /**
    * Persists the object argument to the data storage utilizing JDO and returns
    * a reference to the new LegacySystemJdo object inserted into the 
    * storage system. 
    * 
    * This method is recursive in that it is called by the persistJDO method
    * of the setter objects of the persistent object.  That is, the setter objects
    * of the persistent object also persist their objects to the storage system.
    *
    * SOURCETOKEN: the source token / GUID pairs of the persisted objects are
    *              collected in stknGuidMap
    *
    * @param obj the object to persist
    * @param stknGuidMap the Map to contain the matching source token, guid pair
    * @param ctx TopologyActionContext variable containing information 
    *            needed for JDO access.
    * @return LegacySystemJdo reference, or null if object could not be stored.
    * @exception AccessException 
    * @exception MissingKeyException if a required set key is null.
    * @exception GuidExistsException if the object's GUID exists, a warning
    *            should be displayed and the caller should retrieve or synch
    *            the object with the storage system first.
    */

    public static LegacySystemJdo persistJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.LegacySystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
	
	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation flags are on and the object resolves to
            // more than one stored master GUID.
            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if ( masterGuids != null && masterGuids.size() > 1 ) {
                    ArrayList masterJdos = new ArrayList();
                    for ( int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // One master is chosen as durable and removed from the list. The remaining
                    // masters are merged into it below.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo != null ) {
                    
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();
                    Guid durableGuid = (Guid)durableJdo.getGuid();
                    // The durable GUID is moved to index 0 of the object's GUID list, so later
                    // lookups through guidMap resolve to the merged object.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    for ( int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo != null )
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }

                    }
                } 
            }

	    if( props.getTopomgrGuidAliasing() ) {
		correlateGuids(guidMap, ctx.getVersion());
 	    }
         }
         catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
         }
        // This call only fills updateMap; nothing reaches the database until updatePersistentStore
        // runs on the next line.
        LegacySystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	// Actually apply the changes to the database
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	// Update guidMap with guids found in DB	    
        log_.debug("Updating GUIDs");
	// GUID aliases are written back only after the store is updated, on a connection taken from
	// the Kodo persistence manager. The connection is closed even if updateGuids fails.
	if( props.getTopomgrGuidAliasing() ) {
           Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
           try { 
	      updateGuids(guidMap, conn);
           }
           finally { 
              try { 
                  conn.close(); 
              }
              catch (Exception ex) { 
                   log_.error("Unexpected error", ex); 
              }
           }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.LegacySystem, Map, TopologyActionContext)");
        return jdo;
    }
    
  /**
    * Persists the object argument to the data storage utilizing JDO and returns
    * a reference to the new LegacySystemJdo object inserted into the 
    * storage system. 
    * 
    * This method is recursive in that it is called by the persistJDO method
    * of the setter objects of the persistent object.  That is, the setter objects
    * of the persistent object also persist their objects to the storage system.
    *
    * This method contains most of the logic for inserting into the DB.
    * The caller must be sure to call the persistentStore with the updateMap
    * in order to actually apply the changes to the DB.
    * 
    * @param obj the object to persist
    * @param guidMap the list of GUIDs generated from the object
    * @param ctx TopologyActionContext variable containing information 
    *            needed for JDO access.
    * @param processedObjs set of objects that were already processed
    * @param updateMap contains a list of the changes to apply to the data store.
    * @param stknGuidMap the Map to contain the matching source token, guid pair
    * @return LegacySystemJdo reference, or null if object could not be stored.
    * @exception AccessException 
    * @exception MissingKeyException if a required set key is null.
    * @exception GuidExistsException if the object's GUID exists, a warning
    *            should be displayed and the caller should retrieve or synch
    *            the object with the storage system first.
    */
    public static LegacySystemJdo persistJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        LegacySystemJdo jdo = null;
	String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // If we already have an object in the update map corresponding to the object
	// being added, then we don't need to add anything else
	// find the object in the update map
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null)
	{
	    // if we don't already have the object in the buffer, 
	    // add the object and it's attributes to the buffer

	    // The top-level object (such as this object) needs to
	    // be referred to by the highest level container
	    // which did not mask it.  Therefore, the top-level
	    // object should always be created with the guid that
	    // has priority in the container scope.  So we want
	    // the guid of the highest entity if there is one, 
	    // or self otherwise.

	    Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs a top GUID to be stored under. Without one it cannot be named, so
            // the key is reported as missing.
            if ( masterGuid == null ) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                    new Object[] {obj}));
                throw new MissingKeyException();
            }
	    jdo = new LegacySystemJdo(masterGuid, ctx);
	    try {
	        // SOURCETOKEN: Use source token of incoming object; NULL token put with null string as key
	        if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
	        } else {
 		    // Objects with a source token map token to GUID; objects without one share a single
 		    // Set of GUIDs under the "" key. The map therefore holds both Guid and Set values, and
 		    // readers of the "" entry must cast to Set.
 		    if (stknGuidMap.containsKey("")) {
		        Set guidSet = (Set)stknGuidMap.get("");
		        guidSet.add(masterGuid);
		        stknGuidMap.remove("");
		        stknGuidMap.put("", guidSet);
		    } else {
		        Set guidSet = new HashSet();
		        guidSet.add(masterGuid);
		        stknGuidMap.put("", guidSet);
	            }
	        }
            } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
	    // The new JDO goes into the update map before updateJdoByObj runs, so nested lookups for
	    // the same top GUID during that call find it in the map instead of creating a second one.
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	    

	    try {
	      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
	    }
	}
	else
	{
	    // jdo object already in buffer, mark it with the 
	    // appropriate action
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Attribute priorities already stored are handed to updateJdoByObj, so incoming values
            // can be weighed against their recorded sources.
            if ( existingJdo != null && existingJdo.hasAttrPrios() ){
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

	    // We don't need to create the GUID or add it to the guidmap
	    // since we know the object is already in the guidmap and in the
	    // db
	    try {
	        // SOURCETOKEN: Use source token of incoming object; NULL token put with null string as key
	        if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    	        } else {
 		    if (stknGuidMap.containsKey("")) {
		        Set guidSet = (Set)stknGuidMap.get("");
		        guidSet.add(existingJdo.getGuid());
		        stknGuidMap.remove("");
		        stknGuidMap.put("", guidSet);
	            } else {
		      Set guidSet = new HashSet();
		      guidSet.add(existingJdo.getGuid());
		      stknGuidMap.put("", guidSet);
		    }
	        }
            } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

	    // set fields that would have been set by ctor.
	    if (existingJdo.getDeleted()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
	    // Priority is only ever lowered. If the stored value is 5 and the request has 3, it
	    // becomes 3; a request with 7 leaves 5 unchanged.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
	    {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
	
	    // is the jdo object already a LegacySystemJdo?
	    if (LegacySystemJdo.class.isAssignableFrom(existingJdo.getClass()))
	    {
		// jdo object already in buffer needs to be updated 
	        try {
	          ((LegacySystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	        } catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
	        }

		// refresh the run id if it differs from the current request
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	        }
	    }
	    else
	    {
                // Ok so the object is not our class. We need to check what type it is
                // to see if it's a super class or a different subclass. If it's a 
                // super class, we need to morph, otherwise we have one object with
                // two different subclasses or GUID's, which we don't want.
                if ( existingJdo.getClass().isAssignableFrom(LegacySystemJdo.class) )
                {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    // Morph the object to reflect the current child class
                    // and update the attributes to the values of
                    // the object being persisted.
                    try {
                         // The constructor builds a new primary key from GUID and version, so the
                         // existing key is set afterwards to keep the stored row identity.
                         jdo = new LegacySystemJdo(existingJdo.getGuid(), ctx);
			 // Set primary key of existing object on new object
			 jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			throw new MissingKeyException();
                    }

		    // Copy attributes into new object
                    existingJdo.copyJdo(jdo, updateMap);
		    // Replace old object
		    morphJdo(existingJdo, jdo, updateMap);

                    // jdo object already in buffer needs to be updated 
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
		}
		else
		{
                    // otherwise if it's neither a super class or the right child class
		    // then it's a different child class.
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] { existingJdo.getGuid().toString(), "LegacySystemJdo",
                            existingJdo.getClass().getName() }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
		}
	    }
	}

        // Try to find the updated JDO in the UpdateMap and if it's not there
	// look for it in the database manager
	LegacySystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // If the object under this GUID is of another subclass, the cast fails here and the
            // failure is reported as GuidExistsException.
            objToReturn = (LegacySystemJdo) bjdo;
        } catch (ClassCastException ex) { 
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		// Check if an exception should be thrown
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

	// When no LegacySystemJdo is found after persisting, findJdoTest runs only to log which key
	// did not match, and the method returns null.
	if ((objToReturn == null) || !(objToReturn instanceof LegacySystemJdo)) { 
	    // This is a bad failure - we missed the object we just created
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                   new Object[] {"LegacySystemJdo"}));
        }

	return objToReturn;
    }

   /**
    * Persists the object argument using the given source token / GUID map.
    */
    public static LegacySystemJdo persistJdo3(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.LegacySystem, TopologyActionContext, Map");
        LegacySystemJdo returnValue = null;
        // Same as persistJdo(obj, map, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.LegacySystem, TopologyActionContext, Map");
        return returnValue;
    }

   /**
    * Looks up the JDO by the GUID set on the given object.
    *
    * @return the JDO, or null if the object has no GUID or none was found.
    */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID is not looked up, and null is returned.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

   /**
    * Looks up the stored JDO by the master GUID computed from the given object.
    *
    * @exception MissingKeyException if no GUID can be computed for the object.
    */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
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
        // A top GUID without a master GUID means the object is not yet stored, so null is
        // returned. Only when both are missing is the key reported as missing.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

   /**
    * Finds the JDO for the given object, first in the update map by its top GUID
    * and then in the storage system by its master GUID.
    */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Searches the pending update map first by top GUID and only then the store by master
        // GUID, so objects created earlier in this request are reused.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Linear scan over every JDO pending in the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            try {
                if (updatedJdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                    return updatedJdo;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

   /**
    * Finds the JDO for the given object by its naming keys, falling back
    * to the superclass lookup.
    */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // MissingKeyException is thrown only when both this class and the superclass lack naming
        // keys. A missing key in just one of them yields the other's result or null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return GenericAppServerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.LegacySystem");
            }
            return null;
        }
    }

    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo updatedJdo = (BaseJdo)iter.next();
                // Only LegacySystemJdo entries in the update map are compared, using the name key.
                if (updatedJdo instanceof LegacySystemJdo && ((LegacySystemJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return updatedJdo;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return GenericAppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            if (updatedJdo instanceof LegacySystem && ((LegacySystemJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap)) {
                return updatedJdo;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

   /**
    * Returns true if this JDO matches the given naming keys.
    */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.LegacySystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        // name
        if (!notSame) {
            // An object without a name key never matches. The stored side is read with
            // findLatestValue, so pending changes in updateMap count.
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

   /**
    * Returns true if this JDO matches the given object, logging any mismatch.
    */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;

        // name
        if (!notSame) {
            try {
                // Unlike sameJdo, an object with no name is not checked here and so counts as a
                // match. A mismatch is logged with a new Exception to capture the stack.
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.LegacySystem", jdoVal, objVal}),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.LegacySystem", "name"}),
                    new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

   /**
    * Returns the naming keys of the given object.
    */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.LegacySystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The map is empty when the object has no name. The name is capped at 192, as in
        // generateDisplayName.
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.LegacySystem", "name"}),
                new Exception());
        }
        return keys;
    }

   /**
    * Returns true if the given JDO matches this one by primarySAP and keyName,
    * or else by managedSystemName.
    */
    public boolean similarJdo(LegacySystemJdo obj) {
        // Two alternative rules, mirroring display name rules 2 and 3: primarySAP similar and
        // keyName equal, or else managedSystemName equal. A null value on either side fails that
        // rule.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // primarySAP
        if (!notSimilar) {
            if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null) {
                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        // keyName
        if (!notSimilar) {
            if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }

        // Reset so the second rule is evaluated on its own.
        notSimilar = false;
        // managedSystemName
        if (!notSimilar) {
            if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }
    
  /**
    * Updates this JDO object by using the given object as the master reference.
    *
    * This method contains most of the logic for updating the DB.
    * The caller must be sure to call the persistentStore with the updateMap
    * in order to actually apply the changes to the DB.
    * 
    * @param obj the object used as the master reference
    * @param guidMap the List of GUIDs generated from the object argument
    * @param ctx TopologyActionContext variable containing information 
    *            needed for JDO access.
    * @param processedObjs set of objects that were already processed
    * @param updateMap contains a list of the changes to apply to the data store.
    * @exception MissingKeyException if a required set key is null.
    * @exception GuidExistsException if the object's GUID exists, a warning
    *            should be displayed and the caller should retrieve or synch
    *            the object with the storage system first.
    */

   public void updateJdoByObj(com.seldelor.platform.model.topology.app.LegacySystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
       throws MissingKeyException, GuidExistsException {
        
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Records this class name in the update map's list of class names.
    classNames.add("com.seldelor.platform.model.topology.app.LegacySystem");

    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;  //  Default signifies that we shouldn't call the method
    HashMap attrsAndDataSourcesInDb  = new HashMap();

    if ( apc_ != null ) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


       
    // An object already handled in this transaction is skipped, which stops recursion through
    // objects that refer to each other.
    if ( processedObjs.contains(obj) ) {
         // check if this object was already processed by this transaction
         return;
    } 
    try {

       String bidiFormat = null;
       boolean endLookup = false;
       boolean bidiTransform = true;

       // 1. if CI has the bidiFormat attribute, use it
       if (hasBidiFormat())
       {
           bidiFormat = getBidiFormat();
       }

       // 2. else, if new CI has bidiFlag attribute, interpret the bidiflag value and bidiFormat
       if (obj.hasBidiFlag())
       {
           //  decide if we should be transforming the object. At this point we
           //  know we will not be using ctx values as they are there for BidiFormat
           //  alone. There are two values that should disable transformation - XX / YY
           int bidiFlag = obj.getBidiFlag();

           // Order of precedence: a format already stored on this JDO always wins. Flag 2 uses the
           // incoming object's format and flag 1 auto-detects one, each only when the JDO has
           // none. Flags 3 and 4 switch transformation off.
           if (bidiFlag == 2) // BidiFormat is manually set
           {
               // if bidiformat is not set on the jdo, then set it to the obj's value
               endLookup = true;
               if (bidiFormat == null) {
                   if (obj.hasBidiFormat())
                   {
                       bidiFormat = obj.getBidiFormat();
                   }
               }
           }
           else
           if (bidiFlag == 1) // BidiAutoDetectFormat
           {
               endLookup = true;
               if (bidiFormat == null) {
                   // call BiDiEngine to determine BidiFormat
                   bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
           }
           else // XX / YY
           if (bidiFlag == 3 || bidiFlag == 4)
           {
               endLookup = true;
               bidiTransform = false;
           }
       }

       // 3.  else, if new CI does not have bidiFlag attribute, then look it up from req context obj
       if(!endLookup)
       {
           String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

           if (ctxBidiFormat == null)
           {
               // obj does not have bidi flag, the jdo does not have a format, and there is no context bidi
               // so we dont do transformation
               bidiTransform = false;
           }
           else
           {
               if (bidiFormat == null) // got ctx bidi format
               {
                   bidiFormat = ctxBidiFormat;
               }
           }
       }
       
       // bidi init tasks are complete
       // bidiFormat value gets set on the incoming object iff it is a valid format

       if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
           obj.setBidiFormat(bidiFormat);
       } else {
           obj.setBidiFormat(null);
       }

       log_.debug("Prioritization: updateJdoByObj calling super update.");
       super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       
        }  // end try 
        catch (Exception ex)
        {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only MissingKeyException and GuidExistsException pass through unchanged. Every other
            // failure is logged and rethrown as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
	    else if (ex instanceof GuidExistsException) {
		throw (GuidExistsException)ex;
	    }
            else {
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
	}
    }
        

	/**
	 * The superclass copies every field, since this class declares none of its own. The type check
	 * only logs a mismatch.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
    	
		// verify the given object is the same type as 'this'
		if (! (copyToJdo instanceof LegacySystemJdo)) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		   return;
		}
		
		LegacySystemJdo jdo = (LegacySystemJdo)copyToJdo;
    }
 
        public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx,removedGuidSet);
	}

        public void deleteJdoRefs(TopologyActionContext ctx) {
                super.deleteJdoRefs(ctx);
        }

        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{

                super.deleteJdoRefs(ctx, removedGuidSet);
        }

        /**
         * Restoring only clears the deleted state; references are not rebuilt here.
         */
        public void restoreJdo(TopologyActionContext ctx) {
            undelete();
        }
 
    	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   	} // end compareJdo(BaseJdo)

    	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap is not compared again and gets an empty result, which
		// keeps cyclic references from recursing.
		if (refMap.get(this, o) != null) {
		    return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        	try {
			LegacySystemJdo obj = (LegacySystemJdo)o;
			return results;
		}
		catch (Exception ex) {
		    return results;
		}
	}

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same guard as compareJdo, for the merge comparison.
		if (refMap.get(this, o) != null) {
		    return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
			LegacySystemJdo obj = (LegacySystemJdo)o;
			return results;
		}
		catch (Exception ex) {
		    return results;
		}
	}

     /**
     * This method will check whether this JDO has any versioned rows by
     * querying on the guid and checking to see if any versioned row with
     * that guid is returned.
     *
     * @return true if a versioned row exists in the database, false otherwise.
     */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Matches any row for this GUID whose version is not 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(AppServerJdo.jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList,
                        LegacySystemJdo.class, ctx.getPersistenceManager(), true) != null);
  } // end versionedJdoExists

   static Class genericAppServerJdoClass;
   static Class legacySystemJdoClass;
   private static Class jdoPersistenceCapableSuperclass;
   private static int jdoInheritedFieldCount;
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;

   static {
	   // The Class objects are cached in static fields, so each name is resolved once. A missing
	   // class becomes NoClassDefFoundError during class initialization.
	   jdoPersistenceCapableSuperclass = (genericAppServerJdoClass != null ? genericAppServerJdoClass : (genericAppServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.GenericAppServerJdo")));

	   Class cls = (legacySystemJdoClass != null ? legacySystemJdoClass : (legacySystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.LegacySystemJdo")));
	   jdoInheritedFieldCount = GenericAppServerJdo.jdoGetManagedFieldCount();

	   jdoFieldNames = new String[0];
	   jdoFieldTypes = new Class[0];
	   jdoFieldFlags = new byte[0];
	   // Registers the class with no fields of its own and with a prototype built by the no-arg
	   // constructor. jdoInheritedFieldCount must be read from the superclass before this point,
	   // because the field methods rely on it.
	   JDOImplHelper.registerClass(cls, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LegacySystemJdo());
   }
   
   	static Class classForName(String className) { 
		Class classResult = null; 
		try {
			classResult = Class.forName(className); 
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		} 
		return classResult; 
	}
   /**
    * LOAD_REQUIRED makes field reads go through the state manager. Only the key fields are filled
    * from objectId; the rest load on demand.
    */
   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object objectId) {
      LegacySystemJdo result = new LegacySystemJdo();
      result.jdoStateManager = jdoStateManager;
      result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
      result.jdoCopyKeyFieldsFromObjectId(objectId);
      return result;
   }

   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
      LegacySystemJdo result = new LegacySystemJdo();
      result.jdoStateManager = jdoStateManager;
      result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
      return result;
   }

   /**
    * Adds zero fields of its own, so the count equals the superclass count.
    */
   protected static int jdoGetManagedFieldCount() {
	   return 0 + GenericAppServerJdo.jdoGetManagedFieldCount();
   }
   
   /**
    * Field numbers below jdoInheritedFieldCount belong to superclasses and are passed up. This
    * class declares no managed fields, so every other number is rejected. For example, with 12
    * inherited fields, 0 to 11 go to super and 12 throws.
    */
   public void jdoReplaceField(int jdoFieldNumber) {
      // this class declares no managed fields of its own
      if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
         super.jdoReplaceField(jdoFieldNumber);
         return;
      }
      throw new IllegalArgumentException();
   }
   
    public void jdoReplaceFields(int[] jdoFieldNumbers) {
      for (int i = 0; i < jdoFieldNumbers.length; i++)
         jdoReplaceField(jdoFieldNumbers[i]);
   }
   
   public void jdoProvideField(int jdoFieldNumber) {
      if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
         super.jdoProvideField(jdoFieldNumber);
         return;
      }
      throw new IllegalArgumentException();
   }
   
    public void jdoProvideFields(int[] jdoFieldNumbers) {
      for (int i = 0; i < jdoFieldNumbers.length; i++)
         jdoProvideField(jdoFieldNumbers[i]);
   }
   
   protected void jdoCopyField(LegacySystemJdo obj, int jdoFieldNumber) {
      if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
         super.jdoCopyField(obj, jdoFieldNumber);
         return;
      }
      throw new IllegalArgumentException();
   }
   
   public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
      LegacySystemJdo other = (LegacySystemJdo)obj;
      // Both objects must share one state manager, and that manager must not be null. The equality
      // check runs first, so two unmanaged objects fail with IllegalStateException.
      if (other.jdoStateManager != this.jdoStateManager)
         throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
         throw new IllegalStateException();
      for (int i = 0; i < jdoFieldNumbers.length; i++)
         jdoCopyField(other, jdoFieldNumbers[i]);
   }
   
   private static final long serialVersionUID = -4713371048503853888L;
   private void writeObject(ObjectOutputStream s) throws IOException {
      // jdoPreSerialize runs before default serialization, so the state manager can load any
      // fields not yet read before they are written.
      jdoPreSerialize();
      s.defaultWriteObject();
   }
   
   private void readObject(ObjectInputStream s)
       throws IOException, ClassNotFoundException {
      s.defaultReadObject();
   }

}
