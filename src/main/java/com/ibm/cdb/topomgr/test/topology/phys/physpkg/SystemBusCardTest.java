/*
 * Builds and caches one fully populated SystemBusCard per integer seed for topology tests, filling
 * its attributes with values derived from that seed. newInstance returns the cached card if there
 * is one. Otherwise it creates the card through ModelFactory, registers it both here and in
 * CardTest, and only then calls init, so a nested lookup for the same seed during init finds this
 * card instead of building another. init links the card to other test objects, such as its
 * package, computer system, frames and sensors, by calling their newInstance with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard;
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

public class SystemBusCardTest extends CardTest
{
	/**
	 * Static seed-keyed cache shared by every caller and every instance of this test class; keys
	 * are boxed seeds and values are the cards built for them.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registering with CardTest as well lets lookups through the parent test class find this card
	 * under the same seed.
	 */
	public static void addInstance(int seed, SystemBusCard instance)
	{
		instanceMap_.put(new Integer(seed), instance);
		CardTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}
	
	/**
	 * Registration comes before init on purpose: if init reaches back to this seed, getInstance
	 * already returns the half-built card, which stops endless recursion. A card whose init failed
	 * stays cached as it is.
	 */
	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		
		if (obj == null)
		{
			obj = ModelFactory.newInstance(SystemBusCard.class);
			addInstance(seed, (SystemBusCard)obj);
			
			init((SystemBusCard)obj, seed);
		}
		
		return obj;
	}
	
	/**
	 * Replaces only this class's static map; entries added to CardTest through addInstance stay
	 * there, and callers keep any card already handed out.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Any exception from a setter or a lookup is printed and swallowed, so attributes after the
	 * failing step are left unset.
	 */
	protected static void init(SystemBusCard obj, int seed)
	{
	    try {
		// Integer attributes use the seed shifted by a fixed offset in int arithmetic; seed 5
		// gives 5 - 1228111775 = -1228111770.
		obj.setCardConfigurationState(seed - 1228111775);
		
		obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(seed));
		
		// Text attributes use the class name plus the seed, giving "SystemBusCard-5" for seed 5.
		obj.setHWRevision("SystemBusCard-" + seed);
		
		obj.setComputersystem((ComputerSystem) ComputerSystemTest.newInstance(seed));
		
		obj.setName("SystemBusCard-" + seed);
		
		obj.setSWRevision("SystemBusCard-" + seed);
		
		obj.setManufacturer("SystemBusCard-" + seed);
		
		PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
		_physicalFrames[0] = (PhysicalFrame) PhysicalFrameTest.newInstance(seed);
		obj.setPhysicalFrames(_physicalFrames);
				
		obj.setUserTracking("SystemBusCard-" + seed);
		
		obj.setSystemBoardUUID("SystemBusCard-" + seed);
		
		Sensor[] _sensors = new Sensor[1];
		_sensors[0] = (Sensor) SensorTest.newInstance(seed);
		obj.setSensors(_sensors);
				
		obj.setType(seed - 1228111775);
		
		PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
		_physicalComponents[0] = (PhysicalComponent) PhysicalComponentTest.newInstance(seed);
		obj.setPhysicalComponents(_physicalComponents);
				
		PowerSupply[] _powerSupplys = new PowerSupply[1];
		_powerSupplys[0] = (PowerSupply) PowerSupplyTest.newInstance(seed);
		obj.setPowerSupplys(_powerSupplys);
				
		// getParent throws AttributeNotSetException while no parent is set; only then is a parent
		// assigned, taken from the same ComputerSystemTest.newInstance(seed) call used for
		// setComputersystem above.
		try {
			obj.getParent();
            } catch (AttributeNotSetException thw) {
			ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
			obj.setParent(pObj);
		}
	
		obj.setSerialNumber("SystemBusCard-" + seed);
		
		OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
		_otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance(seed);
		obj.setOtherPhysicalPackages(_otherPhysicalPackages);
				
		obj.setFWRevision("SystemBusCard-" + seed);
		
		Fan[] _fans = new Fan[1];
		_fans[0] = (Fan) FanTest.newInstance(seed);
		obj.setFans(_fans);
				
		PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
		_physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance(seed);
		obj.setPhysicalConnectors(_physicalConnectors);
				
		obj.setRelativePosition(seed - 1228111775);
		
		obj.setModel("SystemBusCard-" + seed);
		
		PhysicalLink[] _physicalLinks = new PhysicalLink[1];
		_physicalLinks[0] = (PhysicalLink) PhysicalLinkTest.newInstance(seed);
		obj.setPhysicalLinks(_physicalLinks);
				
	    
		Role[] _roles = new Role[1];
		_roles[0] = (Role) RoleTest.newInstance(seed);
		obj.setRoles(_roles);
		
		obj.setManagedSystemName("SystemBusCard-" + seed);
		
		obj.setBidiFlag(seed - 1228111775);
		
		obj.setDescription("SystemBusCard-" + seed);
		
		// These two attributes are set to null explicitly rather than to a seed-derived value.
		obj.setCmdbSource(null);
		
		obj.setGuid(null);
		
		obj.setCDMSource("SystemBusCard-" + seed);
		
		obj.setAdminState(seed - 1228111775);
		
		obj.setSourceToken("SystemBusCard-" + seed);
		
		obj.setContextIp("SystemBusCard-" + seed);
		
		obj.setLabel("SystemBusCard-" + seed);
		
		obj.setBidiFormat("SystemBusCard-" + seed);
	    }
	    catch (Exception ex) {
		ex.printStackTrace();
	    }
	}
}
