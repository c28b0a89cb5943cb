/*
 * Caches WebLogicEJB test objects by index and registers each one with this class and with EJBTest
 * before init sets a few index-derived strings and ints and a parent module. WebLogicEntityEJBTest
 * also writes into this class's map, so a lookup here can return an entity EJB.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicEJB per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicEJBTest extends com.seldelor.topomgr.test.topology.app.j2ee.EJBTest {
	private static Map instanceMap_ = new HashMap(13);
	/**
	 * WebLogicEntityEJBTest.addInstance calls this as well, so entries here may be
	 * WebLogicEntityEJB objects and an entry for an index can be overwritten.
	 */
	public static void addInstance(int index, WebLogicEJB element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.EJBTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicEJB.class);
			WebLogicEJBTest.addInstance(index, (WebLogicEJB) result);
			init((WebLogicEJB) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicEJB component,  int index) {
		try {
		// This is int addition, so index 0 gives -61912948.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicEJB-"+index);
		component.setCDMSource("WebLogicEJB-"+index);
		component.setContextIp("WebLogicEJB-"+index);
		component.setDescription("WebLogicEJB-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicEJB-"+index);
		component.setManagedSystemName("WebLogicEJB-"+index);
		component.setName("WebLogicEJB-"+index);
		// The parent is J2EEModuleTest's object for the same index.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setSourceToken("WebLogicEJB-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
