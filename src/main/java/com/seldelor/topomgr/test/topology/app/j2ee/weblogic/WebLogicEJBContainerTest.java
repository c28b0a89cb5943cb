/*
 * Caches WebLogicEJBContainer test objects by index, registering each one with this class and with
 * EJBContainerTest before init runs. init sets compiler, path and flag strings from the index,
 * takes a one-element BindAddress array and an AppServer parent from their fixtures for the same
 * index, and sets the boolean options to true.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicEJBContainer per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicEJBContainerTest extends com.seldelor.topomgr.test.topology.app.j2ee.EJBContainerTest {
	/**
	 * A private static map per class, keyed by value-equal Integer objects.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicEJBContainer element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.EJBContainerTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicEJBContainer.class);
			WebLogicEJBContainerTest.addInstance(index, (WebLogicEJBContainer) result);
			init((WebLogicEJBContainer) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * An exception stops init at the failing setter and is only printed; the partly filled
	 * container remains cached for its index.
	 */
	protected static void init(WebLogicEJBContainer component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicEJBContainer-"+index);
		{		com.seldelor.platform.model.topology.net.BindAddress[] theCon = new com.seldelor.platform.model.topology.net.BindAddress[1];
		// The single element is BindAddressTest's object for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index);
		component.setBindAddresses( theCon);}
		component.setCDMSource("WebLogicEJBContainer-"+index);
		component.setContextIp("WebLogicEJBContainer-"+index);
		component.setDescription("WebLogicEJBContainer-"+index);
		component.setExtraRmicOptions("WebLogicEJBContainer-"+index);
		component.setGuid(null);
		component.setJavaCompiler("WebLogicEJBContainer-"+index);
		component.setJavaCompilerPostClassPath("WebLogicEJBContainer-"+index);
		component.setJavaCompilerPreClassPath("WebLogicEJBContainer-"+index);
		component.setKeepGenerated(true);
		component.setLabel("WebLogicEJBContainer-"+index);
		component.setManagedSystemName("WebLogicEJBContainer-"+index);
		component.setName("WebLogicEJBContainer-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setSourceToken("WebLogicEJBContainer-"+index);
		// Status uses the same int offset as AdminState, so index 1 gives -61912947 for both.
		component.setStatus((int) -61912948 + index);
		component.setTmpPath("WebLogicEJBContainer-"+index);
		component.setVerboseEJBDeploymentEnabled(true);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
