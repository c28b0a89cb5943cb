package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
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
 * JDO persistable version of the ComputerSystem object.
 */
public class ComputerSystemJdo
   extends BaseJdo
   implements PersistenceCapable, ComputerSystem
{
   /**
    * This value is kept fixed so that serialized instances stay readable. Changing it makes
    * previously serialized ComputerSystemJdo data fail to deserialize.
    */
   private static final long serialVersionUID = -1540711734883512272L;
   private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);
   /**
    * This is the model interface name, not this class's name. getClassName reports it, so callers
    * see the ComputerSystem type rather than the persistence class.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ComputerSystem";

   private static int jdoInheritedFieldCount;
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;
   /**
    * The StateManager and the flags are transient, so they are never written when an instance is
    * serialized.
    */
   protected transient StateManager jdoStateManager;
   protected transient byte jdoFlags;
   /**
    * Each of these static fields caches one Class object for the type tables and is filled on
    * first use in the static block.
    */
   static Class class$Ljava$lang$String;
   static Class class$Ljava$lang$Integer;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo;
   static Class class$Ljava$util$List;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
   static Class class$Ljava$lang$Boolean;
   /**
    * This holds the class named by the descriptor "[B", which is byte[]. It is the type of
    * extendedAttributes_.
    */
   static Class class$L$B;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$MemoryJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$PhysicalPackageJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
   static Class class$Ljava$lang$Float;
   static Class class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$sys$SnmpSystemGroupJdo;
   
   static
   {
      // The three arrays are parallel and indexed by field number: entry i of names, types and
      // flags all describe the same field. The names are sorted by character code, so uppercase
      // names come before lowercase ones and "CPUType_" comes before "CPU_". There are 79 entries,
      // and the field number comes from this order, not from the order of the declarations below.
      // A new persistent field needs an entry in all three arrays at its sorted position.
      jdoFieldNames = new String[] {"CDMSource_","CICategory_",
                        "CPUCoresEnabled_","CPUCoresInstalled_",
                        "CPUDiesEnabled_","CPUDiesInstalled_",
                        "CPUSpeed_","CPUType_","CPU_","FCPorts_",
                        "OSInstalled_","OSRunning_","ROMVersion_","VMID_",
                        "ZReportfiles_","adminState_","architecture_",
                        "assetID_","assetTag_","attrPrios_","autoStart_",
                        "bidiFlag_","bidiFormat_","cdpDeviceId_",
                        "childSystem_","cmdbSource_","configContents_",
                        "configLastUpdate_","contextIp_","controllers_",
                        "createdBy_","deleted_","description_","devices_",
                        "displayName_","extendedAttributes_","fileSystems_",
                        "fqdn_","functions_","guid_","hostSystem_",
                        "ipInterfaces_","isVMIDanLPAR_","l2Interfaces_",
                        "label_","lastAuditState_","lastAuditTime_",
                        "lastLifecycleStateTime_","lastModifiedBy_",
                        "lastModifiedTime_","lifecycleState_",
                        "managedSystemName_","manufacturer_",
                        "memorySize_","memory_","model_","name_",
                        "numCPUs_","objectType_","physicalPackage_","pk_",
                        "primaryMACAddress_","primaryOwner_","priority_",
                        "processCapacityUnits_","processingCapacity_",
                        "protocolControllers_","roles_","runId_",
                        "serialNumber_","signature_","siteInfo_",
                        "snmpSystemGroup_","sourceToken_","systemBoardUUID_",
                        "systemId_","type_","version_","virtual_"};
      // Each type must match the declared type of the field at the same index in jdoFieldNames.
      // Primitive fields use the TYPE constants: deleted_ uses Boolean.TYPE, priority_ uses
      // Integer.TYPE, and runId_ and version_ use Long.TYPE. Boxed fields use the wrapper classes.
      // Each class$ field holds its Class after the first lookup, so later entries of the same
      // type reuse it.
      jdoFieldTypes = new Class[] {
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                          : (class$Ljava$lang$Long = class$("java.lang.Long")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$sys$CPUJdo = class$("com.seldelor.topomgr.jdo.topology.sys.CPUJdo")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo")),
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
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                          : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        Boolean.TYPE,
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$L$B != null ? class$L$B
                          : (class$L$B = class$("[B")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                          : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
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
                        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                          : (class$Ljava$lang$Long = class$("java.lang.Long")),
                        class$Lcom$collation$topomgr$jdo$topology$sys$MemoryJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$MemoryJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$sys$MemoryJdo = class$("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$PhysicalPackageJdo != null ? class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$PhysicalPackageJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$PhysicalPackageJdo = class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                        Integer.TYPE,
                        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                        class$Ljava$lang$Float != null ? class$Ljava$lang$Float
                          : (class$Ljava$lang$Float = class$("java.lang.Float")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        class$Ljava$util$List != null ? class$Ljava$util$List
                          : (class$Ljava$util$List = class$("java.util.List")),
                        Long.TYPE,
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo != null ? class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$admin$SiteInfoJdo = class$("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo")),
                        class$Lcom$collation$topomgr$jdo$topology$sys$SnmpSystemGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$SnmpSystemGroupJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$sys$SnmpSystemGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        class$Ljava$lang$String != null ? class$Ljava$lang$String
                          : (class$Ljava$lang$String = class$("java.lang.String")),
                        Long.TYPE,
                        class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                          : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))};
      // There is one flag byte per field name, at the same index. For example, index 8 is CPU_,
      // typed CPUJdo, with flag 26, and index 31 is deleted_, typed Boolean.TYPE, with flag 21.
      // Inserting or removing a name without the matching byte shifts every later field onto the
      // wrong flag. The count must stay 79.
      jdoFieldFlags = new byte[] {21,21,21,21,21,21,21,21,26,10,10,26,
                        21,21,10,21,21,21,21,21,21,21,21,21,10,21,10,21,
                        21,10,21,21,21,10,21,26,10,21,10,21,26,10,21,10,
                        21,21,21,21,21,21,21,21,21,21,26,21,21,21,21,26,
                        24,21,26,21,21,21,10,10,21,21,21,26,26,21,21,21,21,
                        21,21};
      // Registration must run after the three arrays are assigned, because it reads them. The
      // ComputerSystemJdo passed last is the instance JDOImplHelper keeps for creating new
      // instances of this class. Building it runs the no-arg constructor during class
      // initialisation.
      JDOImplHelper.registerClass(
                        class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
                          : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                        jdoPersistenceCapableSuperclass, new ComputerSystemJdo());
   }
   
   
   /**
    * The public fields are listed in no particular order. Their JDO field numbers come from the
    * sorted jdoFieldNames array, so moving a declaration here changes nothing, but renaming one
    * requires the same change in that array.
    */
   public long version_;
   public String pk_;
   public boolean deleted_;
   public long runId_;
   public int priority_;
   public String createdBy_;
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   public String displayName_;
   public String attrPrios_;
   public List devices_;
   public Integer CPUDiesInstalled_;
   public List childSystem_;
   public SnmpSystemGroupJdo snmpSystemGroup_;
   public List l2Interfaces_;
   public String manufacturer_;
   public Integer CPUCoresInstalled_;
   public List controllers_;
   public Long CPUSpeed_;
   public MemoryJdo memory_;
   public SiteInfoJdo siteInfo_;
   public String fqdn_;
   public Integer CPUCoresEnabled_;
   public List FCPorts_;
   public ComputerSystemJdo hostSystem_;
   public List OSInstalled_;
   public PhysicalPackageJdo physicalPackage_;
   public Long memorySize_;
   public List functions_;
   public List ipInterfaces_;
   public String signature_;
   public Float processingCapacity_;
   public String VMID_;
   public String systemId_;
   public String name_;
   public List configContents_;
   public String primaryMACAddress_;
   public String ROMVersion_;
   public Integer CPUDiesEnabled_;
   public OperatingSystemJdo OSRunning_;
   public String systemBoardUUID_;
   public String CPUType_;
   public Integer processCapacityUnits_;
   public Integer numCPUs_;
   public String type_;
   public List fileSystems_;
   public String architecture_;
   public CPUJdo CPU_;
   public String serialNumber_;
   public Boolean isVMIDanLPAR_;
   public List ZReportfiles_;
   public Boolean autoStart_;
   public String cdpDeviceId_;
   public String model_;
   public List protocolControllers_;
   public Boolean virtual_;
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
   public String configLastUpdate_;
   public String assetTag_;
   public Integer lifecycleState_;
   public Long lastAuditTime_;
   public String assetID_;
   public String CICategory_;
   public Long lastLifecycleStateTime_;
   public OrganizationalEntityJdo primaryOwner_;
   public Integer lastAuditState_;
   
   /**
    * This returns the ComputerSystem interface name held in OBJECT_CLASS_NAME, the same for every
    * instance.
    */
   public String getClassName() 
   { 
     return OBJECT_CLASS_NAME; 
   } 
   /**
    * This builds a new persistent computer system for the given context. A null guid gets a
    * freshly generated one, and pk, version, run id, priority and audit fields are taken from ctx.
    */
   public ComputerSystemJdo(Guid guid, TopologyActionContext ctx)
   {
     // The stored attribute priorities are reset to null before anything else, so setAttrPrioCache
     // at the end starts from an empty value.
     jdoSetattrPrios_(this, null);
     try
     {
       if (guid == null)
       {
         setGuid(constructGuid(IdGenerator.generateUniqueId()));
       }
       else
       {
         setGuid(guid);
       }
       // This must follow setGuid, because constructPk reads getGuid(). The same ctx.getVersion()
       // value feeds both the key and version_.
       setPk(constructPk(getGuid(), ctx.getVersion()));
       setVersion(ctx.getVersion());
       // Run id and priority come from the request context, so ctx.getRequestContext() must be
       // non-null when ctx is.
       setRunId(ctx.getRequestContext().getRunId());
       setPriority(ctx.getRequestContext().getPriority());
       setDeleted(false);
       // regular users are recorded by name, everything else as "system"
       if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
       {
         setCreatedBy(ctx.getSessionContext().getUserName());
       }
       else
       {
         setCreatedBy("system");
       }
       // This must follow setCreatedBy. A new object starts with lastModifiedBy equal to
       // createdBy.
       setLastModifiedBy(getCreatedBy());
       // The time is wall-clock milliseconds from System.currentTimeMillis().
       setLastModifiedTime(System.currentTimeMillis());
       setAttrPrioCache();
     }
     catch (Exception ex)
     {
       // Any exception, including a NullPointerException from a null ctx, is logged and not
       // rethrown. The constructor then returns normally with every field set before the failure
       // kept and the later ones left unset. With a null ctx, the guid is already set but pk,
       // version and the audit fields are not.
       ex.printStackTrace();
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
     }
   }
   /**
    * The no-arg constructor sets only the attribute priority state. It is used for the instance
    * registered in the static block and leaves guid, pk and the audit fields unset.
    */
   public ComputerSystemJdo()
   {
     jdoSetattrPrios_(this, null);
     setAttrPrioCache();
   }
   public long getVersion()
   {
     // Reads go through jdoGetversion_ rather than version_ directly, so the StateManager stays in
     // control of field access. The other accessors follow the same pattern.
     return jdoGetversion_(this);
   }
   public void setVersion(long version)
   {
     jdoSetversion_(this, version);
   }
   public String getPk()
   {
     return jdoGetpk_(this);
   }
   public void setPk(String pk)
   {
     jdoSetpk_(this, pk);
   }
   public boolean getDeleted()
   {
     return jdoGetdeleted_(this);
   }
   public void setDeleted(boolean d)
   {
     jdoSetdeleted_(this, d);
   }
   /**
    * This only sets the deleted flag on the object. It records no guid anywhere.
    */
   public void delete()
   {
      jdoSetdeleted_(this, true);
   }
   /**
    * The flag is set before getGuid() is called. If getGuid() throws AttributeNotSetException, or
    * if removedGuidSet is null, the object stays marked deleted but nothing is added to the set. A
    * guid already in the set is not added twice, because it is a Set.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException
   {
      jdoSetdeleted_(this, true);
      removedGuidSet.add(getGuid());
      log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
   }
}
