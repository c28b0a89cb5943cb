/*
 * Provides LDAPSAP fixtures cached per index and also registered with ServiceAccessPointTest. init
 * fills text and numeric fields from the index. It attaches a BindAddress fixture and an AppServer
 * provider fixture with the same index, so building an access point may trigger both of those
 * builds.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.LDAPSAP;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LDAPSAP per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LDAPSAPTest extends com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest {
	/**
	 * This class's own cache; addInstance also forwards to the parent fixture.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LDAPSAP element) {
		instanceMap_.put(new Integer(index), element);
		// The same object also goes to ServiceAccessPointTest.addInstance under the same index.
		com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// On a miss the access point is created, cached and forwarded, then initialised, so cycles
		// through the provider resolve to it.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LDAPSAP.class);
			LDAPSAPTest.addInstance(index, (LDAPSAP) result);
			init((LDAPSAP) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this map is reset; the copy passed to ServiceAccessPointTest is untouched.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LDAPSAP component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LDAPSAP-"+index);
		// Uses the BindAddress fixture with the same index.
		component.setBindAddress((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		component.setCDMSource("LDAPSAP-"+index);
		component.setContextIp("LDAPSAP-"+index);
		component.setDescription("LDAPSAP-"+index);
		component.setGuid(null);
		component.setLDAPVersion("LDAPSAP-"+index);
		component.setLabel("LDAPSAP-"+index);
		component.setManagedSystemName("LDAPSAP-"+index);
		component.setName("LDAPSAP-"+index);
		component.setProductName("LDAPSAP-"+index);
		component.setProductVersion("LDAPSAP-"+index);
		// The provider is the AppServer fixture with the same index.
		component.setProvider((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setSourceToken("LDAPSAP-"+index);
		// threads and totalConnections both get -61912948 plus the index, e.g. -61912947 for index
		// 1.
		component.setThreads((int) -61912948 + index);
		component.setTotalConnections((int) -61912948 + index);
		component.setVendorName("LDAPSAP-"+index);
		}
		catch (Exception e) {
			// A setter failure is printed only; the access point stays cached as far as it was
			// filled.
			e.printStackTrace();
		}
	}
}
