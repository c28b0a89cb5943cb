package com.seldelor.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches PhysicalComponent fixtures per seed. The subclass test classes also register their
 * instances here.
 */
public class PhysicalComponentTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, PhysicalComponent instance) {
        instanceMap_.put(new Integer(seed), instance);
    }
    
    /*getInstance is used to retrieve managed instance
     *@param seed Seed value
     *@return Instance correspondingto the seed value or null if the seed value does not have a corresponding value.
     */
    public static Object getInstance(int seed) {
        // This may return a Chip, PhysicalMedia or PhysicalTape that a subclass registered under
        // this seed.
        return instanceMap_.get(new Integer(seed));
    }
    
    /*newInstance Generates the new managed instance
     *@param seed Seed value
     *@return managed instance
     */
    public static Object newInstance(int seed) {
        // If a subclass already registered this seed, that subclass object is returned and no
        // PhysicalComponent is created.
        Object instance = getInstance(seed);
        if (instance == null) {
            instance = ModelFactory.newInstance(PhysicalComponent.class);
            // The component is registered before init, so a nested request for this seed during
            // init returns it instead of recursing.
            addInstance(seed, (PhysicalComponent)instance);
            init((PhysicalComponent)instance, seed);
        }
        return instance;
    }
    
    /*clearInstanceMap is used to clear the list of managed instances for this class
     *
     *@return void
     */
    public void clearInstanceMap() {
        // This replaces only this map. Subclass maps keep their entries, so their newInstance
        // calls return cached objects without re-registering them here.
        instanceMap_ = new HashMap(13);
    }
    
    /*init is used to initialize the instance 
     *@param instance Managed instance
     *@param seed Seed value
     *@return void
     */
    protected static void init(PhysicalComponent instance, int seed) {
        // Exceptions are printed and swallowed, and the cached instance may be partly set.
        try {
            // Seed 0 gives 851680710. Seeds above 1295802937 wrap to negative values.
            instance.setType(seed+851680710);
            instance.setName("PhysicalComponent-" + seed);
            instance.setRelativePosition(seed+851680710);
            // An existing parent is kept. Only an unset one gets the PhysicalPackage for this
            // seed.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                PhysicalPackage parent = (PhysicalPackage)PhysicalPackageTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setManagedSystemName("PhysicalComponent-" + seed);
            instance.setContextIp("PhysicalComponent-" + seed);
            instance.setBidiFormat("PhysicalComponent-" + seed);
            instance.setCDMSource("PhysicalComponent-" + seed);
            instance.setLabel("PhysicalComponent-" + seed);
            instance.setBidiFlag(seed+851680710);
            instance.setDescription("PhysicalComponent-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed+851680710);
            instance.setSourceToken("PhysicalComponent-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
