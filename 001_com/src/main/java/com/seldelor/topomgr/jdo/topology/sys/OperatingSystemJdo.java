package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Implementation of OperatingSystem and PersistenceCapable(JDO).
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {

  private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);

  /**
   * This must stay equal to the string returned by getClassName().
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.OperatingSystem";

  /**
   * These public field names must match the entries in jdoFieldNames exactly, or the field numbers
   * no longer line up.
   */
  public long    version_;
  public String  pk_;
  public boolean deleted_;

  public long runId_;
  public int  priority_;

  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;

  public String displayName_;
  public String   attrPrios_;

  public Integer OSConfidence_;
  public String kernelVersion_;
  public String OSMode_;
  public Long currentTime_;
  public String systemGuid_;
  public Long virtualMemorySize_;
  public LogicalContentJdo packagesInstalledRawData_;
  public String OSName_;
  public ComputerSystemJdo parentOperatingSystem_;
  public String charset_;
  public String FQDN_;
  public List softwareComponents_;
  public LogicalContentJdo kernelModulesRawData_;
  public String name_;
  public List configContents_;
  public FileSystemJdo bootFileSystem_;
  public Long bootTime_;
  public Integer osId_;
  public List DNSResolveEntries_;
  public String kernelArchitecture_;
  public String locale_;
  public String OSVersion_;
  public List ZReportFiles_;
  public LogicalContentJdo patchesInstalledRawData_;
  public List installedSoftware_;

  public List roles_;
  public String managedSystemName_;
  public String objectType_;

  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;
  public Integer release_;
  public Integer majorVersion_;
  public Integer level_;
  public String buildLevel_;
  public String versionString_;
  public Integer modifier_;
  public String configLastUpdate_;
  public String assetTag_;
  public Integer lifecycleState_;
  public Long lastAuditTime_;
  public String assetID_;
  public String CICategory_;
  public Long lastLifecycleStateTime_;
  public OrganizationalEntityJdo primaryOwner_;
  public Integer lastAuditState_;

  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * These are transient, so the state manager and flags are never serialized with the object and
   * are set again by the JDO runtime.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  /**
   * These caches are filled lazily by the static block below and shared by all entries of the same
   * type.
   */
  static Class class$Ljava$lang$String;
  static Class class$Ljava$util$List;
  static Class class$Ljava$lang$Integer;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo;
  static Class class$Ljava$lang$Long;
  static Class class$L$B;
  static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 2785539017904428538L;

  // JDO metadata: persistent field names (sorted), their types and flags, registered with the JDO runtime
  static {
    // Position in this array is the JDO field number, so jdoFieldTypes and jdoFieldFlags must hold
    // their entry for a field at the same index. All three arrays have 64 entries, and a new field
    // has to be inserted into all of them at its sorted position.
    jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "DNSResolveEntries_", "FQDN_", "OSConfidence_",
        "OSMode_", "OSName_", "OSVersion_", "ZReportFiles_", "adminState_", "assetID_", "assetTag_",
        "attrPrios_", "bidiFlag_", "bidiFormat_", "bootFileSystem_", "bootTime_", "buildLevel_", "charset_",
        "cmdbSource_", "configContents_", "configLastUpdate_", "contextIp_", "createdBy_", "currentTime_",
        "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "installedSoftware_",
        "kernelArchitecture_", "kernelModulesRawData_", "kernelVersion_", "label_", "lastAuditState_",
        "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "level_",
        "lifecycleState_", "locale_", "majorVersion_", "managedSystemName_", "modifier_", "name_",
        "objectType_", "osId_", "packagesInstalledRawData_", "parentOperatingSystem_",
        "patchesInstalledRawData_", "pk_", "primaryOwner_", "priority_", "release_", "roles_", "runId_",
        "softwareComponents_", "sourceToken_", "systemGuid_", "versionString_", "version_",
        "virtualMemorySize_"};
    // Each entry resolves its Class once and caches it in the matching static class$ field, so
    // later entries reuse it. Primitive fields use primitive class literals: index 25 is deleted_
    // and maps to boolean.class, and index 28 is extendedAttributes_ and maps to the byte array
    // class "[B".
    jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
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
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")), boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")),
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
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")),
        class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
        class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
        : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
        int.class,
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")), long.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")), long.class,
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long"))};
    // The values are kept index for index with jdoFieldNames, for example index 2
    // (DNSResolveEntries_) carries 10. Reordering names without moving these values changes how
    // the runtime handles each field.
    jdoFieldFlags = new byte[]{21, 21, 10, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 10,
        21, 21, 21, 21, 21, 21, 21, 26, 21, 10, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
        21, 21, 26, 26, 26, 24, 26, 21, 21, 10, 21, 10, 21, 21, 21, 21, 21};
    // The instance passed here is built with the no-arg constructor while the class is still
    // initializing. That constructor and setAttrPrioCache therefore must not rely on static state
    // declared after this block. log_ is safe because it is initialized first.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OperatingSystemJdo());
  }

  /**
   * This returns the model interface name, the same string as OBJECT_CLASS_NAME, not this
   * implementation class.
   */
  public String getClassName() {
    return "com.seldelor.platform.model.topology.sys.OperatingSystem";
  }

  public OperatingSystemJdo(Guid guid, TopologyActionContext ctx) {

    jdoSetattrPrios_(this, null);
    try{
      // A null guid means a new identity is generated; otherwise the caller's guid is kept as
      // given.
      if (guid==null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The pk is built from getGuid(), so the guid must be set first. A null ctx fails here,
      // after the guid is already set.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // The session context may be null. Only a regular user is recorded by name; every other case
      // is recorded as "system".
      if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()){
        setCreatedBy(ctx.getSessionContext().getUserName());
      }else{
        setCreatedBy("system");
      }
      // This copies createdBy, so it must follow the createdBy assignment above.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // This runs last, after attrPrios_ was cleared at the top and all system fields were set.
      setAttrPrioCache();
    }catch(Exception ex){
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }

  /**
   * Used for JDO registration and instantiation. Unlike the other constructor, it leaves guid, pk,
   * version, runId and createdBy unset.
   */
  public OperatingSystemJdo() {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  public long getVersion() {
    // Access goes through the mediated accessor rather than version_ directly, so the JDO state
    // manager can load and track the field.
    return this.jdoGetversion_(this);
  }

  public void setVersion(long version) {
    this.jdoSetversion_(this, version);
  }

  public String getPk() {
    return this.jdoGetpk_(this);
  }

  public void setPk(String pk) {
    this.jdoSetpk_(this, pk);
  }

  public boolean getDeleted() {
    return this.jdoGetdeleted_(this);
  }

  public void setDeleted(boolean deleted) {
    this.jdoSetdeleted_(this, deleted);
  }

  /**
   * This is a soft delete that only sets the flag; undelete() reverses it.
   */
  public void delete() {
    this.jdoSetdeleted_(this, true);
  }

  /**
   * The deleted flag is set before the guid is added. If removedGuidSet is null or getGuid fails,
   * the object stays marked deleted.
   */
  public void delete(java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    this.jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
  }

  public void undelete() {
    this.jdoSetdeleted_(this, false);
  }

  public long getRunId() {
    return this.jdoGetrunId_(this);
  }

  public void setRunId(long id) {
    this.jdoSetrunId_(this, id);
  }

  public int getPriority() {
    return this.jdoGetpriority_(this);
  }

  public void setPriority(int priority) {
    this.jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return this.jdoGetcreatedBy_(this);
  }

  /**
   * lastModifiedTime_ is a Long that is unboxed here. If it was never set, as after the no-arg
   * constructor, this throws NullPointerException instead of AttributeNotSetException.
   */
  public long getLastModifiedTime() {
    return this.jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return this.jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    this.jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long time) {
    this.jdoSetlastModifiedTime_(this, new Long(time));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    this.jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * The display name is generated on first read and stored. When the object is attached to a
   * persistence manager, the stored name for this guid is updated too.
   */
  public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
    if(!hasDisplayName()){
      try{
        jdoSetdisplayName_(this, generateDisplayName());
        if(this.jdoGetPersistenceManager()!=null){
          updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),
                                        getGuid(), this.jdoGetdisplayName_(this));
        }
      }catch(Exception ex){
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }

    return this.jdoGetdisplayName_(this);
  }

  public void setDisplayName(String displayName) {
    this.jdoSetdisplayName_(this, displayName);
  }

  /**
   * Only null counts as absent, so an empty string is a display name and blocks generation in
   * getDisplayName().
   */
  public boolean hasDisplayName() {
    return (this.jdoGetdisplayName_(this)!=null);
  }

  public void setAttrPrios(String attrPrios) {
    this.jdoSetattrPrios_(this, attrPrios);
  }

  public String getAttrPrios() {
    return this.jdoGetattrPrios_(this);
  }

  /**
   * This is true whenever attrPrios_ is non-null, including the empty string.
   */
  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (this.jdoGetattrPrios_(this) != null){
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /**
   * Nullable attributes throw AttributeNotSetException rather than return a default, so 0 and "not
   * set" stay distinct. Callers should test hasOSConfidence() first.
   */
  public int getOSConfidence() throws com.seldelor.platform.model.AttributeNotSetException {
    if(this.jdoGetOSConfidence_(this)==null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetOSConfidence_(this).intValue();
  }

  /**
   * The value is boxed so that null can keep meaning "not set".
   */
  public void setOSConfidence(int confidence) {
    this.jdoSetOSConfidence_(this, new Integer(confidence));
  }

  public boolean hasOSConfidence() {
    return this.jdoGetOSConfidence_(this)!=null;
  }

  public String getKernelVersion() throws com.seldelor.platform.model.AttributeNotSetException {
    if(this.jdoGetkernelVersion_(this)==null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetkernelVersion_(this);
  }

  public void setKernelVersion(String kernelVersion) {
    this.jdoSetkernelVersion_(this, kernelVersion);
  }

  public boolean hasKernelVersion() {
    return this.jdoGetkernelVersion_(this)!=null;
  }

  public String getOSMode() throws com.seldelor.platform.model.AttributeNotSetException {
    if(this.jdoGetOSMode_(this)==null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetOSMode_(this);
  }

  public void setOSMode(String osMode) {
    this.jdoSetOSMode_(this, osMode);
  }

  public boolean hasOSMode() {
    return this.jdoGetOSMode_(this)!=null;
  }

  /**
   * A stored null throws; a stored 0L is returned as 0.
   */
  public long getCurrentTime() throws com.seldelor.platform.model.AttributeNotSetException {
    if(this.jdoGetcurrentTime_(this)==null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetcurrentTime_(this).longValue();
  }

  public void setCurrentTime(long time) {
    this.jdoSetcurrentTime_(this, new Long(time));
  }

  public boolean hasCurrentTime() {
    return this.jdoGetcurrentTime_(this)!=null;
  }

  public String getSystemGuid() throws com.seldelor.platform.model.AttributeNotSetException {
    if(this.jdoGetsystemGuid_(this)==null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetsystemGuid_(this);
  }

  public void setSystemGuid(String systemGuid) {
    this.jdoSetsystemGuid_(this, systemGuid);
  }

  public boolean hasSystemGuid() {
    return this.jdoGetsystemGuid_(this)!=null;
  }

  /**
   * The same rule applies: a null field throws, and an explicit 0 is a valid size.
   */
  public long getVirtualMemorySize() throws com.seldelor.platform.model.AttributeNotSetException {
    if(this.jdoGetvirtualMemorySize_(this)==null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetvirtualMemorySize_(this).longValue();
  }

  public void setVirtualMemorySize(long size) {
    this.jdoSetvirtualMemorySize_(this, new Long(size));
  }


}
