/*
 * Builds and caches VirtualComputerSystem test fixtures by int number, in the same way as its
 * unitary sibling. A lookup in the static instance map comes first. On a miss ModelFactory creates
 * the object, addInstance stores it in this map and in the ComputerSystemTest cache, and init then
 * populates it. init derives scalar values from the number and pulls associated objects from other
 * testers' newInstance with that number, so a whole graph of related fixtures is built on first
 * use. clearInstanceMap resets only this class's static map.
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
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;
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
 * Unit test class for VirtualComputerSystem instances.
 */
public class VirtualComputerSystemTest extends ComputerSystemTest {

    /**
     * Holds dynamic instances in a Hashmap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the instance map.
     */
    public static void addInstance(int i, VirtualComputerSystem virtualComputerSystem) {
        // Integer keys are matched by value, so the boxed key built here and the one built in
        // getInstance address the same entry, and storing again under the same number overwrites
        // it.
        instanceMap_.put(new Integer(i), virtualComputerSystem);

        // Also add to superclass instance cache:
        ComputerSystemTest.addInstance(i, virtualComputerSystem);
    }

    /**
     * Retrieves the instance with the given number (i.e. identifier).
     */
    public static Object getInstance(int i) {
        // Null means no fixture exists yet for this number.
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Retrieves the instance with the given number (i.e. identifier). If the instance does not yet exist, it is created
     * and then returned.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);

        // Only a missing entry triggers creation and init, so a second call for the same i returns
        // the already populated object unchanged.
        if (instance == null) {
            instance = ModelFactory.newInstance(VirtualComputerSystem.class);
            // The object is stored before init so that getInstance(i) already returns it during
            // init, and a nested newInstance(i) on this class returns this object instead of
            // building a duplicate.
            addInstance(i, (VirtualComputerSystem) instance);
            init((VirtualComputerSystem) instance, i);
        }

        // The caller may receive an object whose init stopped early, because it was cached before
        // init and init catches its own exceptions.
        return instance;
    }

    /**
     * Clears this tester's instance map.
     */
    @Override
    public void clearInstanceMap() {
        // A new static map replaces the old one for all callers; objects also registered through
        // ComputerSystemTest.addInstance stay in that cache.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a dynamic instance with values.
     */
    protected static void init(VirtualComputerSystem system, int i) {
        // Every value comes from i alone, so calling init twice with the same number writes the
        // same values.
        try {
            // Initialize attributes:
            system.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(i));
            system.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(i));
            // Strings combine the class name and the number, e.g. i = 12 gives
            // VirtualComputerSystem-12.
            system.setVMID("VirtualComputerSystem-" + i);
            system.setManufacturer("VirtualComputerSystem-" + i);
            system.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(i));
            // For i = 2 this is 2000.0f.
            system.setProcessingCapacity(i * 1000.0f);
            system.setCdpDeviceId("VirtualComputerSystem-" + i);
            // Associations that take arrays get a single element, the related tester's fixture
            // built for the same number.
            L2Interface[] _l2Interfaces = new L2Interface[1];
            _l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
            system.setL2Interfaces(_l2Interfaces);
            // Integer attributes use i plus a fixed offset, e.g. i = 5 gives 5 + 154429685 =
            // 154429690, and the same expression is reused for each integer field below.
            system.setCPUSpeed(i + 154429685);
            system.setNumCPUs(i + 154429685);
            Controller[] _controllers = new Controller[1];
            _controllers[0] = (Controller) ControllerTest.newInstance(i);
            system.setControllers(_controllers);
            system.setSystemId("VirtualComputerSystem-" + i);
            system.setName("VirtualComputerSystem-" + i);
            system.setROMVersion("VirtualComputerSystem-" + i);
            system.setMemory((Memory) MemoryTest.newInstance(i));
            MediaAccessDevice[] _devices = new MediaAccessDevice[1];
            _devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
            system.setDevices(_devices);
            system.setCPUType("VirtualComputerSystem-" + i);
            system.setType("VirtualComputerSystem-" + i);
            ProtocolController[] _protocolControllers = new ProtocolController[1];
            _protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(i);
            system.setProtocolControllers(_protocolControllers);
            Function[] _functions = new Function[1];
            _functions[0] = (Function) FunctionTest.newInstance(i);
            system.setFunctions(_functions);
            system.setCPU((CPU) CPUTest.newInstance(i));
            system.setCPUCoresEnabled(i + 154429685);
            system.setCPUCoresInstalled(i + 154429685);
            system.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(i));
            system.setFqdn("VirtualComputerSystem-" + i);
            FCPort[] _FCPorts = new FCPort[1];
            _FCPorts[0] = (FCPort) FCPortTest.newInstance(i);
            system.setFCPorts(_FCPorts);
            system.setProcessCapacityUnits(i + 154429685);
            system.setVirtual(true);
            FileSystem[] _fileSystems = new FileSystem[1];
            _fileSystems[0] = (FileSystem) FileSystemTest.newInstance(i);
            system.setFileSystems(_fileSystems);
            system.setPrimaryMACAddress("VirtualComputerSystem-" + i);
            system.setArchitecture("VirtualComputerSystem-" + i);
            system.setMemorySize(i + 154429685);
            system.setSignature("VirtualComputerSystem-" + i);
            OperatingSystem[] _OSInstalled = new OperatingSystem[1];
            _OSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(i);
            system.setOSInstalled(_OSInstalled);
            system.setModel("VirtualComputerSystem-" + i);
            system.setCPUDiesInstalled(i + 154429685);
            system.setSystemBoardUUID("VirtualComputerSystem-" + i);
            system.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(i));
            LogicalContent[] _configContents = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
            system.setConfigContents(_configContents);
            IpInterface[] _ipInterfaces = new IpInterface[1];
            _ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(i);
            system.setIpInterfaces(_ipInterfaces);
            system.setSerialNumber("VirtualComputerSystem-" + i);
            system.setCPUDiesEnabled(i + 154429685);
            system.setManagedSystemName("VirtualComputerSystem-" + i);
            system.setContextIp("VirtualComputerSystem-" + i);
            system.setBidiFormat("VirtualComputerSystem-" + i);
            system.setCDMSource("VirtualComputerSystem-" + i);
            system.setLabel("VirtualComputerSystem-" + i);
            system.setBidiFlag(i + 154429685);
            system.setDescription("VirtualComputerSystem-" + i);
            // The guid is set to null rather than to a numbered string.
            system.setGuid(null);
            system.setAdminState(i + 154429685);
            system.setSourceToken("VirtualComputerSystem-" + i);
            system.setLastLifecycleStateTime(i + 154429685);
            system.setLastAuditTime(i + 154429685);
            system.setLifecycleState(i + 154429685);
            system.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            system.setAssetID("VirtualComputerSystem-" + i);
            system.setAssetTag("VirtualComputerSystem-" + i);
            system.setCICategory("VirtualComputerSystem-" + i);
            system.setLastAuditState(i + 154429685);

        } catch (Exception x) {
            // An exception thrown by any setter or nested newInstance is only printed, so init
            // returns normally and every attribute after the failing call keeps its default.
            x.printStackTrace();
        }
    }
}
