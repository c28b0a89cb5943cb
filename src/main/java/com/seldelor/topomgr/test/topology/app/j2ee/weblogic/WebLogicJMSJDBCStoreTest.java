/*
 * Creates WebLogicJMSJDBCStore model objects and caches one per integer index. On a miss,
 * newInstance builds through ModelFactory, registers the store here and with WebLogicJMSStoreTest,
 * then runs init. init sets index-tagged strings, takes the connection pool and parent server from
 * their fixtures at the same index, and gives the prefix name the same text as the name.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSJDBCStore per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSJDBCStoreTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest {
	/**
	 * Holds JDBC stores only, keyed by boxed index.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSJDBCStore element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSJDBCStore.class);
			// The store is cached before init, so the server or pool fixtures called from init get
			// this object back if they ask this class for the same index.
			WebLogicJMSJDBCStoreTest.addInstance(index, (WebLogicJMSJDBCStore) result);
			init((WebLogicJMSJDBCStore) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replacing the map makes the next newInstance build a new store, while
		// WebLogicJMSStoreTest keeps what it was given.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJMSJDBCStore component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSJDBCStore-"+index);
		component.setCDMSource("WebLogicJMSJDBCStore-"+index);
		// The connection pool is requested with the same index as the store, so index 4 pairs this
		// store with WebLogicJDBCConnectionPoolTest.newInstance(4).
		component.setConnectionPool((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolTest.newInstance(index));
		component.setContextIp("WebLogicJMSJDBCStore-"+index);
		component.setDescription("WebLogicJMSJDBCStore-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicJMSJDBCStore-"+index);
		component.setName("WebLogicJMSJDBCStore-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSServerTest.newInstance(index));
		// Prefix name is "WebLogicJMSJDBCStore-" plus the index, identical to the name and label.
		component.setPrefixName("WebLogicJMSJDBCStore-"+index);
		component.setSourceToken("WebLogicJMSJDBCStore-"+index);
		}
		catch (Exception e) {
			// A failure leaves the store cached with only the earlier setters applied.
			e.printStackTrace();
		}
	}
}
