/*
 * Creates and caches SolarisKernelDriver test objects by integer version id. newInstance returns
 * the cached object, or builds one through ModelFactory, registers it here and with
 * KernelDriverTest, and then sets its name and inherited attributes from the id in init.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.KernelDriverTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisKernelDriverTest extends KernelDriverTest 
{
    
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int versionId, 
                                   SolarisKernelDriver instance)
    {
        instanceMap_.put(new Integer(versionId), instance);
        KernelDriverTest.addInstance(versionId, instance);
        
    }

    public static Object getInstance(int versionId)
    {
    	return(instanceMap_.get(new Integer(versionId)));
    }
    
    public static Object newInstance(int versionId)
    {
        Object obj = getInstance(versionId);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(SolarisKernelDriver.class);
            // Registering first lets any lookup of this id during init see this object rather than
            // create another.
            addInstance(versionId, (SolarisKernelDriver) obj);
            init((SolarisKernelDriver) obj, versionId);
        }
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Clears only this class's map; entries given to KernelDriverTest.addInstance are not
        // touched.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(SolarisKernelDriver obj, int i)
    {
        try
        {
            obj.setName("SolarisKernelDriver-"+i); 
            // Inherited values .... 
            obj.setManagedSystemName("SolarisKernelDriver-"+i); 
            obj.setContextIp("SolarisKernelDriver-"+i); 
            obj.setBidiFormat("SolarisKernelDriver-"+i); 
            obj.setCDMSource("SolarisKernelDriver-"+i); 
            obj.setLabel("SolarisKernelDriver-"+i); 
            // For i = 7 this gives 2060560631; any id above 86923023 overflows and wraps to a
            // negative value.
            obj.setBidiFlag(i+2060560624); 
            obj.setDescription("SolarisKernelDriver-"+i); 
            obj.setGuid(null); 
            obj.setAdminState(i+2060560624); 
            obj.setSourceToken("SolarisKernelDriver-"+i); 
        }
        catch(Exception ex)
        {
            // A failure leaves the later attributes unset while the object stays cached and is
            // still returned.
            ex.printStackTrace();
        }            
    }
}
