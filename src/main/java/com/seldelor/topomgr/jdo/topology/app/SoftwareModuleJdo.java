/*
 * Maps a software module of the topology model onto a persistent JDO record and keeps that record
 * in step with incoming model objects. An incoming SoftwareModule goes through persistJdo. Its
 * GUIDs are computed, and a matching record is sought first among the records already queued in a
 * JdoUpdateMap and then in the database by GUID and version. updateJdoByObj then queues attribute
 * and relation updates, and the whole map is handed to updatePersistentStore in one call. Related
 * objects (parent server, file, interfaces, access points, activities, owner) are persisted
 * recursively in the same walk, and a set of processed objects stops repeat visits. Every
 * persistent field is read and written through static jdoGet/jdoSet helpers that either touch the
 * field directly or defer to the JDO StateManager attached to the instance.
 */
package com.seldelor.topomgr.jdo.topology.app;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Performs;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.topomgr.jdo.topology.process.ActivityJdo;
import com.seldelor.topomgr.jdo.topology.process.InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements both the model interface and PersistenceCapable, so the same object is handed to
 * callers as a SoftwareModule and is managed by the JDO runtime. The public getters of optional
 * attributes throw AttributeNotSetException when the field is null. Each has a matching hasX check
 * that callers are expected to run first, as getAllAttributes does.
 */
