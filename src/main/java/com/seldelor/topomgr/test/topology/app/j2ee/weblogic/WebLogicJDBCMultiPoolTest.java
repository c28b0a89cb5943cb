/*
 * Creates WebLogicJDBCMultiPool model objects and caches one per integer index. newInstance checks
 * the static map. On a miss it builds through ModelFactory, registers the object here and with
 * J2EEResourceTest, then runs init. init sets strings to "WebLogicJDBCMultiPool-" plus the index
 * and numbers to -61912948 plus the index. It also links a one-element pool list and other related
 * objects, each taken from its fixture at the same index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJDBCMultiPool per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJDBCMultiPoolTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest {
	/**
	 * Keys are boxed indexes, so repeated newInstance calls with one index share one multi pool
	 * until the map is replaced.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJDBCMultiPool element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJDBCMultiPool.class);
			// The object is cached before init, so any fixture reached from init that asks for
			// this multi pool index gets this object instead of starting another build.
			WebLogicJDBCMultiPoolTest.addInstance(index, (WebLogicJDBCMultiPool) result);
			init((WebLogicJDBCMultiPool) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// With a fresh map, the next newInstance for any index builds and initialises a new multi
		// pool.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Index 0 gives -61912948 for every numeric field and "WebLogicJDBCMultiPool-0" for every
	 * string field.
	 */
	protected static void init(WebLogicJDBCMultiPool component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAlgorithmType("WebLogicJDBCMultiPool-"+index);
		component.setAssetID("WebLogicJDBCMultiPool-"+index);
		component.setAssetTag("WebLogicJDBCMultiPool-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJDBCMultiPool-"+index);
		component.setCDMSource("WebLogicJDBCMultiPool-"+index);
		component.setCICategory("WebLogicJDBCMultiPool-"+index);
		component.setContextIp("WebLogicJDBCMultiPool-"+index);
		component.setDescription("WebLogicJDBCMultiPool-"+index);
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		component.setGuid(null);
		component.setJNDIName("WebLogicJDBCMultiPool-"+index);
		component.setLabel("WebLogicJDBCMultiPool-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicJDBCMultiPool-"+index);
		component.setName("WebLogicJDBCMultiPool-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolTest.newInstance(index);
		component.setPoolList( theCon);}
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setServer((com.seldelor.platform.model.topology.app.j2ee.J2EEServer) com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(index));
		component.setSourceToken("WebLogicJDBCMultiPool-"+index);
		}
		catch (Exception e) {
			// On failure the remaining setters are skipped and the half-filled multi pool remains
			// in the cache.
			e.printStackTrace();
		}
	}
}
