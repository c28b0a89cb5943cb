/*
 * Caches Db2InstanceConfigValue fixtures per int index, storing each one both in its own static
 * map and in the base Db2ConfigValueTest map. A new object comes from the model factory and is
 * registered before init fills it. init links the object to the Db2Instance fixture with the same
 * index, which is created on demand through that fixture's newInstance.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2InstanceConfigValue per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2InstanceConfigValueTest extends com.seldelor.topomgr.test.topology.app.db.db2.Db2ConfigValueTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2InstanceConfigValue element) {
		instanceMap_.put(new Integer(index), element);
		// Double registration keeps the base map usable as a lookup for every config value kind;
		// the base map's entry for the index ends up holding whichever config value fixture
		// registered it last.
		com.seldelor.topomgr.test.topology.app.db.db2.Db2ConfigValueTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2InstanceConfigValue.class);
			Db2InstanceConfigValueTest.addInstance(index, (Db2InstanceConfigValue) result);
			// Overload resolution on the static type selects the init below, which sets the
			// parent; the base class init would not.
			init((Db2InstanceConfigValue) result, index);
		}
		return result;
	}
	/**
	 * Resets only this class's cache; the base class map keeps its reference to the old objects.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2InstanceConfigValue component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2InstanceConfigValue-"+index);
		component.setCDMSource("Db2InstanceConfigValue-"+index);
		component.setContextIp("Db2InstanceConfigValue-"+index);
		component.setDescription("Db2InstanceConfigValue-"+index);
		component.setGuid(null);
		component.setLabel("Db2InstanceConfigValue-"+index);
		component.setName("Db2InstanceConfigValue-"+index);
		// Instance index 5 yields parent instance fixture 5, so parent and child values share the
		// same index suffix.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2Instance) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceTest.newInstance(index));
		component.setSourceToken("Db2InstanceConfigValue-"+index);
		component.setValue("Db2InstanceConfigValue-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
