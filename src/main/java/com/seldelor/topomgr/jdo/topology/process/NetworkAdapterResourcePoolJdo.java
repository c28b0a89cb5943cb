/*
 * Maps a network adapter resource pool model object onto a JDO-persisted record and reconciles
 * incoming data with what is already stored. Data enters through persistJdo, which computes GUID
 * results, can merge duplicate master records, and then creates a new JDO or updates, undeletes or
 * morphs an existing one. Each change is recorded in a JdoUpdateMap that updatePersistentStore
 * flushes once at the end. Lookups check the pending update map before the database, matching
 * either by GUID or by the active and name key attributes. The class declares no persistent fields
 * of its own, so its JDO field-management methods pass every valid field index to
 * HomogeneousCollectionJdo.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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
 * Implements both the model interface and PersistenceCapable, so one instance serves as the model
 * view of a pool and as the object the JDO runtime manages.
 */
public class NetworkAdapterResourcePoolJdo extends HomogeneousCollectionJdo implements NetworkAdapterResourcePool, PersistenceCapable {
  
  /**
   * Shared by every instance and static helper in the class, including the static persist and find
   * paths.
   */
  private static Logger log_ = LogFactory.getLogger(NetworkAdapterResourcePoolJdo.class); 

  /**
   * Returned by getClassName and also added to the update map's class-name list, so it must match
   * the model interface's fully qualified name.
   */
  static final String OBJECT_CLASS_NAME= "com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool";
  
