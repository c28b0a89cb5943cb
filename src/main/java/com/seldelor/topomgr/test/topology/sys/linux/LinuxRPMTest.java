/*
 * Supplies LinuxRPM objects for tests. newInstance looks the index up in the cache. On a miss it
 * creates the object through ModelFactory, registers it here and with SoftwareComponentTest, then
 * runs init. Besides strings and numbers derived from the index, init fills the activities,
 * advertised interfaces and service access points with one element each and sets the parent to the
 * OperatingSystem fixture. All of these come from other fixtures at the same index.
 */
package com.seldelor.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.linux.LinuxRPM;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LinuxRPM per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LinuxRPMTest extends com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LinuxRPM element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LinuxRPM.class);
			// Registered before init, so a request for this index made while init pulls in the
			// activity, interface, operating-system or access-point fixtures finds this object
			// rather than a new one.
			LinuxRPMTest.addInstance(index, (LinuxRPM) result);
			init((LinuxRPM) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map; entries handed to SoftwareComponentTest.addInstance are
		// left as they are.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LinuxRPM component,  int index) {
		try {
		{		com.seldelor.platform.model.topology.process.Activity[] theCon = new com.seldelor.platform.model.topology.process.Activity[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Activity) com.seldelor.topomgr.test.topology.process.ActivityTest.newInstance(index);
		component.setActivities( theCon);}
		component.setAdminState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.process.Interface[] theCon = new com.seldelor.platform.model.topology.process.Interface[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Interface) com.seldelor.topomgr.test.topology.process.InterfaceTest.newInstance(index);
		component.setAdvertisedInterfaces( theCon);}
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LinuxRPM-"+index);
		component.setCDMSource("LinuxRPM-"+index);
		component.setContextIp("LinuxRPM-"+index);
		component.setDescription("LinuxRPM-"+index);
		component.setExecutableName("LinuxRPM-"+index);
		component.setGroup("LinuxRPM-"+index);
		component.setGuid(null);
		// The installed date gets the same label-style string as the other text fields, for
		// example "LinuxRPM-2" for index 2.
		component.setInstalledDate("LinuxRPM-"+index);
		component.setLabel("LinuxRPM-"+index);
		component.setManagedSystemName("LinuxRPM-"+index);
		component.setName("LinuxRPM-"+index);
		component.setParent((com.seldelor.platform.model.topology.sys.OperatingSystem) com.seldelor.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
		component.setPublisher("LinuxRPM-"+index);
		{		com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] theCon = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint) com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest.newInstance(index);
		component.setSAPs( theCon);}
		component.setSoftwareVersion("LinuxRPM-"+index);
		component.setSourceToken("LinuxRPM-"+index);
		component.setType("LinuxRPM-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
