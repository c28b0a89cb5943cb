/*
 * Builds and caches OracleListener test objects, one per int index, storing each in a static map
 * before init runs. init sets index-derived values and links the listener to the bind address,
 * instance, server and role fixtures for the same index. Each one-element array is newly allocated
 * per call, but its element is the shared cached object of that fixture. Registering before init
 * lets any cycle among these fixtures stop at the cached listener.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one OracleListener per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class OracleListenerTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, OracleListener element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * A cache hit skips init entirely, so the object returned is exactly the one first built for
	 * this index.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(OracleListener.class);
			OracleListenerTest.addInstance(index, (OracleListener) result);
			init((OracleListener) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(OracleListener component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("OracleListener-"+index);
		{		com.seldelor.platform.model.topology.net.BindAddress[] theCon = new com.seldelor.platform.model.topology.net.BindAddress[1];
		// The element is the BindAddress fixture for the same index, so other fixtures asking for
		// that index share this object.
		theCon[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index);
		component.setBindAddresses( theCon);}
		component.setCDMSource("OracleListener-"+index);
		component.setContextIp("OracleListener-"+index);
		component.setDescription("OracleListener-"+index);
		component.setGuid(null);
		{		com.seldelor.platform.model.topology.app.db.oracle.OracleInstance[] theCon = new com.seldelor.platform.model.topology.app.db.oracle.OracleInstance[1];
		// The OracleInstance fixture may itself build further objects; any request it makes for
		// this listener's index gets the cached listener.
		theCon[0] = (com.seldelor.platform.model.topology.app.db.oracle.OracleInstance) com.seldelor.topomgr.test.topology.app.db.oracle.OracleInstanceTest.newInstance(index);
		component.setInstances( theCon);}
		component.setLabel("OracleListener-"+index);
		component.setManagedSystemName("OracleListener-"+index);
		component.setName("OracleListener-"+index);
		// The parent server is the OracleServer fixture with the same index, so listener 5 belongs
		// to server 5.
		component.setParent((com.seldelor.platform.model.topology.app.db.oracle.OracleServer) com.seldelor.topomgr.test.topology.app.db.oracle.OracleServerTest.newInstance(index));
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("OracleListener-"+index);
		}
		catch (Exception e) {
			// Any exception ends init early, and the listener keeps whatever fields were set
			// before the failure.
			e.printStackTrace();
		}
	}
}
