/*
 * Caches WebLogicJ2EEApplication test objects by index, registering each one here and with
 * J2EEApplicationTest before init runs. init sets file, path and audit attributes from the index.
 * It links the application to a domain, a parent server, an owner, and one-element arrays of
 * activities, interfaces, modules and access points, each from its fixture's newInstance for the
 * same index. Because the object is registered first, a module fixture whose init asks for this
 * application's index gets the object already cached here.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJ2EEApplication per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJ2EEApplicationTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEApplicationTest {
	/**
	 * A private static map for this class only; keys are value-matched Integer objects.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJ2EEApplication element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEApplicationTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * On a hit no init runs, so the result has whatever attributes its first init managed to set.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJ2EEApplication.class);
			WebLogicJ2EEApplicationTest.addInstance(index, (WebLogicJ2EEApplication) result);
			init((WebLogicJ2EEApplication) result, index);
		}
		return result;
	}
	/**
	 * Only this class's map is replaced; the parent fixture's registration is left as it was.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Any Exception is printed and stops init at that setter, and the object stays cached.
	 */
	protected static void init(WebLogicJ2EEApplication component,  int index) {
		try {
		{		com.seldelor.platform.model.topology.process.Activity[] theCon = new com.seldelor.platform.model.topology.process.Activity[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Activity) com.seldelor.topomgr.test.topology.process.ActivityTest.newInstance(index);
		component.setActivities( theCon);}
		component.setAdminState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.process.Interface[] theCon = new com.seldelor.platform.model.topology.process.Interface[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Interface) com.seldelor.topomgr.test.topology.process.InterfaceTest.newInstance(index);
		component.setAdvertisedInterfaces( theCon);}
		component.setAssetID("WebLogicJ2EEApplication-"+index);
		component.setAssetTag("WebLogicJ2EEApplication-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJ2EEApplication-"+index);
		component.setCDMSource("WebLogicJ2EEApplication-"+index);
		component.setCICategory("WebLogicJ2EEApplication-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.J2EEModule[] theCon = new com.seldelor.platform.model.topology.app.j2ee.J2EEModule[1];
		// Components here is an array of J2EEModule, filled with J2EEModuleTest's object for the
		// same index.
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index);
		component.setComponents( theCon);}
		component.setContextIp("WebLogicJ2EEApplication-"+index);
		component.setDeployed(true);
		component.setDescription("WebLogicJ2EEApplication-"+index);
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		component.setFile((com.seldelor.platform.model.topology.sys.DataFile) com.seldelor.topomgr.test.topology.sys.DataFileTest.newInstance(index));
		component.setFileName("WebLogicJ2EEApplication-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJ2EEApplication-"+index);
		// LastAuditState is int addition (index 3 gives -61912945), while the three long times
		// after it are added in long (index 3 gives -61912945L).
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLastModified((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicJ2EEApplication-"+index);
		component.setName("WebLogicJ2EEApplication-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setPath("WebLogicJ2EEApplication-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		{		com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] theCon = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint) com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest.newInstance(index);
		component.setSAPs( theCon);}
		component.setSourceToken("WebLogicJ2EEApplication-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
