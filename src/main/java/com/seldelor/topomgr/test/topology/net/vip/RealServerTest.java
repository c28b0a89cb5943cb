package com.seldelor.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.IpAddressTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches one RealServer per seed. Linked fixtures are requested with the same seed.
 */
public class RealServerTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, RealServer instance) {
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
            instance = ModelFactory.newInstance(RealServer.class);
            // The server is registered before init. The parent VipFunction for this seed leads
            // through Vip, VirtualService and RealServerGroup back here, and must get this object
            // rather than start another.
            addInstance(seed, (RealServer)instance);
            init((RealServer)instance, seed);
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
    protected static void init(RealServer instance, int seed) {
        // Any exception is printed and swallowed. The instance stays cached, partly set.
        try {
            // For seed 5 this gives -10476890. Seeds below -2137006753 wrap to positive values.
            instance.setLoadBalancingWeight(seed-10476895);
            instance.setIMask((IpAddress)IpAddressTest.newInstance(seed));
            // An existing parent is kept. Only when getParent throws AttributeNotSetException is
            // the VipFunction for this seed attached.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                VipFunction parent = (VipFunction)VipFunctionTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setMappedIpAddress((IpAddress)IpAddressTest.newInstance(seed));
            instance.setRealPort(seed-10476895);
            instance.setManagedSystemName("RealServer-" + seed);
            instance.setContextIp("RealServer-" + seed);
            instance.setBidiFormat("RealServer-" + seed);
            instance.setCDMSource("RealServer-" + seed);
            instance.setLabel("RealServer-" + seed);
            instance.setBidiFlag(seed-10476895);
            instance.setDescription("RealServer-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed-10476895);
            instance.setSourceToken("RealServer-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
