/*
 * Builds GenericComputerSystem fixtures and caches them by an integer index, so asking twice for
 * the same index returns the same object. newInstance looks in this class's map first. On a miss
 * it creates the object through ModelFactory, registers it with addInstance, and then has init
 * fill every attribute with values derived from the index. init also links the system to fixtures
 * from other test helpers, each requested with the same index, so one index yields a connected
 * graph of related test objects.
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
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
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

public class GenericComputerSystemTest extends ComputerSystemTest
{

    /**
     * Static, so fixtures live across test instances until clearInstanceMap replaces the map; keys
     * are boxed Integer indexes.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, GenericComputerSystem instance)
    {
        // HashMap.put replaces any fixture already stored at this index.
        instanceMap_.put(new Integer(index), instance);
        // Also registers the object in ComputerSystemTest's map, so it can be found under its
        // parent type by the same index.
        ComputerSystemTest.addInstance(index, instance);
    }

    /**
      * Get an instance from the map, for testing purposes.
      *
      * @param index the index in the map
      *
      * @return the instance, or null if one does not yet exist
      */
    public static Object getInstance(int index)
    {
        // Returns null for an index never added, or added before the last clearInstanceMap.
        return instanceMap_.get(new Integer(index));
    }

    /**
      * Create a new instance of GenericComputerSystem, for testing purposes.
      *
      * @param index, the index at which to create this instance
      *
      * @return the instance at this index, created if it did not yet exist
      */
    public static Object newInstance(int index)
    {
        Object element = getInstance(index);
        // Because of this check, init runs once per index; a repeated call returns the cached
        // object without resetting its attributes.
        if(element == null)
        {
            element = ModelFactory.newInstance(GenericComputerSystem.class);
            // Registering before init means the object is already stored in both maps while init
            // builds its related fixtures.
            addInstance(index, (GenericComputerSystem)element);
            init((GenericComputerSystem)element, index);
        }
        return element;
    }

    /**
     * Although this is an instance method, it swaps the static map and so drops cached fixtures
     * for every caller; entries that addInstance placed in ComputerSystemTest's map are left in
     * place.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(GenericComputerSystem base, int index)
    {
        // Any exception from a setter or a nested fixture is printed and swallowed, so the object
        // may be only partly filled yet stays cached in both maps.
        try
        {
            base.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(index));
            base.setVMID("GenericComputerSystem-" + index);
            base.setManufacturer("GenericComputerSystem-" + index);
            // The host comes from ComputerSystemTest at the same index; both FileSystemTest and
            // FunctionTest also use that helper for their parent.
            base.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(index));
            // Capacity scales with the index: index 3 gives 3000.0F.
            base.setProcessingCapacity(index * 1000.0F);
            base.setCdpDeviceId("GenericComputerSystem-" + index);
            // Each collection attribute is a one-element array holding the helper's fixture for
            // the same index.
            L2Interface[] l2Interfaces = new L2Interface[1];
            l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(index);
            base.setL2Interfaces(l2Interfaces);
            // Integer attributes use index - 463765823, so index 5 gives -463765818; int
            // arithmetic wraps for indexes near Integer.MIN_VALUE.
            base.setCPUSpeed(index - 463765823);
            base.setNumCPUs(index - 463765823);
            Controller[] controllers = new Controller[1];
            controllers[0] = (Controller)ControllerTest.newInstance(index);
            base.setControllers(controllers);
            // Text attributes use the type name plus the index, for example
            // "GenericComputerSystem-7" for index 7.
            base.setSystemId("GenericComputerSystem-" + index);
            base.setName("GenericComputerSystem-" + index);
            base.setROMVersion("GenericComputerSystem-" + index);
            base.setMemory((Memory)MemoryTest.newInstance(index));
            MediaAccessDevice[] devices = new MediaAccessDevice[1];
            devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(index);
            base.setDevices(devices);
            base.setCPUType("GenericComputerSystem-" + index);
            base.setType("GenericComputerSystem-" + index);
            ProtocolController[] protocolControllers = new ProtocolController[1];
            protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(index);
            base.setProtocolControllers(protocolControllers);
            Function[] functions = new Function[1];
            // FunctionTest.init asks ComputerSystemTest for a parent at the same index only when
            // getParent throws AttributeNotSetException.
            functions[0] = (Function)FunctionTest.newInstance(index);
            base.setFunctions(functions);
            base.setCPU((CPU)CPUTest.newInstance(index));
            base.setCPUCoresEnabled(index - 463765823);
            base.setCPUCoresInstalled(index - 463765823);
            // OperatingSystemTest is asked again at the same index for osInstalled below.
            base.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(index));
            base.setFqdn("GenericComputerSystem-" + index);
            FCPort[] fcPorts = new FCPort[1];
            fcPorts[0] = (FCPort)FCPortTest.newInstance(index);
            base.setFCPorts(fcPorts);
            base.setProcessCapacityUnits(index - 463765823);
            // Virtual is true for every index, unlike the index-derived values around it.
            base.setVirtual(true);
            FileSystem[] fileSystems = new FileSystem[1];
            // As with Function, FileSystemTest.init assigns a ComputerSystemTest parent only when
            // getParent throws AttributeNotSetException.
            fileSystems[0] = (FileSystem)FileSystemTest.newInstance(index);
            base.setFileSystems(fileSystems);
            base.setPrimaryMACAddress("GenericComputerSystem-" + index);
            base.setArchitecture("GenericComputerSystem-" + index);
            base.setMemorySize(index - 463765823);
            base.setSignature("GenericComputerSystem-" + index);
            OperatingSystem[] osInstalled = new OperatingSystem[1];
            osInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(index);
            base.setOSInstalled(osInstalled);
            base.setModel("GenericComputerSystem-" + index);
            base.setCPUDiesInstalled(index - 463765823);
            base.setSystemBoardUUID("GenericComputerSystem-" + index);
            base.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(index));
            LogicalContent[] configContents = new LogicalContent[1];
            // Config contents come from the more general LogicalContentTest helper rather than a
            // sys-specific one.
            configContents[0] = (LogicalContent)LogicalContentTest.newInstance(index);
            base.setConfigContents(configContents);
            IpInterface[] ipInterfaces = new IpInterface[1];
            ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(index);
            base.setIpInterfaces(ipInterfaces);
            base.setSerialNumber("GenericComputerSystem-" + index);
            base.setCPUDiesEnabled(index - 463765823);
            base.setManagedSystemName("GenericComputerSystem-" + index);
            base.setContextIp("GenericComputerSystem-" + index);
            base.setBidiFormat("GenericComputerSystem-" + index);
            base.setCDMSource("GenericComputerSystem-" + index);
            base.setLabel("GenericComputerSystem-" + index);
            base.setBidiFlag(index - 463765823);
            base.setDescription("GenericComputerSystem-" + index);
            // Guid is set to null explicitly instead of to an index-derived value.
            base.setGuid(null);
            base.setAdminState(index - 463765823);
            base.setSourceToken("GenericComputerSystem-" + index);
            // Lifecycle and audit times reuse the same offset, so index 0 gives -463765823 for
            // each.
            base.setLastLifecycleStateTime(index - 463765823);
            base.setLastAuditTime(index - 463765823);
            base.setLifecycleState(index - 463765823);
            base.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            base.setAssetID("GenericComputerSystem-" + index);
            base.setAssetTag("GenericComputerSystem-" + index);
            base.setCICategory("GenericComputerSystem-" + index);
            base.setLastAuditState(index - 463765823);
            // GenericType is the last attribute set; a failure in any earlier step skips it.
            base.setGenericType("GenericComputerSystem-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


}
