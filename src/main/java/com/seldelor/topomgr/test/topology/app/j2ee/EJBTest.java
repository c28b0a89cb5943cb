/*
 * Builds and caches EJB test objects, one per int index, filling them from that index and linking
 * each to the J2EEModule fixture with the same index. addInstance stores the object both in this
 * class's map and through J2EEComponentTest.addInstance, and newInstance does this before init so
 * that cycles back to the index end at the cached object.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.EJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one EJB per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class EJBTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEComponentTest {
	/**
	 * Holds only EJB objects; the same objects are also handed to the J2EEComponent fixture.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, EJB element) {
		instanceMap_.put(new Integer(index), element);
		// Passes the same object and index to the parent fixture, so code that asks the
		// J2EEComponent fixture for this index can reach the EJB.
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEComponentTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(EJB.class);
			EJBTest.addInstance(index, (EJB) result);
			init((EJB) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map and does not touch what addInstance handed to
		// J2EEComponentTest.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(EJB component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("EJB-"+index);
		component.setCDMSource("EJB-"+index);
		component.setContextIp("EJB-"+index);
		component.setDescription("EJB-"+index);
		component.setGuid(null);
		component.setLabel("EJB-"+index);
		component.setManagedSystemName("EJB-"+index);
		component.setName("EJB-"+index);
		// The parent module comes from the J2EEModule fixture for the same index.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.J2EEModule) com.seldelor.topomgr.test.topology.app.j2ee.J2EEModuleTest.newInstance(index));
		component.setSourceToken("EJB-"+index);
		}
		catch (Exception e) {
			// Printed and swallowed, so init returns normally even when a setter fails.
			e.printStackTrace();
		}
	}
}
