/*
 * Supplies LinuxKernelDriver objects for tests. newInstance returns the cached object for an
 * index, or creates one through ModelFactory, registers it and calls init. init sets only plain
 * numeric and string fields and requests no other fixture.
 */
package com.seldelor.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LinuxKernelDriver per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LinuxKernelDriverTest extends com.seldelor.topomgr.test.topology.sys.KernelDriverTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LinuxKernelDriver element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.sys.KernelDriverTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LinuxKernelDriver.class);
			// Registration comes before init, as in the other fixtures, so a request for this
			// index made during init sees this object.
			LinuxKernelDriverTest.addInstance(index, (LinuxKernelDriver) result);
			init((LinuxKernelDriver) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Resets only this class's cache; the parent fixture keeps the entries it received through
		// addInstance.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LinuxKernelDriver component,  int index) {
		try {
		// The cast applies to the literal, so index 0 gives -61912948 and index 10 gives
		// -61912938; both int fields below get the same value.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LinuxKernelDriver-"+index);
		component.setCDMSource("LinuxKernelDriver-"+index);
		component.setContextIp("LinuxKernelDriver-"+index);
		component.setDescription("LinuxKernelDriver-"+index);
		component.setGuid(null);
		component.setLabel("LinuxKernelDriver-"+index);
		component.setManagedSystemName("LinuxKernelDriver-"+index);
		component.setName("LinuxKernelDriver-"+index);
		component.setSourceToken("LinuxKernelDriver-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
