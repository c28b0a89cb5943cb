/*
 * Caches WebLogicEntityEJB test objects by index. addInstance chains to
 * WebLogicEJBTest.addInstance, which stores the same object in that map and passes it on to
 * EJBTest. For example, after WebLogicEntityEJBTest.newInstance(5), a call to
 * WebLogicEJBTest.newInstance(5) returns this entity EJB instead of building a plain one. If the
 * plain one was built first, this class still builds its own object and overwrites the entry for 5
 * in WebLogicEJBTest's map.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicEntityEJB per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicEntityEJBTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBTest {
	/**
	 * This private static map is separate from WebLogicEJBTest's map, even though the two classes
	 * share entries through addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicEntityEJB element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicEntityEJB.class);
			WebLogicEntityEJBTest.addInstance(index, (WebLogicEntityEJB) result);
			init((WebLogicEntityEJB) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * This static method hides WebLogicEJBTest.init instead of calling it, so it sets every
	 * attribute itself, CMPVersion included.
	 */
	protected static void init(WebLogicEntityEJB component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicEntityEJB-"+index);
		component.setCDMSource("WebLogicEntityEJB-"+index);
		// For index 2 the value is "WebLogicEntityEJB-2".
		component.setCMPVersion("WebLogicEntityEJB-"+index);
		component.setContextIp("WebLogicEntityEJB-"+index);
		component.setDescription("WebLogicEntityEJB-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicEntityEJB-"+index);
		component.setManagedSystemName("WebLogicEntityEJB-"+index);
		component.setName("WebLogicEntityEJB-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setSourceToken("WebLogicEntityEJB-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
