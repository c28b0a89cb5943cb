package com.seldelor.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches PhysicalMedia fixtures per seed. Its own map also receives PhysicalTape instances from
 * PhysicalTapeTest.
 */
public class PhysicalMediaTest extends PhysicalComponentTest {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, PhysicalMedia instance) {
        instanceMap_.put(new Integer(seed), instance);
        // This also registers the media in PhysicalComponentTest's map, whose newInstance(seed)
        // then returns this object.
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
            instance = ModelFactory.newInstance(PhysicalMedia.class);
            // The media is registered before init, so a nested request for this seed during init
            // returns it instead of recursing.
            addInstance(seed, (PhysicalMedia)instance);
            init((PhysicalMedia)instance, seed);
        }
        return instance;
    }
    
    /*clearInstanceMap is used to clear the list of managed instances for this class
     *
     *@return void
     */
    public void clearInstanceMap() {
        // This replaces only this class's map. PhysicalComponentTest's entry stays.
        instanceMap_ = new HashMap(13);
    }
    
    /*init is used to initialize the instance 
     *@param instance Managed instance
     *@param seed Seed value
     *@return void
     */
    protected static void init(PhysicalMedia instance, int seed) {
        // This sets the inherited fields itself, because PhysicalComponentTest.init is not called.
        // Exceptions are printed and swallowed.
        try {
            // Seed 0 gives -1974616787. Seeds below -172866861 wrap to positive values.
            instance.setType(seed-1974616787);
            instance.setName("PhysicalMedia-" + seed);
            instance.setRelativePosition(seed-1974616787);
            // An existing parent is kept. Only an unset one gets the PhysicalPackage for this
            // seed.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                PhysicalPackage parent = (PhysicalPackage)PhysicalPackageTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setManagedSystemName("PhysicalMedia-" + seed);
            instance.setContextIp("PhysicalMedia-" + seed);
            instance.setBidiFormat("PhysicalMedia-" + seed);
            instance.setCDMSource("PhysicalMedia-" + seed);
            instance.setLabel("PhysicalMedia-" + seed);
            instance.setBidiFlag(seed-1974616787);
            instance.setDescription("PhysicalMedia-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed-1974616787);
            instance.setSourceToken("PhysicalMedia-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
