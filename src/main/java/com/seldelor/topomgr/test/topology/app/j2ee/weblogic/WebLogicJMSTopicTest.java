/*
 * Builds test WebLogicJMSTopic model objects, one per integer index, caching each so that a later
 * request for the same index returns it. addInstance stores the topic in this class's map and also
 * passes it to WebLogicJMSDestinationTest.addInstance under the same index. newInstance registers
 * the new topic first and then fills it through init. init derives every value from the index,
 * including the multicast settings. It also ties the topic to the WebLogicJMSServerTest fixture
 * for that index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSTopic per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSTopicTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest {
	/**
	 * This map is separate from the one behind WebLogicJMSDestinationTest; getInstance here reads
	 * only this one.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSTopic element) {
		instanceMap_.put(new Integer(index), element);
		// The topic is also handed to the destination fixture, so both fixtures receive the same
		// object under the same index.
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSTopic.class);
			// Calls addInstance through this class by name, so both registrations happen before
			// init runs.
			WebLogicJMSTopicTest.addInstance(index, (WebLogicJMSTopic) result);
			init((WebLogicJMSTopic) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced; what was passed to
		// WebLogicJMSDestinationTest.addInstance is not touched here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJMSTopic component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSTopic-"+index);
		component.setCDMSource("WebLogicJMSTopic-"+index);
		component.setContextIp("WebLogicJMSTopic-"+index);
		component.setDescription("WebLogicJMSTopic-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJMSTopic-"+index);
		component.setMulticastAddress("WebLogicJMSTopic-"+index);
		// Port and TTL follow the same rule as the other numbers, so index 5 gives -61912943 for
		// both.
		component.setMulticastPort((int) -61912948 + index);
		component.setMulticastTTL((int) -61912948 + index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest.newInstance(index));
		component.setSourceToken("WebLogicJMSTopic-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
