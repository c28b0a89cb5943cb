/*
 * Hands out one GenericFirewall per index. newInstance checks a static map first; on a miss it
 * creates the object through ModelFactory, registers it here and with the superclass, and then
 * fills its fields through init. Each string becomes "GenericFirewall-" plus the index, each
 * number becomes the index plus a fixed offset, and each related object comes from its own test
 * factory called with the same index. clearInstanceMap swaps the shared map for an empty one.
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
import com.seldelor.platform.model.topology.sys.GenericFirewall;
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
* Builds and caches populated GenericFirewall instances, one per index, for tests.
*/
public class GenericFirewallTest extends GenericComputerSystemTest {

   /**
    * Keys are boxed Integers, which compare by value, so a fresh Integer for the same index finds
    * the entry; the map is raw, so lookups return Object.
    */
   private static Map instanceMap_ = new HashMap(13);

   public GenericFirewallTest() {
   }

   /**
    * Replaces any earlier entry for the index, then passes the same object to
    * GenericComputerSystemTest.addInstance under that index.
    */
   public static void addInstance(int aIndex, GenericFirewall aInstance) {
       instanceMap_.put(new Integer(aIndex), aInstance);
       GenericComputerSystemTest.addInstance(aIndex, aInstance);
   }

   /**
    * Returns null when nothing is stored for the index, and newInstance relies on that to decide
    * whether to build.
    */
   public static Object getInstance(int aIndex) {
       return instanceMap_.get(new Integer(aIndex));
   }

   /**
    * Only the first call for an index builds; later calls return that object as it is. For index
    * 4, the first call yields a firewall named "GenericFirewall-4".
    */
   public static Object newInstance(int aIndex) {
       Object aObject = getInstance(aIndex);

       if (aObject == null) {
             aObject = (GenericFirewall) ModelFactory.newInstance(GenericFirewall.class);
             // The object is cached before init runs, so a call to this newInstance for the same
             // index made during init gets it back instead of starting a second build.
             addInstance(aIndex, (GenericFirewall) aObject);
             init((GenericFirewall) aObject, aIndex);
       }

       return aObject;

   }

