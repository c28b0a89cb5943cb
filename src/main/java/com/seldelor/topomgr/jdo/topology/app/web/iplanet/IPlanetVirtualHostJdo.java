/*
 * Stores an IPlanetVirtualHost model object as a persistent JDO record whose managed fields all
 * come from WebVirtualHostJdo. The persistJdo chain works out GUIDs for the input, may merge
 * duplicate master records and alias GUIDs, and persists the parent first. It then either queues a
 * new record or reuses an existing one, turning a superclass record into this class when needed,
 * and records the chosen GUID in a source-token map before the queued updates are written. Lookups
 * check records already queued in the JdoUpdateMap first and then the database by master GUID.
 * Records are matched on serverName, primarySAP and parent together, or on managedSystemName
 * alone. Display names use the same attributes through two fallback rules, and the static block
 * and jdo* methods register the class with the JDO helper and pass every inherited field index to
 * the superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.IdGenerator;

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

public class IPlanetVirtualHostJdo extends WebVirtualHostJdo implements IPlanetVirtualHost, PersistenceCapable
{
  /**
   * One static logger for all instances; every failure path in this class reports through it,
   * often logging instead of throwing.
   */
  private static Logger log_ = LogFactory.getLogger(IPlanetVirtualHostJdo.class);
  /**
   * Fully qualified name of the model interface this record stores, returned by getClassName.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost";
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
 
  /** constructor */
  public IPlanetVirtualHostJdo(Guid constructorGuid, TopologyActionContext ctx){
    // A null constructorGuid gets a newly generated unique id, so a caller can create a record
    // before any GUID is known. Any exception in this block is printed and logged but not
    // rethrown, so the caller still gets an object.
    try {
        if (constructorGuid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        } else {
            setGuid(constructorGuid);
        }
      // The primary key is built from the GUID just set and the context version, so setGuid must
      // run before this line.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      //get the creator/last modifier info
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
        // Only a session whose user is a regular user is named as creator; with no session
        // context, or any other kind of user, the creator is the literal "system".
        setCreatedBy(ctx.getSessionContext().getUserName());
      }else{
        setCreatedBy("system");
      }
      // On creation the last modifier is always the creator, and the modification time is the
      // current wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Both constructors run this, so instances made through the no-argument constructor by the
      // JDO runtime get the same priority-cache setup.
      setAttrPrioCache();
    }
    catch (Exception ex) {
      // The stack trace is printed before the localized error is logged; control then returns
      // normally with whatever fields were set before the failure.
      ex.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  
  /**
   * No-argument constructor used by the static registration block and by jdoNewInstance; it sets
   * no GUID, key, version or audit fields.
   */
  public IPlanetVirtualHostJdo() {
  	setAttrPrioCache();
  }
  

  /**
   * Returns all stored records of this class for the context's version; excludeSubclass is passed
   * unchanged to the inherited query.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, also filtered to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Passes this class and the context version to the inherited collection routine.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo.class, 	ctx.getVersion(), ctx);
  }

  /**
   * Adds no attributes of its own; the superclass map is returned unchanged.
   */
  public Map getAllAttributes() {

    java.util.Map attrs = super.getAllAttributes();

   
    return attrs;
  }

  private static final long serialVersionUID = 7407072345111253026L;


  /**
   * Builds "serverName:primarySAPName". For example, server name "web01" and a SAP display name
   * "s1" give "web01:s1". If either part is missing or empty, the whole result comes from rule 0
   * instead, and an empty rule-0 result raises AttributeNotSetException.
   */
  public String generateDisplayName()
     throws AttributeNotSetException{
   log_.debug("generateDisplayName() start");
   String name = "";
   String part = "";
   boolean attrNotSet = false;
   log_.debug("temporary hack");


   boolean disabled;
   disabled = false;
   
   if(hasServerName()){
      part = "" + getServerName();
   }
   else{
     attrNotSet = true;
   }
   // A missing or empty server name drops straight to rule 0, and the primarySAP part is never
   // looked at on this path.
   if(attrNotSet || part == null || part.equals("")){
     log_.debug("attribute serverName not set");
     name = generateDisplayNameWithNamingRule0();
     if(name == null || name.equals("")){
       log_.debug("name is null or empty str.  throw AttributeNotSetException");
       throw new AttributeNotSetException("DisplayName cannot be generated.");
     }
   }
   else{
     name = name + part;

   disabled = false;
   
   if(hasPrimarySAP()){
      // The primarySAP part is the referenced object's own generated display name, so naming
      // recurses into that record.
      part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
   }
   else{
     attrNotSet = true;
   }
   // Here the server name already in name is thrown away: rule 0 rebuilds the whole name from the
   // start.
   if(attrNotSet || part == null || part.equals("")){
     log_.debug("attribute primarySAP not set");
     name = generateDisplayNameWithNamingRule0();
     if(name == null || name.equals("")){
       log_.debug("name is null or empty str.  throw AttributeNotSetException");
       throw new AttributeNotSetException("DisplayName cannot be generated.");
     }
   }
   else{
     name = name + ":" + part;

   }
   }


  // Each path through this method ends here, so rule-0 and rule-1 results are also passed through
  // purifyString with the same 192 used for key values.
  return purifyString(name, 192);
   }

  /**
   * Rule 0 joins the parent's display name, the server name and the primarySAP display name with
   * colons. For example "ctr", "web01" and "s1" give "ctr:web01:s1". The first missing or empty
   * part makes the method return the rule-1 name at once.
   */
  private String generateDisplayNameWithNamingRule0()
     throws AttributeNotSetException{
   log_.debug("generateDisplayNameWithNamingRule0() start");
   String name = "";
   String part = "";
   boolean attrNotSet = false;


   boolean disabled = false;
   boolean disabledExist = false;
   disabled = false;
   
   if(hasParent()){
      // The parent part comes from the parent record's generateDisplayName, so a parent that
      // cannot be named fails the whole call with AttributeNotSetException.
      part = "" + ((BaseJdo)getParent()).generateDisplayName();
   }
   else{
     attrNotSet = true;
   }
   if(disabled && !disabledExist){
     log_.debug("attribute parent is disabled and not set");
   }
   else if((disabled && disabledExist) || attrNotSet || part == null || part.equals("")){
     log_.debug("attribute parent not set or null value");
     // The partial name is dropped, and rule 1's result is returned as the final rule-0 result.
     name = generateDisplayNameWithNamingRule1();
     log_.debug("name0=" + name);
     return name;
   }
   else{
     name = name + part;

   disabled = false;
   
   if(hasServerName()){
      part = "" + getServerName();
   }
   else{
     attrNotSet = true;
   }
   if(disabled && !disabledExist){
     log_.debug("attribute serverName is disabled and not set");
   }
   else if((disabled && disabledExist) || attrNotSet || part == null || part.equals("")){
     log_.debug("attribute serverName not set or null value");
     name = generateDisplayNameWithNamingRule1();
     log_.debug("name0=" + name);
     return name;
   }
   else{
     name = name + ":" + part;

   disabled = false;
   
   if(hasPrimarySAP()){
      part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
   }
   else{
     attrNotSet = true;
   }
   if(disabled && !disabledExist){
     log_.debug("attribute primarySAP is disabled and not set");
   }
   else if((disabled && disabledExist) || attrNotSet || part == null || part.equals("")){
     log_.debug("attribute primarySAP not set or null value");
     name = generateDisplayNameWithNamingRule1();
     log_.debug("name0=" + name);
     return name;
   }
   else{
     name = name + ":" + part;

   }
   }
   }


  return name;
   }

  /**
   * Rule 1 is just the managed system name. When that is missing or empty it returns "", which
   * makes generateDisplayName throw AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1()
     throws AttributeNotSetException{
   log_.debug("generateDisplayNameWithNamingRule1() start");
   String name = "";
   String part = "";
   boolean attrNotSet = false;


   boolean disabled = false;
   boolean disabledExist = false;
   disabled = false;
   
   if(hasManagedSystemName()){
      part = "" + getManagedSystemName();
   }
   else{
     attrNotSet = true;
   }
   if(disabled && !disabledExist){
     log_.debug("attribute managedSystemName is disabled and not set");
   }
   else if((disabled && disabledExist) || attrNotSet || part == null || part.equals("")){
     log_.debug("attribute managedSystemName not set or null value");
     // This path logs at info level and leaves name as the empty string.
     log_.info("unexpected error: cannot generate displayName");
   }
   else{
     name = name + part;

   }


  return name;
   }


   /**
    * Convenience entry point that starts from an empty source-token map. The entries added to that
    * map during the call are not passed back to the caller.
    */
   public static IPlanetVirtualHostJdo persistJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, 
      TopologyActionContext ctx)
     throws AccessException, MissingKeyException, GuidExistsException {

     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost, TopologyActionContext)");
     IPlanetVirtualHostJdo returnValue = null;

     // Start with an empty source token to GUID map
     Map stknGuidMap = new HashMap();

     // Now call persistJdo with the stknGuidMap as a param
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost, TopologyActionContext)");
     return returnValue;
    }


  /**
   * Top-level persist. It computes guidMap, optionally merges master records, optionally aliases
   * GUIDs, persists obj recursively into updateMap, and writes the queued updates. After that it
   * rewrites GUIDs if aliasing is on.
   */
  public static IPlanetVirtualHostJdo persistJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj,
     Map stknGuidMap, TopologyActionContext ctx)
     throws AccessException, MissingKeyException, GuidExistsException {

    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost, Map, TopologyActionContext)");   
    	//create a new namingUtility
    	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
    	//construct a dependencyMap to avoid possible infinite loops
    	HashMap dependencyMap = new HashMap(13);
    	//construct a guidMap for translating GUIDs
    	List guidMap = null;
    	JdoUpdateMap updateMap = new JdoUpdateMap();

    	try {
    		// guidMap is computed once here and passed to every later merge, lookup and persist
    		// step of this call.
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

    		// Object level reconciliation if the reconciliation enhancement property is set
    		if (props.getReconciliationEnhancementsEnabled()  && props.getReconciliationMergeEnabled() )  {
    			// Get list of GUID masters for the input CI
    			List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
    			// Merging runs only when both reconciliation properties are on and obj has more
    			// than one master GUID. For example, three master GUIDs load three records: one is
    			// chosen as durable and the other two are merged into it.
    			if (masterGuids != null && masterGuids.size() > 1) {
    				// Get the JDOs for the masters
    				ArrayList masterJdos = new ArrayList();
    				for (int i = 0; i<masterGuids.size(); i++) {
    					Guid aMasterGuid = (Guid) masterGuids.get(i);
    					// getJdoByGuidInternal may return null; such entries stay in the list and
    					// are skipped by the null check in the merge loop.
    					masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
    				}
    				// Determine the durable JDO using MergeUtility
    				BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
    				if (durableJdo != null) {
    				// Now make a list of the non-durable JDOs so we can merge them
    				masterJdos.remove(durableJdo);
    				// Put the chosen master GUID first in the GuidResult for this CI
    				com.seldelor.platform.model.util.GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
    				// The durable record was removed from masterJdos just above, so the merge loop
    				// below only sees the others.
    				List guids = gResult.getGuidList();
    				Guid durableGuid = durableJdo.getGuid();
    				// Moving the durable GUID to index 0 reorders obj's GUID list in place. For
    				// example, [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
    				guids.remove(durableGuid);
    				guids.add(0, durableGuid);    
    				// Merge each transient JDO into the durable one
    				for (int i = 0; i<masterJdos.size(); i++) {
    					BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
    					if (transientJdo != null) {
    						// Merges are only queued in updateMap and the integer argument is
    						// passed as 0; nothing is written until updatePersistentStore runs.
    						com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
    					}
    				}
    				}
    			}
    		}
    		// Now see if we need to do GUID aliasing
    		if (props.getTopomgrGuidAliasing()) {
    			// Runs only when the GUID-aliasing property is on, using the same guidMap that
    			// updateGuids later receives.
    			correlateGuids(guidMap, 	ctx.getVersion());
    		}
    	}
    	catch (Throwable ex) {
    		// Any throwable from the setup above, including merge failures, is logged and turned
    		// into a MissingKeyException carrying only the localized message.
    		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    		throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}
    	// A fresh empty set of processed objects for this top-level call; the recursive overload
    	// and updateJdoByObj share it.
    	IPlanetVirtualHostJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    	// Writes all updates queued during this call, including merges, new records and primitive
    	// updates, together with the source-token map.
    	updatePersistentStore(updateMap, ctx, stknGuidMap);

    	// Now update the GUIDs if GUID aliasing is on
    	log_.debug("Updating GUIDs");
    	if (props.getTopomgrGuidAliasing()) {
    		// The JDBC connection is taken from the persistence manager by casting it to the
    		// runtime's manager class. It is opened only when aliasing is on and closed in the
    		// finally block.
    		Connection conn = (Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
    		try {
    			updateGuids(guidMap, conn);
    		}
    		finally {
    			try {
    				// The connection is closed even if updateGuids throws; a failure to close is
    				// only logged, so the original exception still propagates.
    				conn.close();
    			}
    			catch (Exception ex) {
    				log_.error("Unexpected error", ex);
    			}
    		}
    	}
    	log_.debug("Updating GUIDs - done");
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost, Map, TopologyActionContext)");
    	return jdo;
     }

     /**
      * Recursive worker. It persists the parent, finds an existing record, then either queues a
      * new one or updates, reuses or converts the existing one. Finally it looks the record up
      * again to return it.
      */
     public static IPlanetVirtualHostJdo persistJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, 
      List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
     throws AccessException, MissingKeyException, GuidExistsException {
     
     // attribute priorities stored on the existing jdo, if any
     String attrPriosFromDb = null;

     
     //persist the parent first
     try {
      // The parent is persisted before this object. A missing parent attribute is only logged, but
      // a GuidExistsException aborts the whole call.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
     }
     catch(AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     }
     catch(GuidExistsException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
     }
     
   	 ctx.getAuditLog();    
     ctx.getPersistenceManager();
	
    //searches using obj
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

   // The lookup checks records already queued in updateMap by top GUID, then the database by
   // master GUID. Null means neither place has the object.
   if (existingJdo == null) {
    //object does not already exist in the database with same guidset - persist it
   	    Guid masterGuid = getTopGuid(guidMap, obj);
    	// Without a top GUID no new record can be named, so the call fails with
    	// MissingKeyException.
    	if (masterGuid == null) {
    	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
    	    			new Object[] {obj}));
    	    throw new MissingKeyException();
    	}
    
  		    	
   	    // The new record takes the top GUID as its own GUID.
   	    IPlanetVirtualHostJdo jdo = new IPlanetVirtualHostJdo(masterGuid, ctx);

       // Determine the guid for stknGuidMap
		try {
			// An object with a source token maps that token to its GUID. Objects without one are
			// collected as a Set under the key "", so values in stknGuidMap are either a Guid or a
			// Set.
			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), masterGuid);
			} else {
				// Example: two objects without tokens, g1 then g2, leave "" mapped to {g1, g2}.
				// The remove and put keep the same set that was just added to.
				if (stknGuidMap.containsKey("")) {
					Set guids = (Set) stknGuidMap.get("");
					guids.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guids);
				} else {
					Set guids = new HashSet();
					guids.add(masterGuid);
					stknGuidMap.put("", guids);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		// The new record is queued before updateJdoByObj runs, so any later findJdo in this run,
		// including the final lookup below, finds it by GUID in updateMap.
		updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);    
      // update jdo with obj 
      // no need to set the version again, it was done in constructor
      try {
      	// For a new record attrPriosFromDb is still null, so no stored priorities take part in the
      	// update.
      	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       throw ex;
      }
      	
      } //end if jdo doesn't exist
     


     
     //if the object is already in database
     // this jdo may be superclass jdo
     else 
     {

      // A no-op entry places the existing record in updateMap, so the final findJdo lookup returns
      // it from there.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


      // read the attribute priorities stored on the existing jdo
      if( existingJdo != null && existingJdo.hasAttrPrios() ){
      	// Stored attribute priorities are read only from an existing record and passed to
      	// updateJdoByObj.
      	attrPriosFromDb = existingJdo.getAttrPrios();
      	
      	if( attrPriosFromDb != null ){
      		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      	}
      	
      }
      // Determine the guid for stknGuidMap
		try {
			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			} else {
				if (stknGuidMap.containsKey("")) {
					Set guids = (Set) stknGuidMap.get("");
					guids.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guids);
				} else {
					Set guids = new HashSet();
					guids.add(existingJdo.getGuid());
					stknGuidMap.put("", guids);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}    
      //reset the deleted bit to false, if it is true.
      if (existingJdo.getDeleted()) {
        // A soft-deleted record found again is undeleted through a queued update, not by setting
        // the field directly.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority is only ever lowered. For example, stored 5 with request 3 queues 3, while a
      // request of 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }      

      
     	
     // An existing record of this class or a subclass is updated in place.
     if(existingJdo instanceof com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo)
     {
      //this is the jdo we are looking for!!!
       try {
     	  ((IPlanetVirtualHostJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       }
       catch(GuidExistsException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
       }

       //in case the object is already persisted, update the runId, but not the version.
       if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
        // The run id is refreshed only when it differs; the version is left alone.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
       }
     }
     //we need to morph the super class
     else if(existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo.class))
     {
      // The existing record's class is a superclass of this one, so it is replaced by a new
      // instance of this class with the same GUID and primary key.
      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
      IPlanetVirtualHostJdo jdo;
       //create a new jdo
        //update with the data from superjdo
        //but keep same guid
        //keep same pk
        try
        {
          // The converted record keeps the old GUID and is then given the old primary key; failing
          // to read either becomes MissingKeyException.
          jdo = new IPlanetVirtualHostJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
          catch (AttributeNotSetException ex1)
          {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            throw new MissingKeyException();
          }
           //update map contents from old jdo to new jdo
        existingJdo.copyJdo(jdo, updateMap);
        //need to replace the jdo with the new one in updateMap for superclass
        morphJdo(existingJdo, jdo, updateMap);
        // The old record's values and its updateMap entries have already moved to the new record,
        // so the update below applies on top of the copied state.
        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
        }

      } else {
		// An existing record of an unrelated class is only logged here. The lookup below then
		// finds that record, and the cast fails into the ClassCastException branch.
		try {
			log_.error(com.ibm.cdb.topomgr.messages.
					TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.19", 
					new Object[]{existingJdo.getGuid().toString(), 
					"IPlanetVirtualHostJdo", existingJdo.getClass().getName()}
					));
		} catch (AttributeNotSetException ex2) {
			log_.error(com.ibm.cdb.topomgr.messages.
				TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
		}
      }

     }
     IPlanetVirtualHostJdo objToReturn = null;
     BaseJdo bjdo = null;
     try {
       // The lookup runs again after all updates are queued, so the record returned is the one now
       // held in updateMap.
       bjdo = findJdo(obj, guidMap, ctx, updateMap);
       objToReturn = (IPlanetVirtualHostJdo)bjdo;
     }
     catch (ClassCastException ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       try {
         bjdo.getGuid();
         // A record of the wrong type under this GUID is reported as a GuidExistsException
         // carrying the existing record.
         throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
       } catch (AttributeNotSetException iex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
       }
       catch (GuidExistsException iex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         throw iex;
       }
     }

     if (objToReturn == null || !(objToReturn instanceof IPlanetVirtualHostJdo)) {
        //can't find the object in the update map - this is an error!
        findJdoTest(obj, ctx, updateMap);
        // When no record of this class can be found, findJdoTest has just run to log per-attribute
        // mismatches; this error is then logged and null is returned.
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IPlanetVirtualHostJdo"}));
     }

     return objToReturn;

     
    }


	/**
	 * Persists obj using the given source token to GUID map
	 */
	public static com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo persistJdo3(
			com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj,
			TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost, TopologyActionContext, Map");
		IPlanetVirtualHostJdo returnValue = null;

		// Same as the Map overload of persistJdo with the arguments in a different order;
		// stknGuidMap is filled in place and the caller can read it afterwards.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost, TopologyActionContext, Map");
		return returnValue;
	}


	/**
	 * Looks up only by obj's own GUID attribute. It returns null when that attribute is unset or
	 * null, or when reading it throws.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, TopologyActionContext ctx)
	{
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.
					TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Database lookup by master GUID. It returns null when GUID computation fails or when no
	 * stored record exists yet, and throws MissingKeyException only when obj has neither a master
	 * nor a top GUID.
	 */
	public static BaseJdo getJdo (com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		//create a new namingUtility
		com.seldelor.platform.model.util.NamingUtility namingUtil =
			com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
		//construct a dependencyMap to avoid possible infinite loops
		HashMap dependencyMap = new HashMap(13);
		//construct a guidMap for translating GUIDs
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,	ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.
					TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

	    // The GUIDs are computed fresh here, independently of any guidMap a caller may hold.
	    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		//Don't get confused by objects that have masterToken but
		//not masterGuid
		if (masterGuid == null) {
            // A top GUID without a master GUID means the object has not been stored yet, which is
            // a normal null result, not an error.
            if (BaseJdo.getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
		    return null;
		}

		//OK. We found a master guid, deal with it
		try {
			return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.
					TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
		}
	}
	
    /**
     * Lookup by the precomputed guidMap. The top GUID is required and searched in updateMap; the
     * master GUID is searched in the database.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj,
                      List guidMap,
                      TopologyActionContext ctx,
                      JdoUpdateMap updateMap)
           throws MissingKeyException {
        	// The top GUID is required even though the database step below uses the master GUID
        	// instead.
        	Guid guid = getTopGuid(guidMap, obj);
        	if (guid == null) {
        	    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
        	    			new Object[] {obj}));
        	    throw new MissingKeyException();
        	}

        	log_.debug("Looking for object " + obj + " with GUID " + guid);

        	// Queued records are checked first so that objects created earlier in this run, but
        	// not yet written, are found; the first record with an equal GUID wins.
        	Set updatedJdos = updateMap.getJdos();
        	Iterator iter = updatedJdos.iterator();
        	while (iter.hasNext()) {
        	    BaseJdo j = (BaseJdo)iter.next();
        	    try {
            	if (j.getGuid().equals(guid)) {
            	    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            	    return j;
            	}
        	    }
        	    catch (AttributeNotSetException ex) {
        	    	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	    }
        	}
        	
        	// A record whose GUID cannot be read is logged and skipped by the loop above, and the
        	// search falls through to the database step here.
        	Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        	//Don't get confused by objects that have masterToken but
        	//not masterGuid
        	if (masterGuid == null) {
        	    return null;
        	}
        	//OK. We found a master guid, deal with it
        	return getJdoByGuidInternal(masterGuid, ctx);
        }

	/**
	 * Key-based lookup that tries this class's keys first and then the superclass's. Outcomes:
	 * both throw MissingKeyException, so this throws; only the superclass throws, so null;
	 * specific throws and the superclass finds nothing, so null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, 
	   TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo;
		boolean missingKey = false;
		
		try {
			// A hit from this class's own key matching wins before the superclass rules are tried.
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
			jdo = com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.findJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
  		// MissingKeyException is rethrown only when the specific lookup also failed with it;
  		// otherwise a superclass key failure just means no match.
  		if (missingKey) {
  			throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost");
  		}
  		
  		return null;
		}

        return jdo;
	}

	/**
	 * Matches queued records of this class by key values, then falls back to the master-GUID
	 * database lookup in getJdo.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj,
			  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			Map objKeys = null;
		 
			try {
				// The set of queued records is read before getJdoKeys runs, and the loop walks
				// that set.
				Set updatedJdos = updateMap.getJdos();
				objKeys = getJdoKeys(obj, ctx, updateMap);
				
				//then compare with in-memory updates
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext()) {
					BaseJdo j = (BaseJdo)iter.next();
					// Only queued records of this class are compared; records of other classes in
					// updateMap are ignored here.
					if (j instanceof  IPlanetVirtualHostJdo) {
						if (((IPlanetVirtualHostJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
							return j;
						}
				}
				}
				
				//finally compare with DB objects
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				// The database fallback ignores the keys and uses the master GUID only.
				if (jdo != null) {
					return jdo;
				}
			}
			finally {
				// The key map is emptied in the finally block, so it is cleared whether the method
				// returns or throws.
				if (objKeys != null) {
					objKeys.clear();	
					objKeys = null;
				}
			}
			

			return null;
		}

  /**
   * Diagnostic variant of findJdo used when the normal lookup returns nothing. It follows the same
   * order without catching exceptions, and sameJdoTest logs each mismatch it sees.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, 
	   TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo;

		// A MissingKeyException from the specific lookup propagates directly; the superclass test
		// lookup is not tried in that case.
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		
		// Superclass fallback, reached only when the specific lookup returns null.
		jdo = com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.findJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

        return null;
	}
	
  /**
   * Diagnostic counterpart of findSpecificJdo: queued records are compared with sameJdoTest, then
   * the database is searched by master GUID.
   */
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    //compare with in-memory updates
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof  IPlanetVirtualHost) {
        if (((IPlanetVirtualHostJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    //compare with DB objects
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  //For the purpose of speeding up finding BaseJdo:
  // Here obj should be the input CI object, objKeys should be the jdoKeys
  // for the input CI object, and jdo can be either a updated jdo or a existing
  // jdo in DB associated with the obj.
  public boolean sameJdo(
    com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, Map objKeys, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Two key rules. Rule A needs serverName, primarySAP and parent all present in objKeys and
    // equal to this record's latest values; otherwise rule B compares managedSystemName alone. A
    // key absent from objKeys counts as a mismatch. For example, equal server name and SAP but a
    // different parent falls through to rule B.
    boolean notSame = false;
    if (!notSame) {
    	String objVal;
    	String jdoVal;
    	// findLatestValue is handed both this record's stored value and updateMap, so values
    	// queued during this run take part in the comparison.
    	if (objKeys.get("serverName") != null) {
    		objVal = (String)objKeys.get("serverName");
    		jdoVal = (String)findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);
    		if (!stringCompare(objVal, jdoVal)) {
    			notSame = true;
    		}
        }
        else {
        	notSame = true;
        }
      }
      if (!notSame) {
      	BaseJdo objVal;
      	BaseJdo jdoVal;
      		if (objKeys.get("primarySAP") != null) {
      			objVal = (BaseJdo)objKeys.get("primarySAP");
      			jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
      			if (!jdoCompare(objVal, jdoVal)) {
      				notSame = true;
      			}
        }
        else {
        	notSame = true;
        }
      }
      if (!notSame) {
      	BaseJdo objVal;
      	BaseJdo jdoVal;
      		if (objKeys.get("parentWebVirtualHost") != null) {
      			objVal = (BaseJdo)objKeys.get("parentWebVirtualHost");
      			// The key is stored as "parentWebVirtualHost" in objKeys but looked up as
      			// attribute "parent" on the record; getJdoKeys writes the same key name.
      			jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebVirtualHost_(this), updateMap);
      			if (!jdoCompare(objVal, jdoVal)) {
      				notSame = true;
      			}
        }
        else {
        	notSame = true;
        }
      }
      // Rule A matched, so rule B is not checked.
      if (!notSame) {
        return true;
      }


      // The flag is reset so a rule-A mismatch does not carry into rule B.
      notSame = false;
      if (!notSame) {
      	String objVal;
      	String jdoVal;
      	if (objKeys.get("managedSystemName") != null) {
      		objVal = (String)objKeys.get("managedSystemName");
      		jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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

  // find a jdo by comparing it against the object's values
  public boolean sameJdoTest(IPlanetVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
      // Unlike sameJdo, attributes that obj does not have are skipped rather than counted as
      // mismatches. For example, an obj with none of serverName, primarySAP or parent passes rule
      // A for any record. Each mismatch is logged with a fresh exception for its stack trace.
      boolean notSame = false;


      if (!notSame) {
        try {
          // The incoming server name goes through purifyString with 192, as in getJdoKeys, so both
          // match paths compare the same form.
          if (obj.hasServerName()) {
          	String objVal = purifyString(obj.getServerName(), 192);
          	String jdoVal = (String)findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);
          	if (!stringCompare(objVal, jdoVal)) {
          		notSame = true;
          		log_.error(com.ibm.cdb.topomgr.messages.
          				TopomgrLocalizedMessages.getFormattedString
           				("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", jdoVal, objVal}), new Exception());
          	}
          }
        }
        catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.
        		TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "serverName"}), new Exception());

          notSame = true;
        }
      }

      try {
        // The incoming primarySAP is resolved to its record with BindAddressJdo.findJdo before
        // comparing, so an unresolved reference compares as null.
        if (!notSame && obj.hasPrimarySAP()) {
          BaseJdo objVal;
          BaseJdo jdoVal;
          objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx, updateMap);
          jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(com.ibm.cdb.topomgr.messages.
            		TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
            				new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.
        		TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "primarySAP"}), new Exception());

        notSame = true;
      }

      try {
        if (!notSame && obj.hasParent()) {
          BaseJdo objVal;
          BaseJdo jdoVal;
          objVal = WebContainerJdo.findJdo(obj.getParent(),ctx, updateMap);
          jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebVirtualHost_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(com.ibm.cdb.topomgr.messages.
            		TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
            				new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.
        		TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "parent"}), new Exception());

        notSame = true;
      }
      // All attributes of rule A that obj has agree with this record, so rule B is not checked.
      if (!notSame) {
      	return true;
      }


        // Rule B starts over after any rule-A mismatch, comparing only managedSystemName.
        notSame = false;
      if (!notSame) {
      	try {
      		if(obj.hasManagedSystemName()) {
      		 String objVal = purifyString(obj.getManagedSystemName(), 192);
      		 String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
      			if (!stringCompare(objVal, jdoVal)) {
      				notSame = true;
      				log_.error(com.ibm.cdb.topomgr.messages.
      						TopomgrLocalizedMessages.getFormattedString
      						("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", jdoVal, objVal}), new Exception());

      				}
             }
      		}
      	catch (AttributeNotSetException ex) {
      	  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(com.ibm.cdb.topomgr.messages.
        		  TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "managedSystemName"}), new Exception());

          notSame = true;
      	}
       }
        if (!notSame) {
          return true;
       }


     return false;
    }

 /**
  * Builds the key map that sameJdo reads. Missing attributes are left out, and the primarySAP and
  * parent references are turned into records through the lookups of those types. A failure to read
  * or resolve one is logged and leaves that key out, while the other keys are still collected.
  */
 public static Map getJdoKeys
 	(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, 
 	  TopologyActionContext ctx, JdoUpdateMap updateMap) {
 	// Initial capacity 13, for at most four keys.
 	Map keys = new HashMap(13);
      try {
        if (obj.hasServerName()) {
        	keys.put("serverName", purifyString(obj.getServerName(), 192));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.
        		TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "serverName"}), new Exception());

      }
      try {
        if (obj.hasPrimarySAP()) {
          // findJdo may return null, which is stored as null; sameJdo treats a null value the same
          // as an absent key.
          keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx, updateMap));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.
        		TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "primarySAP"}), new Exception());

      }
      catch (MissingKeyException mkex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
        if (obj.hasParent()) {
          keys.put("parentWebVirtualHost", WebContainerJdo.findJdo(obj.getParent(),ctx, updateMap));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.
        		TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "parent"}), new Exception());

      }
      catch (MissingKeyException mkex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

        try {
          if(obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
          }
        }
        catch (AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(com.ibm.cdb.topomgr.messages.
        		  TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", "managedSystemName"}), new Exception());

       }
      return keys;
    }

    /**
     * Compares stored values of two records directly, without queued updates. It uses serverName
     * plus primarySAP similarity, or else managedSystemName. A null on either side fails that
     * rule, and a null argument is never similar.
     */
    public boolean similarJdo(IPlanetVirtualHostJdo obj) {
      if (obj == null) {
        return false;
      }
        boolean notSimilar = false;

       // ============= key fields for jdo ===================
       if (!notSimilar) {
        // Server names are compared with equals, exactly as stored; they are not passed through
        // purifyString here.
        if (jdoGetserverName_(this) != null && jdoGetserverName_(obj) != null) {
          if (!jdoGetserverName_(this).equals(jdoGetserverName_(obj))) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }
         if (!notSimilar) {
        if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
          // The SAP records are compared through their own similarJdo, so similarity follows the
          // referenced records recursively.
          if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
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
         // ============= helper tests ===================
         notSimilar = false;
       // Fallback rule after the key fields differ or are missing.
       if (!notSimilar) {
        if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
          if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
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
      * Decides the BiDi format for obj, writes it onto obj, and then hands the whole update to the
      * superclass. Failures come out only as MissingKeyException or GuidExistsException.
      */
     public void updateJdoByObj(final com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost obj, 
                List guidMap, 
                TopologyActionContext ctx, 
                final Set processedObjs, 
                JdoUpdateMap updateMap, 
                Map stknGuidMap, 
                String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
           
           updateMap.getAttrsThatWereSet();
           final ArrayList classNames = updateMap.getClassNames();

           // The class name is appended to updateMap's shared list on every call, before the
           // processed check below, so repeated calls add repeated entries.
           classNames.add("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost");
           
           Guid mssGuid = ctx.getMssGuid();
           int incomingDataSourceId = -99999;
           HashMap attrsAndDataSourcesInDb = new HashMap();

            // Both values are computed only when apc_ is set; otherwise they keep their initial
            // values.
            if(  apc_ != null ){
            	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }

           // An object already in processedObjs returns at once, so the BiDi handling and the
           // superclass update run at most once per object in a call chain.
           if (processedObjs.contains(obj)) {
             //already processed update
             return;
           }
            try {
             
           // Determine the BiDi format for the incoming object
           boolean bidiTransform = true;
           String bidiFormat = null;
           boolean endLookup = false;


           // Prefer the bidiFormat already stored on this jdo
           if ( hasBidiFormat()) {
              // A format already stored on this record takes priority; the flag cases below only
              // fill bidiFormat when it is still null.
              bidiFormat = getBidiFormat();
           }
               // Flags 1 to 4 settle the format from obj itself and skip the request-context
               // fallback. Any other flag, or no flag, falls back to the request context.
               if (obj.hasBidiFlag()) {
                  int bidiFlag = obj.getBidiFlag();
                  // Flag 2 uses the format carried by obj, if it has one and none is stored.
                  if (bidiFlag == 2) {
                     endLookup = true;
                     if (bidiFormat == null && obj.hasBidiFormat()) {
                       bidiFormat = obj.getBidiFormat();
                     }
                  } else if (bidiFlag == 1) {
                     // Flag 1 asks BiDiEngine to detect a format from obj's contents when none is
                     // stored.
                     endLookup = true;
                     if (bidiFormat == null ) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                     }   
                  } else if (bidiFlag == 3 || 
                                bidiFlag == 4 )
                  {
                     // Flags 3 and 4 end the lookup without choosing a format, so bidiFormat stays
                     // as stored or null.
                     endLookup = true;
                     bidiTransform = false;
                  }
              }
              
              // Without a decisive flag, the request context's format is used when present and
              // nothing is stored; a null context format clears bidiTransform.
              if( !endLookup) { 
                 String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                 if( ctxBidiFormat == null) {
                    bidiTransform = false;
                 } else {
                     if (bidiFormat == null ) {
                        bidiFormat = ctxBidiFormat;
                     }
                 }                
              }
                             

              // The chosen format is written onto the incoming obj only if BiDiEngine accepts it;
              // any rejected or null format sets obj's format to null.
              if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                  obj.setBidiFormat(bidiFormat);
              }
              else { 
                  obj.setBidiFormat(null);
              }


              log_.debug("Prioritization: updateJdoByObj calling super update.");               
              // The superclass applies attribute values and priorities with the same
              // processedObjs, updateMap and stored priorities.
              super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
           }
           catch (Exception ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

             // These two exception types keep their identity; any other exception becomes a
             // MissingKeyException with a localized message.
             if( ex instanceof MissingKeyException) throw (MissingKeyException)ex;
             if( ex instanceof GuidExistsException) throw (GuidExistsException)ex;
             
             throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
           }
          }


    /** This method will copy this Jdos values to copyToJdo
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // The superclass copies every field first; this class has no fields of its own, so a target
      // of another class is only logged.
      super.copyJdo(copyToJdo, updateMap);
      if (!(copyToJdo instanceof IPlanetVirtualHostJdo)) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }
      IPlanetVirtualHostJdo jdo = (IPlanetVirtualHostJdo)copyToJdo;
    }


    /**
     * The reference removal and deletion methods below only pass through to WebVirtualHostJdo,
     * since this class holds no references of its own.
     */
    public void removeJdoRefs( TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
    }


    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
    }


    public void deleteJdoRefs( TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }


    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /** Undeletes this object.
     * @param ctx data type of attribute is TopologyActionContext */
    public void restoreJdo(TopologyActionContext ctx) {
      // The context argument is not used; undelete acts on this record alone.
      undelete();
    }

    /**
     * Compares this object to another object; this class adds no
     * fields of its own to the superclass comparison.
     * @param o attribute of data type BaseJdo
     * @param includeDynamic attribute of data type boolean
     * @param includeDeep attribute of data type boolean
     * @return the data type of return is ObjectCompareResults */
    
 public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  // A new TwoDimensionalMap starts each top-level comparison with no record pairs visited.
  return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }

 public ObjectCompareResults compareJdo
     (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

     // A pair already in refMap returns a fresh ObjectCompareResults for the pair instead of being
     // compared again, which stops repeat visits when references loop back.
     if (refMap.get(this, o) != null) {
       return new ObjectCompareResults(this, o);
     }

     // All differences come from the superclass; the cast below adds no fields and returns the
     // same results either way.
     ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
     try
     {
      	IPlanetVirtualHostJdo obj = (IPlanetVirtualHostJdo)o;
     }
     catch (Exception ex)
        {
          //couldn't cast to this object's type
          return results;
        }
        return results;
    }

 /**
  * Merge-oriented comparison that starts a fresh visited-pairs map, like compareJdo.
  */
 public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }

 public ObjectCompareResults compareJdoForMerge
     (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {    
 
     // Same repeat-visit check as compareJdo, using the refMap passed in.
     if (refMap.get(this, o) != null) {
       return new ObjectCompareResults(this, o);
     }

     ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
     try
     {
      	IPlanetVirtualHostJdo obj = (IPlanetVirtualHostJdo)o;
     }
     catch (Exception ex)
        {
          //couldn't cast to this object's type
          return results;
        }
        return results;
    
    }


  /**
   * Reports whether any record of this class with this GUID has a non-zero version.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx) {
     // The JDOQL filter matches on the GUID field and excludes version 0.
     String filter = "guid_ == guidParam && version_ != 0";
     String paramDecl = "java.lang.String guidParam";
     List paramList = new Vector();
      paramList.add(jdoGetguid_(this));
     // Only whether a result exists matters; the record itself is discarded.
     Object result = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo.class, ctx.getPersistenceManager(), true);
     return (result != null);
    }
  
  
 /**
  * The field tables are empty because this class declares no managed fields; the static block
  * below sets the same empty values again.
  */
 private static int jdoInheritedFieldCount = 0;
 private static String [] jdoFieldNames = {
 };
 private static Class [] jdoFieldTypes = {
 };
 private static byte[] jdoFieldFlags = {
 };
 private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.class;

// This static code registers this class with the JDO implementation helper
static  {
  // Registers this class with JDOImplHelper when the class loads. Field numbering for this class
  // starts after the superclass's managed fields.
  Class myClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetVirtualHostJdo");

  // The inherited count is read from the superclass, so local index 0 would follow the last
  // superclass field.
  jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.jdoGetManagedFieldCount();
  jdoPersistenceCapableSuperclass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo");
  jdoFieldNames = (new String[] {
  });
  jdoFieldTypes = (new Class[] {
  });
  jdoFieldFlags = (new byte[] {
  });

  // The new instance passed here is the one JDOImplHelper uses to create further instances through
  // jdoNewInstance.
  JDOImplHelper.registerClass(myClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IPlanetVirtualHostJdo());
};

  
  /**
   * A missing class is turned into NoClassDefFoundError, an Error, so a failure in the static
   * block stops the class from initializing.
   */
  static Class classForName(String name) {
    Class c;
    try {
    	c = Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      // Only the message of the original exception is kept.
      throw new NoClassDefFoundError(ex.getMessage());
    }
    return c;
  }

  /**
   * Creates an instance for the JDO runtime, attaches the state manager, sets the flags and copies
   * key fields from the object id.
   */
  public PersistenceCapable jdoNewInstance( StateManager sm, Object oid) {
    IPlanetVirtualHostJdo result = new IPlanetVirtualHostJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the overload above, without copying key fields from an object id.
   */
  public PersistenceCapable jdoNewInstance( StateManager sm) {
    IPlanetVirtualHostJdo result = new IPlanetVirtualHostJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Zero fields of its own plus the superclass count.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField( int index) {
    // Indices are shifted by the inherited count. For example, with 20 inherited fields, index 5
    // gives -15 and goes to the superclass, while index 20 gives 0 and is rejected.
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(index);
      return;
    }

    // No local fields, so any index at or past the inherited count throws
    // IllegalArgumentException; jdoProvideField and jdoCopyField do the same.
    switch (i)
    {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields( int[] fields) {
    for (int i = 0; i < fields.length; ++i)
      jdoReplaceField(fields[i]);
  }

  public void jdoProvideField( int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(index);
      return;
    }

    switch (i)
    {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields( int[] fields) {
    for (int i = 0; i < fields.length; ++i)
      jdoProvideField(fields[i]);
  }

  protected void jdoCopyField( IPlanetVirtualHostJdo sourceObject, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(sourceObject, index);
      return;
    }
    
    switch (i)
    {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields( Object other, int[] fields) {
    IPlanetVirtualHostJdo o = (IPlanetVirtualHostJdo) other;
    // Both objects must share one state manager and it must be non-null. Two unmanaged objects
    // pass the first check and fail the second with IllegalStateException.
    if (o.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();

    for (int i = 0; i < fields.length; ++i)
      jdoCopyField(o, fields[i]);
  }

  private void writeObject( java.io.ObjectOutputStream out)
    throws java.io.IOException
   {
    // jdoPreSerialize runs before default serialization writes the object.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject( java.io.ObjectInputStream in)
   throws java.io.IOException, ClassNotFoundException
  {
    // Reading uses default deserialization only, with no JDO step.
    in.defaultReadObject();
  }

}
