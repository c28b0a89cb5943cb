/*
 * Builds test WebLogicMessageEJB model objects and caches them per integer index. addInstance
 * records each bean here and also passes it to WebLogicEJBTest.addInstance under the same index.
 * newInstance creates the bean through ModelFactory, registers it, and then runs init. init
 * derives the strings and numbers from the index and sets the parent to the J2EEModuleTest fixture
 * for that index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicMessageEJB per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicMessageEJBTest extends com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBTest {
	/**
	 * Holds only message beans; the WebLogicEJBTest fixture receives them separately through its
	 * own addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicMessageEJB element) {
		instanceMap_.put(new Integer(index), element);
		// Both registrations happen on every add, so the bean is stored here and passed to
		// WebLogicEJBTest under the same index.
		com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicEJBTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicMessageEJB.class);
			// The bean is registered in both places before init, so a nested fixture that returns
			// to this index sees it.
			WebLogicMessageEJBTest.addInstance(index, (WebLogicMessageEJB) result);
			init((WebLogicMessageEJB) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Resets only this fixture's cache; the earlier bean still sits wherever
		// WebLogicEJBTest.addInstance stored it.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicMessageEJB component,  int index) {
		try {
		// Index 6 gives -61912942 here and for the bidi flag.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicMessageEJB-"+index);
		component.setCDMSource("WebLogicMessageEJB-"+index);
		component.setContextIp("WebLogicMessageEJB-"+index);
		component.setDescription("WebLogicMessageEJB-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicMessageEJB-"+index);
		component.setManagedSystemName("WebLogicMessageEJB-"+index);
		component.setName("WebLogicMessageEJB-"+index);
		// The parent is a generic J2EEModule fixture, not a WebLogic-specific one.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setSourceToken("WebLogicMessageEJB-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
