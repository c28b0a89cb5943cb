/*
 * Builds and caches one Rack test object per integer index, filling its attributes with "Rack-"
 * plus the index, the index plus a fixed offset, and single related objects from the other helpers
 * at that index. addInstance writes the rack into this cache and, through PhysicalFrameTest, into
 * the frame and package caches, so all three helpers return the rack for that index afterwards.
 * newInstance registers before init, which lets init's lookups in PhysicalPackageTest and
 * PhysicalFrameTest resolve to the rack itself instead of building new objects. The static
 * getInstance and newInstance here hide the same-named ones in PhysicalFrameTest, so calls must
 * name RackTest to reach them.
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
import com.seldelor.platform.model.topology.phys.physpkg.Rack;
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

public class RackTest extends PhysicalFrameTest {
    
    /**
     * A separate static cache from the same-named one in PhysicalFrameTest; it holds only racks,
     * one per index.
     */
    private static Map instanceMap_ = new HashMap(13);

    
     /**
      * Chains through PhysicalFrameTest.addInstance, so for index 7 the rack ends up under key 7
      * in the rack, frame and package caches. It replaces any frame or package stored there.
      */
     public static void addInstance(int index, Rack instance) {
         instanceMap_.put(new Integer(index), instance);
         PhysicalFrameTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }
    
    /**
     * On a hit, returns the cached rack without re-running init. On a miss, it creates the rack,
     * registers it in all three caches, then initialises it.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(Rack.class);
            addInstance(index,(Rack) obj);
            // Resolves to RackTest.init(Rack, int), which is more specific than the inherited
            // frame version, so rack values are written.
            init((Rack) obj,index);
        }
        return obj;
    }
    
    @Override
    public void clearInstanceMap(){
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * Exceptions are printed and swallowed; the rack stays cached even if only some of its
     * attributes were set.
     */
    protected static void init(Rack obj, int index) {
        try {
            	// Returns the rack itself, since addInstance put it in PhysicalPackageTest's
            	// cache.
            	obj.setPhysicalPackage(
		(PhysicalPackage) PhysicalPackageTest.
                                newInstance(index));
                obj.setHWRevision(
                    "Rack-" + index);
                obj.setComputersystem(
		(ComputerSystem) ComputerSystemTest.
                                newInstance(index));
                obj.setName(
                    "Rack-" + index);
                obj.setSWRevision(
                    "Rack-" + index);
                obj.setManufacturer(
                    "Rack-" + index);
                PhysicalFrame[] _physicalFrames =
		    new PhysicalFrame[1];
                // Also returns the rack itself from the frame cache, so the frame array holds the
                // rack.
                _physicalFrames[0] = 
		    (PhysicalFrame) PhysicalFrameTest.
                                newInstance(index);
                obj.setPhysicalFrames(_physicalFrames);
                obj.setUserTracking(
                    "Rack-" + index);
                obj.setSystemBoardUUID(
                    "Rack-" + index);
                Sensor[] _sensors =
		    new Sensor[1];
                _sensors[0] = (Sensor)
		    SensorTest.newInstance(index);
                obj.setSensors(_sensors);
                // Int arithmetic: index 1 gives 2539256, and any index above 2144944392 overflows
                // past Integer.MAX_VALUE.
                obj.setType(
                    index + 2539255);
                PhysicalComponent[] _physicalComponents =
		    new PhysicalComponent[1];
                _physicalComponents[0] = 
		    (PhysicalComponent) PhysicalComponentTest.
                                newInstance(index);
                obj.setPhysicalComponents(_physicalComponents);

                PowerSupply[] _powerSupplys =
		    new PowerSupply[1];
                _powerSupplys[0] = (PowerSupply)
		    PowerSupplyTest.newInstance(index);
                obj.setPowerSupplys(_powerSupplys);
                // The computer system at this index becomes the parent only if getParent throws
                // AttributeNotSetException.
                try {
                    obj.getParent();
		} catch(AttributeNotSetException ex) {
                    ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                    obj.setParent(pObj);
                }
                obj.setSerialNumber(
                    "Rack-" + index);
		OtherPhysicalPackage[] _otherPhysicalPackages =
		    new OtherPhysicalPackage[1];
                _otherPhysicalPackages[0] = 
		    (OtherPhysicalPackage) OtherPhysicalPackageTest.
                                newInstance(index);
                obj.setOtherPhysicalPackages(_otherPhysicalPackages);
                obj.setFWRevision(
                    "Rack-" + index);
                Fan[] _fans =
		    new Fan[1];
                _fans[0] = (Fan)
		    FanTest.newInstance(index);
                obj.setFans(_fans);
                PhysicalConnector[] _physicalConnectors =
		    new PhysicalConnector[1];
                _physicalConnectors[0] = 
		    (PhysicalConnector) PhysicalConnectorTest.
                                newInstance(index);
                obj.setPhysicalConnectors(_physicalConnectors);
                obj.setRelativePosition(
                    index + 2539255);
                obj.setModel(
                    "Rack-" + index);
                PhysicalLink[] _physicalLinks =
		    new PhysicalLink[1];
                _physicalLinks[0] = (PhysicalLink)
		    PhysicalLinkTest.newInstance(index);
                obj.setPhysicalLinks(_physicalLinks);
                Role[] _roles =
		    new Role[1];
                _roles[0] = (Role)
		    RoleTest.newInstance(index);
                obj.setRoles(_roles);
                obj.setManagedSystemName(
                    "Rack-" + index);
                obj.setBidiFlag(index + 2539255);
                obj.setDescription(
                    "Rack-" + index);
                // Explicit nulls for these two attributes, unlike the index-derived values
                // elsewhere.
                obj.setCmdbSource(null);
                obj.setGuid(null);
                obj.setCDMSource(
                    "Rack-" + index);
                obj.setAdminState(
                    index + 2539255);
                obj.setSourceToken(
                    "Rack-" + index);
                obj.setContextIp(
                    "Rack-" + index);
                obj.setLabel(
                    "Rack-" + index);
                obj.setBidiFormat(
                    "Rack-" + index);
            } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
