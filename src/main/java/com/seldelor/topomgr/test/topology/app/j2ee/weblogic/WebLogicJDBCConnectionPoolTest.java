/*
 * Caches WebLogicJDBCConnectionPool test objects by index and registers each one here and with
 * J2EEResourceTest before init runs. init gives every numeric pool setting the same index-derived
 * int, sets the boolean options to true, and sets name-like strings to
 * "WebLogicJDBCConnectionPool-" plus the index. It links the pool to a driver, domain, server,
 * parent and owner from their fixtures for the same index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJDBCConnectionPool per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJDBCConnectionPoolTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest {
	/**
	 * This class's own map of value-matched Integer keys, apart from J2EEResourceTest's
	 * registration.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJDBCConnectionPool element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJDBCConnectionPool.class);
			WebLogicJDBCConnectionPoolTest.addInstance(index, (WebLogicJDBCConnectionPool) result);
			init((WebLogicJDBCConnectionPool) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * An exception is printed and stops init at that setter, and the pool stays cached with only
	 * the earlier attributes set.
	 */
	protected static void init(WebLogicJDBCConnectionPool component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("WebLogicJDBCConnectionPool-"+index);
		component.setAssetTag("WebLogicJDBCConnectionPool-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJDBCConnectionPool-"+index);
		component.setCDMSource("WebLogicJDBCConnectionPool-"+index);
		component.setCICategory("WebLogicJDBCConnectionPool-"+index);
		// CapacityIncrement, InitialCapacity, MaxCapacity and the other int settings all get
		// -61912948 + index, so index 0 gives -61912948 for each of them.
		component.setCapacityIncrement((int) -61912948 + index);
		component.setConnLeakProfilingEnabled(true);
		component.setContextIp("WebLogicJDBCConnectionPool-"+index);
		component.setDescription("WebLogicJDBCConnectionPool-"+index);
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		// The driver comes from WebLogicJDBCDriverTest for the same index.
		component.setDriver((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCDriverTest.newInstance(index));
		component.setGuid(null);
		component.setInitialCapacity((int) -61912948 + index);
		component.setJNDIName("WebLogicJDBCConnectionPool-"+index);
		component.setLabel("WebLogicJDBCConnectionPool-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setLoginDelaySeconds((int) -61912948 + index);
		component.setManagedSystemName("WebLogicJDBCConnectionPool-"+index);
		component.setMaxCapacity((int) -61912948 + index);
		component.setName("WebLogicJDBCConnectionPool-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setPreparedStatementCacheSize((int) -61912948 + index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setRefreshMinutes((int) -61912948 + index);
		// The server comes from J2EEServerTest and the parent from AppServerTest, both asked for
		// the same index.
		component.setServer((com.seldelor.platform.model.topology.app.j2ee.J2EEServer) com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(index));
		component.setShrinkPeriodMinutes((int) -61912948 + index);
		component.setShrinkingEnabled(true);
		component.setSourceToken("WebLogicJDBCConnectionPool-"+index);
		component.setSupportsLocalTransaction(true);
		component.setTestConnectionsOnRelease(true);
		component.setTestConnectionsOnReserve(true);
		component.setTestTableName("WebLogicJDBCConnectionPool-"+index);
		// URL follows the same pattern, e.g. "WebLogicJDBCConnectionPool-1" for index 1.
		component.setURL("WebLogicJDBCConnectionPool-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
