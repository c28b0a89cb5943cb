/*
 * Builds and caches one AixUnitaryComputerSystem per integer seed for tests, filling scalar fields
 * from the seed and object fields from sibling test factories asked with that same seed.
 * newInstance checks this class's map, otherwise creates the model through ModelFactory and
 * registers it here and in UnitaryComputerSystemTest, then runs init. Registration comes before
 * init so that nested factory calls reaching back to this class for the same seed find the
 * existing object. clearInstanceMap empties only this class's cache, not the parent's.
 */
package com.seldelor.topomgr.test.topology.sys.aix;

import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.dev.ControllerTest;
import com.seldelor.topomgr.test.topology.dev.FCPortTest;
import com.seldelor.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.seldelor.topomgr.test.topology.dev.ProtocolControllerTest;
import com.seldelor.topomgr.test.topology.net.IpInterfaceTest;
import com.seldelor.topomgr.test.topology.net.L2InterfaceTest;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.CPUTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.FileSystemTest;
import com.seldelor.topomgr.test.topology.sys.FunctionTest;
import com.seldelor.topomgr.test.topology.sys.MemoryTest;
import com.seldelor.topomgr.test.topology.sys.OperatingSystemTest;
import com.seldelor.topomgr.test.topology.sys.SnmpSystemGroupTest;
import com.seldelor.topomgr.test.topology.sys.UnitaryComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class AixUnitaryComputerSystemTest extends UnitaryComputerSystemTest
{
  /**
   * Maps the boxed seed to the built object. Integer keys compare by value, so any boxed seed of
   * equal value finds the entry.
   */
  private static Map instanceMap_ = new HashMap(13);

   /**
    * The parent registration makes the same object visible through
    * UnitaryComputerSystemTest.getInstance(seed). A second call with the same seed replaces the
    * earlier entry in both maps.
    */
   public static void addInstance(int seed, AixUnitaryComputerSystem instance){
      instanceMap_.put(new Integer(seed), instance);
      UnitaryComputerSystemTest.addInstance(seed, instance);
   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }
   
   /**
    * A cached object is returned as is, even if its earlier init stopped on an exception partway
    * through.
    */
   public static Object newInstance(int seed)
   {
      Object result = getInstance(seed);
      if (result == null){
         result = ModelFactory.newInstance(AixUnitaryComputerSystem.class);
         addInstance(seed, (AixUnitaryComputerSystem)result);
         init ((AixUnitaryComputerSystem)result, seed);
      }
      return result;
   }

   @Override
   public void clearInstanceMap(){
      instanceMap_ = new HashMap(13);
   }

   /**
    * For seed 20801190, string fields read "AixUnitaryComputerSystem-20801190" and integer fields
    * 20801190 - 20801186 = 4. Small seeds such as 0 give negative counts like -20801186, and seeds
    * below Integer.MIN_VALUE + 20801186 wrap to large positive values.
    */
   protected static void init(AixUnitaryComputerSystem target, int seed)
   {
      try
      {
         // Package, host system, memory, CPU, SNMP group and owner are single references from
         // other factories, while multi-valued attributes get one-element arrays. Every one of
         // them is requested with this object's seed.
         target.setPhysicalPackage(( PhysicalPackage ) PhysicalPackageTest.newInstance(seed ));
         target.setVMID("AixUnitaryComputerSystem" + "-" + (seed));
         target.setManufacturer("AixUnitaryComputerSystem" + "-" + (seed));
         target.setHostSystem(( ComputerSystem ) ComputerSystemTest.newInstance(seed ));
         // The cast binds to seed before the multiplication, so the product is computed in float
         // and cannot overflow int. Seed 3 yields 3000.0, while very large seeds may round.
         target.setProcessingCapacity((float)seed*1000);
         target.setCdpDeviceId("AixUnitaryComputerSystem" + "-" + (seed));
         L2Interface[] l2Interfaces = new L2Interface[1];
         l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(seed);
         target.setL2Interfaces(l2Interfaces);
         target.setCPUSpeed(seed - 20801186);
         target.setNumCPUs(seed - 20801186);
         Controller[] controllers = new Controller[1];
         controllers[0] = (Controller)ControllerTest.newInstance(seed);
         target.setControllers(controllers);
         target.setSystemId("AixUnitaryComputerSystem" + "-" + (seed));
         target.setName("AixUnitaryComputerSystem" + "-" + (seed));
         target.setROMVersion("AixUnitaryComputerSystem" + "-" + (seed));
         target.setMemory(( Memory ) MemoryTest.newInstance(seed ));
         MediaAccessDevice[] devices = new MediaAccessDevice[1];
         devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(seed);
         target.setDevices(devices);
         target.setCPUType("AixUnitaryComputerSystem" + "-" + (seed));
         target.setType("AixUnitaryComputerSystem" + "-" + (seed));
         ProtocolController[] protocolControllers = new ProtocolController[1];
         protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(seed);
         target.setProtocolControllers(protocolControllers);
         Function[] functions = new Function[1];
         functions[0] = (Function)FunctionTest.newInstance(seed);
         target.setFunctions(functions);
         target.setCPU(( CPU ) CPUTest.newInstance(seed ));
         target.setCPUCoresEnabled(seed - 20801186);
         target.setCPUCoresInstalled(seed - 20801186);
         // OperatingSystemTest.newInstance is called with this seed here and again for the
         // installed-OS array below. The running OS and the single installed OS therefore come
         // from lookups with the same key.
         target.setOSRunning(( OperatingSystem ) OperatingSystemTest.newInstance(seed ));
         target.setFqdn("AixUnitaryComputerSystem" + "-" + (seed));
         FCPort[] fcPorts = new FCPort[1];
         fcPorts[0] = (FCPort)FCPortTest.newInstance(seed);
         target.setFCPorts(fcPorts);
         target.setProcessCapacityUnits(seed - 20801186);
         // The virtual flag is fixed at true for every seed rather than derived from it.
         target.setVirtual(true);
         FileSystem[] fileSystems = new FileSystem[1];
         fileSystems[0] = (FileSystem)FileSystemTest.newInstance(seed);
         target.setFileSystems(fileSystems);
         target.setPrimaryMACAddress("AixUnitaryComputerSystem" + "-" + (seed));
         target.setArchitecture("AixUnitaryComputerSystem" + "-" + (seed));
         target.setMemorySize(seed - 20801186);
         target.setSignature("AixUnitaryComputerSystem" + "-" + (seed));
         OperatingSystem[] osInstalled = new OperatingSystem[1];
         osInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(seed);
         target.setOSInstalled(osInstalled);
         target.setModel("AixUnitaryComputerSystem" + "-" + (seed));
         target.setCPUDiesInstalled(seed - 20801186);
         target.setSystemBoardUUID("AixUnitaryComputerSystem" + "-" + (seed));
         target.setSnmpSystemGroup(( SnmpSystemGroup ) SnmpSystemGroupTest.newInstance(seed ));
         LogicalContent[] configContents = new LogicalContent[1];
         configContents[0] = (LogicalContent)LogicalContentTest.newInstance(seed);
         target.setConfigContents(configContents);
         IpInterface[] ipInterfaces = new IpInterface[1];
         ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(seed);
         target.setIpInterfaces(ipInterfaces);
         target.setSerialNumber("AixUnitaryComputerSystem" + "-" + (seed));
         target.setCPUDiesEnabled(seed - 20801186);
         target.setManagedSystemName("AixUnitaryComputerSystem" + "-" + (seed));
         target.setContextIp("AixUnitaryComputerSystem" + "-" + (seed));
         target.setBidiFormat("AixUnitaryComputerSystem" + "-" + (seed));
         target.setCDMSource("AixUnitaryComputerSystem" + "-" + (seed));
         target.setLabel("AixUnitaryComputerSystem" + "-" + (seed));
         target.setBidiFlag(seed - 20801186);
         target.setDescription("AixUnitaryComputerSystem" + "-" + (seed));
         target.setGuid(null);
         target.setAdminState(seed - 20801186);
         target.setSourceToken("AixUnitaryComputerSystem" + "-" + (seed));
         target.setLastLifecycleStateTime(seed - 20801186);
         target.setLastAuditTime(seed - 20801186);
         target.setLifecycleState(seed - 20801186);
         // The owner comes from OrganizationalEntityTest with the same seed, the same lookup
         // AixTest makes for its primary owner.
         target.setPrimaryOwner(( OrganizationalEntity ) OrganizationalEntityTest.newInstance(seed ));
         target.setAssetID("AixUnitaryComputerSystem" + "-" + (seed));
         target.setAssetTag("AixUnitaryComputerSystem" + "-" + (seed));
         target.setCICategory("AixUnitaryComputerSystem" + "-" + (seed));
         target.setLastAuditState(seed - 20801186);
      }
      catch (Exception ex)
      {
         // Any failure in a setter or nested factory ends init and is only printed. The object
         // remains registered in both maps with the fields assigned up to that point.
         ex.printStackTrace();
      }
   }
}
