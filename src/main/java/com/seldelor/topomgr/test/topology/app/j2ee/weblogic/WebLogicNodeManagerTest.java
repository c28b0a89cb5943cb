/*
 * Builds test WebLogicNodeManager model objects, one per integer index, and caches them by that
 * index. newInstance stores each new node manager and then fills it through init. init takes every
 * value from the index and pulls in the BindAddressTest fixture. It also pulls in the
 * WebLogicMachineTest fixture as parent, and that machine's init asks this class for its node
 * manager. Registering first means that request returns the object still being filled, not a new
 * one.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicNodeManager per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicNodeManagerTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Static cache, so objects persist across tests until clearInstanceMap is called.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicNodeManager element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicNodeManager.class);
			// For index 2 reached from here: the node manager is stored, init asks
			// WebLogicMachineTest for machine 2, and the machine's init calls this newInstance(2),
			// which returns the stored node manager with only the attributes set so far. The rest
			// are filled once control returns.
			WebLogicNodeManagerTest.addInstance(index, (WebLogicNodeManager) result);
			init((WebLogicNodeManager) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replacing this map does not affect the machine fixture's cache, which still points at
		// the earlier node manager.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicNodeManager component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicNodeManager-"+index);
		// The bind address comes from BindAddressTest with the same index.
		component.setBindAddress((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		component.setCDMSource("WebLogicNodeManager-"+index);
		component.setContextIp("WebLogicNodeManager-"+index);
		component.setDescription("WebLogicNodeManager-"+index);
		component.setGuid(null);
		component.setLabel("WebLogicNodeManager-"+index);
		component.setManagedSystemName("WebLogicNodeManager-"+index);
		// This call builds the machine, and through it the domain fixture, before the source token
		// below is set.
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicMachineTest.newInstance(index));
		component.setSourceToken("WebLogicNodeManager-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
