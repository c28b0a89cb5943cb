/*
 * Builds and caches GenericSwitch fixtures keyed by an integer index, so tests can ask for the
 * same populated switch repeatedly. newInstance looks the index up in a static map. Only on a miss
 * does it create the object through ModelFactory, register it here and through
 * GenericComputerSystemTest.addInstance, and then set its attributes in init. Values are derived
 * from the index, and each related object comes from the matching test class's newInstance with
 * the same index, so one index ties a whole group of fixtures together.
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
import com.seldelor.platform.model.topology.sys.GenericSwitch;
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

public class GenericSwitchTest extends GenericComputerSystemTest
{
    /**
     * Static cache holding one switch per index, keyed by a boxed Integer and shared by every
     * caller in the JVM until clearInstanceMap swaps it out; 13 is only the initial capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the switch under index, replacing any switch already there, and also hands it to
     * GenericComputerSystemTest.addInstance under the same index.
     */
    public static void addInstance(int index, GenericSwitch obj)
    {
        Object key = new Integer(index);
        instanceMap_.put(key, obj);
        GenericComputerSystemTest.addInstance(index, obj);
    }

    /**
     * Only reads the map: returns null for an index that was never registered and never creates
     * anything.
     */
    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * The first call for an index creates and initialises the switch; later calls with that index
     * return the same object without running init again.
     */
    public static Object newInstance(int index)
    {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance (
                            GenericSwitch.class);
            // Registering before init means that if anything reached during init calls newInstance
            // for this index again, it finds this object rather than building a second one.
            addInstance(index, (GenericSwitch)instance);
            init((GenericSwitch)instance, index);
        }
        return instance;
    }

    /**
     * Replaces only this class's map with an empty one; whatever
     * GenericComputerSystemTest.addInstance recorded is untouched, and objects already handed out
     * keep their state.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "GenericSwitch-" plus the index and integer-valued fields become 904519627
     * plus the index, so index 3 yields "GenericSwitch-3" and 904519630. Every array attribute
     * holds exactly one element from the related test class for the same index. The int sum wraps
     * negative once index exceeds 1242964020.
     */
    protected static void init(GenericSwitch obj, int index)
    {
        try {
            obj.setPhysicalPackage(
                (PhysicalPackage)PhysicalPackageTest.newInstance(index));

            obj.setVMID("GenericSwitch-" + index);

            obj.setManufacturer("GenericSwitch-" + index);

            obj.setHostSystem(
                (ComputerSystem)ComputerSystemTest.newInstance(index));

            // The 1.0f makes the product float arithmetic before the multiplication by 1000, so
            // index 3 gives 3000.0f, and indexes above 2147483 do not wrap as an int product
            // would.
            obj.setProcessingCapacity(index * 1.0f * 1000);

            obj.setCdpDeviceId("GenericSwitch-" + index);

            L2Interface[] l2Interfaces = new L2Interface[1];
            l2Interfaces[0] = (L2Interface)
                L2InterfaceTest.newInstance(index);
            obj.setL2Interfaces(l2Interfaces);

            obj.setCPUSpeed(904519627 + index);

            obj.setNumCPUs(904519627 + index);

            Controller[] controllers = new Controller[1];
            controllers[0] = (Controller)
                ControllerTest.newInstance(index);
            obj.setControllers(controllers);

            obj.setSystemId("GenericSwitch-" + index);

            obj.setName("GenericSwitch-" + index);

            obj.setROMVersion("GenericSwitch-" + index);

            obj.setMemory(
                (Memory)MemoryTest.newInstance(index));

            MediaAccessDevice[] devices = new MediaAccessDevice[1];
            devices[0] = (MediaAccessDevice)
                MediaAccessDeviceTest.newInstance(index);
            obj.setDevices(devices);

            obj.setCPUType("GenericSwitch-" + index);

            obj.setType("GenericSwitch-" + index);

            ProtocolController[] protocolControllers = new ProtocolController[1];
            protocolControllers[0] = (ProtocolController)
                ProtocolControllerTest.newInstance(index);
            obj.setProtocolControllers(protocolControllers);

            Function[] functions = new Function[1];
            functions[0] = (Function)
                FunctionTest.newInstance(index);
            obj.setFunctions(functions);

            obj.setCPU(
                (CPU)CPUTest.newInstance(index));

            obj.setCPUCoresEnabled(904519627 + index);

            obj.setCPUCoresInstalled(904519627 + index);

            obj.setOSRunning(
                (OperatingSystem)OperatingSystemTest.newInstance(index));

            obj.setFqdn("GenericSwitch-" + index);

            FCPort[] fcPorts = new FCPort[1];
            fcPorts[0] = (FCPort)
                FCPortTest.newInstance(index);
            obj.setFCPorts(fcPorts);

            obj.setProcessCapacityUnits(904519627 + index);

            obj.setVirtual(true);

            FileSystem[] fileSystems = new FileSystem[1];
            fileSystems[0] = (FileSystem)
                FileSystemTest.newInstance(index);
            obj.setFileSystems(fileSystems);

            obj.setPrimaryMACAddress("GenericSwitch-" + index);

            obj.setArchitecture("GenericSwitch-" + index);

            obj.setMemorySize(904519627 + index);

            obj.setSignature("GenericSwitch-" + index);

            // The running OS and the single installed OS are both taken from
            // OperatingSystemTest.newInstance with the same index.
            OperatingSystem[] osInstalled = new OperatingSystem[1];
            osInstalled[0] = (OperatingSystem)
                OperatingSystemTest.newInstance(index);
            obj.setOSInstalled(osInstalled);

            obj.setModel("GenericSwitch-" + index);

            obj.setCPUDiesInstalled(904519627 + index);

            obj.setSystemBoardUUID("GenericSwitch-" + index);

            obj.setSnmpSystemGroup(
                (SnmpSystemGroup)SnmpSystemGroupTest.newInstance(index));

            LogicalContent[] configContents = new LogicalContent[1];
            configContents[0] = (LogicalContent)
                LogicalContentTest.newInstance(index);
            obj.setConfigContents(configContents);

            IpInterface[] ipInterfaces = new IpInterface[1];
            ipInterfaces[0] = (IpInterface)
                IpInterfaceTest.newInstance(index);
            obj.setIpInterfaces(ipInterfaces);

            obj.setSerialNumber("GenericSwitch-" + index);

            obj.setCPUDiesEnabled(904519627 + index);

            obj.setManagedSystemName("GenericSwitch-" + index);

            obj.setContextIp("GenericSwitch-" + index);

            obj.setBidiFormat("GenericSwitch-" + index);

            obj.setCDMSource("GenericSwitch-" + index);

            obj.setLabel("GenericSwitch-" + index);

            obj.setBidiFlag(904519627 + index);

            obj.setDescription("GenericSwitch-" + index);

            // The guid is set to null explicitly rather than derived from the index.
            obj.setGuid(null);

            obj.setAdminState(904519627 + index);

            obj.setSourceToken("GenericSwitch-" + index);

            obj.setLastLifecycleStateTime(904519627 + index);

            obj.setLastAuditTime(904519627 + index);

            obj.setLifecycleState(904519627 + index);

            obj.setPrimaryOwner(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(index));

            obj.setAssetID("GenericSwitch-" + index);

            obj.setAssetTag("GenericSwitch-" + index);

            obj.setCICategory("GenericSwitch-" + index);

            obj.setLastAuditState(904519627 + index);

            obj.setGenericType("GenericSwitch-" + index);
        }
        catch (Exception ex) {
            // Any exception from a setter or a related fixture skips all remaining setters; the
            // switch stays cached with only the earlier attributes set, and newInstance still
            // returns it.
            ex.printStackTrace();
        }
    }
}
