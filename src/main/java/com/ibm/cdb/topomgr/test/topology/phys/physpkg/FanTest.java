/*
 * Builds and caches Fan model objects for tests, one per integer index, with attributes derived
 * from the index and sensors, roles and a default parent taken from other helpers for the same
 * index. Unlike the frame helpers it registers fans only in its own static map.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

public class FanTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, Fan instance) {
    instanceMap_.put(new Integer(index), instance);
  }
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }
  /**
   * The fan is cached before init, so nested lookups for this index reuse it; if init fails, the
   * partly set fan stays cached.
   */
  public static Object newInstance(int index) {
    Object obj = getInstance(index);
    if (obj == null) {
       obj = ModelFactory.newInstance(Fan.class);
       addInstance(index, (Fan)obj);
       init((Fan)obj, index);
     }
     return obj;
  }

  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * For index 2, strings read "Fan-2" and int attributes 70389 (index + 70387).
   */
  protected static void init(Fan obj, int index) {
      try {
    obj.setHWRevision("Fan-" + index);
    obj.setType(index + 70387);
		// assign a default parent only when none is set yet
		try {
			obj.getParent();
		} catch (AttributeNotSetException ex) {
			// Used only when no parent is set: the PhysicalPackage for the same index becomes the
			// parent.
			PhysicalPackage pObj = (PhysicalPackage)PhysicalPackageTest.newInstance(index);
			obj.setParent(pObj);
		}
    obj.setSerialNumber("Fan-" + index);
    obj.setName("Fan-" + index);
    obj.setFWRevision("Fan-" + index);
    obj.setManufacturer("Fan-" + index);
    obj.setSWRevision("Fan-" + index);
    obj.setRelativePosition(index + 70387);
    obj.setModel("Fan-" + index);
    Sensor[] _sensors = new Sensor[1];
    _sensors[0] = (Sensor)SensorTest.newInstance(index);
    obj.setSensors(_sensors);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(index);
    obj.setRoles(_roles);
    obj.setManagedSystemName("Fan-" + index);
    obj.setBidiFlag(index + 70387);
    obj.setDescription("Fan-" + index);
    // Set to null explicitly rather than derived from the index.
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("Fan-" + index);
    obj.setAdminState(index + 70387);
    obj.setSourceToken("Fan-" + index);
    obj.setContextIp("Fan-" + index);
    obj.setLabel("Fan-" + index);
    obj.setBidiFormat("Fan-" + index);
} catch (Exception ex) {
ex.printStackTrace();
}
  }
}
