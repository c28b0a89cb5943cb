/*
 * Builds WebLogicWebContainer fixtures per index, caching each in a static map and also passing it
 * to J2EEWebContainerTest.addInstance. init gives strings the form "WebLogicWebContainer-" plus
 * index and ints the value -61912948 plus index. It attaches same-index fixtures: one bind
 * address, one server config directive and one virtual host as single-element arrays, with an
 * AppServer fixture as parent.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicWebContainer per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicWebContainerTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEWebContainerTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicWebContainer element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEWebContainerTest.addInstance(index, element);
	}
	/**
	 * Looks only at this class's map; null means this index has not been built here yet.
	 */
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicWebContainer.class);
			// Registering first lets any fixture chain started in init that returns to this index
			// stop at this object instead of building another.
			WebLogicWebContainerTest.addInstance(index, (WebLogicWebContainer) result);
			init((WebLogicWebContainer) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicWebContainer component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicWebContainer-"+index);
		{		com.seldelor.platform.model.topology.net.BindAddress[] theCon = new com.seldelor.platform.model.topology.net.BindAddress[1];
		theCon[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index);
		component.setBindAddresses( theCon);}
		component.setCDMSource("WebLogicWebContainer-"+index);
		component.setContextIp("WebLogicWebContainer-"+index);
		component.setDescription("WebLogicWebContainer-"+index);
		{		com.seldelor.platform.model.topology.app.web.WebServerConfigDirective[] theCon = new com.seldelor.platform.model.topology.app.web.WebServerConfigDirective[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.web.WebServerConfigDirective) com.seldelor.topomgr.test.topology.app.web.WebServerConfigDirectiveTest.newInstance(index);
		component.setDirectives( theCon);}
		component.setGuid(null);
		component.setLabel("WebLogicWebContainer-"+index);
		component.setManagedSystemName("WebLogicWebContainer-"+index);
		component.setName("WebLogicWebContainer-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setServerRoot("WebLogicWebContainer-"+index);
		component.setSourceToken("WebLogicWebContainer-"+index);
		// Status follows the same rule as the other ints: index 3 yields -61912945.
		component.setStatus((int) -61912948 + index);
		component.setUser("WebLogicWebContainer-"+index);
		{		com.seldelor.platform.model.topology.app.web.WebVirtualHost[] theCon = new com.seldelor.platform.model.topology.app.web.WebVirtualHost[1];
		// Taken from WebVirtualHostTest rather than WebLogicVirtualHostTest and cast to the
		// general WebVirtualHost type.
		theCon[0] = (com.seldelor.platform.model.topology.app.web.WebVirtualHost) com.seldelor.topomgr.test.topology.app.web.WebVirtualHostTest.newInstance(index);
		component.setVirtualHosts( theCon);}
		}
		catch (Exception e) {
			// Any exception ends initialization early; the cached container keeps whatever was set
			// before it.
			e.printStackTrace();
		}
	}
}
