/*
 * Builds one SunSPARCUnitaryComputerSystem per integer index, fills every attribute with values
 * derived from that index, and caches it so that later requests for the same index return the same
 * object. newInstance checks the cache, creates the object through ModelFactory, registers it here
 * and in the parent test class, and only then calls init. init links the object to related objects
 * obtained from other test classes' newInstance with the same index, so one index yields one
 * consistent group of connected objects. All of the state is the static map, shared by every
 * caller in the JVM.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.UnitaryComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SunSPARCUnitaryComputerSystemTest extends UnitaryComputerSystemTest {
	/**
	 * Static cache from index to built object, shared across all instances of this class; 13 is
	 * only the HashMap's initial capacity, not a size limit.
	 */
	private static Map instanceMap_ = new HashMap(13);
	/**
	 * Registers the element both here and in UnitaryComputerSystemTest's own registry, so a lookup
	 * through the parent class by the same index also finds it; a second call with the same index
	 * replaces the earlier entry in this map.
	 */
	public static void addInstance(int index, SunSPARCUnitaryComputerSystem element) {
		instanceMap_.put(new Integer(index), element);
		UnitaryComputerSystemTest.addInstance(index, element);
	}
	/**
	 * Returns null when nothing is registered for the index; it never creates an object.
	 */
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * Creates and initialises an object only on the first call for an index; every later call with
	 * that index returns the cached object without running init again.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
			// Registration comes before init, so any call that reaches this method with the same
			// index while init is still running gets this partly filled object rather than
			// starting a second one.
			SunSPARCUnitaryComputerSystemTest.addInstance(index, (SunSPARCUnitaryComputerSystem) result);
			init((SunSPARCUnitaryComputerSystem) result, index);
		}
		return result;
	}
	/**
	 * Replaces only this class's static map; entries that addInstance also placed in
	 * UnitaryComputerSystemTest stay there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets each attribute from index alone: strings become the class name plus the index (index 3
	 * gives "SunSPARCUnitaryComputerSystem-3"), and int fields become 2020662309 + index.
	 */
	protected static void init(SunSPARCUnitaryComputerSystem component,  int index) {
		// Any exception stops init at the failing setter and is only printed, so the object stays
		// cached with the attributes set before that point.
		try {
		// Related single objects come from the matching test class's newInstance with the same
		// index, which keeps one index's objects linked together.
		component.setPhysicalPackage( (PhysicalPackage) PhysicalPackageTest.newInstance(index));
		component.setVMID("SunSPARCUnitaryComputerSystem-"+index);
		component.setManufacturer("SunSPARCUnitaryComputerSystem-"+index);
		component.setHostSystem( (ComputerSystem) ComputerSystemTest.newInstance(index));
		// The cast applies to index before the multiply, so the product is a float: index 5 gives
		// 5000.0f.
		component.setProcessingCapacity( (float) index * 1000);
		component.setCdpDeviceId("SunSPARCUnitaryComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.net.L2Interface[] theCon = new com.seldelor.platform.model.topology.net.L2Interface[1];
		// Each array-valued attribute gets a one-element array holding the related object built
		// for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.net.L2Interface) com.seldelor.topomgr.test.topology.net.L2InterfaceTest.newInstance(index);
		component.setL2Interfaces( theCon);}
		// The sum is computed in int arithmetic before any widening, so it stays positive only up
		// to index 126821338; index 126821339 wraps to -2147483648.
		component.setCPUSpeed(2020662309 + index);
		component.setNumCPUs(2020662309 + index);
		 {		com.seldelor.platform.model.topology.dev.Controller[] theCon = new com.seldelor.platform.model.topology.dev.Controller[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.Controller) com.seldelor.topomgr.test.topology.dev.ControllerTest.newInstance(index);
		component.setControllers( theCon);}
		component.setSystemId("SunSPARCUnitaryComputerSystem-"+index);
		component.setName("SunSPARCUnitaryComputerSystem-"+index);
		component.setROMVersion("SunSPARCUnitaryComputerSystem-"+index);
		component.setMemory( (Memory) com.seldelor.topomgr.test.topology.sys.MemoryTest.newInstance(index));
		 {		com.seldelor.platform.model.topology.dev.MediaAccessDevice[] theCon = new com.seldelor.platform.model.topology.dev.MediaAccessDevice[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.MediaAccessDevice) com.seldelor.topomgr.test.topology.dev.MediaAccessDeviceTest.newInstance(index);
		component.setDevices( theCon);}
		component.setCPUType("SunSPARCUnitaryComputerSystem-"+index);
		component.setType("SunSPARCUnitaryComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.dev.ProtocolController[] theCon = new com.seldelor.platform.model.topology.dev.ProtocolController[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.ProtocolController) com.seldelor.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(index);
		component.setProtocolControllers( theCon);}
		 {		com.seldelor.platform.model.topology.sys.Function[] theCon = new com.seldelor.platform.model.topology.sys.Function[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.Function) com.seldelor.topomgr.test.topology.sys.FunctionTest.newInstance(index);
		component.setFunctions( theCon);}
		component.setCPU( (CPU) com.seldelor.topomgr.test.topology.sys.CPUTest.newInstance(index));
		component.setCPUCoresEnabled(2020662309 + index);
		component.setCPUCoresInstalled(2020662309 + index);
		component.setOSRunning( (OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
		component.setFqdn("SunSPARCUnitaryComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.dev.FCPort[] theCon = new com.seldelor.platform.model.topology.dev.FCPort[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.FCPort) com.seldelor.topomgr.test.topology.dev.FCPortTest.newInstance(index);
		component.setFCPorts( theCon);}
		component.setProcessCapacityUnits(2020662309 + index);
		component.setVirtual(true);
		 {		com.seldelor.platform.model.topology.sys.FileSystem[] theCon = new com.seldelor.platform.model.topology.sys.FileSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index);
		component.setFileSystems( theCon);}
		component.setPrimaryMACAddress("SunSPARCUnitaryComputerSystem-"+index);
		component.setArchitecture("SunSPARCUnitaryComputerSystem-"+index);
		component.setMemorySize(2020662309 + index);
		component.setSignature("SunSPARCUnitaryComputerSystem-"+index);
		 {		com.seldelor.platform.model.topology.sys.OperatingSystem[] theCon = new com.seldelor.platform.model.topology.sys.OperatingSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index);
		component.setOSInstalled( theCon);}
		component.setModel("SunSPARCUnitaryComputerSystem-"+index);
		component.setCPUDiesInstalled(2020662309 + index);
		component.setSystemBoardUUID("SunSPARCUnitaryComputerSystem-"+index);
		component.setSnmpSystemGroup( (SnmpSystemGroup) com.seldelor.topomgr.test.topology.sys.SnmpSystemGroupTest.newInstance(index));
		 {		com.seldelor.platform.model.topology.core.LogicalContent[] theCon = new com.seldelor.platform.model.topology.core.LogicalContent[1];
		theCon[0] = (com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index);
		component.setConfigContents( theCon);}
		 {		com.seldelor.platform.model.topology.net.IpInterface[] theCon = new com.seldelor.platform.model.topology.net.IpInterface[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.IpInterface) com.seldelor.topomgr.test.topology.net.IpInterfaceTest.newInstance(index);
		component.setIpInterfaces( theCon);}
		component.setSerialNumber("SunSPARCUnitaryComputerSystem-"+index);
		component.setCPUDiesEnabled(2020662309 + index);
		component.setManagedSystemName("SunSPARCUnitaryComputerSystem-"+index);
		component.setContextIp("SunSPARCUnitaryComputerSystem-"+index);
		component.setBidiFormat("SunSPARCUnitaryComputerSystem-"+index);
		component.setCDMSource("SunSPARCUnitaryComputerSystem-"+index);
		component.setLabel("SunSPARCUnitaryComputerSystem-"+index);
		component.setBidiFlag(2020662309 + index);
		component.setDescription("SunSPARCUnitaryComputerSystem-"+index);
		// The guid is set to null outright rather than derived from index.
		component.setGuid(null);
		component.setAdminState(2020662309 + index);
		component.setSourceToken("SunSPARCUnitaryComputerSystem-"+index);
		// Time and state fields use the same int sum, so they share the overflow range of the
		// other numeric fields.
		component.setLastLifecycleStateTime(2020662309 + index);
		component.setLastAuditTime(2020662309 + index);
		component.setLifecycleState(2020662309 + index);
		// The owner is the OrganizationalEntity built for the same index, so objects created under
		// one index share one owner.
		component.setPrimaryOwner( (OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setAssetID("SunSPARCUnitaryComputerSystem-"+index);
		component.setAssetTag("SunSPARCUnitaryComputerSystem-"+index);
		component.setCICategory("SunSPARCUnitaryComputerSystem-"+index);
		component.setLastAuditState(2020662309 + index);
		}
			catch (Exception e) {
				// Printing the stack trace is the only handling; newInstance still returns the
				// object and gives no sign that init failed.
				e.printStackTrace();
			} 
	}
}
