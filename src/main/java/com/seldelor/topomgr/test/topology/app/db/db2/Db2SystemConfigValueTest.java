/*
 * Caches Db2SystemConfigValue fixtures per int index in this class's static map and also in the
 * base Db2ConfigValueTest map through addInstance. A new object is created through the model
 * factory, registered, and then filled by init. Besides the attributes shared with the other
 * config value fixtures, init sets a parent Db2System with the same index, obtained on demand from
 * the system fixture's cache.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2SystemConfigValue per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2SystemConfigValueTest extends com.seldelor.topomgr.test.topology.app.db.db2.Db2ConfigValueTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2SystemConfigValue element) {
		instanceMap_.put(new Integer(index), element);
		// Writing into the base map too lets Db2ConfigValueTest.getInstance(index) find this
		// object; a later registration of another config value kind at the same index replaces it
		// there.
		com.seldelor.topomgr.test.topology.app.db.db2.Db2ConfigValueTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2SystemConfigValue.class);
			Db2SystemConfigValueTest.addInstance(index, (Db2SystemConfigValue) result);
			// Resolves to the Db2SystemConfigValue overload below, which adds the parent link.
			init((Db2SystemConfigValue) result, index);
		}
		return result;
	}
	/**
	 * Swaps only this class's map; the reference kept in the base config value map survives the
	 * reset.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2SystemConfigValue component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2SystemConfigValue-"+index);
		component.setCDMSource("Db2SystemConfigValue-"+index);
		component.setContextIp("Db2SystemConfigValue-"+index);
		component.setDescription("Db2SystemConfigValue-"+index);
		component.setGuid(null);
		component.setLabel("Db2SystemConfigValue-"+index);
		component.setName("Db2SystemConfigValue-"+index);
		// System index follows the config value index, so index 2 links to system fixture 2.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2System) com.seldelor.topomgr.test.topology.app.db.db2.Db2SystemTest.newInstance(index));
		component.setSourceToken("Db2SystemConfigValue-"+index);
		component.setValue("Db2SystemConfigValue-"+index);
		}
		catch (Exception e) {
			// Errors from any setter or from the parent fixture are printed and swallowed, so
			// callers still get the cached object with only the earlier attributes set.
			e.printStackTrace();
		}
	}
}
