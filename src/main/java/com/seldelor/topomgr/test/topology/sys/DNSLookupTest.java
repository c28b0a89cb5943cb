/*
 * Supplies DNSLookup fixtures per index from a static cache, creating and initialising one on
 * first request. init fills text fields with "DNSLookup-" plus the index and numeric fields with
 * -61912948 plus the index. It links the lookup to IpAddress and Role fixtures of the same index,
 * so requesting a lookup may also build those.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.DNSLookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one DNSLookup per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class DNSLookupTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Keyed by boxed index, so equal ints map to the same cached lookup.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, DNSLookup element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// Only a cache miss reaches ModelFactory; the new object is stored before init so cycles
		// through other fixtures resolve to it.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(DNSLookup.class);
			DNSLookupTest.addInstance(index, (DNSLookup) result);
			init((DNSLookup) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Later requests rebuild; references already held elsewhere are not updated.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DNSLookup component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("DNSLookup-"+index);
		component.setCDMSource("DNSLookup-"+index);
		component.setContextIp("DNSLookup-"+index);
		component.setDescription("DNSLookup-"+index);
		component.setGuid(null);
		// ip and originatingIp both come from IpAddressTest.newInstance with the same index.
		component.setIp((com.seldelor.platform.model.topology.net.IpAddress) com.seldelor.topomgr.test.topology.net.IpAddressTest.newInstance(index));
		component.setLabel("DNSLookup-"+index);
		component.setManagedSystemName("DNSLookup-"+index);
		component.setName("DNSLookup-"+index);
		component.setOriginatingIp((com.seldelor.platform.model.topology.net.IpAddress) com.seldelor.topomgr.test.topology.net.IpAddressTest.newInstance(index));
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		// A new one-element array wraps the Role fixture for this index.
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("DNSLookup-"+index);
		}
		catch (Exception e) {
			// Errors are printed, not rethrown, so a caller always gets the cached object even if
			// init stopped partway.
			e.printStackTrace();
		}
	}
}
