package com.seldelor.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches VipFunction fixtures per seed, and also registers each one with FunctionTest.
 */
public class VipFunctionTest extends FunctionTest {
    private static Map instanceMap_ = new HashMap(13);
    
    
    /*addInstance
     *@param seed Seed value
     *@param instance Instance
     */
    public static void addInstance(int seed, VipFunction instance) {
        instanceMap_.put(new Integer(seed), instance);
        // The same instance also goes into FunctionTest's map under this seed, so
        // FunctionTest.getInstance(seed) returns this VipFunction. Clearing this class's map
        // leaves that entry in place.
        FunctionTest.addInstance(seed, instance);
    }
    
    /*getInstance is used to retrieve managed instance
     *@param seed Seed value
     *@return Instance correspondingto the seed value or null if the seed value does not have a corresponding value.
     */
    public static Object getInstance(int seed) {
        // This reads only this class's map. These static methods hide FunctionTest's methods
        // rather than override them.
        return instanceMap_.get(new Integer(seed));
    }
    
    /*newInstance Generates the new managed instance
     *@param seed Seed value
     *@return managed instance
     */
    public static Object newInstance(int seed) {
        Object instance = getInstance(seed);
        if (instance == null) {
            instance = ModelFactory.newInstance(VipFunction.class);
            // The function is registered before init. The Vip built for this seed asks
            // VipFunctionTest for its parent and must receive this object.
            addInstance(seed, (VipFunction)instance);
            init((VipFunction)instance, seed);
        }
        return instance;
    }
    
    /*clearInstanceMap is used to clear the list of managed instances for this class
     *
     *@return void
     */
    public void clearInstanceMap() {
        // This replaces only this class's map. FunctionTest's entries stay.
        instanceMap_ = new HashMap(13);
    }
    
    /*init is used to initialize the instance 
     *@param instance Managed instance
     *@param seed Seed value
     *@return void
     */
    protected static void init(VipFunction instance, int seed) {
        // Exceptions are printed and swallowed, and the cached instance may be partly set.
        try {
            instance.setVips(new Vip[] { (Vip)VipTest.newInstance(seed) });
            instance.setName("VipFunction-" + seed);
            try {
                instance.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem parent = (ComputerSystem)ComputerSystemTest.newInstance(seed);
                instance.setParent(parent);
            }
            instance.setManagedSystemName("VipFunction-" + seed);
            instance.setContextIp("VipFunction-" + seed);
            instance.setBidiFormat("VipFunction-" + seed);
            instance.setCDMSource("VipFunction-" + seed);
            instance.setLabel("VipFunction-" + seed);
            // Seed 0 gives 1796070133. Seeds above 351413514 wrap to negative values.
            instance.setBidiFlag(seed+1796070133);
            instance.setDescription("VipFunction-" + seed);
            instance.setGuid(null);
            instance.setAdminState(seed+1796070133);
            instance.setSourceToken("VipFunction-" + seed);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
