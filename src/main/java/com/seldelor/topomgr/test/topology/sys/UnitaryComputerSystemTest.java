/*
 * Builds and caches UnitaryComputerSystem test fixtures keyed by an int number, so test code can
 * ask for the same populated object again and again. newInstance first looks in a static map. On a
 * miss it creates the object through ModelFactory, registers it here and in the ComputerSystemTest
 * cache via addInstance, and only then fills its attributes in init. init derives each value from
 * the number and takes related objects from other testers' newInstance with the same number, so
 * objects built for one number refer to each other's fixtures. The static map is shared by all
 * callers until clearInstanceMap replaces it.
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
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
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
 * Unit test class for UnitaryComputerSystem instances.
 */
public class UnitaryComputerSystemTest extends ComputerSystemTest {

    /**
     * Holds dynamic instances in a Hashmap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the instance map.
     */
    public static void addInstance(int i, UnitaryComputerSystem unitaryComputerSystem) {
        // Boxed Integer keys compare by value, so a later lookup built from a fresh new Integer(i)
        // finds this entry, and a second object stored under the same number replaces the first.
        instanceMap_.put(new Integer(i), unitaryComputerSystem);

        // Also add to superclass instance cache:
        ComputerSystemTest.addInstance(i, unitaryComputerSystem);
    }

