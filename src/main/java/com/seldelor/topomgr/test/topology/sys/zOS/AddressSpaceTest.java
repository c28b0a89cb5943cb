/*
 * Supplies AddressSpace objects for tests. newInstance looks up the index in the static cache. On
 * a miss it creates the object through ModelFactory, registers it here and with
 * RuntimeProcessTest, and runs init. init derives process ids, limits and text fields from the
 * index. It attaches connections, executable, file-system mappings, ports, roles, TCP ports,
 * Windows services and a parent operating system, each taken from another fixture at the same
 * index.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one AddressSpace per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class AddressSpaceTest extends com.seldelor.topomgr.test.topology.sys.RuntimeProcessTest {
	/**
	 * Static cache shared by all callers, keyed by the boxed index.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, AddressSpace element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.sys.RuntimeProcessTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(AddressSpace.class);
			// Registered before init so that a request for this index made while init pulls in
			// process, port or service fixtures finds this object instead of building another.
			AddressSpaceTest.addInstance(index, (AddressSpace) result);
			init((AddressSpace) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map; RuntimeProcessTest keeps whatever addInstance gave it.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(AddressSpace component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("AddressSpace-"+index);
		component.setCDMSource("AddressSpace-"+index);
		component.setCWD("AddressSpace-"+index);
		component.setCmdLine("AddressSpace-"+index);
		component.setCommand("AddressSpace-"+index);
		{		com.seldelor.platform.model.topology.net.LogicalConnection[] theCon = new com.seldelor.platform.model.topology.net.LogicalConnection[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.LogicalConnection) com.seldelor.topomgr.test.topology.net.LogicalConnectionTest.newInstance(index);
		component.setConnections( theCon);}
		component.setContextIp("AddressSpace-"+index);
		component.setDescription("AddressSpace-"+index);
		component.setEnv("AddressSpace-"+index);
		component.setExecutable((com.seldelor.platform.model.topology.sys.DataFile) com.seldelor.topomgr.test.topology.sys.DataFileTest.newInstance(index));
		component.setFileDescriptorLimit((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[] theCon = new com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping) com.seldelor.topomgr.test.topology.sys.ProcessFileSystemMappingTest.newInstance(index);
		component.setFileSystemMappings( theCon);}
		component.setGuid(null);
		component.setLabel("AddressSpace-"+index);
		{		com.seldelor.platform.model.topology.net.BindAddress[] theCon = new com.seldelor.platform.model.topology.net.BindAddress[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index);
		// Listen ports and ports both hold the result of BindAddressTest.newInstance with this
		// index, each in its own one-element array.
		component.setListenPorts( theCon);}
		component.setManagedSystemName("AddressSpace-"+index);
		// PID and PPID are both -61912948 + index as longs, so they are equal, for example
		// -61912943 for index 5.
		component.setPID((long) -61912948 + index);
		component.setPPID((long) -61912948 + index);
		component.setParent((com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
		{		com.seldelor.platform.model.topology.net.BindAddress[] theCon = new com.seldelor.platform.model.topology.net.BindAddress[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index);
		component.setPorts( theCon);}
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("AddressSpace-"+index);
		{		com.seldelor.platform.model.topology.net.TcpPort[] theCon = new com.seldelor.platform.model.topology.net.TcpPort[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.TcpPort) com.seldelor.topomgr.test.topology.net.TcpPortTest.newInstance(index);
		component.setTcpPorts( theCon);}
		// UID uses int arithmetic instead, and gives the same number as PID for any index that
		// does not overflow an int.
		component.setUID((int) -61912948 + index);
		component.setUnattached(true);
		component.setUser("AddressSpace-"+index);
		{		com.seldelor.platform.model.topology.sys.windows.WindowsService[] theCon = new com.seldelor.platform.model.topology.sys.windows.WindowsService[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.windows.WindowsService) com.seldelor.topomgr.test.topology.sys.windows.WindowsServiceTest.newInstance(index);
		component.setWindowsServices( theCon);}
		}
		catch (Exception e) {
			// A failure in any setter or fixture call ends init and is only printed; the already
			// cached object is returned with the fields set up to that point.
			e.printStackTrace();
		}
	}
}