   /**
    * Although this is an instance method, it replaces the static map shared by every caller;
    * entries already passed to the superclass are not touched here.
    */
   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }


   /**
    * init catches any exception from a setter or a related factory, so it returns normally, the
    * fields after the failing step stay unset, and the object stays cached.
    */
   protected static void init(GenericFirewall aObject, int aIndex) {
       try {
aObject.setPhysicalPackage( (PhysicalPackage)PhysicalPackageTest.newInstance(aIndex));

aObject.setVMID("GenericFirewall-" + aIndex );

aObject.setManufacturer("GenericFirewall-" + aIndex );

aObject.setHostSystem( (ComputerSystem)ComputerSystemTest.newInstance(aIndex));

// Float product of the index: index 3 gives 3000.0, and index 0 gives 0.0.
aObject.setProcessingCapacity( aIndex*1000.0F);

aObject.setCdpDeviceId("GenericFirewall-" + aIndex );

// Builds a one-element array holding the L2Interface for this index; the other array setters below
// follow the same pattern.
L2Interface[] l2Interfaces = new L2Interface[1];
l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(aIndex);
aObject.setL2Interfaces(l2Interfaces);

// This is int addition, so index 5 gives 1182522332, and any index above 964961320 wraps to a
// negative value.
aObject.setCPUSpeed(aIndex+ 1182522327);

aObject.setNumCPUs(aIndex+ 1182522327);

Controller[] controllers = new Controller[1];
controllers[0] = (Controller)ControllerTest.newInstance(aIndex);
aObject.setControllers(controllers);

aObject.setSystemId("GenericFirewall-" + aIndex );

aObject.setName("GenericFirewall-" + aIndex );

aObject.setROMVersion("GenericFirewall-" + aIndex );

aObject.setMemory( (Memory)MemoryTest.newInstance(aIndex));

MediaAccessDevice[] devices = new MediaAccessDevice[1];
devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(aIndex);
aObject.setDevices(devices);

aObject.setCPUType("GenericFirewall-" + aIndex );

aObject.setType("GenericFirewall-" + aIndex );

ProtocolController[] protocolControllers = new ProtocolController[1];
protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(aIndex);
aObject.setProtocolControllers(protocolControllers);

Function[] functions = new Function[1];
functions[0] = (Function)FunctionTest.newInstance(aIndex);
aObject.setFunctions(functions);

aObject.setCPU( (CPU)CPUTest.newInstance(aIndex));

aObject.setCPUCoresEnabled(aIndex+ 1182522327);

aObject.setCPUCoresInstalled(aIndex+ 1182522327);

aObject.setOSRunning( (OperatingSystem)OperatingSystemTest.newInstance(aIndex));

aObject.setFqdn("GenericFirewall-" + aIndex );

FCPort[] fcPorts = new FCPort[1];
fcPorts[0] = (FCPort)FCPortTest.newInstance(aIndex);
aObject.setFCPorts(fcPorts);

aObject.setProcessCapacityUnits(aIndex+ 1182522327);

aObject.setVirtual( true );

FileSystem[] fileSystems = new FileSystem[1];
fileSystems[0] = (FileSystem)FileSystemTest.newInstance(aIndex);
aObject.setFileSystems(fileSystems);

aObject.setPrimaryMACAddress("GenericFirewall-" + aIndex );

aObject.setArchitecture("GenericFirewall-" + aIndex );

aObject.setMemorySize(aIndex+ 1182522327);

aObject.setSignature("GenericFirewall-" + aIndex );

OperatingSystem[] oSInstalled = new OperatingSystem[1];
// Asks OperatingSystemTest again with the same index used for the running OS above.
oSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(aIndex);
aObject.setOSInstalled(oSInstalled);

aObject.setModel("GenericFirewall-" + aIndex );

aObject.setCPUDiesInstalled(aIndex+ 1182522327);

aObject.setSystemBoardUUID("GenericFirewall-" + aIndex );

aObject.setSnmpSystemGroup( (SnmpSystemGroup)SnmpSystemGroupTest.newInstance(aIndex));

LogicalContent[] configContents = new LogicalContent[1];
configContents[0] = (LogicalContent)LogicalContentTest.newInstance(aIndex);
aObject.setConfigContents(configContents);

IpInterface[] ipInterfaces = new IpInterface[1];
ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(aIndex);
aObject.setIpInterfaces(ipInterfaces);

aObject.setSerialNumber("GenericFirewall-" + aIndex );

aObject.setCPUDiesEnabled(aIndex+ 1182522327);

aObject.setManagedSystemName("GenericFirewall-" + aIndex );

aObject.setContextIp("GenericFirewall-" + aIndex );

aObject.setBidiFormat("GenericFirewall-" + aIndex );

aObject.setCDMSource("GenericFirewall-" + aIndex );

aObject.setLabel("GenericFirewall-" + aIndex );

aObject.setBidiFlag(aIndex+ 1182522327);

aObject.setDescription("GenericFirewall-" + aIndex );

// The guid is left null, unlike the other identifying fields, which get index-based strings.
aObject.setGuid( null );

aObject.setAdminState(aIndex+ 1182522327);

aObject.setSourceToken("GenericFirewall-" + aIndex );

aObject.setLastLifecycleStateTime(aIndex+ 1182522327);

aObject.setLastAuditTime(aIndex+ 1182522327);

aObject.setLifecycleState(aIndex+ 1182522327);

aObject.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance(aIndex));

aObject.setAssetID("GenericFirewall-" + aIndex );

aObject.setAssetTag("GenericFirewall-" + aIndex );

aObject.setCICategory("GenericFirewall-" + aIndex );

aObject.setLastAuditState(aIndex+ 1182522327);

aObject.setGenericType("GenericFirewall-" + aIndex );

} catch (Exception ex) {
   // The trace goes to standard error and nothing is rethrown, so a caller of newInstance cannot
   // tell a partly filled object from a complete one.
   ex.printStackTrace();
    }
  }
}
