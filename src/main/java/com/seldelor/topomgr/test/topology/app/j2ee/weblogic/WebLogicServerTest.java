/*
 * Builds test WebLogicServer model objects, one per integer index, and caches them so the same
 * index always returns the same server. addInstance records each server here and also passes it to
 * J2EEServerTest.addInstance. newInstance creates the server, registers it, and then fills it
 * through init. init sets several dozen attributes from the index. It sets ints and longs to
 * -61912948 plus the index, strings to "WebLogicServer-" plus the index, and flags to true. It
 * links the server to many other fixtures, each called with the same index. Some of those fixtures
 * call back here, so the register-then-init order is what keeps construction finite.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicServer per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicServerTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest {
	/**
	 * Holds only WebLogic servers; the parent fixture's entries are added separately through
	 * J2EEServerTest.addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicServer element) {
		instanceMap_.put(new Integer(index), element);
		// Both registrations happen on each add, so the server is stored here and passed to
		// J2EEServerTest under the same index.
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicServer.class);
			// Both registrations happen before init, which matters because
			// WebLogicSSLSettingsTest's init asks this class for the server with the same index.
			WebLogicServerTest.addInstance(index, (WebLogicServer) result);
			init((WebLogicServer) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this map is replaced. What was passed to J2EEServerTest.addInstance stays, and
		// other fixtures, such as the SSL settings, keep their cached objects. Those objects still
		// point at the earlier server.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicServer component,  int index) {
		try {
		// The admin bind address, bind address and primary SAP are all requested from
		// BindAddressTest with the same index.
		component.setAdminBindAddress((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		// Index 10 gives -61912938 here and for every other int attribute in this method.
		component.setAdminState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.AppDescriptor[] theCon = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
		// Every list-valued attribute is set to a fresh one-element array. Its element comes from
		// the matching fixture called with the same index. The braces keep each theCon local so
		// the name can be reused.
		theCon[0] = (com.seldelor.platform.model.topology.app.AppDescriptor) com.seldelor.topomgr.test.topology.app.AppDescriptorTest.newInstance(index);
		component.setAppDescriptors( theCon);}
		component.setAssetID("WebLogicServer-"+index);
		component.setAssetTag("WebLogicServer-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicServer-"+index);
		component.setBindAddress((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		component.setCDMSource("WebLogicServer-"+index);
		component.setCICategory("WebLogicServer-"+index);
		// Building the cluster fixture, like the others below, may in turn build further objects
		// before this method continues.
		component.setCluster((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicClusterTest.newInstance(index));
		component.setClusterWeight((int) -61912948 + index);
		component.setCompleteHTTPMessageTimeout((int) -61912948 + index);
		component.setCompleteIIOPMessageTimeout((int) -61912948 + index);
		component.setCompleteT3MessageTimeout((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.AppConfig[] theCon = new com.seldelor.platform.model.topology.app.AppConfig[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppConfig) com.seldelor.topomgr.test.topology.app.AppConfigTest.newInstance(index);
		component.setConfigContents( theCon);}
		component.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.seldelor.topomgr.test.topology.app.ConfigFileTest.newInstance(index));
		component.setConfigLastUpdate("WebLogicServer-"+index);
		{		com.seldelor.platform.model.topology.app.SoftwareContainer[] theCon = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareContainer) com.seldelor.topomgr.test.topology.app.SoftwareContainerTest.newInstance(index);
		component.setContainers( theCon);}
		component.setContextIp("WebLogicServer-"+index);
		component.setDefaultIIOPPassword("WebLogicServer-"+index);
		component.setDefaultIIOPUser("WebLogicServer-"+index);
		component.setDefaultProtocol("WebLogicServer-"+index);
		component.setDefaultSecureProtocol("WebLogicServer-"+index);
		component.setDefaultTGIOPPassword("WebLogicServer-"+index);
		component.setDefaultTGIOPUser("WebLogicServer-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] theCon = new com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest.newInstance(index);
		component.setDeployedObjectsRaw( theCon);}
		component.setDescription("WebLogicServer-"+index);
		// All booleans are set to true regardless of the index, so tests cannot tell servers apart
		// by flags.
		component.setDomainLogEnabled(true);
		component.setEJBContainer((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBContainerTest.newInstance(index));
		component.setExecutable((com.seldelor.platform.model.topology.app.ExecutableFile) com.seldelor.topomgr.test.topology.app.ExecutableFileTest.newInstance(index));
		component.setExecutableName("WebLogicServer-"+index);
		component.setExpectedToRun(true);
		component.setExternalDNSName("WebLogicServer-"+index);
		component.setExtraRmicOptions("WebLogicServer-"+index);
		// The guid is set to null here, as in the other fixtures, rather than derived from the
		// index.
		component.setGuid(null);
		component.setHTTPDEnabled(true);
		component.setHelpPageURL("WebLogicServer-"+index);
		component.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setIIOPEnabled(true);
		component.setIdleIIOPConnectionTimeout((int) -61912948 + index);
		component.setInstrumentStackTraceEnabled(true);
		component.setInterfaceAddress("WebLogicServer-"+index);
		component.setJ2EE12OnlyModeEnabled(true);
		component.setJ2EE13WarningEnabled(true);
		component.setJDBCLogFileName("WebLogicServer-"+index);
		component.setJDBCLoggingEnabled(true);
		component.setJMSDefaultConnectionFactoriesEnabled(true);
		component.setJavaCompiler("WebLogicServer-"+index);
		component.setJavaCompilerPostClassPath("WebLogicServer-"+index);
		component.setJavaCompilerPreClassPath("WebLogicServer-"+index);
		component.setKeyName("WebLogicServer-"+index);
		component.setLabel("WebLogicServer-"+index);
		component.setLastAuditState((int) -61912948 + index);
		// The cast applies to the literal before the addition, so the sum is computed as a long.
		// For index 10 the result is -61912938L, the same number the int fields get.
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setListenDelaySecs((int) -61912948 + index);
		component.setListenThreadStartDelaySecs((int) -61912948 + index);
		component.setLogRemoteExceptionsEnabled(true);
		component.setLoginTimeout((int) -61912948 + index);
		component.setLoginTimeoutMillis((int) -61912948 + index);
		// The machine fixture's init also builds the node manager and domain fixtures for this
		// index. The node manager's init returns to the machine through its cache, so this call
		// completes.
		component.setMachine((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicMachineTest.newInstance(index));
		component.setManagedSystemName("WebLogicServer-"+index);
		component.setMaxHTTPMessageSize((int) -61912948 + index);
		component.setMaxIIOPMessageSize((int) -61912948 + index);
		component.setMaxT3MessageSize((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.SoftwareModule[] theCon = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareModule) com.seldelor.topomgr.test.topology.app.SoftwareModuleTest.newInstance(index);
		component.setModules( theCon);}
		component.setName("WebLogicServer-"+index);
		component.setNativeIOEnabled(true);
		// The parent comes from the generic J2EEDomainTest fixture, while the machine above uses
		// WebLogicDomainTest through its own init.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		component.setPreferredSecondaryGroup("WebLogicServer-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.ProcessPool[] theCon = new com.seldelor.platform.model.topology.app.ProcessPool[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.ProcessPool) com.seldelor.topomgr.test.topology.app.ProcessPoolTest.newInstance(index);
		component.setProcessPools( theCon);}
		component.setProductName("WebLogicServer-"+index);
		component.setProductVersion("WebLogicServer-"+index);
		component.setReplicationGroup("WebLogicServer-"+index);
		{		com.seldelor.platform.model.topology.app.SoftwareResource[] theCon = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareResource) com.seldelor.topomgr.test.topology.app.SoftwareResourceTest.newInstance(index);
		component.setResources( theCon);}
		component.setReverseDNSAllowed(true);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setRootDirectory("WebLogicServer-"+index);
		// For a new server with index 3: the server is already stored, so SSL settings 3 are
		// built, and their init calls this newInstance(3). That call returns the stored server,
		// which has only the attributes set up to this line. The settings' parent is therefore the
		// same server object, which continues filling afterwards.
		component.setSSL((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicSSLSettingsTest.newInstance(index));
		component.setSoftwareInstallation((com.seldelor.platform.model.topology.app.SoftwareInstallation) com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(index));
		component.setSourceToken("WebLogicServer-"+index);
		component.setStatus((int) -61912948 + index);
		component.setStdoutDebugEnabled(true);
		component.setStdoutEnabled(true);
		component.setStdoutSeverityLevel((int) -61912948 + index);
		component.setTGIOPEnabled(true);
		component.setThreadPoolPercentSocketReaders((int) -61912948 + index);
		component.setTunnelingClientPingSecs((int) -61912948 + index);
		component.setTunnelingClientTimeoutSecs((int) -61912948 + index);
		component.setTunnelingEnabled(true);
		component.setTxLogFilePrefix("WebLogicServer-"+index);
		{		com.seldelor.platform.model.topology.app.AppProtocol[] theCon = new com.seldelor.platform.model.topology.app.AppProtocol[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppProtocol) com.seldelor.topomgr.test.topology.app.AppProtocolTest.newInstance(index);
		component.setValidProtocols( theCon);}
		component.setVendorName("WebLogicServer-"+index);
		component.setVerboseEJBDeploymentEnabled(true);
		// The web container comes from its fixture with the same index, as do the other
		// single-object links.
		component.setWebContainer((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicWebContainerTest.newInstance(index));
		component.setWorkspaceShowUserKeysOnly(true);
		component.setZACEnabled(true);
		component.setZACPublishRoot("WebLogicServer-"+index);
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		// This is the last setter, so any earlier exception leaves the report files unset.
		component.setZReportFiles( theCon);}
		}
		catch (Exception e) {
			// An exception from any setter or nested fixture is printed, and all setters below it
			// are skipped. The partly filled server stays cached under its index and is returned
			// by later calls.
			e.printStackTrace();
		}
	}
}
