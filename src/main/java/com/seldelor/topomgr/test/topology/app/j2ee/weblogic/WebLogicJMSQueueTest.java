/*
 * Creates WebLogicJMSQueue model objects and caches one per integer index, layered on
 * WebLogicJMSDestinationTest. On a miss, newInstance builds through ModelFactory, registers the
 * queue here and in the destination map, then runs init. A later
 * WebLogicJMSDestinationTest.newInstance with the same index therefore returns this queue.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSQueue per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSQueueTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSQueue element) {
		instanceMap_.put(new Integer(index), element);
		// HashMap.put replaces any plain destination already cached for this index with the queue.
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSQueue.class);
			WebLogicJMSQueueTest.addInstance(index, (WebLogicJMSQueue) result);
			// The call resolves to this class's init overload, which sets the same attributes the
			// destination init sets.
			init((WebLogicJMSQueue) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// This overrides WebLogicJMSDestinationTest.clearInstanceMap without calling it, so the
		// queue stays in the destination map.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJMSQueue component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSQueue-"+index);
		component.setCDMSource("WebLogicJMSQueue-"+index);
		component.setContextIp("WebLogicJMSQueue-"+index);
		component.setDescription("WebLogicJMSQueue-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJMSQueue-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest.newInstance(index));
		component.setSourceToken("WebLogicJMSQueue-"+index);
		}
		catch (Exception e) {
			// On failure the queue stays cached in both maps without its later attributes.
			e.printStackTrace();
		}
	}
}
