package com.seldelor.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches PhysicalTape fixtures per seed.
 */
public class PhysicalTapeTest extends PhysicalMediaTest {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, PhysicalTape instance) {
        instanceMap_.put(new Integer(seed), instance);
        // PhysicalMediaTest.addInstance also adds to PhysicalComponentTest, so each tape is held
        // in three maps under the same seed.
        PhysicalMediaTest.addInstance(seed, instance);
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
            instance = ModelFactory.newInstance(PhysicalTape.class);
            // The tape is registered before init, so a nested request for this seed during init
            // returns it instead of recursing.
            addInstance(seed, (PhysicalTape)instance);
            init((PhysicalTape)instance, seed);
        }
        return instance;
    }
    
    /*clearInstanceMap is used to clear the list of managed instances for this class
     *
     *@return void
     */
    public void clearInstanceMap() {
        // This replaces only this class's map. The parent maps keep the tape.
        instanceMap_ = new HashMap(13);
    }
    
    /*init is used to initialize the instance 
     *@param instance Managed instance
     *@param seed Seed value
     *@return void
     */
    protected static void init(PhysicalTape instance, int seed) {
        // This sets every field itself, because PhysicalMediaTest.init is not called. Exceptions
        // are printed and swallowed.
        try {
            // Seed 0 gives -1310418247. Seeds below -837065401 wrap to positive values.
            instance.setType(seed-1310418247);
            instance.setName("PhysicalTape-" + seed);
            instance.setRelativePosition(seed-1310418247);
            // An existing parent is kept. Only an unset one gets the PhysicalPackage for this
            // seed.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                PhysicalPackage parent = (PhysicalPackage)PhysicalPackageTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setManagedSystemName("PhysicalTape-" + seed);
            instance.setContextIp("PhysicalTape-" + seed);
            instance.setBidiFormat("PhysicalTape-" + seed);
            instance.setCDMSource("PhysicalTape-" + seed);
            instance.setLabel("PhysicalTape-" + seed);
            instance.setBidiFlag(seed-1310418247);
            instance.setDescription("PhysicalTape-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed-1310418247);
            instance.setSourceToken("PhysicalTape-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
