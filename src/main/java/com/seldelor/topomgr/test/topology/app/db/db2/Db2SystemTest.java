/*
 * Builds and caches Db2System test objects, one per int index, with attribute values derived from
 * that index. newInstance looks in the static map first. On a miss it creates the object through
 * ModelFactory, registers it, and only then runs init, which fetches related objects for the same
 * index from other fixtures. Registering before init means a chain of fixtures that leads back to
 * Db2System for this index gets the cached object instead of recursing forever.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2System;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2System per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2SystemTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Static, so one cache is shared by every user of this class. Keys are boxed Integers, which
	 * compare by value, so a fresh new Integer(index) still finds an earlier entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2System element) {
		instanceMap_.put(new Integer(index), element);
	}
	/**
	 * Returns null when nothing has been built or added for this index; the raw Map forces callers
	 * to cast the result.
	 */
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * Repeated calls with the same index return the same object, so index 4 always yields the one
	 * Db2System labelled "Db2System-4" until the map is cleared.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2System.class);
			// Caching comes before init so that nested fixtures referring back to this index
			// receive this object, even while it is still half built.
			Db2SystemTest.addInstance(index, (Db2System) result);
			init((Db2System) result, index);
		}
		return result;
	}
	/**
	 * Replaces the static map, so the reset affects every user of this class even though the
	 * method is called on an instance.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2System component,  int index) {
		try {
		component.setAdminServer((com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2AdminServerTest.newInstance(index));
		// The cast applies only to the literal and the addition is done in int. Index 2 gives
		// -61912946, and an index below -2085570700 wraps past Integer.MIN_VALUE.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2System-"+index);
		component.setCDMSource("Db2System-"+index);
		component.setContextIp("Db2System-"+index);
		component.setDescription("Db2System-"+index);
		// The guid is left null rather than given an index-based string like the text fields.
		component.setGuid(null);
		component.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.db.db2.Db2Instance[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2Instance[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2Instance) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceTest.newInstance(index);
		component.setInstances( theCon);}
		component.setLabel("Db2System-"+index);
		{		com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue) com.seldelor.topomgr.test.topology.app.db.db2.Db2SystemConfigValueTest.newInstance(index);
		component.setLicenseInfo( theCon);}
		component.setManagedSystemName("Db2System-"+index);
		{		com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue[1];
		// This is the same cached Db2SystemConfigValue that licenseInfo received, placed in a
		// second, separate one-element array.
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue) com.seldelor.topomgr.test.topology.app.db.db2.Db2SystemConfigValueTest.newInstance(index);
		component.setProfileRegistry( theCon);}
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("Db2System-"+index);
		}
		catch (Exception e) {
			// An exception stops init at the failing setter and leaves the later attributes unset.
			// The object is already cached, so later newInstance calls return it as it is.
			e.printStackTrace();
		}
	}
}
