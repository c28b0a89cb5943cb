/*
 * Provides SystemMediaLocation fixtures, each created once per index, cached here, and also
 * registered with PhysicalFrameTest under that index. init fills scalar fields from the index. It
 * fills every reference, whether a single value or a one-element array, with fixtures of the same
 * index taken from eleven other fixture classes. A single newInstance call can therefore build a
 * large graph of related objects, some of which, like PhysicalLinkTest, fan out further. Changing
 * an index-derived value here changes it only for this type.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one SystemMediaLocation per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class SystemMediaLocationTest extends com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalFrameTest {
	/**
	 * This map belongs to this class, so addInstance registers with PhysicalFrameTest separately
	 * to make the parent fixture aware of the object as well.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, SystemMediaLocation element) {
		instanceMap_.put(new Integer(index), element);
		// Hands the same object to PhysicalFrameTest.addInstance under the same index. A location
		// therefore also counts as a frame fixture for that index.
		com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalFrameTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		// Reads only this class's map; an object registered for this index only through
		// PhysicalFrameTest is not found here.
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// The object is cached and registered before init runs, so nested fixture builds that come
		// back to this index find it instead of recursing.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(SystemMediaLocation.class);
			SystemMediaLocationTest.addInstance(index, (SystemMediaLocation) result);
			init((SystemMediaLocation) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Resets only this class's map; the registration passed to PhysicalFrameTest is not undone
		// here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SystemMediaLocation component,  int index) {
		try {
		// Index 0 gives -61912948 here and in relativePosition and type; index 1 gives -61912947.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("SystemMediaLocation-"+index);
		component.setCDMSource("SystemMediaLocation-"+index);
		// The computer system is taken from ComputerSystemTest with the same index, which can
		// start that fixture's own build chain.
		component.setComputersystem((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setContextIp("SystemMediaLocation-"+index);
		component.setDescription("SystemMediaLocation-"+index);
		component.setFWRevision("SystemMediaLocation-"+index);
		{		com.seldelor.platform.model.topology.phys.physpkg.Fan[] theCon = new com.seldelor.platform.model.topology.phys.physpkg.Fan[1];
		// Each array attribute gets a new one-element array whose only entry is the related
		// fixture for this index.
		theCon[0] = (com.seldelor.platform.model.topology.phys.physpkg.Fan) com.seldelor.topomgr.test.topology.phys.physpkg.FanTest.newInstance(index);
		component.setFans( theCon);}
		component.setGuid(null);
		component.setHWRevision("SystemMediaLocation-"+index);
		component.setLabel("SystemMediaLocation-"+index);
		component.setManagedSystemName("SystemMediaLocation-"+index);
		component.setManufacturer("SystemMediaLocation-"+index);
		component.setModel("SystemMediaLocation-"+index);
		component.setName("SystemMediaLocation-"+index);
		{		com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage[] theCon = new com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage[1];
		theCon[0] = (com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage) com.seldelor.topomgr.test.topology.phys.physpkg.OtherPhysicalPackageTest.newInstance(index);
		component.setOtherPhysicalPackages( theCon);}
		// parent and, further down, physicalPackage both come from
		// PhysicalPackageTest.newInstance(index).
		component.setParent((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(index));
		{		com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[] theCon = new com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent[1];
		theCon[0] = (com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent) com.seldelor.topomgr.test.topology.phys.physcomp.PhysicalComponentTest.newInstance(index);
		component.setPhysicalComponents( theCon);}
		{		com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector[] theCon = new com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector[1];
		theCon[0] = (com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector) com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest.newInstance(index);
		component.setPhysicalConnectors( theCon);}
		{		com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame[] theCon = new com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame[1];
		// Called after addInstance has already given PhysicalFrameTest this object under the same
		// index.
		theCon[0] = (com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame) com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalFrameTest.newInstance(index);
		component.setPhysicalFrames( theCon);}
		{		com.seldelor.platform.model.topology.phys.physlink.PhysicalLink[] theCon = new com.seldelor.platform.model.topology.phys.physlink.PhysicalLink[1];
		// PhysicalLinkTest builds a link that in turn pulls the PhysicalComponent, PhysicalPackage
		// and PhysicalConnector fixtures for this same index.
		theCon[0] = (com.seldelor.platform.model.topology.phys.physlink.PhysicalLink) com.seldelor.topomgr.test.topology.phys.physlink.PhysicalLinkTest.newInstance(index);
		component.setPhysicalLinks( theCon);}
		component.setPhysicalPackage((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(index));
		{		com.seldelor.platform.model.topology.phys.physpkg.PowerSupply[] theCon = new com.seldelor.platform.model.topology.phys.physpkg.PowerSupply[1];
		theCon[0] = (com.seldelor.platform.model.topology.phys.physpkg.PowerSupply) com.seldelor.topomgr.test.topology.phys.physpkg.PowerSupplyTest.newInstance(index);
		component.setPowerSupplys( theCon);}
		component.setRelativePosition((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		// The Role fixture brings its own permission and organizational-entity fixtures with the
		// same index.
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSWRevision("SystemMediaLocation-"+index);
		{		com.seldelor.platform.model.topology.phys.physpkg.Sensor[] theCon = new com.seldelor.platform.model.topology.phys.physpkg.Sensor[1];
		theCon[0] = (com.seldelor.platform.model.topology.phys.physpkg.Sensor) com.seldelor.topomgr.test.topology.phys.physpkg.SensorTest.newInstance(index);
		component.setSensors( theCon);}
		component.setSerialNumber("SystemMediaLocation-"+index);
		component.setSourceToken("SystemMediaLocation-"+index);
		component.setSystemBoardUUID("SystemMediaLocation-"+index);
		component.setType((int) -61912948 + index);
		component.setUserTracking("SystemMediaLocation-"+index);
		}
		catch (Exception e) {
			// A setter failure is printed and swallowed; attributes after it stay unset while the
			// object remains cached.
			e.printStackTrace();
		}
	}
}
