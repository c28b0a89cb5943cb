/*
 * Makes Permission fixtures on demand and caches each by its index in a static map, so repeated
 * requests share one object. init sets only scalar attributes and builds no other fixture, which
 * makes this a leaf of the fixture graph. RoleTest uses it to fill a role's permissions.
 */
package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Permission;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Permission per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class PermissionTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Permission element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// The object is cached before init, so it is visible to lookups even if init stops early.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Permission.class);
			PermissionTest.addInstance(index, (Permission) result);
			init((Permission) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Permission component,  int index) {
		try {
		// adminState, bidiFlag and permissionType all get -61912948 plus the index; index 3 gives
		// -61912945.
		component.setAdminState((int) -61912948 + index);
		component.setApplicationName("Permission-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Permission-"+index);
		component.setCDMSource("Permission-"+index);
		component.setContextIp("Permission-"+index);
		component.setDescription("Permission-"+index);
		// guid is set to null explicitly, whatever the index.
		component.setGuid(null);
		component.setLabel("Permission-"+index);
		component.setPermissionName("Permission-"+index);
		component.setPermissionType((int) -61912948 + index);
		component.setSourceToken("Permission-"+index);
		}
		catch (Exception e) {
			// Exceptions are only printed; the permission stays cached with whatever was set
			// before the failure.
			e.printStackTrace();
		}
	}
}
