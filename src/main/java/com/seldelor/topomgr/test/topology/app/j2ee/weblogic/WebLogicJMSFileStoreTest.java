/*
 * Creates WebLogicJMSFileStore model objects and caches one per integer index. On a miss,
 * newInstance builds through ModelFactory, registers the store here and with WebLogicJMSStoreTest,
 * then runs init. String attributes become "WebLogicJMSFileStore-" plus the index, and the parent
 * is the WebLogicJMSServer fixture for the same index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSFileStore per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSFileStoreTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest {
	/**
	 * Holds file stores only, so a lookup here never returns another kind of JMS store.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSFileStore element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSFileStore.class);
			// The store is registered before init, so a fixture reached from init that asks this
			// class for the same index gets this object.
			WebLogicJMSFileStoreTest.addInstance(index, (WebLogicJMSFileStore) result);
			init((WebLogicJMSFileStore) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced; what addInstance passed to WebLogicJMSStoreTest is
		// left as it was.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJMSFileStore component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSFileStore-"+index);
		component.setCDMSource("WebLogicJMSFileStore-"+index);
		component.setContextIp("WebLogicJMSFileStore-"+index);
		component.setDescription("WebLogicJMSFileStore-"+index);
		// The directory is the same kind of index-tagged text as the other strings, for example
		// "WebLogicJMSFileStore-2".
		component.setDirectory("WebLogicJMSFileStore-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJMSFileStore-"+index);
		component.setName("WebLogicJMSFileStore-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest.newInstance(index));
		component.setSourceToken("WebLogicJMSFileStore-"+index);
		}
		catch (Exception e) {
			// On failure the store stays cached with only the setters that ran.
			e.printStackTrace();
		}
	}
}
