/*
 * Builds and caches ZOS images by index. newInstance returns the cached image or, on a miss,
 * creates one with ModelFactory, registers it here and with OperatingSystemTest.addInstance, then
 * runs init. init sets scalar attributes from the index and fills every reference from another
 * fixture's newInstance with the same index. That reaches the sysplex and report file of the index
 * and, through ZReportFileTest, its data sharing group. Registration precedes init, so any fixture
 * in that chain that asked for this index's ZOS would get this object.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.ZOS;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one ZOS per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class ZOSTest extends com.seldelor.topomgr.test.topology.sys.OperatingSystemTest {
	/**
	 * Static map from boxed index to ZOS. It is shared by all callers and is never emptied, only
	 * replaced.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, ZOS element) {
		instanceMap_.put(new Integer(index), element);
		// Hands the same object to OperatingSystemTest under the same index.
		com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(ZOS.class);
			// Registering first means a request for this index made while init is still running
			// returns this object rather than creating another.
			ZOSTest.addInstance(index, (ZOS) result);
			init((ZOS) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map. The copy handed to OperatingSystemTest is not removed.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ZOS component,  int index) {
		// One failing setter or fixture aborts the remaining assignments. The exception is
		// printed, and the image is returned partly filled.
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("ZOS-"+index);
		component.setAssetTag("ZOS-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("ZOS-"+index);
		component.setBootFileSystem((com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index));
		// Time fields are index-derived longs, not clock readings: index 1 gives -61912947L.
		component.setBootTime((long) -61912948 + index);
		component.setBuildLevel("ZOS-"+index);
		component.setCDMSource("ZOS-"+index);
		component.setCICategory("ZOS-"+index);
		component.setCharset("ZOS-"+index);
		{		com.seldelor.platform.model.topology.core.LogicalContent[] theCon = new com.seldelor.platform.model.topology.core.LogicalContent[1];
		// configContents, kernelModulesRawData, packagesInstalledRawData and
		// patchesInstalledRawData all come from LogicalContentTest.newInstance with this index.
		theCon[0] = (com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index);
		component.setConfigContents( theCon);}
		component.setConfigLastUpdate("ZOS-"+index);
		component.setContextIp("ZOS-"+index);
		component.setCurrentTime((long) -61912948 + index);
		{		com.seldelor.platform.model.topology.sys.DNSResolveEntry[] theCon = new com.seldelor.platform.model.topology.sys.DNSResolveEntry[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.DNSResolveEntry) com.seldelor.topomgr.test.topology.sys.DNSResolveEntryTest.newInstance(index);
		component.setDNSResolveEntries( theCon);}
		component.setDescription("ZOS-"+index);
		component.setFQDN("ZOS-"+index);
		component.setGuid(null);
		component.setIPLParmDataset("ZOS-"+index);
		component.setIPLTime((long) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.SoftwareInstallation[] theCon = new com.seldelor.platform.model.topology.app.SoftwareInstallation[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareInstallation) com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(index);
		component.setInstalledSoftware( theCon);}
		component.setJESNode("ZOS-"+index);
		component.setKernelArchitecture("ZOS-"+index);
		component.setKernelModulesRawData((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		component.setKernelVersion("ZOS-"+index);
		component.setLabel("ZOS-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		// level is an int in this model, unlike the String level on DB2Subsystem.
		component.setLevel((int) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setLocale("ZOS-"+index);
		component.setMajorVersion((int) -61912948 + index);
		component.setManagedSystemName("ZOS-"+index);
		component.setModifier((int) -61912948 + index);
		component.setName("ZOS-"+index);
		component.setNetidSSCP("ZOS-"+index);
		component.setOSConfidence((int) -61912948 + index);
		component.setOSMode("ZOS-"+index);
		component.setOSName("ZOS-"+index);
		component.setOSVersion("ZOS-"+index);
		component.setOsId((int) -61912948 + index);
		// owner and primaryOwner both come from OrganizationalEntityTest with the same index.
		component.setOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setPackagesInstalledRawData((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		// DB2SubsystemTest asks ComputerSystemTest for the same index for its host, which ties the
		// two objects to one computer system request.
		component.setParent((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setPatchesInstalledRawData((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		component.setPrimaryJES("ZOS-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setProcessCapacityUnits((int) -61912948 + index);
		// The cast applies to index before the multiplication, so the product is computed in
		// float. Index 3 gives 3000.0f, and past index 2147483 it does not wrap as int
		// multiplication would.
		component.setProcessingCapacity((float) index * 1000);
		component.setRelease((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSMFID("ZOS-"+index);
		{		com.seldelor.platform.model.topology.sys.SoftwareComponent[] theCon = new com.seldelor.platform.model.topology.sys.SoftwareComponent[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.SoftwareComponent) com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest.newInstance(index);
		component.setSoftwareComponents( theCon);}
		component.setSourceToken("ZOS-"+index);
		component.setSysResVolume("ZOS-"+index);
		// SysplexTest's init in turn requests this index from SysplexGroupTest, so the sysplex
		// group of the index is built or reused here as well.
		component.setSysplex((com.seldelor.platform.model.topology.sys.zOS.Sysplex) com.seldelor.topomgr.test.topology.sys.zOS.SysplexTest.newInstance(index));
		component.setSystemGuid("ZOS-"+index);
		component.setVersionString("ZOS-"+index);
		component.setVirtualMemorySize((long) -61912948 + index);
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		// ZReportFileTest's init requests an operating system for this index from
		// OperatingSystemTest, the registry that addInstance handed this ZOS to.
		component.setZReportFiles( theCon);}
		}
		catch (Exception e) {
			// Only prints; callers cannot tell a partly set ZOS from a complete one.
			e.printStackTrace();
		}
	}
}
