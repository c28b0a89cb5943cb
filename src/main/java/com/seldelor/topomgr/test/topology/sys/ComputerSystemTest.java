/*
 * Builds and caches ComputerSystem fixtures keyed by an integer index. It is the hub of the
 * fixture graph: init asks many other test classes for their object at the same index and wires
 * each in, as a single reference or as a one-element array. newInstance caches the new system
 * before init, so fixtures that point back to a computer system, such as CPUTest's parent lookup,
 * get this object. Strings follow "ComputerSystem-" + i, and most numbers are i - 436295350.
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
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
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

public class ComputerSystemTest
    extends JdoTestBase
{

    /**
     * Boxed keys compare by value, so any Integer with the same i finds the stored system; only
     * this class's map is written.
     */
    private static Map instanceMap_  = new HashMap(13);

    public static void addInstance(int i, ComputerSystem instance) {

        instanceMap_.put(new Integer(i),  instance);
    }

    public static Object getInstance(int i) {

        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {

        Object retVal = getInstance(i);
        if (retVal == null) {

            retVal = ModelFactory.newInstance(ComputerSystem.class);
            ComputerSystemTest.addInstance(i, (ComputerSystem) retVal);
            // Because the system is already in the map, every child fixture built during init that
            // asks ComputerSystemTest for index i receives this same object.
            ComputerSystemTest.init((ComputerSystem) retVal, i);
        }
        return retVal;
    }

    public void clearInstanceMap() {

        instanceMap_ = new HashMap(13);
    }

    protected static void init(ComputerSystem m, int i) {

        try {
                // Each child newInstance may build further fixtures of its own before returning,
                // so the first call for an index creates the entire linked graph.
                m.setPhysicalPackage( (PhysicalPackage ) PhysicalPackageTest.newInstance(i) );
                m.setVMID( "ComputerSystem-" + i );
                m.setManufacturer( "ComputerSystem-" + i );
                // the instance is already cached, so this makes it its own host
                m.setHostSystem( (ComputerSystem ) newInstance(i) );
                // The index is widened to float, e.g. i = 5 gives 5000.0 and i = 0 gives 0.0.
                m.setProcessingCapacity( (i * 1000.0F ) );
                m.setCdpDeviceId( "ComputerSystem-" + i );
                L2Interface[] vL2Interfaces = new L2Interface[1];
                // Multi-valued links use one-element arrays holding the child fixture for the same
                // index.
                vL2Interfaces[0] = (L2Interface ) L2InterfaceTest.newInstance(i);
                m.setL2Interfaces( vL2Interfaces );
                // i = 0 gives -436295350; the value stays negative for any i below 436295350, and
                // i below -1711188298 wraps to a positive value.
                m.setCPUSpeed( (i - 436295350 ) );
                m.setNumCPUs( (i - 436295350 ) );
                Controller[] vControllers = new Controller[1];
                vControllers[0] = (Controller ) ControllerTest.newInstance(i);
                m.setControllers( vControllers );
                m.setSystemId( "ComputerSystem-" + i );
                m.setName( "ComputerSystem-" + i );
                m.setROMVersion( "ComputerSystem-" + i );
                m.setMemory( (Memory ) MemoryTest.newInstance(i) );
                MediaAccessDevice[] vDevices = new MediaAccessDevice[1];
                vDevices[0] = (MediaAccessDevice ) MediaAccessDeviceTest.newInstance(i);
                m.setDevices( vDevices );
                m.setCPUType( "ComputerSystem-" + i );
                m.setType( "ComputerSystem-" + i );
                ProtocolController[] vProtocolControllers = new ProtocolController[1];
                vProtocolControllers[0] = (ProtocolController ) ProtocolControllerTest.newInstance(i);
                m.setProtocolControllers( vProtocolControllers );
                Function[] vFunctions = new Function[1];
                vFunctions[0] = (Function ) FunctionTest.newInstance(i);
                m.setFunctions( vFunctions );
                // CPUTest's init sees no parent on a new CPU and asks this class for index i,
                // getting back this cached system.
                m.setCPU( (CPU ) CPUTest.newInstance(i) );
                m.setCPUCoresEnabled( (i - 436295350 ) );
                m.setCPUCoresInstalled( (i - 436295350 ) );
                // The running system and the single installed system below both come from
                // OperatingSystemTest with the same index.
                m.setOSRunning( (OperatingSystem ) OperatingSystemTest.newInstance(i) );
                m.setFqdn( "ComputerSystem-" + i );
                FCPort[] vFCPorts = new FCPort[1];
                vFCPorts[0] = (FCPort ) FCPortTest.newInstance(i);
                m.setFCPorts( vFCPorts );
                m.setProcessCapacityUnits( (i - 436295350 ) );
                // Unlike the other attributes, this flag does not depend on the index; it is true
                // for every fixture.
                m.setVirtual( true );
                FileSystem[] vFileSystems = new FileSystem[1];
                vFileSystems[0] = (FileSystem ) FileSystemTest.newInstance(i);
                m.setFileSystems( vFileSystems );
                m.setPrimaryMACAddress( "ComputerSystem-" + i );
                m.setArchitecture( "ComputerSystem-" + i );
                m.setMemorySize( (i - 436295350 ) );
                m.setSignature( "ComputerSystem-" + i );
                OperatingSystem[] vOSInstalled = new OperatingSystem[1];
                vOSInstalled[0] = (OperatingSystem ) OperatingSystemTest.newInstance(i);
                m.setOSInstalled( vOSInstalled );
                m.setModel( "ComputerSystem-" + i );
                m.setCPUDiesInstalled( (i - 436295350 ) );
                m.setSystemBoardUUID( "ComputerSystem-" + i );
                m.setSnmpSystemGroup( (SnmpSystemGroup ) SnmpSystemGroupTest.newInstance(i) );
                LogicalContent[] vConfigContents = new LogicalContent[1];
                vConfigContents[0] = (LogicalContent ) LogicalContentTest.newInstance(i);
                m.setConfigContents( vConfigContents );
                IpInterface[] vIpInterfaces = new IpInterface[1];
                vIpInterfaces[0] = (IpInterface ) IpInterfaceTest.newInstance(i);
                m.setIpInterfaces( vIpInterfaces );
                m.setSerialNumber( "ComputerSystem-" + i );
                m.setCPUDiesEnabled( (i - 436295350 ) );
                m.setManagedSystemName( "ComputerSystem-" + i );
                m.setContextIp( "ComputerSystem-" + i );
                m.setBidiFormat( "ComputerSystem-" + i );
                m.setCDMSource( "ComputerSystem-" + i );
                m.setLabel( "ComputerSystem-" + i );
                m.setBidiFlag( (i - 436295350 ) );
                m.setDescription( "ComputerSystem-" + i );
                // The guid is set to null explicitly rather than derived from the index.
                m.setGuid( null );
                m.setAdminState( (i - 436295350 ) );
                m.setSourceToken( "ComputerSystem-" + i );
                m.setLastLifecycleStateTime( (i - 436295350 ) );
                m.setLastAuditTime( (i - 436295350 ) );
                m.setLifecycleState( (i - 436295350 ) );
                m.setPrimaryOwner( (OrganizationalEntity ) OrganizationalEntityTest.newInstance(i) );
                m.setAssetID( "ComputerSystem-" + i );
                m.setAssetTag( "ComputerSystem-" + i );
                m.setCICategory( "ComputerSystem-" + i );
                m.setLastAuditState( (i - 436295350 ) );

        } catch (Exception ex) {

            // An exception from any setter or cast here ends init at that point; earlier
            // attributes stay set, later ones keep whatever ModelFactory gave them, and the object
            // stays cached.
            ex.printStackTrace();
        }
    }
}
