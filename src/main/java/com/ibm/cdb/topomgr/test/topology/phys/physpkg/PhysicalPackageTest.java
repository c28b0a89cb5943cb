/*
 * Builds and caches one PhysicalPackage test object per integer index. String attributes become
 * "PhysicalPackage-" plus the index, numeric ones become the index minus a fixed offset, and each
 * array attribute gets a single object from another test helper at that index. On a miss,
 * newInstance creates the object, caches it and then runs init, so helpers that come back here for
 * the same index during init receive the object still being filled in. PhysicalFrameTest and
 * RackTest also write this cache, so the entry for an index can change while init runs.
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
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalPackageTest extends JdoTestBase {
    
    /**
     * Static cache shared by all instances and by the subclass helpers, which store their frames
     * and racks here too. There is one entry per index, and a later put replaces the earlier one.
     */
    private static Map instanceMap_ = new HashMap(13);

    
     /**
      * A plain put with no check, so it overwrites whatever object was cached for the index.
      */
     public static void addInstance(int index,PhysicalPackage instance) {
        instanceMap_.put(new Integer(index), instance);
    }

    /**
     * Returns null when nothing is cached for the index. The object may be a PhysicalFrame or Rack
     * if a subclass helper registered one last.
     */
    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }
    
    /**
     * A hit returns the cached object even if its init failed partway; only a miss creates a new
     * package.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(PhysicalPackage.class);
            // Caching before init stops the recursive lookups made by PowerSupplyTest and the
            // other helpers from creating a second package and recursing without end.
            addInstance(index,(PhysicalPackage) obj);
            init((PhysicalPackage) obj,index);
        }
        return obj;
    }
    
    @Override
    public void clearInstanceMap(){
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * Exceptions are printed and swallowed, so a failed setter leaves the package partly filled
     * but still cached.
     */
    protected static void init(PhysicalPackage obj, int index) {
        try {
                obj.setHWRevision(
                    "PhysicalPackage-" + index);
                obj.setComputersystem(
		(ComputerSystem) ComputerSystemTest.
                                newInstance(index));
                obj.setName(
                    "PhysicalPackage-" + index);
                obj.setSWRevision(
                    "PhysicalPackage-" + index);
                obj.setManufacturer(
                    "PhysicalPackage-" + index);
                PhysicalFrame[] _physicalFrames =
		    new PhysicalFrame[1];
                // If no frame exists yet for the index, PhysicalFrameTest creates one, and its
                // addInstance overwrites this class's cache entry. For index 2, after
                // newInstance(2) returns the plain package, getInstance(2) returns the new frame
                // instead.
                _physicalFrames[0] = (PhysicalFrame)
		    PhysicalFrameTest.newInstance(index);
                obj.setPhysicalFrames(_physicalFrames);
                obj.setUserTracking(
                    "PhysicalPackage-" + index);
                obj.setSystemBoardUUID(
                    "PhysicalPackage-" + index);
                Sensor[] _sensors =
		    new Sensor[1];
                _sensors[0] = (Sensor)
		    SensorTest.newInstance(index);
                obj.setSensors(_sensors);
                // Int arithmetic on the index: index 2 gives 2 - 979020977 = -979020975.
                obj.setType(
                    index - 979020977);
                PhysicalComponent[] _physicalComponents =
		    new PhysicalComponent[1];
                _physicalComponents[0] = (PhysicalComponent)
		    PhysicalComponentTest.newInstance(index);
                obj.setPhysicalComponents(_physicalComponents);

                PowerSupply[] _powerSupplys =
		    new PowerSupply[1];
                _powerSupplys[0] = (PowerSupply)
		    PowerSupplyTest.newInstance(index);
                obj.setPowerSupplys(_powerSupplys);
                // The computer system at the same index becomes the parent only when getParent
                // throws AttributeNotSetException; an existing parent is left alone.
                try {
                    obj.getParent();
		} catch(AttributeNotSetException ex) {
                    ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                    obj.setParent(pObj);
                }
                obj.setSerialNumber(
                    "PhysicalPackage-" + index);
		OtherPhysicalPackage[] _otherPhysicalPackages =
		    new OtherPhysicalPackage[1];
                _otherPhysicalPackages[0] = (OtherPhysicalPackage)
		    OtherPhysicalPackageTest.newInstance(index);
                obj.setOtherPhysicalPackages(_otherPhysicalPackages);
                obj.setFWRevision(
                    "PhysicalPackage-" + index);
                Fan[] _fans =
		    new Fan[1];
                _fans[0] = (Fan)
		    FanTest.newInstance(index);
                obj.setFans(_fans);
                PhysicalConnector[] _physicalConnectors =
		    new PhysicalConnector[1];
                _physicalConnectors[0] = (PhysicalConnector)
		    PhysicalConnectorTest.newInstance(index);
                obj.setPhysicalConnectors(_physicalConnectors);
                obj.setRelativePosition(
                    index - 979020977);
                obj.setModel(
                    "PhysicalPackage-" + index);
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
                    "PhysicalPackage-" + index);
                obj.setBidiFlag(index - 979020977);
                obj.setDescription(
                    "PhysicalPackage-" + index);
                // These two are set to null instead of an index-derived value.
                obj.setCmdbSource(null);
                obj.setGuid(null);
                obj.setCDMSource(
                    "PhysicalPackage-" + index);
                obj.setAdminState(
                    index - 979020977);
                obj.setSourceToken(
                    "PhysicalPackage-" + index);
                obj.setContextIp(
                    "PhysicalPackage-" + index);
                obj.setLabel(
                    "PhysicalPackage-" + index);
                obj.setBidiFormat(
                    "PhysicalPackage-" + index);
            } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
