/*
 * Keeps Db2Alias fixtures in a static HashMap keyed by the boxed index. newInstance looks the
 * index up and builds an object only on a miss, through the model factory, then registers it and
 * fills it with init. The map is static, so every caller shares the cached objects until
 * clearInstanceMap swaps in an empty map.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2Alias per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2AliasTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2Alias element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2Alias.class);
			// Registering before init means a call to newInstance with the same index made while
			// init runs gets this object back instead of building a second one.
			Db2AliasTest.addInstance(index, (Db2Alias) result);
			init((Db2Alias) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2Alias component,  int index) {
		try {
		// The sum is int arithmetic, so index 3 gives -61912945, and an index far enough below
		// zero wraps around to a large positive value.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2Alias-"+index);
		component.setCDMSource("Db2Alias-"+index);
		component.setContextIp("Db2Alias-"+index);
		component.setDescription("Db2Alias-"+index);
		component.setGuid(null);
		component.setLabel("Db2Alias-"+index);
		component.setSourceToken("Db2Alias-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
