/*
 * Builds and caches Card model objects for tests, one per integer index, filling each attribute
 * from the index and linking companion objects from other helpers for the same index. newInstance
 * looks in the static map, and only on a miss creates a Card via ModelFactory, registers it here
 * and in PhysicalFrameTest, then initializes it. BoardTest.addInstance also writes into this map,
 * so it can hold Boards as well as Cards.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Card;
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

public class CardTest extends PhysicalFrameTest {

  /**
   * Static cache from boxed index to Card or Board, kept apart from PhysicalFrameTest's map.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Also registers the card with PhysicalFrameTest, so that helper's map holds it under the same
   * index.
   */
  public static void addInstance(int index, Card instance) {
    instanceMap_.put(new Integer(index), instance);
    PhysicalFrameTest.addInstance(index, instance);
  }
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }
  /**
   * If BoardTest already stored a Board at this index, that Board is returned here and no Card is
   * created.
   */
  public static Object newInstance(int index) {
    Object obj = getInstance(index);
    if (obj == null) {
       obj = ModelFactory.newInstance(Card.class);
       // Registering before init lets lookups made during init for this class and index reuse this
       // object instead of recursing into a new one.
       addInstance(index, (Card)obj);
       init((Card)obj, index);
     }
     return obj;
  }

  /**
   * Clears only this class's map; entries passed on to PhysicalFrameTest stay there.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * For index 5, string attributes become "Card-5" and int attributes 2092853 (index + 2092848).
   */
  protected static void init(Card obj, int index) {
      try {
    obj.setCardConfigurationState(index + 2092848);
    obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(index));
    obj.setHWRevision("Card-" + index);
    obj.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(index));
    obj.setName("Card-" + index);
    obj.setSWRevision("Card-" + index);
    obj.setManufacturer("Card-" + index);
    // One-element arrays carry the helper's object for the same index;
    // PhysicalFrameTest.newInstance is asked for a frame even though this card was just registered
    // with that helper.
    PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
    _physicalFrames[0] = (PhysicalFrame)PhysicalFrameTest.newInstance(index);
    obj.setPhysicalFrames(_physicalFrames);
    obj.setUserTracking("Card-" + index);
    obj.setSystemBoardUUID("Card-" + index);
    Sensor[] _sensors = new Sensor[1];
    _sensors[0] = (Sensor)SensorTest.newInstance(index);
    obj.setSensors(_sensors);
    obj.setType(index + 2092848);
    PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
    _physicalComponents[0] = (PhysicalComponent)PhysicalComponentTest.newInstance(index);
    obj.setPhysicalComponents(_physicalComponents);
    PowerSupply[] _powerSupplys = new PowerSupply[1];
    _powerSupplys[0] = (PowerSupply)PowerSupplyTest.newInstance(index);
    obj.setPowerSupplys(_powerSupplys);
		// assign a default parent only when none is set yet
		try {
			// Only the AttributeNotSetException path assigns the default ComputerSystem for this
			// index; a parent already present is left as is.
			obj.getParent();
		} catch (AttributeNotSetException ex) {
			ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(index);
			obj.setParent(pObj);
		}
    obj.setSerialNumber("Card-" + index);
    OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
    _otherPhysicalPackages[0] = (OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(index);
    obj.setOtherPhysicalPackages(_otherPhysicalPackages);
    obj.setFWRevision("Card-" + index);
    Fan[] _fans = new Fan[1];
    _fans[0] = (Fan)FanTest.newInstance(index);
    obj.setFans(_fans);
    PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
    _physicalConnectors[0] = (PhysicalConnector)PhysicalConnectorTest.newInstance(index);
    obj.setPhysicalConnectors(_physicalConnectors);
    obj.setRelativePosition(index + 2092848);
    obj.setModel("Card-" + index);
    PhysicalLink[] _physicalLinks = new PhysicalLink[1];
    _physicalLinks[0] = (PhysicalLink)PhysicalLinkTest.newInstance(index);
    obj.setPhysicalLinks(_physicalLinks);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(index);
    obj.setRoles(_roles);
    obj.setManagedSystemName("Card-" + index);
    obj.setBidiFlag(index + 2092848);
    obj.setDescription("Card-" + index);
    // These two attributes are set to null explicitly rather than derived from the index.
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("Card-" + index);
    obj.setAdminState(index + 2092848);
    obj.setSourceToken("Card-" + index);
    obj.setContextIp("Card-" + index);
    obj.setLabel("Card-" + index);
    obj.setBidiFormat("Card-" + index);
} catch (Exception ex) {
// A failure stops the remaining setters and is only printed; the partly set card stays cached and
// is returned.
ex.printStackTrace();
}
  }
}
