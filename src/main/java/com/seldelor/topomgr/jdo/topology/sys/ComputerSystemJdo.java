package com.seldelor.topomgr.jdo.topology.sys;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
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
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.util.ArrayList;
import java.util.HashSet;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.sql.Connection;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.LocatedAt;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

    /**
    * Marks a deleted system as undeleted.
    */
    @Override
    public void undelete(){
      // Only clears the deleted flag; no other field is touched.
      jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
	return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(final long id) {
	jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() {
	return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(final int priority) {
	jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
	return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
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
	// The field holds a boxed Long. A null in it means the time was never set.
	jdoSetlastModifiedTime_(this, new Long(time));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
	jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Builds the display name the first time it is read. After that the stored value is returned
     * unchanged.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
	if (!hasDisplayName()) {
	    try {
		// The generated name is stored before the JdoName update. If that update then fails, the
		// name stays on this object, hasDisplayName becomes true, and a later call returns it
		// without retrying.
		jdoSetdisplayName_(this, generateDisplayName());
		// Only an object attached to a persistence manager has a stored JdoName to keep in step. A
		// transient object just keeps the name in memory.
		if (jdoGetPersistenceManager() != null) {
		    // Need to update the JdoName.
		    updatePersistentObjectJdoName(jdoGetPersistenceManager(),
			getGuid(), jdoGetdisplayName_(this));
		}
	    } catch (Exception ex) {
		// Any failure in generation or in the update reaches the caller as
		// AttributeNotSetException. The cause is only logged and printed.
		log_.error(
		    "Unable to set displayname to the generated displayname: "
			+ " " + ex);
		ex.printStackTrace();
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
	// getDisplayName uses this test to decide whether to generate a name, so an empty string
	// counts as set.
	return jdoGetdisplayName_(this) != null;
    }

    @Override
    public void setAttrPrios(String attrPrios) {
	jdoSetattrPrios_(this, attrPrios);
    }

    @Override
    public String getAttrPrios(){
	return jdoGetattrPrios_(this);
    }

    @Override
    public boolean hasAttrPrios(){
	boolean hasAttrPrios = false;
	// Only null means unset. An empty string is reported as present.
	if (jdoGetattrPrios_(this) != null) {
	    hasAttrPrios = true;
	}
	return hasAttrPrios;
    }

    /**
     * Returns a new array in the list's iteration order, so changes to the array do not reach the
     * stored list. An empty list gives a zero-length array, not the exception. Each element is
     * cast, so a foreign type in the list throws ClassCastException.
     */
    public MediaAccessDevice[] getDevices() throws AttributeNotSetException {
	if (jdoGetdevices_(this) == null) throw new AttributeNotSetException();
	MediaAccessDevice result[] = new MediaAccessDevice[jdoGetdevices_(this).size()];
	Iterator iter = jdoGetdevices_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (MediaAccessDevice)iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Always replaces the list with a new Vector, so earlier contents are dropped. A null array
     * throws NullPointerException after the old list has already been replaced by an empty one.
     */
    public void setDevices(MediaAccessDevice[] devices) {
	jdoSetdevices_(this, new Vector<>());
	// Unlike addDevices, duplicates and null elements are copied as given.
	for (int i = 0; i < devices.length; i++) {
	    jdoGetdevices_(this).add(devices[i]);
	}
    }

    public boolean hasDevices() {
	return jdoGetdevices_(this) != null;
    }

    /**
     * Creates the list on first use. Duplicates are found with equals, and for them the call
     * returns false without changing the list.
     */
    public boolean addDevices(MediaAccessDevice obj) {
	if (jdoGetdevices_(this) == null)
	    jdoSetdevices_(this, new Vector<>());
	if (!jdoGetdevices_(this).contains(obj)) {
	    jdoGetdevices_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * A null list is replaced by an empty one even though nothing is removed. After this call
     * hasDevices returns true even if the result is false.
     */
    public boolean removeDevices(MediaAccessDevice obj) {
	if (jdoGetdevices_(this) == null)
	    jdoSetdevices_(this, new Vector<>());
	if (jdoGetdevices_(this).contains(obj)) {
	    // Vector.remove drops only the first equal element, so a duplicate placed by setDevices
	    // leaves one copy behind.
	    jdoGetdevices_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * The field is a boxed Integer. The null check must come before the return, because unboxing
     * null throws NullPointerException.
     */
    public int getCPUDiesInstalled() throws AttributeNotSetException {
	if (jdoGetCPUDiesInstalled_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUDiesInstalled_(this);
    }

    public void setCPUDiesInstalled(int cpuDiesInstalled) {
	jdoSetCPUDiesInstalled_(this, new Integer(cpuDiesInstalled));
    }

    public boolean hasCPUDiesInstalled() {
	return jdoGetCPUDiesInstalled_(this) != null;
    }

    /**
     * Same copy and cast rules as getDevices.
     */
    public ComputerSystem[] getChildSystem() throws AttributeNotSetException {
	if (jdoGetchildSystem_(this) == null) throw new AttributeNotSetException();
	ComputerSystem result[] = new ComputerSystem[jdoGetchildSystem_(this).size()];
	Iterator iter = jdoGetchildSystem_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (ComputerSystem)iter.next();
	    i++;
	}
	return result;
    }

    /**
     * Same replace-then-fill rules as setDevices. Duplicates are kept.
     */
    public void setChildSystem(ComputerSystem[] childSystems) {
	jdoSetchildSystem_(this, new Vector<>());
	for (int i = 0; i < childSystems.length; i++) {
	    jdoGetchildSystem_(this).add(childSystems[i]);
	}
    }

    public boolean hasChildSystem() {
	return jdoGetchildSystem_(this) != null;
    }

    public boolean addChildSystem(ComputerSystem obj) {
	if (jdoGetchildSystem_(this) == null)
	    jdoSetchildSystem_(this, new Vector<>());
	if (!jdoGetchildSystem_(this).contains(obj)) {
	    jdoGetchildSystem_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasChildSystem turns true.
     */
    public boolean removeChildSystem(ComputerSystem obj) {
	if (jdoGetchildSystem_(this) == null)
	    jdoSetchildSystem_(this, new Vector<>());
	if (jdoGetchildSystem_(this).contains(obj)) {
	    jdoGetchildSystem_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public SnmpSystemGroup getSnmpSystemGroup() throws AttributeNotSetException {
	if (jdoGetsnmpSystemGroup_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsnmpSystemGroup_(this);
    }

    public void setSnmpSystemGroup(SnmpSystemGroup snmpSystemGroup) {
	// Only a SnmpSystemGroupJdo can be stored; any other implementation throws ClassCastException.
	// Null passes the cast and clears the attribute.
	jdoSetsnmpSystemGroup_(this, (SnmpSystemGroupJdo)snmpSystemGroup);
    }

    public boolean hasSnmpSystemGroup() {
	return jdoGetsnmpSystemGroup_(this) != null;
    }

    /**
     * Same copy and cast rules as getDevices.
     */
    public L2Interface[] getL2Interfaces() throws AttributeNotSetException {
	if (jdoGetl2Interfaces_(this) == null) throw new AttributeNotSetException();
	L2Interface result[] = new L2Interface[jdoGetl2Interfaces_(this).size()];
	Iterator iter = jdoGetl2Interfaces_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (L2Interface)iter.next();
	    i++;
	}
	return result;
    }

    public void setL2Interfaces(L2Interface[] l2Interfaces) {
	jdoSetl2Interfaces_(this, new Vector<>());
	for (int i = 0; i < l2Interfaces.length; i++) {
	    jdoGetl2Interfaces_(this).add(l2Interfaces[i]);
	}
    }

    public boolean hasL2Interfaces() {
	return jdoGetl2Interfaces_(this) != null;
    }

    public boolean addL2Interfaces(L2Interface obj) {
	if (jdoGetl2Interfaces_(this) == null)
	    jdoSetl2Interfaces_(this, new Vector<>());
	if (!jdoGetl2Interfaces_(this).contains(obj)) {
	    jdoGetl2Interfaces_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasL2Interfaces turns true.
     */
    public boolean removeL2Interfaces(L2Interface obj) {
	if (jdoGetl2Interfaces_(this) == null)
	    jdoSetl2Interfaces_(this, new Vector<>());
	if (jdoGetl2Interfaces_(this).contains(obj)) {
	    jdoGetl2Interfaces_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public String getManufacturer() throws AttributeNotSetException {
	if (jdoGetmanufacturer_(this) == null) 
	    throw new AttributeNotSetException();
	return jdoGetmanufacturer_(this);
    }

    public void setManufacturer(String manufacturer) {
	jdoSetmanufacturer_(this, manufacturer);
    }

    public boolean hasManufacturer() {
	return jdoGetmanufacturer_(this) != null;
    }

    /**
     * Null check before unboxing, as in getCPUDiesInstalled.
     */
    public int getCPUCoresInstalled() throws AttributeNotSetException {
	if (jdoGetCPUCoresInstalled_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUCoresInstalled_(this);
    }

    public void setCPUCoresInstalled(int cpuCoresInstalled) {
	jdoSetCPUCoresInstalled_(this, new Integer(cpuCoresInstalled));
    }

    public boolean hasCPUCoresInstalled() {
	return jdoGetCPUCoresInstalled_(this) != null;
    }

    public Controller[] getControllers() throws AttributeNotSetException {
	if (jdoGetcontrollers_(this) == null) throw new AttributeNotSetException();
	Controller result[] = new Controller[jdoGetcontrollers_(this).size()];
	Iterator iter = jdoGetcontrollers_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (Controller)iter.next();
	    i++;
	}
	return result;
    }

    public void setControllers(Controller[] controllers) {
	jdoSetcontrollers_(this, new Vector<>());
	for (int i = 0; i < controllers.length; i++) {
	    jdoGetcontrollers_(this).add(controllers[i]);
	}
    }

    public boolean hasControllers() {
	return jdoGetcontrollers_(this) != null;
    }

    public boolean addControllers(Controller obj){
	if (jdoGetcontrollers_(this) == null)
	    jdoSetcontrollers_(this, new Vector<>());
	if (!jdoGetcontrollers_(this).contains(obj)) {
	    jdoGetcontrollers_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasControllers turns true.
     */
    public boolean removeControllers(Controller obj) {
	if (jdoGetcontrollers_(this) == null)
	    jdoSetcontrollers_(this, new Vector<>());
	if (jdoGetcontrollers_(this).contains(obj)) {
	    jdoGetcontrollers_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Null check before unboxing the Long.
     */
    public long getCPUSpeed() throws AttributeNotSetException {
	if (jdoGetCPUSpeed_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUSpeed_(this);
    }

    public void setCPUSpeed(long cpuSpeed) {
	jdoSetCPUSpeed_(this, new Long(cpuSpeed));
    }

    public boolean hasCPUSpeed() {
	return jdoGetCPUSpeed_(this) != null;
    }

    public Memory getMemory() throws AttributeNotSetException {
	if (jdoGetmemory_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetmemory_(this);
    }

    public void setMemory(Memory memory) {
	// Only a MemoryJdo can be stored; another Memory implementation throws ClassCastException.
	// Null clears the attribute.
	jdoSetmemory_(this, (MemoryJdo)memory);
    }

    public boolean hasMemory() {
	return jdoGetmemory_(this) != null;
    }

    public SiteInfo getSiteInfo() throws AttributeNotSetException {
	if (jdoGetsiteInfo_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsiteInfo_(this);
    }

    public void setSiteInfo(SiteInfo siteInfo) {
	// Only a SiteInfoJdo is accepted. Null clears the attribute.
	jdoSetsiteInfo_(this, (SiteInfoJdo)siteInfo);
    }

    public boolean hasSiteInfo() {
	return jdoGetsiteInfo_(this) != null;
    }

    public String getFqdn() throws AttributeNotSetException {
	if (jdoGetfqdn_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetfqdn_(this);
    }

    public void setFqdn(String fqdn) {
	jdoSetfqdn_(this, fqdn);
    }

    public boolean hasFqdn() {
	return jdoGetfqdn_(this) != null;
    }

    public int getCPUCoresEnabled() throws AttributeNotSetException {
	if (jdoGetCPUCoresEnabled_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetCPUCoresEnabled_(this);
    }

    public void setCPUCoresEnabled(int cpuCoresEnabled) {
	jdoSetCPUCoresEnabled_(this, new Integer(cpuCoresEnabled));
    }

    public boolean hasCPUCoresEnabled() {
	return jdoGetCPUCoresEnabled_(this) != null;
    }

    public FCPort[] getFCPorts() throws AttributeNotSetException {
	if (jdoGetFCPorts_(this) == null) throw new AttributeNotSetException();
	FCPort result[] = new FCPort[jdoGetFCPorts_(this).size()];
	Iterator iter = jdoGetFCPorts_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (FCPort)iter.next();
	    i++;
	}
	return result;
    }

    public void setFCPorts(FCPort[] fcPorts) {
	jdoSetFCPorts_(this, new Vector<>());
	for (int i = 0; i < fcPorts.length; i++) {
	    jdoGetFCPorts_(this).add(fcPorts[i]);
	}
    }

    public boolean hasFCPorts() {
	return jdoGetFCPorts_(this) != null;
    }

    public boolean addFCPorts(FCPort obj) {
	if (jdoGetFCPorts_(this) == null)
	    jdoSetFCPorts_(this, new Vector<>());
	if (!jdoGetFCPorts_(this).contains(obj)) {
	    jdoGetFCPorts_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasFCPorts turns true.
     */
    public boolean removeFCPorts(FCPort obj) {
	if (jdoGetFCPorts_(this) == null)
	    jdoSetFCPorts_(this, new Vector<>());
	if (jdoGetFCPorts_(this).contains(obj)) {
	    jdoGetFCPorts_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public ComputerSystem getHostSystem() throws AttributeNotSetException {
	if (jdoGethostSystem_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGethostSystem_(this);
    }

    public void setHostSystem(ComputerSystem hostSystem) {
	// Only a ComputerSystemJdo is accepted as host. Null clears the attribute.
	jdoSethostSystem_(this, (ComputerSystemJdo)hostSystem);
    }

    public boolean hasHostSystem() {
	return jdoGethostSystem_(this) != null;
    }

    public OperatingSystem[] getOSInstalled() throws AttributeNotSetException {
	if (jdoGetOSInstalled_(this) == null) throw new AttributeNotSetException();
	OperatingSystem result[] = new OperatingSystem[jdoGetOSInstalled_(this).size()];
	Iterator iter = jdoGetOSInstalled_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (OperatingSystem)iter.next();
	    i++;
	}
	return result;
    }

    public void setOSInstalled(OperatingSystem[] osInstalled) {
	jdoSetOSInstalled_(this, new Vector<>());
	for (int i = 0; i < osInstalled.length; i++) {
	    jdoGetOSInstalled_(this).add(osInstalled[i]);
	}
    }

    public boolean hasOSInstalled() {
	return jdoGetOSInstalled_(this) != null;
    }

    public boolean addOSInstalled(OperatingSystem obj){
	if (jdoGetOSInstalled_(this) == null)
	    jdoSetOSInstalled_(this, new Vector<>());
	if (!jdoGetOSInstalled_(this).contains(obj)) {
	    jdoGetOSInstalled_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasOSInstalled turns true.
     */
    public boolean removeOSInstalled(OperatingSystem obj) {
	if (jdoGetOSInstalled_(this) == null)
	    jdoSetOSInstalled_(this, new Vector<>());
	if (jdoGetOSInstalled_(this).contains(obj)) {
	    jdoGetOSInstalled_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public PhysicalPackage getPhysicalPackage() throws AttributeNotSetException {
	if (jdoGetphysicalPackage_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetphysicalPackage_(this);
    }

    public void setPhysicalPackage(PhysicalPackage physicalPackage) {
	// Only a PhysicalPackageJdo is accepted. Null clears the attribute.
	jdoSetphysicalPackage_(this, (PhysicalPackageJdo)physicalPackage);
    }

    public boolean hasPhysicalPackage() {
	return jdoGetphysicalPackage_(this) != null;
    }

    /**
     * Null check before unboxing the Long.
     */
    public long getMemorySize() throws AttributeNotSetException {
	if (jdoGetmemorySize_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetmemorySize_(this);
    }

    public void setMemorySize(long memorySize) {
	jdoSetmemorySize_(this, new Long(memorySize));
    }

    public boolean hasMemorySize() {
	return jdoGetmemorySize_(this) != null;
    }

    public Function[] getFunctions() throws AttributeNotSetException {
	if (jdoGetfunctions_(this) == null) throw new AttributeNotSetException();
	Function result[] = new Function[jdoGetfunctions_(this).size()];
	Iterator iter = jdoGetfunctions_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (Function)iter.next();
	    i++;
	}
	return result;
    }

    public void setFunctions(Function[] functions) {
	jdoSetfunctions_(this, new Vector<>());
	for (int i = 0; i < functions.length; i++) {
	    jdoGetfunctions_(this).add(functions[i]);
	}
    }

    public boolean hasFunctions() {
	return jdoGetfunctions_(this) != null;
    }

    public boolean addFunctions(Function obj){
	if (jdoGetfunctions_(this) == null)
	    jdoSetfunctions_(this, new Vector<>());
	if (!jdoGetfunctions_(this).contains(obj)) {
	    jdoGetfunctions_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasFunctions turns true.
     */
    public boolean removeFunctions(Function obj) {
	if (jdoGetfunctions_(this) == null)
	    jdoSetfunctions_(this, new Vector<>());
	if (jdoGetfunctions_(this).contains(obj)) {
	    jdoGetfunctions_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public IpInterface[] getIpInterfaces() throws AttributeNotSetException {
	if (jdoGetipInterfaces_(this) == null) throw new AttributeNotSetException();
	IpInterface result[] = new IpInterface[jdoGetipInterfaces_(this).size()];
	Iterator iter = jdoGetipInterfaces_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (IpInterface)iter.next();
	    i++;
	}
	return result;
    }

    public void setIpInterfaces(IpInterface[] ipInterfaces) {
	jdoSetipInterfaces_(this, new Vector<>());
	for (int i = 0; i < ipInterfaces.length; i++) {
	    jdoGetipInterfaces_(this).add(ipInterfaces[i]);
	}
    }

    public boolean hasIpInterfaces() {
	return jdoGetipInterfaces_(this) != null;
    }

    public boolean addIpInterfaces(IpInterface obj) {
	if (jdoGetipInterfaces_(this) == null)
	    jdoSetipInterfaces_(this, new Vector<>());
	if (!jdoGetipInterfaces_(this).contains(obj)) {
	    jdoGetipInterfaces_(this).add(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * As with removeDevices, a null list becomes an empty one, so hasIpInterfaces turns true.
     */
    public boolean removeIpInterfaces(IpInterface obj) {
	if (jdoGetipInterfaces_(this) == null)
	    jdoSetipInterfaces_(this, new Vector<>());
	if (jdoGetipInterfaces_(this).contains(obj)) {
	    jdoGetipInterfaces_(this).remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public String getSignature() throws AttributeNotSetException {
	if (jdoGetsignature_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsignature_(this);
    }

    public void setSignature(String signature) {
	jdoSetsignature_(this, signature);
    }

    public boolean hasSignature() {
	return jdoGetsignature_(this) != null;
    }

    /**
     * Null check before unboxing the Float. For example, a stored 1.5f is returned as 1.5.
     */
    public float getProcessingCapacity() throws AttributeNotSetException {
	if (jdoGetprocessingCapacity_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetprocessingCapacity_(this);
    }

    public void setProcessingCapacity(float processingCapacity) {
	jdoSetprocessingCapacity_(this, new Float(processingCapacity));
    }

    public boolean hasProcessingCapacity() {
	return jdoGetprocessingCapacity_(this) != null;
    }

    public String getVMID() throws AttributeNotSetException {
	if (jdoGetVMID_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetVMID_(this);
    }

    public void setVMID(String vmid) {
	jdoSetVMID_(this, vmid);
    }

    public boolean hasVMID() {
	return jdoGetVMID_(this) != null;
    }

    public String getSystemId() throws AttributeNotSetException {
	if (jdoGetsystemId_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetsystemId_(this);
    }

    public void setSystemId(String systemId) {
	jdoSetsystemId_(this, systemId);
    }

    public boolean hasSystemId() {
	return jdoGetsystemId_(this) != null;
    }

    /**
     * A null name throws. An empty string is returned as set.
     */
    public String getName() throws AttributeNotSetException {
	if (jdoGetname_(this) == null)
	    throw new AttributeNotSetException();
	return jdoGetname_(this);
    }

    public void setName(String name) {
	jdoSetname_(this, name);
    }

    /**
     * Returns true if the 'Name' attribute is set.
     *
     * @return true if the 'Name' attribute is set.
     */
    public boolean hasName() {
        // Every has-method in this class uses the same rule: the attribute is set exactly when its
        // backing field is non-null. The matching getters throw AttributeNotSetException in
        // precisely the cases where these return false.
        return (this.jdoGetname_(this) != null);
    }

    /**
     * Returns the value of the 'config Contents' attribute
     *
     * @pre hasConfigContents()
     *
     * @return The value of the 'config Contents' attribute
     * @exception AttributeNotSetException
     */
    public LogicalContent[] getConfigContents() throws AttributeNotSetException {
        // A null backing list means "not set" and throws. An empty list counts as set and yields a
        // zero-length array.
        if (this.jdoGetconfigContents_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the list before the walk and is built new on each call. Writing
        // into the returned array leaves the stored list unchanged.
        LogicalContent[] r = new LogicalContent[this.jdoGetconfigContents_(this).size()];
        Iterator iter = this.jdoGetconfigContents_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            // Entries are cast back to LogicalContent. The add method only accepts that type, so
            // the cast holds for entries added here.
            r[i] = (LogicalContent) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'config Contents' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setConfigContents(LogicalContent[] items) {
        // The old list is discarded and replaced by a fresh Vector before copying. Unlike
        // addConfigContents, duplicates and null entries in items are kept as given. A null items
        // array throws NullPointerException after the field has already been replaced, leaving the
        // attribute set but empty.
        this.jdoSetconfigContents_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetconfigContents_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'config Contents' set is set.
     *
     * @return true if the 'config Contents' set is set.
     */
    public boolean hasConfigContents() {
        return (this.jdoGetconfigContents_(this) != null);
    }

    /**
     * Adds an object to the 'config Contents' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addConfigContents(LogicalContent obj) {
        // The list is created lazily, so the first add also makes hasConfigContents() return true.
        if (this.jdoGetconfigContents_(this) == null) {
            this.jdoSetconfigContents_(this, new Vector());
        }

        // Membership uses equals(), so an equal object already present is refused and false is
        // returned. This is the only place duplicates are screened out.
        if (!this.jdoGetconfigContents_(this).contains(obj)) {
            this.jdoGetconfigContents_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'config Contents' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeConfigContents(LogicalContent obj) {
        // Calling remove on an unset list creates an empty one. After that hasConfigContents()
        // returns true and getConfigContents() returns a zero-length array instead of throwing.
        if (this.jdoGetconfigContents_(this) == null) {
            this.jdoSetconfigContents_(this, new Vector());
        }

        // Vector.remove(Object) drops only the first element equal to obj. A list filled through
        // setConfigContents may hold duplicates, so an equal element can remain after a true
        // result.
        if (this.jdoGetconfigContents_(this).contains(obj)) {
            this.jdoGetconfigContents_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'primary MAC Address' attribute
     *
     * @pre hasPrimaryMACAddress()
     *
     * @return The value of the 'primary MAC Address' attribute
     * @exception AttributeNotSetException
     */
    public String getPrimaryMACAddress() throws AttributeNotSetException {
        if (this.jdoGetprimaryMACAddress_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetprimaryMACAddress_(this);
    }

    /**
     * Sets the 'primary MAC Address' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setPrimaryMACAddress(String value) {
        // A null value is stored as is and makes the attribute unset again, so
        // hasPrimaryMACAddress() returns false afterwards. The same holds for every String setter
        // in this class.
        this.jdoSetprimaryMACAddress_(this, value);
    }

    /**
     * Returns true if the 'primary MAC Address' attribute is set.
     *
     * @return true if the 'primary MAC Address' attribute is set.
     */
    public boolean hasPrimaryMACAddress() {
        return (this.jdoGetprimaryMACAddress_(this) != null);
    }

    /**
     * Returns the value of the 'ROM Version' attribute
     *
     * @pre hasROMVersion()
     *
     * @return The value of the 'ROM Version' attribute
     * @exception AttributeNotSetException
     */
    public String getROMVersion() throws AttributeNotSetException {
        if (this.jdoGetROMVersion_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetROMVersion_(this);
    }

    /**
     * Sets the 'ROM Version' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setROMVersion(String value) {
        this.jdoSetROMVersion_(this, value);
    }

    /**
     * Returns true if the 'ROM Version' attribute is set.
     *
     * @return true if the 'ROM Version' attribute is set.
     */
    public boolean hasROMVersion() {
        return (this.jdoGetROMVersion_(this) != null);
    }

    /**
     * Returns the value of the 'CPU Dies Enabled' attribute
     *
     * @pre hasCPUDiesEnabled()
     *
     * @return The value of the 'CPU Dies Enabled' attribute
     * @exception AttributeNotSetException
     */
    public int getCPUDiesEnabled() throws AttributeNotSetException {
        // The value is held as a boxed Integer, with null meaning "not set". This keeps a stored 0
        // distinct from an unset attribute.
        if (this.jdoGetCPUDiesEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCPUDiesEnabled_(this).intValue();
    }

    /**
     * Sets the 'CPU Dies Enabled' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCPUDiesEnabled(int value) {
        // Any int is boxed and stored with no range check, including 0 and negative values.
        this.jdoSetCPUDiesEnabled_(this, new Integer(value));
    }

    /**
     * Returns true if the 'CPU Dies Enabled' attribute is set.
     *
     * @return true if the 'CPU Dies Enabled' attribute is set.
     */
    public boolean hasCPUDiesEnabled() {
        return (this.jdoGetCPUDiesEnabled_(this) != null);
    }

    /**
     * Returns the value of the 'OS Running' attribute
     *
     * @pre hasOSRunning()
     *
     * @return The value of the 'OS Running' attribute
     * @exception AttributeNotSetException
     */
    public OperatingSystem getOSRunning() throws AttributeNotSetException {
        if (this.jdoGetOSRunning_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetOSRunning_(this);
    }

    /**
     * Sets the 'OS Running' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setOSRunning(OperatingSystem value) {
        // The cast to OperatingSystemJdo means any other OperatingSystem implementation fails with
        // ClassCastException. A null value passes the cast and clears the attribute.
        this.jdoSetOSRunning_(this, (OperatingSystemJdo) value);
    }

    /**
     * Returns true if the 'OS Running' attribute is set.
     *
     * @return true if the 'OS Running' attribute is set.
     */
    public boolean hasOSRunning() {
        return (this.jdoGetOSRunning_(this) != null);
    }

    /**
     * Returns the value of the 'SystemBoardUUID' attribute
     *
     * @pre hasSystemBoardUUID()
     *
     * @return The value of the 'SystemBoardUUID' attribute
     * @exception AttributeNotSetException
     */
    public String getSystemBoardUUID() throws AttributeNotSetException {
        if (this.jdoGetsystemBoardUUID_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetsystemBoardUUID_(this);
    }

    /**
     * Sets the 'SystemBoardUUID' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setSystemBoardUUID(String value) {
        this.jdoSetsystemBoardUUID_(this, value);
    }

    /**
     * Returns true if the 'SystemBoardUUID' attribute is set.
     *
     * @return true if the 'SystemBoardUUID' attribute is set.
     */
    public boolean hasSystemBoardUUID() {
        return (this.jdoGetsystemBoardUUID_(this) != null);
    }

    /**
     * Returns the value of the 'CPU Type' attribute
     *
     * @pre hasCPUType()
     *
     * @return The value of the 'CPU Type' attribute
     * @exception AttributeNotSetException
     */
    public String getCPUType() throws AttributeNotSetException {
        if (this.jdoGetCPUType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCPUType_(this);
    }

    /**
     * Sets the 'CPU Type' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCPUType(String value) {
        this.jdoSetCPUType_(this, value);
    }

    /**
     * Returns true if the 'CPU Type' attribute is set.
     *
     * @return true if the 'CPU Type' attribute is set.
     */
    public boolean hasCPUType() {
        return (this.jdoGetCPUType_(this) != null);
    }

    /**
     * Returns the value of the 'process Capacity Units' attribute
     *
     * @pre hasProcessCapacityUnits()
     *
     * @return The value of the 'process Capacity Units' attribute
     * @exception AttributeNotSetException
     */
    public int getProcessCapacityUnits() throws AttributeNotSetException {
        if (this.jdoGetprocessCapacityUnits_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetprocessCapacityUnits_(this).intValue();
    }

    /**
     * Sets the 'process Capacity Units' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setProcessCapacityUnits(int value) {
        this.jdoSetprocessCapacityUnits_(this, new Integer(value));
    }

    /**
     * Returns true if the 'process Capacity Units' attribute is set.
     *
     * @return true if the 'process Capacity Units' attribute is set.
     */
    public boolean hasProcessCapacityUnits() {
        return (this.jdoGetprocessCapacityUnits_(this) != null);
    }

    /**
     * Returns the value of the 'num CPUs' attribute
     *
     * @pre hasNumCPUs()
     *
     * @return The value of the 'num CPUs' attribute
     * @exception AttributeNotSetException
     */
    public int getNumCPUs() throws AttributeNotSetException {
        if (this.jdoGetnumCPUs_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetnumCPUs_(this).intValue();
    }

    /**
     * Sets the 'num CPUs' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setNumCPUs(int value) {
        this.jdoSetnumCPUs_(this, new Integer(value));
    }

    /**
     * Returns true if the 'num CPUs' attribute is set.
     *
     * @return true if the 'num CPUs' attribute is set.
     */
    public boolean hasNumCPUs() {
        return (this.jdoGetnumCPUs_(this) != null);
    }

    /**
     * Returns the value of the 'type' attribute
     *
     * @pre hasType()
     *
     * @return The value of the 'type' attribute
     * @exception AttributeNotSetException
     */
    public String getType() throws AttributeNotSetException {
        if (this.jdoGettype_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGettype_(this);
    }

    /**
     * Sets the 'type' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setType(String value) {
        this.jdoSettype_(this, value);
    }

    /**
     * Returns true if the 'type' attribute is set.
     *
     * @return true if the 'type' attribute is set.
     */
    public boolean hasType() {
        return (this.jdoGettype_(this) != null);
    }

    /**
     * Returns the value of the 'file Systems' attribute
     *
     * @pre hasFileSystems()
     *
     * @return The value of the 'file Systems' attribute
     * @exception AttributeNotSetException
     */
    public FileSystem[] getFileSystems() throws AttributeNotSetException {
        if (this.jdoGetfileSystems_(this) == null) {
            throw new AttributeNotSetException();
        }

        // Same rules as getConfigContents: a null list throws, an empty list gives a zero-length
        // array, and each call returns a new array.
        FileSystem[] r = new FileSystem[this.jdoGetfileSystems_(this).size()];
        Iterator iter = this.jdoGetfileSystems_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (FileSystem) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'file Systems' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setFileSystems(FileSystem[] items) {
        // Replaces the whole list. Duplicates and nulls in items are kept, and a null array throws
        // after the field has been reset to an empty Vector.
        this.jdoSetfileSystems_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetfileSystems_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'file Systems' set is set.
     *
     * @return true if the 'file Systems' set is set.
     */
    public boolean hasFileSystems() {
        return (this.jdoGetfileSystems_(this) != null);
    }

    /**
     * Adds an object to the 'file Systems' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addFileSystems(FileSystem obj) {
        if (this.jdoGetfileSystems_(this) == null) {
            this.jdoSetfileSystems_(this, new Vector());
        }

        // The equals()-based check refuses a file system already present and returns false.
        if (!this.jdoGetfileSystems_(this).contains(obj)) {
            this.jdoGetfileSystems_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'file Systems' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeFileSystems(FileSystem obj) {
        // Removing from an unset list leaves it set but empty, so hasFileSystems() becomes true.
        if (this.jdoGetfileSystems_(this) == null) {
            this.jdoSetfileSystems_(this, new Vector());
        }

        if (this.jdoGetfileSystems_(this).contains(obj)) {
            // Only the first equal entry is removed, so duplicates stored by setFileSystems can
            // remain.
            this.jdoGetfileSystems_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'architecture' attribute
     *
     * @pre hasArchitecture()
     *
     * @return The value of the 'architecture' attribute
     * @exception AttributeNotSetException
     */
    public String getArchitecture() throws AttributeNotSetException {
        if (this.jdoGetarchitecture_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetarchitecture_(this);
    }

    /**
     * Sets the 'architecture' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setArchitecture(String value) {
        this.jdoSetarchitecture_(this, value);
    }

    /**
     * Returns true if the 'architecture' attribute is set.
     *
     * @return true if the 'architecture' attribute is set.
     */
    public boolean hasArchitecture() {
        return (this.jdoGetarchitecture_(this) != null);
    }

    /**
     * Returns the value of the 'CPU ' attribute
     *
     * @pre hasCPU()
     *
     * @return The value of the 'CPU ' attribute
     * @exception AttributeNotSetException
     */
    public CPU getCPU() throws AttributeNotSetException {
        if (this.jdoGetCPU_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCPU_(this);
    }

    /**
     * Sets the 'CPU ' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCPU(CPU value) {
        // The cast to CPUJdo means any other CPU implementation fails with ClassCastException. A
        // null value passes the cast and clears the attribute.
        this.jdoSetCPU_(this, (CPUJdo) value);
    }

    /**
     * Returns true if the 'CPU ' attribute is set.
     *
     * @return true if the 'CPU ' attribute is set.
     */
    public boolean hasCPU() {
        return (this.jdoGetCPU_(this) != null);
    }

    /**
     * Returns the value of the 'serial Number' attribute
     *
     * @pre hasSerialNumber()
     *
     * @return The value of the 'serial Number' attribute
     * @exception AttributeNotSetException
     */
    public String getSerialNumber() throws AttributeNotSetException {
        if (this.jdoGetserialNumber_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetserialNumber_(this);
    }

    /**
     * Sets the 'serial Number' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setSerialNumber(String value) {
        this.jdoSetserialNumber_(this, value);
    }

    /**
     * Returns true if the 'serial Number' attribute is set.
     *
     * @return true if the 'serial Number' attribute is set.
     */
    public boolean hasSerialNumber() {
        return (this.jdoGetserialNumber_(this) != null);
    }

    /**
     * Returns the value of the 'is VMID an LPAR?' attribute
     *
     * @pre hasIsVMIDanLPAR()
     *
     * @return The value of the 'is VMID an LPAR?' attribute
     * @exception AttributeNotSetException
     */
    public boolean getIsVMIDanLPAR() throws AttributeNotSetException {
        // The value is held as a boxed Boolean, with null meaning "not set", so a stored false is
        // distinct from an unset attribute.
        if (this.jdoGetisVMIDanLPAR_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetisVMIDanLPAR_(this).booleanValue();
    }

    /**
     * Sets the 'is VMID an LPAR?' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setIsVMIDanLPAR(boolean value) {
        // Once set, this attribute stays set, because a primitive boolean cannot be turned back
        // into null through this setter.
        this.jdoSetisVMIDanLPAR_(this, new Boolean(value));
    }

    /**
     * Returns true if the 'is VMID an LPAR?' attribute is set.
     *
     * @return true if the 'is VMID an LPAR?' attribute is set.
     */
    public boolean hasIsVMIDanLPAR() {
        return (this.jdoGetisVMIDanLPAR_(this) != null);
    }

    /**
     * Returns the value of the 'Report files' attribute
     *
     * @pre hasZReportfiles()
     *
     * @return The value of the 'Report files' attribute
     * @exception AttributeNotSetException
     */
    public ZReportFile[] getZReportfiles() throws AttributeNotSetException {
        if (this.jdoGetZReportfiles_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A null list throws; an empty one yields a zero-length array, built new on each call.
        ZReportFile[] r = new ZReportFile[this.jdoGetZReportfiles_(this).size()];
        Iterator iter = this.jdoGetZReportfiles_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (ZReportFile) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'Report files' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setZReportfiles(ZReportFile[] items) {
        // Replaces the whole list, keeping duplicates and nulls from items. A null array throws
        // after the reset.
        this.jdoSetZReportfiles_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetZReportfiles_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'Report files' set is set.
     *
     * @return true if the 'Report files' set is set.
     */
    public boolean hasZReportfiles() {
        return (this.jdoGetZReportfiles_(this) != null);
    }

    /**
     * Adds an object to the 'Report files' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addZReportfiles(ZReportFile obj) {
        if (this.jdoGetZReportfiles_(this) == null) {
            this.jdoSetZReportfiles_(this, new Vector());
        }

        if (!this.jdoGetZReportfiles_(this).contains(obj)) {
            this.jdoGetZReportfiles_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'Report files' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeZReportfiles(ZReportFile obj) {
        // Removing from an unset list leaves it set but empty, so hasZReportfiles() becomes true.
        if (this.jdoGetZReportfiles_(this) == null) {
            this.jdoSetZReportfiles_(this, new Vector());
        }

        if (this.jdoGetZReportfiles_(this).contains(obj)) {
            // Only the first equal entry is removed.
            this.jdoGetZReportfiles_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'auto Start' attribute
     *
     * @pre hasAutoStart()
     *
     * @return The value of the 'auto Start' attribute
     * @exception AttributeNotSetException
     */
    public boolean getAutoStart() throws AttributeNotSetException {
        if (this.jdoGetautoStart_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetautoStart_(this).booleanValue();
    }

    /**
     * Sets the 'auto Start' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setAutoStart(boolean value) {
        this.jdoSetautoStart_(this, new Boolean(value));
    }

    /**
     * Returns true if the 'auto Start' attribute is set.
     *
     * @return true if the 'auto Start' attribute is set.
     */
    public boolean hasAutoStart() {
        return (this.jdoGetautoStart_(this) != null);
    }

    /**
     * Returns the value of the 'CDP Device ID' attribute
     *
     * @pre hasCdpDeviceId()
     *
     * @return The value of the 'CDP Device ID' attribute
     * @exception AttributeNotSetException
     */
    public String getCdpDeviceId() throws AttributeNotSetException {
        if (this.jdoGetcdpDeviceId_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetcdpDeviceId_(this);
    }

    /**
     * Sets the 'CDP Device ID' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setCdpDeviceId(String value) {
        this.jdoSetcdpDeviceId_(this, value);
    }

    /**
     * Returns true if the 'CDP Device ID' attribute is set.
     *
     * @return true if the 'CDP Device ID' attribute is set.
     */
    public boolean hasCdpDeviceId() {
        return (this.jdoGetcdpDeviceId_(this) != null);
    }

    /**
     * Returns the value of the 'model' attribute
     *
     * @pre hasModel()
     *
     * @return The value of the 'model' attribute
     * @exception AttributeNotSetException
     */
    public String getModel() throws AttributeNotSetException {
        if (this.jdoGetmodel_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetmodel_(this);
    }

    /**
     * Sets the 'model' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setModel(String value) {
        this.jdoSetmodel_(this, value);
    }

    /**
     * Returns true if the 'model' attribute is set.
     *
     * @return true if the 'model' attribute is set.
     */
    public boolean hasModel() {
        return (this.jdoGetmodel_(this) != null);
    }

    /**
     * Returns the value of the 'protocol Controllers' attribute
     *
     * @pre hasProtocolControllers()
     *
     * @return The value of the 'protocol Controllers' attribute
     * @exception AttributeNotSetException
     */
    public ProtocolController[] getProtocolControllers() throws AttributeNotSetException {
        if (this.jdoGetprotocolControllers_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A null list throws; an empty one yields a zero-length array, built new on each call.
        ProtocolController[] r = new ProtocolController[this.jdoGetprotocolControllers_(this).size()];
        Iterator iter = this.jdoGetprotocolControllers_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (ProtocolController) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'protocol Controllers' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setProtocolControllers(ProtocolController[] items) {
        // Replaces the whole list, keeping duplicates and nulls from items. A null array throws
        // after the reset.
        this.jdoSetprotocolControllers_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetprotocolControllers_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'protocol Controllers' set is set.
     *
     * @return true if the 'protocol Controllers' set is set.
     */
    public boolean hasProtocolControllers() {
        return (this.jdoGetprotocolControllers_(this) != null);
    }

    /**
     * Adds an object to the 'protocol Controllers' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addProtocolControllers(ProtocolController obj) {
        if (this.jdoGetprotocolControllers_(this) == null) {
            this.jdoSetprotocolControllers_(this, new Vector());
        }

        if (!this.jdoGetprotocolControllers_(this).contains(obj)) {
            this.jdoGetprotocolControllers_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'protocol Controllers' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeProtocolControllers(ProtocolController obj) {
        // Removing from an unset list leaves it set but empty, so hasProtocolControllers() becomes
        // true.
        if (this.jdoGetprotocolControllers_(this) == null) {
            this.jdoSetprotocolControllers_(this, new Vector());
        }

        if (this.jdoGetprotocolControllers_(this).contains(obj)) {
            // Only the first equal entry is removed.
            this.jdoGetprotocolControllers_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'Virtual' attribute
     *
     * @pre hasVirtual()
     *
     * @return The value of the 'Virtual' attribute
     * @exception AttributeNotSetException
     */
    public boolean getVirtual() throws AttributeNotSetException {
        if (this.jdoGetvirtual_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetvirtual_(this).booleanValue();
    }

    /**
     * Sets the 'Virtual' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setVirtual(boolean value) {
        this.jdoSetvirtual_(this, new Boolean(value));
    }

    /**
     * Returns true if the 'Virtual' attribute is set.
     *
     * @return true if the 'Virtual' attribute is set.
     */
    public boolean hasVirtual() {
        return (this.jdoGetvirtual_(this) != null);
    }

    /**
     * Returns the value of the 'roles' attribute
     *
     * @pre hasRoles()
     *
     * @return The value of the 'roles' attribute
     * @exception AttributeNotSetException
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (this.jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }

        // A null list throws; an empty one yields a zero-length array, built new on each call.
        Role[] r = new Role[this.jdoGetroles_(this).size()];
        Iterator iter = this.jdoGetroles_(this).iterator();
        int i = 0;

        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }

        return r;
    }

    /**
     * Sets the 'roles' attribute to <code>items</code>.
     *
     * @param items The value to set.
     */
    public void setRoles(Role[] items) {
        // Replaces the whole list, keeping duplicates and nulls from items. A null array throws
        // after the reset.
        this.jdoSetroles_(this, new Vector());

        for (int i = 0; i < items.length; i++) {
            this.jdoGetroles_(this).add(items[i]);
        }
    }

    /**
     * Returns true if the 'roles' set is set.
     *
     * @return true if the 'roles' set is set.
     */
    public boolean hasRoles() {
        return (this.jdoGetroles_(this) != null);
    }

    /**
     * Adds an object to the 'roles' set.
     *
     * @param obj The object to add.
     * @return boolean false if object is already in the array, true if was added.
     */
    public boolean addRoles(Role obj) {
        if (this.jdoGetroles_(this) == null) {
            this.jdoSetroles_(this, new Vector());
        }

        // The equals()-based check refuses a role already present and returns false.
        if (!this.jdoGetroles_(this).contains(obj)) {
            this.jdoGetroles_(this).add(obj);

            return true;
        }

        return false;
    }

    /**
     * Removes an object from the 'roles' set.
     *
     * @param obj The object to remove.
     * @return boolean false if object is not in the array, true if was removed.
     */
    public boolean removeRoles(Role obj) {
        // Removing from an unset list leaves it set but empty, so hasRoles() becomes true.
        if (this.jdoGetroles_(this) == null) {
            this.jdoSetroles_(this, new Vector());
        }

        if (this.jdoGetroles_(this).contains(obj)) {
            // Only the first equal entry is removed, so duplicates stored by setRoles can remain.
            this.jdoGetroles_(this).remove(obj);

            return true;
        }

        return false;
    }

    /**
     * Returns the value of the 'managed System Name' attribute
     *
     * @pre hasManagedSystemName()
     *
     * @return The value of the 'managed System Name' attribute
     * @exception AttributeNotSetException
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (this.jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetmanagedSystemName_(this);
    }

    /**
     * Sets the 'managed System Name' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setManagedSystemName(String value) {
        this.jdoSetmanagedSystemName_(this, value);
    }

    /**
     * Returns true if the 'managed System Name' attribute is set.
     *
     * @return true if the 'managed System Name' attribute is set.
     */
    public boolean hasManagedSystemName() {
        return (this.jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * Returns the value of the 'object Type' attribute
     *
     * @pre hasObjectType()
     *
     * @return The value of the 'object Type' attribute
     * @exception AttributeNotSetException
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (this.jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetobjectType_(this);
    }

    /**
     * Sets the 'object Type' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    @Override
    public void setObjectType(String value) {
        this.jdoSetobjectType_(this, value);
    }

    /**
     * Returns true if the 'object Type' attribute is set.
     *
     * @return true if the 'object Type' attribute is set.
     */
    @Override
    public boolean hasObjectType() {
        return (this.jdoGetobjectType_(this) != null);
    }

    /**
     * Returns the value of the 'extended Attributes' attribute
     *
     * @pre hasExtendedAttributes()
     *
     * @return The value of the 'extended Attributes' attribute
     * @exception AttributeNotSetException
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (this.jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetextendedAttributes_(this);
    }

    /**
     * Sets the 'extended Attributes' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setExtendedAttributes(byte[] value) {
        // A null array clears the attribute. A zero-length array counts as set, so
        // getExtendedAttributes() returns it rather than throwing.
        this.jdoSetextendedAttributes_(this, value);
    }

    /**
     * Returns true if the 'extended Attributes' attribute is set.
     *
     * @return true if the 'extended Attributes' attribute is set.
     */
    public boolean hasExtendedAttributes() {
        return (this.jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Returns the value of the 'bidi Flag' attribute
     *
     * @pre hasBidiFlag()
     *
     * @return The value of the 'bidi Flag' attribute
     * @exception AttributeNotSetException
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (this.jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Sets the 'bidi Flag' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setBidiFlag(int value) {
        // Boxed without range checks. Null in the field means "not set", so a stored 0 is distinct
        // from unset.
        this.jdoSetbidiFlag_(this, new Integer(value));
    }

    /**
     * Returns true if the 'bidi Flag' attribute is set.
     *
     * @return true if the 'bidi Flag' attribute is set.
     */
    public boolean hasBidiFlag() {
        return (this.jdoGetbidiFlag_(this) != null);
    }

    /**
     * Returns the value of the 'description' attribute
     *
     * @pre hasDescription()
     *
     * @return The value of the 'description' attribute
     * @exception AttributeNotSetException
     */
    public String getDescription() throws AttributeNotSetException {
        if (this.jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetdescription_(this);
    }

    /**
     * Sets the 'description' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setDescription(String value) {
        this.jdoSetdescription_(this, value);
    }

    /**
     * Returns true if the 'description' attribute is set.
     *
     * @return true if the 'description' attribute is set.
     */
    public boolean hasDescription() {
        return (this.jdoGetdescription_(this) != null);
    }

    /**
     * Returns the 'cmdb Source' attribute value
     *
     * @pre hasCmdbSource()
     * @return The 'cmdb Source' attribute
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (this.jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        try {
            // The string is parsed afresh on each call. A parse failure is logged with key
            // "Jdo.E.2" and the offending text, then surfaces as AttributeNotSetException. For a
            // malformed value hasCmdbSource() is true even though this getter throws.
            return new Guid(this.jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { this.jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the 'cmdb Source' attribute
     *
     * @param guid
     */
    @Override
    public void setCmdbSource(Guid guid) {
        // Stored as the Guid's string form and parsed back by the getter. A null argument throws
        // NullPointerException, so this setter cannot unset the attribute.
        this.jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * Returns true if the 'cmdb Source' attribute is set
     *
     * @post true if the 'cmdb Source' attribute is set
     * @return boolean
     */
    public boolean hasCmdbSource() {
        // Only checks that a string is stored, not that it is a well-formed Guid, so this can be
        // true while getCmdbSource() throws.
        return (this.jdoGetcmdbSource_(this) != null);
    }

    /**
     * Returns the 'guid' attribute value
     *
     * @pre hasGuid()
     * @return The 'guid' attribute
     * @throws AttributeNotSetException
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (this.jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }

        try {
            // The stored guid string is parsed into a new Guid object on every call. A string that
            // does not parse is logged under message key "Jdo.E.2", together with the raw text,
            // and then reported as AttributeNotSetException. Callers therefore cannot tell a
            // malformed guid from a missing one, while hasGuid() still returns true for it.
            return new Guid(this.jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object[] { this.jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the 'guid' attribute
     *
     * @param guid
     */
    public void setGuid(Guid guid) {
        // Stores the textual form from toString(), which getGuid() parses back. A null guid throws
        // NullPointerException before anything is stored, so this setter cannot clear the
        // attribute.
        this.jdoSetguid_(this, guid.toString());
    }

    /**
     * Returns true if the 'guid' attribute is set
     *
     * @post true if the 'guid' attribute is set
     * @return boolean
     */
    public boolean hasGuid() {
        // Only checks that a guid string is stored, not that it parses, so this can be true while
        // getGuid() throws.
        return (this.jdoGetguid_(this) != null);
    }

    /**
     * Returns the value of the 'CDM Source' attribute
     *
     * @pre hasCDMSource()
     *
     * @return The value of the 'CDM Source' attribute
     * @exception AttributeNotSetException
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (this.jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetCDMSource_(this);
    }

    /**
     * Sets the 'CDM Source' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    @Override
    public void setCDMSource(String value) {
        this.jdoSetCDMSource_(this, value);
    }

    /**
     * Returns true if the 'CDM Source' attribute is set.
     *
     * @return true if the 'CDM Source' attribute is set.
     */
    public boolean hasCDMSource() {
        return (this.jdoGetCDMSource_(this) != null);
    }

    /**
     * Returns the value of the 'admin State' attribute
     *
     * @pre hasAdminState()
     *
     * @return The value of the 'admin State' attribute
     * @exception AttributeNotSetException
     */
    public int getAdminState() throws AttributeNotSetException {
        if (this.jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetadminState_(this).intValue();
    }

    /**
     * Sets the 'admin State' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setAdminState(int value) {
        // Boxed without range checks. Because this setter takes an int, it cannot return the
        // attribute to the unset state.
        this.jdoSetadminState_(this, new Integer(value));
    }

    /**
     * Returns true if the 'admin State' attribute is set.
     *
     * @return true if the 'admin State' attribute is set.
     */
    public boolean hasAdminState() {
        return (this.jdoGetadminState_(this) != null);
    }

    /**
     * Returns the value of the 'source Token' attribute
     *
     * @pre hasSourceToken()
     *
     * @return The value of the 'source Token' attribute
     * @exception AttributeNotSetException
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (this.jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetsourceToken_(this);
    }

    /**
     * Sets the 'source Token' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setSourceToken(String value) {
        this.jdoSetsourceToken_(this, value);
    }

    /**
     * Returns true if the 'source Token' attribute is set.
     *
     * @return true if the 'source Token' attribute is set.
     */
    public boolean hasSourceToken() {
        return (this.jdoGetsourceToken_(this) != null);
    }

    /**
     * Returns the value of the 'context Ip' attribute
     *
     * @pre hasContextIp()
     *
     * @return The value of the 'context Ip' attribute
     * @exception AttributeNotSetException
     */
    public String getContextIp() throws AttributeNotSetException {
        if (this.jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetcontextIp_(this);
    }

    /**
     * Sets the 'context Ip' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setContextIp(String value) {
        this.jdoSetcontextIp_(this, value);
    }

    /**
     * Returns true if the 'context Ip' attribute is set.
     *
     * @return true if the 'context Ip' attribute is set.
     */
    public boolean hasContextIp() {
        return (this.jdoGetcontextIp_(this) != null);
    }

    /**
     * Returns the 'label' attribute value
     *
     * @pre hasLabel()
     * @return The 'label' attribute
     * @throws AttributeNotSetException
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if (this.jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetlabel_(this);
    }

    /**
     * Sets the 'label' attribute
     *
     * @param label
     */
    @Override
    public void setLabel(String label) {
        this.jdoSetlabel_(this, label);
    }

    /**
     * Returns true if the 'label' attribute is set
     *
     * @post true if the 'label' attribute is set
     * @return boolean
     */
    @Override
    public boolean hasLabel() {
        return (this.jdoGetlabel_(this) != null);
    }

    /**
     * Returns the value of the 'Bidi Format' attribute
     *
     * @pre hasBidiFormat()
     *
     * @return The value of the 'Bidi Format' attribute
     * @exception AttributeNotSetException
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (this.jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetbidiFormat_(this);
    }

    /**
     * Sets the 'Bidi Format' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setBidiFormat(String value) {
        this.jdoSetbidiFormat_(this, value);
    }

    /**
     * Returns true if the 'Bidi Format' attribute is set.
     *
     * @return true if the 'Bidi Format' attribute is set.
     */
    public boolean hasBidiFormat() {
        return (this.jdoGetbidiFormat_(this) != null);
    }

    /**
     * Returns the value of the 'config Last Update' attribute
     *
     * @pre hasConfigLastUpdate()
     *
     * @return The value of the 'config Last Update' attribute
     * @exception AttributeNotSetException
     */
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if (this.jdoGetconfigLastUpdate_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetconfigLastUpdate_(this);
    }

    /**
     * Sets the 'config Last Update' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setConfigLastUpdate(String value) {
        this.jdoSetconfigLastUpdate_(this, value);
    }

    /**
     * Returns true if the 'config Last Update' attribute is set.
     *
     * @return true if the 'config Last Update' attribute is set.
     */
    public boolean hasConfigLastUpdate() {
        return (this.jdoGetconfigLastUpdate_(this) != null);
    }

    /**
     * Returns the value of the 'asset Tag' attribute
     *
     * @pre hasAssetTag()
     *
     * @return The value of the 'asset Tag' attribute
     * @exception AttributeNotSetException
     */
    public String getAssetTag() throws AttributeNotSetException {
        if (this.jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetassetTag_(this);
    }

    /**
     * Sets the 'asset Tag' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setAssetTag(String value) {
        this.jdoSetassetTag_(this, value);
    }

    /**
     * Returns true if the 'asset Tag' attribute is set.
     *
     * @return true if the 'asset Tag' attribute is set.
     */
    public boolean hasAssetTag() {
        return (this.jdoGetassetTag_(this) != null);
    }

    /**
     * Returns the value of the 'lifecycle State' attribute
     *
     * @pre hasLifecycleState()
     *
     * @return The value of the 'lifecycle State' attribute
     * @exception AttributeNotSetException
     */
    public int getLifecycleState() throws AttributeNotSetException {
        if (this.jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return this.jdoGetlifecycleState_(this).intValue();
    }

    /**
     * Sets the 'lifecycle State' attribute to <code>value</code>.
     *
     * @param value The value to set.
     */
    public void setLifecycleState(int value) {
        // Boxed without range checks. Because this setter takes an int, it cannot return the
        // attribute to the unset state.
        this.jdoSetlifecycleState_(this, new Integer(value));
    }

    /**
     * Returns true if the 'lifecycle State' attribute is set.
     *
     * @return true if the 'lifecycle State' attribute is set.
     */
    public boolean hasLifecycleState() {
        return (this.jdoGetlifecycleState_(this) != null);
    }

	public long getLastAuditTime() throws AttributeNotSetException {
		// A null stored value means the attribute is unset. The getter throws instead of returning
		// a default, so 0 stays a legal audit time distinct from unset. Call hasLastAuditTime
		// first to avoid the exception.
		if (jdoGetlastAuditTime_(this) == null)
			throw new AttributeNotSetException();
		else
			return (jdoGetlastAuditTime_(this)).longValue();
	}

	/**
	 * Sets the last audit time for the system
	 * @param value the last audit time
	 **/
	public void setLastAuditTime(long value) {
		// Every long, including 0 and negative values, is stored as a non-null Long. After this
		// call hasLastAuditTime is true, and this setter cannot clear the attribute.
		jdoSetlastAuditTime_(this, new Long(value));
	}

	/**
	 * Reports whether the last audit time is set.
	 * @return true if the last audit time is set, or false otherwise.
	 */
	public boolean hasLastAuditTime() {
		// True exactly when getLastAuditTime would return without throwing.
		return jdoGetlastAuditTime_(this) != null;
	}

	public String getAssetID() throws AttributeNotSetException {
		// An empty string is a non-null value and counts as set. Only null makes this throw.
		if (jdoGetassetID_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetassetID_(this);
	}

	/**
	 * Sets the asset identifier for the system
	 * @param value the asset identifier
	 **/
	public void setAssetID(String value) {
		// Passing null stores null, which makes hasAssetID false and getAssetID throw, so this
		// setter can clear the attribute.
		jdoSetassetID_(this, value);
	}

	/**
	 * Reports whether the asset identifier is set.
	 * @return true if the asset identifier is set, or false otherwise.
	 */
	public boolean hasAssetID() {
		// True exactly when getAssetID would return without throwing.
		return jdoGetassetID_(this) != null;
	}

	public String getCICategory() throws AttributeNotSetException {
		// Only null counts as unset here. An empty category is returned as is.
		if (jdoGetCICategory_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetCICategory_(this);
	}

	/**
	 * Sets the CI category for the system
	 * @param value the CI category
	 **/
	public void setCICategory(String value) {
		// As with setAssetID, a null value clears the attribute, so hasCICategory then reports
		// false.
		jdoSetCICategory_(this, value);
	}

	/**
	 * Reports whether the CI category is set.
	 * @return true if the CI category is set, or false otherwise.
	 */
	public boolean hasCICategory() {
		// True exactly when getCICategory would return without throwing.
		return jdoGetCICategory_(this) != null;
	}

	public long getLastLifecycleStateTime() throws AttributeNotSetException {
		// A null stored value means unset, so 0 is still returned as a real time once it has been
		// set.
		if (jdoGetlastLifecycleStateTime_(this) == null)
			throw new AttributeNotSetException();
		else
			return (jdoGetlastLifecycleStateTime_(this)).longValue();
	}

	/**
	 * Sets the last lifecycle state time for the system
	 * @param value the last lifecycle state time
	 **/
	public void setLastLifecycleStateTime(long value) {
		// Any long value marks the attribute set. Boxing stores a new Long for each call.
		jdoSetlastLifecycleStateTime_(this, new Long(value));
	}

	/**
	 * Reports whether the last lifecycle state time is set.
	 * @return true if the last lifecycle state time is set, or false otherwise.
	 */
	public boolean hasLastLifecycleStateTime() {
		// True exactly when getLastLifecycleStateTime would return without throwing.
		return jdoGetlastLifecycleStateTime_(this) != null;
	}

	public OrganizationalEntity getPrimaryOwner()
			throws AttributeNotSetException {
		// The owner is returned as stored, as the OrganizationalEntityJdo set through
		// setPrimaryOwner.
		if (jdoGetprimaryOwner_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetprimaryOwner_(this);
	}

	/**
	 * Sets the primary owner for the system
	 * @param value the primary owner
	 **/
	public void setPrimaryOwner(OrganizationalEntity value) {
		// The cast requires an OrganizationalEntityJdo. Any other OrganizationalEntity
		// implementation fails with ClassCastException. A null argument passes the cast and leaves
		// hasPrimaryOwner false.
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) value);
	}

	/**
	 * Reports whether the primary owner is set.
	 * @return true if the primary owner is set, or false otherwise.
	 */
	public boolean hasPrimaryOwner() {
		// True exactly when getPrimaryOwner would return without throwing.
		return jdoGetprimaryOwner_(this) != null;
	}

	public int getLastAuditState() throws AttributeNotSetException {
		// A null stored value means unset, so a stored state of 0 is returned, not treated as
		// missing.
		if (jdoGetlastAuditState_(this) == null)
			throw new AttributeNotSetException();
		else
			return (jdoGetlastAuditState_(this)).intValue();
	}

	/**
	 * Sets the last audit state for the system
	 * @param value the last audit state
	 **/
	public void setLastAuditState(int value) {
		// Any int, including 0, marks the attribute set.
		jdoSetlastAuditState_(this, new Integer(value));
	}

	/**
	 * Reports whether the last audit state is set.
	 * @return true if the last audit state is set, or false otherwise.
	 */
	public boolean hasLastAuditState() {
		// True exactly when getLastAuditState would return without throwing.
		return jdoGetlastAuditState_(this) != null;
	}

	/**
	 * Returns all ComputerSystems objects
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean isActive) {
		// The query runs on the context's persistence manager and is limited to the context's
		// version. Results therefore depend on the version the context carries.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ComputerSystemJdo.class, ctx.getVersion(), isActive, pm);
	}

	/**
	 * Get all ComputerSystems with the run id of the request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean isActive) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The request context must be present, because its run id is read here. Results are
		// limited to both the context's version and that run id.
		return getAllWithRunId(ComputerSystemJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), isActive, pm);
	}

	/**
	 * Garbage collect ComputerSystemJdo objects of the context's version
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// The cleanup is limited to ComputerSystemJdo objects of the context's version. Objects of
		// other versions are not touched by this call.
		gcJdo(ComputerSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Collects the attributes that are set into a map keyed by attribute name.
	 */
	@Override
	public Map getAllAttributes() {
		// Every attribute that reports itself set is added under a case-sensitive key spelled
		// exactly as the code writes it, such as "CPUSpeed", "fqdn" or "VMID", so readers must use
		// these strings exactly. Unset attributes are left out, so a missing key means unset, not
		// null. The capacity of 13 is only a starting size and the map grows as the much larger
		// set of entries is added.
		Map attrMap = new HashMap(13);
		// The deleted and version entries are added without a has check, so these keys are present
		// in every map this method returns.
		attrMap.put("deleted", new Boolean(getDeleted()));
		attrMap.put("version", new Long(getVersion()));
		// Each attribute sits in its own try block, so an AttributeNotSetException from one getter
		// is logged and drops only that key while the rest are still collected. The has check
		// comes first, so the catch runs only when the has and get methods disagree.
		try {
			if (hasDevices()) {
				attrMap.put("devices", getDevices());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUDiesInstalled()) {
				// Primitive attributes are stored boxed as Integer, Long, Float or Boolean, so
				// callers must cast to the wrapper type, not the primitive.
				attrMap.put("CPUDiesInstalled", new Integer(
						getCPUDiesInstalled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasChildSystem()) {
				attrMap.put("childSystem", getChildSystem());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSnmpSystemGroup()) {
				attrMap.put("snmpSystemGroup", getSnmpSystemGroup());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasL2Interfaces()) {
				attrMap.put("l2Interfaces", getL2Interfaces());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasManufacturer()) {
				attrMap.put("manufacturer", getManufacturer());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUCoresInstalled()) {
				attrMap.put("CPUCoresInstalled", new Integer(
						getCPUCoresInstalled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasControllers()) {
				attrMap.put("controllers", getControllers());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUSpeed()) {
				attrMap.put("CPUSpeed", new Long(getCPUSpeed()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasMemory()) {
				attrMap.put("memory", getMemory());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSiteInfo()) {
				attrMap.put("siteInfo", getSiteInfo());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFqdn()) {
				attrMap.put("fqdn", getFqdn());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUCoresEnabled()) {
				attrMap.put("CPUCoresEnabled", new Integer(
						getCPUCoresEnabled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFCPorts()) {
				attrMap.put("FCPorts", getFCPorts());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasHostSystem()) {
				attrMap.put("hostSystem", getHostSystem());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasOSInstalled()) {
				attrMap.put("OSInstalled", getOSInstalled());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasPhysicalPackage()) {
				attrMap.put("physicalPackage", getPhysicalPackage());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasMemorySize()) {
				attrMap.put("memorySize", new Long(getMemorySize()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFunctions()) {
				attrMap.put("functions", getFunctions());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasIpInterfaces()) {
				attrMap.put("ipInterfaces", getIpInterfaces());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSignature()) {
				attrMap.put("signature", getSignature());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasProcessingCapacity()) {
				attrMap.put("processingCapacity", new Float(
						getProcessingCapacity()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasVMID()) {
				attrMap.put("VMID", getVMID());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSystemId()) {
				attrMap.put("systemId", getSystemId());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasName()) {
				attrMap.put("name", getName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasConfigContents()) {
				attrMap.put("configContents", getConfigContents());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasPrimaryMACAddress()) {
				attrMap.put("primaryMACAddress", getPrimaryMACAddress());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasROMVersion()) {
				attrMap.put("ROMVersion", getROMVersion());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUDiesEnabled()) {
				attrMap.put("CPUDiesEnabled",
						new Integer(getCPUDiesEnabled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasOSRunning()) {
				attrMap.put("OSRunning", getOSRunning());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSystemBoardUUID()) {
				attrMap.put("systemBoardUUID", getSystemBoardUUID());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUType()) {
				attrMap.put("CPUType", getCPUType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasProcessCapacityUnits()) {
				attrMap.put("processCapacityUnits", new Integer(
						getProcessCapacityUnits()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasNumCPUs()) {
				attrMap.put("numCPUs", new Integer(getNumCPUs()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasType()) {
				attrMap.put("type", getType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFileSystems()) {
				attrMap.put("fileSystems", getFileSystems());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasArchitecture()) {
				attrMap.put("architecture", getArchitecture());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPU()) {
				attrMap.put("CPU", getCPU());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSerialNumber()) {
				attrMap.put("serialNumber", getSerialNumber());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasIsVMIDanLPAR()) {
				attrMap.put("isVMIDanLPAR", new Boolean(getIsVMIDanLPAR()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasZReportfiles()) {
				attrMap.put("ZReportfiles", getZReportfiles());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAutoStart()) {
				attrMap.put("autoStart", new Boolean(getAutoStart()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCdpDeviceId()) {
				attrMap.put("cdpDeviceId", getCdpDeviceId());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasModel()) {
				attrMap.put("model", getModel());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasProtocolControllers()) {
				attrMap.put("protocolControllers", getProtocolControllers());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasVirtual()) {
				attrMap.put("virtual", new Boolean(getVirtual()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasRoles()) {
				attrMap.put("roles", getRoles());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasManagedSystemName()) {
				attrMap.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasObjectType()) {
				attrMap.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasDisplayName()) {
				attrMap.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasExtendedAttributes()) {
				attrMap.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasBidiFlag()) {
				attrMap.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Added with no has check or try block, so the lastModifiedBy key is always present,
		// whatever getLastModifiedBy returns.
		attrMap.put("lastModifiedBy", getLastModifiedBy());

		try {
			if (hasDescription()) {
				attrMap.put("description", getDescription());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCmdbSource()) {
				attrMap.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Like lastModifiedBy, the createdBy key is always present.
		attrMap.put("createdBy", getCreatedBy());

		try {
			if (hasGuid()) {
				attrMap.put("guid", getGuid());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCDMSource()) {
				attrMap.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAdminState()) {
				attrMap.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSourceToken()) {
				attrMap.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasContextIp()) {
				attrMap.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasLabel()) {
				attrMap.put("label", getLabel());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasBidiFormat()) {
				attrMap.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Added unconditionally, so lastModifiedTime is always present as a Long.
		attrMap.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try {
			if (hasConfigLastUpdate()) {
				attrMap.put("configLastUpdate", getConfigLastUpdate());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAssetTag()) {
				attrMap.put("assetTag", getAssetTag());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasLifecycleState()) {
				attrMap.put("lifecycleState", new Integer(getLifecycleState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// These last six blocks read the attributes declared in this class. They follow the same
		// has-then-get pattern as the ones above.
		try {
			if (hasLastAuditTime()) {
				attrMap.put("lastAuditTime", new Long(getLastAuditTime()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasAssetID()) {
				attrMap.put("assetID", getAssetID());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasCICategory()) {
				attrMap.put("CICategory", getCICategory());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasLastLifecycleStateTime()) {
				attrMap.put("lastLifecycleStateTime", new Long(
						getLastLifecycleStateTime()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasPrimaryOwner()) {
				attrMap.put("primaryOwner", getPrimaryOwner());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasLastAuditState()) {
				attrMap.put("lastAuditState", new Integer(getLastAuditState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		return attrMap;
	}

    /**
     * Returns a string describing the instances of this JDO/data object.  
     *
     * @return The string describing this JDO/data object.  
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        {
        	disabled = false;
        	if (hasFqdn())
        	{
        		// String concatenation turns a null value into the text "null", so str is never
        		// null after this line.
        		str = "" + getFqdn();
        	}
        	else 
        	{
        		attrNotSet = true;
        	}
        	if ((attrNotSet == false)&&(str != null)&&(!str.equals("")))
        	{
        		name += str;
        	}
        	else 
        	{
        		log_.debug("attribute fqdn not set");
        		// Fallback order: signature, then rule 1 (manufacturer, model, serial),
        		// systemBoardUUID, primaryMACAddress, host plus VMID, managedSystemName, and
        		// finally rule 6. Each rule defers to the next when its attribute is unset or
        		// empty.
        		name = generateDisplayNameWithNamingRule0();
        		// Only rule 6 can come back empty, and it does so exactly when VMID is unset,
        		// since that leaves attrNotSet true for every later attribute.
        		if ((name == null)||(name.equals(""))) 
        		{
        			log_.debug("name is null or empty str.  throw AttributeNotSetException");
        			throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
        		}
        	}
        }
        // Every name, from fqdn or from a fallback rule, passes through purifyString with 192
        // before it is returned.
        return purifyString(name, 192);
    }

	/**
	 * private method for generating naming rule
	 * 0 uses ComputerSystem attibute signature to generate displayName
	 */

	private String generateDisplayNameWithNamingRule0()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasSignature())
		{
			str = "" + getSignature();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute signature is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute signature not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 1 uses ComputerSystem attibute VMID, manufacturer, model and serialNumber to generate displayName
	 */

	private String generateDisplayNameWithNamingRule1()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// Here disabled is true, so VMID only acts as a gate and never enters the name. If VMID is
		// present the rule defers to rule 2; if it is absent the rule goes on with manufacturer,
		// model and serial.
		disabled = true;
		if (hasVMID())
		{
			disabledExist = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		disabled = false;
		if (hasManufacturer())
		{
			str = "" + getManufacturer();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute manufacturer is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute manufacturer not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			// The manufacturer is appended without a separator because name is still empty at this
			// point. Example: "Acme", "X1" and "123" give "Acme:X1:123".
			name += str;
		}
		disabled = false;
		if (hasModel())
		{
			str = "" + getModel();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute model is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute model not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}
		disabled = false;
		if (hasSerialNumber())
		{
			str = "" + getSerialNumber();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute serialNumber is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute serialNumber not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 2 uses ComputerSystem attibute systemBoardUUID to generate displayName
	 */

	private String generateDisplayNameWithNamingRule2()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasSystemBoardUUID())
		{
			str = "" + getSystemBoardUUID();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute systemBoardUUID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute systemBoardUUID not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 3 uses ComputerSystem attibute primaryMACAddress to generate displayName
	 */

	private String generateDisplayNameWithNamingRule3()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasPrimaryMACAddress())
		{
			str = "" + getPrimaryMACAddress();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute primaryMACAddress is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute primaryMACAddress not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 4 uses ComputerSystem attibute hostSystem, vMID to generate displayName
	 */

	private String generateDisplayNameWithNamingRule4()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasHostSystem())
		{
			// The host's own generateDisplayName runs recursively, so an AttributeNotSetException
			// from the host propagates out of this whole chain instead of falling through to rule
			// 5. Example: host "esx01" and VMID "42" give "esx01:42".
			str = "" + ((BaseJdo) getHostSystem()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute hostSystem is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute hostSystem not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		disabled = false;
		if (hasVMID())
		{
			str = "" + getVMID();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4=" + name);
			return name;
		}
		else
		{
			name += ":" + str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 5 uses ComputerSystem attibute managedSystemName to generate displayName
	 */

	private String generateDisplayNameWithNamingRule5()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule5() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasManagedSystemName())
		{
			str = "" + getManagedSystemName();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule6();
			log_.debug("name5=" + name);
			return name;
		}
		else
		{
			name += str;
		}
		return name;
	}
	/**
	 * private method for generating naming rule
	 * 6 uses ComputerSystem attibute VMID, manufacturer, model and serialNumber to generate displayName
	 */

	private String generateDisplayNameWithNamingRule6()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule6() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// Rule 6 is the last rule and has no fallback. A missing attribute is logged at info and
		// skipped, and the later attributes are still appended.
		disabled = false;
		if (hasVMID())
		{
			str = "" + getVMID();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute VMID is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute VMID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += str;
		}
		disabled = false;
		attrNotSet = false;
		if (hasManufacturer())
		{
			str = "" + getManufacturer();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute manufacturer is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute manufacturer not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}
		disabled = false;
		attrNotSet = false;
		if (hasModel())
		{
			str = "" + getModel();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute model is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute model not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}
		disabled = false;
		attrNotSet = false;
		if (hasSerialNumber())
		{
			str = "" + getSerialNumber();
		}
		else
		{
			attrNotSet = true;
		}
		if ((disabled == true)&&(disabledExist == false))
		{
			log_.debug("attribute serialNumber is disabled and not set");
		}
		else if (((disabled == true)&&(disabledExist == true))||(attrNotSet == true)||(str == null)||(str.equals("")))
		{
			log_.debug("attribute serialNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}
		return name;
	}

	/**
	 * Starts a fresh source-token map, which is discarded once the call returns.
	 */
	public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo persistJdo(com.seldelor.platform.model.topology
    .sys.ComputerSystem obj, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, "
            + "TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo returnValue = null;
        returnValue = ComputerSystemJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, "
            + "TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes GUIDs, optionally merges duplicate masters, persists the object and then writes all
     * queued updates. stknGuidMap is filled with source token to GUID entries.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo persistJdo(com.seldelor.platform.model
    .topology.sys.ComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, Map, "
            + "TopologyActionContext)");
        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            //Call reconciliation
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Merging happens only when the object resolves to more than one stored master.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // The durable record is taken out of the list so the loop below merges only
                    // the other records into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    // Find GuidResult from guidMap for the obj
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // Remove durableGuid if present in gResult.getGuidList
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to index 0 of the object's GUID list, and its
                    // earlier position is dropped.
                    guids.remove(durableGuid);
                    // Add durableGuid as the first element in the guids.
                    guids.add(0, durableGuid);
                    // Merge each transient Jdo into the durable Jdo.
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Entries that came back null from getJdoByGuidInternal are skipped.
                            // Merge changes go into the same updateMap and are written together
                            // with the object.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            } // reconcilation
            if (props.getTopomgrGuidAliasing())
            {
                // GUIDs are correlated before the object is persisted, and updateGuids below
                // writes them only after the store update.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        ComputerSystemJdo jdo = ComputerSystemJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing collected in updateMap reaches the store until this call, which runs after the
        // whole object graph, including merges, has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block. A failure to close it is logged and not rethrown.
            java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx
                .getPersistenceManager()).getConnection();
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
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystem, Map, "
            + "TopologyActionContext)");
        return jdo;
    }

    /**
     * processedObjs and updateMap are shared with nested calls. This overload does not write
     * updateMap; the caller has to pass it to updatePersistentStore.
     */
    public static ComputerSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.ComputerSystem obj, List
        guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException
    {

        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = ComputerSystemJdo.findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new record needs a top GUID. Without one, the error is logged and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]
                    { obj }));
                throw new MissingKeyException();
            }
            ComputerSystemJdo jdo = new ComputerSystemJdo(masterGuid, ctx);
            try
            {
                // If the token cannot be read, the error is logged and the GUID is simply not
                // recorded. Persisting still continues.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    // Objects without a source token share the empty-string key, whose value is a
                    // Set of GUIDs. Objects with a token map it to a single Guid.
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
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new object is registered before updateJdoByObj runs, so it is already in
            // updateMap during the attribute update and the final lookup.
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
            // The existing record is registered as a no-op first, so it is present in updateMap
            // even if no attribute changes. The steps below may queue an undelete, a better
            // priority (a lower value), a run id and attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios())
            {

                // The stored attribute priorities go to updateJdoByObj. For new records they stay
                // null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            //store object by source token
            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            //Undelete if deleted
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            //Increase priority if context is better.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                    .getRequestContext().getPriority())));
            // This branch covers ComputerSystemJdo itself and its subclasses, which are updated in
            // place. The run id is refreshed only here, after a successful update.
            if (ComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ComputerSystemJdo jdo = (ComputerSystemJdo) existingJdo;
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //set runid
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                        .getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(ComputerSystemJdo.class))
            {

                // The stored object belongs to a superclass. A new ComputerSystemJdo takes over
                // its GUID and primary key, copyJdo and morphJdo carry its state across, and the
                // incoming attributes are then applied to the new object.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ComputerSystemJdo jdo = null;
                try {
                    jdo = new ComputerSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A morph target whose key cannot be read is reported as MissingKeyException.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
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
            // Object  exists with a different class.
            {
                try
                {
                    // An unrelated stored class is only logged and left unchanged. The re-lookup
                    // below then fails its cast and ends in GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                        { existingJdo.getGuid().toString(), "ComputerSystemJdo", existingJdo.getClass().getName() }));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        ComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {

            // The object is looked up again after the updates so that a morphed replacement is
            // what gets returned, not the stale existingJdo.
            bjdo = ComputerSystemJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ComputerSystemJdo) bjdo;

        }
        catch (ClassCastException ex)
        {

            // A failed cast means the stored record for these GUIDs is not a ComputerSystemJdo.
            // That case is reported as GuidExistsException carrying existingJdo. If reading the
            // GUID fails instead, the error is only logged and null is returned.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {

                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A missing result is logged after findJdoTest runs, and null is returned instead of an
        // exception being thrown.
        if (objToReturn == null || !(objToReturn instanceof ComputerSystemJdo))
        {

            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                { "ComputerSystemJdo" }));
        }
        return objToReturn;

    }

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static ComputerSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystem, TopologyActionContext, Map");
		ComputerSystemJdo returnValue = null;
		returnValue = ComputerSystemJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystem, TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(ComputerSystem obj, TopologyActionContext ctx) {
		try {
			// hasGuid is checked first so that getGuid is only reached when the attribute is set.
			// An unset or null GUID returns null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		final HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing GUIDs, including runtime errors, is logged and treated
			// as "not found".
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID has two outcomes. If there is no top GUID either, the object has no
		// usable key and MissingKeyException is thrown. Otherwise the object is keyed but has no
		// stored master, and null means "not found".
		if (masterGuid == null) {
			if(getTopGuid(guidMap,obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (final Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
	}

	public static BaseJdo getJdoByGuid(final Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// An alias GUID is resolved to its master under the context version before loading. No
			// master means "not found", not an error.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}

	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter while the GUID is bound as a String
			// parameter. The query therefore matches only rows of the context version.
			final String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			final List paramList = new Vector();
			paramList.add(guid.toString());
			final String paramDecl = "java.lang.String param1";
			final BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ComputerSystemJdo.class, ctx
					.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.ComputerSystem found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found - "
						+ filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(ComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		final Guid guid = getTopGuid(guidMap,obj);
		if(guid==null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		
		// Pending JDOs are matched by exact top GUID before the master GUID is resolved against
		// the store.
		final Set updatedJdos = updateMap.getJdos();
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// A MissingKeyException from the lookup is rethrown as a new one carrying the model type
		// name. Any other outcome returns the found JDO or null.
		boolean missingKey = false;
		try {
			final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ComputerSystem");
		else
			return null;
	}
	
	public static BaseJdo findSpecificJdo(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			// get all the possible keys for the computerSystem
			final Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused by every sameJdo call in the loop below.
			objKeys = getJdoKeys(obj, ctx, updateMap);
	
			// Objects already in this update map are checked before the store, so a system created
			// earlier in the same action is matched without a query.
			for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				final BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof ComputerSystemJdo
						&& ((ComputerSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
			}
	
			// This may throw MissingKeyException, which the finally block does not swallow.
			final BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			// objKeys is cleared on every exit path, including an exception from getJdo.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}	
	}
	
	public static BaseJdo findJdoTest(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	
	public static BaseJdo findSpecificJdoTest(ComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		final Set updatedJdos = updateMap.getJdos();
	
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo) iter.next();
			// This loop uses sameJdoTest with no precomputed key map, unlike findSpecificJdo.
			if (j instanceof ComputerSystem
					&& ((ComputerSystemJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
		}
	
		final BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	
	/**
	 * Identity rules, tried in order; the first one whose keys are all present and equal matches:
	 * signature; VMID, serialNumber, manufacturer, model; systemBoardUUID; primaryMACAddress;
	 * VMID, hostSystem; managedSystemName; VMID, serialNumber, manufacturer, model.
	 */
	public boolean sameJdo(ComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Each rule starts with notSame false and stops checking at its first absent or unequal
		// key. A key missing from objKeys fails the whole rule rather than being skipped, so a
		// rule can only match when the incoming object supplies every one of its keys.
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("signature")!=null) {
				String objVal = (String)objKeys.get("signature");
				// The stored side is the value findLatestValue returns for the field, given the
				// persisted value and the update map, not the persisted field read alone.
				String jdoVal = (String)findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("VMID")!=null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("serialNumber")!=null) {
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("manufacturer")!=null) {
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("model")!=null) {
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("systemBoardUUID")!=null) {
				String objVal = (String)objKeys.get("systemBoardUUID");
				String jdoVal = (String)findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("primaryMACAddress")!=null) {
				String objVal = (String)objKeys.get("primaryMACAddress");
				String jdoVal = (String)findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("VMID")!=null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("hostSystem")!=null) {
				// This rule compares hostSystem by object with jdoCompare, so objKeys must hold a
				// BaseJdo here, not a String.
				BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName")!=null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		notSame = false;
		if (!notSame) {
			if (objKeys.get("VMID")!=null) {
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("serialNumber")!=null) {
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("manufacturer")!=null) {
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("model")!=null) {
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
			} else
				notSame = true;
		}
		if (!notSame) return true;
		
		return false;		
	}	

  /**
   * Compares a CIM Object against an existing
   * javax.jdo.spi.PersistenceCapable object by checking the properties
   * (attributes and associations) for inconsistences.
   *
   * @param obj
   *            the CIM Object to check against
   *
   * @return true if one of the unique key groups of the CIM Object matches
   *         what is in the PC database, otherwise false
   *
   * @throws MissingKeyException
   */
public boolean sameJdoTest(ComputerSystem obj, TopologyActionContext ctx,
                                   JdoUpdateMap updateMap) throws
      MissingKeyException {
    // notSame records whether the key group under test has a mismatch. It is cleared before each
    // new group, so a failure in one group never stops a later group from matching.
    boolean notSame = false;
    // objVal and jdoVal are shared by every string test below. Each test assigns both before
    // reading them, so no value carries over from one attribute to the next.
    String objVal = null;
    String jdoVal = null;
    // Unique key test 1 attr
    try {
		// A test runs only while the current group has no mismatch yet and only when obj has the
		// attribute set. The first mismatch in a group skips the group's remaining tests.
		if (!notSame && obj.hasSignature()) {
			// The incoming value goes through purifyString with the same 192 limit that getJdoKeys
			// uses. This way the value compared here has the same form as the one used to build
			// the lookup keys.
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSignature(), 192);
			// The stored side is resolved through findLatestValue with updateMap, not taken from
			// the field read by jdoGetsignature_ alone. Every attribute test below resolves its
			// stored value the same way.
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "signature", jdoGetsignature_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				// The new Exception is never thrown; it only makes the log entry carry this call
				// site's stack trace. The message arguments are the class name, the stored value
				// and then the incoming value.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		// obj may report the attribute as set while its getter throws AttributeNotSetException.
		// That case is logged twice, once with the exception and once naming the attribute. It
		// then counts as a mismatch for this group.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "signature"}), new Exception());
		notSame = true;
	}
    // The first key group that passes decides the result and later groups are not evaluated. Group
    // order therefore sets which identity takes precedence.
    if (!notSame) {
      return true;
    }
    else {
      // Reset so the next group starts with no recorded mismatch.
      notSame = false;
    }
    // Unique key test 4 attrs
    try {
		// This group is made of VMID, serialNumber, manufacturer and model. Every one of them that
		// obj has set must match for the group to pass.
		if (!notSame && obj.hasVMID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getVMID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "VMID", jdoGetVMID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
		notSame = true;
	}
    // Once notSame is true, the following tests in this group skip themselves. After the first
    // mismatch the remaining attributes are neither read nor logged.
    try {
		if (!notSame && obj.hasSerialNumber()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSerialNumber(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "serialNumber", jdoGetserialNumber_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasManufacturer()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getManufacturer(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "manufacturer", jdoGetmanufacturer_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasModel()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getModel(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "model", jdoGetmodel_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
		notSame = true;
	}
    // Passing here means every attribute of the four-attribute group that obj has set matched.
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 1 attr
    try {
		// systemBoardUUID alone forms the next group.
		if (!notSame && obj.hasSystemBoardUUID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSystemBoardUUID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "systemBoardUUID", jdoGetsystemBoardUUID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "systemBoardUUID"}), new Exception());
		notSame = true;
	}
    // A systemBoardUUID match is enough to return true, even if the four-attribute group above
    // failed.
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 1 attr
    try {
		// primaryMACAddress alone forms the next group.
		if (!notSame && obj.hasPrimaryMACAddress()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getPrimaryMACAddress(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "primaryMACAddress", jdoGetprimaryMACAddress_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "primaryMACAddress"}), new Exception());
		notSame = true;
	}
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 2 attrs
    try {
		// VMID together with hostSystem forms this group. VMID is compared again here because each
		// group is evaluated on its own.
		if (!notSame && obj.hasVMID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getVMID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "VMID", jdoGetVMID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasHostSystem()) {
			ComputerSystem objValRef = obj.getHostSystem();
			// The host reference on obj is resolved to its JDO through findJdo. A
			// MissingKeyException from that lookup is not caught in this method and leaves through
			// its throws clause.
			BaseJdo objValJdo = findJdo(objValRef, ctx, updateMap);
			// The stored host comes through findLatestValue with updateMap, the same way as the
			// string attributes.
			BaseJdo jdoValJdo = (BaseJdo) com.ibm.cdb.topomgr.jdo.BaseJdo.
					findLatestValue(this,
			                "hostSystem",
			                jdoGethostSystem_(this), updateMap);
			// hostSystem is an association, so it is compared as JDOs with jdoCompare rather than
			// as purified strings. The log arguments are the JDO objects themselves.
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.jdoCompare(objValJdo, jdoValJdo)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoValJdo, objValJdo}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "hostSystem"}), new Exception());
		// An AttributeNotSetException on hostSystem fails this group the same way as for a string
		// attribute.
		notSame = true;
	}
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 1 attr
    try {
		// managedSystemName alone forms the next group.
		if (!notSame && obj.hasManagedSystemName()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getManagedSystemName(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "managedSystemName", jdoGetmanagedSystemName_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "managedSystemName"}), new Exception());
		notSame = true;
	}
    if (!notSame) {
      return true;
    }
    else {
      notSame = false;
    }
    // Unique key test 4 attrs
    try {
		// The last group tests VMID, serialNumber, manufacturer and model. Its outcome becomes the
		// method's result when every earlier group has failed.
		if (!notSame && obj.hasVMID()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getVMID(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "VMID", jdoGetVMID_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasSerialNumber()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getSerialNumber(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "serialNumber", jdoGetserialNumber_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasManufacturer()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getManufacturer(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "manufacturer", jdoGetmanufacturer_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
		notSame = true;
	}
    try {
		if (!notSame && obj.hasModel()) {
			objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.
					 purifyString(obj.getModel(), 192);
			jdoVal = (String) com.ibm.cdb.topomgr.jdo.BaseJdo.findLatestValue(
			         this,
			         "model", jdoGetmodel_(this),
			         updateMap);
			if (!com.ibm.cdb.topomgr.jdo.BaseJdo.stringCompare(objVal, jdoVal)) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
				                                                       new Object[]
				                                                       {"com.seldelor.platform.model.topology.sys.ComputerSystem",
				                                                       jdoVal, objVal}),
				                                                       new Exception());
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
		notSame = true;
	}
    // Reaching this point means no earlier group passed, so this last group alone decides between
    // true and false.
    if (!notSame) {
      return true;
    }
    else {
      // false is returned only when every group, including this last one, recorded a mismatch.
      return false;
    }
  }

  /**
   * Retrieve the Java identity fields for the class and return a Map
   * containing the fields with the corresponding values filled in. The
   * values are determined by calling the get() methods on the CIM object
   * and transferring the results to the Map (after any necessary
   * conversions). Required and optional Java identity fields should be
   * stored in the Map.
   *
   * @param obj
   *            the CIM object to read the identity attributes from
   *
   * @return A Map object with java identity attributes filled in; empty if
   *         no identity information can be derived from the object.
   */
  @SuppressWarnings("unchecked")
  public static Map getJdoKeys(ComputerSystem obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) {
    // The map collects every identity attribute obj has set, across all key groups that
    // sameJdoTest checks. The keys are the same field names that sameJdoTest hands to
    // findLatestValue.
    Map keys = new HashMap(13);
    // A failure on one attribute is logged and only that key is left out. The other attributes are
    // still collected, so the result may be partial or empty but is never null.
    try {
		// Unset attributes add no entry at all, rather than an entry with a null value.
		if (obj.hasSignature()) {
			// The stored value is purified with the 192 limit so it has the same form as the
			// values sameJdoTest compares.
			keys.put("signature",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSignature(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "signature"}), new Exception());
	}
    try {
		if (obj.hasVMID()) {
			keys.put("VMID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getVMID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
	}
    try {
		if (obj.hasSerialNumber()) {
			keys.put("serialNumber",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSerialNumber(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
	}
    try {
		if (obj.hasManufacturer()) {
			keys.put("manufacturer",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getManufacturer(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
	}
    try {
		if (obj.hasModel()) {
			keys.put("model",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getModel(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
	}
    try {
		if (obj.hasSystemBoardUUID()) {
			keys.put("systemBoardUUID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSystemBoardUUID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "systemBoardUUID"}), new Exception());
	}
    try {
		if (obj.hasPrimaryMACAddress()) {
			keys.put("primaryMACAddress",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getPrimaryMACAddress(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "primaryMACAddress"}), new Exception());
	}
    // VMID is put again because it belongs to more than one key group. Each put stores the same
    // purified value under the same key, so the map keeps one entry per attribute.
    try {
		if (obj.hasVMID()) {
			keys.put("VMID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getVMID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
	}
    // The hostSystem entry holds the resolved JDO, not a string. It is the only value in the map
    // that is not a purified string.
    try {
		if (obj.hasHostSystem()) {
			ComputerSystem assocRef = obj.getHostSystem();
			try {
				// findJdo resolves the host through ctx and updateMap, the same lookup sameJdoTest
				// uses for its hostSystem comparison.
				keys.put("hostSystem", findJdo(assocRef, ctx, updateMap));
			} catch (MissingKeyException mkex) {
				// If the host cannot be resolved, only the hostSystem key is dropped and
				// collection continues. Unlike sameJdoTest, this method never lets
				// MissingKeyException escape.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "hostSystem"}), new Exception());
	}
    try {
		if (obj.hasManagedSystemName()) {
			keys.put("managedSystemName",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getManagedSystemName(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "managedSystemName"}), new Exception());
	}
    // The repeated puts for VMID, serialNumber, manufacturer and model overwrite earlier entries
    // with identical values. Removing them leaves the resulting map unchanged.
    try {
		if (obj.hasVMID()) {
			keys.put("VMID",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getVMID(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "VMID"}), new Exception());
	}
    try {
		if (obj.hasSerialNumber()) {
			keys.put("serialNumber",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getSerialNumber(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "serialNumber"}), new Exception());
	}
    try {
		if (obj.hasManufacturer()) {
			keys.put("manufacturer",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getManufacturer(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "manufacturer"}), new Exception());
	}
    try {
		if (obj.hasModel()) {
			keys.put("model",
			         com.ibm.cdb.topomgr.jdo.BaseJdo.
			         purifyString(obj.getModel(), 192));
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		                                                       new Object[]{
		                                                       "com.seldelor.platform.model.topology.sys.ComputerSystem",
		                                                       "model"}), new Exception());
	}
    // Map holds at most one entry per distinct attribute name, ten in all, whatever the number of
    // key groups that name that attribute.
    return keys;
  }

	/*
	 * Tries several identifying criteria in turn; the two systems are similar as soon as
	 * every field of one criterion is set on both sides and equal.
	 */
	public boolean similarJdo(ComputerSystemJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			if ((jdoGetsignature_(this) != null) && (jdoGetsignature_(obj) != null)) {
				if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj))) {
					notSimilar = true;
				}
			} else {
				// A field that is null on either side fails only this criterion; it never counts
				// as a match. Two systems with every field null are not similar.
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Resetting the flag keeps a failed criterion from ruling the pair out. The result is true
		// as soon as any criterion holds, so the order of the criteria does not change it.
		notSimilar = false;
		if (!notSimilar) {
			// This criterion needs VMID, serial number, manufacturer and model all set and equal.
			// Matching serial numbers alone are not enough.
			if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetserialNumber_(this) != null) && (jdoGetserialNumber_(obj) != null)) {
				if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if ((jdoGetmanufacturer_(this) != null) && (jdoGetmanufacturer_(obj) != null)) {
				if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetmodel_(this) != null) && (jdoGetmodel_(obj) != null)) {
				if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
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
			if ((jdoGetsystemBoardUUID_(this) != null) && (jdoGetsystemBoardUUID_(obj) != null)) {
				if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))) {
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
			if ((jdoGetprimaryMACAddress_(this) != null) && (jdoGetprimaryMACAddress_(obj) != null)) {
				if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))) {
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
			if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(obj) != null)) {
				// The host is compared with similarJdo rather than equals, so two hosts count as
				// the same when any one of their own criteria matches. Each level of host nesting
				// adds one more call.
				if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj))) {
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
			if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null)) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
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
			if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetserialNumber_(this) != null) && (jdoGetserialNumber_(obj) != null)) {
				if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetmanufacturer_(this) != null) && (jdoGetmanufacturer_(obj) != null)) {
				if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetmodel_(this) != null) && (jdoGetmodel_(obj) != null)) {
				if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		// Reached only when no criterion matched.
		return false;
	}

  /**
   * This queues one update per set attribute of obj into updateMap, against this Jdo. String
   * attributes go through purifyString, or purifyBlob for description, then optional BiDi
   * normalisation, then a prioritization check when apc_ exists. Linked objects are persisted
   * first through persistOther, and their Jdos are written as object or array updates tagged with
   * a relation class. Each written attribute is recorded in attrsThatWereSet under its lowercased
   * name, with the incoming data source id as the value. At the end, that map feeds the attrPrios
   * string. Side effects on obj: its bidiFormat and bidiFlag are overwritten, and child parents
   * may be set.
   */
  public void updateJdoByObj(ComputerSystem obj,List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException 
  {
  
    // This map is owned by updateMap, not created here, so entries put below stay visible to the
    // caller and to other Jdos using the same map. Keys are lowercased attribute names, except
    // lastModifiedTime.
    HashMap  attrsThatWereSet = updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();
    // This is appended to the shared list from updateMap on every call that gets this far, and
    // that includes calls that then return early for an already processed obj. checkPrioritization
    // and buildAttrPrioString both receive this list.
    classNames.add("com.seldelor.platform.model.topology.sys.ComputerSystem");

    // use apc_ to check whether to write attr or not
    // store in the HashMap to use it to update AttrPrios attr if needed
    int incomingDataSourceId = -99999;
    Guid mssGuid = ctx.getMssGuid();
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Without apc_, incomingDataSourceId keeps the sentinel -99999 and attrsAndDataSourcesInDb
    // stays empty. Every shouldWrite below then stays true, and -99999 is the value recorded in
    // attrsThatWereSet for each written attribute. This runs before the processed-object check, so
    // attrPriosFromDb is parsed even for objects that return early.
    if (apc_ != null) {
       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       attrsAndDataSourcesInDb = 
          (HashMap) apc_.parseDataSourceInfo(attrPriosFromDb);
    }    

    // if (obj has already been processed)
    if (processedObjs.contains(obj))
    {
        // The return comes before the outer try, so no updates are queued and no exception is
        // translated. The ComputerSystem entry was still appended to classNames, and apc_ has
        // already parsed attrPriosFromDb. Both happen before this check, on every call.
        return; // object found, so just return
    }  
    
    // The inner try blocks catch only AttributeNotSetException, so a missing attribute is logged
    // and skipped while the remaining attributes go on. Any other exception leaves the whole
    // sequence at once and is handled by the catch at the end of the method.
    try
    {
        // BIDI
        String bidiFormat = null;
	boolean endLookup = false;
	boolean bidiTransform = true;

        // A format already stored on this Jdo takes precedence. The object's own format, the
        // detected format and the request-context format are used only while bidiFormat is still
        // null.
        if (this.hasBidiFormat())
            bidiFormat = this.getBidiFormat();
	// Flag 2 takes the object's declared format. Flag 1 runs automatic detection on obj. Flags 3
	// and 4 switch normalisation off. With flags 1 and 2 bidiTransform stays true even if no
	// format is found, so BiDiNormalization can receive a null format.
	if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2)
            {
                endLookup = true;
                if (bidiFormat == null && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
            }
            else if (bidiFlag == 1)
            {
                endLookup = true;
                if (bidiFormat == null)
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
            else if (bidiFlag == 3 || bidiFlag == 4)
            {
                endLookup = true;
                bidiTransform = false;
            }
        }
        // This fallback runs when obj has no flag, or when its flag is outside 1 to 4, for example
        // 0 or 5. A request context without a format disables normalisation even if this Jdo
        // already holds a format. The Jdo's own format still wins over the context's format when
        // both exist.
        if (!endLookup)
        {
            // fall back to the format of the request context
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // no format in the request context: no transformation
            if (ctxBidiFormat == null)
                bidiTransform = false;
            else if (bidiFormat == null)
                bidiFormat = ctxBidiFormat;
        }
        // Only a format that passes verifyBiDiFormatValue is written back to obj, and anything
        // else clears obj's format to null. For example, with flag 1 and a detected format that
        // fails verification, obj's bidiFormat becomes null, but the local bidiFormat keeps the
        // detected value and is still passed to every BiDiNormalization call below. The bidiFormat
        // attribute block near the end reads obj's format as set here.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            obj.setBidiFormat(bidiFormat);
        else
            obj.setBidiFormat(null);

      
      // ATTRIBUTES
      
        try
        {

          if(obj.hasSignature()) {

            String strVal = obj.getSignature();

            // Every plain string attribute is purified with 192 before BiDi normalisation, so
            // normalisation works on the purified text. Swapping the two steps changes what is
            // stored.
            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of signature");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"signature",getClassName(),bidiFormat);
            }

            // With apc_ absent, the value is always written. The name passed to
            // checkPrioritization must match the attribute name used in the update and in
            // attrsThatWereSet.
            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "signature");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSignature = new JdoPrimitiveUpdate(this, "signature", strVal);
               
                updateMap.add(this, updSignature);

               // The lowercased key goes into the shared map, so "signature" is recorded as
               // "signature" with the incoming data source id.
               String tmp = "signature";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          // A missing signature is logged and skipped, and the attributes after it are still
          // processed.
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasVMID()) {

            String strVal = obj.getVMID();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of VMID");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"VMID",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "VMID");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updVMID = new JdoPrimitiveUpdate(this, "VMID", strVal);
               
                updateMap.add(this, updVMID);

               // "VMID" is recorded under "vmid", so a lookup in attrsThatWereSet by the
               // mixed-case name would miss it.
               String tmp = "VMID";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasManufacturer()) {

            String strVal = obj.getManufacturer();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of manufacturer");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"manufacturer",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "manufacturer");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updManufacturer = new JdoPrimitiveUpdate(this, "manufacturer", strVal);
               
                updateMap.add(this, updManufacturer);

               String tmp = "manufacturer";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasModel()) {

            String strVal = obj.getModel();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of model");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"model",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "model");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updModel = new JdoPrimitiveUpdate(this, "model", strVal);
               
                updateMap.add(this, updModel);

               String tmp = "model";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSerialNumber()) {

            String strVal = obj.getSerialNumber();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of serialNumber");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"serialNumber",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "serialNumber");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSerialNumber = new JdoPrimitiveUpdate(this, "serialNumber", strVal);
               
                updateMap.add(this, updSerialNumber);

               // "serialNumber" is recorded as "serialnumber".
               String tmp = "serialNumber";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSystemBoardUUID()) {

            String strVal = obj.getSystemBoardUUID();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of systemBoardUUID");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemBoardUUID",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "systemBoardUUID");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSystemBoardUUID = new JdoPrimitiveUpdate(this, "systemBoardUUID", strVal);
               
                updateMap.add(this, updSystemBoardUUID);

               // "systemBoardUUID" is recorded as "systemboarduuid".
               String tmp = "systemBoardUUID";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasPrimaryMACAddress()) {

            String strVal = obj.getPrimaryMACAddress();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of primaryMACAddress");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"primaryMACAddress",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "primaryMACAddress");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updPrimaryMACAddress = new JdoPrimitiveUpdate(this, "primaryMACAddress", strVal);
               
                updateMap.add(this, updPrimaryMACAddress);

               // "primaryMACAddress" is recorded as "primarymacaddress".
               String tmp = "primaryMACAddress";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        // coupling
        try
        {

          // hostSystem is persisted while obj is not yet in processedObjs, unlike all the
          // couplings after fqdn. A GuidExistsException from persistOther is logged and rethrown,
          // so it aborts the whole update rather than just this attribute.
          if (obj.hasHostSystem())
          {
            
            BaseJdo bj = null;
            try 
            {
              // persistOther returns a BaseJdo, and the cast requires it to be a
              // ComputerSystemJdo. A different type throws ClassCastException, which the outer
              // catch turns into MissingKeyException.
              bj = (ComputerSystemJdo)persistOther(
                    obj.getHostSystem(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               // Rethrowing keeps the exception type, and the outer catch passes
               // GuidExistsException through unchanged.
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "hostSystem");
            }

            if (shouldWrite) {

                  // hostSystem is linked with Virtualizes, the relation also used for childSystem.
                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "hostSystem", 
                                             bj, 
                                             false,
                                             Virtualizes.class, 
                                             false));
                  
               String tmp = "hostSystem";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasManagedSystemName()) {

            String strVal = obj.getManagedSystemName();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of managedSystemName");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "managedSystemName");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updManagedSystemName = new JdoPrimitiveUpdate(this, "managedSystemName", strVal);
               
                updateMap.add(this, updManagedSystemName);

               // "managedSystemName" is recorded as "managedsystemname".
               String tmp = "managedSystemName";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasFqdn()) {

            String strVal = obj.getFqdn();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of fqdn");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"fqdn",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "fqdn");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updFqdn = new JdoPrimitiveUpdate(this, "fqdn", strVal);
               
                updateMap.add(this, updFqdn);

               String tmp = "fqdn";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //for cycle elimination
        processedObjs.add(obj);

        // coupling
        try
        {

          // obj was added to processedObjs just before this block, and every coupling from here on
          // runs after that mark. If persistOther comes back into this method for the same obj
          // through a child's own links, the check at the top returns at once. hostSystem is
          // persisted before the mark is set, so it has no such guard. Keep the mark between the
          // fqdn block and this one, or cycles through devices, interfaces and the other children
          // lose their stop.
          if(obj.hasDevices()) {

             MediaAccessDevice [] array = obj.getDevices();
             // Null entries are skipped with warning Jdo.W.15, so newSet can be shorter than the
             // input. For example, 3 devices with one null give a 2-element array. If getDevices()
             // returns null, an empty array is still queued once prioritization allows it.
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice"}));
                 }
                 else {
                   
                   try
                   {
                     // An existing parent is kept. Only a device without one is attached to obj,
                     // and it is attached before being persisted so the child carries its parent
                     // into persistOther.
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     // When hasParent or getParent throws AttributeNotSetException, the parent is
                     // still set, and the device is persisted as normal.
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     // persistOther must return a MediaAccessDeviceJdo here, or the cast fails and
                     // the outer catch reports MissingKeyException.
                     newSet.add((MediaAccessDeviceJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     // A GUID conflict on one device stops the whole update. The devices array is
                     // never queued, but updates for earlier devices stay in updateMap.
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "devices");
             }

             if (shouldWrite) {

                // The typed zero-length array makes toArray return MediaAccessDevice[], not
                // Object[]. Devices are linked with Contains.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "devices",
                                                 newSet.toArray(new MediaAccessDevice[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "devices";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUDiesInstalled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUDiesInstalled");
            }

            if (shouldWrite) {

               // Numeric and boolean attributes skip purifying and BiDi normalisation and are
               // boxed before queuing. CPUDiesInstalled is boxed as an Integer.
               JdoPrimitiveUpdate updCPUDiesInstalled = new JdoPrimitiveUpdate(this, "CPUDiesInstalled",new Integer(obj.getCPUDiesInstalled()));
               
                updateMap.add(this, updCPUDiesInstalled);

               String tmp = "CPUDiesInstalled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasChildSystem()) {

             // Child systems are persisted without setting a parent, unlike devices and
             // interfaces.
             ComputerSystem [] array = obj.getChildSystem();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ComputerSystemJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "childSystem");
             }

             if (shouldWrite) {

                // childSystem uses Virtualizes, the same relation as hostSystem, with flags that
                // differ from the Contains arrays.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "childSystem",
                                                 newSet.toArray(new ComputerSystem[0]),
                                                 false,
                                                 Virtualizes.class, 
                                                 true));

               String tmp = "childSystem";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasSnmpSystemGroup()) {

            // The null check covers only the parent assignment. persistOther below is still called
            // with whatever getSnmpSystemGroup() returns, null included.
            if(obj.getSnmpSystemGroup() != null)
            {
             try
           {
             // The parent is set only when missing or null, so a group that already names a parent
             // keeps it. If hasParent or getParent throws AttributeNotSetException, the parent is
             // set to obj anyway.
             if (!obj.getSnmpSystemGroup().hasParent() || (obj.getSnmpSystemGroup().getParent() == null))                         
                obj.getSnmpSystemGroup().setParent(obj);
           }
           catch(AttributeNotSetException ex)
           {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             obj.getSnmpSystemGroup().setParent(obj);
           }
             }
             BaseJdo bj = null;
            try 
            {
              // The result must be a SnmpSystemGroupJdo, and it is written with GivesDetails as
              // the relation class.
              bj = (SnmpSystemGroupJdo)persistOther(
                    obj.getSnmpSystemGroup(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "snmpSystemGroup");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "snmpSystemGroup", 
                                             bj, 
                                             true,
                                             GivesDetails.class, 
                                             false));
                  
               String tmp = "snmpSystemGroup";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasL2Interfaces()) {

             // The pattern is the same as devices: nulls are skipped, parents set when missing,
             // and entries cast to L2InterfaceJdo.
             L2Interface [] array = obj.getL2Interfaces();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.net.L2Interface"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((L2InterfaceJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "l2Interfaces");
             }

             if (shouldWrite) {

                // l2Interfaces are linked with Contains, and an empty array is queued when none
                // survive.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "l2Interfaces",
                                                 newSet.toArray(new L2Interface[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "l2Interfaces";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUCoresInstalled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUCoresInstalled");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUCoresInstalled = new JdoPrimitiveUpdate(this, "CPUCoresInstalled",new Integer(obj.getCPUCoresInstalled()));
               
                updateMap.add(this, updCPUCoresInstalled);

               String tmp = "CPUCoresInstalled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasControllers()) {

             // The pattern is the same as devices, with entries cast to ControllerJdo and linked
             // with Contains.
             Controller [] array = obj.getControllers();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.Controller"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ControllerJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "controllers");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "controllers",
                                                 newSet.toArray(new Controller[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "controllers";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUSpeed()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUSpeed");
            }

            if (shouldWrite) {

               // CPUSpeed is boxed as a Long, not an Integer.
               JdoPrimitiveUpdate updCPUSpeed = new JdoPrimitiveUpdate(this, "CPUSpeed",new Long(obj.getCPUSpeed()));
               
                updateMap.add(this, updCPUSpeed);

               String tmp = "CPUSpeed";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasMemory()) {

            // As with snmpSystemGroup, only the parent assignment is guarded. persistOther runs
            // even when getMemory() returns null.
            if(obj.getMemory() != null)
            {
             try
           {
             if (!obj.getMemory().hasParent() || (obj.getMemory().getParent() == null))                         
                obj.getMemory().setParent(obj);
           }
           catch(AttributeNotSetException ex)
           {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             obj.getMemory().setParent(obj);
           }
             }
             BaseJdo bj = null;
            try 
            {
              // The result must be a MemoryJdo, and it is linked with Contains.
              bj = (MemoryJdo)persistOther(
                    obj.getMemory(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "memory");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "memory", 
                                             bj, 
                                             true,
                                             Contains.class, 
                                             false));
                  
               String tmp = "memory";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasSiteInfo()) {

             BaseJdo bj = null;
            try 
            {
              // siteInfo is persisted without a null check or parent assignment, cast to
              // SiteInfoJdo, and linked with LocatedAt.
              bj = (SiteInfoJdo)persistOther(
                    obj.getSiteInfo(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "siteInfo");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "siteInfo", 
                                             bj, 
                                             false,
                                             LocatedAt.class, 
                                             false));
                  
               String tmp = "siteInfo";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUCoresEnabled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUCoresEnabled");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUCoresEnabled = new JdoPrimitiveUpdate(this, "CPUCoresEnabled",new Integer(obj.getCPUCoresEnabled()));
               
                updateMap.add(this, updCPUCoresEnabled);

               String tmp = "CPUCoresEnabled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasFCPorts()) {

             // FCPorts follow the devices pattern, cast to FCPortJdo and linked with Contains.
             FCPort [] array = obj.getFCPorts();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.FCPort"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((FCPortJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "FCPorts");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "FCPorts",
                                                 newSet.toArray(new FCPort[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "FCPorts";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasOSInstalled()) {

             // Installed operating systems get obj as parent when they have none, and each result
             // must be an OperatingSystemJdo.
             OperatingSystem [] array = obj.getOSInstalled();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((OperatingSystemJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "OSInstalled");
             }

             if (shouldWrite) {

                // OSInstalled uses InstalledOn, unlike the other child arrays, and its last flag
                // is true.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "OSInstalled",
                                                 newSet.toArray(new OperatingSystem[0]),
                                                 true,
                                                 InstalledOn.class, 
                                                 true));

               String tmp = "OSInstalled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasPhysicalPackage()) {

             BaseJdo bj = null;
            try 
            {
              // The physical package must come back as a PhysicalPackageJdo, and it is linked with
              // RunsOn.
              bj = (PhysicalPackageJdo)persistOther(
                    obj.getPhysicalPackage(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "physicalPackage");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "physicalPackage", 
                                             bj, 
                                             false,
                                             RunsOn.class, 
                                             false));
                  
               String tmp = "physicalPackage";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasMemorySize()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "memorySize");
            }

            if (shouldWrite) {

               // memorySize is boxed as a Long.
               JdoPrimitiveUpdate updMemorySize = new JdoPrimitiveUpdate(this, "memorySize",new Long(obj.getMemorySize()));
               
                updateMap.add(this, updMemorySize);

               String tmp = "memorySize";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasFunctions()) {

             // Functions follow the devices pattern, cast to FunctionJdo, and are linked with
             // Provides.
             Function [] array = obj.getFunctions();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.Function"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((FunctionJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "functions");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "functions",
                                                 newSet.toArray(new Function[0]),
                                                 true,
                                                 Provides.class, 
                                                 false));

               String tmp = "functions";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasIpInterfaces()) {

             // IP interfaces follow the devices pattern, cast to IpInterfaceJdo, and are linked
             // with Contains.
             IpInterface [] array = obj.getIpInterfaces();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.net.IpInterface"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((IpInterfaceJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "ipInterfaces");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "ipInterfaces",
                                                 newSet.toArray(new IpInterface[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "ipInterfaces";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // primitive type
        try
        {

          if(obj.hasProcessingCapacity()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "processingCapacity");
            }

            if (shouldWrite) {

               // processingCapacity is the only attribute here boxed as a Float.
               JdoPrimitiveUpdate updProcessingCapacity = new JdoPrimitiveUpdate(this, "processingCapacity",new Float(obj.getProcessingCapacity()));
               
                updateMap.add(this, updProcessingCapacity);

               String tmp = "processingCapacity";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSystemId()) {

            String strVal = obj.getSystemId();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of systemId");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemId",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "systemId");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSystemId = new JdoPrimitiveUpdate(this, "systemId", strVal);
               
                updateMap.add(this, updSystemId);

               String tmp = "systemId";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasName()) {

            String strVal = obj.getName();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of name");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "name");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updName = new JdoPrimitiveUpdate(this, "name", strVal);
               
                updateMap.add(this, updName);

               String tmp = "name";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasConfigContents()) {

             // Config contents are persisted without setting a parent and linked with
             // ConfiguredUsing.
             LogicalContent [] array = obj.getConfigContents();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((LogicalContentJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "configContents");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "configContents",
                                                 newSet.toArray(new LogicalContent[0]),
                                                 false,
                                                 ConfiguredUsing.class, 
                                                 false));

               String tmp = "configContents";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasROMVersion()) {

            String strVal = obj.getROMVersion();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of ROMVersion");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"ROMVersion",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "ROMVersion");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updROMVersion = new JdoPrimitiveUpdate(this, "ROMVersion", strVal);
               
                updateMap.add(this, updROMVersion);

               String tmp = "ROMVersion";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUDiesEnabled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUDiesEnabled");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUDiesEnabled = new JdoPrimitiveUpdate(this, "CPUDiesEnabled",new Integer(obj.getCPUDiesEnabled()));
               
                updateMap.add(this, updCPUDiesEnabled);

               String tmp = "CPUDiesEnabled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasOSRunning()) {

             BaseJdo bj = null;
            try 
            {
              // OSRunning shares the OperatingSystemJdo cast with OSInstalled but is a single
              // object linked with RunsOn.
              bj = (OperatingSystemJdo)persistOther(
                    obj.getOSRunning(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "OSRunning");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "OSRunning", 
                                             bj, 
                                             false,
                                             RunsOn.class, 
                                             true));
                  
               String tmp = "OSRunning";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUType()) {

            // CPUType is a string despite the marker above, so it is purified and normalised like
            // the other strings.
            String strVal = obj.getCPUType();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of CPUType");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CPUType",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUType");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUType = new JdoPrimitiveUpdate(this, "CPUType", strVal);
               
                updateMap.add(this, updCPUType);

               String tmp = "CPUType";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasProcessCapacityUnits()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "processCapacityUnits");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updProcessCapacityUnits = new JdoPrimitiveUpdate(this, "processCapacityUnits",new Integer(obj.getProcessCapacityUnits()));
               
                updateMap.add(this, updProcessCapacityUnits);

               String tmp = "processCapacityUnits";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasNumCPUs()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "numCPUs");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updNumCPUs = new JdoPrimitiveUpdate(this, "numCPUs",new Integer(obj.getNumCPUs()));
               
                updateMap.add(this, updNumCPUs);

               String tmp = "numCPUs";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasType()) {

            String strVal = obj.getType();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of type");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"type",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "type");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updType = new JdoPrimitiveUpdate(this, "type", strVal);
               
                updateMap.add(this, updType);

               String tmp = "type";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasFileSystems()) {

             // File systems get obj as parent when they have none, are cast to FileSystemJdo, and
             // are linked with Contains.
             FileSystem [] array = obj.getFileSystems();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((FileSystemJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "fileSystems");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "fileSystems",
                                                 newSet.toArray(new FileSystem[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "fileSystems";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasArchitecture()) {

            String strVal = obj.getArchitecture();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of architecture");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"architecture",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "architecture");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updArchitecture = new JdoPrimitiveUpdate(this, "architecture", strVal);
               
                updateMap.add(this, updArchitecture);

               String tmp = "architecture";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasCPU()) {

            // Only setParent is skipped for a null CPU. persistOther is still reached.
            if(obj.getCPU() != null)
            {
             try
           {
             if (!obj.getCPU().hasParent() || (obj.getCPU().getParent() == null))                         
                obj.getCPU().setParent(obj);
           }
           catch(AttributeNotSetException ex)
           {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             obj.getCPU().setParent(obj);
           }
             }
             BaseJdo bj = null;
            try 
            {
              // The result must be a CPUJdo, and it is linked with Contains.
              bj = (CPUJdo)persistOther(
                    obj.getCPU(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPU");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "CPU", 
                                             bj, 
                                             true,
                                             Contains.class, 
                                             false));
                  
               String tmp = "CPU";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasIsVMIDanLPAR()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "isVMIDanLPAR");
            }

            if (shouldWrite) {

               // isVMIDanLPAR is boxed as a Boolean, and its key becomes "isvmidanlpar".
               JdoPrimitiveUpdate updIsVMIDanLPAR = new JdoPrimitiveUpdate(this, "isVMIDanLPAR",new Boolean(obj.getIsVMIDanLPAR()));
               
                updateMap.add(this, updIsVMIDanLPAR);

               String tmp = "isVMIDanLPAR";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasZReportfiles()) {

             // Report files are persisted without setting a parent and linked with AppliesTo.
             ZReportFile [] array = obj.getZReportfiles();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ZReportFileJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "ZReportfiles");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "ZReportfiles",
                                                 newSet.toArray(new ZReportFile[0]),
                                                 false,
                                                 AppliesTo.class, 
                                                 true));

               String tmp = "ZReportfiles";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasAutoStart()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "autoStart");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAutoStart = new JdoPrimitiveUpdate(this, "autoStart",new Boolean(obj.getAutoStart()));
               
                updateMap.add(this, updAutoStart);

               String tmp = "autoStart";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCdpDeviceId()) {

            String strVal = obj.getCdpDeviceId();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of cdpDeviceId");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"cdpDeviceId",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "cdpDeviceId");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCdpDeviceId = new JdoPrimitiveUpdate(this, "cdpDeviceId", strVal);
               
                updateMap.add(this, updCdpDeviceId);

               String tmp = "cdpDeviceId";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasProtocolControllers()) {

             // Protocol controllers follow the devices pattern, cast to ProtocolControllerJdo, and
             // are linked with Contains.
             ProtocolController [] array = obj.getProtocolControllers();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.ProtocolController"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ProtocolControllerJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "protocolControllers");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "protocolControllers",
                                                 newSet.toArray(new ProtocolController[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "protocolControllers";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasVirtual()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "virtual");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updVirtual = new JdoPrimitiveUpdate(this, "virtual",new Boolean(obj.getVirtual()));
               
                updateMap.add(this, updVirtual);

               String tmp = "virtual";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasRoles()) {

             // Roles are persisted without setting a parent and linked with ControlsAccess.
             Role [] array = obj.getRoles();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((RoleJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "roles");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "roles",
                                                 newSet.toArray(new Role[0]),
                                                 false,
                                                 ControlsAccess.class, 
                                                 true));

               String tmp = "roles";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // Because there is no shouldWrite check, objectType from any data source replaces the
        // stored one.
        try
        {

          if(obj.hasObjectType()) {
            
            // objectType is queued without a prioritization check and is not recorded in
            // attrsThatWereSet, so it never shows up in the attrPrios string.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasExtendedAttributes()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "extendedAttributes");
            }

            // The one-byte array is only a placeholder and is replaced before it is used. Cloning
            // stops later changes to obj's array from reaching the queued update. If
            // getExtendedAttributes() returns null, clone throws NullPointerException, which the
            // outer catch reports as MissingKeyException.
            byte[] newByte = new byte[1];

            if (shouldWrite) {

               newByte = (byte[]) obj.getExtendedAttributes().clone(); 
                updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

               String tmp = "extendedAttributes";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // This overwrites the caller's bidiFlag with 3, after every string attribute above has
        // already been normalised with the bidiTransform value worked out at the top. Because
        // hasBidiFlag() is now true, the block below queues bidiFlag = 3 whenever prioritization
        // allows it. When an object carrying flag 3 comes through this method later, the lookup at
        // the top sets bidiTransform to false, and its strings are stored without BiDi
        // normalisation. The value is read only once, at the top, so moving this call earlier in
        // the method would not change this call's normalisation. Moving it before the BiDi lookup
        // would.
        obj.setBidiFlag(3);
        try
        {
            // primitive type
            if (obj.hasBidiFlag())
            {

              boolean shouldWrite = true; 
              if (apc_ != null) {
                 shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "bidiFlag");
              }

              if (shouldWrite) {

                 // After the overwrite above, this always queues 3, provided prioritization allows
                 // it.
                 JdoPrimitiveUpdate updBidiFlag = new JdoPrimitiveUpdate(this, "bidiFlag",new Integer(obj.getBidiFlag()));
               
                  updateMap.add(this, updBidiFlag);

                 String tmp = "bidiFlag";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt =  new Integer( incomingDataSourceId);
                 attrsThatWereSet.put(tmp, tmpInt);
              }

            }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasDescription()) {

            String strVal = obj.getDescription();

            // description uses purifyBlob instead of purifyString with 192, the only string
            // attribute here that does.
            strVal = purifyBlob(strVal);
            if (bidiTransform) {
                log_.debug("BiDi Transf of description");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "description");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updDescription = new JdoPrimitiveUpdate(this, "description", strVal);
               
                updateMap.add(this, updDescription);

               String tmp = "description";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCmdbSource()) {

             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite =
                   apc_.checkPrioritization(incomingDataSourceId,
                                            attrsAndDataSourcesInDb,
                                            classNames,
                                            "cmdbSource");
             }

             if (shouldWrite) {

                  // cmdbSource is queued as a JdoGuidUpdate from the Guid's toString(), without
                  // purifying or BiDi normalisation. If getCmdbSource() returns null, toString()
                  // throws NullPointerException and the outer catch turns it into
                  // MissingKeyException.
                  updateMap.add(this, new JdoGuidUpdate(this,
                                                        "cmdbSource",
                                                        obj.getCmdbSource().toString(),
                                                        null,
                                                        false));

                String tmp = "cmdbSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt =  new Integer( incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
             }


          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCDMSource()) {

            String strVal = obj.getCDMSource();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of CDMSource");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CDMSource");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCDMSource = new JdoPrimitiveUpdate(this, "CDMSource", strVal);
               
                updateMap.add(this, updCDMSource);

               String tmp = "CDMSource";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasAdminState()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "adminState");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAdminState = new JdoPrimitiveUpdate(this, "adminState",new Integer(obj.getAdminState()));
               
                updateMap.add(this, updAdminState);

               String tmp = "adminState";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSourceToken()) {

            String strVal = obj.getSourceToken();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of sourceToken");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "sourceToken");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSourceToken = new JdoPrimitiveUpdate(this, "sourceToken", strVal);
               
                updateMap.add(this, updSourceToken);

               String tmp = "sourceToken";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasContextIp()) {

            String strVal = obj.getContextIp();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of contextIp");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "contextIp");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updContextIp = new JdoPrimitiveUpdate(this, "contextIp", strVal);
               
                updateMap.add(this, updContextIp);

               String tmp = "contextIp";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasLabel()) {

            String strVal = obj.getLabel();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of label");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "label");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updLabel = new JdoPrimitiveUpdate(this, "label", strVal);
               
                updateMap.add(this, updLabel);

               String tmp = "label";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasBidiFormat()) {

            // This reads obj's format as left by the lookup at the top, so it is either a verified
            // format or null. When bidiTransform is true, the format string itself is also passed
            // through BiDiNormalization.
            String strVal = obj.getBidiFormat();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of bidiFormat");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "bidiFormat");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updBidiFormat = new JdoPrimitiveUpdate(this, "bidiFormat", strVal);
               
                updateMap.add(this, updBidiFormat);

               String tmp = "bidiFormat";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            // lastModifiedTime bypasses prioritization and is written whenever the context asks
            // for it. Unlike every other entry, its key keeps its original case and its value is a
            // String of the millisecond time rather than an Integer data source id. For a time of
            // 1000 ms, the entry is "lastModifiedTime" mapped to "1000". Code reading
            // attrsThatWereSet therefore cannot assume Integer values.
            boolean updateTimestamp = ctx.getUpdateTimestamp();
            // The flag comes from the context, so callers decide per request whether
            // lastModifiedTime moves.
            if(updateTimestamp)
            {
              //if true, set attribute of current time
              log_.info("Set lastModifiedTime to current time.");
              long timeMillis = System.currentTimeMillis();
              JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis);
              updateMap.add(this, upd);
              
              Long tmpTime = new Long(timeMillis);
              String tmp = (String)tmpTime.toString();
              attrsThatWereSet.put("lastModifiedTime", tmp);
            }
        }
        catch (Exception ex) 
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasConfigLastUpdate()) {

            String strVal = obj.getConfigLastUpdate();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of configLastUpdate");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "configLastUpdate");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updConfigLastUpdate = new JdoPrimitiveUpdate(this, "configLastUpdate", strVal);
               
                updateMap.add(this, updConfigLastUpdate);

               String tmp = "configLastUpdate";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasAssetTag()) {

            String strVal = obj.getAssetTag();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of assetTag");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "assetTag");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAssetTag = new JdoPrimitiveUpdate(this, "assetTag", strVal);
               
                updateMap.add(this, updAssetTag);

               String tmp = "assetTag";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLifecycleState()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lifecycleState");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updLifecycleState = new JdoPrimitiveUpdate(this, "lifecycleState",new Integer(obj.getLifecycleState()));
               
                updateMap.add(this, updLifecycleState);

               String tmp = "lifecycleState";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLastAuditTime()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lastAuditTime");
            }

            if (shouldWrite) {

               // lastAuditTime is boxed as a Long and recorded as "lastaudittime".
               JdoPrimitiveUpdate updLastAuditTime = new JdoPrimitiveUpdate(this, "lastAuditTime",new Long(obj.getLastAuditTime()));
               
                updateMap.add(this, updLastAuditTime);

               String tmp = "lastAuditTime";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasAssetID()) {

            String strVal = obj.getAssetID();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of assetID");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "assetID");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAssetID = new JdoPrimitiveUpdate(this, "assetID", strVal);
               
                updateMap.add(this, updAssetID);

               String tmp = "assetID";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCICategory()) {

            String strVal = obj.getCICategory();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of CICategory");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CICategory");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCICategory = new JdoPrimitiveUpdate(this, "CICategory", strVal);
               
                updateMap.add(this, updCICategory);

               String tmp = "CICategory";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLastLifecycleStateTime()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lastLifecycleStateTime");
            }

            if (shouldWrite) {

               // lastLifecycleStateTime is boxed as a Long.
               JdoPrimitiveUpdate updLastLifecycleStateTime = new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime()));
               
                updateMap.add(this, updLastLifecycleStateTime);

               String tmp = "lastLifecycleStateTime";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasPrimaryOwner()) {

             BaseJdo bj = null;
            try 
            {
              // The owner must come back as an OrganizationalEntityJdo, and it is linked with
              // Owns.
              bj = (OrganizationalEntityJdo)persistOther(
                    obj.getPrimaryOwner(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "primaryOwner");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "primaryOwner", 
                                             bj, 
                                             false,
                                             Owns.class, 
                                             true));
                  
               String tmp = "primaryOwner";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLastAuditState()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lastAuditState");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updLastAuditState = new JdoPrimitiveUpdate(this, "lastAuditState",new Integer(obj.getLastAuditState()));
               
                updateMap.add(this, updLastAuditState);

               String tmp = "lastAuditState";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
      
        // Update the attrPrios attribute, only when attribute prioritization
        // is enabled and apc_ builds a value for it.
        try {

        // attrPrios is rebuilt only when both flags are on and apc_ exists. It is built from
        // attrsThatWereSet, so it must stay after every attribute block. A null result from
        // buildAttrPrioString leaves attrPrios unqueued.
        if (recFeaturesEnabled && recAttrPrioEnabled)
        {
          String attrPriosTmp = null;
          if (apc_ != null) {
            attrPriosTmp =
               apc_.buildAttrPrioString(classNames, 
                                        attrsAndDataSourcesInDb, 
                                        attrsThatWereSet, 
                                        incomingDataSourceId);
                  
            if (attrPriosTmp != null)
            {
                              
               JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp);
               updateMap.add(this, upd);
            }
          }
        }

           
        }
        catch (Exception ex) 
        {
            // Failures while building attrPrios are logged with " attrPrios" appended to the
            // Jdo.E.1 text and do not abort the update. The attribute updates queued above are
            // kept.
            String errorMsg = 
               com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
            errorMsg = errorMsg + " attrPrios";
            log_.error(errorMsg, ex);
        }

    }
    catch(Exception ex)
    {
      // Every exception that gets past the per-attribute catches ends up here, including
      // ClassCastExceptions from the Jdo casts and runtime errors from the BiDi handler. Only
      // MissingKeyException and GuidExistsException reach the caller as they are. Anything else is
      // reported as a new MissingKeyException carrying the Jdo.E.3 text, and the original cause is
      // kept only in this log entry. Updates already added to updateMap before the failure stay
      // there; nothing is removed from it.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      else if(ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      else{
        throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
    // The method returns normally even when individual attributes were skipped. Callers can only
    // tell which attributes were queued from updateMap and attrsThatWereSet.
    return;
  }

	/**
	 * Entry point for a top-level merge compare. A new TwoDimensionalMap is made on every call, so
	 * pairs visited in an earlier compare never hide differences in this one. Nested compares must
	 * pass the shared map along rather than come back through this overload. Otherwise the guard
	 * that stops cycles through fields such as childSystem or hostSystem no longer holds across
	 * the whole graph.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean dynamicFlag, boolean deepFlag)
	{
		// The map is keyed by both objects of a pair. Comparing one left object against two
		// different right objects therefore makes two separate entries.
		TwoDimensionalMap objectMap = new TwoDimensionalMap();
		return compareJdoForMerge(obj, dynamicFlag, deepFlag, objectMap);
	}

	/**
	 * Compare this jdo to another and indicate the level of similarity / difference.
	 *
	 * @param obj The object to be compared to
	 * @return ObjectCompareResults The results of the comparison
	 */
	public ObjectCompareResults compareJdo
	(
		BaseJdo obj,
		boolean dynamicFlag, 
		boolean deepFlag,
		TwoDimensionalMap objectMap
	)
	{
		// Each (this, obj) pair is compared at most once per map. A repeat visit happens when the
		// object graph loops back, for example when a childSystem entry leads to an object already
		// being compared. That visit returns at once with no field entries, so recursion ends
		// there and the caller sees no difference for that branch.
		if (objectMap.get(this, obj) != null)
		{
			// A fresh results object is returned, not the one already stored in the map. This
			// means the same results instance is never nested under two parents.
			return new ObjectCompareResults(this, obj);
		}
		
		// In every result the left side is this object and the right side is obj. All one-sided
		// entries below keep that order and put null in the empty slot.
		ObjectCompareResults results = new ObjectCompareResults(this, obj);
		// The pair is registered before any field is compared. Recursive compareJdo calls that
		// reach the same pair then stop at the check above instead of looping.
		objectMap.put(this, obj, results);
		ComputerSystemJdo rightObj = null;
		try
		{
			// Only the cast of obj is guarded. A null obj passes the cast and goes on to the field
			// reads below.
			rightObj = (ComputerSystemJdo)obj;
		}
		catch (Exception ex)
		{
			// When obj is not a ComputerSystemJdo, the result has no field entries at all. The
			// pair stays in objectMap, so a later visit to it in the same compare also returns no
			// entries.
			return results;
		}
		
		// devices
		{
			// Collection fields use a two-pass match. Pass one walks the left elements, pairs each
			// with the first similar right element and compares the two recursively. Pass two
			// walks the right elements only to find those with no similar left element. Example:
			// left {A, B}, right {A2, C}, with A similar to A2 and nothing else similar. A and A2
			// are compared and any difference is added as a match entry. B is added as left-only
			// and C as right-only.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			// A null collection and an empty one are treated the same. Its pass is skipped, and
			// every element on the other side becomes a one-sided entry.
			java.util.Collection leftColl = jdoGetdevices_(this);
			java.util.Collection rightColl = jdoGetdevices_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					// Elements are paired by similarJdo, not equals, and their order in either
					// collection does not matter. Each pass costs up to left size times right size
					// similarJdo calls.
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						// This element cast is outside the try above. An element of another type
						// ends the whole compare with a ClassCastException.
						com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							// The search stops at the first similar right element. Pairing is not
							// one to one: two left elements similar to the same right element both
							// match it, and neither is reported as left-only.
							while (!match && rightIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)rightIter.next();
								// Pass one asks the left element and pass two asks the right
								// element. A pair counts as matched from both sides only when
								// similarJdo gives the same answer in either direction.
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									// A matched pair with no field differences adds nothing. Two
									// collections whose elements all pair up without differences
									// leave arrayCmp empty.
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						// No similar right element was found. The whole left element is recorded
						// with null on the right; its fields are not listed separately.
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				// This pass always runs, even when pass one matched every right element. It only
				// checks presence and never calls compareJdo, so each matched pair is compared
				// only once.
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)leftIter.next();
								// The same first-hit rule applies as in pass one. Which left
								// element it hits does not matter here, because no result is taken
								// from it.
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						// No similar left element was found. The whole right element is recorded
						// with null on the left.
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			// The collection key is added only when some element differed or was one-sided. An
			// unchanged collection leaves no trace in results.
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("devices", arrayCmp);
			}
		}


		// CPUDiesInstalled
		{
			// Scalar fields have three outcomes. If one side is null, the pair is recorded with
			// null in that slot. If both are non-null, the pair is recorded only when equals on
			// the left value returns false. Example: left 2, right null gives (2, null); left 2,
			// right 2 gives nothing; left 2, right 4 gives (2, 4).
			if ((jdoGetCPUDiesInstalled_(this) != null) ||
				(jdoGetCPUDiesInstalled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				// The one-sided cases are recorded without a debug line. Only the case where both
				// values exist and differ is logged.
				if (jdoGetCPUDiesInstalled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUDiesInstalled_(rightObj));
					results.addNestedResults("CPUDiesInstalled", pResults);
				}
				else if (jdoGetCPUDiesInstalled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this), null);
					results.addNestedResults("CPUDiesInstalled", pResults);
				}
				else if (!jdoGetCPUDiesInstalled_(this).equals(jdoGetCPUDiesInstalled_(rightObj)))
				{
					// Equality is decided by the left value's own equals method, so the value's
					// type sets what counts as equal.
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesInstalled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this), jdoGetCPUDiesInstalled_(rightObj));
					results.addNestedResults("CPUDiesInstalled", pResults);
				}
			}
		}


		// childSystem
		{
			// childSystem elements are ComputerSystemJdo, so each matched pair recurses into this
			// same method with the shared objectMap. That map keeps a child tree that leads back
			// to an ancestor from recursing without end.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetchildSystem_(this);
			java.util.Collection rightColl = jdoGetchildSystem_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						// The element cast rule from devices applies here too: a
						// non-ComputerSystemJdo element ends the compare with a
						// ClassCastException.
						ComputerSystemJdo leftJdo = (ComputerSystemJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								ComputerSystemJdo rightJdo = (ComputerSystemJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						ComputerSystemJdo rightJdo = (ComputerSystemJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								ComputerSystemJdo leftJdo = (ComputerSystemJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("childSystem", arrayCmp);
			}
		}


		// snmpSystemGroup
		{
			// Object fields have three branches. The first two cover the case where exactly one
			// side is null, so the third runs only when both sides are non-null; its OR test only
			// keeps out the both-null case. A one-sided value is recorded whole. When both exist,
			// the nested result is added only if it found a difference.
			if ((jdoGetsnmpSystemGroup_(this) == null) && (jdoGetsnmpSystemGroup_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetsnmpSystemGroup_(rightObj));
				results.addNestedResults("snmpSystemGroup", objectCmp);
			}
			else if ((jdoGetsnmpSystemGroup_(this) != null) && (jdoGetsnmpSystemGroup_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetsnmpSystemGroup_(this), null);
				results.addNestedResults("snmpSystemGroup", objectCmp);
			}
			else if ((jdoGetsnmpSystemGroup_(this) != null) || (jdoGetsnmpSystemGroup_(rightObj) != null)) // Both null == equal so we do nothing
			{
				// The nested compare gets the same objectMap and flags. A pair already seen
				// anywhere in this compare returns early here with no entries.
				ObjectCompareResults objectCmp = jdoGetsnmpSystemGroup_(this).compareJdo(jdoGetsnmpSystemGroup_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("snmpSystemGroup", objectCmp);
				}
			}
		}


		// manufacturer
		{
			// The string passed to addNestedResults is the key under which this difference appears
			// in results. Changing it changes the key that readers of results must look for.
			if ((jdoGetmanufacturer_(this) != null) ||
				(jdoGetmanufacturer_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmanufacturer_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmanufacturer_(rightObj));
					results.addNestedResults("manufacturer", pResults);
				}
				else if (jdoGetmanufacturer_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanufacturer_(this), null);
					results.addNestedResults("manufacturer", pResults);
				}
				else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = manufacturer");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanufacturer_(this), jdoGetmanufacturer_(rightObj));
					results.addNestedResults("manufacturer", pResults);
				}
			}
		}


		// CPUCoresInstalled
		{
			// Same scalar rules as CPUDiesInstalled. A value on only one side is always reported,
			// even when no debug line is written.
			if ((jdoGetCPUCoresInstalled_(this) != null) ||
				(jdoGetCPUCoresInstalled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUCoresInstalled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUCoresInstalled_(rightObj));
					results.addNestedResults("CPUCoresInstalled", pResults);
				}
				else if (jdoGetCPUCoresInstalled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this), null);
					results.addNestedResults("CPUCoresInstalled", pResults);
				}
				else if (!jdoGetCPUCoresInstalled_(this).equals(jdoGetCPUCoresInstalled_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresInstalled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this), jdoGetCPUCoresInstalled_(rightObj));
					results.addNestedResults("CPUCoresInstalled", pResults);
				}
			}
		}


		// controllers
		{
			// Same two-pass match as devices, with ControllerJdo elements. A matched pair is
			// compared in full only in the left pass.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetcontrollers_(this);
			java.util.Collection rightColl = jdoGetcontrollers_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						com.seldelor.topomgr.jdo.topology.dev.ControllerJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.ControllerJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						com.seldelor.topomgr.jdo.topology.dev.ControllerJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.ControllerJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("controllers", arrayCmp);
			}
		}


		// CPUSpeed
		{
			// Same scalar rules. Values are compared with equals, not ordered, so no tolerance
			// applies to nearby values.
			if ((jdoGetCPUSpeed_(this) != null) ||
				(jdoGetCPUSpeed_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUSpeed_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUSpeed_(rightObj));
					results.addNestedResults("CPUSpeed", pResults);
				}
				else if (jdoGetCPUSpeed_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUSpeed_(this), null);
					results.addNestedResults("CPUSpeed", pResults);
				}
				else if (!jdoGetCPUSpeed_(this).equals(jdoGetCPUSpeed_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUSpeed");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUSpeed_(this), jdoGetCPUSpeed_(rightObj));
					results.addNestedResults("CPUSpeed", pResults);
				}
			}
		}


		// memory
		{
			// Same object-field rules as snmpSystemGroup. When both sides have a memory object,
			// the difference is whatever that object's compareJdo reports.
			if ((jdoGetmemory_(this) == null) && (jdoGetmemory_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetmemory_(rightObj));
				results.addNestedResults("memory", objectCmp);
			}
			else if ((jdoGetmemory_(this) != null) && (jdoGetmemory_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetmemory_(this), null);
				results.addNestedResults("memory", objectCmp);
			}
			else if ((jdoGetmemory_(this) != null) || (jdoGetmemory_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetmemory_(this).compareJdo(jdoGetmemory_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("memory", objectCmp);
				}
			}
		}


		// siteInfo
		{
			// Same object-field rules. A siteInfo on one side only is recorded whole, with null on
			// the other side.
			if ((jdoGetsiteInfo_(this) == null) && (jdoGetsiteInfo_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetsiteInfo_(rightObj));
				results.addNestedResults("siteInfo", objectCmp);
			}
			else if ((jdoGetsiteInfo_(this) != null) && (jdoGetsiteInfo_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetsiteInfo_(this), null);
				results.addNestedResults("siteInfo", objectCmp);
			}
			else if ((jdoGetsiteInfo_(this) != null) || (jdoGetsiteInfo_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetsiteInfo_(this).compareJdo(jdoGetsiteInfo_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("siteInfo", objectCmp);
				}
			}
		}


		// fqdn
		{
			// Same scalar rules. Two non-null values count as equal only when equals on the left
			// value returns true.
			if ((jdoGetfqdn_(this) != null) ||
				(jdoGetfqdn_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetfqdn_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetfqdn_(rightObj));
					results.addNestedResults("fqdn", pResults);
				}
				else if (jdoGetfqdn_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetfqdn_(this), null);
					results.addNestedResults("fqdn", pResults);
				}
				else if (!jdoGetfqdn_(this).equals(jdoGetfqdn_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fqdn");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetfqdn_(this), jdoGetfqdn_(rightObj));
					results.addNestedResults("fqdn", pResults);
				}
			}
		}


		// CPUCoresEnabled
		{
			if ((jdoGetCPUCoresEnabled_(this) != null) ||
				(jdoGetCPUCoresEnabled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUCoresEnabled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUCoresEnabled_(rightObj));
					results.addNestedResults("CPUCoresEnabled", pResults);
				}
				else if (jdoGetCPUCoresEnabled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this), null);
					results.addNestedResults("CPUCoresEnabled", pResults);
				}
				else if (!jdoGetCPUCoresEnabled_(this).equals(jdoGetCPUCoresEnabled_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresEnabled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this), jdoGetCPUCoresEnabled_(rightObj));
					results.addNestedResults("CPUCoresEnabled", pResults);
				}
			}
		}


		// hostSystem
		{
			// If hostSystem leads back to an object already being compared, the objectMap check
			// ends that branch with no entries. That branch then adds nothing here.
			if ((jdoGethostSystem_(this) == null) && (jdoGethostSystem_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGethostSystem_(rightObj));
				results.addNestedResults("hostSystem", objectCmp);
			}
			else if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGethostSystem_(this), null);
				results.addNestedResults("hostSystem", objectCmp);
			}
			else if ((jdoGethostSystem_(this) != null) || (jdoGethostSystem_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGethostSystem_(this).compareJdo(jdoGethostSystem_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("hostSystem", objectCmp);
				}
			}
		}


		// physicalPackage
		{
			// Same object-field rules. The nested compare result is added only when it is not
			// empty.
			if ((jdoGetphysicalPackage_(this) == null) && (jdoGetphysicalPackage_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetphysicalPackage_(rightObj));
				results.addNestedResults("physicalPackage", objectCmp);
			}
			else if ((jdoGetphysicalPackage_(this) != null) && (jdoGetphysicalPackage_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetphysicalPackage_(this), null);
				results.addNestedResults("physicalPackage", objectCmp);
			}
			else if ((jdoGetphysicalPackage_(this) != null) || (jdoGetphysicalPackage_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetphysicalPackage_(this).compareJdo(jdoGetphysicalPackage_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("physicalPackage", objectCmp);
				}
			}
		}


		// memorySize
		{
			if ((jdoGetmemorySize_(this) != null) ||
				(jdoGetmemorySize_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmemorySize_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmemorySize_(rightObj));
					results.addNestedResults("memorySize", pResults);
				}
				else if (jdoGetmemorySize_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmemorySize_(this), null);
					results.addNestedResults("memorySize", pResults);
				}
				else if (!jdoGetmemorySize_(this).equals(jdoGetmemorySize_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memorySize");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmemorySize_(this), jdoGetmemorySize_(rightObj));
					results.addNestedResults("memorySize", pResults);
				}
			}
		}


		// functions
		{
			// Same two-pass match as devices, with FunctionJdo elements. The element cast is
			// unguarded, as in the other collection blocks.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetfunctions_(this);
			java.util.Collection rightColl = jdoGetfunctions_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						// Only the left pass adds match entries. A right element that finds a
						// similar left element in pass two adds nothing.
						FunctionJdo leftJdo = (FunctionJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								FunctionJdo rightJdo = (FunctionJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						FunctionJdo rightJdo = (FunctionJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								FunctionJdo leftJdo = (FunctionJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("functions", arrayCmp);
			}
		}


		// processingCapacity
		{
			if ((jdoGetprocessingCapacity_(this) != null) ||
				(jdoGetprocessingCapacity_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetprocessingCapacity_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetprocessingCapacity_(rightObj));
					results.addNestedResults("processingCapacity", pResults);
				}
				else if (jdoGetprocessingCapacity_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessingCapacity_(this), null);
					results.addNestedResults("processingCapacity", pResults);
				}
				else if (!jdoGetprocessingCapacity_(this).equals(jdoGetprocessingCapacity_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processingCapacity");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessingCapacity_(this), jdoGetprocessingCapacity_(rightObj));
					results.addNestedResults("processingCapacity", pResults);
				}
			}
		}


		// VMID
		{
			// Same scalar rules. isVMIDanLPAR below is compared on its own, with no link to this
			// value.
			if ((jdoGetVMID_(this) != null) ||
				(jdoGetVMID_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetVMID_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetVMID_(rightObj));
					results.addNestedResults("VMID", pResults);
				}
				else if (jdoGetVMID_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetVMID_(this), null);
					results.addNestedResults("VMID", pResults);
				}
				else if (!jdoGetVMID_(this).equals(jdoGetVMID_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = VMID");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetVMID_(this), jdoGetVMID_(rightObj));
					results.addNestedResults("VMID", pResults);
				}
			}
		}


		// name
		{
			if ((jdoGetname_(this) != null) ||
				(jdoGetname_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetname_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetname_(rightObj));
					results.addNestedResults("name", pResults);
				}
				else if (jdoGetname_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetname_(this), null);
					results.addNestedResults("name", pResults);
				}
				else if (!jdoGetname_(this).equals(jdoGetname_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = name");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(rightObj));
					results.addNestedResults("name", pResults);
				}
			}
		}


		// configContents
		{
			// Same two-pass match as devices, with LogicalContentJdo elements. Both collections
			// null or empty adds no configContents entry.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetconfigContents_(this);
			java.util.Collection rightColl = jdoGetconfigContents_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						LogicalContentJdo leftJdo = (LogicalContentJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								LogicalContentJdo rightJdo = (LogicalContentJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						LogicalContentJdo rightJdo = (LogicalContentJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								LogicalContentJdo leftJdo = (LogicalContentJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("configContents", arrayCmp);
			}
		}


		// ROMVersion
		{
			if ((jdoGetROMVersion_(this) != null) ||
				(jdoGetROMVersion_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetROMVersion_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetROMVersion_(rightObj));
					results.addNestedResults("ROMVersion", pResults);
				}
				else if (jdoGetROMVersion_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetROMVersion_(this), null);
					results.addNestedResults("ROMVersion", pResults);
				}
				else if (!jdoGetROMVersion_(this).equals(jdoGetROMVersion_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ROMVersion");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetROMVersion_(this), jdoGetROMVersion_(rightObj));
					results.addNestedResults("ROMVersion", pResults);
				}
			}
		}


		// CPUDiesEnabled
		{
			if ((jdoGetCPUDiesEnabled_(this) != null) ||
				(jdoGetCPUDiesEnabled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUDiesEnabled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUDiesEnabled_(rightObj));
					results.addNestedResults("CPUDiesEnabled", pResults);
				}
				else if (jdoGetCPUDiesEnabled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this), null);
					results.addNestedResults("CPUDiesEnabled", pResults);
				}
				else if (!jdoGetCPUDiesEnabled_(this).equals(jdoGetCPUDiesEnabled_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesEnabled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this), jdoGetCPUDiesEnabled_(rightObj));
					results.addNestedResults("CPUDiesEnabled", pResults);
				}
			}
		}


		// OSRunning
		{
			// Same object-field rules. A running OS object present on one side only is recorded
			// whole.
			if ((jdoGetOSRunning_(this) == null) && (jdoGetOSRunning_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetOSRunning_(rightObj));
				results.addNestedResults("OSRunning", objectCmp);
			}
			else if ((jdoGetOSRunning_(this) != null) && (jdoGetOSRunning_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetOSRunning_(this), null);
				results.addNestedResults("OSRunning", objectCmp);
			}
			else if ((jdoGetOSRunning_(this) != null) || (jdoGetOSRunning_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetOSRunning_(this).compareJdo(jdoGetOSRunning_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("OSRunning", objectCmp);
				}
			}
		}


		// CPUType
		{
			if ((jdoGetCPUType_(this) != null) ||
				(jdoGetCPUType_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUType_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUType_(rightObj));
					results.addNestedResults("CPUType", pResults);
				}
				else if (jdoGetCPUType_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUType_(this), null);
					results.addNestedResults("CPUType", pResults);
				}
				else if (!jdoGetCPUType_(this).equals(jdoGetCPUType_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUType");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUType_(this), jdoGetCPUType_(rightObj));
					results.addNestedResults("CPUType", pResults);
				}
			}
		}


		// processCapacityUnits
		{
			if ((jdoGetprocessCapacityUnits_(this) != null) ||
				(jdoGetprocessCapacityUnits_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetprocessCapacityUnits_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetprocessCapacityUnits_(rightObj));
					results.addNestedResults("processCapacityUnits", pResults);
				}
				else if (jdoGetprocessCapacityUnits_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessCapacityUnits_(this), null);
					results.addNestedResults("processCapacityUnits", pResults);
				}
				else if (!jdoGetprocessCapacityUnits_(this).equals(jdoGetprocessCapacityUnits_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processCapacityUnits");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessCapacityUnits_(this), jdoGetprocessCapacityUnits_(rightObj));
					results.addNestedResults("processCapacityUnits", pResults);
				}
			}
		}


		// numCPUs
		{
			if ((jdoGetnumCPUs_(this) != null) ||
				(jdoGetnumCPUs_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetnumCPUs_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetnumCPUs_(rightObj));
					results.addNestedResults("numCPUs", pResults);
				}
				else if (jdoGetnumCPUs_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetnumCPUs_(this), null);
					results.addNestedResults("numCPUs", pResults);
				}
				else if (!jdoGetnumCPUs_(this).equals(jdoGetnumCPUs_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = numCPUs");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetnumCPUs_(this), jdoGetnumCPUs_(rightObj));
					results.addNestedResults("numCPUs", pResults);
				}
			}
		}


		// type
		{
			if ((jdoGettype_(this) != null) ||
				(jdoGettype_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGettype_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGettype_(rightObj));
					results.addNestedResults("type", pResults);
				}
				else if (jdoGettype_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGettype_(this), null);
					results.addNestedResults("type", pResults);
				}
				else if (!jdoGettype_(this).equals(jdoGettype_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = type");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(rightObj));
					results.addNestedResults("type", pResults);
				}
			}
		}


		// architecture
		{
			if ((jdoGetarchitecture_(this) != null) ||
				(jdoGetarchitecture_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetarchitecture_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetarchitecture_(rightObj));
					results.addNestedResults("architecture", pResults);
				}
				else if (jdoGetarchitecture_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetarchitecture_(this), null);
					results.addNestedResults("architecture", pResults);
				}
				else if (!jdoGetarchitecture_(this).equals(jdoGetarchitecture_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = architecture");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetarchitecture_(this), jdoGetarchitecture_(rightObj));
					results.addNestedResults("architecture", pResults);
				}
			}
		}


		// CPU
		{
			// Same object-field rules. CPU is compared apart from the scalar CPUType, CPUSpeed and
			// numCPUs blocks. A change may therefore appear under several keys.
			if ((jdoGetCPU_(this) == null) && (jdoGetCPU_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetCPU_(rightObj));
				results.addNestedResults("CPU", objectCmp);
			}
			else if ((jdoGetCPU_(this) != null) && (jdoGetCPU_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetCPU_(this), null);
				results.addNestedResults("CPU", objectCmp);
			}
			else if ((jdoGetCPU_(this) != null) || (jdoGetCPU_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetCPU_(this).compareJdo(jdoGetCPU_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("CPU", objectCmp);
				}
			}
		}


		// isVMIDanLPAR
		{
			if ((jdoGetisVMIDanLPAR_(this) != null) ||
				(jdoGetisVMIDanLPAR_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetisVMIDanLPAR_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetisVMIDanLPAR_(rightObj));
					results.addNestedResults("isVMIDanLPAR", pResults);
				}
				else if (jdoGetisVMIDanLPAR_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetisVMIDanLPAR_(this), null);
					results.addNestedResults("isVMIDanLPAR", pResults);
				}
				else if (!jdoGetisVMIDanLPAR_(this).equals(jdoGetisVMIDanLPAR_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = isVMIDanLPAR");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetisVMIDanLPAR_(this), jdoGetisVMIDanLPAR_(rightObj));
					results.addNestedResults("isVMIDanLPAR", pResults);
				}
			}
		}


		// autoStart
		{
			if ((jdoGetautoStart_(this) != null) ||
				(jdoGetautoStart_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetautoStart_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetautoStart_(rightObj));
					results.addNestedResults("autoStart", pResults);
				}
				else if (jdoGetautoStart_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetautoStart_(this), null);
					results.addNestedResults("autoStart", pResults);
				}
				else if (!jdoGetautoStart_(this).equals(jdoGetautoStart_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = autoStart");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetautoStart_(this), jdoGetautoStart_(rightObj));
					results.addNestedResults("autoStart", pResults);
				}
			}
		}


		// cdpDeviceId
		{
			if ((jdoGetcdpDeviceId_(this) != null) ||
				(jdoGetcdpDeviceId_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetcdpDeviceId_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetcdpDeviceId_(rightObj));
					results.addNestedResults("cdpDeviceId", pResults);
				}
				else if (jdoGetcdpDeviceId_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcdpDeviceId_(this), null);
					results.addNestedResults("cdpDeviceId", pResults);
				}
				else if (!jdoGetcdpDeviceId_(this).equals(jdoGetcdpDeviceId_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cdpDeviceId");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcdpDeviceId_(this), jdoGetcdpDeviceId_(rightObj));
					results.addNestedResults("cdpDeviceId", pResults);
				}
			}
		}


		// model
		{
			if ((jdoGetmodel_(this) != null) ||
				(jdoGetmodel_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmodel_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmodel_(rightObj));
					results.addNestedResults("model", pResults);
				}
				else if (jdoGetmodel_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmodel_(this), null);
					results.addNestedResults("model", pResults);
				}
				else if (!jdoGetmodel_(this).equals(jdoGetmodel_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = model");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmodel_(this), jdoGetmodel_(rightObj));
					results.addNestedResults("model", pResults);
				}
			}
		}


		// protocolControllers
		{
			// Same two-pass match as devices, with ProtocolControllerJdo elements.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetprotocolControllers_(this);
			java.util.Collection rightColl = jdoGetprotocolControllers_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						ProtocolControllerJdo leftJdo = (ProtocolControllerJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								ProtocolControllerJdo rightJdo = (ProtocolControllerJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						ProtocolControllerJdo rightJdo = (ProtocolControllerJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								ProtocolControllerJdo leftJdo = (ProtocolControllerJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("protocolControllers", arrayCmp);
			}
		}


		// virtual
		{
			if ((jdoGetvirtual_(this) != null) ||
				(jdoGetvirtual_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetvirtual_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetvirtual_(rightObj));
					results.addNestedResults("virtual", pResults);
				}
				else if (jdoGetvirtual_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetvirtual_(this), null);
					results.addNestedResults("virtual", pResults);
				}
				else if (!jdoGetvirtual_(this).equals(jdoGetvirtual_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = virtual");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetvirtual_(this), jdoGetvirtual_(rightObj));
					results.addNestedResults("virtual", pResults);
				}
			}
		}


		// roles
		{
			// Same two-pass match as devices, with RoleJdo elements. Each matched pair is compared
			// recursively with the shared objectMap.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetroles_(this);
			java.util.Collection rightColl = jdoGetroles_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						RoleJdo leftJdo = (RoleJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								RoleJdo rightJdo = (RoleJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						RoleJdo rightJdo = (RoleJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								RoleJdo leftJdo = (RoleJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("roles", arrayCmp);
			}
		}


		// managedSystemName
		{
			if ((jdoGetmanagedSystemName_(this) != null) ||
				(jdoGetmanagedSystemName_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmanagedSystemName_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(rightObj));
					results.addNestedResults("managedSystemName", pResults);
				}
				else if (jdoGetmanagedSystemName_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null);
					results.addNestedResults("managedSystemName", pResults);
				}
				else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = managedSystemName");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(rightObj));
					results.addNestedResults("managedSystemName", pResults);
				}
			}
		}


		// bidiFlag
		{
			if ((jdoGetbidiFlag_(this) != null) ||
				(jdoGetbidiFlag_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetbidiFlag_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetbidiFlag_(rightObj));
					results.addNestedResults("bidiFlag", pResults);
				}
				else if (jdoGetbidiFlag_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFlag_(this), null);
					results.addNestedResults("bidiFlag", pResults);
				}
				else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFlag");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(rightObj));
					results.addNestedResults("bidiFlag", pResults);
				}
			}
		}


		// lastModifiedBy
		{
			// Audit fields are compared like any other scalar. Two objects that differ only in who
			// last changed them still produce a non-empty result.
			if ((jdoGetlastModifiedBy_(this) != null) ||
				(jdoGetlastModifiedBy_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastModifiedBy_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(rightObj));
					results.addNestedResults("lastModifiedBy", pResults);
				}
				else if (jdoGetlastModifiedBy_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null);
					results.addNestedResults("lastModifiedBy", pResults);
				}
				else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedBy");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(rightObj));
					results.addNestedResults("lastModifiedBy", pResults);
				}
			}
		}


		// description
		{
			if ((jdoGetdescription_(this) != null) ||
				(jdoGetdescription_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetdescription_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetdescription_(rightObj));
					results.addNestedResults("description", pResults);
				}
				else if (jdoGetdescription_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetdescription_(this), null);
					results.addNestedResults("description", pResults);
				}
				else if (!jdoGetdescription_(this).equals(jdoGetdescription_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = description");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(rightObj));
					results.addNestedResults("description", pResults);
				}
			}
		}


		// cmdbSource
		{
			if ((jdoGetcmdbSource_(this) != null) ||
				(jdoGetcmdbSource_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetcmdbSource_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetcmdbSource_(rightObj));
					results.addNestedResults("cmdbSource", pResults);
				}
				else if (jdoGetcmdbSource_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcmdbSource_(this), null);
					results.addNestedResults("cmdbSource", pResults);
				}
				else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cmdbSource");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(rightObj));
					results.addNestedResults("cmdbSource", pResults);
				}
			}
		}


		// createdBy
		{
			if ((jdoGetcreatedBy_(this) != null) ||
				(jdoGetcreatedBy_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetcreatedBy_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetcreatedBy_(rightObj));
					results.addNestedResults("createdBy", pResults);
				}
				else if (jdoGetcreatedBy_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcreatedBy_(this), null);
					results.addNestedResults("createdBy", pResults);
				}
				else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = createdBy");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(rightObj));
					results.addNestedResults("createdBy", pResults);
				}
			}
		}


		// guid
		{
			// guid is compared as a plain field here. A differing guid is reported like any other
			// value and does not stop the compare of later fields.
			if ((jdoGetguid_(this) != null) ||
				(jdoGetguid_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetguid_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetguid_(rightObj));
					results.addNestedResults("guid", pResults);
				}
				else if (jdoGetguid_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetguid_(this), null);
					results.addNestedResults("guid", pResults);
				}
				else if (!jdoGetguid_(this).equals(jdoGetguid_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = guid");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(rightObj));
					results.addNestedResults("guid", pResults);
				}
			}
		}


		// adminState
		{
			if ((jdoGetadminState_(this) != null) ||
				(jdoGetadminState_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetadminState_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetadminState_(rightObj));
					results.addNestedResults("adminState", pResults);
				}
				else if (jdoGetadminState_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetadminState_(this), null);
					results.addNestedResults("adminState", pResults);
				}
				else if (!jdoGetadminState_(this).equals(jdoGetadminState_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = adminState");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(rightObj));
					results.addNestedResults("adminState", pResults);
				}
			}
		}


		// sourceToken
		{
			if ((jdoGetsourceToken_(this) != null) ||
				(jdoGetsourceToken_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetsourceToken_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetsourceToken_(rightObj));
					results.addNestedResults("sourceToken", pResults);
				}
				else if (jdoGetsourceToken_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetsourceToken_(this), null);
					results.addNestedResults("sourceToken", pResults);
				}
				else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = sourceToken");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(rightObj));
					results.addNestedResults("sourceToken", pResults);
				}
			}
		}


		// label
		{
			if ((jdoGetlabel_(this) != null) ||
				(jdoGetlabel_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlabel_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlabel_(rightObj));
					results.addNestedResults("label", pResults);
				}
				else if (jdoGetlabel_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlabel_(this), null);
					results.addNestedResults("label", pResults);
				}
				else if (!jdoGetlabel_(this).equals(jdoGetlabel_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = label");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(rightObj));
					results.addNestedResults("label", pResults);
				}
			}
		}


		// bidiFormat
		{
			if ((jdoGetbidiFormat_(this) != null) ||
				(jdoGetbidiFormat_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetbidiFormat_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetbidiFormat_(rightObj));
					results.addNestedResults("bidiFormat", pResults);
				}
				else if (jdoGetbidiFormat_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFormat_(this), null);
					results.addNestedResults("bidiFormat", pResults);
				}
				else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFormat");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(rightObj));
					results.addNestedResults("bidiFormat", pResults);
				}
			}
		}


		// lastModifiedTime
		{
			// The timestamp is compared with equals. Two values that differ at all are reported,
			// however close they are.
			if ((jdoGetlastModifiedTime_(this) != null) ||
				(jdoGetlastModifiedTime_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastModifiedTime_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(rightObj));
					results.addNestedResults("lastModifiedTime", pResults);
				}
				else if (jdoGetlastModifiedTime_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null);
					results.addNestedResults("lastModifiedTime", pResults);
				}
				else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedTime");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(rightObj));
					results.addNestedResults("lastModifiedTime", pResults);
				}
			}
		}


		// configLastUpdate
		{
			if ((jdoGetconfigLastUpdate_(this) != null) ||
				(jdoGetconfigLastUpdate_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetconfigLastUpdate_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(rightObj));
					results.addNestedResults("configLastUpdate", pResults);
				}
				else if (jdoGetconfigLastUpdate_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null);
					results.addNestedResults("configLastUpdate", pResults);
				}
				else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configLastUpdate");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(rightObj));
					results.addNestedResults("configLastUpdate", pResults);
				}
			}
		}


		// assetTag
		{
			if ((jdoGetassetTag_(this) != null) ||
				(jdoGetassetTag_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetassetTag_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetassetTag_(rightObj));
					results.addNestedResults("assetTag", pResults);
				}
				else if (jdoGetassetTag_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetTag_(this), null);
					results.addNestedResults("assetTag", pResults);
				}
				else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetTag");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(rightObj));
					results.addNestedResults("assetTag", pResults);
				}
			}
		}


		// lifecycleState
		{
			if ((jdoGetlifecycleState_(this) != null) ||
				(jdoGetlifecycleState_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlifecycleState_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlifecycleState_(rightObj));
					results.addNestedResults("lifecycleState", pResults);
				}
				else if (jdoGetlifecycleState_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlifecycleState_(this), null);
					results.addNestedResults("lifecycleState", pResults);
				}
				else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lifecycleState");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(rightObj));
					results.addNestedResults("lifecycleState", pResults);
				}
			}
		}


		// lastAuditTime
		{
			if ((jdoGetlastAuditTime_(this) != null) ||
				(jdoGetlastAuditTime_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastAuditTime_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastAuditTime_(rightObj));
					results.addNestedResults("lastAuditTime", pResults);
				}
				else if (jdoGetlastAuditTime_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null);
					results.addNestedResults("lastAuditTime", pResults);
				}
				else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditTime");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(rightObj));
					results.addNestedResults("lastAuditTime", pResults);
				}
			}
		}


		// assetID
		{
			if ((jdoGetassetID_(this) != null) ||
				(jdoGetassetID_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetassetID_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetassetID_(rightObj));
					results.addNestedResults("assetID", pResults);
				}
				else if (jdoGetassetID_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetID_(this), null);
					results.addNestedResults("assetID", pResults);
				}
				else if (!jdoGetassetID_(this).equals(jdoGetassetID_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetID");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(rightObj));
					results.addNestedResults("assetID", pResults);
				}
			}
		}


		// CICategory
		{
			if ((jdoGetCICategory_(this) != null) ||
				(jdoGetCICategory_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCICategory_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCICategory_(rightObj));
					results.addNestedResults("CICategory", pResults);
				}
				else if (jdoGetCICategory_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCICategory_(this), null);
					results.addNestedResults("CICategory", pResults);
				}
				else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CICategory");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(rightObj));
					results.addNestedResults("CICategory", pResults);
				}
			}
		}


		// lastLifecycleStateTime
		{
			if ((jdoGetlastLifecycleStateTime_(this) != null) ||
				(jdoGetlastLifecycleStateTime_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastLifecycleStateTime_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(rightObj));
					results.addNestedResults("lastLifecycleStateTime", pResults);
				}
				else if (jdoGetlastLifecycleStateTime_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null);
					results.addNestedResults("lastLifecycleStateTime", pResults);
				}
				else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastLifecycleStateTime");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(rightObj));
					results.addNestedResults("lastLifecycleStateTime", pResults);
				}
			}
		}


		// primaryOwner
		{
			// Same object-field rules. The nested compare shares objectMap, so an owner already
			// compared elsewhere in this graph adds no entries.
			if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetprimaryOwner_(rightObj));
				results.addNestedResults("primaryOwner", objectCmp);
			}
			else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetprimaryOwner_(this), null);
				results.addNestedResults("primaryOwner", objectCmp);
			}
			else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("primaryOwner", objectCmp);
				}
			}
		}


		// lastAuditState
		{
			if ((jdoGetlastAuditState_(this) != null) ||
				(jdoGetlastAuditState_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastAuditState_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastAuditState_(rightObj));
					results.addNestedResults("lastAuditState", pResults);
				}
				else if (jdoGetlastAuditState_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditState_(this), null);
					results.addNestedResults("lastAuditState", pResults);
				}
				else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditState");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(rightObj));
					results.addNestedResults("lastAuditState", pResults);
				}
			}
		}


		// results is empty when no field differed. Nested entries appear in the order of the field
		// blocks above.
		return results;
	} // End of method compareJdo

    /**
      * Compare one object with other for differences.  By definition
      * this object is the LEFT side, while the other
      * object to which it will be compared will be the RIGHT side.
      * The method will return an ObjectCompareResults object that encapsulates
      * the differences, keyed by attribute name.  Differences in simple attributes
      * are held in PrimitiveCompareResults objects, differences in collections in
      * ArrayCompareResults objects; related objects are compared recursively.
      * A map of the object pairs compared so far is used to stop cyclic references.
      *
      * @param other other object to compare "this" to
      * @param includeDynamic passed on to the nested comparisons
      * @param deep passed on to the nested comparisons
      * @param refMap a two dimensional map where each object pair compared so far is stored.
      * A pair that was compared before yields an empty result
      * @return ObjectCompareResults object 
      */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean deep, TwoDimensionalMap refMap) {
      // Pair already compared: return an empty result to stop cycles
      if (refMap.get(this, other) != null)
        return new ObjectCompareResults(this, other);

      // Create a result object for current comparison
      ObjectCompareResults results = new ObjectCompareResults(this, other);

      // Put this result in the map
      refMap.put(this, other, results);

      // Cast other object to left type 
      ComputerSystemJdo obj;
      // The cast is the only type check in this method. When other is not a ComputerSystemJdo, the
      // ClassCastException is caught here and no attribute is compared.
      try {
        obj = (ComputerSystemJdo)other;
      } catch(Exception e) {
        // The result returned here is still empty, yet it stays recorded in refMap for this pair.
        // A later request for the same pair then also gets an empty result.
        return results;
      }
      // includeDynamic and deep are never read in this method; they are only passed on to nested
      // compares. Every attribute below is therefore compared whatever their values.
      ArrayCompareResults devicesCmp = null;
      // The element type of this collection is MediaAccessDeviceJdo. The accessor is called for
      // both objects before either is walked, and each list is then iterated twice, once per pass.
      Collection leftDevices = jdoGetdevices_(this);
      Collection rightDevices = jdoGetdevices_(obj);
      // A null collection and an empty one are treated alike. When both sides are null or empty,
      // no ArrayCompareResults is created and the "devices" key never appears. Each pass costs up
      // to n*m similarJdo calls for n left and m right elements.
      if ((leftDevices != null && leftDevices.size() != 0) || (rightDevices != null && rightDevices.size() != 0)) {
         devicesCmp = new ArrayCompareResults();
         if (leftDevices != null) {
           for (Iterator x = leftDevices.iterator(); x.hasNext(); ) {
             // Elements must be non-null MediaAccessDeviceJdo instances. Any other element type
             // raises ClassCastException, which is not caught in this method because the only try
             // covers the cast of other.
             MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)x.next();
             boolean matchFound = false;
             // A non-null but empty right collection runs the inner loop zero times, so every left
             // element falls through to the unmatched branch below.
             if (rightDevices != null) {
               for (Iterator y=rightDevices.iterator(); y.hasNext(); ) {
                 MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)y.next();
                 // Matching is first-similar-wins, not one-to-one. Example: left {A, B}, right
                 // {B2, C}, with B similar only to B2. B is compared against B2 and the result is
                 // kept only if it has differences, A is added as a left-only entry, and the
                 // second pass adds C as a right-only entry. If two left elements are both similar
                 // to B2, both are compared against it and neither is reported as unmatched.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   // Recursion shares refMap, so a pair reached again through a cycle gets an
                   // empty result instead of recursing forever. This works only because this pair
                   // was put into refMap before any attribute was compared. A change that moves
                   // the put after the comparisons would let a cycle recurse without end.
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     devicesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // Reached when no right element is similar to this left one. It is recorded with a
             // null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, left missing");
               devicesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         // The second pass exists only to find right elements that the first pass never paired,
         // because the first pass iterates left elements only.
         if (rightDevices != null) {
           for (Iterator y=rightDevices.iterator(); y.hasNext(); ) {
             MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo)y.next();
             boolean matchFound = false;
             if (leftDevices != null) {
               for (Iterator x = leftDevices.iterator(); x.hasNext(); ) {
                 MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo)x.next();
                 // This pass only tests whether the right element has a partner. Matched pairs
                 // were already compared in the first pass, and comparing them again here would
                 // add each nested difference twice. The call is made on the right element, so
                 // both passes agree only when similarJdo gives the same answer in both
                 // directions.
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // The right element is recorded with a null left side; addNestedResultsRight keeps
             // these apart from the left-only and matched entries.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, right missing");
               devicesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // An ArrayCompareResults with no entries is dropped. The key is added only when at least
       // one element is unmatched or a matched pair differs.
       if (devicesCmp != null && !devicesCmp.isEmpty())
         results.addNestedResults("devices", devicesCmp);
       // The value is held in locals, so each accessor is called once per side, unlike the
       // single-reference blocks that call their getter several times.
       Object CPUDiesInstalledLeftVal = jdoGetCPUDiesInstalled_(this);
       Object CPUDiesInstalledRightVal = jdoGetCPUDiesInstalled_(obj);  
       // The scalar pattern has four cases. Both null gives no entry. Exactly one null gives an
       // entry with null on the missing side. Both non-null gives an entry only when equals is
       // false. Because equals decides, values of different wrapper classes never match even when
       // numerically equal, e.g. Integer 2 and Long 2. Only the both-present mismatch writes a
       // debug line.
       if (CPUDiesInstalledLeftVal == null && CPUDiesInstalledRightVal != null) {
         results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, CPUDiesInstalledRightVal));
       } else if (CPUDiesInstalledLeftVal != null && CPUDiesInstalledRightVal == null) {
         results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalledLeftVal, null));
       } else if (CPUDiesInstalledLeftVal != null && CPUDiesInstalledRightVal != null && 
         !CPUDiesInstalledLeftVal.equals(CPUDiesInstalledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesInstalled");
          results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(CPUDiesInstalledLeftVal, CPUDiesInstalledRightVal));
       }
       ArrayCompareResults childSystemCmp = null;
      Collection leftChildSystem = jdoGetchildSystem_(this);
      Collection rightChildSystem = jdoGetchildSystem_(obj);
      // Same null/empty rule as devices: if both child lists are null or empty, no childSystem
      // entry is created.
      if ((leftChildSystem != null && leftChildSystem.size() != 0) || (rightChildSystem != null && rightChildSystem.size() != 0)) {
         childSystemCmp = new ArrayCompareResults();
         if (leftChildSystem != null) {
           for (Iterator x = leftChildSystem.iterator(); x.hasNext(); ) {
             // Child systems are compared as full ComputerSystemJdo objects, so a matched child
             // brings its own devices, interfaces and host reference into the nested result.
             ComputerSystemJdo jdoLeft = (ComputerSystemJdo)x.next();
             boolean matchFound = false;
             if (rightChildSystem != null) {
               for (Iterator y=rightChildSystem.iterator(); y.hasNext(); ) {
                 ComputerSystemJdo jdoRight = (ComputerSystemJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   // The elements are ComputerSystemJdo, so this re-enters this same method. The
                   // depth of the recursion is bounded only by the data and by the refMap guard at
                   // the top.
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     childSystemCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // Reached when no right child system is similar to this one; the child is recorded
             // with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, left missing");
               childSystemCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         // Presence check only; matched children were already compared in the first pass.
         if (rightChildSystem != null) {
           for (Iterator y=rightChildSystem.iterator(); y.hasNext(); ) {
             ComputerSystemJdo jdoRight = (ComputerSystemJdo)y.next();
             boolean matchFound = false;
             if (leftChildSystem != null) {
               for (Iterator x = leftChildSystem.iterator(); x.hasNext(); ) {
                 ComputerSystemJdo jdoLeft = (ComputerSystemJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right-only child system is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, right missing");
               childSystemCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // The key is "childSystem", and it is present only when some child is unmatched or differs.
       if (childSystemCmp != null && !childSystemCmp.isEmpty())
         results.addNestedResults("childSystem", childSystemCmp);
       // The third condition is reached only after the first two failed, so the || there is true
       // exactly when both sides are non-null. Both null skips the attribute. One-sided entries
       // are added unconditionally, while a nested result is added only if it is non-empty. The
       // getter is called again in each branch rather than held in a local.
       if (jdoGetsnmpSystemGroup_(this) == null && jdoGetsnmpSystemGroup_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
         // Left has no SNMP group and right has one: the entry is an ObjectCompareResults with a
         // null left side, not a PrimitiveCompareResults.
         results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(null, jdoGetsnmpSystemGroup_(obj)));
       } else if (jdoGetsnmpSystemGroup_(this) != null && jdoGetsnmpSystemGroup_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
         // The reverse case: only the left object is kept, with a null right side.
         results.addNestedResults("snmpSystemGroup", new ObjectCompareResults(jdoGetsnmpSystemGroup_(this), null));
       } else if (jdoGetsnmpSystemGroup_(this) != null || jdoGetsnmpSystemGroup_(obj) != null) {
          // Both sides are non-null on this branch, so the nested call has a receiver. It uses the
          // shared refMap, so a group object reachable by more than one path is compared only once
          // per pair.
          ObjectCompareResults r = jdoGetsnmpSystemGroup_(this).compareJdoForMerge(jdoGetsnmpSystemGroup_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("snmpSystemGroup", r);
       }
       ArrayCompareResults l2InterfacesCmp = null;
      Collection leftL2Interfaces = jdoGetl2Interfaces_(this);
      Collection rightL2Interfaces = jdoGetl2Interfaces_(obj);
      // Layer-2 interfaces follow the same two-pass rule, with L2InterfaceJdo as the element type
      // and similarJdo as the match test.
      if ((leftL2Interfaces != null && leftL2Interfaces.size() != 0) || (rightL2Interfaces != null && rightL2Interfaces.size() != 0)) {
         l2InterfacesCmp = new ArrayCompareResults();
         if (leftL2Interfaces != null) {
           for (Iterator x = leftL2Interfaces.iterator(); x.hasNext(); ) {
             L2InterfaceJdo jdoLeft = (L2InterfaceJdo)x.next();
             boolean matchFound = false;
             if (rightL2Interfaces != null) {
               for (Iterator y=rightL2Interfaces.iterator(); y.hasNext(); ) {
                 L2InterfaceJdo jdoRight = (L2InterfaceJdo)y.next();
                 // The first similar right interface is taken; any later similar ones are never
                 // compared against this left interface.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     l2InterfacesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left interface with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = l2Interfaces, left missing");
               l2InterfacesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightL2Interfaces != null) {
           for (Iterator y=rightL2Interfaces.iterator(); y.hasNext(); ) {
             L2InterfaceJdo jdoRight = (L2InterfaceJdo)y.next();
             boolean matchFound = false;
             if (leftL2Interfaces != null) {
               for (Iterator x = leftL2Interfaces.iterator(); x.hasNext(); ) {
                 L2InterfaceJdo jdoLeft = (L2InterfaceJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right interface that matched nothing on the left is recorded with a null left
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = l2Interfaces, right missing");
               l2InterfacesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // Stored under "l2Interfaces" only when non-empty.
       if (l2InterfacesCmp != null && !l2InterfacesCmp.isEmpty())
         results.addNestedResults("l2Interfaces", l2InterfacesCmp);
       // manufacturer is compared with equals as a whole value, so values that differ only in case
       // or spacing count as different if equals says so.
       Object manufacturerLeftVal = jdoGetmanufacturer_(this);
       Object manufacturerRightVal = jdoGetmanufacturer_(obj);  
       if (manufacturerLeftVal == null && manufacturerRightVal != null) {
         results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, manufacturerRightVal));
       } else if (manufacturerLeftVal != null && manufacturerRightVal == null) {
         results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturerLeftVal, null));
       } else if (manufacturerLeftVal != null && manufacturerRightVal != null && 
         !manufacturerLeftVal.equals(manufacturerRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = manufacturer");
          results.addNestedResults("manufacturer", new PrimitiveCompareResults(manufacturerLeftVal, manufacturerRightVal));
       }
       // Installed cores and enabled cores further below are separate attributes; a change in one
       // does not produce an entry for the other.
       Object CPUCoresInstalledLeftVal = jdoGetCPUCoresInstalled_(this);
       Object CPUCoresInstalledRightVal = jdoGetCPUCoresInstalled_(obj);  
       if (CPUCoresInstalledLeftVal == null && CPUCoresInstalledRightVal != null) {
         results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, CPUCoresInstalledRightVal));
       } else if (CPUCoresInstalledLeftVal != null && CPUCoresInstalledRightVal == null) {
         results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalledLeftVal, null));
       } else if (CPUCoresInstalledLeftVal != null && CPUCoresInstalledRightVal != null && 
         !CPUCoresInstalledLeftVal.equals(CPUCoresInstalledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresInstalled");
          results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(CPUCoresInstalledLeftVal, CPUCoresInstalledRightVal));
       }
       ArrayCompareResults controllersCmp = null;
      Collection leftControllers = jdoGetcontrollers_(this);
      Collection rightControllers = jdoGetcontrollers_(obj);
      // Controllers use ControllerJdo as the element type; the null/empty and first-match rules
      // are the same as for devices.
      if ((leftControllers != null && leftControllers.size() != 0) || (rightControllers != null && rightControllers.size() != 0)) {
         controllersCmp = new ArrayCompareResults();
         if (leftControllers != null) {
           for (Iterator x = leftControllers.iterator(); x.hasNext(); ) {
             ControllerJdo jdoLeft = (ControllerJdo)x.next();
             boolean matchFound = false;
             if (rightControllers != null) {
               for (Iterator y=rightControllers.iterator(); y.hasNext(); ) {
                 ControllerJdo jdoRight = (ControllerJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     controllersCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // An unmatched left controller is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, left missing");
               controllersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightControllers != null) {
           for (Iterator y=rightControllers.iterator(); y.hasNext(); ) {
             ControllerJdo jdoRight = (ControllerJdo)y.next();
             boolean matchFound = false;
             if (leftControllers != null) {
               for (Iterator x = leftControllers.iterator(); x.hasNext(); ) {
                 ControllerJdo jdoLeft = (ControllerJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // An unmatched right controller is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, right missing");
               controllersCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // Stored under "controllers" only when some entry was added.
       if (controllersCmp != null && !controllersCmp.isEmpty())
         results.addNestedResults("controllers", controllersCmp);
       // CPUSpeed is held as an Object here, so the comparison is whatever equals of its runtime
       // class does.
       Object CPUSpeedLeftVal = jdoGetCPUSpeed_(this);
       Object CPUSpeedRightVal = jdoGetCPUSpeed_(obj);  
       if (CPUSpeedLeftVal == null && CPUSpeedRightVal != null) {
         results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null, CPUSpeedRightVal));
       } else if (CPUSpeedLeftVal != null && CPUSpeedRightVal == null) {
         results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeedLeftVal, null));
       } else if (CPUSpeedLeftVal != null && CPUSpeedRightVal != null && 
         !CPUSpeedLeftVal.equals(CPUSpeedRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUSpeed");
          results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(CPUSpeedLeftVal, CPUSpeedRightVal));
       }
       // memory is a related object, so a difference nests an ObjectCompareResults rather than a
       // pair of values.
       if (jdoGetmemory_(this) == null && jdoGetmemory_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
         results.addNestedResults("memory", new ObjectCompareResults(null, jdoGetmemory_(obj)));
       } else if (jdoGetmemory_(this) != null && jdoGetmemory_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
         results.addNestedResults("memory", new ObjectCompareResults(jdoGetmemory_(this), null));
       } else if (jdoGetmemory_(this) != null || jdoGetmemory_(obj) != null) {
          // Both memory objects are present here; the nested result is attached only if it holds a
          // difference.
          ObjectCompareResults r = jdoGetmemory_(this).compareJdoForMerge(jdoGetmemory_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("memory", r);
       }
       // siteInfo follows the same three-branch rule: one side null, or both present and compared
       // recursively.
       if (jdoGetsiteInfo_(this) == null && jdoGetsiteInfo_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
         results.addNestedResults("siteInfo", new ObjectCompareResults(null, jdoGetsiteInfo_(obj)));
       } else if (jdoGetsiteInfo_(this) != null && jdoGetsiteInfo_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
         results.addNestedResults("siteInfo", new ObjectCompareResults(jdoGetsiteInfo_(this), null));
       } else if (jdoGetsiteInfo_(this) != null || jdoGetsiteInfo_(obj) != null) {
          // Recursive compare with the shared refMap; an empty result leaves no siteInfo key.
          ObjectCompareResults r = jdoGetsiteInfo_(this).compareJdoForMerge(jdoGetsiteInfo_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("siteInfo", r);
       }
       // fqdn is compared by equals, so two names that differ only in letter case are reported if
       // equals distinguishes them.
       Object fqdnLeftVal = jdoGetfqdn_(this);
       Object fqdnRightVal = jdoGetfqdn_(obj);  
       if (fqdnLeftVal == null && fqdnRightVal != null) {
         results.addNestedResults("fqdn", new PrimitiveCompareResults(null, fqdnRightVal));
       } else if (fqdnLeftVal != null && fqdnRightVal == null) {
         results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdnLeftVal, null));
       } else if (fqdnLeftVal != null && fqdnRightVal != null && 
         !fqdnLeftVal.equals(fqdnRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fqdn");
          results.addNestedResults("fqdn", new PrimitiveCompareResults(fqdnLeftVal, fqdnRightVal));
       }
       // Compared independently of CPUCoresInstalled above; the two are not checked against each
       // other.
       Object CPUCoresEnabledLeftVal = jdoGetCPUCoresEnabled_(this);
       Object CPUCoresEnabledRightVal = jdoGetCPUCoresEnabled_(obj);  
       if (CPUCoresEnabledLeftVal == null && CPUCoresEnabledRightVal != null) {
         results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, CPUCoresEnabledRightVal));
       } else if (CPUCoresEnabledLeftVal != null && CPUCoresEnabledRightVal == null) {
         results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabledLeftVal, null));
       } else if (CPUCoresEnabledLeftVal != null && CPUCoresEnabledRightVal != null && 
         !CPUCoresEnabledLeftVal.equals(CPUCoresEnabledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresEnabled");
          results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(CPUCoresEnabledLeftVal, CPUCoresEnabledRightVal));
       }
       ArrayCompareResults fcPortsCmp = null;
      Collection leftFCPorts = jdoGetFCPorts_(this);
      Collection rightFCPorts = jdoGetFCPorts_(obj);
      // The key used below is "FCPorts", matching the accessor rather than the local variable
      // name.
      if ((leftFCPorts != null && leftFCPorts.size() != 0) || (rightFCPorts != null && rightFCPorts.size() != 0)) {
         fcPortsCmp = new ArrayCompareResults();
         if (leftFCPorts != null) {
           for (Iterator x = leftFCPorts.iterator(); x.hasNext(); ) {
             FCPortJdo jdoLeft = (FCPortJdo)x.next();
             boolean matchFound = false;
             if (rightFCPorts != null) {
               for (Iterator y=rightFCPorts.iterator(); y.hasNext(); ) {
                 FCPortJdo jdoRight = (FCPortJdo)y.next();
                 // The first similar right port wins, and the matched pair is compared
                 // recursively.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     fcPortsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left port with no similar right port is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = FCPorts, left missing");
               fcPortsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightFCPorts != null) {
           for (Iterator y=rightFCPorts.iterator(); y.hasNext(); ) {
             FCPortJdo jdoRight = (FCPortJdo)y.next();
             boolean matchFound = false;
             if (leftFCPorts != null) {
               for (Iterator x = leftFCPorts.iterator(); x.hasNext(); ) {
                 FCPortJdo jdoLeft = (FCPortJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right port with no similar left port is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = FCPorts, right missing");
               fcPortsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // The "FCPorts" entry exists only when the array result is non-empty.
       if (fcPortsCmp != null && !fcPortsCmp.isEmpty())
         results.addNestedResults("FCPorts", fcPortsCmp);
       // hostSystem is a single reference. A change from none to some host, or the reverse, yields
       // a one-sided entry.
       if (jdoGethostSystem_(this) == null && jdoGethostSystem_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
         results.addNestedResults("hostSystem", new ObjectCompareResults(null, jdoGethostSystem_(obj)));
       } else if (jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
         results.addNestedResults("hostSystem", new ObjectCompareResults(jdoGethostSystem_(this), null));
       } else if (jdoGethostSystem_(this) != null || jdoGethostSystem_(obj) != null) {
          // Both hosts are present, so they are compared recursively through the shared refMap. A
          // host that leads back to an already visited pair returns an empty result.
          ObjectCompareResults r = jdoGethostSystem_(this).compareJdoForMerge(jdoGethostSystem_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("hostSystem", r);
       }
       ArrayCompareResults osInstalledCmp = null;
      Collection leftOSInstalled = jdoGetOSInstalled_(this);
      Collection rightOSInstalled = jdoGetOSInstalled_(obj);
      // The installed operating systems are a collection of OperatingSystemJdo, separate from the
      // single OSRunning reference compared further below.
      if ((leftOSInstalled != null && leftOSInstalled.size() != 0) || (rightOSInstalled != null && rightOSInstalled.size() != 0)) {
         osInstalledCmp = new ArrayCompareResults();
         if (leftOSInstalled != null) {
           for (Iterator x = leftOSInstalled.iterator(); x.hasNext(); ) {
             OperatingSystemJdo jdoLeft = (OperatingSystemJdo)x.next();
             boolean matchFound = false;
             if (rightOSInstalled != null) {
               for (Iterator y=rightOSInstalled.iterator(); y.hasNext(); ) {
                 OperatingSystemJdo jdoRight = (OperatingSystemJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     osInstalledCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // An installed OS present only on the left is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSInstalled, left missing");
               osInstalledCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightOSInstalled != null) {
           for (Iterator y=rightOSInstalled.iterator(); y.hasNext(); ) {
             OperatingSystemJdo jdoRight = (OperatingSystemJdo)y.next();
             boolean matchFound = false;
             if (leftOSInstalled != null) {
               for (Iterator x = leftOSInstalled.iterator(); x.hasNext(); ) {
                 OperatingSystemJdo jdoLeft = (OperatingSystemJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // An installed OS present only on the right is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSInstalled, right missing");
               osInstalledCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // The key is "OSInstalled".
       if (osInstalledCmp != null && !osInstalledCmp.isEmpty())
         results.addNestedResults("OSInstalled", osInstalledCmp);
       // physicalPackage uses the same one-sided-or-recursive rule as the other single references.
       if (jdoGetphysicalPackage_(this) == null && jdoGetphysicalPackage_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
         results.addNestedResults("physicalPackage", new ObjectCompareResults(null, jdoGetphysicalPackage_(obj)));
       } else if (jdoGetphysicalPackage_(this) != null && jdoGetphysicalPackage_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
         results.addNestedResults("physicalPackage", new ObjectCompareResults(jdoGetphysicalPackage_(this), null));
       } else if (jdoGetphysicalPackage_(this) != null || jdoGetphysicalPackage_(obj) != null) {
          // Reached only with both packages present; an empty nested result adds nothing.
          ObjectCompareResults r = jdoGetphysicalPackage_(this).compareJdoForMerge(jdoGetphysicalPackage_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("physicalPackage", r);
       }
       // memorySize is compared as a value here, independently of the memory object compared
       // above.
       Object memorySizeLeftVal = jdoGetmemorySize_(this);
       Object memorySizeRightVal = jdoGetmemorySize_(obj);  
       if (memorySizeLeftVal == null && memorySizeRightVal != null) {
         results.addNestedResults("memorySize", new PrimitiveCompareResults(null, memorySizeRightVal));
       } else if (memorySizeLeftVal != null && memorySizeRightVal == null) {
         results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySizeLeftVal, null));
       } else if (memorySizeLeftVal != null && memorySizeRightVal != null && 
         !memorySizeLeftVal.equals(memorySizeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memorySize");
          results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySizeLeftVal, memorySizeRightVal));
       }
       ArrayCompareResults functionsCmp = null;
      Collection leftFunctions = jdoGetfunctions_(this);
      Collection rightFunctions = jdoGetfunctions_(obj);
      // Functions are matched with FunctionJdo.similarJdo, using the same two passes as the other
      // collections.
      if ((leftFunctions != null && leftFunctions.size() != 0) || (rightFunctions != null && rightFunctions.size() != 0)) {
         functionsCmp = new ArrayCompareResults();
         if (leftFunctions != null) {
           for (Iterator x = leftFunctions.iterator(); x.hasNext(); ) {
             FunctionJdo jdoLeft = (FunctionJdo)x.next();
             boolean matchFound = false;
             if (rightFunctions != null) {
               for (Iterator y=rightFunctions.iterator(); y.hasNext(); ) {
                 FunctionJdo jdoRight = (FunctionJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     functionsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left function with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, left missing");
               functionsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightFunctions != null) {
           for (Iterator y=rightFunctions.iterator(); y.hasNext(); ) {
             FunctionJdo jdoRight = (FunctionJdo)y.next();
             boolean matchFound = false;
             if (leftFunctions != null) {
               for (Iterator x = leftFunctions.iterator(); x.hasNext(); ) {
                 FunctionJdo jdoLeft = (FunctionJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right function with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, right missing");
               functionsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (functionsCmp != null && !functionsCmp.isEmpty())
         results.addNestedResults("functions", functionsCmp);
       ArrayCompareResults ipInterfacesCmp = null;
      Collection leftIpInterfaces = jdoGetipInterfaces_(this);
      Collection rightIpInterfaces = jdoGetipInterfaces_(obj);
      // IP interfaces are matched with IpInterfaceJdo.similarJdo. With n and m interfaces the
      // first pass may make n*m calls.
      if ((leftIpInterfaces != null && leftIpInterfaces.size() != 0) || (rightIpInterfaces != null && rightIpInterfaces.size() != 0)) {
         ipInterfacesCmp = new ArrayCompareResults();
         if (leftIpInterfaces != null) {
           for (Iterator x = leftIpInterfaces.iterator(); x.hasNext(); ) {
             IpInterfaceJdo jdoLeft = (IpInterfaceJdo)x.next();
             boolean matchFound = false;
             if (rightIpInterfaces != null) {
               for (Iterator y=rightIpInterfaces.iterator(); y.hasNext(); ) {
                 IpInterfaceJdo jdoRight = (IpInterfaceJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     ipInterfacesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left interface with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ipInterfaces, left missing");
               ipInterfacesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightIpInterfaces != null) {
           for (Iterator y=rightIpInterfaces.iterator(); y.hasNext(); ) {
             IpInterfaceJdo jdoRight = (IpInterfaceJdo)y.next();
             boolean matchFound = false;
             if (leftIpInterfaces != null) {
               for (Iterator x = leftIpInterfaces.iterator(); x.hasNext(); ) {
                 IpInterfaceJdo jdoLeft = (IpInterfaceJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right interface that matched nothing on the left is recorded with a null left
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ipInterfaces, right missing");
               ipInterfacesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (ipInterfacesCmp != null && !ipInterfacesCmp.isEmpty())
         results.addNestedResults("ipInterfaces", ipInterfacesCmp);
       // signature is compared with equals like any other value; a change here is reported as a
       // plain value difference.
       Object signatureLeftVal = jdoGetsignature_(this);
       Object signatureRightVal = jdoGetsignature_(obj);  
       if (signatureLeftVal == null && signatureRightVal != null) {
         results.addNestedResults("signature", new PrimitiveCompareResults(null, signatureRightVal));
       } else if (signatureLeftVal != null && signatureRightVal == null) {
         results.addNestedResults("signature", new PrimitiveCompareResults(signatureLeftVal, null));
       } else if (signatureLeftVal != null && signatureRightVal != null && 
         !signatureLeftVal.equals(signatureRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = signature");
          results.addNestedResults("signature", new PrimitiveCompareResults(signatureLeftVal, signatureRightVal));
       }
       // processingCapacity and processCapacityUnits below are separate entries; the two are never
       // related to each other here.
       Object processingCapacityLeftVal = jdoGetprocessingCapacity_(this);
       Object processingCapacityRightVal = jdoGetprocessingCapacity_(obj);  
       if (processingCapacityLeftVal == null && processingCapacityRightVal != null) {
         results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null, processingCapacityRightVal));
       } else if (processingCapacityLeftVal != null && processingCapacityRightVal == null) {
         results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacityLeftVal, null));
       } else if (processingCapacityLeftVal != null && processingCapacityRightVal != null && 
         !processingCapacityLeftVal.equals(processingCapacityRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processingCapacity");
          results.addNestedResults("processingCapacity", new PrimitiveCompareResults(processingCapacityLeftVal, processingCapacityRightVal));
       }
       // VMID and isVMIDanLPAR are compared separately; each mismatch gives its own entry.
       Object VMIDLeftVal = jdoGetVMID_(this);
       Object VMIDRightVal = jdoGetVMID_(obj);  
       if (VMIDLeftVal == null && VMIDRightVal != null) {
         results.addNestedResults("VMID", new PrimitiveCompareResults(null, VMIDRightVal));
       } else if (VMIDLeftVal != null && VMIDRightVal == null) {
         results.addNestedResults("VMID", new PrimitiveCompareResults(VMIDLeftVal, null));
       } else if (VMIDLeftVal != null && VMIDRightVal != null && 
         !VMIDLeftVal.equals(VMIDRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = VMID");
          results.addNestedResults("VMID", new PrimitiveCompareResults(VMIDLeftVal, VMIDRightVal));
       }
       // systemId is compared as a plain value even though it may also take part in similarJdo
       // elsewhere.
       Object systemIdLeftVal = jdoGetsystemId_(this);
       Object systemIdRightVal = jdoGetsystemId_(obj);  
       if (systemIdLeftVal == null && systemIdRightVal != null) {
         results.addNestedResults("systemId", new PrimitiveCompareResults(null, systemIdRightVal));
       } else if (systemIdLeftVal != null && systemIdRightVal == null) {
         results.addNestedResults("systemId", new PrimitiveCompareResults(systemIdLeftVal, null));
       } else if (systemIdLeftVal != null && systemIdRightVal != null && 
         !systemIdLeftVal.equals(systemIdRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = systemId");
          results.addNestedResults("systemId", new PrimitiveCompareResults(systemIdLeftVal, systemIdRightVal));
       }
       // name is a plain value entry, keyed "name".
       Object nameLeftVal = jdoGetname_(this);
       Object nameRightVal = jdoGetname_(obj);  
       if (nameLeftVal == null && nameRightVal != null) {
         results.addNestedResults("name", new PrimitiveCompareResults(null, nameRightVal));
       } else if (nameLeftVal != null && nameRightVal == null) {
         results.addNestedResults("name", new PrimitiveCompareResults(nameLeftVal, null));
       } else if (nameLeftVal != null && nameRightVal != null && 
         !nameLeftVal.equals(nameRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(nameLeftVal, nameRightVal));
       }
       ArrayCompareResults configContentsCmp = null;
      Collection leftConfigContents = jdoGetconfigContents_(this);
      Collection rightConfigContents = jdoGetconfigContents_(obj);
      // Config contents use LogicalContentJdo elements and the same two-pass matching.
      if ((leftConfigContents != null && leftConfigContents.size() != 0) || (rightConfigContents != null && rightConfigContents.size() != 0)) {
         configContentsCmp = new ArrayCompareResults();
         if (leftConfigContents != null) {
           for (Iterator x = leftConfigContents.iterator(); x.hasNext(); ) {
             LogicalContentJdo jdoLeft = (LogicalContentJdo)x.next();
             boolean matchFound = false;
             if (rightConfigContents != null) {
               for (Iterator y=rightConfigContents.iterator(); y.hasNext(); ) {
                 LogicalContentJdo jdoRight = (LogicalContentJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     configContentsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left content item with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, left missing");
               configContentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightConfigContents != null) {
           for (Iterator y=rightConfigContents.iterator(); y.hasNext(); ) {
             LogicalContentJdo jdoRight = (LogicalContentJdo)y.next();
             boolean matchFound = false;
             if (leftConfigContents != null) {
               for (Iterator x = leftConfigContents.iterator(); x.hasNext(); ) {
                 LogicalContentJdo jdoLeft = (LogicalContentJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right content item with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, right missing");
               configContentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (configContentsCmp != null && !configContentsCmp.isEmpty())
         results.addNestedResults("configContents", configContentsCmp);
       // primaryMACAddress is compared by equals, so two spellings of the same address that equals
       // tells apart are reported as different.
       Object primaryMACAddressLeftVal = jdoGetprimaryMACAddress_(this);
       Object primaryMACAddressRightVal = jdoGetprimaryMACAddress_(obj);  
       if (primaryMACAddressLeftVal == null && primaryMACAddressRightVal != null) {
         results.addNestedResults("primaryMACAddress", new PrimitiveCompareResults(null, primaryMACAddressRightVal));
       } else if (primaryMACAddressLeftVal != null && primaryMACAddressRightVal == null) {
         results.addNestedResults("primaryMACAddress", new PrimitiveCompareResults(primaryMACAddressLeftVal, null));
       } else if (primaryMACAddressLeftVal != null && primaryMACAddressRightVal != null && 
         !primaryMACAddressLeftVal.equals(primaryMACAddressRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryMACAddress");
          results.addNestedResults("primaryMACAddress", new PrimitiveCompareResults(primaryMACAddressLeftVal, primaryMACAddressRightVal));
       }
       // ROMVersion is compared with equals, not by version order, so any change is reported
       // regardless of direction.
       Object ROMVersionLeftVal = jdoGetROMVersion_(this);
       Object ROMVersionRightVal = jdoGetROMVersion_(obj);  
       if (ROMVersionLeftVal == null && ROMVersionRightVal != null) {
         results.addNestedResults("ROMVersion", new PrimitiveCompareResults(null, ROMVersionRightVal));
       } else if (ROMVersionLeftVal != null && ROMVersionRightVal == null) {
         results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersionLeftVal, null));
       } else if (ROMVersionLeftVal != null && ROMVersionRightVal != null && 
         !ROMVersionLeftVal.equals(ROMVersionRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ROMVersion");
          results.addNestedResults("ROMVersion", new PrimitiveCompareResults(ROMVersionLeftVal, ROMVersionRightVal));
       }
       // Dies enabled is compared independently of dies installed above.
       Object CPUDiesEnabledLeftVal = jdoGetCPUDiesEnabled_(this);
       Object CPUDiesEnabledRightVal = jdoGetCPUDiesEnabled_(obj);  
       if (CPUDiesEnabledLeftVal == null && CPUDiesEnabledRightVal != null) {
         results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, CPUDiesEnabledRightVal));
       } else if (CPUDiesEnabledLeftVal != null && CPUDiesEnabledRightVal == null) {
         results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabledLeftVal, null));
       } else if (CPUDiesEnabledLeftVal != null && CPUDiesEnabledRightVal != null && 
         !CPUDiesEnabledLeftVal.equals(CPUDiesEnabledRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesEnabled");
          results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(CPUDiesEnabledLeftVal, CPUDiesEnabledRightVal));
       }
       // OSRunning is a single reference; the installed OS collection above is compared separately
       // and may list the same operating system.
       if (jdoGetOSRunning_(this) == null && jdoGetOSRunning_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
         results.addNestedResults("OSRunning", new ObjectCompareResults(null, jdoGetOSRunning_(obj)));
       } else if (jdoGetOSRunning_(this) != null && jdoGetOSRunning_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
         results.addNestedResults("OSRunning", new ObjectCompareResults(jdoGetOSRunning_(this), null));
       } else if (jdoGetOSRunning_(this) != null || jdoGetOSRunning_(obj) != null) {
          // Both running OS references are present here; the recursive compare shares refMap with
          // the OSInstalled pass, so a pair already compared there yields an empty result.
          ObjectCompareResults r = jdoGetOSRunning_(this).compareJdoForMerge(jdoGetOSRunning_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("OSRunning", r);
       }
       // systemBoardUUID is compared by equals as a whole value.
       Object systemBoardUUIDLeftVal = jdoGetsystemBoardUUID_(this);
       Object systemBoardUUIDRightVal = jdoGetsystemBoardUUID_(obj);  
       if (systemBoardUUIDLeftVal == null && systemBoardUUIDRightVal != null) {
         results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(null, systemBoardUUIDRightVal));
       } else if (systemBoardUUIDLeftVal != null && systemBoardUUIDRightVal == null) {
         results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(systemBoardUUIDLeftVal, null));
       } else if (systemBoardUUIDLeftVal != null && systemBoardUUIDRightVal != null && 
         !systemBoardUUIDLeftVal.equals(systemBoardUUIDRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = systemBoardUUID");
          results.addNestedResults("systemBoardUUID", new PrimitiveCompareResults(systemBoardUUIDLeftVal, systemBoardUUIDRightVal));
       }
       // CPUType is a value attribute, separate from the CPU reference compared further below.
       Object CPUTypeLeftVal = jdoGetCPUType_(this);
       Object CPUTypeRightVal = jdoGetCPUType_(obj);  
       if (CPUTypeLeftVal == null && CPUTypeRightVal != null) {
         results.addNestedResults("CPUType", new PrimitiveCompareResults(null, CPUTypeRightVal));
       } else if (CPUTypeLeftVal != null && CPUTypeRightVal == null) {
         results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUTypeLeftVal, null));
       } else if (CPUTypeLeftVal != null && CPUTypeRightVal != null && 
         !CPUTypeLeftVal.equals(CPUTypeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUType");
          results.addNestedResults("CPUType", new PrimitiveCompareResults(CPUTypeLeftVal, CPUTypeRightVal));
       }
       // processCapacityUnits is compared on its own; a unit change and a capacity change give two
       // entries.
       Object processCapacityUnitsLeftVal = jdoGetprocessCapacityUnits_(this);
       Object processCapacityUnitsRightVal = jdoGetprocessCapacityUnits_(obj);  
       if (processCapacityUnitsLeftVal == null && processCapacityUnitsRightVal != null) {
         results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null, processCapacityUnitsRightVal));
       } else if (processCapacityUnitsLeftVal != null && processCapacityUnitsRightVal == null) {
         results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnitsLeftVal, null));
       } else if (processCapacityUnitsLeftVal != null && processCapacityUnitsRightVal != null && 
         !processCapacityUnitsLeftVal.equals(processCapacityUnitsRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processCapacityUnits");
          results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(processCapacityUnitsLeftVal, processCapacityUnitsRightVal));
       }
       // numCPUs is compared as an Object via equals, with no numeric widening.
       Object numCPUsLeftVal = jdoGetnumCPUs_(this);
       Object numCPUsRightVal = jdoGetnumCPUs_(obj);  
       if (numCPUsLeftVal == null && numCPUsRightVal != null) {
         results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, numCPUsRightVal));
       } else if (numCPUsLeftVal != null && numCPUsRightVal == null) {
         results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUsLeftVal, null));
       } else if (numCPUsLeftVal != null && numCPUsRightVal != null && 
         !numCPUsLeftVal.equals(numCPUsRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = numCPUs");
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(numCPUsLeftVal, numCPUsRightVal));
       }
       // type is a plain value entry keyed "type".
       Object typeLeftVal = jdoGettype_(this);
       Object typeRightVal = jdoGettype_(obj);  
       if (typeLeftVal == null && typeRightVal != null) {
         results.addNestedResults("type", new PrimitiveCompareResults(null, typeRightVal));
       } else if (typeLeftVal != null && typeRightVal == null) {
         results.addNestedResults("type", new PrimitiveCompareResults(typeLeftVal, null));
       } else if (typeLeftVal != null && typeRightVal != null && 
         !typeLeftVal.equals(typeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = type");
          results.addNestedResults("type", new PrimitiveCompareResults(typeLeftVal, typeRightVal));
       }
       ArrayCompareResults fileSystemsCmp = null;
      Collection leftFileSystems = jdoGetfileSystems_(this);
      Collection rightFileSystems = jdoGetfileSystems_(obj);
      // File systems use FileSystemJdo elements and the same null/empty rule.
      if ((leftFileSystems != null && leftFileSystems.size() != 0) || (rightFileSystems != null && rightFileSystems.size() != 0)) {
         fileSystemsCmp = new ArrayCompareResults();
         if (leftFileSystems != null) {
           for (Iterator x = leftFileSystems.iterator(); x.hasNext(); ) {
             FileSystemJdo jdoLeft = (FileSystemJdo)x.next();
             boolean matchFound = false;
             if (rightFileSystems != null) {
               for (Iterator y=rightFileSystems.iterator(); y.hasNext(); ) {
                 FileSystemJdo jdoRight = (FileSystemJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     fileSystemsCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left file system with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fileSystems, left missing");
               fileSystemsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightFileSystems != null) {
           for (Iterator y=rightFileSystems.iterator(); y.hasNext(); ) {
             FileSystemJdo jdoRight = (FileSystemJdo)y.next();
             boolean matchFound = false;
             if (leftFileSystems != null) {
               for (Iterator x = leftFileSystems.iterator(); x.hasNext(); ) {
                 FileSystemJdo jdoLeft = (FileSystemJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right file system with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fileSystems, right missing");
               fileSystemsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (fileSystemsCmp != null && !fileSystemsCmp.isEmpty())
         results.addNestedResults("fileSystems", fileSystemsCmp);
       // architecture is compared with equals as a whole value.
       Object architectureLeftVal = jdoGetarchitecture_(this);
       Object architectureRightVal = jdoGetarchitecture_(obj);  
       if (architectureLeftVal == null && architectureRightVal != null) {
         results.addNestedResults("architecture", new PrimitiveCompareResults(null, architectureRightVal));
       } else if (architectureLeftVal != null && architectureRightVal == null) {
         results.addNestedResults("architecture", new PrimitiveCompareResults(architectureLeftVal, null));
       } else if (architectureLeftVal != null && architectureRightVal != null && 
         !architectureLeftVal.equals(architectureRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = architecture");
          results.addNestedResults("architecture", new PrimitiveCompareResults(architectureLeftVal, architectureRightVal));
       }
       // CPU is a related object. A one-sided CPU yields an ObjectCompareResults, while CPUType
       // above yields a PrimitiveCompareResults.
       if (jdoGetCPU_(this) == null && jdoGetCPU_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
         results.addNestedResults("CPU", new ObjectCompareResults(null, jdoGetCPU_(obj)));
       } else if (jdoGetCPU_(this) != null && jdoGetCPU_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
         results.addNestedResults("CPU", new ObjectCompareResults(jdoGetCPU_(this), null));
       } else if (jdoGetCPU_(this) != null || jdoGetCPU_(obj) != null) {
          // Both CPU objects are present; the nested result is attached only if non-empty.
          ObjectCompareResults r = jdoGetCPU_(this).compareJdoForMerge(jdoGetCPU_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("CPU", r);
       }
       // serialNumber is compared by equals as a whole value.
       Object serialNumberLeftVal = jdoGetserialNumber_(this);
       Object serialNumberRightVal = jdoGetserialNumber_(obj);  
       if (serialNumberLeftVal == null && serialNumberRightVal != null) {
         results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, serialNumberRightVal));
       } else if (serialNumberLeftVal != null && serialNumberRightVal == null) {
         results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumberLeftVal, null));
       } else if (serialNumberLeftVal != null && serialNumberRightVal != null && 
         !serialNumberLeftVal.equals(serialNumberRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = serialNumber");
          results.addNestedResults("serialNumber", new PrimitiveCompareResults(serialNumberLeftVal, serialNumberRightVal));
       }
       // isVMIDanLPAR is compared as a value, independently of VMID.
       Object isVMIDanLPARLeftVal = jdoGetisVMIDanLPAR_(this);
       Object isVMIDanLPARRightVal = jdoGetisVMIDanLPAR_(obj);  
       if (isVMIDanLPARLeftVal == null && isVMIDanLPARRightVal != null) {
         results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(null, isVMIDanLPARRightVal));
       } else if (isVMIDanLPARLeftVal != null && isVMIDanLPARRightVal == null) {
         results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(isVMIDanLPARLeftVal, null));
       } else if (isVMIDanLPARLeftVal != null && isVMIDanLPARRightVal != null && 
         !isVMIDanLPARLeftVal.equals(isVMIDanLPARRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = isVMIDanLPAR");
          results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(isVMIDanLPARLeftVal, isVMIDanLPARRightVal));
       }
       ArrayCompareResults zReportFilesCmp = null;
      Collection leftZReportfiles = jdoGetZReportfiles_(this);
      Collection rightZReportfiles = jdoGetZReportfiles_(obj);
      // The result key below is "ZReportfiles" with that exact letter case; callers look it up by
      // this string.
      if ((leftZReportfiles != null && leftZReportfiles.size() != 0) || (rightZReportfiles != null && rightZReportfiles.size() != 0)) {
         zReportFilesCmp = new ArrayCompareResults();
         if (leftZReportfiles != null) {
           for (Iterator x = leftZReportfiles.iterator(); x.hasNext(); ) {
             ZReportFileJdo jdoLeft = (ZReportFileJdo)x.next();
             boolean matchFound = false;
             if (rightZReportfiles != null) {
               for (Iterator y=rightZReportfiles.iterator(); y.hasNext(); ) {
                 ZReportFileJdo jdoRight = (ZReportFileJdo)y.next();
                 // The first similar right report file wins and is compared recursively.
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     zReportFilesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left report file with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ZReportfiles, left missing");
               zReportFilesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightZReportfiles != null) {
           for (Iterator y=rightZReportfiles.iterator(); y.hasNext(); ) {
             ZReportFileJdo jdoRight = (ZReportFileJdo)y.next();
             boolean matchFound = false;
             if (leftZReportfiles != null) {
               for (Iterator x = leftZReportfiles.iterator(); x.hasNext(); ) {
                 ZReportFileJdo jdoLeft = (ZReportFileJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right report file with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ZReportfiles, right missing");
               zReportFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       // Stored only when at least one report file is unmatched or differs.
       if (zReportFilesCmp != null && !zReportFilesCmp.isEmpty())
         results.addNestedResults("ZReportfiles", zReportFilesCmp);
       // autoStart is compared as an Object, so a null flag and a false flag count as different.
       Object autoStartLeftVal = jdoGetautoStart_(this);
       Object autoStartRightVal = jdoGetautoStart_(obj);  
       if (autoStartLeftVal == null && autoStartRightVal != null) {
         results.addNestedResults("autoStart", new PrimitiveCompareResults(null, autoStartRightVal));
       } else if (autoStartLeftVal != null && autoStartRightVal == null) {
         results.addNestedResults("autoStart", new PrimitiveCompareResults(autoStartLeftVal, null));
       } else if (autoStartLeftVal != null && autoStartRightVal != null && 
         !autoStartLeftVal.equals(autoStartRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = autoStart");
          results.addNestedResults("autoStart", new PrimitiveCompareResults(autoStartLeftVal, autoStartRightVal));
       }
       // cdpDeviceId is a plain value entry.
       Object cdpDeviceIdLeftVal = jdoGetcdpDeviceId_(this);
       Object cdpDeviceIdRightVal = jdoGetcdpDeviceId_(obj);  
       if (cdpDeviceIdLeftVal == null && cdpDeviceIdRightVal != null) {
         results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(null, cdpDeviceIdRightVal));
       } else if (cdpDeviceIdLeftVal != null && cdpDeviceIdRightVal == null) {
         results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceIdLeftVal, null));
       } else if (cdpDeviceIdLeftVal != null && cdpDeviceIdRightVal != null && 
         !cdpDeviceIdLeftVal.equals(cdpDeviceIdRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cdpDeviceId");
          results.addNestedResults("cdpDeviceId", new PrimitiveCompareResults(cdpDeviceIdLeftVal, cdpDeviceIdRightVal));
       }
       // model is compared by equals as a whole value.
       Object modelLeftVal = jdoGetmodel_(this);
       Object modelRightVal = jdoGetmodel_(obj);  
       if (modelLeftVal == null && modelRightVal != null) {
         results.addNestedResults("model", new PrimitiveCompareResults(null, modelRightVal));
       } else if (modelLeftVal != null && modelRightVal == null) {
         results.addNestedResults("model", new PrimitiveCompareResults(modelLeftVal, null));
       } else if (modelLeftVal != null && modelRightVal != null && 
         !modelLeftVal.equals(modelRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = model");
          results.addNestedResults("model", new PrimitiveCompareResults(modelLeftVal, modelRightVal));
       }
       ArrayCompareResults protocolControllersCmp = null;
      Collection leftProtocolControllers = jdoGetprotocolControllers_(this);
      Collection rightProtocolControllers = jdoGetprotocolControllers_(obj);
      // Protocol controllers use ProtocolControllerJdo and are kept apart from the controllers
      // collection above even if the same object sits in both.
      if ((leftProtocolControllers != null && leftProtocolControllers.size() != 0) || (rightProtocolControllers != null && rightProtocolControllers.size() != 0)) {
         protocolControllersCmp = new ArrayCompareResults();
         if (leftProtocolControllers != null) {
           for (Iterator x = leftProtocolControllers.iterator(); x.hasNext(); ) {
             ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)x.next();
             boolean matchFound = false;
             if (rightProtocolControllers != null) {
               for (Iterator y=rightProtocolControllers.iterator(); y.hasNext(); ) {
                 ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     protocolControllersCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left protocol controller with no similar right one is recorded with a null right
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, left missing");
               protocolControllersCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightProtocolControllers != null) {
           for (Iterator y=rightProtocolControllers.iterator(); y.hasNext(); ) {
             ProtocolControllerJdo jdoRight = (ProtocolControllerJdo)y.next();
             boolean matchFound = false;
             if (leftProtocolControllers != null) {
               for (Iterator x = leftProtocolControllers.iterator(); x.hasNext(); ) {
                 ProtocolControllerJdo jdoLeft = (ProtocolControllerJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right protocol controller with no similar left one is recorded with a null left
             // side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, right missing");
               protocolControllersCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (protocolControllersCmp != null && !protocolControllersCmp.isEmpty())
         results.addNestedResults("protocolControllers", protocolControllersCmp);
       // virtual is compared as an Object, so a null flag differs from an explicit false.
       Object virtualLeftVal = jdoGetvirtual_(this);
       Object virtualRightVal = jdoGetvirtual_(obj);  
       if (virtualLeftVal == null && virtualRightVal != null) {
         results.addNestedResults("virtual", new PrimitiveCompareResults(null, virtualRightVal));
       } else if (virtualLeftVal != null && virtualRightVal == null) {
         results.addNestedResults("virtual", new PrimitiveCompareResults(virtualLeftVal, null));
       } else if (virtualLeftVal != null && virtualRightVal != null && 
         !virtualLeftVal.equals(virtualRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = virtual");
          results.addNestedResults("virtual", new PrimitiveCompareResults(virtualLeftVal, virtualRightVal));
       }
       ArrayCompareResults rolesCmp = null;
      Collection leftRoles = jdoGetroles_(this);
      Collection rightRoles = jdoGetroles_(obj);
      // Roles use RoleJdo elements and the same two passes.
      if ((leftRoles != null && leftRoles.size() != 0) || (rightRoles != null && rightRoles.size() != 0)) {
         rolesCmp = new ArrayCompareResults();
         if (leftRoles != null) {
           for (Iterator x = leftRoles.iterator(); x.hasNext(); ) {
             RoleJdo jdoLeft = (RoleJdo)x.next();
             boolean matchFound = false;
             if (rightRoles != null) {
               for (Iterator y=rightRoles.iterator(); y.hasNext(); ) {
                 RoleJdo jdoRight = (RoleJdo)y.next();
                 if (jdoLeft.similarJdo(jdoRight)) {
                   ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, deep, refMap) ;
                   if (!r.isEmpty())
                     rolesCmp.addNestedResultsMatch(r);
                   matchFound = true;
                   break;
                 }
               }
             }
             // A left role with no similar right one is recorded with a null right side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, left missing");
               rolesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
             }
           }
         }
         if (rightRoles != null) {
           for (Iterator y=rightRoles.iterator(); y.hasNext(); ) {
             RoleJdo jdoRight = (RoleJdo)y.next();
             boolean matchFound = false;
             if (leftRoles != null) {
               for (Iterator x = leftRoles.iterator(); x.hasNext(); ) {
                 RoleJdo jdoLeft = (RoleJdo)x.next();
                 if (jdoRight.similarJdo(jdoLeft)) {
                   matchFound = true;
                   break;
                 }
               }
             }
             // A right role with no similar left one is recorded with a null left side.
             if (!matchFound) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, right missing");
               rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
             }
           }
         }
       }
       if (rolesCmp != null && !rolesCmp.isEmpty())
         results.addNestedResults("roles", rolesCmp);
       // managedSystemName is a plain value entry.
       Object managedSystemNameLeftVal = jdoGetmanagedSystemName_(this);
       Object managedSystemNameRightVal = jdoGetmanagedSystemName_(obj);  
       if (managedSystemNameLeftVal == null && managedSystemNameRightVal != null) {
         results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, managedSystemNameRightVal));
       } else if (managedSystemNameLeftVal != null && managedSystemNameRightVal == null) {
         results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemNameLeftVal, null));
       } else if (managedSystemNameLeftVal != null && managedSystemNameRightVal != null && 
         !managedSystemNameLeftVal.equals(managedSystemNameRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemNameLeftVal, managedSystemNameRightVal));
       }
       // extendedAttributes is compared as one value, by content; a change to any part gives a
       // single entry holding both whole values, not a per-entry diff.
       Object extendedAttributesLeftVal = jdoGetextendedAttributes_(this);
       Object extendedAttributesRightVal = jdoGetextendedAttributes_(obj);  
       if (extendedAttributesLeftVal == null && extendedAttributesRightVal != null) {
         results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, extendedAttributesRightVal));
       } else if (extendedAttributesLeftVal != null && extendedAttributesRightVal == null) {
         results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(extendedAttributesLeftVal, null));
       } else if (extendedAttributesLeftVal != null && extendedAttributesRightVal != null && 
         !java.util.Arrays.equals((byte[]) extendedAttributesLeftVal, (byte[]) extendedAttributesRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = extendedAttributes");
          results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(extendedAttributesLeftVal, extendedAttributesRightVal));
       }
       // bidiFlag is a plain value entry.
       Object bidiFlagLeftVal = jdoGetbidiFlag_(this);
       Object bidiFlagRightVal = jdoGetbidiFlag_(obj);  
       if (bidiFlagLeftVal == null && bidiFlagRightVal != null) {
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, bidiFlagRightVal));
       } else if (bidiFlagLeftVal != null && bidiFlagRightVal == null) {
         results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlagLeftVal, null));
       } else if (bidiFlagLeftVal != null && bidiFlagRightVal != null && 
         !bidiFlagLeftVal.equals(bidiFlagRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlagLeftVal, bidiFlagRightVal));
       }
       // Bookkeeping attributes such as lastModifiedBy are compared like data, so two otherwise
       // identical systems edited by different users still produce a non-empty result.
       Object lastModifiedByLeftVal = jdoGetlastModifiedBy_(this);
       Object lastModifiedByRightVal = jdoGetlastModifiedBy_(obj);  
       if (lastModifiedByLeftVal == null && lastModifiedByRightVal != null) {
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, lastModifiedByRightVal));
       } else if (lastModifiedByLeftVal != null && lastModifiedByRightVal == null) {
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedByLeftVal, null));
       } else if (lastModifiedByLeftVal != null && lastModifiedByRightVal != null && 
         !lastModifiedByLeftVal.equals(lastModifiedByRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedByLeftVal, lastModifiedByRightVal));
       }
       // description is compared by equals as a whole value.
       Object descriptionLeftVal = jdoGetdescription_(this);
       Object descriptionRightVal = jdoGetdescription_(obj);  
       if (descriptionLeftVal == null && descriptionRightVal != null) {
         results.addNestedResults("description", new PrimitiveCompareResults(null, descriptionRightVal));
       } else if (descriptionLeftVal != null && descriptionRightVal == null) {
         results.addNestedResults("description", new PrimitiveCompareResults(descriptionLeftVal, null));
       } else if (descriptionLeftVal != null && descriptionRightVal != null && 
         !descriptionLeftVal.equals(descriptionRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(descriptionLeftVal, descriptionRightVal));
       }
       // cmdbSource is a plain value entry.
       Object cmdbSourceLeftVal = jdoGetcmdbSource_(this);
       Object cmdbSourceRightVal = jdoGetcmdbSource_(obj);  
       if (cmdbSourceLeftVal == null && cmdbSourceRightVal != null) {
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, cmdbSourceRightVal));
       } else if (cmdbSourceLeftVal != null && cmdbSourceRightVal == null) {
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(cmdbSourceLeftVal, null));
       } else if (cmdbSourceLeftVal != null && cmdbSourceRightVal != null && 
         !cmdbSourceLeftVal.equals(cmdbSourceRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(cmdbSourceLeftVal, cmdbSourceRightVal));
       }
       // createdBy is compared like any other attribute.
       Object createdByLeftVal = jdoGetcreatedBy_(this);
       Object createdByRightVal = jdoGetcreatedBy_(obj);  
       if (createdByLeftVal == null && createdByRightVal != null) {
         results.addNestedResults("createdBy", new PrimitiveCompareResults(null, createdByRightVal));
       } else if (createdByLeftVal != null && createdByRightVal == null) {
         results.addNestedResults("createdBy", new PrimitiveCompareResults(createdByLeftVal, null));
       } else if (createdByLeftVal != null && createdByRightVal != null && 
         !createdByLeftVal.equals(createdByRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(createdByLeftVal, createdByRightVal));
       }
       // guid is compared as data. Two objects paired as similar but carrying different guids
       // report a guid difference rather than being skipped.
       Object guidLeftVal = jdoGetguid_(this);
       Object guidRightVal = jdoGetguid_(obj);  
       if (guidLeftVal == null && guidRightVal != null) {
         results.addNestedResults("guid", new PrimitiveCompareResults(null, guidRightVal));
       } else if (guidLeftVal != null && guidRightVal == null) {
         results.addNestedResults("guid", new PrimitiveCompareResults(guidLeftVal, null));
       } else if (guidLeftVal != null && guidRightVal != null && 
         !guidLeftVal.equals(guidRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(guidLeftVal, guidRightVal));
       }
       // adminState is a plain value entry.
       Object adminStateLeftVal = jdoGetadminState_(this);
       Object adminStateRightVal = jdoGetadminState_(obj);  
       if (adminStateLeftVal == null && adminStateRightVal != null) {
         results.addNestedResults("adminState", new PrimitiveCompareResults(null, adminStateRightVal));
       } else if (adminStateLeftVal != null && adminStateRightVal == null) {
         results.addNestedResults("adminState", new PrimitiveCompareResults(adminStateLeftVal, null));
       } else if (adminStateLeftVal != null && adminStateRightVal != null && 
         !adminStateLeftVal.equals(adminStateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(adminStateLeftVal, adminStateRightVal));
       }
       // sourceToken is compared with equals as a whole value.
       Object sourceTokenLeftVal = jdoGetsourceToken_(this);
       Object sourceTokenRightVal = jdoGetsourceToken_(obj);  
       if (sourceTokenLeftVal == null && sourceTokenRightVal != null) {
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, sourceTokenRightVal));
       } else if (sourceTokenLeftVal != null && sourceTokenRightVal == null) {
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceTokenLeftVal, null));
       } else if (sourceTokenLeftVal != null && sourceTokenRightVal != null && 
         !sourceTokenLeftVal.equals(sourceTokenRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceTokenLeftVal, sourceTokenRightVal));
       }
       // label is a plain value entry.
       Object labelLeftVal = jdoGetlabel_(this);
       Object labelRightVal = jdoGetlabel_(obj);  
       if (labelLeftVal == null && labelRightVal != null) {
         results.addNestedResults("label", new PrimitiveCompareResults(null, labelRightVal));
       } else if (labelLeftVal != null && labelRightVal == null) {
         results.addNestedResults("label", new PrimitiveCompareResults(labelLeftVal, null));
       } else if (labelLeftVal != null && labelRightVal != null && 
         !labelLeftVal.equals(labelRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(labelLeftVal, labelRightVal));
       }
       // bidiFormat is compared independently of bidiFlag.
       Object bidiFormatLeftVal = jdoGetbidiFormat_(this);
       Object bidiFormatRightVal = jdoGetbidiFormat_(obj);  
       if (bidiFormatLeftVal == null && bidiFormatRightVal != null) {
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, bidiFormatRightVal));
       } else if (bidiFormatLeftVal != null && bidiFormatRightVal == null) {
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormatLeftVal, null));
       } else if (bidiFormatLeftVal != null && bidiFormatRightVal != null && 
         !bidiFormatLeftVal.equals(bidiFormatRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormatLeftVal, bidiFormatRightVal));
       }
       // Timestamps are compared by equals, so any change in modification time alone makes the
       // overall result non-empty.
       Object lastModifiedTimeLeftVal = jdoGetlastModifiedTime_(this);
       Object lastModifiedTimeRightVal = jdoGetlastModifiedTime_(obj);  
       if (lastModifiedTimeLeftVal == null && lastModifiedTimeRightVal != null) {
         results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, lastModifiedTimeRightVal));
       } else if (lastModifiedTimeLeftVal != null && lastModifiedTimeRightVal == null) {
         results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTimeLeftVal, null));
       } else if (lastModifiedTimeLeftVal != null && lastModifiedTimeRightVal != null && 
         !lastModifiedTimeLeftVal.equals(lastModifiedTimeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTimeLeftVal, lastModifiedTimeRightVal));
       }
       // configLastUpdate is compared the same way; an equal time on both sides adds nothing.
       Object configLastUpdateLeftVal = jdoGetconfigLastUpdate_(this);
       Object configLastUpdateRightVal = jdoGetconfigLastUpdate_(obj);  
       if (configLastUpdateLeftVal == null && configLastUpdateRightVal != null) {
         results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, configLastUpdateRightVal));
       } else if (configLastUpdateLeftVal != null && configLastUpdateRightVal == null) {
         results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(configLastUpdateLeftVal, null));
       } else if (configLastUpdateLeftVal != null && configLastUpdateRightVal != null && 
         !configLastUpdateLeftVal.equals(configLastUpdateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configLastUpdate");
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(configLastUpdateLeftVal, configLastUpdateRightVal));
       }
       // assetTag is a plain value entry.
       Object assetTagLeftVal = jdoGetassetTag_(this);
       Object assetTagRightVal = jdoGetassetTag_(obj);  
       if (assetTagLeftVal == null && assetTagRightVal != null) {
         results.addNestedResults("assetTag", new PrimitiveCompareResults(null, assetTagRightVal));
       } else if (assetTagLeftVal != null && assetTagRightVal == null) {
         results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTagLeftVal, null));
       } else if (assetTagLeftVal != null && assetTagRightVal != null && 
         !assetTagLeftVal.equals(assetTagRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetTag");
          results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTagLeftVal, assetTagRightVal));
       }
       // lifecycleState and lastLifecycleStateTime below are separate entries.
       Object lifecycleStateLeftVal = jdoGetlifecycleState_(this);
       Object lifecycleStateRightVal = jdoGetlifecycleState_(obj);  
       if (lifecycleStateLeftVal == null && lifecycleStateRightVal != null) {
         results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, lifecycleStateRightVal));
       } else if (lifecycleStateLeftVal != null && lifecycleStateRightVal == null) {
         results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleStateLeftVal, null));
       } else if (lifecycleStateLeftVal != null && lifecycleStateRightVal != null && 
         !lifecycleStateLeftVal.equals(lifecycleStateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleStateLeftVal, lifecycleStateRightVal));
       }
       // lastAuditTime is compared by equals like the other timestamps.
       Object lastAuditTimeLeftVal = jdoGetlastAuditTime_(this);
       Object lastAuditTimeRightVal = jdoGetlastAuditTime_(obj);  
       if (lastAuditTimeLeftVal == null && lastAuditTimeRightVal != null) {
         results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, lastAuditTimeRightVal));
       } else if (lastAuditTimeLeftVal != null && lastAuditTimeRightVal == null) {
         results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTimeLeftVal, null));
       } else if (lastAuditTimeLeftVal != null && lastAuditTimeRightVal != null && 
         !lastAuditTimeLeftVal.equals(lastAuditTimeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTimeLeftVal, lastAuditTimeRightVal));
       }
       // assetID is a plain value entry.
       Object assetIDLeftVal = jdoGetassetID_(this);
       Object assetIDRightVal = jdoGetassetID_(obj);  
       if (assetIDLeftVal == null && assetIDRightVal != null) {
         results.addNestedResults("assetID", new PrimitiveCompareResults(null, assetIDRightVal));
       } else if (assetIDLeftVal != null && assetIDRightVal == null) {
         results.addNestedResults("assetID", new PrimitiveCompareResults(assetIDLeftVal, null));
       } else if (assetIDLeftVal != null && assetIDRightVal != null && 
         !assetIDLeftVal.equals(assetIDRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetID");
          results.addNestedResults("assetID", new PrimitiveCompareResults(assetIDLeftVal, assetIDRightVal));
       }
       // CICategory is compared with equals as a whole value.
       Object CICategoryLeftVal = jdoGetCICategory_(this);
       Object CICategoryRightVal = jdoGetCICategory_(obj);  
       if (CICategoryLeftVal == null && CICategoryRightVal != null) {
         results.addNestedResults("CICategory", new PrimitiveCompareResults(null, CICategoryRightVal));
       } else if (CICategoryLeftVal != null && CICategoryRightVal == null) {
         results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategoryLeftVal, null));
       } else if (CICategoryLeftVal != null && CICategoryRightVal != null && 
         !CICategoryLeftVal.equals(CICategoryRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CICategory");
          results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategoryLeftVal, CICategoryRightVal));
       }
       // A change of lifecycle time gives its own entry even when lifecycleState itself is
       // unchanged.
       Object lastLifecycleStateTimeLeftVal = jdoGetlastLifecycleStateTime_(this);
       Object lastLifecycleStateTimeRightVal = jdoGetlastLifecycleStateTime_(obj);  
       if (lastLifecycleStateTimeLeftVal == null && lastLifecycleStateTimeRightVal != null) {
         results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, lastLifecycleStateTimeRightVal));
       } else if (lastLifecycleStateTimeLeftVal != null && lastLifecycleStateTimeRightVal == null) {
         results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTimeLeftVal, null));
       } else if (lastLifecycleStateTimeLeftVal != null && lastLifecycleStateTimeRightVal != null && 
         !lastLifecycleStateTimeLeftVal.equals(lastLifecycleStateTimeRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTimeLeftVal, lastLifecycleStateTimeRightVal));
       }
       // primaryOwner is a related object, compared by the same one-sided-or-recursive rule.
       if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
       } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
       } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
          // Both owners are present here; the recursive compare shares refMap, so an owner reached
          // again via another pair returns an empty result.
          ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, deep, refMap);
          if (!r.isEmpty())
            results.addNestedResults("primaryOwner", r);
       }
       // lastAuditState is the last attribute compared; it is a plain value entry.
       Object lastAuditStateLeftVal = jdoGetlastAuditState_(this);
       Object lastAuditStateRightVal = jdoGetlastAuditState_(obj);  
       if (lastAuditStateLeftVal == null && lastAuditStateRightVal != null) {
         results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, lastAuditStateRightVal));
       } else if (lastAuditStateLeftVal != null && lastAuditStateRightVal == null) {
         results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditStateLeftVal, null));
       } else if (lastAuditStateLeftVal != null && lastAuditStateRightVal != null && 
         !lastAuditStateLeftVal.equals(lastAuditStateRightVal)) {
           log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditStateLeftVal, lastAuditStateRightVal));
       }

      // results holds only the attributes that differ, so an identical pair yields an empty
      // result. The nested compares in this method test for that with isEmpty before attaching
      // their results.
      return results;
    }

    /* ********************************************************************************
       -------------------------[ Version related operations ]-------------------------
       ******************************************************************************** */

    /**
     * Implementation to check for compatible instance cached in DB.
     *
     * @param tac Appropriate context.
     *
     * @return True if found.
     */
    @Override
    public boolean versionedJdoExists(final TopologyActionContext tac){
        // The filter counts only rows whose version_ is non-zero, so a persisted system with this
        // guid but a version_ of 0 does not make this method return true. The name guidParam must
        // match the parameter declared on the next line.
        final String filter = "guid_ == guidParam && version_ != 0";
        final String params = "java.lang.String guidParam";

        /* Need List to hold parameters */
        List lpl = new Vector();
        // This value is bound to guidParam, the only declared parameter, so the list holds exactly
        // one element in declaration order.
        lpl.add(ComputerSystemJdo.jdoGetguid_(this));

        // Returns true when the query yields a non-null result. tac must be non-null because its
        // persistence manager is read here.
        return (runQuerySingle(filter,
                               params,
                               lpl,
                               ComputerSystemJdo.class,
                               tac.getPersistenceManager(),
                               true) != null);
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so callers need no
     * checked-exception handling. Only the exception message is carried over.
     */
    static Class class$(String className) {
      try
        {
          return Class.forName(className);
        }
      catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * jdoNewInstance is called when instance creation is delegated
     * to the JDOImplHelper at runtime.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      // A fresh instance is built with the no-argument constructor rather than by copying this
      // one. The receiver serves only as a factory.
      ComputerSystemJdo jdo = new ComputerSystemJdo ();
      jdo.jdoStateManager = sm;
      // A value of 1 is PersistenceCapable.LOAD_REQUIRED in the JDO standard. It marks the
      // instance's field values as needing to be loaded through its StateManager before they are
      // trusted.
      jdo.jdoFlags = 1;
      // Key fields are filled from the object id after the state manager is attached. The overload
      // without an oid leaves them at their Java defaults.
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
    }

    /**
     * jdoNewInstance is called when instance creation is delegated
     * to the JDOImplHelper at runtime.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      // Same as the overload above, except that no key fields are copied, so pk_ and the other
      // fields stay at their defaults.
      ComputerSystemJdo jdo = new ComputerSystemJdo ();
      jdo.jdoStateManager = sm;
      jdo.jdoFlags = 1;
      return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
      // This must equal the number of switch cases, 0 through 78 in each dispatch method, or valid
      // offsets will reach the default branch and throw.
      return 79;
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to process each Managed Field.
     */
    public void jdoReplaceField(int offset)
    {
      // The offset is absolute across the class hierarchy; subtracting the inherited count gives
      // the local index 0 to 78. Cases follow the field names in case-sensitive alphabetical
      // order, so names that start with an uppercase letter (CDMSource_ up to ZReportfiles_) take
      // indices 0 to 14, before the lowercase ones. Adding or renaming a field shifts every later
      // index, so both switches and jdoGetManagedFieldCount must change together.
      switch (offset - jdoInheritedFieldCount) {
        case 0 :
          // String fields use the String accessors. Wrapper numbers, Booleans, lists, byte arrays
          // and references to other objects all go through the Object accessors and are cast back
          // to their declared type.
          CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 1 :
          CICategory_ = ( java.lang.String) jdoStateManager.replacingStringField(this,offset);
          break;
        case 2:
          CPUCoresEnabled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 3 :
          CPUCoresInstalled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 4 :
          CPUDiesEnabled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 5 :
          CPUDiesInstalled_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 6:
          CPUSpeed_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 7 :
          CPUType_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 8 :
          CPU_ = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 9 :
          FCPorts_ =  ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 10 :
          OSInstalled_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 11 :
          OSRunning_ = ( com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 12 :
          ROMVersion_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 13 :
          VMID_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 14 :
          ZReportfiles_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 15 :
          adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 16 :
          architecture_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 17:
          assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 18 :
          assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 19 :
          attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this,offset);
          break;
        case 20 :
          autoStart_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 21:
          bidiFlag_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 22:
          bidiFormat_ = ( java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 23:
          cdpDeviceId_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 24:
          childSystem_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 25 :
          cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 26:
          configContents_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 27:
          configLastUpdate_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 28:
          contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 29:
          controllers_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 30 :
          createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 31:
          // deleted_ is a primitive boolean, so it uses the boolean accessor instead of the object
          // one. The matching provide case must also use the boolean variant.
          deleted_ = jdoStateManager.replacingBooleanField(this, offset);
          break;
        case 32:
          description_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 33:
          devices_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 34 :
          displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 35 :
          // The byte array is cast back as is. Whether the StateManager returns a copy or the same
          // array is up to its implementation.
          extendedAttributes_ = ( byte[]) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 36 :
          fileSystems_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 37 :
          fqdn_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 38:
          functions_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 39 :
          guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 40:
          hostSystem_ = ( com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 41:
          ipInterfaces_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 42:
          isVMIDanLPAR_ = ( java.lang.Boolean) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 43:
          l2Interfaces_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 44:
          label_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 45:
          lastAuditState_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 46:
          lastAuditTime_ = ( java.lang.Long) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 47 :
          lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 48 :
          lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 49 :
          lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 50:
          lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, offset);
          break;
        case 51 :
          managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 52 :
          manufacturer_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 53 :
          memorySize_ = ( java.lang.Long) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 54:
          memory_ = ( com.seldelor.topomgr.jdo.topology.sys.MemoryJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 55 :
          model_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 56 :
          name_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 57:
          numCPUs_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 58 :
          objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 59:
          physicalPackage_ = ( com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 60:
          pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 61 :
          primaryMACAddress_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 62:
          primaryOwner_ = ( com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 63 :
          // priority_ is a primitive int. A mismatch between this accessor and providedIntField in
          // the provide switch would hand the StateManager a value of the wrong kind.
          priority_ = (int) jdoStateManager.replacingIntField(this, offset);
          break;
        case 64:
          processCapacityUnits_ = ( java.lang.Integer) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 65:
          processingCapacity_ = ( java.lang.Float) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 66:
          protocolControllers_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 67:
          roles_ = ( java.util.List) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 68 :
          // runId_ is a primitive long and uses the long accessor on both the replace and the
          // provide side.
          runId_ = (long) jdoStateManager.replacingLongField(this, offset);
          break;
        case 69:
          serialNumber_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 70 :
          signature_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 71:
          siteInfo_ = ( com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 72:
          snmpSystemGroup_ = ( com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo) jdoStateManager.replacingObjectField(this,offset);
          break;
        case 73 :
          sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 74 :
          systemBoardUUID_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 75 :
          systemId_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 76 :
          type_ = (java.lang.String) jdoStateManager.replacingStringField(this, offset);
          break;
        case 77 :
          // version_ is the field that the guid query tests against 0. Replacing it changes
          // whether versionedJdoExists sees this row.
          version_ = (long) jdoStateManager.replacingLongField(this, offset);
          break;
        case 78:
          virtual_ = ( java.lang.Boolean) jdoStateManager.replacingObjectField(this,offset);
          break;
        default :
          // Any offset outside 0 to 78 after the inherited count is removed is rejected. Fields
          // set by earlier calls in a batch keep their new values.
          throw new IllegalArgumentException() ;
      }
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to process each Managed Field.
     */
    public void jdoReplaceFields(int[] fields)
    {
      // Indices are processed in array order. An empty array does nothing, and a null array throws
      // NullPointerException. One bad index stops the loop after the earlier fields have already
      // been replaced.
      for(int i = 0 ; i < fields.length ; i++)
        jdoReplaceField(fields[i]) ;
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to provide each Managed Field.
     */
    public void jdoProvideField(int offset)
    {
      // Uses the same offset-to-field mapping as jdoReplaceField. Every case here must name the
      // same field as the case with the same number there, or values would be written back into
      // the wrong field.
      switch (offset - jdoInheritedFieldCount)
      {
        case 0 :
          // Hands the current value, including null, to the StateManager. Null wrapper fields stay
          // null here and are not turned into 0 or false.
          jdoStateManager.providedStringField(this, offset, CDMSource_);
          break;
        case 1:
          jdoStateManager.providedStringField(this, offset, CICategory_);
          break;
        case 2:
          jdoStateManager.providedObjectField(this, offset, CPUCoresEnabled_);
          break;
        case 3:
          jdoStateManager.providedObjectField(this, offset, CPUCoresInstalled_);
          break;
        case 4:
          jdoStateManager.providedObjectField(this, offset, CPUDiesEnabled_);
          break;
        case 5:
          jdoStateManager.providedObjectField(this, offset, CPUDiesInstalled_);
          break;
        case 6:
          jdoStateManager.providedObjectField(this, offset, CPUSpeed_);
          break;
        case 7:
          jdoStateManager.providedStringField(this, offset, CPUType_);
          break;
        case 8:
          jdoStateManager.providedObjectField(this, offset, CPU_);
          break;
        case 9:
          jdoStateManager.providedObjectField(this, offset, FCPorts_);
          break;
        case 10:
          jdoStateManager.providedObjectField(this, offset, OSInstalled_);
          break;
        case 11:
          jdoStateManager.providedObjectField(this, offset, OSRunning_);
          break;
        case 12:
          jdoStateManager.providedStringField(this, offset, ROMVersion_);
          break;
        case 13:
          jdoStateManager.providedStringField(this, offset, VMID_);
          break;
        case 14:
          jdoStateManager.providedObjectField(this, offset, ZReportfiles_);
          break;
        case 15 :
          jdoStateManager.providedObjectField(this, offset, adminState_);
          break;
        case 16:
          jdoStateManager.providedStringField(this, offset, architecture_);
          break;
        case 17:
          jdoStateManager.providedStringField(this, offset, assetID_);
          break;
        case 18 :
          jdoStateManager.providedStringField(this, offset, assetTag_);
          break;
        case 19 :
          jdoStateManager.providedStringField(this, offset, attrPrios_);
          break;
        case 20:
          jdoStateManager.providedObjectField(this, offset, autoStart_);
          break;
        case 21:
          jdoStateManager.providedObjectField(this, offset, bidiFlag_);
          break;
        case 22:
          jdoStateManager.providedStringField(this, offset, bidiFormat_);
          break;
        case 23:
          jdoStateManager.providedStringField(this, offset, cdpDeviceId_);
          break;
        case 24:
          jdoStateManager.providedObjectField(this, offset, childSystem_);
          break;
        case 25:
          jdoStateManager.providedStringField(this, offset, cmdbSource_);
          break;
        case 26:
          jdoStateManager.providedObjectField(this, offset, configContents_);
          break;
        case 27:
          jdoStateManager.providedStringField(this, offset, configLastUpdate_);
          break;
        case 28:
          jdoStateManager.providedStringField(this, offset, contextIp_);
          break;
        case 29:
          jdoStateManager.providedObjectField(this, offset, controllers_);
          break;
        case 30:
          jdoStateManager.providedStringField(this, offset, createdBy_);
          break;
        case 31:
          // A primitive field is never null. An unset deleted_ is provided as false and an unset
          // priority_, runId_ or version_ as 0.
          jdoStateManager.providedBooleanField(this, offset, deleted_);
          break;
        case 32:
          jdoStateManager.providedStringField(this, offset, description_);
          break;
        case 33:
          jdoStateManager.providedObjectField(this, offset, devices_);
          break;
        case 34 :
          jdoStateManager.providedStringField(this, offset, displayName_);
          break;
        case 35:
          jdoStateManager.providedObjectField(this, offset, extendedAttributes_);
          break;
        case 36:
          jdoStateManager.providedObjectField(this, offset, fileSystems_);
          break;
        case 37:
          jdoStateManager.providedStringField(this, offset, fqdn_);
          break;
        case 38:
          jdoStateManager.providedObjectField(this, offset, functions_);
          break;
        case 39:
          jdoStateManager.providedStringField(this, offset, guid_);
          break;
        case 40:
          jdoStateManager.providedObjectField(this, offset, hostSystem_);
          break;
        case 41:
          jdoStateManager.providedObjectField(this, offset, ipInterfaces_);
          break;
        case 42:
          jdoStateManager.providedObjectField(this, offset, isVMIDanLPAR_);
          break;
        case 43:
          jdoStateManager.providedObjectField(this, offset, l2Interfaces_);
          break;
        case 44:
          jdoStateManager.providedStringField(this, offset, label_);
          break;
        case 45:
          jdoStateManager.providedObjectField(this, offset, lastAuditState_);
          break;
        case 46 :
          jdoStateManager.providedObjectField(this, offset, lastAuditTime_);
          break;
        case 47 :
          jdoStateManager.providedObjectField(this, offset, lastLifecycleStateTime_);
          break;
        case 48:
          jdoStateManager.providedStringField(this, offset, lastModifiedBy_);
          break;
        case 49:
          jdoStateManager.providedObjectField(this, offset, lastModifiedTime_);
          break;
        case 50:
          jdoStateManager.providedObjectField(this, offset, lifecycleState_);
          break;
        case 51:
          jdoStateManager.providedStringField(this, offset, managedSystemName_);
          break;
        case 52:
          jdoStateManager.providedStringField(this, offset, manufacturer_);
          break;
        case 53:
          jdoStateManager.providedObjectField(this, offset, memorySize_);
          break;
        case 54:
          jdoStateManager.providedObjectField(this, offset, memory_);
          break;
        case 55:
          jdoStateManager.providedStringField(this, offset, model_);
          break;
        case 56:
          jdoStateManager.providedStringField(this, offset, name_);
          break;
        case 57:
          jdoStateManager.providedObjectField(this, offset, numCPUs_);
          break;
        case 58:
          jdoStateManager.providedStringField(this, offset, objectType_);
          break;
        case 59:
          jdoStateManager.providedObjectField(this, offset, physicalPackage_);
          break;
        case 60:
          jdoStateManager.providedStringField(this, offset, pk_);
          break;
        case 61 :
          jdoStateManager.providedStringField(this, offset, primaryMACAddress_);
          break;
        case 62:
          jdoStateManager.providedObjectField(this, offset, primaryOwner_);
          break;
        case 63:
          jdoStateManager.providedIntField(this, offset, priority_);
          break;
        case 64:
          jdoStateManager.providedObjectField(this, offset, processCapacityUnits_);
          break;
        case 65:
          jdoStateManager.providedObjectField(this, offset, processingCapacity_);
          break;
        case 66:
          jdoStateManager.providedObjectField(this, offset, protocolControllers_);
          break;
        case 67:
          jdoStateManager.providedObjectField(this, offset, roles_);
          break;
        case 68 :
          jdoStateManager.providedLongField(this, offset, runId_);
          break;
        case 69:
          jdoStateManager.providedStringField(this, offset, serialNumber_);
          break;
        case 70 :
          jdoStateManager.providedStringField(this, offset, signature_);
          break;
        case 71:
          jdoStateManager.providedObjectField(this, offset, siteInfo_);
          break;
        case 72:
          jdoStateManager.providedObjectField(this, offset, snmpSystemGroup_);
          break;
        case 73 :
          jdoStateManager.providedStringField(this, offset, sourceToken_);
          break;
        case 74 :
          jdoStateManager.providedStringField(this, offset, systemBoardUUID_);
          break;
        case 75 :
          jdoStateManager.providedStringField(this, offset, systemId_);
          break;
        case 76 :
          jdoStateManager.providedStringField(this, offset, type_);
          break;
        case 77:
          jdoStateManager.providedLongField(this, offset, version_);
          break;
        case 78:
          jdoStateManager.providedObjectField(this, offset, virtual_);
          break;
        default :
          // Rejects offsets outside the local range, just as the replace switch does.
          throw new IllegalArgumentException() ;
      }
    }

    /**
     * This method is the dispatch mechanism to call a method on the
     * StateManager to provide each Managed Field.
     */
    public void jdoProvideFields(int[] fields)
    {
      // Same order and failure behaviour as jdoReplaceFields. Fields provided before a bad index
      // have already been handed to the StateManager.
      for(int i = 0 ; i < fields.length ; i++)
        jdoProvideField(fields[i]) ;
    }

	/**
	 * Copies one field from obj by its absolute number. For List, array and object fields this
	 * copies the reference, so both instances then share the same list, array or related object. A
	 * number outside this class's 0..78 range, including any inherited field number below the
	 * offset, throws IllegalArgumentException.
	 */
	protected void jdoCopyField(ComputerSystemJdo obj, int index) {
		switch (index - jdoInheritedFieldCount) {
		case 0:
			CDMSource_ = obj.CDMSource_;

			return;
		case 1:
			CICategory_ = obj.CICategory_;

			return;
		case 2:
			CPUCoresEnabled_ = obj.CPUCoresEnabled_;

			return;
		case 3:
			CPUCoresInstalled_ = obj.CPUCoresInstalled_;

			return;
		case 4:
			CPUDiesEnabled_ = obj.CPUDiesEnabled_;

			return;
		case 5:
			CPUDiesInstalled_ = obj.CPUDiesInstalled_;

			return;
		case 6:
			CPUSpeed_ = obj.CPUSpeed_;

			return;
		case 7:
			CPUType_ = obj.CPUType_;

			return;
		case 8:
			CPU_ = obj.CPU_;

			return;
		case 9:
			FCPorts_ = obj.FCPorts_;

			return;
		case 10:
			OSInstalled_ = obj.OSInstalled_;

			return;
		case 11:
			OSRunning_ = obj.OSRunning_;

			return;
		case 12:
			ROMVersion_ = obj.ROMVersion_;

			return;
		case 13:
			VMID_ = obj.VMID_;

			return;
		case 14:
			ZReportfiles_ = obj.ZReportfiles_;

			return;
		case 15:
			adminState_ = obj.adminState_;

			return;
		case 16:
			architecture_ = obj.architecture_;

			return;
		case 17:
			assetID_ = obj.assetID_;

			return;
		case 18:
			assetTag_ = obj.assetTag_;

			return;
		case 19:
			attrPrios_ = obj.attrPrios_;

			return;
		case 20:
			autoStart_ = obj.autoStart_;

			return;
		case 21:
			bidiFlag_ = obj.bidiFlag_;

			return;
		case 22:
			bidiFormat_ = obj.bidiFormat_;

			return;
		case 23:
			cdpDeviceId_ = obj.cdpDeviceId_;

			return;
		case 24:
			childSystem_ = obj.childSystem_;

			return;
		case 25:
			cmdbSource_ = obj.cmdbSource_;

			return;
		case 26:
			configContents_ = obj.configContents_;

			return;
		case 27:
			configLastUpdate_ = obj.configLastUpdate_;

			return;
		case 28:
			contextIp_ = obj.contextIp_;

			return;
		case 29:
			controllers_ = obj.controllers_;

			return;
		case 30:
			createdBy_ = obj.createdBy_;

			return;
		case 31:
			deleted_ = obj.deleted_;

			return;
		case 32:
			description_ = obj.description_;

			return;
		case 33:
			devices_ = obj.devices_;

			return;
		case 34:
			displayName_ = obj.displayName_;

			return;
		case 35:
			extendedAttributes_ = obj.extendedAttributes_;

			return;
		case 36:
			fileSystems_ = obj.fileSystems_;

			return;
		case 37:
			fqdn_ = obj.fqdn_;

			return;
		case 38:
			functions_ = obj.functions_;

			return;
		case 39:
			guid_ = obj.guid_;

			return;
		case 40:
			hostSystem_ = obj.hostSystem_;

			return;
		case 41:
			ipInterfaces_ = obj.ipInterfaces_;

			return;
		case 42:
			isVMIDanLPAR_ = obj.isVMIDanLPAR_;

			return;
		case 43:
			l2Interfaces_ = obj.l2Interfaces_;

			return;
		case 44:
			label_ = obj.label_;

			return;
		case 45:
			lastAuditState_ = obj.lastAuditState_;

			return;
		case 46:
			lastAuditTime_ = obj.lastAuditTime_;

			return;
		case 47:
			lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;

			return;
		case 48:
			lastModifiedBy_ = obj.lastModifiedBy_;

			return;
		case 49:
			lastModifiedTime_ = obj.lastModifiedTime_;

			return;
		case 50:
			lifecycleState_ = obj.lifecycleState_;

			return;
		case 51:
			managedSystemName_ = obj.managedSystemName_;

			return;
		case 52:
			manufacturer_ = obj.manufacturer_;

			return;
		case 53:
			memorySize_ = obj.memorySize_;

			return;
		case 54:
			memory_ = obj.memory_;

			return;
		case 55:
			model_ = obj.model_;

			return;
		case 56:
			name_ = obj.name_;

			return;
		case 57:
			numCPUs_ = obj.numCPUs_;

			return;
		case 58:
			objectType_ = obj.objectType_;

			return;
		case 59:
			physicalPackage_ = obj.physicalPackage_;

			return;
		case 60:
			pk_ = obj.pk_;

			return;
		case 61:
			primaryMACAddress_ = obj.primaryMACAddress_;

			return;
		case 62:
			primaryOwner_ = obj.primaryOwner_;

			return;
		case 63:
			priority_ = obj.priority_;

			return;
		case 64:
			processCapacityUnits_ = obj.processCapacityUnits_;

			return;
		case 65:
			processingCapacity_ = obj.processingCapacity_;

			return;
		case 66:
			protocolControllers_ = obj.protocolControllers_;

			return;
		case 67:
			roles_ = obj.roles_;

			return;
		case 68:
			runId_ = obj.runId_;

			return;
		case 69:
			serialNumber_ = obj.serialNumber_;

			return;
		case 70:
			signature_ = obj.signature_;

			return;
		case 71:
			siteInfo_ = obj.siteInfo_;

			return;
		case 72:
			snmpSystemGroup_ = obj.snmpSystemGroup_;

			return;
		case 73:
			sourceToken_ = obj.sourceToken_;

			return;
		case 74:
			systemBoardUUID_ = obj.systemBoardUUID_;

			return;
		case 75:
			systemId_ = obj.systemId_;

			return;
		case 76:
			type_ = obj.type_;

			return;
		case 77:
			version_ = obj.version_;

			return;
		case 78:
			virtual_ = obj.virtual_;

			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copies the listed fields from another instance. Both instances must be managed by the same
	 * state manager. A different manager throws IllegalArgumentException. When both have none, the
	 * first check passes and the null check throws IllegalStateException. An object of another
	 * type fails the cast with ClassCastException. Fields listed before a bad number stay copied.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		ComputerSystemJdo theObj = (ComputerSystemJdo) obj;
		if (theObj.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		// An empty array copies nothing and raises no error.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(theObj, fieldNumbers[i]);
		}
	}

	/**
	 * The object id carries only pk_, so pk_ alone identifies an instance. Relative number 60 here
	 * must match pk_'s case in jdoCopyField.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		// The oid must be a ComputerSystemJdoKey, or the cast throws ClassCastException.
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		theOid.pk_ = fm
				.fetchStringField(jdoInheritedFieldCount + 60);
	}

	/**
	 * Reads pk_ directly, without going through the state manager or the flags.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		theOid.pk_ = pk_;
	}

	/**
	 * Pushes the key from the oid into the instance through the field consumer, using the same
	 * absolute number as jdoCopyKeyFieldsToObjectId.
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		fm
				.storeStringField(jdoInheritedFieldCount + 60,
						theOid.pk_);
	}

	/**
	 * Overwrites pk_ directly, without notifying any state manager.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		pk_ = theOid.pk_;
	}

	/**
	 * The key class parses str itself; this method adds no checks of its own.
	 */
	public Object jdoNewObjectIdInstance(String str) {
		return (Object) new ComputerSystemJdoKey(str);
	}

	public Object jdoNewObjectIdInstance() {
		return (Object) new ComputerSystemJdoKey();
	}

	/**
	 * @return The persistence manager of this instance, or null if it is not managed.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// An instance with no state manager is transient and has no persistence manager.
		if (jdoStateManager == null) {
			return null;
		} else {
			return jdoStateManager.getPersistenceManager(this);
		}
	}

	/**
	 * @return The object id of this instance, or null if it is not managed.
	 */
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) {
			return null;
		} else {
			return jdoStateManager.getObjectId(this);
		}
	}

	/**
	 * @return The transactional object id of this instance, or null if it is not managed.
	 */
	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) {
			return null;
		} else {
			return jdoStateManager.getTransactionalObjectId(this);
		}
	}

	/**
	 * @return Whether this instance is deleted.
	 */
	public boolean jdoIsDeleted() {
		// Every state query answers false for an instance that has no state manager.
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isDeleted(this);
		}
	}

	/**
	 * @return Whether this instance is dirty.
	 */
	public boolean jdoIsDirty() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isDirty(this);
		}
	}

	/**
	 * @return Whether this instance is new.
	 */
	public boolean jdoIsNew() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isNew(this);
		}
	}

	/**
	 * @return Whether this instance is persistent.
	 */
	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isPersistent(this);
		}
	}

	/**
	 * @return Whether this instance is transactional.
	 */
	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isTransactional(this);
		}
	}

	/**
	 * Gives the state manager a chance to act before this instance is serialized. An unmanaged
	 * instance needs nothing.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		} else {
			jdoStateManager.preSerialize(this);
		}
	}

	/**
	 * impliedField names the field to mark as changed. The call is ignored while the instance is
	 * unmanaged.
	 */
	public void jdoMakeDirty(String impliedField) {
		if (jdoStateManager == null) {
			return;
		} else {
			jdoStateManager.makeDirty(this, impliedField);
		}
	}

	/**
	 * The flags stay as they are while unmanaged. They therefore keep whatever value they last
	 * had, and the accessors go on checking them.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		} else {
			jdoFlags = jdoStateManager.replacingFlags(this);
		}
	}

	/**
	 * Hands the instance to a new state manager; setting the first one needs
	 * the SET_STATE_MANAGER permission.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// Once an instance is managed, the current state manager decides the handover. It returns
		// the manager to keep, which may differ from sm.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The permission is checked only for the first assignment, and only when a security
			// manager is installed.
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security
						.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			// sm may be null here, which leaves the instance unmanaged.
			jdoStateManager = sm;
		}
	}

	/**
	 * @return The CDMSource_ of the given instance.
	 */
	public static final java.lang.String jdoGetCDMSource_(
			ComputerSystemJdo objPC) {
		// A flag of zero or below lets the field be read directly. These are the READ_WRITE_OK and
		// READ_OK states of PersistenceCapable. Any other value sends the read through the state
		// manager, unless there is none or it reports the field as loaded.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// A loaded field is read straight from the instance, with no further call.
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) {
			return objPC.CDMSource_;
		}
		// The current value is passed along, and the state manager's answer is what gets returned.
		return (java.lang.String) sm.getStringField(objPC,
				jdoInheritedFieldCount + 0, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(ComputerSystemJdo objPC,
			String val) {
		// Writes go straight to the field only when the flag is exactly zero. A READ_OK (-1) flag
		// still allows direct reads but not direct writes, so that the state manager sees the
		// change.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// Only the state manager is told here. It gets both the old and the new value, and this
		// method does not assign the field itself.
		sm.setStringField(objPC, jdoInheritedFieldCount + 0,
				objPC.CDMSource_, val);
	}

	/**
	 * @return The CICategory_ of the given instance.
	 */
	public static final java.lang.String jdoGetCICategory_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CICategory_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CICategory_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) {
			return objPC.CICategory_;
		}
		return (java.lang.String) sm
				.getStringField(objPC, jdoInheritedFieldCount + 1,
						objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(ComputerSystemJdo objPC,
			java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 1,
				objPC.CICategory_, val);
	}

	/**
	 * @return The CPUCoresEnabled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUCoresEnabled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUCoresEnabled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUCoresEnabled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) {
			return objPC.CPUCoresEnabled_;
		}
		// Boxed number fields go through the object-field calls rather than the primitive ones, so
		// null stays a possible value.
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 2,
				objPC.CPUCoresEnabled_);
	}

	public static final void jdoSetCPUCoresEnabled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUCoresEnabled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUCoresEnabled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 2,
				objPC.CPUCoresEnabled_, val);
	}

	/**
	 * @return The CPUCoresInstalled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUCoresInstalled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUCoresInstalled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUCoresInstalled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) {
			return objPC.CPUCoresInstalled_;
		}
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 3,
				objPC.CPUCoresInstalled_);
	}

	public static final void jdoSetCPUCoresInstalled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUCoresInstalled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUCoresInstalled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 3,
				objPC.CPUCoresInstalled_, val);
	}

	/**
	 * @return The CPUDiesEnabled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUDiesEnabled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUDiesEnabled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUDiesEnabled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) {
			return objPC.CPUDiesEnabled_;
		}
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 4,
				objPC.CPUDiesEnabled_);
	}

	public static final void jdoSetCPUDiesEnabled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUDiesEnabled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUDiesEnabled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 4,
				objPC.CPUDiesEnabled_, val);
	}

	/**
	 * @return The CPUDiesInstalled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUDiesInstalled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUDiesInstalled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUDiesInstalled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) {
			return objPC.CPUDiesInstalled_;
		}
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 5,
				objPC.CPUDiesInstalled_);
	}

	public static final void jdoSetCPUDiesInstalled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUDiesInstalled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUDiesInstalled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 5,
				objPC.CPUDiesInstalled_, val);
	}

	/**
	 * @return The CPUSpeed_ of the given instance.
	 */
	public static final java.lang.Long jdoGetCPUSpeed_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUSpeed_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUSpeed_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) {
			return objPC.CPUSpeed_;
		}
		return (java.lang.Long) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 6, objPC.CPUSpeed_);
	}

	public static final void jdoSetCPUSpeed_(ComputerSystemJdo objPC,
			java.lang.Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUSpeed_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUSpeed_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 6,
				objPC.CPUSpeed_, val);
	}

	/**
	 * @return The CPUType_ of the given instance.
	 */
	public static final java.lang.String jdoGetCPUType_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUType_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUType_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) {
			return objPC.CPUType_;
		}
		return (java.lang.String) sm
				.getStringField(objPC, jdoInheritedFieldCount + 7,
						objPC.CPUType_);
	}

	public static final void jdoSetCPUType_(ComputerSystemJdo objPC,
			java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUType_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUType_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 7,
				objPC.CPUType_, val);
	}

	/**
	 * @return The CPU_ of the given instance.
	 */
	public static final CPUJdo jdoGetCPU_(ComputerSystemJdo objPC) {
		// Unlike the accessors above, this one has no jdoFlags shortcut. Whenever a state manager
		// is attached, every read asks it whether CPU_ is loaded.
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPU_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) {
			return objPC.CPU_;
		}
		return (CPUJdo) sm.getObjectField(objPC,
				jdoInheritedFieldCount + 8, objPC.CPU_);

	}

/**
 * List and reference accessors ignore jdoFlags. They go to the manager whenever one is attached,
 * so no flag value lets them skip loading.
 */
public static final List jdoGetZReportfiles_(ComputerSystemJdo pc) {
	// The isLoaded check avoids a manager round trip for a value already present. Otherwise
	// getObjectField supplies the value, and that may differ from the field's current content.
	if (pc.jdoStateManager == null)
		return pc.ZReportfiles_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 14))
			return pc.ZReportfiles_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 14, pc.ZReportfiles_);
	}
/**
 * Old and new values are both handed over so the manager can compare them. While a manager is
 * attached, this method itself never assigns the field.
 */
public static final void jdoSetZReportfiles_(ComputerSystemJdo pc, List ZReportfiles_) {
	if (pc.jdoStateManager == null)
		pc.ZReportfiles_ = ZReportfiles_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 14, pc.ZReportfiles_, ZReportfiles_);
}
/**
 * The manager sees this field as jdoInheritedFieldCount + 15. With 20 inherited fields that is
 * field 35. Each relative number must stay unique in this class and agree with the numbering the
 * manager uses for it.
 */
public static final Integer jdoGetadminState_(ComputerSystemJdo pc) {
	// Tested before the manager is looked at. With a zero or negative flag the field is returned
	// as is, even when a manager is attached and the field is not loaded.
	if (pc.jdoFlags <= 0)
		return pc.adminState_;
	if (pc.jdoStateManager == null)
		return pc.adminState_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 15))
		return pc.adminState_;
	else
		return (Integer)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 15, pc.adminState_);
	}
public static final void jdoSetadminState_(ComputerSystemJdo pc, Integer adminState_) {
	// Exactly zero only. A negative flag falls through to the manager path below.
	if (pc.jdoFlags == 0) {
		pc.adminState_ = adminState_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.adminState_ = adminState_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 15, pc.adminState_, adminState_);
}
public static final String jdoGetarchitecture_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.architecture_;
	if (pc.jdoStateManager == null)
		return pc.architecture_;
	// String fields use the typed getStringField and setStringField calls. Integer and Boolean
	// fields, though single-valued, go through the object calls and are cast back.
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 16))
		return pc.architecture_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 16, pc.architecture_);
	}
public static final void jdoSetarchitecture_(ComputerSystemJdo pc, String architecture_) {
	if (pc.jdoFlags == 0) {
		pc.architecture_ = architecture_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.architecture_ = architecture_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 16, pc.architecture_, architecture_);
}
public static final String jdoGetassetID_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.assetID_;
	if (pc.jdoStateManager == null)
		return pc.assetID_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 17))
		return pc.assetID_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 17, pc.assetID_);
	}
public static final void jdoSetassetID_(ComputerSystemJdo pc, String assetID_) {
	if (pc.jdoFlags == 0) {
		pc.assetID_ = assetID_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.assetID_ = assetID_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 17, pc.assetID_, assetID_);
}
public static final String jdoGetassetTag_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.assetTag_;
	if (pc.jdoStateManager == null)
		return pc.assetTag_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 18))
		return pc.assetTag_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 18, pc.assetTag_);
	}
public static final void jdoSetassetTag_(ComputerSystemJdo pc, String assetTag_) {
	if (pc.jdoFlags == 0) {
		pc.assetTag_ = assetTag_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.assetTag_ = assetTag_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 18, pc.assetTag_, assetTag_);
}
public static final String jdoGetattrPrios_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.attrPrios_;
	if (pc.jdoStateManager == null)
		return pc.attrPrios_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 19))
		return pc.attrPrios_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 19, pc.attrPrios_);
	}
public static final void jdoSetattrPrios_(ComputerSystemJdo pc, String attrPrios_) {
	if (pc.jdoFlags == 0) {
		pc.attrPrios_ = attrPrios_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.attrPrios_ = attrPrios_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 19, pc.attrPrios_, attrPrios_);
}
public static final Boolean jdoGetautoStart_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.autoStart_;
	if (pc.jdoStateManager == null)
		return pc.autoStart_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 20))
		return pc.autoStart_;
	else
		return (Boolean)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 20, pc.autoStart_);
	}
public static final void jdoSetautoStart_(ComputerSystemJdo pc, Boolean autoStart_) {
	if (pc.jdoFlags == 0) {
		pc.autoStart_ = autoStart_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.autoStart_ = autoStart_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 20, pc.autoStart_, autoStart_);
}
public static final Integer jdoGetbidiFlag_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.bidiFlag_;
	if (pc.jdoStateManager == null)
		return pc.bidiFlag_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 21))
		return pc.bidiFlag_;
	else
		return (Integer)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 21, pc.bidiFlag_);
	}
public static final void jdoSetbidiFlag_(ComputerSystemJdo pc, Integer bidiFlag_) {
	if (pc.jdoFlags == 0) {
		pc.bidiFlag_ = bidiFlag_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.bidiFlag_ = bidiFlag_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 21, pc.bidiFlag_, bidiFlag_);
}
public static final String jdoGetbidiFormat_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.bidiFormat_;
	if (pc.jdoStateManager == null)
		return pc.bidiFormat_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 22))
		return pc.bidiFormat_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 22, pc.bidiFormat_);
	}
public static final void jdoSetbidiFormat_(ComputerSystemJdo pc, String bidiFormat_) {
	if (pc.jdoFlags == 0) {
		pc.bidiFormat_ = bidiFormat_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.bidiFormat_ = bidiFormat_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 22, pc.bidiFormat_, bidiFormat_);
}
public static final String jdoGetcdpDeviceId_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.cdpDeviceId_;
	if (pc.jdoStateManager == null)
		return pc.cdpDeviceId_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 23))
		return pc.cdpDeviceId_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 23, pc.cdpDeviceId_);
	}
public static final void jdoSetcdpDeviceId_(ComputerSystemJdo pc, String cdpDeviceId_) {
	if (pc.jdoFlags == 0) {
		pc.cdpDeviceId_ = cdpDeviceId_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.cdpDeviceId_ = cdpDeviceId_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 23, pc.cdpDeviceId_, cdpDeviceId_);
}
public static final List jdoGetchildSystem_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.childSystem_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 24))
			return pc.childSystem_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 24, pc.childSystem_);
	}
public static final void jdoSetchildSystem_(ComputerSystemJdo pc, List childSystem_) {
	if (pc.jdoStateManager == null)
		pc.childSystem_ = childSystem_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 24, pc.childSystem_, childSystem_);
}
public static final String jdoGetcmdbSource_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.cmdbSource_;
	if (pc.jdoStateManager == null)
		return pc.cmdbSource_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 25))
		return pc.cmdbSource_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 25, pc.cmdbSource_);
	}
public static final void jdoSetcmdbSource_(ComputerSystemJdo pc, String cmdbSource_) {
	if (pc.jdoFlags == 0) {
		pc.cmdbSource_ = cmdbSource_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.cmdbSource_ = cmdbSource_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 25, pc.cmdbSource_, cmdbSource_);
}
public static final List jdoGetconfigContents_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.configContents_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 26))
			return pc.configContents_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 26, pc.configContents_);
	}
public static final void jdoSetconfigContents_(ComputerSystemJdo pc, List configContents_) {
	if (pc.jdoStateManager == null)
		pc.configContents_ = configContents_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 26, pc.configContents_, configContents_);
}
public static final String jdoGetconfigLastUpdate_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.configLastUpdate_;
	if (pc.jdoStateManager == null)
		return pc.configLastUpdate_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 27))
		return pc.configLastUpdate_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 27, pc.configLastUpdate_);
	}
public static final void jdoSetconfigLastUpdate_(ComputerSystemJdo pc, String configLastUpdate_) {
	if (pc.jdoFlags == 0) {
		pc.configLastUpdate_ = configLastUpdate_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.configLastUpdate_ = configLastUpdate_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 27, pc.configLastUpdate_, configLastUpdate_);
}
public static final String jdoGetcontextIp_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.contextIp_;
	if (pc.jdoStateManager == null)
		return pc.contextIp_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 28))
		return pc.contextIp_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 28, pc.contextIp_);
	}
public static final void jdoSetcontextIp_(ComputerSystemJdo pc, String contextIp_) {
	if (pc.jdoFlags == 0) {
		pc.contextIp_ = contextIp_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.contextIp_ = contextIp_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 28, pc.contextIp_, contextIp_);
}
public static final List jdoGetcontrollers_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.controllers_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 29))
			return pc.controllers_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 29, pc.controllers_);
	}
public static final void jdoSetcontrollers_(ComputerSystemJdo pc, List controllers_) {
	if (pc.jdoStateManager == null)
		pc.controllers_ = controllers_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 29, pc.controllers_, controllers_);
}
public static final String jdoGetcreatedBy_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.createdBy_;
	if (pc.jdoStateManager == null)
		return pc.createdBy_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 30))
		return pc.createdBy_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 30, pc.createdBy_);
	}
public static final void jdoSetcreatedBy_(ComputerSystemJdo pc, String createdBy_) {
	if (pc.jdoFlags == 0) {
		pc.createdBy_ = createdBy_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.createdBy_ = createdBy_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 30, pc.createdBy_, createdBy_);
}
/**
 * Relative field numbers in this class run from 8 to 30. They follow the field names in
 * character-code order, uppercase names before lowercase ones. For example, CPU_ is 8, VMID_ is
 * 13, ZReportfiles_ is 14 and adminState_ is 15.
 */
public static final void jdoSetCPU_(ComputerSystemJdo pc, CPUJdo CPU_) {
	if (pc.jdoStateManager == null)
		pc.CPU_ = CPU_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 8, pc.CPU_, CPU_);
}
public static final List jdoGetFCPorts_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.FCPorts_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 9))
			return pc.FCPorts_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 9, pc.FCPorts_);
	}
public static final void jdoSetFCPorts_(ComputerSystemJdo pc, List FCPorts_) {
	if (pc.jdoStateManager == null)
		pc.FCPorts_ = FCPorts_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 9, pc.FCPorts_, FCPorts_);
}
public static final List jdoGetOSInstalled_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.OSInstalled_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 10))
			return pc.OSInstalled_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 10, pc.OSInstalled_);
	}
public static final void jdoSetOSInstalled_(ComputerSystemJdo pc, List OSInstalled_) {
	if (pc.jdoStateManager == null)
		pc.OSInstalled_ = OSInstalled_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 10, pc.OSInstalled_, OSInstalled_);
}
/**
 * When the field is not loaded, the manager's result is cast to OperatingSystemJdo. Any other type
 * returned here raises ClassCastException in the caller.
 */
public static final OperatingSystemJdo jdoGetOSRunning_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.OSRunning_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 11))
			return pc.OSRunning_;
		else
			return (OperatingSystemJdo)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 11, pc.OSRunning_);
	}
public static final void jdoSetOSRunning_(ComputerSystemJdo pc, OperatingSystemJdo OSRunning_) {
	if (pc.jdoStateManager == null)
		pc.OSRunning_ = OSRunning_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 11, pc.OSRunning_, OSRunning_);
}
public static final String jdoGetROMVersion_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.ROMVersion_;
	if (pc.jdoStateManager == null)
		return pc.ROMVersion_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 12))
		return pc.ROMVersion_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 12, pc.ROMVersion_);
	}
public static final void jdoSetROMVersion_(ComputerSystemJdo pc, String ROMVersion_) {
	if (pc.jdoFlags == 0) {
		pc.ROMVersion_ = ROMVersion_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.ROMVersion_ = ROMVersion_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 12, pc.ROMVersion_, ROMVersion_);
}
public static final String jdoGetVMID_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.VMID_;
	if (pc.jdoStateManager == null)
		return pc.VMID_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 13))
		return pc.VMID_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 13, pc.VMID_);
	}
public static final void jdoSetVMID_(ComputerSystemJdo pc, String VMID_) {
	if (pc.jdoFlags == 0) {
		pc.VMID_ = VMID_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.VMID_ = VMID_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 13, pc.VMID_, VMID_);
}

    /**
     * get the value of deleted_ field
     * @return current deleted_ value
     * managed accessor
     */
    public static final boolean jdoGetdeleted_(ComputerSystemJdo jdo) 
	{  
		// With flags at or below zero (the PersistenceCapable READ_OK and READ_WRITE_OK values)
		// the field is read straight from memory; only a positive flag, meaning a load may be
		// needed, goes on to ask the state manager.
		if (jdo.jdoFlags <= 0) return jdo.deleted_;
		StateManager sm = jdo.jdoStateManager;
		// Checked before isLoaded because a transient or detached instance has no state manager to
		// ask.
		if (sm == null) return jdo.deleted_;
		// Once the field is loaded it is read directly, skipping the state manager's get call.
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 31)) return jdo.deleted_; 
		// A field that is not loaded is fetched through the state manager, and its answer is
		// returned rather than the stale in-memory value. The primitive boolean uses the boolean
		// channel, and an unset field reads as false.
		return sm.getBooleanField(jdo,jdoInheritedFieldCount + 31, jdo.deleted_);
	}

	/**
     * set the value of deleted_ field
     * @param parm value to be set for deleted_
     * managed accessor
     */
    public static final void jdoSetdeleted_(ComputerSystemJdo jdo, boolean parm) 
	{  
		// Writes go straight to the field only when flags are exactly zero (READ_WRITE_OK). A
		// negative flag still allows direct reads, but every write must go through the state
		// manager so the change is recorded.
		if (jdo.jdoFlags == 0) { jdo.deleted_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		// With no state manager attached, the value is stored directly and nothing is recorded as
		// changed.
		if (sm == null)  { jdo.deleted_ = parm; return; }
		// The field is not assigned here. The state manager receives the current and the new value
		// and decides how the change is stored, so a later read may go back through the state
		// manager as well.
		sm.setBooleanField(jdo,jdoInheritedFieldCount + 31, jdo.deleted_, parm);
	}
    
    /**
     * get the value of description_ field
     * @return current description_ value
     * managed accessor
     */
    public static final String jdoGetdescription_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.description_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.description_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 32)) return jdo.description_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 32, jdo.description_);
	}

	/**
     * set the value of description_ field
     * @param parm value to be set for description_
     * managed accessor
     */
    public static final void jdoSetdescription_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.description_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.description_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 32, jdo.description_, parm);
	}
    
    /**
     * get the value of devices_ field
     * @return current devices_ value
     * managed accessor
     */
    public static final List jdoGetdevices_(ComputerSystemJdo jdo) 
	{  
		// Unlike the String and wrapper accessors there is no jdoFlags shortcut here. While a
		// state manager is attached, every read of this list makes at least an isLoaded call, even
		// when flags would allow a direct read.
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.devices_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 33)) return jdo.devices_; 
		// getObjectField returns Object. If the state manager supplies anything other than a List,
		// the cast throws ClassCastException.
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 33, jdo.devices_);
	}

	/**
     * set the value of devices_ field
     * @param parm value to be set for devices_
     * managed accessor
     */
    public static final void jdoSetdevices_(ComputerSystemJdo jdo, List parm) 
	{  
		// No jdoFlags check here either, so with a state manager attached every assignment of the
		// list is reported, even with flags at zero.
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.devices_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 33, jdo.devices_, parm);
	}
    
    /**
     * get the value of displayName_ field
     * @return current displayName_ value
     * managed accessor
     */
	public static final String jdoGetdisplayName_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.displayName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.displayName_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 34)) return jdo.displayName_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 34, jdo.displayName_);
	}

	/**
     * set the value of displayName_ field
     * @param parm value to be set for displayName_
     * managed accessor
     */
    public static final void jdoSetdisplayName_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.displayName_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.displayName_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 34, jdo.displayName_, parm);
	}
	
    /**
     * get the value of extendedAttributes_ field
     * @return current extendedAttributes_ value
     * managed accessor
     */
    public static final byte[] jdoGetextendedAttributes_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.extendedAttributes_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 35)) return jdo.extendedAttributes_; 
		// The array is handed back as the very reference held in the field or given by the state
		// manager, so changes to its elements are not seen as a set of the field.
		return (byte[]) sm.getObjectField(jdo,jdoInheritedFieldCount + 35, jdo.extendedAttributes_);
	}

	/**
     * set the value of extendedAttributes_ field
     * @param parm value to be set for extendedAttributes_
     * managed accessor
     */
    public static final void jdoSetextendedAttributes_(ComputerSystemJdo jdo, byte[] parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.extendedAttributes_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 35, jdo.extendedAttributes_, parm);
	}
    
    /**
     * get the value of fileSystems_ field
     * @return current fileSystems_ value
     * managed accessor
     */
    public static final List jdoGetfileSystems_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.fileSystems_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 36)) return jdo.fileSystems_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 36, jdo.fileSystems_);
	}

	/**
     * set the value of fileSystems_ field
     * @param parm value to be set for fileSystems_
     * managed accessor
     */
    public static final void jdoSetfileSystems_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.fileSystems_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 36, jdo.fileSystems_, parm);
	}
    
    /**
     * get the value of fqdn_ field
     * @return current fqdn_ value
     * managed accessor
     */
    public static final String jdoGetfqdn_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.fqdn_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.fqdn_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 37)) return jdo.fqdn_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 37, jdo.fqdn_);
	}

	/**
     * set the value of fqdn_ field
     * @param parm value to be set for fqdn_
     * managed accessor
     */
    public static final void jdoSetfqdn_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.fqdn_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.fqdn_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 37, jdo.fqdn_, parm);
	}
    
    /**
     * get the value of functions_ field
     * @return current functions_ value
     * managed accessor
     */
    public static final List jdoGetfunctions_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.functions_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 38)) return jdo.functions_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 38, jdo.functions_);
	}

	/**
     * set the value of functions_ field
     * @param parm value to be set for functions_
     * managed accessor
     */
    public static final void jdoSetfunctions_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.functions_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 38, jdo.functions_, parm);
	}
    
    /**
     * get the value of guid_ field
     * @return current guid_ value
     * managed accessor
     */
    public static final String jdoGetguid_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.guid_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.guid_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 39)) return jdo.guid_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 39, jdo.guid_);
	}

	/**
     * set the value of guid_ field
     * @param parm value to be set for guid_
     * managed accessor
     */
    public static final void jdoSetguid_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.guid_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.guid_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 39, jdo.guid_, parm);
	}
    
    /**
     * get the value of hostSystem_ field
     * @return current hostSystem_ value
     * managed accessor
     */
    public static final ComputerSystemJdo jdoGethostSystem_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.hostSystem_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 40)) return jdo.hostSystem_; 
		// The host is another ComputerSystemJdo, so reading it may cause the state manager to load
		// a second persistent instance.
		return (ComputerSystemJdo) sm.getObjectField(jdo,jdoInheritedFieldCount + 40, jdo.hostSystem_);
	}

	/**
     * set the value of hostSystem_ field
     * @param parm value to be set for hostSystem_
     * managed accessor
     */
    public static final void jdoSethostSystem_(ComputerSystemJdo jdo, ComputerSystemJdo parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.hostSystem_ = parm; return; }
		// Passing null detaches the host reference through the state manager just like any other
		// value. No null check is made here.
		sm.setObjectField(jdo,jdoInheritedFieldCount + 40, jdo.hostSystem_, parm);
	}
	
	/**
     * get the value of ipInterfaces_ field
     * @return current ipInterfaces_ value
     * managed accessor
     */
    public static final List jdoGetipInterfaces_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.ipInterfaces_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 41)) return jdo.ipInterfaces_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 41, jdo.ipInterfaces_);
	}

	/**
     * set the value of ipInterfaces_ field
     * @param parm value to be set for ipInterfaces_
     * managed accessor
     */
    public static final void jdoSetipInterfaces_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.ipInterfaces_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 41, jdo.ipInterfaces_, parm);
	}
    
    /**
     * get the value of isVMIDanLPAR_ field
     * @return current isVMIDanLPAR_ value
     * managed accessor
     */
    public static final Boolean jdoGetisVMIDanLPAR_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.isVMIDanLPAR_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.isVMIDanLPAR_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 42)) return jdo.isVMIDanLPAR_; 
		// The Boolean wrapper goes through the object channel, not the boolean one, so null stays
		// a legal value distinct from false.
		return (Boolean) sm.getObjectField(jdo,jdoInheritedFieldCount + 42, jdo.isVMIDanLPAR_);
	}

	/**
     * set the value of isVMIDanLPAR_ field
     * @param parm value to be set for isVMIDanLPAR_
     * managed accessor
     */
    public static final void jdoSetisVMIDanLPAR_(ComputerSystemJdo jdo, Boolean parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.isVMIDanLPAR_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.isVMIDanLPAR_ = parm; return; }
		// The old wrapper value, which may be null, is passed with the new one so the state
		// manager can compare them.
		sm.setObjectField(jdo,jdoInheritedFieldCount + 42, jdo.isVMIDanLPAR_, parm);
	}
    
    
    /**
     * get the value of l2Interfaces_ field
     * @return current l2Interfaces_ value
     * managed accessor
     */
    public static final List jdoGetl2Interfaces_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.l2Interfaces_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 43)) return jdo.l2Interfaces_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 43, jdo.l2Interfaces_);
	}

	/**
     * set the value of l2Interfaces_ field
     * @param parm value to be set for l2Interfaces_
     * managed accessor
     */
    public static final void jdoSetl2Interfaces_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.l2Interfaces_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 43, jdo.l2Interfaces_, parm);
	}
   
    /**
     * get the value of label_ field
     * @return current label_ value
     * managed accessor
     */
    public static final String jdoGetlabel_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.label_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.label_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 44)) return jdo.label_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 44, jdo.label_);
	}

	/**
     * set the value of label_ field
     * @param parm value to be set for label_
     * managed accessor
     */
    public static final void jdoSetlabel_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.label_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.label_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 44, jdo.label_, parm);
	}
    
    /**
     * get the value of lastAuditState_ field
     * @return current lastAuditState_ value
     * managed accessor
     */
	public static final Integer jdoGetlastAuditState_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastAuditState_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastAuditState_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 45)) return jdo.lastAuditState_; 
		// The Integer returned by the state manager is cast as is, so a null result passes through
		// as null.
		return (Integer) sm.getObjectField(jdo,jdoInheritedFieldCount + 45, jdo.lastAuditState_);
	}

	/**
     * set the value of lastAuditState_ field
     * @param parm value to be set for lastAuditState_
     * managed accessor
     */
    public static final void jdoSetlastAuditState_(ComputerSystemJdo jdo, Integer parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastAuditState_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastAuditState_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 45, jdo.lastAuditState_, parm);
	}
    
    /**
     * get the value of lastAuditTime_ field
     * @return current lastAuditTime_ value
     * managed accessor
     */
    public static final Long jdoGetlastAuditTime_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastAuditTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastAuditTime_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 46)) return jdo.lastAuditTime_; 
		// A Long from the state manager is cast as is. A value of another numeric type throws
		// ClassCastException instead of being converted.
		return (Long) sm.getObjectField(jdo,jdoInheritedFieldCount + 46, jdo.lastAuditTime_);
	}

	/**
     * set the value of lastAuditTime_ field
     * @param parm value to be set for lastAuditTime_
     * managed accessor
     */
    public static final void jdoSetlastAuditTime_(ComputerSystemJdo jdo, Long parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastAuditTime_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastAuditTime_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 46, jdo.lastAuditTime_, parm);
	}
    
    /**
     * get the value of lastLifecycleStateTime_ field
     * @return current lastLifecycleStateTime_ value
     * managed accessor
     */
    public static final Long jdoGetlastLifecycleStateTime_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastLifecycleStateTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastLifecycleStateTime_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 47)) return jdo.lastLifecycleStateTime_; 
		return (Long) sm.getObjectField(jdo,jdoInheritedFieldCount + 47, jdo.lastLifecycleStateTime_);
	}

	/**
     * set the value of lastLifecycleStateTime_ field
     * @param parm value to be set for lastLifecycleStateTime_
     * managed accessor
     */
	public static final void jdoSetlastLifecycleStateTime_(ComputerSystemJdo jdo, Long parm) 
		{  
			if (jdo.jdoFlags == 0) { jdo.lastLifecycleStateTime_ = parm; return; }
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)  { jdo.lastLifecycleStateTime_ = parm; return; }
			sm.setObjectField(jdo,jdoInheritedFieldCount + 47, jdo.lastLifecycleStateTime_, parm);
		}
    
    /**
     * get the value of lastModifiedBy_ field
     * @return current lastModifiedBy_ value
     * managed accessor
     */
    public static final String jdoGetlastModifiedBy_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastModifiedBy_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastModifiedBy_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 48)) return jdo.lastModifiedBy_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 48, jdo.lastModifiedBy_);
	}

	/**
     * set the value of lastModifiedBy_ field
     * @param parm value to be set for lastModifiedBy_
     * managed accessor
     */
    public static final void jdoSetlastModifiedBy_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastModifiedBy_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastModifiedBy_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 48, jdo.lastModifiedBy_, parm);
	}
    
    /**
     * get the value of lastModifiedTime_ field
     * @return current lastModifiedTime_ value
     * managed accessor
     */
    public static final Long jdoGetlastModifiedTime_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastModifiedTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastModifiedTime_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 49)) return jdo.lastModifiedTime_; 
		return (Long) sm.getObjectField(jdo,jdoInheritedFieldCount + 49, jdo.lastModifiedTime_);
	}

	/**
     * set the value of lastModifiedTime_ field
     * @param parm value to be set for lastModifiedTime_
     * managed accessor
     */
    public static final void jdoSetlastModifiedTime_(ComputerSystemJdo jdo, Long parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastModifiedTime_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastModifiedTime_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 49, jdo.lastModifiedTime_, parm);
	}
    
    /**
     * get the value of lifecycleState_ field
     * @return current lifecycleState_ value
     * managed accessor
     */
    public static final Integer jdoGetlifecycleState_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lifecycleState_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lifecycleState_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 50)) return jdo.lifecycleState_; 
		return (Integer) sm.getObjectField(jdo,jdoInheritedFieldCount + 50, jdo.lifecycleState_);
	}

	/**
     * set the value of lifecycleState_ field
     * @param parm value to be set for lifecycleState_
     * managed accessor
     */
    public static final void jdoSetlifecycleState_(ComputerSystemJdo jdo, Integer parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lifecycleState_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lifecycleState_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 50, jdo.lifecycleState_, parm);
	}
    
    /**
     * get the value of managedSystemName_ field
     * @return current managedSystemName_ value
     * managed accessor
     */
    public static final String jdoGetmanagedSystemName_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.managedSystemName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.managedSystemName_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 51)) return jdo.managedSystemName_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 51, jdo.managedSystemName_);
	}

	/**
     * set the value of managedSystemName_ field
     * @param parm value to be set for managedSystemName_
     * managed accessor
     */
    public static final void jdoSetmanagedSystemName_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.managedSystemName_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.managedSystemName_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 51, jdo.managedSystemName_, parm);
	}
    
    /**
     * get the value of manufacturer_ field
     * @return current manufacturer_ value
     * managed accessor
     */
    public static final String jdoGetmanufacturer_(ComputerSystemJdo jdo) 
	{  
		// Same read path as the other String fields: a direct read when flags are at or below zero
		// or no state manager is attached, otherwise isLoaded and then getStringField at offset
		// 52.
		if (jdo.jdoFlags <= 0) return jdo.manufacturer_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.manufacturer_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 52)) return jdo.manufacturer_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 52, jdo.manufacturer_);
	}

   /**
    * Setter pattern for simple fields. The field is assigned directly when flags are 0 or no state
    * manager is attached. Otherwise the old and new values go to the state manager, and this
    * method does not assign the field itself.
    */
   public static final void jdoSetmanufacturer_( ComputerSystemJdo _pcInstance, String  _param)
{;
      // The flags test comes before the state manager test, so with flags 0 no state manager call
      // is made even if one is attached.
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.manufacturer_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.manufacturer_ = _param ;
      } else {
            // Local index 52. The indexes 52 to 74 rise with the field names in character order,
            // so each index must stay paired with its own field in every getter and setter.
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 52, _pcInstance.manufacturer_, _param );
      }
};

   /**
    * Getter pattern for simple fields. It reads the field directly when flags are <= 0 or no state
    * manager is attached, and otherwise asks the state manager whether the field is loaded.
    */
   public static final Long jdoGetmemorySize_( ComputerSystemJdo _pcInstance)
    { 
      // The getter and setter treat negative flags differently. With jdoFlags of -1 and a state
      // manager attached, this getter reads memorySize_ directly, while jdoSetmemorySize_ still
      // routes the write through the state manager.
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.memorySize_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.memorySize_ ); 
      } else {
          // A loaded field is returned as is, without another state manager call.
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 53))
             return( _pcInstance.memorySize_ );
          // For an unloaded field the state manager supplies the value and receives the current
          // field value. The Object result is cast to Long, so a value of another type would throw
          // ClassCastException here.
          return( (java.lang.Long)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 53, _pcInstance.memorySize_) );
      }
};

   public static final void jdoSetmemorySize_( ComputerSystemJdo _pcInstance, Long  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.memorySize_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.memorySize_ = _param ;
      } else {
            // memorySize_ has index 53 and memory_ has 54 because 'S' sorts before '_'.
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 53, _pcInstance.memorySize_, _param );
      }
};

   /**
    * Getter pattern for reference fields. jdoFlags is never consulted, so whenever a state manager
    * is attached, every read goes through isLoaded.
    */
   public static final com.seldelor.topomgr.jdo.topology.sys.MemoryJdo jdoGetmemory_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.memory_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 54))
             return( _pcInstance.memory_ );
          return( (com.seldelor.topomgr.jdo.topology.sys.MemoryJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 54, _pcInstance.memory_) );
      }
};

   /**
    * Setter pattern for reference fields. jdoFlags is ignored, so any attached state manager sees
    * every write, even when flags are 0.
    */
   public static final void jdoSetmemory_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.sys.MemoryJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.memory_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 54, _pcInstance.memory_, _param );
      }
};

   public static final String jdoGetmodel_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.model_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.model_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 55))
             return( _pcInstance.model_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 55, _pcInstance.model_) );
      }
};

   public static final void jdoSetmodel_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.model_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.model_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 55, _pcInstance.model_, _param );
      }
};

   public static final String jdoGetname_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.name_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.name_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 56))
             return( _pcInstance.name_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 56, _pcInstance.name_) );
      }
};

   public static final void jdoSetname_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.name_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.name_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 56, _pcInstance.name_, _param );
      }
};

   public static final Integer jdoGetnumCPUs_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.numCPUs_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.numCPUs_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 57))
             return( _pcInstance.numCPUs_ );
          return( (java.lang.Integer)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 57, _pcInstance.numCPUs_) );
      }
};

   public static final void jdoSetnumCPUs_( ComputerSystemJdo _pcInstance, Integer  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.numCPUs_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.numCPUs_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 57, _pcInstance.numCPUs_, _param );
      }
};

   public static final String jdoGetobjectType_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.objectType_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.objectType_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 58))
             return( _pcInstance.objectType_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 58, _pcInstance.objectType_) );
      }
};

   public static final void jdoSetobjectType_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.objectType_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.objectType_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 58, _pcInstance.objectType_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo jdoGetphysicalPackage_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.physicalPackage_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 59))
             return( _pcInstance.physicalPackage_ );
          return( (com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 59, _pcInstance.physicalPackage_) );
      }
};

   public static final void jdoSetphysicalPackage_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.physicalPackage_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 59, _pcInstance.physicalPackage_, _param );
      }
};

   /**
    * The pk_ getter never consults jdoFlags or the state manager. It returns whatever the field
    * holds, loaded or not.
    */
   public static final String jdoGetpk_( ComputerSystemJdo _pcInstance)
    { return( _pcInstance.pk_ ); };

   /**
    * Unlike the pk_ getter, this setter routes through the state manager whenever one is attached,
    * whatever the flags.
    */
   public static final void jdoSetpk_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.pk_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 60, _pcInstance.pk_, _param );
      }
};

   public static final String jdoGetprimaryMACAddress_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.primaryMACAddress_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.primaryMACAddress_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 61))
             return( _pcInstance.primaryMACAddress_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 61, _pcInstance.primaryMACAddress_) );
      }
};

   public static final void jdoSetprimaryMACAddress_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.primaryMACAddress_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.primaryMACAddress_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 61, _pcInstance.primaryMACAddress_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.primaryOwner_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 62))
             return( _pcInstance.primaryOwner_ );
          return( (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 62, _pcInstance.primaryOwner_) );
      }
};

   public static final void jdoSetprimaryOwner_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.primaryOwner_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 62, _pcInstance.primaryOwner_, _param );
      }
};

   /**
    * The int overloads carry priority_ without boxing. An unloaded value comes from getIntField,
    * with the current field value passed in.
    */
   public static final int jdoGetpriority_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.priority_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.priority_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 63))
             return( _pcInstance.priority_ );
          return( _pcInstance.jdoStateManager.getIntField( _pcInstance, jdoInheritedFieldCount + 63, _pcInstance.priority_) );
      }
};

   public static final void jdoSetpriority_( ComputerSystemJdo _pcInstance, int  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.priority_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.priority_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setIntField( _pcInstance, jdoInheritedFieldCount + 63, _pcInstance.priority_, _param );
      }
};

   public static final Integer jdoGetprocessCapacityUnits_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.processCapacityUnits_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.processCapacityUnits_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 64))
             return( _pcInstance.processCapacityUnits_ );
          return( (java.lang.Integer)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 64, _pcInstance.processCapacityUnits_) );
      }
};

   public static final void jdoSetprocessCapacityUnits_( ComputerSystemJdo _pcInstance, Integer  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.processCapacityUnits_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.processCapacityUnits_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 64, _pcInstance.processCapacityUnits_, _param );
      }
};

   public static final Float jdoGetprocessingCapacity_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.processingCapacity_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.processingCapacity_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 65))
             return( _pcInstance.processingCapacity_ );
          return( (java.lang.Float)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 65, _pcInstance.processingCapacity_) );
      }
};

   public static final void jdoSetprocessingCapacity_( ComputerSystemJdo _pcInstance, Float  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.processingCapacity_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.processingCapacity_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 65, _pcInstance.processingCapacity_, _param );
      }
};

   /**
    * A null list is returned as null. No empty list is put in its place here.
    */
   public static final java.util.List jdoGetprotocolControllers_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.protocolControllers_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 66))
             return( _pcInstance.protocolControllers_ );
          return( (java.util.List)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 66, _pcInstance.protocolControllers_) );
      }
};

   /**
    * When no state manager is attached, the given list reference is stored as is. This method
    * makes no copy.
    */
   public static final void jdoSetprotocolControllers_( ComputerSystemJdo _pcInstance, java.util.List  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.protocolControllers_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 66, _pcInstance.protocolControllers_, _param );
      }
};

   public static final java.util.List jdoGetroles_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.roles_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 67))
             return( _pcInstance.roles_ );
          return( (java.util.List)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 67, _pcInstance.roles_) );
      }
};

   public static final void jdoSetroles_( ComputerSystemJdo _pcInstance, java.util.List  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.roles_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 67, _pcInstance.roles_, _param );
      }
};

   /**
    * runId_ uses the long overloads, so the full 64-bit value is passed without boxing.
    */
   public static final long jdoGetrunId_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.runId_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.runId_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 68))
             return( _pcInstance.runId_ );
          return( _pcInstance.jdoStateManager.getLongField( _pcInstance, jdoInheritedFieldCount + 68, _pcInstance.runId_) );
      }
};

   public static final void jdoSetrunId_( ComputerSystemJdo _pcInstance, long  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.runId_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.runId_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setLongField( _pcInstance, jdoInheritedFieldCount + 68, _pcInstance.runId_, _param );
      }
};

   public static final String jdoGetserialNumber_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.serialNumber_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.serialNumber_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 69))
             return( _pcInstance.serialNumber_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 69, _pcInstance.serialNumber_) );
      }
};

   public static final void jdoSetserialNumber_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.serialNumber_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.serialNumber_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 69, _pcInstance.serialNumber_, _param );
      }
};

   public static final String jdoGetsignature_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.signature_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.signature_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 70))
             return( _pcInstance.signature_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 70, _pcInstance.signature_) );
      }
};

   public static final void jdoSetsignature_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.signature_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.signature_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 70, _pcInstance.signature_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo jdoGetsiteInfo_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.siteInfo_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 71))
             return( _pcInstance.siteInfo_ );
          return( (com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 71, _pcInstance.siteInfo_) );
      }
};

   public static final void jdoSetsiteInfo_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.siteInfo_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 71, _pcInstance.siteInfo_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo jdoGetsnmpSystemGroup_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.snmpSystemGroup_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 72))
             return( _pcInstance.snmpSystemGroup_ );
          return( (com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 72, _pcInstance.snmpSystemGroup_) );
      }
};

   public static final void jdoSetsnmpSystemGroup_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.snmpSystemGroup_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 72, _pcInstance.snmpSystemGroup_, _param );
      }
};

   public static final String jdoGetsourceToken_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.sourceToken_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.sourceToken_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 73))
             return( _pcInstance.sourceToken_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 73, _pcInstance.sourceToken_) );
      }
};

   public static final void jdoSetsourceToken_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.sourceToken_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.sourceToken_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 73, _pcInstance.sourceToken_, _param );
      }
};

   public static final String jdoGetsystemBoardUUID_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.systemBoardUUID_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.systemBoardUUID_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 74))
             return( _pcInstance.systemBoardUUID_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 74, _pcInstance.systemBoardUUID_) );
      }
};

   public static final void jdoSetsystemBoardUUID_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.systemBoardUUID_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.systemBoardUUID_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 74, _pcInstance.systemBoardUUID_, _param );
      }
};

  // Field accessors go through the state manager when the instance is managed;
  // field numbers are offset by the fields inherited from the superclass.
  public static final String jdoGetsystemId_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.systemId_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.systemId_;
    }
    // A field that is already loaded is returned as is. Otherwise the manager supplies it, given
    // the current value.
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 75)) {
      return jdo.systemId_;
    }
    return stateManager.getStringField(jdo, jdoInheritedFieldCount + 75, jdo.systemId_);
  }

  /**
   * Writes skip the state manager only when jdoFlags is exactly 0. A negative value still lets the
   * getters read the field directly, but every set goes through the manager so the change is
   * recorded.
   */
  public static final void jdoSetsystemId_(ComputerSystemJdo jdo, String systemId) {
    if (jdo.jdoFlags == 0) {
      jdo.systemId_ = systemId;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.systemId_ = systemId;
      return;
    }
    // Passes both the current and the new value. This method never assigns the field itself.
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 75, jdo.systemId_, systemId);
  }

  public static final String jdoGettype_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.type_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.type_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 76)) {
      return jdo.type_;
    }
    return stateManager.getStringField(jdo, jdoInheritedFieldCount + 76, jdo.type_);
  }

  public static final void jdoSettype_(ComputerSystemJdo jdo, String type) {
    if (jdo.jdoFlags == 0) {
      jdo.type_ = type;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.type_ = type;
      return;
    }
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 76, jdo.type_, type);
  }

  public static final long jdoGetversion_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.version_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.version_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 77)) {
      return jdo.version_;
    }
    return stateManager.getLongField(jdo, jdoInheritedFieldCount + 77, jdo.version_);
  }

  public static final void jdoSetversion_(ComputerSystemJdo jdo, long version) {
    if (jdo.jdoFlags == 0) {
      jdo.version_ = version;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.version_ = version;
      return;
    }
    stateManager.setLongField(jdo, jdoInheritedFieldCount + 77, jdo.version_, version);
  }

  public static final Boolean jdoGetvirtual_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.virtual_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.virtual_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 78)) {
      return jdo.virtual_;
    }
    return (Boolean)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 78, jdo.virtual_);
  }

  public static final void jdoSetvirtual_(ComputerSystemJdo jdo, Boolean virtual) {
    if (jdo.jdoFlags == 0) {
      jdo.virtual_ = virtual;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.virtual_ = virtual;
      return;
    }
    stateManager.setObjectField(jdo, jdoInheritedFieldCount + 78, jdo.virtual_, virtual);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Has the persistence layer fill in any unloaded fields before default serialization writes
    // them.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

	/**
	 * Starts a top-level comparison with a fresh object map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean dynamicFlag, boolean deepFlag)
	{
		return compareJdo(obj, dynamicFlag, deepFlag, new TwoDimensionalMap());
	}

    /**
     * Copies every attribute that is set on this object onto <code>destObj</code>;
     * attributes that are not set leave the destination's value unchanged.
     * Owned children get a parent update registered in <code>parRefObj</code>.
     */
    public void copyJdo(BaseJdo destObj, JdoUpdateMap parRefObj) {

        // With a destination of another type, only an error is logged and nothing is copied; the
        // caller gets no exception or return value to detect this.
        if (!(destObj instanceof ComputerSystemJdo)) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // From here every field is read from this object and written to dest_. This object is
        // never modified, except that the list objects become shared with dest_.
        ComputerSystemJdo dest_ = (ComputerSystemJdo) destObj;

        try {

            // A null source field never clears the destination, so copyJdo cannot reset an
            // attribute to unset.
            if (jdoGetsignature_(this) != null) {

                jdoSetsignature_(dest_, jdoGetsignature_(this));
            }

            if (jdoGetmanufacturer_(this) != null) {

                jdoSetmanufacturer_(dest_, jdoGetmanufacturer_(this));
            }

            if (jdoGetmodel_(this) != null) {

                jdoSetmodel_(dest_, jdoGetmodel_(this));
            }

            if (jdoGetserialNumber_(this) != null) {

                jdoSetserialNumber_(dest_, jdoGetserialNumber_(this));
            }

            if (jdoGetsystemBoardUUID_(this) != null) {

                jdoSetsystemBoardUUID_(dest_, jdoGetsystemBoardUUID_(this));
            }

            if (jdoGetprimaryMACAddress_(this) != null) {

                jdoSetprimaryMACAddress_(dest_, jdoGetprimaryMACAddress_(this));
            }

            if (jdoGethostSystem_(this) != null) {

                // The host is passed through parRefObj.checkForMorphTarget instead of being
                // assigned as is. The result must be a ComputerSystemJdo, or the cast throws and
                // the catch below ends the copy.
                jdoSethostSystem_(dest_, (ComputerSystemJdo) parRefObj.checkForMorphTarget(jdoGethostSystem_(this)));
            }

            if (jdoGetVMID_(this) != null) {

                jdoSetVMID_(dest_, jdoGetVMID_(this));
            }

            if (jdoGetmanagedSystemName_(this) != null) {

                jdoSetmanagedSystemName_(dest_, jdoGetmanagedSystemName_(this));
            }

            if (jdoGetcmdbSource_(this) != null) {

                jdoSetcmdbSource_(dest_, jdoGetcmdbSource_(this));
            }

            // physicalPackage_, OSRunning_, primaryOwner_ and hostSystem_ are references to
            // objects this system does not own. They get no parent update and are not cascaded by
            // remove or delete.
            if (jdoGetphysicalPackage_(this) != null) {

                jdoSetphysicalPackage_(dest_, jdoGetphysicalPackage_(this));

            }

            if (jdoGetprocessingCapacity_(this) != null) {

                jdoSetprocessingCapacity_(dest_, jdoGetprocessingCapacity_(this));
            }

            if (jdoGetcdpDeviceId_(this) != null) {

                jdoSetcdpDeviceId_(dest_, jdoGetcdpDeviceId_(this));
            }

            if (jdoGetl2Interfaces_(this) != null) {

                // The list reference is shared, not copied, so after this line source and
                // destination hold the same List object and changing one changes the other. The
                // same holds for every list field below.
                jdoSetl2Interfaces_(dest_, jdoGetl2Interfaces_(this));

                if (jdoGetl2Interfaces_(dest_) != null) {

                    L2InterfaceJdo tmpL2InterfaceJdo;
                    // Each element is cast to L2InterfaceJdo. An element of any other type throws
                    // and ends the copy at this point, with earlier elements already registered.
                    for (Iterator iter = jdoGetl2Interfaces_(dest_).iterator(); iter.hasNext();) {
                        tmpL2InterfaceJdo = (L2InterfaceJdo) iter.next();
                        // The children get "parent" set to dest_, not to this object, because
                        // dest_ is the object that survives the copy. The fields that register a
                        // parent update here are exactly the twelve that removeJdoRefs and
                        // deleteJdoRefs cascade to, so a new owned child must be added to all five
                        // places.
                        parRefObj.add(tmpL2InterfaceJdo, new JdoParentUpdate(
                            tmpL2InterfaceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetCPUSpeed_(this) != null) {

                jdoSetCPUSpeed_(dest_, jdoGetCPUSpeed_(this));
            }

            if (jdoGetnumCPUs_(this) != null) {

                jdoSetnumCPUs_(dest_, jdoGetnumCPUs_(this));
            }

            if (jdoGetcontrollers_(this) != null) {

                jdoSetcontrollers_(dest_, jdoGetcontrollers_(this));

                if (jdoGetcontrollers_(dest_) != null) {

                    ControllerJdo tmpControllerJdo;
                    for (Iterator iter = jdoGetcontrollers_(dest_).iterator(); iter.hasNext();) {
                        tmpControllerJdo = (ControllerJdo) iter.next();
                        parRefObj.add(tmpControllerJdo, new JdoParentUpdate(
                            tmpControllerJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetsystemId_(this) != null) {

                jdoSetsystemId_(dest_, jdoGetsystemId_(this));
            }

            if (jdoGetname_(this) != null) {

                jdoSetname_(dest_, jdoGetname_(this));
            }

            if (jdoGetROMVersion_(this) != null) {

                jdoSetROMVersion_(dest_, jdoGetROMVersion_(this));
            }

            if (jdoGetmemory_(this) != null) {

                jdoSetmemory_(dest_, jdoGetmemory_(this));

                // This inner check always passes because the outer test already ensured memory_ is
                // not null. The same pattern repeats for CPU_ and snmpSystemGroup_.
                if (jdoGetmemory_(this) != null) {

                    // A single owned child gets a parent update just as each element of an owned
                    // list does.
                    parRefObj.add(jdoGetmemory_(dest_), new JdoParentUpdate(jdoGetmemory_(dest_), "parent", dest_, null, false));
                }
            }

            if (jdoGetdevices_(this) != null) {

                jdoSetdevices_(dest_, jdoGetdevices_(this));

                if (jdoGetdevices_(dest_) != null) {

                    MediaAccessDeviceJdo tmpMediaAccessDeviceJdo;
                    for (Iterator iter = jdoGetdevices_(dest_).iterator(); iter.hasNext();) {
                        tmpMediaAccessDeviceJdo = (MediaAccessDeviceJdo) iter.next();
                        parRefObj.add(tmpMediaAccessDeviceJdo, new JdoParentUpdate(
                            tmpMediaAccessDeviceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetCPUType_(this) != null) {

                jdoSetCPUType_(dest_, jdoGetCPUType_(this));
            }

            if (jdoGettype_(this) != null) {

                jdoSettype_(dest_, jdoGettype_(this));
            }

            if (jdoGetprotocolControllers_(this) != null) {

                jdoSetprotocolControllers_(dest_, jdoGetprotocolControllers_(this));

                if (jdoGetprotocolControllers_(dest_) != null) {

                    ProtocolControllerJdo tmpProtocolControllerJdo;
                    for (Iterator iter = jdoGetprotocolControllers_(dest_).iterator(); iter.hasNext();) {
                        tmpProtocolControllerJdo = (ProtocolControllerJdo) iter.next();
                        parRefObj.add(tmpProtocolControllerJdo, new JdoParentUpdate(
                            tmpProtocolControllerJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetfunctions_(this) != null) {

                jdoSetfunctions_(dest_, jdoGetfunctions_(this));

                if (jdoGetfunctions_(dest_) != null) {

                    FunctionJdo tmpFunctionJdo;
                    for (Iterator iter = jdoGetfunctions_(dest_).iterator(); iter.hasNext();) {
                        tmpFunctionJdo = (FunctionJdo) iter.next();
                        parRefObj.add(tmpFunctionJdo, new JdoParentUpdate(
                            tmpFunctionJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetCPU_(this) != null) {

                jdoSetCPU_(dest_, jdoGetCPU_(this));

                if (jdoGetCPU_(this) != null) {

                    parRefObj.add(jdoGetCPU_(dest_), new JdoParentUpdate(jdoGetCPU_(dest_), "parent", dest_, null, false));
                }
            }

            if (jdoGetCPUCoresEnabled_(this) != null) {

                jdoSetCPUCoresEnabled_(dest_, jdoGetCPUCoresEnabled_(this));
            }

            if (jdoGetCPUCoresInstalled_(this) != null) {

                jdoSetCPUCoresInstalled_(dest_, jdoGetCPUCoresInstalled_(this));
            }

            // OSRunning_ is a plain reference with no parent update. Only the OSInstalled_ list is
            // treated as owned, so a running system that also appears there is parented through
            // that list.
            if (jdoGetOSRunning_(this) != null) {

                jdoSetOSRunning_(dest_, jdoGetOSRunning_(this));

            }

            if (jdoGetfqdn_(this) != null) {

                jdoSetfqdn_(dest_, jdoGetfqdn_(this));
            }

            if (jdoGetFCPorts_(this) != null) {

                jdoSetFCPorts_(dest_, jdoGetFCPorts_(this));

                if (jdoGetFCPorts_(dest_) != null) {

                    FCPortJdo tmpFCPortJdo;
                    for (Iterator iter = jdoGetFCPorts_(dest_).iterator(); iter.hasNext();) {
                        tmpFCPortJdo = (FCPortJdo) iter.next();
                        parRefObj.add(tmpFCPortJdo, new JdoParentUpdate(tmpFCPortJdo, "parent", dest_, null, false));
                    }
                }
            }

            if (jdoGetprocessCapacityUnits_(this) != null) {

                jdoSetprocessCapacityUnits_(dest_, jdoGetprocessCapacityUnits_(this));
            }

            if (jdoGetvirtual_(this) != null) {

                jdoSetvirtual_(dest_, jdoGetvirtual_(this));
            }

            if (jdoGetfileSystems_(this) != null) {

                jdoSetfileSystems_(dest_, jdoGetfileSystems_(this));

                if (jdoGetfileSystems_(dest_) != null) {

                    FileSystemJdo tmpFileSystemJdo;
                    for (Iterator iter = jdoGetfileSystems_(dest_).iterator(); iter.hasNext();) {
                        tmpFileSystemJdo = (FileSystemJdo) iter.next();
                        parRefObj.add(tmpFileSystemJdo, new JdoParentUpdate(
                            tmpFileSystemJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetarchitecture_(this) != null) {

                jdoSetarchitecture_(dest_, jdoGetarchitecture_(this));
            }

            if (jdoGetmemorySize_(this) != null) {

                jdoSetmemorySize_(dest_, jdoGetmemorySize_(this));
            }

            if (jdoGetOSInstalled_(this) != null) {

                jdoSetOSInstalled_(dest_, jdoGetOSInstalled_(this));

                if (jdoGetOSInstalled_(dest_) != null) {

                    OperatingSystemJdo tmpOperatingSystemJdo;
                    for (Iterator iter = jdoGetOSInstalled_(dest_).iterator(); iter.hasNext();) {
                        tmpOperatingSystemJdo = (OperatingSystemJdo) iter.next();
                        parRefObj.add(tmpOperatingSystemJdo, new JdoParentUpdate(
                            tmpOperatingSystemJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetCPUDiesInstalled_(this) != null) {

                jdoSetCPUDiesInstalled_(dest_, jdoGetCPUDiesInstalled_(this));
            }

            if (jdoGetsnmpSystemGroup_(this) != null) {

                jdoSetsnmpSystemGroup_(dest_, jdoGetsnmpSystemGroup_(this));

                if (jdoGetsnmpSystemGroup_(this) != null) {

                    parRefObj.add(jdoGetsnmpSystemGroup_(dest_), new JdoParentUpdate(
                        jdoGetsnmpSystemGroup_(dest_),
                        "parent",
                        dest_,
                        null,
                        false));
                }
            }

            // Unlike the other lists, configContents_ is shared with no parent updates, and it is
            // not cascaded by the remove or delete methods.
            if (jdoGetconfigContents_(this) != null) {

                jdoSetconfigContents_(dest_, jdoGetconfigContents_(this));
            }

            if (jdoGetipInterfaces_(this) != null) {

                jdoSetipInterfaces_(dest_, jdoGetipInterfaces_(this));

                if (jdoGetipInterfaces_(dest_) != null) {

                    IpInterfaceJdo tmpIpInterfaceJdo;
                    for (Iterator iter = jdoGetipInterfaces_(dest_).iterator(); iter.hasNext();) {
                        tmpIpInterfaceJdo = (IpInterfaceJdo) iter.next();
                        parRefObj.add(tmpIpInterfaceJdo, new JdoParentUpdate(
                            tmpIpInterfaceJdo,
                            "parent",
                            dest_,
                            null,
                            false));
                    }
                }
            }

            if (jdoGetCPUDiesEnabled_(this) != null) {

                jdoSetCPUDiesEnabled_(dest_, jdoGetCPUDiesEnabled_(this));
            }

            if (jdoGetcontextIp_(this) != null) {

                jdoSetcontextIp_(dest_, jdoGetcontextIp_(this));
            }

            if (jdoGetcreatedBy_(this) != null) {

                jdoSetcreatedBy_(dest_, jdoGetcreatedBy_(this));
            }

            if (jdoGetobjectType_(this) != null) {

                jdoSetobjectType_(dest_, jdoGetobjectType_(this));
            }

            if (jdoGetbidiFormat_(this) != null) {

                jdoSetbidiFormat_(dest_, jdoGetbidiFormat_(this));
            }

            if (jdoGetCDMSource_(this) != null) {

                jdoSetCDMSource_(dest_, jdoGetCDMSource_(this));
            }

            if (jdoGetlabel_(this) != null) {

                jdoSetlabel_(dest_, jdoGetlabel_(this));
            }

            if (jdoGetbidiFlag_(this) != null) {

                jdoSetbidiFlag_(dest_, jdoGetbidiFlag_(this));
            }

            if (jdoGetdescription_(this) != null) {

                jdoSetdescription_(dest_, jdoGetdescription_(this));
            }

            if (jdoGetguid_(this) != null) {

                jdoSetguid_(dest_, jdoGetguid_(this));
            }

            if (jdoGetadminState_(this) != null) {

                jdoSetadminState_(dest_, jdoGetadminState_(this));
            }

            if (jdoGetlastModifiedTime_(this) != null) {

                jdoSetlastModifiedTime_(dest_, jdoGetlastModifiedTime_(this));
            }

            if (jdoGetsourceToken_(this) != null) {

                jdoSetsourceToken_(dest_, jdoGetsourceToken_(this));
            }

            if (jdoGetdisplayName_(this) != null) {

                jdoSetdisplayName_(dest_, jdoGetdisplayName_(this));
            }

            if (jdoGetlastModifiedBy_(this) != null) {

                jdoSetlastModifiedBy_(dest_, jdoGetlastModifiedBy_(this));
            }

            if (jdoGetlastLifecycleStateTime_(this) != null) {

                jdoSetlastLifecycleStateTime_(dest_, jdoGetlastLifecycleStateTime_(this));
            }

            if (jdoGetlastAuditTime_(this) != null) {

                jdoSetlastAuditTime_(dest_, jdoGetlastAuditTime_(this));
            }

            if (jdoGetlifecycleState_(this) != null) {

                jdoSetlifecycleState_(dest_, jdoGetlifecycleState_(this));
            }

            // primaryOwner_ is shared as a reference with no parent update, so the owner is not
            // reparented to dest_.
            if (jdoGetprimaryOwner_(this) != null) {

                jdoSetprimaryOwner_(dest_, (OrganizationalEntityJdo) parRefObj.checkForMorphTarget(jdoGetprimaryOwner_(this)));

            }

            if (jdoGetassetID_(this) != null) {

                jdoSetassetID_(dest_, jdoGetassetID_(this));
            }

            if (jdoGetassetTag_(this) != null) {

                jdoSetassetTag_(dest_, jdoGetassetTag_(this));
            }

            if (jdoGetCICategory_(this) != null) {

                jdoSetCICategory_(dest_, jdoGetCICategory_(this));
            }

            if (jdoGetlastAuditState_(this) != null) {

                jdoSetlastAuditState_(dest_, jdoGetlastAuditState_(this));
            }
        } catch (Exception ex) {

            // Any exception, such as a ClassCastException from a wrongly typed list element or
            // from the hostSystem_ cast, stops the copy partway. Fields handled earlier stay
            // copied, later ones stay unchanged on dest_, and parent updates already added to
            // parRefObj are not withdrawn.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Removes the objects this system owns.
     */
    public void removeJdoRefs(TopologyActionContext tac) {

        // Cascades to the same twelve owned fields that copyJdo parents. Null fields are passed as
        // they are, so removeOther and removeOthers receive null for children that were never set.
        removeOther(jdoGetsnmpSystemGroup_(this), tac);
        removeOthers(jdoGetOSInstalled_(this), tac);
        removeOthers(jdoGetfileSystems_(this), tac);
        removeOthers(jdoGetl2Interfaces_(this), tac);
        removeOthers(jdoGetipInterfaces_(this), tac);
        removeOthers(jdoGetFCPorts_(this), tac);
        removeOthers(jdoGetdevices_(this), tac);
        removeOthers(jdoGetcontrollers_(this), tac);
        removeOthers(jdoGetprotocolControllers_(this), tac);
        removeOthers(jdoGetfunctions_(this), tac);
        removeOther(jdoGetCPU_(this), tac);
        removeOther(jdoGetmemory_(this), tac);
    }

    public void removeJdoRefs(TopologyActionContext tac, Set guidSet) throws AttributeNotSetException {

        // Keep this list of owned fields and their order the same as the three sibling methods, so
        // the remove and delete paths, with or without guidSet, act on the same children.
        removeOther(jdoGetsnmpSystemGroup_(this), tac, guidSet);
        removeOthers(jdoGetOSInstalled_(this), tac, guidSet);
        removeOthers(jdoGetfileSystems_(this), tac, guidSet);
        removeOthers(jdoGetl2Interfaces_(this), tac, guidSet);
        removeOthers(jdoGetipInterfaces_(this), tac, guidSet);
        removeOthers(jdoGetFCPorts_(this), tac, guidSet);
        removeOthers(jdoGetdevices_(this), tac, guidSet);
        removeOthers(jdoGetcontrollers_(this), tac, guidSet);
        removeOthers(jdoGetprotocolControllers_(this), tac, guidSet);
        removeOthers(jdoGetfunctions_(this), tac, guidSet);
        removeOther(jdoGetCPU_(this), tac, guidSet);
        removeOther(jdoGetmemory_(this), tac, guidSet);
    }

    /**
     * Deletes the objects this system owns.
     */
    public void deleteJdoRefs(TopologyActionContext tac) {

        deleteOther(jdoGetsnmpSystemGroup_(this), tac);
        deleteOthers(jdoGetOSInstalled_(this), tac);
        deleteOthers(jdoGetfileSystems_(this), tac);
        deleteOthers(jdoGetl2Interfaces_(this), tac);
        deleteOthers(jdoGetipInterfaces_(this), tac);
        deleteOthers(jdoGetFCPorts_(this), tac);
        deleteOthers(jdoGetdevices_(this), tac);
        deleteOthers(jdoGetcontrollers_(this), tac);
        deleteOthers(jdoGetprotocolControllers_(this), tac);
        deleteOthers(jdoGetfunctions_(this), tac);
        deleteOther(jdoGetCPU_(this), tac);
        deleteOther(jdoGetmemory_(this), tac);
    }

    public void deleteJdoRefs(TopologyActionContext tac, Set guidSet) throws AttributeNotSetException {

        // Same twelve owned fields in the same order as deleteJdoRefs(tac), with the guidSet
        // passed to each call.
        deleteOther(jdoGetsnmpSystemGroup_(this), tac, guidSet);
        deleteOthers(jdoGetOSInstalled_(this), tac, guidSet);
        deleteOthers(jdoGetfileSystems_(this), tac, guidSet);
        deleteOthers(jdoGetl2Interfaces_(this), tac, guidSet);
        deleteOthers(jdoGetipInterfaces_(this), tac, guidSet);
        deleteOthers(jdoGetFCPorts_(this), tac, guidSet);
        deleteOthers(jdoGetdevices_(this), tac, guidSet);
        deleteOthers(jdoGetcontrollers_(this), tac, guidSet);
        deleteOthers(jdoGetprotocolControllers_(this), tac, guidSet);
        deleteOthers(jdoGetfunctions_(this), tac, guidSet);
        deleteOther(jdoGetCPU_(this), tac, guidSet);
        deleteOther(jdoGetmemory_(this), tac, guidSet);
    }

    public void restoreJdo(TopologyActionContext tac) {

        // Only this object is undeleted. Owned children removed by deleteJdoRefs are not touched
        // by this call.
        undelete();
    }
    /**
     * The form the older subclasses call. Every caller passes updateNow false, and this form
     * only queues into updateMap, as that does. The inherited attributes follow this class's
     * per-attribute prioritization, fed with the priorities stored on this jdo (null on a new
     * one), as persistJdo passes them; that rule takes the place of overwrite here.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.ComputerSystem obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap,
            boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, hasAttrPrios() ? getAttrPrios() : null);
    }
}
