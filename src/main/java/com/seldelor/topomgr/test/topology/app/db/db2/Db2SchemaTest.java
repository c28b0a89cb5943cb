/*
 * Caches Db2Schema fixtures per int index in a static map shared by all callers. A new schema
 * comes from the model factory, is registered, and is then filled from the index. Its parent is
 * the Db2Database fixture with the same index, created on demand by that fixture. Several fixtures
 * in this package use the same parent lookup, so schema n and buffer pool n end up under one
 * database object.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2Schema per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2SchemaTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2Schema element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2Schema.class);
			Db2SchemaTest.addInstance(index, (Db2Schema) result);
			// Runs after registration, so a nested lookup for this schema index during init gets
			// the partly filled object.
			init((Db2Schema) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2Schema component,  int index) {
		try {
		// int sum; index 0 gives exactly -61912948.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2Schema-"+index);
		component.setCDMSource("Db2Schema-"+index);
		component.setContextIp("Db2Schema-"+index);
		component.setDescription("Db2Schema-"+index);
		component.setGuid(null);
		component.setLabel("Db2Schema-"+index);
		component.setName("Db2Schema-"+index);
		// Parent lookup goes through the database fixture's cache, so a failure there aborts the
		// remaining setters via the catch below.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2Database) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest.newInstance(index));
		component.setSourceToken("Db2Schema-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
