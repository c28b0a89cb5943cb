/*
 * Builds and caches one PowerSupply test object per integer index. Strings become "PowerSupply-"
 * plus the index, numeric attributes become the index plus a fixed offset, and sensors and roles
 * get one object each from their helpers at that index. newInstance caches the new object before
 * init runs, so helpers that call back here for the same index get this object rather than a new
 * one. Its parent comes from PhysicalPackageTest, which may return a frame or rack stored there by
 * the subclass helpers.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

public class PowerSupplyTest extends JdoTestBase {
    
    /**
     * Static cache shared by every test instance, holding one power supply per index.
     */
    private static Map instanceMap_ = new HashMap(13);

    
     public static void addInstance(int index,PowerSupply instance) {
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }
    
    /**
     * Returns the cached object on a hit, even one whose init failed partway. On a miss it
     * creates, caches, then initialises the object.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(PowerSupply.class);
            addInstance(index,(PowerSupply) obj);
            init((PowerSupply) obj,index);
        }
        return obj;
    }
    
    @Override
    public void clearInstanceMap(){
    	instanceMap_ = new HashMap(13);
    }
    
    /**
     * Exceptions are printed and swallowed, leaving a partly filled but cached object.
     */
    protected static void init(PowerSupply obj, int index) {
        try {
                obj.setHWRevision(
                    "PowerSupply-" + index);
                // Int arithmetic: index 5 gives 2110008889, and any index above 37474763 overflows
                // past Integer.MAX_VALUE into a negative value.
                obj.setType(
                    index + 2110008884);
                // The parent is filled only when getParent throws AttributeNotSetException. It
                // comes from PhysicalPackageTest's cache at the same index, which may hold the
                // very package that is creating this power supply.
                try {
                    obj.getParent();
		} catch(AttributeNotSetException ex) {
                    PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(index);
                    obj.setParent(pObj);
                }
                obj.setSerialNumber(
                    "PowerSupply-" + index);
                obj.setName(
                    "PowerSupply-" + index);
                obj.setFWRevision(
                    "PowerSupply-" + index);
                obj.setManufacturer(
                    "PowerSupply-" + index);
                obj.setSWRevision(
                    "PowerSupply-" + index);
                obj.setRelativePosition(
                    index + 2110008884);
                obj.setModel(
                    "PowerSupply-" + index);
                Sensor[] _sensors =
		    new Sensor[1];
                _sensors[0] = (Sensor)
		    SensorTest.newInstance(index);
                obj.setSensors(_sensors);
                Role[] _roles =
		    new Role[1];
                _roles[0] = (Role)
		    RoleTest.newInstance(index);
                obj.setRoles(_roles);
                obj.setManagedSystemName(
                    "PowerSupply-" + index);
                obj.setBidiFlag(index + 2110008884);
                obj.setDescription(
                    "PowerSupply-" + index);
                obj.setCmdbSource(null);
                obj.setGuid(null);
                obj.setCDMSource(
                    "PowerSupply-" + index);
                obj.setAdminState(
                    index + 2110008884);
                obj.setSourceToken(
                    "PowerSupply-" + index);
                obj.setContextIp(
                    "PowerSupply-" + index);
                obj.setLabel(
                    "PowerSupply-" + index);
                obj.setBidiFormat(
                    "PowerSupply-" + index);
            } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
