/*
 * Caches WebLogicEJBModule test objects by index. newInstance registers the new object here and
 * with EJBModuleTest before init, so a request for the same index made while init runs returns the
 * registered object. init fills module, file and EJB compiler attributes from the index. It links
 * the module to an application, a domain, a parent server, owners, activities, interfaces,
 * components, access points and an EJB container, each from its fixture's newInstance for the same
 * index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicEJBModule per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicEJBModuleTest extends com.seldelor.topomgr.test.topology.app.j2ee.EJBModuleTest {
	/**
	 * Separate from EJBModuleTest's registration; keys are Integer objects matched by value.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicEJBModule element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.EJBModuleTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicEJBModule.class);
			WebLogicEJBModuleTest.addInstance(index, (WebLogicEJBModule) result);
			init((WebLogicEJBModule) result, index);
		}
		return result;
	}
	/**
	 * Only this class's map is replaced; entries passed to EJBModuleTest.addInstance are not
	 * touched here.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Any Exception is printed and ends init at that setter, and the module stays cached in
	 * whatever state it reached.
	 */
	protected static void init(WebLogicEJBModule component,  int index) {
		try {
		{		com.seldelor.platform.model.topology.process.Activity[] theCon = new com.seldelor.platform.model.topology.process.Activity[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Activity) com.seldelor.topomgr.test.topology.process.ActivityTest.newInstance(index);
		component.setActivities( theCon);}
		component.setAdminState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.process.Interface[] theCon = new com.seldelor.platform.model.topology.process.Interface[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Interface) com.seldelor.topomgr.test.topology.process.InterfaceTest.newInstance(index);
		component.setAdvertisedInterfaces( theCon);}
		// The application comes from WebLogicJ2EEApplicationTest for the same index, and that
		// fixture's own init reaches further fixtures for that index.
		component.setApplication((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationTest.newInstance(index));
		component.setAssetID("WebLogicEJBModule-"+index);
		component.setAssetTag("WebLogicEJBModule-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicEJBModule-"+index);
		component.setCDMSource("WebLogicEJBModule-"+index);
		component.setCICategory("WebLogicEJBModule-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.J2EEComponent[] theCon = new com.seldelor.platform.model.topology.app.j2ee.J2EEComponent[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.J2EEComponent) com.seldelor.topomgr.test.topology.app.j2ee.J2EEComponentTest.newInstance(index);
		component.setComponents( theCon);}
		component.setContextIp("WebLogicEJBModule-"+index);
		component.setDeployed(true);
		component.setDeploymentDescriptor((com.seldelor.platform.model.topology.core.LogicalContent) com.seldelor.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
		component.setDescription("WebLogicEJBModule-"+index);
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBContainerTest.newInstance(index);
		// The container is taken from WebLogicEJBContainerTest for the same index. That fixture's
		// init also asks AppServerTest for this index, which is the same request setParent makes
		// below.
		component.setEJBContainers( theCon);}
		component.setExtraRmicOptions("WebLogicEJBModule-"+index);
		component.setFile((com.seldelor.platform.model.topology.sys.DataFile) com.seldelor.topomgr.test.topology.sys.DataFileTest.newInstance(index));
		component.setFileName("WebLogicEJBModule-"+index);
		component.setGuid(null);
		component.setJavaCompiler("WebLogicEJBModule-"+index);
		component.setJavaCompilerPostClassPath("WebLogicEJBModule-"+index);
		component.setJavaCompilerPreClassPath("WebLogicEJBModule-"+index);
		component.setKeepGenerated(true);
		component.setLabel("WebLogicEJBModule-"+index);
		// This is int addition, so index 7 gives -61912941. The long setters that follow add in
		// long, so index 7 gives -61912941L there.
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLastModified((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicEJBModule-"+index);
		component.setName("WebLogicEJBModule-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		// Path, URI and the other strings have the form "WebLogicEJBModule-" plus the index, e.g.
		// "WebLogicEJBModule-7".
		component.setPath("WebLogicEJBModule-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		{		com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] theCon = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint) com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest.newInstance(index);
		component.setSAPs( theCon);}
		component.setSourceToken("WebLogicEJBModule-"+index);
		component.setTmpPath("WebLogicEJBModule-"+index);
		component.setURI("WebLogicEJBModule-"+index);
		component.setVerboseEJBDeploymentEnabled(true);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
