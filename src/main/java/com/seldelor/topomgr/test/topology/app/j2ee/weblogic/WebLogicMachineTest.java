/*
 * Builds test WebLogicMachine model objects, one per integer index, and caches them by that index.
 * newInstance registers each new machine before calling init, and init fills it from the index.
 * init then links the machine to the WebLogicNodeManagerTest and WebLogicDomainTest fixtures for
 * the same index. Because the node manager's own init asks WebLogicMachineTest for its parent, the
 * order of registering first and filling second is what ends that loop.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicMachine per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicMachineTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * One shared static cache; clearInstanceMap replaces it wholesale.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicMachine element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicMachine.class);
			// For index 4: the machine is stored, init calls
			// WebLogicNodeManagerTest.newInstance(4), and the node manager's init calls back into
			// this newInstance(4), which finds the stored machine and returns. Without this store
			// the two inits would recurse until StackOverflowError, which is an Error and so not
			// caught by the catch below.
			WebLogicMachineTest.addInstance(index, (WebLogicMachine) result);
			init((WebLogicMachine) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicMachine component,  int index) {
		try {
		// Index 4 gives -61912944 for both int attributes.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicMachine-"+index);
		component.setCDMSource("WebLogicMachine-"+index);
		component.setContextIp("WebLogicMachine-"+index);
		component.setDescription("WebLogicMachine-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicMachine-"+index);
		component.setManagedSystemName("WebLogicMachine-"+index);
		component.setName("WebLogicMachine-"+index);
		// This call runs the node manager's whole init, including its call back here for the
		// parent, before the domain parent below is set.
		component.setNodeManager((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicNodeManagerTest.newInstance(index));
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicDomainTest.newInstance(index));
		component.setSourceToken("WebLogicMachine-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
