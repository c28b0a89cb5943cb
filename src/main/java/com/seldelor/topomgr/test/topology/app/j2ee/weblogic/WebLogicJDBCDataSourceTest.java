/*
 * Creates WebLogicJDBCDataSource model objects through ModelFactory and caches one per integer
 * index in a static map. newInstance returns the cached object when there is one. Otherwise it
 * creates one, registers it here and with J2EEResourceTest, and only then fills its attributes in
 * init. Linked objects (domain, parent, pool, owner, server) come from the other fixtures'
 * newInstance with the same index, so one index yields one connected set.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJDBCDataSource per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJDBCDataSourceTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest {
	/**
	 * Integer keys compare by value, so a newly boxed index finds an earlier entry. The map is
	 * static, so entries outlive each test object until clearInstanceMap replaces the map.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJDBCDataSource element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJDBCDataSource.class);
			// The object is registered before init runs. If any fixture reached from init asks
			// this class for the same index, it gets this object back instead of building another
			// one and recursing.
			WebLogicJDBCDataSourceTest.addInstance(index, (WebLogicJDBCDataSource) result);
			init((WebLogicJDBCDataSource) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced; nothing handed earlier to
		// J2EEResourceTest.addInstance is removed.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJDBCDataSource component,  int index) {
		try {
		// Int attributes are -61912948 plus index in int arithmetic, so index 3 gives -61912945,
		// and a very negative index wraps around. The long setters below cast the literal first,
		// so their sums are computed as long.
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("WebLogicJDBCDataSource-"+index);
		component.setAssetTag("WebLogicJDBCDataSource-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJDBCDataSource-"+index);
		component.setCDMSource("WebLogicJDBCDataSource-"+index);
		component.setCICategory("WebLogicJDBCDataSource-"+index);
		component.setContextIp("WebLogicJDBCDataSource-"+index);
		component.setDescription("WebLogicJDBCDataSource-"+index);
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		component.setGuid(null);
		component.setJNDIName("WebLogicJDBCDataSource-"+index);
		component.setLabel("WebLogicJDBCDataSource-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicJDBCDataSource-"+index);
		component.setName("WebLogicJDBCDataSource-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setPool((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolTest.newInstance(index));
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setRowPrefetchEnabled(true);
		component.setRowPrefetchSize((int) -61912948 + index);
		component.setServer((com.seldelor.platform.model.topology.app.j2ee.J2EEServer) com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(index));
		component.setSourceToken("WebLogicJDBCDataSource-"+index);
		component.setStreamChunkSize((int) -61912948 + index);
		}
		catch (Exception e) {
			// A throwing setter skips every later setter, and the object stays cached in that
			// state because addInstance already ran.
			e.printStackTrace();
		}
	}
}
