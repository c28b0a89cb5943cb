/*
 * Builds GenericAppServer test objects, one per integer index, cached in a static map of this
 * class. addInstance also passes each object to AppServerTest.addInstance under the same index.
 * newInstance registers an object before it fills it, and init links the object to same-index
 * objects from many related fixtures, such as host, executable, config file, modules and roles.
 * The static methods hide, rather than override, those of AppServerTest, so the class named in a
 * call decides which map is used.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.GenericAppServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one GenericAppServer per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class GenericAppServerTest extends com.seldelor.topomgr.test.topology.app.AppServerTest {
	/**
	 * This map is separate from the one in AppServerTest, so getInstance here sees only objects
	 * added through this class's addInstance, including calls chained from LegacySystemTest.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, GenericAppServer element) {
		instanceMap_.put(new Integer(index), element);
		// Also registers with the base fixture. Because LegacySystemTest chains into this method,
		// a LegacySystem ends up in this map as well.
		com.seldelor.topomgr.test.topology.app.AppServerTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(GenericAppServer.class);
			GenericAppServerTest.addInstance(index, (GenericAppServer) result);
			// The GenericAppServer overload of init is the most specific match for this argument.
			init((GenericAppServer) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced, and the entry handed to AppServerTest.addInstance is
		// not removed here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(GenericAppServer component,  int index) {
		try {
		// Every int setter gets -61912948 + index, so index 2 gives -61912946.
		component.setAdminState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.AppDescriptor[] theCon = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
		// Each collection field gets a one-element array holding the object that the related
		// fixture's newInstance returns for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.app.AppDescriptor) com.seldelor.topomgr.test.topology.app.AppDescriptorTest.newInstance(index);
		component.setAppDescriptors( theCon);}
		component.setAssetID("GenericAppServer-"+index);
		component.setAssetTag("GenericAppServer-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("GenericAppServer-"+index);
		component.setCDMSource("GenericAppServer-"+index);
		component.setCICategory("GenericAppServer-"+index);
		{		com.seldelor.platform.model.topology.app.AppConfig[] theCon = new com.seldelor.platform.model.topology.app.AppConfig[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppConfig) com.seldelor.topomgr.test.topology.app.AppConfigTest.newInstance(index);
		component.setConfigContents( theCon);}
		component.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.seldelor.topomgr.test.topology.app.ConfigFileTest.newInstance(index));
		// Strings get the type name and index, as in GenericAppServer-2, even for fields such as
		// the config update time and the product version.
		component.setConfigLastUpdate("GenericAppServer-"+index);
		{		com.seldelor.platform.model.topology.app.SoftwareContainer[] theCon = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareContainer) com.seldelor.topomgr.test.topology.app.SoftwareContainerTest.newInstance(index);
		component.setContainers( theCon);}
		component.setContextIp("GenericAppServer-"+index);
		component.setDescription("GenericAppServer-"+index);
		component.setExecutable((com.seldelor.platform.model.topology.app.ExecutableFile) com.seldelor.topomgr.test.topology.app.ExecutableFileTest.newInstance(index));
		component.setExecutableName("GenericAppServer-"+index);
		component.setGenericType("GenericAppServer-"+index);
		component.setGuid(null);
		// If a related fixture asks for this server's index again, it gets the cached, partly
		// filled server, because addInstance ran before init.
		component.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setKeyName("GenericAppServer-"+index);
		component.setLabel("GenericAppServer-"+index);
		component.setLastAuditState((int) -61912948 + index);
		// The long cast applies to the literal, so the time fields are summed as a long, and index
		// 2 gives -61912946L.
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("GenericAppServer-"+index);
		{		com.seldelor.platform.model.topology.app.SoftwareModule[] theCon = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareModule) com.seldelor.topomgr.test.topology.app.SoftwareModuleTest.newInstance(index);
		component.setModules( theCon);}
		component.setName("GenericAppServer-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.ProcessPool[] theCon = new com.seldelor.platform.model.topology.app.ProcessPool[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.ProcessPool) com.seldelor.topomgr.test.topology.app.ProcessPoolTest.newInstance(index);
		component.setProcessPools( theCon);}
		component.setProductName("GenericAppServer-"+index);
		component.setProductVersion("GenericAppServer-"+index);
		{		com.seldelor.platform.model.topology.app.SoftwareResource[] theCon = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareResource) com.seldelor.topomgr.test.topology.app.SoftwareResourceTest.newInstance(index);
		component.setResources( theCon);}
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSoftwareInstallation((com.seldelor.platform.model.topology.app.SoftwareInstallation) com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(index));
		component.setSourceToken("GenericAppServer-"+index);
		component.setStatus((int) -61912948 + index);
		component.setVendorName("GenericAppServer-"+index);
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		// This is the last link. If any earlier setter or fixture throws, the fields after it,
		// this one included, stay unset.
		component.setZReportFiles( theCon);}
		}
		catch (Exception e) {
			// The exception is printed and swallowed, so newInstance still returns the cached
			// object.
			e.printStackTrace();
		}
	}
}