    /**
     * Retrieves the instance with the given number (i.e. identifier).
     */
    public static Object getInstance(int i) {
        // Returns null when nothing is registered for i, which newInstance takes as the signal to
        // build a new object.
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Retrieves the instance with the given number (i.e. identifier). If the instance does not yet exist, it is created
     * and then returned.
     */
    public static Object newInstance(int i) {
        Object instance = getInstance(i);

        // A cached instance is returned as is, without running init again, so repeated calls for
        // one number yield the same object.
        if (instance == null) {
            instance = ModelFactory.newInstance(UnitaryComputerSystem.class);
            // Registering before init makes the object visible to getInstance(i) while init runs,
            // so a nested newInstance(i) on this class during init gets this same partly filled
            // object rather than creating a second one.
            addInstance(i, (UnitaryComputerSystem) instance);
            init((UnitaryComputerSystem) instance, i);
        }

        // The object is cached before init, so even if init fails part way it is returned, holding
        // only the attributes set before the failure.
        return instance;
    }

    /**
     * Clears this tester's instance map.
     */
    @Override
    public void clearInstanceMap() {
        // Replaces the static map rather than emptying it, so every caller sees the new empty map;
        // entries written through ComputerSystemTest.addInstance are not touched here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a dynamic instance with values.
     */
    protected static void init(UnitaryComputerSystem system, int i) {
        // Values depend only on i, so fixtures with different numbers differ in every value
        // derived from it.
        try {
            // Initialize attributes:
            system.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(i));
            // String attributes get the class name plus the number, e.g. i = 7 gives
            // UnitaryComputerSystem-7.
            system.setVMID("UnitaryComputerSystem-" + i);
            system.setManufacturer("UnitaryComputerSystem-" + i);
            // Takes the ComputerSystemTest fixture for the same number, a cache into which
            // addInstance already put this object under i before init started.
            system.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(i));
            // For i = 3 the capacity is 3000.0f.
            system.setProcessingCapacity(i * 1000.0f);
            system.setCdpDeviceId("UnitaryComputerSystem-" + i);
            // Each to-many association gets a one-element array holding the related tester's
            // fixture for the same i.
            L2Interface[] _l2Interfaces = new L2Interface[1];
            _l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
            system.setL2Interfaces(_l2Interfaces);
            // Integer attributes are offset from i by a fixed constant, e.g. i = 5 gives 5 -
            // 2057962354 = -2057962349, and the same expression feeds each integer field below.
            system.setCPUSpeed(i - 2057962354);
            system.setNumCPUs(i - 2057962354);
            Controller[] _controllers = new Controller[1];
            _controllers[0] = (Controller) ControllerTest.newInstance(i);
            system.setControllers(_controllers);
            system.setSystemId("UnitaryComputerSystem-" + i);
            system.setName("UnitaryComputerSystem-" + i);
            system.setROMVersion("UnitaryComputerSystem-" + i);
            system.setMemory((Memory) MemoryTest.newInstance(i));
            MediaAccessDevice[] _devices = new MediaAccessDevice[1];
            _devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
            system.setDevices(_devices);
            system.setCPUType("UnitaryComputerSystem-" + i);
            system.setType("UnitaryComputerSystem-" + i);
            ProtocolController[] _protocolControllers = new ProtocolController[1];
            _protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(i);
            system.setProtocolControllers(_protocolControllers);
            Function[] _functions = new Function[1];
            _functions[0] = (Function) FunctionTest.newInstance(i);
            system.setFunctions(_functions);
            system.setCPU((CPU) CPUTest.newInstance(i));
            system.setCPUCoresEnabled(i - 2057962354);
            system.setCPUCoresInstalled(i - 2057962354);
            system.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(i));
            system.setFqdn("UnitaryComputerSystem-" + i);
            FCPort[] _FCPorts = new FCPort[1];
            _FCPorts[0] = (FCPort) FCPortTest.newInstance(i);
            system.setFCPorts(_FCPorts);
            system.setProcessCapacityUnits(i - 2057962354);
            system.setVirtual(true);
            FileSystem[] _fileSystems = new FileSystem[1];
            _fileSystems[0] = (FileSystem) FileSystemTest.newInstance(i);
            system.setFileSystems(_fileSystems);
            system.setPrimaryMACAddress("UnitaryComputerSystem-" + i);
            system.setArchitecture("UnitaryComputerSystem-" + i);
            system.setMemorySize(i - 2057962354);
            system.setSignature("UnitaryComputerSystem-" + i);
            OperatingSystem[] _OSInstalled = new OperatingSystem[1];
            _OSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(i);
            system.setOSInstalled(_OSInstalled);
            system.setModel("UnitaryComputerSystem-" + i);
            system.setCPUDiesInstalled(i - 2057962354);
            system.setSystemBoardUUID("UnitaryComputerSystem-" + i);
            system.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(i));
            LogicalContent[] _configContents = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
            system.setConfigContents(_configContents);
            IpInterface[] _ipInterfaces = new IpInterface[1];
            _ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(i);
            system.setIpInterfaces(_ipInterfaces);
            system.setSerialNumber("UnitaryComputerSystem-" + i);
            system.setCPUDiesEnabled(i - 2057962354);
            system.setManagedSystemName("UnitaryComputerSystem-" + i);
            system.setContextIp("UnitaryComputerSystem-" + i);
            system.setBidiFormat("UnitaryComputerSystem-" + i);
            system.setCDMSource("UnitaryComputerSystem-" + i);
            system.setLabel("UnitaryComputerSystem-" + i);
            system.setBidiFlag(i - 2057962354);
            system.setDescription("UnitaryComputerSystem-" + i);
            // The guid is left null, unlike the string attributes, which carry the number.
            system.setGuid(null);
            system.setAdminState(i - 2057962354);
            system.setSourceToken("UnitaryComputerSystem-" + i);
            system.setLastLifecycleStateTime(i - 2057962354);
            system.setLastAuditTime(i - 2057962354);
            system.setLifecycleState(i - 2057962354);
            system.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            system.setAssetID("UnitaryComputerSystem-" + i);
            system.setAssetTag("UnitaryComputerSystem-" + i);
            system.setCICategory("UnitaryComputerSystem-" + i);
            system.setLastAuditState(i - 2057962354);

        } catch (Exception x) {
            // Any exception from a setter or a nested newInstance is printed and swallowed, so the
            // attributes after the failing call stay unset and no error reaches the caller.
            x.printStackTrace();
        }
    }
}
