/*
 * Provides Collection fixtures cached by index: newInstance builds a missing one through
 * ModelFactory, stores it, then init fills it from the index. SystemSpecificCollectionTest also
 * writes into this map, so an index it registered first is served here as that subtype.
 */
package com.seldelor.topomgr.test.topology.core;

import com.seldelor.platform.model.topology.core.Collection;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Collection per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class CollectionTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Collection element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * A hit skips init, so an object registered by the subclass keeps the subclass's values.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Collection.class);
			CollectionTest.addInstance(index, (Collection) result);
			init((Collection) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Collection component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Collection-"+index);
		component.setCDMSource("Collection-"+index);
		component.setContextIp("Collection-"+index);
		component.setDescription("Collection-"+index);
		component.setGuid(null);
		component.setLabel("Collection-"+index);
		component.setManagedSystemName("Collection-"+index);
		// Members is a one-element array, for example {"Collection-2"} for index 2.
		component.setMembers(new String[] {"Collection-"+index});
		component.setName("Collection-"+index);
		component.setSourceToken("Collection-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
