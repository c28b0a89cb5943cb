/*
 * Builds Role fixtures per index and caches them in a static map shared across callers.
 * newInstance caches the new role before init fills it. Caching first is required because init
 * asks RoleTest itself for the same index. A role links to the OrganizationalEntity and Permission
 * fixtures of its index, and many other fixtures in this group attach a role through this class.
 */
package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Role;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Role per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class RoleTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Role element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// Registering before init prevents endless recursion: init calls RoleTest.newInstance with
		// this same index, and the cached role is returned instead of a new build.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Role.class);
			RoleTest.addInstance(index, (Role) result);
			init((Role) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// After this call, a request for an index builds a new role, while objects built earlier
		// keep their old role references.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Role component,  int index) {
		try {
		// accessedElements gets a one-element array, e.g. {"Role-4"} for index 4.
		component.setAccessedElements(new String[] {"Role-"+index});
		component.setAdminState((int) -61912948 + index);
		component.setApplicationName("Role-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Role-"+index);
		component.setCDMSource("Role-"+index);
		component.setContextIp("Role-"+index);
		component.setDescription("Role-"+index);
		{		com.seldelor.platform.model.topology.process.OrganizationalEntity[] theCon = new com.seldelor.platform.model.topology.process.OrganizationalEntity[1];
		// Uses the OrganizationalEntity fixture with the matching index.
		theCon[0] = (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index);
		component.setEntities( theCon);}
		component.setGuid(null);
		component.setLabel("Role-"+index);
		component.setManagedSystemName("Role-"+index);
		{		com.seldelor.platform.model.topology.process.Permission[] theCon = new com.seldelor.platform.model.topology.process.Permission[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Permission) com.seldelor.topomgr.test.topology.process.PermissionTest.newInstance(index);
		component.setPermissions( theCon);}
		component.setRoleName("Role-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		// This call returns the role currently being initialised, so the roles array contains the
		// role itself.
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("Role-"+index);
		}
		catch (Exception e) {
			// A failure is printed only; the partly built role stays cached.
			e.printStackTrace();
		}
	}
}
