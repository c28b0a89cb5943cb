package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches Fan test instances.
 */
public class FanTest extends JdoTestBase {

    /**
     * Adds the created Fan test instance to the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, Fan instance) {
        // A later put for the same key replaces the earlier Fan.
        instanceMap_.put(new Integer(testkey), instance);
    }

    /**
     * Retrieves a Fan from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved Fan
     */
    public static Object getInstance(int testkey) {
        // Returns null when no Fan is stored under the key.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new Fan Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New Fan
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(Fan.class);

            // The Fan is cached before init runs. Any request for a Fan with the same key made
            // during init then gets this object instead of recursing.
            addInstance(testkey, (Fan) obj);
            init((Fan) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map, so every later newInstance call builds fresh Fans.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(Fan instance, int testkey) {
        try {
            // Text attributes follow "Fan-<key>"; key 3 gives "Fan-3".
            instance.setHWRevision(
                    "Fan-" + testkey);
            // Type, relative position, bidi flag and admin state share one value. Key 1 gives
            // 70388, and the sum wraps to negative for keys above 2147413260.
            instance.setType(
                    (testkey + 70387));
            instance.setManufacturer(
                    "Fan-" + testkey);
            // The sensors attribute is a one-element array holding the cached Sensor for the same
            // key.
            Sensor[] sensorsTestInstance = new Sensor[1];
            
            sensorsTestInstance[0] = (
                     Sensor) SensorTest.newInstance(testkey);
            instance.setSensors(
                    sensorsTestInstance);
            instance.setModel(
                    "Fan-" + testkey);
            instance.setName(
                    "Fan-" + testkey);
            instance.setFWRevision(
                    "Fan-" + testkey);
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
                    (testkey + 70387));
            instance.setSerialNumber(
                    "Fan-" + testkey);
            instance.setSWRevision(
                    "Fan-" + testkey);
            instance.setManagedSystemName(
                    "Fan-" + testkey);
            instance.setContextIp(
                    "Fan-" + testkey);
            instance.setBidiFormat(
                    "Fan-" + testkey);
            instance.setCDMSource(
                    "Fan-" + testkey);
            instance.setLabel(
                    "Fan-" + testkey);
            instance.setBidiFlag(
                    (testkey + 70387));
            instance.setDescription(
                    "Fan-" + testkey);

            instance.setGuid(null);
            instance.setAdminState(
                    (testkey + 70387));
            instance.setSourceToken(
                    "Fan-" + testkey);
        } catch (Exception ex) {
            // If a setter fails, the remaining attributes are left unset. The Fan stays cached and
            // is returned as is.
            ex.printStackTrace();
        }
    }

    private static Map instanceMap_ = new HashMap(13);
}
