package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches OtherPhysicalPackage test instances.
 */
public class OtherPhysicalPackageTest extends JdoTestBase {

    /**
     * Adds the created OtherPhysicalPackage test instance to the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, OtherPhysicalPackage instance) {
        // A later put for the same key replaces the earlier instance.
        instanceMap_.put(new Integer(testkey), instance);
    }

    /**
     * Retrieves a OtherPhysicalPackage from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved OtherPhysicalPackage
     */
    public static Object getInstance(int testkey) {
        // Returns null when nothing is stored under the key.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new OtherPhysicalPackage Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New OtherPhysicalPackage
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(OtherPhysicalPackage.class);

            // The instance is cached before init runs. Lookups for the same key reached during
            // init, including those through PhysicalFrame or Card setup, get this object instead
            // of recursing.
            addInstance(testkey, (OtherPhysicalPackage) obj);
            init((OtherPhysicalPackage) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map, so later calls build fresh instances.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(OtherPhysicalPackage instance, int testkey) {
        try {
            // Text attributes follow "OtherPhysicalPackage-<key>"; key 2 gives
            // "OtherPhysicalPackage-2".
            instance.setHWRevision(
                    "OtherPhysicalPackage-" + testkey);
            // Type, relative position, bidi flag and admin state share one value. Key 0 gives
            // -1828190625, and the subtraction wraps to large positive values for keys below
            // -319293023.
            instance.setType(
                    (testkey - 1828190625));
            instance.setManufacturer(
                    "OtherPhysicalPackage-" + testkey);
            // The sensors attribute is a one-element array holding the cached Sensor for the same
            // key.
            Sensor[] sensorsTestInstance = new Sensor[1];
            
            sensorsTestInstance[0] = (
                     Sensor) SensorTest.newInstance(testkey);
            instance.setSensors(
                    sensorsTestInstance);
            instance.setModel(
                    "OtherPhysicalPackage-" + testkey);
            instance.setName(
                    "OtherPhysicalPackage-" + testkey);
            instance.setFWRevision(
                    "OtherPhysicalPackage-" + testkey);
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
            instance.setRelativePosition(
                    (testkey - 1828190625));
            instance.setSerialNumber(
                    "OtherPhysicalPackage-" + testkey);
            instance.setSWRevision(
                    "OtherPhysicalPackage-" + testkey);
            instance.setManagedSystemName(
                    "OtherPhysicalPackage-" + testkey);
            instance.setContextIp(
                    "OtherPhysicalPackage-" + testkey);
            instance.setBidiFormat(
                    "OtherPhysicalPackage-" + testkey);
            instance.setCDMSource(
                    "OtherPhysicalPackage-" + testkey);
            instance.setLabel(
                    "OtherPhysicalPackage-" + testkey);
            instance.setBidiFlag(
                    (testkey - 1828190625));
            instance.setDescription(
                    "OtherPhysicalPackage-" + testkey);

            instance.setGuid(null);
            instance.setAdminState(
                    (testkey - 1828190625));
            instance.setSourceToken(
                    "OtherPhysicalPackage-" + testkey);
        } catch (Exception ex) {
            // If a setter fails, the remaining attributes are left unset. The instance stays
            // cached.
            ex.printStackTrace();
        }
    }

    private static Map instanceMap_ = new HashMap(13);
}
