/*
 * Builds PhysicalFrame test fixtures and caches them in a static map keyed by an integer test key,
 * so each key yields one shared object. newInstance first looks in the cache, then creates the
 * object through ModelFactory, registers it and fills its attributes from the key. Filling it
 * pulls in related fixtures (sensor, connector, other package, parent) for the same key from the
 * other test classes. CardTest and ChassisTest also register their instances in this map, so a key
 * they used first returns a Card or Chassis here.
 */
package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches PhysicalFrame test instances.
 */
public class PhysicalFrameTest extends JdoTestBase {

    /**
     * Adds the created PhysicalFrame test instance to the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, PhysicalFrame instance) {
        // A second put under the same key replaces the earlier object.
        instanceMap_.put(new Integer(testkey), instance);
    }

    /**
     * Retrieves a PhysicalFrame from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved PhysicalFrame
     */
    public static Object getInstance(int testkey) {
        // Returns null when nothing is cached for the key, which tells newInstance to build one.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new PhysicalFrame Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New PhysicalFrame
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(PhysicalFrame.class);

            // Registering before init matters: any nested newInstance call for this key during
            // init gets this partly filled object back instead of recursing or building a
            // duplicate.
            addInstance(testkey, (PhysicalFrame) obj);
            init((PhysicalFrame) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Resets only this class's map. The fixtures cached by the related test classes stay, so
        // they keep pointing at the old frames.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(PhysicalFrame instance, int testkey) {
        try {
            // The numeric attributes all use this offset. For example, key 3 gives -1980696903.
            // Keys below -166786742 overflow int and wrap to large positive values.
            instance.setType(
                    (testkey - 1980696906));
            instance.setManufacturer(
                    "PhysicalFrame-" + testkey);
            // Each collection attribute gets exactly one element, the related fixture for the same
            // key.
            Sensor[] sensorsTestInstance = new Sensor[1];
            
            sensorsTestInstance[0] = (
                     Sensor) SensorTest.newInstance(testkey);
            instance.setSensors(
                    sensorsTestInstance);
            PhysicalConnector[] physicalConnectorsTestInstance = new PhysicalConnector[1];
            
            physicalConnectorsTestInstance[0] = (
                     PhysicalConnector) PhysicalConnectorTest.newInstance(testkey);
            instance.setPhysicalConnectors(
                    physicalConnectorsTestInstance);
            instance.setRelativePosition(
                    (testkey - 1980696906));
            instance.setSWRevision(
                    "PhysicalFrame-" + testkey);
            instance.setHWRevision(
                    "PhysicalFrame-" + testkey);
            instance.setModel(
                    "PhysicalFrame-" + testkey);
            instance.setName(
                    "PhysicalFrame-" + testkey);
            instance.setFWRevision(
                    "PhysicalFrame-" + testkey);
            OtherPhysicalPackage[] otherPhysicalPackagesTestInstance = new OtherPhysicalPackage[1];
            
            otherPhysicalPackagesTestInstance[0] = (
                     OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance(testkey);
            instance.setOtherPhysicalPackages(
                    otherPhysicalPackagesTestInstance);
            // Only assign a parent when none is set yet.
            try {
                // getParent signals an unset parent by throwing AttributeNotSetException. A parent
                // that is already set is therefore kept.
                instance.getParent();
            } catch (AttributeNotSetException anex) {
                PhysicalPackage parent = (
                        PhysicalPackage) PhysicalPackageTest.newInstance(
                        testkey);

                instance.setParent(parent);
            }
            instance.setSerialNumber(
                    "PhysicalFrame-" + testkey);
            instance.setManagedSystemName(
                    "PhysicalFrame-" + testkey);
            instance.setContextIp(
                    "PhysicalFrame-" + testkey);
            instance.setBidiFormat(
                    "PhysicalFrame-" + testkey);
            instance.setCDMSource(
                    "PhysicalFrame-" + testkey);
            instance.setLabel(
                    "PhysicalFrame-" + testkey);
            instance.setBidiFlag(
                    (testkey - 1980696906));
            instance.setDescription(
                    "PhysicalFrame-" + testkey);

            // The guid is cleared rather than derived from the key.
            instance.setGuid(null);
            instance.setAdminState(
                    (testkey - 1980696906));
            instance.setSourceToken(
                    "PhysicalFrame-" + testkey);
        } catch (Exception ex) {
            // Any failure only prints the trace. The half-filled instance stays cached and is
            // returned as if complete.
            ex.printStackTrace();
        }
    }

    /**
     * Static, so one cache is shared by every test in the JVM until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);
}
