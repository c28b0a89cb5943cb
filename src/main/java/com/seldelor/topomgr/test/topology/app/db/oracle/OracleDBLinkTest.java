/*
 * Builds and caches OracleDBLink test objects, one per int index, registering each in a static map
 * before init fills it. String attributes get "OracleDBLink-" plus the index, and the parent
 * database is taken from the OracleDatabase fixture for the same index. Because registration
 * happens first, cycles through other fixtures back to this index end at the cached object.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one OracleDBLink per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class OracleDBLinkTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, OracleDBLink element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(OracleDBLink.class);
			OracleDBLinkTest.addInstance(index, (OracleDBLink) result);
			init((OracleDBLink) result, index);
		}
		return result;
	}
	/**
	 * Only this class's map is replaced; objects already held by other fixtures, such as the
	 * parent database, stay cached there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(OracleDBLink component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("OracleDBLink-"+index);
		component.setCDMSource("OracleDBLink-"+index);
		component.setContextIp("OracleDBLink-"+index);
		component.setDescription("OracleDBLink-"+index);
		component.setGuid(null);
		// ipAddress and port receive plain label strings such as "OracleDBLink-7", not real
		// addresses or port numbers.
		component.setIpAddress("OracleDBLink-"+index);
		component.setLabel("OracleDBLink-"+index);
		component.setManagedSystemName("OracleDBLink-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase) com.seldelor.topomgr.test.topology.app.db.oracle.OracleDatabaseTest.newInstance(index));
		component.setPort("OracleDBLink-"+index);
		component.setServiceName("OracleDBLink-"+index);
		component.setSourceToken("OracleDBLink-"+index);
		}
		catch (Exception e) {
			// Exceptions from any setter are printed and dropped, so a partly filled object can
			// stay in the cache.
			e.printStackTrace();
		}
	}
}
