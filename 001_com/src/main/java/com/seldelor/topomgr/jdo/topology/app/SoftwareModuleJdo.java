package com.seldelor.topomgr.jdo.topology.app;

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
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a SoftwareModule. Getters throw AttributeNotSetException for an unset value,
 * and each has method lets callers test first.
 */
public class SoftwareModuleJdo
    extends BaseJdo
    implements PersistenceCapable, SoftwareModule {
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareModule";
  private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.
      jdo.topology.app.SoftwareModuleJdo.class);

  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String fileName_;
  public String name_;
  public AppServerJdo parentSoftwareModule_;
  public DataFileJdo file_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  public Integer bidiFlag_;
  public String description_;
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;
  public List advertisedInterfaces_;
  public List SAPs_;
  public List activities_;
  public Long lastLifecycleStateTime_;
  public Long lastAuditTime_;
  public Integer lifecycleState_;
  public OrganizationalEntityJdo primaryOwner_;
  public String assetID_;
  public String assetTag_;
  public String CICategory_;
  public Integer lastAuditState_;

  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Transient, so the state manager and flags are never serialized with the object.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  /**
   * Each cached Class is looked up once, on first use, and reused for every later entry in the
   * type array.
   */
  static Class class$Ljava$lang$String;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Integer;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$DataFileJdo;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo;
  /**
   * Keep this fixed, or instances serialized before a change can no longer be read.
   */
  private static final long serialVersionUID = -1312903345989748690L;

  // Registers the persistent field metadata with the JDO implementation.
  static {
    // These three arrays are parallel: entry i of the names, types and flags describes the same
    // field, and all hold 36 entries. Names are in ascending String order, so upper-case names
    // sort first. A new persistent field must go in at the same index in all three.
    jdoFieldNames = new String[] {"CDMSource_", "CICategory_", "SAPs_", "activities_", "adminState_",
        "advertisedInterfaces_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
        "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fileName_", "file_", "guid_",
        "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_",
        "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_",
        "parentSoftwareModule_", "pk_", "primaryOwner_", "priority_", "runId_", "sourceToken_", "version_"};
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
    jdoFieldFlags = new byte[] {21, 21, 10, 10, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21,
        21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 21, 21, 21};
    // Registration builds an instance with the no-argument constructor, so that constructor must
    // stay free of side effects and must not need a context.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo
        : (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareModuleJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareModuleJdo());
  }

  /**
   * Reports the model interface name, the same value as OBJECT_CLASS_NAME, not this class's own
   * name.
   */
  public String getClassName() {
    return "com.seldelor.platform.model.topology.app.SoftwareModule";
  }

  /**
   * Any exception is logged and not rethrown, so the object can be left holding only the fields
   * set before the failure.
   */
  public SoftwareModuleJdo(Guid guid, TopologyActionContext taContext) {
    try {
      if (guid == null) {
        this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        this.setGuid(guid);
      }
      // The key is built from the GUID, so the GUID must be set first; getGuid throws if it is
      // still absent.
      this.setPk(constructPk(this.getGuid(), taContext.getVersion()));
      this.setVersion(taContext.getVersion());
      this.setRunId(taContext.getRequestContext().getRunId());
      this.setPriority(taContext.getRequestContext().getPriority());
      this.setContextIp(taContext.getRequestContext().getContextIp());
      setDeleted(false);
      // A missing session context, or a user who is not a regular user, is recorded as "system".
      if ( (taContext.getSessionContext() != null) &&
          taContext.getSessionContext().isRegularUser()) {
        setCreatedBy(taContext.getSessionContext().
                     getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // This copies the creator, so createdBy must already be set here.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Leaves every field unset. It is used when the class is registered.
   */
  public SoftwareModuleJdo() {

  }

  /**
   * Every accessor goes through the jdoGet and jdoSet methods rather than the field, so the state
   * manager can load and track the value.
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

  public boolean getDeleted() {
    return (jdoGetdeleted_(this));
  }

  public void setDeleted(boolean d) {
    jdoSetdeleted_(this, d);
  }

  /**
   * Only flags the object; nothing is removed from storage here.
   */
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * The deleted flag is set before the GUID is read. If the GUID is absent or malformed, the
   * object stays marked deleted but is not added to the set.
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
   * Unlike the other getters, an unset value returns null instead of throwing. A malformed stored
   * value is logged and the GuidFormatException is rethrown.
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
   * A null argument throws NullPointerException; the stored form is the string from toString.
   */
  public void setCmdbSource(Guid cmdbSource) {
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  public String getCreatedBy() {
    return (jdoGetcreatedBy_(this));
  }

  public long getLastModifiedTime() {
    return (jdoGetlastModifiedTime_(this));
  }

  public String getLastModifiedBy() {
    return (jdoGetlastModifiedBy_(this));
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  /**
   * The time is stored boxed as a Long, matching the field type registered for lastModifiedTime_.
   */
  public void setLastModifiedTime(long lastModifiedTime) {
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * The display name is generated on first read and stored. When the object is attached to a
   * persistence manager, the persistent name record is updated as well, so a getter can write.
   */
  public String getDisplayName()
      throws AttributeNotSetException {
    if (!hasDisplayName()) {
      jdoSetdisplayName_(this, generateDisplayName());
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

  public String getFileName()
      throws AttributeNotSetException {
    // Null is the only test, so any non-null value counts as set.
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
   * Any AppServer that is not an AppServerJdo throws ClassCastException.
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

  /**
   * Any DataFile that is not a DataFileJdo throws ClassCastException.
   */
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
   * The stored Integer is unboxed only after the null check, so an unset flag throws
   * AttributeNotSetException rather than NullPointerException.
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
   * A malformed stored value is logged and reported as AttributeNotSetException, not as
   * GuidFormatException as in getCmdbSource.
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
   * A null argument throws NullPointerException; the stored form is the string from toString.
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

  /**
   * The stored Integer is unboxed only after the null check, so an unset state throws
   * AttributeNotSetException rather than NullPointerException.
   */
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
   * Returns a new array, so changing it does not change the stored list. Every element must be an
   * Interface, or the cast throws ClassCastException.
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
   * The list is replaced before the loop, so a null array throws NullPointerException and leaves
   * an empty list behind. Duplicates in the array are kept, unlike addAdvertisedInterfaces.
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
   * Returns false when an equal element is already present, so repeated adds do not create
   * duplicates.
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
   * A missing list is created even here, so after this call hasAdvertisedInterfaces returns true.
   * Only the first equal element is removed.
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

}
