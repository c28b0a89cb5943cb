/*
 * Keeps one static map of WebLogicServlet fixtures by index: newInstance returns a cached entry,
 * or builds one through ModelFactory, registers it here and with ServletTest, then fills it in
 * init. init links the servlet to the J2EEModule fixture of the same index, so one index yields a
 * connected set of objects.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicServlet per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicServletTest extends com.seldelor.topomgr.test.topology.app.j2ee.ServletTest {
	/**
	 * Static and shared by all callers. Integer keys compare by value, so a freshly boxed index
	 * still finds its entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicServlet element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.ServletTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicServlet.class);
			// Registered before init, so any fixture reached from init that asks for this index
			// again gets this object back instead of recursing.
			WebLogicServletTest.addInstance(index, (WebLogicServlet) result);
			init((WebLogicServlet) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicServlet component,  int index) {
		try {
		// The cast binds to the literal only, so this is int arithmetic: index 5 gives -61912943,
		// and any index below -2085570700 wraps around.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicServlet-"+index);
		component.setCDMSource("WebLogicServlet-"+index);
		component.setContextIp("WebLogicServlet-"+index);
		component.setDescription("WebLogicServlet-"+index);
		component.setGuid(null);
		component.setJSPFile("WebLogicServlet-"+index);
		component.setLabel("WebLogicServlet-"+index);
		component.setLoadOnStartup((int) -61912948 + index);
		component.setManagedSystemName("WebLogicServlet-"+index);
		component.setName("WebLogicServlet-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setRunAs("WebLogicServlet-"+index);
		component.setServletClass("WebLogicServlet-"+index);
		component.setServletName("WebLogicServlet-"+index);
		component.setSourceToken("WebLogicServlet-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
