/*
 * Caches WebLogicConnector test objects by index in the same way as the other fixtures here. On a
 * miss, newInstance registers the object with this class and with J2EEComponentTest before init
 * fills a short list of string and int attributes and a parent module.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicConnector per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicConnectorTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEComponentTest {
	/**
	 * A private static map per class, keyed by value-equal Integer objects; J2EEComponentTest
	 * keeps its own separate registration.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicConnector element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEComponentTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicConnector.class);
			WebLogicConnectorTest.addInstance(index, (WebLogicConnector) result);
			init((WebLogicConnector) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicConnector component,  int index) {
		try {
		// This is int addition on the literal, so index 2 gives -61912946. BidiFlag gets the same
		// value.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicConnector-"+index);
		component.setCDMSource("WebLogicConnector-"+index);
		component.setContextIp("WebLogicConnector-"+index);
		component.setDescription("WebLogicConnector-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicConnector-"+index);
		component.setManagedSystemName("WebLogicConnector-"+index);
		component.setName("WebLogicConnector-"+index);
		// The parent comes from J2EEModuleTest for the same index, so it is built at this point if
		// that fixture has none yet.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setSourceToken("WebLogicConnector-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
