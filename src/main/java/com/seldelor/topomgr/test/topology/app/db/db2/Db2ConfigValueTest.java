/*
 * Caches Db2ConfigValue fixtures per int index in a static map and fills each new one from the
 * index alone. The same map also receives objects registered by the fixtures for the database,
 * instance and system config values, whose addInstance calls this class's addInstance as well. A
 * lookup here can therefore return a subclass object that was created elsewhere.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2ConfigValue per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2ConfigValueTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Shared by all callers; entries are keyed by Integer value, so separate boxings of the same
	 * index find the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2ConfigValue element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2ConfigValue.class);
			Db2ConfigValueTest.addInstance(index, (Db2ConfigValue) result);
			init((Db2ConfigValue) result, index);
		}
		return result;
	}
	/**
	 * Replaces the shared static map even though this is an instance method, so a fixture object
	 * is needed to reset it; objects already handed out are unaffected.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2ConfigValue component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2ConfigValue-"+index);
		component.setCDMSource("Db2ConfigValue-"+index);
		component.setContextIp("Db2ConfigValue-"+index);
		component.setDescription("Db2ConfigValue-"+index);
		component.setGuid(null);
		component.setLabel("Db2ConfigValue-"+index);
		component.setName("Db2ConfigValue-"+index);
		component.setSourceToken("Db2ConfigValue-"+index);
		// No parent is set here, unlike the database, instance and system config value fixtures.
		component.setValue("Db2ConfigValue-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
