/*
 * Builds and caches Board model objects for tests, one per integer index. Each Board gets every
 * attribute filled with a value derived from that index and is linked to companion objects that
 * the other test helpers' newInstance returns for the same index. newInstance is the entry point:
 * it checks the cache, creates a Board through ModelFactory, registers it here and up the CardTest
 * chain, then runs init. Because the cache is static, repeated calls with one index return the
 * same object.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.DiskDriveTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.CPUTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.MemoryTest;

import java.util.HashMap;
import java.util.Map;

public class BoardTest extends CardTest {

  /**
   * Static cache from boxed index to Board, kept apart from CardTest's own map; the capacity of 13
   * only sizes the initial table.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Stores the board here and, through CardTest.addInstance, in CardTest's map too, so
   * CardTest.getInstance(i) also returns a Board added at index i.
   */
  public static void addInstance(int index, Board instance) {
    instanceMap_.put(new Integer(index), instance);
    CardTest.addInstance(index, instance);
  }
  /**
   * Returns null when nothing is cached for the index; the int is boxed so it matches keys stored
   * by addInstance.
   */
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }
  public static Object newInstance(int index) {
    Object obj = getInstance(index);
    if (obj == null) {
       obj = ModelFactory.newInstance(Board.class);
       // The board is registered before init runs, so a lookup of this class and index made during
       // init finds this object instead of building a second one.
       addInstance(index, (Board)obj);
       // If init catches an exception, the partly filled board stays cached and later calls return
       // it without running init again.
       init((Board)obj, index);
     }
     return obj;
  }

  /**
   * Replaces only this class's map; boards already copied into CardTest's map by addInstance stay
   * there until that map is cleared.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Sets Card-level attributes itself instead of calling CardTest.init, so they get Board-derived
   * values; for index 3 the strings read "Board-3" and the int attributes 64356041.
   */
  protected static void init(Board obj, int index) {
      try {
    obj.setAttachementPointType("Board-" + index);
    // Each array attribute holds one element, the object the matching helper's newInstance gives
    // for the same index.
    Memory[] _memory = new Memory[1];
    _memory[0] = (Memory)MemoryTest.newInstance(index);
    obj.setMemory(_memory);
    DiskDrive[] _diskdrives = new DiskDrive[1];
    _diskdrives[0] = (DiskDrive)DiskDriveTest.newInstance(index);
    obj.setDiskdrives(_diskdrives);
    // All int attributes use index + 64356038, which wraps negative once index exceeds
    // Integer.MAX_VALUE - 64356038.
    obj.setBoardType(index + 64356038);
    CPU[] _cpu = new CPU[1];
    _cpu[0] = (CPU)CPUTest.newInstance(index);
    obj.setCpu(_cpu);
    obj.setCardConfigurationState(index + 64356038);
    obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(index));
    obj.setHWRevision("Board-" + index);
    obj.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(index));
    obj.setName("Board-" + index);
    obj.setSWRevision("Board-" + index);
    obj.setManufacturer("Board-" + index);
    PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
    _physicalFrames[0] = (PhysicalFrame)PhysicalFrameTest.newInstance(index);
    obj.setPhysicalFrames(_physicalFrames);
    obj.setUserTracking("Board-" + index);
    obj.setSystemBoardUUID("Board-" + index);
    Sensor[] _sensors = new Sensor[1];
    _sensors[0] = (Sensor)SensorTest.newInstance(index);
    obj.setSensors(_sensors);
    obj.setType(index + 64356038);
    PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
    _physicalComponents[0] = (PhysicalComponent)PhysicalComponentTest.newInstance(index);
    obj.setPhysicalComponents(_physicalComponents);
    PowerSupply[] _powerSupplys = new PowerSupply[1];
    _powerSupplys[0] = (PowerSupply)PowerSupplyTest.newInstance(index);
    obj.setPowerSupplys(_powerSupplys);
		// assign a default parent only when none is set yet
		try {
			// Reaching the catch means no parent is set, so the ComputerSystem for the same index
			// becomes the parent; a parent already present is kept.
			obj.getParent();
		} catch (AttributeNotSetException ex) {
			ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(index);
			obj.setParent(pObj);
		}
    obj.setSerialNumber("Board-" + index);
    OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
    _otherPhysicalPackages[0] = (OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(index);
    obj.setOtherPhysicalPackages(_otherPhysicalPackages);
    obj.setFWRevision("Board-" + index);
    Fan[] _fans = new Fan[1];
    _fans[0] = (Fan)FanTest.newInstance(index);
    obj.setFans(_fans);
    PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
    _physicalConnectors[0] = (PhysicalConnector)PhysicalConnectorTest.newInstance(index);
    obj.setPhysicalConnectors(_physicalConnectors);
    obj.setRelativePosition(index + 64356038);
    obj.setModel("Board-" + index);
    PhysicalLink[] _physicalLinks = new PhysicalLink[1];
    _physicalLinks[0] = (PhysicalLink)PhysicalLinkTest.newInstance(index);
    obj.setPhysicalLinks(_physicalLinks);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(index);
    obj.setRoles(_roles);
    obj.setManagedSystemName("Board-" + index);
    obj.setBidiFlag(index + 64356038);
    obj.setDescription("Board-" + index);
    // These two attributes are set to null explicitly rather than to an index-derived value.
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("Board-" + index);
    obj.setAdminState(index + 64356038);
    obj.setSourceToken("Board-" + index);
    obj.setContextIp("Board-" + index);
    obj.setLabel("Board-" + index);
    obj.setBidiFormat("Board-" + index);
} catch (Exception ex) {
// Any exception skips the remaining setters and is only printed, so newInstance still returns the
// object.
ex.printStackTrace();
}
  }
}
