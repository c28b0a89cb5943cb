/*
 * Stores and finds FreeBSD configuration items as JDO records, on top of the Unix record type and
 * with no persistent fields of its own. persistJdo computes guid results through the naming
 * utility and, when enabled, merges several master records into one durable record and aliases
 * guids. It then creates a new record or updates, undeletes, reprioritises or morphs an existing
 * one, queues every change in a JdoUpdateMap and flushes that map afterwards. Lookups search the
 * pending update map before the store, matching by guid or by ordered key sets. The jdo* members
 * pass inherited field numbers to the superclass and reject all others.
 */
package com.seldelor.topomgr.jdo.topology.sys.freebsd;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSD;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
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
 * Implements both the persistence contract and the FreeBSD model interface, so a record can stand
 * where a model object is expected; findSpecificJdoTest relies on this when it tests pending
 * records with instanceof FreeBSD.
 */
public class FreeBSDJdo extends UnixJdo implements PersistenceCapable, com.seldelor.platform.model.topology.sys.freebsd.FreeBSD {
  /**
   * Object used for logging purposes.
   */
  private static Logger log_ = LogFactory.getLogger(FreeBSDJdo.class);

  /**
   * Specifies the structure of the object.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD";

  public String getClassName(){
    return "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD";
  }
 
  /**
   * Constructor method for the FreeBSDJdo.
   *
   * @param guid unique guid
   * @param ctx action context
   */
  public FreeBSDJdo(Guid guid, TopologyActionContext ctx) {
    // The guid is chosen first because the primary key is built from getGuid() together with the
    // context version, and the version is also stored on its own field.
    super();
    try {
      if (guid == null) {
        // A null guid gets a freshly generated unique id; a non-null guid is kept as given, which
        // is how persistJdo and the morph path reuse known guids.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id and priority come from the request context, so a record created in a later run with
      // a different priority carries those request values.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The creator is the session user only when a session exists and it is a regular user; every
      // other case records "system", and lastModifiedBy starts out equal to the creator.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // The attribute priority cache is set up last, after all the fields it may depend on have
      // values.
      setAttrPrioCache();
    } catch (Exception ex) {
      // Any failure is printed and logged but not rethrown, so callers still get the instance with
      // the fields that were set before the failure.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // JDO semantics requires public default constructor.
  // This is internal method and alternative to FreeBSDJdo(guid, ctx);
  public FreeBSDJdo() {
    // Only the priority cache is set up here; guid, key and version stay unset until the
    // persistence layer fills them, as in jdoNewInstance and the static registration block.
    super();
    setAttrPrioCache();
  }

  /**
   * Returns all objects of this class from the persistence
   * store.
   *
   * @param ctx action context
   * @param excludeSubclass used to get super class (true)
   * @return jdo objects of this class from persistence store
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Passes this class to the shared query so only FreeBSD records of the context version are
      // loaded; excludeSubclass is handed on unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(FreeBSDJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    // Same as getAll, but also limited to the run id of the current request.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(FreeBSDJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Deletes all data of this class for given version.
   *
   * @param ctx action context
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Removes the records of this class for the context version through the shared garbage
    // collection helper.
    gcJdo(FreeBSDJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * @see BaseJdo#getAllAttributes()
   */
  public Map getAllAttributes() {
    // Returns the superclass map as is, because this class adds no attributes of its own.
    Map m = super.getAllAttributes();
    return m;
  }

  /**
 * @throws AttributeNotSetException */
  public java.lang.String generateDisplayName() throws AttributeNotSetException {
    // When a parent is present and its display name is not empty, that name alone becomes this
    // object's display name. Otherwise the rule chain decides. For example, with no parent the
    // chain reaches rule 2 and returns the systemGuid if it is set, otherwise the
    // managedSystemName, otherwise the FQDN. If even that is empty, an AttributeNotSetException is
    // thrown.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    /* parent attribute*/
    disabled = false;
    if (hasParent()) {
      // The parent is cast to BaseJdo and asked for its own display name, so naming recurses up
      // the parent chain and any exception from the parent passes straight out of here.
      str += ((BaseJdo) getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    // The parent name is used only if the parent was present and produced a non-empty string;
    // either failure leads to the naming rules.
    if (!attrNotSet && (str != null && !str.equals(""))) {
      name += str;
    } else {
      log_.debug("attribute parent not set");
      name = generateDisplayNameWithNamingRule0();
      // Rule 5 returns an empty string rather than throwing when its last attribute is missing, so
      // the empty check here is what turns a failed chain into an exception.
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException(
            "DisplayName cannot be generated.");
      }
    }
    // The chosen name goes through purifyString before it is returned, and rule results take the
    // same path.
    return purifyString(name, 192);
  }

  /**
   * Rule 0 builds "parentName:name", for example "host1:freebsd". Each rule in the chain has the
   * same shape: read an attribute, and if it is absent or empty, return whatever the next rule
   * produces. The disabled flags are local and start false, so only attrNotSet and the
   * empty-string test decide which branch runs.
   */
  private java.lang.String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
    /* parent attribute*/
      disabled = false;
    if (hasParent()) {
      // When a parent exists, its display name is taken again here rather than reused from
      // generateDisplayName.
      str += ((BaseJdo) getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute parent not set or null value");
      // A missing or empty parent name hands the whole result to rule 1, and nothing computed in
      // this method is kept.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name += str;
    }
    /* name attribute*/
      disabled = false;
    if (hasName()) {
      // Concatenating with "" turns the name into text, and a present name joins the parent part
      // with a colon.
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute name not set or null value");
      // A missing or empty name discards the parent part already built and returns rule 1's result
      // in its place.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name += ":" + str;
    }

    return name;
  }

  /**
   * Rule 1 builds "parentName:osId", with the integer osId written in decimal; a parent "host1"
   * with osId 7 gives "host1:7".
   */
  private java.lang.String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
    /* parent attribute*/
      disabled = false;
    if (hasParent()) {
      str += ((BaseJdo) getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute parent not set or null value");
      // Without a usable parent name the method moves on to rule 2, which needs no parent.
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name += str;
    }
    /* osId attribute*/
      disabled = false;
    if (hasOsId()) {
      // osId is an int, so "" + getOsId() always yields digits; the empty check cannot reject a
      // set osId, only attrNotSet can.
      str = "" + getOsId();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute osId is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute osId not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name += ":" + str;
    }

    return name;
  }

  /**
   * Rule 2 is the first rule that does not need a parent: the systemGuid on its own becomes the
   * name.
   */
  private java.lang.String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
    /* systemGuid attribute*/
      disabled = false;
    if (hasSystemGuid()) {
      // The systemGuid is appended to an empty string, so a set value is used as is; an unset or
      // empty one passes to rule 3.
      str += getSystemGuid();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute systemGuid is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute systemGuid not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name += str;
    }

    return name;
  }

  /**
   * Rule 3 builds "parentName:OSName", for example "host1:FreeBSD", and falls through to rule 4
   * when either part is missing or empty.
   */
  private java.lang.String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
    /* parent attribute*/
      disabled = false;
    if (hasParent()) {
      str += ((BaseJdo) getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {
      name += str;
    }
    /* OSName attribute*/
      disabled = false;
    if (hasOSName()) {
      // OSName is joined to the parent part with the same colon separator used by rules 0 and 1.
      str = "" + getOSName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute OSName is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute OSName not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {
      name += ":" + str;
    }

    return name;
  }

  /**
   * Rule 4 uses managedSystemName alone and falls through to rule 5 when it is unset or empty.
   */
  private java.lang.String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
    /* managedSystemName attribute*/
      disabled = false;
    if (hasManagedSystemName()) {
      str += getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    } else {
      name += str;
    }

    return name;
  }

  /**
   * Rule 5 is the last rule: it returns the FQDN, or an empty string after logging when no FQDN is
   * available, and leaves generateDisplayName to throw.
   */
  private java.lang.String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
    /* FQDN attribute*/
      disabled = false;
    if (hasFQDN()) {
      str += getFQDN();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute FQDN is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet
        || (str == null || str.equals(""))) {
      log_.debug("attribute FQDN not set or null value");
      // Nothing is thrown here; the empty name returned to the caller is what reports the failure.
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += str;
    }

    return name;
  }

/**
   * Method using for create an instance of the persistent
   * java object in the DB.
   *
   * @param obj the object contain the information to create the object in DB
   * @param ctx information about the trandaction
   * @return jdo object
   * @throws java.rmi.AccessException when no transaction was begun or transaction is read only
   * @throws com.ibm.cdb.topomgr.MissingKeyException when the object has no name
   * @throws com.ibm.cdb.topomgr.GuidExistsException when the guid is already exist for that version
   */
	public static FreeBSDJdo persistJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
    // Starts the token-to-guid map empty, so the result is the same as calling the three-argument
    // persistJdo with a fresh map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD, TopologyActionContext)");
    FreeBSDJdo returnValue = null;
    returnValue =  persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Method using for create an instance of the persistent
   * java object in the DB.
   *
   * @param obj the object contain the information to create the object in DB
   * @param stknGuidMap Map(token, guid)
   * @param ctx information about the trandaction
   * @return jdo object
   * @throws java.rmi.AccessException when no transaction was begun or transaction is read only
   * @throws com.ibm.cdb.topomgr.MissingKeyException when the object has no name
   * @throws com.ibm.cdb.topomgr.GuidExistsException when the guid is already exist for that version
   */
	public static FreeBSDJdo persistJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, Map stknGuidMap,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {
    // Runs in three phases: resolve and reconcile guids, persist the object into a shared update
    // map, then flush the map and, when aliasing is on, write guid aliases through a direct
    // connection.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Collects the dependencies that the naming utility finds while computing guids; it is local
    // and dropped once guids are known.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation properties are on; with either one off, guids
      // are used as computed.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);

        // A single master guid needs no merge. Two or more mean the incoming object maps to
        // several stored records, which are folded into one.
        if (masterGuids != null && masterGuids.size() > 1) {
          // Merge objects
          ArrayList masterJdos = new ArrayList();

          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            BaseJdo jdo = getJdoByGuidInternal(aMasterGuid, ctx);
            // Records are added by index so the list stays aligned with masterGuids; an entry may
            // be null when no record is found for a guid.
            masterJdos.add(i, jdo);
          }

          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // Taking the durable record out of the list leaves only the records to be merged into
          // it.
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          // The durable guid is moved to the front of the object's guid list. For example, guids
          // [g2, g1, g3] with durable g1 become [g1, g2, g3]; a duplicate is removed first, so the
          // guid appears only once.
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

            if (transientJdo != null) {
              // Each other master is merged into the durable record, and the changes are queued in
              // the same update map that the persist step later flushes.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      if (props.getTopomgrGuidAliasing()) {
        // Aliasing correlates the computed guids for this version before persisting, so the later
        // guid update works on correlated results.
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A new processed set is passed, while the update map and token map are shared, so parents
    // persisted on the way add to the same queue.
    FreeBSDJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The queued merges, creations and updates are applied together only after the whole object
    // graph has been walked.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the persistence manager cast to its concrete type, and it is
      // closed in the finally block even if updateGuids throws.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          // A failure to close is only logged, so it cannot hide an exception from updateGuids or
          // change the result.
          log_.error("Unexpected error", ex);
        }
      }
    }

    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD, Map, TopologyActionContext)");
    return jdo;
  }



