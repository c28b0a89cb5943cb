/*
 * Maps an AllocatedTo relationship object onto a JDO persistent record and reconciles incoming
 * objects against what is already stored. The record carries a fixed, minimum and maximum amount
 * and an allocated scheme. The persistJdo overloads first compute candidate guids and, when
 * enabled, merge duplicate masters and alias guids. They then find or create the record and queue
 * every change as an entry in one shared JdoUpdateMap, which is applied to the store in a single
 * later step. Lookup checks pending updates first, then the datastore by resolved guid, then the
 * parent class by key attributes. The static tables and jdo* methods at the end expose the four
 * own fields to the JDO state manager, numbered after the fields that RelationshipJdo manages.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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
 * Adds four optional attributes to the relationship record. Each is held as a nullable boxed
 * value, and null is how the has* methods tell an unset attribute from a stored zero.
 */
public class AllocatedToJdo extends RelationshipJdo implements PersistenceCapable, AllocatedTo{
  private static Logger log_ = LogFactory.getLogger(AllocatedToJdo.class);
  /**
   * Returned by getClassName and passed to BiDi normalization, so normalization is keyed by the
   * model interface name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AllocatedTo";
  /**
   * Persistent fields are read and written only through the jdoGet/jdoSet accessors below, so the
   * state manager sees each access. Null means the attribute is not set.
   */
  public Long fixedAmount_;
  public String allocatedScheme_;
  public Long minAmount_;
  public Long maxAmount_;
  public  String getClassName() {
        return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new record for the given guid, or for a freshly generated one when guid is null. It
   * is stamped with the context's version, run id and priority and marked not deleted. Any
   * exception is printed and logged and the constructor still returns, so a caller can receive a
   * partly initialised record.
   */
  public AllocatedToJdo(Guid guid, TopologyActionContext ctx) {
    super();
    try {
      if ( guid == null ) {
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
          setGuid(guid);
      }
      // The primary key is derived from both guid and version, so it can only be built after the
      // guid has been set.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user in the session is recorded as creator. No session, or a non-regular
      // user, is recorded as system, and the last-modified user starts equal to the creator.
      if (((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Called in both constructors, so records that the JDO runtime builds through the
      // no-argument constructor also get the cache.
      setAttrPrioCache();
    } catch(Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    } // try
  }

  /**
   * Used by jdoNewInstance and by the static registration block. It sets no guid, key or version;
   * the runtime fills those later.
   */
  public AllocatedToJdo() {
    super();
    setAttrPrioCache();
  }
  
  /**
   * Reads through the JDO accessor so an unloaded field is fetched first. A null value means never
   * set and is reported by exception rather than as 0, which callers can avoid by testing
   * hasFixedAmount first.
   */
  public long getFixedAmount() throws AttributeNotSetException {
    if (jdoGetfixedAmount_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (long) jdoGetfixedAmount_(this);
    }
  }

  /**
   * Boxes the value. This setter cannot clear the attribute back to null.
   */
  public void setFixedAmount(long fixedAmount) {
    jdoSetfixedAmount_(this, new Long(fixedAmount));
  }

  public boolean hasFixedAmount() {
    return jdoGetfixedAmount_(this) != null;
  }

  public String getAllocatedScheme() throws AttributeNotSetException {
    if (jdoGetallocatedScheme_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (String) jdoGetallocatedScheme_(this);
    }
  }

  public void setAllocatedScheme(String allocatedScheme) {
    jdoSetallocatedScheme_(this, allocatedScheme);
  }

  public boolean hasAllocatedScheme() {
    return jdoGetallocatedScheme_(this) != null;
  }

  /**
   * Same unset-means-exception rule as getFixedAmount.
   */
  public long getMinAmount() throws AttributeNotSetException {
    if (jdoGetminAmount_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (long) jdoGetminAmount_(this);
    }
  }

  public void setMinAmount(long minAmount) {
    jdoSetminAmount_(this, new Long(minAmount));
  }

  public boolean hasMinAmount() {
    return jdoGetminAmount_(this) != null;
  }

  /**
   * Same unset-means-exception rule as getFixedAmount.
   */
  public long getMaxAmount() throws AttributeNotSetException {
    if (jdoGetmaxAmount_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return (long) jdoGetmaxAmount_(this);
    }
  }

  public void setMaxAmount(long maxAmount) {
    jdoSetmaxAmount_(this, new Long(maxAmount));
  }

  public boolean hasMaxAmount() {
    return jdoGetmaxAmount_(this) != null;
  }

  /**
   * Loads every record of this class for the context's version. excludeSubclass is handed to the
   * parent query to leave subclass records out.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(AllocatedToJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * As getAll, further limited to records that carry the request's current run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(AllocatedToJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates garbage collection of this class's records for the context version to the parent
   * helper.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(AllocatedToJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Extends the parent's attribute map with each of the four attributes that is set, keyed by its
   * model name, with amounts boxed as Long. Unset attributes are left out rather than mapped to
   * null.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    try {
      if (hasFixedAmount()) {
        attributes.put("fixedAmount", new Long(getFixedAmount()));
      }
    } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    try {
      if (hasAllocatedScheme()) {
        attributes.put("allocatedScheme", getAllocatedScheme());
      }
    } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    try {
      if (hasMinAmount()) {
        attributes.put("minAmount", new Long(getMinAmount()));
      }
    } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    try {
      if (hasMaxAmount()) {
        attributes.put("maxAmount", new Long(getMaxAmount()));
      }
    } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    return attributes;
  }
  /**
   * The display name is the type value alone. When type is unset or empty it falls back to naming
   * rule 0, and it throws if that also yields nothing.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    // determine rule to use
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    // DisplayName item 0
    if (hasType()) {
        value = "" + getType();
    } else {
        attrNotSet = true;
    }
    // A type that renders as the empty string counts as unset. For example, type "" sends control
    // to rule 0 exactly as a missing type does.
    if ((attrNotSet || (value == null) || value.equals(""))) {
        log_.debug("attribute type not set");
        // generate displayName using RULE0
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    } else {
        // The result is then passed through purifyString with a bound of 192, the same bound
        // applied to stored strings elsewhere in this class.
        name += value;
    }
    // clean up any formatting characters
    return purifyString(name, 192);
  }

  /**
   * Builds a colon-separated name from type, source guid and target guid, each item guarded by its
   * own disabled flag. disabledExist is never set true here, so an item with disabled true takes
   * the first branch and appends nothing.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // DisplayName item 0
    disabled = false;
    // Item 0 runs with disabled false, so a non-empty type is appended with no separator.
    if (hasType()) {
        value = "" + getType();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute type is disabled and not set");
        // do nothing
    } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
        log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");
        // keep driving to the end - just do nothing
    } else {
        // append value with no SEPARATOR string
        name += value;
    }
    // DisplayName item 1
    disabled = true;
    // Item 1 runs with disabled true, so the source guid is read but not appended. attrNotSet is
    // not reset between items and keeps any earlier missing state.
    if (hasSource()) {
        value = "" + getSource().getGuid();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute source is disabled and not set");
        // do nothing
    } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
        log_.debug("attribute source not set or null value");
        log_.info("unexpected error: cannot generate displayName");
        // keep driving to the end - just do nothing
    } else {
        // append value with SEPARATOR string
        name += (":" + value);
    }
    // DisplayName item 2
    disabled = true;
    // Item 2 is also disabled, so the returned name is at most the type value. For example, type T
    // with source S and target G yields just T.
    if (hasTarget()) {
        value = "" + getTarget().getGuid();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute target is disabled and not set");
        // do nothing
    } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
        log_.debug("attribute target not set or null value");
        log_.info("unexpected error: cannot generate displayName");
        // keep driving to the end - just do nothing
    } else {
        // append value with SEPARATOR string
        name += (":" + value);
    }
    // An empty return here makes generateDisplayName throw AttributeNotSetException.
    return name;
  }

  /**
   * Entry point for callers that do not track source tokens. A fresh map is created and discarded,
   * so the guid-per-token results are not visible to the caller.
   */
  public static AllocatedToJdo persistJdo(AllocatedTo obj, TopologyActionContext ctx)
      throws AccessException,MissingKeyException,GuidExistsException{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AllocatedTo, TopologyActionContext)");
    AllocatedToJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AllocatedTo, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Runs the full persist cycle: compute guids, optionally merge duplicate masters and correlate
   * aliases, queue the record's changes, apply the queue, then write guid aliases. The merge and
   * aliasing steps edit guidMap and updateMap, so they must run before the persist step reads
   * them.
   */
  public static AllocatedToJdo persistJdo(AllocatedTo obj, Map stknGuidMap,
      TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AllocatedTo, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // 13 is only an initial capacity. computeGuidResults fills this map with the object's
    // dependencies.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // Produces the guid results for the object and its dependencies at this version. The master
      // and top guid helpers used below read from this list.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation enhancements and merging are enabled in props.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);
          // A merge is needed only when the object resolved to more than one existing master. With
          // zero or one master there is nothing to merge.
          if (masterGuids != null && masterGuids.size() > 1) {
            ArrayList masterJdos = new ArrayList();
            Guid durableGuid;
            BaseJdo durableJdo;
            // Loads each master record in guid order, so list positions stay aligned with
            // masterGuids. A null slot is skipped by the merge loop below.
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // MergeUtility picks which loaded record survives. If it returns null, no reordering
            // or merging happens.
            durableJdo = (BaseJdo)MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            // Now remove durable jdo from list of master jdos
            masterJdos.remove(durableJdo);
            // Now find guidResult datatstructure of incoming object, and promote discovered durable guid to top
            GuidResult gResult = getGuidResult(guidMap, obj);
            // The durable guid is moved to the head of the incoming object's guid list, ahead of
            // the other candidates. For example, a list [A, B, C] with durable B becomes [B, A,
            // C].
            List guids = gResult.getGuidList();
            durableGuid = durableJdo.getGuid();
            // Removing it first keeps the durable guid from appearing twice in the list.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

            // Now process the update map merging in data
            for (int i=0; i<masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                // Each other master's data is merged into the durable record as queued entries in
                // updateMap. These are applied later by updatePersistentStore, together with the
                // object's own changes.
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
      }

      // With guid aliasing on, the computed guids are correlated before lookup and written to the
      // guid mapping table after the store update.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch(Throwable ex) {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Starts the recursive persist with an empty processed set. Nothing reaches the store until
    // updatePersistentStore applies updateMap on the next line.
    AllocatedToJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Applies every new, no-op and primitive update queued above, including the merge entries.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
        // store guid info into guidmap table
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      // The connection taken from the persistence manager is closed in finally even if updateGuids
      // fails. A failure while closing is only logged.
      try {
          updateGuids(guidMap, conn);
      } finally {
                  try {
                          conn.close();
                  } catch(Exception ex) {
                          log_.error("Unexpected error", ex);
                  }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AllocatedTo, Map, TopologyActionContext)");
    return(jdo);
  }

  /**
   * Core step: resolve or create the record for obj, queue its attribute changes in updateMap, and
   * record its guid in stknGuidMap. The returned record is looked up again afterwards, so it is
   * the instance now held in updateMap.
   */
  public static AllocatedToJdo persistJdo(AllocatedTo obj, List guidMap,
      TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException{

      // Stays null for new records, so prioritization sees no earlier data sources for them.
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Pending records in updateMap are checked before the store, so an object met twice in one
      // persist cycle maps to the same record.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) {
          // doesn't yet exist in database, get guid from results
          Guid masterGuid = getTopGuid(guidMap, obj);

          // A missing top guid means the object carries no identifying data, so nothing is
          // created.
          if (masterGuid == null) {
              // should not get here, guid must be provided
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
              throw new MissingKeyException();
          }
          // A new record takes the top guid from guidMap, so its stored guid matches what later
          // lookups in this cycle compute.
          AllocatedToJdo jdo = new AllocatedToJdo(masterGuid, ctx);

          // Record the new guid under the object's source token; objects without a
          // source token collect their guids in a set under the empty string key.
          try {
              // stknGuidMap maps each source token to a guid, while objects without a token share
              // one Set of guids under the empty-string key. For example, two untokened objects
              // with guids G1 and G2 leave "" mapped to {G1, G2}.
              if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
                  // puts the newly generated guid in the value of the the empty string key
                  if (stknGuidMap.containsKey("")) {
                      Set s = (Set)stknGuidMap.get("");
                      s.add(masterGuid);
                      // Removing and re-putting the same Set leaves the map holding that Set with
                      // the new guid added.
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                  } else {
                      Set s = new HashSet();
                      s.add(masterGuid);
                      stknGuidMap.put("",s);
                  } // if
              } // if
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          } // try

          // The JdoNewUpdate is registered before the attributes are filled, so nested lookups
          // during updateJdoByObj find this record in updateMap.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
      } else {
          // mark this object as unchanged
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

          // The stored attribute priority string is passed on so updateJdoByObj can decide, per
          // attribute, whether the incoming data source may overwrite it.
          if (existingJdo != null && existingJdo.hasAttrPrios()) {
              attrPriosFromDb = (String)existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
          }

          // Same token bookkeeping as for a new record, using the existing record's guid.
          try {
              if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                  // puts the guid in the value of the the empty string key
                  if (stknGuidMap.containsKey("")) {
                      Set s = (Set)stknGuidMap.get("");
                      s.add(existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                  } else {
                      Set s = new HashSet();
                      s.add(existingJdo.getGuid());
                      stknGuidMap.put("",s);
                  } // if
              } // if
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          } // try

          // Meeting the object again revives a soft-deleted record by queueing deleted = false.
          if (existingJdo.getDeleted()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }
          // A smaller priority number from the request replaces the stored one. For example,
          // request 2 over stored 5 queues 2, while request 7 over stored 5 queues nothing.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          }
          // The found record's class decides the action. This class or a subclass is updated in
          // place, a superclass record is morphed into this class, and any unrelated class is only
          // logged and left unchanged.
          if (AllocatedToJdo.class.isAssignableFrom(existingJdo.getClass())) {
              try {
                ((AllocatedToJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
              }
              // Run id is queued only when it differs from the current request's.
              if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
              }
          } else if (existingJdo.getClass().isAssignableFrom(AllocatedToJdo.class)) {
            // A morph builds a new instance with the old record's guid, copies the old attribute
            // values into it, and lets morphJdo record the switch in updateMap. The incoming
            // values are applied afterwards.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // need to morph this object
        AllocatedToJdo jdo;
        try {
          jdo = new AllocatedToJdo(existingJdo.getGuid(), ctx);
          // Keeps the primary key of the record being morphed instead of the one the constructor
          // derived from the current version.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copy old object into new one
        existingJdo.copyJdo(jdo, updateMap);
        // morph the old object to the new one
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
          } else {
        try {
          // Logs the guid and both class names. Nothing is queued for this object in this case.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AllocatedToJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    AllocatedToJdo objToReturn = null;
    BaseJdo bjdo = null;

    // The record is looked up again, now through updateMap, which holds the new, updated or
    // morphed record. A record of another class fails the cast.
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (AllocatedToJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // the found jdo is of another class: report its guid as already existing
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // A null or unsuitable result is logged with Jdo.E.6 and null is returned. findJdoTest runs
    // first, and its sameJdoTest comparisons log each attribute mismatch against candidate
    // records.
    if (objToReturn == null || !(objToReturn instanceof AllocatedToJdo)) {
      bjdo = findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AllocatedToJdo"}));
    }

    return(objToReturn);
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static AllocatedToJdo persistJdo3(AllocatedTo obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException,MissingKeyException,GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.AllocatedTo, TopologyActionContext, Map");
    AllocatedToJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.AllocatedTo, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Returns null when the object carries no guid, instead of resolving one through naming rules.
   */
  public static BaseJdo getJdoByGuid(AllocatedTo obj, TopologyActionContext ctx) {
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
      return null;
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Resolves obj to a stored record using computed guids only, without consulting updateMap. A
   * master guid loads that record, while a top guid with no master returns null, meaning new. No
   * guid at all throws MissingKeyException, and a failed computation or load is logged and returns
   * null.
   */
  public static BaseJdo getJdo(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      List guidMap = null;

      // GUID resolution step 1
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      try {
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid == null) {
          // no guid from resolution
          if (getTopGuid(guidMap, obj) == null) {
              // no guid at all.
              throw new MissingKeyException();
          } else {
              // cannot find existing instance in db.
              return null;
          }
      } else {
          try {
              // this is resolved to an existing instance in db, return.
              return getJdoByGuidInternal(masterGuid, ctx);
          } catch(Throwable ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
              return null;
          }          
      }   
  }

  /**
   * Guid lookup used by persist. The top guid must exist, and a record already in updateMap with
   * that guid wins; otherwise the master guid is loaded from the store. Null means no record was
   * found, which the caller treats as new.
   */
  public static BaseJdo findJdo(AllocatedTo obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
      Guid guid = getTopGuid(guidMap, obj);

      if (guid == null) {
          // should not get here, guid value must be provided
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // The scan is linear over all pending records. A pending record whose guid cannot be read is
      // logged and skipped.
      Set updatedJdos = updateMap.getJdos();
      // is it in the update map?
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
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
        
      //Now look by guid
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // Without a master guid the object has no stored counterpart.
      if (masterGuid != null) {
          return getJdoByGuidInternal(masterGuid, ctx);
      }
          
      return null;
  }

  /* look for a jdo of this class first.  if not found, then call the parent class findJdo */
  public static BaseJdo findJdo(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    // Records whether the class-specific search lacked a key, so the exception is rethrown only if
    // the parent search lacks one too. For example, missing keys in both searches throw, while a
    // missing key here and a null from the parent return null.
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
      return RelationshipJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.relation.AllocatedTo");
      } else {
        return null;
      }
    }
  }


  /**
   * Attribute-key search. It builds the key map from obj, compares it with each pending
   * AllocatedToJdo, then falls back to guid lookup in the store. The key map is cleared in finally
   * whatever the outcome.
   */
  public static BaseJdo findSpecificJdo(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    Map objKeys = null;

    try {  
      Set updatedJdos = updateMap.getJdos();
 
      objKeys = getJdoKeys(obj, ctx, updateMap);
    
      Iterator iter = updatedJdos.iterator();
    
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only pending records of this class are compared, since sameJdo reads this class's
        // attributes.
        if (j instanceof AllocatedToJdo) {
          if (((AllocatedToJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      } 
      // look in the datastore
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      } // if
    }
    return null;
  }
 /**
  * findJdoTest looks for a jdo matching obj using the test comparison,
  * first for this class, then through the parent class.
  */
  public static BaseJdo findJdoTest(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    // Same order as findJdo, but MissingKeyException is not caught, so one from either step
    // reaches the caller.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    // look in the updateMap
    Set updatedJdos = updateMap.getJdos();

    // Unlike findSpecificJdo, matching uses sameJdoTest, which compares only the attributes the
    // incoming object has and logs each mismatch.
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof AllocatedTo) {
        if (((AllocatedToJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    } 

    // look in the datastore
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return null;
    }
  }


  // tests whether the given keys match the values of this jdo
  public boolean sameJdo(AllocatedTo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // All three keys, type, target and source, must be present in objKeys and equal to this
    // record's latest values, and a missing key counts as a mismatch. For example, keys holding
    // only type and target return false even if both match.
    boolean notSame = false;

   // check attribute
   if (!notSame) {
     if (objKeys.get("type") != null) {
       String objVal = (String)objKeys.get("type");
       // findLatestValue lets a value queued in updateMap for this record override the stored one,
       // so a record changed earlier in the cycle is compared as it will be stored.
       String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
      if (! stringCompare(objVal, jdoVal)) {
        notSame = true;
      }
     } else {
       // no type string - if an objKey is specified but the obj value is null, then not equal
       notSame = true;
     }
   }
 // check attribute
 if (!notSame) {
   // Target is compared by guid. If this record's target is unset, the default stays null and
   // cannot equal the non-null key.
   if (objKeys.get("target") != null) {
     Guid objVal = (Guid)objKeys.get("target");
     Guid defaultVal = null;
      try {
        defaultVal = getTarget().getGuid();
      } catch (AttributeNotSetException ex) { }
      Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
      if (! objVal.equals(jdoVal)) {
        notSame = true;
      }
    } else {
      // no target string - if an objKey is specified but the obj value is null, then not equal
      notSame = true;
    }
 }
// check attribute
  if (!notSame) {
     // Source follows the same guid comparison as target.
     if (objKeys.get("source") != null) {
       Guid objVal = (Guid)objKeys.get("source");
       Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        } catch (AttributeNotSetException ex) { }
        Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
        if (! objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        // no source string - if an objKey is specified but the obj value is null, then not equal
        notSame = true;
      }
  }

    // if not similar - return false    
    if (notSame) {
      return false;
    } else {
      return true;
    }
  }

  public boolean sameJdoTest(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

    // Test comparison: each attribute the incoming object has is compared to this record's latest
    // value, and absent attributes are skipped. Each mismatch is logged with a new Exception so
    // the log shows the call stack, and later checks stop once one mismatch is found.
    boolean notSame = false;

       // check attribute
      try {
        if (! notSame && obj.hasType()) {
                // Type is purified with the same 192 bound that getJdoKeys uses, so both
                // comparisons see the same string.
                String objVal = purifyString(obj.getType(), 192);
                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
                if (! stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", jdoVal, objVal}), new Exception());
                }
        }
      } catch (AttributeNotSetException ex) {
        // inconsistency between obj and jdo
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", "type"}), new Exception());
        notSame = true;
      }
       // check attribute
      try {
        // A failure to read the object's target guid is treated as a mismatch, not as a skipped
        // attribute.
        if (! notSame && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                        defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", jdoVal, objVal}), new Exception());
                }
        }
      } catch (AttributeNotSetException ex) {
        // inconsistency between obj and jdo
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", "target"}), new Exception());
        notSame = true;
      }
       // check attribute
      try {
        if (! notSame && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                        defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", jdoVal, objVal}), new Exception());
                }
        }
      } catch (AttributeNotSetException ex) {
        // inconsistency between obj and jdo
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", "source"}), new Exception());
        notSame = true;
      }


    // if not similar - return false    
    if (notSame) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * getJdoKeys for the immediate class.
   */
  public static Map getJdoKeys(AllocatedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Only attributes the object has are put in the map. A read failure is logged and that key is
    // left out, which makes sameJdo report a mismatch.
    Map keys = new HashMap(13);
    try {
        if (obj.hasType()) {
            keys.put("type", (String)purifyString(obj.getType(), 192));
        }
    } catch (AttributeNotSetException ex) {
        // keys dont meet
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", "type"}), new Exception());
    }
    try {
        if (obj.hasTarget()) {
            keys.put("target", (Guid)obj.getTarget().getGuid());
        }
    } catch (AttributeNotSetException ex) {
        // keys dont meet
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", "target"}), new Exception());
    }
    try {
        if (obj.hasSource()) {
            keys.put("source", (Guid)obj.getSource().getGuid());
        }
    } catch (AttributeNotSetException ex) {
        // keys dont meet
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AllocatedTo", "source"}), new Exception());
    }
    
    return keys;
  }

  /**
   * Compares this record with another stored record directly, without updateMap. A null type,
   * target or source on either side returns false at once, so two records are similar only if all
   * three are set and equal.
   */
  public boolean similarJdo(AllocatedToJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;
  
    // check attribute
    if (! notSimilar) {
      if (jdoGettype_(this) == null || jdoGettype_(obj) == null) {
        return false;
      } else if (! (jdoGettype_(this).equals(jdoGettype_(obj)))) {
        notSimilar = true;
      }
    }
    // check attribute
    if (! notSimilar) {
      try {
        // A target guid that cannot be read counts as not similar.
        if (jdoGettarget_(this) == null || jdoGettarget_(obj) == null) {
          return false;
        } else if (! getTarget().getGuid().equals(obj.getTarget().getGuid())) {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }
    // check attribute
    if (! notSimilar) {
      try {
        if (jdoGetsource_(this) == null || jdoGetsource_(obj) == null) {
          return false;
        } else if (! getSource().getGuid().equals(obj.getSource().getGuid())) {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }
    // if not similar - return false  
    if (notSimilar) {
      return false;
    } else {
      return true;
    }
  }
     
  /**
   * Queues the incoming object's values on this record. The BiDi format is settled first, then the
   * parent class queues its attributes, then each set attribute of this class is written if
   * prioritization allows. attrsThatWereSet and classNames come from updateMap, so additions here
   * are shared with the parent and with other records in the same cycle.
   */
  public void updateJdoByObj(AllocatedTo obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Appended on every call, so the shared list grows with each record processed in the cycle.
    classNames.add("com.seldelor.platform.model.topology.relation.AllocatedTo");
    
    Guid mssGuid = ctx.getMssGuid();
    // Sentinel data source id used when apc_ is absent. It is recorded as is in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // apc_ converts the context's mss guid to a data source id and parses the stored priority
    // string into data sources per attribute.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
  
    // An object already in processedObjs is not applied a second time.
    if (processedObjs.contains(obj)) {
      return;
    }
  
    try {
      boolean shouldWrite = true;
      // BiDi attribute processing
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // Formats are resolved in this order: one already on this record, then the object's bidi
      // flag, then the request context.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
  
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format when the record has none, and flag 1 detects one
        // from the object. Flags 3 and 4 turn transformation off, and any other flag, or no flag,
        // falls through to the context lookup.
        if (bidiFlag == 2) {
          endLookup = true;
          if ( (bidiFormat == null) && obj.hasBidiFormat() ) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
  
      if (! endLookup ) {  //look up ctx
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // With no format in the request context, transformation is off even if the record has a
        // format. Otherwise the context format is used only when none was found earlier.
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
  
      // set bidiFormat in obj
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        // Only a format that BiDiEngine accepts is stored on the object; any other value clears it
        // to null.
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
  
      // call super classes' updateJdoByObj
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The parent runs first, so its attributes are queued before this class's.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      try {
        // Each attribute follows the same steps. An unset attribute is skipped; otherwise apc_ is
        // asked whether the incoming data source may overwrite it, a JdoPrimitiveUpdate is queued,
        // and the attribute name is recorded in lowercase with the data source id.
        if (obj.hasFixedAmount()) {
                shouldWrite = true;
                if(apc_ != null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                 attrsAndDataSourcesInDb,
                                                 classNames,
                                                 "fixedAmount");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "fixedAmount", new Long(obj.getFixedAmount())));
          String tmp = "fixedAmount";
          // Names are recorded in lowercase; for example, fixedAmount is recorded under
          // fixedamount.
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    try {
      if (obj.hasAllocatedScheme()) {
                // Only the string attribute is purified to the 192 bound and BiDi-normalized. The
                // amounts are queued as given.
                String strVal = purifyString(obj.getAllocatedScheme(), 192);
        // Normalization receives the attribute name, the model class name and the resolved format.
        if (bidiTransform) {
          log_.debug("BiDi Transf of allocatedScheme");
          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                                                        strVal, "allocatedScheme",
                                                                        getClassName(), bidiFormat
                                                                        );
        }
        // shouldWrite is reset to true for each attribute, so an earlier refusal does not carry
        // over.
        shouldWrite = true;
        if(apc_ != null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                 attrsAndDataSourcesInDb,
                                                 classNames,
                                                 "allocatedScheme");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "allocatedScheme", strVal));
          String tmp = "allocatedScheme";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    try {
      if (obj.hasMinAmount()) {
                shouldWrite = true;
                if(apc_ != null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                 attrsAndDataSourcesInDb,
                                                 classNames,
                                                 "minAmount");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "minAmount", new Long(obj.getMinAmount())));
          String tmp = "minAmount";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 
    try {
      if (obj.hasMaxAmount()) {
                shouldWrite = true;
                if(apc_ != null) {
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                 attrsAndDataSourcesInDb,
                                                 classNames,
                                                 "maxAmount");
        }
        if (shouldWrite) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "maxAmount", new Long(obj.getMaxAmount())));
          String tmp = "maxAmount";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } // try 

  } catch (Exception ex) {
        // MissingKeyException and GuidExistsException pass through unchanged. Any other failure,
        // including one from the parent update or BiDi handling, becomes a MissingKeyException.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if (ex instanceof MissingKeyException) { throw (MissingKeyException) ex; }
        if (ex instanceof GuidExistsException) { throw (GuidExistsException) ex; }
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3") );
  }

  } // updateJDOByObj
  /** copyJdo
   *
   */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // copy parent class attributes
    super.copyJdo(copyToJdo, updateMap);

    // The parent's attributes are copied before this check, so a target of another class still
    // receives them.
    if (! (copyToJdo instanceof AllocatedToJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
     return;
    }
    AllocatedToJdo jdo = (AllocatedToJdo)copyToJdo;
    // Only non-null values are copied, so an attribute unset here keeps the target's current value
    // instead of being cleared.
    try {
      // copy attributes

     // copy this attribute value
     if (jdoGetfixedAmount_(this) != null) {
       jdoSetfixedAmount_(jdo, jdoGetfixedAmount_(this));
     }
     // copy this attribute value
     if (jdoGetallocatedScheme_(this) != null) {
       jdoSetallocatedScheme_(jdo, jdoGetallocatedScheme_(this));
     }
     // copy this attribute value
     if (jdoGetminAmount_(this) != null) {
       jdoSetminAmount_(jdo, jdoGetminAmount_(this));
     }
     // copy this attribute value
     if (jdoGetmaxAmount_(this) != null) {
       jdoSetmaxAmount_(jdo, jdoGetmaxAmount_(this));
     }
    } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
   }

  /**
   * This class's own fields are plain values, so reference removal and deletion defer entirely to
   * the parent.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }
 
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    super.removeJdoRefs(ctx, removedGuidSet);  
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);

  }

  // removedGuidSet - this set of guid's represent the CI that was removed
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restoring only clears the deleted mark via undelete.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  /**
   * Starts a comparison with a fresh pair map.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareJdo(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * Builds a field-by-field difference: parent results first, then one nested entry for each
   * attribute of this class that differs. A null on only one side counts as a difference; for
   * example, fixedAmount 5 here and unset there gives (5, null), while both null gives no entry.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already present in refMap returns an empty result.
    if (refMap.get(this,o) != null) { // already compared
      return new ObjectCompareResults(this, o);
    }

    // base class attributes
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    // get the jdo to compare
    AllocatedToJdo obj;

    // When o is of another class, only the parent's differences are returned.
    try {
      obj = (AllocatedToJdo)o;
    } catch (Exception ex) {
      return results;
    }

    // compare fixedAmount
    if ((jdoGetfixedAmount_(this) != null) || (jdoGetfixedAmount_(obj) != null)) {
      if (jdoGetfixedAmount_(this) == null) {
        results.addNestedResults("fixedAmount", new PrimitiveCompareResults(null, jdoGetfixedAmount_(obj)));
      } else if (jdoGetfixedAmount_(obj) == null) {
        results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), null));
      } else if (! (jdoGetfixedAmount_(this).equals(jdoGetfixedAmount_(obj)))) {
        // the two attributes are different - add the difference to the result object
          log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = fixedAmount");
          results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), jdoGetfixedAmount_(obj)));
      } // if
    } // if
    // compare allocatedScheme
    if ((jdoGetallocatedScheme_(this) != null) || (jdoGetallocatedScheme_(obj) != null)) {
      if (jdoGetallocatedScheme_(this) == null) {
        results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(null, jdoGetallocatedScheme_(obj)));
      } else if (jdoGetallocatedScheme_(obj) == null) {
        results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(jdoGetallocatedScheme_(this), null));
      } else if (! (jdoGetallocatedScheme_(this).equals(jdoGetallocatedScheme_(obj)))) {
        // the two attributes are different - add the difference to the result object
          log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = allocatedScheme");
          results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(jdoGetallocatedScheme_(this), jdoGetallocatedScheme_(obj)));
      } // if
    } // if
    // compare minAmount
    if ((jdoGetminAmount_(this) != null) || (jdoGetminAmount_(obj) != null)) {
      if (jdoGetminAmount_(this) == null) {
        results.addNestedResults("minAmount", new PrimitiveCompareResults(null, jdoGetminAmount_(obj)));
      } else if (jdoGetminAmount_(obj) == null) {
        results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), null));
      } else if (! (jdoGetminAmount_(this).equals(jdoGetminAmount_(obj)))) {
        // the two attributes are different - add the difference to the result object
          log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = minAmount");
          results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), jdoGetminAmount_(obj)));
      } // if
    } // if
    // compare maxAmount
    if ((jdoGetmaxAmount_(this) != null) || (jdoGetmaxAmount_(obj) != null)) {
      if (jdoGetmaxAmount_(this) == null) {
        results.addNestedResults("maxAmount", new PrimitiveCompareResults(null, jdoGetmaxAmount_(obj)));
      } else if (jdoGetmaxAmount_(obj) == null) {
        results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), null));
      } else if (! (jdoGetmaxAmount_(this).equals(jdoGetmaxAmount_(obj)))) {
        // the two attributes are different - add the difference to the result object
          log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = maxAmount");
          results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), jdoGetmaxAmount_(obj)));
      } // if
    } // if

    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * Same field comparison as compareJdo, built on the parent's merge comparison instead of its
   * plain one.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null) { // already compared
                return new ObjectCompareResults(this, o);
        }

        // base class attributes
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        // get the jdo to compare
        AllocatedToJdo obj;

        try {
                obj = (AllocatedToJdo)o;
        } catch (Exception ex) {
                return results;
        }

        // compare fixedAmount
        if ((jdoGetfixedAmount_(this) != null) || (jdoGetfixedAmount_(obj) != null)) {
                if (jdoGetfixedAmount_(this) == null) {
                        results.addNestedResults("fixedAmount", new PrimitiveCompareResults(null, jdoGetfixedAmount_(obj)));
                } else if (jdoGetfixedAmount_(obj) == null) {
                        results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), null));
                } else if (! (jdoGetfixedAmount_(this).equals(jdoGetfixedAmount_(obj)))) {
                        // the two attributes are different - add the difference to the result object
              log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = fixedAmount");
                        results.addNestedResults("fixedAmount", new PrimitiveCompareResults(jdoGetfixedAmount_(this), jdoGetfixedAmount_(obj)));
                } // if
        } // if
        // compare allocatedScheme
        if ((jdoGetallocatedScheme_(this) != null) || (jdoGetallocatedScheme_(obj) != null)) {
                if (jdoGetallocatedScheme_(this) == null) {
                        results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(null, jdoGetallocatedScheme_(obj)));
                } else if (jdoGetallocatedScheme_(obj) == null) {
                        results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(jdoGetallocatedScheme_(this), null));
                } else if (! (jdoGetallocatedScheme_(this).equals(jdoGetallocatedScheme_(obj)))) {
                        // the two attributes are different - add the difference to the result object
              log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = allocatedScheme");
                        results.addNestedResults("allocatedScheme", new PrimitiveCompareResults(jdoGetallocatedScheme_(this), jdoGetallocatedScheme_(obj)));
                } // if
        } // if
        // compare minAmount
        if ((jdoGetminAmount_(this) != null) || (jdoGetminAmount_(obj) != null)) {
                if (jdoGetminAmount_(this) == null) {
                        results.addNestedResults("minAmount", new PrimitiveCompareResults(null, jdoGetminAmount_(obj)));
                } else if (jdoGetminAmount_(obj) == null) {
                        results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), null));
                } else if (! (jdoGetminAmount_(this).equals(jdoGetminAmount_(obj)))) {
                        // the two attributes are different - add the difference to the result object
              log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = minAmount");
                        results.addNestedResults("minAmount", new PrimitiveCompareResults(jdoGetminAmount_(this), jdoGetminAmount_(obj)));
                } // if
        } // if
        // compare maxAmount
        if ((jdoGetmaxAmount_(this) != null) || (jdoGetmaxAmount_(obj) != null)) {
                if (jdoGetmaxAmount_(this) == null) {
                        results.addNestedResults("maxAmount", new PrimitiveCompareResults(null, jdoGetmaxAmount_(obj)));
                } else if (jdoGetmaxAmount_(obj) == null) {
                        results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), null));
                } else if (! (jdoGetmaxAmount_(this).equals(jdoGetmaxAmount_(obj)))) {
                        // the two attributes are different - add the difference to the result object
              log_.debug("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = maxAmount");
                        results.addNestedResults("maxAmount", new PrimitiveCompareResults(jdoGetmaxAmount_(this), jdoGetmaxAmount_(obj)));
                } // if
        } // if

        return results;
  }

  
  /**
   * versionedJdoExists - returns true if a stored instance with this guid and a version other than 0 exists
   *
   * @return boolean
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter over the stored guid_ and version_ fields. The guid is bound as the single
    // String parameter.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    // runQuerySingle yields null when nothing matches. The trailing true is passed through to the
    // parent query helper.
    return runQuerySingle(filter, paramDecl, paramList, AllocatedToJdo.class, ctx.getPersistenceManager(), true) != null;
  }
private static final long serialVersionUID = -7019716695446610218L;
/**
 * Class handles filled lazily through classForName on first use by the static initialisers below.
 */
static Class relationshipJdoClass;
static Class stringClass;
static Class longClass;
static Class allocatedToJdoClass;
/**
 * Absolute JDO field numbers of this class start after the parent's managed fields. A field's
 * relative index is its absolute number minus this count.
 */
private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
private static Class jdoPersistenceCapableSuperclass;
/**
 * Each own field's relative index is its position here, in alphabetical order: allocatedScheme_ 0,
 * fixedAmount_ 1, maxAmount_ 2, minAmount_ 3. The switch statements and accessors below use the
 * same numbering.
 */
private static String[] jdoFieldNames = {"allocatedScheme_", "fixedAmount_", "maxAmount_", "minAmount_"};
/**
 * Types are listed in the same order as jdoFieldNames.
 */
private static Class[] jdoFieldTypes = {(stringClass
==null?stringClass=classForName("java.lang.String"):stringClass), (longClass
==null?longClass
=classForName("java.lang.Long"):longClass), (longClass
==null?longClass=classForName("java.lang.Long"):longClass), (longClass
==null?longClass=classForName("java.lang.Long"):longClass)};
/**
 * One flag per field, in the same order as jdoFieldNames.
 */
private static byte[] jdoFieldFlags = {21, 21, 21, 21};
static  {
// When the class loads, this registers the field tables, the persistence-capable superclass and a
// prototype instance with JDOImplHelper. The prototype is the instance on which jdoNewInstance is
// called.
JDOImplHelper.registerClass((allocatedToJdoClass
==null?allocatedToJdoClass=classForName("com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo"):allocatedToJdoClass), jdoFieldNames, jdoFieldTypes,
                            jdoFieldFlags, (jdoPersistenceCapableSuperclass
==null?jdoPersistenceCapableSuperclass=
((relationshipJdoClass==null?relationshipJdoClass=classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"):relationshipJdoClass))
:jdoPersistenceCapableSuperclass), new com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo());
        }

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
	  // Creates a runtime-managed instance bound to sm, then fills its key fields from the object
	  // id obj.
	  AllocatedToJdo result = new AllocatedToJdo();
	  // Setting jdoFlags to 1 makes the jdoGet accessors consult the state manager instead of
	  // reading fields directly.
	  result.jdoFlags = 1;
	  result.jdoStateManager = sm;
	  result.jdoCopyKeyFieldsFromObjectId(obj);
	  return result;
	}

	/**
	 * Same as above but without an object id, so key fields stay unset.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) {
	  AllocatedToJdo result = new AllocatedToJdo();
	  result.jdoFlags = 1;
	  result.jdoStateManager = sm;
	  return result;
	}

	/**
	 * Counts this class's four fields plus the parent's. A subclass numbers its own fields from
	 * this total.
	 */
	protected static int jdoGetManagedFieldCount() {
	  return 4
	    + com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
	}

	@Override
	public void jdoReplaceField(int fieldNumber) {
	  // For example, with 30 inherited fields, field 32 gives i = 2 and replaces maxAmount_, while
	  // field 12 gives a negative i and goes to the parent.
	  int i = fieldNumber - jdoInheritedFieldCount;
	  if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
	  switch (i) {
	  case 0:
	    // The state manager supplies the new value for the numbered field.
	    allocatedScheme_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
	    break;
	  case 1:
	    fixedAmount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
	    break;
	  case 2:
	    maxAmount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
	    break;
	  case 3:
	    minAmount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
	    break;
	  default:
	    // A number past the last own field is rejected.
	    throw new IllegalArgumentException();
	  }
	}

	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
	  for (int i=0; i < fieldNumbers.length; i++)
	    jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * Hands the current value of the numbered field to the state manager, using the same index
	 * split as jdoReplaceField.
	 */
	@Override
	public void jdoProvideField(int fieldNumber) {
	  int i = fieldNumber - jdoInheritedFieldCount;
	  if (i < 0) { super.jdoProvideField(fieldNumber); return; }
	  switch (i) {
	  case 0:
	    jdoStateManager.providedStringField(this, fieldNumber, allocatedScheme_);
	    break;
	  case 1:
	    jdoStateManager.providedObjectField(this, fieldNumber, fixedAmount_);
	    break;
	  case 2:
	    jdoStateManager.providedObjectField(this, fieldNumber, maxAmount_);
	    break;
	  case 3:
	    jdoStateManager.providedObjectField(this, fieldNumber, minAmount_);
	    break;
	  default:
	    throw new IllegalArgumentException();
	  }
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
        for (int i=0; i < fieldNumbers.length; i++)
	    jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * Copies one field value directly from obj. Parent fields are delegated by the same index
	 * split.
	 */
	protected void jdoCopyField(AllocatedToJdo obj, int fieldNumber) {
	  int i = fieldNumber - jdoInheritedFieldCount;
	  if (i < 0) { super.jdoCopyField(obj, fieldNumber); return; }
	  switch (i) {
	  case 0:
	    allocatedScheme_ = obj.allocatedScheme_;
	    break;
	  case 1:
	    fixedAmount_ = obj.fixedAmount_;
	    break;
	  case 2:
	    maxAmount_ = obj.maxAmount_;
	    break;
	  case 3:
	    minAmount_ = obj.minAmount_;
	    break;
	  default:
	    throw new IllegalArgumentException();
	  }
	}

	@Override
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
	  // obj must share this instance's state manager and a state manager must be present; each
	  // listed field is then copied in order.
	  AllocatedToJdo sm = (AllocatedToJdo)obj;
	  if (sm.jdoStateManager != jdoStateManager)
	    throw new IllegalArgumentException();
          if (jdoStateManager == null)
            throw new IllegalStateException();

	  for (int i=0; i < fieldNumbers.length; i++)
	    jdoCopyField(sm, fieldNumbers[i]);
	}

	/**
	 * Read accessor. With flags at zero or below, or with no state manager, the field is read
	 * directly; otherwise a field the state manager reports as not loaded is fetched through
	 * getStringField, which is given the current value.
	 */
	public static final String jdoGetallocatedScheme_(AllocatedToJdo jdo) {
          if (jdo.jdoFlags <= 0) return jdo.allocatedScheme_;
          if (jdo.jdoStateManager == null) return jdo.allocatedScheme_;
          if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.allocatedScheme_);
	  return jdo.allocatedScheme_;
	}

	/**
	 * Write accessor. Flag zero or no state manager writes the field directly; otherwise the state
	 * manager receives both the old and new values and performs the write.
	 */
	public static final void jdoSetallocatedScheme_(AllocatedToJdo jdo, String val) {
          if (jdo.jdoFlags == 0) {
            jdo.allocatedScheme_ = val;
            return;
          }
          if (jdo.jdoStateManager == null) {
            jdo.allocatedScheme_ = val;
            return;
          }
	  jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.allocatedScheme_, val);
	}

	/**
	 * Same read pattern as jdoGetallocatedScheme_, at relative index 1 and using getObjectField.
	 */
	public static final Long jdoGetfixedAmount_(AllocatedToJdo jdo) {
          if (jdo.jdoFlags <= 0) return jdo.fixedAmount_;
          if (jdo.jdoStateManager == null) return jdo.fixedAmount_;
          if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.fixedAmount_);
	  return jdo.fixedAmount_;
	}

	/**
	 * Same write pattern, at relative index 1.
	 */
	public static final void jdoSetfixedAmount_(AllocatedToJdo jdo, Long val) {
          if (jdo.jdoFlags == 0) {
            jdo.fixedAmount_ = val;
            return;
          }
          if (jdo.jdoStateManager == null) {
            jdo.fixedAmount_ = val;
            return;
          }
	  jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.fixedAmount_, val);
	}

	/**
	 * Same read pattern, at relative index 2.
	 */
	public static final Long jdoGetmaxAmount_(AllocatedToJdo jdo) {
          if (jdo.jdoFlags <= 0) return jdo.maxAmount_;
          if (jdo.jdoStateManager == null) return jdo.maxAmount_;
          if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.maxAmount_);
	  return jdo.maxAmount_;
	}

	/**
	 * Same write pattern, at relative index 2.
	 */
	public static final void jdoSetmaxAmount_(AllocatedToJdo jdo, Long val) {
          if (jdo.jdoFlags == 0) {
            jdo.maxAmount_ = val;
            return;
          }
          if (jdo.jdoStateManager == null) {
            jdo.maxAmount_ = val;
            return;
          }
	  jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.maxAmount_, val);
	}

	/**
	 * Same read pattern, at relative index 3.
	 */
	public static final Long jdoGetminAmount_(AllocatedToJdo jdo) {
          if (jdo.jdoFlags <= 0) return jdo.minAmount_;
          if (jdo.jdoStateManager == null) return jdo.minAmount_;
          if (!jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.minAmount_);
	  return jdo.minAmount_;
	}

	/**
	 * Same write pattern, at relative index 3.
	 */
	public static final void jdoSetminAmount_(AllocatedToJdo jdo, Long val) {
          if (jdo.jdoFlags == 0) {
            jdo.minAmount_ = val;
            return;
          }
          if (jdo.jdoStateManager == null) {
            jdo.minAmount_ = val;
            return;
          }
	  jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.minAmount_, val);
	}

	/**
	 * jdoPreSerialize runs before default serialization, so the state manager can prepare the
	 * managed fields before they are written.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
          jdoPreSerialize();
	  s.defaultWriteObject();
	}

	private void readObject(ObjectInputStream s) throws IOException,
							    ClassNotFoundException {
	  s.defaultReadObject();
	}

        /**
         * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the
         * static field initialisers can call this method without a try block.
         */
        static Class classForName(String name) {
          try {
            return Class.forName(name);
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
}
