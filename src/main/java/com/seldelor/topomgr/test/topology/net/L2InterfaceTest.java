/*
 * Builds L2Interface fixtures per index, cached in a static map that only this class fills. init
 * sets every boolean to true and derives strings, ints and speed from the index. It links a
 * ComputerSystem parent, a Segment and one Role of the same index, plus a lower-layer interface
 * taken from this same fixture.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.L2Interface;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one L2Interface per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class L2InterfaceTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, L2Interface element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(L2Interface.class);
			// Registration before init is required here. init asks L2InterfaceTest.newInstance for
			// this very index, and that call then hits the cache instead of recursing without end.
			L2InterfaceTest.addInstance(index, (L2Interface) result);
			init((L2Interface) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(L2Interface component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAutoNegotiation(true);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("L2Interface-"+index);
		component.setBroadcast(true);
		component.setCDMSource("L2Interface-"+index);
		component.setCdpRef("L2Interface-"+index);
		component.setContextIp("L2Interface-"+index);
		component.setDescription("L2Interface-"+index);
		component.setDuplex((int) -61912948 + index);
		component.setEncapsulation("L2Interface-"+index);
		component.setGuid(null);
		component.setHwAddress("L2Interface-"+index);
		// The index attribute uses the same offset, so it equals -61912948 plus the index, not the
		// index itself.
		component.setIndex((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.net.L2Interface[] theCon = new com.seldelor.platform.model.topology.net.L2Interface[1];
		// Because the index is already cached, this returns the component itself. For index 4, the
		// interface's lower layer is a one-element array containing interface 4.
		theCon[0] = (com.seldelor.platform.model.topology.net.L2Interface) com.seldelor.topomgr.test.topology.net.L2InterfaceTest.newInstance(index);
		component.setInterfaceStackLowerLayer( theCon);}
		component.setLabel("L2Interface-"+index);
		component.setLoopback(true);
		component.setManagedSystemName("L2Interface-"+index);
		component.setMtu((int) -61912948 + index);
		component.setName("L2Interface-"+index);
		component.setParent((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setPrivate(true);
		component.setPromiscuous(true);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSegment((com.seldelor.platform.model.topology.net.Segment) com.seldelor.topomgr.test.topology.net.SegmentTest.newInstance(index));
		component.setSourceToken("L2Interface-"+index);
		// Speed uses long arithmetic, so it cannot wrap: index 4 gives -61912944L.
		component.setSpeed((long) -61912948 + index);
		}
		catch (Exception e) {
			// A failing setter is printed and the rest are skipped; the cached interface is still
			// returned.
			e.printStackTrace();
		}
	}
}
