/*
 * Builds GenericSwitch model objects whose test values all come from one int, and reuses one
 * object per int. newInstance checks a static map. On a miss it creates the switch through
 * ModelFactory, registers it here and with the parent class, and then runs init. init sets plain
 * attributes from the number and fills references and one-element arrays with objects from other
 * test classes created for the same number, so related test objects share one key.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.FCPortTest;
import com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Routines for generating a <code>GenericSwitch</code> object with test content.
 * The content of the object is derived from the specified <code>int</code> value.
 */
public class GenericSwitchTest extends GenericComputerSystemTest
 {
   /**
    * Cache keyed by the boxed number. Integer equality is by value, so a fresh Integer with the
    * same value finds the stored switch. The capacity of 13 only sizes the table at the start.
    */
   private static Map instanceMap_= new HashMap(13);
   /**
    * Stores the switch under nnn and forwards it to the parent class's addInstance, so it can be
    * looked up there as well. Re-adding a number overwrites the entry in this map.
    */
   public static void  addInstance(int nnn, GenericSwitch gs)
    {
      instanceMap_.put(new Integer(nnn), gs);
      GenericComputerSystemTest.addInstance(nnn, gs);
    }
   public static Object getInstance(int nnn)
    {
      // Returns null if nothing is registered for nnn; newInstance then builds a new switch.
      return instanceMap_.get(new Integer(nnn));
    }
   public  static Object newInstance(int nnn)
    {
      Object o = (Object) getInstance(nnn);
      if (o == null)
       {
         o = ModelFactory.newInstance(GenericSwitch.class);
         // The object is registered before init. A call for the same number that reaches this
         // class's getInstance while init runs gets this partly built switch, not a new one.
         addInstance(nnn, (GenericSwitch) o);
         init((GenericSwitch) o, nnn);
       }
      return o;
    }

   /**
    * Replaces this class's static map with an empty one although the method is not static, so it
    * affects every caller. Later requests build new switches, while entries passed to the parent
    * addInstance are not removed here.
    */
   public void clearInstanceMap()
    {
      instanceMap_ = new HashMap(13);
    }

   /**
    * Derives each attribute from nnn. String attributes become "GenericSwitch-" plus the number,
    * int attributes get nnn + 904519627, and each array attribute gets exactly one element from
    * the related test class for the same number.
    */
   protected static void init(GenericSwitch obj, int nnn)
     {
       try
       {
         MediaAccessDevice[] tempMediaAccessDevices = new MediaAccessDevice[1];
         tempMediaAccessDevices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(nnn);
         obj.setDevices(tempMediaAccessDevices);

         // The sum uses int arithmetic: nnn = 5 gives 904519632, and any nnn above 1242964020
         // wraps to a negative value.
         obj.setCPUDiesInstalled(nnn+904519627);
         ComputerSystem[] tempComputerSystems = new ComputerSystem[1];
         tempComputerSystems[0] = (ComputerSystem) ComputerSystemTest.newInstance(nnn);
         obj.setChildSystem(tempComputerSystems);

         obj.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(nnn));
         L2Interface[] tempL2Interfaces = new L2Interface[1];
         tempL2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(nnn);
         obj.setL2Interfaces(tempL2Interfaces);

         // For nnn = 5 this is "GenericSwitch-5"; for -3 it is "GenericSwitch--3".
         obj.setManufacturer("GenericSwitch"+"-"+nnn);
         obj.setCPUCoresInstalled(nnn+904519627);
         Controller[] tempControllers = new Controller[1];
         tempControllers[0] = (Controller) ControllerTest.newInstance(nnn);
         obj.setControllers(tempControllers);

         obj.setCPUSpeed(nnn+904519627);
         obj.setMemory((Memory) MemoryTest.newInstance(nnn));
         obj.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(nnn));
         obj.setFqdn("GenericSwitch"+"-"+nnn);
         obj.setCPUCoresEnabled(nnn+904519627);
         FCPort[] tempFCPorts = new FCPort[1];
         tempFCPorts[0] = (FCPort) FCPortTest.newInstance(nnn);
         obj.setFCPorts(tempFCPorts);

         obj.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(nnn));
         OperatingSystem[] tempOperatingSystems = new OperatingSystem[1];
         tempOperatingSystems[0] = (OperatingSystem) OperatingSystemTest.newInstance(nnn);
         obj.setOSInstalled(tempOperatingSystems);

         obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(nnn));
         obj.setMemorySize(nnn+904519627);
         Function[] tempFunctions = new Function[1];
         tempFunctions[0] = (Function) FunctionTest.newInstance(nnn);
         obj.setFunctions(tempFunctions);

         IpInterface[] tempIpInterfaces = new IpInterface[1];
         tempIpInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(nnn);
         obj.setIpInterfaces(tempIpInterfaces);

         obj.setSignature("GenericSwitch"+"-"+nnn);
         // nnn becomes a float before the multiply, so nnn = 7 gives 7000.0. Large numbers round,
         // since a float keeps only 24 bits of mantissa.
         obj.setProcessingCapacity((float)(nnn*1000f));
         obj.setVMID("GenericSwitch"+"-"+nnn);
         obj.setSystemId("GenericSwitch"+"-"+nnn);
         obj.setName("GenericSwitch"+"-"+nnn);
         LogicalContent[] tempLogicalContents = new LogicalContent[1];
         tempLogicalContents[0] = (LogicalContent) LogicalContentTest.newInstance(nnn);
         obj.setConfigContents(tempLogicalContents);

         obj.setPrimaryMACAddress("GenericSwitch"+"-"+nnn);
         obj.setROMVersion("GenericSwitch"+"-"+nnn);
         obj.setCPUDiesEnabled(nnn+904519627);
         obj.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(nnn));
         obj.setSystemBoardUUID("GenericSwitch"+"-"+nnn);
         obj.setCPUType("GenericSwitch"+"-"+nnn);
         obj.setProcessCapacityUnits(nnn+904519627);
         obj.setNumCPUs(nnn+904519627);
         obj.setType("GenericSwitch"+"-"+nnn);
         FileSystem[] tempFileSystems = new FileSystem[1];
         tempFileSystems[0] = (FileSystem) FileSystemTest.newInstance(nnn);
         obj.setFileSystems(tempFileSystems);

         obj.setArchitecture("GenericSwitch"+"-"+nnn);
         obj.setCPU((CPU) CPUTest.newInstance(nnn));
         obj.setSerialNumber("GenericSwitch"+"-"+nnn);
         // Boolean.TRUE.booleanValue() evaluates to true.
         obj.setIsVMIDanLPAR(Boolean.TRUE.booleanValue());
         ZReportFile[] tempZReportFiles = new ZReportFile[1];
         tempZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(nnn);
         obj.setZReportfiles(tempZReportFiles);

         obj.setAutoStart(Boolean.TRUE.booleanValue());
         obj.setCdpDeviceId("GenericSwitch"+"-"+nnn);
         obj.setModel("GenericSwitch"+"-"+nnn);
         ProtocolController[] tempProtocolControllers = new ProtocolController[1];
         tempProtocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(nnn);
         obj.setProtocolControllers(tempProtocolControllers);

         obj.setVirtual(Boolean.TRUE.booleanValue());
         Role[] tempRoles = new Role[1];
         tempRoles[0] = (Role) RoleTest.newInstance(nnn);
         obj.setRoles(tempRoles);

         obj.setManagedSystemName("GenericSwitch"+"-"+nnn);
         obj.setBidiFlag(nnn+904519627);
         obj.setDescription("GenericSwitch"+"-"+nnn);
         // This attribute and the guid below are set to null. The cast gives each null a static
         // type so the matching setter is chosen.
         obj.setCmdbSource((Short)null);
         obj.setGuid((String)null);
         obj.setCDMSource("GenericSwitch"+"-"+nnn);
         obj.setAdminState(nnn+904519627);
         obj.setSourceToken("GenericSwitch"+"-"+nnn);
         obj.setContextIp("GenericSwitch"+"-"+nnn);
         obj.setLabel("GenericSwitch"+"-"+nnn);
         obj.setBidiFormat("GenericSwitch"+"-"+nnn);
         obj.setConfigLastUpdate("GenericSwitch"+"-"+nnn);
         obj.setAssetTag("GenericSwitch"+"-"+nnn);
         obj.setLifecycleState(nnn+904519627);
         obj.setLastAuditTime(nnn+904519627);
         obj.setAssetID("GenericSwitch"+"-"+nnn);
         obj.setCICategory("GenericSwitch"+"-"+nnn);
         obj.setLastLifecycleStateTime(nnn+904519627);
         obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(nnn));
         obj.setLastAuditState(nnn+904519627);
         obj.setGenericType("GenericSwitch"+"-"+nnn);
       }
       catch (Exception e)
        {
          // An exception is printed and swallowed. The caller gets the switch with only the
          // attributes set before the failure, and it remains cached under nnn.
          e.printStackTrace();
        }
     }


 }
