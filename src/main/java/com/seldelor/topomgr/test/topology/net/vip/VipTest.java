package com.seldelor.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.IpAddressTest;
import com.seldelor.topomgr.test.topology.net.IpInterfaceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches one Vip per seed. Linked fixtures are requested with the same seed.
 */
public class VipTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, Vip instance) {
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
            instance = ModelFactory.newInstance(Vip.class);
            // The Vip is registered before init. The VirtualService for this seed asks VipTest for
            // its parent. The VipFunction reached through RealServerGroup and RealServer asks for
            // its vips. Both must get this object.
            addInstance(seed, (Vip)instance);
            init((Vip)instance, seed);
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
    protected static void init(Vip instance, int seed) {
        // Any exception is printed and swallowed. The Vip stays cached with only the fields set up
        // to that point.
        try {
            instance.setIpInterface((IpInterface)IpInterfaceTest.newInstance(seed));
            instance.setVipAddress((IpAddress)IpAddressTest.newInstance(seed));
            // Building this VirtualService can create the whole RealServerGroup, RealServer and
            // VipFunction chain for the seed before this Vip's remaining fields are set.
            instance.setVirtualServices(new VirtualService[] { (VirtualService)VirtualServiceTest.newInstance(seed) });
            instance.setIMask((IpAddress)IpAddressTest.newInstance(seed));
            // An existing parent is kept. Only an unset one, signalled by
            // AttributeNotSetException, is replaced by the VipFunction for this seed.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                VipFunction parent = (VipFunction)VipFunctionTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setVipNetmask((IpAddress)IpAddressTest.newInstance(seed));
            instance.setManagedSystemName("Vip-" + seed);
            instance.setContextIp("Vip-" + seed);
            instance.setBidiFormat("Vip-" + seed);
            instance.setCDMSource("Vip-" + seed);
            instance.setLabel("Vip-" + seed);
            // Seed 0 gives 86013. Seeds above 2147397634 wrap to negative values.
            instance.setBidiFlag(seed+86013);
            instance.setDescription("Vip-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed+86013);
            instance.setSourceToken("Vip-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
