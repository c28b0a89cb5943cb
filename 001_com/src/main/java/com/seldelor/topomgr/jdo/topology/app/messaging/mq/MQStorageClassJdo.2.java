package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO for MQStorageClass. system and isValid are kept as Boolean, where null means unset. has*
 * tells an unset value from false, and get* throws AttributeNotSetException when it is unset.
 */
public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable, MQStorageClass {

  private static Logger log_;

//==========================================================================
// SYSTEM
//
  public boolean getSystem() throws AttributeNotSetException {
    // Unset is reported by throwing, never by returning false.
    if (jdoGetsystem_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsystem_(this).booleanValue();
  }

  public void setSystem(boolean system) {
    jdoSetsystem_(this, new Boolean(system));
  }

  public boolean hasSystem() {
    return jdoGetsystem_(this) != null;
  }

//==========================================================================
// ISVALID
//
  public boolean getIsValid() throws AttributeNotSetException {
    // Unset is reported by throwing, never by returning false.
    if (jdoGetisValid_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetisValid_(this).booleanValue();
  }

  public void setIsValid(boolean isValid) {
    jdoSetisValid_(this, new Boolean(isValid));
  }

  public boolean hasIsValid() {
    return jdoGetisValid_(this) != null;
  }

//==========================================================================


  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Limited to the context's version. excludeSubclass is passed through unchanged.
    return getAll(MQStorageClassJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Limited to objects carrying the run id of the current request, within the context's version.
    return getAllWithRunId(MQStorageClassJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection for this class is limited to the context's version.
    gcJdo(MQStorageClassJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put. Every other
   * attribute is put only when set, so unset attributes are absent rather than mapped to null.
   * Read failures are logged and the key is skipped, so this method does not throw
   * AttributeNotSetException.
   */
  public Map getAllAttributes() 
  {
    Map attributes = new HashMap(13);

    //deleted
    attributes.put("deleted", new Boolean(getDeleted()));

    //version 
    attributes.put("version", new Long(getVersion()));

    try {
      if(hasQueueManager()){
        attributes.put("queueManager", getQueueManager());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasName()){
        attributes.put("name", getName());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasPageSet()){
        attributes.put("pageSet", getPageSet());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasRoles()){
        attributes.put("roles", getRoles());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasManagedSystemName()){
        attributes.put("managedSystemName", getManagedSystemName());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasObjectType()){
        attributes.put("objectType", getObjectType());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasDisplayName()){
        attributes.put("displayName", getDisplayName());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasExtendedAttributes()){
        attributes.put("extendedAttributes", getExtendedAttributes());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasBidiFlag()){
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    //lastModifiedBy
    attributes.put("lastModifiedBy", getLastModifiedBy());

    try {
      if(hasDescription()){
        attributes.put("description", getDescription());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasCmdbSource()){
        attributes.put("cmdbSource", getCmdbSource());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    //createdBy
    attributes.put("createdBy", getCreatedBy());

    try {
      if(hasGuid()){
        attributes.put("guid", getGuid());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasCDMSource()){
        attributes.put("CDMSource", getCDMSource());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasAdminState()){
        attributes.put("adminState", new Integer(getAdminState()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasSourceToken()){
        attributes.put("sourceToken", getSourceToken());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasContextIp()){
        attributes.put("contextIp", getContextIp());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasLabel()){
        attributes.put("label", getLabel());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasBidiFormat()){
        attributes.put("bidiFormat", getBidiFormat());
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    //lastModifiedTime
    attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

    try {
      if(hasDefault()){
        attributes.put("default", new Boolean(getDefault()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if(hasSystem()){
        attributes.put("system", new Boolean(getSystem()));
      }
    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
  
    try {
      if(hasIsValid()){
        attributes.put("isValid", new Boolean(getIsValid()));
      }

    } catch(AttributeNotSetException ex) {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attributes;
  }

  // no naming rule is applied here, so the purified name stays empty
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String composition = ""; //composed attribute value
    boolean attributeNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    // purifyString gets a limit of 192.
    return purifyString(name, 192);
  }

  // builds "<queueManager display name>:<name>"
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String composition = "";
    boolean attributeNotSet = false;
    boolean disabled = false;
    boolean disabledRequired=false;
    disabled=false;
     if(hasQueueManager()){
        composition = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
      }else{
        attributeNotSet = true; 
}
      if (disabled && !disabledRequired){
           log_.debug("attribute queueManager is disabled and not set"); //nothing to do
      }
      else if ( (disabled && disabledRequired) || attributeNotSet || (composition == null || composition.equals(""))){
          log_.debug("attribute queueManager not set or null value"); 
          log_.info("unexpected error: cannot generate displayName");
      }
      else name += composition;
    disabled=false;
     if(hasName()){
        composition = "" + getName();
      }else{
        attributeNotSet = true; 
}
      if (disabled && !disabledRequired){
           log_.debug("attribute name is disabled and not set"); //nothing to do
      }
      else if ( (disabled && disabledRequired) || attributeNotSet || (composition == null || composition.equals(""))){
          log_.debug("attribute name not set or null value"); 
          log_.info("unexpected error: cannot generate displayName");
      }
      else name += ":"+composition;
    return name;
  }


  /**
   * Processes an instance of the com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass 
   * interface and returns a fully populated
   * com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo
   * object.
   * @param obj the object to be processed.
   * @param ctx the TopologyActionContext
   * @throws AccessException if there was a security violation associated
   * with persisting the object.
   * @throws MissingKeyException if a key field is missing.
   * @return the JDO representing the MQStorageClass.
   **/
  public static MQStorageClassJdo persistJdo(MQStorageClass obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext)");
    MQStorageClassJdo returnValue = null;
    // A fresh map is passed, so the source-token mappings collected during this call are not
    // visible to the caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Processes an instance of the com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass 
   * interface and returns a fully populated
   * com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo
   * object.
   * @param obj the object to be processed.
   * @param stknGuidMap map from source token to GUID
   * @param ctx the TopologyActionContext
   * @throws AccessException if there was a security violation associated
   * with persisting the object.
   * @throws MissingKeyException if a key field is missing.
   * @return the JDO representing the MQStorageClass.
   **/
  public static MQStorageClassJdo persistJdo(MQStorageClass obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, Map, TopologyActionContext)");
    //create a NamingUtility to use later
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    GuidResult gResult = null;
		List masterGuids = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
    
	 
    try 
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	 
			if (props.getReconciliationEnhancementsEnabled()) {
				if (props.getReconciliationMergeEnabled()) {
					//is there more than 1 master object guid in guid map
					masterGuids = getGuidMasters(obj, guidMap);
					// With merging on, more than one stored master for the same object means the
					// masters are merged. One durable JDO survives, and its GUID is moved to index
					// 0 of this object's GUID list so it takes priority over the others.
					if (masterGuids != null && masterGuids.size() > 1) {
						List masterJdos = new ArrayList();
						BaseJdo aMasterJdo = null;
						//find the master cis
						for (int i=0; i<masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
							masterJdos.add(i, aMasterJdo);
						}
						//if there is more than one master then we need to determine which object survives
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						//remove the surviving jdo from the ones to be merged
						masterJdos.remove(durableJdo);
						gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						guids.remove(durableGuid);
						//add to the front of the list  (prioritized to be the first)
						guids.add(0, durableGuid);
				
						//merge the other masters into the surviving one
						BaseJdo transientJdo = null;
						// Null entries come from masters that could not be loaded. They are
						// skipped rather than merged.
						for (int i=0; i<masterJdos.size(); i++) {
							transientJdo = (BaseJdo)masterJdos.get(i);
							if (transientJdo != null) {
									MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
					}
				}
			}

      if (props.getTopomgrGuidAliasing()) 
        correlateGuids(guidMap, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    
    // Runs even if the block above failed. guidMap may then be null or only partly updated, and
    // the merges already queued in updateMap are still applied by updatePersistentStore below.
    MQStorageClassJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
      Connection conn = (Connection)pm.getConnection();
      try
      {
        MQStorageClassJdo.updateGuids(guidMap, conn);
      }
      finally
      {
        // A failure to close is logged only, so it never hides the outcome of updateGuids.
        try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, Map, TopologyActionContext)");
    return jdo;
  }
    
  /**
   * Processes an instance of the com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass 
   * interface and returns a fully populated
   * com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo
   * object.
   * @param obj the object to be processed.
   * @param guidMap the object processed for GUID processing
   * @param ctx the TopologyActionContext
   * @param processedObjs the Set of objects/objects already accessed
   * to prevent infinite recursion.
   * @throws AccessException if there was a security violation associated
   * with persisting the object.
   * @throws MissingKeyException if a key field is missing.
   * @return the JDO representing the MQStorageClass.
   **/  
  public static MQStorageClassJdo persistJdo(MQStorageClass obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException 
  {
    String attrPriosFromDb = null;

		ctx.getAuditLog();
	  ctx.getPersistenceManager();
	
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) { 
    // no stored object yet: create a new one

      Guid masterGuid = getTopGuid(guidMap, obj);

      // Without a master GUID the object cannot be keyed.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
    
      MQStorageClassJdo jdo = new MQStorageClassJdo(masterGuid, ctx);
      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // stknGuidMap holds two kinds of value. A source token maps to one Guid, while the
          // empty-string key maps to a Set of the GUIDs of every object without a source token.
          // Readers must cast by key.
          if(stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
      }

      // register the new JDO
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          
      
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ge) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
        throw ge;
      }
    } else  {
      // we found an object in the db: update it if its class matches,
      // morph it if it is a superclass, otherwise log the type conflict
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); 

      if (existingJdo !=null && existingJdo.hasAttrPrios() )
      {
          // Stored attribute priorities are passed to updateJdoByObj so it can weigh incoming
          // values against them.
          attrPriosFromDb = existingJdo.getAttrPrios();
          if(attrPriosFromDb!= null )
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if(stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
      }

      // A stored object that is found again is revived by clearing its deleted flag.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }  
      //priority handling
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      if (MQStorageClassJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try
        {
          ((MQStorageClassJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          // runId is stamped only in the same-class branch, after the attribute update.
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
        catch (GuidExistsException ge)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
          throw ge;
        }
      } else if (existingJdo.getClass().isAssignableFrom(MQStorageClassJdo.class)) {
        //the JDO returned from db is of a superclass, need to morph 
        //to this type
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        MQStorageClassJdo jdo = null;
        try
        {
          jdo = new MQStorageClassJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ge) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
          throw ge;
        }
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] {existingJdo.getGuid().toString(), "MQStorageClassJdo",
                    existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
     
    MQStorageClassJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looked up again after the updates so the caller gets the JDO now registered for these
      // GUIDs. After a morph that is the new MQStorageClassJdo, not existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap); 
      objToReturn = (MQStorageClassJdo)bjdo;
    } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      } catch (GuidExistsException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        throw e;
      }      
    }
    
    // A null result is logged, not thrown, so callers must handle null.
    if (objToReturn == null || !(objToReturn instanceof MQStorageClassJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQStorageClassJdo"}));
    } 
    return objToReturn;
    	
  }
    
  public static MQStorageClassJdo persistJdo3(MQStorageClass obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext, Map");
    MQStorageClassJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass, TopologyActionContext, Map");
    return returnValue;
    
  }
 
    /**
     * Finds the JDO for the GUID carried by the incoming obj.
     * @return the JDO found, or null if obj has no GUID
     */
    public static BaseJdo getJdoByGuid(MQStorageClass obj, TopologyActionContext ctx) 
    {        
        // Returns null when obj has no GUID, when the GUID is null, or when reading it fails.
        try {
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
        return null;
    }
}