public class SoftwareModuleJdo
    extends BaseJdo
    implements PersistenceCapable, SoftwareModule {
  /**
   * Same text that getClassName returns. It names the model interface rather than this class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareModule";
  /**
   * One logger for static and instance code alike. Debug messages trace lookups, morphs and queued
   * updates; error messages take their text from TopomgrLocalizedMessages keys.
   */
  private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.
      jdo.topology.app.SoftwareModuleJdo.class);

  /**
   * Version that this row belongs to, copied from the action context by the constructor. The GUID
   * queries put version_ into their filter, so each version keeps its own row for the same GUID.
   */
  public long version_;
  /**
   * Primary key and the only key field moved to and from SoftwareModuleJdoKey. The constructor
   * derives it with constructPk from the GUID and the context version, so one GUID stored in two
   * versions gives two different keys.
   */
  public String pk_;
  /**
   * Soft-delete flag. delete() and a class mismatch in persistJdo set it, and undelete() and
   * restoreJdo clear it. persistJdo also queues a reset to false when an incoming object matches a
   * deleted record.
   */
  public boolean deleted_;
  /**
   * Run id of the request that created the record. persistJdo queues the current run id whenever
   * an existing record of this class carries a different one.
   */
  public long runId_;
  /**
   * Priority number of the request that last claimed the record. persistJdo lets a request whose
   * number is less than or equal to this one overwrite stored attributes, and lowers the stored
   * number only when a strictly smaller one arrives.
   */
  public int priority_;
  /**
   * Held as the string form of a Guid. getCmdbSource parses it back into a Guid on every call.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that an unset time can be null, although the public setter always stores a value.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  /**
   * One of the three attributes in sameJdo's first matching tier, and the only input to the
   * generated display name.
   */
  public String fileName_;
  public String name_;
  /**
   * Owning application server. Queued updates and findLatestValue refer to it as the attribute
   * "parent", while getJdoKeys stores its key under "parentSoftwareModule". Both names have to
   * stay as they are for the lookups to line up.
   */
  public AppServerJdo parentSoftwareModule_;
  public DataFileJdo file_;
  /**
   * On its own, forms the second matching tier in sameJdo and sameJdoTest.
   */
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * Boxed so that null can mean unset; getBidiFlag unboxes it after the null check.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * String form of the record's GUID. Queries compare this column directly with a Guid's toString
   * text.
   */
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;
  /**
   * The three relation lists hold related JDO records, not model objects. Their getters copy them
   * into fresh arrays, and the add/remove methods create an empty Vector on first use.
   */
  public List advertisedInterfaces_;
  public List SAPs_;
  public List activities_;
  public Long lastLifecycleStateTime_;
  public Long lastAuditTime_;
  public Integer lifecycleState_;
  /**
   * Owning organizational entity, linked in updateJdoByObj through an Owns relation.
   */
  public OrganizationalEntityJdo primaryOwner_;
  public String assetID_;
  public String assetTag_;
  public String CICategory_;
  public Integer lastAuditState_;

  /**
   * Offset added to every local field number before that number is given to the StateManager.
   * Nothing in this class assigns it, so it stays 0 and local and absolute numbers are equal; pk_,
   * for example, is field 30 either way.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  /**
   * Left null, so registerClass is told that no persistence-capable superclass contributes managed
   * fields.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Attached by the JDO runtime through jdoReplaceStateManager or jdoNewInstance. While it is
   * null, every jdoGet/jdoSet helper reads and writes the plain field.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Access mode consulted by most helpers. At 0 or below reads go straight to the field, and only
   * at exactly 0 do writes. jdoNewInstance sets 1, so reads first ask the StateManager whether the
   * field is loaded. Being transient, it drops back to 0 after Java deserialization.
   */
  protected transient byte jdoFlags;
  /**
   * Caches for Class objects that class$ loads by name. The static initializer tests each for null
   * before loading, so every class is resolved at most once.
   */
  static Class class$Ljava$lang$String;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Integer;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo;
  private static final long serialVersionUID = -1312903345989748690L;

  // Registers the persistent field metadata with the JDO implementation.
  static {
    // Managed field names in character-code order, which puts the upper-case names first. A name's
    // position is its local field number, and jdoReplaceField, jdoProvideField, jdoCopyField and
    // every jdoGet/jdoSet helper use those same numbers. A field added or reordered here must
    // therefore be renumbered in all of them.
    jdoFieldNames = new String[] {"CDMSource_", "CICategory_", "SAPs_", "activities_", "adminState_",
        "advertisedInterfaces_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
        "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fileName_", "file_", "guid_",
        "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_",
        "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_",
        "parentSoftwareModule_", "pk_", "primaryOwner_", "priority_", "runId_", "sourceToken_", "version_"};
    // Declared type of each field, by the same position as jdoFieldNames. Entry 17 is DataFileJdo
    // for file_, 29 is AppServerJdo for parentSoftwareModule_ and 31 is OrganizationalEntityJdo
    // for primaryOwner_. The primitive fields use the .class literals.
    jdoFieldTypes = new Class[] {class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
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
        : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo = class$("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
        : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
        int.class, long.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
    // One flag byte per field, again by position. The array has 36 entries, matching both
    // jdoFieldNames and the count that jdoGetManagedFieldCount returns.
    jdoFieldFlags = new byte[] {21, 21, 10, 10, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21,
        21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 21, 21, 21};
    // Registers the metadata together with a prototype built by the no-argument constructor. The
    // JDO runtime can then create further instances through that prototype's jdoNewInstance.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareModuleJdo());
  }

  public String getClassName() {
    return "com.seldelor.platform.model.topology.app.SoftwareModule";
  }

  /**
   * Builds a fresh record for the context's version. A null guid gets a new unique GUID from
   * IdGenerator. Run id, priority and context IP come from the request context. Any exception in
   * these steps is logged and not rethrown, so the object may be left with only the fields set
   * before the failure.
   */
  public SoftwareModuleJdo(Guid guid, TopologyActionContext taContext) {
    try {
      if (guid == null) {
        this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        this.setGuid(guid);
      }
      // The key is built after the GUID is stored because it reads the GUID back through getGuid.
      // Swapping these two lines would make getGuid throw.
      this.setPk(constructPk(this.getGuid(), taContext.getVersion()));
      this.setVersion(taContext.getVersion());
      this.setRunId(taContext.getRequestContext().getRunId());
      this.setPriority(taContext.getRequestContext().getPriority());
      this.setContextIp(taContext.getRequestContext().getContextIp());
      // Explicitly marked live, so a new record never starts out soft-deleted.
      setDeleted(false);
      // Only a session marked as a regular user is credited by name. A missing session, or any
      // other kind of user, records "system".
      if ( (taContext.getSessionContext() != null) &&
          taContext.getSessionContext().isRegularUser()) {
        setCreatedBy(taContext.getSessionContext().
                     getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // lastModifiedBy starts equal to createdBy, and the timestamp is the current clock in
      // milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Leaves every field at its default. It serves as the registered prototype and inside
   * jdoNewInstance, where the StateManager fills the fields.
   */
  public SoftwareModuleJdo() {

  }

  /**
   * The scalar bookkeeping getters and setters below pass straight through to the jdoGet/jdoSet
   * helpers, with no unset check.
   */
  public long getVersion() {
    return (jdoGetversion_(this));
  }

  public void setVersion(long version) {
    jdoSetversion_(this, version);
  }

  public String getPk() {
    return (jdoGetpk_(this));
  }

  public void setPk(String pk) {
    jdoSetpk_(this, pk);
  }

  /**
   * A primitive boolean, so it reads false for a record whose flag was never set.
   */
  public boolean getDeleted() {
    return (jdoGetdeleted_(this));
  }

  public void setDeleted(boolean d) {
    jdoSetdeleted_(this, d);
  }

  /**
   * Only sets the flag; references and related records are left as they are.
   */
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * Also adds the GUID to removedGuidSet so the caller can act on each removed object. getGuid
   * runs after the flag is set, so an unset or unparsable GUID throws AttributeNotSetException
   * with the record already marked deleted.
   */
  public void delete(Set removedGuidSet)
      throws AttributeNotSetException {
    jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    this.log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
    return (jdoGetrunId_(this));
  }

  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }

  public int getPriority() {
    return (jdoGetpriority_(this));
  }

  public void setPriority(int priority) {
    jdoSetpriority_(this, priority);
  }

  /**
   * Unlike the other optional getters, an unset value returns null instead of throwing. A stored
   * string that does not parse as a Guid is logged, and the GuidFormatException is passed on to
   * the caller.
   */
  public Guid getCmdbSource()
      throws GuidFormatException {
    if (jdoGetcmdbSource_(this) == null) {
      return null;
    }
    try {
      return (new Guid(jdoGetcmdbSource_(this)));
    }
    catch (GuidFormatException e) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
          new Object[] {jdoGetcmdbSource_(this)}));
      throw e;
    }
  }

  /**
   * The Guid is stored in its string form, so the argument must not be null or toString throws
   * NullPointerException.
   */
  public void setCmdbSource(Guid cmdbSource) {
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  public String getCreatedBy() {
    return (jdoGetcreatedBy_(this));
  }

  /**
   * Unboxes the stored Long. A record whose time is null therefore throws NullPointerException
   * here instead of AttributeNotSetException.
   */
  public long getLastModifiedTime() {
    return (jdoGetlastModifiedTime_(this));
  }

  public String getLastModifiedBy() {
    return (jdoGetlastModifiedBy_(this));
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long lastModifiedTime) {
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * Creates the display name from the file name on the first read. With no file name,
   * generateDisplayName throws AttributeNotSetException and nothing is stored.
   */
  public String getDisplayName()
      throws AttributeNotSetException {
    if (!hasDisplayName()) {
      // The generated name is kept in the field at once, so later calls return it without
      // regenerating.
      jdoSetdisplayName_(this, generateDisplayName());
      // Only a record attached to a persistence manager gets the extra
      // updatePersistentObjectJdoName call, which is passed the GUID and the new name. A transient
      // record just keeps the value in its field.
      if ( ( (PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName( ( (PersistenceCapable) this).
                                      jdoGetPersistenceManager(),
                                      getGuid(), jdoGetdisplayName_(this));
      }
    }
    return (jdoGetdisplayName_(this));
  }

  public void setDisplayName(String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  public boolean hasDisplayName() {
    return (jdoGetdisplayName_(this) != null);
  }

  /**
   * Optional-attribute pattern repeated by the getters below: a null field means unset and throws
   * AttributeNotSetException, so callers test the matching hasX first.
   */
  public String getFileName()
      throws AttributeNotSetException {
    if (jdoGetfileName_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetfileName_(this));
    }
  }

  public void setFileName(String fileName) {
    jdoSetfileName_(this, (String) (fileName));
  }

  public boolean hasFileName() {
    if (jdoGetfileName_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getName()
      throws AttributeNotSetException {
    if (jdoGetname_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetname_(this));
    }
  }

  public void setName(String name) {
    jdoSetname_(this, (String) (name));
  }

  public boolean hasName() {
    if (jdoGetname_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Returns the AppServerJdo held in parentSoftwareModule_ typed as the model interface.
   */
  public AppServer getParent()
      throws AttributeNotSetException {
    if (jdoGetparentSoftwareModule_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetparentSoftwareModule_(this));
    }
  }

  /**
   * The cast requires an AppServerJdo; any other AppServer implementation throws
   * ClassCastException. setFile and setPrimaryOwner cast the same way to their JDO types.
   */
  public void setParent(AppServer parent) {
    jdoSetparentSoftwareModule_(this, (AppServerJdo) (parent));
  }

  public boolean hasParent() {
    if (jdoGetparentSoftwareModule_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public DataFile getFile()
      throws AttributeNotSetException {
    if (jdoGetfile_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetfile_(this));
    }
  }

  public void setFile(DataFile file) {
    jdoSetfile_(this, (DataFileJdo) (file));
  }

  public boolean hasFile() {
    if (jdoGetfile_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getManagedSystemName()
      throws AttributeNotSetException {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetmanagedSystemName_(this));
    }
  }

  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, (String) (managedSystemName));
  }

  public boolean hasManagedSystemName() {
    if (jdoGetmanagedSystemName_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getContextIp()
      throws AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetcontextIp_(this));
    }
  }

  public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, (String) (contextIp));
  }

  public boolean hasContextIp() {
    if (jdoGetcontextIp_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getObjectType() throws AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetobjectType_(this));
    }
  }

  public void setObjectType(String objectType) {
    jdoSetobjectType_(this, (String) (objectType));
  }

  public boolean hasObjectType() {
    if (jdoGetobjectType_(this)== null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getBidiFormat()
      throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetbidiFormat_(this));
    }
  }

  public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, (String) (bidiFormat));
  }

  public boolean hasBidiFormat() {
    if (jdoGetbidiFormat_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getCDMSource()
      throws AttributeNotSetException {
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetCDMSource_(this));
    }
  }

  public void setCDMSource(String cdmSource) {
    jdoSetCDMSource_(this, (String) (cdmSource));
  }

  public boolean hasCDMSource() {
    if (jdoGetCDMSource_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getLabel()
      throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetlabel_(this));
    }
  }

  public void setLabel(String label) {
    jdoSetlabel_(this, (String) (label));
  }

  public boolean hasLabel() {
    if (jdoGetlabel_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Auto-unboxes the stored Integer after the null check; getAdminState, getLifecycleState and
   * getLastAuditState do the same.
   */
  public int getBidiFlag()
      throws AttributeNotSetException {
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetbidiFlag_(this));
    }
  }

  public void setBidiFlag(int bidiFlag) {
    // Always boxes a value, so this setter cannot return the attribute to unset; only the jdoSet
    // helper can store null.
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag() {
    if (jdoGetbidiFlag_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getDescription()
      throws AttributeNotSetException {
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetdescription_(this));
    }
  }

  public void setDescription(String description) {
    jdoSetdescription_(this, (String) (description));
  }

  public boolean hasDescription() {
    if (jdoGetdescription_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * An unset GUID and a stored string that fails to parse both surface as
   * AttributeNotSetException; the parse failure is also logged with the bad text.
   */
  public Guid getGuid()
      throws AttributeNotSetException {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return (new Guid(jdoGetguid_(this)));
    }
    catch (GuidFormatException e) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
          new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Stores the Guid's string form, which is what the GUID queries compare against; a null argument
   * throws NullPointerException.
   */
  public void setGuid(Guid guid) {
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    if (jdoGetguid_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public int getAdminState()
      throws AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetadminState_(this));
    }
  }

  public void setAdminState(int adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState() {
    if (jdoGetadminState_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public String getSourceToken()
      throws AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      return (jdoGetsourceToken_(this));
    }
  }

  public void setSourceToken(String sourceToken) {
    jdoSetsourceToken_(this, (String) (sourceToken));
  }

  public boolean hasSourceToken() {
    if (jdoGetsourceToken_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Copies the list into a new array sized from the list, so later changes to the list do not
   * reach the returned array. Every element must be an Interface, or the cast throws
   * ClassCastException.
   */
  public Interface[] getAdvertisedInterfaces()
      throws AttributeNotSetException {
    if (jdoGetadvertisedInterfaces_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      Interface[] retvals = new Interface[jdoGetadvertisedInterfaces_(this).size()];
      Iterator it = jdoGetadvertisedInterfaces_(this).iterator();
      int i = 0;
      while (it.hasNext()) {
        retvals[i] = (Interface) it.next();
        i++;
      }
      return (retvals);
    }
  }

  /**
   * The array must not be null: the field is reset to an empty Vector before the loop reads its
   * length. Elements are appended in array order, including any nulls.
   */
  public void setAdvertisedInterfaces(Interface[] advertisedInterfaces) {
    jdoSetadvertisedInterfaces_(this, new Vector());
    for (int i = 0; i < advertisedInterfaces.length; i++) {
      jdoGetadvertisedInterfaces_(this).add(advertisedInterfaces[i]);
    }
  }

  public boolean hasAdvertisedInterfaces() {
    if (jdoGetadvertisedInterfaces_(this) == null) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Creates the list on first use and appends only when contains finds no equal element.
   * Duplicates by equals are therefore refused, and the result tells whether anything was added.
   */
  public boolean addAdvertisedInterfaces(Interface ai) {
    boolean result = false;
    if (jdoGetadvertisedInterfaces_(this) == null) {
      jdoSetadvertisedInterfaces_(this, new Vector());
    }
    if (!jdoGetadvertisedInterfaces_(this).contains(ai)) {
      jdoGetadvertisedInterfaces_(this).add(ai);
      result = true;
    }
    return (result);
  }

  /**
   * Returns true only when an equal element was present. With no list yet, an empty one is created
   * first, so hasAdvertisedInterfaces reports true afterwards even though nothing was removed.
   */
  public boolean removeAdvertisedInterfaces(Interface ai) {
    boolean result = false;
    if (jdoGetadvertisedInterfaces_(this) == null) {
      jdoSetadvertisedInterfaces_(this, new Vector());
    }
    if (jdoGetadvertisedInterfaces_(this).contains(ai)) {
      jdoGetadvertisedInterfaces_(this).remove(ai);
      result = true;
    }
    return (result);
  }

    /**
     * Same copy-to-array rule as getAdvertisedInterfaces, for the access point list.
     */
    public ServiceAccessPoint[] getSAPs() throws AttributeNotSetException 
    {
        if (jdoGetSAPs_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        ServiceAccessPoint[] r = new ServiceAccessPoint[jdoGetSAPs_(this).size()];

        Iterator i = jdoGetSAPs_(this).iterator();
        int j = 0;
        
        while (i.hasNext()) 
        {
            r[j] = (ServiceAccessPoint) i.next();
            j++;

        }
        return r;

    }

    /**
     * As with setAdvertisedInterfaces, the list is replaced by a new Vector before the array is
     * read, so the array must not be null.
     */
    public void setSAPs(ServiceAccessPoint[] saps) 
    {
        jdoSetSAPs_(this, new Vector());
        for (int i = 0; i < saps.length; i++) 
        {
            jdoGetSAPs_(this).add(saps[i]);
        
        }
    }

    public boolean hasSAPs() 
    {
        return (jdoGetSAPs_(this) != null);
    }

    public boolean addSAPs(ServiceAccessPoint obj) 
    {
        if (jdoGetSAPs_(this) == null) 
        {
            jdoSetSAPs_(this, new Vector());
        }
        if (!jdoGetSAPs_(this).contains(obj)) 
        {
            jdoGetSAPs_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeSAPs(ServiceAccessPoint obj) 
    {
        if (jdoGetSAPs_(this) == null) 
        {
            jdoSetSAPs_(this, new Vector());
        }
        if (jdoGetSAPs_(this).contains(obj)) 
        {
            jdoGetSAPs_(this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Same copy-to-array rule for the activity list; a missing list throws rather than returning
     * an empty array.
     */
    public Activity[] getActivities() throws AttributeNotSetException 
    {
        if (jdoGetactivities_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        Activity[] r = new Activity[jdoGetactivities_(this).size()];

        Iterator i = jdoGetactivities_(this).iterator();
        int j = 0;
        
        while (i.hasNext()) 
        {
            r[j] = (Activity) i.next();
            j++;

        }
        return r;

    }

    public void setActivities(Activity[] activities) 
    {
        jdoSetactivities_(this, new Vector());
        for (int i = 0; i < activities.length; i++) 
        {
            jdoGetactivities_(this).add(activities[i]);
        
        }
    }

    public boolean hasActivities() 
    {
        return (jdoGetactivities_(this) != null);
    }

    public boolean addActivities(Activity obj) 
    {
        if (jdoGetactivities_(this) == null) 
        {
            jdoSetactivities_(this, new Vector());
        }
        if (!jdoGetactivities_(this).contains(obj)) 
        {
            jdoGetactivities_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeActivities(Activity obj) 
    {
        if (jdoGetactivities_(this) == null) 
        {
            jdoSetactivities_(this, new Vector());
        }
        if (jdoGetactivities_(this).contains(obj)) 
        {
            jdoGetactivities_(this).remove(obj);
            return true;
        }

        return false;
    }

    /**
     * The two time attributes follow the optional pattern but return primitive longs. A null Long
     * means unset.
     */
    public long getLastLifecycleStateTime() throws AttributeNotSetException 
    {
        if (jdoGetlastLifecycleStateTime_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();

    }

    /**
     * Always stores a boxed value, so the attribute cannot be cleared back to unset through this
     * setter.
     */
    public void setLastLifecycleStateTime(long time) 
    {
        jdoSetlastLifecycleStateTime_(this, new Long(time));
    }

    public boolean hasLastLifecycleStateTime() 
    {
        return (jdoGetlastLifecycleStateTime_(this) != null);
    }

    public long getLastAuditTime() throws AttributeNotSetException 
    {
        if (jdoGetlastAuditTime_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();

    }

    public void setLastAuditTime(long time) 
    {
        jdoSetlastAuditTime_(this, new Long(time));
    }

    public boolean hasLastAuditTime() 
    {
        return (jdoGetlastAuditTime_(this) != null);
    }

    public int getLifecycleState() throws AttributeNotSetException 
    {
        if (jdoGetlifecycleState_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();

    }

    public void setLifecycleState(int state) 
    {
        jdoSetlifecycleState_(this, new Integer(state));
    }

    public boolean hasLifecycleState() 
    {
        return (jdoGetlifecycleState_(this) != null);
    }

    /**
     * Returns the stored OrganizationalEntityJdo typed as the model interface.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException 
    {
        if (jdoGetprimaryOwner_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    /**
     * The argument must be an OrganizationalEntityJdo or the cast throws ClassCastException; null
     * is accepted and clears the owner.
     */
    public void setPrimaryOwner(OrganizationalEntity owner) 
    {
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) owner);
    }

    public boolean hasPrimaryOwner() 
    {
        return (jdoGetprimaryOwner_(this) != null);
    }

    public String getAssetID() throws AttributeNotSetException 
    {
        if (jdoGetassetID_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    public void setAssetID(String assetId) 
    {
        jdoSetassetID_(this, assetId);
    }

    public boolean hasAssetID() 
    {
        return (jdoGetassetID_(this) != null);
    }

    public String getAssetTag() throws AttributeNotSetException 
    {
        if (jdoGetassetTag_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    public void setAssetTag(String assetTag) 
    {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() 
    {
        return (jdoGetassetTag_(this) != null);
    }

    public String getCICategory() throws AttributeNotSetException 
    {
        if (jdoGetCICategory_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    public void setCICategory(String ciCategory) 
    {
        jdoSetCICategory_(this, ciCategory);
    }

    public boolean hasCICategory() 
    {
        return (jdoGetCICategory_(this) != null);
    }

    public int getLastAuditState() throws AttributeNotSetException 
    {
        if (jdoGetlastAuditState_(this) == null) 
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();

    }

    public void setLastAuditState(int state) 
    {
        jdoSetlastAuditState_(this, new Integer(state));
    }

    public boolean hasLastAuditState() 
    {
        return (jdoGetlastAuditState_(this) != null);
    }

    //---------------------------------------------------------------------------------------------------
    // 
    // Start of finders
    //
    //---------------------------------------------------------------------------------------------------


    /**
     * Return all software module records of the context's version.
     * 
     * @param ctx                             TopologyActionContext
     * @param excludeSubclass            boolean
     * @return Collection
     *
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)  
    {
        // Uses the context's persistence manager. All filtering, including how excludeSubclass is
        // applied, happens in BaseJdo.getAll.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(SoftwareModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Return all software module records of the context's version and run id.
     * 
     * @param ctx                             TopologyActionContext
     * @param excludeSubclass            boolean
     * @return Collection
     *
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)  
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id comes from the request context, not from any record.
        return BaseJdo.getAllWithRunId(SoftwareModuleJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }


    /**
     * Collect garbage in software modules.
     * 
     * @param ctx                             TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) 
    {
        // Only the class, the context version and the context are passed on; the collection rules
        // live in BaseJdo.gcJdo.
        BaseJdo.gcJdo(SoftwareModuleJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Builds a name-to-value map of the model attributes. deleted, version, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, even when null. Every other attribute is
     * put only when its hasX check passes, so unset attributes are absent rather than mapped to
     * null. A failure on one attribute is logged without stopping the others.
     */
    @Override
    public Map getAllAttributes(){
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));
        try 
        {
            // Put even when unset, in which case the value is null; only a malformed stored GUID
            // leaves the key out.
            m.put("cmdbSource", getCmdbSource());
        } 
        catch (GuidFormatException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try 
        {
            if (hasFileName()) m.put("fileName", getFileName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasName()) m.put("name", getName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasParent()) m.put("parent", getParent());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasFile()) m.put("file", getFile());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasContextIp()) m.put("contextIp", getContextIp());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());
        try 
        {
            if (hasObjectType()) m.put("objectType", getObjectType());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasCDMSource()) m.put("CDMSource", getCDMSource());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLabel()) m.put("label", getLabel());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            // Integer-valued attributes are boxed again here because their getters return int; the
            // Long times below are handled the same way.
            if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasDescription()) m.put("description", getDescription());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasGuid()) m.put("guid", getGuid());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Reads the raw Long so that an unset timestamp maps to null instead of throwing from the
        // unboxing in getLastModifiedTime.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try 
        {
            if (hasSourceToken()) m.put("sourceToken", getSourceToken());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            // Guarded by hasDisplayName, so getDisplayName only returns a stored name here and
            // never generates or writes one.
            if (hasDisplayName()) m.put("displayName", getDisplayName());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy", getLastModifiedBy());
        try 
        {
            // Relations go into the map as the fresh arrays the getters build, holding the related
            // JDO records.
            if (hasAdvertisedInterfaces()) m.put("advertisedInterfaces", getAdvertisedInterfaces());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasSAPs()) m.put("SAPs", getSAPs());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasActivities()) m.put("activities", getActivities());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasAssetID()) m.put("assetID", getAssetID());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasAssetTag()) m.put("assetTag", getAssetTag());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasCICategory()) m.put("CICategory", getCICategory());
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try 
        {
            if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState()));
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Build and return a display name for software module from its fileName
     * attribute.
     * 
     * @exception AttributeNotSetException
     * @return A String containing the display name for software module
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException 
{
        // The name is the file name alone. A missing file name throws AttributeNotSetException
        // from getFileName before anything is built. The result goes through purifyString with
        // 192, the same call applied to the other text attributes.
        String name = "";
        String str = "";
        str = "" + getFileName();
        name += str;
        return purifyString(name, 192);
    }

    /**
     * Starts with an empty source-token map, so the token-to-GUID results are discarded;
     * persistJdo2 is the form that returns them.
     */
    public static SoftwareModuleJdo persistJdo
    (
            SoftwareModule obj, 
            TopologyActionContext ctx
    ) throws GuidExistsException, AccessException, MissingKeyException 
    {
            return persistJdo(obj, new HashMap(), ctx);

    }

    /**
     * Top-level persist for one module and everything reachable from it. GUID results are computed
     * once and shared by the whole recursive walk. All changes are collected in one JdoUpdateMap
     * and passed to updatePersistentStore in a single call, after which GUID aliases are updated
     * if aliasing is switched on.
     */
    public static SoftwareModuleJdo persistJdo
    (
            SoftwareModule obj, 
            Map stknGuidMap,
            TopologyActionContext ctx
    ) throws GuidExistsException, AccessException, MissingKeyException 
    {
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
            List guidMap = null;

            try 
            {

                // Any Throwable from GUID computation or correlation is logged and turned into
                // MissingKeyException, so nothing is queued or written for this call.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

                // With aliasing on, the computed GUIDs are correlated before any lookup.
                // updateGuids at the end runs only after updatePersistentStore returns normally,
                // so an exception from the store update skips it.
                if (Props.getTopomgrGuidAliasing()) 
                {
                    correlateGuids(guidMap);
                }

            } 
            catch (Throwable ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            }
            JdoUpdateMap updateMap = new JdoUpdateMap();
            // processedObjs starts empty for each top-level call and stops the walk from handling
            // the same model object twice.
            SoftwareModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

            // The only step in this method that reaches the store; everything before it just fills
            // updateMap.
            updatePersistentStore(updateMap, ctx);

            log_.debug("Updating GUIDs");
            if (Props.getTopomgrGuidAliasing()) 
            {
                updateGuids(guidMap);
            }
            log_.debug("Updating GUIDs - done");

            return jdo;

    }

    /**
     * Recursive step, also reached for related objects: finds or creates the record for obj and
     * queues its updates into updateMap without writing anything. The return value is the record
     * found again in updateMap once the updates are queued. It is null when no SoftwareModuleJdo
     * can be found for the object's GUID.
     */
    public static SoftwareModuleJdo persistJdo(SoftwareModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
    {
        // Persist the parents, if necessary.
        try
        {
            // The parent server is persisted first, so that updateJdoByObj can later look up its
            // record through the same guidMap and updateMap. A parent that cannot be read is
            // logged and the module is still persisted.
            if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // Get the auditing log and the persistence manager.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        SoftwareModuleJdo objToReturn;

        // If the object is not found, create it, put it in the updateMap as an
        // add,
        // and call update on it.

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No match, so a new record is needed.
        if (existingJdo == null)
        {
            // The new record takes the object's top GUID from guidMap. Without one the object
            // cannot be keyed, and MissingKeyException is thrown before anything is queued for it.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid == null)
            {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();

            }

            // The constructor fills key, version, run id, priority and audit fields from ctx
            // before any attribute from obj is applied.
            SoftwareModuleJdo jdo = new SoftwareModuleJdo(masterGuid, ctx);

            // Add source token info
            try
            {
                // stknGuidMap maps each source token to the GUID used for its object. Objects
                // without a token are gathered in one Set under the empty-string key, so a single
                // call can report several of them. Removing the set and putting it back has the
                // same effect as adding to it in place.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);;
            }
           
            // A new record is queued as a JdoNewUpdate and filled with overwrite true, since it
            // has no stored values to protect.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        }
        // The object already exists: register it in the updateMap and update it.
        else
        {
            // The existing record is registered with a no-op update, so later lookups in updateMap
            // find it before going to the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Add source token info
            try
            {
                // Same token bookkeeping as for a new record, but with the GUID of the stored
                // record, which can differ from the top GUID when aliasing mapped it.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
         
            // Stored attributes may be replaced when the record was deleted or when the request
            // priority number is not greater than the stored one. For example, with stored 5, a
            // request of 3 or 5 overwrites, while a request of 7 only fills attributes that are
            // still null.
            boolean overwrite =
                existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Undelete the object if it was marked as deleted.
            if (existingJdo.getDeleted())
            {
                // The undelete is queued like every other change, not applied to the record here.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a strictly smaller request number replaces the stored priority. With stored 5,
            // a request of 3 queues priority 3; a request of 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Is the object of the correct class?
            if (SoftwareModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((SoftwareModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // This branch covers a record of this class or a subclass, which is updated in
                // place. Its run id is moved to the current request's run id when the two differ.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
               
            }
            else if (existingJdo.getClass().isAssignableFrom(SoftwareModuleJdo.class))
            {
                // We have an object whose stored representation is as some
                // super-class of the entry we are currently creating. Copy its
                // data and do a "soft morph" to this class.

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // The stored record is of a superclass of this class, so it is replaced by a
                // record of this class that keeps the same GUID.
                SoftwareModuleJdo jdo;
                try
                {
                    // The key is overwritten with the stored record's key rather than the one the
                    // constructor derived, so the replacement sits on the same key. An unreadable
                    // GUID stops the persist with MissingKeyException.
                    jdo = new SoftwareModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }

                // Copy the information over
                existingJdo.copyJdo(jdo, updateMap);
                
                // The new record is handed to morphJdo together with the old one before
                // updateJdoByObj fills it, so incoming values land on the new record.
                morphJdo(existingJdo, jdo, updateMap);

                // Uses the overwrite decision made for the stored record, so a lower-priority
                // request still only fills empty attributes after the morph.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            }
            else
            {
                // Class mismatch. Mark the old object as deleted, and create a
                // new
                // one with the correct class object as appropriate.

                log_.debug("Want class SoftwareModuleJdo, got " + existingJdo.getClass().getName());

                // Delete the old object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Add a new one.
                try
                {
                    // A record of this class with the same GUID stands in for the deleted one; its
                    // key is derived afresh by the constructor. An unreadable GUID is logged and
                    // no replacement is built.
                    SoftwareModuleJdo jdo = new SoftwareModuleJdo(existingJdo.getGuid(), ctx);

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);;
                }
               
            }
        }

        // At this point, it makes sense to find the jdo associated with the
        // object and return the version that is contained in the updateMap.

        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The object is looked up again so the caller gets the record as it sits in updateMap
        // after all queued changes. A lookup that yields another class gives null.
        objToReturn = (foundJdo instanceof SoftwareModuleJdo) ? (SoftwareModuleJdo) foundJdo : null;
        
        if (objToReturn == null || !(objToReturn instanceof SoftwareModuleJdo))
        {
           // findJdoTest is run only for the mismatch logging done in sameJdoTest; its result is
           // not used.
           findJdoTest(obj, ctx, updateMap);            
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SoftwareModuleJdo"}));
        }
        
        return objToReturn;
    }
    
    /**
     * Returns the source-token map filled during the persist. Each token maps to a Guid, and the
     * empty-string key, if present, maps to a Set of GUIDs for objects that had no token.
     */
    public static Map persistJdo2(SoftwareModule obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
       Map stknGuidMap = new HashMap(); 

       SoftwareModuleJdo.persistJdo(obj, stknGuidMap, ctx);
       
       return stknGuidMap;
    }    

    /**
     * Looks up only by the GUID the object already carries, without computing GUIDs from its
     * attributes. An object with no GUID yields null, as does an unreadable one after logging.
     */
    public static BaseJdo getJdoByGuid(SoftwareModule obj, TopologyActionContext ctx)
    {
        try
        {
            // Check the GUID

            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                // No GUIDs
                return null;
            }

            // Goes through the alias-resolving lookup below, so an aliased GUID still finds its
            // master record.
            return getJdoByGuid(obj.getGuid(), ctx);
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);;
        }
       
        return null;
    }

    // Run the key query for this object. Return null if not found.
    public static BaseJdo getJdo(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Phase 1 is to compute  the guidMap and then query to see if anything is present.

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // The GUID results are recomputed from obj here rather than passed in, so this method
        // works outside a persist walk. A computation failure is logged and gives null instead of
        // MissingKeyException.
        HashMap dependencyMap = new HashMap(13);


        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);;
            return null;
        }

        // The master GUID decides the lookup. If it is found, the database is queried with it. If
        // not, MissingKeyException is thrown only when there is no top GUID either; otherwise null
        // means the object is simply not stored yet.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // Cannot find Master GUID (which means cannot find any GUID because master GUID computation includes all GUID computation
            // mechanisms)

            if (getTopGuid(guidMap,obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        else
        {
            // Master GUID found. The matching objects will have a rep GUID mapping to this.

            try
            {
                // Query failures of any kind are logged and give null, the same as not found.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);;
            }
        }

        
        return null;
    }

    /**
     * Resolves the given GUID to its master through GuidAliasing first, so an alias finds the same
     * record as its master. Any exception, including one from the alias lookup, is logged and
     * gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        // Local method to get entry by GUID. Note that this looks up the GUID
        // in the guid map.

        try
        {
            // Phase 1 Try a guid map lookup
            Guid master = GuidAliasing.findMaster(guid);

            // No master means the GUID is unknown, and null is returned without querying the
            // database.
            if (master == null)
            {
                // Cannot get by GUID.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo not found : " + guid);

                return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
        catch (Exception ex)
        {
            // Log and return null if we cannot perform this by GUID
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);;
            
            return null;
        }
    }

    // Retrieve by the GUID value specified.

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Setup the query
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // The version is concatenated into the filter text, while the GUID goes in as the
            // declared parameter param1 in string form. For version 3 the filter reads guid_ ==
            // param1 && version_ == 3, so only the row of the context's version can match.
            List paramList = new Vector();

            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // Run the query querySingle will return null if the object is not
            // found.

            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, SoftwareModuleJdo.class, ctx.getPersistenceManager());

            // runQuerySingle gives null when no row matches; that case is logged at debug level
            // only and returned as null.
            if (result != null)
            {
                // Got it!

                log_.debug("com.seldelor.platform.model.topology.app.SoftwareModule found : " + guid);

                return result;
            }
            else

            {
                log_.debug(
                    "Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo not found - " + filter);

                return null;
            }
        }
        catch (Exception ex)
        {
            // Query failed: log and return null
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);;
            return null;
        }
    }

    // Localized find - finds the jdo associated with an object in the updateMap
    // list or queries the database otherwise.

    public static BaseJdo findJdo(SoftwareModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Compute the master keys for the object

        // If there are no master keys then a MKEX is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        // The top GUID is required; without it the object cannot be matched at all.
        if(guid==null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Search the update map for this entry.

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        // The updateMap search accepts a pending record of any class whose GUID matches. This is
        // how persistJdo sees a stored record of another class and can morph or replace it. A
        // pending record whose GUID cannot be read is logged and skipped.
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            // Check the master keys
            try
            {
                // In principal, the entries don't have to match, the keys need
                // to.
                // This will catch all of our special cases such as
                // socket/listener,
                // const/lowpri etc.

                if (!j.getGuid().equals(guid)) continue;

                // We have a match.

                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                return j;
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
           
        }

        // Run the query for the underlying entries in the database. Note that
        // the underlying jdo may not be this type.
        
        // Look up by the master GUID
        Guid masterGuid= getMasterGuid(guidMap, obj);        
        // Outside updateMap the database is queried by the master GUID, not the top GUID. With no
        // master GUID the object counts as not stored.
        if (masterGuid==null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }


    }

    /**
	 * function findJdo by taking object(SoftwareModule), Action context and JDo
	 * update map.
	 * 
	 */
    public static BaseJdo findJdo(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        
        // A key failure from findSpecificJdo is rethrown as a new MissingKeyException whose
        // message is the model class name; any record or null is passed through.
        boolean missingKey = false;
        
        try
        {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);

        	if (jdo!=null)
        	{
                return jdo;
        	}
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        if(missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareModule");
        }

        return null;
    }

    /**
     * Matches by attribute keys rather than by GUID. Pending SoftwareModuleJdo records in
     * updateMap are tried with sameJdo first, then the database through getJdo. The key map is
     * cleared in the finally block whether a match was found, none was, or getJdo threw.
     */
    public static BaseJdo findSpecificJdo(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map    objKeys = null;
 
    	try
        {
        	// Look through the updated JDOs
        	Set updatedJdos = updateMap.getJdos();
        	// Keys are built once before the loop and shared by every sameJdo call. Building the
        	// parent key calls AppServerJdo.findJdo, which may reach the database.
        	objKeys = getJdoKeys(obj,ctx,updateMap);

        	Iterator iter = updatedJdos.iterator();
        	
        	while (iter.hasNext())
        	{
        		BaseJdo j = (BaseJdo) iter.next();

        		if(j instanceof SoftwareModuleJdo)
        		{
        			// Only records of this class or its subclasses are candidates; a record of
        			// another class with equal keys is not returned.
        			if(((SoftwareModuleJdo)j).sameJdo(obj, objKeys,ctx,updateMap))
        			{
        				return j;
        			}
        		}
        	}

            // Look in the database. Condition the object value first.
        	
        	BaseJdo jdo = getJdo(obj, ctx, updateMap);

        	if (jdo!=null)
        	{
        		return jdo;
        	}
        }
        finally
        {
        	// Clearing the map in finally also empties it for any reference the caller might still
        	// hold.
        	if(objKeys!=null)
        	{
        		objKeys.clear();
        		objKeys=null;
        	}
        }
        
        return null;
    }

    // The findjdo used while testing each variable of the object.

    public static BaseJdo findJdoTest(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
    	// Same search as findSpecificJdo, but each candidate is checked with sameJdoTest, which
    	// logs every mismatch it finds.
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    	if (jdo!=null)
    	{
    		return jdo;
    	}   	

        return null;
    }
    
    /**
     * Uses no key map and no finally block. sameJdoTest computes each value from obj for every
     * candidate, calling AppServerJdo.findJdo for the parent each time.
     */
    public static BaseJdo findSpecificJdoTest(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {    	
        {
            // Look through the updated JDOs
            Set updatedJdos = updateMap.getJdos();

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof SoftwareModule)
                {
                    if (((SoftwareModuleJdo) j).sameJdoTest(obj, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // Look in the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo!=null)
            {
            	return jdo;
            }
            
        }

        return null;
    }


    // Lookup list for keys for indentifying the object uniquely.

    public boolean sameJdo(SoftwareModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Two tiers of matching. The first tier needs fileName, parent and name all present in
        // objKeys and each equal to this record's current value. If it fails, the second tier
        // matches on managedSystemName alone. For example, keys with equal fileName and parent but
        // another name fail the first tier, yet still match when managedSystemName is present and
        // equal.
        boolean notSame = false;

        if (!notSame) // Object keys
        {
            // A key missing from objKeys counts as a mismatch in this tier, so an object without a
            // file name can only match through managedSystemName.
            if (objKeys.get("fileName") != null)
            {
                String objVal = (String) objKeys.get("fileName");

                // The value compared against comes from findLatestValue, which receives both the
                // stored field and updateMap, rather than from the field alone.
                String jdoVal = (String) findLatestValue(this, "fileName", this.jdoGetfileName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame) // JDO keys
        {
            if (objKeys.get("parentSoftwareModule") != null)
            {
                // The parent key is the AppServerJdo that getJdoKeys found for obj's parent. A
                // parent that could not be found leaves no key, which fails this tier.
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareModule");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this,
                        "parent",
                        this.jdoGetparentSoftwareModule_(this),
                        updateMap);

                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame) // Object keys
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");

                String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame) return true;

        // Reset the 'notSame' flag for the next case

        notSame = false;

        // If there were no conflicts thus far, we may return the jdo.

        if (!notSame) // Complete keys
        {
            // Reached only when the first tier failed. notSame was reset just above, so that
            // tier's failure does not count against this one.
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");

                String jdoVal =
                    (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // this is the case where the rep key DID match. Thus we can return 'this'

        if (!notSame)
        {
            return true;
        }

        // Neither matched. Return false

        return (false);
    }

    // Lookup list for keys for identifying the object uniquely for Test.

    public boolean sameJdoTest(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, attributes the object does not have are skipped instead of counting as
        // mismatches. An object with none of fileName, parent and name therefore passes the first
        // tier. Each mismatch is logged with the stored and incoming values and a fresh Exception,
        // so the log carries a stack trace.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasFileName())
                {
                    // The incoming value is passed through the same purifyString call that
                    // getJdoKeys and updateJdoByObj use before comparing.
                    String objVal = purifyString(obj.getFileName(),192);

                    String jdoVal = (String) findLatestValue(this, "fileName", this.jdoGetfileName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

           	     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "fileName"}),new Exception());
                
                                
                // An attribute that reports present but cannot be read counts as a mismatch, after
                // two log entries.
                notSame = true;                
            }
          
            
        }

        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    // The parent's record is found through AppServerJdo.findJdo. A
                    // MissingKeyException from it is not caught here and leaves this method.
                    BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.jdoGetparentSoftwareModule_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                    // else -- all is Well. Do not set notSame to false here because that
                    // would cancel out a previous mismatch.
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

           	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "parent"}),new Exception());
                notSame = true;
            }
            
        }

        if (!notSame)
        {
            try
            {
                if (obj.hasName())
                {
                    String objVal = purifyString(obj.getName(),192);

                    String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

           	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "name"}),new Exception());
                notSame = true;
            }
            
         
            
        }

        if (!notSame)
        {
            return true;
        }

        // reset the notSame flag for next case

        notSame = false;

        // If there were no conflicts thus far, we may return the jdo.

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(),192);

                    String jdoVal =
                        (String) findLatestValue(
                            this,
                            "managedSystemName",
                            this.jdoGetmanagedSystemName_(this),
                            updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // It should never get here.  If it did, then we have an internal logic error

            	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "managedSystemName"}),new Exception());
                
                notSame = true;
            }
         
            
        }

        // this is the case where the rep key DID match. Thus we can return 'this'

        if (!notSame)
        {
            return true;
        }

        // Neither matched. Return false

        return (false);
    }

    /**
     * Builds the key map that sameJdo reads: purified fileName, name and managedSystemName
     * strings, plus the parent's AppServerJdo under "parentSoftwareModule". Absent attributes
     * leave their key out, and a failed read is logged and skipped.
     */
    public static Map getJdoKeys(SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // Check each key or string of keys and add to the map.

        try
        {
            if (obj.hasFileName())
            {
                keys.put("fileName", purifyString(obj.getFileName(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "fileName"}),new Exception());
            
            
           
        }

        try
        {
            if (obj.hasParent())
            {
                // AppServerJdo.findJdo can also return null without throwing. The key is then
                // present with a null value, which sameJdo treats the same as a missing key.
                keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "parent"}),new Exception());
            
           
        }
        catch (MissingKeyException mkex)
        {
        	// A parent lookup that throws MissingKeyException is logged and leaves the key out
        	// instead of failing the whole key build.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
          
        }

        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "name"}),new Exception());
            

        }

        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // It should never get here.  If it did, then we have an internal logic error

        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "managedSystemName"}),new Exception());
            
           
        }

        return keys;
    }
    
    /**
     * Looser match used when comparing relation lists in compareJdo: two records are similar only
     * when both names are set and equal. A record with no name is never similar to anything,
     * itself included.
     */
    public boolean similarJdo(SoftwareModuleJdo obj)
    {
        if (obj == null) return false;
        
        boolean notSimilar = false;
        
        if (!notSimilar) // JDO keys
        {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                {
                    notSimilar= true;
                }
            }
            else
            {
                notSimilar= true;
            }
        }        
        
        if (!notSimilar) return true;
        
        return false; 
    }

