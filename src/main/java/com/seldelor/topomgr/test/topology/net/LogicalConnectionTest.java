/*
 * Supplies LogicalConnection fixtures for tests and keeps each in a static map keyed by its index,
 * shared by every caller of this class. newInstance checks that map first; on a miss it gets a
 * blank object from ModelFactory, caches it, and only then fills it through init. Numeric
 * attributes become -61912948 plus the index and text attributes become the type name plus the
 * index, so index 2 gives -61912946 and "LogicalConnection-2". The roles attribute pulls in a Role
 * built by RoleTest with the same index.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.LogicalConnection;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LogicalConnection per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LogicalConnectionTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Keys are boxed Integers, which compare by value, so the fresh wrapper each call creates
	 * still finds an earlier entry for the same index.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LogicalConnection element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// The object is cached before init, so a fixture reached again while this one is being
		// filled gets this object back rather than starting a second build.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LogicalConnection.class);
			LogicalConnectionTest.addInstance(index, (LogicalConnection) result);
			init((LogicalConnection) result, index);
		}
		return result;
	}
	/**
	 * Swaps in a new empty map, so later requests build fresh objects; objects already handed out
	 * keep their references, and other fixture classes keep their own caches.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LogicalConnection component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LogicalConnection-"+index);
		component.setCDMSource("LogicalConnection-"+index);
		component.setContextIp("LogicalConnection-"+index);
		component.setDescription("LogicalConnection-"+index);
		component.setFromIp("LogicalConnection-"+index);
		component.setFromPort((int) -61912948 + index);
		component.setGuid(null);
		component.setLabel("LogicalConnection-"+index);
		component.setManagedSystemName("LogicalConnection-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("LogicalConnection-"+index);
		component.setToIp("LogicalConnection-"+index);
		component.setToPort((int) -61912948 + index);
		}
		catch (Exception e) {
			// A throwing setter skips every assignment after it, but the object is already cached,
			// so later calls for this index return it only partly filled.
			e.printStackTrace();
		}
	}
}
