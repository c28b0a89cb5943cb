package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches Chassis test instances.
 */
public class ChassisTest extends PhysicalFrameTest {

    /**
     * Adds the created Chassis test instance to this map and to the
     * PhysicalFrame map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, Chassis instance) {
        instanceMap_.put(new Integer(testkey), instance);

        // The Chassis is also stored in the PhysicalFrame map under the same key. It replaces any
        // frame there, including a Card, and a later Card replaces it in turn.
        PhysicalFrameTest.addInstance(testkey, instance);
    }

    /**
     * Retrieves a Chassis from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved Chassis
     */
    public static Object getInstance(int testkey) {
        // This reads only the Chassis map and returns null when no Chassis exists for the key.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new Chassis Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New Chassis
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(Chassis.class);

            // The Chassis cast selects this class's addInstance and init overloads rather than the
            // inherited PhysicalFrame ones. Caching before init lets same-key lookups during init
            // return this object.
            addInstance(testkey, (Chassis) obj);
            init((Chassis) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only the Chassis map is replaced. The entry in the PhysicalFrame map remains.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(Chassis instance, int testkey) {
        try {
            // Type, relative position, bidi flag and admin state share one value. Key 0 gives
            // -1891209722. Int subtraction wraps to large positive values for keys below
            // -256273926.
            instance.setType(
                    (testkey - 1891209722));
            instance.setManufacturer(
                    "Chassis-" + testkey);
            // Each collection attribute gets a one-element array holding the cached instance for
            // the same key.
            Sensor[] sensorsTestInstance = new Sensor[1];
            
            sensorsTestInstance[0] = (
                     Sensor) SensorTest.newInstance(testkey);
            instance.setSensors(
                    sensorsTestInstance);
            PhysicalConnector[] physicalConnectorsTestInstance = new PhysicalConnector[1];
            
            // This may be a Slot if SlotTest built one for this key first.
            physicalConnectorsTestInstance[0] = (
                     PhysicalConnector) PhysicalConnectorTest.newInstance(testkey);
            instance.setPhysicalConnectors(
                    physicalConnectorsTestInstance);
            instance.setRelativePosition(
                    (testkey - 1891209722));
            instance.setSWRevision(
                    "Chassis-" + testkey);
            instance.setHWRevision(
                    "Chassis-" + testkey);
            instance.setModel(
                    "Chassis-" + testkey);
            instance.setName(
                    "Chassis-" + testkey);
            instance.setFWRevision(
                    "Chassis-" + testkey);
            OtherPhysicalPackage[] otherPhysicalPackagesTestInstance = new OtherPhysicalPackage[1];
            
            otherPhysicalPackagesTestInstance[0] = (
                     OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance(testkey);
            instance.setOtherPhysicalPackages(
                    otherPhysicalPackagesTestInstance);
            // Only assign a parent when none is set yet.
            try {
                // Probe only: getParent throws AttributeNotSetException when unset, and the result
                // is discarded.
                instance.getParent();
            } catch (AttributeNotSetException anex) {
                PhysicalPackage parent = (
                        PhysicalPackage) PhysicalPackageTest.newInstance(
                        testkey);

                instance.setParent(parent);
            }
            instance.setSerialNumber(
                    "Chassis-" + testkey);
            instance.setManagedSystemName(
                    "Chassis-" + testkey);
            instance.setContextIp(
                    "Chassis-" + testkey);
            instance.setBidiFormat(
                    "Chassis-" + testkey);
            instance.setCDMSource(
                    "Chassis-" + testkey);
            instance.setLabel(
                    "Chassis-" + testkey);
            instance.setBidiFlag(
                    (testkey - 1891209722));
            instance.setDescription(
                    "Chassis-" + testkey);

            instance.setGuid(null);
            instance.setAdminState(
                    (testkey - 1891209722));
            instance.setSourceToken(
                    "Chassis-" + testkey);
        } catch (Exception ex) {
            // If a setter fails, the remaining attributes are left unset. The Chassis stays cached
            // in both maps.
            ex.printStackTrace();
        }
    }

    private static Map instanceMap_ = new HashMap(13);
}
