/*
 * Builds GenericRouter test objects keyed by an integer index and keeps them in a static map, so
 * asking twice for one index yields one object. On a cache miss, newInstance creates the object
 * through ModelFactory, stores it both here and in GenericComputerSystemTest, and only then calls
 * init. init fills every field from the index: strings are "GenericRouter-" plus the index,
 * numbers are the index plus one constant, and each part comes from its own test factory given the
 * same index.
 */
package com.seldelor.topomgr.test.topology.sys;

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
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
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

import java.util.HashMap;
import java.util.Map;

/**
* Builds and caches populated GenericRouter instances, one per index, for tests.
*/
public class GenericRouterTest extends GenericComputerSystemTest {

   /**
    * A raw HashMap from boxed Integer index to router; Integer equality is by value, so separately
    * boxed keys still match.
    */
   private static Map instanceMap_ = new HashMap(13);

   public GenericRouterTest() {
   }

   /**
    * Overwrites any router already stored for this index, and also hands it to the superclass's
    * addInstance under the same key.
    */
   public static void addInstance(int aIndex, GenericRouter aInstance) {
       instanceMap_.put(new Integer(aIndex), aInstance);
       GenericComputerSystemTest.addInstance(aIndex, aInstance);
   }

   /**
    * Returns null when no router exists for the index yet.
    */
   public static Object getInstance(int aIndex) {
       return instanceMap_.get(new Integer(aIndex));
   }

   /**
    * Returns the cached router when there is one; otherwise it builds and fills a new one. For
    * index 7, the result is named "GenericRouter-7" on every call.
    */
   public static Object newInstance(int aIndex) {
       Object aObject = getInstance(aIndex);

       if (aObject == null) {
             aObject = (GenericRouter) ModelFactory.newInstance(GenericRouter.class);
             // Caching comes before init so that a request to this newInstance for the same index
             // made while init runs finds the object rather than building another.
             addInstance(aIndex, (GenericRouter) aObject);
             init((GenericRouter) aObject, aIndex);
       }

       return aObject;

   }

