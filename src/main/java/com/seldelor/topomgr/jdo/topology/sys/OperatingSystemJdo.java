package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.BootsFrom;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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


	public boolean hasVirtualMemorySize() {
		// This checks presence only. The field is boxed, and null means no size has been stored.
		return jdoGetvirtualMemorySize_(this) != null;
	}

	public LogicalContent getPackagesInstalledRawData() throws AttributeNotSetException {
		if (jdoGetpackagesInstalledRawData_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpackagesInstalledRawData_(this);
		}
	}

	public void setPackagesInstalledRawData(LogicalContent value) {
		// The value must be a LogicalContentJdo or null; any other LogicalContent implementation
		// fails the cast with ClassCastException. Passing null clears the attribute.
		jdoSetpackagesInstalledRawData_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) value);
	}

	public boolean hasPackagesInstalledRawData() {
		return (jdoGetpackagesInstalledRawData_(this)!= null);
	}
	public String getOSName() throws AttributeNotSetException {
		if (jdoGetOSName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetOSName_(this);
		}
	}

	public void setOSName(String value) {
		jdoSetOSName_(this, value);
	}

	public boolean hasOSName() {
		return (jdoGetOSName_(this)!= null);
	}
	public ComputerSystem getParent() throws AttributeNotSetException {
		if (jdoGetparentOperatingSystem_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetparentOperatingSystem_(this);
		}
	}

	public void setParent(ComputerSystem value) {
		// Only ComputerSystemJdo instances are accepted; other ComputerSystem implementations
		// throw ClassCastException. The value is held in the parentOperatingSystem field, which
		// getParent reads.
		jdoSetparentOperatingSystem_(this, (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) value);
	}

	public boolean hasParent() {
		return (jdoGetparentOperatingSystem_(this)!= null);
	}
	public String getCharset() throws AttributeNotSetException {
		if (jdoGetcharset_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcharset_(this);
		}
	}

	public void setCharset(String value) {
		jdoSetcharset_(this, value);
	}

	public boolean hasCharset() {
		return (jdoGetcharset_(this)!= null);
	}
	public String getFQDN() throws AttributeNotSetException {
		if (jdoGetFQDN_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetFQDN_(this);
		}
	}

	public void setFQDN(String value) {
		jdoSetFQDN_(this, value);
	}

	public boolean hasFQDN() {
		return (jdoGetFQDN_(this)!= null);
	}
	public SoftwareComponent[] getSoftwareComponents() throws AttributeNotSetException {
		if (jdoGetsoftwareComponents_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The returned array is a new snapshot sized to the current list, so changing the
			// array does not change the stored list. An empty list yields a zero-length array;
			// only an unset list throws. For example, two stored components give an array of
			// length 2, in iteration order.
			SoftwareComponent[] r = new SoftwareComponent[jdoGetsoftwareComponents_(this).size()];
			Iterator iter = jdoGetsoftwareComponents_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (SoftwareComponent) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setSoftwareComponents(SoftwareComponent[] value) {
		// The stored list is replaced by a fresh empty Vector before copying, so the old contents
		// are dropped. A null array throws NullPointerException after that reset, which leaves an
		// empty list rather than the previous one. Duplicates in the array are all kept, unlike
		// with addSoftwareComponents.
		jdoSetsoftwareComponents_(this, new Vector<SoftwareComponent>());
		for(int i=0;i<value.length;i++) {
			jdoGetsoftwareComponents_(this).add(value[i]);
		}
		return;
	}

	public boolean hasSoftwareComponents() {
		return (jdoGetsoftwareComponents_(this)!= null);
	}

	public boolean addSoftwareComponents(SoftwareComponent obj) {
		// The list is created on first add. Membership is decided by contains, so an element equal
		// to one already stored is not added and the call returns false.
		if (jdoGetsoftwareComponents_(this) == null) {
			jdoSetsoftwareComponents_(this, new Vector<SoftwareComponent>());
		}
		if (!jdoGetsoftwareComponents_(this).contains(obj)) {
			jdoGetsoftwareComponents_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeSoftwareComponents(SoftwareComponent obj) {
		// If the list is unset, an empty Vector is created before the lookup. A remove on an unset
		// list therefore returns false but leaves hasSoftwareComponents true, and
		// getSoftwareComponents then returns an empty array instead of throwing. The other remove
		// methods behave the same way.
		if (jdoGetsoftwareComponents_(this) == null) {
			jdoSetsoftwareComponents_(this, new Vector<SoftwareComponent>());
		}
		if (jdoGetsoftwareComponents_(this).contains(obj)) {
			// Vector.remove(Object) drops only the first equal element. The add methods never
			// store duplicates, but a set call can. For example, if the same component was passed
			// twice to setSoftwareComponents, one removal leaves one copy in place.
			jdoGetsoftwareComponents_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public LogicalContent getKernelModulesRawData() throws AttributeNotSetException {
		if (jdoGetkernelModulesRawData_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetkernelModulesRawData_(this);
		}
	}

	public void setKernelModulesRawData(LogicalContent value) {
		jdoSetkernelModulesRawData_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) value);
	}

	public boolean hasKernelModulesRawData() {
		return (jdoGetkernelModulesRawData_(this)!= null);
	}
	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetname_(this);
		}
	}

	public void setName(String value) {
		jdoSetname_(this, value);
	}

	public boolean hasName() {
		return (jdoGetname_(this)!= null);
	}
	/**
	 * Config contents, DNS entries, z report files, installed software and roles all follow the
	 * same get, set, add and remove rules as the software component list.
	 */
	public LogicalContent[] getConfigContents() throws AttributeNotSetException {
		if (jdoGetconfigContents_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			LogicalContent[] r = new LogicalContent[jdoGetconfigContents_(this).size()];
			Iterator iter = jdoGetconfigContents_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (LogicalContent) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setConfigContents(LogicalContent[] value) {
		jdoSetconfigContents_(this, new Vector<LogicalContent>());
		for(int i=0;i<value.length;i++) {
			jdoGetconfigContents_(this).add(value[i]);
		}
		return;
	}

	public boolean hasConfigContents() {
		return (jdoGetconfigContents_(this)!= null);
	}

	public boolean addConfigContents(LogicalContent obj) {
		if (jdoGetconfigContents_(this) == null) {
			jdoSetconfigContents_(this, new Vector<LogicalContent>());
		}
		if (!jdoGetconfigContents_(this).contains(obj)) {
			jdoGetconfigContents_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeConfigContents(LogicalContent obj) {
		if (jdoGetconfigContents_(this) == null) {
			jdoSetconfigContents_(this, new Vector<LogicalContent>());
		}
		if (jdoGetconfigContents_(this).contains(obj)) {
			jdoGetconfigContents_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public FileSystem getBootFileSystem() throws AttributeNotSetException {
		if (jdoGetbootFileSystem_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbootFileSystem_(this);
		}
	}

	public void setBootFileSystem(FileSystem value) {
		// The same cast rule applies here: the file system must be a FileSystemJdo or null.
		jdoSetbootFileSystem_(this, (com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo) value);
	}

	public boolean hasBootFileSystem() {
		return (jdoGetbootFileSystem_(this)!= null);
	}
	public long getBootTime() throws AttributeNotSetException {
		if (jdoGetbootTime_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The value is stored boxed so that null can mean unset, and it is unboxed only after
			// the null check. The primitive setter can never pass null, so it cannot clear the
			// value. The int attributes below follow the same rule.
			return jdoGetbootTime_(this).longValue();
		}
	}

	public void setBootTime(long value) {
		jdoSetbootTime_(this, new Long(value));
	}

	public boolean hasBootTime() {
		return (jdoGetbootTime_(this)!= null);
	}
	public int getOsId() throws AttributeNotSetException {
		if (jdoGetosId_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetosId_(this).intValue();
		}
	}

	public void setOsId(int value) {
		jdoSetosId_(this, new Integer(value));
	}

	public boolean hasOsId() {
		return (jdoGetosId_(this)!= null);
	}
	public DNSResolveEntry[] getDNSResolveEntries() throws AttributeNotSetException {
		if (jdoGetDNSResolveEntries_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			DNSResolveEntry[] r = new DNSResolveEntry[jdoGetDNSResolveEntries_(this).size()];
			Iterator iter = jdoGetDNSResolveEntries_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (DNSResolveEntry) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setDNSResolveEntries(DNSResolveEntry[] value) {
		jdoSetDNSResolveEntries_(this, new Vector<DNSResolveEntry>());
		for(int i=0;i<value.length;i++) {
			jdoGetDNSResolveEntries_(this).add(value[i]);
		}
		return;
	}

	public boolean hasDNSResolveEntries() {
		return (jdoGetDNSResolveEntries_(this)!= null);
	}

	public boolean addDNSResolveEntries(DNSResolveEntry obj) {
		if (jdoGetDNSResolveEntries_(this) == null) {
			jdoSetDNSResolveEntries_(this, new Vector<DNSResolveEntry>());
		}
		if (!jdoGetDNSResolveEntries_(this).contains(obj)) {
			jdoGetDNSResolveEntries_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeDNSResolveEntries(DNSResolveEntry obj) {
		if (jdoGetDNSResolveEntries_(this) == null) {
			jdoSetDNSResolveEntries_(this, new Vector<DNSResolveEntry>());
		}
		if (jdoGetDNSResolveEntries_(this).contains(obj)) {
			jdoGetDNSResolveEntries_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public String getKernelArchitecture() throws AttributeNotSetException {
		if (jdoGetkernelArchitecture_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetkernelArchitecture_(this);
		}
	}

	public void setKernelArchitecture(String value) {
		jdoSetkernelArchitecture_(this, value);
	}

	public boolean hasKernelArchitecture() {
		return (jdoGetkernelArchitecture_(this)!= null);
	}
	public String getLocale() throws AttributeNotSetException {
		if (jdoGetlocale_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlocale_(this);
		}
	}

	public void setLocale(String value) {
		jdoSetlocale_(this, value);
	}

	public boolean hasLocale() {
		return (jdoGetlocale_(this)!= null);
	}
	public String getOSVersion() throws AttributeNotSetException {
		if (jdoGetOSVersion_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetOSVersion_(this);
		}
	}

	public void setOSVersion(String value) {
		jdoSetOSVersion_(this, value);
	}

	public boolean hasOSVersion() {
		return (jdoGetOSVersion_(this)!= null);
	}
	public ZReportFile[] getZReportFiles() throws AttributeNotSetException {
		if (jdoGetZReportFiles_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			ZReportFile[] r = new ZReportFile[jdoGetZReportFiles_(this).size()];
			Iterator iter = jdoGetZReportFiles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (ZReportFile) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setZReportFiles(ZReportFile[] value) {
		jdoSetZReportFiles_(this, new Vector<ZReportFile>());
		for(int i=0;i<value.length;i++) {
			jdoGetZReportFiles_(this).add(value[i]);
		}
		return;
	}

	public boolean hasZReportFiles() {
		return (jdoGetZReportFiles_(this)!= null);
	}

	public boolean addZReportFiles(ZReportFile obj) {
		if (jdoGetZReportFiles_(this) == null) {
			jdoSetZReportFiles_(this, new Vector<ZReportFile>());
		}
		if (!jdoGetZReportFiles_(this).contains(obj)) {
			jdoGetZReportFiles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeZReportFiles(ZReportFile obj) {
		if (jdoGetZReportFiles_(this) == null) {
			jdoSetZReportFiles_(this, new Vector<ZReportFile>());
		}
		if (jdoGetZReportFiles_(this).contains(obj)) {
			jdoGetZReportFiles_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public LogicalContent getPatchesInstalledRawData() throws AttributeNotSetException {
		if (jdoGetpatchesInstalledRawData_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetpatchesInstalledRawData_(this);
		}
	}

	public void setPatchesInstalledRawData(LogicalContent value) {
		jdoSetpatchesInstalledRawData_(this, (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) value);
	}

	public boolean hasPatchesInstalledRawData() {
		return (jdoGetpatchesInstalledRawData_(this)!= null);
	}
	public SoftwareInstallation[] getInstalledSoftware() throws AttributeNotSetException {
		if (jdoGetinstalledSoftware_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			SoftwareInstallation[] r = new SoftwareInstallation[jdoGetinstalledSoftware_(this).size()];
			Iterator iter = jdoGetinstalledSoftware_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (SoftwareInstallation) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setInstalledSoftware(SoftwareInstallation[] value) {
		jdoSetinstalledSoftware_(this, new Vector<SoftwareInstallation>());
		for(int i=0;i<value.length;i++) {
			jdoGetinstalledSoftware_(this).add(value[i]);
		}
		return;
	}

	public boolean hasInstalledSoftware() {
		return (jdoGetinstalledSoftware_(this)!= null);
	}

	public boolean addInstalledSoftware(SoftwareInstallation obj) {
		if (jdoGetinstalledSoftware_(this) == null) {
			jdoSetinstalledSoftware_(this, new Vector<SoftwareInstallation>());
		}
		if (!jdoGetinstalledSoftware_(this).contains(obj)) {
			jdoGetinstalledSoftware_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeInstalledSoftware(SoftwareInstallation obj) {
		if (jdoGetinstalledSoftware_(this) == null) {
			jdoSetinstalledSoftware_(this, new Vector<SoftwareInstallation>());
		}
		if (jdoGetinstalledSoftware_(this).contains(obj)) {
			jdoGetinstalledSoftware_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			Role[] r = new Role[jdoGetroles_(this).size()];
			Iterator iter = jdoGetroles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (Role) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setRoles(Role[] value) {
		jdoSetroles_(this, new Vector<Role>());
		for(int i=0;i<value.length;i++) {
			jdoGetroles_(this).add(value[i]);
		}
		return;
	}

	public boolean hasRoles() {
		return (jdoGetroles_(this)!= null);
	}

	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector<Role>());
		}
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector<Role>());
		}
		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmanagedSystemName_(this);
		}
	}

	public void setManagedSystemName(String value) {
		jdoSetmanagedSystemName_(this, value);
	}

	public boolean hasManagedSystemName() {
		return (jdoGetmanagedSystemName_(this)!= null);
	}
	@Override
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetobjectType_(this);
		}
	}

	@Override
	public void setObjectType(String value) {
		jdoSetobjectType_(this, value);
	}

	@Override
	public boolean hasObjectType() {
		return (jdoGetobjectType_(this)!= null);
	}
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetextendedAttributes_(this);
		}
	}

	public void setExtendedAttributes(byte[] value) {
		jdoSetextendedAttributes_(this, value);
	}

	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_(this)!= null);
	}
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbidiFlag_(this).intValue();
		}
	}

	public void setBidiFlag(int value) {
		jdoSetbidiFlag_(this, new Integer(value));
	}

	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this)!= null);
	}
	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetdescription_(this);
		}
	}

	public void setDescription(String value) {
		jdoSetdescription_(this, value);
	}

	public boolean hasDescription() {
		return (jdoGetdescription_(this)!= null);
	}
	// Guid attribute
	@Override
	public com.seldelor.platform.model.Guid getCmdbSource() throws AttributeNotSetException {
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The value is kept as a string and parsed into a new Guid on every read. A string
			// that does not parse is logged and then reported as AttributeNotSetException, so
			// hasCmdbSource can return true while this getter still throws.
			try {
				return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
			} catch (GuidFormatException ex) {
				// The raw stored string goes into the message, so the value that failed to parse
				// appears in the log.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
				throw new AttributeNotSetException();
			}

		}
	}

	@Override
	public void setCmdbSource(Guid guid) {
		// Only the string form is stored, and getCmdbSource rebuilds a Guid from it. Calling
		// toString on a null guid throws NullPointerException, so this setter cannot clear the
		// value.
		jdoSetcmdbSource_(this, guid.toString());
	}

    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

	// Guid attribute
	@Override
	public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// This follows the same parse-on-read rule as the cmdb source. A stored guid string
			// that fails to parse is logged and surfaces as AttributeNotSetException, even though
			// hasGuid reports true for it.
			try {
				return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
				throw new AttributeNotSetException();
			}

		}
	}

	public void setGuid(com.seldelor.platform.model.Guid guid) {
		// As with the cmdb source, the guid must be non-null, and it is stored as its string form
		// to be parsed back on read.
		jdoSetguid_(this, guid.toString());
	}

    public boolean hasGuid() {
        return (jdoGetguid_(this) != null);
    }
		@Override
		public String getCDMSource() throws AttributeNotSetException {
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetCDMSource_(this);
		}
	}

	@Override
	public void setCDMSource(String value) {
		jdoSetCDMSource_(this, value);
	}

	public boolean hasCDMSource() {
		return (jdoGetCDMSource_(this)!= null);
	}
	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetadminState_(this).intValue();
		}
	}

	public void setAdminState(int value) {
		jdoSetadminState_(this, new Integer(value));
	}

	public boolean hasAdminState() {
		return (jdoGetadminState_(this)!= null);
	}
	public String getSourceToken() throws AttributeNotSetException {
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetsourceToken_(this);
		}
	}

	public void setSourceToken(String value) {
		jdoSetsourceToken_(this, value);
	}

	public boolean hasSourceToken() {
		return (jdoGetsourceToken_(this)!= null);
	}
	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcontextIp_(this);
		}
	}

	public void setContextIp(String value) {
		jdoSetcontextIp_(this, value);
	}

	public boolean hasContextIp() {
		return (jdoGetcontextIp_(this)!= null);
	}
	@Override
	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlabel_(this);
		}
	}

	@Override
	public void setLabel(String value) {
		jdoSetlabel_(this, value);
	}

	@Override
	public boolean hasLabel() {
		return (jdoGetlabel_(this)!= null);
	}
	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbidiFormat_(this);
		}
	}

	public void setBidiFormat(String value) {
		jdoSetbidiFormat_(this, value);
	}

	public boolean hasBidiFormat() {
		return (jdoGetbidiFormat_(this)!= null);
	}
	public int getRelease() throws AttributeNotSetException {
		if (jdoGetrelease_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetrelease_(this).intValue();
		}
	}

	public void setRelease(int value) {
		jdoSetrelease_(this, new Integer(value));
	}

	public boolean hasRelease() {
		return (jdoGetrelease_(this)!= null);
	}
	public int getMajorVersion() throws AttributeNotSetException {
		if (jdoGetmajorVersion_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmajorVersion_(this).intValue();
		}
	}

	public void setMajorVersion(int value) {
		jdoSetmajorVersion_(this, new Integer(value));
	}

	public boolean hasMajorVersion() {
		return (jdoGetmajorVersion_(this)!= null);
	}
	public int getLevel() throws AttributeNotSetException {
		if (jdoGetlevel_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlevel_(this).intValue();
		}
	}

	public void setLevel(int value) {
		jdoSetlevel_(this, new Integer(value));
	}

    public boolean hasLevel()
    {
        return jdoGetlevel_(this) != null;
    }

    public String getBuildLevel() throws AttributeNotSetException
    {
        // Returning null is never allowed. An unset value always surfaces as
        // AttributeNotSetException, so callers check hasBuildLevel() first.
        if (jdoGetbuildLevel_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetbuildLevel_(this);
        }
    }

    public void setBuildLevel( String value )
    {
        // Passing null clears the attribute, so hasBuildLevel() then returns false and
        // getBuildLevel() throws.
        jdoSetbuildLevel_(this, value);
    }

    public boolean hasBuildLevel()
    {
        return jdoGetbuildLevel_(this) != null;
    }

    public String getVersionString() throws AttributeNotSetException
    {
        if (jdoGetversionString_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetversionString_(this);
        }
    }

    public void setVersionString( String value )
    {
        jdoSetversionString_(this, value);
    }

    public boolean hasVersionString()
    {
        return jdoGetversionString_(this) != null;
    }

    public int getModifier() throws AttributeNotSetException
    {
        if (jdoGetmodifier_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            // Unboxing is safe only because the null check above has already thrown for an unset
            // value.
            return jdoGetmodifier_(this).intValue();
        }
    }

    public void setModifier( int value )
    {
        // The int is stored boxed. Once set, even to 0, the attribute counts as set, and this
        // setter can never clear it.
        jdoSetmodifier_(this, new Integer(value));
    }

    public boolean hasModifier()
    {
        return jdoGetmodifier_(this) != null;
    }

    public String getConfigLastUpdate() throws AttributeNotSetException
    {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetconfigLastUpdate_(this);
        }
    }

    public void setConfigLastUpdate( String value )
    {
        jdoSetconfigLastUpdate_(this, value);
    }

    public boolean hasConfigLastUpdate()
    {
        return jdoGetconfigLastUpdate_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException
    {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetassetTag_(this);
        }
    }

    public void setAssetTag( String value )
    {
        jdoSetassetTag_(this, value);
    }

    public boolean hasAssetTag()
    {
        return jdoGetassetTag_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException
    {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlifecycleState_(this).intValue();
        }
    }

    public void setLifecycleState( int value )
    {
        // The value is boxed like the modifier. Any int, including 0, marks lifecycleState as set.
        jdoSetlifecycleState_(this, new Integer(value));
    }

    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException
    {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlastAuditTime_(this).longValue();
        }
    }

    public void setLastAuditTime( long value )
    {
        // The value is stored as a Long, so 0 is a set value, distinct from unset.
        jdoSetlastAuditTime_(this, new Long(value));
    }

    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException
    {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetassetID_(this);
        }
    }

    public void setAssetID( String value )
    {
        jdoSetassetID_(this, value);
    }

    public boolean hasAssetID()
    {
        return jdoGetassetID_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException
    {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetCICategory_(this);
        }
    }

    public void setCICategory( String value )
    {
        jdoSetCICategory_(this, value);
    }

    public boolean hasCICategory()
    {
        return jdoGetCICategory_(this) != null;
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlastLifecycleStateTime_(this).longValue();
        }
    }

    public void setLastLifecycleStateTime( long value )
    {
        // The value is boxed into a Long. This setter cannot return the attribute to the unset
        // state.
        jdoSetlastLifecycleStateTime_(this, new Long(value));
    }

    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetprimaryOwner_(this);
        }
    }

    public void setPrimaryOwner( OrganizationalEntity value )
    {
        // Only OrganizationalEntityJdo instances are accepted. Any other OrganizationalEntity
        // implementation throws ClassCastException. Passing null clears the owner, so
        // hasPrimaryOwner() turns false.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) value);
    }

    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException
    {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlastAuditState_(this).intValue();
        }
    }

    public void setLastAuditState( int value )
    {
        // Boxed like the other int attributes, so hasLastAuditState() is true after any call.
        jdoSetlastAuditState_(this, new Integer(value));
    }

    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * get all OperatingSystem objects of the context's version.
     *
     * @param ctx the ActionContext of topology manager
     * @param excludeSubclass whether objects of subclasses are left out
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Objects are filtered by the context's version. With excludeSubclass true, only exact
        // OperatingSystemJdo instances are returned.
        return BaseJdo.getAll(OperatingSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * get all OperatingSystem objects with the filter of the context's runId.
     *
     * @param ctx the ActionContext of topology manager.
     * @param excludeSubclass whether objects of subclasses are left out
     * @return Collection The collection of objects.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id comes from the request context, so only objects tied to the current run and
        // the context's version are returned.
        return BaseJdo.getAllWithRunId(OperatingSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo( TopologyActionContext ctx)
    {
        // Collection is scoped to OperatingSystemJdo and the context's version.
        BaseJdo.gcJdo(OperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * get all attributes and their values as a map.
     */
    @Override
    public Map getAllAttributes()
    {
        // 13 is only the initial capacity. The map grows to hold the roughly sixty entries added
        // below.
        Map m = new HashMap(13);

        // get deleted and version first
        m.put("deleted",            new Boolean(getDeleted()));
        m.put("version",            new Long(getVersion()));

        // Each attribute is guarded by its has-check, so the getter normally never throws. Unset
        // attributes are left out of the map rather than mapped to null. An exception is logged
        // and only that key is skipped, so the rest of the map is still built.
        try { if (hasOSConfidence()) { m.put("OSConfidence", new Integer(getOSConfidence())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasKernelVersion()) { m.put("kernelVersion", getKernelVersion()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOSMode()) { m.put("OSMode", getOSMode()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCurrentTime()) { m.put("currentTime", new Long(getCurrentTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasSystemGuid()) { m.put("systemGuid", getSystemGuid()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasVirtualMemorySize()) { m.put("virtualMemorySize", new Long(getVirtualMemorySize())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasPackagesInstalledRawData()) { m.put("packagesInstalledRawData", getPackagesInstalledRawData()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOSName()) { m.put("OSName", getOSName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasParent()) { m.put("parent", getParent()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCharset()) { m.put("charset", getCharset()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasFQDN()) { m.put("FQDN", getFQDN()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasSoftwareComponents()) { m.put("softwareComponents", getSoftwareComponents()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasKernelModulesRawData()) { m.put("kernelModulesRawData", getKernelModulesRawData()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasName()) { m.put("name", getName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasConfigContents()) { m.put("configContents", getConfigContents()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBootFileSystem()) { m.put("bootFileSystem", getBootFileSystem()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBootTime()) { m.put("bootTime", new Long(getBootTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOsId()) { m.put("osId", new Integer(getOsId())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasDNSResolveEntries()) { m.put("DNSResolveEntries", getDNSResolveEntries()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasKernelArchitecture()) { m.put("kernelArchitecture", getKernelArchitecture()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLocale()) { m.put("locale", getLocale()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasOSVersion()) { m.put("OSVersion", getOSVersion()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasZReportFiles()) { m.put("ZReportFiles", getZReportFiles()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasPatchesInstalledRawData()) { m.put("patchesInstalledRawData", getPatchesInstalledRawData()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasInstalledSoftware()) { m.put("installedSoftware", getInstalledSoftware()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasRoles()) { m.put("roles", getRoles()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasManagedSystemName()) { m.put("managedSystemName", getManagedSystemName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasObjectType()) { m.put("objectType", getObjectType()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasDisplayName()) { m.put("displayName", getDisplayName()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasExtendedAttributes()) { m.put("extendedAttributes", getExtendedAttributes()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBidiFlag()) { m.put("bidiFlag", new Integer(getBidiFlag())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // lastModifiedBy has no has-check, so this key is always present, whatever the getter
        // returns.
        m.put("lastModifiedBy", getLastModifiedBy());
        try { if (hasDescription()) { m.put("description", getDescription()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCmdbSource()) { m.put("cmdbSource", getCmdbSource()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // createdBy is likewise always put, with no has-check.
        m.put("createdBy", getCreatedBy());
        try { if (hasGuid()) { m.put("guid", getGuid()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCDMSource()) { m.put("CDMSource", getCDMSource()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasAdminState()) { m.put("adminState", new Integer(getAdminState())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasSourceToken()) { m.put("sourceToken", getSourceToken()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasContextIp()) { m.put("contextIp", getContextIp()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLabel()) { m.put("label", getLabel()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBidiFormat()) { m.put("bidiFormat", getBidiFormat()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // lastModifiedTime is always present. Its getter declares no AttributeNotSetException
        // here.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try { if (hasRelease()) { m.put("release", new Integer(getRelease())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasMajorVersion()) { m.put("majorVersion", new Integer(getMajorVersion())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        // Only presence is checked here. getLevel comes from the supertype.
        try { if (hasLevel()) { m.put("level", new Integer(getLevel())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasBuildLevel()) { m.put("buildLevel", getBuildLevel()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasVersionString()) { m.put("versionString", getVersionString()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasModifier()) { m.put("modifier", new Integer(getModifier())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasConfigLastUpdate()) { m.put("configLastUpdate", getConfigLastUpdate()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasAssetTag()) { m.put("assetTag", getAssetTag()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLifecycleState()) { m.put("lifecycleState", new Integer(getLifecycleState())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLastAuditTime()) { m.put("lastAuditTime", new Long(getLastAuditTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasAssetID()) { m.put("assetID", getAssetID()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasCICategory()) { m.put("CICategory", getCICategory()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLastLifecycleStateTime()) { m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasPrimaryOwner()) { m.put("primaryOwner", getPrimaryOwner()); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
        try { if (hasLastAuditState()) { m.put("lastAuditState", new Integer(getLastAuditState())); } } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}

        return m;
    }

    /**
     * The parent's display name is preferred. If the parent is unset or gives an empty string,
     * naming rule 0 is used. If that is also empty, AttributeNotSetException is thrown rather than
     * returning an empty name.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;

        // parent
        if (hasParent())
        {
            // The parent must be a BaseJdo, or the cast throws ClassCastException. Any
            // AttributeNotSetException from the parent's own generation is not caught and
            // propagates. Prefixing with "" turns a null result into the text "null", so str is
            // never null after this.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if ((!attrNotSet) && (str!=null) && (!str.equals("")))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute parent not set");
            // This runs only when the parent gave nothing. Rule 0 checks the parent again, so it
            // normally takes its own fallback to rule 1 as well.
            name=generateDisplayNameWithNamingRule0();
            // Rule 0 can return null or an empty string, so both are checked before giving up.
            if (name==null || name.equals("")) 
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // This applies to both the parent-derived name and the rule-0 name, always with the limit
        // argument 192.
        name = purifyString(name, 192);
        return name;
    }

    /**
     * Builds "parentDisplayName:name". For example, parent "host1" and name "Linux" give
     * "host1:Linux". If either part is missing or empty, the whole name comes from rule 1 instead,
     * never a partial string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // parent
        if (hasParent())
        {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            // disabled
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")))
        {
            log_.debug("attribute parent not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + str;
        }


        // attrNotSet is still false here, because a true value would already have returned above.
        disabled = false;
        // name
        if (hasName())
        {
            // As with the parent, "" + turns a null name into "null", so only hasName() decides
            // the fallback.
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            // disabled
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str==null) || (str.equals("")))
        {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            // The colon separates the parent part from the name part. Code that parses these
            // display names depends on this format.
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 is the parent's display name followed by ":" and osId. For example, parent "hostA"
     * and osId "12" give "hostA:12". A missing or empty segment falls back to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasParent() ) {
            str = ""  + ((BaseJdo)getParent()).generateDisplayName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute parent is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else
            name = name + str;
        disabled = false;
        if( hasOsId() ) {
            str = ""  + getOsId();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute osId is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else
            name = name + ":" + str;

        return name;
    }


    /**
     * Rule 2 is the system GUID alone. If it is missing or empty, rule 3 is used.
     */
    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasSystemGuid() ) {
            str = ""  + getSystemGuid();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute systemGuid is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else
            name = name + str;

        return name;
    }


    /**
     * Rule 3 is the parent's display name followed by ":" and OSName. For example, "hostA" and
     * "AIX" give "hostA:AIX". A missing or empty segment falls back to rule 4.
     */
    private String generateDisplayNameWithNamingRule3()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasParent() ) {
            str = ""  + ((BaseJdo)getParent()).generateDisplayName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute parent is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else
            name = name + str;
        disabled = false;
        if( hasOSName() ) {
            str = ""  + getOSName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute OSName is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else
            name = name + ":" + str;

        return name;
    }


    /**
     * Rule 4 is managedSystemName alone. If it is missing or empty, rule 5 is used.
     */
    private String generateDisplayNameWithNamingRule4()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasManagedSystemName() ) {
            str = ""  + getManagedSystemName();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else
            name = name + str;

        return name;
    }


    /**
     * Rule 5 is the FQDN and is the last rule. Without an FQDN the display name is "".
     */
    private String generateDisplayNameWithNamingRule5()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        // segments of the displayName are evaluate one by one,
        // if one segment is not set, then fallback to a former rule
        // if one segment is disabled and not set, then just remove the segment
        // if one segment is disabled and set, then fallback to a former rule

        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if( hasFQDN() ) {
            str = ""  + getFQDN();
        } else
            attrNotSet = true;

        if( disabled && disabledExist == false ) {
            log_.debug("attribute FQDN is disabled and not set");
        } else if( (disabled && disabledExist)  ||  attrNotSet == true  || str == null || str.equals("") ) {
            log_.debug("attribute FQDN not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
            name = name + str;

        return name;
    }


    /*
     * This method takes an object representing desired state and inserts a JDO into the persistence layer
     * if it doesn't already exist. Otherwise, it updates the existing JDO corresponding to the object.
     */
    public static OperatingSystemJdo persistJdo(OperatingSystem obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext)");
        OperatingSystemJdo returnValue = null;
        // kluge - create a stub map
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext)");
        return returnValue;
    }

    public static OperatingSystemJdo persistJdo(OperatingSystem obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        OperatingSystemJdo jdo = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // This runs only when both reconciliation flags are on and the naming step produced
            // more than one master. The masters are then merged into one durable JDO.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap); //Get a list of masters from the GuidResults info
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable JDO is taken out so that only the other masters are merged into
                    // it. Its GUID is moved to the front of the object's GUID list.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // get transientJdos for remaining masters
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        // Now we know we have Jdos, merge them
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master GUID with no stored JDO gives null here and is skipped rather
                        // than merged.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable t)
        {
            // A Namingutility failure is logged and reported as a MissingKeyException
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // All changes are collected in updateMap, including those from recursion into related
        // objects, and are written together by updatePersistentStore.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // GUID aliases are written only after the store update, on a connection taken from the
        // persistence manager. A failure to close that connection is only logged.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.OperatingSystem, Map, TopologyActionContext)");
        return jdo;
    }

    public static OperatingSystemJdo persistJdo(OperatingSystem obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        String attrPriosFromDb = null;
        try
        {

            // The parent is persisted first so it is already in the updateMap when this object is
            // matched and updated. An unset parent attribute is only logged, but a GUID clash
            // aborts the whole call.
            if( obj.hasParent() ) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo j = null;
        OperatingSystemJdo jdo = null;

        j = findJdo(obj, guidMap, ctx, updateMap);
        // No existing JDO was found, so a new one is created under the top GUID. Without a top
        // GUID the object cannot be keyed and MissingKeyException is thrown.
        if (j == null)
        {
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                        {
                        obj
                        }));
                throw new MissingKeyException();
            }
            jdo = new OperatingSystemJdo(masterGuid, ctx);

            try
            {
                // Objects with a source token map that token to one GUID. Objects without one all
                // share the "" key, whose value is a Set of GUIDs. Readers of this map must
                // therefore handle both Guid and Set values. For example, two tokenless objects
                // leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    //Make empty entry to cover the null token case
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is queued before updateJdoByObj runs. It is not in the store yet, so the
            // findJdo call below can only find it because findJdo searches the updateMap first.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry still registers the stored JDO in the updateMap, so later findJdo
            // calls in this request find it without another store query.
            updateMap.add(j, new JdoNoOpUpdate(j));

            // Attribute priorities stored with the existing JDO are passed to updateJdoByObj, so
            // they take part in how the new values are applied.
            if ((j != null) && j.hasAttrPrios())
            {
                attrPriosFromDb = j.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), j.getGuid());
                else
                {
                    //Make empty entry to cover the null token case
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(j.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(j.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // if Jdo has been flagged as deleted, add a JdoUpdate to reset flag.
            if (j.getDeleted())
                updateMap.add(j, new JdoPrimitiveUpdate(j, "deleted", new Boolean(false)));

            // if our priority is greater than the priority of this object, lower it.
            if (ctx.getRequestContext().getPriority() < j.getPriority())
            {
                // Lower priority
                updateMap.add(j, new JdoPrimitiveUpdate(j, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // check if j is a kind of OperatingSystemJdo
            if (OperatingSystemJdo.class.isAssignableFrom(j.getClass()))
            {
                try
                {
                    ((OperatingSystemJdo) j).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is stamped only when it differs from the current request's, which
                // avoids queuing a redundant update.
                if (j.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(j, new JdoPrimitiveUpdate(j, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (j.getClass().isAssignableFrom(OperatingSystemJdo.class))
            {
                // Object exists with super class
                log_.debug("Need to morph - Object exists with super class " + j.getClass());
                try
                {
                    jdo = new OperatingSystemJdo(j.getGuid(), ctx);
                    jdo.setPk(j.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                j.copyJdo(jdo, updateMap);
                morphJdo(j, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                            {
                            j.getGuid().toString(), "OperatingSystemJdo", j.getClass().getName()
                            }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        OperatingSystemJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // The JDO is looked up again so the caller gets whichever instance is registered in
            // the updateMap for the top GUID, which may differ from j after creation or morphing.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OperatingSystemJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                // If the found JDO has no GUID set, the AttributeNotSetException path logs and the
                // method goes on with a null result. Otherwise the type clash is reported as a
                // GuidExistsException carrying the first JDO found.
                bjdo.getGuid();
                throw new GuidExistsException(j.getGuid(), j);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // If we're trying to diagnose ClassCastExceptions, this is a really good place to start.
        if ((objToReturn == null) || (!(objToReturn instanceof OperatingSystemJdo)))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                    {
                    "OperatingSystemJdo"
                    }));
        }
        return objToReturn;
    }

    /**
     * This behaves the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a
     * different order.
     */
    public static OperatingSystemJdo persistJdo3(OperatingSystem obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext, Map");
        OperatingSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.OperatingSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /*
     * This method looks up the JDO for the guid of the passed in OperatingSystem; returns null if it has none.
     */
    public static BaseJdo getJdoByGuid(OperatingSystem obj,
            TopologyActionContext ctx)
    {
        try
        {
            // The result is null when the object carries no GUID, so callers cannot tell a missing
            // GUID from a missing JDO.
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /*
     * This method returns the JDO for the master guid computed for the passed in object,
     * or null if there is none.
     */
    public static BaseJdo getJdo(OperatingSystem obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable t)
        {
            // Suppress namingutility failure until we sort this out
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {

            Guid topguid = BaseJdo.getTopGuid(guidMap, obj);
            if (topguid == null)
                throw new MissingKeyException();

            else
                return null;
        }
        else
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable t)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
                return null;
            }
    }

    /*
     * This method resolves the master of the passed in Guid through aliasing and returns its
     * OperatingSystemJdo, or null if not found or the lookup fails.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
            TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found : " + guid);
                return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch (Exception e)
            {
                log_.error("Unexpected error", e);
            }
        }
    }

    /*
     * This method does a simple query for a OperatingSystem JDO with the passed in guid, ignoring aliasing.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
            TopologyActionContext ctx)
    {
        try
        {
            // The GUID is bound as a String parameter, while the version is written straight into
            // the filter text.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            
            // The result is null both when nothing matches and when the query throws.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OperatingSystemJdo.class, ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.sys.OperatingSystem found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /*
     * This method returns a JDO corresponding to the object that is passed to it.
     * Note: this does a lookup based on GUID, first among the JDOs in the updateMap, then in the store.
     */
    public static BaseJdo findJdo(OperatingSystem obj,
            List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // The top GUID is required even for the updateMap search. Without it the object cannot be
        // matched at all.
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                    {
                    obj
                    }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        // JDOs queued in this request but not yet written are matched first. A queued JDO whose
        // GUID is unset is logged and skipped.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is searched by master GUID, whereas the updateMap is searched by top GUID. The
        // result is null when there is no master.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(OperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        // Any MissingKeyException from the specific lookup is rethrown as a new one that names the
        // OperatingSystem model class. Otherwise a miss returns null.
        if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.OperatingSystem");

        return null;
    }

//-----------------------------------------------------------------------------------------
   public static BaseJdo findSpecificJdo(OperatingSystem obj, TopologyActionContext ctx, 
                                         JdoUpdateMap updateMap)
                                           throws MissingKeyException {
//-----------------------------------------------------------------------------------------
   Map objKeys = null;
   
   try {
      // JDOs already pending in updateMap are searched before the stored ones. An object added
      // earlier in the same update is therefore found even if it is not yet visible to getJdo.
      Set updatedJdos = updateMap.getJdos();
      // The keys are built once per lookup and reused for every candidate, so the parent lookup
      // through ComputerSystemJdo is not repeated for each pending JDO.
      objKeys = getJdoKeys(obj,  ctx,  updateMap);
      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext()) {
         // The entries in updateMap.getJdos() are assumed to be BaseJdo. Any other type would fail
         // this cast.
         BaseJdo j = (BaseJdo)iter.next();
         if( j instanceof OperatingSystemJdo ) {
            // Only OperatingSystemJdo instances are compared. Other JDO types in the update set
            // are passed over.
            if( ((OperatingSystemJdo)j).sameJdo( obj,  objKeys,  ctx,  updateMap )) {
               return j;
             }
          }
       }
      // This fallback runs only when no pending JDO matched. It returns null when getJdo finds
      // nothing.
      BaseJdo jdo = getJdo( obj, ctx, updateMap);
      if( jdo != null) return jdo;
      return null;
    } finally {
   	  // objKeys is cleared on every exit, including when getJdoKeys or sameJdo throws, because it
   	  // may hold references to other JDOs.
   	  if (objKeys != null) {
   	    objKeys.clear();
   	    objKeys = null;
   	  }
    }
  }

   
   /**
    * Looks up a matching JDO through findSpecificJdoTest.
    */
   public static BaseJdo findJdoTest(OperatingSystem obj, TopologyActionContext ctx, 
                                     JdoUpdateMap updateMap)
                                       throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if( jdo != null) return jdo;
      return null;
   }
 
   
   /**
    * Searches the updated JDOs with sameJdoTest, then falls back to getJdo.
    */
   public static BaseJdo findSpecificJdoTest(OperatingSystem obj, TopologyActionContext ctx, 
                                             JdoUpdateMap updateMap)
                                               throws MissingKeyException {
    // Unlike findSpecificJdo, this method reads attribute values straight from obj for each
    // candidate instead of building a key map first. Each comparison may repeat the parent lookup.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext()) {
       BaseJdo j = (BaseJdo)iter.next();
       if( j instanceof OperatingSystem ) {
          if( ((OperatingSystemJdo)j).sameJdoTest( obj, ctx, updateMap )) {
             return j;
           }
        }
     } 
    BaseJdo jdo = getJdo( obj, ctx, updateMap);
    if( jdo != null) return jdo;
    return null;
   }

 
//-----------------------------------------------------------------------------------------
public boolean sameJdo(OperatingSystem obj, Map objKeys, TopologyActionContext ctx, 
		                 JdoUpdateMap updateMap
                        ) {
// this assumes that this object is in the updateMap. If it is it has the
// latest values that we need, if not then it's old values are correct.
// We will be comparing the Jdo values to the object values. If they are the
// same then we return true.
// we check each unique key looking for a match between this jdo and the obj
//-----------------------------------------------------------------------------------------
boolean notSame;
// start with first key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      // Six unique keys are tried in turn: (parent, name), (parent, osId), (systemGuid), (parent,
      // OSName), (managedSystemName) and (FQDN). One fully matching key is enough to return true.
      // A key entry missing from objKeys fails only that key's group. For example, if only FQDN is
      // set, groups one to five fail and the FQDN comparison alone decides.
      if( objKeys.get( "parentOperatingSystem") != null) {
         BaseJdo objVal = (BaseJdo)objKeys.get( "parentOperatingSystem");
         // The parent key is stored in objKeys as "parentOperatingSystem", but findLatestValue is
         // asked for the field named "parent". A pending update to the parent in updateMap takes
         // priority over the stored value.
         BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
         if( ! jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
      if( objKeys.get( "name") != null) {
         String objVal = (String)objKeys.get( "name");
         String jdoVal = (String) findLatestValue( this, "name", this.jdoGetname_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  // Reaching this point means that every part of the current key was present and equal.
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the second unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "parentOperatingSystem") != null) {
         BaseJdo objVal = (BaseJdo)objKeys.get( "parentOperatingSystem");
         BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
         if( ! jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
      if( objKeys.get( "osId") != null) {
         Integer objVal = (Integer)objKeys.get( "osId");
         Integer jdoVal = (Integer) findLatestValue( this, "osId", this.jdoGetosId_(this), updateMap);
         // A null stored osId never matches, so an unset value on this JDO cannot equal a set
         // value on obj.
         if( jdoVal == null || ( ! jdoVal.equals( objVal ))) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the third unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "systemGuid") != null) {
         String objVal = (String)objKeys.get( "systemGuid");
         String jdoVal = (String) findLatestValue( this, "systemGuid", this.jdoGetsystemGuid_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the fourth unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "parentOperatingSystem") != null) {
         BaseJdo objVal = (BaseJdo)objKeys.get( "parentOperatingSystem");
         BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
         if( ! jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
      if( objKeys.get( "OSName") != null) {
         String objVal = (String)objKeys.get( "OSName");
         String jdoVal = (String) findLatestValue( this, "OSName", this.jdoGetOSName_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the fifth unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "managedSystemName") != null) {
         String objVal = (String)objKeys.get( "managedSystemName");
         String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// look at the sixth unique key
  notSame = false;
// assume that this is a match until a difference is found.
  if( ! notSame ) {
      if( objKeys.get( "FQDN") != null) {
         String objVal = (String)objKeys.get( "FQDN");
         String jdoVal = (String) findLatestValue( this, "FQDN", this.jdoGetFQDN_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) notSame = true;
      } else {
      	notSame = true;
      }
  }
  if( ! notSame ) {
//  we did not find a difference so this must be the one.
    return true;
  }
// none of the keys were the same so this cannot be the jdo they are looking for

  return false;
  }
  
  /**
   * Compares this JDO with obj key by key, reading the values from obj directly
   * and logging each mismatch.
   */
public boolean sameJdoTest(OperatingSystem obj, TopologyActionContext ctx, 
                       JdoUpdateMap updateMap)
       throws MissingKeyException {
//-----------------------------------------------------------------------------------------
// this assumes that this object is in the updateMap. If it is it has the
// latest values that we need, if not then it's old values are correct.
// We will be comparing the Jdo values to the object values. If they are the
// same then we return true.
// we check each unique key looking for a match between this jdo and the obj
//-----------------------------------------------------------------------------------------
boolean notSame;
// start with first key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            // Unlike sameJdo, an attribute that obj does not have is skipped rather than counted
            // as a mismatch. So a key group in which obj sets none of the attributes returns true.
            if( obj.hasParent()) {
               // A MissingKeyException from this lookup is not caught here and propagates to the
               // caller. getJdoKeys catches the same exception and only logs it.
               BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
               if( ! jdoCompare( objVal, jdoVal )) {
                  notSame = true;
                  // The new Exception() adds a stack trace to each mismatch log entry. Nothing is
                  // thrown.
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
           notSame = true;
        }
    }
    try {
        // The name is compared only if the parent check left notSame false. The parent and name
        // must match together for this key.
        if( ! notSame && obj.hasName()) {
         // Strings are trimmed with purifyString to 192 in the same way as in getJdoKeys, so both
         // lookup paths compare the same form of each value.
         String objVal = purifyString( obj.getName(), 192);
         String jdoVal = (String) findLatestValue( this, "name", this.jdoGetname_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
         }
        }
     } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "name"}), new Exception());
        notSame = true;
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the second unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasParent()) {
               BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
               if( ! jdoCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
           notSame = true;
        }
    }
    try {
    if( ! notSame && obj.hasOsId()) {
         // getOsId returns a primitive int, so it is compared with intValue rather than equals. It
         // is boxed again only for the log message.
         int objVal = obj.getOsId();
         Integer jdoVal = (Integer) findLatestValue( this, "osId", this.jdoGetosId_(this), updateMap);
         if( jdoVal == null || ( jdoVal.intValue() != objVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , Integer.valueOf( objVal)} ), new Exception());
         }
    }
} catch( AttributeNotSetException ex) {
    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "osId"}), new Exception());
    notSame = true;
}
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the third unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasSystemGuid()) {
               String objVal = purifyString( obj.getSystemGuid(), 192);
               String jdoVal = (String) findLatestValue( this, "systemGuid", this.jdoGetsystemGuid_(this), updateMap);
               if( ! stringCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "systemGuid"}), new Exception());
           notSame = true;
        }
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the fourth unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasParent()) {
               BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentOperatingSystem_(this), updateMap);
               if( ! jdoCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
           notSame = true;
        }
    }
    try {
        if( ! notSame && obj.hasOSName()) {
         String objVal = purifyString( obj.getOSName(), 192);
         String jdoVal = (String) findLatestValue( this, "OSName", this.jdoGetOSName_(this), updateMap);
         if( ! stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
         }
        }
     } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "OSName"}), new Exception());
        notSame = true;
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the fifth unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasManagedSystemName()) {
               String objVal = purifyString( obj.getManagedSystemName(), 192);
               String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
               if( ! stringCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "managedSystemName"}), new Exception());
           notSame = true;
        }
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// look at the sixth unique key
notSame = false;
// assume that this is a match until a difference is found.
    if( ! notSame ) {
        try {
            if( obj.hasFQDN()) {
               String objVal = purifyString( obj.getFQDN(), 192);
               String jdoVal = (String) findLatestValue( this, "FQDN", this.jdoGetFQDN_(this), updateMap);
               if( ! stringCompare( objVal, jdoVal )) {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , jdoVal , objVal } ), new Exception());
               }
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "FQDN"}), new Exception());
           notSame = true;
        }
    }
    if( ! notSame ) {
    //  we did not find a difference so this must be the one.
      return true;
    }
// none of the keys were the same so this cannot be the jdo they are looking for

return false;
}
  
//-----------------------------------------------------------------------------------------
   public static Map getJdoKeys(OperatingSystem obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) {
//-----------------------------------------------------------------------------------------
Map m = new HashMap( 13);

        try {
            if( obj.hasParent()) {
               // A parent that cannot be resolved, whether through AttributeNotSetException or
               // MissingKeyException, is logged and left out of the map. The three key groups that
               // include the parent then cannot match in sameJdo.
               m.put( "parentOperatingSystem", ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
        } catch( MissingKeyException mkex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
        }
        try {
            if( obj.hasName()) {
               m.put( "name", purifyString( obj.getName(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "name"}), new Exception());
        }
        try {
            // Each parent put stores the same lookup result under the same key, so the map holds
            // one parent entry at most.
            if( obj.hasParent()) {
               m.put( "parentOperatingSystem", ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
        } catch( MissingKeyException mkex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
        }
        try {
            if( obj.hasOsId()) {
               // osId is stored boxed as an Integer because sameJdo reads it back with an Integer
               // cast and compares it with equals.
               m.put( "osId", new Integer( obj.getOsId()));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "osId"}), new Exception());
        }
        try {
            if( obj.hasSystemGuid()) {
               m.put( "systemGuid", purifyString( obj.getSystemGuid(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "systemGuid"}), new Exception());
        }
        try {
            if( obj.hasParent()) {
               m.put( "parentOperatingSystem", ComputerSystemJdo.findJdo( obj.getParent(),  ctx, updateMap));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "parent"}), new Exception());
        } catch( MissingKeyException mkex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
        }
        try {
            if( obj.hasOSName()) {
               m.put( "OSName", purifyString( obj.getOSName(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "OSName"}), new Exception());
        }
        try {
            if( obj.hasManagedSystemName()) {
               m.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "managedSystemName"}), new Exception());
        }
        try {
            if( obj.hasFQDN()) {
               m.put( "FQDN", purifyString( obj.getFQDN(), 192));
            }
        } catch( AttributeNotSetException ex) {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
           log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.OperatingSystem" , "FQDN"}), new Exception());
        }

// The map holds only attributes that obj has set and that were read without error. Failures are
// logged, never thrown.
return m;
}

	/**
	 * True when any one of name, osId, systemGuid, OSName, managedSystemName and FQDN is non-null
	 * on both objects and equal. They are checked in that order and the first match returns. A
	 * null on either side counts as no match for that attribute only, so two objects with all six
	 * null are not similar. A null argument returns false.
	 */
	public boolean similarJdo(OperatingSystemJdo obj)
	{
		if (obj == null)
		{
			return false;
		}

		// The flag is reset to false before each attribute, so each comparison stands alone and a
		// mismatch on one never prevents a match on a later one.
		boolean notSimilar = false;

		// Compare name
		if (!notSimilar) // short circuits if name is different
		{
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
			{
				if (!jdoGetname_(this).equals(jdoGetname_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare osId
		notSimilar = false;

		if (!notSimilar) // short circuits if osId is different
		{
			if (jdoGetosId_(this) != null && jdoGetosId_(obj) != null)
			{
				if (!jdoGetosId_(this).equals(jdoGetosId_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare systemGuid
		notSimilar = false;

		if (!notSimilar) // short circuits if systemGuid is different
		{
			if (jdoGetsystemGuid_(this) != null && jdoGetsystemGuid_(obj) != null)
			{
				if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare OSName
		notSimilar = false;

		if (!notSimilar) // short circuits if OSName is different
		{
			if (jdoGetOSName_(this) != null && jdoGetOSName_(obj) != null)
			{
				if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare managedSystemName
		notSimilar = false;

		if (!notSimilar) // short circuits if managedSystemName is different
		{
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
			{
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare FQDN
		notSimilar = false;

		if (!notSimilar) // short circuits if FQDN is different
		{
			if (jdoGetFQDN_(this) != null && jdoGetFQDN_(obj) != null)
			{
				if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Not similar if we get this far
		return false;
	} // end similarJdo(OperatingSystemJdo)

	/**
	 * Merges the attributes set on the incoming object into this JDO. Nothing is written directly;
	 * each change is queued in updateMap. Only attributes whose has-method returns true are
	 * touched, so an unset attribute keeps its stored value. Each string goes through purifyString
	 * (description through purifyBlob), then BiDi normalization when enabled, then the
	 * prioritization check. A written attribute is recorded in attrsThatWereSet under its
	 * lower-cased name with the incoming data source id, and that map feeds attrPrios at the end.
	 * An AttributeNotSetException is logged and skips only that attribute.
	 */
	public void updateJdoByObj(OperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended before the processedObjs check, so it is added even when the
		// method returns early. This same list is passed to every checkPrioritization call and to
		// buildAttrPrioString.
		classNames.add("com.seldelor.platform.model.topology.sys.OperatingSystem");
		Guid mssGuid = ctx.getMssGuid();
		// Stays at -99999 when apc_ is null, and that value is then recorded for every written
		// attribute in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		// Stays empty when apc_ is null. In that case shouldWrite keeps its default of true, so
		// every set attribute is written.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// attribute prioritization decides per attribute whether the incoming data source may overwrite it
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Also stops re-entry for obj from the child persistOther calls below, once obj has been
		// marked further down.
		if (processedObjs.contains(obj))
		{
			// already processed, just return
			return;
		}
		try
		{
			// A format already stored on this JDO always wins. Flag 2 takes the incoming object's
			// own format and flag 1 runs automatic detection, but both only when nothing is
			// stored. Flags 3 and 4 switch transformation off. With any other flag, or none, the
			// request context decides: without a context format there is no transformation, and
			// otherwise the context format is used when nothing is stored.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) 
						bidiFormat = obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					// no BiDi transformation for these flags
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)  {
					bidiTransform = false; // don't apply if no ctx flag is supplied
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// The resolved format is written back onto the incoming object, or cleared when it is
			// null or fails verification. The bidiFormat attribute near the end of this method
			// reads this value, so it persists the resolved format rather than the one that
			// arrived. bidiTransform is left as it is here. The normalization calls receive the
			// local bidiFormat, not the value set on obj.
			if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))	{
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			try 
			{
				if (obj.hasParent())
				{
					// Only a ComputerSystemJdo parent fits this cast; any other type ends the
					// merge as MissingKeyException through the outer catch. When no parent JDO is
					// found, neither the parent link nor OSInstalled changes. The parent link
					// bypasses prioritization and is not recorded in attrsThatWereSet.
					ComputerSystemJdo parentJdo = (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) 
					{
						updateMap.add(this, 
							new JdoParentUpdate(this, "parent", parentJdo, null, false));

						updateMap.add(parentJdo, 
							new JdoArrayAddUpdate(parentJdo, "OSInstalled", this, InstalledOn.class, true));

						// mark the operating systems already installed on the parent as affected
						List installed = ComputerSystemJdo.jdoGetOSInstalled_(parentJdo);
						if (installed != null)
						{
							Iterator installedIter = installed.iterator();
							while (installedIter.hasNext())
							{
								BaseJdo installedJdo = (BaseJdo) installedIter.next();
								updateMap.add(installedJdo, new JdoNoOpUpdate(installedJdo));
							}
						}
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasName())
				{
					// Every string attribute uses the same 192 limit in purifyString.
					// Normalization runs after purification, and its result is not purified again.
					String strVal = purifyString(obj.getName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOsId())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "osId");
					}
					if (shouldWrite) {
						// Numeric and time attributes are boxed as they arrive, with no
						// purification or BiDi step.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "osId", new Integer(obj.getOsId())));
						String tmp = "osId";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasSystemGuid())
				{
					String strVal = purifyString(obj.getSystemGuid(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of systemGuid");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemGuid",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "systemGuid");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "systemGuid", strVal));
						String tmp = "systemGuid";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOSName())
				{
					String strVal = purifyString(obj.getOSName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of OSName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"OSName",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSName", strVal));
						String tmp = "OSName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasManagedSystemName())
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasFQDN())
				{
					String strVal = purifyString(obj.getFQDN(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of FQDN");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"FQDN",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "FQDN");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "FQDN", strVal));
						String tmp = "FQDN";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// Marking obj here comes before the child attributes below are persisted through
			// persistOther. Any re-entry for the same object during those calls therefore stops at
			// the processedObjs check near the top instead of merging obj again.
			processedObjs.add(obj);

			try
			{
				if (obj.hasOSConfidence())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSConfidence");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSConfidence", new Integer(obj.getOSConfidence())));
						String tmp = "OSConfidence";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasKernelVersion())
				{
					String strVal = purifyString(obj.getKernelVersion(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of kernelVersion");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"kernelVersion",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelVersion");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelVersion", strVal));
						String tmp = "kernelVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOSMode())
				{
					String strVal = purifyString(obj.getOSMode(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of OSMode");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"OSMode",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSMode");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSMode", strVal));
						String tmp = "OSMode";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCurrentTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "currentTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "currentTime", new Long(obj.getCurrentTime())));
						String tmp = "currentTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasVirtualMemorySize())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualMemorySize");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualMemorySize", new Long(obj.getVirtualMemorySize())));
						String tmp = "virtualMemorySize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasPackagesInstalledRawData())
				{
					BaseJdo baseJdo = null;
					try 
					{
						// The referenced object is persisted before the prioritization check, so
						// it is stored even when prioritization then refuses the link.
						// GuidExistsException is logged and rethrown, and the outer catch passes
						// it on unchanged. If persistOther returns a JDO of another type than the
						// cast expects, the ClassCastException ends the merge as
						// MissingKeyException.
						baseJdo = (LogicalContentJdo) persistOther(obj.getPackagesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "packagesInstalledRawData");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "packagesInstalledRawData", baseJdo, false, GivesDetails.class, false));
						String tmp = "packagesInstalledRawData";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCharset())
				{
					String strVal = purifyString(obj.getCharset(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of charset");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"charset",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "charset");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "charset", strVal));
						String tmp = "charset";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasSoftwareComponents())
				{
					// A null array and an array holding only null entries both give an empty list,
					// and that empty array is still queued when prioritization allows. Null
					// entries are logged with Jdo.W.15 and skipped. As with single references,
					// every entry is persisted before the prioritization check.
					SoftwareComponent[] array = obj.getSoftwareComponents();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.SoftwareComponent"}));
							}
							else
							{
								// components without a parent get this operating system as parent
								try 
								{
									// Components without a parent get obj as parent before they
									// are persisted, so the incoming child objects are changed in
									// place. If reading the parent throws
									// AttributeNotSetException, the parent is still set after
									// logging.
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									array[i].setParent(obj);
								}
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									// persistOther must return a SoftwareComponentJdo here; any
									// other type fails the cast and the whole merge ends in
									// MissingKeyException.
									newSet.add((SoftwareComponentJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "softwareComponents");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "softwareComponents", newSet.toArray(new SoftwareComponent[0]), true, InstalledOn.class, true));
						String tmp = "softwareComponents";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasKernelModulesRawData())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (LogicalContentJdo) persistOther(obj.getKernelModulesRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelModulesRawData");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "kernelModulesRawData", baseJdo, false, GivesDetails.class, false));
						String tmp = "kernelModulesRawData";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasConfigContents())
				{
					// Unlike softwareComponents, DNSResolveEntries and installedSoftware, these
					// entries get no default parent before they are persisted. The same holds for
					// ZReportFiles and roles.
					LogicalContent[] array = obj.getConfigContents();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
							}
							else
							{
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((LogicalContentJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configContents");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "configContents", newSet.toArray(new LogicalContent[0]), false, ConfiguredUsing.class, false));
						String tmp = "configContents";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBootFileSystem())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (FileSystemJdo) persistOther(obj.getBootFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bootFileSystem");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "bootFileSystem", baseJdo, false, BootsFrom.class, false));
						String tmp = "bootFileSystem";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBootTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bootTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bootTime", new Long(obj.getBootTime())));
						String tmp = "bootTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasDNSResolveEntries())
				{
					// Same handling as softwareComponents. Null entries are skipped, and entries
					// without a parent get obj as parent before they are persisted.
					DNSResolveEntry[] array = obj.getDNSResolveEntries();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.DNSResolveEntry"}));
							}
							else
							{
								// entries without a parent get this operating system as parent
								try 
								{
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									array[i].setParent(obj);
								}
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((DNSResolveEntryJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DNSResolveEntries");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "DNSResolveEntries", newSet.toArray(new DNSResolveEntry[0]), true, Contains.class, false));
						String tmp = "DNSResolveEntries";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasKernelArchitecture())
				{
					String strVal = purifyString(obj.getKernelArchitecture(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of kernelArchitecture");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"kernelArchitecture",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelArchitecture");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelArchitecture", strVal));
						String tmp = "kernelArchitecture";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLocale())
				{
					String strVal = purifyString(obj.getLocale(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of locale");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"locale",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "locale");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "locale", strVal));
						String tmp = "locale";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOSVersion())
				{
					String strVal = purifyString(obj.getOSVersion(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of OSVersion");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"OSVersion",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSVersion");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSVersion", strVal));
						String tmp = "OSVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasZReportFiles())
				{
					ZReportFile[] array = obj.getZReportFiles();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"}));
							}
							else
							{
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((ZReportFileJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ZReportFiles");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "ZReportFiles", newSet.toArray(new ZReportFile[0]), false, AppliesTo.class, true));
						String tmp = "ZReportFiles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasPatchesInstalledRawData())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (LogicalContentJdo) persistOther(obj.getPatchesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "patchesInstalledRawData");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "patchesInstalledRawData", baseJdo, false, GivesDetails.class, false));
						String tmp = "patchesInstalledRawData";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasInstalledSoftware())
				{
					// Same handling as softwareComponents. Null entries are skipped, and
					// installations without a parent get obj as parent before they are persisted.
					SoftwareInstallation[] array = obj.getInstalledSoftware();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareInstallation"}));
							}
							else
							{
								// installations without a parent get this operating system as parent
								try 
								{
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									array[i].setParent(obj);
								}
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((SoftwareInstallationJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "installedSoftware");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "installedSoftware", newSet.toArray(new SoftwareInstallation[0]), true, InstalledOn.class, true));
						String tmp = "installedSoftware";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasRoles())
				{
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
							}
							else
							{
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((RoleJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasObjectType())
				{
					// objectType bypasses prioritization and is not recorded in attrsThatWereSet.
					// It is written whenever it is set and leaves no entry for attrPrios.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasExtendedAttributes())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					byte[] newByte = new byte[1];
					if (shouldWrite) {
						// The array is cloned, so later changes to the incoming object's array do
						// not reach the queued update.
						newByte = (byte[]) obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// The incoming object's flag is overwritten with 3 before the block below reads it. So
			// hasBidiFlag is true here, and the value queued for bidiFlag is always 3 when
			// prioritization allows, whatever flag arrived. Flag 3 is one of the values the lookup
			// at the top of this method treats as "no BiDi transformation". The caller's object
			// keeps the changed flag after this method returns.
			obj.setBidiFlag(3);
			try
			{
				if (obj.hasBidiFlag())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasDescription())
				{
					// Description goes through purifyBlob instead of purifyString, so the 192
					// limit does not apply to it.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite) {
						// The Guid is queued in its string form through JdoGuidUpdate, not as a
						// primitive value.
						updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCDMSource())
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasAdminState())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasSourceToken())
				{
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasContextIp())
				{
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLabel())
				{
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBidiFormat())
				{
					// obj's format was replaced at the start of this method by the resolved one,
					// or cleared, so this persists that value, not the one that arrived.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// The timestamp is the current time, not a value from the incoming object, and it
			// bypasses prioritization. Its attrsThatWereSet entry differs from all others: the key
			// keeps its mixed case, and the value is the time as a String rather than a data
			// source id. Any exception here is only logged, so a failure does not stop the merge.
			try {
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					// set last modified time based on now
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasRelease())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
						String tmp = "release";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasMajorVersion())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
						String tmp = "majorVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLevel())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
						String tmp = "level";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBuildLevel())
				{
					String strVal = purifyString(obj.getBuildLevel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of buildLevel");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"buildLevel",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel", strVal));
						String tmp = "buildLevel";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasVersionString())
				{
					String strVal = purifyString(obj.getVersionString(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of versionString");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"versionString",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
						String tmp = "versionString";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasModifier())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
						String tmp = "modifier";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasConfigLastUpdate())
				{
					String strVal = purifyString(obj.getConfigLastUpdate(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of configLastUpdate");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
						String tmp = "configLastUpdate";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasAssetTag())
				{
					String strVal = purifyString(obj.getAssetTag(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of assetTag");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
						String tmp = "assetTag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLifecycleState())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
						String tmp = "lifecycleState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLastAuditTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
						String tmp = "lastAuditTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasAssetID())
				{
					String strVal = purifyString(obj.getAssetID(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of assetID");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
						String tmp = "assetID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCICategory())
				{
					String strVal = purifyString(obj.getCICategory(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CICategory");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
						String tmp = "CICategory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLastLifecycleStateTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
						String tmp = "lastLifecycleStateTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasPrimaryOwner())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", baseJdo, false, Owns.class, true));
						String tmp = "primaryOwner";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLastAuditState())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
						String tmp = "lastAuditState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				// attrPrios is rebuilt only when both feature flags are set and apc_ exists;
				// otherwise the stored value stays. It must run last, after every attribute has
				// recorded itself in attrsThatWereSet. A failure is logged with " attrPrios"
				// appended, and the merge still completes.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			} catch (Exception e) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, e);
			}
		}
		catch (Exception e)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException) throw (MissingKeyException) e;
			if (e instanceof GuidExistsException) throw (GuidExistsException) e;

			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	} // updateJdoByObj

	/**
	 * Copies each attribute from this object to copyToJdo, but only when the source value is
	 * non-null. A null on this side never clears the target's value, so the copy merges rather
	 * than replaces.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched, and the caller gets no error
		// back.
		if (!(copyToJdo instanceof OperatingSystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OperatingSystemJdo jdo = (OperatingSystemJdo)copyToJdo;
		Iterator iter;
		try {
			if (jdoGetparentOperatingSystem_(this) != null) {
				// The parent is run through updateMap.checkForMorphTarget before being set, not
				// copied as is. The cast to ComputerSystemJdo throws if the result is another
				// type, and the catch below then ends the whole copy.
				jdoSetparentOperatingSystem_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentOperatingSystem_(this)));
			}
			if (jdoGetname_(this) != null) {
				jdoSetname_(jdo, jdoGetname_(this));
			}
			if (jdoGetosId_(this) != null) {
				jdoSetosId_(jdo, jdoGetosId_(this));
			}
			if (jdoGetsystemGuid_(this) != null) {
				jdoSetsystemGuid_(jdo, jdoGetsystemGuid_(this));
			}
			if (jdoGetOSName_(this) != null) {
				jdoSetOSName_(jdo, jdoGetOSName_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetFQDN_(this) != null) {
				jdoSetFQDN_(jdo, jdoGetFQDN_(this));
			}
			if (jdoGetOSConfidence_(this) != null) {
				jdoSetOSConfidence_(jdo, jdoGetOSConfidence_(this));
			}
			if (jdoGetkernelVersion_(this) != null) {
				jdoSetkernelVersion_(jdo, jdoGetkernelVersion_(this));
			}
			if (jdoGetOSMode_(this) != null) {
				jdoSetOSMode_(jdo, jdoGetOSMode_(this));
			}
			if (jdoGetcurrentTime_(this) != null) {
				jdoSetcurrentTime_(jdo, jdoGetcurrentTime_(this));
			}
			if (jdoGetvirtualMemorySize_(this) != null) {
				jdoSetvirtualMemorySize_(jdo, jdoGetvirtualMemorySize_(this));
			}
			if (jdoGetpackagesInstalledRawData_(this) != null) {
				jdoSetpackagesInstalledRawData_(jdo, jdoGetpackagesInstalledRawData_(this));
			}
			if (jdoGetcharset_(this) != null) {
				jdoSetcharset_(jdo, jdoGetcharset_(this));
			}
			// The software components, DNS resolve entries and installed software sets are the
			// only attributes whose children are re-parented. The remove and delete methods below
			// work on the same three sets, so adding a child collection means changing all of
			// them.
			if (jdoGetsoftwareComponents_(this) != null) {
				jdoSetsoftwareComponents_(jdo, jdoGetsoftwareComponents_(this));
				// The loop reads the set back from the target after the set call, so the parent
				// updates follow whatever the target now holds.
				if (jdoGetsoftwareComponents_(jdo) != null) {
					iter = jdoGetsoftwareComponents_(jdo).iterator();
					while (iter.hasNext()) {
		        		SoftwareComponentJdo child = (SoftwareComponentJdo)iter.next();
		        		// Each child of the copied set gets a JdoParentUpdate on its "parent"
		        		// attribute that points at the target. This is recorded in updateMap
		        		// rather than applied here.
		        		updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetkernelModulesRawData_(this) != null) {
				jdoSetkernelModulesRawData_(jdo, jdoGetkernelModulesRawData_(this));
			}
			if (jdoGetconfigContents_(this) != null) {
				jdoSetconfigContents_(jdo, jdoGetconfigContents_(this));
			}
			if (jdoGetbootFileSystem_(this) != null) {
				jdoSetbootFileSystem_(jdo, jdoGetbootFileSystem_(this));
			}
			if (jdoGetbootTime_(this) != null) {
				jdoSetbootTime_(jdo, jdoGetbootTime_(this));
			}
			if (jdoGetDNSResolveEntries_(this) != null) {
				jdoSetDNSResolveEntries_(jdo, jdoGetDNSResolveEntries_(this));
				if (jdoGetDNSResolveEntries_(jdo) != null) {
					iter = jdoGetDNSResolveEntries_(jdo).iterator();
					while (iter.hasNext()) {
		        		DNSResolveEntryJdo child = (DNSResolveEntryJdo)iter.next();
		        		updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetkernelArchitecture_(this) != null) {
				jdoSetkernelArchitecture_(jdo, jdoGetkernelArchitecture_(this));
			}
			if (jdoGetlocale_(this) != null) {
				jdoSetlocale_(jdo, jdoGetlocale_(this));
			}
			if (jdoGetOSVersion_(this) != null) {
				jdoSetOSVersion_(jdo, jdoGetOSVersion_(this));
			}
			if (jdoGetZReportFiles_(this) != null) {
				jdoSetZReportFiles_(jdo, jdoGetZReportFiles_(this));
			}
			if (jdoGetpatchesInstalledRawData_(this) != null) {
				jdoSetpatchesInstalledRawData_(jdo, jdoGetpatchesInstalledRawData_(this));
			}
			if (jdoGetinstalledSoftware_(this) != null) {
				jdoSetinstalledSoftware_(jdo, jdoGetinstalledSoftware_(this));
				if (jdoGetinstalledSoftware_(jdo) != null) {
					iter = jdoGetinstalledSoftware_(jdo).iterator();
					while (iter.hasNext()) {
		        		SoftwareInstallationJdo child = (SoftwareInstallationJdo)iter.next();
		        		updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
			if (jdoGetrelease_(this) != null) {
				jdoSetrelease_(jdo, jdoGetrelease_(this));
			}
			if (jdoGetmajorVersion_(this) != null) {
				jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
			}
			if (jdoGetlevel_(this) != null) {
				jdoSetlevel_(jdo, jdoGetlevel_(this));
			}
			if (jdoGetbuildLevel_(this) != null) {
				jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
			}
			if (jdoGetversionString_(this) != null) {
				jdoSetversionString_(jdo, jdoGetversionString_(this));
			}
			if (jdoGetmodifier_(this) != null) {
				jdoSetmodifier_(jdo, jdoGetmodifier_(this));
			}
			if (jdoGetconfigLastUpdate_(this) != null) {
				jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
			}
			if (jdoGetassetTag_(this) != null) {
				jdoSetassetTag_(jdo, jdoGetassetTag_(this));
			}
			if (jdoGetlifecycleState_(this) != null) {
				jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
			}
			if (jdoGetlastAuditTime_(this) != null) {
				jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
			}
			if (jdoGetassetID_(this) != null) {
				jdoSetassetID_(jdo, jdoGetassetID_(this));
			}
			if (jdoGetCICategory_(this) != null) {
				jdoSetCICategory_(jdo, jdoGetCICategory_(this));
			}
			if (jdoGetlastLifecycleStateTime_(this) != null) {
				jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
			}
			if (jdoGetprimaryOwner_(this) != null) {
				jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
			}
			if (jdoGetlastAuditState_(this) != null) {
				jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
			}

        } catch (Exception ex) {
        	// Any exception stops the copy at that field and is only logged, not rethrown. Fields
        	// set before it stay set on the target, so a failed copy can leave the target partly
        	// updated.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		// Only the three child collections are handed to removeOthers. The parent system and plain
		// attributes are left alone.
		removeOthers(jdoGetDNSResolveEntries_(this), ctx);
		removeOthers(jdoGetinstalledSoftware_(this), ctx);
		removeOthers(jdoGetsoftwareComponents_(this), ctx);
	}

	/**
	 * This overload is the same as the one above, except removedGuidSet is passed through to each
	 * removeOthers call.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		removeOthers(jdoGetDNSResolveEntries_(this), ctx, removedGuidSet);
		removeOthers(jdoGetinstalledSoftware_(this), ctx, removedGuidSet);
		removeOthers(jdoGetsoftwareComponents_(this), ctx, removedGuidSet);
	}

	/**
	 * Mirrors removeJdoRefs over the same three collections, but calls deleteOthers instead.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		deleteOthers(jdoGetDNSResolveEntries_(this), ctx);
		deleteOthers(jdoGetinstalledSoftware_(this), ctx);
		deleteOthers(jdoGetsoftwareComponents_(this), ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		deleteOthers(jdoGetDNSResolveEntries_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetinstalledSoftware_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetsoftwareComponents_(this), ctx, removedGuidSet);
	}

	/**
	 * The context is not used here; restoring only calls undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeepCompare) {
		// A new TwoDimensionalMap is created for every top-level call, so state from one
		// comparison never carries into the next.
		return (compareJdo(o, includeDynamic, includeDeepCompare, new TwoDimensionalMap()));
	}

	/**
	 * Compares this operating system with o property by property and returns one result whose
	 * nested entries are keyed by property name. A property with no difference gets no entry.
	 * includeDynamic and includeDeep are not read here, only passed on to the nested compareJdo
	 * calls, so every scalar property, time stamps included, is always compared. refMap holds
	 * every pair already visited in this comparison. A repeat visit returns a new result object
	 * for the pair, not the one already stored in the map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// If we have visited these objects before, no need to do so
		// again. Any differences have been recorded so can be returned now.
		if (refMap.get(this, o) != null) {
		    // We have checked these objects before - refs are a match
		    return new ObjectCompareResults(this, o);
		}
		
		// First time we have hit these objects. Create a result object and
		// record in the reference map - then compare the properties
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair goes into refMap before any property is compared, because the nested compareJdo
		// calls below share this map. If a referenced object leads back to this same pair, the
		// check at the top stops the recursion instead of looping. Moving this put below the first
		// nested call would remove that guard.
		refMap.put(this, o, results);
		
		OperatingSystemJdo obj;
		try {
			// If o is not an OperatingSystemJdo, the cast throws ClassCastException and the result
			// is returned with no property entries. The pair is already in refMap by then, so a
			// later visit to it also reports nothing. A null o casts without error and goes on
			// into the getters.
			obj = (OperatingSystemJdo) o;
		}
		catch (Exception ex) {
			// If we are not even the same object this method should never have been called.
			// But just in case!!
			return results;
		}
		
		// Every scalar property follows this pattern. Both null gives no entry. One null gives an
		// entry with null on that side, e.g. left "5" and right null give
		// PrimitiveCompareResults("5", null); this case writes no debug line. When both are set,
		// equals on the left value decides, so a value type without content equality would be
		// reported as different every time.
		if ((jdoGetOSConfidence_(this) != null) || (jdoGetOSConfidence_(obj) != null)) {
			if (jdoGetOSConfidence_(this) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(null, jdoGetOSConfidence_(obj)));
			}
			else if (jdoGetOSConfidence_(obj) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this), null));
			}
			else if (!jdoGetOSConfidence_(this).equals(jdoGetOSConfidence_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSConfidence");
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this), jdoGetOSConfidence_(obj)));
			}
		}
		if ((jdoGetkernelVersion_(this) != null) || (jdoGetkernelVersion_(obj) != null)) {
			if (jdoGetkernelVersion_(this) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null, jdoGetkernelVersion_(obj)));
			}
			else if (jdoGetkernelVersion_(obj) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this), null));
			}
			else if (!jdoGetkernelVersion_(this).equals(jdoGetkernelVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelVersion");
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this), jdoGetkernelVersion_(obj)));
			}
		}
		if ((jdoGetOSMode_(this) != null) || (jdoGetOSMode_(obj) != null)) {
			if (jdoGetOSMode_(this) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(null, jdoGetOSMode_(obj)));
			}
			else if (jdoGetOSMode_(obj) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this), null));
			}
			else if (!jdoGetOSMode_(this).equals(jdoGetOSMode_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSMode");
				results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this), jdoGetOSMode_(obj)));
			}
		}
		// Time stamps get no special treatment here: any change between the two stored values is
		// recorded.
		if ((jdoGetcurrentTime_(this) != null) || (jdoGetcurrentTime_(obj) != null)) {
			if (jdoGetcurrentTime_(this) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(null, jdoGetcurrentTime_(obj)));
			}
			else if (jdoGetcurrentTime_(obj) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this), null));
			}
			else if (!jdoGetcurrentTime_(this).equals(jdoGetcurrentTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = currentTime");
				results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this), jdoGetcurrentTime_(obj)));
			}
		}
		if ((jdoGetsystemGuid_(this) != null) || (jdoGetsystemGuid_(obj) != null)) {
			if (jdoGetsystemGuid_(this) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(null, jdoGetsystemGuid_(obj)));
			}
			else if (jdoGetsystemGuid_(obj) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this), null));
			}
			else if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = systemGuid");
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this), jdoGetsystemGuid_(obj)));
			}
		}
		if ((jdoGetvirtualMemorySize_(this) != null) || (jdoGetvirtualMemorySize_(obj) != null)) {
			if (jdoGetvirtualMemorySize_(this) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null, jdoGetvirtualMemorySize_(obj)));
			}
			else if (jdoGetvirtualMemorySize_(obj) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this), null));
			}
			else if (!jdoGetvirtualMemorySize_(this).equals(jdoGetvirtualMemorySize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = virtualMemorySize");
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this), jdoGetvirtualMemorySize_(obj)));
			}
		}
		// Referenced objects follow this pattern. A reference present on one side only is recorded
		// as a whole ObjectCompareResults with null on the other side, with a debug line. Both
		// null falls through every branch and adds nothing.
		if ((jdoGetpackagesInstalledRawData_(this) == null) && (jdoGetpackagesInstalledRawData_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
			results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(null, jdoGetpackagesInstalledRawData_(obj)));
		}
		else if ((jdoGetpackagesInstalledRawData_(this) != null) && (jdoGetpackagesInstalledRawData_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
				results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(jdoGetpackagesInstalledRawData_(this), null));
		}
		else if ((jdoGetpackagesInstalledRawData_(this) != null) || (jdoGetpackagesInstalledRawData_(obj) != null)) {
				// Only reached when both references are set, since the one-null cases are taken by
				// the branches above. The nested comparison reuses refMap, so a cycle back to this
				// pair ends at the check at the top. Its result is kept only when it is not empty.
				ObjectCompareResults r = jdoGetpackagesInstalledRawData_(this).compareJdo(jdoGetpackagesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("packagesInstalledRawData", r);
				}
		}
		if ((jdoGetOSName_(this) != null) || (jdoGetOSName_(obj) != null)) {
			if (jdoGetOSName_(this) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(null, jdoGetOSName_(obj)));
			}
			else if (jdoGetOSName_(obj) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this), null));
			}
			else if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSName");
				results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this), jdoGetOSName_(obj)));
			}
		}
		if ((jdoGetcharset_(this) != null) || (jdoGetcharset_(obj) != null)) {
			if (jdoGetcharset_(this) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(null, jdoGetcharset_(obj)));
			}
			else if (jdoGetcharset_(obj) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this), null));
			}
			else if (!jdoGetcharset_(this).equals(jdoGetcharset_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = charset");
				results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this), jdoGetcharset_(obj)));
			}
		}
		if ((jdoGetFQDN_(this) != null) || (jdoGetFQDN_(obj) != null)) {
			if (jdoGetFQDN_(this) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(null, jdoGetFQDN_(obj)));
			}
			else if (jdoGetFQDN_(obj) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this), null));
			}
			else if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = FQDN");
				results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this), jdoGetFQDN_(obj)));
			}
		}

		// Collections are matched, not compared by position. Each left element takes the first
		// right element for which similarJdo holds. That pair is compared deeply, and its result
		// is kept as a match only when it is not empty. A left element with no similar partner
		// goes in as a left-only entry. Example: left {A, B} and right {B2, C}, with B similar to
		// B2, give a match entry for B/B2 only if they differ, A as left-only and C as right-only.
		ArrayCompareResults softwareComponentsCmp = new ArrayCompareResults();
		Collection leftSoftwareComponents = jdoGetsoftwareComponents_(this);
		Collection rightSoftwareComponents = jdoGetsoftwareComponents_(obj);
		// A null collection and an empty one are treated alike. If both sides are null or empty,
		// nothing is added for this property.
		if ((leftSoftwareComponents != null && leftSoftwareComponents.size() != 0) || (rightSoftwareComponents != null && rightSoftwareComponents.size() != 0)) {
			if (leftSoftwareComponents != null) {
				// Every element must be a SoftwareComponentJdo. Any other type throws
				// ClassCastException out of this method, since only the cast of o is guarded.
				// Matching tries each pair, so cost grows with the product of the two sizes.
				for (Iterator leftIter = leftSoftwareComponents.iterator();leftIter.hasNext();) {
					SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo) leftIter.next();
					boolean matchFound = false;
					if (rightSoftwareComponents != null) {
						for (Iterator rightIter = rightSoftwareComponents.iterator();rightIter.hasNext();) {
							SoftwareComponentJdo jdoRight = (SoftwareComponentJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									softwareComponentsCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        // The debug text says left missing for a left element that has no similar
			        // element on the right.
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, left missing");
			        	softwareComponentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			// The second pass only checks for presence, so a matched pair is never compared twice.
			// It calls similarJdo from the right element, so if similarJdo is not symmetric, an
			// element can count as matched in one pass and as missing in the other. Duplicates are
			// not paired off one to one. Two left elements similar to the same right element both
			// match it, and that right element is not reported.
			if (rightSoftwareComponents != null) {
				for (Iterator rightIter = rightSoftwareComponents.iterator();rightIter.hasNext();) {
					SoftwareComponentJdo jdoRight = (SoftwareComponentJdo) rightIter.next();
					boolean matchFound = false;
					if (leftSoftwareComponents != null) {
						for (Iterator leftIter = leftSoftwareComponents.iterator();leftIter.hasNext();) {
							SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        // The debug text says right missing for a right element that has no similar
			        // element on the left.
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, right missing");
			        	softwareComponentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		// The key is added only when some element differs or is missing on one side, so an
		// unchanged collection leaves no entry.
		if (!softwareComponentsCmp.isEmpty()) {
			results.addNestedResults("softwareComponents", softwareComponentsCmp);
		}
		// kernelModulesRawData follows the same reference pattern as packagesInstalledRawData.
		if ((jdoGetkernelModulesRawData_(this) == null) && (jdoGetkernelModulesRawData_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
			results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(null, jdoGetkernelModulesRawData_(obj)));
		}
		else if ((jdoGetkernelModulesRawData_(this) != null) && (jdoGetkernelModulesRawData_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
				results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(jdoGetkernelModulesRawData_(this), null));
		}
		else if ((jdoGetkernelModulesRawData_(this) != null) || (jdoGetkernelModulesRawData_(obj) != null)) {
				ObjectCompareResults r = jdoGetkernelModulesRawData_(this).compareJdo(jdoGetkernelModulesRawData_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("kernelModulesRawData", r);
				}
		}
		if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null)) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			}
			else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			}
			else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		// configContents uses the same two-pass matching as softwareComponents, with
		// LogicalContentJdo elements.
		ArrayCompareResults configContentsCmp = new ArrayCompareResults();
		Collection leftConfigContents = jdoGetconfigContents_(this);
		Collection rightConfigContents = jdoGetconfigContents_(obj);
		if ((leftConfigContents != null && leftConfigContents.size() != 0) || (rightConfigContents != null && rightConfigContents.size() != 0)) {
			if (leftConfigContents != null) {
				for (Iterator leftIter = leftConfigContents.iterator();leftIter.hasNext();) {
					LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
					boolean matchFound = false;
					if (rightConfigContents != null) {
						for (Iterator rightIter = rightConfigContents.iterator();rightIter.hasNext();) {
							LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									configContentsCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, left missing");
			        	configContentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightConfigContents != null) {
				for (Iterator rightIter = rightConfigContents.iterator();rightIter.hasNext();) {
					LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
					boolean matchFound = false;
					if (leftConfigContents != null) {
						for (Iterator leftIter = leftConfigContents.iterator();leftIter.hasNext();) {
							LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, right missing");
			        	configContentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!configContentsCmp.isEmpty()) {
			results.addNestedResults("configContents", configContentsCmp);
		}
		// bootFileSystem follows the same reference pattern, recursing only when both sides are
		// set.
		if ((jdoGetbootFileSystem_(this) == null) && (jdoGetbootFileSystem_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
			results.addNestedResults("bootFileSystem", new ObjectCompareResults(null, jdoGetbootFileSystem_(obj)));
		}
		else if ((jdoGetbootFileSystem_(this) != null) && (jdoGetbootFileSystem_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
				results.addNestedResults("bootFileSystem", new ObjectCompareResults(jdoGetbootFileSystem_(this), null));
		}
		else if ((jdoGetbootFileSystem_(this) != null) || (jdoGetbootFileSystem_(obj) != null)) {
				ObjectCompareResults r = jdoGetbootFileSystem_(this).compareJdo(jdoGetbootFileSystem_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("bootFileSystem", r);
				}
		}
		if ((jdoGetbootTime_(this) != null) || (jdoGetbootTime_(obj) != null)) {
			if (jdoGetbootTime_(this) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(null, jdoGetbootTime_(obj)));
			}
			else if (jdoGetbootTime_(obj) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this), null));
			}
			else if (!jdoGetbootTime_(this).equals(jdoGetbootTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootTime");
				results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this), jdoGetbootTime_(obj)));
			}
		}
		if ((jdoGetosId_(this) != null) || (jdoGetosId_(obj) != null)) {
			if (jdoGetosId_(this) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(null, jdoGetosId_(obj)));
			}
			else if (jdoGetosId_(obj) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this), null));
			}
			else if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = osId");
				results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this), jdoGetosId_(obj)));
			}
		}

		// DNSResolveEntries uses the same two-pass matching, with DNSResolveEntryJdo elements. The
		// result key is "DNSResolveEntries", not the local variable name.
		ArrayCompareResults dnsResolveCmp = new ArrayCompareResults();
		Collection leftDnsResolve = jdoGetDNSResolveEntries_(this);
		Collection rightDnsResolve = jdoGetDNSResolveEntries_(obj);
		if ((leftDnsResolve != null && leftDnsResolve.size() != 0) || (rightDnsResolve != null && rightDnsResolve.size() != 0)) {
			if (leftDnsResolve != null) {
				for (Iterator leftIter = leftDnsResolve.iterator();leftIter.hasNext();) {
					DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo) leftIter.next();
					boolean matchFound = false;
					if (rightDnsResolve != null) {
						for (Iterator rightIter = rightDnsResolve.iterator();rightIter.hasNext();) {
							DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									dnsResolveCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, left missing");
			        	dnsResolveCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightDnsResolve != null) {
				for (Iterator rightIter = rightDnsResolve.iterator();rightIter.hasNext();) {
					DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo) rightIter.next();
					boolean matchFound = false;
					if (leftDnsResolve != null) {
						for (Iterator leftIter = leftDnsResolve.iterator();leftIter.hasNext();) {
							DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, right missing");
			        	dnsResolveCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!dnsResolveCmp.isEmpty()) {
			results.addNestedResults("DNSResolveEntries", dnsResolveCmp);
		}
		if ((jdoGetkernelArchitecture_(this) != null) || (jdoGetkernelArchitecture_(obj) != null)) {
			if (jdoGetkernelArchitecture_(this) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null, jdoGetkernelArchitecture_(obj)));
			}
			else if (jdoGetkernelArchitecture_(obj) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this), null));
			}
			else if (!jdoGetkernelArchitecture_(this).equals(jdoGetkernelArchitecture_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelArchitecture");
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this), jdoGetkernelArchitecture_(obj)));
			}
		}
		if ((jdoGetlocale_(this) != null) || (jdoGetlocale_(obj) != null)) {
			if (jdoGetlocale_(this) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(null, jdoGetlocale_(obj)));
			}
			else if (jdoGetlocale_(obj) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this), null));
			}
			else if (!jdoGetlocale_(this).equals(jdoGetlocale_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = locale");
				results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this), jdoGetlocale_(obj)));
			}
		}
		if ((jdoGetOSVersion_(this) != null) || (jdoGetOSVersion_(obj) != null)) {
			if (jdoGetOSVersion_(this) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(null, jdoGetOSVersion_(obj)));
			}
			else if (jdoGetOSVersion_(obj) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this), null));
			}
			else if (!jdoGetOSVersion_(this).equals(jdoGetOSVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSVersion");
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this), jdoGetOSVersion_(obj)));
			}
		}
		// patchesInstalledRawData follows the same reference pattern, recursing only when both
		// sides are set.
		if ((jdoGetpatchesInstalledRawData_(this) == null) && (jdoGetpatchesInstalledRawData_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
			results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(null, jdoGetpatchesInstalledRawData_(obj)));
		}
		else if ((jdoGetpatchesInstalledRawData_(this) != null) && (jdoGetpatchesInstalledRawData_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
				results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(jdoGetpatchesInstalledRawData_(this), null));
		}
		else if ((jdoGetpatchesInstalledRawData_(this) != null) || (jdoGetpatchesInstalledRawData_(obj) != null)) {
				ObjectCompareResults r = jdoGetpatchesInstalledRawData_(this).compareJdo(jdoGetpatchesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("patchesInstalledRawData", r);
				}
		}

		// installedSoftware uses the same two-pass matching, with SoftwareInstallationJdo
		// elements.
		ArrayCompareResults installedSoftwareCmp = new ArrayCompareResults();
		Collection leftInstalledSoftware = jdoGetinstalledSoftware_(this);
		Collection rightInstalledSoftware = jdoGetinstalledSoftware_(obj);
		if ((leftInstalledSoftware != null && leftInstalledSoftware.size() != 0) || (rightInstalledSoftware != null && rightInstalledSoftware.size() != 0)) {
			if (leftInstalledSoftware != null) {
				for (Iterator leftIter = leftInstalledSoftware.iterator();leftIter.hasNext();) {
					SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo) leftIter.next();
					boolean matchFound = false;
					if (rightInstalledSoftware != null) {
						for (Iterator rightIter = rightInstalledSoftware.iterator();rightIter.hasNext();) {
							SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									installedSoftwareCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, left missing");
			        	installedSoftwareCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightInstalledSoftware != null) {
				for (Iterator rightIter = rightInstalledSoftware.iterator();rightIter.hasNext();) {
					SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo) rightIter.next();
					boolean matchFound = false;
					if (leftInstalledSoftware != null) {
						for (Iterator leftIter = leftInstalledSoftware.iterator();leftIter.hasNext();) {
							SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, right missing");
			        	installedSoftwareCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!installedSoftwareCmp.isEmpty()) {
			results.addNestedResults("installedSoftware", installedSoftwareCmp);
		}

		// roles uses the same two-pass matching, with RoleJdo elements.
		ArrayCompareResults rolesCmp = new ArrayCompareResults();
		Collection leftRoles = jdoGetroles_(this);
		Collection rightRoles = jdoGetroles_(obj);
		if ((leftRoles != null && leftRoles.size() != 0) || (rightRoles != null && rightRoles.size() != 0)) {
			if (leftRoles != null) {
				for (Iterator leftIter = leftRoles.iterator();leftIter.hasNext();) {
					RoleJdo jdoLeft = (RoleJdo) leftIter.next();
					boolean matchFound = false;
					if (rightRoles != null) {
						for (Iterator rightIter = rightRoles.iterator();rightIter.hasNext();) {
							RoleJdo jdoRight = (RoleJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									rolesCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, left missing");
			        	rolesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightRoles != null) {
				for (Iterator rightIter = rightRoles.iterator();rightIter.hasNext();) {
					RoleJdo jdoRight = (RoleJdo) rightIter.next();
					boolean matchFound = false;
					if (leftRoles != null) {
						for (Iterator leftIter = leftRoles.iterator();leftIter.hasNext();) {
							RoleJdo jdoLeft = (RoleJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, right missing");
			        	rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!rolesCmp.isEmpty()) {
			results.addNestedResults("roles", rolesCmp);
		}
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			}
			else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}
		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			}
			else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}
		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			}
			else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}
		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			}
			else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}
		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			}
			else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}
		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			}
			else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			}
			else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}
		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			}
			else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}
		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			}
			else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}
		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			}
			else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}
		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			}
			else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			}
			else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}
		if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(obj) != null)) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
			}
			else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
			}
			else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = release");
				results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
			}
		}
		if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(obj) != null)) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
			}
			else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
			}
			else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = majorVersion");
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
			}
		}
		if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(obj) != null)) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
			}
			else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
			}
			else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
			}
		}
		if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(obj) != null)) {
			if (jdoGetbuildLevel_(this) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
			}
			else if (jdoGetbuildLevel_(obj) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
			}
			else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = buildLevel");
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
			}
		}
		if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(obj) != null)) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
			}
			else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
			}
			else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = versionString");
				results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
			}
		}
		if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(obj) != null)) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
			}
			else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
			}
			else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = modifier");
				results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
			}
		}
		if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
			if (jdoGetconfigLastUpdate_(this) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
			}
			else if (jdoGetconfigLastUpdate_(obj) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
			}
			else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
			}
		}
		if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			}
			else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			}
			else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
			}
		}
		if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
			}
			else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			}
			else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
			}
		}
		if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
			}
			else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			}
			else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
			}
		}
		if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
			}
			else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
			}
			else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}
		if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
			}
			else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			}
			else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
			}
		}
		if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
			}
			else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			}
			else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
			}
		}
		// primaryOwner follows the same reference pattern. A cycle from the owner back to this
		// record ends at the refMap check.
		if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		}
		else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		}
		else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null)) {
				ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("primaryOwner", r);
				}
		}
		if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
			}
			else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			}
			else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
			}
		}

		// This is the same object stored in refMap for this pair, holding every difference found
		// above.
		return results;
	}


	/**
	 * Starts the merge comparison with an empty TwoDimensionalMap, so no pair counts as visited
	 * from an earlier call. The map lives only for this call.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds a tree of differences between this record and o, keyed by field name, with left
	 * values taken from this object and right values from o. includeDynamic and includeDeep are
	 * not read here; they are only passed on to nested comparisons. refMap must be the same map
	 * for the whole walk, since it holds the visited pairs.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A pair already in refMap is still being compared further up the same walk. This returns
		// a fresh result with no nested entries instead of the stored one, so the repeated pair
		// adds no differences and recursion through back-references stops here.
		if (refMap.get(this, o) != null) {
			// Cycle detection
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(
				this, o);
		// The pair is registered before any nested compareJdoForMerge call below. A reference
		// chain that leads back to this same pair then hits the check above instead of recursing
		// without end, and moving this line after the nested comparisons would remove that guard.
		refMap.put(this, o, results);
		OperatingSystemJdo obj;
		try {
			// A failed cast returns the already registered results with no nested entries, so an
			// argument of another type reports no differences instead of throwing. A null argument
			// passes the cast unchanged.
			obj = (OperatingSystemJdo)o;
		} catch (Exception e) {
			return results;
		}
		// Scalar fields all follow one pattern. Both null records nothing. One null records the
		// pair with null on the missing side, without a debug line. Two set values are compared
		// with equals and recorded only when unequal.
		if (jdoGetOSConfidence_(this) != null || jdoGetOSConfidence_(obj) != null) {
			if (jdoGetOSConfidence_(this) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(null , jdoGetOSConfidence_(obj)));
			} else if (jdoGetOSConfidence_(obj) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this) , null));
			} else {
				if (!(jdoGetOSConfidence_(this).equals(jdoGetOSConfidence_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSConfidence");
					results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this) , jdoGetOSConfidence_(obj)));
				}
			}
		}
		if (jdoGetkernelVersion_(this) != null || jdoGetkernelVersion_(obj) != null) {
			if (jdoGetkernelVersion_(this) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null , jdoGetkernelVersion_(obj)));
			} else if (jdoGetkernelVersion_(obj) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this) , null));
			} else {
				if (!(jdoGetkernelVersion_(this).equals(jdoGetkernelVersion_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelVersion");
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this) , jdoGetkernelVersion_(obj)));
				}
			}
		}
		if (jdoGetOSMode_(this) != null || jdoGetOSMode_(obj) != null) {
			if (jdoGetOSMode_(this) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(null , jdoGetOSMode_(obj)));
			} else if (jdoGetOSMode_(obj) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this) , null));
			} else {
				if (!(jdoGetOSMode_(this).equals(jdoGetOSMode_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSMode");
					results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this) , jdoGetOSMode_(obj)));
				}
			}
		}
		// currentTime is compared like any other field, so two records with different set
		// timestamps always yield a currentTime entry even when nothing else differs.
		if (jdoGetcurrentTime_(this) != null || jdoGetcurrentTime_(obj) != null) {
			if (jdoGetcurrentTime_(this) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(null , jdoGetcurrentTime_(obj)));
			} else if (jdoGetcurrentTime_(obj) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this) , null));
			} else {
				if (!(jdoGetcurrentTime_(this).equals(jdoGetcurrentTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = currentTime");
					results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this) , jdoGetcurrentTime_(obj)));
				}
			}
		}
		if (jdoGetsystemGuid_(this) != null || jdoGetsystemGuid_(obj) != null) {
			if (jdoGetsystemGuid_(this) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(null , jdoGetsystemGuid_(obj)));
			} else if (jdoGetsystemGuid_(obj) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this) , null));
			} else {
				if (!(jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = systemGuid");
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this) , jdoGetsystemGuid_(obj)));
				}
			}
		}
		if (jdoGetvirtualMemorySize_(this) != null || jdoGetvirtualMemorySize_(obj) != null) {
			if (jdoGetvirtualMemorySize_(this) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null , jdoGetvirtualMemorySize_(obj)));
			} else if (jdoGetvirtualMemorySize_(obj) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this) , null));
			} else {
				if (!(jdoGetvirtualMemorySize_(this).equals(jdoGetvirtualMemorySize_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = virtualMemorySize");
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this) , jdoGetvirtualMemorySize_(obj)));
				}
			}
		}
		// A reference set on one side only is logged and recorded as an ObjectCompareResults with
		// null on the missing side. Two set references are compared deeply through their own
		// compareJdoForMerge with the same refMap, and two nulls record nothing.
		if (jdoGetpackagesInstalledRawData_(this) == null && jdoGetpackagesInstalledRawData_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
			results.addNestedResults("packagesInstalledRawData",
				new ObjectCompareResults(null, jdoGetpackagesInstalledRawData_(obj)));
		} else if (jdoGetpackagesInstalledRawData_(this) != null && jdoGetpackagesInstalledRawData_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
			results.addNestedResults("packagesInstalledRawData",
				new ObjectCompareResults(jdoGetpackagesInstalledRawData_(this), null));
		} else if (jdoGetpackagesInstalledRawData_(this) != null || jdoGetpackagesInstalledRawData_(obj) != null) {
			ObjectCompareResults r = jdoGetpackagesInstalledRawData_(this).compareJdoForMerge
				(jdoGetpackagesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
			// A nested comparison that found nothing is dropped, so only differing references
			// appear under their field name.
			if (!r.isEmpty()) {
				results.addNestedResults("packagesInstalledRawData", r);
			}
		}
		if (jdoGetOSName_(this) != null || jdoGetOSName_(obj) != null) {
			if (jdoGetOSName_(this) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(null , jdoGetOSName_(obj)));
			} else if (jdoGetOSName_(obj) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this) , null));
			} else {
				if (!(jdoGetOSName_(this).equals(jdoGetOSName_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSName");
					results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this) , jdoGetOSName_(obj)));
				}
			}
		}
		if (jdoGetcharset_(this) != null || jdoGetcharset_(obj) != null) {
			if (jdoGetcharset_(this) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(null , jdoGetcharset_(obj)));
			} else if (jdoGetcharset_(obj) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this) , null));
			} else {
				if (!(jdoGetcharset_(this).equals(jdoGetcharset_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = charset");
					results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this) , jdoGetcharset_(obj)));
				}
			}
		}
		if (jdoGetFQDN_(this) != null || jdoGetFQDN_(obj) != null) {
			if (jdoGetFQDN_(this) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(null , jdoGetFQDN_(obj)));
			} else if (jdoGetFQDN_(obj) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this) , null));
			} else {
				if (!(jdoGetFQDN_(this).equals(jdoGetFQDN_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = FQDN");
					results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this) , jdoGetFQDN_(obj)));
				}
			}
		}
		// Both passes are nested loops, so cost grows as left size times right size. For example,
		// 200 by 300 elements means up to 60,000 similarJdo calls per pass.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetsoftwareComponents_(this);
		Collection right = jdoGetsoftwareComponents_(obj);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// nothing is compared or recorded.
		if ((left != null && left.size() != 0) ||
			(right != null && right.size() != 0)) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					// Every element must be a SoftwareComponentJdo. Any other element type throws
					// ClassCastException and ends the whole comparison.
					SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo)leftIter.next();
					boolean matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							SoftwareComponentJdo jdoRight = (SoftwareComponentJdo)rightIter.next();
							// Matching takes the first right element that similarJdo accepts and
							// stops, and it is not one-to-one. With left {A1, A2} both similar to
							// a single right B, both are deep-compared against B and neither
							// counts as left-only, so a duplicate on one side is not reported.
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, left missing");
						// An element with no similar counterpart in right is recorded as a
						// left-only entry holding the element and null.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This pass only checks presence. Pairs matched above are not compared again, so each
			// match's differences are recorded once. It calls similarJdo from the right element,
			// so the two passes agree only while similarJdo gives the same answer in both
			// directions.
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					SoftwareComponentJdo jdoRight = (SoftwareComponentJdo)rightIter.next();
					boolean matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, right missing");
						// An element with no similar counterpart in left is recorded as a
						// right-only entry with null on the left.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The collection result is attached only when it holds at least one entry, so an unchanged
		// collection leaves no softwareComponents key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("softwareComponents", arrayCmp);
		}
		// Same single-reference rule as packagesInstalledRawData: one-sided references are
		// recorded, and two set references are compared deeply.
		if (jdoGetkernelModulesRawData_(this) == null && jdoGetkernelModulesRawData_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
			results.addNestedResults("kernelModulesRawData",
				new ObjectCompareResults(null, jdoGetkernelModulesRawData_(obj)));
		} else if (jdoGetkernelModulesRawData_(this) != null && jdoGetkernelModulesRawData_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
			results.addNestedResults("kernelModulesRawData",
				new ObjectCompareResults(jdoGetkernelModulesRawData_(this), null));
		} else if (jdoGetkernelModulesRawData_(this) != null || jdoGetkernelModulesRawData_(obj) != null) {
			ObjectCompareResults r = jdoGetkernelModulesRawData_(this).compareJdoForMerge
				(jdoGetkernelModulesRawData_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("kernelModulesRawData", r);
			}
		}
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null , jdoGetname_(obj)));
			} else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this) , null));
			} else {
				if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this) , jdoGetname_(obj)));
				}
			}
		}
		// Same two-pass matching as softwareComponents, applied to LogicalContentJdo elements and
		// recorded under configContents.
		ArrayCompareResults arrayCmpConfig = new ArrayCompareResults();
		Collection leftConfig = jdoGetconfigContents_(this);
		Collection rightConfig = jdoGetconfigContents_(obj);
		if ((leftConfig != null && leftConfig.size() != 0) ||
			(rightConfig != null && rightConfig.size() != 0)) {
			if (leftConfig != null) {
				Iterator leftIter = leftConfig.iterator();
				while (leftIter.hasNext()) {
					LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
					boolean matchFound = false;
					if (rightConfig != null) {
						Iterator rightIter = rightConfig.iterator();
						while (rightIter.hasNext()) {
							LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpConfig.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, left missing");
						arrayCmpConfig.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightConfig != null) {
				Iterator rightIter = rightConfig.iterator();
				while (rightIter.hasNext()) {
					LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
					boolean matchFound = false;
					if (leftConfig != null) {
						Iterator leftIter = leftConfig.iterator();
						while (leftIter.hasNext()) {
							LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, right missing");
						arrayCmpConfig.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpConfig.isEmpty()) {
			results.addNestedResults("configContents", arrayCmpConfig);
		}
		// Same single-reference rule: one-sided references are recorded, and two set references
		// are compared deeply.
		if (jdoGetbootFileSystem_(this) == null && jdoGetbootFileSystem_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
			results.addNestedResults("bootFileSystem",
				new ObjectCompareResults(null, jdoGetbootFileSystem_(obj)));
		} else if (jdoGetbootFileSystem_(this) != null && jdoGetbootFileSystem_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
			results.addNestedResults("bootFileSystem",
				new ObjectCompareResults(jdoGetbootFileSystem_(this), null));
		} else if (jdoGetbootFileSystem_(this) != null || jdoGetbootFileSystem_(obj) != null) {
			ObjectCompareResults r = jdoGetbootFileSystem_(this).compareJdoForMerge
				(jdoGetbootFileSystem_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("bootFileSystem", r);
			}
		}
		if (jdoGetbootTime_(this) != null || jdoGetbootTime_(obj) != null) {
			if (jdoGetbootTime_(this) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(null , jdoGetbootTime_(obj)));
			} else if (jdoGetbootTime_(obj) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this) , null));
			} else {
				if (!(jdoGetbootTime_(this).equals(jdoGetbootTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootTime");
					results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this) , jdoGetbootTime_(obj)));
				}
			}
		}
		if (jdoGetosId_(this) != null || jdoGetosId_(obj) != null) {
			if (jdoGetosId_(this) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(null , jdoGetosId_(obj)));
			} else if (jdoGetosId_(obj) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this) , null));
			} else {
				if (!(jdoGetosId_(this).equals(jdoGetosId_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = osId");
					results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this) , jdoGetosId_(obj)));
				}
			}
		}
		// Same two-pass matching, applied to DNSResolveEntryJdo elements and recorded under
		// DNSResolveEntries.
		ArrayCompareResults arrayCmpDns = new ArrayCompareResults();
		Collection leftDns = jdoGetDNSResolveEntries_(this);
		Collection rightDns = jdoGetDNSResolveEntries_(obj);
		if ((leftDns != null && leftDns.size() != 0) ||
			(rightDns != null && rightDns.size() != 0)) {
			if (leftDns != null) {
				Iterator leftIter = leftDns.iterator();
				while (leftIter.hasNext()) {
					DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo)leftIter.next();
					boolean matchFound = false;
					if (rightDns != null) {
						Iterator rightIter = rightDns.iterator();
						while (rightIter.hasNext()) {
							DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpDns.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, left missing");
						arrayCmpDns.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightDns != null) {
				Iterator rightIter = rightDns.iterator();
				while (rightIter.hasNext()) {
					DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo)rightIter.next();
					boolean matchFound = false;
					if (leftDns != null) {
						Iterator leftIter = leftDns.iterator();
						while (leftIter.hasNext()) {
							DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, right missing");
						arrayCmpDns.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpDns.isEmpty()) {
			results.addNestedResults("DNSResolveEntries", arrayCmpDns);
		}
		if (jdoGetkernelArchitecture_(this) != null || jdoGetkernelArchitecture_(obj) != null) {
			if (jdoGetkernelArchitecture_(this) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null , jdoGetkernelArchitecture_(obj)));
			} else if (jdoGetkernelArchitecture_(obj) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this) , null));
			} else {
				if (!(jdoGetkernelArchitecture_(this).equals(jdoGetkernelArchitecture_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelArchitecture");
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this) , jdoGetkernelArchitecture_(obj)));
				}
			}
		}
		if (jdoGetlocale_(this) != null || jdoGetlocale_(obj) != null) {
			if (jdoGetlocale_(this) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(null , jdoGetlocale_(obj)));
			} else if (jdoGetlocale_(obj) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this) , null));
			} else {
				if (!(jdoGetlocale_(this).equals(jdoGetlocale_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = locale");
					results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this) , jdoGetlocale_(obj)));
				}
			}
		}
		if (jdoGetOSVersion_(this) != null || jdoGetOSVersion_(obj) != null) {
			if (jdoGetOSVersion_(this) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(null , jdoGetOSVersion_(obj)));
			} else if (jdoGetOSVersion_(obj) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this) , null));
			} else {
				if (!(jdoGetOSVersion_(this).equals(jdoGetOSVersion_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSVersion");
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this) , jdoGetOSVersion_(obj)));
				}
			}
		}
		// Same two-pass matching, applied to ZReportFileJdo elements and recorded under
		// ZReportFiles.
		ArrayCompareResults arrayCmpZ = new ArrayCompareResults();
		Collection leftZ = jdoGetZReportFiles_(this);
		Collection rightZ = jdoGetZReportFiles_(obj);
		if ((leftZ != null && leftZ.size() != 0) ||
			(rightZ != null && rightZ.size() != 0)) {
			if (leftZ != null) {
				Iterator leftIter = leftZ.iterator();
				while (leftIter.hasNext()) {
					ZReportFileJdo jdoLeft = (ZReportFileJdo)leftIter.next();
					boolean matchFound = false;
					if (rightZ != null) {
						Iterator rightIter = rightZ.iterator();
						while (rightIter.hasNext()) {
							ZReportFileJdo jdoRight = (ZReportFileJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpZ.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = ZReportFiles, left missing");
						arrayCmpZ.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightZ != null) {
				Iterator rightIter = rightZ.iterator();
				while (rightIter.hasNext()) {
					ZReportFileJdo jdoRight = (ZReportFileJdo)rightIter.next();
					boolean matchFound = false;
					if (leftZ != null) {
						Iterator leftIter = leftZ.iterator();
						while (leftIter.hasNext()) {
							ZReportFileJdo jdoLeft = (ZReportFileJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = ZReportFiles, right missing");
						arrayCmpZ.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpZ.isEmpty()) {
			results.addNestedResults("ZReportFiles", arrayCmpZ);
		}
		// Same single-reference rule: one-sided references are recorded, and two set references
		// are compared deeply.
		if (jdoGetpatchesInstalledRawData_(this) == null && jdoGetpatchesInstalledRawData_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
			results.addNestedResults("patchesInstalledRawData",
				new ObjectCompareResults(null, jdoGetpatchesInstalledRawData_(obj)));
		} else if (jdoGetpatchesInstalledRawData_(this) != null && jdoGetpatchesInstalledRawData_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
			results.addNestedResults("patchesInstalledRawData",
				new ObjectCompareResults(jdoGetpatchesInstalledRawData_(this), null));
		} else if (jdoGetpatchesInstalledRawData_(this) != null || jdoGetpatchesInstalledRawData_(obj) != null) {
			ObjectCompareResults r = jdoGetpatchesInstalledRawData_(this).compareJdoForMerge
				(jdoGetpatchesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("patchesInstalledRawData", r);
			}
		}
		// Same two-pass matching, applied to SoftwareInstallationJdo elements and recorded under
		// installedSoftware.
		ArrayCompareResults arrayCmpInstalled = new ArrayCompareResults();
		Collection leftInstalled = jdoGetinstalledSoftware_(this);
		Collection rightInstalled = jdoGetinstalledSoftware_(obj);
		if ((leftInstalled != null && leftInstalled.size() != 0) ||
			(rightInstalled != null && rightInstalled.size() != 0)) {
			if (leftInstalled != null) {
				Iterator leftIter = leftInstalled.iterator();
				while (leftIter.hasNext()) {
					SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo)leftIter.next();
					boolean matchFound = false;
					if (rightInstalled != null) {
						Iterator rightIter = rightInstalled.iterator();
						while (rightIter.hasNext()) {
							SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpInstalled.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, left missing");
						arrayCmpInstalled.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightInstalled != null) {
				Iterator rightIter = rightInstalled.iterator();
				while (rightIter.hasNext()) {
					SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo)rightIter.next();
					boolean matchFound = false;
					if (leftInstalled != null) {
						Iterator leftIter = leftInstalled.iterator();
						while (leftIter.hasNext()) {
							SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, right missing");
						arrayCmpInstalled.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpInstalled.isEmpty()) {
			results.addNestedResults("installedSoftware", arrayCmpInstalled);
		}
		// Same two-pass matching, applied to RoleJdo elements and recorded under roles.
		ArrayCompareResults arrayCmpRoles = new ArrayCompareResults();
		Collection leftRoles = jdoGetroles_(this);
		Collection rightRoles = jdoGetroles_(obj);
		if ((leftRoles != null && leftRoles.size() != 0) ||
			(rightRoles != null && rightRoles.size() != 0)) {
			if (leftRoles != null) {
				Iterator leftIter = leftRoles.iterator();
				while (leftIter.hasNext()) {
					RoleJdo jdoLeft = (RoleJdo)leftIter.next();
					boolean matchFound = false;
					if (rightRoles != null) {
						Iterator rightIter = rightRoles.iterator();
						while (rightIter.hasNext()) {
							RoleJdo jdoRight = (RoleJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpRoles.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, left missing");
						arrayCmpRoles.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightRoles != null) {
				Iterator rightIter = rightRoles.iterator();
				while (rightIter.hasNext()) {
					RoleJdo jdoRight = (RoleJdo)rightIter.next();
					boolean matchFound = false;
					if (leftRoles != null) {
						Iterator leftIter = leftRoles.iterator();
						while (leftIter.hasNext()) {
							RoleJdo jdoLeft = (RoleJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, right missing");
						arrayCmpRoles.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpRoles.isEmpty()) {
			results.addNestedResults("roles", arrayCmpRoles);
		}
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null , jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this) , null));
			} else {
				if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this) , jdoGetmanagedSystemName_(obj)));
				}
			}
		}
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
			if (jdoGetextendedAttributes_(this) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null , jdoGetextendedAttributes_(obj)));
			} else if (jdoGetextendedAttributes_(obj) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this) , null));
			} else {
				if (!(java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = extendedAttributes");
					results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this) , jdoGetextendedAttributes_(obj)));
				}
			}
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null , jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this) , null));
			} else {
				if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this) , jdoGetbidiFlag_(obj)));
				}
			}
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null , jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this) , null));
			} else {
				if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this) , jdoGetlastModifiedBy_(obj)));
				}
			}
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null , jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this) , null));
			} else {
				if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this) , jdoGetdescription_(obj)));
				}
			}
		}
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null , jdoGetcmdbSource_(obj)));
			} else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this) , null));
			} else {
				if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this) , jdoGetcmdbSource_(obj)));
				}
			}
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null , jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this) , null));
			} else {
				if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this) , jdoGetcreatedBy_(obj)));
				}
			}
		}
		// A differing guid is recorded like any other field. This method does not stop or treat
		// the pair as unrelated because of it, and every field after it is still compared.
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null , jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this) , null));
			} else {
				if (!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this) , jdoGetguid_(obj)));
				}
			}
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null , jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this) , null));
			} else {
				if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this) , jdoGetadminState_(obj)));
				}
			}
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null , jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this) , null));
			} else {
				if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this) , jdoGetsourceToken_(obj)));
				}
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null , jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this) , null));
			} else {
				if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this) , jdoGetlabel_(obj)));
				}
			}
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null , jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this) , null));
			} else {
				if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this) , jdoGetbidiFormat_(obj)));
				}
			}
		}
		// Timestamps are compared by equals like other scalars, so any change in value is reported
		// as a difference.
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null , jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this) , null));
			} else {
				if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this) , jdoGetlastModifiedTime_(obj)));
				}
			}
		}
		if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(null , jdoGetrelease_(obj)));
			} else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this) , null));
			} else {
				if (!(jdoGetrelease_(this).equals(jdoGetrelease_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this) , jdoGetrelease_(obj)));
				}
			}
		}
		if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null , jdoGetmajorVersion_(obj)));
			} else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this) , null));
			} else {
				if (!(jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = majorVersion");
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this) , jdoGetmajorVersion_(obj)));
				}
			}
		}
		if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(null , jdoGetlevel_(obj)));
			} else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this) , null));
			} else {
				if (!(jdoGetlevel_(this).equals(jdoGetlevel_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this) , jdoGetlevel_(obj)));
				}
			}
		}
		if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
			if (jdoGetbuildLevel_(this) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null , jdoGetbuildLevel_(obj)));
			} else if (jdoGetbuildLevel_(obj) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this) , null));
			} else {
				if (!(jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = buildLevel");
					results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this) , jdoGetbuildLevel_(obj)));
				}
			}
		}
		if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null , jdoGetversionString_(obj)));
			} else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this) , null));
			} else {
				if (!(jdoGetversionString_(this).equals(jdoGetversionString_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this) , jdoGetversionString_(obj)));
				}
			}
		}
		if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null , jdoGetmodifier_(obj)));
			} else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this) , null));
			} else {
				if (!(jdoGetmodifier_(this).equals(jdoGetmodifier_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = modifier");
					results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this) , jdoGetmodifier_(obj)));
				}
			}
		}
		if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
			if (jdoGetconfigLastUpdate_(this) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null , jdoGetconfigLastUpdate_(obj)));
			} else if (jdoGetconfigLastUpdate_(obj) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this) , null));
			} else {
				if (!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this) , jdoGetconfigLastUpdate_(obj)));
				}
			}
		}
		if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null , jdoGetassetTag_(obj)));
			} else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this) , null));
			} else {
				if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this) , jdoGetassetTag_(obj)));
				}
			}
		}
		if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null , jdoGetlifecycleState_(obj)));
			} else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this) , null));
			} else {
				if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this) , jdoGetlifecycleState_(obj)));
				}
			}
		}
		if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null , jdoGetlastAuditTime_(obj)));
			} else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this) , null));
			} else {
				if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this) , jdoGetlastAuditTime_(obj)));
				}
			}
		}
		if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null , jdoGetassetID_(obj)));
			} else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this) , null));
			} else {
				if (!(jdoGetassetID_(this).equals(jdoGetassetID_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this) , jdoGetassetID_(obj)));
				}
			}
		}
		if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null , jdoGetCICategory_(obj)));
			} else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this) , null));
			} else {
				if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this) , jdoGetCICategory_(obj)));
				}
			}
		}
		if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null , jdoGetlastLifecycleStateTime_(obj)));
			} else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this) , null));
			} else {
				if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this) , jdoGetlastLifecycleStateTime_(obj)));
				}
			}
		}
		// primaryOwner is compared deeply with the shared refMap, so a walk that comes back to an
		// object already under comparison stops at the cycle check.
		if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner",
				new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		} else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner",
				new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		} else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
			ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge
				(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("primaryOwner", r);
			}
		}
		if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null , jdoGetlastAuditState_(obj)));
			} else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this) , null));
			} else {
				if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this) , jdoGetlastAuditState_(obj)));
				}
			}
		}
		// An empty result has three causes: no field differed, the pair was a repeat, or o was not
		// an OperatingSystemJdo.
		return results;
	}

	/**
	 * True when a stored OperatingSystemJdo with the same guid and a nonzero version is found.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Counts only rows whose version_ is nonzero, so a row with this guid still at version 0
		// does not make this return true.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List qparams = new Vector();
		// The guid is read through the static accessor rather than from guid_ directly.
		qparams.add(jdoGetguid_(this));

		return (runQuerySingle(filter,
							   paramDecl,
							   qparams,
							   OperatingSystemJdo.class,
							   ctx.getPersistenceManager(),
							   true)
				!= null);
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError with the same message.
	 * Callers can therefore resolve a class by name without declaring the checked exception.
	 */
	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The state manager is set before the key fields are copied, so the new instance is already
	 * managed when its identity is filled in.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		OperatingSystemJdo result = new OperatingSystemJdo();
		result.jdoStateManager = sm;
		// Flag value 1 is the JDO LOAD_REQUIRED state, so field reads must go through the state
		// manager before local values are trusted.
		result.jdoFlags = 1;
		// Copies the key fields from the given object id, so the new instance already has its
		// identity before any other field is loaded.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Creates an instance bound to sm with no key fields set. Identity must come from the state
	 * manager later.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		OperatingSystemJdo result = new OperatingSystemJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of cases in each switch, 0 through 63. With this count, any local
		// index of 64 or more reaches the default branch and throws.
		return 64;
	}

	public void jdoReplaceField(int index) {
		// Indices arrive in the absolute numbering shared with any superclass, so the inherited
		// count is subtracted to reach the local 0..63 range and added back on every state manager
		// call. A result below zero means a superclass field, which this class rejects with
		// IllegalArgumentException.
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException();
		// The case numbers follow the field names sorted with uppercase before lowercase
		// (CDMSource_ first, virtualMemorySize_ last), not declaration order. This switch, the
		// ones in jdoProvideField and jdoCopyField, and the count of 64 must stay in step. Adding
		// or renaming a field shifts every later index in all three.
		switch (index) {
		// String, boolean, int and long fields use the typed state manager calls, and everything
		// else goes through replacingObjectField with a cast. The cast must match the field's
		// declared type, or a ClassCastException is thrown here.
		case 0: this.CDMSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 1: this.CICategory_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 2: this.DNSResolveEntries_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 3: this.FQDN_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 4: this.OSConfidence_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 5: this.OSMode_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 6: this.OSName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 7: this.OSVersion_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 8: this.ZReportFiles_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 9: this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 10: this.assetID_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 11: this.assetTag_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 12: this.attrPrios_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 13: this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 14: this.bidiFormat_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 15: this.bootFileSystem_ = (FileSystemJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 16: this.bootTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 17: this.buildLevel_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 18: this.charset_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 19: this.cmdbSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 20: this.configContents_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 21: this.configLastUpdate_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 22: this.contextIp_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 23: this.createdBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 24: this.currentTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		// deleted_, priority_, runId_ and version_ are primitives, so they use the boolean, int
		// and long variants rather than the object call.
		case 25: this.deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount); return;
		case 26: this.description_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 27: this.displayName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 28: this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 29: this.guid_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 30: this.installedSoftware_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 31: this.kernelArchitecture_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 32: this.kernelModulesRawData_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 33: this.kernelVersion_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 34: this.label_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 35: this.lastAuditState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 36: this.lastAuditTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 37: this.lastLifecycleStateTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 38: this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 39: this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 40: this.level_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 41: this.lifecycleState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 42: this.locale_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 43: this.majorVersion_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 44: this.managedSystemName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 45: this.modifier_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 46: this.name_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 47: this.objectType_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 48: this.osId_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 49: this.packagesInstalledRawData_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 50: this.parentOperatingSystem_ = (ComputerSystemJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 51: this.patchesInstalledRawData_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 52: this.pk_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 53: this.primaryOwner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 54: this.priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount); return;
		case 55: this.release_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 56: this.roles_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 57: this.runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
		case 58: this.softwareComponents_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 59: this.sourceToken_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 60: this.systemGuid_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 61: this.versionString_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 62: this.version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
		case 63: this.virtualMemorySize_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces fields in array order. An invalid index throws after earlier fields have already
	 * been replaced. An empty array does nothing, and a null array throws NullPointerException.
	 */
	public void jdoReplaceFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}
	
	public void jdoProvideField(int index)
	{
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException();
		switch (index) {
		// Each case hands the current field value to the state manager under the same absolute
		// index used by jdoReplaceField. The two switches must map every index to the same field.
		case 0: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_); return;
		case 1: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CICategory_); return;
		case 2: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.DNSResolveEntries_); return;
		case 3: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.FQDN_); return;
		case 4: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.OSConfidence_); return;
		case 5: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.OSMode_); return;
		case 6: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.OSName_); return;
		case 7: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.OSVersion_); return;
		case 8: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.ZReportFiles_); return;
		case 9: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_); return;
		case 10: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetID_); return;
		case 11: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetTag_); return;
		case 12: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.attrPrios_); return;
		case 13: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_); return;
		case 14: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_); return;
		case 15: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bootFileSystem_); return;
		case 16: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bootTime_); return;
		case 17: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.buildLevel_); return;
		case 18: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.charset_); return;
		case 19: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_); return;
		case 20: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.configContents_); return;
		case 21: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.configLastUpdate_); return;
		case 22: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_); return;
		case 23: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_); return;
		case 24: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.currentTime_); return;
		case 25: jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_); return;
		case 26: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_); return;
		case 27: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_); return;
		case 28: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.extendedAttributes_); return;
		case 29: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_); return;
		case 30: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.installedSoftware_); return;
		case 31: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.kernelArchitecture_); return;
		case 32: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.kernelModulesRawData_); return;
		case 33: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.kernelVersion_); return;
		case 34: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_); return;
		case 35: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditState_); return;
		case 36: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditTime_); return;
		case 37: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastLifecycleStateTime_); return;
		case 38: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_); return;
		case 39: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_); return;
		case 40: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.level_); return;
		case 41: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lifecycleState_); return;
		case 42: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.locale_); return;
		case 43: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.majorVersion_); return;
		case 44: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_); return;
		case 45: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.modifier_); return;
		case 46: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.name_); return;
		case 47: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_); return;
		case 48: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.osId_); return;
		case 49: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.packagesInstalledRawData_); return;
		case 50: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentOperatingSystem_); return;
		case 51: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.patchesInstalledRawData_); return;
		case 52: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_); return;
		case 53: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.primaryOwner_); return;
		case 54: jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_); return;
		case 55: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.release_); return;
		case 56: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.roles_); return;
		case 57: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_); return;
		case 58: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.softwareComponents_); return;
		case 59: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_); return;
		case 60: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.systemGuid_); return;
		case 61: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.versionString_); return;
		case 62: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_); return;
		case 63: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualMemorySize_); return;
		default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Same order and failure behaviour as jdoReplaceFields. Fields before a bad index have already
	 * been handed to the state manager.
	 */
	public void jdoProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	protected void jdoCopyField(OperatingSystemJdo other, int index)
	{
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException();
		switch (index) {
		// Only references are copied. Lists, byte[] and related Jdo objects end up shared between
		// both instances, so changing one instance's list contents is visible through the other.
		case 0: this.CDMSource_ = other.CDMSource_; return;
		case 1: this.CICategory_ = other.CICategory_; return;
		case 2: this.DNSResolveEntries_ = other.DNSResolveEntries_; return;
		case 3: this.FQDN_ = other.FQDN_; return;
		case 4: this.OSConfidence_ = other.OSConfidence_; return;
		case 5: this.OSMode_ = other.OSMode_; return;
		case 6: this.OSName_ = other.OSName_; return;
		case 7: this.OSVersion_ = other.OSVersion_; return;
		case 8: this.ZReportFiles_ = other.ZReportFiles_; return;
		case 9: this.adminState_ = other.adminState_; return;
		case 10: this.assetID_ = other.assetID_; return;
		case 11: this.assetTag_ = other.assetTag_; return;
		case 12: this.attrPrios_ = other.attrPrios_; return;
		case 13: this.bidiFlag_ = other.bidiFlag_; return;
		case 14: this.bidiFormat_ = other.bidiFormat_; return;
		case 15: this.bootFileSystem_ = other.bootFileSystem_; return;
		case 16: this.bootTime_ = other.bootTime_; return;
		case 17: this.buildLevel_ = other.buildLevel_; return;
		case 18: this.charset_ = other.charset_; return;
		case 19: this.cmdbSource_ = other.cmdbSource_; return;
		case 20: this.configContents_ = other.configContents_; return;
		case 21: this.configLastUpdate_ = other.configLastUpdate_; return;
		case 22: this.contextIp_ = other.contextIp_; return;
		case 23: this.createdBy_ = other.createdBy_; return;
		case 24: this.currentTime_ = other.currentTime_; return;
		case 25: this.deleted_ = other.deleted_; return;
		case 26: this.description_ = other.description_; return;
		case 27: this.displayName_ = other.displayName_; return;
		case 28: this.extendedAttributes_ = other.extendedAttributes_; return;
		case 29: this.guid_ = other.guid_; return;
		case 30: this.installedSoftware_ = other.installedSoftware_; return;
		case 31: this.kernelArchitecture_ = other.kernelArchitecture_; return;
		case 32: this.kernelModulesRawData_ = other.kernelModulesRawData_; return;
		case 33: this.kernelVersion_ = other.kernelVersion_; return;
		case 34: this.label_ = other.label_; return;
		case 35: this.lastAuditState_ = other.lastAuditState_; return;
		case 36: this.lastAuditTime_ = other.lastAuditTime_; return;
		case 37: this.lastLifecycleStateTime_ = other.lastLifecycleStateTime_; return;
		case 38: this.lastModifiedBy_ = other.lastModifiedBy_; return;
		case 39: this.lastModifiedTime_ = other.lastModifiedTime_; return;
		case 40: this.level_ = other.level_; return;
		case 41: this.lifecycleState_ = other.lifecycleState_; return;
		case 42: this.locale_ = other.locale_; return;
		case 43: this.majorVersion_ = other.majorVersion_; return;
		case 44: this.managedSystemName_ = other.managedSystemName_; return;
		case 45: this.modifier_ = other.modifier_; return;
		case 46: this.name_ = other.name_; return;
		case 47: this.objectType_ = other.objectType_; return;
		case 48: this.osId_ = other.osId_; return;
		case 49: this.packagesInstalledRawData_ = other.packagesInstalledRawData_; return;
		case 50: this.parentOperatingSystem_ = other.parentOperatingSystem_; return;
		case 51: this.patchesInstalledRawData_ = other.patchesInstalledRawData_; return;
		case 52: this.pk_ = other.pk_; return;
		case 53: this.primaryOwner_ = other.primaryOwner_; return;
		case 54: this.priority_ = other.priority_; return;
		case 55: this.release_ = other.release_; return;
		case 56: this.roles_ = other.roles_; return;
		case 57: this.runId_ = other.runId_; return;
		case 58: this.softwareComponents_ = other.softwareComponents_; return;
		case 59: this.sourceToken_ = other.sourceToken_; return;
		case 60: this.systemGuid_ = other.systemGuid_; return;
		case 61: this.versionString_ = other.versionString_; return;
		case 62: this.version_ = other.version_; return;
		case 63: this.virtualMemorySize_ = other.virtualMemorySize_; return;
		default: throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Both instances must share one state manager, or IllegalArgumentException is thrown. The
	 * identity test runs first, so two instances with no state manager pass it and then fail with
	 * IllegalStateException. An argument of another type fails the cast with ClassCastException.
	 */
	public void jdoCopyFields(Object obj, int[] fields)
	{
		// Cast before any checks, so a wrong type fails before the state manager comparison.
		OperatingSystemJdo other = (OperatingSystemJdo)obj;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();

		if (this.jdoStateManager == null)
			throw new IllegalStateException();

		// Fields are copied one at a time with no rollback. A bad index partway through leaves the
		// earlier fields already overwritten.
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField(other, fields[i]);
		}
	}

	/**
	 * Returns null for an instance with no state manager. Otherwise the state manager supplies the
	 * persistence manager.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null)
			return null;
		else
			return this.jdoStateManager.getPersistenceManager(this);
	}

    /**
     * Null for a transient instance, which has no identity yet.
     */
    public Object jdoGetObjectId() {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing without a state manager, since there is nothing to load before serializing.
     */
    public void jdoPreSerialize() {
        if(jdoStateManager == null)
        {
        } else
        {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * Without a state manager the call is silently ignored, because a transient object has no
     * dirty tracking.
     */
    public void jdoMakeDirty(String s) {
        if(jdoStateManager == null)
        {
        } else
        {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    /**
     * Without a state manager the flags keep their current value, which is zero unless set
     * earlier. Zero gives direct read and write access.
     */
    public void jdoReplaceFlags() {
        if(jdoStateManager == null)
        {
        } else
        {
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    /**
     * Synchronized so that two threads cannot both see a null manager and attach different ones.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager)
        throws SecurityException {
        // Once attached, the current manager decides what replaces it. It may return itself and so
        // refuse the change.
        if(jdoStateManager != null)
            jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
        else
        {
            // The first attachment needs JDOPermission.SET_STATE_MANAGER whenever a security
            // manager is installed. A denied check throws SecurityException and leaves the field
            // null.
            SecurityManager securityManager = System.getSecurityManager();
            if(securityManager != null)
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = stateManager;
        }
    }

    /**
     * The key field is read at absolute number 52 + jdoInheritedFieldCount. This overload and the
     * consumer overload below must keep using the same number. If oid is not an
     * OperatingSystemJdoKey, the cast throws ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
        OperatingSystemJdoKey pc = (OperatingSystemJdoKey)oid;
        pc.pk_ = supplier.fetchStringField(52 + jdoInheritedFieldCount);
    }

    /**
     * Copies the key without going through the state manager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OperatingSystemJdoKey key = (OperatingSystemJdoKey)oid;
        key.pk_ = pk_;
    }

    /**
     * Hands pk_ from the key to the consumer under the same field number used by the supplier
     * overload.
     */
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
        OperatingSystemJdoKey key = (OperatingSystemJdoKey)oid;
        consumer.storeStringField(52 + jdoInheritedFieldCount, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OperatingSystemJdoKey key = (OperatingSystemJdoKey)oid;
        pk_ = key.pk_;
    }

    /**
     * Builds the key from its string form. The format depends on the OperatingSystemJdoKey(String)
     * constructor.
     */
    public Object jdoNewObjectIdInstance(String s) {
        return new OperatingSystemJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
        return new OperatingSystemJdoKey();
    }

    public static final String jdoGetCDMSource_(OperatingSystemJdo pc) {
        // The current value is passed along so the manager can use it when the field is already
        // present. The same pattern repeats for each scalar getter below, with only the field
        // number changing.
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 0))
            return pc.CDMSource_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_);
    }

    public static final void jdoSetCDMSource_(OperatingSystemJdo pc, String s) {
        // The manager receives both the old and the new value, so it can record the change and
        // mark the field dirty. Writes bypass it only when the flags are exactly zero.
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.CDMSource_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_, s);
    }

    public static final String jdoGetCICategory_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 1))
            return pc.CICategory_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 1, pc.CICategory_);
    }

    public static final void jdoSetCICategory_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.CICategory_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 1, pc.CICategory_, s);
    }

    /**
     * List-valued fields ignore jdoFlags. With a manager attached, reads always go through it
     * unless the field is already loaded, so the list can be fetched on demand.
     */
    public static final List jdoGetDNSResolveEntries_(OperatingSystemJdo pc) {
        if(pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 2))
            return pc.DNSResolveEntries_;
        else
            return (List)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 2, pc.DNSResolveEntries_);
    }

    /**
     * Also ignores jdoFlags, so any replacement of the list is reported to the manager whenever
     * one is attached.
     */
    public static final void jdoSetDNSResolveEntries_(OperatingSystemJdo pc, List list) {
        if(pc.jdoStateManager == null)
            pc.DNSResolveEntries_ = list;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 2, pc.DNSResolveEntries_, list);
    }

    public static final String jdoGetFQDN_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 3))
            return pc.FQDN_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 3, pc.FQDN_);
    }

    public static final void jdoSetFQDN_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.FQDN_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 3, pc.FQDN_, s);
    }

    public static final Integer jdoGetOSConfidence_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 4))
            return pc.OSConfidence_;
        else
            return (Integer)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 4, pc.OSConfidence_);
    }

    public static final void jdoSetOSConfidence_(OperatingSystemJdo pc, Integer value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSConfidence_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 4, pc.OSConfidence_, value);
    }

    public static final String jdoGetOSMode_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 5))
            return pc.OSMode_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 5, pc.OSMode_);
    }

    public static final void jdoSetOSMode_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSMode_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 5, pc.OSMode_, s);
    }

    public static final String jdoGetOSName_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 6))
            return pc.OSName_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 6, pc.OSName_);
    }

    public static final void jdoSetOSName_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSName_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 6, pc.OSName_, s);
    }

    public static final String jdoGetOSVersion_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 7))
            return pc.OSVersion_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 7, pc.OSVersion_);
    }

    public static final void jdoSetOSVersion_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.OSVersion_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 7, pc.OSVersion_, s);
    }

    public static final List jdoGetZReportFiles_(OperatingSystemJdo pc) {
        if(pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 8))
            return pc.ZReportFiles_;
        else
            return (List)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 8, pc.ZReportFiles_);
    }

    public static final void jdoSetZReportFiles_(OperatingSystemJdo pc, List list) {
        if(pc.jdoStateManager == null)
            pc.ZReportFiles_ = list;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 8, pc.ZReportFiles_, list);
    }

    public static final Integer jdoGetadminState_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 9))
            return pc.adminState_;
        else
            return (Integer)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 9, pc.adminState_);
    }

    public static final void jdoSetadminState_(OperatingSystemJdo pc, Integer value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.adminState_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 9, pc.adminState_, value);
    }

    public static final String jdoGetassetID_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 10))
            return pc.assetID_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 10, pc.assetID_);
    }

    public static final void jdoSetassetID_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.assetID_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 10, pc.assetID_, s);
    }

    public static final String jdoGetassetTag_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 11))
            return pc.assetTag_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 11, pc.assetTag_);
    }

    public static final void jdoSetassetTag_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.assetTag_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 11, pc.assetTag_, s);
    }

    public static final String jdoGetattrPrios_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 12))
            return pc.attrPrios_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 12, pc.attrPrios_);
    }

    public static final void jdoSetattrPrios_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.attrPrios_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 12, pc.attrPrios_, s);
    }

    public static final Integer jdoGetbidiFlag_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 13))
            return pc.bidiFlag_;
        else
            return (Integer)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 13, pc.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(OperatingSystemJdo pc, Integer value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.bidiFlag_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 13, pc.bidiFlag_, value);
    }

    public static final String jdoGetbidiFormat_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 14))
            return pc.bidiFormat_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 14, pc.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.bidiFormat_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 14, pc.bidiFormat_, s);
    }

    /**
     * The reference to the boot file system follows the same rule as the list fields: it is
     * mediated by the manager regardless of jdoFlags.
     */
    public static final FileSystemJdo jdoGetbootFileSystem_(OperatingSystemJdo pc) {
        if(pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 15))
            return pc.bootFileSystem_;
        else
            return (FileSystemJdo)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 15, pc.bootFileSystem_);
    }

    /**
     * Replacing the reference goes through the manager whenever one is attached, even when the
     * flags would allow direct writes for scalar fields.
     */
    public static final void jdoSetbootFileSystem_(OperatingSystemJdo pc, FileSystemJdo value) {
        if(pc.jdoStateManager == null)
            pc.bootFileSystem_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 15, pc.bootFileSystem_, value);
    }

    /**
     * Boxed Long, so an unset boot time is null rather than zero.
     */
    public static final Long jdoGetbootTime_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 16))
            return pc.bootTime_;
        else
            return (Long)pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount + 16, pc.bootTime_);
    }

    public static final void jdoSetbootTime_(OperatingSystemJdo pc, Long value) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.bootTime_ = value;
        else
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 16, pc.bootTime_, value);
    }

    public static final String jdoGetbuildLevel_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 17))
            return pc.buildLevel_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 17, pc.buildLevel_);
    }

    public static final void jdoSetbuildLevel_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.buildLevel_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 17, pc.buildLevel_, s);
    }

    public static final String jdoGetcharset_(OperatingSystemJdo pc) {
        if(pc.jdoFlags <= 0 || pc.jdoStateManager == null || pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount + 18))
            return pc.charset_;
        else
            return pc.jdoStateManager.getStringField(pc, jdoInheritedFieldCount + 18, pc.charset_);
    }

    public static final void jdoSetcharset_(OperatingSystemJdo pc, String s) {
        if(pc.jdoFlags == 0 || pc.jdoStateManager == null)
            pc.charset_ = s;
        else
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 18, pc.charset_, s);
    }

    // Field accessors go through the state manager when one is attached; field
    // numbers are offsets past the fields inherited from the superclass.
    public static final String jdoGetcmdbSource_(OperatingSystemJdo instance) {
        // The flag shortcut comes before the state manager lookup. A field the flags mark readable
        // is returned without any call out, even when a state manager is attached.
        if (instance.jdoFlags <= 0) {
            return instance.cmdbSource_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.cmdbSource_;
        }
        // Offsets run from 19 for cmdbSource_ to 40 for level_, in alphabetical order of field
        // name, not in declaration order. Adding or renaming a field can move every later number,
        // and the state manager must use the same numbering. For example, with 10 inherited
        // fields, cmdbSource_ is field 29 and level_ is field 50.
        int field = jdoInheritedFieldCount + 19;
        // Already loaded, so the in-memory value is current and no fetch is needed.
        if (sm.isLoaded(instance, field)) {
            return instance.cmdbSource_;
        }
        // The state manager may load the value from the store. The current field value is passed
        // along, and the returned value, not the field, is what the caller sees.
        return (String) sm.getStringField(instance, field, instance.cmdbSource_);
    }

    /**
     * Only a flag value of exactly zero allows a direct write. The read-only value that getters
     * accept still goes to the state manager here.
     */
    public static final void jdoSetcmdbSource_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.cmdbSource_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.cmdbSource_ = value;
            return;
        }
        // Both the old and the new value are handed over and the field is not assigned here. The
        // state manager stores the new value and marks the field changed. Assigning the field
        // directly instead would lose the change.
        sm.setStringField(instance, jdoInheritedFieldCount + 19, instance.cmdbSource_, value);
    }

    /**
     * Unlike the scalar fields, this accessor has no jdoFlags shortcut. With a state manager
     * attached, every read of the list is checked for loading, whatever the flags say.
     */
    public static final List jdoGetconfigContents_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.configContents_;
        }
        int field = jdoInheritedFieldCount + 20;
        if (sm.isLoaded(instance, field)) {
            return instance.configContents_;
        }
        // getObjectField returns Object. A value of any other type than List fails here with
        // ClassCastException.
        return (List) sm.getObjectField(instance, field, instance.configContents_);
    }

    /**
     * No flag shortcut here either. With a state manager attached, every assignment of the list is
     * routed through it, so replacing the list is always tracked. Changing elements inside the
     * returned list is not a setter call.
     */
    public static final void jdoSetconfigContents_(OperatingSystemJdo instance, List value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.configContents_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 20, instance.configContents_, value);
    }

    /**
     * configLastUpdate_ is a String, so it uses the string field calls rather than the Long calls
     * used by the other time fields.
     */
    public static final String jdoGetconfigLastUpdate_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.configLastUpdate_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.configLastUpdate_;
        }
        int field = jdoInheritedFieldCount + 21;
        if (sm.isLoaded(instance, field)) {
            return instance.configLastUpdate_;
        }
        return (String) sm.getStringField(instance, field, instance.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.configLastUpdate_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.configLastUpdate_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 21, instance.configLastUpdate_, value);
    }

    public static final String jdoGetcontextIp_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.contextIp_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.contextIp_;
        }
        int field = jdoInheritedFieldCount + 22;
        if (sm.isLoaded(instance, field)) {
            return instance.contextIp_;
        }
        return (String) sm.getStringField(instance, field, instance.contextIp_);
    }

    public static final void jdoSetcontextIp_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.contextIp_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.contextIp_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 22, instance.contextIp_, value);
    }

    public static final String jdoGetcreatedBy_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.createdBy_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.createdBy_;
        }
        int field = jdoInheritedFieldCount + 23;
        if (sm.isLoaded(instance, field)) {
            return instance.createdBy_;
        }
        return (String) sm.getStringField(instance, field, instance.createdBy_);
    }

    public static final void jdoSetcreatedBy_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.createdBy_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.createdBy_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 23, instance.createdBy_, value);
    }

    public static final Long jdoGetcurrentTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.currentTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.currentTime_;
        }
        int field = jdoInheritedFieldCount + 24;
        if (sm.isLoaded(instance, field)) {
            return instance.currentTime_;
        }
        // Long is an object type, not a primitive, so it goes through the object field calls
        // rather than a long-specific one. A null value is passed through unchanged.
        return (Long) sm.getObjectField(instance, field, instance.currentTime_);
    }

    public static final void jdoSetcurrentTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.currentTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.currentTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 24, instance.currentTime_, value);
    }

    /**
     * An instance that has never been persisted reads false here until it is set.
     */
    public static final boolean jdoGetdeleted_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.deleted_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.deleted_;
        }
        int field = jdoInheritedFieldCount + 25;
        if (sm.isLoaded(instance, field)) {
            return instance.deleted_;
        }
        // deleted_ is the only primitive field, so it uses the boolean-specific call and can never
        // be null.
        return sm.getBooleanField(instance, field, instance.deleted_);
    }

    public static final void jdoSetdeleted_(OperatingSystemJdo instance, boolean value) {
        if (instance.jdoFlags == 0) {
            instance.deleted_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.deleted_ = value;
            return;
        }
        sm.setBooleanField(instance, jdoInheritedFieldCount + 25, instance.deleted_, value);
    }

    public static final String jdoGetdescription_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.description_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.description_;
        }
        int field = jdoInheritedFieldCount + 26;
        if (sm.isLoaded(instance, field)) {
            return instance.description_;
        }
        return (String) sm.getStringField(instance, field, instance.description_);
    }

    public static final void jdoSetdescription_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.description_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.description_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 26, instance.description_, value);
    }

    public static final String jdoGetdisplayName_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.displayName_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.displayName_;
        }
        int field = jdoInheritedFieldCount + 27;
        if (sm.isLoaded(instance, field)) {
            return instance.displayName_;
        }
        return (String) sm.getStringField(instance, field, instance.displayName_);
    }

    public static final void jdoSetdisplayName_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.displayName_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.displayName_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 27, instance.displayName_, value);
    }

    /**
     * The array has no flag shortcut, so with a state manager attached every read is mediated. The
     * array reference is returned as is, so changing its bytes does not pass through the setter.
     */
    public static final byte[] jdoGetextendedAttributes_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.extendedAttributes_;
        }
        int field = jdoInheritedFieldCount + 28;
        if (sm.isLoaded(instance, field)) {
            return instance.extendedAttributes_;
        }
        return (byte[]) sm.getObjectField(instance, field, instance.extendedAttributes_);
    }

    /**
     * Only assigning a new array is seen by the state manager. Writing into the existing array is
     * not tracked.
     */
    public static final void jdoSetextendedAttributes_(OperatingSystemJdo instance, byte[] value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.extendedAttributes_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 28, instance.extendedAttributes_, value);
    }

    /**
     * guid_ follows the same rules as the other string fields. No uniqueness or format is enforced
     * here, and null is returned or stored as given.
     */
    public static final String jdoGetguid_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.guid_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.guid_;
        }
        int field = jdoInheritedFieldCount + 29;
        if (sm.isLoaded(instance, field)) {
            return instance.guid_;
        }
        return (String) sm.getStringField(instance, field, instance.guid_);
    }

    public static final void jdoSetguid_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.guid_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.guid_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 29, instance.guid_, value);
    }

    public static final List jdoGetinstalledSoftware_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.installedSoftware_;
        }
        int field = jdoInheritedFieldCount + 30;
        if (sm.isLoaded(instance, field)) {
            return instance.installedSoftware_;
        }
        return (List) sm.getObjectField(instance, field, instance.installedSoftware_);
    }

    public static final void jdoSetinstalledSoftware_(OperatingSystemJdo instance, List value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.installedSoftware_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 30, instance.installedSoftware_, value);
    }

    public static final String jdoGetkernelArchitecture_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.kernelArchitecture_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.kernelArchitecture_;
        }
        int field = jdoInheritedFieldCount + 31;
        if (sm.isLoaded(instance, field)) {
            return instance.kernelArchitecture_;
        }
        return (String) sm.getStringField(instance, field, instance.kernelArchitecture_);
    }

    public static final void jdoSetkernelArchitecture_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.kernelArchitecture_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.kernelArchitecture_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 31, instance.kernelArchitecture_, value);
    }

    /**
     * The referenced LogicalContentJdo is reached only through the state manager when one is
     * attached. A reference that has not been loaded may be fetched on first read.
     */
    public static final LogicalContentJdo jdoGetkernelModulesRawData_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.kernelModulesRawData_;
        }
        int field = jdoInheritedFieldCount + 32;
        if (sm.isLoaded(instance, field)) {
            return instance.kernelModulesRawData_;
        }
        return (LogicalContentJdo) sm.getObjectField(instance, field, instance.kernelModulesRawData_);
    }

    /**
     * Replacing the reference is recorded as a change to this field, not to the referenced object.
     */
    public static final void jdoSetkernelModulesRawData_(OperatingSystemJdo instance, LogicalContentJdo value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.kernelModulesRawData_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 32, instance.kernelModulesRawData_, value);
    }

    public static final String jdoGetkernelVersion_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.kernelVersion_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.kernelVersion_;
        }
        int field = jdoInheritedFieldCount + 33;
        if (sm.isLoaded(instance, field)) {
            return instance.kernelVersion_;
        }
        return (String) sm.getStringField(instance, field, instance.kernelVersion_);
    }

    public static final void jdoSetkernelVersion_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.kernelVersion_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.kernelVersion_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 33, instance.kernelVersion_, value);
    }

    public static final String jdoGetlabel_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.label_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.label_;
        }
        int field = jdoInheritedFieldCount + 34;
        if (sm.isLoaded(instance, field)) {
            return instance.label_;
        }
        return (String) sm.getStringField(instance, field, instance.label_);
    }

    public static final void jdoSetlabel_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.label_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.label_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 34, instance.label_, value);
    }

    public static final Integer jdoGetlastAuditState_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditState_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastAuditState_;
        }
        int field = jdoInheritedFieldCount + 35;
        if (sm.isLoaded(instance, field)) {
            return instance.lastAuditState_;
        }
        // Integer is handled as an object field, so null stays distinct from zero.
        return (Integer) sm.getObjectField(instance, field, instance.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(OperatingSystemJdo instance, Integer value) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditState_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastAuditState_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 35, instance.lastAuditState_, value);
    }

    public static final Long jdoGetlastAuditTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastAuditTime_;
        }
        int field = jdoInheritedFieldCount + 36;
        if (sm.isLoaded(instance, field)) {
            return instance.lastAuditTime_;
        }
        return (Long) sm.getObjectField(instance, field, instance.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastAuditTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 36, instance.lastAuditTime_, value);
    }

    public static final Long jdoGetlastLifecycleStateTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastLifecycleStateTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastLifecycleStateTime_;
        }
        int field = jdoInheritedFieldCount + 37;
        if (sm.isLoaded(instance, field)) {
            return instance.lastLifecycleStateTime_;
        }
        return (Long) sm.getObjectField(instance, field, instance.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.lastLifecycleStateTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastLifecycleStateTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 37, instance.lastLifecycleStateTime_, value);
    }

    public static final String jdoGetlastModifiedBy_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            // The same flag and state manager path as every scalar getter. Only the field number,
            // 38 past the inherited count, differs.
            return instance.lastModifiedBy_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastModifiedBy_;
        }
        int field = jdoInheritedFieldCount + 38;
        if (sm.isLoaded(instance, field)) {
            return instance.lastModifiedBy_;
        }
        return (String) sm.getStringField(instance, field, instance.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(OperatingSystemJdo instance, String value) {
        // A direct write happens only with flags of zero or with no state manager attached.
        // Otherwise the state manager receives both the current and the new value.
        if (instance.jdoFlags == 0) {
            instance.lastModifiedBy_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedBy_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 38, instance.lastModifiedBy_, value);
    }

    public static final Long jdoGetlastModifiedTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastModifiedTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastModifiedTime_;
        }
        int field = jdoInheritedFieldCount + 39;
        if (sm.isLoaded(instance, field)) {
            return instance.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(instance, field, instance.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 39, instance.lastModifiedTime_, value);
    }

    /**
     * Highest offset in this class. A new field whose name sorts after level_ would take 41, while
     * a name sorting earlier would shift the offsets of the fields after it.
     */
    public static final Integer jdoGetlevel_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.level_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.level_;
        }
        int field = jdoInheritedFieldCount + 40;
        if (sm.isLoaded(instance, field)) {
            return instance.level_;
        }
        return (Integer) sm.getObjectField(instance, field, instance.level_);
    }

    public static final void jdoSetlevel_(OperatingSystemJdo instance, Integer value) {
        if (instance.jdoFlags == 0) {
            instance.level_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.level_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 40, instance.level_, value);
    }

    /**
     * Reads lifecycleState_, relative field 41. The shape of this getter is shared by every scalar
     * field that checks jdoFlags.
     */
    public static final Integer jdoGetlifecycleState_(OperatingSystemJdo objPC)
    {
        // A flag of 0 or below lets the read skip the StateManager entirely, so no loading is
        // triggered.
        if (objPC.jdoFlags <= 0) {
            return objPC.lifecycleState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.lifecycleState_;
        }
        // Once the StateManager reports the field as loaded, the local value is current and can be
        // returned without a further call.
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) {
            return objPC.lifecycleState_;
        }
        // The current local value is passed in, and the StateManager returns the value to use,
        // possibly after loading it. The cast has to match the declared field type.
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.lifecycleState_);
    }

    /**
     * Writes lifecycleState_, relative field 41. The shape of this setter is shared by every
     * scalar field that checks jdoFlags.
     */
    public static final void jdoSetlifecycleState_(OperatingSystemJdo objPC, Integer val)
    {
        // Unlike the getter, this tests for exactly 0. When reads are allowed but writes are not
        // (-1), the write is routed through the StateManager so the change is recorded.
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        // Both the old and new values are handed over. This method does not assign the field here,
        // so any update to lifecycleState_ is up to the StateManager.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.lifecycleState_, val);
    }

    public static final String jdoGetlocale_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.locale_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.locale_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 42)) {
            return objPC.locale_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 42, objPC.locale_);
    }

    public static final void jdoSetlocale_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.locale_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.locale_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 42, objPC.locale_, val);
    }

    public static final Integer jdoGetmajorVersion_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.majorVersion_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.majorVersion_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 43)) {
            return objPC.majorVersion_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 43, objPC.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.majorVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.majorVersion_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 43, objPC.majorVersion_, val);
    }

    public static final String jdoGetmanagedSystemName_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.managedSystemName_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 44)) {
            return objPC.managedSystemName_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 44, objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 44, objPC.managedSystemName_, val);
    }

    public static final Integer jdoGetmodifier_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.modifier_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.modifier_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 45)) {
            return objPC.modifier_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 45, objPC.modifier_);
    }

    public static final void jdoSetmodifier_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.modifier_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.modifier_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 45, objPC.modifier_, val);
    }

    public static final String jdoGetname_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.name_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 46)) {
            return objPC.name_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 46, objPC.name_);
    }

    public static final void jdoSetname_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 46, objPC.name_, val);
    }

    public static final String jdoGetobjectType_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.objectType_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 47)) {
            return objPC.objectType_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 47, objPC.objectType_);
    }

    public static final void jdoSetobjectType_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 47, objPC.objectType_, val);
    }

    public static final Integer jdoGetosId_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.osId_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.osId_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 48)) {
            return objPC.osId_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 48, objPC.osId_);
    }

    public static final void jdoSetosId_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.osId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.osId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 48, objPC.osId_, val);
    }

    /**
     * The relation and collection fields (packagesInstalledRawData_, parentOperatingSystem_,
     * patchesInstalledRawData_, primaryOwner_, roles_, softwareComponents_) never consult
     * jdoFlags. While a StateManager is attached, every read of them asks isLoaded first.
     */
    public static final LogicalContentJdo jdoGetpackagesInstalledRawData_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.packagesInstalledRawData_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 49)) {
            return objPC.packagesInstalledRawData_;
        }
        return (LogicalContentJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 49, objPC.packagesInstalledRawData_);
    }

    /**
     * Has no jdoFlags shortcut, so every write to this relation goes to the StateManager while one
     * is attached, even when other fields could be written directly.
     */
    public static final void jdoSetpackagesInstalledRawData_(OperatingSystemJdo objPC, LogicalContentJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.packagesInstalledRawData_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 49, objPC.packagesInstalledRawData_, val);
    }

    public static final ComputerSystemJdo jdoGetparentOperatingSystem_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.parentOperatingSystem_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 50)) {
            return objPC.parentOperatingSystem_;
        }
        return (ComputerSystemJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 50, objPC.parentOperatingSystem_);
    }

    public static final void jdoSetparentOperatingSystem_(OperatingSystemJdo objPC, ComputerSystemJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOperatingSystem_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 50, objPC.parentOperatingSystem_, val);
    }

    public static final LogicalContentJdo jdoGetpatchesInstalledRawData_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.patchesInstalledRawData_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 51)) {
            return objPC.patchesInstalledRawData_;
        }
        return (LogicalContentJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 51, objPC.patchesInstalledRawData_);
    }

    public static final void jdoSetpatchesInstalledRawData_(OperatingSystemJdo objPC, LogicalContentJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.patchesInstalledRawData_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 51, objPC.patchesInstalledRawData_, val);
    }

    /**
     * Always returns pk_ directly. A read never consults the StateManager and never triggers a
     * load, even when one is attached.
     */
    public static final String jdoGetpk_(OperatingSystemJdo objPC)
    {
        return objPC.pk_;
    }

    /**
     * Unlike its getter, this setter still reports the change to the StateManager when one is
     * attached. It uses relative number 52.
     */
    public static final void jdoSetpk_(OperatingSystemJdo objPC, String val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 52, objPC.pk_, val);
    }

    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.primaryOwner_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 53)) {
            return objPC.primaryOwner_;
        }
        return (OrganizationalEntityJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 53, objPC.primaryOwner_);
    }

    public static final void jdoSetprimaryOwner_(OperatingSystemJdo objPC, OrganizationalEntityJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 53, objPC.primaryOwner_, val);
    }

    /**
     * A primitive field, so the typed getIntField is used and no cast is needed. The same holds
     * for runId_ and version_ with getLongField.
     */
    public static final int jdoGetpriority_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.priority_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 54)) {
            return objPC.priority_;
        }
        return sm.getIntField(objPC, jdoInheritedFieldCount + 54, objPC.priority_);
    }

    public static final void jdoSetpriority_(OperatingSystemJdo objPC, int val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 54, objPC.priority_, val);
    }

    public static final Integer jdoGetrelease_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.release_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.release_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 55)) {
            return objPC.release_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 55, objPC.release_);
    }

    public static final void jdoSetrelease_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.release_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.release_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 55, objPC.release_, val);
    }

    public static final List jdoGetroles_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.roles_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 56)) {
            return objPC.roles_;
        }
        return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 56, objPC.roles_);
    }

    public static final void jdoSetroles_(OperatingSystemJdo objPC, List val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 56, objPC.roles_, val);
    }

    public static final long jdoGetrunId_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.runId_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 57)) {
            return objPC.runId_;
        }
        return sm.getLongField(objPC, jdoInheritedFieldCount + 57, objPC.runId_);
    }

    public static final void jdoSetrunId_(OperatingSystemJdo objPC, long val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 57, objPC.runId_, val);
    }

    public static final List jdoGetsoftwareComponents_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.softwareComponents_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 58)) {
            return objPC.softwareComponents_;
        }
        return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 58, objPC.softwareComponents_);
    }

    public static final void jdoSetsoftwareComponents_(OperatingSystemJdo objPC, List val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.softwareComponents_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 58, objPC.softwareComponents_, val);
    }

    public static final String jdoGetsourceToken_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.sourceToken_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 59)) {
            return objPC.sourceToken_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 59, objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 59, objPC.sourceToken_, val);
    }

    public static final String jdoGetsystemGuid_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.systemGuid_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.systemGuid_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 60)) {
            return objPC.systemGuid_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 60, objPC.systemGuid_);
    }

    public static final void jdoSetsystemGuid_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.systemGuid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.systemGuid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 60, objPC.systemGuid_, val);
    }

    /**
     * Relative number 61 sorts before version_ at 62, because '_' comes after 'S' in character
     * order, so "versionString_" precedes "version_".
     */
    public static final String jdoGetversionString_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.versionString_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.versionString_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 61)) {
            return objPC.versionString_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 61, objPC.versionString_);
    }

    public static final void jdoSetversionString_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.versionString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.versionString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 61, objPC.versionString_, val);
    }

    /**
     * Reads version_ with getLongField, relative number 62. The number must stay one above
     * versionString_ for the alphabetical numbering to hold.
     */
    public static final long jdoGetversion_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.version_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 62)) {
            return objPC.version_;
        }
        return sm.getLongField(objPC, jdoInheritedFieldCount + 62, objPC.version_);
    }

    public static final void jdoSetversion_(OperatingSystemJdo objPC, long val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 62, objPC.version_, val);
    }

    /**
     * Reads virtualMemorySize_, relative number 63, the last of this class. It is a Long object,
     * so null is a possible value and getObjectField is used rather than getLongField.
     */
    public static final Long jdoGetvirtualMemorySize_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.virtualMemorySize_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.virtualMemorySize_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 63)) {
            return objPC.virtualMemorySize_;
        }
        return (Long)sm.getObjectField(objPC, jdoInheritedFieldCount + 63, objPC.virtualMemorySize_);
    }

    public static final void jdoSetvirtualMemorySize_(OperatingSystemJdo objPC, Long val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.virtualMemorySize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.virtualMemorySize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 63, objPC.virtualMemorySize_, val);
    }

    /**
     * Custom serialization hook. It only works if jdoPreSerialize runs before any field is
     * written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      // Runs first so the persistent state is prepared before the default mechanism writes the
      // public fields. Reversing the order would write whatever the fields hold at that moment.
      // jdoStateManager and jdoFlags are transient and are never written.
      jdoPreSerialize();
      out.defaultWriteObject();
    }

    /**
     * Restores only the non-transient fields. The copy has a null StateManager and flags of 0, so
     * it behaves as an unmanaged object until something attaches it again.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * The form the older subclasses call. Every caller passes updateNow false, and this form
     * only queues into updateMap, as that does. The inherited attributes follow this class's
     * per-attribute prioritization, fed with the priorities stored on this jdo (null on a new
     * one), as persistJdo passes them; that rule takes the place of overwrite here.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.OperatingSystem obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap,
            boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, hasAttrPrios() ? getAttrPrios() : null);
    }
}
