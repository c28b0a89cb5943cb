package com.seldelor.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and caches one RealServerGroup per seed. Every fixture it links to is requested with the
 * same seed, so one seed yields one connected object graph.
 */
public class RealServerGroupTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, RealServerGroup instance) {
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
            instance = ModelFactory.newInstance(RealServerGroup.class);
            // The group is registered before init so that a request for this seed that cycles back
            // returns it instead of recursing. Such a request comes through RealServer,
            // VipFunction, Vip and VirtualService, and it receives this group before its fields
            // are set.
            addInstance(seed, (RealServerGroup)instance);
            init((RealServerGroup)instance, seed);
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
    protected static void init(RealServerGroup instance, int seed) {
        // Any exception is printed and swallowed. The instance stays cached with only the fields
        // set before the failure.
        try {
            instance.setRealServers(new RealServer[] { (RealServer)RealServerTest.newInstance(seed) });
            // Int arithmetic wraps. Seed 0 gives -1203806114, and seeds below -943677534 wrap to
            // large positive values.
            instance.setLoadBalancingAlgorithm(seed-1203806114);
            instance.setName("RealServerGroup-" + seed);
            // A parent that is already set is kept. Only an unset parent, signalled by
            // AttributeNotSetException, is filled with the VipFunction for this seed.
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                VipFunction parent = (VipFunction)VipFunctionTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setManagedSystemName("RealServerGroup-" + seed);
            instance.setContextIp("RealServerGroup-" + seed);
            instance.setBidiFormat("RealServerGroup-" + seed);
            instance.setCDMSource("RealServerGroup-" + seed);
            instance.setLabel("RealServerGroup-" + seed);
            instance.setBidiFlag(seed-1203806114);
            instance.setDescription("RealServerGroup-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed-1203806114);
            instance.setSourceToken("RealServerGroup-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
