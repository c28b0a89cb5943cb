/*
 * Builds SystemSpecificCollection fixtures per index and caches each one both here and in
 * CollectionTest's map. init sets the inherited Collection attributes itself. It adds a
 * system-specific name and a Sysplex fixture of the same index.
 */
package com.seldelor.topomgr.test.topology.core;

import com.seldelor.platform.model.topology.core.SystemSpecificCollection;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one SystemSpecificCollection per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class SystemSpecificCollectionTest extends com.seldelor.topomgr.test.topology.core.CollectionTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, SystemSpecificCollection element) {
		instanceMap_.put(new Integer(index), element);
		// After this call, CollectionTest.newInstance for this index returns the subtype object
		// and skips CollectionTest.init, so its values keep the "SystemSpecificCollection-"
		// prefix.
		com.seldelor.topomgr.test.topology.core.CollectionTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(SystemSpecificCollection.class);
			SystemSpecificCollectionTest.addInstance(index, (SystemSpecificCollection) result);
			// Calls this class's static init, which hides CollectionTest.init rather than
			// overriding it.
			init((SystemSpecificCollection) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Overrides CollectionTest.clearInstanceMap but replaces only this map. CollectionTest's
		// map still holds the entries added through addInstance.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SystemSpecificCollection component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("SystemSpecificCollection-"+index);
		component.setCDMSource("SystemSpecificCollection-"+index);
		component.setContextIp("SystemSpecificCollection-"+index);
		component.setDescription("SystemSpecificCollection-"+index);
		component.setGuid(null);
		component.setLabel("SystemSpecificCollection-"+index);
		component.setManagedSystemName("SystemSpecificCollection-"+index);
		component.setMembers(new String[] {"SystemSpecificCollection-"+index});
		component.setName("SystemSpecificCollection-"+index);
		component.setSourceToken("SystemSpecificCollection-"+index);
		component.setSystem((com.seldelor.platform.model.topology.sys.zOS.Sysplex) com.seldelor.topomgr.test.topology.sys.zOS.SysplexTest.newInstance(index));
		component.setSystemSpecificName("SystemSpecificCollection-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
