/*
 * Caches one DB2Subsystem per index and fills it on first request. On a miss, newInstance creates
 * the subsystem through ModelFactory, stores it here and hands it to Db2ServerTest.addInstance,
 * then calls init. init sets scalar fields from the index and every reference from another
 * fixture's newInstance with the same index. As a result, the subsystem for index 4 is wired to
 * the host, z/OS image, sysplex group and report file of index 4. Because storing happens before
 * init, a fixture reached from init that asked back for this index would get this object even
 * before its fields are set.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one DB2Subsystem per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class DB2SubsystemTest extends com.seldelor.topomgr.test.topology.app.db.db2.Db2ServerTest {
	/**
	 * One static map for the whole class, not one per test instance, mapping each boxed index to
	 * its subsystem.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, DB2Subsystem element) {
		instanceMap_.put(new Integer(index), element);
		// Hands the same object to the superclass fixture under the same index.
		com.seldelor.topomgr.test.topology.app.db.db2.Db2ServerTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		// Yields null for an index never built or dropped by clearInstanceMap. newInstance relies
		// on that null to decide whether to create a subsystem.
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(DB2Subsystem.class);
			// With the store-then-init order, a nested newInstance for this index during init
			// finds this object in the map rather than building a second copy.
			DB2SubsystemTest.addInstance(index, (DB2Subsystem) result);
			init((DB2Subsystem) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Although non-static, this replaces the static map, so calling it on any instance drops
		// the cached subsystems for every caller. Registries filled through
		// Db2ServerTest.addInstance are left as they were.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DB2Subsystem component,  int index) {
		// Any exception raised while filling fields is printed and swallowed. Every setter after
		// the failing one is skipped, and the half-filled subsystem is still returned and stays
		// cached.
		try {
		{		com.seldelor.platform.model.topology.sys.zOS.AddressSpace[] theCon = new com.seldelor.platform.model.topology.sys.zOS.AddressSpace[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.AddressSpace) com.seldelor.topomgr.test.topology.sys.zOS.AddressSpaceTest.newInstance(index);
		// The two address-space fields each get their own one-element array, and both arrays are
		// filled from AddressSpaceTest.newInstance with this index.
		component.setAddressspace( theCon);}
		{		com.seldelor.platform.model.topology.sys.zOS.AddressSpace[] theCon = new com.seldelor.platform.model.topology.sys.zOS.AddressSpace[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.AddressSpace) com.seldelor.topomgr.test.topology.sys.zOS.AddressSpaceTest.newInstance(index);
		component.setAddressspaces( theCon);}
		// int fields are the constant plus the index, e.g. index 10 gives -61912938.
		component.setAdminState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.AppDescriptor[] theCon = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppDescriptor) com.seldelor.topomgr.test.topology.app.AppDescriptorTest.newInstance(index);
		component.setAppDescriptors( theCon);}
		component.setAssetID("DB2Subsystem-"+index);
		component.setAssetTag("DB2Subsystem-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("DB2Subsystem-"+index);
		// The bind address and, further down, the primary SAP are both requested from
		// BindAddressTest with the same index.
		component.setBindaddress((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		component.setBuildLevel("DB2Subsystem-"+index);
		component.setCDMSource("DB2Subsystem-"+index);
		component.setCICategory("DB2Subsystem-"+index);
		component.setCommandPrefixName("DB2Subsystem-"+index);
		component.setComment("DB2Subsystem-"+index);
		{		com.seldelor.platform.model.topology.app.AppConfig[] theCon = new com.seldelor.platform.model.topology.app.AppConfig[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppConfig) com.seldelor.topomgr.test.topology.app.AppConfigTest.newInstance(index);
		component.setConfigContents( theCon);}
		component.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.seldelor.topomgr.test.topology.app.ConfigFileTest.newInstance(index));
		component.setConfigLastUpdate("DB2Subsystem-"+index);
		{		com.seldelor.platform.model.topology.app.SoftwareContainer[] theCon = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareContainer) com.seldelor.topomgr.test.topology.app.SoftwareContainerTest.newInstance(index);
		component.setContainers( theCon);}
		component.setContextIp("DB2Subsystem-"+index);
		component.setControllingAddressSpace("DB2Subsystem-"+index);
		// Here the model's db2bufferpool setter takes a single object, so no array wraps it,
		// unlike in DB2DataSharingGroupTest.
		component.setDb2bufferpool((com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool) com.seldelor.topomgr.test.topology.app.db.db2.Db2BufferPoolTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.db.db2.Db2Database[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2Database[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2Database) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest.newInstance(index);
		component.setDb2database( theCon);}
		component.setDescription("DB2Subsystem-"+index);
		component.setExecutable((com.seldelor.platform.model.topology.app.ExecutableFile) com.seldelor.topomgr.test.topology.app.ExecutableFileTest.newInstance(index));
		component.setExecutableName("DB2Subsystem-"+index);
		// guid alone is not derived from the index and stays null.
		component.setGuid(null);
		component.setHome("DB2Subsystem-"+index);
		// ZOSTest asks ComputerSystemTest for this same index as its parent, so the subsystem's
		// host and its z/OS image's parent come from the same request.
		component.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setKeyName("DB2Subsystem-"+index);
		component.setLabel("DB2Subsystem-"+index);
		component.setLastAuditState((int) -61912948 + index);
		// Adding in long cannot wrap, e.g. index 10 gives -61912938L.
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		// In this model level is a String, so it gets the "DB2Subsystem-" name pattern rather than
		// a number.
		component.setLevel("DB2Subsystem-"+index);
		component.setLevelId("DB2Subsystem-"+index);
		component.setLifecycleState((int) -61912948 + index);
		component.setMajorVersion((int) -61912948 + index);
		component.setManagedSystemName("DB2Subsystem-"+index);
		component.setModifier((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.SoftwareModule[] theCon = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareModule) com.seldelor.topomgr.test.topology.app.SoftwareModuleTest.newInstance(index);
		component.setModules( theCon);}
		component.setName("DB2Subsystem-"+index);
		component.setNodeName("DB2Subsystem-"+index);
		component.setPTF("DB2Subsystem-"+index);
		component.setPort((int) -61912948 + index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.ProcessPool[] theCon = new com.seldelor.platform.model.topology.app.ProcessPool[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.ProcessPool) com.seldelor.topomgr.test.topology.app.ProcessPoolTest.newInstance(index);
		component.setProcessPools( theCon);}
		component.setProductId("DB2Subsystem-"+index);
		component.setProductName("DB2Subsystem-"+index);
		component.setProductVersion("DB2Subsystem-"+index);
		component.setProtocol("DB2Subsystem-"+index);
		component.setProtocolParams("DB2Subsystem-"+index);
		component.setRelease((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.SoftwareResource[] theCon = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareResource) com.seldelor.topomgr.test.topology.app.SoftwareResourceTest.newInstance(index);
		component.setResources( theCon);}
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSoftwareInstallation((com.seldelor.platform.model.topology.app.SoftwareInstallation) com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(index));
		component.setSourceToken("DB2Subsystem-"+index);
		component.setStatus((int) -61912948 + index);
		component.setSubsystemName("DB2Subsystem-"+index);
		component.setSysColumnsMaxAlteredTs((long) -61912948 + index);
		component.setSysDatabaseMaxAlteredTs((long) -61912948 + index);
		component.setSysIndexesMaxAlteredTs((long) -61912948 + index);
		component.setSysTableSpaceMaxalteredTs((long) -61912948 + index);
		component.setSysTablesMaxAlteredTS((long) -61912948 + index);
		// SysplexGroupTest.newInstance returns whatever its map holds for this index. If
		// DB2DataSharingGroupTest has already built that index, the map holds that
		// DB2DataSharingGroup, which then becomes this subsystem's sysplex group.
		component.setSysplexgroup((com.seldelor.platform.model.topology.sys.zOS.SysplexGroup) com.seldelor.topomgr.test.topology.sys.zOS.SysplexGroupTest.newInstance(index));
		component.setType("DB2Subsystem-"+index);
		component.setVendorName("DB2Subsystem-"+index);
		component.setVersionString("DB2Subsystem-"+index);
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		// ZReportFileTest's init asks DB2DataSharingGroupTest for this index, so building one
		// subsystem also builds or reuses that index's data sharing group, along with its sysplex.
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		component.setZReportFiles( theCon);}
		// The calls above already filled the SysplexTest and ZReportFileTest maps for this index,
		// so ZOSTest's init reuses those objects instead of creating new ones.
		component.setZos((com.seldelor.platform.model.topology.sys.zOS.ZOS) com.seldelor.topomgr.test.topology.sys.zOS.ZOSTest.newInstance(index));
		}
		catch (Exception e) {
			// The stack trace is the only trace of a failure; the caller still receives the
			// object.
			e.printStackTrace();
		}
	}
}
