/*
 * Builds test WebLogicJMSStore model objects and caches them by integer index, so repeated
 * requests for one index return the same object. On a cache miss newInstance creates the store
 * through ModelFactory, registers it, and then runs init. init sets strings to "WebLogicJMSStore-"
 * plus the index and numbers to -61912948 plus the index. It also links the store to the
 * WebLogicJMSServerTest fixture for that index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSStore per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSStoreTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Keyed by boxed index; the cache persists for the life of the class until clearInstanceMap
	 * swaps it out.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSStore element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSStore.class);
			// Registering before init lets any fixture reached from init that comes back to this
			// index find the object instead of recursing.
			WebLogicJMSStoreTest.addInstance(index, (WebLogicJMSStore) result);
			init((WebLogicJMSStore) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJMSStore component,  int index) {
		try {
		// For index 2 this gives -61912946; the same value goes to every int attribute set here.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSStore-"+index);
		component.setCDMSource("WebLogicJMSStore-"+index);
		component.setContextIp("WebLogicJMSStore-"+index);
		component.setDescription("WebLogicJMSStore-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJMSStore-"+index);
		// For index 2 the name is "WebLogicJMSStore-2", which matches the label, description and
		// other string fields.
		component.setName("WebLogicJMSStore-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest.newInstance(index));
		component.setSourceToken("WebLogicJMSStore-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
