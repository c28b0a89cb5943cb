/*
 * Caches Db2DatabaseConfigValue fixtures per int index in this class's own static map and, through
 * addInstance, also in the Db2ConfigValueTest map. init sets the same plain attributes as the base
 * config value fixture plus a parent Db2Database with the same index. The parent is fetched from
 * another class's cache, so it is shared with any other fixture that asks for that database index.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2DatabaseConfigValue per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2DatabaseConfigValueTest extends com.seldelor.topomgr.test.topology.app.db.db2.Db2ConfigValueTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2DatabaseConfigValue element) {
		instanceMap_.put(new Integer(index), element);
		// Also registers in the base config value map, so Db2ConfigValueTest.getInstance(index)
		// returns this object unless that map later receives another object for the same index.
		com.seldelor.topomgr.test.topology.app.db.db2.Db2ConfigValueTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2DatabaseConfigValue.class);
			Db2DatabaseConfigValueTest.addInstance(index, (Db2DatabaseConfigValue) result);
			// The argument is a Db2DatabaseConfigValue, so Java picks this class's init overload
			// rather than the base class one, and the parent setter below is reached.
			init((Db2DatabaseConfigValue) result, index);
		}
		return result;
	}
	/**
	 * Only this class's map is replaced; entries copied into the base config value map by
	 * addInstance stay there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2DatabaseConfigValue component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2DatabaseConfigValue-"+index);
		component.setCDMSource("Db2DatabaseConfigValue-"+index);
		component.setContextIp("Db2DatabaseConfigValue-"+index);
		component.setDescription("Db2DatabaseConfigValue-"+index);
		component.setGuid(null);
		component.setLabel("Db2DatabaseConfigValue-"+index);
		component.setName("Db2DatabaseConfigValue-"+index);
		// The cast to Db2Database fails if that fixture returns another type; the exception is
		// printed by the catch and the value setter after it is skipped.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2Database) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest.newInstance(index));
		component.setSourceToken("Db2DatabaseConfigValue-"+index);
		component.setValue("Db2DatabaseConfigValue-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
