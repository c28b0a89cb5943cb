package com.seldelor.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.Card;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches Card test instances.
 */
public class CardTest extends PhysicalFrameTest {

    /**
     * Adds the created Card test instance to this map and to the
     * PhysicalFrame map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @param instance the instance to store
     */
    public static void addInstance(int testkey, Card instance) {
        instanceMap_.put(new Integer(testkey), instance);

        // The Card is also stored in the PhysicalFrame map under the same key. It replaces any
        // frame there, including a Chassis.
        PhysicalFrameTest.addInstance(testkey, instance);
    }

    /**
     * Retrieves a Card from the map.
     *
     * @param testkey Variable used to differentiate, and uniquely identify the 
     *                instance.
     * @return Retrieved Card
     */
    public static Object getInstance(int testkey) {
        // This reads only the Card map and returns null when no Card exists for the key.
        return instanceMap_.get(new Integer(testkey));
    }

    /**
     * Create a new Card Test Instance
     *
     * @param testkey Variable used to differentiate, and uniquely identify the
     *                instance.
     * @return New Card
     */
    public static Object newInstance(int testkey) {
        Object obj = getInstance(testkey);

        if (obj == null) {
            obj = ModelFactory.newInstance(Card.class);

            // The Card cast selects this class's addInstance and init overloads rather than the
            // inherited PhysicalFrame ones. Caching before init lets same-key lookups during init
            // return this object.
            addInstance(testkey, (Card) obj);
            init((Card) obj, testkey);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only the Card map is replaced. The entry in the PhysicalFrame map remains.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Populates the attributes of the instance with values derived from the key.
     */
    protected static void init(Card instance, int testkey) {
        try {
            // Type, relative position, bidi flag and admin state share one value. Key 1 gives
            // 2092849, and the sum wraps to negative for keys above 2145390799.
            instance.setType(
                    (testkey + 2092848));
            instance.setManufacturer(
                    "Card-" + testkey);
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
                    (testkey + 2092848));
            instance.setSWRevision(
                    "Card-" + testkey);
            instance.setHWRevision(
                    "Card-" + testkey);
            instance.setModel(
                    "Card-" + testkey);
            instance.setName(
                    "Card-" + testkey);
            instance.setFWRevision(
                    "Card-" + testkey);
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
                    "Card-" + testkey);
            instance.setManagedSystemName(
                    "Card-" + testkey);
            instance.setContextIp(
                    "Card-" + testkey);
            instance.setBidiFormat(
                    "Card-" + testkey);
            instance.setCDMSource(
                    "Card-" + testkey);
            instance.setLabel(
                    "Card-" + testkey);
            instance.setBidiFlag(
                    (testkey + 2092848));
            instance.setDescription(
                    "Card-" + testkey);

            instance.setGuid(null);
            instance.setAdminState(
                    (testkey + 2092848));
            instance.setSourceToken(
                    "Card-" + testkey);
        } catch (Exception ex) {
            // If a setter fails, the remaining attributes are left unset. The Card stays cached in
            // both maps.
            ex.printStackTrace();
        }
    }

    private static Map instanceMap_ = new HashMap(13);
}
