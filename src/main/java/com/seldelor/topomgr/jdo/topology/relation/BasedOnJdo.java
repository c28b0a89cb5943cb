/*
 * Persists and looks up BasedOn relationship records in a JDO store, matching them on type, source
 * guid and target guid on top of what RelationshipJdo does. The public persistJdo path computes
 * candidate guids with the naming utility. When merging is enabled, it folds several existing
 * master records into one durable master. It then finds or creates the record, queues every change
 * in a JdoUpdateMap, flushes that map and finally updates guid aliases. Lookups scan the pending
 * update map before the store, so records created earlier in the same request are reused rather
 * than duplicated. The static blocks and jdo* methods register the class with the JDO runtime and
 * send all managed-field access to the superclass, because jdoFieldNames is empty.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.BasedOn;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Because it implements the BasedOn model interface itself, one instance is both the model object
 * and the persistent record that the JDO runtime manages.
 */
public class BasedOnJdo extends RelationshipJdo implements BasedOn, javax.jdo.spi.PersistenceCapable {
  private static Logger log_ = LogFactory.getLogger(BasedOnJdo.class);
  /**
   * Model interface name returned by getClassName. updateJdoByObj appends it to the update map's
   * class names, and the log and error messages here use it too.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.BasedOn";

  @Override
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * A null guid gets a newly generated one, and the primary key pairs the guid with the context
   * version. Any exception inside is logged rather than thrown, so the caller still gets the
   * object, holding whatever fields were set before the failure.
   */
  public BasedOnJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // The session user name is recorded only for a regular user; a missing session context or a
      // non-regular session is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // Last-modified starts equal to the creator and the current wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Both constructors end with this call, so instances built through the no-argument form also
      // get it.
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * No-argument form used by jdoNewInstance and by the registration block below; it sets no guid,
   * key, version or audit fields.
   */
  public BasedOnJdo() {
    setAttrPrioCache();
  }

  /**
   * Delegates to the inherited query for this class at the context's version; excludeSubclass is
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(BasedOnJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll but also filtered on the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(BasedOnJdo.class, ctx.getVersion(), ctx.getRequestContext()
        .getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the inherited garbage collection for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(BasedOnJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns the superclass map unchanged, because this class declares no attributes of its own.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    return attributes;
  }

  /**
   * Uses the type alone as the display name when it is set and non-empty. Otherwise it falls back
   * to rule 0, and if that also yields null or "" it throws. Example: type "dependsOn" gives
   * "dependsOn" before purifying.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    // String concatenation turns a null type into the text "null", so only an unset type or an
    // empty string reaches the fallback.
    if (hasType()) {
      value = "" + this.getType();
    } else {
      attrNotSet = true;
    }

    if (!attrNotSet && value != null && !value.equals("")) {
      name = name + value;
    } else {
      log_.debug("attribute type not set");
      name = generateDisplayNameWithNamingRule0();

      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    // Every returned name passes through purifyString with the limit 192, the same limit applied
    // to type in getJdoKeys.
    return purifyString(name, 192);
  }

  /**
   * Starts from the type and would append ":"-separated source and target guids. However, disabled
   * is set to true before each of those two steps and disabledExist stays false, so they only log
   * and the result is the type or "". With the type unset, the caller therefore throws.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;

    if (hasType()) {
      value = "" + this.getType();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute type is disabled and not set");
    } else if ((disabled && disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) {
      log_.debug("attribute type not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + value;
    }

    disabled = true;

    if (hasSource()) {
      value = "" + this.getSource().getGuid();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute source is disabled and not set");
    } else if ((disabled && disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) {
      log_.debug("attribute source not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + ":" + value;
    }

    disabled = true;

    if (hasTarget()) {
      value = "" + this.getTarget().getGuid();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute target is disabled and not set");
    } else if ((disabled && disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) {
      log_.debug("attribute target not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + ":" + value;
    }

    return name;
  }

  /**
   * Convenience overload that passes a new empty source-token map, so the caller never sees which
   * guids were recorded per token.
   */
  public static BasedOnJdo persistJdo(BasedOn obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");

    BasedOnJdo returnValue = null;
    returnValue = persistJdo(obj, new java.util.HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");

    return returnValue;
  }

  /**
   * Computes guid results from the naming rules. When reconciliation merge is on and more than one
   * master guid matches, the durable master takes over the others. Pending updates are written
   * before the guid aliases are updated. Any failure in guid computation, merging or correlation
   * is logged and reported as a MissingKeyException, so nothing is persisted from a null or
   * partial guidMap.
   */
  public static BasedOnJdo persistJdo(BasedOn obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Dependency map filled by computeGuidResults; a new one is made for each call.
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // guidMap is the list of guid results the naming rules produce for obj at the context's
      // version. The lookups and alias steps below all read this one list.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging needs both reconciliation switches on; otherwise the guid results are used as
      // computed.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);

        // A merge only happens when two or more distinct master guids match this object.
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();

          for (int i = 0; i < masterGuids.size(); i++) {
            com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids.get(i);
            // The list keeps the same order as masterGuids. Lookups may yield null entries, and
            // those are skipped in the merge loop below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }

          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // Removing the durable record leaves only the records that will be merged into it.
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);

          java.util.List guids = gResult.getGuidList();

          com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
          // Moves the durable guid to the front of this object's guid list. Example: [g2, g1, g3]
          // with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

            if (transientJdo != null) {
              // Each non-durable master is merged into the durable one, and the resulting changes
              // are queued in updateMap rather than written straight away.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      // Set the GUID aliases for this object.
      if (props.getTopomgrGuidAliasing()) {
        // Alias correlation runs only with guid aliasing enabled, and before any record is looked
        // up or written.
        correlateGuids(guidMap, ctx.getVersion());
      }

    } catch (Throwable ex) {
      // Catching Throwable means errors and runtime exceptions are also turned into
      // MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A new processed-object set is started here, so the duplicate guard in updateJdoByObj applies
    // only within this one persist call.
    BasedOnJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // The flush includes the merge updates queued above as well as the updates from the persist
    // call, and gets the token map filled during that call.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // Now need to pick up GUID updates
    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the Kodo persistence manager and is closed in the finally block
      // even if updateGuids fails. A failure to close is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
    log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Worker used by the public overloads. It finds the record by guid, creates it if absent, and
   * otherwise updates it, morphs a superclass record into this class or logs a class mismatch. At
   * the end it looks the record up again to return it.
   */
  public static BasedOnJdo persistJdo(BasedOn obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    PersistenceManager pm = ctx.getPersistenceManager();

    // Throws MissingKeyException when guidMap yields no top guid, so neither branch below runs
    // without a guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      BasedOnJdo jdo;
      // The new record is stored under the top guid of the computed results, which persistJdo may
      // have reordered to put the durable guid first.
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] { obj }));
        throw new MissingKeyException();
      }

