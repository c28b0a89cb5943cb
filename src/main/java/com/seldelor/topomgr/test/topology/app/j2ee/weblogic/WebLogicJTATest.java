/*
 * Builds test WebLogicJTA model objects, one per integer index, and caches them so that one index
 * always maps to one object. newInstance creates the object through ModelFactory, registers it,
 * and then calls init. init sets each int attribute to -61912948 plus the index and each string to
 * "WebLogicJTA-" plus the index. It sets the forge-heuristics flag to true. It also links the
 * object to the WebLogicDomainTest fixture and to a one-element Role array from RoleTest for the
 * same index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJTA per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJTATest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Static cache keyed by boxed index; equal Integer values locate the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJTA element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJTA.class);
			// Registration precedes init so that re-entry for this index from a nested fixture
			// returns this object.
			WebLogicJTATest.addInstance(index, (WebLogicJTA) result);
			init((WebLogicJTA) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Swapping in a new map means objects built earlier remain referenced by whichever
		// fixtures already hold them.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebLogicJTA component,  int index) {
		try {
		// For index 1 the abandon timeout is -61912947, as are the other int attributes here.
		component.setAbandonTimeout((int) -61912948 + index);
		component.setAdminState((int) -61912948 + index);
		component.setBeforeCompletionIterationLimit((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJTA-"+index);
		component.setCDMSource("WebLogicJTA-"+index);
		component.setContextIp("WebLogicJTA-"+index);
		component.setDescription("WebLogicJTA-"+index);
		// The flag is true for every index; it is the only attribute here that does not vary with
		// the index.
		component.setForgeHeuristics(true);
		component.setGuid(null);
		component.setLabel("WebLogicJTA-"+index);
		component.setManagedSystemName("WebLogicJTA-"+index);
		component.setMaxSimultaneousTx((int) -61912948 + index);
		component.setMaxUniqueNameStats((int) -61912948 + index);
		component.setParent((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicDomainTest.newInstance(index));
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		// The braced block keeps theCon local, and the array holds exactly one Role, the RoleTest
		// fixture for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("WebLogicJTA-"+index);
		component.setTxTimeout((int) -61912948 + index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
