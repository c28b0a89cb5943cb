/*
 * Caches Db2BufferPool fixtures per int index in a static map, creating one through the model
 * factory on the first newInstance call for that index. init fills plain attributes from the index
 * and links the pool to the Db2Database fixture with the same index, so buffer pool 4 always
 * points at database 4. That parent is created on demand if no fixture for that index exists yet.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2BufferPool per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2BufferPoolTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2BufferPool element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2BufferPool.class);
			// The object is in the map before init runs, so a lookup of this index made while init
			// runs finds it and does not create a duplicate.
			Db2BufferPoolTest.addInstance(index, (Db2BufferPool) result);
			init((Db2BufferPool) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2BufferPool component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2BufferPool-"+index);
		component.setCDMSource("Db2BufferPool-"+index);
		component.setContextIp("Db2BufferPool-"+index);
		component.setDescription("Db2BufferPool-"+index);
		component.setGuid(null);
		component.setLabel("Db2BufferPool-"+index);
		component.setName("Db2BufferPool-"+index);
		// The cast applies only to the literal, so the addition is done in long and cannot wrap;
		// index 2 gives -61912946L.
		component.setNumPages((long) -61912948 + index);
		component.setPageSize((int) -61912948 + index);
		// Reuses the cached database for this index if one exists; if that lookup or cast throws,
		// the catch below leaves the remaining setters unrun.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2Database) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest.newInstance(index));
		component.setPoolId((int) -61912948 + index);
		component.setSourceToken("Db2BufferPool-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
