/*
 * Builds one SunSPARCVirtualComputerSystem per integer index, fills its attributes from that
 * index, and caches it so that repeated requests for an index return the same object. newInstance
 * looks up the static map, creates a missing object through ModelFactory, registers it here and in
 * VirtualComputerSystemTest, and then runs init. init links the object to related objects from
 * other test classes' newInstance with the same index, including a host system, so one index
 * describes one connected set of objects. The static map is the only state and is shared by every
 * caller.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.VirtualComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SunSPARCVirtualComputerSystemTest extends VirtualComputerSystemTest {
	/**
	 * Static index-to-object cache shared by every instance of this class; the 13 sets only the
	 * initial capacity.
	 */
	private static Map instanceMap_ = new HashMap(13);
	/**
	 * Puts the element in this map and in VirtualComputerSystemTest's registry, so both classes
	 * resolve the index to the same object; a repeated index overwrites the previous entry here.
	 */
	public static void addInstance(int index, SunSPARCVirtualComputerSystem element) {
		instanceMap_.put(new Integer(index), element);
		VirtualComputerSystemTest.addInstance(index, element);
	}
	/**
	 * Gives null for an unregistered index and never builds one.
	 */
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * Runs creation and init once per index; later calls return the cached object unchanged.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(SunSPARCVirtualComputerSystem.class);
			// Registering before init makes any call that reaches this method with the same index
			// during init see this object instead of building another.
			SunSPARCVirtualComputerSystemTest.addInstance(index, (SunSPARCVirtualComputerSystem) result);
			init((SunSPARCVirtualComputerSystem) result, index);
		}
		return result;
	}
	/**
	 * Resets only this class's map; the copies registered in VirtualComputerSystemTest are left in
	 * place.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Derives every attribute from index: strings are the class name plus the index (index 7 gives
	 * "SunSPARCVirtualComputerSystem-7"), and int fields are -61912948 + index.
	 */
	protected static void init(SunSPARCVirtualComputerSystem component,  int index) {
		// An exception from any setter ends init there and is only printed, leaving the cached
		// object with just the attributes set before the failure.
		try {
		// The host system is the ComputerSystem built for the same index, so a virtual system and
		// its host share an index.
		component.setHostSystem( (ComputerSystem) ComputerSystemTest.newInstance(index));
		component.setPhysicalPackage( (PhysicalPackage) PhysicalPackageTest.newInstance(index));
		component.setVMID("SunSPARCVirtualComputerSystem-"+index);
		component.setManufacturer("SunSPARCVirtualComputerSystem-"+index);
		component.setHostSystem( (ComputerSystem) ComputerSystemTest.newInstance(index));
		// The float cast is applied to index first, so index 2 gives 2000.0f.
		component.setProcessingCapacity( (float) index * 1000);
		component.setCdpDeviceId("SunSPARCVirtualComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.net.L2Interface[] theCon = new com.seldelor.platform.model.topology.net.L2Interface[1];
		// Array-valued attributes each receive a one-element array with the related object built
		// for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.net.L2Interface) com.seldelor.topomgr.test.topology.net.L2InterfaceTest.newInstance(index);
		component.setL2Interfaces( theCon);}
		// The cast binds to the literal only, so the value is -61912948 + index: index 0 gives
		// -61912948 and index 10 gives -61912938; results stay negative for every index below
		// 61912948.
		component.setCPUSpeed( (int) -61912948 + index);
		component.setNumCPUs( (int) -61912948 + index);
		 {		com.seldelor.platform.model.topology.dev.Controller[] theCon = new com.seldelor.platform.model.topology.dev.Controller[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.Controller) com.seldelor.topomgr.test.topology.dev.ControllerTest.newInstance(index);
		component.setControllers( theCon);}
		component.setSystemId("SunSPARCVirtualComputerSystem-"+index);
		component.setName("SunSPARCVirtualComputerSystem-"+index);
		component.setROMVersion("SunSPARCVirtualComputerSystem-"+index);
		component.setMemory( (Memory) com.seldelor.topomgr.test.topology.sys.MemoryTest.newInstance(index));
		 {		com.seldelor.platform.model.topology.dev.MediaAccessDevice[] theCon = new com.seldelor.platform.model.topology.dev.MediaAccessDevice[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.MediaAccessDevice) com.seldelor.topomgr.test.topology.dev.MediaAccessDeviceTest.newInstance(index);
		component.setDevices( theCon);}
		component.setCPUType("SunSPARCVirtualComputerSystem-"+index);
		component.setType("SunSPARCVirtualComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.dev.ProtocolController[] theCon = new com.seldelor.platform.model.topology.dev.ProtocolController[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.ProtocolController) com.seldelor.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(index);
		component.setProtocolControllers( theCon);}
		 {		com.seldelor.platform.model.topology.sys.Function[] theCon = new com.seldelor.platform.model.topology.sys.Function[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.Function) com.seldelor.topomgr.test.topology.sys.FunctionTest.newInstance(index);
		component.setFunctions( theCon);}
		component.setCPU( (CPU) com.seldelor.topomgr.test.topology.sys.CPUTest.newInstance(index));
		// Core, die and capacity counts use the same sum, so for small indexes they are all the
		// same negative number.
		component.setCPUCoresEnabled( (int) -61912948 + index);
		component.setCPUCoresInstalled( (int) -61912948 + index);
		component.setOSRunning( (OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
		component.setFqdn("SunSPARCVirtualComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.dev.FCPort[] theCon = new com.seldelor.platform.model.topology.dev.FCPort[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.FCPort) com.seldelor.topomgr.test.topology.dev.FCPortTest.newInstance(index);
		component.setFCPorts( theCon);}
		component.setProcessCapacityUnits( (int) -61912948 + index);
		// The virtual flag is a fixed true, independent of index.
		component.setVirtual(true);
		 {		com.seldelor.platform.model.topology.sys.FileSystem[] theCon = new com.seldelor.platform.model.topology.sys.FileSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index);
		component.setFileSystems( theCon);}
		component.setPrimaryMACAddress("SunSPARCVirtualComputerSystem-"+index);
		component.setArchitecture("SunSPARCVirtualComputerSystem-"+index);
		component.setMemorySize( (int) -61912948 + index);
		component.setSignature("SunSPARCVirtualComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.sys.OperatingSystem[] theCon = new com.seldelor.platform.model.topology.sys.OperatingSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index);
		component.setOSInstalled( theCon);}
		component.setModel("SunSPARCVirtualComputerSystem-"+index);
		component.setCPUDiesInstalled( (int) -61912948 + index);
		component.setSystemBoardUUID("SunSPARCVirtualComputerSystem-"+index);
		component.setSnmpSystemGroup( (SnmpSystemGroup) com.seldelor.topomgr.test.topology.sys.SnmpSystemGroupTest.newInstance(index));
		 {		com.seldelor.platform.model.topology.core.LogicalContent[] theCon = new com.seldelor.platform.model.topology.core.LogicalContent[1];
		theCon[0] = (com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index);
		component.setConfigContents( theCon);}
		 {		com.seldelor.platform.model.topology.net.IpInterface[] theCon = new com.seldelor.platform.model.topology.net.IpInterface[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.IpInterface) com.seldelor.topomgr.test.topology.net.IpInterfaceTest.newInstance(index);
		component.setIpInterfaces( theCon);}
		component.setSerialNumber("SunSPARCVirtualComputerSystem-"+index);
		component.setCPUDiesEnabled( (int) -61912948 + index);
		component.setManagedSystemName("SunSPARCVirtualComputerSystem-"+index);
		component.setContextIp("SunSPARCVirtualComputerSystem-"+index);
		component.setBidiFormat("SunSPARCVirtualComputerSystem-"+index);
		component.setCDMSource("SunSPARCVirtualComputerSystem-"+index);
		component.setLabel("SunSPARCVirtualComputerSystem-"+index);
		component.setBidiFlag( (int) -61912948 + index);
		component.setDescription("SunSPARCVirtualComputerSystem-"+index);
		// The guid is left null rather than derived from index.
		component.setGuid(null);
		component.setAdminState( (int) -61912948 + index);
		component.setSourceToken("SunSPARCVirtualComputerSystem-"+index);
		// Time fields take the same negative int sum as the counts, not a value taken from a
		// clock.
		component.setLastLifecycleStateTime( (int) -61912948 + index);
		component.setLastAuditTime( (int) -61912948 + index);
		component.setLifecycleState( (int) -61912948 + index);
		// The primary owner is the OrganizationalEntity built for the same index.
		component.setPrimaryOwner( (OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setAssetID("SunSPARCVirtualComputerSystem-"+index);
		component.setAssetTag("SunSPARCVirtualComputerSystem-"+index);
		component.setCICategory("SunSPARCVirtualComputerSystem-"+index);
		component.setLastAuditState( (int) -61912948 + index);
		}
			catch (Exception e) {
				// The failure is only printed; newInstance still returns the object with no sign
				// that init stopped early.
				e.printStackTrace();
			} 
	}
}
