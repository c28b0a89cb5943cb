/*
 * Builds GenericRouter model objects whose test values all come from one int, and keeps one object
 * per int so that asking again returns the same instance. newInstance looks the number up in a
 * static map. On a miss it creates the object through ModelFactory, registers it here and with the
 * parent class, and then calls init to set every attribute. init takes each related object from
 * the matching test class's newInstance with the same number, so a whole graph of test objects
 * shares one key.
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
import com.seldelor.platform.model.topology.sys.GenericRouter;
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
 * Routines for generating a <code>GenericRouter</code> object with test content.
 * The content of the object is derived from the specified <code>int</code> value.
 */
public class GenericRouterTest extends GenericComputerSystemTest
 {
   /**
    * Cache of built routers keyed by the boxed number. Integer compares by value, so a later new
    * Integer with the same value finds the entry. The capacity of 13 only sizes the table at the
    * start.
    */
   private static Map instanceMap_= new HashMap(13);
   /**
    * Stores the router under nnn here and also passes it to the parent class's addInstance, so
    * lookups through that class can find it too. A second call with the same number replaces the
    * earlier entry in this map.
    */
   public static void  addInstance(int nnn, GenericRouter gr)
    {
      instanceMap_.put(new Integer(nnn), gr);
      GenericComputerSystemTest.addInstance(nnn, gr);
    }
   public static Object getInstance(int nnn)
    {
      // Returns null when no router is registered for nnn, and newInstance treats that as a miss.
      return instanceMap_.get(new Integer(nnn));
    }
   public  static Object newInstance(int nnn)
    {
      Object o = (Object) getInstance(nnn);
      if (o == null)
       {
         o = ModelFactory.newInstance(GenericRouter.class);
         // The object is registered before init runs. Any call for the same number that reaches
         // this class's getInstance during init therefore gets this partly filled object rather
         // than building a second one.
         addInstance(nnn, (GenericRouter) o);
         init((GenericRouter) o, nnn);
       }
      return o;
    }

   /**
    * Swaps in an empty map, so later newInstance calls build fresh routers. It is an instance
    * method but resets the static field that every caller shares. Entries passed to the parent
    * addInstance are not removed here.
    */
   public void clearInstanceMap()
    {
      instanceMap_ = new HashMap(13);
    }

   /**
    * Sets each attribute from nnn. String attributes become "GenericRouter-" plus the number, int
    * attributes get nnn + 868859872, and each array attribute holds exactly one object from the
    * related test class for the same number.
    */
   protected static void init(GenericRouter obj, int nnn)
     {
       try
       {
         MediaAccessDevice[] tempMediaAccessDevices = new MediaAccessDevice[1];
         tempMediaAccessDevices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(nnn);
         obj.setDevices(tempMediaAccessDevices);

         // The sum uses int arithmetic and wraps: nnn = 5 gives 868859877, but any nnn above
         // 1278623775 overflows to a negative value.
         obj.setCPUDiesInstalled(nnn+868859872);
         ComputerSystem[] tempComputerSystems = new ComputerSystem[1];
         tempComputerSystems[0] = (ComputerSystem) ComputerSystemTest.newInstance(nnn);
         obj.setChildSystem(tempComputerSystems);

         obj.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(nnn));
         L2Interface[] tempL2Interfaces = new L2Interface[1];
         tempL2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(nnn);
         obj.setL2Interfaces(tempL2Interfaces);

         // For nnn = 5 this is "GenericRouter-5"; a negative number such as -3 gives
         // "GenericRouter--3".
         obj.setManufacturer("GenericRouter"+"-"+nnn);
         obj.setCPUCoresInstalled(nnn+868859872);
         Controller[] tempControllers = new Controller[1];
         tempControllers[0] = (Controller) ControllerTest.newInstance(nnn);
         obj.setControllers(tempControllers);

         obj.setCPUSpeed(nnn+868859872);
         obj.setMemory((Memory) MemoryTest.newInstance(nnn));
         obj.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(nnn));
         obj.setFqdn("GenericRouter"+"-"+nnn);
         obj.setCPUCoresEnabled(nnn+868859872);
         FCPort[] tempFCPorts = new FCPort[1];
         tempFCPorts[0] = (FCPort) FCPortTest.newInstance(nnn);
         obj.setFCPorts(tempFCPorts);

         obj.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(nnn));
         OperatingSystem[] tempOperatingSystems = new OperatingSystem[1];
         tempOperatingSystems[0] = (OperatingSystem) OperatingSystemTest.newInstance(nnn);
         obj.setOSInstalled(tempOperatingSystems);

         obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(nnn));
         obj.setMemorySize(nnn+868859872);
         Function[] tempFunctions = new Function[1];
         tempFunctions[0] = (Function) FunctionTest.newInstance(nnn);
         obj.setFunctions(tempFunctions);

         IpInterface[] tempIpInterfaces = new IpInterface[1];
         tempIpInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(nnn);
         obj.setIpInterfaces(tempIpInterfaces);

         obj.setSignature("GenericRouter"+"-"+nnn);
         // nnn is widened to float before the multiply, so nnn = 7 gives 7000.0. Large numbers
         // lose exactness because a float keeps only 24 bits of mantissa.
         obj.setProcessingCapacity((float)(nnn*1000f));
         obj.setVMID("GenericRouter"+"-"+nnn);
         obj.setSystemId("GenericRouter"+"-"+nnn);
         obj.setName("GenericRouter"+"-"+nnn);
         LogicalContent[] tempLogicalContents = new LogicalContent[1];
         tempLogicalContents[0] = (LogicalContent) LogicalContentTest.newInstance(nnn);
         obj.setConfigContents(tempLogicalContents);

         obj.setPrimaryMACAddress("GenericRouter"+"-"+nnn);
         obj.setROMVersion("GenericRouter"+"-"+nnn);
         obj.setCPUDiesEnabled(nnn+868859872);
         obj.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(nnn));
         obj.setSystemBoardUUID("GenericRouter"+"-"+nnn);
         obj.setCPUType("GenericRouter"+"-"+nnn);
         obj.setProcessCapacityUnits(nnn+868859872);
         obj.setNumCPUs(nnn+868859872);
         obj.setType("GenericRouter"+"-"+nnn);
         FileSystem[] tempFileSystems = new FileSystem[1];
         tempFileSystems[0] = (FileSystem) FileSystemTest.newInstance(nnn);
         obj.setFileSystems(tempFileSystems);

         obj.setArchitecture("GenericRouter"+"-"+nnn);
         obj.setCPU((CPU) CPUTest.newInstance(nnn));
         obj.setSerialNumber("GenericRouter"+"-"+nnn);
         // Boolean.TRUE.booleanValue() is simply true.
         obj.setIsVMIDanLPAR(Boolean.TRUE.booleanValue());
         ZReportFile[] tempZReportFiles = new ZReportFile[1];
         tempZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(nnn);
         obj.setZReportfiles(tempZReportFiles);

         obj.setAutoStart(Boolean.TRUE.booleanValue());
         obj.setCdpDeviceId("GenericRouter"+"-"+nnn);
         obj.setModel("GenericRouter"+"-"+nnn);
         ProtocolController[] tempProtocolControllers = new ProtocolController[1];
         tempProtocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(nnn);
         obj.setProtocolControllers(tempProtocolControllers);

         obj.setVirtual(Boolean.TRUE.booleanValue());
         Role[] tempRoles = new Role[1];
         tempRoles[0] = (Role) RoleTest.newInstance(nnn);
         obj.setRoles(tempRoles);

         obj.setManagedSystemName("GenericRouter"+"-"+nnn);
         obj.setBidiFlag(nnn+868859872);
         obj.setDescription("GenericRouter"+"-"+nnn);
         // This attribute and the guid below are set to null. Each cast fixes the argument's
         // static type, so the call resolves to the setter for that type.
         obj.setCmdbSource((Short)null);
         obj.setGuid((String)null);
         obj.setCDMSource("GenericRouter"+"-"+nnn);
         obj.setAdminState(nnn+868859872);
         obj.setSourceToken("GenericRouter"+"-"+nnn);
         obj.setContextIp("GenericRouter"+"-"+nnn);
         obj.setLabel("GenericRouter"+"-"+nnn);
         obj.setBidiFormat("GenericRouter"+"-"+nnn);
         obj.setConfigLastUpdate("GenericRouter"+"-"+nnn);
         obj.setAssetTag("GenericRouter"+"-"+nnn);
         obj.setLifecycleState(nnn+868859872);
         obj.setLastAuditTime(nnn+868859872);
         obj.setAssetID("GenericRouter"+"-"+nnn);
         obj.setCICategory("GenericRouter"+"-"+nnn);
         obj.setLastLifecycleStateTime(nnn+868859872);
         obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(nnn));
         obj.setLastAuditState(nnn+868859872);
         obj.setGenericType("GenericRouter"+"-"+nnn);
       }
       catch (Exception e)
        {
          // An exception from any factory or setter is printed and swallowed. The caller still
          // receives the router, with only the attributes set before the failure, and it stays
          // cached under nnn.
          e.printStackTrace();
        }
     }


 }