      jdo = new BasedOnJdo(masterGuid, ctx);

      try {

        // stknGuidMap maps each source token to one Guid, while objects without a token go into a
        // Set under the key "". Example: tokenless objects stored as A and B leave "" mapped to
        // {A, B}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {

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
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      }

      // The new record is queued before its attributes are applied, so updateJdoByObj and the
      // final findJdo both find it in updateMap by guid.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {

      // A no-op entry puts the existing record into updateMap.getJdos(), so later lookups in this
      // request return the same instance instead of reading the store again.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if (existingJdo != null) {

        if (existingJdo.hasAttrPrios()) {
          // Stored attribute priorities are passed on to updateJdoByObj; they stay null when the
          // record has none.
          attrPriosFromDb = existingJdo.getAttrPrios();

          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }
      }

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
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A soft-deleted record that arrives again is revived by queuing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority only moves to a lower number. Example: request priority 2 against stored 5 queues
      // 2, while request 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Matches when the existing record is a BasedOnJdo or a subclass of it, so it can be updated
      // in place.
      if (BasedOnJdo.class.isAssignableFrom(existingJdo.getClass())) {

        try {
          ((BasedOnJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // The run id is restamped only in this branch, and only when it differs from the current
        // request's run id.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(BasedOnJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        BasedOnJdo jdo;

        try {
          // The replacement keeps the old guid and primary key, so it takes the old record's
          // identity rather than getting a new one.
          jdo = new BasedOnJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

          throw new MissingKeyException();
        }

        // copyJdo fills the new record from the old one before morphJdo gets both, and the
        // incoming values are applied afterwards, on top of the copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {

        // An unrelated class under the same guid is only logged; no update is queued, and the
        // lookup below then reports the mismatch.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] { existingJdo.getGuid().toString(),
              "BasedOnJdo", existingJdo.getClass().getName() }));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    BasedOnJdo objToReturn = null;
    BaseJdo bjdo = null;

    try {
      // The record is looked up again through updateMap rather than taken from a local variable,
      // so the caller gets whichever record the map holds under the top guid.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (BasedOnJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(),
            existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // For a null result, findJdoTest runs first. Its sameJdoTest comparisons log each key that
    // differs, and then the general error is logged; null is still returned.
    if ((objToReturn == null) || (!(objToReturn instanceof BasedOnJdo))) {
      findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] { "BasedOnJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as the two-argument persistJdo with a caller-supplied token map; only the argument order
   * differs.
   */
  public static BasedOnJdo persistJdo3(BasedOn obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");

    BasedOnJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Returns null when obj has no guid or a null guid; an unset guid is also logged.
   */
  public static BaseJdo getJdoByGuid(BasedOn obj, TopologyActionContext ctx) {

    try {

      if ((obj.hasGuid()) && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
      return null;
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      return null;
    }
  }

  /**
   * Recomputes guids for obj and returns the stored record for the master guid. It throws
   * MissingKeyException only when neither a master guid nor a top guid exists. A top guid without
   * a master gives null, meaning nothing is stored yet.
   */
  public static BaseJdo getJdo(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

      return null;
    }
  }
  /**
   * Pending records are matched on the top guid, while the store is queried on the master guid. It
   * returns null when there is no master guid.
   */
  public static BaseJdo findJdo(BasedOn obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, (BasedOn) obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Scanning pending updates first finds records created earlier in this request that are not
    // yet flushed to the store.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();

      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        // A pending record whose guid is unset is logged and skipped, and the scan goes on.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, (BasedOn) obj);

    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Tries the key-based BasedOn match first, then the generic RelationshipJdo lookup. It throws
   * only when both raise MissingKeyException; if only the generic lookup raises it, the result is
   * null.
   */
  public static BaseJdo findJdo(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
      return null;
    }
  }

  /**
   * Builds the key map once, compares it with each pending BasedOnJdo through sameJdo, and then
   * falls back to the guid-based getJdo.
   */
  public static BaseJdo findSpecificJdo(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys((BasedOn) obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();

        if (j instanceof BasedOnJdo) {

          if (((BasedOnJdo) j).sameJdo((BasedOn) obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      BaseJdo jdo = getJdo((BasedOn) obj, ctx, updateMap);

      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {

      // The key map is local, and clearing it in finally runs on both the return path and the
      // exception path.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  /**
   * Diagnostic counterpart of findJdo: it uses sameJdoTest, which logs each differing key.
   * persistJdo calls it when no record could be returned.
   */
  public static BaseJdo findJdoTest(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest((BasedOn) obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }
  public static BaseJdo findSpecificJdoTest(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();

      if (j instanceof BasedOn) {

        if (((BasedOnJdo) j).sameJdoTest((BasedOn) obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    BaseJdo jdo = getJdo((BasedOn) obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * All three keys must be present in objKeys and equal to the record's latest value, meaning a
   * pending update if queued, else the stored one. Example: same type and target but a queued
   * source change from S to S2 against incoming S gives false.
   */
  public boolean sameJdo(BasedOn obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;

    if (!notSame) {

      // A missing type key makes the match fail at once; the target and source checks behave the
      // same way below.
      if (objKeys.get("type") != null) {
        String objVal = (String) objKeys.get("type");
        String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {

      if (objKeys.get("target") != null) {
        com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid) objKeys.get("target");
        com.seldelor.platform.model.Guid defaultVal = null;

        // An unset target on this record leaves the default null; findLatestValue may then supply
        // a pending value, otherwise the equals check fails.
        try {
          defaultVal = this.getTarget().getGuid();
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        }

        com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid) findLatestValue(this, "target", defaultVal, updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {

      if (objKeys.get("source") != null) {
        com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid) objKeys.get("source");
        com.seldelor.platform.model.Guid defaultVal = null;

        try {
          defaultVal = this.getSource().getGuid();
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        }

        com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid) findLatestValue(this, "source", defaultVal, updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Unlike sameJdo, only keys set on obj are compared, so an obj with none of type, target or
   * source set matches any record. Each mismatch or unreadable key is logged with a new Exception
   * to record the stack.
   */
  public boolean sameJdoTest(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;

    if (!notSame) {

      try {

        if (obj.hasType()) {
          String objVal = purifyString(obj.getType(), 192);

          String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
        notSame = true;
      }
    }

    try {

      // Once a difference is found, the later checks are skipped, so at most one mismatch is
      // logged per call.
      if (!notSame && obj.hasTarget()) {
        com.seldelor.platform.model.Guid objVal = obj.getTarget().getGuid();

        com.seldelor.platform.model.Guid defaultVal = null;

        try {
          defaultVal = this.getTarget().getGuid();
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        }

        com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid) findLatestValue(this, "target", defaultVal, updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());
      notSame = true;
    }

    try {

      if (!notSame && obj.hasSource()) {
        com.seldelor.platform.model.Guid objVal = obj.getSource().getGuid();

        com.seldelor.platform.model.Guid defaultVal = null;

        try {
          defaultVal = this.getSource().getGuid();
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        }

        com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid) findLatestValue(this, "source", defaultVal, updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());
      notSame = true;
    }

    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Produces up to three entries: type, purified to 192 characters, plus target and source by
   * guid. An attribute that is unset or unreadable has no entry, which makes sameJdo return false.
   */
  public static Map getJdoKeys(BasedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

    try {

      if (obj.hasType()) {
        keys.put("type", purifyString(obj.getType(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
    }

    try {

      if (obj.hasTarget()) {
        keys.put("target", obj.getTarget().getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());
    }

    try {

      if (obj.hasSource()) {
        keys.put("source", obj.getSource().getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());
    }

    return keys;
  }

  /**
   * Compares two records directly on their raw type, target and source fields without looking at
   * pending updates. A null or unreadable field on either side gives false.
   */
  public boolean similarJdo(BasedOnJdo obj) {

    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {

      if ((RelationshipJdo.jdoGettype_(this) != null) && (RelationshipJdo.jdoGettype_(obj) != null)) {

        if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {

      try {

        if ((RelationshipJdo.jdoGettarget_(this) != null) && (RelationshipJdo.jdoGettarget_(obj) != null)) {

          if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        notSimilar = true;
      }
    }

    if (!notSimilar) {

      try {

        if ((RelationshipJdo.jdoGetsource_(this) != null) && (RelationshipJdo.jdoGetsource_(obj) != null)) {

          if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    return false;
  }

  public void updateJdoByObj(BasedOn obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, including calls that return early below, so the
    // list can hold repeats.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null) {
      // Look up the int dataSourceId for the incoming mss guid
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Returns before any bidi or superclass work for an object already handled in this persist
    // call; this method does not add obj to the set itself.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      {
        // Bidi processing
        String bidiFormat = null;

        // Bidi magic - see if an explicit setting was received, or if
        // we need to attempt to determine the bidi format by a
        // heuristic.
        boolean endLookup = false;
        boolean bidiTransform = true;

        // A format already stored on this record takes priority over every incoming source below.
        if (this.hasBidiFormat()) {
          bidiFormat = this.getBidiFormat();

        }

        if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();

          // Flag 2 takes the object's explicit format, flag 1 tries automatic detection, and flags
          // 3 and 4 turn the transform off. In each case a format already stored is kept.
          if (bidiFlag == 2) {
            endLookup = true;

            if ((bidiFormat == null) && (obj.hasBidiFormat())) {
              bidiFormat = obj.getBidiFormat();
            }
          } else if (bidiFlag == 1) {
            endLookup = true;

            if (bidiFormat == null) {
              bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
            endLookup = true;
            bidiTransform = false;
          }
        }

        // With no flag, or with another flag value, the request-level format is used when the
        // record has none.
        if (!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

          if (ctxBidiFormat == null) {
            bidiTransform = false;
          } else {

            if (bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
            }
          }
        }

        // Only a format that BiDiEngine verifies is written back to obj; anything else, including
        // an unverified stored format, is cleared to null.
        if ((bidiFormat != null) && (com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
          obj.setBidiFormat(bidiFormat);
        } else {
          obj.setBidiFormat(null);
        }
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass applies the incoming attribute values and priorities after obj's bidi
      // format is settled.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      return;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      }
      if (ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Only superclass fields are copied, since this class declares none. A target of another class
   * is logged as an error after the superclass copy has already run.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof BasedOnJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    BasedOnJdo jdo = (BasedOnJdo) copyToJdo;
  }

  /**
   * This method and the three below only delegate to RelationshipJdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Clears the deleted state through undelete; the context is not used.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * When refMap already holds an entry for this pair, a new ObjectCompareResults for the two is
   * returned without comparing further. Otherwise the superclass result is returned as is.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }

    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try {
      BasedOnJdo obj = (BasedOnJdo) o;
    } catch (Exception ex) {
      return results;
    }

    return results;
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * Same pattern as compareJdo, but it delegates to the superclass merge comparison.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }

    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try {
      BasedOnJdo obj = (BasedOnJdo) o;
    } catch (Exception ex) {
      return results;
    }

    return results;
  }

  /**
   * Runs a JDOQL query for a record with this guid and a nonzero version. Example: if only a
   * version-0 record exists, the result is false.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    java.util.List paramList = new java.util.Vector();
    paramList.add(RelationshipJdo.jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, BasedOnJdo.class, ctx.getPersistenceManager(),
        true) != null;
  }

  /**
   * Number of managed fields declared by the superclasses; this class's own field indices would
   * start at this value.
   */
  private static int jdoInheritedFieldCount;

  static {
    jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
  }

  private static String[] jdoFieldNames;
  static Class relationshipJdoClass;
  private static Class jdoPersistenceCapableSuperclass;

  static {
    // The superclass Class object is loaded once and cached in relationshipJdoClass, and the field
    // metadata arrays are empty because this class adds no persistent fields.
    jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = BasedOnJdo.loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));

    jdoFieldNames = new String[0];
  }

  private static Class jdoFieldTypes[];

  static {
    jdoFieldTypes = new Class[0];
  }

  private static byte jdoFieldFlags[];

  static {
    jdoFieldFlags = new byte[0];
  }

  static Class basedOnJdoClass;

  static {
    // Registers the class, its empty field metadata, its persistent superclass and a prototype
    // instance with JDOImplHelper. The JDO runtime can then create instances by calling
    // jdoNewInstance on that prototype.
    javax.jdo.spi.JDOImplHelper.registerClass((basedOnJdoClass != null ? basedOnJdoClass
        : (basedOnJdoClass = BasedOnJdo
            .loadClass("com.seldelor.topomgr.jdo.topology.relation.BasedOnJdo"))), jdoFieldNames, jdoFieldTypes,
        jdoFieldFlags, jdoPersistenceCapableSuperclass, new BasedOnJdo());
  }

  private static final long serialVersionUID = 2619279862483017905L;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializers
   * above can call it.
   */
  static Class loadClass(final String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Attaches the new instance to the given state manager and then fills its key fields from the
   * object id.
   */
  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
    BasedOnJdo jdo = new BasedOnJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);

    return jdo;
  }

  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
    BasedOnJdo jdo = new BasedOnJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;

    return jdo;
  }

  /**
   * This class adds 0 managed fields to the inherited count.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }

  /**
   * Indices below the inherited count go to the superclass, and any other index throws. Example:
   * with 20 inherited fields, index 5 is delegated, while index 20 gives t=0 and
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int i) {
    int t;

    if ((t = i - jdoInheritedFieldCount) < 0) {
      super.jdoReplaceField(i);

      return;
    }

    switch (t) {
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(final int[] fields) {

    for (int i = 0; i < fields.length; i++) {
      jdoReplaceField(fields[i]);
    }
  }

  /**
   * Same index split as jdoReplaceField: inherited indices go to the superclass and any other
   * index throws.
   */
  public void jdoProvideField(int i) {
    int t;

    if ((t = i - jdoInheritedFieldCount) < 0) {
      super.jdoProvideField(i);

      return;
    }

    switch (t) {
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(final int[] fields) {

    for (int i = 0; i < fields.length; i++) {
      jdoProvideField(fields[i]);
    }
  }

  /**
   * Same index split again, copying from the given instance for inherited indices only.
   */
  protected void jdoCopyField(BasedOnJdo jdo, int i) {
    int t;

    if ((t = i - jdoInheritedFieldCount) < 0) {
      super.jdoCopyField(jdo, i);

      return;
    }

    switch (t) {
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same state manager, and it must not be null. An argument that is
   * not a BasedOnJdo fails at the cast.
   */
  public void jdoCopyFields(Object o, int[] fields) {
    BasedOnJdo jdo = (BasedOnJdo) o;

    if (jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }

    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }

    for (int i = 0; i < fields.length; i++) {
      jdoCopyField(jdo, fields[i]);
    }
  }

  /**
   * jdoPreSerialize runs before defaultWriteObject so the state manager can prepare the managed
   * fields before they are written.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
    jdoPreSerialize();
    s.defaultWriteObject();
  }

  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    s.defaultReadObject();
  }
}
