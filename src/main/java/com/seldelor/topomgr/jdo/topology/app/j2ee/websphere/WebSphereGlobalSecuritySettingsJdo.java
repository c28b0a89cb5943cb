/*
 * Stores a global security settings configuration item through JDO and exposes it through the
 * model interface it implements. Public get, has and set methods read and write the persistent
 * fields through static jdoGet and jdoSet helpers, which go through the JDO StateManager once one
 * is attached. The persistJdo overloads compute GUIDs for the incoming model object and may merge
 * stored duplicates. They then find, create or morph the matching stored instance and let
 * updateJdoByObj queue per-attribute changes into one JdoUpdateMap, which is written in a single
 * batch. The comparison methods diff two stored instances attribute by attribute, and the
 * PersistenceCapable methods at the end let the JDO runtime replace, provide and copy fields by
 * number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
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
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface on top of persistent fields. Each public accessor uses a static
 * helper keyed by a fixed field number. The static persist and find methods decide whether an
 * incoming model object maps to a new instance, an existing one, or one that must be morphed from
 * a superclass instance.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo
    implements PersistenceCapable, WebSphereGlobalSecuritySettings {

  /**
   * Fully qualified model interface name. getClassName returns it, and updateJdoByObj passes it as
   * the owning class to every BiDi normalization call.
   */
  static final String OBJECT_CLASS_NAME =
     "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings";

  /**
   * Class-wide logger. Most error paths log a localized message key and carry on, so many failures
   * show up only in this log.
   */
  private static Logger log_ = LogFactory.getLogger(WebSphereGlobalSecuritySettingsJdo.class);

  /**
   * Wrapper types such as Integer and Boolean let null mean an attribute that was never set. Each
   * hasX method tests for null, and each getX throws AttributeNotSetException on null instead of
   * returning a default like false or 0.
   */
  public Integer adminState_;
  /**
   * Serialized per-attribute source priorities. persistJdo reads them back for an existing object,
   * and the end of updateJdoByObj rebuilds them through apc_.buildAttrPrioString. Both
   * constructors reset the field to null first.
   */
  public String attrPrios_;
  public Integer bidiFlag_;
  public String bidiFormat_;
  public Integer cacheTimeoutMsecs_;
  /**
   * Stored after purifyString and optional BiDi normalization. Unlike cmdbSource_, it is never
   * parsed as a GUID.
   */
  public String CDMSource_;
  /**
   * GUID kept in string form. getCmdbSource parses it on every call, and setCmdbSource stores
   * guid.toString().
   */
  public String cmdbSource_;
  public String contextIp_;
  public String createdBy_;
  public String description_;
  public String displayName_;
  public Boolean enableJava2SecRuntimeFiltering_;
  public Boolean enabled_;
  public Boolean enforceJava2Security_;
  /**
   * Opaque byte payload. updateJdoByObj queues a clone of the caller's array, and
   * compareJdoForMerge compares two payloads by content.
   */
  public byte[] extendedAttributes_;
  /**
   * String form of the object's GUID. Queries match it against a declared parameter, and getGuid
   * rebuilds a Guid from it on each call.
   */
  public String guid_;
  public String label_;
  public String lastModifiedBy_;
  public Long lastModifiedTime_;
  public String managedSystemName_;
  public String objectType_;
  /**
   * Primary key field and the only one copied to and from the object id key class, as field number
   * 27. The full constructor derives it from the GUID and the context version.
   */
  public String pk_;
  /**
   * Primitive, so it always has a value. persistJdo lowers it to the request priority when the
   * request carries a smaller number.
   */
  public int priority_;
  /**
   * Role children. The setters and add methods of this class create the list-valued fields as
   * Vector instances.
   */
  public List roles_;
  /**
   * Run that last touched the object. persistJdo queues an update whenever it differs from the
   * current request's run id.
   */
  public long runId_;
  public String sourceToken_;
  /**
   * Soft-delete flag. delete() and undelete() flip it without removing the row, and persistJdo
   * clears it again when the same object is reported anew.
   */
  public boolean deleted_;
  public String activeIIOPProtocol_;
  public Boolean useDomainQualifiedUserNames_;
  public Boolean useLocalSecurityServer_;
  public Boolean issuePermissionWarning_;
  /**
   * Repository version the row belongs to. getJdoByGuidInternal filters on it, so the same GUID
   * can exist once per version.
   */
  public long version_;
  /**
   * Single referenced registry, kept separately from the userRegistries_ list. The has/get pair
   * treats null as unset.
   */
  public WebSphereUserRegistryJdo activeUserRegistry_;
  public List sslSettings_;
  public List userRegistries_;
  /**
   * Owning cell. This reference is the only identity key that sameJdo and getJdoKeys use when
   * matching an incoming object to a stored one.
   */
  public WebSphereCellJdo parentWebSphereGlobalSecuritySettings_;
  /**
   * Default SSL settings reference. updateJdoByObj relates it with ConfiguredUsing when it queues
   * the reference.
   */
  public WebSphereSSLSettingsJdo defaultSslSetting_;

  /**
   * This class never assigns it, so it stays 0. Every absolute field number used with the state
   * manager therefore equals the field's index in jdoFieldNames, and every accessor adds its index
   * to this value.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Names, types and flags are parallel arrays: position i describes the field that the switch
   * statements below handle as case i.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  /**
   * Never assigned here, so registerClass receives null as the persistence-capable superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Null while the instance is not managed, and every accessor then reads or writes the Java field
   * directly. It is transient, so serialization drops it.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Consulted by most accessors. A value of 0 or below lets reads use the field directly, and
   * exactly 0 lets writes bypass the state manager. jdoNewInstance sets 1, so managed instances
   * route reads and writes through the state manager.
   */
  protected transient byte jdoFlags;
  /**
   * Lazily filled Class caches used only by the static initializer. Each one is loaded through
   * class$ the first time its ternary finds it null.
   */
  static Class class$Ljava$lang$String;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo;
  static Class class$Ljava$lang$Integer;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo;
  static Class class$Ljava$lang$Boolean;
  static Class class$L$B;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo;
  static Class class$Ljava$util$List;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo;
  /**
   * Fixed serialization id, so instances written by writeObject keep the same class identity when
   * readObject reads them back.
   */
  private static final long serialVersionUID = -4723824519626042930L;

  // Registers the persistent field metadata of this class with the JDO runtime.
  static {
    // Sorted by name with uppercase before lowercase, which is why CDMSource_ is index 0 and
    // version_ is index 36. Inserting a field shifts every later index, so these must all change
    // together: the switch cases, the +N offsets in the accessors, key field number 27 and
    // jdoGetManagedFieldCount.
    jdoFieldNames = new String[]{"CDMSource_", "activeIIOPProtocol_", "activeUserRegistry_", "adminState_",
        "attrPrios_", "bidiFlag_", "bidiFormat_", "cacheTimeoutMsecs_", "cmdbSource_", "contextIp_",
        "createdBy_", "defaultSslSetting_", "deleted_", "description_", "displayName_",
        "enableJava2SecRuntimeFiltering_", "enabled_", "enforceJava2Security_", "extendedAttributes_", "guid_",
        "issuePermissionWarning_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_",
        "objectType_", "parentWebSphereGlobalSecuritySettings_", "pk_", "priority_", "roles_", "runId_",
        "sourceToken_", "sslSettings_", "useDomainQualifiedUserNames_", "useLocalSecurityServer_",
        "userRegistries_", "version_"};
    // Same order as jdoFieldNames. Each ternary returns the cached Class or loads and caches it
    // through class$, and primitive fields use their primitive class. For example, index 12
    // deleted_ is boolean.class and index 28 priority_ is int.class.
    jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereUserRegistryJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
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
        class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSSLSettingsJdo")),
        boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
        class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereCellJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")), long.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")), long.class};
    // One flag byte per field: 37 entries in jdoFieldNames order, handed unchanged to the JDO
    // runtime.
    jdoFieldFlags = new byte[]{21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 26, 21, 21,
        21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 10, 21, 21, 10, 21};
    // Runs once when the class is initialized. It hands the runtime the field metadata plus a
    // prototype instance built with the no-argument constructor.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo
        != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new WebSphereGlobalSecuritySettingsJdo());
  }

  /**
   * Used as the class-name argument for BiDi normalization and by callers that need the model
   * interface name.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Fills identity and audit fields from the action context. Any exception inside is printed,
   * logged and swallowed, so the caller can receive an instance whose later fields were never set,
   * for example a guid but no pk.
   */
  public WebSphereGlobalSecuritySettingsJdo(final Guid guid, final TopologyActionContext ctx) {
    // Runs before the try block, so attrPrios starts null even when the rest of the setup fails.
    jdoSetattrPrios_(this, null);
    try {
      // A null GUID means a brand-new object, so a unique id is generated and turned into a Guid.
      // persistJdo passes a computed or existing GUID here.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // Must follow setGuid because constructPk reads the GUID back. The same GUID under another
      // context version gives a different pk, which is what lets versions coexist.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // Only regular users are recorded by name. A missing session context or a non-regular
      // session is attributed to system.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // A new object starts with lastModifiedBy equal to createdBy and lastModifiedTime equal to
      // the current wall-clock milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Called last, after attrPrios was cleared at the top.
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used for the registration prototype and by jdoNewInstance. It clears attrPrios and sets
   * nothing else, so guid, pk and timestamps stay null until loaded or assigned.
   */
  public WebSphereGlobalSecuritySettingsJdo() {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  /**
   * The version takes part in the pk built by the full constructor and in every GUID query filter.
   */
  public long getVersion() {
    return jdoGetversion_(this);
  }

  public void setVersion(final long version) {
    jdoSetversion_(this, version);
  }

  /**
   * The morph path in persistJdo copies this from the replaced instance, so the new object keeps
   * the same JDO key.
   */
  public String getPk() {
    return jdoGetpk_(this);
  }

  public void setPk(final String pk) {
    jdoSetpk_(this, pk);
  }

  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(final boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  /**
   * Soft delete: only the flag changes, while the stored row and referenced children stay.
   */
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * Sets the flag before reading the GUID. An unset or malformed GUID therefore throws after the
   * flag has changed and before anything is added to removedGuidSet.
   */
  public void delete(final Set removedGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  /**
   * restoreJdo relies on this. It only clears this object's flag and does not touch children
   * deleted through deleteJdoRefs.
   */
  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  /**
   * persistJdo compares this with the request's run id to decide whether a runId update is needed.
   */
  public long getRunId() {
    return jdoGetrunId_(this);
  }

  public void setRunId(final long id) {
    jdoSetrunId_(this, id);
  }

  /**
   * persistJdo compares this with the request priority. A smaller request number replaces the
   * stored one.
   */
  public int getPriority() {
    return jdoGetpriority_(this);
  }

  public void setPriority(final int priority) {
    jdoSetpriority_(this, priority);
  }

  /**
   * Either the session user name or system, fixed at construction. copyJdo carries it over to a
   * morph target.
   */
  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Unboxes the stored Long, so lastModifiedTime must be non-null. The full constructor sets it at
   * creation.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(final String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  /**
   * Boxes the primitive into a Long for the nullable persistent field.
   */
  public void setLastModifiedTime(final long time) {
    jdoSetlastModifiedTime_(this, new Long(time));
  }

  public void setLastModifiedBy(final String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * Generates a name lazily on first read. The generated value is stored on this instance and,
   * when a persistence manager is attached, also pushed through updatePersistentObjectJdoName. Any
   * failure, including a missing parent, surfaces as AttributeNotSetException, so callers cannot
   * tell a generation failure from an unset attribute.
   */
  public String getDisplayName() throws AttributeNotSetException {
    if (!hasDisplayName()) {
      try {
        jdoSetdisplayName_(this, generateDisplayName());
        // A transient instance has no persistence manager, so only the in-memory field is set in
        // that case.
        if (jdoGetPersistenceManager() != null) {
          updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
        }
      } catch (Exception ex) {
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
    return jdoGetdisplayName_(this);
  }

  public void setDisplayName(final String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  /**
   * Does not trigger generation, so it can report false even when getDisplayName would succeed.
   */
  public boolean hasDisplayName() {
    return jdoGetdisplayName_(this) != null;
  }

  /**
   * Writes the field directly. During persisting, attrPrios changes only through a queued update
   * instead.
   */
  public void setAttrPrios(final String attrPrios) {
    jdoSetattrPrios_(this, attrPrios);
  }

  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  /**
   * Tests only for null, so an empty string still counts as present.
   */
  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /**
   * Copies the list into a new array in iteration order. An unset list throws, while a set but
   * empty list returns a zero-length array, so the two are distinct states.
   */
  public WebSphereUserRegistry[] getUserRegistries() throws AttributeNotSetException {
    if (jdoGetuserRegistries_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      WebSphereUserRegistry[] result =
          new WebSphereUserRegistry[jdoGetuserRegistries_(this).size()];
      Iterator iter = jdoGetuserRegistries_(this).iterator();
      int i = 0;
      while (iter.hasNext()) {
        result[i] = (WebSphereUserRegistry) iter.next();
        i++;
      }
      return result;
    }
  }

  /**
   * Replaces any existing list with a fresh Vector holding the array elements in order, including
   * null entries and duplicates. A null array throws NullPointerException.
   */
  public void setUserRegistries(final WebSphereUserRegistry[] registries) {
    jdoSetuserRegistries_(this, new Vector());
    for (int i = 0; i < registries.length; i++) {
      jdoGetuserRegistries_(this).add(registries[i]);
    }
  }

  /**
   * True for an empty list too; only a null list counts as unset.
   */
  public boolean hasUserRegistries() {
    return jdoGetuserRegistries_(this) != null;
  }

  /**
   * Creates the list on first use and rejects duplicates by equals. Returns true only when the
   * element was appended.
   */
  public boolean addUserRegistries(final WebSphereUserRegistry obj) {
    if (jdoGetuserRegistries_(this) == null) {
      jdoSetuserRegistries_(this, new Vector());
    }

    if (!jdoGetuserRegistries_(this).contains(obj)) {
      jdoGetuserRegistries_(this).add(obj);
      return true;
    }

    return false;
  }

  /**
   * Also creates an empty list when none exists, so after a removal that finds nothing,
   * hasUserRegistries becomes true. Removes the first element equal to obj and reports whether one
   * was found.
   */
  public boolean removeUserRegistries(final WebSphereUserRegistry obj) {
    if (jdoGetuserRegistries_(this) == null) {
      jdoSetuserRegistries_(this, new Vector());
    }

    if (jdoGetuserRegistries_(this).contains(obj)) {
      jdoGetuserRegistries_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Pattern shared by the boxed Boolean and Integer attributes below: a null field throws
   * AttributeNotSetException rather than yielding false or 0, and each setter boxes its primitive.
   */
  public boolean getEnforceJava2Security() throws AttributeNotSetException {
    if (jdoGetenforceJava2Security_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetenforceJava2Security_(this).booleanValue();
    }
  }

  /**
   * Each call boxes a new Boolean. Comparisons elsewhere use equals, so instance identity does not
   * matter.
   */
  public void setEnforceJava2Security(final boolean enforce) {
    jdoSetenforceJava2Security_(this, new Boolean(enforce));
  }

  public boolean hasEnforceJava2Security() {
    return jdoGetenforceJava2Security_(this) != null;
  }

  /**
   * Returns the stored settings object typed as the model interface, and a null reference throws
   * AttributeNotSetException.
   */
  public WebSphereSSLSettings getDefaultSslSetting() throws AttributeNotSetException {
    if (jdoGetdefaultSslSetting_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetdefaultSslSetting_(this);
    }
  }

  /**
   * Casts to the persistent implementation, so passing any other implementation of the model
   * interface throws ClassCastException. Null is accepted and clears the reference.
   */
  public void setDefaultSslSetting(final WebSphereSSLSettings setting) {
    jdoSetdefaultSslSetting_(this, (WebSphereSSLSettingsJdo) setting);
  }

  public boolean hasDefaultSslSetting() {
    return jdoGetdefaultSslSetting_(this) != null;
  }

  /**
   * The timeout is held as a nullable Integer, so a stored 0 is a real value distinct from unset.
   */
  public int getCacheTimeoutMsecs() throws AttributeNotSetException {
    if (jdoGetcacheTimeoutMsecs_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetcacheTimeoutMsecs_(this).intValue();
    }
  }

  public void setCacheTimeoutMsecs(final int timeoutMsecs) {
    jdoSetcacheTimeoutMsecs_(this, new Integer(timeoutMsecs));
  }

  public boolean hasCacheTimeoutMsecs() {
    return jdoGetcacheTimeoutMsecs_(this) != null;
  }

  /**
   * Returns the string as stored. updateJdoByObj stores it purified and, when enabled,
   * BiDi-normalized.
   */
  public String getActiveIIOPProtocol() throws AttributeNotSetException {
    if (jdoGetactiveIIOPProtocol_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetactiveIIOPProtocol_(this);
    }
  }

  public void setActiveIIOPProtocol(final String protocol) {
    jdoSetactiveIIOPProtocol_(this, protocol);
  }

  public boolean hasActiveIIOPProtocol() {
    return jdoGetactiveIIOPProtocol_(this) != null;
  }

  public boolean getUseDomainQualifiedUserNames() throws AttributeNotSetException {
    if (jdoGetuseDomainQualifiedUserNames_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetuseDomainQualifiedUserNames_(this).booleanValue();
    }
  }

  public void setUseDomainQualifiedUserNames(final boolean useDomain) {
    jdoSetuseDomainQualifiedUserNames_(this, new Boolean(useDomain));
  }

  public boolean hasUseDomainQualifiedUserNames() {
    return jdoGetuseDomainQualifiedUserNames_(this) != null;
  }

	/**
	 * The null check comes first, so a missing registry raises AttributeNotSetException instead of
	 * returning null.
	 */
	public WebSphereUserRegistry getActiveUserRegistry() throws AttributeNotSetException 
	{
		if (null == jdoGetactiveUserRegistry_(this))
			throw new AttributeNotSetException();

		return jdoGetactiveUserRegistry_(this);
	}

	/**
	 * Same cast rule as setDefaultSslSetting: the argument must be the persistent registry class
	 * or null.
	 */
	public void setActiveUserRegistry(WebSphereUserRegistry activeUserRegistry) 
	{
		jdoSetactiveUserRegistry_(this, (WebSphereUserRegistryJdo) activeUserRegistry);
	}

	public boolean hasActiveUserRegistry() 
	{
		return null != jdoGetactiveUserRegistry_(this);
	}

	/**
	 * Same copy-to-array scheme as getUserRegistries. Elements that are not settings objects would
	 * fail the cast.
	 */
	public WebSphereSSLSettings[] getSslSettings() throws AttributeNotSetException 
	{
		if (null == jdoGetsslSettings_(this))
			throw new AttributeNotSetException();

		WebSphereSSLSettings[] r = new WebSphereSSLSettings[jdoGetsslSettings_(this).size()];
		Iterator iter = jdoGetsslSettings_(this).iterator();
		int i = 0;

		while (iter.hasNext()) {
			r[i] = (WebSphereSSLSettings) iter.next();
			i++;
		}

		return r;
	}

	/**
	 * Resets to a new Vector before copying, so earlier entries are dropped; a null array throws
	 * NullPointerException.
	 */
	public void setSslSettings(WebSphereSSLSettings[] sslSettings) {
		jdoSetsslSettings_(this, new Vector());

		for (int i = 0; i < sslSettings.length; i++)
			jdoGetsslSettings_(this).add(sslSettings[i]);
	}

	public boolean hasSslSettings() 
	{
		return null != jdoGetsslSettings_(this);
	}

	/**
	 * The duplicate check uses List.contains, so an element equal to one already present is not
	 * added again.
	 */
	public boolean addSslSettings(WebSphereSSLSettings obj) 
	{
		if (null == jdoGetsslSettings_(this))
			jdoSetsslSettings_(this, new Vector());

		if (!jdoGetsslSettings_(this).contains(obj)) {
			jdoGetsslSettings_(this).add(obj);

			return true;
		} else
			return false;
	}

	/**
	 * Like removeUserRegistries, it leaves an empty list behind when none existed.
	 */
	public boolean removeSslSettings(WebSphereSSLSettings obj) {
		if (null == jdoGetsslSettings_(this))
			jdoSetsslSettings_(this, new Vector());

		if (jdoGetsslSettings_(this).contains(obj)) {
			jdoGetsslSettings_(this).remove(obj);

			return true;
		} else
			return false;
	}

	public boolean getIssuePermissionWarning() throws AttributeNotSetException 
	{
		if (null == jdoGetissuePermissionWarning_(this))
			throw new AttributeNotSetException();

		return jdoGetissuePermissionWarning_(this).booleanValue();
	}

	public void setIssuePermissionWarning(boolean issuePermissionWarning) {
		jdoSetissuePermissionWarning_(this, new Boolean(issuePermissionWarning));
	}

	public boolean hasIssuePermissionWarning() {
		return null != jdoGetissuePermissionWarning_(this);
	}

	/**
	 * The cell parent is the identity key in sameJdo, and generateDisplayName takes its name from
	 * it.
	 */
	public WebSphereCell getParent() throws AttributeNotSetException {
		if (null == jdoGetparentWebSphereGlobalSecuritySettings_(this))
			throw new AttributeNotSetException();

		return jdoGetparentWebSphereGlobalSecuritySettings_(this);
	}

	/**
	 * Casts to the persistent cell class, so any other cell implementation throws
	 * ClassCastException.
	 */
	public void setParent(WebSphereCell parent) {
		jdoSetparentWebSphereGlobalSecuritySettings_(this, (WebSphereCellJdo) parent);
	}

	public boolean hasParent() {
		return null != jdoGetparentWebSphereGlobalSecuritySettings_(this);
	}

	public boolean getUseLocalSecurityServer() throws AttributeNotSetException 
	{
		if (null == jdoGetuseLocalSecurityServer_(this))
			throw new AttributeNotSetException();

		return jdoGetuseLocalSecurityServer_(this).booleanValue();
	}

	public void setUseLocalSecurityServer(boolean useLocalSecurityServer) 
	{
		jdoSetuseLocalSecurityServer_(this, new Boolean(useLocalSecurityServer));
	}

	public boolean hasUseLocalSecurityServer() 
	{
		return null != jdoGetuseLocalSecurityServer_(this);
	}

	public boolean getEnableJava2SecRuntimeFiltering() throws AttributeNotSetException 
	{
		if (null == jdoGetenableJava2SecRuntimeFiltering_(this))
			throw new AttributeNotSetException();

		return jdoGetenableJava2SecRuntimeFiltering_(this).booleanValue();
	}

	public void setEnableJava2SecRuntimeFiltering(boolean enableJava2SecRuntimeFiltering) 
	{
		jdoSetenableJava2SecRuntimeFiltering_(this, new Boolean(enableJava2SecRuntimeFiltering));
	}

	public boolean hasEnableJava2SecRuntimeFiltering() 
	{
		return null != jdoGetenableJava2SecRuntimeFiltering_(this);
	}

	public boolean getEnabled() throws AttributeNotSetException 
	{
		if (null == jdoGetenabled_(this))
			throw new AttributeNotSetException();

		return jdoGetenabled_(this).booleanValue();
	}

	public void setEnabled(boolean enabled) {
		jdoSetenabled_(this, new Boolean(enabled));
	}

	public boolean hasEnabled() {
		return null != jdoGetenabled_(this);
	}

	/**
	 * Roles are copied out in list iteration order, like the other list attributes.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (null == jdoGetroles_(this))
			throw new AttributeNotSetException();

		Role[] r = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;

		while (iter.hasNext()) {
			r[i] = (Role) iter.next();
			i++;
		}

		return r;
	}

	/**
	 * Same replace-with-new-Vector rule as setUserRegistries.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector());

		for (int i = 0; i < roles.length; i++)
			jdoGetroles_(this).add(roles[i]);
	}

	public boolean hasRoles() {
		return null != jdoGetroles_(this);
	}

	/**
	 * Role lists follow the same lazily created, duplicate-free add rule as the other list
	 * attributes.
	 */
	public boolean addRoles(Role obj) 
	{
		if (null == jdoGetroles_(this))
			jdoSetroles_(this, new Vector());

		if (!jdoGetroles_(this).contains(obj)) 
		{
			jdoGetroles_(this).add(obj);

			return true;
		} 
		else
			return false;
	}

	/**
	 * Creates an empty role list if none exists, so hasRoles is true afterwards even when nothing
	 * was removed.
	 */
	public boolean removeRoles(Role obj) {
		if (null == jdoGetroles_(this))
			jdoSetroles_(this, new Vector());

		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);

			return true;
		} else
			return false;
	}

	/**
	 * Read by updateJdoByObj, which purifies and optionally normalizes the value before queuing
	 * it.
	 */
	public String getManagedSystemName() throws AttributeNotSetException 
	{
		if (null == jdoGetmanagedSystemName_(this))
			throw new AttributeNotSetException();

		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName() {
		return null != jdoGetmanagedSystemName_(this);
	}

	/**
	 * Overrides the base accessor but keeps the same null-means-unset rule.
	 */
	@Override
	public String getObjectType() throws AttributeNotSetException 
	{
		if (null == jdoGetobjectType_(this))
			throw new AttributeNotSetException();

		return jdoGetobjectType_(this);
	}

	@Override
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	@Override
	public boolean hasObjectType() {
		return null != jdoGetobjectType_(this);
	}

	/**
	 * Null means unset, while a zero-length array counts as set.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException 
	{
		if (null == jdoGetextendedAttributes_(this))
			throw new AttributeNotSetException();

		return jdoGetextendedAttributes_(this);
	}

	/**
	 * Stores the given reference; null clears the attribute.
	 */
	public void setExtendedAttributes(byte[] extendedAttributes) 
	{
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	public boolean hasExtendedAttributes() 
	{
		return null != jdoGetextendedAttributes_(this);
	}

	/**
	 * Returns the bidi flag
	 * 
	 * @return int bidiFlag
	 * @throws AttributeNotSetException
	 **/

	public int getBidiFlag() throws AttributeNotSetException {
		// updateJdoByObj queues the value 3 for this attribute for every object it processes,
		// whenever the priority check allows.
		if (null == jdoGetbidiFlag_(this))
			throw new AttributeNotSetException();

		return jdoGetbidiFlag_(this).intValue();
	}

	/**
	 * Sets the bidi flag
	 **/

	public void setBidiFlag(int bidiFlag) {
		// Boxes the int, so any value including 0 counts as set.
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	/**
	 * Determines if bidi flag is set
	 * 
	 * @return boolean true if bidi flag is set
	 **/
	public boolean hasBidiFlag() {
		return null != jdoGetbidiFlag_(this);
	}

	/**
	 * The persist path stores this after purifyBlob rather than the length-limited purifyString
	 * used for other strings.
	 */
	public String getDescription() throws AttributeNotSetException 
	{
		if (null == jdoGetdescription_(this))
			throw new AttributeNotSetException();

		return jdoGetdescription_(this);
	}

	/**
	 * Unlike the persist path, no purification happens here.
	 */
	public void setDescription(String description) 
	{
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription() 
	{
		return null != jdoGetdescription_(this);
	}

	/**
	 * Parses the stored string on each call. A malformed value is logged and reported as
	 * AttributeNotSetException, so hasCmdbSource can be true while this getter throws.
	 */
	@Override
	public Guid getCmdbSource() throws AttributeNotSetException 
	{
		if (null == jdoGetcmdbSource_(this))
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this)
					}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Stores the string form. A null Guid throws NullPointerException, so this setter cannot clear
	 * the attribute.
	 */
	@Override
	public void setCmdbSource(Guid guid) {
		jdoSetcmdbSource_(this, guid.toString());
	}

	public boolean hasCmdbSource() {
		return null != jdoGetcmdbSource_(this);
	}

	/**
	 * Same parse-on-read rule as getCmdbSource. findJdo and the merge code compare the resulting
	 * Guid objects with equals.
	 */
	@Override
	public Guid getGuid() throws AttributeNotSetException {
		if (null == jdoGetguid_(this))
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this)
					}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * setGuid(null) throws. The full constructor always passes a generated or supplied GUID.
	 */
	public void setGuid(Guid guid) {
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid() {
		return null != jdoGetguid_(this);
	}

	/**
	 * Overrides the base accessor for the CDM source string and keeps the null-means-unset rule.
	 */
	@Override
	public String getCDMSource() throws AttributeNotSetException 
	{
		if (null == jdoGetCDMSource_(this))
			throw new AttributeNotSetException();

		return jdoGetCDMSource_(this);
	}

	@Override
	public void setCDMSource(String cdmSource) {
		jdoSetCDMSource_(this, cdmSource);
	}

	public boolean hasCDMSource() {
		return null != jdoGetCDMSource_(this);
	}

	/**
	 * Integer state with no range check, so any int round-trips unchanged.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (null == jdoGetadminState_(this))
			throw new AttributeNotSetException();

		return jdoGetadminState_(this).intValue();
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return null != jdoGetadminState_(this);
	}

	/**
	 * persistJdo uses the raw source token as the key under which it reports this object's GUID in
	 * stknGuidMap.
	 */
	public String getSourceToken() throws AttributeNotSetException {
		if (null == jdoGetsourceToken_(this))
			throw new AttributeNotSetException();

		return jdoGetsourceToken_(this);
	}

	public void setSourceToken(String sourceToken) {
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken() {
		return null != jdoGetsourceToken_(this);
	}

	/**
	 * Stored after purifyString. No address validation happens anywhere in this class.
	 */
	public String getContextIp() throws AttributeNotSetException 
	{
		if (null == jdoGetcontextIp_(this))
			throw new AttributeNotSetException();

		return jdoGetcontextIp_(this);
	}

	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp() {
		return null != jdoGetcontextIp_(this);
	}

	/**
	 * Overrides the base accessor; the persist path stores the purified, optionally normalized
	 * label.
	 */
	@Override
	public String getLabel() throws AttributeNotSetException 
	{
		if (null == jdoGetlabel_(this))
			throw new AttributeNotSetException();

		return jdoGetlabel_(this);
	}

	@Override
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	@Override
	public boolean hasLabel() {
		return null != jdoGetlabel_(this);
	}

	/**
	 * Returns the bidi format
	 * 
	 * @return String bidiFormat
	 * @throws AttributeNotSetException
	 **/
	public String getBidiFormat() throws AttributeNotSetException 
	{
		// updateJdoByObj writes the resolved format back onto the incoming object before storing
		// it, so this holds the format used for normalization, or null.
		if (null == jdoGetbidiFormat_(this))
			throw new AttributeNotSetException();

		return jdoGetbidiFormat_(this);
	}

	/**
	 * Sets the bidi format
	 **/
	public void setBidiFormat(String bidiFormat) {
		// No validation here. Only updateJdoByObj checks formats with verifyBiDiFormatValue.
		jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	 * Determines if bidi format is set
	 * 
	 * @return boolean true if bidi format is set
	 **/
	public boolean hasBidiFormat() {
		return null != jdoGetbidiFormat_(this);
	}

	/**
	 * Returns every stored instance at the context's version; excludeSubclass is forwarded to the
	 * shared BaseJdo query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query narrowed to the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), ctx.getRequestContext()
				.getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates cleanup of this class at the context version to the shared BaseJdo implementation.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), ctx);
	}

    /**
     * Builds a map from attribute name, without the trailing underscore, to value for the
     * attributes that are set. deleted, version, lastModifiedBy, createdBy and lastModifiedTime
     * are put unconditionally, so the last three can map to null. Every other key appears only
     * when its has-method is true.
     */
    public Map getAllAttributes() {
        // 13 is only a starting capacity. Up to 33 keys can be added, so the map grows as needed.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        try {
            // Each block checks the has-method first, so the catch runs only when a getter still
            // throws. The entry is then left out and the error logged.
            if (hasUserRegistries()) {
                m.put("userRegistries", getUserRegistries());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasEnforceJava2Security()) {
                m.put("enforceJava2Security",
                        new Boolean(getEnforceJava2Security()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasDefaultSslSetting()) {
                m.put("defaultSslSetting", getDefaultSslSetting());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasCacheTimeoutMsecs()) {
                m.put("cacheTimeoutMsecs", new Integer(getCacheTimeoutMsecs()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasActiveIIOPProtocol()) {
                m.put("activeIIOPProtocol", getActiveIIOPProtocol());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasUseDomainQualifiedUserNames()) {
                m.put("useDomainQualifiedUserNames",
                        new Boolean(getUseDomainQualifiedUserNames()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasActiveUserRegistry()) {
                m.put("activeUserRegistry", getActiveUserRegistry());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasSslSettings()) {
                m.put("sslSettings", getSslSettings());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasIssuePermissionWarning()) {
                m.put("issuePermissionWarning",
                        new Boolean(getIssuePermissionWarning()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasUseLocalSecurityServer()) {
                m.put("useLocalSecurityServer",
                        new Boolean(getUseLocalSecurityServer()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasEnableJava2SecRuntimeFiltering()) {
                m.put("enableJava2SecRuntimeFiltering",
                        new Boolean(getEnableJava2SecRuntimeFiltering()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasEnabled()) {
                m.put("enabled", new Boolean(getEnabled()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasDisplayName()) {
                // Guarded by hasDisplayName, so building the map never triggers display-name
                // generation.
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        // Put without a has-check, so a null lastModifiedBy becomes a null value under its key.
        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            // getCmdbSource can throw even when hasCmdbSource is true, if the stored string is not
            // a valid GUID. The key is then omitted.
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                // Same as cmdbSource: a malformed stored GUID makes getGuid throw, and the guid
                // key is left out.
                m.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        // Uses the raw Long field rather than getLastModifiedTime, so a missing timestamp is
        // stored as null instead of failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return m;
    }

    /**
     * Derives the name only from the parent cell's generated display name. The fallback rule reads
     * the same parent, so without a usable parent name this ends in AttributeNotSetException.
     * Example: a parent named cellA gives cellA, which is then passed through purifyString.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Display name is taken from the parent
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // The "" + concatenation never yields null. A null parent name becomes the text null,
        // while an empty one stays empty and falls through to the fallback.
        if (this.hasParent()) {
            // Casts to BaseJdo to reach generateDisplayName. Exceptions from the parent's
            // generation, such as AttributeNotSetException, propagate to the caller.
            str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        // True only with a parent whose name is non-empty, since str cannot be null here.
        if (!attrNotSet && (str != null) && !str.equals("")) {
            name += str;
        }

        else {
            log_.debug("attribute parent not set");
            // The fallback reads the same parent. With no parent it returns an empty string, which
            // triggers the exception below.
            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || name.equals("")) {
                log_.debug(
                    "name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                    "DisplayName cannot be generated.");
            }
        }

        // purifyString receives the same limit of 192 that updateJdoByObj uses for other string
        // attributes.
        return purifyString(name, 192);
    }

    /**
     * Naming rule 0: the parent's generated name, or an empty string when no usable parent exists.
     * Callers must treat empty as failure.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // Exceptions from the parent's generateDisplayName propagate out of this rule unchanged.
        if (this.hasParent()) {
            str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }

        else if ((disabled && disabledExist) || attrNotSet || (str == null) ||
                str.equals("")) {
            // Reached when there is no parent or its name is empty; name stays empty.
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }

        else {
            // The only successful path: name becomes exactly the parent's generated name.
            name += str;
        }

        return name;
    }

    /**
     * Convenience entry that supplies a fresh source-token map. Tokens collected during this call
     * are not returned to the caller.
     */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo(
            WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext)");

        WebSphereGlobalSecuritySettingsJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Top-level persist for one model object graph. It computes candidate GUIDs, optionally merges
     * several stored masters into one durable object, and optionally correlates aliases. It then
     * walks the graph through the six-argument persistJdo, writes the queued updates in one batch,
     * and finally records GUID aliases. stknGuidMap receives source-token to GUID entries for the
     * caller.
     */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo(
        WebSphereGlobalSecuritySettings obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, Map, TopologyActionContext)");

        // Correlate lookup GUID results.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map for the naming utility; it is not read afterwards.
        HashMap dependencyMap = new HashMap(13);
        // Filled with the GUID results for obj and the objects it references. The merge below
        // edits obj's entry in place.
        List guidMap = null;
        // The single update map shared by merging, persisting and the final batch write. Every
        // find method consults it before the database.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable from GUID computation, merging or correlation is logged and reported as
        // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // compute GUID seed for the supplied object to be passed to the 
            // JDO persistence implementation
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());

            // Merging runs only when both reconciliation settings on props are enabled.
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                // Since we have more than one GUID for this object lets try to merge them.
                List masterGuids = getGuidMasters(obj, guidMap);

                // No need to merge if we have only one master GUID
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // Loaded in masterGuids order. A GUID with no stored row adds null, which
                    // determineDurableMasterJdo receives and the merge loop below skips.
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        // Load each master JDO
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Loads by master GUID directly at the context version, without alias
                        // resolution.
                        masterJdos.add(i,
                            WebSphereGlobalSecuritySettingsJdo.getJdoByGuidInternal(
                                aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Without a durable choice, no merge happens and the GUID list stays as
                    // computed.
                    if (durableJdo != null) {

                    // Remove the durable object from master JDOs list
                    masterJdos.remove(durableJdo);

                    // Put the durable GUID first in the GUID list of the supplied object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Remove-then-insert moves the durable GUID to index 0 without duplicating it.
                    // For example, [g2, g1] with durable g1 becomes [g1, g2], and a GUID not yet
                    // in the list is simply prepended.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the other master objects into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master is merged into the durable one through updateMap
                        // entries, so nothing is written before the batch below.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Alias correlation runs whether or not a merge happened.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) // Catch unexpected exception
         {
            // Any Throwable, including runtime errors, becomes MissingKeyException with the same
            // message key, so the original cause reaches only the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set starts cycle detection for this graph.
        WebSphereGlobalSecuritySettingsJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);

        // Apply all updates collected so far in one batch
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Runs only after the batch write, so aliases are recorded for objects that now exist.
        log_.debug("Updating GUIDs");
                
        // The JDBC connection borrowed from the Kodo persistence manager is closed in finally, and
        // a failure to close is only logged.
        if (props.getTopomgrGuidAliasing()) {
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

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, Map, TopologyActionContext)");

        // Returns the instance found or created for obj, or null when the final lookup could not
        // resolve one.
        return jdo;
    }

  /**
   * Retrieve and update and/or create a corresponding object in
   * the database (JDO) based on the original object.
   * This is used for "create" rather than "load".
   * @param obj WebSphereGlobalSecuritySettings object to retrieve or create
   * @param guidMap the GUID map to use
   * @param ctx the TopologyAction context to use
   * @param processedObjs objects we have already processed (guard for cycles)
   * @param updateMap stored changes to the repository
   * @return the corresponding JDO object for the original model object
   * @exception AccessException a database interaction error happened
   */
public static WebSphereGlobalSecuritySettingsJdo persistJdo(WebSphereGlobalSecuritySettings obj,
			                                          List guidMap,
			                                          TopologyActionContext ctx,
			                                          Set processedObjs,
			                                          JdoUpdateMap updateMap,
			                                          Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
                        // attrPriosFromDb stays null if obj is new
                        String attrPriosFromDb = null;
    // process the parents first
    try {
      // The parent cell is persisted first, so its instance is already in updateMap when this
      // object's lookup and updateJdoByObj look for it.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }    } catch (AttributeNotSetException ex) {
      // continue on, the required attribute was not set
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
	 // the GUID already exists
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	 // A GUID clash aborts the whole persist, whereas a missing parent attribute is only logged.
	 throw ex;
	 }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
	 // Searches updateMap by GUID first, then the database by master GUID. Null means the object
	 // is new.
	 BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// check if it's already in the repository
    if (existingJdo == null) {
      // no, need to create the object
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a GUID the object cannot be created, so the persist fails with
      // MissingKeyException.
      if (masterGuid == null) {
        // did not get a GUID
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
			                                                                          new Object[] {obj}));
        throw new MissingKeyException();
      }
      // The top GUID becomes the new object's identity. The constructor derives pk, version, run
      // id and priority from ctx.
      WebSphereGlobalSecuritySettingsJdo jdo = new WebSphereGlobalSecuritySettingsJdo(masterGuid, ctx); 
                                try { 
                                        // stknGuidMap mixes value types. A real source token maps
                                        // to a single Guid, and a later object with the same token
                                        // overwrites it. Objects without a token share the
                                        // empty-string key, whose value is a Set of GUIDs; for
                                        // example, two token-less objects leave "" mapped to a set
                                        // of both GUIDs.
                                        if (obj.hasSourceToken()) { 
                                                // queue up the token for feedback generation 
			stknGuidMap.put(obj.getSourceToken(), masterGuid); 
			                                                } else { 
			                                                                // no source token, collect the GUID under the empty key 
			            if (stknGuidMap.containsKey("")) { 
			                  // this key has been seen already, add to the set 
			                Set s = (Set) stknGuidMap.get(""); 
			                s.add(masterGuid); 
			                          // Removing and re-adding the same set leaves the mapping
			                          // unchanged, since the set was already updated in place.
			                          stknGuidMap.remove(""); 
			                                                    stknGuidMap.put("", s); 
			                              } else { 
			                                  // first occurrence of this key 
			                              Set s = new HashSet(); 
			                              s.add(masterGuid); 
			                              stknGuidMap.put("", s); 
			                            } 
			                                                } 
			                                        } catch (AttributeNotSetException ex) { 
			                                                // A token that cannot be read is logged, and the
			                                                // object is then missing from stknGuidMap.
			                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
			                                        } 
      // The new object is queued before its attributes, so recursive lookups during updateJdoByObj
      // find it in updateMap instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                                try {
                 // attrPriosFromDb is still null for a new object, so prioritization starts with
                 // no stored sources.
                 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                        // the GUID already exists
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	       throw ex;
	      }
    } else {
			// no longer need to create the object
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			        // The no-op entry just above registers the existing object in updateMap, so
			        // later lookups in this operation find it without another query. Its stored
			        // priorities are read next, before any update, so prioritization compares
			        // against the database state.
			        if (existingJdo != null) { 
					                                                if(existingJdo.hasAttrPrios()) 
					                                                                        attrPriosFromDb = existingJdo.getAttrPrios(); 
					                                                        if(attrPriosFromDb != null) 
					                                                                          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					                                                } 
			        try { 
			                // Same token bookkeeping as the creation branch, keyed to the existing
			                // object's GUID.
			                if (obj.hasSourceToken()) { 
			                          // queue up the token for feedback generation 
				                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 
				                        } else { 
				                                    // no source token, collect the GUID under the empty key 
				                if (stknGuidMap.containsKey("")) { 
				                            // this key has been seen already, add to the set 
				                          Set s = (Set) stknGuidMap.get(""); 
				                              s.add(existingJdo.getGuid()); 
				                                        stknGuidMap.remove(""); 
				                                            stknGuidMap.put("", s); 
				                                      } else { 
				                                                  // first occurrence of this key 
				                                      Set s = new HashSet(); 
				                                            s.add(existingJdo.getGuid()); 
				                                                stknGuidMap.put("", s); 
				                                          } 
				                        } 
			                      } catch (AttributeNotSetException ex) { 
			                                // A token read failure is logged and the object is not
			                                // reported in stknGuidMap.
			                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
			                            } 
      // Reporting a soft-deleted object again revives it through a queued update rather than a
      // direct field write.
      if (existingJdo.getDeleted()) {
        // the object exists, but was deleted
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }      // take over the request's priority if it is lower than the stored one
                        // Smaller numbers win. With stored priority 5, a request at 3 queues 3,
                        // while a request at 7 leaves 5.
                        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                                                                                                new Integer(ctx.getRequestContext().getPriority())));
      // Same class or a subclass, so the stored instance is updated in place.
      if ((WebSphereGlobalSecuritySettingsJdo.class.isAssignableFrom(existingJdo.getClass()))) {
        // yes, loaded correct JDO class
                                 try {
	          ((WebSphereGlobalSecuritySettingsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                                        } catch (GuidExistsException ex) {
                                                // the GUID already exists
	                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                throw ex;
	               }
                                                                  // Queued after the attributes and only when the run
                                                                  // changed, for example stored run 41 and current run
                                                                  // 42.
                                                                  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                                                                                                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                                                                                                                                              new Long(ctx.getRequestContext().getRunId())));
                                                                  }
      } else if (existingJdo.getClass().isAssignableFrom(WebSphereGlobalSecuritySettingsJdo.class)){
        // no, loaded an object of a super class, need to morph!
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                                // The stored object belongs to a superclass, so it is replaced by
                                // a new instance of this class with the same GUID and pk.
                                WebSphereGlobalSecuritySettingsJdo jdo;
                                try {
                                  // The full constructor sets fresh audit values. copyJdo and
                                  // morphJdo below then carry the existing object's state across.
                                  jdo = new WebSphereGlobalSecuritySettingsJdo(existingJdo.getGuid(), ctx);
                                  jdo.setPk(existingJdo.getPk());
                                } catch (AttributeNotSetException ex) {
                                  // this should not happen, because an existing object should have a GUID and a PK
                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                  // An existing row without a readable GUID or pk cannot be
                                  // morphed, so the persist fails.
                                  throw new MissingKeyException();
                                }
                                // first copy the base class stuff ...
                                existingJdo.copyJdo(jdo, updateMap);
	         // then update the rest ...
	          morphJdo(existingJdo, jdo, updateMap);
                                try {
	           // The morphed instance is updated from obj exactly like a freshly created one.
	           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	          } catch (GuidExistsException ex) {
	                  // the GUID already exists
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         throw ex;
	        }
      } else {
                            // the existing object has an unrelated class
      try {
                                // Unrelated class: only logged. No update is queued, and the final
                                // lookup below decides the result.
                                log_.error(
	                                                                                                                  TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
			                                                                                                                                                                                                                          new Object[] {existingJdo.getGuid().toString(), 
			                                    "WebSphereGlobalSecuritySettingsJdo",
		                                                                                                                                                                                                                      existingJdo.getClass().getName()}));
      } catch (AttributeNotSetException ex) {
	                                // this should never happen
	                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                }
      }    } 
    // ensure that we return the correct type
    WebSphereGlobalSecuritySettingsJdo objToReturn = null;
    BaseJdo bjdo = null;
    try { 
      // Looks the object up again so the caller gets the instance that updateMap or the database
      // now holds. The cast fails if that instance is of another class.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebSphereGlobalSecuritySettingsJdo) bjdo;
    } catch (ClassCastException ex) {
      // incorrect class type, and this should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
       // Turns the type clash into GuidExistsException carrying the existing object. If no GUID
       // can be read, the error is only logged and null is returned.
       bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), 
                                                                                                     existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);          // should never happen ....
       } catch (GuidExistsException iex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }    }
    if (objToReturn == null || !(objToReturn instanceof WebSphereGlobalSecuritySettingsJdo)) {
      // Runs the comparison-based lookup, whose result is discarded and which may throw
      // MissingKeyException, then logs that no instance of this class was found.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
										                                                           new Object[] { "WebSphereGlobalSecuritySettingsJdo" }));
    }    return objToReturn;
  }
  /**
   * Retrieve and update and/or create a corresponding object in
   * the database (JDO) based on the original object.
   * This is used for "create" rather than "load".
   * @param obj WebSphereGlobalSecuritySettings object to retrieve or create
   * @param ctx the TopologyAction context to use
   * @param stknGuidMap the map to store source tokens and their GUIDs
   * @return the corresponding JDO object for the original model object
   * @exception AccessException a database interaction error happened
   * @exception MissingKeyException the object does not contain
required data
   * @exception GuidExistsException the object contain a GUID that
clashes with the GUIDs of the graph
   */  public static WebSphereGlobalSecuritySettingsJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
	                                                                            TopologyActionContext ctx, Map stknGuidMap)
	    throws AccessException,
		                  MissingKeyException, GuidExistsException
		  {
		          // Same as the three-argument persistJdo with ctx and the map in the other order.
		          log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext, Map");
		        WebSphereGlobalSecuritySettingsJdo returnValue = null;
		                        returnValue = (WebSphereGlobalSecuritySettingsJdo) 
		                                        persistJdo(obj, stknGuidMap, ctx);
		              log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext, Map");
		        return returnValue;
		      }
  
    /**
   * Retrieve the corresponding object from
   * the database (JDO) based on the input object.
   * @param obj WebSphereGlobalSecuritySettings object to retrieve
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object, or null
   */public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx) {    try {
      // A model object without a GUID, or a failed read, yields null instead of an exception.
      if (obj.hasGuid() && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
		      }
    } catch (AttributeNotSetException ex) {
      // should never happen, we just check for that ...
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }    return null;
  }
	 
 
   /**
   * Retrieve an object from
   * the database (JDO) based on the input object.
   * @param obj WebSphereGlobalSecuritySettings object to retrieve
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception com.ibm.cdb.topomgr.MissingKeyException
  the object does not have the required identifiers for finding it
   */  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
                TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException
	  {
	          // we need to use the primary business key
	        // the PK may be valid in this context, but not valid anywhere else ...
	          NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	                // compute the key
	          HashMap dependencyMap = new HashMap(13);
	          // A failure computing GUIDs returns null, which callers treat as not stored.
	          List guidMap = null;
                try {
			                                guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
			                                                                                                  ctx.getVersion());
			                        } catch (Throwable ex) {
					        // should never happen
				        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	              return null;
	                }	          // now is the time for an existence check ...
	          // Three outcomes. A master GUID loads the stored object. A top GUID alone means the
	          // object is new, so null is returned. Neither throws MissingKeyException.
	          Guid masterGuid = getMasterGuid(guidMap, obj);
	          if (masterGuid == null) {
	              Guid topGuid = getTopGuid(guidMap, obj);
	                        if (topGuid == null) {
	                                        // neither a master nor a top GUID was found
			                throw new MissingKeyException();
			                      }
	              // there is a top GUID, but nothing is stored for it
	            } else {
			                  // we found it, let's use that
			                try {
	                  // Any failure during the load is logged and turned into null.
	                  return getJdoByGuidInternal(masterGuid, ctx);
	                } catch (Throwable ex) {
					                 // should never happen
						         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	                 return null;
	              }
	          }	          // no result found, return null
		          return null;
		        }

  /**
   * Get an object from the database, given its GUID or one of its aliases.
   * @param guid guid of the object to be retrieved
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object, or null
   */
public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    // Declared outside the try so finally can close it.
    Connection conn = null;
    try {
      // Borrows a JDBC connection from the Kodo persistence manager for alias resolution; it is
      // closed in finally on every path.
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      // Maps an alias GUID to its master at the context version. No master means no stored object.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo not found : " + guid);
	      return null;
      } else {
	return getJdoByGuidInternal(master, ctx);
      }
      } catch (Exception ex) {
      // Any failure, including in the query, is logged and reported as null.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
  } finally {
      try {
        conn.close();
      } catch (Exception ex) {
        // this should not happen ...
        log_.error("Unexpected error", ex);
      }    }
}  /**
   * Retrieve an object from the database, given its master GUID.
   * @param guid guid of the object to be retrieved
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object, or null
   */
protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    // The version is concatenated into the filter while the GUID is a declared parameter. For
    // example, version 7 gives guid_ == param1 && version_ == 7.
    try {
      // get the object from the database
      String filter = "guid_ == param1" +
                      " && version_ == " + ctx.getVersion() 
;      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
       // Queries only this class and expects at most one row. Any exception is logged and returned
       // as null.
       BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                WebSphereGlobalSecuritySettingsJdo.class,
                ctx.getPersistenceManager());
       if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings found : " + guid);
        return result;
      } else {
                // this should not happen
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo not found - " + filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }  /**
   * Find the object among the updated objects using its GUID from the NamingUtility.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param guidMap the computed GUID map
   * @param ctx the TopologyAction context to use
   * @param updateMap the list of JDO updates created earlier in the current operation
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains insufficient information to identify itself in the JDO map.
   */
 
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
                List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException
	  {
	        // A top GUID is required even to search updateMap.
	        Guid guid = getTopGuid(guidMap, obj);
	        if (guid == null) {
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
			                         new Object[] {obj}));
	              // did not get a GUID
				        throw new MissingKeyException();
	                      } else {
	                        // there is a GUID in the object
	          log_.debug("Looking for object " + obj + " with GUID " + guid);
	            // Linear scan of every object queued in this operation, comparing GUIDs with
	            // equals. Objects whose GUID cannot be read are logged and skipped.
	            Set updatedJdos = updateMap.getJdos();
	                    Iterator iter = updatedJdos.iterator();
	                        while (iter.hasNext()) {
	                                BaseJdo j = (BaseJdo) iter.next();	        
                   try {
	            if (j.getGuid().equals(guid))  {
		      // yes, we have it
		     log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		              }
         } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		     }
        }	          Guid masterGuid = getMasterGuid(guidMap, obj);
		          if (masterGuid == null) {
			                // can't find it, no master guid
		              return null;
	            } else {
			                  // we found it, let's load the object
	              return getJdoByGuidInternal(masterGuid, ctx);
	            }
	          }	  }

  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception com.ibm.cdb.topomgr.MissingKeyException
  the given object contains insufficient information to identify itself in the JDO map.
   */  
 	  		  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
	                        TopologyActionContext ctx,
	                        JdoUpdateMap updateMap
	                        )
	    throws MissingKeyException
			  {
    // Comparison-based lookup. A MissingKeyException from findSpecificJdo is replaced by one
    // naming the model class, and any other miss returns null.
    boolean missingKey = false;
			          try {
				          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
					          if (jdo != null) {
			          return jdo;
				          }
			        } catch (MissingKeyException mkex) {
			                // remember this
				          missingKey = true;
			        }
			        if (missingKey) {
			                  throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");
			                    } else {
			                                  // that's all ...
					              return null;
					            }
			        }

  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains
insufficient information to identify itself in the JDO map.
   */  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
	                                               TopologyActionContext ctx,
                                                                                       JdoUpdateMap updateMap)
		    throws MissingKeyException
		  {
			          // this is a good implementation of "equals()" for this object
	          Set updatedJdos = updateMap.getJdos();
                        // The keys are computed once for obj and reused for every candidate.
                        Map objKeys = null;
                        try {
		          objKeys = getJdoKeys(obj, ctx, updateMap);
			          Iterator iter = updatedJdos.iterator();
	                                while (iter.hasNext()) {
		                BaseJdo j = (BaseJdo) iter.next();
	                        // Only instances of this class are compared, and sameJdo matches on
	                        // the parent cell.
	                        if (j instanceof WebSphereGlobalSecuritySettingsJdo) {
	                if (((WebSphereGlobalSecuritySettingsJdo) j).sameJdo(obj, objKeys,
	                                                                                                 ctx, updateMap)) {
	        // found it ...
	      return j;
                                                        }
	          }
	      }
	      // It's not among the updated, but might be among the existing
			          // try to load it
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        // Falls back to the GUID-based database lookup of getJdo, which may throw
	        // MissingKeyException.
	        if (jdo != null) {
		                  return jdo;
			        }
	              } finally {
                                        // The key map is cleared in finally, so parent references
                                        // are released even when getJdo throws.
                                        if (objKeys != null)
                                                objKeys.clear();
                                        objKeys = null;
                                }
		return null;
	      }

	      
  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains
insufficient information to identify itself in the JDO map.
   */  
public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
	                                  TopologyActionContext ctx,
                                                                                JdoUpdateMap updateMap)
		    throws MissingKeyException
		  {
	      // Diagnostic variant of findJdo that uses sameJdoTest, which logs every mismatch.
	      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
				      if (jdo != null) {
					      return jdo;
		              }
	              // that's all ...
		    return null;
		  }

  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains
insufficient information to identify itself in the JDO map.
   */  
 public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
		                                           TopologyActionContext ctx,
                                                                                                   JdoUpdateMap updateMap)
			                throws MissingKeyException
			          {						          // this is a good implementation of "equals()" for this object
			                                  Set updatedJdos = updateMap.getJdos();
				                Iterator iter = updatedJdos.iterator();
				                        while (iter.hasNext()) {
				                                        BaseJdo j = (BaseJdo) iter.next();
				                        // Candidates are selected by the model interface and then
				                        // cast to this class.
				                        if (j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings) {
			                if (((WebSphereGlobalSecuritySettingsJdo) j).sameJdoTest(obj, ctx, updateMap)) {
			                                                // found it ...
			          return j;
					                                }
					          }
			  }
				          // It's not among the updated, but might be among the existing
					          // try to load it
				  BaseJdo jdo = getJdo(obj, ctx, updateMap);
			      // Like findSpecificJdo, falls back to getJdo when no queued instance matches.
			      if (jdo != null) {
			              return jdo;
			            }
		            // it's not there
			      return null;
		      }

  /**
   * Check this JDO object if it equals the given model object by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to compare to
   * @param objKeys the set of keys for the object
   * @param ctx the TopologyAction context to use
   * @param updateMap the known object updates
   * @return true if the JDO object has the same identifiers as the model object
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, Map objKeys,
		                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    {
	                                   // Identity is the parent cell alone. A missing parent key
	                                   // counts as different; otherwise the key is compared with
	                                   // this object's latest parent, including parent updates
	                                   // already queued in updateMap. Two settings objects under
	                                   // the same cell therefore match.
	                                   boolean notSame = false;
		    if (!notSame) {
			            // A key that getJdoKeys left out, or stored as null, lands in the else
			            // branch and makes the result false.
			            if (objKeys.get("parentWebSphereGlobalSecuritySettings") != null) {
			                          BaseJdo objVal = 
			                                                            (BaseJdo) objKeys.get("parentWebSphereGlobalSecuritySettings");
			                      // findLatestValue lets a parent queued earlier in this operation
			                      // count before it is written.
			                      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
			                                                                                                        "parent",
			                                                                                                        jdoGetparentWebSphereGlobalSecuritySettings_(this),
			                                                                                                        updateMap);
			              notSame = !jdoCompare(objVal, jdoVal);
			                      } else {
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
   * Check this JDO object if it equals the given model object by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to compare to
   * @param ctx the TopologyAction context to use
   * @param updateMap the known object updates
   * @return true if the JDO object has the same identifiers as the model object
   * @exception com.ibm.cdb.topomgr.MissingKeyException
  the object does not have the required identifiers for finding it
   */  
public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
	                                 TopologyActionContext ctx,
                                                                               JdoUpdateMap updateMap)
		                   throws MissingKeyException
		                 {
			                         // Unlike sameJdo, an incoming object without a parent counts
			                         // as the same, since notSame stays false. A parent that
			                         // cannot be read counts as different.
			                         boolean notSame = false;
				                           if (!notSame) {
					  try {
			                          if (obj.hasParent()) {
			                  // Resolves the incoming parent through its own comparison-based
			                  // lookup on every call instead of using precomputed keys.
			                  BaseJdo objVal = (BaseJdo) WebSphereCellJdo.findJdo(obj.getParent(), 
	                                                                             ctx,
				                                                                    updateMap);
				                        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
				                                                                                                "parent",
				                                                                                                jdoGetparentWebSphereGlobalSecuritySettings_(this),
				                                                                                                updateMap);
				                          notSame = !jdoCompare(objVal, jdoVal);
				        if (notSame) {
				                        // Mismatches are logged with a fresh Exception, so the log
				                        // shows the calling stack.
				                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
						                                                                                                                  new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", 
						                                                                                                                                     jdoVal, objVal }), new Exception());
				                            }
				                        }
				                } catch (AttributeNotSetException ex) {
			                                // continue on, this is okay, the attribute might not have been set
				                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			                                                                                                                                new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", 
			                                                                                                                                    "parent" }), new Exception());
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
   * Creates a map comprising object keys of model objects for this JDO object
   * @param obj WebSphereGlobalSecuritySettings model object
   * @param ctx the TopologyAction context to use
   * @param updateMap the known object updates
   * @return a map comprising object keys of model objects for this JDO object
   */
 public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
                                                                                                        TopologyActionContext ctx,
                                                                                                        JdoUpdateMap updateMap
		        ) {
	                              // Collects a single key, the resolved parent instance. Lookup
	                              // failures leave it out, so sameJdo treats the object as
	                              // unmatched.
	                              Map keys = new HashMap(13);
	      try {
		              if (obj.hasParent()) {
			                              // findJdo may return null, which is stored as a null
			                              // value and treated like a missing key.
			                              keys.put("parentWebSphereGlobalSecuritySettings", 
			                                                                                                           (BaseJdo) WebSphereCellJdo.findJdo(obj.getParent(), 
					                                                                                                                                               ctx, 
					                                                                                                                                            updateMap));
					              }
		      } catch (AttributeNotSetException ex) {
		            // continue on, this is okay, the attribute might not have been set
	              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			                                                           new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", 
			                                                                              "parent" }), new Exception());
		    } catch (MissingKeyException mkex) {
		          // continue on, the parent could not be identified
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}		    return keys;
}
   /*
   * Check this JDO object if it is similar to the given JDO object.
   * @param obj the JDO object to compare to
   * @return true if the JDO object has the same content as the JDO object
   */
 public boolean similarJdo(WebSphereGlobalSecuritySettingsJdo obj) {
	 // Returns false only for null; any non-null argument counts as similar.
	 if (obj == null) {
		             return false;
		         }
		       boolean notSimilar = false;
		       if (!notSimilar) {
		               return true;
		       } else {
		                           return false;
		       }
  }

   /**
    * Queues the updates that make this instance reflect obj. It resolves the BiDi format, links
    * the parent cell and persists referenced objects. For each attribute set on obj, it checks
    * prioritization through apc_ when present, queues the change and records the incoming data
    * source in attrsThatWereSet. It ends by refreshing the timestamp and attrPrios. Nothing is
    * written to fields directly.
    */
   public void updateJdoByObj(WebSphereGlobalSecuritySettings obj, java.util.List guidMap,
                                   TopologyActionContext ctx, java.util.Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
   {
      // Both collections live on updateMap, so they accumulate across all objects processed in one
      // operation. classNames gains one entry per call, even for skipped objects.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");
      Guid mssGuid = ctx.getMssGuid();
      // Initial value kept when apc_ is null; otherwise replaced by
      // apc_.mssGuidToDataSourceId(mssGuid).
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null)
      {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // Stored sources per attribute, parsed from the attrPrios string read in persistJdo. Stays
        // an empty map when apc_ is null.
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      // An object already handled in this operation is skipped entirely, which ends cycles such as
      // a child whose parent is this object.
      if (processedObjs.contains(obj))
      {
         return;
      }
      try
      {
         /**
          * 'obj' represents the object that is to be used to update our Jdo object
          */

         //--------------------------------------------------------------------------------------
         // UNICODE
         // Automatic BIDI Format detection.
         //--------------------------------------------------------------------------------------
         String bidiFormat = null;
         // endLookup marks that the incoming bidiFlag decided the format; bidiTransform controls
         // whether string attributes are normalized below.
         boolean endLookup = false;
         boolean bidiTransform = true;
         
         // Get the bidiformat for the current object...
         if (this.hasBidiFormat())
         {
            // The stored format takes precedence over any format on the incoming object.
            bidiFormat = this.getBidiFormat();
         }
         
         // Did a bidiflag get previously set on the incoming object?
         if (obj.hasBidiFlag())
         {
             // Flag 2 keeps the stored format or adopts the incoming one. Flag 1 keeps the stored
             // format or detects one from obj. Flags 3 and 4 switch normalization off. Any other
             // value falls through to the request-context lookup.
             int bidiFlag = obj.getBidiFlag();
             if (bidiFlag == 2)
             {
                 endLookup = true;
                 if (bidiFormat == null && obj.hasBidiFormat())
                 {
                     bidiFormat = obj.getBidiFormat();
                 }
             }
             else if (bidiFlag == 1)
             {
                 endLookup = true;
                 if (bidiFormat == null)
                 {
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                 }
             }
             else if (bidiFlag == 3 ||
                      bidiFlag == 4)
             {
                 endLookup = true;   
                 bidiTransform = false;
             }
         }
         
         // Don't have a bidiflag - lookup the bidiformat with the request context
         if (!endLookup)
         {
             // With no deciding flag, a missing request format turns normalization off, and a
             // present one is used only when nothing is stored. Example: no flag, nothing stored
             // and request format F give bidiFormat F with normalization on.
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
             if (ctxBidiFormat == null)
             {
                 bidiTransform = false;
             }
             else if (bidiFormat == null)
             {
                 bidiFormat = ctxBidiFormat;
             }     
         }
         
         // Keep the found bidiFormat on the incoming object only if it is valid.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
         {
             // Writes the resolved format onto the caller's object, and the bidiFormat block below
             // stores it. An invalid or missing format is cleared to null.
             obj.setBidiFormat(bidiFormat);
         }
         else
         {
             // No valid bidiFormat was found, so clear it on the incoming object.
             obj.setBidiFormat(null);
         }

         /* parent: Cell
          *
          */
         try
         {
            if (obj.hasParent())
            {
               // Looked up with the same guidMap that persistJdo used to persist the parent at the
               // start.
               WebSphereCellJdo parentJdo = (WebSphereCellJdo)WebSphereCellJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

               // Links both directions: a parent update on this object, and a
               // globalSecuritySettings reference on the cell related by ConfiguredUsing.
               if (parentJdo != null)
               {
                  updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                  updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "globalSecuritySettings", this, true, ConfiguredUsing.class, false));
                  
                  // Whatever settings object the cell currently references is registered with a
                  // no-op update so it takes part in this batch.
                  BaseJdo xJdo = WebSphereCellJdo.jdoGetglobalSecuritySettings_(parentJdo);
                  if (xJdo != null)
                  {
                    updateMap.add(xJdo,new JdoNoOpUpdate(xJdo));
                  }
                  
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         // Marked as processed after the parent is linked and before children, so children that
         // point back to obj stop at the check above.
         processedObjs.add(obj);

         /* userRegistries - WebSphereUserRegistry[]
          *
          */
         try
         {
            // Each non-null registry is given obj as parent when it lacks one, persisted
            // recursively and collected. The list update is queued only if prioritization allows,
            // but children are persisted either way. Example: three entries with one null give a
            // two-element update.
            if (obj.hasUserRegistries())
            {
               WebSphereUserRegistry[] array = obj.getUserRegistries();
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null)
                     {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry"}));
                        continue;
                     }

                     try
                     {
                        if (!array[i].hasParent() || array[i].getParent() == null)
                        {
                           // Sets the parent on the caller's model object, so the caller sees the
                           // change after persisting.
                           array[i].setParent(obj);
                        }
                     }
                     catch (AttributeNotSetException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // A child that cannot report its parent also gets obj as parent.
                        array[i].setParent(obj);
                     }

                     try
                     {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // The cast requires persistOther to return the persistent registry class.
                        newSet.add((WebSphereUserRegistryJdo) bj);
                     }
                     catch (GuidExistsException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                     }
                  }
               }

               // Without apc_, every attribute set on obj is written.
               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "userRegistries");
               }     
               if (shouldWrite == true)
               {
                 // Replaces the whole registry list with the persisted children, related by
                 // GivesDetails.
                 updateMap.add(this, new JdoArrayUpdate(this, "userRegistries", newSet.toArray(new WebSphereUserRegistry[0]), true, GivesDetails.class, false));
                 // Set DataSource for attribute after we got it here
                 String tmp = "userRegistries";
                 // Keys in attrsThatWereSet are lower-cased names mapped to the incoming data
                 // source id; for example, userRegistries becomes userregistries.
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId); 
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* enforceJava2Security - boolean
          *
          */
         try
         {
            // Scalar attributes follow one scheme: copy when set on obj, subject to the priority
            // check, then record the data source. An attribute not set on obj leaves the stored
            // value untouched.
            if (obj.hasEnforceJava2Security())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enforceJava2Security");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enforceJava2Security", new Boolean(obj.getEnforceJava2Security())));
                // Set DataSource for attribute after we got it here
                String tmp = "enforceJava2Security";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* defaultSslSetting - WebSphereSSLSettings
          *
          */
         try
         {
            if (obj.hasDefaultSslSetting())
            {
               BaseJdo bj = null;

               try
               {
                  // The referenced settings are persisted before the priority check, so they are
                  // stored even if this reference is not updated.
                  bj = (WebSphereSSLSettingsJdo) persistOther(obj.getDefaultSslSetting(),
                                                                       guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               }
               catch (GuidExistsException ex)
               {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }

               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultSslSetting");
               }     
               if (shouldWrite == true)
               {
                 // Queued as a single reference related by ConfiguredUsing.
                 updateMap.add(this, new JdoObjectUpdate(this, "defaultSslSetting", bj, false, ConfiguredUsing.class, false));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "defaultSslSetting";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId); 
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* cacheTimeoutMsecs - int
          *
          */
         try
         {
            if (obj.hasCacheTimeoutMsecs())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheTimeoutMsecs");
              }     
              if (shouldWrite == true)
              {
                // Booleans and ints skip purification and normalization and are only boxed.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheTimeoutMsecs", new Integer(obj.getCacheTimeoutMsecs())));
                // Set DataSource for attribute after we got it here
                String tmp = "cacheTimeoutMsecs";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* activeIIOPProtocol - String
          *
          */
         try
         {
            if (obj.hasActiveIIOPProtocol())
            {
              // Strings are purified with the limit 192 first and normalized afterwards, so
              // normalization sees the purified text.
              String strVal = purifyString(obj.getActiveIIOPProtocol(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of activeIIOPProtocol");
                 // Normalization takes the attribute name, this class's model name and the format
                 // resolved at the top.
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "activeIIOPProtocol", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeIIOPProtocol");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "activeIIOPProtocol", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "activeIIOPProtocol";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* useDomainQualifiedUserNames - boolean
          *
          */
         try
         {
            if (obj.hasUseDomainQualifiedUserNames())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "useDomainQualifiedUserNames");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "useDomainQualifiedUserNames", new Boolean(obj.getUseDomainQualifiedUserNames())));
                // Set DataSource for attribute after we got it here
                String tmp = "useDomainQualifiedUserNames";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* activeUserRegistry - WebSphereUserRegistry
          *
          */
         try
         {
            if (obj.hasActiveUserRegistry())
            {
               BaseJdo bj = null;

               try
               {
                  // The active registry is persisted on its own and is not given obj as parent,
                  // unlike the entries in userRegistries.
                  bj = (WebSphereUserRegistryJdo) persistOther(obj.getActiveUserRegistry(),
                                                                    guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               }
               catch (GuidExistsException ex)
               {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
               }

               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeUserRegistry");
               }     
               if (shouldWrite == true)
               {
                 // Related by Uses, unlike defaultSslSetting, which uses ConfiguredUsing.
                 updateMap.add(this, new JdoObjectUpdate(this, "activeUserRegistry", bj, false, Uses.class, false));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "activeUserRegistry";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId); 
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* sslSettings - WebSphereSSLSettings[]
          *
          */
         try
         {
            if (obj.hasSslSettings())
            {
               // Same parent-assign, persist and collect sequence as userRegistries; the list is
               // related by Uses.
               WebSphereSSLSettings[] array = obj.getSslSettings();
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null)
                     {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings"}));
                        continue;
                     }

                     try
                     {
                        if (!array[i].hasParent() || array[i].getParent() == null)
                        {
                           array[i].setParent(obj);
                        }
                     }
                     catch (AttributeNotSetException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        array[i].setParent(obj);
                     }

                     try
                     {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((WebSphereSSLSettingsJdo) bj);
                     }
                     catch (GuidExistsException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                     }
                  }
               }

               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sslSettings");
               }     
               if (shouldWrite == true)
               {
                 updateMap.add(this, new JdoArrayUpdate(this, "sslSettings", newSet.toArray(new WebSphereSSLSettings[0]), true, Uses.class, false));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "sslSettings";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId); 
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* issuePermissionWarning - boolean
          *
          */
         try
         {
            if (obj.hasIssuePermissionWarning())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "issuePermissionWarning");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "issuePermissionWarning", new Boolean(obj.getIssuePermissionWarning())));
                // Set DataSource for attribute after we got it here
                String tmp = "issuePermissionWarning";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* useLocalSecurityServer - boolean
          *
          */
         try
         {
            if (obj.hasUseLocalSecurityServer())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "useLocalSecurityServer");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "useLocalSecurityServer", new Boolean(obj.getUseLocalSecurityServer())));
                // Set DataSource for attribute after we got it here
                String tmp = "useLocalSecurityServer";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* enableJava2SecRuntimeFiltering - boolean
          *
          */
         try
         {
            if (obj.hasEnableJava2SecRuntimeFiltering())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableJava2SecRuntimeFiltering");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enableJava2SecRuntimeFiltering", new Boolean(obj.getEnableJava2SecRuntimeFiltering())));
                // Set DataSource for attribute after we got it here
                String tmp = "enableJava2SecRuntimeFiltering";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* enabled - boolean
          *
          */
         try
         {
            if (obj.hasEnabled())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled", new Boolean(obj.getEnabled())));
                // Set DataSource for attribute after we got it here
                String tmp = "enabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* roles - Role[]
          *
          */
         try
         {
            if (obj.hasRoles())
            {
               // Roles are persisted as they are, without assigning obj as parent.
               Role[] array = obj.getRoles();
               List newSet = new Vector();

               if (array != null)
               {
                  for (int i = 0; i < array.length; i++)
                  {
                     if (array[i] == null)
                     {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                  new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                        continue;
                     }

                     try
                     {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((RoleJdo) bj);
                     }
                     catch (GuidExistsException ex)
                     {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                     }
                  }
               }

               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
               }     
               if (shouldWrite == true)
               {
                 // Role list update related by ControlsAccess; its two boolean arguments differ
                 // from those of the other two lists.
                 updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
                 
                 // Set DataSource for attribute after we got it here
                 String tmp = "roles";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId); 
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* managedSystemName - String
          *
          */
         try
         {
            if (obj.hasManagedSystemName())
            {
              // The CDMSource, sourceToken, contextIp, label and bidiFormat blocks below repeat
              // this purify, normalize, check and record sequence.
              String strVal = purifyString(obj.getManagedSystemName(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of managedSystemName");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "managedSystemName";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         try
         {
            // objectType is queued without a priority check and is not recorded in
            // attrsThatWereSet.
            if (obj.hasObjectType())
            {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* extendedAttributes - byte[]
          *
          */
         try
         {
            if (obj.hasExtendedAttributes())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
              }     
              byte newByte[] = new byte[1];
              if (shouldWrite == true)
              {
                // The clone keeps later changes to the caller's array out of the queued update.
                newByte = (byte[])obj.getExtendedAttributes().clone();
                updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                // Set DataSource for attribute after we got it here
                String tmp = "extendedAttributes";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         //--------------------------------------------------------------------------------------------
         // The following fields are set here whether or not they are present on the incoming
         // object. bidiFlag gets a default.
         //--------------------------------------------------------------------------------------------
         obj.setBidiFlag(3);

         /* bidiFlag - int
          *
          */
         try
         {
            // The setBidiFlag(3) just above overwrites the caller's flag, so this block queues 3
            // whenever the priority check allows, whatever flag arrived.
            if (obj.hasBidiFlag())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                // Set DataSource for attribute after we got it here
                String tmp = "bidiFlag";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* description - String
          *
          */
         try
         {
            if (obj.hasDescription())
            {
              // Description uses purifyBlob, without the limit of 192 applied to the other
              // strings.
              String strVal = purifyBlob(obj.getDescription());
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of description");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "description";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* cmdbSource - Guid
          *
          */
         try
         {
            // getCmdbSource can throw for a malformed string even though hasCmdbSource is true;
            // the catch then skips the attribute.
            if (obj.hasCmdbSource())
            {
               boolean shouldWrite = true;
               if (apc_ != null)
               {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
               }     
               if (shouldWrite == true)
               {
                 // Queued as its string form through a GUID-specific update.
                 updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                 // Set DataSource for attribute after we got it here
                 String tmp = "cmdbSource";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId); 
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* CDMSource - String
          *
          */
         try
         {
            if (obj.hasCDMSource())
            {
              String strVal = purifyString(obj.getCDMSource(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of CDMSource");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "CDMSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* adminState - int
          *
          */
         try
         {
            if (obj.hasAdminState())
            {
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                // Set DataSource for attribute after we got it here
                String tmp = "adminState";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* sourceToken - String
          *
          */
         try
         {
            if (obj.hasSourceToken())
            {
              // The stored token is purified and possibly normalized, while persistJdo keyed
              // stknGuidMap by the raw token.
              String strVal = purifyString(obj.getSourceToken(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of sourceToken");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "sourceToken";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* contextIp - String
          *
          */
         try
         {
            if (obj.hasContextIp())
            {
              String strVal = purifyString(obj.getContextIp(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of contextIp");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "contextIp";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* label - String
          *
          */
         try
         {
            if (obj.hasLabel())
            {
              String strVal = purifyString(obj.getLabel(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of label");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "label";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         /* bidiFormat - String
          *
          */
         try
         {
            if (obj.hasBidiFormat())
            {
              // obj's bidiFormat was rewritten at the top, so this stores the resolved format,
              // itself normalized when normalization is on.
              String strVal = purifyString(obj.getBidiFormat(), 192);
               
              //--------------------------------------------------------------------------------------
              // BEGIN: UNICODE
              //--------------------------------------------------------------------------------------
              if (bidiTransform)
              {                                        
                 log_.debug("BiDi Transf of bidiFormat");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
              }
              //--------------------------------------------------------------------------------------
              // END: UNICODE
              //--------------------------------------------------------------------------------------
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
              }     
              if (shouldWrite == true)
              {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                // Set DataSource for attribute after we got it here
                String tmp = "bidiFormat";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId); 
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         
         
         try
         {
            // The timestamp is queued only when the context asks for it. Its attrsThatWereSet
            // entry keeps the mixed-case key lastModifiedTime and holds the time as a String, such
            // as 1700000000000, rather than a data source id.
            boolean updateTimestamp = ctx.getUpdateTimestamp();
            if (updateTimestamp)
            {
              log_.info("Set lastModifiedTime to current time.");
              long timeMillis = System.currentTimeMillis();
              updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
              Long tmpTime = new Long(timeMillis);
              String tmp = tmpTime.toString(); 
              attrsThatWereSet.put("lastModifiedTime", tmp);
            }
         }
         catch (Exception ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }

         // attrPrios is rebuilt from the stored sources, the attributes recorded in this operation
         // and the incoming source. A failure is logged and leaves attrPrios as it was.
         if (recFeaturesEnabled && recAttrPrioEnabled)
         {
           try
           {
              String attrPriosTmp = null;
              if (apc_ != null)
              {
                attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
              }
              if (attrPriosTmp != null)
              {
                 updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
              }   
           }
           catch (Exception ex)
           {
             String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
             errorMsg = errorMsg + " attrPrios";
             log_.error(errorMsg, ex);
           } 
         } 
      }
      catch (Exception ex)
      {
         // MissingKeyException and GuidExistsException pass through. Anything else, such as an
         // AttributeNotSetException from the BiDi lookup, becomes MissingKeyException. Updates
         // queued before the failure stay in updateMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

         if (ex instanceof MissingKeyException)
         {
            throw (MissingKeyException) ex;
         }

         if (ex instanceof GuidExistsException)
         {
            throw (GuidExistsException) ex;
         }

         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

   }

    /**
     * Only the sslSettings and userRegistries children are passed to removeOthers; roles and the
     * single references are left alone.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
	removeOthers(jdoGetsslSettings_(this), ctx);
	removeOthers(jdoGetuserRegistries_(this), ctx);
	}

    /**
     * Same two lists, also collecting the removed GUIDs into removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
	removeOthers(jdoGetsslSettings_(this), ctx, removedGuidSet);
	removeOthers(jdoGetuserRegistries_(this), ctx, removedGuidSet);
	}

    /**
     * Calls deleteOthers on the same two lists; roles and the single references are not followed.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	deleteOthers(jdoGetsslSettings_(this), ctx);
	deleteOthers(jdoGetuserRegistries_(this), ctx);
	}

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
	deleteOthers(jdoGetsslSettings_(this), ctx, removedGuidSet);
	deleteOthers(jdoGetuserRegistries_(this), ctx, removedGuidSet);
	}

    /**
     * Only clears this object's flag; children are not restored.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
	undelete();
	}

    /**
     * Copies this object's state into a morph target of this class. Each non-null attribute is set
     * on the target; null attributes leave the target's value alone. pk, version, runId, priority,
     * deleted and attrPrios are not copied, so the target keeps what its constructor and the
     * caller set.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	// A target of another class is logged and left untouched.
	if(!(copyToJdo instanceof WebSphereGlobalSecuritySettingsJdo))
	    {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	    }

	WebSphereGlobalSecuritySettingsJdo jdo = (WebSphereGlobalSecuritySettingsJdo)copyToJdo;

	try
	    {
	    // Passes the parent through updateMap.checkForMorphTarget before assigning it to the
	    // target.
	    if(jdoGetparentWebSphereGlobalSecuritySettings_(this) != null)
		jdoSetparentWebSphereGlobalSecuritySettings_(jdo, 
			(WebSphereCellJdo)updateMap.checkForMorphTarget(jdoGetparentWebSphereGlobalSecuritySettings_(this))); 

	    if(jdoGetuserRegistries_(this) != null)
		{
		// The target receives the source's list, and each child gets a queued parent update
		// pointing at the target.
		jdoSetuserRegistries_(jdo, jdoGetuserRegistries_(this));
		if( jdoGetuserRegistries_(jdo) != null )
		    for (Iterator iter = jdoGetuserRegistries_(jdo).iterator(); iter.hasNext();)
			{
			WebSphereUserRegistryJdo child = (WebSphereUserRegistryJdo) iter.next();

			updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
			} 
		}

	    if(jdoGetenforceJava2Security_(this) != null)
		jdoSetenforceJava2Security_(jdo, jdoGetenforceJava2Security_(this));

	    if(jdoGetdefaultSslSetting_(this) != null)
		jdoSetdefaultSslSetting_(jdo, jdoGetdefaultSslSetting_(this));

	    if(jdoGetcacheTimeoutMsecs_(this) != null)
		jdoSetcacheTimeoutMsecs_(jdo, jdoGetcacheTimeoutMsecs_(this));

	    if(jdoGetactiveIIOPProtocol_(this) != null)
		jdoSetactiveIIOPProtocol_(jdo, jdoGetactiveIIOPProtocol_(this));

	    if(jdoGetuseDomainQualifiedUserNames_(this) != null)
		jdoSetuseDomainQualifiedUserNames_(jdo, jdoGetuseDomainQualifiedUserNames_(this));

	    if(jdoGetactiveUserRegistry_(this) != null)
		jdoSetactiveUserRegistry_(jdo, jdoGetactiveUserRegistry_(this));

	    if(jdoGetsslSettings_(this) != null)
		{
		jdoSetsslSettings_(jdo, jdoGetsslSettings_(this));
		if( jdoGetsslSettings_(jdo) != null )
		    for (Iterator iter = jdoGetsslSettings_(jdo).iterator(); iter.hasNext();)
			{
			WebSphereSSLSettingsJdo child = (WebSphereSSLSettingsJdo) iter.next();

			updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
			} 
		}

	    if(jdoGetissuePermissionWarning_(this) != null)
		jdoSetissuePermissionWarning_(jdo, jdoGetissuePermissionWarning_(this));

	    if(jdoGetuseLocalSecurityServer_(this) != null)
		jdoSetuseLocalSecurityServer_(jdo, jdoGetuseLocalSecurityServer_(this));

	    if(jdoGetenableJava2SecRuntimeFiltering_(this) != null)
		jdoSetenableJava2SecRuntimeFiltering_(jdo, jdoGetenableJava2SecRuntimeFiltering_(this));

	    if(jdoGetenabled_(this) != null)
		jdoSetenabled_(jdo, jdoGetenabled_(this));

	    // Roles are handed over without any parent updates.
	    if(jdoGetroles_(this) != null)
		jdoSetroles_(jdo, jdoGetroles_(this));

	    if(jdoGetmanagedSystemName_(this) != null)
		jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));

	    if(jdoGetobjectType_(this) != null)
		jdoSetobjectType_(jdo, jdoGetobjectType_(this));

	    if(jdoGetdisplayName_(this) != null)
		jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));

	    if(jdoGetextendedAttributes_(this) != null)
		jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));

	    if(jdoGetbidiFlag_(this) != null)
		jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));

	    if(jdoGetlastModifiedBy_(this) != null)
		jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));

	    if(jdoGetdescription_(this) != null)
		jdoSetdescription_(jdo, jdoGetdescription_(this));

	    if(jdoGetcmdbSource_(this) != null)
		jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));

	    if(jdoGetcreatedBy_(this) != null)
		jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));

	    // Copies the GUID; in the morph path the target already holds the same one.
	    if(jdoGetguid_(this) != null)
		jdoSetguid_(jdo, jdoGetguid_(this));

	    if(jdoGetCDMSource_(this) != null)
		jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));

	    if(jdoGetadminState_(this) != null)
		jdoSetadminState_(jdo, jdoGetadminState_(this));

	    if(jdoGetsourceToken_(this) != null)
		jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));

	    if(jdoGetcontextIp_(this) != null)
		jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));

	    if(jdoGetlabel_(this) != null)
		jdoSetlabel_(jdo, jdoGetlabel_(this));

	    if(jdoGetbidiFormat_(this) != null)
		jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));

	    if(jdoGetlastModifiedTime_(this) != null)
		jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

	    } // try
	catch( Exception ex )
	    {
	    // Any exception stops copying partway, and the fields already set stay on the target.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	    }
	} // copyJdo


    //------------------------------------------------------------
    //	compareJdo()
    //------------------------------------------------------------

    /**
     *  Compares with another jdo, starting with an empty reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
	// A fresh reference map tracks compared pairs, so cycles through children end.
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

  /**
   * Compare this WebSphereGlobalSecuritySettings object with another object and return the
   * results.
   *
   * @param other - The object to compare against
   * @return  The results of the comparison 
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean compareDependents, boolean compareAll, TwoDimensionalMap refCompareJdoResults) {
    // A pair already compared in this run returns a fresh result with no nested entries, which
    // stops the recursion.
    if (refCompareJdoResults.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults comparisons = new ObjectCompareResults(this, other);
    refCompareJdoResults.put(this, other, comparisons);

    WebSphereGlobalSecuritySettingsJdo right = null;
    // If other is of another class, the result is returned with no attribute entries.
    try {
      // See if the passed 'other' object is a WebSphereGlobalSecuritySettingsJdo
      right = (WebSphereGlobalSecuritySettingsJdo) other;
    } catch (Exception castException) {
      // Not the same type, so return the results as they are
      return comparisons;
    }

    // Compare each attribute and record in result
        ArrayCompareResults userRegistriesResults = new ArrayCompareResults();
        // Collections match children with the child class's similarJdo. The first similar right
        // element is compared recursively, unmatched left elements are recorded as left-only, and
        // a second pass records right elements with no similar left one. Example: left [A, B] and
        // right [A2], with A similar to A2, compares A with A2 and records B as left-only.
        Collection leftUserRegistries = jdoGetuserRegistries_(this), rightUserRegistries = jdoGetuserRegistries_(right);
        // Skipped when both sides are null or empty, in any combination.
        if ((leftUserRegistries != null && leftUserRegistries.size() != 0) || (rightUserRegistries != null && rightUserRegistries.size() != 0)) {
            if(leftUserRegistries != null ) {
                for(Iterator i = leftUserRegistries.iterator(); i.hasNext();) {
                    WebSphereUserRegistryJdo jdoSub = (WebSphereUserRegistryJdo)i.next();
                    boolean fFound = false;
                    if(rightUserRegistries != null ) {
                        for(Iterator j = rightUserRegistries.iterator(); j.hasNext();) {                                                                                           
                            WebSphereUserRegistryJdo jdoSubMatch = (WebSphereUserRegistryJdo)j.next();
                            if(jdoSub.similarJdo(jdoSubMatch)) {
                                ObjectCompareResults subResults = jdoSub.compareJdo(jdoSubMatch, compareDependents, compareAll, refCompareJdoResults);
                                if (!subResults.isEmpty()) {
                                    userRegistriesResults.addNestedResultsMatch(subResults);
                                }
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, left missing");
                        userRegistriesResults.addNestedResultsLeft(new ObjectCompareResults(jdoSub, null));                        
                    }
                }
            }
            // This pass only detects right-only elements; matched pairs were already compared
            // above.
            if(rightUserRegistries != null ) {
                for(Iterator j = rightUserRegistries.iterator(); j.hasNext();) {                                                                                           
                    WebSphereUserRegistryJdo jdoSubMatch = (WebSphereUserRegistryJdo)j.next();
                    boolean fFound = false;
                    if(leftUserRegistries != null ) {
                        for(Iterator i = leftUserRegistries.iterator(); i.hasNext();) {
                            WebSphereUserRegistryJdo jdoSub = (WebSphereUserRegistryJdo)i.next();
                            if(jdoSubMatch.similarJdo(jdoSub)) {
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, right missing");
                        userRegistriesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoSubMatch));
                    }
                }
            }                                                                                                                    
        }
        if (!userRegistriesResults.isEmpty()) {
            comparisons.addNestedResults("userRegistries", userRegistriesResults);
        }            

        // enforceJava2Security
        if (jdoGetenforceJava2Security_(this) != null || jdoGetenforceJava2Security_(right) != null) {
          // Scalar rule: both null records nothing, one null records the pair without a debug
          // line, and two unequal values record both.
          if (jdoGetenforceJava2Security_(this) == null) {
             comparisons.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(null, jdoGetenforceJava2Security_(right)));
          } else if (jdoGetenforceJava2Security_(right) == null) {
             comparisons.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this), null));
          } else if (!jdoGetenforceJava2Security_(this).equals(jdoGetenforceJava2Security_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enforceJava2Security");
             comparisons.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this), jdoGetenforceJava2Security_(right)));
          }
        }

        // defaultSslSetting
        if (jdoGetdefaultSslSetting_(this) == null && jdoGetdefaultSslSetting_(right) != null) {
           // Reference rule: one side null records an object-level difference. When both are
           // present they are compared recursively, and only a non-empty result is recorded.
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
           comparisons.addNestedResults("defaultSslSetting", new ObjectCompareResults(null, jdoGetdefaultSslSetting_(right)));
        } else if (jdoGetdefaultSslSetting_(this) != null && jdoGetdefaultSslSetting_(right) == null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
           comparisons.addNestedResults("defaultSslSetting", new ObjectCompareResults(jdoGetdefaultSslSetting_(this), null));
        } else if (jdoGetdefaultSslSetting_(this) != null || jdoGetdefaultSslSetting_(right) != null) {
           // Reached only when both references are set, since the one-null cases were handled
           // above and both null fails the condition.
           ObjectCompareResults ssc = jdoGetdefaultSslSetting_(this).compareJdo(jdoGetdefaultSslSetting_(right), compareDependents, compareAll, refCompareJdoResults);
           if (!ssc.isEmpty()) {
              comparisons.addNestedResults("defaultSslSetting", ssc);
           }
        }

        // cacheTimeoutMsecs
        if (jdoGetcacheTimeoutMsecs_(this) != null || jdoGetcacheTimeoutMsecs_(right) != null) {
          // Integer values compare with equals, so 100 against 100 records nothing while 100
          // against 200 records both.
          if (jdoGetcacheTimeoutMsecs_(this) == null) {
             comparisons.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetcacheTimeoutMsecs_(right)));
          } else if (jdoGetcacheTimeoutMsecs_(right) == null) {
             comparisons.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this), null));
          } else if (!jdoGetcacheTimeoutMsecs_(this).equals(jdoGetcacheTimeoutMsecs_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cacheTimeoutMsecs");
             comparisons.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this), jdoGetcacheTimeoutMsecs_(right)));
          }
        }

        // activeIIOPProtocol
        if (jdoGetactiveIIOPProtocol_(this) != null || jdoGetactiveIIOPProtocol_(right) != null) {
          // String comparison is exact and case-sensitive.
          if (jdoGetactiveIIOPProtocol_(this) == null) {
             comparisons.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(null, jdoGetactiveIIOPProtocol_(right)));
          } else if (jdoGetactiveIIOPProtocol_(right) == null) {
             comparisons.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this), null));
          } else if (!jdoGetactiveIIOPProtocol_(this).equals(jdoGetactiveIIOPProtocol_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeIIOPProtocol");
             comparisons.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this), jdoGetactiveIIOPProtocol_(right)));
          }
        }

        // useDomainQualifiedUserNames
        if (jdoGetuseDomainQualifiedUserNames_(this) != null || jdoGetuseDomainQualifiedUserNames_(right) != null) {
          if (jdoGetuseDomainQualifiedUserNames_(this) == null) {
             comparisons.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(null, jdoGetuseDomainQualifiedUserNames_(right)));
          } else if (jdoGetuseDomainQualifiedUserNames_(right) == null) {
             comparisons.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this), null));
          } else if (!jdoGetuseDomainQualifiedUserNames_(this).equals(jdoGetuseDomainQualifiedUserNames_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useDomainQualifiedUserNames");
             comparisons.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this), jdoGetuseDomainQualifiedUserNames_(right)));
          }
        }

        // activeUserRegistry
        if (jdoGetactiveUserRegistry_(this) == null && jdoGetactiveUserRegistry_(right) != null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
           comparisons.addNestedResults("activeUserRegistry", new ObjectCompareResults(null, jdoGetactiveUserRegistry_(right)));
        } else if (jdoGetactiveUserRegistry_(this) != null && jdoGetactiveUserRegistry_(right) == null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
           comparisons.addNestedResults("activeUserRegistry", new ObjectCompareResults(jdoGetactiveUserRegistry_(this), null));
        } else if (jdoGetactiveUserRegistry_(this) != null || jdoGetactiveUserRegistry_(right) != null) {
           ObjectCompareResults ssc = jdoGetactiveUserRegistry_(this).compareJdo(jdoGetactiveUserRegistry_(right), compareDependents, compareAll, refCompareJdoResults);
           if (!ssc.isEmpty()) {
              comparisons.addNestedResults("activeUserRegistry", ssc);
           }
        }

        // Same matching scheme as userRegistries, applied to the SSL settings children.
        ArrayCompareResults sslSettingsResults = new ArrayCompareResults();
        Collection leftSslSettings = jdoGetsslSettings_(this), rightSslSettings = jdoGetsslSettings_(right);
        if ((leftSslSettings != null && leftSslSettings.size() != 0) || (rightSslSettings != null && rightSslSettings.size() != 0)) {
            if(leftSslSettings != null ) {
                for(Iterator i = leftSslSettings.iterator(); i.hasNext();) {
                    WebSphereSSLSettingsJdo jdoSub = (WebSphereSSLSettingsJdo)i.next();
                    boolean fFound = false;
                    if(rightSslSettings != null ) {
                        for(Iterator j = rightSslSettings.iterator(); j.hasNext();) {                                                                                           
                            WebSphereSSLSettingsJdo jdoSubMatch = (WebSphereSSLSettingsJdo)j.next();
                            if(jdoSub.similarJdo(jdoSubMatch)) {
                                ObjectCompareResults subResults = jdoSub.compareJdo(jdoSubMatch, compareDependents, compareAll, refCompareJdoResults);
                                if (!subResults.isEmpty()) {
                                    sslSettingsResults.addNestedResultsMatch(subResults);
                                }
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, left missing");
                        sslSettingsResults.addNestedResultsLeft(new ObjectCompareResults(jdoSub, null));                        
                    }
                }
            }
            if(rightSslSettings != null ) {
                for(Iterator j = rightSslSettings.iterator(); j.hasNext();) {                                                                                           
                    WebSphereSSLSettingsJdo jdoSubMatch = (WebSphereSSLSettingsJdo)j.next();
                    boolean fFound = false;
                    if(leftSslSettings != null ) {
                        for(Iterator i = leftSslSettings.iterator(); i.hasNext();) {
                            WebSphereSSLSettingsJdo jdoSub = (WebSphereSSLSettingsJdo)i.next();
                            if(jdoSubMatch.similarJdo(jdoSub)) {
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, right missing");
                        sslSettingsResults.addNestedResultsRight(new ObjectCompareResults(null, jdoSubMatch));
                    }
                }
            }                                                                                                                    
        }
        if (!sslSettingsResults.isEmpty()) {
            comparisons.addNestedResults("sslSettings", sslSettingsResults);
        }            

        // issuePermissionWarning
        if (jdoGetissuePermissionWarning_(this) != null || jdoGetissuePermissionWarning_(right) != null) {
          if (jdoGetissuePermissionWarning_(this) == null) {
             comparisons.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(null, jdoGetissuePermissionWarning_(right)));
          } else if (jdoGetissuePermissionWarning_(right) == null) {
             comparisons.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this), null));
          } else if (!jdoGetissuePermissionWarning_(this).equals(jdoGetissuePermissionWarning_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = issuePermissionWarning");
             comparisons.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this), jdoGetissuePermissionWarning_(right)));
          }
        }

        // useLocalSecurityServer
        if (jdoGetuseLocalSecurityServer_(this) != null || jdoGetuseLocalSecurityServer_(right) != null) {
          if (jdoGetuseLocalSecurityServer_(this) == null) {
             comparisons.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(null, jdoGetuseLocalSecurityServer_(right)));
          } else if (jdoGetuseLocalSecurityServer_(right) == null) {
             comparisons.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this), null));
          } else if (!jdoGetuseLocalSecurityServer_(this).equals(jdoGetuseLocalSecurityServer_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useLocalSecurityServer");
             comparisons.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this), jdoGetuseLocalSecurityServer_(right)));
          }
        }

        // enableJava2SecRuntimeFiltering
        if (jdoGetenableJava2SecRuntimeFiltering_(this) != null || jdoGetenableJava2SecRuntimeFiltering_(right) != null) {
          if (jdoGetenableJava2SecRuntimeFiltering_(this) == null) {
             comparisons.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(null, jdoGetenableJava2SecRuntimeFiltering_(right)));
          } else if (jdoGetenableJava2SecRuntimeFiltering_(right) == null) {
             comparisons.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this), null));
          } else if (!jdoGetenableJava2SecRuntimeFiltering_(this).equals(jdoGetenableJava2SecRuntimeFiltering_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enableJava2SecRuntimeFiltering");
             comparisons.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this), jdoGetenableJava2SecRuntimeFiltering_(right)));
          }
        }

        // enabled
        if (jdoGetenabled_(this) != null || jdoGetenabled_(right) != null) {
          if (jdoGetenabled_(this) == null) {
             comparisons.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(right)));
          } else if (jdoGetenabled_(right) == null) {
             comparisons.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
          } else if (!jdoGetenabled_(this).equals(jdoGetenabled_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enabled");
             comparisons.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(right)));
          }
        }

        // Same matching scheme, using the role class's similarJdo.
        ArrayCompareResults rolesResults = new ArrayCompareResults();
        Collection leftRoles = jdoGetroles_(this), rightRoles = jdoGetroles_(right);
        if ((leftRoles != null && leftRoles.size() != 0) || (rightRoles != null && rightRoles.size() != 0)) {
            if(leftRoles != null ) {
                for(Iterator i = leftRoles.iterator(); i.hasNext();) {
                    RoleJdo jdoSub = (RoleJdo)i.next();
                    boolean fFound = false;
                    if(rightRoles != null ) {
                        for(Iterator j = rightRoles.iterator(); j.hasNext();) {                                                                                           
                            RoleJdo jdoSubMatch = (RoleJdo)j.next();
                            if(jdoSub.similarJdo(jdoSubMatch)) {
                                ObjectCompareResults subResults = jdoSub.compareJdo(jdoSubMatch, compareDependents, compareAll, refCompareJdoResults);
                                if (!subResults.isEmpty()) {
                                    rolesResults.addNestedResultsMatch(subResults);
                                }
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, left missing");
                        rolesResults.addNestedResultsLeft(new ObjectCompareResults(jdoSub, null));                        
                    }
                }
            }
            if(rightRoles != null ) {
                for(Iterator j = rightRoles.iterator(); j.hasNext();) {                                                                                           
                    RoleJdo jdoSubMatch = (RoleJdo)j.next();
                    boolean fFound = false;
                    if(leftRoles != null ) {
                        for(Iterator i = leftRoles.iterator(); i.hasNext();) {
                            RoleJdo jdoSub = (RoleJdo)i.next();
                            if(jdoSubMatch.similarJdo(jdoSub)) {
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, right missing");
                        rolesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoSubMatch));
                    }
                }
            }                                                                                                                    
        }
        if (!rolesResults.isEmpty()) {
            comparisons.addNestedResults("roles", rolesResults);
        }            

        // managedSystemName
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
          if (jdoGetmanagedSystemName_(this) == null) {
             comparisons.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
          } else if (jdoGetmanagedSystemName_(right) == null) {
             comparisons.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
          } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = managedSystemName");
             comparisons.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
          }
        }

        // bidiFlag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
          if (jdoGetbidiFlag_(this) == null) {
             comparisons.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
          } else if (jdoGetbidiFlag_(right) == null) {
             comparisons.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
          } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFlag");
             comparisons.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
          }
        }

        // lastModifiedBy
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
          if (jdoGetlastModifiedBy_(this) == null) {
             comparisons.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
          } else if (jdoGetlastModifiedBy_(right) == null) {
             comparisons.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
          } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedBy");
             comparisons.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
          }
        }

        // description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
          if (jdoGetdescription_(this) == null) {
             comparisons.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
          } else if (jdoGetdescription_(right) == null) {
             comparisons.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
          } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = description");
             comparisons.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
          }
        }

        // cmdbSource
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
          if (jdoGetcmdbSource_(this) == null) {
             comparisons.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
          } else if (jdoGetcmdbSource_(right) == null) {
             comparisons.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
          } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cmdbSource");
             comparisons.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
          }
        }

        // createdBy
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
          if (jdoGetcreatedBy_(this) == null) {
             comparisons.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
          } else if (jdoGetcreatedBy_(right) == null) {
             comparisons.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
          } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = createdBy");
             comparisons.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
          }
        }

        // guid
        if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
          // GUIDs are compared as stored strings, so objects with different GUIDs always report a
          // guid difference.
          if (jdoGetguid_(this) == null) {
             comparisons.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
          } else if (jdoGetguid_(right) == null) {
             comparisons.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
          } else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = guid");
             comparisons.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
          }
        }

        // adminState
        if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
          if (jdoGetadminState_(this) == null) {
             comparisons.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
          } else if (jdoGetadminState_(right) == null) {
             comparisons.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
          } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = adminState");
             comparisons.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
          }
        }

        // sourceToken
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
          if (jdoGetsourceToken_(this) == null) {
             comparisons.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
          } else if (jdoGetsourceToken_(right) == null) {
             comparisons.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
          } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sourceToken");
             comparisons.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
          }
        }

        // label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
          if (jdoGetlabel_(this) == null) {
             comparisons.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
          } else if (jdoGetlabel_(right) == null) {
             comparisons.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
          } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = label");
             comparisons.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
          }
        }

        // bidiFormat
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
          if (jdoGetbidiFormat_(this) == null) {
             comparisons.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
          } else if (jdoGetbidiFormat_(right) == null) {
             comparisons.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
          } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFormat");
             comparisons.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
          }
        }

        // lastModifiedTime
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
          // Compared as Long values, so objects stamped in different milliseconds differ here.
          if (jdoGetlastModifiedTime_(this) == null) {
             comparisons.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
          } else if (jdoGetlastModifiedTime_(right) == null) {
             comparisons.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
          } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedTime");
             comparisons.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
          }
        }

    // This comparison leaves out extendedAttributes, CDMSource, contextIp, objectType, displayName
    // and the parent; compareJdoForMerge adds extendedAttributes.
    return comparisons;
  }

  /**
   * Compare this WebSphereGlobalSecuritySettings object with another object for a merge,
   * starting with a fresh reference map.
   *
   * @param other - The object to compare against
   * @return  The results of the comparison 
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDependents, boolean compareAll) {
   // A fresh reference map starts the cycle guard for a merge comparison.
   return compareJdoForMerge(other, compareDependents, compareAll, new TwoDimensionalMap());
  }

  /**
   * Implements comparison of objects for merge
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same cycle guard and cast rule as compareJdo.
    if(refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);
    } else {
      ObjectCompareResults results = new ObjectCompareResults(this,o);

      refMap.put(this, o, results);

      WebSphereGlobalSecuritySettingsJdo obj;
      try {
        obj = (WebSphereGlobalSecuritySettingsJdo)o;
      } catch(Exception ex) {
        // not comparable
        return results;
      }


    {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetuserRegistries_(this);
      Collection right = jdoGetuserRegistries_(obj);


      boolean matchFound;
      // Here only both null or both empty skip the block; null on one side and empty on the other
      // enter it but record nothing.
      if((left == null && right == null) || (left != null && right != null && left.size()==0 && right.size()==0)) {
        // nothing to do!
      } else {

        if(left != null) {
          for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
            WebSphereUserRegistryJdo jdoLeft = (WebSphereUserRegistryJdo)leftIter.next();
            matchFound = false;

            if(right != null) {
              for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
                WebSphereUserRegistryJdo jdoRight = (WebSphereUserRegistryJdo)rightIter.next();
                if(jdoLeft.similarJdo(jdoRight)) {
                  // compare, store for later
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
            }
          }
        }

        if(right != null) {
          for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
            WebSphereUserRegistryJdo jdoRight = (WebSphereUserRegistryJdo)rightIter.next();
            matchFound = false;

            if(left != null) {
              for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
                WebSphereUserRegistryJdo jdoLeft = (WebSphereUserRegistryJdo)leftIter.next();
                if(jdoRight.similarJdo(jdoLeft)) {
                  // already compared!
                  matchFound = true;
                  break;
                }
              }
            }

            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
            }
          }
        }
      }

      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("userRegistries",arrayCmp);
      }

    }

    if((jdoGetenforceJava2Security_(this) != null || jdoGetenforceJava2Security_(obj) != null)) {

      if(jdoGetenforceJava2Security_(this) == null) {
        results.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(null,jdoGetenforceJava2Security_(obj)));
      }
      else if(jdoGetenforceJava2Security_(obj) == null) {
        results.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this),null));
      }
      else if(!jdoGetenforceJava2Security_(this).equals(jdoGetenforceJava2Security_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enforceJava2Security");
        results.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this),jdoGetenforceJava2Security_(obj)));
      }
    }

    // shallow/deep compare

    if(jdoGetdefaultSslSetting_(this) == null && jdoGetdefaultSslSetting_(obj) != null) {
      // Same reference rule as compareJdo, but recursion goes through compareJdoForMerge with the
      // shared refMap.
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
      results.addNestedResults("defaultSslSetting", new ObjectCompareResults(null,jdoGetdefaultSslSetting_(obj)));
    }
    else if(jdoGetdefaultSslSetting_(this) != null && jdoGetdefaultSslSetting_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
      results.addNestedResults("defaultSslSetting", new ObjectCompareResults(jdoGetdefaultSslSetting_(this),null));
    }
    else if(jdoGetdefaultSslSetting_(this) != null || jdoGetdefaultSslSetting_(obj) != null) {
      {
        ObjectCompareResults r = jdoGetdefaultSslSetting_(this).compareJdoForMerge(jdoGetdefaultSslSetting_(obj), includeDynamic, includeDeep, refMap);
        if(!r.isEmpty()) {
          results.addNestedResults("defaultSslSetting", r);
        }
      }
    }

    if((jdoGetcacheTimeoutMsecs_(this) != null || jdoGetcacheTimeoutMsecs_(obj) != null)) {

      if(jdoGetcacheTimeoutMsecs_(this) == null) {
        results.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(null,jdoGetcacheTimeoutMsecs_(obj)));
      }
      else if(jdoGetcacheTimeoutMsecs_(obj) == null) {
        results.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this),null));
      }
      else if(!jdoGetcacheTimeoutMsecs_(this).equals(jdoGetcacheTimeoutMsecs_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cacheTimeoutMsecs");
        results.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this),jdoGetcacheTimeoutMsecs_(obj)));
      }
    }

    if((jdoGetactiveIIOPProtocol_(this) != null || jdoGetactiveIIOPProtocol_(obj) != null)) {

      if(jdoGetactiveIIOPProtocol_(this) == null) {
        results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(null,jdoGetactiveIIOPProtocol_(obj)));
      }
      else if(jdoGetactiveIIOPProtocol_(obj) == null) {
        results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this),null));
      }
      else if(!jdoGetactiveIIOPProtocol_(this).equals(jdoGetactiveIIOPProtocol_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeIIOPProtocol");
        results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this),jdoGetactiveIIOPProtocol_(obj)));
      }
    }

    if((jdoGetuseDomainQualifiedUserNames_(this) != null || jdoGetuseDomainQualifiedUserNames_(obj) != null)) {

      if(jdoGetuseDomainQualifiedUserNames_(this) == null) {
        results.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(null,jdoGetuseDomainQualifiedUserNames_(obj)));
      }
      else if(jdoGetuseDomainQualifiedUserNames_(obj) == null) {
        results.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this),null));
      }
      else if(!jdoGetuseDomainQualifiedUserNames_(this).equals(jdoGetuseDomainQualifiedUserNames_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useDomainQualifiedUserNames");
        results.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this),jdoGetuseDomainQualifiedUserNames_(obj)));
      }
    }

    // shallow/deep compare

    if(jdoGetactiveUserRegistry_(this) == null && jdoGetactiveUserRegistry_(obj) != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
      results.addNestedResults("activeUserRegistry", new ObjectCompareResults(null,jdoGetactiveUserRegistry_(obj)));
    }
    else if(jdoGetactiveUserRegistry_(this) != null && jdoGetactiveUserRegistry_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
      results.addNestedResults("activeUserRegistry", new ObjectCompareResults(jdoGetactiveUserRegistry_(this),null));
    }
    else if(jdoGetactiveUserRegistry_(this) != null || jdoGetactiveUserRegistry_(obj) != null) {
      {
        ObjectCompareResults r = jdoGetactiveUserRegistry_(this).compareJdoForMerge(jdoGetactiveUserRegistry_(obj), includeDynamic, includeDeep, refMap);
        if(!r.isEmpty()) {
          results.addNestedResults("activeUserRegistry", r);
        }
      }
    }

    {
      // Same matching scheme for SSL settings, recursing through compareJdoForMerge.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetsslSettings_(this);
      Collection right = jdoGetsslSettings_(obj);


      boolean matchFound;
      if((left == null && right == null) || (left != null && right != null && left.size()==0 && right.size()==0)) {
        // nothing to do!
      } else {

        if(left != null) {
          for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
            WebSphereSSLSettingsJdo jdoLeft = (WebSphereSSLSettingsJdo)leftIter.next();
            matchFound = false;

            if(right != null) {
              for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
                WebSphereSSLSettingsJdo jdoRight = (WebSphereSSLSettingsJdo)rightIter.next();
                if(jdoLeft.similarJdo(jdoRight)) {
                  // compare, store for later
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
            }
          }
        }

        if(right != null) {
          for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
            WebSphereSSLSettingsJdo jdoRight = (WebSphereSSLSettingsJdo)rightIter.next();
            matchFound = false;

            if(left != null) {
              for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
                WebSphereSSLSettingsJdo jdoLeft = (WebSphereSSLSettingsJdo)leftIter.next();
                if(jdoRight.similarJdo(jdoLeft)) {
                  // already compared!
                  matchFound = true;
                  break;
                }
              }
            }

            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
            }
          }
        }
      }

      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("sslSettings",arrayCmp);
      }

    }

    if((jdoGetissuePermissionWarning_(this) != null || jdoGetissuePermissionWarning_(obj) != null)) {

      if(jdoGetissuePermissionWarning_(this) == null) {
        results.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(null,jdoGetissuePermissionWarning_(obj)));
      }
      else if(jdoGetissuePermissionWarning_(obj) == null) {
        results.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this),null));
      }
      else if(!jdoGetissuePermissionWarning_(this).equals(jdoGetissuePermissionWarning_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = issuePermissionWarning");
        results.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this),jdoGetissuePermissionWarning_(obj)));
      }
    }

    if((jdoGetuseLocalSecurityServer_(this) != null || jdoGetuseLocalSecurityServer_(obj) != null)) {

      if(jdoGetuseLocalSecurityServer_(this) == null) {
        results.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(null,jdoGetuseLocalSecurityServer_(obj)));
      }
      else if(jdoGetuseLocalSecurityServer_(obj) == null) {
        results.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this),null));
      }
      else if(!jdoGetuseLocalSecurityServer_(this).equals(jdoGetuseLocalSecurityServer_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useLocalSecurityServer");
        results.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this),jdoGetuseLocalSecurityServer_(obj)));
      }
    }

    if((jdoGetenableJava2SecRuntimeFiltering_(this) != null || jdoGetenableJava2SecRuntimeFiltering_(obj) != null)) {

      if(jdoGetenableJava2SecRuntimeFiltering_(this) == null) {
        results.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(null,jdoGetenableJava2SecRuntimeFiltering_(obj)));
      }
      else if(jdoGetenableJava2SecRuntimeFiltering_(obj) == null) {
        results.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this),null));
      }
      else if(!jdoGetenableJava2SecRuntimeFiltering_(this).equals(jdoGetenableJava2SecRuntimeFiltering_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enableJava2SecRuntimeFiltering");
        results.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this),jdoGetenableJava2SecRuntimeFiltering_(obj)));
      }
    }

    if((jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null)) {

      if(jdoGetenabled_(this) == null) {
        results.addNestedResults("enabled", new PrimitiveCompareResults(null,jdoGetenabled_(obj)));
      }
      else if(jdoGetenabled_(obj) == null) {
        results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this),null));
      }
      else if(!jdoGetenabled_(this).equals(jdoGetenabled_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enabled");
        results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this),jdoGetenabled_(obj)));
      }
    }

    {
      // Role lists follow the same scheme with the role class's similarJdo.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetroles_(this);
      Collection right = jdoGetroles_(obj);


      boolean matchFound;
      if((left == null && right == null) || (left != null && right != null && left.size()==0 && right.size()==0)) {
        // nothing to do!
      } else {

        if(left != null) {
          for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
            matchFound = false;

            if(right != null) {
              for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
                RoleJdo jdoRight = (RoleJdo)rightIter.next();
                if(jdoLeft.similarJdo(jdoRight)) {
                  // compare, store for later
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
            }
          }
        }

        if(right != null) {
          for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
            RoleJdo jdoRight = (RoleJdo)rightIter.next();
            matchFound = false;

            if(left != null) {
              for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
                RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                if(jdoRight.similarJdo(jdoLeft)) {
                  // already compared!
                  matchFound = true;
                  break;
                }
              }
            }

            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
            }
          }
        }
      }

      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("roles",arrayCmp);
      }

    }

    if((jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)) {

      if(jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
      }
      else if(jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
      }
      else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
      }
    }

    // extendedAttributes is compared as a single value by content, not element by element. Any
    // difference records the whole value from each side.
    if((jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null)) {

      if(jdoGetextendedAttributes_(this) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
      }
      else if(jdoGetextendedAttributes_(obj) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
      }
      else if(!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) {
        // Reached when Arrays.equals finds different lengths or contents; equals on arrays would
        // only compare identity.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj)));
      }
    }

    if((jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)) {

      if(jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
      }
      else if(jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
      }
      else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
      }
    }

    if((jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)) {

      if(jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
      }
      else if(jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
      }
      else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
      }
    }

    if((jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)) {

      if(jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
      }
      else if(jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
      }
      else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
      }
    }

    if((jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)) {

      if(jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
      }
      else if(jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
      }
      else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
      }
    }

    if((jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)) {

      if(jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
      }
      else if(jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
      }
      else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
      }
    }

    if((jdoGetguid_(this) != null || jdoGetguid_(obj) != null)) {

      if(jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
      }
      else if(jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
      }
      else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
      }
    }

    if((jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)) {

      if(jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
      }
      else if(jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
      }
      else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
      }
    }

    if((jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)) {

      if(jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
      }
      else if(jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
      }
      else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
      }
    }

    if((jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)) {

      if(jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
      }
      else if(jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
      }
      else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
      }
    }

    if((jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)) {

      if(jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
      }
      else if(jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
      }
      else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
      }
    }

    if((jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)) {

      if(jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
      }
      else if(jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
      }
      else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
      }
    }

      // Unlike compareJdo, the merge comparison includes extendedAttributes.
      return results;
    }
  }

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Checks whether any row with this GUID exists at a version other than 0. The last
		// argument to runQuerySingle is true here, unlike in getJdoByGuidInternal.
		String guidParam = jdoGetguid_(this);
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List queryParameters = new Vector();
		queryParameters.add(guidParam);
		Object result = runQuerySingle(filter, paramDecl, queryParameters, WebSphereGlobalSecuritySettingsJdo.class, ctx.getPersistenceManager(), true);
		return result != null;
	}

	/* ENHANCED METHODS OF PersistenceCapable */

	static Class class$(String className) {
		try {
			// Loads the Class objects cached by the static initializer. A missing class becomes
			// NoClassDefFoundError, which fails class initialization.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The no-argument constructor runs first and clears attrPrios, then the state manager and
	 * flags are set, and finally pk is taken from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		WebSphereGlobalSecuritySettingsJdo instance = new WebSphereGlobalSecuritySettingsJdo();
		instance.jdoStateManager = sm;
		// A flag of 1 makes the flag-checking accessors ask the state manager.
		instance.jdoFlags = 1;
		instance.jdoCopyKeyFieldsFromObjectId(oid);
		return instance;
	}

	/**
	 * Same as the other overload, but pk stays unset.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		WebSphereGlobalSecuritySettingsJdo instance = new WebSphereGlobalSecuritySettingsJdo();
		instance.jdoStateManager = sm;
		instance.jdoFlags = 1;
		return instance;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the length of jdoFieldNames, 37.
		return 37;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Converts the absolute field number into the array index. With no inherited fields the
		// two are equal, so 19 selects guid_.
		int val = fieldNumber - jdoInheritedFieldCount;
		if (val < 0)
			throw new IllegalArgumentException();
		switch (val) {
		case 0:
			// Each case fetches the value through the state manager method that matches the
			// field's registered type.
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1:
			activeIIOPProtocol_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 2:
			// Reference fields come back through replacingObjectField and are cast to their
			// registered class.
			activeUserRegistry_ = (WebSphereUserRegistryJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 3:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 4:
			attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 5:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 6:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 7:
			cacheTimeoutMsecs_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 8:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 9:
			contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 10:
			createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 11:
			defaultSslSetting_ = (WebSphereSSLSettingsJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 12:
			// Primitive fields use the boolean, int and long variants, so no boxing is involved.
			deleted_ = (boolean) jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 13:
			description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 14:
			displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 15:
			enableJava2SecRuntimeFiltering_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 16:
			enabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 17:
			enforceJava2Security_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 18:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 19:
			guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 20:
			issuePermissionWarning_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 21:
			label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 22:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 23:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 24:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 25:
			objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 26:
			parentWebSphereGlobalSecuritySettings_ = (WebSphereCellJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 27:
			pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 28:
			priority_ = (int) jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 29:
			// List fields receive whatever List the state manager supplies.
			roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 30:
			runId_ = (long) jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 31:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 32:
			sslSettings_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 33:
			useDomainQualifiedUserNames_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 34:
			useLocalSecurityServer_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 35:
			userRegistries_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 36:
			version_ = (long) jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		default:
			// Numbers past 36 are rejected.
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * Mirror of jdoReplaceField: hands the current value of the selected field to the state
	 * manager.
	 */
	public void jdoProvideField(int fieldNumber) {
		int val = fieldNumber - jdoInheritedFieldCount;
		if (val < 0)
			throw new IllegalArgumentException();
		switch (val) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber, activeIIOPProtocol_);
			return;
		case 2:
			// Reference values are handed over as objects of their registered class.
			jdoStateManager.providedObjectField(this, fieldNumber, activeUserRegistry_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, cacheTimeoutMsecs_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, defaultSslSetting_);
			return;
		case 12:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 15:
			jdoStateManager.providedObjectField(this, fieldNumber, enableJava2SecRuntimeFiltering_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, enabled_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, enforceJava2Security_);
			return;
		case 18:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, issuePermissionWarning_);
			return;
		case 21:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 23:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 24:
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereGlobalSecuritySettings_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 28:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 30:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 31:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldNumber, sslSettings_);
			return;
		case 33:
			jdoStateManager.providedObjectField(this, fieldNumber, useDomainQualifiedUserNames_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, useLocalSecurityServer_);
			return;
		case 35:
			jdoStateManager.providedObjectField(this, fieldNumber, userRegistries_);
			return;
		case 36:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	protected void jdoCopyField(WebSphereGlobalSecuritySettingsJdo o, int fieldNumber) {
		// Copies a value straight from o, bypassing both state managers; jdoCopyFields checks
		// first that they are the same.
		int val = fieldNumber - jdoInheritedFieldCount;
		if (val < 0)
			throw new IllegalArgumentException();
		switch (val) {
		case 0:
			CDMSource_ = o.CDMSource_;
			return;
		case 1:
			activeIIOPProtocol_ = o.activeIIOPProtocol_;
			return;
		case 2:
			activeUserRegistry_ = o.activeUserRegistry_;
			return;
		case 3:
			adminState_ = o.adminState_;
			return;
		case 4:
			attrPrios_ = o.attrPrios_;
			return;
		case 5:
			bidiFlag_ = o.bidiFlag_;
			return;
		case 6:
			bidiFormat_ = o.bidiFormat_;
			return;
		case 7:
			cacheTimeoutMsecs_ = o.cacheTimeoutMsecs_;
			return;
		case 8:
			cmdbSource_ = o.cmdbSource_;
			return;
		case 9:
			contextIp_ = o.contextIp_;
			return;
		case 10:
			createdBy_ = o.createdBy_;
			return;
		case 11:
			defaultSslSetting_ = o.defaultSslSetting_;
			return;
		case 12:
			deleted_ = o.deleted_;
			return;
		case 13:
			description_ = o.description_;
			return;
		case 14:
			displayName_ = o.displayName_;
			return;
		case 15:
			enableJava2SecRuntimeFiltering_ = o.enableJava2SecRuntimeFiltering_;
			return;
		case 16:
			enabled_ = o.enabled_;
			return;
		case 17:
			enforceJava2Security_ = o.enforceJava2Security_;
			return;
		case 18:
			extendedAttributes_ = o.extendedAttributes_;
			return;
		case 19:
			guid_ = o.guid_;
			return;
		case 20:
			issuePermissionWarning_ = o.issuePermissionWarning_;
			return;
		case 21:
			label_ = o.label_;
			return;
		case 22:
			lastModifiedBy_ = o.lastModifiedBy_;
			return;
		case 23:
			lastModifiedTime_ = o.lastModifiedTime_;
			return;
		case 24:
			managedSystemName_ = o.managedSystemName_;
			return;
		case 25:
			objectType_ = o.objectType_;
			return;
		case 26:
			parentWebSphereGlobalSecuritySettings_ = o.parentWebSphereGlobalSecuritySettings_;
			return;
		case 27:
			pk_ = o.pk_;
			return;
		case 28:
			priority_ = o.priority_;
			return;
		case 29:
			// Assignment copies the List reference, so both instances then refer to the same list.
			roles_ = o.roles_;
			return;
		case 30:
			runId_ = o.runId_;
			return;
		case 31:
			sourceToken_ = o.sourceToken_;
			return;
		case 32:
			sslSettings_ = o.sslSettings_;
			return;
		case 33:
			useDomainQualifiedUserNames_ = o.useDomainQualifiedUserNames_;
			return;
		case 34:
			useLocalSecurityServer_ = o.useLocalSecurityServer_;
			return;
		case 35:
			userRegistries_ = o.userRegistries_;
			return;
		case 36:
			version_ = o.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object o, int[] fieldNumbers) {
		// A non-instance argument throws ClassCastException before the state-manager checks.
		WebSphereGlobalSecuritySettingsJdo other = (WebSphereGlobalSecuritySettingsJdo) o;
		// Both instances must share one state manager, and it must be non-null.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(other, fieldNumbers[i]);
	}

	/**
	 * Lifecycle queries answer null or false for an unmanaged instance and otherwise delegate to
	 * the state manager.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		return (PersistenceManager) jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		return (Object) jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		return (Object) jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the state manager act before writeObject serializes the fields.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Tells the state manager that a field changed in place, for example an element added to a
	 * list field.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Attaching the first state manager requires SET_STATE_MANAGER permission when a security
	 * manager is installed. Later replacements are decided by the current state manager.
	 * Synchronized so concurrent replacements run one at a time.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager == null) {
			SecurityManager sec = System.getSecurityManager();
			if (sec != null)
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		} else {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		}
	}

	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		// Field 27 is pk_, the only key field, fetched as a string by absolute number.
		o.pk_ = (java.lang.String) fs.fetchStringField(27
				+ jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		// Stores the key's pk into the consumer under the same absolute field number 27.
		fc.storeStringField(27 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		// Copies the key value straight into the field, bypassing the state manager.
		this.pk_ = o.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		// Builds the key class from its string form.
		return new WebSphereGlobalSecuritySettingsJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new WebSphereGlobalSecuritySettingsJdoKey();
	}

	/**
	 * Read path shared by most accessors. A flag of 0 or below, no state manager, or an already
	 * loaded field reads the Java field directly; otherwise the state manager supplies the value,
	 * which may load it.
	 */
	public static final java.lang.String jdoGetCDMSource_(
			WebSphereGlobalSecuritySettingsJdo instance) {
		if (instance.jdoFlags <= 0) // READ_WRITE_OK (0) or READ_OK (-1)
			return instance.CDMSource_;
		if (instance.jdoStateManager == null)
			return instance.CDMSource_;
		if (instance.jdoStateManager.isLoaded(instance, 0
				+ jdoInheritedFieldCount))
			return instance.CDMSource_;
		return (String) instance.jdoStateManager.getStringField(instance,
				0 + jdoInheritedFieldCount, instance.CDMSource_);
	}

	/**
	 * Write path. A flag of 0 or no state manager writes the field directly; otherwise the state
	 * manager receives the old and new values so it can track the change.
	 */
	public static final void jdoSetCDMSource_(
			WebSphereGlobalSecuritySettingsJdo instance, java.lang.String val) {
		if (instance.jdoFlags == 0) {
			instance.CDMSource_ = val;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.CDMSource_ = val;
			return;
		}
		instance.jdoStateManager.setStringField(instance, 0
				+ jdoInheritedFieldCount, instance.CDMSource_, val);
	}

	public static final String jdoGetactiveIIOPProtocol_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.activeIIOPProtocol_;
		// Reads the state manager into a local once, so the checks and the fetch use the same
		// manager.
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.activeIIOPProtocol_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 1))
			return jdoGlobalSecuritySettings.activeIIOPProtocol_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 1, jdoGlobalSecuritySettings.activeIIOPProtocol_);
	}

	public static final void jdoSetactiveIIOPProtocol_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String activeIIOPProtocol) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.activeIIOPProtocol_ = activeIIOPProtocol;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.activeIIOPProtocol_ = activeIIOPProtocol;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 1, jdoGlobalSecuritySettings.activeIIOPProtocol_, activeIIOPProtocol);
	}

	/**
	 * This accessor, like the other reference, byte-array and list accessors, skips the jdoFlags
	 * check and consults the state manager whenever one is attached.
	 */
	public static final WebSphereUserRegistryJdo jdoGetactiveUserRegistry_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.activeUserRegistry_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 2))
			return jdoGlobalSecuritySettings.activeUserRegistry_;
		return (WebSphereUserRegistryJdo) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 2,
				jdoGlobalSecuritySettings.activeUserRegistry_);
	}

	public static final void jdoSetactiveUserRegistry_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, WebSphereUserRegistryJdo activeUserRegistry) {
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.activeUserRegistry_ = activeUserRegistry;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 2, jdoGlobalSecuritySettings.activeUserRegistry_,
				activeUserRegistry);
	}

	public static final Integer jdoGetadminState_(WebSphereGlobalSecuritySettingsJdo jdoNode) {
		if (jdoNode.jdoFlags <= 0)
			return jdoNode.adminState_;
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null)
			return jdoNode.adminState_;
		if (localSM.isLoaded(jdoNode, jdoInheritedFieldCount + 3))
			return jdoNode.adminState_;
		return (Integer) localSM.getObjectField(jdoNode, jdoInheritedFieldCount + 3, jdoNode.adminState_);
	}

	public static final void jdoSetadminState_(WebSphereGlobalSecuritySettingsJdo jdoNode, Integer adminState) {
		if (jdoNode.jdoFlags == 0) {
			jdoNode.adminState_ = adminState;
			return;
		}
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null) {
			jdoNode.adminState_ = adminState;
			return;
		}
		localSM.setObjectField(jdoNode, jdoInheritedFieldCount + 3, jdoNode.adminState_, adminState);
	}

	/**
	 * The constructors call the matching setter before any state manager exists, so it takes the
	 * direct-write path.
	 */
	public static final String jdoGetattrPrios_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.attrPrios_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.attrPrios_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 4))
			return jdoGlobalSecuritySettings.attrPrios_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 4, jdoGlobalSecuritySettings.attrPrios_);
	}

	public static final void jdoSetattrPrios_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String attrPrios) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.attrPrios_ = attrPrios;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.attrPrios_ = attrPrios;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 4, jdoGlobalSecuritySettings.attrPrios_, attrPrios);
	}

	public static final Integer jdoGetbidiFlag_(WebSphereGlobalSecuritySettingsJdo jdoNode) {
		if (jdoNode.jdoFlags <= 0)
			return jdoNode.bidiFlag_;
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null)
			return jdoNode.bidiFlag_;
		if (localSM.isLoaded(jdoNode, jdoInheritedFieldCount + 5))
			return jdoNode.bidiFlag_;
		return (Integer) localSM.getObjectField(jdoNode, jdoInheritedFieldCount + 5, jdoNode.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(WebSphereGlobalSecuritySettingsJdo jdoNode, Integer bidiFlag) {
		if (jdoNode.jdoFlags == 0) {
			jdoNode.bidiFlag_ = bidiFlag;
			return;
		}
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null) {
			jdoNode.bidiFlag_ = bidiFlag;
			return;
		}
		localSM.setObjectField(jdoNode, jdoInheritedFieldCount + 5, jdoNode.bidiFlag_, bidiFlag);
	}

	public static final String jdoGetbidiFormat_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.bidiFormat_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.bidiFormat_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 6))
			return jdoGlobalSecuritySettings.bidiFormat_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 6, jdoGlobalSecuritySettings.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String bidiFormat) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.bidiFormat_ = bidiFormat;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.bidiFormat_ = bidiFormat;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 6, jdoGlobalSecuritySettings.bidiFormat_, bidiFormat);
	}

	public static final Integer jdoGetcacheTimeoutMsecs_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.cacheTimeoutMsecs_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.cacheTimeoutMsecs_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 7))
			return jdoGlobalSecuritySettings.cacheTimeoutMsecs_;
		return (Integer) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 7,
				jdoGlobalSecuritySettings.cacheTimeoutMsecs_);
	}

	public static final void jdoSetcacheTimeoutMsecs_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, Integer cacheTimeoutMsecs) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.cacheTimeoutMsecs_ = cacheTimeoutMsecs;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.cacheTimeoutMsecs_ = cacheTimeoutMsecs;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 7, jdoGlobalSecuritySettings.cacheTimeoutMsecs_, cacheTimeoutMsecs);
	}

	public static final String jdoGetcmdbSource_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.cmdbSource_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.cmdbSource_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 8))
			return jdoGlobalSecuritySettings.cmdbSource_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 8, jdoGlobalSecuritySettings.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String cmdbSource) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.cmdbSource_ = cmdbSource;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.cmdbSource_ = cmdbSource;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 8, jdoGlobalSecuritySettings.cmdbSource_, cmdbSource);
	}

	public static final String jdoGetcontextIp_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.contextIp_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.contextIp_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 9))
			return jdoGlobalSecuritySettings.contextIp_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 9, jdoGlobalSecuritySettings.contextIp_);
	}

	public static final void jdoSetcontextIp_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String contextIp) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.contextIp_ = contextIp;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.contextIp_ = contextIp;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 9, jdoGlobalSecuritySettings.contextIp_, contextIp);
	}

	public static final String jdoGetcreatedBy_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.createdBy_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.createdBy_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 10))
			return jdoGlobalSecuritySettings.createdBy_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 10, jdoGlobalSecuritySettings.createdBy_);
	}

	public static final void jdoSetcreatedBy_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String createdBy) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.createdBy_ = createdBy;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.createdBy_ = createdBy;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 10, jdoGlobalSecuritySettings.createdBy_, createdBy);
	}

	/**
	 * No flags check, so the state manager decides whenever one is attached.
	 */
	public static final WebSphereSSLSettingsJdo jdoGetdefaultSslSetting_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoStateManager == null)
			return jdoGlobalSecuritySettings.defaultSslSetting_;
		if (jdoGlobalSecuritySettings.jdoStateManager.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 11))
			return jdoGlobalSecuritySettings.defaultSslSetting_;
		return (WebSphereSSLSettingsJdo) jdoGlobalSecuritySettings.jdoStateManager.getObjectField(jdoGlobalSecuritySettings,
				jdoInheritedFieldCount + 11, jdoGlobalSecuritySettings.defaultSslSetting_);
	}

	public static final void jdoSetdefaultSslSetting_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, WebSphereSSLSettingsJdo defaultSslSetting) {
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.defaultSslSetting_ = defaultSslSetting;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 11, jdoGlobalSecuritySettings.defaultSslSetting_,
				defaultSslSetting);
	}

	/**
	 * deleted_ uses the boolean variants, so no boxing is involved.
	 */
	public static final boolean jdoGetdeleted_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.deleted_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.deleted_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 12))
			return jdoGlobalSecuritySettings.deleted_;
		return localSM.getBooleanField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 12, jdoGlobalSecuritySettings.deleted_);
	}

	public static final void jdoSetdeleted_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, boolean deleted) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.deleted_ = deleted;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.deleted_ = deleted;
			return;
		}
		localSM.setBooleanField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 12, jdoGlobalSecuritySettings.deleted_, deleted);
	}

	public static final String jdoGetdescription_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.description_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.description_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 13))
			return jdoGlobalSecuritySettings.description_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 13, jdoGlobalSecuritySettings.description_);
	}

	public static final void jdoSetdescription_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String description) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.description_ = description;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.description_ = description;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 13, jdoGlobalSecuritySettings.description_, description);
	}

	/**
	 * getDisplayName stores a generated name through the matching setter.
	 */
	public static final String jdoGetdisplayName_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.displayName_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.displayName_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 14))
			return jdoGlobalSecuritySettings.displayName_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 14, jdoGlobalSecuritySettings.displayName_);
	}

	public static final void jdoSetdisplayName_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String displayName) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.displayName_ = displayName;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.displayName_ = displayName;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 14, jdoGlobalSecuritySettings.displayName_, displayName);
	}

	public static final Boolean jdoGetenableJava2SecRuntimeFiltering_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 15))
			return jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_;
		return (Boolean) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 15,
				jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_);
	}

	public static final void jdoSetenableJava2SecRuntimeFiltering_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, Boolean enableJava2SecRuntimeFiltering) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_ = enableJava2SecRuntimeFiltering;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_ = enableJava2SecRuntimeFiltering;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 15, jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_,
				enableJava2SecRuntimeFiltering);
	}

	public static final Boolean jdoGetenabled_(WebSphereGlobalSecuritySettingsJdo jdoNode) {
		if (jdoNode.jdoFlags <= 0)
			return jdoNode.enabled_;
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null)
			return jdoNode.enabled_;
		if (localSM.isLoaded(jdoNode, jdoInheritedFieldCount + 16))
			return jdoNode.enabled_;
		return (Boolean) localSM.getObjectField(jdoNode, jdoInheritedFieldCount + 16, jdoNode.enabled_);
	}

	public static final void jdoSetenabled_(WebSphereGlobalSecuritySettingsJdo jdoNode, Boolean enabled) {
		if (jdoNode.jdoFlags == 0) {
			jdoNode.enabled_ = enabled;
			return;
		}
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null) {
			jdoNode.enabled_ = enabled;
			return;
		}
		localSM.setObjectField(jdoNode, jdoInheritedFieldCount + 16, jdoNode.enabled_, enabled);
	}

	public static final Boolean jdoGetenforceJava2Security_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.enforceJava2Security_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.enforceJava2Security_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 17))
			return jdoGlobalSecuritySettings.enforceJava2Security_;
		return (Boolean) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 17,
				jdoGlobalSecuritySettings.enforceJava2Security_);
	}

	public static final void jdoSetenforceJava2Security_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, Boolean enforceJava2Security) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.enforceJava2Security_ = enforceJava2Security;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.enforceJava2Security_ = enforceJava2Security;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 17, jdoGlobalSecuritySettings.enforceJava2Security_, enforceJava2Security);
	}

	public static final byte[] jdoGetextendedAttributes_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoStateManager == null)
			return jdoGlobalSecuritySettings.extendedAttributes_;
		if (jdoGlobalSecuritySettings.jdoStateManager.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 18))
			return jdoGlobalSecuritySettings.extendedAttributes_;
		return (byte[]) jdoGlobalSecuritySettings.jdoStateManager.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 18,
				jdoGlobalSecuritySettings.extendedAttributes_);
	}

    // jdoSet method for persistent field extendedAttributes_
    public static final void jdoSetextendedAttributes_(WebSphereGlobalSecuritySettingsJdo objPC, byte[] value) {
	if (objPC.jdoStateManager == null) {
	    objPC.extendedAttributes_ = value;
	    return;
	}
	// No flags shortcut, so with a state manager attached every write goes through setObjectField.
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 18, objPC.extendedAttributes_, value);
    }


    // jdoGet method for persistent field guid_
    public static final String jdoGetguid_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// The three direct-read conditions are folded into one test with the same meaning as the
	// separate checks above.
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 19)) {
	    return objPC.guid_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 19, objPC.guid_);
    }


    // jdoSet method for persistent field guid_
    public static final void jdoSetguid_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.guid_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.guid_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 19, objPC.guid_, value);
    }


    // jdoGet method for persistent field issuePermissionWarning_
    public static final Boolean jdoGetissuePermissionWarning_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 20)) {
	    return objPC.issuePermissionWarning_;
	}
	return (Boolean) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 20, objPC.issuePermissionWarning_);
    }


    // jdoSet method for persistent field issuePermissionWarning_
    public static final void jdoSetissuePermissionWarning_(WebSphereGlobalSecuritySettingsJdo objPC, Boolean value) {
	if (objPC.jdoFlags == 0) {
	    objPC.issuePermissionWarning_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.issuePermissionWarning_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 20, objPC.issuePermissionWarning_, value);
    }


    // jdoGet method for persistent field label_
    public static final String jdoGetlabel_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 21)) {
	    return objPC.label_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 21, objPC.label_);
    }


    // jdoSet method for persistent field label_
    public static final void jdoSetlabel_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.label_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.label_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 21, objPC.label_, value);
    }


    // jdoGet method for persistent field lastModifiedBy_
    public static final String jdoGetlastModifiedBy_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 22)) {
	    return objPC.lastModifiedBy_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 22, objPC.lastModifiedBy_);
    }


    // jdoSet method for persistent field lastModifiedBy_
    public static final void jdoSetlastModifiedBy_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.lastModifiedBy_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.lastModifiedBy_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 22, objPC.lastModifiedBy_, value);
    }


    // jdoGet method for persistent field lastModifiedTime_
    public static final Long jdoGetlastModifiedTime_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 23)) {
	    return objPC.lastModifiedTime_;
	}
	return (Long) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 23, objPC.lastModifiedTime_);
    }


    // jdoSet method for persistent field lastModifiedTime_
    public static final void jdoSetlastModifiedTime_(WebSphereGlobalSecuritySettingsJdo objPC, Long value) {
	if (objPC.jdoFlags == 0) {
	    objPC.lastModifiedTime_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.lastModifiedTime_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 23, objPC.lastModifiedTime_, value);
    }


    // jdoGet method for persistent field managedSystemName_
    public static final String jdoGetmanagedSystemName_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 24)) {
	    return objPC.managedSystemName_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 24, objPC.managedSystemName_);
    }


    // jdoSet method for persistent field managedSystemName_
    public static final void jdoSetmanagedSystemName_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.managedSystemName_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.managedSystemName_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 24, objPC.managedSystemName_, value);
    }


    // jdoGet method for persistent field objectType_
    public static final String jdoGetobjectType_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 25)) {
	    return objPC.objectType_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 25, objPC.objectType_);
    }


    // jdoSet method for persistent field objectType_
    public static final void jdoSetobjectType_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.objectType_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.objectType_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 25, objPC.objectType_, value);
    }


    // jdoGet method for persistent field parentWebSphereGlobalSecuritySettings_
    public static final WebSphereCellJdo jdoGetparentWebSphereGlobalSecuritySettings_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// No flags check, like the other reference fields.
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 26)) {
	    return objPC.parentWebSphereGlobalSecuritySettings_;
	}
	return (WebSphereCellJdo) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 26, objPC.parentWebSphereGlobalSecuritySettings_);
    }


    // jdoSet method for persistent field parentWebSphereGlobalSecuritySettings_
    public static final void jdoSetparentWebSphereGlobalSecuritySettings_(WebSphereGlobalSecuritySettingsJdo objPC, WebSphereCellJdo value) {
	if (objPC.jdoStateManager == null) {
	    objPC.parentWebSphereGlobalSecuritySettings_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 26, objPC.parentWebSphereGlobalSecuritySettings_, value);
    }


    // jdoGet method for persistent field pk_
    public static final String jdoGetpk_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// pk_ is read directly, with no flag or state-manager check.
	return objPC.pk_;
    }


    // jdoSet method for persistent field pk_
    public static final void jdoSetpk_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	// Writes go through the state manager when one is attached, with no flags shortcut.
	if (objPC.jdoStateManager == null) {
	    objPC.pk_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 27, objPC.pk_, value);
    }


    // jdoGet method for persistent field priority_
    public static final int jdoGetpriority_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 28)) {
	    return objPC.priority_;
	}
	return objPC.jdoStateManager.getIntField(objPC,jdoInheritedFieldCount + 28, objPC.priority_);
    }


    // jdoSet method for persistent field priority_
    public static final void jdoSetpriority_(WebSphereGlobalSecuritySettingsJdo objPC, int value) {
	if (objPC.jdoFlags == 0) {
	    objPC.priority_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.priority_ = value;
	    return;
	}
	objPC.jdoStateManager.setIntField(objPC,jdoInheritedFieldCount + 28, objPC.priority_, value);
    }


    // jdoGet method for persistent field roles_
    public static final List jdoGetroles_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// List accessors skip the flags check, like the reference fields.
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 29)) {
	    return objPC.roles_;
	}
	return (List) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 29, objPC.roles_);
    }


    // jdoSet method for persistent field roles_
    public static final void jdoSetroles_(WebSphereGlobalSecuritySettingsJdo objPC, List value) {
	if (objPC.jdoStateManager == null) {
	    objPC.roles_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 29, objPC.roles_, value);
    }


    // jdoGet method for persistent field runId_
    public static final long jdoGetrunId_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 30)) {
	    return objPC.runId_;
	}
	return objPC.jdoStateManager.getLongField(objPC,jdoInheritedFieldCount + 30, objPC.runId_);
    }


    // jdoSet method for persistent field runId_
    public static final void jdoSetrunId_(WebSphereGlobalSecuritySettingsJdo objPC, long value) {
	if (objPC.jdoFlags == 0) {
	    objPC.runId_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.runId_ = value;
	    return;
	}
	objPC.jdoStateManager.setLongField(objPC,jdoInheritedFieldCount + 30, objPC.runId_, value);
    }


    // jdoGet method for persistent field sourceToken_
    public static final String jdoGetsourceToken_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 31)) {
	    return objPC.sourceToken_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 31, objPC.sourceToken_);
    }


    // jdoSet method for persistent field sourceToken_
    public static final void jdoSetsourceToken_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.sourceToken_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.sourceToken_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 31, objPC.sourceToken_, value);
    }


    // jdoGet method for persistent field sslSettings_
    public static final List jdoGetsslSettings_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 32)) {
	    return objPC.sslSettings_;
	}
	return (List) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 32, objPC.sslSettings_);
    }


    // jdoSet method for persistent field sslSettings_
    public static final void jdoSetsslSettings_(WebSphereGlobalSecuritySettingsJdo objPC, List value) {
	if (objPC.jdoStateManager == null) {
	    objPC.sslSettings_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 32, objPC.sslSettings_, value);
    }


    // jdoGet method for persistent field useDomainQualifiedUserNames_
    public static final Boolean jdoGetuseDomainQualifiedUserNames_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 33)) {
	    return objPC.useDomainQualifiedUserNames_;
	}
	return (Boolean) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 33, objPC.useDomainQualifiedUserNames_);
    }


    // jdoSet method for persistent field useDomainQualifiedUserNames_
    public static final void jdoSetuseDomainQualifiedUserNames_(WebSphereGlobalSecuritySettingsJdo objPC, Boolean value) {
	if (objPC.jdoFlags == 0) {
	    objPC.useDomainQualifiedUserNames_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.useDomainQualifiedUserNames_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 33, objPC.useDomainQualifiedUserNames_, value);
    }


    // jdoGet method for persistent field useLocalSecurityServer_
    public static final Boolean jdoGetuseLocalSecurityServer_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 34)) {
	    return objPC.useLocalSecurityServer_;
	}
	return (Boolean) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 34, objPC.useLocalSecurityServer_);
    }


    // jdoSet method for persistent field useLocalSecurityServer_
    public static final void jdoSetuseLocalSecurityServer_(WebSphereGlobalSecuritySettingsJdo objPC, Boolean value) {
	if (objPC.jdoFlags == 0) {
	    objPC.useLocalSecurityServer_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.useLocalSecurityServer_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 34, objPC.useLocalSecurityServer_, value);
    }


    // jdoGet method for persistent field userRegistries_
    public static final List jdoGetuserRegistries_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 35)) {
	    return objPC.userRegistries_;
	}
	return (List) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 35, objPC.userRegistries_);
    }


    // jdoSet method for persistent field userRegistries_
    public static final void jdoSetuserRegistries_(WebSphereGlobalSecuritySettingsJdo objPC, List value) {
	if (objPC.jdoStateManager == null) {
	    objPC.userRegistries_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 35, objPC.userRegistries_, value);
    }


    // jdoGet method for persistent field version_
    public static final long jdoGetversion_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// Primitive long read; the state manager path uses getLongField.
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 36)) {
	    return objPC.version_;
	}
	return objPC.jdoStateManager.getLongField(objPC,jdoInheritedFieldCount + 36, objPC.version_);
    }


    // jdoSet method for persistent field version_
    public static final void jdoSetversion_(WebSphereGlobalSecuritySettingsJdo objPC, long value) {
	if (objPC.jdoFlags == 0) {
	    objPC.version_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.version_ = value;
	    return;
	}
	objPC.jdoStateManager.setLongField(objPC,jdoInheritedFieldCount + 36, objPC.version_, value);
    }

    // private serialization methods
    private void writeObject(ObjectOutputStream s) throws IOException {
	// Lets the state manager prepare before default serialization. jdoStateManager and jdoFlags
	// are transient and are not written.
	this.jdoPreSerialize();
	s.defaultWriteObject();
    }


    /**
     * After default deserialization the state manager is null and jdoFlags is 0, so every accessor
     * uses the fields directly.
     */
    private void readObject(ObjectInputStream s) throws IOException,ClassNotFoundException {
	s.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Converts any key object to its string form before building the key: 42 becomes "42" and null
	 * becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
