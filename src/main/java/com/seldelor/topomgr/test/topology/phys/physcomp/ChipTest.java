package com.seldelor.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.Chip;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches Chip fixtures per seed and also registers them with PhysicalComponentTest.
 */
public class ChipTest extends PhysicalComponentTest {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, Chip instance) {
        instanceMap_.put(new Integer(seed), instance);
        // Because of this, PhysicalComponentTest.newInstance(seed) afterwards returns this Chip
        // instead of creating a plain PhysicalComponent.
        PhysicalComponentTest.addInstance(seed, instance);
    }
    
    /*getInstance is used to retrieve managed instance
     *@param seed Seed value
     *@return Instance correspondingto the seed value or null if the seed value does not have a corresponding value.
     */
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    }
    
    /*newInstance Generates the new managed instance
     *@param seed Seed value
     *@return managed instance
     */
    public static Object newInstance(int seed) {
        Object instance = getInstance(seed);
        if (instance == null) {
            instance = ModelFactory.newInstance(Chip.class);
            // The chip is registered before init, so a nested request for this seed during init
            // returns it instead of recursing.
            addInstance(seed, (Chip)instance);
            init((Chip)instance, seed);
        }
        return instance;
    }
    
    /*clearInstanceMap is used to clear the list of managed instances for this class
     *
     *@return void
     */
    public void clearInstanceMap() {
        // This replaces only this class's map. The entry in PhysicalComponentTest stays.
        instanceMap_ = new HashMap(13);
    }
    
    /*init is used to initialize the instance 
     *@param instance Managed instance
     *@param seed Seed value
     *@return void
     */
    protected static void init(Chip instance, int seed) {
        // This sets the inherited fields itself, because PhysicalComponentTest.init is never
        // called. Exceptions are printed and swallowed.
        try {
            // Seed 0 gives 2099308. Seeds above 2145384339 wrap to negative values.
            instance.setCapacity(seed+2099308);
            instance.setBankLabel("Chip-" + seed);
            instance.setType(seed+2099308);
            instance.setName("Chip-" + seed);
            instance.setRelativePosition(seed+2099308);
            // An existing parent is kept. Only an unset one gets the PhysicalPackage for this
            // seed.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                PhysicalPackage parent = (PhysicalPackage)PhysicalPackageTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setManagedSystemName("Chip-" + seed);
            instance.setContextIp("Chip-" + seed);
            instance.setBidiFormat("Chip-" + seed);
            instance.setCDMSource("Chip-" + seed);
            instance.setLabel("Chip-" + seed);
            instance.setBidiFlag(seed+2099308);
            instance.setDescription("Chip-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed+2099308);
            instance.setSourceToken("Chip-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
