/*
 * Persists one administrative-group model object as a JDO record and supplies the field plumbing
 * that a JDO StateManager calls on it. The persistJdo entry points work out candidate guids, can
 * merge duplicate masters, and look for an existing record, first among JDOs already queued in a
 * JdoUpdateMap and then by query. They then create, update or morph that record, and every field
 * change is queued in the JdoUpdateMap instead of being written directly. updateJdoByObj walks the
 * model object attribute by attribute, applying purification, bidirectional-text normalization and
 * per-data-source prioritization, and recurses into servers, folder trees, routing groups and
 * roles through persistOther. Each read and write of a persistent field goes through the static
 * jdoGet/jdoSet helpers, which either touch the field directly or go through the attached
 * StateManager. The name, type and flag arrays, the switch indexes and the helper offsets all
 * follow one fixed field order, so they must change together.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface, so a stored record can be handed out where the model object is
 * expected, and PersistenceCapable, so a StateManager can mediate its fields through the jdo*
 * methods and the static accessor helpers at the end of the class.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements PersistenceCapable,
        ExchangeAdministrativeGroup {

  /**
   * Assigned at the top of the static block, before registerClass builds an instance, so every
   * later use finds it set.
   */
  private static Logger log_;

  /**
   * Holds the same model-interface name that getClassName returns, not the name of this JDO class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup";

  @Override
  public String getClassName() {
    // Returns the model interface name. updateJdoByObj passes it to the bidi normalization calls
    // as the class argument, so changing it changes which rules those calls look up.
    return "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup";
  }

  /**
   * Persistent field number 28. It is copied from ctx.getVersion() on construction and appended as
   * a literal into the query filter of getJdoByGuidInternal, so each version has its own set of
   * records.
   */
  public long version_;

  /**
   * Key field, number 21. It is the only value moved to and from
   * ExchangeAdministrativeGroupJdoKey, and its plain getter reads it without consulting the
   * StateManager.
   */
  public String pk_;

  /**
   * Logical delete flag, number 9. delete() sets it, and persistJdo queues a reset to false when
   * the object is reported again.
   */
  public boolean deleted_;

  /**
   * Run that last touched the record. persistJdo queues the request's run id whenever the stored
   * one differs.
   */
  public long runId_;

  /**
   * persistJdo queues a new priority only when the request's value is smaller than this one, so
   * the stored value only ever goes down.
   */
  public int priority_;

  /**
   * User name for a regular user at creation; otherwise the literal "system".
   */
  public String createdBy_;

  /**
   * Boxed so that null can mean "not set". getAllAttributes and both compare methods use the raw
   * Long, because getLastModifiedTime unboxes it and would throw on null.
   */
  public Long lastModifiedTime_;

  public String lastModifiedBy_;

  /**
   * Filled on demand by getDisplayName when it is still null.
   */
  public String displayName_;

  /**
   * String of per-attribute data-source information. updateJdoByObj parses it through
   * apc_.parseDataSourceInfo and rebuilds it with buildAttrPrioString. The constructors reset it
   * to null first.
   */
  public String attrPrios_;

  /**
   * After updateJdoByObj this holds ExchangeServerJdo entries, which the compare methods cast to,
   * while getServers exposes them as ExchangeServer.
   */
  public List servers_;

  /**
   * The only identity key. getJdoKeys, sameJdo, sameJdoTest and similarJdo all match on it, and it
   * is also the fallback source of the display name.
   */
  public String distinguishedName_;

  /**
   * Preferred source of the generated display name.
   */
  public String administrativeGroupName_;

  /**
   * List of folder-tree JDOs, handled like servers_.
   */
  public List folderTrees_;

  /**
   * List of routing-group JDOs, handled like servers_.
   */
  public List routingGroups_;

  /**
   * List of RoleJdo entries. Its array update is tagged with the ControlsAccess relation instead
   * of MemberOf.
   */
  public List roles_;

  /**
   * Purified to 192 and normalized like the other strings during updateJdoByObj.
   */
  public String managedSystemName_;

  /**
   * updateJdoByObj writes this without a prioritization check and without recording it in
   * attrsThatWereSet.
   */
  public String objectType_;

  /**
   * updateJdoByObj stores a clone of the model array. The merge comparison compares it by content.
   */
  public byte[] extendedAttributes_;

  /**
   * updateJdoByObj sets the model's flag to 3 before persisting it. Once stored and later read
   * back, 3 is one of the values that turn bidi transformation off.
   */
  public Integer bidiFlag_;

  /**
   * Passed through purifyBlob instead of the 192-limited purifyString used for the other strings.
   */
  public String description_;

  /**
   * Guid kept in string form. getCmdbSource parses it back into a Guid on each call.
   */
  public String cmdbSource_;

  /**
   * Guid kept in string form. getGuid parses it back on each call, and findJdo matches pending
   * JDOs by it.
   */
  public String guid_;

  /**
   * First in the field order, index 0, because the names sort with upper case ahead of lower case.
   */
  public String CDMSource_;
  /**
   * Boxed so that null means unset. getAdminState unboxes it.
   */
  public Integer adminState_;
  /**
   * Also used as a key in the stknGuidMap that persistJdo fills.
   */
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  /**
   * During bidi resolution in updateJdoByObj, a format already stored here takes precedence over
   * the one on the incoming object.
   */
  public String bidiFormat_;
  /**
   * Private and never assigned in this class, so it stays 0 and the absolute field numbers equal
   * the local indexes 0 to 28.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Field names in the fixed order. Together with the type and flag arrays, each index describes
   * one persistent field.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  /**
   * One flag byte per field, in the same order as jdoFieldNames.
   */
  private static byte[] jdoFieldFlags;
  /**
   * Never assigned here, so the class is registered with a null persistence-capable superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Transient, so it is dropped on serialization. While it is null, every accessor helper reads
   * and writes the plain field.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Transient. The getter helpers read the field directly when this is zero or negative, and the
   * setter helpers only when it is exactly zero. jdoNewInstance sets it to 1.
   */
  protected transient byte jdoFlags;
  /**
   * Class caches shared by the static block. Each ternary calls class$ only while its cache is
   * still null, so each class is loaded once.
   */
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  static Class class$L$B;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo;

  /**
   * Fixed stream id. Changing it makes instances written earlier fail to deserialize.
   */
  private static final long serialVersionUID = -6727665878604352951L;

  // registers the persistent field metadata of this class with the JDO implementation
  static {
    // Set before registerClass, whose new instance is built while this block still runs.
    log_ = LogFactory.getLogger(ExchangeAdministrativeGroupJdo.class);
    // Holds 29 names, matching jdoGetManagedFieldCount. Position is the field number used by the
    // switch statements and by the offsets in the accessor helpers, for example 21 is pk_ and 28
    // is version_.
    jdoFieldNames = new String[] { "CDMSource_", "adminState_", "administrativeGroupName_", "attrPrios_",
        "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_",
        "displayName_", "distinguishedName_", "extendedAttributes_", "folderTrees_", "guid_", "label_",
        "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_",
        "roles_", "routingGroups_", "runId_", "servers_", "sourceToken_", "version_" };
    // Types in the same order as the names. For example, index 9 (deleted_) is boolean.class, 13
    // (extendedAttributes_) is the byte-array class and 22 (priority_) is int.class.
    jdoFieldTypes = new Class[] {
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
            : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        int.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        long.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
            : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : (class$Ljava$lang$String = class$("java.lang.String")),
        long.class };
    // The entries differ at indexes 13, 14, 21, 23, 24 and 26. Those are extendedAttributes_,
    // folderTrees_, pk_, roles_, routingGroups_ and servers_, the same fields whose accessor
    // helpers below ignore jdoFlags.
    jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21, 21, 21,
        21, 24, 21, 10, 10, 21, 10, 21, 21 };
    // Hands the parallel arrays and a prototype instance to JDOImplHelper. Building that instance
    // runs the no-arg constructor during class initialization.
    JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo
            : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeAdministrativeGroupJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new ExchangeAdministrativeGroupJdo());
  }

  /**
   * Builds a fresh record for a new object. persistJdo uses it for new records and for morphing a
   * superclass record.
   */
  public ExchangeAdministrativeGroupJdo(Guid guid, TopologyActionContext ctx) {
    // jdoFlags is still 0 here, so this writes the field directly and clears it before any other
    // setup.
    jdoSetattrPrios_(this, null);

    try {
      // fill in Guid info if none is supplied
      if (guid == null) {
        // A null guid gets a new one from a generated unique id. The pk set next is then built
        // from this guid and the context version.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        // A caller-supplied guid is kept as given. The morph path in persistJdo passes the
        // existing record's guid this way.
        setGuid(guid);
      }

      // construct pk
      setPk(constructPk(getGuid(), ctx.getVersion()));

      // fill in cdb attributes
      setVersion(ctx.getVersion());
      // Run id and priority come from the request context. persistJdo compares these stored values
      // with later requests.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());

      // New records start undeleted, whatever state an earlier record for the same guid had.
      setDeleted(false);
      // Only a session that reports a regular user is recorded by name. A missing session or a
      // non-regular user is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() == true) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // At creation the modifier is the creator.
      setLastModifiedBy(getCreatedBy());
      // Stored boxed through setLastModifiedTime, so a new record never has a null timestamp.
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      // Any failure is logged and swallowed, so the constructor never throws. Fields after the
      // failing step keep their defaults, for example no pk when the context fails before setPk.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // Used by JDO; an instance is registered with JDOImplHelper in the static initializer
  public ExchangeAdministrativeGroupJdo() {
    // jdoNewInstance also uses this constructor before attaching a StateManager. jdoFlags is 0 at
    // this point, so the write is direct.
    jdoSetattrPrios_(this, null);

    setAttrPrioCache();
  }

  @Override
  public long getVersion() {
    // Goes through jdoGetversion_, so a persistent instance can load the value on demand.
    return jdoGetversion_(this);
  }

  public void setVersion(long version) {
    jdoSetversion_(this, version);
  }

  @Override
  public String getPk() {
    // jdoGetpk_ returns the field directly, even when a StateManager is attached.
    return jdoGetpk_(this);
  }

  public void setPk(String pk) {
    // With a StateManager attached the key change is routed through setStringField, otherwise the
    // field is written directly.
    jdoSetpk_(this, pk);
  }

  @Override
  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  @Override
  public void delete() {
    // Only raises the flag. No references and no guid set are touched, unlike the overload below.
    jdoSetdeleted_(this, true);
  }

  @Override
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    // The flag is raised before getGuid runs. If the guid is unset, the exception leaves the
    // record flagged but not added to removedGuidSet.
    jdoSetdeleted_(this, true);

    // add to the removedGuidSet set
    removedGuidSet.add(getGuid());
    // The message has no space before "to".
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  @Override
  public void undelete() {
    // Clears only the flag. restoreJdo relies on this.
    jdoSetdeleted_(this, false);
  }

  @Override
  public long getRunId() {
    return jdoGetrunId_(this);
  }

  @Override
  public void setRunId(long id) {
    // Written through the accessor, so with a StateManager the change is tracked like any other
    // field write.
    jdoSetrunId_(this, id);
  }

  @Override
  public int getPriority() {
    return jdoGetpriority_(this);
  }

  @Override
  public void setPriority(int priority) {
    // Same path as setRunId. persistJdo instead queues priority changes through the update map.
    jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  @Override
  public long getLastModifiedTime() {
    // getLastModifiedTime unboxes the stored Long, so it throws NullPointerException when the
    // field is null. getAllAttributes and the comparisons use jdoGetlastModifiedTime_ instead.
    return jdoGetlastModifiedTime_(this);
  }

  @Override
  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  @Override
  public void setLastModifiedTime(long time) {
    // Boxes the primitive, so this setter never stores null.
    jdoSetlastModifiedTime_(this, new Long(time));
  }

  @Override
  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * This will generate a display name on the fly
   */
  @Override
  public String getDisplayName() throws AttributeNotSetException {
    // A name is generated only when the field is null. Any value already present, generated or
    // not, is returned unchanged.
    if (!hasDisplayName()) {
      try {
        // generate the displayname
        jdoSetdisplayName_(this, generateDisplayName());

        // If this object is managed with JDO, set this displayname back on this object.
        if (this.jdoGetPersistenceManager() != null) {
          // Only an instance bound to a PersistenceManager has its stored name updated. A detached
          // or new instance keeps the generated name only in memory.
          updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
        }

      } catch (Exception ex) {
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        // Every failure, including generateDisplayName finding no usable attribute, reaches the
        // caller as AttributeNotSetException after being logged.
        throw new AttributeNotSetException();
      }
    }
    return jdoGetdisplayName_(this);
  }

  @Override
  public void setDisplayName(String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  @Override
  public boolean hasDisplayName() {
    // Checks the field only and never triggers generation, unlike getDisplayName.
    return jdoGetdisplayName_(this) != null ? true : false;
  }

  @Override
  public void setAttrPrios(String attrPrios) {
    // A plain accessor write. updateJdoByObj instead queues attrPrios changes through the update
    // map.
    jdoSetattrPrios_(this, attrPrios);
  }

  @Override
  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  @Override
  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    // Null means no prioritization information. persistJdo reads it from an existing record only
    // when this is true.
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }

    return hasAttrPrios;
  }

  public ExchangeServer[] getServers() throws AttributeNotSetException {
    // A null list throws, but an empty list yields an empty array, so callers can tell "never set"
    // from "set to none".
    if (jdoGetservers_(this) == null) {
      throw new AttributeNotSetException();
    }

    // The array is sized from the list, then filled in iteration order. Two entries give an array
    // of length 2. An element that is not an ExchangeServer throws ClassCastException.
    ExchangeServer [] result = new ExchangeServer [jdoGetservers_(this).size()];
    Iterator iter = jdoGetservers_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (ExchangeServer) iter.next();
      i++;
    }

    return result;
  }

  public void setServers(ExchangeServer [] servers) {
    // Replaces the whole list with a new Vector. Duplicates and null elements are kept, and a null
    // array throws NullPointerException before anything is added.
    jdoSetservers_(this, new Vector<Object>());
    for (int i = 0; i < servers.length; i++) {
      jdoGetservers_(this).add(servers[i]);
    }
  }

  public boolean hasServers() {
    return jdoGetservers_(this) == null ? false : true;
  }

  public boolean addServers(ExchangeServer obj) {
    // The list is created lazily, so the first add turns hasServers from false to true.
    if (jdoGetservers_(this) == null) {
      jdoSetservers_(this, new Vector<Object>());
    }

    // Duplicates are detected with equals through contains. Adding the same server twice returns
    // true and then false, and the list holds it once.
    if (!jdoGetservers_(this).contains(obj)) {
      jdoGetservers_(this).add(obj);
      return true;
    }

    return false;
  }

  public boolean removeServers(ExchangeServer obj) {
    // Even removal creates an empty list when none exists, so after this call hasServers reports
    // true although nothing was removed.
    if (jdoGetservers_(this) == null) {
      jdoSetservers_(this, new Vector<Object>());
    }

    // Only the first equal occurrence is removed. A duplicate left over from setServers stays in
    // the list.
    if (jdoGetservers_(this).contains(obj)) {
      jdoGetservers_(this).remove(obj);
      return true;
    }

    return false;
  }

  public String getDistinguishedName() throws AttributeNotSetException {
    // Null means unset. sameJdo and similarJdo also treat a null name as "no match".
    if (jdoGetdistinguishedName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdistinguishedName_(this);
  }

  public void setDistinguishedName(String distinguishedName) {
    jdoSetdistinguishedName_(this, distinguishedName);
  }

  public boolean hasDistinguishedName() {
    return jdoGetdistinguishedName_(this) != null ? true : false;
  }

  public String getAdministrativeGroupName() throws AttributeNotSetException {
    // Null throws. generateDisplayName checks hasAdministrativeGroupName first, so it never
    // reaches this throw.
    if (jdoGetadministrativeGroupName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadministrativeGroupName_(this);
  }

  public void setAdministrativeGroupName(String administrativeGroupName) {
    jdoSetadministrativeGroupName_(this, administrativeGroupName);
  }

  public boolean hasAdministrativeGroupName() {
    return jdoGetadministrativeGroupName_(this) != null ? true : false;
  }

  public ExchangeFolderTree[] getFolderTrees() throws AttributeNotSetException {
    // Same contract as getServers: null throws, empty gives an empty array.
    if (jdoGetfolderTrees_(this) == null) {
      throw new AttributeNotSetException();
    }

    // Elements are cast to ExchangeFolderTree in list order.
    ExchangeFolderTree [] result = new ExchangeFolderTree [jdoGetfolderTrees_(this).size()];
    Iterator iter = jdoGetfolderTrees_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (ExchangeFolderTree) iter.next();
      i++;
    }

    return result;
  }

  public void setFolderTrees(ExchangeFolderTree [] folderTrees) {
    // Replaces the list. Duplicates are kept and a null array throws NullPointerException.
    jdoSetfolderTrees_(this, new Vector<Object>());
    for (int i = 0; i < folderTrees.length; i++) {
      jdoGetfolderTrees_(this).add(folderTrees[i]);
    }
  }

  public boolean hasFolderTrees() {
    return jdoGetfolderTrees_(this) == null ? false : true;
  }

  public boolean addFolderTrees(ExchangeFolderTree obj) {
    // Creates the list lazily on first add.
    if (jdoGetfolderTrees_(this) == null) {
      jdoSetfolderTrees_(this, new Vector<Object>());
    }

    // Duplicates by equals are refused, and the call then returns false.
    if (!jdoGetfolderTrees_(this).contains(obj)) {
      jdoGetfolderTrees_(this).add(obj);
      return true;
    }

    return false;
  }

  public boolean removeFolderTrees(ExchangeFolderTree obj) {
    // Creates an empty list even when removing, which makes hasFolderTrees true from then on.
    if (jdoGetfolderTrees_(this) == null) {
      jdoSetfolderTrees_(this, new Vector<Object>());
    }

    if (jdoGetfolderTrees_(this).contains(obj)) {
      jdoGetfolderTrees_(this).remove(obj);
      return true;
    }

    return false;
  }

  public ExchangeRoutingGroup[] getRoutingGroups() throws AttributeNotSetException {
    // Same contract as getServers: null throws, empty gives an empty array.
    if (jdoGetroutingGroups_(this) == null) {
      throw new AttributeNotSetException();
    }

    // Elements are cast to ExchangeRoutingGroup in list order.
    ExchangeRoutingGroup [] result = new ExchangeRoutingGroup [jdoGetroutingGroups_(this).size()];
    Iterator iter = jdoGetroutingGroups_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (ExchangeRoutingGroup) iter.next();
      i++;
    }

    return result;
  }

  public void setRoutingGroups(ExchangeRoutingGroup [] routingGroups) {
    // Replaces the list. Duplicates are kept and a null array throws NullPointerException.
    jdoSetroutingGroups_(this, new Vector<Object>());
    for (int i = 0; i < routingGroups.length; i++) {
      jdoGetroutingGroups_(this).add(routingGroups[i]);
    }
  }

  public boolean hasRoutingGroups() {
    return jdoGetroutingGroups_(this) == null ? false : true;
  }

  public boolean addRoutingGroups(ExchangeRoutingGroup obj) {
    // Creates the list lazily on first add.
    if (jdoGetroutingGroups_(this) == null) {
      jdoSetroutingGroups_(this, new Vector<Object>());
    }

    // Duplicates by equals are refused, and the call then returns false.
    if (!jdoGetroutingGroups_(this).contains(obj)) {
      jdoGetroutingGroups_(this).add(obj);
      return true;
    }

    return false;
  }

  public boolean removeRoutingGroups(ExchangeRoutingGroup obj) {
    // Creates an empty list even when removing, which makes hasRoutingGroups true from then on.
    if (jdoGetroutingGroups_(this) == null) {
      jdoSetroutingGroups_(this, new Vector<Object>());
    }

    if (jdoGetroutingGroups_(this).contains(obj)) {
      jdoGetroutingGroups_(this).remove(obj);
      return true;
    }

    return false;
  }

  public Role[] getRoles() throws AttributeNotSetException {
    // Same contract as getServers: null throws, empty gives an empty array.
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }

    // Elements are cast to Role in list order.
    Role [] result = new Role [jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result [i] = (Role) iter.next();
      i++;
    }

    return result;
  }

  public void setRoles(Role [] roles) {
    // Replaces the list. Duplicates are kept and a null array throws NullPointerException.
    jdoSetroles_(this, new Vector<Object>());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  public boolean hasRoles() {
    return jdoGetroles_(this) == null ? false : true;
  }

  public boolean addRoles(Role obj) {
    // Creates the list lazily on first add.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Object>());
    }

    // Duplicates by equals are refused, and the call then returns false.
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }

    return false;
  }

  public boolean removeRoles(Role obj) {
    // Creates an empty list even when removing, which makes hasRoles true from then on.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Object>());
    }

    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }

    return false;
  }

  public String getManagedSystemName() throws AttributeNotSetException {
    // Null means unset. updateJdoByObj checks the model object's has method before reading this
    // attribute from it.
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null ? true : false;
  }

  @Override
  public String getObjectType() throws AttributeNotSetException {
    // Null means unset. updateJdoByObj copies this attribute without purification.
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType(String objectType) {
    jdoSetobjectType_(this, objectType);
  }

  @Override
  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null ? true : false;
  }

  public byte[] getExtendedAttributes() throws AttributeNotSetException {
    // Null throws. When no StateManager is involved, the stored array itself is returned, so
    // changes to it reach the record. updateJdoByObj stores a clone for that reason.
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes) {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  public boolean hasExtendedAttributes() {
    return jdoGetextendedAttributes_(this) != null ? true : false;
  }

  public int getBidiFlag() throws AttributeNotSetException {
    // A null boxed flag throws instead of failing on unboxing.
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag) {
    // Boxes the value. updateJdoByObj relies on this when it sets 3 on the model object.
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null ? true : false;
  }

  public String getDescription() throws AttributeNotSetException {
    // Null means unset. On the way in, descriptions go through purifyBlob.
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description) {
    jdoSetdescription_(this, description);
  }

  public boolean hasDescription() {
    return jdoGetdescription_(this) != null ? true : false;
  }

  @Override
  public Guid getCmdbSource() throws AttributeNotSetException {
    // A missing value throws AttributeNotSetException.
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // A new Guid is parsed on every call, so two calls return equal but distinct objects.
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      // A malformed stored value is logged with its text, then reported like a missing value, so
      // callers cannot tell the two apart.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
          new Object[] { jdoGetcmdbSource_(this) }));
      throw new AttributeNotSetException();
    }
  }

  @Override
  public void setCmdbSource(Guid guid) {
    // Stores the string form. A null guid throws NullPointerException.
    jdoSetcmdbSource_(this, guid.toString());
  }

  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null ? true : false;
  }

  @Override
  public Guid getGuid() throws AttributeNotSetException {
    // A missing guid throws. delete(Set) and the morph path in persistJdo depend on it being set.
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // Parses a new Guid on each call, the same way getCmdbSource does.
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      // A malformed stored guid is logged, then reported as AttributeNotSetException.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
          new Object[] { jdoGetguid_(this) }));
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid) {
    // Stores the string form. A null guid throws NullPointerException, which the first
    // constructor's catch would swallow.
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    return jdoGetguid_(this) != null ? true : false;
  }

	/**
	 * getData for attributes
	 */
	public String getCDMSource () throws
		AttributeNotSetException
	{
		// Null means unset. Note the upper-case accessor name, matching the field's position at
		// index 0.
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetCDMSource_(this);
	}

	/**
	 * setData for attributes
	 */
	public void setCDMSource (String value)
	{
		// Plain accessor write. updateJdoByObj purifies and normalizes CDMSource before queuing
		// it.
		jdoSetCDMSource_ (this, value);
	}

    public boolean hasCDMSource ()
    {
    	// Only null counts as unset.
    	return (jdoGetCDMSource_(this) != null);
    }
    
    
    public int getAdminState() throws AttributeNotSetException {
		// Checks the boxed value first so that unboxing on return cannot fail.
		if (jdoGetadminState_(this) == null) 
			throw new AttributeNotSetException();
		// The Integer is unboxed to the int return type.
		return jdoGetadminState_(this);
	}

	public void setAdminState(int value) {
		// Boxes the value, so this setter never stores null.
		jdoSetadminState_(this, new Integer(value));
	}
	
	public boolean hasAdminState() {
		// Only null counts as unset.
		return jdoGetadminState_(this) != null;
	}


    public String getSourceToken ()
        throws AttributeNotSetException
    {
        // Null means unset. persistJdo uses a present token as the key in stknGuidMap.
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }
     
    public void setSourceToken (String token)
    {
        // Plain accessor write. It does not update any stknGuidMap entry.
        jdoSetsourceToken_(this, token);
    }

    public boolean hasSourceToken ()
    {
        // persistJdo takes the token branch only when this is true.
        return (jdoGetsourceToken_(this) != null);
    }

    public String getContextIp() throws AttributeNotSetException {
		// Null means unset.
		if (jdoGetcontextIp_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetcontextIp_(this);
	}

	public void setContextIp(String value) {
		// Plain accessor write with no purification. updateJdoByObj applies purifyString on the
		// way in.
		jdoSetcontextIp_(this, value);
	}
	
	public boolean hasContextIp() {
		// Only null counts as unset.
		return jdoGetcontextIp_(this) != null;
	}
	
    
	public String getLabel() throws AttributeNotSetException {
		// Null means unset.
		if (jdoGetlabel_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetlabel_(this);
	}

	public void setLabel(String value) {
		// Plain accessor write.
		jdoSetlabel_(this, value);
	}
	
	public boolean hasLabel() {
		// Only null counts as unset.
		return jdoGetlabel_(this) != null;
	}

	public String getBidiFormat() throws AttributeNotSetException {
		// Null means unset. updateJdoByObj reads this record's format first during bidi
		// resolution.
		if (jdoGetbidiFormat_(this) == null) 
			throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}

	public void setBidiFormat(String value) {
		// Plain accessor write. updateJdoByObj may also reset the model's format to null when it
		// fails verification.
		jdoSetbidiFormat_(this, value);
	}


	public boolean hasBidiFormat() {
		// Only null counts as unset. A format stored here overrides the one carried by the
		// incoming object.
		return jdoGetbidiFormat_(this) != null;
	}

	
	/**
	 * All - returns a collection of all jdo objects of this class
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Delegates to BaseJdo with this class and the context version, so records of other
		// versions are not returned.
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(ExchangeAdministrativeGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * All with runid - returns a collection of jdo objects of this class for the current run id
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Adds the request's run id as a filter on top of the version filter.
		return BaseJdo.getAllWithRunId(ExchangeAdministrativeGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}	
	
    /**
     * this method triggers the garbage collection of jdos
     *  
     * @param ctx the topologyactioncontext.  used for obtaining
     * 	the pertinent version number
     */
    public static void gcJdo(
        TopologyActionContext ctx
    )
    {
        // Delegates to BaseJdo with this class and the context version.
        BaseJdo.gcJdo(ExchangeAdministrativeGroupJdo.class, ctx.getVersion(), ctx);
    }
    
   public Map getAllAttributes() {
		// Initial capacity 13. The map grows as needed for the up to 23 keys added below.
		Map attrs = new HashMap(13);
		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put, even
		// when the value is null. Every other key is present only when its has method returns
		// true.
		attrs.put("deleted", new Boolean(this.getDeleted()));
		attrs.put("version", new Long(this.getVersion()));
		try {
			if(this.hasServers()) {
				// List attributes are put as typed arrays, not as the stored lists.
				attrs.put("servers", this.getServers());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasDistinguishedName()) {
				attrs.put("distinguishedName", this.getDistinguishedName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasAdministrativeGroupName()) {
				attrs.put("administrativeGroupName", this.getAdministrativeGroupName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasFolderTrees()) {
				attrs.put("folderTrees", this.getFolderTrees());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasRoutingGroups()) {
				attrs.put("routingGroups", this.getRoutingGroups());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasRoles()) {
				attrs.put("roles", this.getRoles());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasManagedSystemName()) {
				attrs.put("managedSystemName", this.getManagedSystemName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasObjectType()) {
				attrs.put("objectType", this.getObjectType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasDisplayName()) {
				// Guarded by hasDisplayName, so getDisplayName never generates a name during this
				// call.
				attrs.put("displayName", this.getDisplayName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasExtendedAttributes()) {
				attrs.put("extendedAttributes", this.getExtendedAttributes());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if(this.hasBidiFlag()) {
				// Boxed again, because the map holds objects.
				attrs.put("bidiFlag", new Integer(this.getBidiFlag()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		attrs.put("lastModifiedBy", this.getLastModifiedBy());
		try {
			if(this.hasDescription()) {
				attrs.put("description", this.getDescription());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try	{
			if(this.hasCmdbSource())
			{
				// cmdbSource and guid are put as parsed Guid objects. A malformed value is logged
				// and its key left out.
				attrs.put("cmdbSource", this.getCmdbSource());
			}
		}
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		attrs.put("createdBy", this.getCreatedBy());
		try {
			if(this.hasGuid()) {
				attrs.put("guid", this.getGuid());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try	{
			if(this.hasCDMSource())
			{
				attrs.put("CDMSource",this.getCDMSource());
			}
		}
			catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		try {
			if (hasAdminState()) {
				attrs.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasSourceToken()) {
				attrs.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}	    
		try {
			if (hasContextIp()) {
				attrs.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		
		try {
		   	if(hasLabel()) {    
			    attrs.put("label", getLabel());
	    	}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
	    	if(hasBidiFormat()) {
			    attrs.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}	
		// The raw Long is read through the accessor helper rather than getLastModifiedTime, so a
		// null timestamp is stored as null instead of failing on unboxing.
		attrs.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		return attrs;
	}
   /**
    * Builds the display name from administrativeGroupName and falls back to distinguishedName. For
    * example, a group name "G1" gives "G1", while no group name and a distinguished name "D1" give
    * "D1".
    */
   public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String value = "";
	   boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;

   	disabled = false;
		// Guarded by has, so getAdministrativeGroupName cannot throw here.
		if (hasAdministrativeGroupName())
		    value = "" + getAdministrativeGroupName();
		else attrNotSet = true;
      // fall back to the distinguished name when the group name is missing
      if(attrNotSet || value == null || value.equals("")) {
         // An unset or empty group name moves generation to the distinguished-name rule.
         log_.debug("attribute administrativeGroupName not set");
         name = generateDisplayNameWithNamingRule0();
         // Both sources unset or empty leaves no usable name, which the caller sees as
         // AttributeNotSetException.
         if(name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      } else {
         // The group name becomes the whole name, because name starts empty.
         name = name + value;
      }

      // Whichever branch produced the name, it goes through purifyString with a limit of 192, the
      // same limit used for the stored string attributes.
      return purifyString(name, 192);
   }

/*
 * Builds the display name from the distinguished name;
 * returns an empty string when it is not set.
 */

   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

      // Returns the distinguished name as is. generateDisplayName purifies it afterwards.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String value = "";
	  boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
	
	   disabled = false; 
		if (hasDistinguishedName())
		    value = "" + getDistinguishedName();
		else attrNotSet = true;
      if (disabled && !disabledExist) {
         log_.debug("attribute distinguishedName is disabled and not set");
      } else if((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
         // An unset or empty distinguished name is logged here, and the empty result makes the
         // caller throw.
         log_.debug("attribute distinguishedName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         // name starts empty, so the result is exactly the distinguished name.
         name = name + value;
      }
      return name;
   }
   
   /**
    * Uses a throw-away token map, so the source-token-to-guid mapping collected during the call is
    * discarded.
    */
   public static ExchangeAdministrativeGroupJdo persistJdo (
      ExchangeAdministrativeGroup    obj,
      TopologyActionContext  ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext)");

      ExchangeAdministrativeGroupJdo returnValue = null;
      // Delegates to the overload that does guid computation, merging and the final store update.
      returnValue = persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext)");
      return returnValue;
   }

   /**
    * Top-level persist for one model object. It computes guids, optionally merges duplicate
    * masters, builds or updates the JDO graph into one JdoUpdateMap, applies that map through
    * updatePersistentStore, and optionally rewrites aliased guids.
    */
   public static ExchangeAdministrativeGroupJdo persistJdo (
      ExchangeAdministrativeGroup    obj,
      Map              stknGuidMap,
      TopologyActionContext  ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, Map, TopologyActionContext)");

        // The naming utility decides which guids identify the object.
        NamingUtility   namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap         dependencyMap = new HashMap(13);
        List            guidMap = null;

      // One update map collects every change of this call, including merges and child objects, so
      // they are applied together later.
      JdoUpdateMap updateMap = new JdoUpdateMap();
            
        // determine unique identifiers
        try {
            // Yields the guid results that every later lookup in this call reads: findJdo,
            // getTopGuid and getMasterGuid.
            guidMap = namingUtil.computeGuidResults(
                obj, 
                dependencyMap, 
                ctx.getVersion()
                );

            
            // Handle masters controlling the same attributes
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	// Master guids are looked up only when both reconciliation switches on props are
            	// on.
            	List masterGuids = getGuidMasters(obj, guidMap);

            	// Merging needs at least two masters. With none or one, the guid list is left as
            	// computed.
            	if (masterGuids!= null && masterGuids.size() > 1) {
            		ArrayList masterJdos = new ArrayList();
            		
            		// Convert guids back to Jdos

            		for (int i = 0; i < masterGuids.size(); i++) {
            			// masterJdos is filled at the same indexes as masterGuids.
            			Guid aMasterGuid = (Guid) masterGuids.get(i);
            			
               			// A failed lookup adds null. The merge loop below skips such entries.
               			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            		}

            		// Determine the durable master

            		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            		// With no durable master chosen, nothing is reordered or merged.
            		if (durableJdo != null) {
            		
            		// Removed first, so the durable record is never merged into itself.
            		masterJdos.remove(durableJdo);

            		// set guids to the durable one first
            		GuidResult gResult = getGuidResult(guidMap, obj);
            		
            		// The guid list of this object's own GuidResult, which the following lines
            		// reorder in place.
            		List guids = gResult.getGuidList();
            		
            		Guid durableGuid = durableJdo.getGuid();
            		
            		// Removing then inserting at index 0 puts the durable guid first without
            		// duplicating it. For example, [G2, G1] with durable G1 becomes [G1, G2].
            		guids.remove(durableGuid);
            		guids.add(0, durableGuid);

            		for (int i = 0; i < masterJdos.size(); i++) {
            			// Each remaining master is merged into the durable one, and the merge
            			// changes are queued in updateMap.
            			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            			if (transientJdo != null) {
            			
            				// Merge the transient master into the durable master.
            		
            				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            			}
            		}
            		}
            	}
            }            
            
            // lookup guids for guid aliasing
            if (props.getTopomgrGuidAliasing()) {
                // Guid correlation runs only when guid aliasing is enabled and may change guidMap
                // before it is used.
                correlateGuids(guidMap, ctx.getVersion());
            }
            
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any Throwable, including an Error, ends the call here, so nothing is persisted from
            // a null or partial guidMap.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

      // A fresh processed set starts the recursion, so child objects reached through the attribute
      // lists are handled once each.
      ExchangeAdministrativeGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Runs only after the whole object graph has been queued. Changes reach the store here
        // rather than in the steps above.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
      
        // update guids if necessary
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Uses the persistence manager's own JDBC connection. The finally block closes it even
            // when updateGuids throws.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    // A failed close is only logged, so it never hides the result or the exception
                    // of updateGuids.
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, Map, TopologyActionContext)");
      // May be null when the stored record has an unrelated class. In that case the core method
      // logs and returns null.
      return jdo;
   }


   /**
    * Core persist shared by the public entry points and by recursion through persistOther. It
    * queues creation, update or morphing of one record in updateMap and returns the JDO for it, or
    * null.
    */
   public static ExchangeAdministrativeGroupJdo persistJdo (
      ExchangeAdministrativeGroup    obj,
      List             guidMap,
      TopologyActionContext  ctx,
      Set              processedObjs,
      JdoUpdateMap updateMap,
      Map                    stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      // Stays null for new records, so prioritization in updateJdoByObj starts without stored
      // data-source information.
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // get the existing jdo
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // no jdo exists yet: create and then update it;
      // otherwise update, morph or report the existing one

      if (existingJdo == null) {
	  // Only reached when findJdo found nothing, in which case the object's top guid becomes the
	  // new record's guid.
	  Guid masterGuid = getTopGuid(guidMap, obj);
	  if (masterGuid == null) {
	      // A guid result without a top guid leaves no identity to create, so the object is logged
	      // and rejected.
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
	      throw new MissingKeyException();
	  }

	  // create the object primary key
	  ExchangeAdministrativeGroupJdo jdo = new ExchangeAdministrativeGroupJdo(masterGuid, ctx);

	  //Token guid mapping
	  try {
	  	// The guid a model object's source token maps to, so callers can resolve tokens after the
	  	// call.
	  	if(obj.hasSourceToken()) {
	  		stknGuidMap.put(obj.getSourceToken(), masterGuid);
			} else {
			  	// Create a set and store the key
			  	if(stknGuidMap.containsKey("")) {
			  		// Objects without a token have their guid added to one shared Set stored under
			  		// an empty-string key. A first such object stores {G1}, a second makes it {G1,
			  		// G2}. The remove and put store the same Set again.
			  		Set tokenGuids = (Set) stknGuidMap.get("");
			  		tokenGuids.add(masterGuid);
			  		stknGuidMap.remove("");
			  		stknGuidMap.put("", tokenGuids);
			  	} else {
			  		Set tokenGuids = new HashSet();
			  		tokenGuids.add(masterGuid);
			  		stknGuidMap.put("",tokenGuids);
			  	}				
			  }
		} catch (AttributeNotSetException ex) {
			// A token reported by hasSourceToken but not readable is logged, and only the mapping
			// is skipped.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

	  // mark the jdo as 'new' by putting it in the *updateMap*
	  // using the JdoNewUpdate class
	  updateMap.add(jdo, new JdoNewUpdate(jdo));
      // The new JDO is already registered as new in updateMap at this point. findJdo scans
      // updateMap before querying, so recursion during updateJdoByObj and the lookup at the end of
      // this method both find it.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	  
	  // populate the new jdo from the model object
	  try {
        // Fills the new record from the model object. Without stored data-source information,
        // every attribute passes a prioritization check that depends on it.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	  }catch(GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		// A guid conflict is logged and rethrown unchanged, stopping the whole persist.
		throw ex;
	  }	  
      
	} else {
	    // The object already exists.
	    // Add it to the updateMap for possible update of the record.
	    	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	  
      // An existing record's attrPrios feeds prioritization, so attributes set by a higher-ranked
      // data source can be protected.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }


	    //Token guid mapping from existing jdo
	    try {
	    	if(obj.hasSourceToken()) {
	    		// Same token mapping as for new records, but with the stored record's guid.
	    		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
			} else {
			  	//Create a set and store the key
			  	if(stknGuidMap.containsKey("")) {
			  		Set tokenGuids = (Set) stknGuidMap.get("");
			  		tokenGuids.add(existingJdo.getGuid());
			  		stknGuidMap.remove("");
			  		stknGuidMap.put("", tokenGuids);
			  	} else {
			  		Set tokenGuids = new HashSet();
			  		tokenGuids.add(existingJdo.getGuid());
			  		stknGuidMap.put("",tokenGuids);
			  	}
			  }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    
		// Check to see if the 'deleted' flag is set to true, and if so,
		// change it back to false.
		if (existingJdo.getDeleted()) {
		    // A record that was logically deleted is revived by a queued update rather than by a
		    // direct write.
		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		}
        // Only a smaller request priority is queued, so the stored value is the smallest seen. For
        // example, stored 5 and request 3 queues 3, while request 7 changes nothing.
        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	      	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
             		    
	    // object exists in persistent store
	    if (ExchangeAdministrativeGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
		  // the existing jdo is of this class or a subclass: update it
		  try {
		      ((ExchangeAdministrativeGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		  }catch(GuidExistsException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      throw ex;
		  }	       
		  // update the run id if it changed
		  if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		      // The run id is queued only when it differs. Update-only calls therefore still
		      // record which run last saw the record.
		      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));            
		  }
	    } else if (existingJdo.getClass().isAssignableFrom(ExchangeAdministrativeGroupJdo.class)) {
	      // The stored record is of a superclass, so a new instance of this class replaces it with
	      // the same guid and key.
	      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());  
	      
	      // the existing jdo is of a super class and has to be morphed into this class
	          ExchangeAdministrativeGroupJdo jdo;
                  try
		  {
		      // The constructor builds its own pk, which is then overwritten with the stored
		      // record's pk so the morphed record keeps its identity.
		      jdo = new ExchangeAdministrativeGroupJdo(existingJdo.getGuid(), ctx);

		  // Move the id over to the new instance
		      jdo.setPk(existingJdo.getPk());
		  } catch (AttributeNotSetException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		      // A stored record without a readable guid cannot be morphed, so the call fails as a
		      // missing key.
		      throw new MissingKeyException();
		  }
		  
	      // Stored values are copied first, then morphJdo swaps the records, and only then does
	      // the model update run, so incoming attributes override the copied ones.
	      existingJdo.copyJdo(jdo, updateMap);  // this copies things from the previous jdo to the new jdo
	      morphJdo(existingJdo, jdo, updateMap);  // morph the existing jdo into the new one

			  // populate the new jdo from the model object
	      try {
		      // Filled from the model like a new record, with the stored record's attrPrios.
		      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	      }catch(GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
	      }
	    } else {
	      try {
		// An unrelated stored class is only logged. Nothing is queued for it, and the lookup below
		// then fails the cast.
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ExchangeAdministrativeGroupJdo", existingJdo.getClass().getName() } ));
	      } catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	      }
	    }
	}

      // cast the object to the correct type and return it
      ExchangeAdministrativeGroupJdo objToReturn = null;
      BaseJdo bjdo = null;
      try 
      {
          // The lookup is repeated after all updates were queued, so the returned JDO is the one
          // updateMap now holds for this object.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          // A stored record of another class throws ClassCastException here, and is handled below.
          objToReturn = (ExchangeAdministrativeGroupJdo) bjdo; 
      } 
      catch (java.lang.ClassCastException ex) 
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          try
          {
              // Called only to make sure the found record has a readable guid before the conflict
              // is reported.
              bjdo.getGuid();
              // The class mismatch is reported as a guid conflict that carries the stored record.
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch (AttributeNotSetException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch (GuidExistsException iex)
          {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                // Rethrown after logging, so the caller sees the guid conflict.
                throw iex;
          }
      }

      if (objToReturn == null || !(objToReturn instanceof ExchangeAdministrativeGroupJdo)) {
	  // Runs the diagnostic lookup for the mismatch messages that sameJdoTest logs. Its return
	  // value is not used.
	  findJdoTest(obj, ctx, updateMap);
	  // Reached when no JDO of this class could be returned. The caller receives null.
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ExchangeAdministrativeGroupJdo"}));
      }
      return objToReturn;
   }

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order, and with
	 * its own entry and exit log lines.
	 */
	public static ExchangeAdministrativeGroupJdo persistJdo3(
			ExchangeAdministrativeGroup obj, TopologyActionContext ctx,
			Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {
		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext, Map");
		ExchangeAdministrativeGroupJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Looks a record up by any of its guids. It returns null when the guid has no master, when
	 * nothing matches, or on any error.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
					.getConnection();
			// The given guid is resolved to its master through GuidAliasing, so a guid that was
			// merged into another record still finds that record.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo not found : "
								+ guid);
				return null;
			}
			// The master guid, not the given one, is what the query matches.
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			// Every exception, including one from the connection, is logged and turned into null.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				// Runs on every path. A failed close is only logged.
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}

	/**
	 * Queries by exact guid in the current version without resolving aliases. persistJdo calls it
	 * with master guids that are already resolved.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
			// The guid is a declared parameter while the version is appended as text. Version 3
			// gives the filter "guid_ == param1 && version_ == 3".
			String filter = "guid_ == param1 && version_ == "
					+ ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// Expects at most one record. A null result means no record with this guid exists in
			// this version.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
					ExchangeAdministrativeGroupJdo.class, ctx
							.getPersistenceManager());
			if (result != null) {
				log_
						.debug("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup found : "
								+ guid);
				return result;
			} else {
				log_
						.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo not found - "
								+ filter);
				return null;
			}
		} catch (Exception ex) {
			// Query errors are logged and returned as null, so callers cannot tell them from "not
			// found".
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * Guid lookup driven by the model object's own guid.
	 */
	public static BaseJdo getJdoByGuid(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx) {
		try {
			// An object without a guid cannot be looked up this way, so the result is null rather
			// than an exception.
			if (!obj.hasGuid()) {
				return null;
			}
			if (obj.getGuid() == null) {
				return null;
			}
			// Goes through alias resolution, unlike getJdoByGuidInternal.
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Finds the stored record by recomputing the guid results.
	 */
	public static BaseJdo getJdo(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// A failure in the guid computation is logged and returned as null.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// Only a master guid can be queried.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				// With neither a master nor a top guid the object has no usable key, so
				// MissingKeyException is thrown. A top guid without a master returns null instead.
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			// Any failure of the query is logged and returns null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Looks first among JDOs already queued in updateMap, then in the store. This lets objects
	 * created earlier in the same batch be found.
	 */
	public static BaseJdo findJdo(ExchangeAdministrativeGroup obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Every object must have a top guid. Without one, both lookups are impossible and the
		// object is rejected.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		} else {
			log_.debug("Looking for object " + obj + " with GUID " + guid);
		}
		Set updatedJdos = updateMap.getJdos();
		// Pending JDOs are compared by guid, so a match returns the queued instance and not a
		// second copy from the store.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A pending JDO without a readable guid is logged and skipped.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// Without a master guid the object is treated as not stored, and null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Attribute-based lookup. It only rethrows MissingKeyException with the model class name as
	 * its message.
	 */
	public static BaseJdo findJdo(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;
		BaseJdo jdo = null;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException(
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup");
		}
		return null;
	}

	/**
	 * Matches by distinguished name among pending JDOs of this class, then falls back to the
	 * guid-based getJdo.
	 */
	public static BaseJdo findSpecificJdo(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The keys are computed once, outside the loop over pending JDOs.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only JDOs of this class or a subclass are compared. Other pending records are
				// skipped.
				if (j instanceof ExchangeAdministrativeGroupJdo) {
					if (((ExchangeAdministrativeGroupJdo) j)
							.sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			// No pending match, so the store is searched through the object's computed guids.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			// The key map is cleared on every exit, including an exception from getJdo.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic twin of findJdo. persistJdo calls it only to log key mismatches.
	 */
	public static BaseJdo findJdoTest(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Like findSpecificJdo, but uses sameJdoTest, which logs each mismatch.
	 */
	public static BaseJdo findSpecificJdoTest(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// Selects by the model interface and then casts to this JDO class.
			if (j instanceof ExchangeAdministrativeGroup) {
				if (((ExchangeAdministrativeGroupJdo) j).sameJdoTest(obj, ctx,
						updateMap)) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * True only when objKeys holds a distinguished name equal, by stringCompare, to the value
	 * findLatestValue returns for this JDO from updateMap.
	 */
	public boolean sameJdo(ExchangeAdministrativeGroup obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (!notSame) {
			// The key is taken already purified from getJdoKeys.
			if (objKeys.get("distinguishedName") != null) {
				String objVal = (String) objKeys.get("distinguishedName");
				String jdoVal = (String) findLatestValue(this,
						"distinguishedName",
						jdoGetdistinguishedName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				// Without a key in objKeys nothing can match, so this returns false.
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
	 * Unlike sameJdo, an object without a distinguished name counts as the same, because notSame
	 * stays false.
	 */
	public boolean sameJdoTest(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasDistinguishedName()) {
					// Purified the same way as in getJdoKeys and updateJdoByObj, so the model
					// value is compared in the form that was stored.
					String objVal = purifyString(obj.getDistinguishedName(),
							192);
					String jdoVal = (String) findLatestValue(this,
							"distinguishedName",
							jdoGetdistinguishedName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						// The mismatch is logged with a fresh Exception so the log shows the
						// calling stack.
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
								"distinguishedName" }), new Exception());
				// A distinguished name that is reported but unreadable counts as a mismatch.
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
	 * The only key is the distinguished name, purified to 192. An object without one produces an
	 * empty map.
	 */
	public static Map getJdoKeys(ExchangeAdministrativeGroup obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasDistinguishedName()) {
				keys.put("distinguishedName", purifyString(obj
						.getDistinguishedName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			// An unreadable name is logged twice, and the map is returned without the key.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
									"distinguishedName" }), new Exception());
		}
		return keys;
	}

	/**
	 * True only when both distinguished names are set and equal by String.equals, without
	 * purification. Two nulls are not similar.
	 */
	public boolean similarJdo(ExchangeAdministrativeGroupJdo obj) {
		if (obj == null)
			return false;
		boolean similar = true;
		if (similar) {
			// If either name is null the records are treated as different, so a record without a
			// name never pairs with another in the compare methods.
			if (!(jdoGetdistinguishedName_(this) == null || jdoGetdistinguishedName_(obj) == null)) {
				similar = jdoGetdistinguishedName_(this).equals(
						jdoGetdistinguishedName_(obj));
			} else
				similar = false;
		}
		if (similar) {
			return true;
		}
		return false;
	}

//  ---- end attributes ------------------------------------------------
//  ---- begin Map persistence methods ---------------------------------------

  public void updateJdoByObj( ExchangeAdministrativeGroup p_obj, 
                                               java.util.List p_guidMap, 
                                               TopologyActionContext p_ctx,
                                               java.util.Set p_initializedObjs,
                                               JdoUpdateMap updateMap,
                                               java.util.Map stknGuidMap,
                                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

    // Reused for each string attribute between purification, normalization and queuing.
    String strVal;
    // Shared across the whole update map, so entries from every object processed in the batch end
    // up in one map keyed by lower-cased attribute name.
    java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    // Appended on every call without a duplicate check, so the list gets one entry per object
    // processed.
    classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup");

    // The data-source guid of the request, which apc_ turns into a numeric data source id.
    Guid mssGuid = p_ctx.getMssGuid();
    // Stays -99999 when apc_ is null. That value is then recorded in attrsThatWereSet.
    int incomingDataSourceId = -99999;
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      // Parses the stored attrPrios into a map of attribute to data source, which
      // checkPrioritization consults.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

    } //endif

    // Reset to true before each attribute's check, so one rejected attribute never affects the
    // next.
    boolean   prioResult = false;

    // Check to see if we have already been initialized
    if (p_initializedObjs.contains(p_obj)) return;

    // At this point p_obj was not yet in p_initializedObjs. It is added only after the two naming
    // attributes are queued, before the recursion into related objects.
    try {

      // Get the Bidi format if there is one

      String bidiFormat = null;
      // endLookup records whether the object's own bidi flag settled the format. bidiTransform
      // starts true and is cleared by flag 3 or 4, or when no format exists anywhere.
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this record is taken first and is never replaced by the
      // object's or the context's format.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }

      if (p_obj.hasBidiFlag()) {
        int bidiFlag = p_obj.getBidiFlag();

        // With flag 2 the object's own format is used when the record has none.
        if (bidiFlag == 2) {

          // Format explicitly selected for object
          //
          endLookup = true;

          if (bidiFormat == null && p_obj.hasBidiFormat()) {
            bidiFormat = p_obj.getBidiFormat();
          } // endif
        } else if (bidiFlag == 1) {

          // Format unknown, run automatic detection.
          //
          endLookup = true;

          if (bidiFormat == null) {
            // With flag 1 the format is detected automatically from the model object when the
            // record has none.
            bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(p_obj);
          } // endif
        } else if (bidiFlag == 3 || bidiFlag == 4) {

          // Do NOT run through a transformation.
          //
          endLookup = true;
          // With flag 3 or 4 the values are stored without transformation, even if a format is
          // known.
          bidiTransform = false;
        } // endif
      } // endif

      // No format found in object
      //
      if (endLookup == false) {
        // Without a deciding flag the request context's format applies. For example, no flag, no
        // stored format and a context format F give F, with transformation on.
        String ctxBidiFormat = p_ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {

          // No context format found either so don't do any transform
          //
          bidiTransform = false;
        } else if (bidiFormat == null) {

          // Context format must be used
          //
          bidiFormat = ctxBidiFormat;
        } // endif
      } // endif

      // A format that is missing or fails verification is cleared on the model object itself. This
      // changes the caller's object as well as what is stored below.
      if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        p_obj.setBidiFormat(bidiFormat);
      } else {
        p_obj.setBidiFormat(null);
      } // endif

      try {

        if (p_obj.hasDistinguishedName()) {

          // Purified to 192 before normalization, so sameJdoTest and getJdoKeys, which purify the
          // same way, compare against the stored form.
          strVal = purifyString( p_obj.getDistinguishedName(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of distinguishedName");
              // Normalized with the resolved format, the attribute name and the model class name.
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "distinguishedName" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             // Rejected when the stored data source of this attribute outranks the incoming one,
             // according to apc_.
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "distinguishedName");

          } //endif

          if (prioResult)
          {
            // Queued in updateMap rather than written, so updatePersistentStore applies it
            // together with the rest of the batch.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "distinguishedName", strVal));
            java.lang.String tmp1 = "distinguishedName";
            // attrsThatWereSet keys are lower-cased: "distinguishedName" is recorded as
            // "distinguishedname", mapped to the incoming data source id.
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasAdministrativeGroupName()) {

          // The group name goes through the same purify, normalize, check and queue steps as the
          // distinguished name.
          strVal = purifyString( p_obj.getAdministrativeGroupName(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of administrativeGroupName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "administrativeGroupName" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "administrativeGroupName");

          } //endif

          if (prioResult)
          {
            // Queued only when prioritization allows it. A rejected value leaves the stored name
            // and its data-source entry unchanged.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "administrativeGroupName", strVal));
            java.lang.String tmp1 = "administrativeGroupName";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }

      // Marked as processed before recursing into children, so a child whose own lists lead back
      // here returns at the contains check instead of looping.
      p_initializedObjs.add(p_obj);

      try {

        if (p_obj.hasServers()) {
          ExchangeServerJdo bj = null;
          // The array comes from the model object. A null array skips the loop, and the queued
          // update then holds an empty array.
          com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer[] array = p_obj.getServers();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              // Null elements are skipped with a warning, so they never reach persistOther.
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  // Each server is persisted recursively with the same guid results, processed
                  // set, update map and token map. The returned JDO is what the list stores.
                  bj = (ExchangeServerJdo) persistOther( (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  // A guid conflict in any child aborts the whole update.
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          // The check runs after the children were persisted, so children are queued even when
          // this list update is rejected.
          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "servers");

          } //endif

          if (prioResult)
          {
            // Queues a replacement of the whole servers list with the persisted JDOs, tagged with
            // the MemberOf relation class.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "servers", (ExchangeServer[])newSet.toArray(new ExchangeServer[]{}), false, com.seldelor.platform.model.topology.relation.MemberOf.class, true));
            java.lang.String tmp1 = "servers";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasFolderTrees()) {
          ExchangeFolderTreeJdo bj = null;
          // Folder trees follow the same steps as servers: null elements skipped, each child
          // persisted, then one list update if prioritization allows.
          com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree[] array = p_obj.getFolderTrees();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  // Each folder tree is persisted recursively with the shared batch state, and its
                  // JDO is collected.
                  bj = (ExchangeFolderTreeJdo) persistOther( (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "folderTrees");

          } //endif

          if (prioResult)
          {
            // Queues the whole folder-tree list with the MemberOf relation class.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "folderTrees", (ExchangeFolderTree[])newSet.toArray(new ExchangeFolderTree[]{}), false, com.seldelor.platform.model.topology.relation.MemberOf.class, true));
            java.lang.String tmp1 = "folderTrees";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasRoutingGroups()) {
          ExchangeRoutingGroupJdo bj = null;
          // Routing groups follow the same steps as servers.
          com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup[] array = p_obj.getRoutingGroups();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  // Each routing group is persisted recursively with the shared batch state, and
                  // its JDO is collected.
                  bj = (ExchangeRoutingGroupJdo) persistOther( (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "routingGroups");

          } //endif

          if (prioResult)
          {
            // Queues the whole routing-group list with the MemberOf relation class.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "routingGroups", (ExchangeRoutingGroup[])newSet.toArray(new ExchangeRoutingGroup[]{}), false, com.seldelor.platform.model.topology.relation.MemberOf.class, true));
            java.lang.String tmp1 = "routingGroups";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasRoles()) {
          RoleJdo bj = null;
          // Roles follow the same steps, except for the relation class used below.
          com.seldelor.platform.model.topology.process.Role[] array = p_obj.getRoles();
          java.util.List newSet = new java.util.Vector();

          if (array != null) {
            for (int i=0;i<array.length;i++) {
              if (array[i] == null) {
                String dummy = TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"});
                log_.warning(dummy);
                continue;
              } else {
                try {

                  // Each role is persisted recursively with the shared batch state, and its
                  // RoleJdo is collected.
                  bj = (RoleJdo) persistOther( (com.seldelor.platform.model.topology.process.Role) array[i], p_guidMap, p_ctx, p_initializedObjs, updateMap, stknGuidMap);
                  newSet.add(bj);
                } catch (GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                } // endtry
              } // endif
            } // endfor i
          } // endif

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");

          } //endif

          if (prioResult)
          {
            // Roles are tagged with the ControlsAccess relation instead of MemberOf.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", (Role[])newSet.toArray(new Role[]{}), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
            java.lang.String tmp1 = "roles";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasManagedSystemName()) {

          // Purified to 192 and normalized like the naming attributes.
          strVal = purifyString( p_obj.getManagedSystemName(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of managedSystemName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            java.lang.String tmp1 = "managedSystemName";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

       if (p_obj.hasObjectType()) {

          // Copied as is: no purification, no normalization, no prioritization check and no
          // attrsThatWereSet entry.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", p_obj.getObjectType()));
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }

      try {

       if (p_obj.hasExtendedAttributes() ) {

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

          } //endif

          // A placeholder. It is replaced by the clone when prioritization allows the update.
          byte [] newByte = new byte[1];

          if (prioResult)
          {
            // The model's array is cloned, so later changes by the caller do not reach the queued
            // value.
            newByte = (byte[]) p_obj.getExtendedAttributes().clone();

            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            java.lang.String tmp1 = "extendedAttributes";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
       }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }

      // Set the bidi persist flag.

      p_obj.setBidiFlag(3);

      try {

        // The flag was just set to 3 on the model object, so this branch queues 3 whenever
        // prioritization allows.
        if (p_obj.hasBidiFlag()) {


          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");

          } //endif

          if (prioResult)
          {
            // Once read back, a stored 3 falls in the "no transformation" branch of the bidi
            // resolution above.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(p_obj.getBidiFlag())));
            java.lang.String tmp1 = "bidiFlag";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      } // endtry
      try {

        if (p_obj.hasDescription()) {

          // Descriptions use purifyBlob with no 192 limit, then the same normalization as the
          // other strings.
          strVal = purifyBlob( p_obj.getDescription() );

          if (bidiTransform) {
              log_.debug("BiDi Transf of description");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            java.lang.String tmp1 = "description";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        // cmdbSource is a guid, so it gets no purification or normalization.
        if (p_obj.hasCmdbSource()) {

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");

          } //endif

          if (prioResult)
          {
            // Queued as a guid update carrying the string form of the model's Guid.
            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", p_obj.getCmdbSource().toString(), null, false));
            java.lang.String tmp1 = "cmdbSource";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasCDMSource()) {

          // Purified to 192 and normalized like the other strings.
          strVal = purifyString( p_obj.getCDMSource(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of CDMSource");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            java.lang.String tmp1 = "CDMSource";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        // A numeric attribute, so only the prioritization check applies.
        if (p_obj.hasAdminState()) {

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");

          } //endif

          if (prioResult)
          {
            // Boxed before queuing, matching the Integer field type.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(p_obj.getAdminState())));
            java.lang.String tmp1 = "adminState";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasSourceToken()) {

          // The token is purified and normalized before storing. persistJdo already used the raw
          // token as the stknGuidMap key.
          strVal = purifyString( p_obj.getSourceToken(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of sourceToken");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            java.lang.String tmp1 = "sourceToken";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasContextIp()) {

          // Purified to 192 and normalized like the other strings.
          strVal = purifyString( p_obj.getContextIp(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of contextIp");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            java.lang.String tmp1 = "contextIp";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasLabel()) {

          // Purified to 192 and normalized like the other strings.
          strVal = purifyString( p_obj.getLabel(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of label");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            java.lang.String tmp1 = "label";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        if (p_obj.hasBidiFormat()) {

          // The format string itself is stored after the same purification and normalization,
          // using the format resolved above.
          strVal = purifyString( p_obj.getBidiFormat(), 192 );

          if (bidiTransform) {
              log_.debug("BiDi Transf of bidiFormat");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat" , this.getClassName(), bidiFormat);
          }

          prioResult = true;
          if (apc_ != null)
          {
             prioResult = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");

          } //endif

          if (prioResult)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            java.lang.String tmp1 = "bidiFormat";
            tmp1 = tmp1.toLowerCase ();
            java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp1, tmpInt);
          } //endif
        }
      } catch (AttributeNotSetException ae) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
      }
      try {

        // The timestamp is queued only when the context asks for it. Otherwise the stored time
        // stays as it was.
        boolean updateTimestamp = p_ctx.getUpdateTimestamp();
        if (updateTimestamp == true) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis ();

          // Queued as a primitive long value, unlike the boxed Long the field holds.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, the key keeps its camel case and the value is the time as a
          // String, not a data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        } // endif
      } catch (Exception e) {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      } // endtry

      try {
        // attrPrios is rebuilt only when both reconciliation switches, which this class does not
        // declare, are on.
        if ( recFeaturesEnabled == true &&
             recAttrPrioEnabled == true)
        {
          java.lang.String attrPriosTmp = null;

          //update attrPrios string after attribute synchronization
          if (apc_ != null)
          {
            // Combines the stored data-source information with the attributes set in this batch
            // and the incoming data source id into the new attrPrios string.
            attrPriosTmp = apc_.buildAttrPrioString (classNames, attrsAndDataSourcesInDb, attrsThatWereSet, 
                                                     incomingDataSourceId);

          } // endif

          if (attrPriosTmp != null)
          {
            // A null result leaves the stored attrPrios unchanged.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          } //endif

        } // endif
      } catch (java.lang.Exception e) {

        // A failure while rebuilding attrPrios is logged and does not abort the update.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, e);
      } // endtry

    } catch (Exception ex) {
      // Everything else that escapes the attribute blocks lands here.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        // Key and guid-conflict errors keep their type, so callers can react to them.
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        // Any other exception becomes MissingKeyException. The original is only in the log.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      } // endif
    } // endtry
  }
//  ---- end Map persistence methods -----------------------------------------

	/************************************************************************************************
     *
	 * Copies values from this instance to another instance (used by save process)
	 *
     ************************************************************************************************/
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copies this record's fields onto another instance. persistJdo uses it when morphing a
		// stored superclass record into this class.
		if ( !(copyToJdo instanceof ExchangeAdministrativeGroupJdo) )
		{
			//this "should never happen"
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
			// A target of another class is logged and left untouched.
			return;
		}

		ExchangeAdministrativeGroupJdo d = (ExchangeAdministrativeGroupJdo)copyToJdo;

		try
		{
			// Only non-null values are copied, so a null here leaves the target's value as it was.
			if ( jdoGetdistinguishedName_(this)!=null )
			{
				jdoSetdistinguishedName_(d,jdoGetdistinguishedName_(this));
			}
			if ( jdoGetservers_(this)!=null )
			{
				// The same List instance is passed, not a copy. When neither record has a
				// StateManager, both share one list afterwards.
				jdoSetservers_(d,jdoGetservers_(this));
			}
			if ( jdoGetadministrativeGroupName_(this)!=null )
			{
				jdoSetadministrativeGroupName_(d,jdoGetadministrativeGroupName_(this));
			}
			if ( jdoGetfolderTrees_(this)!=null )
			{
				// The folder-tree list is passed by reference, like servers.
				jdoSetfolderTrees_(d,jdoGetfolderTrees_(this));
			}
			if ( jdoGetroutingGroups_(this)!=null )
			{
				// The routing-group list is passed by reference, like servers.
				jdoSetroutingGroups_(d,jdoGetroutingGroups_(this));
			}
			if ( jdoGetroles_(this)!=null )
			{
				// The role list is passed by reference, like servers.
				jdoSetroles_(d,jdoGetroles_(this));
			}
			if ( jdoGetmanagedSystemName_(this)!=null )
			{
				jdoSetmanagedSystemName_(d,jdoGetmanagedSystemName_(this));
			}
			if ( jdoGetobjectType_(this)!=null )
			{
				jdoSetobjectType_(d,jdoGetobjectType_(this));
			}
			if ( jdoGetdisplayName_(this)!=null )
			{
				jdoSetdisplayName_(d,jdoGetdisplayName_(this));
			}
			if ( jdoGetextendedAttributes_(this)!=null )
			{
				// The byte array is passed by reference, not cloned.
				jdoSetextendedAttributes_(d,jdoGetextendedAttributes_(this));
			}
			if ( jdoGetbidiFlag_(this)!=null )
			{
				jdoSetbidiFlag_(d,jdoGetbidiFlag_(this));
			}
			if ( jdoGetlastModifiedBy_(this)!=null )
			{
				jdoSetlastModifiedBy_(d,jdoGetlastModifiedBy_(this));
			}
			if ( jdoGetdescription_(this)!=null )
			{
				jdoSetdescription_(d,jdoGetdescription_(this));
			}
			if ( jdoGetcmdbSource_(this)!=null )
			{
				jdoSetcmdbSource_(d,jdoGetcmdbSource_(this));
			}
			if ( jdoGetcreatedBy_(this)!=null )
			{
				jdoSetcreatedBy_(d,jdoGetcreatedBy_(this));
			}
			if ( jdoGetguid_(this)!=null )
			{
				// The guid is copied, while pk, version, runId, priority, deleted and attrPrios
				// are not. The morph path sets pk itself, and the constructor sets the others.
				jdoSetguid_(d,jdoGetguid_(this));
			}
			if ( jdoGetCDMSource_(this)!=null )
			{
				jdoSetCDMSource_(d,jdoGetCDMSource_(this));
			}
			if ( jdoGetadminState_(this)!=null )
			{
				jdoSetadminState_(d,jdoGetadminState_(this));
			}
			if ( jdoGetsourceToken_(this)!=null )
			{
				jdoSetsourceToken_(d,jdoGetsourceToken_(this));
			}
			if ( jdoGetcontextIp_(this)!=null )
			{
				jdoSetcontextIp_(d,jdoGetcontextIp_(this));
			}
			if ( jdoGetlabel_(this)!=null )
			{
				jdoSetlabel_(d,jdoGetlabel_(this));
			}
			if ( jdoGetbidiFormat_(this)!=null )
			{
				jdoSetbidiFormat_(d,jdoGetbidiFormat_(this));
			}
			if ( jdoGetlastModifiedTime_(this)!=null )
			{
				// lastModifiedTime is copied as the boxed Long.
				jdoSetlastModifiedTime_(d,jdoGetlastModifiedTime_(this));
			}
		}
		catch (Exception e) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), e ); }
	}

	/************************************************************************************************
    *
	 * Remove all relationships to this object from other related JDOs (no relationships here)
	 *
    ************************************************************************************************/
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set guidSet)
		throws AttributeNotSetException
	{
	}

	/************************************************************************************************
    *
	 * Marking logical deletes for this object and all objects it affects (no relationships here)
	 *
    ************************************************************************************************/
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set guidSet)
		throws AttributeNotSetException
	{
	}

	/************************************************************************************************
    *
	 * Restore all relationships to this object from other related JDOs (used by relationship repair)
	 *
    ************************************************************************************************/
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only clears the deleted flag through the accessor. No update is queued in any update
		// map.
		undelete();
	}

	/************************************************************************************************
    *
	 * Compares this object with another one, using a fresh reference map
	 *
    ************************************************************************************************/
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh reference map starts cycle tracking for a top-level comparison.
		return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}

    public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refs) {
        // if this pair is already being compared, return an empty result to stop the recursion.
        if (refs.get(this, jdo) != null) return new ObjectCompareResults(this, jdo);
        // otherwise record this comparison before comparing (to prevent re-entrancy).
        ObjectCompareResults cmp = new ObjectCompareResults(this, jdo);
        // Registered before any recursion, so a cycle that leads back to this pair returns an
        // empty result instead of looping.
        refs.put(this, jdo, cmp);

        com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo soj;
        try {
            // A record of another class returns the empty result that is already registered.
            soj = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo)jdo;
        }
        catch (Exception ex) {
            // incompatible type: return the results collected so far.
            return cmp;
        }

        ArrayCompareResults acr = null;
        Iterator it = null;
        Iterator it2 = null;
        boolean found = false;

        Collection mine,other = null;

        // Servers are matched by similarJdo. The first similar entry in the other list is the
        // match, and only matched pairs are compared in depth.
        mine = jdoGetservers_(this);
        other = jdoGetservers_(soj);
        // Both lists null or empty means there is no difference to report.
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it2.next();
                            // The first similar item wins. If two of this record's servers are
                            // similar to one server of the other record, both match that one.
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, left missing");
                        // No similar server on the other side, so the item is recorded as present
                        // only on the left.
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            // This second pass only looks for items missing on the left. Matched pairs were
            // already compared in depth in the first pass.
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, right missing");
                        // No similar server on this side, so the item is recorded as present only
                        // on the right.
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            // The servers entry is added only when some difference was found.
            if (!acr.isEmpty()) cmp.addNestedResults("servers", acr);
        }
        // Scalars: both null is equal, a one-sided null is recorded against null, and otherwise
        // equals decides. A debug line is logged only for two different non-null values.
        if ((jdoGetdistinguishedName_(this) != null) || (jdoGetdistinguishedName_(soj) != null)) {
            if (jdoGetdistinguishedName_(this) == null) {
                cmp.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdoGetdistinguishedName_(soj)));
            }
            else if (jdoGetdistinguishedName_(soj) == null) {
                cmp.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));
            }
            else if (!jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = distinguishedName");
                cmp.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(soj)));
            }
        }
        if ((jdoGetadministrativeGroupName_(this) != null) || (jdoGetadministrativeGroupName_(soj) != null)) {
            if (jdoGetadministrativeGroupName_(this) == null) {
                cmp.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(null, jdoGetadministrativeGroupName_(soj)));
            }
            else if (jdoGetadministrativeGroupName_(soj) == null) {
                cmp.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdoGetadministrativeGroupName_(this), null));
            }
            else if (!jdoGetadministrativeGroupName_(this).equals(jdoGetadministrativeGroupName_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = administrativeGroupName");
                cmp.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdoGetadministrativeGroupName_(this), jdoGetadministrativeGroupName_(soj)));
            }
        }

        // Folder trees use the same two-pass matching as servers.
        mine = jdoGetfolderTrees_(this);
        other = jdoGetfolderTrees_(soj);
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeFolderTreeJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            if (!acr.isEmpty()) cmp.addNestedResults("folderTrees", acr);
        }

        // Routing groups use the same two-pass matching as servers.
        mine = jdoGetroutingGroups_(this);
        other = jdoGetroutingGroups_(soj);
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo item2 = (com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeRoutingGroupJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            if (!acr.isEmpty()) cmp.addNestedResults("routingGroups", acr);
        }

        // Roles use the same two-pass matching, with RoleJdo elements.
        mine = jdoGetroles_(this);
        other = jdoGetroles_(soj);
        if (((mine != null) && (mine.size() != 0)) ||
                ((other != null) && (other.size() != 0))) {
            acr = new ArrayCompareResults();
            if (mine != null) {
                it = mine.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo item = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it.next();
                    found = false;
                    if (other != null) {
                        it2 = other.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo item2 = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                // fetch a deep compare for the associated object
                                ObjectCompareResults n = item.compareJdo(item2, includeDynamic, includeDeep, refs);
                                if (!n.isEmpty()) acr.addNestedResultsMatch(n);
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(item, null));
                            }
                        }
                    }
            if (other != null) {
                it = other.iterator();
                while (it.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.process.RoleJdo item = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it.next();
                    found = false;
                    if (mine != null) {
                        it2 = mine.iterator();
                        while (it2.hasNext()) {
                            com.seldelor.topomgr.jdo.topology.process.RoleJdo item2 = (com.seldelor.topomgr.jdo.topology.process.RoleJdo)it2.next();
                            if (item.similarJdo(item2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, item));
                    }
                }
            }
            if (!acr.isEmpty()) cmp.addNestedResults("roles", acr);
        }
        // managedSystemName follows the scalar rule above.
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(soj) != null)) {
            if (jdoGetmanagedSystemName_(this) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(soj)));
            }
            else if (jdoGetmanagedSystemName_(soj) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = managedSystemName");
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(soj)));
            }
        }
        // The boxed Integer is compared with equals, so 3 and 3 are equal even as distinct
        // objects.
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(soj) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(soj)));
            }
            else if (jdoGetbidiFlag_(soj) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFlag");
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(soj)));
            }
        }
        // lastModifiedBy follows the scalar rule above.
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(soj) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(soj)));
            }
            else if (jdoGetlastModifiedBy_(soj) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedBy");
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(soj)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(soj) != null)) {
            if (jdoGetdescription_(this) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(soj)));
            }
            else if (jdoGetdescription_(soj) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = description");
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(soj)));
            }
        }
        // cmdbSource is compared as the stored string, not as parsed Guids.
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(soj) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(soj)));
            }
            else if (jdoGetcmdbSource_(soj) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = cmdbSource");
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(soj)));
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(soj) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(soj)));
            }
            else if (jdoGetcreatedBy_(soj) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = createdBy");
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(soj)));
            }
        }
        // guid is compared as the stored string.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(soj) != null)) {
            if (jdoGetguid_(this) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(soj)));
            }
            else if (jdoGetguid_(soj) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = guid");
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(soj)));
            }
        }
        // adminState is compared as boxed Integers.
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(soj) != null)) {
            if (jdoGetadminState_(this) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(soj)));
            }
            else if (jdoGetadminState_(soj) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = adminState");
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(soj)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(soj) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(soj)));
            }
            else if (jdoGetsourceToken_(soj) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = sourceToken");
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(soj)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(soj) != null)) {
            if (jdoGetlabel_(this) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(soj)));
            }
            else if (jdoGetlabel_(soj) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = label");
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(soj)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(soj) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(soj)));
            }
            else if (jdoGetbidiFormat_(soj) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFormat");
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(soj)));
            }
        }
        // The boxed timestamps are compared, so two records written at different times always
        // differ here.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(soj) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(soj)));
            }
            else if (jdoGetlastModifiedTime_(soj) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(soj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedTime");
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(soj)));
            }
        }

        // all done, return results.
        return cmp;
    }

    // Compares this object for merging, using a fresh reference map.
    @Override
    public ObjectCompareResults compareJdoForMerge(
		BaseJdo bjdo,
		boolean includeDynamic,
		boolean includeDeep)
    {
		// A fresh reference map starts cycle tracking for a top-level merge comparison.
		return compareJdoForMerge(bjdo, includeDynamic, 
					  includeDeep, 
					  new TwoDimensionalMap());
    }

    // Compares this administrative group with another one, field by field and list by list.
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
	// A pair already in refMap returns an empty result, which stops recursion through cyclic
	// references.
	if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

	ObjectCompareResults results = new ObjectCompareResults(this, o);
	// Registered before comparing, so nested comparisons that reach this pair again stop at the
	// check above.
	refMap.put(this, o, results);

	ExchangeAdministrativeGroupJdo jdo = null;

	try {
	    // A record of another class returns the registered result with no nested entries.
	    jdo = (ExchangeAdministrativeGroupJdo)o;
	} catch (Exception e) {
	    return results;
	}

	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // The static helper is reached through jdo but given this, so it reads this record's
	    // servers. The next line reads the other record's.
	    thisObjects = jdo.jdoGetservers_(this);
	    thatObjects = jdo.jdoGetservers_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			ExchangeServerJdo thisJdo = (ExchangeServerJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				ExchangeServerJdo thatJdo = (ExchangeServerJdo)j.next();
				// Matching is by similarJdo, the first match wins, and matched servers are
				// compared for merge in depth with the shared refMap.
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, left missing");
			    // A server with no similar counterpart is recorded as present only on this side.
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			ExchangeServerJdo thatJdo = (ExchangeServerJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				ExchangeServerJdo thisJdo = (ExchangeServerJdo)j.next();
				// The reverse pass only detects servers missing on this side. It does not compare
				// them again in depth.
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = servers, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    // Added only when the list comparison found something.
	    if (!cmp.isEmpty()) results.addNestedResults("servers", cmp);
	}
	
	// Scalar fields follow one pattern. Both null means equal. A one-sided null is recorded as a
	// value against null, without a debug line. Otherwise equals decides, by content for arrays. The
	// getter is called again for each test rather than read once.
	if (jdo.jdoGetdistinguishedName_(this) == null && jdo.jdoGetdistinguishedName_(jdo) == null) {
	} else if (jdo.jdoGetdistinguishedName_(this) == null) {
	    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdo.jdoGetdistinguishedName_(jdo)));
	} else if (jdo.jdoGetdistinguishedName_(jdo) == null) {
	    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdo.jdoGetdistinguishedName_(this), null));
	} else if (!jdo.jdoGetdistinguishedName_(this).equals(jdo.jdoGetdistinguishedName_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = distinguishedName");
	    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdo.jdoGetdistinguishedName_(this), jdo.jdoGetdistinguishedName_(jdo)));
	}
	
	if (jdo.jdoGetadministrativeGroupName_(this) == null && jdo.jdoGetadministrativeGroupName_(jdo) == null) {
	} else if (jdo.jdoGetadministrativeGroupName_(this) == null) {
	    results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(null, jdo.jdoGetadministrativeGroupName_(jdo)));
	} else if (jdo.jdoGetadministrativeGroupName_(jdo) == null) {
	    results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdo.jdoGetadministrativeGroupName_(this), null));
	} else if (!jdo.jdoGetadministrativeGroupName_(this).equals(jdo.jdoGetadministrativeGroupName_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = administrativeGroupName");
	    results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(jdo.jdoGetadministrativeGroupName_(this), jdo.jdoGetadministrativeGroupName_(jdo)));
	}
	
	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Folder trees follow the same two-pass matching as servers.
	    thisObjects = jdo.jdoGetfolderTrees_(this);
	    thatObjects = jdo.jdoGetfolderTrees_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			ExchangeFolderTreeJdo thisJdo = (ExchangeFolderTreeJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				ExchangeFolderTreeJdo thatJdo = (ExchangeFolderTreeJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			ExchangeFolderTreeJdo thatJdo = (ExchangeFolderTreeJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				ExchangeFolderTreeJdo thisJdo = (ExchangeFolderTreeJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = folderTrees, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    if (!cmp.isEmpty()) results.addNestedResults("folderTrees", cmp);
	}
	
	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Routing groups follow the same two-pass matching as servers.
	    thisObjects = jdo.jdoGetroutingGroups_(this);
	    thatObjects = jdo.jdoGetroutingGroups_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			ExchangeRoutingGroupJdo thisJdo = (ExchangeRoutingGroupJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				ExchangeRoutingGroupJdo thatJdo = (ExchangeRoutingGroupJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			ExchangeRoutingGroupJdo thatJdo = (ExchangeRoutingGroupJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				ExchangeRoutingGroupJdo thisJdo = (ExchangeRoutingGroupJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = routingGroups, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    if (!cmp.isEmpty()) results.addNestedResults("routingGroups", cmp);
	}
	
	{
	    ArrayCompareResults cmp = new ArrayCompareResults();
	    Collection thisObjects;
	    Collection thatObjects;
	    
	    // Roles follow the same two-pass matching, with RoleJdo elements.
	    thisObjects = jdo.jdoGetroles_(this);
	    thatObjects = jdo.jdoGetroles_(jdo);
	    if ((thisObjects == null || thisObjects.size() == 0) && (thatObjects == null || thatObjects.size() == 0)) {
	    } else {
		// left objects
		if (thisObjects != null) {
		    for (Iterator i = thisObjects.iterator(); i.hasNext();) {
			RoleJdo thisJdo = (RoleJdo)i.next();
			boolean foundMatch = false;
			if (thatObjects != null) {
			    for (Iterator j = thatObjects.iterator(); j.hasNext();) {
				RoleJdo thatJdo = (RoleJdo)j.next();
				if (thisJdo.similarJdo(thatJdo)) {
				    ObjectCompareResults r = (ObjectCompareResults)thisJdo.compareJdoForMerge(thatJdo, includeDynamic, includeDeep, refMap);
				    if (!r.isEmpty()) cmp.addNestedResultsMatch(r);
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, left missing");
			    cmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
			}
		    }
		}
		// right objects
		if (thatObjects != null) {
		    for (Iterator i = thatObjects.iterator(); i.hasNext();) {
			RoleJdo thatJdo = (RoleJdo)i.next();
			boolean foundMatch = false;
			if (thisObjects != null) {
			    for (Iterator j = thisObjects.iterator(); j.hasNext();) {
				RoleJdo thisJdo = (RoleJdo)j.next();
				if (thatJdo.similarJdo(thisJdo)) {
				    foundMatch = true;
				    break;
				}
			    }
			}
			if (!foundMatch) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = roles, right missing");
			    cmp.addNestedResultsRight(new ObjectCompareResults(null, thatJdo));
			}
		    }
		}
	    }
	    if (!cmp.isEmpty()) results.addNestedResults("roles", cmp);
	}
	
	if (jdo.jdoGetmanagedSystemName_(this) == null && jdo.jdoGetmanagedSystemName_(jdo) == null) {
	} else if (jdo.jdoGetmanagedSystemName_(this) == null) {
	    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdo.jdoGetmanagedSystemName_(jdo)));
	} else if (jdo.jdoGetmanagedSystemName_(jdo) == null) {
	    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdo.jdoGetmanagedSystemName_(this), null));
	} else if (!jdo.jdoGetmanagedSystemName_(this).equals(jdo.jdoGetmanagedSystemName_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = managedSystemName");
	    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdo.jdoGetmanagedSystemName_(this), jdo.jdoGetmanagedSystemName_(jdo)));
	}
	
	// Unlike compareJdo, the merge comparison also covers extendedAttributes.
	if (jdo.jdoGetextendedAttributes_(this) == null && jdo.jdoGetextendedAttributes_(jdo) == null) {
	} else if (jdo.jdoGetextendedAttributes_(this) == null) {
	    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdo.jdoGetextendedAttributes_(jdo)));
	} else if (jdo.jdoGetextendedAttributes_(jdo) == null) {
	    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdo.jdoGetextendedAttributes_(this), null));
	} else if (!java.util.Arrays.equals(jdo.jdoGetextendedAttributes_(this), jdo.jdoGetextendedAttributes_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = extendedAttributes");
	    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdo.jdoGetextendedAttributes_(this), jdo.jdoGetextendedAttributes_(jdo)));
	}
	
	if (jdo.jdoGetbidiFlag_(this) == null && jdo.jdoGetbidiFlag_(jdo) == null) {
	} else if (jdo.jdoGetbidiFlag_(this) == null) {
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdo.jdoGetbidiFlag_(jdo)));
	} else if (jdo.jdoGetbidiFlag_(jdo) == null) {
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdo.jdoGetbidiFlag_(this), null));
	} else if (!jdo.jdoGetbidiFlag_(this).equals(jdo.jdoGetbidiFlag_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFlag");
	    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdo.jdoGetbidiFlag_(this), jdo.jdoGetbidiFlag_(jdo)));
	}
	
	if (jdo.jdoGetlastModifiedBy_(this) == null && jdo.jdoGetlastModifiedBy_(jdo) == null) {
	} else if (jdo.jdoGetlastModifiedBy_(this) == null) {
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdo.jdoGetlastModifiedBy_(jdo)));
	} else if (jdo.jdoGetlastModifiedBy_(jdo) == null) {
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdo.jdoGetlastModifiedBy_(this), null));
	} else if (!jdo.jdoGetlastModifiedBy_(this).equals(jdo.jdoGetlastModifiedBy_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedBy");
	    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdo.jdoGetlastModifiedBy_(this), jdo.jdoGetlastModifiedBy_(jdo)));
	}
	
	if (jdo.jdoGetdescription_(this) == null && jdo.jdoGetdescription_(jdo) == null) {
	} else if (jdo.jdoGetdescription_(this) == null) {
	    results.addNestedResults("description", new PrimitiveCompareResults(null, jdo.jdoGetdescription_(jdo)));
	} else if (jdo.jdoGetdescription_(jdo) == null) {
	    results.addNestedResults("description", new PrimitiveCompareResults(jdo.jdoGetdescription_(this), null));
	} else if (!jdo.jdoGetdescription_(this).equals(jdo.jdoGetdescription_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = description");
	    results.addNestedResults("description", new PrimitiveCompareResults(jdo.jdoGetdescription_(this), jdo.jdoGetdescription_(jdo)));
	}
	
	if (jdo.jdoGetcmdbSource_(this) == null && jdo.jdoGetcmdbSource_(jdo) == null) {
	} else if (jdo.jdoGetcmdbSource_(this) == null) {
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdo.jdoGetcmdbSource_(jdo)));
	} else if (jdo.jdoGetcmdbSource_(jdo) == null) {
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdo.jdoGetcmdbSource_(this), null));
	} else if (!jdo.jdoGetcmdbSource_(this).equals(jdo.jdoGetcmdbSource_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = cmdbSource");
	    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdo.jdoGetcmdbSource_(this), jdo.jdoGetcmdbSource_(jdo)));
	}
	
	if (jdo.jdoGetcreatedBy_(this) == null && jdo.jdoGetcreatedBy_(jdo) == null) {
	} else if (jdo.jdoGetcreatedBy_(this) == null) {
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdo.jdoGetcreatedBy_(jdo)));
	} else if (jdo.jdoGetcreatedBy_(jdo) == null) {
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdo.jdoGetcreatedBy_(this), null));
	} else if (!jdo.jdoGetcreatedBy_(this).equals(jdo.jdoGetcreatedBy_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = createdBy");
	    results.addNestedResults("createdBy", new PrimitiveCompareResults(jdo.jdoGetcreatedBy_(this), jdo.jdoGetcreatedBy_(jdo)));
	}
	
	// The guids are compared as stored strings.
	if (jdo.jdoGetguid_(this) == null && jdo.jdoGetguid_(jdo) == null) {
	} else if (jdo.jdoGetguid_(this) == null) {
	    results.addNestedResults("guid", new PrimitiveCompareResults(null, jdo.jdoGetguid_(jdo)));
	} else if (jdo.jdoGetguid_(jdo) == null) {
	    results.addNestedResults("guid", new PrimitiveCompareResults(jdo.jdoGetguid_(this), null));
	} else if (!jdo.jdoGetguid_(this).equals(jdo.jdoGetguid_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = guid");
	    results.addNestedResults("guid", new PrimitiveCompareResults(jdo.jdoGetguid_(this), jdo.jdoGetguid_(jdo)));
	}
	
	if (jdo.jdoGetadminState_(this) == null && jdo.jdoGetadminState_(jdo) == null) {
	} else if (jdo.jdoGetadminState_(this) == null) {
	    results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdo.jdoGetadminState_(jdo)));
	} else if (jdo.jdoGetadminState_(jdo) == null) {
	    results.addNestedResults("adminState", new PrimitiveCompareResults(jdo.jdoGetadminState_(this), null));
	} else if (!jdo.jdoGetadminState_(this).equals(jdo.jdoGetadminState_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = adminState");
	    results.addNestedResults("adminState", new PrimitiveCompareResults(jdo.jdoGetadminState_(this), jdo.jdoGetadminState_(jdo)));
	}
	
	if (jdo.jdoGetsourceToken_(this) == null && jdo.jdoGetsourceToken_(jdo) == null) {
	} else if (jdo.jdoGetsourceToken_(this) == null) {
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdo.jdoGetsourceToken_(jdo)));
	} else if (jdo.jdoGetsourceToken_(jdo) == null) {
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdo.jdoGetsourceToken_(this), null));
	} else if (!jdo.jdoGetsourceToken_(this).equals(jdo.jdoGetsourceToken_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = sourceToken");
	    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdo.jdoGetsourceToken_(this), jdo.jdoGetsourceToken_(jdo)));
	}
	
	if (jdo.jdoGetlabel_(this) == null && jdo.jdoGetlabel_(jdo) == null) {
	} else if (jdo.jdoGetlabel_(this) == null) {
	    results.addNestedResults("label", new PrimitiveCompareResults(null, jdo.jdoGetlabel_(jdo)));
	} else if (jdo.jdoGetlabel_(jdo) == null) {
	    results.addNestedResults("label", new PrimitiveCompareResults(jdo.jdoGetlabel_(this), null));
	} else if (!jdo.jdoGetlabel_(this).equals(jdo.jdoGetlabel_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = label");
	    results.addNestedResults("label", new PrimitiveCompareResults(jdo.jdoGetlabel_(this), jdo.jdoGetlabel_(jdo)));
	}
	
	if (jdo.jdoGetbidiFormat_(this) == null && jdo.jdoGetbidiFormat_(jdo) == null) {
	} else if (jdo.jdoGetbidiFormat_(this) == null) {
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdo.jdoGetbidiFormat_(jdo)));
	} else if (jdo.jdoGetbidiFormat_(jdo) == null) {
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdo.jdoGetbidiFormat_(this), null));
	} else if (!jdo.jdoGetbidiFormat_(this).equals(jdo.jdoGetbidiFormat_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = bidiFormat");
	    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdo.jdoGetbidiFormat_(this), jdo.jdoGetbidiFormat_(jdo)));
	}
	
	// The boxed timestamps are compared, so records written at different times always report a
	// difference here.
	if (jdo.jdoGetlastModifiedTime_(this) == null && jdo.jdoGetlastModifiedTime_(jdo) == null) {
	} else if (jdo.jdoGetlastModifiedTime_(this) == null) {
	    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdo.jdoGetlastModifiedTime_(jdo)));
	} else if (jdo.jdoGetlastModifiedTime_(jdo) == null) {
	    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdo.jdoGetlastModifiedTime_(this), null));
	} else if (!jdo.jdoGetlastModifiedTime_(this).equals(jdo.jdoGetlastModifiedTime_(jdo))) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo - Diff = lastModifiedTime");
	    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdo.jdoGetlastModifiedTime_(this), jdo.jdoGetlastModifiedTime_(jdo)));
	}
	
	return results;
    }

	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		// Looks for a record with this guid in any version other than 0. The guid is a declared
		// parameter and the 0 is literal text.
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramValueList = new Vector();
		// This record's own guid, read through the accessor.
		paramValueList.add(jdoGetguid_(this));

		// True when the query returns any record. The extra true argument is passed on to
		// runQuerySingle as given.
		return runQuerySingle(queryFilter, paramDecl, paramValueList, ExchangeAdministrativeGroupJdo.class,
				context.getPersistenceManager(), true) != null;
	}

	/**
	 * Loads a class by name for the static caches. A missing class becomes NoClassDefFoundError
	 * carrying the original message.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Stores the key field of the given object id through the field consumer.
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		// Field number 21 plus the inherited count is pk_ in jdoFieldNames, the only key field. An
		// oid of another type fails this cast with ClassCastException.
		ExchangeAdministrativeGroupJdoKey key = (ExchangeAdministrativeGroupJdoKey) oid;
		fm.storeStringField(
				21 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		// Writes the key straight into the field, bypassing any StateManager.
		pk_ = ((ExchangeAdministrativeGroupJdoKey) oid).pk_;
	}

	public Object jdoNewObjectIdInstance(String id) {
		// Builds a key object from its string form.
		return new ExchangeAdministrativeGroupJdoKey(id);
	}

	public Object jdoNewObjectIdInstance() {
		// An empty key object, to be filled by the jdoCopyKeyFieldsToObjectId overloads.
		return new ExchangeAdministrativeGroupJdoKey();
	}

	/**
	 * Fills the key field of the given object id from the field supplier.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		ExchangeAdministrativeGroupJdoKey key = (ExchangeAdministrativeGroupJdoKey) oid;
		// Reads field 21, pk_, through the supplier into the key.
		key.pk_ = fm.fetchStringField(
				21 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ExchangeAdministrativeGroupJdoKey key = (ExchangeAdministrativeGroupJdoKey) oid;
		// Copies the current pk_ field into the key without going through a StateManager.
		key.pk_ = pk_;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Built through the no-arg constructor, which clears attrPrios and runs setAttrPrioCache
		// while jdoFlags is still 0.
		ExchangeAdministrativeGroupJdo pc = new ExchangeAdministrativeGroupJdo();
		// Setting 1 makes the getter helpers ask the StateManager whether a field is loaded, and
		// makes the setters route writes through it.
		pc.jdoFlags = 1;
		pc.jdoStateManager = sm;
		// Only the key field is filled from the oid. Every other field is left for the
		// StateManager to load.
		pc.jdoCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same as the overload above, without filling the key.
		ExchangeAdministrativeGroupJdo pc = new ExchangeAdministrativeGroupJdo();
		pc.jdoFlags = 1;
		pc.jdoStateManager = sm;
		return pc;
	}

	/**
	 * Number of persistent fields managed by this class, not including
	 * superclass fields
	 */
	protected static int jdoGetManagedFieldCount() {
		// Must equal the length of jdoFieldNames, 29. The switch statements handle exactly indexes
		// 0 to 28.
		return 29;
	}

	/**
	 * Replaces the given managed field with the value from the StateManager.
	 */
	public void jdoReplaceField(int index) {
		// Converts the absolute field number to this class's local index. With no inherited fields
		// the two are equal.
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			// A negative local index would belong to a superclass, which this class does not
			// handle.
			throw new IllegalArgumentException();
		}
		// The case numbers follow the order of jdoFieldNames. For example, case 21 is pk_ and case
		// 28 is version_.
		switch (index) {
		case 0:
			CDMSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 1:
			// Object-typed fields (Integer, Long, byte[] and List) use replacingObjectField with a
			// cast. Primitive and String fields use the typed methods.
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 2:
			administrativeGroupName_ = jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			break;
		case 3:
			attrPrios_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 4:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 5:
			bidiFormat_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 6:
			cmdbSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 7:
			contextIp_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 8:
			createdBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 9:
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 10:
			description_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 11:
			displayName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 12:
			distinguishedName_ = jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;
		case 13:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 14:
			folderTrees_ = (java.util.List) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 15:
			guid_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 16:
			label_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 17:
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 18:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 19:
			managedSystemName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 20:
			objectType_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 21:
			// Even the key field is replaced through the StateManager here.
			pk_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 22:
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 23:
			roles_ = (java.util.List) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 24:
			routingGroups_ = (java.util.List) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 25:
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 26:
			servers_ = (java.util.List) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 27:
			sourceToken_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 28:
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			break;
		// Numbers past 28 are rejected.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each of the given fields with the value from the StateManager.
	 * The field numbers are offset by the number of inherited fields.
	 */
	public void jdoReplaceFields(int[] argFieldNumbers) {
		// Each number is handled independently by jdoReplaceField. An invalid one throws partway,
		// leaving earlier fields already replaced.
		for (int i2 = 0; i2 < argFieldNumbers.length; i2++) {
			jdoReplaceField(argFieldNumbers[i2]);
		}
	}

	/**
	 * Called when this object needs its field into the jdo StateManager. Copy
	 * the jdo field into the StateManager.
	 */
	public void jdoProvideField(int index) {
		// Same offset rule as jdoReplaceField.
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		// Hands each field's current value to the StateManager, using the same case order as
		// jdoReplaceField.
		switch (index) {
		case 0:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CDMSource_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, adminState_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, administrativeGroupName_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, attrPrios_);
			break;
		case 4:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, bidiFlag_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, bidiFormat_);
			break;
		case 6:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, cmdbSource_);
			break;
		case 7:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, contextIp_);
			break;
		case 8:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, createdBy_);
			break;
		case 9:
			jdoStateManager.providedBooleanField(this, index
					+ jdoInheritedFieldCount, deleted_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, description_);
			break;
		case 11:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, displayName_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, distinguishedName_);
			break;
		case 13:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, extendedAttributes_);
			break;
		case 14:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, folderTrees_);
			break;
		case 15:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, guid_);
			break;
		case 16:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, label_);
			break;
		case 17:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, lastModifiedBy_);
			break;
		case 18:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastModifiedTime_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, managedSystemName_);
			break;
		case 20:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, objectType_);
			break;
		case 21:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, pk_);
			break;
		case 22:
			jdoStateManager.providedIntField(this, index
					+ jdoInheritedFieldCount, priority_);
			break;
		case 23:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, roles_);
			break;
		case 24:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, routingGroups_);
			break;
		case 25:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, runId_);
			break;
		case 26:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, servers_);
			break;
		case 27:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, sourceToken_);
			break;
		case 28:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, version_);
			break;
		default:
			// Numbers past 28 are rejected.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Called to store the fields specified by argFieldNumbers into the
	 * StateManager. The field numbers are offset by the number of inherited
	 * fields.
	 */
	public void jdoProvideFields(int[] argFieldNumbers) {
		// An invalid number throws after earlier fields were already provided.
		for (int i2 = 0; i2 < argFieldNumbers.length; i2++) {
			jdoProvideField(argFieldNumbers[i2]);
		}
	}

	/**
	 * Copies one field directly from obj, bypassing both accessors and the StateManager.
	 * References such as lists and arrays are shared, not cloned.
	 */
	protected void jdoCopyField(
			com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo obj,
			int index) {
		// Same offset and range rules as jdoReplaceField.
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			adminState_ = obj.adminState_;
			break;
		case 2:
			administrativeGroupName_ = obj.administrativeGroupName_;
			break;
		case 3:
			attrPrios_ = obj.attrPrios_;
			break;
		case 4:
			bidiFlag_ = obj.bidiFlag_;
			break;
		case 5:
			bidiFormat_ = obj.bidiFormat_;
			break;
		case 6:
			cmdbSource_ = obj.cmdbSource_;
			break;
		case 7:
			contextIp_ = obj.contextIp_;
			break;
		case 8:
			createdBy_ = obj.createdBy_;
			break;
		case 9:
			deleted_ = obj.deleted_;
			break;
		case 10:
			description_ = obj.description_;
			break;
		case 11:
			displayName_ = obj.displayName_;
			break;
		case 12:
			distinguishedName_ = obj.distinguishedName_;
			break;
		case 13:
			extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 14:
			folderTrees_ = obj.folderTrees_;
			break;
		case 15:
			guid_ = obj.guid_;
			break;
		case 16:
			label_ = obj.label_;
			break;
		case 17:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 18:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 19:
			managedSystemName_ = obj.managedSystemName_;
			break;
		case 20:
			objectType_ = obj.objectType_;
			break;
		case 21:
			pk_ = obj.pk_;
			break;
		case 22:
			priority_ = obj.priority_;
			break;
		case 23:
			roles_ = obj.roles_;
			break;
		case 24:
			routingGroups_ = obj.routingGroups_;
			break;
		case 25:
			runId_ = obj.runId_;
			break;
		case 26:
			servers_ = obj.servers_;
			break;
		case 27:
			sourceToken_ = obj.sourceToken_;
			break;
		case 28:
			version_ = obj.version_;
			break;
		// Numbers past 28 are rejected.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copies the given fields from obj into this instance. Both instances must
	 * share the same StateManager.
	 */
	public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
		// Both instances must be managed by the same StateManager, or copying fails with
		// IllegalArgumentException.
		if (((com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo) obj).jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		// With no StateManager at all, copying is refused with IllegalStateException.
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		// Fields are copied in the order given. A bad number aborts after the earlier copies.
		for (int i = 0; i < argFieldNumbers.length; i++) {
			jdoCopyField(
					(ExchangeAdministrativeGroupJdo) obj,
					argFieldNumbers[i]);
		}
	}

	/**
	 * A null StateManager means the instance is not managed, which getDisplayName relies on to
	 * skip the store update.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Null for an unmanaged instance. Otherwise the StateManager supplies the id.
	 */
	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getObjectId(this);
	}

	/**
	 * Return the transactional ObjectId from the StateManager, or null if there
	 * is none.
	 */
	public Object jdoGetTransactionalObjectId() {
		// Null for an unmanaged instance.
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		// Unmanaged instances report false for every jdoIs query below.
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		// Unmanaged instances report not dirty.
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		// Unmanaged instances report not new.
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		// Unmanaged instances report not persistent.
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		// Unmanaged instances report not transactional.
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isTransactional(this);
	}

	public void jdoMakeDirty(String fieldName) {
		// Without a StateManager, marking a field dirty has no effect.
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoPreSerialize() {
		// Without a StateManager there is nothing to prepare before serialization.
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * Replaces the flags with those held by the StateManager.
	 */
	public void jdoReplaceFlags() {
		// Without a StateManager the flags keep their current value.
		if (this.jdoStateManager == null) {
			return;
		}
		jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Set the StateManager sm into this instance.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// An attached StateManager decides the handover itself and returns the one to keep.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager
					.replacingStateManager(this, sm);
		} else {
			// The first attachment is checked against JDOPermission.SET_STATE_MANAGER when a
			// security manager is installed.
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			// Attached without further checks when no security manager is present.
			this.jdoStateManager = sm;
		}
	}

	/**
	 * Pattern shared by the getter helpers: with jdoFlags zero or negative, or no StateManager,
	 * the field is returned directly.
	 */
	public static final String jdoGetCDMSource_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.CDMSource_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		}
		// A field the StateManager reports as loaded is read from the instance.
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						0 + jdoInheritedFieldCount)) {
			return jdo.CDMSource_;
		}
		// Otherwise the StateManager supplies the value, with the current field passed as the
		// fallback.
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				0 + jdoInheritedFieldCount, jdo.CDMSource_);
	}

	/**
	 * Pattern shared by the setter helpers: only jdoFlags exactly zero, or no StateManager, writes
	 * the field directly. A negative value still routes writes through the StateManager.
	 */
	public static final void jdoSetCDMSource_(ExchangeAdministrativeGroupJdo jdo,
			String cDMSource_) {
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = cDMSource_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = cDMSource_;
			return;
		}
		// The StateManager gets both the old and the new value, so it can track the change and
		// update the field itself.
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				0 + jdoInheritedFieldCount, jdo.CDMSource_, cDMSource_);
	}

	/**
	 * Field 1. The value is obtained through the object-field methods, because adminState_ is a
	 * boxed Integer.
	 */
	public static final java.lang.Integer jdoGetadminState_(
			ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.adminState_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						1 + jdoInheritedFieldCount)) {
			return jdo.adminState_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo,
				1 + jdoInheritedFieldCount, jdo.adminState_);
	}

	/**
	 * Field 1. The boxed value, possibly null, is passed to setObjectField.
	 */
	public static final void jdoSetadminState_(ExchangeAdministrativeGroupJdo jdo,
			java.lang.Integer adminState_) {
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = adminState_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.adminState_ = adminState_;
			return;
		}
		jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo,
				1 + jdoInheritedFieldCount, jdo.adminState_, adminState_);
	}

	/**
	 * Field 2. Same string pattern as CDMSource_.
	 */
	public static final String jdoGetadministrativeGroupName_(
			ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.administrativeGroupName_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.administrativeGroupName_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						2 + jdoInheritedFieldCount)) {
			return jdo.administrativeGroupName_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				2 + jdoInheritedFieldCount, jdo.administrativeGroupName_);
	}

	/**
	 * Field 2. The StateManager receives the old and new group name.
	 */
	public static final void jdoSetadministrativeGroupName_(
			ExchangeAdministrativeGroupJdo jdo, String administrativeGroupName_) {
		if (jdo.jdoFlags == 0) {
			jdo.administrativeGroupName_ = administrativeGroupName_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.administrativeGroupName_ = administrativeGroupName_;
			return;
		}
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				2 + jdoInheritedFieldCount, jdo.administrativeGroupName_,
				administrativeGroupName_);
	}

	/**
	 * Field 3. The constructors write through the matching setter while jdoFlags is still 0.
	 */
	public static final String jdoGetattrPrios_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.attrPrios_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.attrPrios_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						3 + jdoInheritedFieldCount)) {
			return jdo.attrPrios_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				3 + jdoInheritedFieldCount, jdo.attrPrios_);
	}

	/**
	 * Field 3. The direct write applies while the instance is unmanaged or jdoFlags is 0.
	 */
	public static final void jdoSetattrPrios_(ExchangeAdministrativeGroupJdo jdo,
			String attrPrios_) {
		if (jdo.jdoFlags == 0) {
			jdo.attrPrios_ = attrPrios_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.attrPrios_ = attrPrios_;
			return;
		}
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				3 + jdoInheritedFieldCount, jdo.attrPrios_, attrPrios_);
	}

	/**
	 * Field 4. A boxed Integer, read through getObjectField when not loaded.
	 */
	public static final java.lang.Integer jdoGetbidiFlag_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFlag_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.bidiFlag_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						4 + jdoInheritedFieldCount)) {
			return jdo.bidiFlag_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo,
				4 + jdoInheritedFieldCount, jdo.bidiFlag_);
	}

	/**
	 * Field 4. setBidiFlag boxes the int before calling this.
	 */
	public static final void jdoSetbidiFlag_(ExchangeAdministrativeGroupJdo jdo,
			java.lang.Integer bidiFlag_) {
		if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = bidiFlag_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.bidiFlag_ = bidiFlag_;
			return;
		}
		jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo,
				4 + jdoInheritedFieldCount, jdo.bidiFlag_, bidiFlag_);
	}

	/**
	 * Field 5. updateJdoByObj reads it through hasBidiFormat and getBidiFormat during bidi
	 * resolution.
	 */
	public static final String jdoGetbidiFormat_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFormat_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.bidiFormat_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						5 + jdoInheritedFieldCount)) {
			return jdo.bidiFormat_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				5 + jdoInheritedFieldCount, jdo.bidiFormat_);
	}

	/**
	 * Field 5. Same setter pattern as CDMSource_.
	 */
	public static final void jdoSetbidiFormat_(ExchangeAdministrativeGroupJdo jdo,
			String bidiFormat_) {
		if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = bidiFormat_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.bidiFormat_ = bidiFormat_;
			return;
		}
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				5 + jdoInheritedFieldCount, jdo.bidiFormat_, bidiFormat_);
	}

	/**
	 * Field 6. Holds the guid string that getCmdbSource parses.
	 */
	public static final String jdoGetcmdbSource_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.cmdbSource_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.cmdbSource_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						6 + jdoInheritedFieldCount)) {
			return jdo.cmdbSource_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				6 + jdoInheritedFieldCount, jdo.cmdbSource_);
	}

	   /**
	    * Field 6, written as jdoInheritedFieldCount + 6, which gives the same number as in the
	    * other setters.
	    */
	   public static final void jdoSetcmdbSource_(ExchangeAdministrativeGroupJdo group, String value)
	  {
	    if (group.jdoFlags == 0) {
	      group.cmdbSource_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.cmdbSource_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 6, group.cmdbSource_, value);
	  }

	  /**
	   * Field 7, with the StateManager read once into a local variable.
	   */
	  public static final String jdoGetcontextIp_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.contextIp_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.contextIp_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 7))
	      return group.contextIp_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 7, group.contextIp_);
	  }

	  /**
	   * Field 7. Same rules as the other setters.
	   */
	  public static final void jdoSetcontextIp_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.contextIp_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.contextIp_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 7, group.contextIp_, value);
	  }

	  /**
	   * Field 8. Read by getCreatedBy and by getAllAttributes.
	   */
	  public static final String jdoGetcreatedBy_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.createdBy_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.createdBy_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 8))
	      return group.createdBy_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 8, group.createdBy_);
	  }

	  /**
	   * Field 8. Written by the first constructor with the user name or "system".
	   */
	  public static final void jdoSetcreatedBy_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.createdBy_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.createdBy_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 8, group.createdBy_, value);
	  }

	  /**
	   * Field 9. The boolean is read through getBooleanField when not loaded.
	   */
	  public static final boolean jdoGetdeleted_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.deleted_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.deleted_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 9))
	      return group.deleted_;
	    return stateManager.getBooleanField(group, jdoInheritedFieldCount + 9, group.deleted_);
	  }

	  /**
	   * Field 9. delete, undelete and restoreJdo all write through here.
	   */
	  public static final void jdoSetdeleted_(ExchangeAdministrativeGroupJdo group, boolean value) {
	    if (group.jdoFlags == 0) {
	      group.deleted_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.deleted_ = value;
	      return;
	    }
	    stateManager.setBooleanField(group, jdoInheritedFieldCount + 9, group.deleted_, value);
	  }

	  /**
	   * Field 10. Same string getter pattern.
	   */
	  public static final String jdoGetdescription_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.description_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.description_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 10))
	      return group.description_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 10, group.description_);
	  }

	  /**
	   * Field 10. Same string setter pattern.
	   */
	  public static final void jdoSetdescription_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.description_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.description_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 10, group.description_, value);
	  }

	  /**
	   * Field 11. A null result is what makes getDisplayName generate a name.
	   */
	  public static final String jdoGetdisplayName_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.displayName_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.displayName_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 11))
	      return group.displayName_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 11, group.displayName_);
	  }

	  /**
	   * Field 11. getDisplayName writes the generated name through here before updating the store.
	   */
	  public static final void jdoSetdisplayName_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.displayName_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.displayName_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 11, group.displayName_, value);
	  }

	  /**
	   * Field 12. The identity key read by sameJdo, similarJdo and both compare methods.
	   */
	  public static final String jdoGetdistinguishedName_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.distinguishedName_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.distinguishedName_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 12))
	      return group.distinguishedName_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 12, group.distinguishedName_);
	  }

	  /**
	   * Field 12. Same string setter pattern.
	   */
	  public static final void jdoSetdistinguishedName_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.distinguishedName_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.distinguishedName_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 12, group.distinguishedName_, value);
	  }

	  /**
	   * Field 13. Unlike the string helpers, jdoFlags is not checked, so an attached StateManager
	   * is always asked whether the array is loaded.
	   */
	  public static final byte[] jdoGetextendedAttributes_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.extendedAttributes_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 13))
	      return group.extendedAttributes_;
	    return (byte[])stateManager.getObjectField(group, jdoInheritedFieldCount + 13, group.extendedAttributes_);
	  }

	  /**
	   * Field 13. Ignores jdoFlags: with a StateManager attached every write goes through
	   * setObjectField.
	   */
	  public static final void jdoSetextendedAttributes_(ExchangeAdministrativeGroupJdo group, byte[] value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.extendedAttributes_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 13, group.extendedAttributes_, value);
	  }

	  /**
	   * Field 14. List fields ignore jdoFlags, like the byte array.
	   */
	  public static final List jdoGetfolderTrees_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.folderTrees_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 14))
	      return group.folderTrees_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 14, group.folderTrees_);
	  }

	  /**
	   * Field 14. copyJdo passes the source's list instance through here.
	   */
	  public static final void jdoSetfolderTrees_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.folderTrees_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 14, group.folderTrees_, value);
	  }

	  /**
	   * Field 15. The guid string that getGuid parses and findJdo matches against.
	   */
	  public static final String jdoGetguid_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.guid_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.guid_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 15))
	      return group.guid_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 15, group.guid_);
	  }

	  /**
	   * Field 15. setGuid stores the Guid's string form through here.
	   */
	  public static final void jdoSetguid_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.guid_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.guid_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 15, group.guid_, value);
	  }

	  /**
	   * Field 16. Same string getter pattern.
	   */
	  public static final String jdoGetlabel_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.label_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.label_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 16))
	      return group.label_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 16, group.label_);
	  }

	  /**
	   * Field 16. Same string setter pattern.
	   */
	  public static final void jdoSetlabel_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.label_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.label_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 16, group.label_, value);
	  }

	  /**
	   * Field 17. Same string getter pattern.
	   */
	  public static final String jdoGetlastModifiedBy_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.lastModifiedBy_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.lastModifiedBy_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 17))
	      return group.lastModifiedBy_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 17, group.lastModifiedBy_);
	  }

	  /**
	   * Field 17. Same string setter pattern.
	   */
	  public static final void jdoSetlastModifiedBy_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.lastModifiedBy_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.lastModifiedBy_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 17, group.lastModifiedBy_, value);
	  }

	  /**
	   * Field 18. The boxed Long is read through getObjectField and may be null.
	   */
	  public static final Long jdoGetlastModifiedTime_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.lastModifiedTime_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.lastModifiedTime_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 18))
	      return group.lastModifiedTime_;
	    return (Long)stateManager.getObjectField(group, jdoInheritedFieldCount + 18, group.lastModifiedTime_);
	  }

	  /**
	   * Field 18. setLastModifiedTime always passes a non-null Long.
	   */
	  public static final void jdoSetlastModifiedTime_(ExchangeAdministrativeGroupJdo group, Long value) {
	    if (group.jdoFlags == 0) {
	      group.lastModifiedTime_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.lastModifiedTime_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 18, group.lastModifiedTime_, value);
	  }

	  /**
	   * Field 19. Same string getter pattern.
	   */
	  public static final String jdoGetmanagedSystemName_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.managedSystemName_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.managedSystemName_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 19))
	      return group.managedSystemName_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 19, group.managedSystemName_);
	  }

	  /**
	   * Field 19. Same string setter pattern.
	   */
	  public static final void jdoSetmanagedSystemName_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.managedSystemName_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.managedSystemName_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 19, group.managedSystemName_, value);
	  }

	  /**
	   * Field 20. Same string getter pattern.
	   */
	  public static final String jdoGetobjectType_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.objectType_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.objectType_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 20))
	      return group.objectType_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 20, group.objectType_);
	  }

	  /**
	   * Field 20. Same string setter pattern.
	   */
	  public static final void jdoSetobjectType_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.objectType_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.objectType_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 20, group.objectType_, value);
	  }

	  /**
	   * The key field is always read straight from the instance, whatever the flags or
	   * StateManager.
	   */
	  public static final String jdoGetpk_(ExchangeAdministrativeGroupJdo group) {
	    return group.pk_;
	  }

	  /**
	   * Field 21. Ignores jdoFlags: with a StateManager attached, key changes always go through
	   * setStringField.
	   */
	  public static final void jdoSetpk_(ExchangeAdministrativeGroupJdo group, String value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.pk_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 21, group.pk_, value);
	  }

	  /**
	   * Field 22. The int is read through getIntField when not loaded.
	   */
	  public static final int jdoGetpriority_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.priority_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.priority_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 22))
	      return group.priority_;
	    return stateManager.getIntField(group, jdoInheritedFieldCount + 22, group.priority_);
	  }

	  /**
	   * Field 22. Same setter pattern, for an int.
	   */
	  public static final void jdoSetpriority_(ExchangeAdministrativeGroupJdo group, int value) {
	    if (group.jdoFlags == 0) {
	      group.priority_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.priority_ = value;
	      return;
	    }
	    stateManager.setIntField(group, jdoInheritedFieldCount + 22, group.priority_, value);
	  }

	  /**
	   * Field 23. A list field, so jdoFlags is ignored.
	   */
	  public static final List jdoGetroles_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.roles_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 23))
	      return group.roles_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 23, group.roles_);
	  }

	  /**
	   * Field 23. The list reference is passed as is.
	   */
	  public static final void jdoSetroles_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.roles_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 23, group.roles_, value);
	  }

	  /**
	   * Field 24. A list field, so jdoFlags is ignored.
	   */
	  public static final List jdoGetroutingGroups_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.routingGroups_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 24))
	      return group.routingGroups_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 24, group.routingGroups_);
	  }

	  /**
	   * Field 24. The list reference is passed as is.
	   */
	  public static final void jdoSetroutingGroups_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.routingGroups_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 24, group.routingGroups_, value);
	  }

	  /**
	   * Field 25. The long is read through getLongField when not loaded.
	   */
	  public static final long jdoGetrunId_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.runId_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.runId_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 25))
	      return group.runId_;
	    return stateManager.getLongField(group, jdoInheritedFieldCount + 25, group.runId_);
	  }

	  /**
	   * Field 25. Same setter pattern, for a long.
	   */
	  public static final void jdoSetrunId_(ExchangeAdministrativeGroupJdo group, long value) {
	    if (group.jdoFlags == 0) {
	      group.runId_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.runId_ = value;
	      return;
	    }
	    stateManager.setLongField(group, jdoInheritedFieldCount + 25, group.runId_, value);
	  }

	  /**
	   * Field 26. A list field, so jdoFlags is ignored.
	   */
	  public static final List jdoGetservers_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.servers_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 26))
	      return group.servers_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 26, group.servers_);
	  }

	  /**
	   * Field 26. The list reference is passed as is.
	   */
	  public static final void jdoSetservers_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.servers_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 26, group.servers_, value);
	  }

	  /**
	   * Field 27. Same string getter pattern.
	   */
	  public static final String jdoGetsourceToken_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.sourceToken_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.sourceToken_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 27))
	      return group.sourceToken_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 27, group.sourceToken_);
	  }

	  /**
	   * Field 27. Same string setter pattern.
	   */
	  public static final void jdoSetsourceToken_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.sourceToken_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.sourceToken_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 27, group.sourceToken_, value);
	  }

	  /**
	   * Field 28, the last index.
	   */
	  public static final long jdoGetversion_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.version_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.version_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 28))
	      return group.version_;
	    return stateManager.getLongField(group, jdoInheritedFieldCount + 28, group.version_);
	  }

	  /**
	   * Field 28. The first constructor sets it from the context version through here.
	   */
	  public static final void jdoSetversion_(ExchangeAdministrativeGroupJdo group, long value) {
	    if (group.jdoFlags == 0) {
	      group.version_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.version_ = value;
	      return;
	    }
	    stateManager.setLongField(group, jdoInheritedFieldCount + 28, group.version_, value);
	  }

	  @SuppressWarnings("unused")
	private void writeObject(ObjectOutputStream oos) throws IOException{
	    jdoPreSerialize();
	    oos.defaultWriteObject();
	}
	@SuppressWarnings("unused")
	private void readObject(ObjectInputStream ois)
	      throws IOException, ClassNotFoundException
	{
	  // After default reading, jdoStateManager is null and jdoFlags is 0, so the accessor helpers
	  // read and write the plain fields.
	  ois.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is turned into text first. A null argument becomes the string "null" through
	 * String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
