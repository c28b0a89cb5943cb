/*
 * Builds and caches one PhysicalFrame test object per integer index. It fills every attribute with
 * values derived from that index and links the frame to related objects from the other test
 * helpers at the same index. On a cache miss, newInstance creates the object through ModelFactory
 * and registers it before running init. Because of that order, the recursive calls that init makes
 * back into this helper and PhysicalPackageTest return the object under construction instead of
 * recursing without end. Registration also places the frame in PhysicalPackageTest's cache, so
 * both helpers hand out the same object for that index.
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
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalFrameTest extends PhysicalPackageTest {
    
    /**
     * Static, so one cache per class is shared by every test instance. Keys are boxed indexes
     * compared by value, and each index holds at most one frame, with a later put replacing the
     * earlier one.
     */
    private static Map instanceMap_ = new HashMap(13);

    
     /**
      * Writes the frame into this class's cache and also into PhysicalPackageTest's cache,
      * replacing any package already stored there under the same index. For index 4, both helpers'
      * getInstance(4) then return this frame.
      */
     public static void addInstance(int index, PhysicalFrame instance) {
         instanceMap_.put(new Integer(index), instance);
         PhysicalPackageTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }
    
    /**
     * Returns the cached frame for the index, or builds one. A second call with the same index
     * returns the same object without running init again, even if the first init stopped partway
     * on an exception.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(PhysicalFrame.class);
            // Registration must come before init, because init asks this helper and
            // PhysicalPackageTest for the object at the same index. Without the cache entry, each
            // of those calls would create another frame and recurse without end.
            addInstance(index,(PhysicalFrame) obj);
            init((PhysicalFrame) obj,index);
        }
        return obj;
    }
    
    @Override
    public void clearInstanceMap(){
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * Any exception from a setter or helper is printed and swallowed, leaving the frame partly
     * filled but still cached.
     */
    protected static void init(PhysicalFrame obj, int index) {
        try {
            	// Because addInstance already stored obj in PhysicalPackageTest's cache, this call
            	// returns the frame itself, so its physical package refers to itself.
            	obj.setPhysicalPackage(
		(PhysicalPackage) PhysicalPackageTest.
                                newInstance(index));
                obj.setHWRevision(
                    "PhysicalFrame-" + index);
                obj.setComputersystem(
		(ComputerSystem) ComputerSystemTest.
                                newInstance(index));
                obj.setName(
                    "PhysicalFrame-" + index);
                obj.setSWRevision(
                    "PhysicalFrame-" + index);
                obj.setManufacturer(
                    "PhysicalFrame-" + index);
                PhysicalFrame[] _physicalFrames =
		    new PhysicalFrame[1];
                // This lookup likewise returns obj from the cache, so the one-element frame array
                // holds the frame itself.
                _physicalFrames[0] = 
		    (PhysicalFrame) newInstance(index);
                obj.setPhysicalFrames(_physicalFrames);
                obj.setUserTracking(
                    "PhysicalFrame-" + index);
                obj.setSystemBoardUUID(
                    "PhysicalFrame-" + index);
                Sensor[] _sensors =
		    new Sensor[1];
                _sensors[0] = (Sensor)
		    SensorTest.newInstance(index);
                obj.setSensors(_sensors);
                // Numeric attributes use int arithmetic on the index: index 3 gives 3 - 1980696906
                // = -1980696903, and any index below -166786742 wraps around past
                // Integer.MIN_VALUE.
                obj.setType(
                    index - 1980696906);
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
                // getParent throws AttributeNotSetException when no parent has been set, and only
                // then is the computer system at the same index attached. A parent set earlier,
                // for example by a nested init, is kept.
                try {
                    obj.getParent();
		} catch(AttributeNotSetException ex) {
                    ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                    obj.setParent(pObj);
                }
                obj.setSerialNumber(
                    "PhysicalFrame-" + index);
		OtherPhysicalPackage[] _otherPhysicalPackages =
		    new OtherPhysicalPackage[1];
                _otherPhysicalPackages[0] = 
		    (OtherPhysicalPackage) OtherPhysicalPackageTest.
                                newInstance(index);
                obj.setOtherPhysicalPackages(_otherPhysicalPackages);
                obj.setFWRevision(
                    "PhysicalFrame-" + index);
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
                    index - 1980696906);
                obj.setModel(
                    "PhysicalFrame-" + index);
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
                    "PhysicalFrame-" + index);
                obj.setBidiFlag(index - 1980696906);
                obj.setDescription(
                    "PhysicalFrame-" + index);
                // These two attributes are set to null explicitly rather than to an index-derived
                // value.
                obj.setCmdbSource(null);
                obj.setGuid(null);
                obj.setCDMSource(
                    "PhysicalFrame-" + index);
                obj.setAdminState(
                    index - 1980696906);
                obj.setSourceToken(
                    "PhysicalFrame-" + index);
                obj.setContextIp(
                    "PhysicalFrame-" + index);
                obj.setLabel(
                    "PhysicalFrame-" + index);
                obj.setBidiFormat(
                    "PhysicalFrame-" + index);
            } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
