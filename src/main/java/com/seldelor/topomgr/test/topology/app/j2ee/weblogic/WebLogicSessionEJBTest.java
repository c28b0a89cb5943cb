/*
 * Builds WebLogicSessionEJB fixtures on demand and caches them per index in a static map. Each new
 * object is also passed to WebLogicEJBTest.addInstance, so the parent fixture receives it under
 * that index. init sets string attributes to "WebLogicSessionEJB-" plus the index and links the
 * J2EEModule fixture of the same index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicSessionEJB per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicSessionEJBTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicSessionEJB element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicSessionEJB.class);
			WebLogicSessionEJBTest.addInstance(index, (WebLogicSessionEJB) result);
			init((WebLogicSessionEJB) result, index);
		}
		return result;
	}
	/**
	 * Replaces only this class's map with an empty one. Because the field is static, calling this
	 * on any instance empties the cache for every caller; objects already handed out are not
	 * altered.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicSessionEJB component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicSessionEJB-"+index);
		component.setCDMSource("WebLogicSessionEJB-"+index);
		component.setContextIp("WebLogicSessionEJB-"+index);
		component.setDescription("WebLogicSessionEJB-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicSessionEJB-"+index);
		component.setManagedSystemName("WebLogicSessionEJB-"+index);
		component.setName("WebLogicSessionEJB-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setSourceToken("WebLogicSessionEJB-"+index);
		}
		catch (Exception e) {
			// Any exception is printed and swallowed, so the remaining setters are skipped while
			// the partly set object stays cached and is still returned.
			e.printStackTrace();
		}
	}
}