// Copies the attributes of a software module into this persistent object,
// checking each attribute for presence, applying BiDi conversion to text
// and recording the updates.
 public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareModule obj,List guidMap,TopologyActionContext ctx,
                            Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap,boolean updateNow,boolean overwrite)
  throws MissingKeyException
 {

   /**
    * Skip if already processed
    */
   if(processedObjs.contains((com.seldelor.platform.model.topology.app.SoftwareModule)obj))
     return;

   // Everything below runs in one try, so any unexpected exception ends up as MissingKeyException.
   // Each attribute is skipped when obj lacks it. Otherwise it is queued in updateMap only when
   // this record's field is null or overwrite is set, and is also written into the field at once
   // when updateNow is set.
   try{

   String bidiFormat=null;

   // The BiDi format comes from this record first and then from the request. A fixed default
   // string covers the case where neither has one.
   if (hasBidiFormat())
   {
     bidiFormat=getBidiFormat();

   }else {
     bidiFormat=ctx.getRequestContext().getBidiFormat();
   }

   // Only a null format falls back to the default; any non-null string, empty or not, is kept.
   if(bidiFormat==null)//Defensive
   {
     bidiFormat="ILYNN";
   }

   // The request's flag is read before obj's flag is set to 3 below. This local value is what
   // decides whether text attributes are transformed.
   int bidiFlag=ctx.getRequestContext().getBidiFlag();

   // obj itself is modified here. It receives the chosen format and the flag value 3, and later
   // steps read these back, for example when bidiFormat and bidiFlag are stored.
   obj.setBidiFormat(bidiFormat);
   obj.setBidiFlag(3);

 try{
   if(obj.hasParent()){
     // The parent is looked up through the walk's guidMap, in updateMap first. A parent with no
     // record is skipped without error.
     AppServerJdo parentJdo = (AppServerJdo)com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
     if (parentJdo!=null){ 
       // The parent link is queued whenever the parent record is found, whatever the overwrite
       // decision. Only the steps inside the next check depend on it.
       updateMap.add(this,new JdoParentUpdate(this,"parent",parentJdo,null,false));
       
       // When the record has no parent yet or may be overwritten, the module is added to the
       // parent's modules list with a DeployedTo relation, and each module already on that list is
       // registered in updateMap.
       if(jdoGetparentSoftwareModule_(this)==null ||overwrite)
       {
         if(updateNow){
           log_.debug("Updating Now parentSoftwareModule");
           jdoSetparentSoftwareModule_(this,parentJdo);
         }
         updateMap.add(parentJdo,new JdoArrayAddUpdate(parentJdo,"modules",this,DeployedTo.class,true));
         
         // Add a no-op update for every module of the parent.
         List xl = AppServerJdo.jdoGetmodules_((AppServerJdo)parentJdo);
         if (xl != null) {
           Iterator xlIter = xl.iterator();
           while (xlIter.hasNext()) {
             BaseJdo xlJdo = (BaseJdo)xlIter.next();
             updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
           }
         }
        }
      }
     }
    }catch(com.seldelor.platform.model.AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     }

 try{
   // Text attributes follow one pattern. The incoming string is purified, the BiDi transform is
   // applied when obj has a format and the request flag is not 3, and a JdoPrimitiveUpdate is
   // queued under the attribute name. The transform runs after purifying, so its output is not
   // purified again.
   if (obj.hasFileName()){
     if(jdoGetfileName_(this)==null ||overwrite)
     {
        String strVal=obj.getFileName();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf offileName");
	   // The transform uses obj's format, which at this point is the one chosen at the top of the
	   // method.
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"fileName",strVal));
        if(updateNow){
          jdoSetfileName_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasName()){
     if(jdoGetname_(this)==null ||overwrite)
     {
        String strVal=obj.getName();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofname");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"name",strVal));
        if(updateNow){
          jdoSetname_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasManagedSystemName()){
     if(jdoGetmanagedSystemName_(this)==null ||overwrite)
     {
        String strVal=obj.getManagedSystemName();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofmanagedSystemName");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
        if(updateNow){
          jdoSetmanagedSystemName_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

  // obj is marked processed after its key attributes and before any related object is persisted. A
  // related object that leads back to this module then returns at the check at the top instead of
  // recursing again.
  processedObjs.add((com.seldelor.platform.model.topology.app.SoftwareModule)obj);


  //Independent relationship of 1:1
 try{
   if(obj.hasFile()){
     // The related file is persisted even when overwrite is false, so its own record is kept
     // current; only the link from this record depends on overwrite. The link is queued with a
     // Realizes relation.
     BaseJdo bj = (DataFileJdo)persistOther(obj.getFile(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
     if(jdoGetfile_(this)==null ||overwrite)
     {
       updateMap.add(this, new JdoObjectUpdate(this,"file",(BaseJdo)bj,false,Realizes.class,true));
       if(updateNow){
         jdoSetfile_(this,(DataFileJdo)bj);
       }
     }
   }
  }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasContextIp()){
     if(jdoGetcontextIp_(this)==null ||overwrite)
     {
        String strVal=obj.getContextIp();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofcontextIp");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
        if(updateNow){
          jdoSetcontextIp_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasObjectType()){
     // objectType is queued whenever obj has it, without the null-or-overwrite check, purification
     // or BiDi transform, and a failure reading it is ignored without logging.
     updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
     if(updateNow){
       jdoSetobjectType_(this,obj.getObjectType());
     }
   }
  }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  }

 try{
   if (obj.hasBidiFormat()){
     // The record's own bidiFormat is replaced only under the usual rule. The value comes from
     // obj, which now holds the format chosen at the top of the method, and the transform is
     // applied to it as to any other text.
     if(jdoGetbidiFormat_(this)==null ||overwrite)
     {
        String strVal=obj.getBidiFormat();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofbidiFormat");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
        if(updateNow){
          jdoSetbidiFormat_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasCDMSource()){
     if(jdoGetCDMSource_(this)==null ||overwrite)
     {
        String strVal=obj.getCDMSource();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofCDMSource");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
        if(updateNow){
          jdoSetCDMSource_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLabel()){
     if(jdoGetlabel_(this)==null ||overwrite)
     {
        String strVal=obj.getLabel();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf oflabel");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
        if(updateNow){
          jdoSetlabel_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasBidiFlag()){
      if(jdoGetbidiFlag_(this)==null ||overwrite)
     {
        // The value queued is obj's, which was set to 3 at the start of this method.
        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
        if(updateNow){
          jdoSetbidiFlag_(this,new Integer(obj.getBidiFlag()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasDescription()){
     if(jdoGetdescription_(this)== null||overwrite)
      {
        String strVal=obj.getDescription();
        // The description goes through purifyBlob instead of purifyString, the only text attribute
        // treated this way.
        strVal=purifyBlob(strVal);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofdescription");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
        if(updateNow){
	          jdoSetdescription_(this,strVal);
	        }
        }
      }
    }catch(com.seldelor.platform.model.AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     }

 try{
   if (obj.hasAdminState()){
      // adminState and the lifecycle and audit values below are queued boxed and are never
      // purified or transformed.
      if(jdoGetadminState_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
        if(updateNow){
          jdoSetadminState_(this,new Integer(obj.getAdminState()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasSourceToken()){
     if(jdoGetsourceToken_(this)==null ||overwrite)
     {
        String strVal=obj.getSourceToken();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofsourceToken");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
        if(updateNow){
          jdoSetsourceToken_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }
 //Array relations

 try{
   if (obj.hasAdvertisedInterfaces()){

     com.seldelor.platform.model.topology.process.Interface[] array = obj.getAdvertisedInterfaces();
     // The relation list is rebuilt as a fresh list of records. Null entries are skipped with a
     // warning, and every other entry is persisted through persistOther. With three interfaces of
     // which one is null, the list gets two records.
     List newSet=new Vector();
     if(array!=null){
       for(int i=0;i<array.length;i++){

         if(array[i] == null) {
           log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Interface"}));
           continue;
         }

         // The records are persisted whatever the overwrite decision; only the link list below
         // depends on it.
         BaseJdo bj = (InterfaceJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
         newSet.add(bj);
       }
     }
     /**
     * Reset link arr
     */

     if(jdoGetadvertisedInterfaces_(this)==null ||overwrite)
     {
        // The whole list is replaced, not merged, with an Advertises relation. With overwrite set,
        // an empty incoming array therefore clears the stored links.
        updateMap.add(this, new JdoArrayUpdate(this,"advertisedInterfaces",newSet.toArray(new com.seldelor.platform.model.topology.process.Interface[0]),false,
        Advertises.class,false));
       if(updateNow){
	log_.debug("Updating Now advertisedInterfaces");
        jdoSetadvertisedInterfaces_(this,newSet);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasSAPs()){

     com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] array = obj.getSAPs();
     List newSet=new Vector();
     if(array!=null){
       for(int i=0;i<array.length;i++){

         if(array[i] == null) {
           log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
           continue;
         }

         BaseJdo bj = (ServiceAccessPointJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
         newSet.add(bj);
       }
     }
     /**
     * Reset link arr
     */

     if(jdoGetSAPs_(this)==null ||overwrite)
     {
        // Same rebuild as for interfaces, queued with an AccessedVia relation.
        updateMap.add(this, new JdoArrayUpdate(this,"SAPs",newSet.toArray(new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[0]),false,
        AccessedVia.class,false));
       if(updateNow){
	log_.debug("Updating Now SAPs");
        jdoSetSAPs_(this,newSet);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasActivities()){

     com.seldelor.platform.model.topology.process.Activity[] array = obj.getActivities();
     List newSet=new Vector();
     if(array!=null){
       for(int i=0;i<array.length;i++){

         if(array[i] == null) {
           log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Activity"}));
           continue;
         }

         BaseJdo bj = (ActivityJdo)persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
         newSet.add(bj);
       }
     }
     /**
     * Reset link arr
     */

     if(jdoGetactivities_(this)==null ||overwrite)
     {
        // Same rebuild for activities, queued with a Performs relation.
        updateMap.add(this, new JdoArrayUpdate(this,"activities",newSet.toArray(new com.seldelor.platform.model.topology.process.Activity[0]),false,
        Performs.class,false));
       if(updateNow){
	log_.debug("Updating Now activities");
        jdoSetactivities_(this,newSet);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   // Time values are boxed into Long for both the queued update and the immediate write.
   if (obj.hasLastLifecycleStateTime()){
     if(jdoGetlastLifecycleStateTime_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
        if(updateNow){
          jdoSetlastLifecycleStateTime_(this,new Long(obj.getLastLifecycleStateTime()));
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLastAuditTime()){
      if(jdoGetlastAuditTime_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
        if(updateNow){
          jdoSetlastAuditTime_(this,new Long(obj.getLastAuditTime()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLifecycleState()){
      if(jdoGetlifecycleState_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState",new Integer(obj.getLifecycleState())));
        if(updateNow){
          jdoSetlifecycleState_(this,new Integer(obj.getLifecycleState()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if(obj.hasPrimaryOwner()){
     // The owner is persisted first, then linked with an Owns relation under the same
     // null-or-overwrite rule as the file.
     BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
     if(jdoGetprimaryOwner_(this)==null ||overwrite)
     {
       updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner",(BaseJdo)bj,false,Owns.class,false));
       if(updateNow){
         jdoSetprimaryOwner_(this,(OrganizationalEntityJdo)bj);
       }
     }
   }
  }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasAssetID()){
     if(jdoGetassetID_(this)==null ||overwrite)
     {
        String strVal=obj.getAssetID();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofassetID");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID",strVal));
        if(updateNow){
          jdoSetassetID_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasAssetTag()){
     if(jdoGetassetTag_(this)==null ||overwrite)
     {
        String strVal=obj.getAssetTag();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofassetTag");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag",strVal));
        if(updateNow){
          jdoSetassetTag_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasCICategory()){
     if(jdoGetCICategory_(this)==null ||overwrite)
     {
        String strVal=obj.getCICategory();
        strVal=purifyString(strVal,192);
	//BIDI changes
	if(obj.hasBidiFormat()&& bidiFlag!=3)
	{
  	   log_.debug("BiDi Transf ofCICategory");
	   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
        }
        //End of BIDI changes

        updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory",strVal));
        if(updateNow){
          jdoSetCICategory_(this,strVal);
        }
     }
   }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

 try{
   if (obj.hasLastAuditState()){
      if(jdoGetlastAuditState_(this)==null ||overwrite)
     {
        updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
        if(updateNow){
          jdoSetlastAuditState_(this,new Integer(obj.getLastAuditState()));
        }
     }
  }
 }catch(com.seldelor.platform.model.AttributeNotSetException ex){
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
  }

  }catch(Exception ex)
    {
      // Any exception from the steps above is logged. A MissingKeyException keeps its identity,
      // and every other kind is wrapped in a new one with a fixed localized message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
       throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
      else throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
   }
 }

    /**
     * Copies this record's non-null fields onto another record of this class through the static
     * setters. Lists are shared by reference, not duplicated. pk_, version_, runId_, priority_ and
     * deleted_ are not copied, so the target keeps its own values. A target of another class is
     * logged and left unchanged.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        if( !(copyToJdo instanceof SoftwareModuleJdo))
        {
            log_.error( TopomgrLocalizedMessages.getString(  "Jdo.E.11" ));
            return;
        }
        SoftwareModuleJdo jdo = (SoftwareModuleJdo)copyToJdo;

        try {
            // the parent may have been morphed into another object during the update
            if( jdoGetparentSoftwareModule_( this ) != null )
            {
                // The parent may have been replaced by a morph during this update, so
                // checkForMorphTarget is asked which record now stands for it. primaryOwner is
                // handled the same way below.
                jdoSetparentSoftwareModule_( jdo, (AppServerJdo)updateMap.checkForMorphTarget( jdoGetparentSoftwareModule_( this )));
            }

            if( jdoGetfileName_( this ) != null )
            {
                jdoSetfileName_( jdo, jdoGetfileName_( this ) );
            }

            if( jdoGetname_( this ) != null )
            {
                jdoSetname_( jdo, jdoGetname_( this ) );
            }

            if( jdoGetmanagedSystemName_( this ) != null )
            {
                jdoSetmanagedSystemName_( jdo, jdoGetmanagedSystemName_( this ) );
            }

            if( jdoGetcmdbSource_( this ) != null )
            {
                jdoSetcmdbSource_( jdo, jdoGetcmdbSource_( this ) );
            }

            // file_ is copied as it is, without a morph check.
            if( jdoGetfile_( this ) != null )
            {
                jdoSetfile_( jdo, jdoGetfile_( this ) );
            }

            if( jdoGetcontextIp_( this ) != null )
            {
                jdoSetcontextIp_( jdo, jdoGetcontextIp_( this ) );
            }

            if( jdoGetcreatedBy_( this ) != null )
            {
                jdoSetcreatedBy_( jdo, jdoGetcreatedBy_( this ) );
            }

            if( jdoGetobjectType_( this ) != null )
            {
                jdoSetobjectType_( jdo, jdoGetobjectType_( this ) );
            }

            if( jdoGetbidiFormat_( this ) != null )
            {
                jdoSetbidiFormat_( jdo, jdoGetbidiFormat_( this ) );
            }

            if( jdoGetCDMSource_( this ) != null )
            {
                jdoSetCDMSource_( jdo, jdoGetCDMSource_( this ) );
            }

            if( jdoGetlabel_( this ) != null )
            {
                jdoSetlabel_( jdo, jdoGetlabel_( this ) );
            }

            if( jdoGetbidiFlag_( this ) != null )
            {
                jdoSetbidiFlag_( jdo, jdoGetbidiFlag_( this ) );
            }

            if( jdoGetdescription_( this ) != null )
            {
                jdoSetdescription_( jdo, jdoGetdescription_( this ) );
            }

            if( jdoGetguid_( this ) != null )
            {
                jdoSetguid_( jdo, jdoGetguid_( this ) );
            }

            if( jdoGetadminState_( this ) != null )
            {
                jdoSetadminState_( jdo, jdoGetadminState_( this ) );
            }

            if( jdoGetlastModifiedTime_( this ) != null )
            {
                jdoSetlastModifiedTime_( jdo, jdoGetlastModifiedTime_( this ) );
            }

            if( jdoGetsourceToken_( this ) != null )
            {
                jdoSetsourceToken_( jdo, jdoGetsourceToken_( this ) );
            }

            if( jdoGetdisplayName_( this ) != null )
            {
                jdoSetdisplayName_( jdo, jdoGetdisplayName_( this ) );
            }

            if( jdoGetlastModifiedBy_( this ) != null )
            {
                jdoSetlastModifiedBy_( jdo, jdoGetlastModifiedBy_( this ) );
            }

            // The same List object is assigned to the target, so a later change through either
            // record shows in both until one list is replaced.
            if( jdoGetadvertisedInterfaces_( this ) != null )
            {
                jdoSetadvertisedInterfaces_( jdo, jdoGetadvertisedInterfaces_( this ) );
            }

            if( jdoGetSAPs_( this ) != null )
            {
                jdoSetSAPs_( jdo, jdoGetSAPs_( this ) );
            }

            if( jdoGetactivities_( this ) != null )
            {
                jdoSetactivities_( jdo, jdoGetactivities_( this ) );
            }

            if( jdoGetlastLifecycleStateTime_( this ) != null )
            {
                jdoSetlastLifecycleStateTime_( jdo, jdoGetlastLifecycleStateTime_( this ) );
            }

            if( jdoGetlastAuditTime_( this ) != null )
            {
                jdoSetlastAuditTime_( jdo, jdoGetlastAuditTime_( this ) );
            }

            if( jdoGetlifecycleState_( this ) != null )
            {
                jdoSetlifecycleState_( jdo, jdoGetlifecycleState_( this ) );
            }

            if( jdoGetprimaryOwner_( this ) != null )
            {
                jdoSetprimaryOwner_( jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget( jdoGetprimaryOwner_( this )));
            }

            if( jdoGetassetID_( this ) != null )
            {
                jdoSetassetID_( jdo, jdoGetassetID_( this ) );
            }

            if( jdoGetassetTag_( this ) != null )
            {
                jdoSetassetTag_( jdo, jdoGetassetTag_( this ) );
            }

            if( jdoGetCICategory_( this ) != null )
            {
                jdoSetCICategory_( jdo, jdoGetCICategory_( this ) );
            }

            if( jdoGetlastAuditState_( this ) != null )
            {
                jdoSetlastAuditState_( jdo, jdoGetlastAuditState_( this ) );
            }
        }
        catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString(  "Jdo.E.12" ), ex );
        }
    }

    /**
     * This class removes and deletes no references; these four methods are empty.
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws
        AttributeNotSetException
    {
    }

    public void deleteJdoRefs( TopologyActionContext ctx )
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws
            AttributeNotSetException
    {
    }

    /**
     * Restoring clears only the deleted flag; no related record is touched.
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        undelete();
    }

    /**
     * Compare two JDO objects to see if they are identical.
     * @param otherJdo the other JDO to compare
     * @param compareDyanamicAttrs true to compare fields that may change after a partial discovery
     * @param deepCompare true to compare deep key objects
     * @return ObjectCompareResults the compare results
     */
    public ObjectCompareResults compareJdo( BaseJdo otherJdo, boolean compareDyanamicAttrs, boolean deepCompare )
    {
        // Starts a fresh visited map, so each top-level comparison tracks its own pairs.
        return compareJdo( otherJdo, compareDyanamicAttrs, deepCompare, new TwoDimensionalMap() );
    }

	/**
	 * Compares this record with obj field by field and returns only the differences. A pair
	 * already in visitedNodesMap returns an empty result, which ends cycles, and each pair is
	 * recorded before any nested comparison. parent, displayName, contextIp, objectType,
	 * CDMSource, cmdbSource and the bookkeeping fields are not compared. The two flags are only
	 * passed down to nested comparisons.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo( final com.ibm.cdb.topomgr.jdo.BaseJdo obj, final boolean checkDynamicProperties, final boolean matchDeep,
		final com.seldelor.platform.util.TwoDimensionalMap visitedNodesMap )
	{
		if( visitedNodesMap.get( this, obj ) != null )
			return new  com.seldelor.comparison.ObjectCompareResults( this, obj );
		final  com.seldelor.comparison.ObjectCompareResults embeddedResults = new  com.seldelor.comparison.ObjectCompareResults( this, obj );
		visitedNodesMap.put( this, obj, embeddedResults );
		SoftwareModuleJdo objJdo = null;
		// When obj is not a SoftwareModuleJdo the cast fails, and the result is returned with no
		// differences recorded.
		try{
			objJdo = (SoftwareModuleJdo)obj;
		}catch( Exception excep ){
			return embeddedResults;
		}
		// field 'fileName'
		if( (jdoGetfileName_(this)) != null || jdoGetfileName_(objJdo) != null ){
			// Primitive pattern used for most fields: nothing is added when both values are null.
			// A one-sided null, or unequal values, adds a PrimitiveCompareResults under the
			// attribute name; a file name of a.war against null, for example, records (a.war,
			// null).
			if( jdoGetfileName_(this) == null )
				embeddedResults.addNestedResults( "fileName", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetfileName_(objJdo) ) );
			else if( jdoGetfileName_(objJdo) == null )
				 embeddedResults.addNestedResults( "fileName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetfileName_(this), null ) );
			else if( !(jdoGetfileName_(this).equals(jdoGetfileName_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = fileName");
				embeddedResults.addNestedResults( "fileName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetfileName_(this), jdoGetfileName_(objJdo) ) );
			}
		}
		// field 'name'
		if( (jdoGetname_(this)) != null || jdoGetname_(objJdo) != null ){
			if( jdoGetname_(this) == null )
				embeddedResults.addNestedResults( "name", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetname_(objJdo) ) );
			else if( jdoGetname_(objJdo) == null )
				 embeddedResults.addNestedResults( "name", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_(this), null ) );
			else if( !(jdoGetname_(this).equals(jdoGetname_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = name");
				embeddedResults.addNestedResults( "name", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(objJdo) ) );
			}
		}
		// field 'file'
		if( (jdoGetfile_(this)) == null && jdoGetfile_(objJdo) != null ){
			// Reference pattern: a one-sided null is a difference. When both are set, their nested
			// compareJdo result is added only if it is not empty.
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = file");
			embeddedResults.addNestedResults( "file",
				new com.seldelor.comparison.ObjectCompareResults( null, jdoGetfile_(objJdo) ) );
		}else if( (jdoGetfile_(this)) != null && jdoGetfile_(objJdo) == null ){
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = file");
			embeddedResults.addNestedResults( "file", new
				com.seldelor.comparison.ObjectCompareResults( jdoGetfile_(this), null ) );
		}else if( (jdoGetfile_(this)) != null || jdoGetfile_(objJdo) != null ){
			final  com.seldelor.comparison.ObjectCompareResults results =
				((com.ibm.cdb.topomgr.jdo.BaseJdo)jdoGetfile_(this)).compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)jdoGetfile_(objJdo),
					checkDynamicProperties, matchDeep, visitedNodesMap );
			if( !results.isEmpty() )
				 embeddedResults.addNestedResults( "file", results );
		}
		// field 'managedSystemName'
		if( (jdoGetmanagedSystemName_(this)) != null || jdoGetmanagedSystemName_(objJdo) != null ){
			if( jdoGetmanagedSystemName_(this) == null )
				embeddedResults.addNestedResults( "managedSystemName", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetmanagedSystemName_(objJdo) ) );
			else if( jdoGetmanagedSystemName_(objJdo) == null )
				 embeddedResults.addNestedResults( "managedSystemName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
			else if( !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = managedSystemName");
				embeddedResults.addNestedResults( "managedSystemName", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(objJdo) ) );
			}
		}
		// field 'createdBy'
		if( (jdoGetcreatedBy_(this)) != null || jdoGetcreatedBy_(objJdo) != null ){
			if( jdoGetcreatedBy_(this) == null )
				embeddedResults.addNestedResults( "createdBy", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetcreatedBy_(objJdo) ) );
			else if( jdoGetcreatedBy_(objJdo) == null )
				 embeddedResults.addNestedResults( "createdBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
			else if( !(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = createdBy");
				embeddedResults.addNestedResults( "createdBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(objJdo) ) );
			}
		}
		// field 'bidiFormat'
		if( (jdoGetbidiFormat_(this)) != null || jdoGetbidiFormat_(objJdo) != null ){
			if( jdoGetbidiFormat_(this) == null )
				embeddedResults.addNestedResults( "bidiFormat", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFormat_(objJdo) ) );
			else if( jdoGetbidiFormat_(objJdo) == null )
				 embeddedResults.addNestedResults( "bidiFormat", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
			else if( !(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = bidiFormat");
				embeddedResults.addNestedResults( "bidiFormat", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(objJdo) ) );
			}
		}
		// field 'label'
		if( (jdoGetlabel_(this)) != null || jdoGetlabel_(objJdo) != null ){
			if( jdoGetlabel_(this) == null )
				embeddedResults.addNestedResults( "label", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlabel_(objJdo) ) );
			else if( jdoGetlabel_(objJdo) == null )
				 embeddedResults.addNestedResults( "label", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_(this), null ) );
			else if( !(jdoGetlabel_(this).equals(jdoGetlabel_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = label");
				embeddedResults.addNestedResults( "label", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(objJdo) ) );
			}
		}
		// field 'bidiFlag'
		if( (jdoGetbidiFlag_(this)) != null || jdoGetbidiFlag_(objJdo) != null ){
			if( jdoGetbidiFlag_(this) == null )
				embeddedResults.addNestedResults( "bidiFlag", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetbidiFlag_(objJdo) ) );
			else if( jdoGetbidiFlag_(objJdo) == null )
				 embeddedResults.addNestedResults( "bidiFlag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
			else if( !(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = bidiFlag");
				embeddedResults.addNestedResults( "bidiFlag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(objJdo) ) );
			}
		}
		// field 'description'
		if( (jdoGetdescription_(this)) != null || jdoGetdescription_(objJdo) != null ){
			if( jdoGetdescription_(this) == null )
				embeddedResults.addNestedResults( "description", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetdescription_(objJdo) ) );
			else if( jdoGetdescription_(objJdo) == null )
				 embeddedResults.addNestedResults( "description", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_(this), null ) );
			else if( !(jdoGetdescription_(this).equals(jdoGetdescription_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = description");
				embeddedResults.addNestedResults( "description", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(objJdo) ) );
			}
		}
		// field 'guid'
		if( (jdoGetguid_(this)) != null || jdoGetguid_(objJdo) != null ){
			if( jdoGetguid_(this) == null )
				embeddedResults.addNestedResults( "guid", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetguid_(objJdo) ) );
			else if( jdoGetguid_(objJdo) == null )
				 embeddedResults.addNestedResults( "guid", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_(this), null ) );
			else if( !(jdoGetguid_(this).equals(jdoGetguid_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = guid");
				embeddedResults.addNestedResults( "guid", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(objJdo) ) );
			}
		}
		// field 'adminState'
		if( (jdoGetadminState_(this)) != null || jdoGetadminState_(objJdo) != null ){
			if( jdoGetadminState_(this) == null )
				embeddedResults.addNestedResults( "adminState", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetadminState_(objJdo) ) );
			else if( jdoGetadminState_(objJdo) == null )
				 embeddedResults.addNestedResults( "adminState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_(this), null ) );
			else if( !(jdoGetadminState_(this).equals(jdoGetadminState_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = adminState");
				embeddedResults.addNestedResults( "adminState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(objJdo) ) );
			}
		}
		// field 'lastModifiedTime'
		if( (jdoGetlastModifiedTime_(this)) != null || jdoGetlastModifiedTime_(objJdo) != null ){
			if( jdoGetlastModifiedTime_(this) == null )
				embeddedResults.addNestedResults( "lastModifiedTime", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedTime_(objJdo) ) );
			else if( jdoGetlastModifiedTime_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastModifiedTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
			else if( !(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastModifiedTime");
				embeddedResults.addNestedResults( "lastModifiedTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(objJdo) ) );
			}
		}
		// field 'sourceToken'
		if( (jdoGetsourceToken_(this)) != null || jdoGetsourceToken_(objJdo) != null ){
			if( jdoGetsourceToken_(this) == null )
				embeddedResults.addNestedResults( "sourceToken", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetsourceToken_(objJdo) ) );
			else if( jdoGetsourceToken_(objJdo) == null )
				 embeddedResults.addNestedResults( "sourceToken", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
			else if( !(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = sourceToken");
				embeddedResults.addNestedResults( "sourceToken", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(objJdo) ) );
			}
		}
		// field 'lastModifiedBy'
		if( (jdoGetlastModifiedBy_(this)) != null || jdoGetlastModifiedBy_(objJdo) != null ){
			if( jdoGetlastModifiedBy_(this) == null )
				embeddedResults.addNestedResults( "lastModifiedBy", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastModifiedBy_(objJdo) ) );
			else if( jdoGetlastModifiedBy_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastModifiedBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
			else if( !(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastModifiedBy");
				embeddedResults.addNestedResults( "lastModifiedBy", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(objJdo) ) );
			}
		}
		// field 'advertisedInterfaces'
		{
			// List pattern: each left element is matched with the first right element that
			// similarJdo accepts. A match adds its nested comparison if it is not empty, and an
			// unmatched left element is reported as left missing. For example, left [x, y] and
			// right [x] by name give a nested compare of x and report y as left missing.
			final com.seldelor.comparison.ArrayCompareResults arrayCompRes = new com.seldelor.comparison.ArrayCompareResults();
			final java.util.Collection vec1 = jdoGetadvertisedInterfaces_(this);
			final java.util.Collection vec2 = jdoGetadvertisedInterfaces_(objJdo);
			// Skipped entirely when both lists are null or empty.
			if( !(vec1 == null || vec1.size() == 0) || !(vec2 == null || vec2.size() == 0) ){
				final java.util.Iterator iter = ( vec1 == null ) ? null : vec1.iterator();
				while( iter != null && iter.hasNext()){
					boolean bFound = false;
					final InterfaceJdo jdoInner = (InterfaceJdo)iter.next();
					final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
					while( iter2 != null && iter2.hasNext() ){
						final  InterfaceJdo jdoInner2 = (InterfaceJdo)iter2.next();
						// Matching is by name only. Two elements with the same name are compared,
						// and their other differences appear as nested results rather than as
						// missing entries.
						if( jdoInner.similarJdo( jdoInner2 ) ){
							final  com.seldelor.comparison.ObjectCompareResults objectCompres =
								((  com.ibm.cdb.topomgr.jdo.BaseJdo )jdoInner).compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)jdoInner2,
									checkDynamicProperties, matchDeep, visitedNodesMap );
							if( !objectCompres.isEmpty() )
								arrayCompRes.addNestedResultsMatch( objectCompres );
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = advertisedInterfaces, left missing");
						arrayCompRes.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoInner, null ) );
					}
				}
				// The second pass only looks for a partner for each right element. Matched right
				// elements are not compared a second time, and unmatched ones are reported as
				// right missing.
				final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
				while( iter2 != null && iter2.hasNext() ){
					final InterfaceJdo jdoInner2 = (InterfaceJdo)iter2.next();
					boolean bFound = false;
					final java.util.Iterator iter4 = (vec1 == null ) ? null : vec1.iterator();
					while( iter4 != null && iter4.hasNext() ){
						final InterfaceJdo jdoInner4 = (InterfaceJdo)iter4.next();
						if( jdoInner2.similarJdo( jdoInner4 ) ){
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = advertisedInterfaces, right missing");
						arrayCompRes.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoInner2 ) );
					}
				}
			}
			// The list entry is added only when some match, left or right difference was recorded.
			if( !arrayCompRes.isEmpty() )
				embeddedResults.addNestedResults( "advertisedInterfaces", arrayCompRes );
		}
		// field 'SAPs'
		{
			final com.seldelor.comparison.ArrayCompareResults arrayCompRes = new com.seldelor.comparison.ArrayCompareResults();
			final java.util.Collection vec1 = jdoGetSAPs_(this);
			final java.util.Collection vec2 = jdoGetSAPs_(objJdo);
			if( !(vec1 == null || vec1.size() == 0) || !(vec2 == null || vec2.size() == 0) ){
				final java.util.Iterator iter = ( vec1 == null ) ? null : vec1.iterator();
				while( iter != null && iter.hasNext()){
					boolean bFound = false;
					final ServiceAccessPointJdo jdoInner = (ServiceAccessPointJdo)iter.next();
					final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
					while( iter2 != null && iter2.hasNext() ){
						final  ServiceAccessPointJdo jdoInner2 = (ServiceAccessPointJdo)iter2.next();
						if( jdoInner.similarJdo( jdoInner2 ) ){
							final  com.seldelor.comparison.ObjectCompareResults objectCompres =
								((  com.ibm.cdb.topomgr.jdo.BaseJdo )jdoInner).compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)jdoInner2,
									checkDynamicProperties, matchDeep, visitedNodesMap );
							if( !objectCompres.isEmpty() )
								arrayCompRes.addNestedResultsMatch( objectCompres );
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = SAPs, left missing");
						arrayCompRes.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoInner, null ) );
					}
				}
				final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
				while( iter2 != null && iter2.hasNext() ){
					final ServiceAccessPointJdo jdoInner2 = (ServiceAccessPointJdo)iter2.next();
					boolean bFound = false;
					final java.util.Iterator iter4 = (vec1 == null ) ? null : vec1.iterator();
					while( iter4 != null && iter4.hasNext() ){
						final ServiceAccessPointJdo jdoInner4 = (ServiceAccessPointJdo)iter4.next();
						if( jdoInner2.similarJdo( jdoInner4 ) ){
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = SAPs, right missing");
						arrayCompRes.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoInner2 ) );
					}
				}
			}
			if( !arrayCompRes.isEmpty() )
				embeddedResults.addNestedResults( "SAPs", arrayCompRes );
		}
		// field 'activities'
		{
			final com.seldelor.comparison.ArrayCompareResults arrayCompRes = new com.seldelor.comparison.ArrayCompareResults();
			final java.util.Collection vec1 = jdoGetactivities_(this);
			final java.util.Collection vec2 = jdoGetactivities_(objJdo);
			if( !(vec1 == null || vec1.size() == 0) || !(vec2 == null || vec2.size() == 0) ){
				final java.util.Iterator iter = ( vec1 == null ) ? null : vec1.iterator();
				while( iter != null && iter.hasNext()){
					boolean bFound = false;
					final ActivityJdo jdoInner = (ActivityJdo)iter.next();
					final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
					while( iter2 != null && iter2.hasNext() ){
						final  ActivityJdo jdoInner2 = (ActivityJdo)iter2.next();
						if( jdoInner.similarJdo( jdoInner2 ) ){
							final  com.seldelor.comparison.ObjectCompareResults objectCompres =
								((  com.ibm.cdb.topomgr.jdo.BaseJdo )jdoInner).compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)jdoInner2,
									checkDynamicProperties, matchDeep, visitedNodesMap );
							if( !objectCompres.isEmpty() )
								arrayCompRes.addNestedResultsMatch( objectCompres );
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = activities, left missing");
						arrayCompRes.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoInner, null ) );
					}
				}
				final java.util.Iterator iter2 = ( vec2 == null ) ? null : vec2.iterator();
				while( iter2 != null && iter2.hasNext() ){
					final ActivityJdo jdoInner2 = (ActivityJdo)iter2.next();
					boolean bFound = false;
					final java.util.Iterator iter4 = (vec1 == null ) ? null : vec1.iterator();
					while( iter4 != null && iter4.hasNext() ){
						final ActivityJdo jdoInner4 = (ActivityJdo)iter4.next();
						if( jdoInner2.similarJdo( jdoInner4 ) ){
							bFound = true;
							break;
						}
					}
					if( bFound == false ){
						SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = activities, right missing");
						arrayCompRes.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoInner2 ) );
					}
				}
			}
			if( !arrayCompRes.isEmpty() )
				embeddedResults.addNestedResults( "activities", arrayCompRes );
		}
		// field 'lastLifecycleStateTime'
		if( (jdoGetlastLifecycleStateTime_(this)) != null || jdoGetlastLifecycleStateTime_(objJdo) != null ){
			if( jdoGetlastLifecycleStateTime_(this) == null )
				embeddedResults.addNestedResults( "lastLifecycleStateTime", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastLifecycleStateTime_(objJdo) ) );
			else if( jdoGetlastLifecycleStateTime_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastLifecycleStateTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), null ) );
			else if( !(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastLifecycleStateTime");
				embeddedResults.addNestedResults( "lastLifecycleStateTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(objJdo) ) );
			}
		}
		// field 'lastAuditTime'
		if( (jdoGetlastAuditTime_(this)) != null || jdoGetlastAuditTime_(objJdo) != null ){
			if( jdoGetlastAuditTime_(this) == null )
				embeddedResults.addNestedResults( "lastAuditTime", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastAuditTime_(objJdo) ) );
			else if( jdoGetlastAuditTime_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastAuditTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditTime_(this), null ) );
			else if( !(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastAuditTime");
				embeddedResults.addNestedResults( "lastAuditTime", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(objJdo) ) );
			}
		}
		// field 'lifecycleState'
		if( (jdoGetlifecycleState_(this)) != null || jdoGetlifecycleState_(objJdo) != null ){
			if( jdoGetlifecycleState_(this) == null )
				embeddedResults.addNestedResults( "lifecycleState", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlifecycleState_(objJdo) ) );
			else if( jdoGetlifecycleState_(objJdo) == null )
				 embeddedResults.addNestedResults( "lifecycleState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlifecycleState_(this), null ) );
			else if( !(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lifecycleState");
				embeddedResults.addNestedResults( "lifecycleState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlifecycleState_(this), jdoGetlifecycleState_(objJdo) ) );
			}
		}
		// field 'primaryOwner'
		if( (jdoGetprimaryOwner_(this)) == null && jdoGetprimaryOwner_(objJdo) != null ){
			// The owner is compared with the same reference pattern as the file, recursing into
			// the owners when both are set.
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = primaryOwner");
			embeddedResults.addNestedResults( "primaryOwner",
				new com.seldelor.comparison.ObjectCompareResults( null, jdoGetprimaryOwner_(objJdo) ) );
		}else if( (jdoGetprimaryOwner_(this)) != null && jdoGetprimaryOwner_(objJdo) == null ){
			SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = primaryOwner");
			embeddedResults.addNestedResults( "primaryOwner", new
				com.seldelor.comparison.ObjectCompareResults( jdoGetprimaryOwner_(this), null ) );
		}else if( (jdoGetprimaryOwner_(this)) != null || jdoGetprimaryOwner_(objJdo) != null ){
			final  com.seldelor.comparison.ObjectCompareResults results =
				((com.ibm.cdb.topomgr.jdo.BaseJdo)jdoGetprimaryOwner_(this)).compareJdo( (com.ibm.cdb.topomgr.jdo.BaseJdo)jdoGetprimaryOwner_(objJdo),
					checkDynamicProperties, matchDeep, visitedNodesMap );
			if( !results.isEmpty() )
				 embeddedResults.addNestedResults( "primaryOwner", results );
		}
		// field 'assetID'
		if( (jdoGetassetID_(this)) != null || jdoGetassetID_(objJdo) != null ){
			if( jdoGetassetID_(this) == null )
				embeddedResults.addNestedResults( "assetID", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetassetID_(objJdo) ) );
			else if( jdoGetassetID_(objJdo) == null )
				 embeddedResults.addNestedResults( "assetID", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetID_(this), null ) );
			else if( !(jdoGetassetID_(this).equals(jdoGetassetID_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = assetID");
				embeddedResults.addNestedResults( "assetID", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetID_(this), jdoGetassetID_(objJdo) ) );
			}
		}
		// field 'assetTag'
		if( (jdoGetassetTag_(this)) != null || jdoGetassetTag_(objJdo) != null ){
			if( jdoGetassetTag_(this) == null )
				embeddedResults.addNestedResults( "assetTag", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetassetTag_(objJdo) ) );
			else if( jdoGetassetTag_(objJdo) == null )
				 embeddedResults.addNestedResults( "assetTag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetTag_(this), null ) );
			else if( !(jdoGetassetTag_(this).equals(jdoGetassetTag_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = assetTag");
				embeddedResults.addNestedResults( "assetTag", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetassetTag_(this), jdoGetassetTag_(objJdo) ) );
			}
		}
		// field 'CICategory'
		if( (jdoGetCICategory_(this)) != null || jdoGetCICategory_(objJdo) != null ){
			if( jdoGetCICategory_(this) == null )
				embeddedResults.addNestedResults( "CICategory", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetCICategory_(objJdo) ) );
			else if( jdoGetCICategory_(objJdo) == null )
				 embeddedResults.addNestedResults( "CICategory", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetCICategory_(this), null ) );
			else if( !(jdoGetCICategory_(this).equals(jdoGetCICategory_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = CICategory");
				embeddedResults.addNestedResults( "CICategory", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetCICategory_(this), jdoGetCICategory_(objJdo) ) );
			}
		}
		// field 'lastAuditState'
		if( (jdoGetlastAuditState_(this)) != null || jdoGetlastAuditState_(objJdo) != null ){
			if( jdoGetlastAuditState_(this) == null )
				embeddedResults.addNestedResults( "lastAuditState", new  com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetlastAuditState_(objJdo) ) );
			else if( jdoGetlastAuditState_(objJdo) == null )
				 embeddedResults.addNestedResults( "lastAuditState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditState_(this), null ) );
			else if( !(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(objJdo))) ){
				SoftwareModuleJdo.log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastAuditState");
				embeddedResults.addNestedResults( "lastAuditState", new  com.seldelor.comparison.PrimitiveCompareResults( jdoGetlastAuditState_(this), jdoGetlastAuditState_(objJdo) ) );
			}
		}
		// An empty result means no compared field differed.
		return embeddedResults;
	}

	/**
	 * Checks the database for a row with this record's GUID under any version other than 0. The
	 * GUID goes in as a parameter, and the final true is passed through to runQuerySingle.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		final String filterClause = "guid_ == guidParam" + " && " + "version_ != 0";
		final String parameterDeclaration = "java.lang.String guidParam";
		final List parameterList = new Vector();
		// Reads the raw GUID string through the helper, so an unset GUID is passed as null.
		parameterList.add(jdoGetguid_(this));
		
		return runQuerySingle(filterClause,
				parameterDeclaration, parameterList,SoftwareModuleJdo.class,
				context.getPersistenceManager(), true) != null;
	}

	/**
	 * Loads a class by name for the caches. A missing class becomes NoClassDefFoundError, which in
	 * the static initializer stops this class from loading.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance already attached to sm, with flags set to 1 so reads consult the
	 * StateManager, and with pk_ taken from the key object oID.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oID) {
		SoftwareModuleJdo inst = new SoftwareModuleJdo();
		inst.jdoStateManager = sm;
		inst.jdoFlags = 1;
		inst.jdoCopyKeyFieldsFromObjectId(oID);
		return inst;
	}

	/**
	 * Same as the form above, but pk_ is left unset.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SoftwareModuleJdo inst = new SoftwareModuleJdo();
		inst.jdoStateManager = sm;
		inst.jdoFlags = 1;
		return inst;
	}

	/**
	 * Must equal the length of jdoFieldNames; the switch statements below cover local numbers 0 to
	 * 35.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 36;
	}

	/**
	 * Asks the StateManager for a new value of one field and stores it directly. The absolute
	 * number is turned into a local one by subtracting the inherited count, and a result below 0
	 * or above 35 throws IllegalArgumentException. The StateManager is given the absolute number
	 * back; 30, for example, replaces pk_.
	 */
	public void jdoReplaceField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 1:
			CICategory_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 2:
			SAPs_ = (List) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 3:
			activities_ = (List) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 4:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 5:
			advertisedInterfaces_ = (List) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 6:
			assetID_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 7:
			assetTag_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 8:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 9:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 10:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 11:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 12:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 13:
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 14:
			description_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 15:
			displayName_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 16:
			fileName_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 17:
			file_ = (DataFileJdo) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 18:
			guid_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 19:
			label_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 20:
			lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			return;
		case 21:
			lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 22:
			lastLifecycleStateTime_ = (Long) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 23:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			return;
		case 24:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			return;
		case 25:
			lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			return;
		case 26:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			return;
		case 27:
			name_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 28:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 29:
			parentSoftwareModule_ = (AppServerJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 30:
			pk_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 31:
			primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 32:
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 33:
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 34:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 35:
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Replaces each listed field in order. An invalid number stops the loop with the earlier
	 * fields already replaced.
	 */
	public void jdoReplaceFields(int indices[]) {
		for (int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);

	}

	/**
	 * The reverse of jdoReplaceField: hands each raw field value to the StateManager under its
	 * absolute number, without going through the jdoGet helpers.
	 */
	public void jdoProvideField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CICategory_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, SAPs_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, activities_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, adminState_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, advertisedInterfaces_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, assetID_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, assetTag_);
			return;
		case 8:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, bidiFlag_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, bidiFormat_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, cmdbSource_);
			return;
		case 11:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, contextIp_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, createdBy_);
			return;
		case 13:
			jdoStateManager.providedBooleanField(this, index
					+ jdoInheritedFieldCount, deleted_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, description_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, displayName_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, fileName_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, file_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, guid_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, label_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastAuditState_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastAuditTime_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastLifecycleStateTime_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, lastModifiedBy_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastModifiedTime_);
			return;
		case 25:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lifecycleState_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, managedSystemName_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, name_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, objectType_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, parentSoftwareModule_);
			return;
		case 30:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, pk_);
			return;
		case 31:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, primaryOwner_);
			return;
		case 32:
			jdoStateManager.providedIntField(this, index
					+ jdoInheritedFieldCount, priority_);
			return;
		case 33:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, runId_);
			return;
		case 34:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, sourceToken_);
			return;
		case 35:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, version_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int indices[]) {
		for (int i = 0; i < indices.length; i++)
			jdoProvideField(indices[i]);

	}

	/**
	 * Copies one raw field from o. Lists and related records are shared, not duplicated.
	 */
	protected void jdoCopyField(SoftwareModuleJdo o, int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0:
			CDMSource_ = o.CDMSource_;
			return;
		case 1:
			CICategory_ = o.CICategory_;
			return;
		case 2:
			SAPs_ = o.SAPs_;
			return;
		case 3:
			activities_ = o.activities_;
			return;
		case 4:
			adminState_ = o.adminState_;
			return;
		case 5:
			advertisedInterfaces_ = o.advertisedInterfaces_;
			return;
		case 6:
			assetID_ = o.assetID_;
			return;
		case 7:
			assetTag_ = o.assetTag_;
			return;
		case 8:
			bidiFlag_ = o.bidiFlag_;
			return;
		case 9:
			bidiFormat_ = o.bidiFormat_;
			return;
		case 10:
			cmdbSource_ = o.cmdbSource_;
			return;
		case 11:
			contextIp_ = o.contextIp_;
			return;
		case 12:
			createdBy_ = o.createdBy_;
			return;
		case 13:
			deleted_ = o.deleted_;
			return;
		case 14:
			description_ = o.description_;
			return;
		case 15:
			displayName_ = o.displayName_;
			return;
		case 16:
			fileName_ = o.fileName_;
			return;
		case 17:
			file_ = o.file_;
			return;
		case 18:
			guid_ = o.guid_;
			return;
		case 19:
			label_ = o.label_;
			return;
		case 20:
			lastAuditState_ = o.lastAuditState_;
			return;
		case 21:
			lastAuditTime_ = o.lastAuditTime_;
			return;
		case 22:
			lastLifecycleStateTime_ = o.lastLifecycleStateTime_;
			return;
		case 23:
			lastModifiedBy_ = o.lastModifiedBy_;
			return;
		case 24:
			lastModifiedTime_ = o.lastModifiedTime_;
			return;
		case 25:
			lifecycleState_ = o.lifecycleState_;
			return;
		case 26:
			managedSystemName_ = o.managedSystemName_;
			return;
		case 27:
			name_ = o.name_;
			return;
		case 28:
			objectType_ = o.objectType_;
			return;
		case 29:
			parentSoftwareModule_ = o.parentSoftwareModule_;
			return;
		case 30:
			pk_ = o.pk_;
			return;
		case 31:
			primaryOwner_ = o.primaryOwner_;
			return;
		case 32:
			priority_ = o.priority_;
			return;
		case 33:
			runId_ = o.runId_;
			return;
		case 34:
			sourceToken_ = o.sourceToken_;
			return;
		case 35:
			version_ = o.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both objects must share the same StateManager, and it must not be null. Otherwise
	 * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
	 */
	public void jdoCopyFields(Object other, int indices[]) {
		SoftwareModuleJdo o = (SoftwareModuleJdo) other;
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			jdoCopyField(o, indices[i]);

	}

	/**
	 * State queries: with no StateManager the object is not managed, and each query below answers
	 * null or false; otherwise the StateManager answers.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the StateManager prepare this object before Java serialization. writeObject calls it,
	 * and it does nothing on an unmanaged object.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
		} else {
			jdoStateManager.preSerialize(this);
			return;
		}
	}

	/**
	 * Marks a field as changed, by name, through the StateManager; it is ignored on an unmanaged
	 * object.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Takes the access mode from the StateManager; this is how jdoFlags changes after
	 * jdoNewInstance.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
		} else {
			jdoFlags = jdoStateManager.replacingFlags(this);
			return;
		}
	}

	/**
	 * Synchronized so that two threads cannot attach a StateManager at once. An attached manager
	 * itself decides what replaces it. An unattached object checks the SET_STATE_MANAGER
	 * permission when a SecurityManager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager
					.replacingStateManager(this, sm);
			return;
		} else {
			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
			return;
		}
	}

	/**
	 * pk_ is the only key field, number 30 plus the inherited count. These four methods move it
	 * between this object, the runtime's field suppliers and consumers, and a
	 * SoftwareModuleJdoKey; any other key type throws ClassCastException.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm,
			Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		o.pk_ = fm.fetchStringField(30 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm,
			Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		fm.storeStringField(30 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		pk_ = o.pk_;
	}

	/**
	 * Both forms build a SoftwareModuleJdoKey, one from the key's string form and one empty.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new SoftwareModuleJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new SoftwareModuleJdoKey();
	}

	/**
	 * Read pattern used for most fields: with flags at 0 or below, or with no StateManager, the
	 * raw field is returned. Otherwise a loaded field is returned directly, and an unloaded one is
	 * fetched from the StateManager with the raw value passed as the current value.
	 */
	public static final String jdoGetCDMSource_(SoftwareModuleJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CDMSource_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
			return objPC.CDMSource_;
		else
			return (String) sm.getStringField(objPC, jdoInheritedFieldCount
					+ 0, objPC.CDMSource_);
	}

	/**
	 * Write pattern: with flags exactly 0, or with no StateManager, the raw field is assigned.
	 * Otherwise the StateManager receives the old and new values and makes the assignment itself.
	 */
	public static final void jdoSetCDMSource_(SoftwareModuleJdo objPC,
			String newVal) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = newVal;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = newVal;
		} else {
			sm.setStringField(objPC, jdoInheritedFieldCount + 0,
					objPC.CDMSource_, newVal);
			return;
		}
	}

	public static final String jdoGetCICategory_(SoftwareModuleJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CICategory_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CICategory_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
			return objPC.CICategory_;
		else
			return (String) sm.getStringField(objPC, jdoInheritedFieldCount
					+ 1, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(SoftwareModuleJdo objPC,
			String newVal) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = newVal;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = newVal;
		} else {
			sm.setStringField(objPC, jdoInheritedFieldCount + 1,
					objPC.CICategory_, newVal);
			return;
		}
	}

	/**
	 * List and reference fields skip the flags check. Whenever a StateManager is attached, every
	 * read and write of them goes through it.
	 */
	public static final List jdoGetSAPs_(SoftwareModuleJdo objPC) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.SAPs_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
			return objPC.SAPs_;
		else
			return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 2,
					objPC.SAPs_);
	}

	public static final void jdoSetSAPs_(SoftwareModuleJdo objPC, List newVal) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SAPs_ = newVal;
		} else {
			sm.setObjectField(objPC, jdoInheritedFieldCount + 2,
					objPC.SAPs_, newVal);
			return;
		}
	}

	public static final List jdoGetactivities_(SoftwareModuleJdo objPC) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.activities_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
			return objPC.activities_;
		else
			return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 3,
					objPC.activities_);
	}

	public static final void jdoSetactivities_(SoftwareModuleJdo objPC,
			List newVal) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.activities_ = newVal;
		} else {
			sm.setObjectField(objPC, jdoInheritedFieldCount + 3,
					objPC.activities_, newVal);
			return;
		}
	}

	public static final Integer jdoGetadminState_(SoftwareModuleJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.adminState_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.adminState_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
			return objPC.adminState_;
		else
			return (Integer) sm.getObjectField(objPC,
					jdoInheritedFieldCount + 4, objPC.adminState_);
	}

	public static final void jdoSetadminState_(SoftwareModuleJdo objPC,
			Integer newVal) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = newVal;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = newVal;
		} else {
			sm.setObjectField(objPC, jdoInheritedFieldCount + 4,
					objPC.adminState_, newVal);
			return;
		}
	}

	//--------------------------------------------------------
	// JDO field get/set helpers
	//--------------------------------------------------------
	public static final List jdoGetadvertisedInterfaces_(SoftwareModuleJdo objPC)
	{
		// Same mediated access for the interface list, with the field number, local 5, computed
		// once.
		if (objPC.jdoStateManager == null)
			return objPC.advertisedInterfaces_;
		int field = jdoInheritedFieldCount + 5;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.advertisedInterfaces_;
		return (List) objPC.jdoStateManager.getObjectField(objPC, field, objPC.advertisedInterfaces_);
	}

	public static final void jdoSetadvertisedInterfaces_(SoftwareModuleJdo objPC, List val)
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.advertisedInterfaces_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 5), objPC.advertisedInterfaces_,val);
		}
	}

	public static final String jdoGetassetID_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.assetID_;
		if (objPC.jdoStateManager == null)
			return objPC.assetID_;
		int field = jdoInheritedFieldCount + 6;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.assetID_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.assetID_);
	}

	public static final void jdoSetassetID_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.assetID_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.assetID_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 6), objPC.assetID_,val);
		}
	}

	public static final String jdoGetassetTag_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.assetTag_;
		if (objPC.jdoStateManager == null)
			return objPC.assetTag_;
		int field = jdoInheritedFieldCount + 7;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.assetTag_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.assetTag_);
	}

	public static final void jdoSetassetTag_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.assetTag_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.assetTag_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 7), objPC.assetTag_,val);
		}
	}

	public static final Integer jdoGetbidiFlag_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFlag_;
		if (objPC.jdoStateManager == null)
			return objPC.bidiFlag_;
		int field = jdoInheritedFieldCount + 8;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.bidiFlag_;
		return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(SoftwareModuleJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.bidiFlag_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.bidiFlag_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 8), objPC.bidiFlag_,val);
		}
	}

	public static final String jdoGetbidiFormat_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFormat_;
		if (objPC.jdoStateManager == null)
			return objPC.bidiFormat_;
		int field = jdoInheritedFieldCount + 9;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.bidiFormat_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.bidiFormat_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.bidiFormat_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 9), objPC.bidiFormat_,val);
		}
	}

	public static final String jdoGetcmdbSource_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.cmdbSource_;
		if (objPC.jdoStateManager == null)
			return objPC.cmdbSource_;
		int field = jdoInheritedFieldCount + 10;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.cmdbSource_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.cmdbSource_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.cmdbSource_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 10), objPC.cmdbSource_,val);
		}
	}

	public static final String jdoGetcontextIp_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.contextIp_;
		if (objPC.jdoStateManager == null)
			return objPC.contextIp_;
		int field = jdoInheritedFieldCount + 11;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.contextIp_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.contextIp_);
	}

	public static final void jdoSetcontextIp_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.contextIp_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.contextIp_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 11), objPC.contextIp_,val);
		}
	}

	public static final String jdoGetcreatedBy_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.createdBy_;
		if (objPC.jdoStateManager == null)
			return objPC.createdBy_;
		int field = jdoInheritedFieldCount + 12;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.createdBy_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.createdBy_);
	}

	public static final void jdoSetcreatedBy_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.createdBy_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.createdBy_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 12), objPC.createdBy_,val);
		}
	}

	/**
	 * Returns the primitive boolean from whichever source the pattern picks; the StateManager is
	 * given the raw value as the current one.
	 */
	public static final boolean jdoGetdeleted_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.deleted_;
		if (objPC.jdoStateManager == null)
			return objPC.deleted_;
		int field = jdoInheritedFieldCount + 13;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.deleted_;
		return objPC.jdoStateManager.getBooleanField(objPC, field, objPC.deleted_);
	}

	public static final void jdoSetdeleted_(SoftwareModuleJdo objPC, boolean val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.deleted_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.deleted_ = val;
		}
		else
		{
			objPC.jdoStateManager.setBooleanField(objPC, (jdoInheritedFieldCount + 13), objPC.deleted_,val);
		}
	}

	public static final String jdoGetdescription_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.description_;
		if (objPC.jdoStateManager == null)
			return objPC.description_;
		int field = jdoInheritedFieldCount + 14;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.description_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.description_);
	}

	public static final void jdoSetdescription_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.description_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.description_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 14), objPC.description_,val);
		}
	}

	public static final String jdoGetdisplayName_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.displayName_;
		if (objPC.jdoStateManager == null)
			return objPC.displayName_;
		int field = jdoInheritedFieldCount + 15;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.displayName_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.displayName_);
	}

	public static final void jdoSetdisplayName_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.displayName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.displayName_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 15), objPC.displayName_,val);
		}
	}

	public static final String jdoGetfileName_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.fileName_;
		if (objPC.jdoStateManager == null)
			return objPC.fileName_;
		int field = jdoInheritedFieldCount + 16;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.fileName_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.fileName_);
	}

	public static final void jdoSetfileName_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.fileName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.fileName_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 16), objPC.fileName_,val);
		}
	}

	/**
	 * file_ uses the flags-free pattern of the other reference fields.
	 */
	public static final DataFileJdo jdoGetfile_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoStateManager == null)
			return objPC.file_;
		int field = jdoInheritedFieldCount + 17;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.file_;
		return (DataFileJdo) objPC.jdoStateManager.getObjectField(objPC, field, objPC.file_);
	}

	public static final void jdoSetfile_(SoftwareModuleJdo objPC, DataFileJdo val)
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.file_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 17), objPC.file_, val);
		}
	}

	public static final String jdoGetguid_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.guid_;
		if (objPC.jdoStateManager == null)
			return objPC.guid_;
		int field = jdoInheritedFieldCount + 18;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.guid_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.guid_);
	}

	public static final void jdoSetguid_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.guid_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.guid_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 18), objPC.guid_,val);
		}
	}

	public static final String jdoGetlabel_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.label_;
		if (objPC.jdoStateManager == null)
			return objPC.label_;
		int field = jdoInheritedFieldCount + 19;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.label_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.label_);
	}

	public static final void jdoSetlabel_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.label_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.label_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 19), objPC.label_,val);
		}
	}

	public static final Integer jdoGetlastAuditState_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastAuditState_;
		if (objPC.jdoStateManager == null)
			return objPC.lastAuditState_;
		int field = jdoInheritedFieldCount + 20;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastAuditState_;
		return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(SoftwareModuleJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastAuditState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastAuditState_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 20), objPC.lastAuditState_,val);
		}
	}

	public static final Long jdoGetlastAuditTime_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastAuditTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastAuditTime_;
		int field = jdoInheritedFieldCount + 21;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastAuditTime_;
		return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(SoftwareModuleJdo objPC, Long val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastAuditTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastAuditTime_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 21), objPC.lastAuditTime_,val);
		}
	}

	public static final Long jdoGetlastLifecycleStateTime_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastLifecycleStateTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastLifecycleStateTime_;
		int field = jdoInheritedFieldCount + 22;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastLifecycleStateTime_;
		return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastLifecycleStateTime_);
	}

	public static final void jdoSetlastLifecycleStateTime_(SoftwareModuleJdo objPC, Long val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastLifecycleStateTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastLifecycleStateTime_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 22), objPC.lastLifecycleStateTime_,val);
		}
	}

	public static final String jdoGetlastModifiedBy_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		if (objPC.jdoStateManager == null)
			return objPC.lastModifiedBy_;
		int field = jdoInheritedFieldCount + 23;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastModifiedBy_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastModifiedBy_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastModifiedBy_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 23), objPC.lastModifiedBy_,val);
		}
	}

	public static final Long jdoGetlastModifiedTime_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastModifiedTime_;
		int field = jdoInheritedFieldCount + 24;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastModifiedTime_;
		return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(SoftwareModuleJdo objPC, Long val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastModifiedTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastModifiedTime_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 24), objPC.lastModifiedTime_,val);
		}
	}

	public static final Integer jdoGetlifecycleState_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lifecycleState_;
		if (objPC.jdoStateManager == null)
			return objPC.lifecycleState_;
		int field = jdoInheritedFieldCount + 25;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lifecycleState_;
		return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(SoftwareModuleJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lifecycleState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lifecycleState_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 25), objPC.lifecycleState_,val);
		}
	}

	/**
	 * The helpers from here keep the same checks. Each field's number is its position in
	 * jdoFieldNames, here 26 for managedSystemName_.
	 */
	public static final String jdoGetmanagedSystemName_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.managedSystemName_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.managedSystemName_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 26 + jdoInheritedFieldCount)) {
			return softwareModulejdo.managedSystemName_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 26 + jdoInheritedFieldCount, softwareModulejdo.managedSystemName_);
	}
	public static final void jdoSetmanagedSystemName_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.managedSystemName_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.managedSystemName_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 26 + jdoInheritedFieldCount, softwareModulejdo.managedSystemName_, softwareModulejdoString);
	}
	public static final String jdoGetname_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.name_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.name_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 27 + jdoInheritedFieldCount)) {
			return softwareModulejdo.name_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 27 + jdoInheritedFieldCount, softwareModulejdo.name_);
	}
	public static final void jdoSetname_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.name_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.name_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 27 + jdoInheritedFieldCount, softwareModulejdo.name_, softwareModulejdoString);
	}
	public static final String jdoGetobjectType_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.objectType_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.objectType_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 28 + jdoInheritedFieldCount)) {
			return softwareModulejdo.objectType_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 28 + jdoInheritedFieldCount, softwareModulejdo.objectType_);
	}
	public static final void jdoSetobjectType_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.objectType_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.objectType_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 28 + jdoInheritedFieldCount, softwareModulejdo.objectType_, softwareModulejdoString);
	}
	/**
	 * Reference field, so no flags check; local number 29.
	 */
	public static final AppServerJdo jdoGetparentSoftwareModule_(SoftwareModuleJdo softwareModulejdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.parentSoftwareModule_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 29 + jdoInheritedFieldCount)) {
			return softwareModulejdo.parentSoftwareModule_;
		}
		return (AppServerJdo)softwareModulejdo.jdoStateManager.getObjectField(softwareModulejdo, 29 + jdoInheritedFieldCount, softwareModulejdo.parentSoftwareModule_);
	}
	public static final void jdoSetparentSoftwareModule_(SoftwareModuleJdo softwareModulejdo, AppServerJdo softwareModulejdoAppServerJdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.parentSoftwareModule_ = softwareModulejdoAppServerJdo;
			return;
		}
		softwareModulejdo.jdoStateManager.setObjectField(softwareModulejdo, 29 + jdoInheritedFieldCount, softwareModulejdo.parentSoftwareModule_, softwareModulejdoAppServerJdo);
	}
	/**
	 * The key field is read directly with no StateManager check, while its setter still goes
	 * through the StateManager when one is attached.
	 */
	public static final String jdoGetpk_(SoftwareModuleJdo softwareModulejdo) {
		return softwareModulejdo.pk_;
	}
	public static final void jdoSetpk_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.pk_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 30 + jdoInheritedFieldCount, softwareModulejdo.pk_, softwareModulejdoString);
	}
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareModuleJdo softwareModulejdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.primaryOwner_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 31 + jdoInheritedFieldCount)) {
			return softwareModulejdo.primaryOwner_;
		}
		return (OrganizationalEntityJdo)softwareModulejdo.jdoStateManager.getObjectField(softwareModulejdo, 31 + jdoInheritedFieldCount, softwareModulejdo.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_(SoftwareModuleJdo softwareModulejdo, OrganizationalEntityJdo softwareModulejdoOrganizationalEntityJdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.primaryOwner_ = softwareModulejdoOrganizationalEntityJdo;
			return;
		}
		softwareModulejdo.jdoStateManager.setObjectField(softwareModulejdo, 31 + jdoInheritedFieldCount, softwareModulejdo.primaryOwner_, softwareModulejdoOrganizationalEntityJdo);
	}
	/**
	 * priority_ and the long fields below use the typed int and long calls of the StateManager
	 * instead of the object calls.
	 */
	public static final int jdoGetpriority_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.priority_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.priority_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 32 + jdoInheritedFieldCount)) {
			return softwareModulejdo.priority_;
		}
		return softwareModulejdo.jdoStateManager.getIntField(softwareModulejdo, 32 + jdoInheritedFieldCount, softwareModulejdo.priority_);
	}
	public static final void jdoSetpriority_(SoftwareModuleJdo softwareModulejdo, int softwareModulejdoInt) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.priority_ = softwareModulejdoInt;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.priority_ = softwareModulejdoInt;
			return;
		}
		softwareModulejdo.jdoStateManager.setIntField(softwareModulejdo, 32 + jdoInheritedFieldCount, softwareModulejdo.priority_, softwareModulejdoInt);
	}
	public static final long jdoGetrunId_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.runId_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.runId_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 33 + jdoInheritedFieldCount)) {
			return softwareModulejdo.runId_;
		}
		return softwareModulejdo.jdoStateManager.getLongField(softwareModulejdo, 33 + jdoInheritedFieldCount, softwareModulejdo.runId_);
	}
	public static final void jdoSetrunId_(SoftwareModuleJdo softwareModulejdo, long softwareModulejdoLong) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.runId_ = softwareModulejdoLong;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.runId_ = softwareModulejdoLong;
			return;
		}
		softwareModulejdo.jdoStateManager.setLongField(softwareModulejdo, 33 + jdoInheritedFieldCount, softwareModulejdo.runId_, softwareModulejdoLong);
	}
	public static final String jdoGetsourceToken_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.sourceToken_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.sourceToken_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 34 + jdoInheritedFieldCount)) {
			return softwareModulejdo.sourceToken_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 34 + jdoInheritedFieldCount, softwareModulejdo.sourceToken_);
	}
	public static final void jdoSetsourceToken_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.sourceToken_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.sourceToken_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 34 + jdoInheritedFieldCount, softwareModulejdo.sourceToken_, softwareModulejdoString);
	}
	public static final long jdoGetversion_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.version_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.version_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 35 + jdoInheritedFieldCount)) {
			return softwareModulejdo.version_;
		}
		return softwareModulejdo.jdoStateManager.getLongField(softwareModulejdo, 35 + jdoInheritedFieldCount, softwareModulejdo.version_);
	}
	public static final void jdoSetversion_(SoftwareModuleJdo softwareModulejdo, long softwareModulejdoLong) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.version_ = softwareModulejdoLong;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.version_ = softwareModulejdoLong;
			return;
		}
		softwareModulejdo.jdoStateManager.setLongField(softwareModulejdo, 35 + jdoInheritedFieldCount, softwareModulejdo.version_, softwareModulejdoLong);
	}
	/**
	 * jdoPreSerialize runs first so the StateManager can prepare the object before the default
	 * field write. jdoStateManager and jdoFlags are transient, so the copy read back has no
	 * StateManager and flags 0 and uses plain field access.
	 */
	private void writeObject(ObjectOutputStream objectoutputstream) throws IOException {
		jdoPreSerialize();
		objectoutputstream.defaultWriteObject();
	}
	/**
	 * Default reading only. The object is restored unmanaged and must be attached again before the
	 * runtime can track it.
	 */
	private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
		objectinputstream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report being detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key form. A String is used as it is, and anything else is turned into its
	 * String.valueOf text, so the Integer 5 builds a key from "5" and null builds one from "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * For a new pair, compareJdo runs with its own fresh visited map, not with refMap. Its result
     * is stored in refMap under the pair only afterwards, so refMap guards repeated calls at this
     * level but not cycles inside one comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not in jdoFieldNames and transient, so Java serialization also drops the value.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Delegates with updateNow false and overwrite true. Nothing changes on the record until
        // updateMap is applied, and incoming values replace stored ones whatever the request
        // priority.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
