/*
 * Keeps one Service fixture per integer index in a static map and builds it on first request
 * through ModelFactory. The object is cached before init so nested fixtures asking for the same
 * index reuse it; SMTPServiceTest also stores its objects here. init labels string attributes
 * "Service-" plus the index, sets numeric ones to the index minus a fixed offset, and links access
 * point, host and owner fixtures for that index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class ServiceTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int index, Service instance)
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
    		obj = ModelFactory.newInstance(Service.class);
			ServiceTest.addInstance(index, (Service)obj);
			init((Service)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	instanceMap_ = new HashMap(13);
    }

    protected static void init(Service obj, int index)
    {
        try
        {
        ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
        // ServiceAccessPointTest.newInstance is called twice with the same index, so this array
        // element and the primary SAP are the same cached access point.
        _serviceAccessPoints[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(index);
        obj.setServiceAccessPoints(_serviceAccessPoints);
		obj.setVendorName("Service-" + index);
		obj.setPrimarySAP((ServiceAccessPoint)ServiceAccessPointTest.newInstance(index));
		obj.setProductVersion("Service-" + index);
		// ComputerSystemTest sits in this same package, so it needs no import.
		obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(index));
		obj.setProductName("Service-" + index);
		obj.setName("Service-" + index);
		obj.setManagedSystemName("Service-" + index);
		obj.setContextIp("Service-" + index);
		obj.setBidiFormat("Service-" + index);
		obj.setCDMSource("Service-" + index);
		obj.setLabel("Service-" + index);
		obj.setBidiFlag((index - 646160747));
		obj.setDescription("Service-" + index);
		obj.setGuid(null);
		obj.setAdminState((index - 646160747));
		obj.setSourceToken("Service-" + index);
		// For index 10 every numeric field gets 10 - 646160747 = -646160737.
		obj.setLastLifecycleStateTime((index - 646160747));
		obj.setLastAuditTime((index - 646160747));
		obj.setLifecycleState((index - 646160747));
		obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
		obj.setAssetID("Service-" + index);
		obj.setAssetTag("Service-" + index);
		obj.setCICategory("Service-" + index);
		obj.setLastAuditState((index - 646160747));
        }
        catch (Exception ex)
        {
            // Printing instead of rethrowing leaves a partly initialised Service in the cache,
            // since addInstance ran first.
            ex.printStackTrace();
        }
    }

}
