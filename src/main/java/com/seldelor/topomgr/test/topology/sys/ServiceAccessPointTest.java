/*
 * Supplies ServiceAccessPoint fixtures, one per integer index, held in a static map shared by all
 * callers until clearInstanceMap replaces it. newInstance caches the factory-made object before
 * init fills it, so repeated or nested requests for an index get the same object; SMTPSAPTest also
 * writes its objects into this map. init links the provider AppServer and the BindAddress fixtures
 * of the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class ServiceAccessPointTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int index, ServiceAccessPoint instance)
    {
    	instanceMap_.put(Integer.valueOf(index), instance);
    } 
    public static Object getInstance(int index)
    {
    	return instanceMap_.get(Integer.valueOf(index));
    }    

	public static Object newInstance(int index)
	{
		Object obj = getInstance(index);
    	if (obj == null)
    	{
    		obj = ModelFactory.newInstance(ServiceAccessPoint.class);
			ServiceAccessPointTest.addInstance(index, (ServiceAccessPoint)obj);
			init((ServiceAccessPoint)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	// Only this class's map is replaced; maps held by subclasses keep their entries.
	instanceMap_ = new HashMap(13);
    }

    protected static void init(ServiceAccessPoint obj, int index)
    {
        try
        {
		obj.setProductName("ServiceAccessPoint-" + index);
		obj.setVendorName("ServiceAccessPoint-" + index);
		obj.setProvider((AppServer)AppServerTest.newInstance(index));
		obj.setProductVersion("ServiceAccessPoint-" + index);
		obj.setName("ServiceAccessPoint-" + index);
		obj.setBindAddress((BindAddress)BindAddressTest.newInstance(index));
		obj.setManagedSystemName("ServiceAccessPoint-" + index);
		obj.setContextIp("ServiceAccessPoint-" + index);
		obj.setBidiFormat("ServiceAccessPoint-" + index);
		obj.setCDMSource("ServiceAccessPoint-" + index);
		obj.setLabel("ServiceAccessPoint-" + index);
		// Int addition: index 1 gives 2066561208, and any index above 80922440 wraps past
		// Integer.MAX_VALUE to a negative value.
		obj.setBidiFlag((index + 2066561207));
		obj.setDescription("ServiceAccessPoint-" + index);
		obj.setGuid(null);
		obj.setAdminState((index + 2066561207));
		obj.setSourceToken("ServiceAccessPoint-" + index);
        }
        catch (Exception ex)
        {
            // Exceptions are only printed, so callers still get the cached object with whatever
            // setters ran before the failure.
            ex.printStackTrace();
        }
    }

}