  /**
   * Method using for create an instance of the persistent
   * java object in the DB.
   *
   * @param obj the object contain the information to create the object in DB
   * @param ctx information about the trandaction
   * @param guidMap Jdo updates
   * @param processedObjs jdos that was processed in the current transaction
   * @param updateMap Jdo updates
   * @param stknGuidMap Map(token, guid)
   * @return jdo object
   * @throws java.rmi.AccessException when no transaction was begun or transaction is read only
   * @throws com.ibm.cdb.topomgr.MissingKeyException when the object has no name
   * @throws com.ibm.cdb.topomgr.GuidExistsException when the guid is already exist for that version
   */
  public static FreeBSDJdo persistJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
      MissingKeyException, GuidExistsException {

    // Stays null for a new object; for an existing one it takes the stored attribute priorities,
    // which updateJdoByObj uses to decide which values win.
    String attrPriosFromDb = null;

    try {
      if (obj.hasParent()) {
        // The parent goes first with the same maps, so its record is already in the update map
        // when this object's keys refer to it. A parent without required attributes is only
        // logged, while a guid conflict stops the call.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Looks among pending updates by top guid first and then in the store by master guid; a null
    // result means the object is new.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      // New object

      Guid masterGuid = getTopGuid(guidMap, obj);

      // Without any guid a new record cannot be keyed, so the call fails with MissingKeyException.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      } else {
        FreeBSDJdo jdo = null;

        jdo = new FreeBSDJdo(masterGuid, ctx);

        try {
          // Objects with a source token map token to guid. Objects without one share the "" key,
          // whose value is a Set. For example, two token-less objects with guids A and B leave
          // {"": {A, B}}. Values are therefore either Guid or Set, depending on the key.
          if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            // The same set is taken out and put back under "", so the entry keeps the set that was
            // just extended.
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // The new record is queued before it is filled so that lookups made during updateJdoByObj,
        // such as those from children, find it by guid in the update map.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

      }
    } else {// Update existing object
      // A no-op entry puts the existing record in the update map, so later guid searches in this
      // transaction find it without going to the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
        // Stored attribute priorities are read only when the record has them; otherwise the update
        // runs as for a new record, with null priorities.
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      if (existingJdo.getDeleted()) {
        // Seeing the object again revives a soft-deleted record by queueing deleted=false instead
        // of creating a duplicate.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Check that the priority passed in is smaller than the current priority.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        // A lower number replaces the stored priority. For example, request priority 2 against
        // stored 5 queues 2, while request priority 7 leaves 5 in place.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority() )));
      }

      // Three cases: the record is this class or a subclass and is updated in place; it belongs to
      // a superclass and is morphed into a FreeBSD record; or it belongs to an unrelated class, in
      // which case only an error is logged.
      if (FreeBSDJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((FreeBSDJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // The run id is updated only in the in-place case, and only when it differs from the
        // request's run id.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      } else if (existingJdo.getClass().isAssignableFrom(FreeBSDJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        FreeBSDJdo jdo = null;
        try {
          // The replacement keeps the old guid and primary key, so the morphed record takes the
          // same identity.
          jdo = new FreeBSDJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Attributes are copied first, then morphJdo queues the swap of the old record for the new
        // one, and then the incoming object's values are applied on top.
        existingJdo.copyJdo(jdo, updateMap);
        BaseJdo.morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] { existingJdo.getGuid().toString(), "FreeBSDJdo", existingJdo.getClass().getName() }));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    }

    FreeBSDJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The record is looked up again after the updates, so the result is whatever the update map
      // now holds for the guid; in the morph case this may be a different instance from
      // existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (FreeBSDJdo) bjdo;

    } catch (ClassCastException ex) {
      // A cast failure means the record found is not a FreeBSD record. It is reported as a
      // GuidExistsException carrying the existing record, unless reading the guid fails, in which
      // case null is returned.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (com.seldelor.platform.model.AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
      } catch (GuidExistsException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
        throw ex2;
      }
    }

      if ((objToReturn == null) || (!(objToReturn instanceof FreeBSDJdo))) {
        // When no FreeBSD record can be returned, the diagnostic lookup is run; it logs every key
        // that differs before the error and the null result.
        findJdoTest(obj, ctx, updateMap); 
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "FreeBSDJdo" }));
      }

    return objToReturn;
  }

  /**
   * Method using for create an instance of the persistent
   * java object in the DB.
   *
   * @param obj the object contain the information to create the object in DB
   * @param ctx information about the trandaction
   * @param stknGuidMap Map(token, guid)
   * @return jdo object
   * @throws java.rmi.AccessException when no transaction was begun or transaction is read only
   * @throws com.ibm.cdb.topomgr.MissingKeyException when the object has no name
   * @throws com.ibm.cdb.topomgr.GuidExistsException when the guid is already exist for that version
   */
	public static FreeBSDJdo persistJdo3(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, 
			TopologyActionContext  ctx, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, map, ctx); only the parameter order differs.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD, "
    + "TopologyActionContext, Map");
    FreeBSDJdo returnValue = null;
    returnValue =  persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD, "
    + "TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Return the FreeBSDJdo related to the FreeBSD object.
   *
   * @param obj for which to find the FreeBSDJdo
   * @param ctx current action context
   * @return BaseJdo
   */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx) {
    try {
      // An object without a guid, or with a null guid, has nothing to search by, so null is
      // returned instead of querying.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }

  }

 /**
   * Return the FreeBSD related to the FreeBSDJdo object that
   * was sent in as a parameter.
   *
   * @param obj for which to find the FreeBSDJdo
   * @param ctx current action context
   * @param updateMap update map used to make sure we find appropriate object(s) to return
   *                                                                      note: currently ignored
   * @return BaseJdo
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Looks only in the store, by guid, and ignores updateMap. It returns null when guid
    // computation or the lookup fails, or when a top guid exists but no master guid does. Only an
    // object with neither guid raises MissingKeyException.
    BaseJdo jdo = null;
    com.seldelor.platform.model.topology.sys.freebsd.FreeBSD fbObj = (com.seldelor.platform.model.topology.sys.freebsd.FreeBSD) obj;

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(fbObj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // A master guid means the object may already be stored, so that record is loaded. A top guid
    // alone means it is not stored yet.
    Guid masterGuid = getMasterGuid(guidMap, fbObj);
    if (masterGuid != null) {
      try {
        jdo = getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    } else {
      Guid topGuid = getTopGuid(guidMap, fbObj);
      if (topGuid == null) {
        throw new MissingKeyException();
      } else {
        jdo = null;
      }
    }
    return jdo;
  }

  /**
   * Return the FreeBSD related to the FreeBSDJdo object that
   * was sent in as a parameter.
   *
   * @param obj for which to find the FreeBSDJdo
   * @param guidMap List of GuidResults created using com.seldelor.platform.model.util.NamingUtility
   * @param ctx current action context
   * @param updateMap JdoUpdates
   * @return BaseJdo
   */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The top guid is required. Pending records are matched against the top guid, while the store
    // is searched by the master guid, so pending records take priority.
    BaseJdo jdo = null;
    Guid fbGuid = null;
    Guid topGuid = getTopGuid(guidMap, obj);

    if (topGuid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    } else {
      fbGuid = topGuid;
      log_.debug("Looking for object " + obj + " with GUID " + fbGuid);

      // Search the updateMap for current jdo
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();

        try {
          // A pending record whose guid is not set is logged and skipped, so one bad entry does
          // not stop the search.
          if (j.getGuid().equals(fbGuid)) {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + fbGuid);
            return j;
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          continue;
        }
      }

      // Check the database
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid != null) {
        // A null master guid skips the store query, and the caller then treats the object as new.
        jdo = BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
      } else {
          jdo = null;
      }
    }

    return jdo;
  }

  /**
   * Looks up the jdo by its own keys first, then falls back to the superclass lookup.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The FreeBSD key lookup runs before the Unix lookup. A MissingKeyException from the first is
    // noted but not thrown at once. The call throws only when both lookups lack keys; if only one
    // does, the other's result, or null, is returned.
    BaseJdo jdo = null;
    boolean missingKey = false;
    
    try {
    	jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return UnixJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.freebsd.FreeBSD");
      }
    }
    return null;
  }


  /**
   * The object's keys are computed once and compared with each pending FreeBSD record through
   * sameJdo, then the store is searched by guid through getJdo. The key map is emptied in finally
   * whether the search returns or throws.
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = null;
    Map objKeys = null;
    
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();

        if (j instanceof FreeBSDJdo) {
          if (((FreeBSDJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      
      jdo = getJdo(obj, ctx, updateMap);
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
   * The same two-step order as findJdo, but it uses the logging comparison sameJdoTest, and a
   * MissingKeyException from the first step is not caught.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = null;

    jdo = findSpecificJdoTest(obj, ctx, updateMap);

	if (jdo != null) {
      return jdo;
    }

    return UnixJdo.findJdoTest(obj, ctx, updateMap);
  }


  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = null;

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // Pending records are checked against the FreeBSD model interface, which every FreeBSD
      // record implements, before the comparison that logs each differing key.
      if (j instanceof com.seldelor.platform.model.topology.sys.freebsd.FreeBSD) {
        if (((FreeBSDJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }


	jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Return true if methods mapped to unique keys for given object and jdo
   * return same key.
   *
   * @param obj object to compare with this jdo object
   * @param objKeys map of mehtods ans keys for given object
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return boolen value
   */
  public boolean sameJdo(FreeBSD obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Six key sets are tried in order: parent with name, parent with osId, systemGuid, parent with
    // OSName, managedSystemName, FQDN. A set matches when every key in it is present in objKeys
    // and equals the record's latest value. The first matching set returns true. A key that is
    // missing or null in objKeys counts as a mismatch.
    boolean notSame = false;

    if (!notSame) {
      // check parentOperatingSystem/name jdo attrs based on given keys

      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
        // The record's value is taken through findLatestValue with the update map, so a pending
        // change to the parent is compared rather than only the stored field.
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
            "parent",
            OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
            updateMap);

        if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      // check name jdo attrs based on given keys

      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this,
            "name",
            OperatingSystemJdo.jdoGetname_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    // The flag is reset so that a mismatch in one key set does not count against the next.
    notSame = false;

    if (!notSame) {
      // check parentOperatingSystem/osId jdo attrs based on given keys

      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
            "parent",
            OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
            updateMap);

        if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      // check osId jdo attrs based on given keys

      if (objKeys.get("osId") != null) {
        Integer objVal = (Integer) objKeys.get("osId");
        Integer jdoVal = (Integer) findLatestValue(this,
            "osId",
            OperatingSystemJdo.jdoGetosId_(this),
            updateMap);

        // osId is compared as Integer values; a null stored value never matches. For example,
        // objKeys osId 3 against a stored 3 matches, and against a null stored value it fails.
        if (jdoVal == null || !jdoVal.equals(objVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check systemGuid jdo attrs based on given keys

      if (objKeys.get("systemGuid") != null) {
        String objVal = (String) objKeys.get("systemGuid");
        String jdoVal = (String) findLatestValue(this,
            "systemGuid",
            OperatingSystemJdo.jdoGetsystemGuid_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check parentOperatingSystem/OSName jdo attrs based on given keys

      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
            "parent",
            OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
            updateMap);

        if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      // check OSName jdo attrs based on given keys

      if (objKeys.get("OSName") != null) {
        String objVal = (String) objKeys.get("OSName");
        String jdoVal = (String) findLatestValue(this,
            "OSName",
            OperatingSystemJdo.jdoGetOSName_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check managedSystemName jdo attrs based on given keys

      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = (String) findLatestValue(this,
            "managedSystemName",
            OperatingSystemJdo.jdoGetmanagedSystemName_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check FQDN jdo attrs based on given keys

      if (objKeys.get("FQDN") != null) {
        String objVal = (String) objKeys.get("FQDN");
        String jdoVal = (String) findLatestValue(this,
            "FQDN",
            OperatingSystemJdo.jdoGetFQDN_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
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
 * @param obj FreeBSD object from sessionFactory
   * @param ctx information related to the transaction
   * @param updateMap JdoUpdateMap
 * @return true if any key set of the object matches this jdo */
  public boolean sameJdoTest(FreeBSD obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Works like sameJdo but reads the keys straight from the model object and logs each mismatch
    // with a stack trace. An attribute the object lacks is skipped, not counted as a mismatch, so
    // an object with neither parent nor name already matches on the first set.
    boolean notSame = false;

    if (!notSame) {
      // check parentOperatingSystem/name jdo attrs based on given keys

      try {
        if (obj.hasParent()) {
          // The parent is resolved to its record through ComputerSystemJdo.findJdo each time a
          // parent check runs, and a lookup that finds no key passes its exception to the caller.
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
            "parent",
            OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
            updateMap);

          if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
            notSame = true;
            // The new Exception() only supplies a stack trace for the log entry; nothing is
            // thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
          }
        }

      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "parent" }),
            new Exception());
        // A parent that reports itself set but cannot be read counts as a mismatch for this key
        // set.
        notSame = true;
      }
    }


    try {
      if (!notSame && obj.hasName()) {
        // check name jdo attrs based on given keys

        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this,
            "name",
            OperatingSystemJdo.jdoGetname_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "name" }), new Exception());
        notSame = true;
    }


    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check parentOperatingSystem/osId jdo attrs based on given keys

      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
            "parent",
            OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
            updateMap);

          if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
          }
        }

      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "parent" }),
            new Exception());
        notSame = true;
      }
    }


    try {
      if (!notSame && obj.hasOsId()) {
        // check osId jdo attrs based on given keys

        int objVal = obj.getOsId();
        Integer jdoVal = (Integer) findLatestValue(this,
            "osId",
            OperatingSystemJdo.jdoGetosId_(this),
            updateMap);

        // An int from the object is compared with the stored Integer; a null stored value counts
        // as different.
        if (jdoVal == null || jdoVal.intValue() != objVal) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, new Integer(objVal) }),
            new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "osId" }), new Exception());
        notSame = true;
    }


    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check systemGuid jdo attrs based on given keys

      try {
        if (obj.hasSystemGuid()) {
          // systemGuid is compared alone; when the object has no systemGuid, this set matches
          // without any comparison.
          String objVal = purifyString(obj.getSystemGuid(), 192);
          String jdoVal = (String) findLatestValue(this,
            "systemGuid",
            OperatingSystemJdo.jdoGetsystemGuid_(this),
            updateMap);

          if (!BaseJdo.stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "systemGuid" }),
            new Exception());
        notSame = true;
      }
    }


    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check parentOperatingSystem/OSName jdo attrs based on given keys

      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
            "parent",
            OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
            updateMap);

          if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
          }
        }

      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "parent" }),
            new Exception());
        notSame = true;
      }
    }


    try {
      if (!notSame && obj.hasOSName()) {
        // check OSName jdo attrs based on given keys

        String objVal = purifyString(obj.getOSName(), 192);
        String jdoVal = (String) findLatestValue(this,
            "OSName",
            OperatingSystemJdo.jdoGetOSName_(this),
            updateMap);

        if (!BaseJdo.stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "OSName" }), new Exception());
        notSame = true;
    }


    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check managedSystemName jdo attrs based on given keys

      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this,
            "managedSystemName",
            OperatingSystemJdo.jdoGetmanagedSystemName_(this),
            updateMap);

          if (!BaseJdo.stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "managedSystemName" }),
            new Exception());
        notSame = true;
      }
    }


    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame) {
      // check FQDN jdo attrs based on given keys

      try {
        if (obj.hasFQDN()) {
          // FQDN is the last set; if it also differs, the method returns false.
          String objVal = purifyString(obj.getFQDN(), 192);
          String jdoVal = (String) findLatestValue(this,
            "FQDN",
            OperatingSystemJdo.jdoGetFQDN_(this),
            updateMap);

          if (!BaseJdo.stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", jdoVal, objVal }),
            new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "FQDN" }), new Exception());
        notSame = true;
      }
    }


    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Returns the jdo keys. Mmethod name mapped to key as jdo object value  for given object.
   *
   * @param obj object to get keys from
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return map of keys for given object
   */
  public static Map getJdoKeys(FreeBSD obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // Builds the key map that sameJdo reads, using the attribute name as key and the purified
    // string, boxed osId or parent record as value. An attribute that cannot be read is logged and
    // left out.
    Map keys = new HashMap(13);

    try {
      if (obj.hasParent()) {
        // findJdo may give null, and HashMap stores it; sameJdo treats a null entry like a missing
        // key.
        keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }


    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "name" }), new Exception());
    }


    try {
      if (obj.hasParent()) {
        // Each of the three parent blocks writes the same entry, so the value from the last lookup
        // that does not throw is kept.
        keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }


    try {
      if (obj.hasOsId()) {
        // osId is boxed so that sameJdo can compare it with Integer.equals.
        keys.put("osId", Integer.valueOf(obj.getOsId()));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "osId" }), new Exception());
    }


    try {
      if (obj.hasSystemGuid()) {
        keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "systemGuid" }), new Exception());
    }


    try {
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }


    try {
      if (obj.hasOSName()) {
        keys.put("OSName", purifyString(obj.getOSName(), 192));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "OSName" }), new Exception());
    }


    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "managedSystemName" }), new Exception());
    }


    try {
      if (obj.hasFQDN()) {
        keys.put("FQDN", purifyString(obj.getFQDN(), 192));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", "FQDN" }), new Exception());
    }


    return keys;
  }

  /**
   * Uses key attributes to determine if jdo is similar to other jdo.
   * Key attributes are same as used for setting guids.
   *
   * @param obj object to compare
   * @return boolen being true of jdos are siilar
   */
  public boolean similarJdo(FreeBSDJdo obj) {
    // Compares stored fields of two records without the update map or the parent. Six
    // single-attribute tests are tried in order: name, osId, systemGuid, OSName,
    // managedSystemName, FQDN. The first equal pair makes the records similar. For example,
    // different names but equal osIds give true. A null argument gives false.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
      // check name jdo attrs based on given keys

      if (OperatingSystemJdo.jdoGetname_(this) != null && OperatingSystemJdo.jdoGetname_(obj) != null) {
        if (!OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj))) {
          notSimilar = true;
        }

      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;

    if (!notSimilar) {
      // check osId jdo attrs based on given keys

      if (OperatingSystemJdo.jdoGetosId_(this) != null && OperatingSystemJdo.jdoGetosId_(obj) != null) {
        if (!OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj))) {
          notSimilar = true;
        }

      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;

    if (!notSimilar) {
      // check systemGuid jdo attrs based on given keys

      if (OperatingSystemJdo.jdoGetsystemGuid_(this) != null && OperatingSystemJdo.jdoGetsystemGuid_(obj) != null) {
        if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj))) {
          notSimilar = true;
        }

      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;

    if (!notSimilar) {
      // check OSName jdo attrs based on given keys

      if (OperatingSystemJdo.jdoGetOSName_(this) != null && OperatingSystemJdo.jdoGetOSName_(obj) != null) {
        if (!OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj))) {
          notSimilar = true;
        }

      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;

    if (!notSimilar) {
      // check managedSystemName jdo attrs based on given keys

      if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null && OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
        if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }

      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;

    if (!notSimilar) {
      // check FQDN jdo attrs based on given keys

      if (OperatingSystemJdo.jdoGetFQDN_(this) != null && OperatingSystemJdo.jdoGetFQDN_(obj) != null) {
        if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj))) {
          notSimilar = true;
        }

      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    return false;
  }

  /**
   * Method using for updating an existing object in the DB.
   *
   * @throws com.ibm.cdb.topomgr.MissingKeyException when the object has no name
   * @throws com.ibm.cdb.topomgr.GuidExistsException when the guid is already exist for that version
   */
	public void updateJdoByObj(com.seldelor.platform.model.topology.sys.freebsd.FreeBSD obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
                                                                  throws MissingKeyException, GuidExistsException {

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is added to the update map's list on every call, before the check for objects
    // already processed.
    classNames.add("com.seldelor.platform.model.topology.sys.freebsd.FreeBSD");
    Guid mssGuid = ctx.getMssGuid(); 
    // These keep their defaults, -99999 and an empty map, unless an attribute priority component
    // is present to derive the data source and parse the stored priorities.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already handled in this transaction ends the call here, which stops repeated
    // updates when the same object is reached through more than one path.
    if (processedObjs.contains(obj)) {
      return;
    }

    try{
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (hasBidiFormat()) {
        // preserve logical model to saved jdo value
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag()) {
        // Bidi flag 2 takes the object's own format and flag 1 detects one from the object, in
        // both cases only when no format is stored yet. Flags 3 and 4 switch transformation off.
        // Any other value ends no search, so the context is checked next.
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            // no model information yet being saved - use incoming object to save logical model
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            // no model information yet being saved - need to make logical model transformation for saving from obj
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ( (bidiFlag == 3) ||
                    (bidiFlag == 4)
                  ) {
          // Do not use the incoming bidi fields - passed in value is either already logical or it is value that can not be transformed to logical.
          endLookup = true;
          bidiTransform = false;
        }
      }

      if (!endLookup) {
        // fall-back - check ctx

        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // With no format in the request context either, transformation is switched off; otherwise
        // the context format is used only when nothing has been chosen yet.
        if (ctxBidiFormat == null) {
          // Do not use incoming bidi fields
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // Only a format that BiDiEngine accepts is set on the incoming object; anything else clears
      // it, so the superclass update never sees an unverified format.
      if ( (bidiFormat != null) &&
           (BiDiEngine.verifyBiDiFormatValue(bidiFormat))
         ) {
        obj.setBidiFormat(bidiFormat);
      } else {
        // Bidi format not-set or not recognized
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass applies the attribute values, using the bidi format just set on obj and the
      // stored priorities.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Missing keys and guid conflicts are rethrown as they are; any other failure is logged and
      // reported as a MissingKeyException.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Copies attributes from this object to copyToJdo
   *
   * @param copyToJdo
   * @param updateMap list of JdoUpdates
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass copies all inherited attributes. This class adds none, so after checking the
    // target type nothing further is copied.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof FreeBSDJdo)) {
      // A target that is not a FreeBSD record is logged and returned from, after the superclass
      // copy has already run.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    FreeBSDJdo jdo = (FreeBSDJdo) copyToJdo;

  }

  /**
   * Removes all objects sob objects and peers relations
   *
   * @param  ctx jdbcSession and persistanceManager
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    // Relation cleanup is done entirely by the superclass, because this class holds no references
    // of its own.
    super.removeJdoRefs(ctx);
  }

  /**
   * Removes relation
   *
   * @param ctx action context
   * @param removedGuidSet info about removed objects
   * @throws com.seldelor.platform.model.AttributeNotSetException when guid is absent
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    // Passes the set of removed guids to the superclass, which may throw when a guid is absent.
    super.removeJdoRefs(ctx, removedGuidSet);
  }


  public void deleteJdoRefs(TopologyActionContext ctx) {
	  // Deletion of references is left wholly to the superclass.
	  super.deleteJdoRefs(ctx);
  }


  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
	  // As above, but limited by the set of removed guids.
	  super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deletion state through undelete, with no queued update.
    super.undelete();
  }

  /**
   * compareJdo
   *
   * @param o - JDO
   * @return ObjectCompareResults
   */
   public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a comparison with an empty map of pairs already visited.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

  /**
   * compareJdo
   *
   * @param o - JDO
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already recorded in refMap gets a fresh results object for the two records instead of
    // being compared again.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // All attribute differences come from the superclass comparison, since this class has no
    // fields of its own.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try {
      FreeBSDJdo obj = (FreeBSDJdo) o;
    } catch (Exception ex) {
    }

    return results;
  }


  /**
   * compareJdoForMerge
   *
   * @param o - JDO
   * @return ObjectCompareResults
   */
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a merge comparison with an empty map of pairs already visited.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


  /**
   * compareJdoForMerge
   *
   * @param o - JDO
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

  	// A pair already seen returns a new results object without comparing again, as in compareJdo.
  	if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    // The merge comparison of inherited attributes is done by the superclass, and its result is
    // returned.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try {
      FreeBSDJdo obj = (FreeBSDJdo) o;
    } catch (Exception ex) {
    }

		return results;
  }



  /**
   * Existance of "versioned" object in a database.
   * @param ctx user session info
   * @return true of exists, false otherwise
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {

		  // Matches records with this record's guid and any version other than 0; a guid stored
		  // only at version 0 gives false.
		  String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      // The guid parameter is read through the field accessor, not getGuid, so no
      // AttributeNotSetException is involved.
      paramList.add(OperatingSystemJdo.jdoGetguid_(this));

      // The query is run for this class and the existence test only checks whether runQuerySingle
      // returned a non-null result.
      return runQuerySingle(filter,
                            paramDecl,
                            paramList,
                            FreeBSDJdo.class, ctx.getPersistenceManager(), true) != null;
  }

   /**
    * Return a class given a string className.
    *
    * @param className Name of the Class
    * @return Class object based on an n input className parameter
    */
   static Class classForName(java.lang.String className){
        try {
            // A missing class is rethrown as NoClassDefFoundError, so the static blocks fail at
            // class initialisation instead of handling a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

   /**
    * These cache the Class objects, filled the first time the static registration block needs
    * them.
    */
   static Class unixJdoClass;
   static Class freeBSDJdoClass;

   @Override
   public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      // Creates a blank record for the persistence layer, attaches the given state manager, sets
      // the flags and copies the key fields from the object id.
      FreeBSDJdo result = new FreeBSDJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   @Override
   public PersistenceCapable jdoNewInstance(StateManager sm) {
      // Like the version above but without an object id, so key fields stay unset.
      FreeBSDJdo result = new FreeBSDJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
   }

   /**
    * Set once at class initialisation from the Unix record count; it is where this class's own
    * field numbers would begin.
    */
   private static int jdoInheritedFieldCount;

   static {
      jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.jdoGetManagedFieldCount();
   }

   protected static int jdoGetManagedFieldCount() {
      // Adds zero own fields to the inherited count, matching the empty field name table below.
      return 0
          +  com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.jdoGetManagedFieldCount();
   }

   @Override
   public void jdoReplaceField(int fieldNumber) {
      // Field numbers below the inherited count go to the superclass; all others throw. For
      // example, if the Unix record manages 40 fields, field 12 goes to the superclass while field
      // 40 gives i = 0 and an IllegalArgumentException.
      int i = fieldNumber - jdoInheritedFieldCount;
      if (i < 0) {
         super.jdoReplaceField(fieldNumber);
         return;
      }
      switch (i) {      default:
         throw new IllegalArgumentException();
      }
   }

   @Override
   public void jdoReplaceFields(int[] fieldNumbers) {
      // Each number is handled on its own, so an invalid number throws part way through after the
      // earlier fields are replaced.
      for (int i = 0; i < fieldNumbers.length; i++) {
         jdoReplaceField(fieldNumbers[i]);
      }
   }

   @Override
   public void jdoProvideField(int fieldNumber) {
      // Same split as jdoReplaceField: inherited numbers go to the superclass and any other number
      // is rejected.
      int i = fieldNumber - jdoInheritedFieldCount;
      if (i < 0) {
         super.jdoProvideField(fieldNumber);
         return;
      }
      switch (i) {      default:
         throw new IllegalArgumentException();
      }
   }

   @Override
   public void jdoProvideFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
         jdoProvideField(fieldNumbers[i]);
      }
   }

   protected void jdoCopyField(FreeBSDJdo obj, int fieldNumber) {
      // Copying a field from another FreeBSD record follows the same rule: only inherited field
      // numbers are valid.
      int i = fieldNumber - jdoInheritedFieldCount;
      if (i < 0) {
         super.jdoCopyField(obj, fieldNumber);
         return;
      }
      switch (i) {      default:
         throw new IllegalArgumentException();
      }
   }

   @Override
   public void jdoCopyFields(Object other, int[] fieldNumbers) {
      Object oinst = other;
      FreeBSDJdo inst = (FreeBSDJdo)oinst;
      // Both records must share the same state manager, and it must be set; the shared check comes
      // first, so two unmanaged records fail with IllegalStateException.
      if (inst.jdoStateManager != jdoStateManager) {
         throw new IllegalArgumentException();
      }
      if (jdoStateManager == null) {
         throw new IllegalStateException();
      }
      for (int i = 0; i < fieldNumbers.length; i++) {
         jdoCopyField(inst, fieldNumbers[i]);
      }
   }

   private static String [] jdoFieldNames;
   private static Class [] jdoFieldTypes;
   private static byte [] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;

   static {
      // The metadata arrays are empty because this class declares no persistent fields.
      jdoFieldNames = new String[]{};
      jdoFieldTypes = new Class[]{};
      jdoFieldFlags = new byte[]{};
      // Resolves the Unix record class, which the registration names as the persistence
      // superclass.
      jdoPersistenceCapableSuperclass = (unixJdoClass != null) ? unixJdoClass : (unixJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo"));

      // Registers the class with JDOImplHelper, using its empty metadata and a prototype built
      // with the default constructor, so the persistence layer can create instances through
      // jdoNewInstance.
      JDOImplHelper.registerClass((freeBSDJdoClass != null) ? freeBSDJdoClass : (freeBSDJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.freebsd.FreeBSDJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FreeBSDJdo());
   }

   /**
    * A fixed serialVersionUID keeps the serialized form readable across rebuilds of this class.
    */
   private static final long serialVersionUID = 924393593149222935L;

   private void writeObject(ObjectOutputStream out) throws IOException {
      // jdoPreSerialize lets the state manager load the record's fields before default
      // serialization writes them.
      jdoPreSerialize();
      out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // Reading uses default deserialization only; the restored object has no state manager
      // attached.
      in.defaultReadObject();
   }
}