   /**
    * Swaps the static map for a new empty one, which affects every caller; after this, newInstance
    * rebuilds routers on demand.
    */
   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }


   /**
    * Each step depends only on the index. A failure at any step is caught at the end, which leaves
    * the remaining fields at their defaults while the router stays cached.
    */
   protected static void init(GenericRouter aObject, int aIndex) {
       try {
aObject.setPhysicalPackage( (PhysicalPackage)PhysicalPackageTest.newInstance(aIndex));

aObject.setVMID("GenericRouter-" + aIndex );

aObject.setManufacturer("GenericRouter-" + aIndex );

aObject.setHostSystem( (ComputerSystem)ComputerSystemTest.newInstance(aIndex));

// Index 2 gives 2000.0 as a float.
aObject.setProcessingCapacity( aIndex*1000.0F);

aObject.setCdpDeviceId("GenericRouter-" + aIndex );

// Each collection-valued field gets a single-element array whose entry comes from the matching
// factory for this index.
L2Interface[] l2Interfaces = new L2Interface[1];
l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(aIndex);
aObject.setL2Interfaces(l2Interfaces);

// This is int addition, so index 2 gives 868859874, and indexes above 1278623775 overflow into
// negative values.
aObject.setCPUSpeed(aIndex+ 868859872);

aObject.setNumCPUs(aIndex+ 868859872);

Controller[] controllers = new Controller[1];
controllers[0] = (Controller)ControllerTest.newInstance(aIndex);
aObject.setControllers(controllers);

aObject.setSystemId("GenericRouter-" + aIndex );

aObject.setName("GenericRouter-" + aIndex );

aObject.setROMVersion("GenericRouter-" + aIndex );

aObject.setMemory( (Memory)MemoryTest.newInstance(aIndex));

MediaAccessDevice[] devices = new MediaAccessDevice[1];
devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(aIndex);
aObject.setDevices(devices);

aObject.setCPUType("GenericRouter-" + aIndex );

aObject.setType("GenericRouter-" + aIndex );

ProtocolController[] protocolControllers = new ProtocolController[1];
protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(aIndex);
aObject.setProtocolControllers(protocolControllers);

Function[] functions = new Function[1];
functions[0] = (Function)FunctionTest.newInstance(aIndex);
aObject.setFunctions(functions);

aObject.setCPU( (CPU)CPUTest.newInstance(aIndex));

aObject.setCPUCoresEnabled(aIndex+ 868859872);

aObject.setCPUCoresInstalled(aIndex+ 868859872);

aObject.setOSRunning( (OperatingSystem)OperatingSystemTest.newInstance(aIndex));

aObject.setFqdn("GenericRouter-" + aIndex );

FCPort[] fcPorts = new FCPort[1];
fcPorts[0] = (FCPort)FCPortTest.newInstance(aIndex);
aObject.setFCPorts(fcPorts);

aObject.setProcessCapacityUnits(aIndex+ 868859872);

aObject.setVirtual( true );

FileSystem[] fileSystems = new FileSystem[1];
fileSystems[0] = (FileSystem)FileSystemTest.newInstance(aIndex);
aObject.setFileSystems(fileSystems);

aObject.setPrimaryMACAddress("GenericRouter-" + aIndex );

aObject.setArchitecture("GenericRouter-" + aIndex );

aObject.setMemorySize(aIndex+ 868859872);

aObject.setSignature("GenericRouter-" + aIndex );

OperatingSystem[] oSInstalled = new OperatingSystem[1];
// OperatingSystemTest is asked again with the same index as the running OS set above.
oSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(aIndex);
aObject.setOSInstalled(oSInstalled);

aObject.setModel("GenericRouter-" + aIndex );

aObject.setCPUDiesInstalled(aIndex+ 868859872);

aObject.setSystemBoardUUID("GenericRouter-" + aIndex );

aObject.setSnmpSystemGroup( (SnmpSystemGroup)SnmpSystemGroupTest.newInstance(aIndex));

LogicalContent[] configContents = new LogicalContent[1];
configContents[0] = (LogicalContent)LogicalContentTest.newInstance(aIndex);
aObject.setConfigContents(configContents);

IpInterface[] ipInterfaces = new IpInterface[1];
ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(aIndex);
aObject.setIpInterfaces(ipInterfaces);

aObject.setSerialNumber("GenericRouter-" + aIndex );

aObject.setCPUDiesEnabled(aIndex+ 868859872);

aObject.setManagedSystemName("GenericRouter-" + aIndex );

aObject.setContextIp("GenericRouter-" + aIndex );

aObject.setBidiFormat("GenericRouter-" + aIndex );

aObject.setCDMSource("GenericRouter-" + aIndex );

aObject.setLabel("GenericRouter-" + aIndex );

aObject.setBidiFlag(aIndex+ 868859872);

aObject.setDescription("GenericRouter-" + aIndex );

// The guid is set to null rather than to an index-based string.
aObject.setGuid( null );

aObject.setAdminState(aIndex+ 868859872);

aObject.setSourceToken("GenericRouter-" + aIndex );

aObject.setLastLifecycleStateTime(aIndex+ 868859872);

aObject.setLastAuditTime(aIndex+ 868859872);

aObject.setLifecycleState(aIndex+ 868859872);

aObject.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance(aIndex));

aObject.setAssetID("GenericRouter-" + aIndex );

aObject.setAssetTag("GenericRouter-" + aIndex );

aObject.setCICategory("GenericRouter-" + aIndex );

aObject.setLastAuditState(aIndex+ 868859872);

aObject.setGenericType("GenericRouter-" + aIndex );

} catch (Exception ex) {
   // The exception is printed, not rethrown, so newInstance still returns the partly filled
   // router.
   ex.printStackTrace();
    }
  }
}
