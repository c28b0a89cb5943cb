/*
 * Supplies Linux operating-system objects for tests. newInstance returns the cached object for an
 * index. On a miss it creates one through ModelFactory, registers it here and through
 * UnixTest.addInstance, and then runs init. init sets numeric and text fields from the index and
 * sets each boolean it touches to true. It also links the object to many fixtures at the same
 * index, including the boot file system, kernel drivers, DNS entries, installed software, patches,
 * roles, software components, report files, raw-data content, primary owner and parent computer
 * system. Requesting one Linux index therefore builds or reuses a whole group of related fixtures.
 */
package com.seldelor.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.linux.Linux;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Linux per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LinuxTest extends com.seldelor.topomgr.test.topology.sys.unix.UnixTest {
	/**
	 * Shared by all callers and all instances of this class; keys are boxed indexes, so equal
	 * index values reach the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Linux element) {
		instanceMap_.put(new Integer(index), element);
		// The Linux object is also handed to UnixTest.addInstance under the same index.
		com.seldelor.topomgr.test.topology.sys.unix.UnixTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * Repeated calls with one index return the identical object; only the first call pays for
	 * creation and init, including every fixture init pulls in.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Linux.class);
			// Registered before init because init requests many other fixtures for this index; if
			// any of them asks for this Linux index again, it gets this object instead of a second
			// Linux for the same index.
			LinuxTest.addInstance(index, (Linux) result);
			init((Linux) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map; registrations passed to UnixTest.addInstance are not
		// cleared here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Linux component,  int index) {
		try {
		// Every int field gets -61912948 + index in int arithmetic, so index 1 gives -61912947 for
		// admin state, limits and versions alike; an index below -2085570700 wraps around to a
		// large positive value.
		component.setAdminState((int) -61912948 + index);
		component.setArchitecture("Linux-"+index);
		component.setAssetID("Linux-"+index);
		component.setAssetTag("Linux-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Linux-"+index);
		component.setBootFileSystem((com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index));
		// For long fields the cast widens the literal first, so the sum uses long arithmetic and
		// cannot wrap for any int index; index 1 gives -61912947L.
		component.setBootTime((long) -61912948 + index);
		component.setBuildLevel("Linux-"+index);
		component.setCDMSource("Linux-"+index);
		component.setCICategory("Linux-"+index);
		component.setCalloutTableSize((int) -61912948 + index);
		component.setCharset("Linux-"+index);
		component.setClockTicksPerSecond((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.core.LogicalContent[] theCon = new com.seldelor.platform.model.topology.core.LogicalContent[1];
		// Config contents here, and the kernel-modules, packages-installed and patches-installed
		// raw-data fields below, all take LogicalContentTest.newInstance with this same index.
		theCon[0] = (com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index);
		component.setConfigContents( theCon);}
		component.setConfigLastUpdate("Linux-"+index);
		component.setContextIp("Linux-"+index);
		component.setCurrentTime((long) -61912948 + index);
		{		com.seldelor.platform.model.topology.sys.DNSResolveEntry[] theCon = new com.seldelor.platform.model.topology.sys.DNSResolveEntry[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.DNSResolveEntry) com.seldelor.topomgr.test.topology.sys.DNSResolveEntryTest.newInstance(index);
		component.setDNSResolveEntries( theCon);}
		component.setDescription("Linux-"+index);
		{		com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver[] theCon = new com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver[1];
		// The driver comes from LinuxKernelDriverTest at the same index; that fixture's init
		// requests no other fixture, so this step adds only a plain driver.
		theCon[0] = (com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver) com.seldelor.topomgr.test.topology.sys.linux.LinuxKernelDriverTest.newInstance(index);
		component.setDrivers( theCon);}
		component.setFQDN("Linux-"+index);
		component.setGuid(null);
		{		com.seldelor.platform.model.topology.app.SoftwareInstallation[] theCon = new com.seldelor.platform.model.topology.app.SoftwareInstallation[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareInstallation) com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(index);
		component.setInstalledSoftware( theCon);}
		component.setKernelArchitecture("Linux-"+index);
		component.setKernelBitSize((int) -61912948 + index);
		component.setKernelModulesRawData((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		component.setKernelVersion("Linux-"+index);
		component.setLabel("Linux-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLevel((int) -61912948 + index);
		component.setLibcName("Linux-"+index);
		component.setLibcVersion("Linux-"+index);
		component.setLifecycleState((int) -61912948 + index);
		component.setLocale("Linux-"+index);
		component.setMajorVersion((int) -61912948 + index);
		component.setManagedSystemName("Linux-"+index);
		component.setMaxAsyncIOPriorityDecrease((int) -61912948 + index);
		component.setMaxGroupsPerUser((int) -61912948 + index);
		component.setMaxLoginNameLen((int) -61912948 + index);
		component.setMaxMsgPrioritiesSupported((int) -61912948 + index);
		component.setMaxOpenFilesPerProcess((int) -61912948 + index);
		component.setMaxOpenMsgQueueDescriptorsPerProcess((int) -61912948 + index);
		component.setMaxPIDValue((int) -61912948 + index);
		component.setMaxPasswordLen((int) -61912948 + index);
		component.setMaxProcesses((int) -61912948 + index);
		component.setMaxProcessesPerUID((int) -61912948 + index);
		component.setMaxProcessesPerUser((int) -61912948 + index);
		component.setMaxQueuedAsyncIORequests((int) -61912948 + index);
		component.setMaxQueuedSignals((int) -61912948 + index);
		component.setMaxStdioStreamsPerProcess((int) -61912948 + index);
		component.setMaxTimersPerProcess((int) -61912948 + index);
		component.setMaxUsers((int) -61912948 + index);
		component.setModifier((int) -61912948 + index);
		component.setName("Linux-"+index);
		component.setNumPhysicalMemFreePages((int) -61912948 + index);
		component.setNumPhysicalMemPages((int) -61912948 + index);
		component.setOSConfidence((int) -61912948 + index);
		component.setOSDistribution("Linux-"+index);
		component.setOSMode("Linux-"+index);
		component.setOSName("Linux-"+index);
		component.setOSVersion("Linux-"+index);
		component.setOsId((int) -61912948 + index);
		component.setPackagesInstalledRawData((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		component.setParent((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		{		com.seldelor.platform.model.topology.sys.SoftwarePatch[] theCon = new com.seldelor.platform.model.topology.sys.SoftwarePatch[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.SoftwarePatch) com.seldelor.topomgr.test.topology.sys.SoftwarePatchTest.newInstance(index);
		component.setPatchesInstalled( theCon);}
		component.setPatchesInstalledRawData((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		// The boolean capability fields are set to the constant true rather than derived from the
		// index, so they are equal for every index.
		component.setProcessMemLocking(true);
		component.setRelease((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		{		com.seldelor.platform.model.topology.sys.SoftwareComponent[] theCon = new com.seldelor.platform.model.topology.sys.SoftwareComponent[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.SoftwareComponent) com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest.newInstance(index);
		component.setSoftwareComponents( theCon);}
		component.setSourceToken("Linux-"+index);
		component.setSupportAsyncIO(true);
		component.setSupportFsync(true);
		component.setSupportMemProtection(true);
		component.setSupportMsgPassing(true);
		component.setSupportPOSIXThreads(true);
		component.setSupportProcessScheduling(true);
		component.setSupportRangeMemLocking(true);
		component.setSupportRealtimeSignals(true);
		component.setSupportSharedMemObjects(true);
		// The system guid gets the label-style string, while the guid set above stays null.
		component.setSystemGuid("Linux-"+index);
		component.setSystemMemPageSize((int) -61912948 + index);
		component.setVersionString("Linux-"+index);
		component.setVirtualAddressCacheSize((long) -61912948 + index);
		component.setVirtualMemorySize((long) -61912948 + index);
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		// As with the other list fields, this is a one-element array holding the report-file
		// fixture for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		component.setZReportFiles( theCon);}
		}
		catch (Exception e) {
			// Any exception from a setter or fixture call ends init early and is only printed;
			// newInstance still returns the object, already cached, with the fields set up to that
			// point.
			e.printStackTrace();
		}
	}
}
