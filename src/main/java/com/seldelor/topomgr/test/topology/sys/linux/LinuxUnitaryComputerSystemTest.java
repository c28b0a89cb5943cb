/*
 * Supplies LinuxUnitaryComputerSystem objects for tests. newInstance checks the static cache for
 * the index. Otherwise it creates the object through ModelFactory, registers it here and with
 * UnitaryComputerSystemTest, and calls init. init gives numeric and text fields values computed
 * from the index and sets the boolean flags to true. It attaches hardware, network, file-system,
 * operating-system, ownership and site fixtures for the same index, so one index produces a
 * connected computer-system graph; OperatingSystemTest and ComputerSystemTest each feed two
 * fields.
 */
package com.seldelor.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LinuxUnitaryComputerSystem per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LinuxUnitaryComputerSystemTest extends com.seldelor.topomgr.test.topology.sys.UnitaryComputerSystemTest {
	/**
	 * One static cache per class, shared by every caller; lookups box the index, so equal values
	 * find the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LinuxUnitaryComputerSystem element) {
		instanceMap_.put(new Integer(index), element);
		// The same object is registered with UnitaryComputerSystemTest under the same index.
		com.seldelor.topomgr.test.topology.sys.UnitaryComputerSystemTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * Returns the cached object when present, so every field and linked fixture is set up only on
	 * the first call for an index.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);
			// Registered before init because init asks ComputerSystemTest, OperatingSystemTest and
			// many other fixtures for this index; any such path that asks for this system again
			// finds this object rather than creating a duplicate.
			LinuxUnitaryComputerSystemTest.addInstance(index, (LinuxUnitaryComputerSystem) result);
			init((LinuxUnitaryComputerSystem) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map; entries handed to UnitaryComputerSystemTest.addInstance
		// are untouched by this call.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LinuxUnitaryComputerSystem component,  int index) {
		try {
		// Int fields use -61912948 + index in int arithmetic; index 2 gives -61912946 for each of
		// them.
		component.setAdminState((int) -61912948 + index);
		component.setArchitecture("LinuxUnitaryComputerSystem-"+index);
		component.setAssetID("LinuxUnitaryComputerSystem-"+index);
		component.setAssetTag("LinuxUnitaryComputerSystem-"+index);
		component.setAutoStart(true);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LinuxUnitaryComputerSystem-"+index);
		component.setCDMSource("LinuxUnitaryComputerSystem-"+index);
		component.setCICategory("LinuxUnitaryComputerSystem-"+index);
		// The CPU object comes from CPUTest at the same index; the separate numeric CPU core and
		// die counts below all receive the same derived number.
		component.setCPU((com.seldelor.platform.model.topology.sys.CPU) com.seldelor.topomgr.test.topology.sys.CPUTest.newInstance(index));
		component.setCPUCoresEnabled((int) -61912948 + index);
		component.setCPUCoresInstalled((int) -61912948 + index);
		component.setCPUDiesEnabled((int) -61912948 + index);
		component.setCPUDiesInstalled((int) -61912948 + index);
		// CPU speed and the other long fields use long arithmetic because the cast applies to the
		// literal; index 7 gives -61912941L.
		component.setCPUSpeed((long) -61912948 + index);
		component.setCPUType("LinuxUnitaryComputerSystem-"+index);
		component.setCdpDeviceId("LinuxUnitaryComputerSystem-"+index);
		{		com.seldelor.platform.model.topology.sys.ComputerSystem[] theCon = new com.seldelor.platform.model.topology.sys.ComputerSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index);
		// The child system list and the host system below both take ComputerSystemTest.newInstance
		// with this index; the child list wraps it in a one-element array.
		component.setChildSystem( theCon);}
		{		com.seldelor.platform.model.topology.core.LogicalContent[] theCon = new com.seldelor.platform.model.topology.core.LogicalContent[1];
		theCon[0] = (com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index);
		component.setConfigContents( theCon);}
		component.setConfigLastUpdate("LinuxUnitaryComputerSystem-"+index);
		component.setContextIp("LinuxUnitaryComputerSystem-"+index);
		{		com.seldelor.platform.model.topology.dev.Controller[] theCon = new com.seldelor.platform.model.topology.dev.Controller[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.Controller) com.seldelor.topomgr.test.topology.dev.ControllerTest.newInstance(index);
		component.setControllers( theCon);}
		component.setDescription("LinuxUnitaryComputerSystem-"+index);
		{		com.seldelor.platform.model.topology.dev.MediaAccessDevice[] theCon = new com.seldelor.platform.model.topology.dev.MediaAccessDevice[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.MediaAccessDevice) com.seldelor.topomgr.test.topology.dev.MediaAccessDeviceTest.newInstance(index);
		component.setDevices( theCon);}
		{		com.seldelor.platform.model.topology.dev.FCPort[] theCon = new com.seldelor.platform.model.topology.dev.FCPort[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.FCPort) com.seldelor.topomgr.test.topology.dev.FCPortTest.newInstance(index);
		component.setFCPorts( theCon);}
		{		com.seldelor.platform.model.topology.sys.FileSystem[] theCon = new com.seldelor.platform.model.topology.sys.FileSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index);
		component.setFileSystems( theCon);}
		component.setFqdn("LinuxUnitaryComputerSystem-"+index);
		{		com.seldelor.platform.model.topology.sys.Function[] theCon = new com.seldelor.platform.model.topology.sys.Function[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.Function) com.seldelor.topomgr.test.topology.sys.FunctionTest.newInstance(index);
		component.setFunctions( theCon);}
		component.setGuid(null);
		component.setHostSystem((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		{		com.seldelor.platform.model.topology.net.IpInterface[] theCon = new com.seldelor.platform.model.topology.net.IpInterface[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.IpInterface) com.seldelor.topomgr.test.topology.net.IpInterfaceTest.newInstance(index);
		component.setIpInterfaces( theCon);}
		// Boolean flags such as this one, auto start and virtual are set to the constant true for
		// every index.
		component.setIsVMIDanLPAR(true);
		{		com.seldelor.platform.model.topology.net.L2Interface[] theCon = new com.seldelor.platform.model.topology.net.L2Interface[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.L2Interface) com.seldelor.topomgr.test.topology.net.L2InterfaceTest.newInstance(index);
		component.setL2Interfaces( theCon);}
		component.setLabel("LinuxUnitaryComputerSystem-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("LinuxUnitaryComputerSystem-"+index);
		component.setManufacturer("LinuxUnitaryComputerSystem-"+index);
		component.setMemory((com.seldelor.platform.model.topology.sys.Memory) com.seldelor.topomgr.test.topology.sys.MemoryTest.newInstance(index));
		component.setMemorySize((long) -61912948 + index);
		component.setModel("LinuxUnitaryComputerSystem-"+index);
		component.setName("LinuxUnitaryComputerSystem-"+index);
		component.setNumCPUs((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.sys.OperatingSystem[] theCon = new com.seldelor.platform.model.topology.sys.OperatingSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index);
		// The installed OS list and the running OS both take OperatingSystemTest.newInstance with
		// this index.
		component.setOSInstalled( theCon);}
		component.setOSRunning((com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
		component.setPhysicalPackage((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(index));
		component.setPrimaryMACAddress("LinuxUnitaryComputerSystem-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setProcessCapacityUnits((int) -61912948 + index);
		// Unlike the other numbers, this is the index times 1000 in float arithmetic, because the
		// cast applies to the index first: index 3 gives 3000.0f and index 0 gives 0.0f.
		component.setProcessingCapacity((float) index * 1000);
		{		com.seldelor.platform.model.topology.dev.ProtocolController[] theCon = new com.seldelor.platform.model.topology.dev.ProtocolController[1];
		theCon[0] = (com.seldelor.platform.model.topology.dev.ProtocolController) com.seldelor.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(index);
		component.setProtocolControllers( theCon);}
		component.setROMVersion("LinuxUnitaryComputerSystem-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		// The role list holds the role fixture for the same index, as in the other fixtures that
		// set roles.
		component.setRoles( theCon);}
		component.setSerialNumber("LinuxUnitaryComputerSystem-"+index);
		component.setSignature("LinuxUnitaryComputerSystem-"+index);
		component.setSiteInfo((com.seldelor.platform.model.topology.admin.SiteInfo) com.seldelor.topomgr.test.topology.admin.SiteInfoTest.newInstance(index));
		component.setSnmpSystemGroup((com.seldelor.platform.model.topology.sys.SnmpSystemGroup) com.seldelor.topomgr.test.topology.sys.SnmpSystemGroupTest.newInstance(index));
		component.setSourceToken("LinuxUnitaryComputerSystem-"+index);
		component.setSystemBoardUUID("LinuxUnitaryComputerSystem-"+index);
		component.setSystemId("LinuxUnitaryComputerSystem-"+index);
		component.setType("LinuxUnitaryComputerSystem-"+index);
		component.setVMID("LinuxUnitaryComputerSystem-"+index);
		component.setVirtual(true);
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		// A one-element array with the report-file fixture for the same index, built the same way
		// as the other list fields.
		component.setZReportfiles( theCon);}
		}
		catch (Exception e) {
			// An exception from any setter or fixture call stops init and is only printed; the
			// cached object keeps the fields set before the failure and is still returned.
			e.printStackTrace();
		}
	}
}
