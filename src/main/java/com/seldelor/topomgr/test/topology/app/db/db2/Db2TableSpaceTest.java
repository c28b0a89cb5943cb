/*
 * Builds and caches Db2TableSpace test objects, one per int index. newInstance creates the object
 * through ModelFactory, stores it in the static map before calling init, and init fills text
 * fields with "Db2TableSpace-" plus the index and numeric fields from a fixed offset plus the
 * index. Related containers and the parent database come from their own fixtures for the same
 * index.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2TableSpace per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2TableSpaceTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2TableSpace element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2TableSpace.class);
			Db2TableSpaceTest.addInstance(index, (Db2TableSpace) result);
			init((Db2TableSpace) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * A failure in any setter is printed and swallowed, leaving the rest of the fields unset on an
	 * object that is already cached.
	 */
	protected static void init(Db2TableSpace component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2TableSpace-"+index);
		component.setCDMSource("Db2TableSpace-"+index);
		{		com.seldelor.platform.model.topology.app.db.db2.Db2Container[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2Container[1];
		// Wrapped in a fresh one-element array; the element itself is the shared cached container
		// for this index.
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2Container) com.seldelor.topomgr.test.topology.app.db.db2.Db2ContainerTest.newInstance(index);
		component.setContainers( theCon);}
		component.setContentType("Db2TableSpace-"+index);
		component.setContextIp("Db2TableSpace-"+index);
		component.setDescription("Db2TableSpace-"+index);
		component.setGuid(null);
		component.setLabel("Db2TableSpace-"+index);
		component.setName("Db2TableSpace-"+index);
		component.setPageSize((int) -61912948 + index);
		// The parent database is looked up or built by its fixture for the same index, so table
		// space 3 hangs under database fixture 3.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2Database) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest.newInstance(index));
		// Here the cast widens the literal to long before the addition, so unlike the int fields
		// the sum cannot wrap for any int index.
		component.setSize((long) -61912948 + index);
		component.setSourceToken("Db2TableSpace-"+index);
		component.setSpaceId((int) -61912948 + index);
		component.setType("Db2TableSpace-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