  /**
   * A null guid gets a fresh unique id, and the primary key is built from that GUID plus the
   * context version, so the same GUID yields a different key per version. The creator is the
   * session user name only for a regular user and "system" otherwise. Any exception is logged and
   * swallowed, so a caller can receive a partly initialised object.
   */
  public NetworkAdapterResourcePoolJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
        setGuid(guid);
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion()); 
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      // Creator and last modifier start out equal, so a new record never shows a different last
      // editor.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // initialize attrPrioCache
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
    
  }

  /**
   * Needed by JDO registration and by jdoNewInstance; it only prepares the attribute-priority
   * cache and sets no identity fields.
   */
  public NetworkAdapterResourcePoolJdo() {
    setAttrPrioCache();
  }

  /**
   * Delegates to the base query with this class and the context version; excludeSubclass decides
   * whether subclass rows are included.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(NetworkAdapterResourcePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);    
  }

  /**
   * Same as getAll, but also restricted to rows carrying the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(NetworkAdapterResourcePoolJdo.class,  ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);    
  }

  /**
   * Runs the shared garbage-collection routine scoped to this class and the context version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(NetworkAdapterResourcePoolJdo.class, ctx.getVersion(), ctx);    
  }

  /**
   * Adds nothing to the superclass attribute map, because this type has no attributes of its own.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    
    return attributes;
  }
  
  /**
   * A non-empty name is used as it stands, so a pool named "pool1" yields "pool1". Otherwise the
   * naming-rule fallback runs, and an empty result raises AttributeNotSetException. Either result
   * is passed through purifyString with 192 as its bound.
   */
  public String generateDisplayName()
      throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String nameValue = "";
    boolean attrNotSet = false;
    
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if (this.hasName()) {
      nameValue = ""+this.getName();
    } else
      attrNotSet = true;
    if (!attrNotSet && nameValue != null && !nameValue.equals("")) 
        name += nameValue;
    else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    name = purifyString(name,192);
    
    return name;
  }
    
  /**
   * The first block appends the name when it is set and non-empty. In the second block disabled is
   * forced to true, so it only logs: the "disabled and not set" branch runs when active is absent
   * and the following branch when it is present. The result is therefore the name value or an
   * empty string, and an empty string makes generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String nameValue = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasName()) {
      nameValue = ""+this.getName();
    } else
      attrNotSet = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || nameValue == null || nameValue.equals("")) {
      log_.debug("attribute name not set or null value"); 
      log_.info("unexpected error: cannot generate displayName");
    }
    else 
      name += nameValue;

    disabled = true;
    if (this.hasActive()) 
      disabledExist = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute active is disabled and not set");
    }
    else if (disabled && disabledExist || attrNotSet || nameValue == null || nameValue.equals("")) {
      log_.debug("attribute active not set or null value"); 
      log_.info("unexpected error: cannot generate displayName");
    }
    else
      name += ":" +nameValue;

    return name ;
  }

  /**
   * Convenience entry point that starts with an empty source-token map, for callers that do not
   * need to learn which GUIDs were assigned.
   */
  public static NetworkAdapterResourcePoolJdo persistJdo(NetworkAdapterResourcePool obj,
                                             TopologyActionContext ctx)
      throws  AccessException, MissingKeyException,
             GuidExistsException 
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool, TopologyActionContext)");
    NetworkAdapterResourcePoolJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(),
                             ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Entry point for a whole persist: compute GUID results, optionally merge, fill the update map,
   * flush it, then update aliased GUIDs. The stknGuidMap passed in is filled on return, so callers
   * can read the assigned GUIDs from it.
   */
  public static NetworkAdapterResourcePoolJdo persistJdo(NetworkAdapterResourcePool obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx)
      throws  AccessException, MissingKeyException,
              GuidExistsException 
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Passed to computeGuidResults to collect dependencies. Its contents are not read again here.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Minimize PM interaction
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    // Compute the GUID map
    try {
      // Any failure while computing or merging, including a Throwable from the naming utility, is
      // rethrown as MissingKeyException, so nothing is persisted for this object.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging is attempted only when both reconciliation switches are on and the object resolves
      // to more than one master GUID.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
     
        List masterGuids = getGuidMasters(obj, guidMap);
        if(masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          
          for(int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Entries are added by position, so masterJdos lines up with masterGuids. A GUID with
            // no stored JDO leaves a null slot, which the merge loop skips.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          
           // The durable JDO survives the merge. Its GUID is moved to the front of this object's
           // GUID list, so later lookups that take the top GUID resolve to it. Every other master
           // is merged into it through the same update map, so the merge is flushed together with
           // the rest of the persist.
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
           if(durableJdo != null) {
           masterJdos.remove(durableJdo);
          
          //Add durable to the first position in guids
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          for(int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if(transientJdo != null) {
               MergeUtility.mergeCIs(durableJdo, transientJdo,
                      updateMap, 0, ctx);
            }
          }
           }
        }
      }
           
      // With GUID aliasing on, the computed GUIDs are correlated before findJdo runs, so the
      // lookup sees the correlated results.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      
    }
    
    // populate the update map
    NetworkAdapterResourcePoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // The flush happens once, after every change, including merges, has been queued.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    //update the GUIDs in the db
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the Kodo persistence manager and is closed in the finally
      // block even when updateGuids throws; a failure to close is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool, Map, TopologyActionContext)");

    return jdo;
  }
  
  /**
   * Decides between create, update and morph for one object and records the outcome in updateMap
   * without writing anything. processedObjs is passed down to updateJdoByObj, which returns early
   * for an object it already holds. The returned value comes from a second lookup at the end, not
   * from the local jdo variable.
   */
  public static NetworkAdapterResourcePoolJdo persistJdo(NetworkAdapterResourcePool obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    NetworkAdapterResourcePoolJdo jdo;
    
    // Return values are discarded; these calls only touch the context's audit log and persistence
    // manager.
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    // No stored or pending match exists, so a new JDO is created under the top GUID, and a missing
    // top GUID is reported as MissingKeyException.
    if (existingJdo == null) {
      // Create new
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      
      jdo = new NetworkAdapterResourcePoolJdo(masterGuid, ctx);
      
      // Add to stknGuidMap
      try {
        // stknGuidMap maps each source token to one GUID, and collects every token-less GUID in a
        // Set under the empty-string key. Two objects without tokens, for example, give "" mapped
        // to a set holding both GUIDs, so values in this map are either a Guid or a Set.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ex) {  // internal error
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // Registering the new JDO before updateJdoByObj lets nested lookups during the update find
      // it in the map instead of creating it again.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // Update the Jdo with the CI data
      try {
        // attrPriosFromDb is still null here, because a new record has no stored attribute
        // priorities.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else {
      // The no-op entry puts the existing JDO in the map, so findJdo's update-map scan returns it
      // even if no field changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // Keep existing 
     
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        // we found the CI deq in db, get prioritized attributes
        attrPriosFromDb = existingJdo.getAttrPrios();
        // Stored attribute priorities are handed to updateJdoByObj, which parses them into
        // per-attribute data-source information.
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
    
      // Add to stknGuidMap
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ex) { // internal error
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // Seeing an object again revives a soft-deleted record by queueing deleted=false instead of
      // creating a duplicate.
      if (existingJdo.getDeleted() == true) {
        updateMap.add(existingJdo, 
               new JdoPrimitiveUpdate(existingJdo, 
                                      "deleted", new Boolean(false)));
      }

      // update Priority
      // - if existing Jdo has higher priority, we set the priority to 
      // the new priority (lower value means higher priority)
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // A lower number means higher priority. A request priority of 2 against a stored 5 queues
        // priority 2; 5 against a stored 2 leaves the record unchanged.
        updateMap.add(existingJdo, 
            new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored record is this class or a subclass of it, so it is updated in place.
      if (NetworkAdapterResourcePoolJdo.class.isAssignableFrom(existingJdo.getClass())) { 
        // Found object type
        try {
          ((NetworkAdapterResourcePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,  attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        // The run id is refreshed only after a successful update, marking the record as seen by
        // the current run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, 
              new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(NetworkAdapterResourcePoolJdo.class)) { 
        // Need to morph
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        // Copy over attributes 
        try {
          jdo = new NetworkAdapterResourcePoolJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {  // internal error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        // Runs after copyJdo, so the replacement already holds the copied attributes when the swap
        // is queued.
        morphJdo(existingJdo, jdo, updateMap);

        // Update new object
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
        try {
          // The stored record is an unrelated type under the same GUID. This is only logged; the
          // object is left unchanged and the final lookup decides what is returned.
          log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.19",
                         new Object[]{existingJdo.getGuid().toString(), 
				      "NetworkAdapterResourcePoolJdo", 
                                      existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) { // Internal error, should not get here 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
  
    NetworkAdapterResourcePoolJdo objToReturn = null;
    BaseJdo bjdo = null;

    try {
      // A second lookup picks the result, so the returned JDO is whatever the update map or store
      // now holds under the top GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (NetworkAdapterResourcePoolJdo)bjdo; 
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        // A JDO of another type under this GUID is reported as GuidExistsException. The inner
        // catch logs it and rethrows it to the caller.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // Before logging the internal error, the diagnostic lookup runs; it logs which key attribute
    // failed to match.
    if (objToReturn == null || !(objToReturn instanceof NetworkAdapterResourcePoolJdo)) {
      // Internal error
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"NetworkAdapterResourcePoolJdo"}));
    }
    return objToReturn;
  }


  /**
   * Same as the three-argument persistJdo with the parameters in a different order.
   */
  public static NetworkAdapterResourcePoolJdo persistJdo3(NetworkAdapterResourcePool obj,                                          
                                            TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException,
  GuidExistsException 
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool, TopologyActionContext, Map");
    NetworkAdapterResourcePoolJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool, TopologyActionContext, Map");
    return returnValue;
  }
  
  /**
   * Looks up by the GUID set on the model object itself and returns null when it has none; GUID
   * results are not computed.
   */
  public static BaseJdo getJdoByGuid(NetworkAdapterResourcePool obj,
                                     TopologyActionContext ctx) {
    try {
      if ((!obj.hasGuid()) || obj.getGuid() == null) {
        return null;
      }
      else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) { // Internal error
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  public static BaseJdo getJdo(NetworkAdapterResourcePool obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap) 
                               throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    // Compute the GUID map
    try {
      // A failure to compute GUID results returns null instead of throwing, unlike persistJdo.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    // No master GUID with a top GUID present means the object has identifying keys but no stored
    // master, so null is returned. Having neither means it cannot be identified, which raises
    // MissingKeyException.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      else { // It's not an error that getJdo returns null in this case.
        return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * Pending JDOs win over stored ones: the update map is scanned linearly for the top GUID first,
   * so a JDO created earlier in the same persist is found before it reaches the database. Only
   * then is the master GUID looked up in the store.
   */
  public static BaseJdo findJdo(NetworkAdapterResourcePool obj,
                                 List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Look in the update map
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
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
   * Tries the attribute-key match first, then the superclass lookup. MissingKeyException is thrown
   * only when both lookups throw it; if only the superclass lookup throws, the result is null.
   */
  public static BaseJdo findJdo(NetworkAdapterResourcePool obj, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException { 
    // Check newly persisted objects first
    boolean missingKey = false; 
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      // Have to search in the database before knowing for certain
      // whether this object is null or not
      missingKey = true;
    }
    
    // Then check the database
    try {
      return HomogeneousCollectionJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool");
      }
      else {
        return null;
      }
    }
  }
  
  /**
   * The key map is built once and compared against every pending JDO of this class, then the store
   * is tried. The finally block clears the map on every exit path, including exceptions.
   */
  public static BaseJdo findSpecificJdo(NetworkAdapterResourcePool obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException { 
    Map objKeys = null;
  
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof NetworkAdapterResourcePoolJdo && 
            ((NetworkAdapterResourcePoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
      
      // Then check the database
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

  /**
   * Diagnostic twin of findJdo: it uses sameJdoTest, which logs each mismatching attribute, so a
   * failed match leaves a trail in the log.
   */
  public static BaseJdo findJdoTest(NetworkAdapterResourcePool obj, 
                                    TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                    throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null) { return jdo; }
    return HomogeneousCollectionJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(NetworkAdapterResourcePool obj, 
                                            TopologyActionContext ctx, JdoUpdateMap updateMap)
                                            throws MissingKeyException {
    // check newly created jdos first
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();
      // The filter checks the model interface and then casts to this JDO class before calling
      // sameJdoTest.
      if (j instanceof NetworkAdapterResourcePool &&
          ((NetworkAdapterResourcePoolJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }
    
    // then check the database
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Both active and name must be present in objKeys and equal to this JDO's latest value, which
   * findLatestValue works out from the persisted field and the pending update map. A missing key
   * counts as a mismatch, so an object without a name never matches. For example, keys
   * {active=true, name="p"} match a JDO whose latest values are true and "p".
   */
  public boolean sameJdo(NetworkAdapterResourcePool obj, Map objKeys,
                  TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;

    if (!notSame) {
      if (objKeys.get("active") != null) {
        Boolean objVal = (Boolean)objKeys.get("active");
        Boolean jdoVal = (Boolean)findLatestValue(this, "active",  CollectionJdo.jdoGetactive_(this) ,updateMap);
        if (jdoVal == null || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      }
      else
        notSame = true;
    }
    
    if (!notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
                  String jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this) ,updateMap);
                  // stringCompare is used instead of equals for the name, so the null handling is
                  // the one shared across the JDO classes.
                  if (!stringCompare(objVal, jdoVal))
            notSame = true;
        }
      else
        notSame = true;
    }
        
    if(!notSame) {
      return true;
    } else return false;
  }
  
  /**
   * Unlike sameJdo, an attribute that is not set on the model object is skipped, so only the
   * attributes it carries are compared. Each mismatch or read failure is logged with a fresh
   * Exception to capture the stack trace.
   */
  public boolean sameJdoTest(NetworkAdapterResourcePool obj,
                             TopologyActionContext ctx, JdoUpdateMap updateMap)
                                throws MissingKeyException {
    boolean notSame = false;
    
    if (!notSame) {
      try {
        if (obj.hasActive()) {
          boolean objVal = obj.getActive();
          Boolean jdoVal = (Boolean)findLatestValue(this, "active",  CollectionJdo.jdoGetactive_(this) ,updateMap);
          if (jdoVal == null || jdoVal.booleanValue() != objVal) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", jdoVal, new Boolean(objVal)}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) { // Internal error
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", "active"}), new Exception());
        notSame = true;
      }
    }
    
    try {
      if (!notSame && obj.hasName()) {
        // The name is purified with the same bound as in getJdoKeys, so both lookup paths compare
        // the same form of the name.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this) ,updateMap);
                   if (!stringCompare(objVal, jdoVal)) {
           notSame = true;
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", jdoVal, objVal}), new Exception());
         }
      }
    } catch (AttributeNotSetException ex) { // Internal error
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", "name"}), new Exception());
      notSame = true;
    }
    
    if(!notSame) {
      return true;
    } else return false;
  }
  
  /**
   * Only attributes set on the object are added, so the map may hold neither, one or both of
   * active and name. A read failure is logged and leaves that key out, which makes sameJdo treat
   * the object as a mismatch.
   */
  public static Map getJdoKeys(NetworkAdapterResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    
    try {
      if (obj.hasActive()) {
        keys.put("active",  new Boolean(obj.getActive()));
      }
    } catch (AttributeNotSetException ex) { // Internal error
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", "active"}), new Exception());
    }
    
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) { // Internal error
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", "name"}), new Exception());
    }
    
    return keys;
  }

  /**
   * Compares the persisted field values of two JDOs directly and ignores pending updates. A null
   * value on either side counts as not similar, and the name is compared with equals.
   */
  public boolean similarJdo(NetworkAdapterResourcePoolJdo obj) {
    if (obj == null) {   
      return false;
    }
    boolean notSimilar = false;
    
    if (!notSimilar) {
      if (this.jdoGetactive_(this) != null && this.jdoGetactive_(obj) != null) {
        if (!((Boolean)this.jdoGetactive_(this)).equals(this.jdoGetactive_(obj)))
            notSimilar = true;
      } else
        notSimilar = true;
    }
    if (!notSimilar) {
      if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
        if (!((String)this.jdoGetname_(this)).equals(this.jdoGetname_(obj)))
            notSimilar = true;
      } else
        notSimilar = true;
    }
    if (!notSimilar)
      return true;
    else
      return false;
  }
  
  /**
   * Resolves the bidi format that ends up on the incoming model object and then hands over to the
   * superclass update. MissingKeyException and GuidExistsException pass through, and every other
   * exception is wrapped as MissingKeyException.
   */
  public void updateJdoByObj(NetworkAdapterResourcePool obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException {
    
    updateMap.getAttrsThatWereSet();
    
    ArrayList classNames = updateMap.getClassNames();
    // The class name is recorded before the processedObjs check, so it is added even when the
    // object is skipped.
    classNames.add("com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool");
    Guid mssGuid = ctx.getMssGuid();
    // Keeps the sentinel when apc_ is null; otherwise it is the data-source id that apc_ maps from
    // the context's mss GUID.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    /*
     * defense - if obj has been processed, return
     */
    if (processedObjs.contains(obj)) {
      return;
    }
    
    try {
          String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        // The format already stored on this JDO takes precedence over every source below, which
        // only fills it in when it is still null.
        if (this.hasBidiFormat()) {
          bidiFormat = this.getBidiFormat();
        }
        // Process bidiFlag if set, bypassing lookup setting or bidiFormat override
        if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          // 2 = Custom, verify bidiFormat value
          if (bidiFlag == 2){
            endLookup = true;
            if ((bidiFormat == null) && obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          } else if (bidiFlag == 1) {
            // 1 = Auto-Detect; attempt auto-detection
            endLookup = true;
            if (bidiFormat == null){
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          } else if ((bidiFlag == 3) || (bidiFlag == 4)){
            // 3 = None, 4 = Default; Set bidiFormat to null
            endLookup = true;
            bidiTransform = false;            
          }
        } 
          // if no BiDIFlag set or otherwise, look up chain for bidiFormat or set to UnTransformed
        if (endLookup==false){
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null){
            bidiTransform = false;
          } else if (bidiFormat == null){            
            bidiFormat = ctxBidiFormat;
          }  
        }        
        // perform lookup validation, setting invalid bidiFormat to null
        if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
          obj.setBidiFormat(bidiFormat);
        } else
          // unset bidiFormat
          obj.setBidiFormat(null);
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    
    
  }

  /**
   * The superclass copies the shared attributes. This class declares no persistent fields, so
   * after the type check there is nothing left to copy.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof NetworkAdapterResourcePoolJdo)) {
      // internal error
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }
    
    NetworkAdapterResourcePoolJdo jdo = (NetworkAdapterResourcePoolJdo)copyToJdo;

  }

  /**
   * The remove and delete reference methods only delegate, because this type holds no references
   * of its own to clear.
   */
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
   * Restoring only clears the deleted state through undelete.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * refMap breaks cycles: when this pair is already being compared further up the recursion, an
   * empty result for the pair is returned instead of recursing again.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      // In recursive call and the references are already set. Stop here.
      return new ObjectCompareResults(this, o);
    }

    // All compared data comes from the superclass, because this class has no fields of its own.
    // Any exception from the cast below is caught and ignored, so the superclass results are
    // always returned.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try {
      NetworkAdapterResourcePoolJdo obj = (NetworkAdapterResourcePoolJdo)o;

    } catch (Exception ex) {
    }    
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Same cycle guard and superclass delegation as compareJdo, using the merge-specific comparison.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      // In recursive call and the references are already set. Stop here.
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try {
      NetworkAdapterResourcePoolJdo obj = (NetworkAdapterResourcePoolJdo)o;

    } catch (Exception ex) {
    }    
    return results;
  }

  /**
   * A JDOQL query for a row with this GUID and a non-zero version; the result is true when
   * runQuerySingle finds one.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    
    return runQuerySingle(filter, paramDecl, paramList, 
                          NetworkAdapterResourcePoolJdo.class, ctx.getPersistenceManager(), true) != null;
  }
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
    /**
     * Offset where this class's own field numbers would begin; any index below it belongs to the
     * superclass.
     */
    private static int jdoInheritedFieldCount  ;
    static  {
        // This block comes before the registration block, so the count is set before a prototype
        // instance is created.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.jdoGetManagedFieldCount ();
    }
  /**
   * Empty arrays: the class is registered with no persistent fields of its own.
   */
  private static String[] jdoFieldNames= { };
  private static Class[] jdoFieldTypes= { };
  private static byte[] jdoFieldFlags= { };
  private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.class;
 
  /**
   * Caches the Class object, so classForName runs only when the field is still null.
   */
  static Class networkAdapterResourcePoolJdoClass;
  private static final long serialVersionUID = -5575013599771310321L;
  static
  {
    // Registers this class's field metadata and a prototype instance with the JDO runtime when the
    // class is loaded. The prototype is built with the no-argument constructor.
    JDOImplHelper.registerClass(((networkAdapterResourcePoolJdoClass != null) ?
								networkAdapterResourcePoolJdoClass :
								(networkAdapterResourcePoolJdoClass =
								 classForName("com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo"))),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo ());
  }
  /**
   * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a failure inside the
   * static initialiser surfaces as a class-loading error.
   */
  static Class classForName(String className) {
    
    try {
        return Class.forName(className);
    } catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * The new instance is bound to the given state manager and marked LOAD_REQUIRED, so its fields
   * are loaded from the store before use.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo result = new com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo();
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
  }
  /**
   * Same as the one-argument form, but also copies key fields from the given object id into the
   * new instance.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo result = new com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo();
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  /**
   * Adds zero to the superclass count, because the class declares no managed fields.
   */
  protected static int jdoGetManagedFieldCount () {
    return 0+com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.jdoGetManagedFieldCount ();
  }
  /**
   * Indexes below the inherited count go to the superclass, and anything else throws. With an
   * inherited count of 12, index 5 is delegated and index 12 raises IllegalArgumentException.
   */
  public void jdoReplaceField(int index) {
    if (index - jdoInheritedFieldCount  < 0) {
        super.jdoReplaceField(index);
        return;
    }
    switch (index - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }
  public void jdoReplaceFields(int [] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  /**
   * Uses the same routing as jdoReplaceField: inherited indexes are delegated, and there are no
   * local fields to provide.
   */
  public void jdoProvideField(int index) {
    if (index - jdoInheritedFieldCount  < 0) {
        super.jdoProvideField(index);
        return;
    }

    switch (index - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }
  public void jdoProvideFields(int [] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }
    /**
     * Inherited indexes are copied by the superclass, and any higher index throws because no local
     * fields exist.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo fromObject, int index) {
     if (index - jdoInheritedFieldCount  < 0) {
        super.jdoCopyField(fromObject, index);
        return;
    }

    switch (index - jdoInheritedFieldCount) {
        default:
            throw new IllegalArgumentException();
    }
  }
  /**
   * Both objects must share the same non-null state manager, otherwise the copy is refused before
   * any field is touched.
   */
  public void jdoCopyFields (Object from, int[] index) {
    com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo f = (com.seldelor.topomgr.jdo.topology.process.NetworkAdapterResourcePoolJdo)from;
    if (f.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < index.length; i++) {
      jdoCopyField(f, index[i]);
    }
  }
	/**
	 * jdoPreSerialize runs before default serialization, so the JDO runtime can prepare the
	 * managed fields before they are written out.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	/**
	 * Reads fields back with default deserialization only; no JDO state is restored here.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}
}
