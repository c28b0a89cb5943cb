package com.seldelor.topomgr.test.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches PhysicalConnector test instances.
 */
public class PhysicalConnectorTest extends JdoTestBase {

    /**
     * Adds the created PhysicalConnector test instance to the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, PhysicalConnector instance) {
        // Equal int keys box to equal Integer keys, so a later put for the same key replaces the
        // entry. SlotTest also stores its Slots here, so this map can hold a Slot.
        instanceMap_.put(new Integer(testkey), instance);
    }

    /**
     * Retrieves a PhysicalConnector from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved PhysicalConnector
     */
    public static Object getInstance(int testkey) {
        // Returns null when nothing is stored under the key. Callers cast the result themselves.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new PhysicalConnector Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New PhysicalConnector
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(PhysicalConnector.class);

            // The instance is cached before init runs. That order stops the recursion: init asks
            // this class for the connector of the same key and gets this half-filled object back.
            // Without it, init would build new ones without end.
            addInstance(testkey, (PhysicalConnector) obj);
            init((PhysicalConnector) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. Maps kept by subclasses keep their entries.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(PhysicalConnector instance, int testkey) {
        try {
            // Text attributes follow "PhysicalConnector-<key>"; key 7 gives "PhysicalConnector-7".
            instance.setHWRevision(
                    "PhysicalConnector-" + testkey);
            // One number feeds the type, relative position, bidi flag and admin state. Key 1 gives
            // 1672377623. Int addition wraps to negative values for keys above 475106025.
            instance.setType(
                    (testkey + 1672377622));
            instance.setManufacturer(
                    "PhysicalConnector-" + testkey);
            instance.setModel(
                    "PhysicalConnector-" + testkey);
            // Reached through newInstance, this returns the instance being built, so the connector
            // refers to itself.
            instance.setPhysicalConnectorsInConnector((
                    PhysicalConnector) PhysicalConnectorTest.newInstance(testkey));
            instance.setPhysicalPackageInConnector((
                    PhysicalPackage) PhysicalPackageTest.newInstance(testkey));
            instance.setName(
                    "PhysicalConnector-" + testkey);
            instance.setFWRevision(
                    "PhysicalConnector-" + testkey);
            // Only assign a parent when none is set yet.
            try {
                // This call only probes. getParent throws AttributeNotSetException when no parent
                // is set, and its return value is discarded.
                instance.getParent();
            } catch (AttributeNotSetException anex) {
                PhysicalPackage parent = (
                        PhysicalPackage) PhysicalPackageTest.newInstance(
                        testkey);

                instance.setParent(parent);
            }
            instance.setRelativePosition(
                    (testkey + 1672377622));
            instance.setSerialNumber(
                    "PhysicalConnector-" + testkey);
            instance.setSWRevision(
                    "PhysicalConnector-" + testkey);
            instance.setManagedSystemName(
                    "PhysicalConnector-" + testkey);
            instance.setContextIp(
                    "PhysicalConnector-" + testkey);
            instance.setBidiFormat(
                    "PhysicalConnector-" + testkey);
            instance.setCDMSource(
                    "PhysicalConnector-" + testkey);
            instance.setLabel(
                    "PhysicalConnector-" + testkey);
            instance.setBidiFlag(
                    (testkey + 1672377622));
            instance.setDescription(
                    "PhysicalConnector-" + testkey);

            instance.setGuid(null);
            instance.setAdminState(
                    (testkey + 1672377622));
            instance.setSourceToken(
                    "PhysicalConnector-" + testkey);
        } catch (Exception ex) {
            // If a setter fails, the attributes after it stay unset. The partly filled instance
            // remains cached and is still returned by newInstance.
            ex.printStackTrace();
        }
    }

    private static Map instanceMap_ = new HashMap(13);
}
