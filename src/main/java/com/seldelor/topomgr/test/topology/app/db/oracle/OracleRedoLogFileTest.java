/*
 * Builds and caches OracleRedoLogFile test objects, one per int index, putting each into a static
 * map before init fills it. Text fields get "OracleRedoLogFile-" plus the index, numeric fields a
 * fixed offset plus the index, and the parent comes from the OracleDatabase fixture for the same
 * index.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one OracleRedoLogFile per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class OracleRedoLogFileTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, OracleRedoLogFile element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(OracleRedoLogFile.class);
			OracleRedoLogFileTest.addInstance(index, (OracleRedoLogFile) result);
			init((OracleRedoLogFile) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(OracleRedoLogFile component,  int index) {
		try {
		// The int addition wraps for an index below -2085570700; index 0 gives -61912948.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("OracleRedoLogFile-"+index);
		component.setCDMSource("OracleRedoLogFile-"+index);
		component.setContextIp("OracleRedoLogFile-"+index);
		component.setDescription("OracleRedoLogFile-"+index);
		component.setGuid(null);
		component.setLabel("OracleRedoLogFile-"+index);
		component.setManagedSystemName("OracleRedoLogFile-"+index);
		component.setName("OracleRedoLogFile-"+index);
		// Reuses the cached database for this index, so log file 2 and any other fixture with
		// index 2 share one parent.
		component.setParent((com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase) com.seldelor.topomgr.test.topology.app.db.oracle.OracleDatabaseTest.newInstance(index));
		// Widening to long before adding means size cannot overflow; index 10 gives -61912938.
		component.setSize((long) -61912948 + index);
		component.setSourceToken("OracleRedoLogFile-"+index);
		}
		catch (Exception e) {
			// The exception is printed only, so a failing setter leaves a partly initialized
			// object in the cache.
			e.printStackTrace();
		}
	}
}
