/*
 * Creates and caches ZReportFile objects keyed by index, registering each here and with
 * ConfigFileTest before init fills it. init links the report file to the address space, app
 * server, computer system, config file, operating system and data sharing group of the same index.
 * DB2DataSharingGroupTest and ZOSTest both request report files from here during their own init.
 * When the chain starts from a data sharing group, the store-before-init order lets the nested
 * call back to DB2DataSharingGroupTest find the group that started it.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one ZReportFile per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class ZReportFileTest extends com.seldelor.topomgr.test.topology.app.ConfigFileTest {
	/**
	 * Static map from boxed index to report file, shared by all callers until clearInstanceMap
	 * swaps it out.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, ZReportFile element) {
		instanceMap_.put(new Integer(index), element);
		// Hands the same object to ConfigFileTest under the same index.
		com.seldelor.topomgr.test.topology.app.ConfigFileTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(ZReportFile.class);
			// Storing before init lets the data sharing group's init, reached from here, get this
			// report file back instead of creating another.
			ZReportFileTest.addInstance(index, (ZReportFile) result);
			init((ZReportFile) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced. The entry given to ConfigFileTest remains.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ZReportFile component,  int index) {
		// An exception stops the remaining setters, is printed, and leaves the file partly set but
		// cached.
		try {
		component.setAddressSpace((com.seldelor.platform.model.topology.sys.zOS.AddressSpace) com.seldelor.topomgr.test.topology.sys.zOS.AddressSpaceTest.newInstance(index));
		component.setAdminState((int) -61912948 + index);
		component.setAppServer((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("ZReportFile-"+index);
		component.setCDMSource("ZReportFile-"+index);
		component.setChecksum("ZReportFile-"+index);
		component.setComputerSystem((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		// ConfigFileTest is asked for the same index that addInstance just registered this object
		// under.
		component.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.seldelor.topomgr.test.topology.app.ConfigFileTest.newInstance(index));
		component.setContent("ZReportFile-"+index);
		component.setContentType("ZReportFile-"+index);
		component.setContextIp("ZReportFile-"+index);
		// If this report file is being built from DB2DataSharingGroupTest's init, this returns
		// that partly filled group. Otherwise it builds a new group, whose init asks this class
		// for the index and receives this report file.
		component.setDb2DataSharingGroup((com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup) com.seldelor.topomgr.test.topology.sys.zOS.DB2DataSharingGroupTest.newInstance(index));
		component.setDescription("ZReportFile-"+index);
		component.setFixedPath("ZReportFile-"+index);
		component.setGroup("ZReportFile-"+index);
		component.setGuid(null);
		component.setLabel("ZReportFile-"+index);
		component.setLastModified((long) -61912948 + index);
		component.setManagedSystemName("ZReportFile-"+index);
		component.setName("ZReportFile-"+index);
		component.setOperatingSystem((com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
		component.setOwner("ZReportFile-"+index);
		component.setPermissions("ZReportFile-"+index);
		component.setRealFile("ZReportFile-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		// Size and lastModified are the constant plus the index as longs, e.g. index 0 gives
		// -61912948L.
		component.setSize((long) -61912948 + index);
		component.setSourceToken("ZReportFile-"+index);
		component.setURI("ZReportFile-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
