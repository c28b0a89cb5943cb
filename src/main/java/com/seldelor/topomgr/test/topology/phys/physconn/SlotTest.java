package com.seldelor.topomgr.test.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physpkg.FanTest;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalFrameTest;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.phys.physpkg.PowerSupplyTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches Slot test instances.
 */
public class SlotTest extends PhysicalConnectorTest {

    /**
     * Adds the created Slot test instance to this map and to the
     * PhysicalConnector map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, Slot instance) {
        instanceMap_.put(new Integer(testkey), instance);

        // The Slot is also stored in the PhysicalConnector map under the same key, replacing any
        // connector there. From then on PhysicalConnectorTest.newInstance(key) returns this Slot.
        PhysicalConnectorTest.addInstance(testkey, instance);
    }

    /**
     * Retrieves a Slot from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved Slot
     */
    public static Object getInstance(int testkey) {
        // This reads only the Slot map and returns null when no Slot exists for the key.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new Slot Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New Slot
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(Slot.class);

            // The Slot cast selects this class's addInstance and init overloads. A
            // PhysicalConnector-typed argument would bind to the inherited static versions,
            // skipping the Slot map and the Slot-only attributes. Caching before init also ends
            // recursion for the same key.
            addInstance(testkey, (Slot) obj);
            init((Slot) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only the Slot map is replaced. Slots already put into the PhysicalConnector map stay
        // there.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(Slot instance, int testkey) {
        try {
            instance.setFan((
                    Fan) FanTest.newInstance(testkey));
            instance.setPowerSupply((
                    PowerSupply) PowerSupplyTest.newInstance(testkey));
            // This returns the same Slot, because it was cached before init ran.
            instance.setSlot((
                    Slot) newInstance(testkey));
            // This may return a Card or a Chassis, since both register themselves in the
            // PhysicalFrame map under their key.
            instance.setPhysicalFrame((
                    PhysicalFrame) PhysicalFrameTest.newInstance(testkey));
            // Number, type, relative position, bidi flag and admin state share one value. Key 1
            // gives 2579999, and the sum wraps to negative for keys above 2144903649.
            instance.setNumber(
                    (testkey + 2579998));
            instance.setHWRevision(
                    "Slot-" + testkey);
            instance.setType(
                    (testkey + 2579998));
            instance.setManufacturer(
                    "Slot-" + testkey);
            instance.setModel(
                    "Slot-" + testkey);
            // This resolves to this Slot itself, because addInstance placed it in the
            // PhysicalConnector map.
            instance.setPhysicalConnectorsInConnector((
                    PhysicalConnector) PhysicalConnectorTest.newInstance(testkey));
            instance.setPhysicalPackageInConnector((
                    PhysicalPackage) PhysicalPackageTest.newInstance(testkey));
            instance.setName(
                    "Slot-" + testkey);
            instance.setFWRevision(
                    "Slot-" + testkey);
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
                    (testkey + 2579998));
            instance.setSerialNumber(
                    "Slot-" + testkey);
            instance.setSWRevision(
                    "Slot-" + testkey);
            instance.setManagedSystemName(
                    "Slot-" + testkey);
            instance.setContextIp(
                    "Slot-" + testkey);
            instance.setBidiFormat(
                    "Slot-" + testkey);
            instance.setCDMSource(
                    "Slot-" + testkey);
            instance.setLabel(
                    "Slot-" + testkey);
            instance.setBidiFlag(
                    (testkey + 2579998));
            instance.setDescription(
                    "Slot-" + testkey);

            instance.setGuid(null);
            instance.setAdminState(
                    (testkey + 2579998));
            instance.setSourceToken(
                    "Slot-" + testkey);
        } catch (Exception ex) {
            // A failing setter leaves the rest unset, but the Slot stays cached in both maps.
            ex.printStackTrace();
        }
    }

    private static Map instanceMap_ = new HashMap(13);
}
