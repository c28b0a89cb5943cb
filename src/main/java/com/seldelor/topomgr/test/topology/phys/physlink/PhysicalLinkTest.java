/*
 * Builds PhysicalLink fixtures on demand and caches each one by index in a class-wide static map.
 * newInstance creates a blank link through ModelFactory, stores it, and then init sets its
 * attributes. init also links it to the PhysicalComponent, PhysicalPackage and PhysicalConnector
 * fixtures of the same index, so one index ties together a matching set of objects across fixture
 * classes. Building a link can therefore trigger builds in those other fixtures.
 */
package com.seldelor.topomgr.test.topology.phys.physlink;

import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one PhysicalLink per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class PhysicalLinkTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Boxed Integer keys compare by value, so every call with the same index reaches the same
	 * entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, PhysicalLink element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// Only the first request for an index builds an object. The object is cached before init
		// runs, so a reference chain that leads back to this index finds the same link.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(PhysicalLink.class);
			PhysicalLinkTest.addInstance(index, (PhysicalLink) result);
			init((PhysicalLink) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map; links that other fixtures already hold are left as they
		// are.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(PhysicalLink component,  int index) {
		try {
		// For index 10 this gives -61912938. The int sum wraps around only for indexes below
		// -2085570700.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("PhysicalLink-"+index);
		component.setCDMSource("PhysicalLink-"+index);
		{		com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[] theCon = new com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[1];
		// Each to-many attribute gets a new one-element array holding the fixture of the same
		// index.
		theCon[0] = (com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent) com.seldelor.topomgr.test.topology.phys.physcomp.PhysicalComponentTest.newInstance(index);
		component.setConnectedToPhysicalComponent( theCon);}
		{		com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[] theCon = new com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage[1];
		theCon[0] = (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(index);
		component.setConnectedToPhysicalPackage( theCon);}
		component.setContextIp("PhysicalLink-"+index);
		component.setDescription("PhysicalLink-"+index);
		component.setGuid(null);
		component.setLabel("PhysicalLink-"+index);
		component.setManagedSystemName("PhysicalLink-"+index);
		component.setName("PhysicalLink-"+index);
		// The parent and the connectedToPhysicalPackage entry both come from
		// PhysicalPackageTest.newInstance with this index.
		component.setParent((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(index));
		component.setPhysConnector((com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector) com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest.newInstance(index));
		component.setRelativePosition((int) -61912948 + index);
		component.setSourceToken("PhysicalLink-"+index);
		component.setType((int) -61912948 + index);
		}
		catch (Exception e) {
			// Any setter failure is only printed; the link stays cached with the assignments made
			// before the failure.
			e.printStackTrace();
		}
	}
}
