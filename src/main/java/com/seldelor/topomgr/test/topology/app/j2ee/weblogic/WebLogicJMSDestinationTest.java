/*
 * Creates WebLogicJMSDestination model objects and caches one per integer index in a static map,
 * with no parent registry. On a miss, newInstance builds through ModelFactory, caches the
 * destination, then runs init. init sets index-derived values and takes the WebLogicJMSServer
 * fixture at the same index as the parent.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSDestination per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSDestinationTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSDestination element) {
		// WebLogicJMSQueueTest.addInstance also calls this method, so the map can hold a queue.
		// newInstance then returns that queue, and the server fixture's destination list receives
		// it.
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSDestination.class);
			// The destination is cached first, so when the parent server's init asks this class
			// for the same index, it gets this object rather than recursing.
			WebLogicJMSDestinationTest.addInstance(index, (WebLogicJMSDestination) result);
			init((WebLogicJMSDestination) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJMSDestination component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSDestination-"+index);
		component.setCDMSource("WebLogicJMSDestination-"+index);
		component.setContextIp("WebLogicJMSDestination-"+index);
		component.setDescription("WebLogicJMSDestination-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJMSDestination-"+index);
		// The server at this index lists, as its single destination, whatever this class has
		// cached for the index.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest.newInstance(index));
		component.setSourceToken("WebLogicJMSDestination-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
