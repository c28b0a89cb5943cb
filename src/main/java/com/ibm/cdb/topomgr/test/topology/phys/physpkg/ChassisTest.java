/*
 * Builds and caches Chassis model objects for tests, one per integer index, with each attribute
 * derived from the index. Related objects come from other helpers' newInstance with the same
 * index. newInstance checks the static map, and on a miss creates a Chassis through ModelFactory,
 * registers it here and with PhysicalFrameTest, then fills it in init. Repeated calls with one
 * index return the same cached chassis.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ChassisTest extends PhysicalFrameTest {

  /**
   * Static cache from boxed index to Chassis, kept apart from PhysicalFrameTest's map.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Also records the chassis in PhysicalFrameTest's map under the same index.
   */
  public static void addInstance(int index, Chassis instance) {
    instanceMap_.put(new Integer(index), instance);
    PhysicalFrameTest.addInstance(index, instance);
  }
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }
  /**
   * Returns the cached chassis when present; otherwise the new object is cached before init so
   * nested lookups for this class and index find it.
   */
  public static Object newInstance(int index) {
    Object obj = getInstance(index);
    if (obj == null) {
       obj = ModelFactory.newInstance(Chassis.class);
       addInstance(index, (Chassis)obj);
       init((Chassis)obj, index);
     }
     return obj;
  }

  /**
   * Resets only this class's map, not the entries passed to PhysicalFrameTest.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Unlike CardTest.init it sets ChassisUUID and no card-specific attributes; for index 0 strings
   * read "Chassis-0".
   */
  protected static void init(Chassis obj, int index) {
      try {
    obj.setChassisUUID("Chassis-" + index);
    obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(index));
    obj.setHWRevision("Chassis-" + index);
    obj.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(index));
    obj.setName("Chassis-" + index);
    obj.setSWRevision("Chassis-" + index);
    obj.setManufacturer("Chassis-" + index);
    PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
    _physicalFrames[0] = (PhysicalFrame)PhysicalFrameTest.newInstance(index);
    obj.setPhysicalFrames(_physicalFrames);
    obj.setUserTracking("Chassis-" + index);
    obj.setSystemBoardUUID("Chassis-" + index);
    Sensor[] _sensors = new Sensor[1];
    _sensors[0] = (Sensor)SensorTest.newInstance(index);
    obj.setSensors(_sensors);
    // Int attributes use index - 1891209722, so index 0 gives -1891209722 and index 10 gives
    // -1891209712; very negative indexes wrap around to positive values.
    obj.setType(index - 1891209722);
    PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
    _physicalComponents[0] = (PhysicalComponent)PhysicalComponentTest.newInstance(index);
    obj.setPhysicalComponents(_physicalComponents);
    PowerSupply[] _powerSupplys = new PowerSupply[1];
    _powerSupplys[0] = (PowerSupply)PowerSupplyTest.newInstance(index);
    obj.setPowerSupplys(_powerSupplys);
		// assign a default parent only when none is set yet
		try {
			// A normal return keeps the existing parent; the exception means none is set, and the
			// ComputerSystem for this index is used.
			obj.getParent();
		} catch (AttributeNotSetException ex) {
			ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(index);
			obj.setParent(pObj);
		}
    obj.setSerialNumber("Chassis-" + index);
    OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
    _otherPhysicalPackages[0] = (OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(index);
    obj.setOtherPhysicalPackages(_otherPhysicalPackages);
    obj.setFWRevision("Chassis-" + index);
    Fan[] _fans = new Fan[1];
    _fans[0] = (Fan)FanTest.newInstance(index);
    obj.setFans(_fans);
    PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
    _physicalConnectors[0] = (PhysicalConnector)PhysicalConnectorTest.newInstance(index);
    obj.setPhysicalConnectors(_physicalConnectors);
    obj.setRelativePosition(index - 1891209722);
    obj.setModel("Chassis-" + index);
    PhysicalLink[] _physicalLinks = new PhysicalLink[1];
    _physicalLinks[0] = (PhysicalLink)PhysicalLinkTest.newInstance(index);
    obj.setPhysicalLinks(_physicalLinks);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(index);
    obj.setRoles(_roles);
    obj.setManagedSystemName("Chassis-" + index);
    obj.setBidiFlag(index - 1891209722);
    obj.setDescription("Chassis-" + index);
    // Both attributes are set to null explicitly instead of an index-derived value.
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("Chassis-" + index);
    obj.setAdminState(index - 1891209722);
    obj.setSourceToken("Chassis-" + index);
    obj.setContextIp("Chassis-" + index);
    obj.setLabel("Chassis-" + index);
    obj.setBidiFormat("Chassis-" + index);
} catch (Exception ex) {
// Any exception ends initialization early and is only printed; the partly set chassis remains
// cached.
ex.printStackTrace();
}
  }
}
