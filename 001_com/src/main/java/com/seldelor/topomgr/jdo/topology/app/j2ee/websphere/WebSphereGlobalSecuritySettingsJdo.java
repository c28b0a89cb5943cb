package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of WebSphereGlobalSecuritySettings. Every accessor goes through the
 * jdoGet/jdoSet helpers rather than the public fields, so that a StateManager, when one is
 * attached, can load and track each field. Writing the fields directly would skip that.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo
    implements PersistenceCapable, WebSphereGlobalSecuritySettings {

  /**
   * getClassName reports this model interface name, not the name of this persistence class.
   */
  static final String OBJECT_CLASS_NAME =
     "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings";

  private static Logger log_ = LogFactory.getLogger(WebSphereGlobalSecuritySettingsJdo.class);

  public Integer adminState_;
  public String attrPrios_;
  public Integer bidiFlag_;
  public String bidiFormat_;
  public Integer cacheTimeoutMsecs_;
  public String CDMSource_;
  public String cmdbSource_;
  public String contextIp_;
  public String createdBy_;
  public String description_;
  public String displayName_;
  public Boolean enableJava2SecRuntimeFiltering_;
  public Boolean enabled_;
  public Boolean enforceJava2Security_;
  public byte[] extendedAttributes_;
  public String guid_;
  public String label_;
  public String lastModifiedBy_;
  public Long lastModifiedTime_;
  public String managedSystemName_;
  public String objectType_;
  public String pk_;
  public int priority_;
  public List roles_;
  public long runId_;
  public String sourceToken_;
  public boolean deleted_;
  public String activeIIOPProtocol_;
  public Boolean useDomainQualifiedUserNames_;
  public Boolean useLocalSecurityServer_;
  public Boolean issuePermissionWarning_;
  public long version_;
  public WebSphereUserRegistryJdo activeUserRegistry_;
  public List sslSettings_;
  public List userRegistries_;
  public WebSphereCellJdo parentWebSphereGlobalSecuritySettings_;
  public WebSphereSSLSettingsJdo defaultSslSetting_;

  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * These are transient, so the state manager and flags are never serialized with the object.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  /**
   * Each of these caches a Class found by name, so the lookup runs only the first time the field
   * is null.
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
  private static final long serialVersionUID = -4723824519626042930L;

  // Registers the persistent field metadata of this class with the JDO runtime.
  static {
    // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays of 37 entries, one per
    // field at the same index. The names are in String sort order, which puts "CDMSource_" first.
    // Adding, removing or moving a field means changing all three arrays at the same position.
    jdoFieldNames = new String[]{"CDMSource_", "activeIIOPProtocol_", "activeUserRegistry_", "adminState_",
        "attrPrios_", "bidiFlag_", "bidiFormat_", "cacheTimeoutMsecs_", "cmdbSource_", "contextIp_",
        "createdBy_", "defaultSslSetting_", "deleted_", "description_", "displayName_",
        "enableJava2SecRuntimeFiltering_", "enabled_", "enforceJava2Security_", "extendedAttributes_", "guid_",
        "issuePermissionWarning_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_",
        "objectType_", "parentWebSphereGlobalSecuritySettings_", "pk_", "priority_", "roles_", "runId_",
        "sourceToken_", "sslSettings_", "useDomainQualifiedUserNames_", "useLocalSecurityServer_",
        "userRegistries_", "version_"};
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
    jdoFieldFlags = new byte[]{21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 26, 21, 21,
        21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 10, 21, 21, 10, 21};
    // The new instance passed here is built with the no-argument constructor, so that constructor
    // must not need a context.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo
        != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereGlobalSecuritySettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new WebSphereGlobalSecuritySettingsJdo());
  }

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  public WebSphereGlobalSecuritySettingsJdo(final Guid guid, final TopologyActionContext ctx) {
    // attrPrios is cleared before the priority cache is built, so the cache never starts from an
    // earlier value.
    jdoSetattrPrios_(this, null);
    try {
      // A null guid means this is a new object, and it gets a freshly generated unique id.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // The pk is built from the guid, so the guid has to be set first. The pk and the stored
      // version both come from the same context version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // Only a regular user with a session is named as creator. Any other caller is recorded as
      // "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // This copies createdBy, so it has to run after the creator is chosen.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * This is used as a prototype for registration. It sets no guid, pk or version.
   */
  public WebSphereGlobalSecuritySettingsJdo() {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  public long getVersion() {
    return jdoGetversion_(this);
  }

  public void setVersion(final long version) {
    jdoSetversion_(this, version);
  }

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

  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * removedGuidSet must not be null. The guid is added after the deleted flag is set.
   */
  public void delete(final Set removedGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
    return jdoGetrunId_(this);
  }

  public void setRunId(final long id) {
    jdoSetrunId_(this, id);
  }

  public int getPriority() {
    return jdoGetpriority_(this);
  }

  public void setPriority(final int priority) {
    jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(final String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(final long time) {
    // The time is boxed into a Long because the persistent field is a nullable Long.
    jdoSetlastModifiedTime_(this, new Long(time));
  }

  public void setLastModifiedBy(final String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * On first use a display name is generated and stored. If the object is attached to a
   * persistence manager, the persisted name is updated as well. Any failure in either step comes
   * back as AttributeNotSetException.
   */
  public String getDisplayName() throws AttributeNotSetException {
    if (!hasDisplayName()) {
      try {
        jdoSetdisplayName_(this, generateDisplayName());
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

  public boolean hasDisplayName() {
    return jdoGetdisplayName_(this) != null;
  }

  public void setAttrPrios(final String attrPrios) {
    jdoSetattrPrios_(this, attrPrios);
  }

  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /**
   * A null list throws, while an empty list returns an empty array. The array is new on each call,
   * so changing it does not touch the stored list, but the elements are the same objects.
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
   * The list is replaced outright and duplicates in the array are kept. A null array throws
   * NullPointerException after the old list has already been replaced with an empty one.
   */
  public void setUserRegistries(final WebSphereUserRegistry[] registries) {
    jdoSetuserRegistries_(this, new Vector());
    for (int i = 0; i < registries.length; i++) {
      jdoGetuserRegistries_(this).add(registries[i]);
    }
  }

  public boolean hasUserRegistries() {
    return jdoGetuserRegistries_(this) != null;
  }

  /**
   * The list is created on first add. Equal entries are not added twice, and the method returns
   * true only when the list grew.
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
   * If the list was null, it is left as an empty list, so hasUserRegistries turns true even though
   * nothing was removed. Only the first equal entry is removed.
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
   * The Boolean field is null until set. This getter throws in that case instead of returning
   * false, so unset and false stay distinct. The other wrapper-typed getters below follow the same
   * rule.
   */
  public boolean getEnforceJava2Security() throws AttributeNotSetException {
    if (jdoGetenforceJava2Security_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetenforceJava2Security_(this).booleanValue();
    }
  }

  public void setEnforceJava2Security(final boolean enforce) {
    jdoSetenforceJava2Security_(this, new Boolean(enforce));
  }

  public boolean hasEnforceJava2Security() {
    return jdoGetenforceJava2Security_(this) != null;
  }

  public WebSphereSSLSettings getDefaultSslSetting() throws AttributeNotSetException {
    if (jdoGetdefaultSslSetting_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetdefaultSslSetting_(this);
    }
  }

  /**
   * The argument must be a WebSphereSSLSettingsJdo, or the cast throws ClassCastException. A null
   * argument clears the setting.
   */
  public void setDefaultSslSetting(final WebSphereSSLSettings setting) {
    jdoSetdefaultSslSetting_(this, (WebSphereSSLSettingsJdo) setting);
  }

  public boolean hasDefaultSslSetting() {
    return jdoGetdefaultSslSetting_(this) != null;
  }

  /**
   * An unset timeout throws rather than reading as 0, so a stored 0 is a real value.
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
}
