package com.seldelor.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches one VirtualService per seed. Linked fixtures are requested with the same seed.
 */
public class VirtualServiceTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, VirtualService instance) {
        instanceMap_.put(new Integer(seed), instance);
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
            instance = ModelFactory.newInstance(VirtualService.class);
            // The service is registered before init. Building the RealServerGroup leads through
            // RealServer, VipFunction and Vip, whose init requests this VirtualService again and
            // must get the cached one.
            addInstance(seed, (VirtualService)instance);
            init((VirtualService)instance, seed);
        }
        return instance;
    }
    
    /*clearInstanceMap is used to clear the list of managed instances for this class
     *
     *@return void
     */
    public void clearInstanceMap() {
        // This replaces the static map, so every caller sees it empty.
        instanceMap_ = new HashMap(13);
    }
    
    /*init is used to initialize the instance 
     *@param instance Managed instance
     *@param seed Seed value
     *@return void
     */
    protected static void init(VirtualService instance, int seed) {
        // Exceptions are printed and swallowed, and the cached instance may be partly set.
        try {
            instance.setRealServerGroup((RealServerGroup)RealServerGroupTest.newInstance(seed));
            // Seed 0 gives 418781514. Seeds above 1728702133 wrap to negative values.
            instance.setVirtualPortType(seed+418781514);
            // An existing parent is kept. Only when getParent throws AttributeNotSetException is
            // the Vip for this seed attached.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                Vip parent = (Vip)VipTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setVirtualPort(seed+418781514);
            instance.setManagedSystemName("VirtualService-" + seed);
            instance.setContextIp("VirtualService-" + seed);
            instance.setBidiFormat("VirtualService-" + seed);
            instance.setCDMSource("VirtualService-" + seed);
            instance.setLabel("VirtualService-" + seed);
            instance.setBidiFlag(seed+418781514);
            instance.setDescription("VirtualService-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed+418781514);
            instance.setSourceToken("VirtualService-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
