package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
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
 * Persistence class for an MQ queue sharing group. Its getters throw AttributeNotSetException when
 * a field is unset, so callers should test the matching has method first.
 */
public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {

	private static Logger log_;

  /**
   * An unset flag is reported as AttributeNotSetException, not as false; hasIsValid tells the two
   * cases apart.
   */
  public boolean getIsValid() throws AttributeNotSetException {
    if(jdoGetisValid_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetisValid_(this).booleanValue();
  }

  public void setIsValid(boolean value) {
    jdoSetisValid_(this, new Boolean(value));
  }

  public boolean hasIsValid() {
    return(jdoGetisValid_(this) != null);
  }

  public static Collection getAll(TopologyActionContext  ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(MQQueueSharingGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  public static Collection getAllWithRunId(TopologyActionContext  ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(MQQueueSharingGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(MQQueueSharingGroupJdo.class, ctx.getVersion(), ctx);
  }
    /* AttributeProperty container function */
  public Map getAllAttributes() {
    // Only set attributes go into the map. deleted, version, lastModifiedBy, createdBy and
    // lastModifiedTime are always added. A failing getter is logged and its entry left out, so one
    // unset field never drops the rest.
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
      if(hasName()) { m.put("name", getName());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasQueueManagers()) { m.put("queueManagers", getQueueManagers());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasRoles()) { m.put("roles", getRoles());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasManagedSystemName()) { m.put("managedSystemName", getManagedSystemName());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasObjectType()) { m.put("objectType", getObjectType());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasDisplayName()) { m.put("displayName", getDisplayName());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasExtendedAttributes()) { m.put("extendedAttributes", getExtendedAttributes());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasBidiFlag()) { m.put("bidiFlag", new Integer(getBidiFlag()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if(hasDescription()) { m.put("description", getDescription());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasCmdbSource()) { m.put("cmdbSource", getCmdbSource());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if(hasGuid()) { m.put("guid", getGuid());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasCDMSource()) { m.put("CDMSource", getCDMSource());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasAdminState()) { m.put("adminState", new Integer(getAdminState()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasSourceToken()) { m.put("sourceToken", getSourceToken());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasContextIp()) { m.put("contextIp", getContextIp());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasLabel()) { m.put("label", getLabel());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasBidiFormat()) { m.put("bidiFormat", getBidiFormat());}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    m.put("lastModifiedTime", new Long(getLastModifiedTime()));
    try {
      if(hasDefault()) { m.put("default", new Boolean(getDefault()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasSystem()) { m.put("system", new Boolean(getSystem()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if(hasIsValid()) { m.put("isValid", new Boolean(getIsValid()));}
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    return m;
}
  /** Generate simple and composite attributes displayName
   * in MQQueueSharingGroupJdo class */
  public String generateDisplayName() throws AttributeNotSetException
  {
	log_.debug("generateDisplayName() start");

	/** Display Name String, for creation based on naming rule */
	String shortName = "";
	/** Attribute Name String, for creation */
	String attribName = "";
	/** attNotSet determines whether attribute for rule is set or not */
	boolean attNotSet = false;

	/*
 	 * Temporary hack: no naming rule is applied, so the display name stays empty.
	 */
	log_.debug("temporary hack");
	boolean disabled = false;
	// The length limit passed is 64*3 = 192.
	return purifyString(shortName, 64*3); /* 192 */

  }

  /** Generate simple and composite attributes displayName
   * with custom naming rule # 0,
   * in MQQueueSharingGroupJdo class */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
	// Returns the name when it is set and not empty. Otherwise it logs the problem and returns an
	// empty string.
	log_.debug("generateDisplayNameWithNamingRule0() start");

	/** Display Name String, for creation based on naming rule */
	String shortName = "";
	/** Attribute Name String, for creation */
	String attribName = "";
	/** attNotSet determines whether attribute for rule is set or not */
	boolean attNotSet = false;
	/** disabled determines if attribute among the rule is disabled */
	boolean disabled = false;
	boolean disabledExist = false;

	/** STRING_TYPE Attribute Name: name */
	disabled = false;
	if (hasName()) {
		attribName = "" + getName();
	} else {
		attNotSet = true; /* One of the attributes not set */
	}
	/** check STRING_TYPE attribute Name: name
	 * One of the attributes is not set */
	if(disabled && !disabledExist)
	{
		log_.debug("attribute name is disabled and not set");
		/** for this case leave name empty */
		
	} else if ((disabled && disabledExist) || attNotSet || attribName == null || attribName.equals("")) {
		log_.debug("attribute name not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else
	{
		shortName = shortName + attribName;
	}

	return shortName;
  }

  /**
   * Starts a fresh source-token map for a single top-level object.
   */
  public static MQQueueSharingGroupJdo persistJdo(MQQueueSharingGroup obj,TopologyActionContext  ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext)");

    MQQueueSharingGroupJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Collects every change in updateMap, then writes them in one pass. Any failure while computing
   * or merging GUIDs is logged, not thrown, so persistence goes on with whatever guidMap holds,
   * possibly null.
   */
  public static MQQueueSharingGroupJdo persistJdo(MQQueueSharingGroup obj, Map stknGuidMap, TopologyActionContext  ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
        List masterGuids = getGuidMasters(obj, guidMap);
        // Merging happens only when more than one master GUID is found. With exactly one there is
        // nothing to reconcile.
        if (masterGuids != null && masterGuids.size() > 1){
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++){
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable GUID is removed, then inserted at index 0, so it is listed once and first.
          // For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++){
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // Entries whose master GUID matched no stored object are null and are skipped.
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
            }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()){
        correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    MQQueueSharingGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Changes queued for the whole object graph are applied only after the recursive persist has
    // finished.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()){
      // The connection is closed in the finally block even when updateGuids throws. A failure on
      // close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap,conn);
      } finally {
        try{
            conn.close();
          } catch (Exception ex) {
            log_.error("Unexpected error", ex);
          }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Finds the stored object for obj. It then creates, updates in place, or morphs that object, and
   * finally looks it up again so the result has this class.
   */
  public static MQQueueSharingGroupJdo persistJdo(MQQueueSharingGroup obj, List guidMap, TopologyActionContext  ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if(existingJdo == null) {
      //No Local with this GUID.  Need to create
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID a new object cannot be keyed, so creation stops with
      // MissingKeyException.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      MQQueueSharingGroupJdo jdo = new MQQueueSharingGroupJdo(masterGuid, ctx);
      try {
        // Each source token maps to one GUID. Objects without a token share one Set of GUIDs
        // stored under the key "".
        if (obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if(stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new object is registered in updateMap before it is filled in, so the closing findJdo
      // call can find it there even though it is not yet stored.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+ jdo+ " to updateMap with GUID "+masterGuid);
      try{
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else { /* existing Jdo was found */
    // Registers the existing object in updateMap with no change of its own. Real changes are added
    // as further entries.
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    if(existingJdo != null) {
    if(existingJdo.hasAttrPrios()) {
    // Stored attribute priorities are handed to updateJdoByObj. They stay null when the stored
    // object has none.
    attrPriosFromDb = existingJdo.getAttrPrios();
    if(attrPriosFromDb != null) {log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);}
    }
    }
    //Found existing object so morph if necessary then update
      try {
        if (obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if(stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
           
            stknGuidMap.put("", s);
          }
        }
      }catch (AttributeNotSetException ex) {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Persisting an object again clears its deleted flag.
      if (existingJdo.getDeleted()) { updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false))); }
      // Priority only ever moves to a smaller number. With a stored 5, a request at 3 sets 3,
      // while a request at 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",new Integer(ctx.getRequestContext().getPriority()))); }
      // The stored object is this class or a subclass, so it is updated in place.
      if(MQQueueSharingGroupJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
      //existingJdo needs to be cast to its class and updated with the values of obj
      try{
        ((MQQueueSharingGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
      // runId is refreshed only in the in-place branch.
      if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) 
      { 
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",new Long(ctx.getRequestContext().getRunId()))); 
      }

      } /* end of if(MQQueueSharingGroupJdo.class.isAssignableFrom(existingJdo.getClass()) */
      else if(existingJdo.getClass().isAssignableFrom(MQQueueSharingGroupJdo.class))
      {
      //existingJdo is of a superclass: morph it into this class with its attrs,
      //then update with the values of obj

      log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
      MQQueueSharingGroupJdo jdo ;
      try {
        jdo = new MQQueueSharingGroupJdo(existingJdo.getGuid(),ctx);
        jdo.setPk(existingJdo.getPk());
      
      }catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        // A stored object without a GUID cannot be morphed.
        throw new MissingKeyException();
      }
      existingJdo.copyJdo(jdo,updateMap);
      morphJdo(existingJdo, jdo, updateMap);
      try{
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
      }
      else
      {
        // An unrelated stored class is only logged. Nothing is updated, and the lookup below
        // decides what is returned.
        try{log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQQueueSharingGroupJdo", existingJdo.getClass().getName() }));}
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    } /* end of else for if existing Jdo was found */

    //Now go find the object or one of its subclasses so the return value matches the type of the object being passed in.
    MQQueueSharingGroupJdo objToReturn = null;
    BaseJdo bjdo = null;
    try{
      // This looks the object up again so the result reflects any morph. A stored object of
      // another class raises ClassCastException, and that is turned into GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (MQQueueSharingGroupJdo)bjdo;
    }catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      //The object found has a class that is not MQQueueSharingGroupJdo
      try
      {
        bjdo.getGuid();
        //if we get to here, we can throw guidexists
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
   
      }catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // When no matching object is found, the error is logged and null is returned.
    if(objToReturn == null || !(objToReturn instanceof MQQueueSharingGroupJdo) ) {
      findJdoTest(obj, ctx, updateMap);//this will be used to see if its in updateMap.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQQueueSharingGroupJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static MQQueueSharingGroupJdo persistJdo3(MQQueueSharingGroup obj,TopologyActionContext  ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: " + "persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext, Map");

    MQQueueSharingGroupJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  " + "persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup, TopologyActionContext, Map");
    return returnValue;
  }
  /**
    * Get matching JDO based on guid of interface
    */
  public static BaseJdo getJdoByGuid(MQQueueSharingGroup obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid())
        return null;
      if(obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    }
    return null;
  }

  /**
   * Returns null when GUID computation or the lookup fails, and when only a top GUID exists
   * without a master. MissingKeyException is thrown only when neither a master nor a top GUID
   * exists.
   */
  static public BaseJdo getJdo(MQQueueSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
	  if(getTopGuid(guidMap, obj) == null)
      //No Local with this GUID. 
        throw new MissingKeyException();
      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }
}
