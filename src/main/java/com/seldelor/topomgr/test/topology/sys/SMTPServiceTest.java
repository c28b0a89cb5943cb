/*
 * Builds and caches SMTPService fixtures per integer index, giving each string attribute the form
 * "SMTPService-" plus the index and each numeric one the index minus a fixed offset. newInstance
 * returns a cached object or creates one with ModelFactory, caches it, then calls init, which
 * links the service to the access point, computer system and organizational entity fixtures of the
 * same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.SMTPService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class SMTPServiceTest extends ServiceTest
{
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int index, SMTPService instance)
    {
    	instanceMap_.put(Integer.valueOf(index), instance);
    	// Also registering with ServiceTest makes ServiceTest.newInstance(index) hand back this
    	// SMTPService.
    	ServiceTest.addInstance(index, instance);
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
    		obj = ModelFactory.newInstance(SMTPService.class);
			SMTPServiceTest.addInstance(index, (SMTPService)obj);
			init((SMTPService)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	instanceMap_ = new HashMap(13);
    }

    protected static void init(SMTPService obj, int index)
    {
        try
        {
        ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
        // Both this element and the primary SAP below come from ServiceAccessPointTest's cache, so
        // they are one object; if SMTPSAPTest already built this index, that object is the
        // SMTPSAP.
        _serviceAccessPoints[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(index);
        obj.setServiceAccessPoints(_serviceAccessPoints);
		obj.setVendorName("SMTPService-" + index);
		obj.setPrimarySAP((ServiceAccessPoint)ServiceAccessPointTest.newInstance(index));
		obj.setProductVersion("SMTPService-" + index);
		obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(index));
		obj.setProductName("SMTPService-" + index);
		obj.setName("SMTPService-" + index);
		obj.setManagedSystemName("SMTPService-" + index);
		obj.setContextIp("SMTPService-" + index);
		obj.setBidiFormat("SMTPService-" + index);
		obj.setCDMSource("SMTPService-" + index);
		obj.setLabel("SMTPService-" + index);
		obj.setBidiFlag((index - 1232352385));
		obj.setDescription("SMTPService-" + index);
		obj.setGuid(null);
		obj.setAdminState((index - 1232352385));
		obj.setSourceToken("SMTPService-" + index);
		// With index 5 these numeric setters all receive 5 - 1232352385 = -1232352380.
		obj.setLastLifecycleStateTime((index - 1232352385));
		obj.setLastAuditTime((index - 1232352385));
		obj.setLifecycleState((index - 1232352385));
		obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
		obj.setAssetID("SMTPService-" + index);
		obj.setAssetTag("SMTPService-" + index);
		obj.setCICategory("SMTPService-" + index);
		obj.setLastAuditState((index - 1232352385));
        }
        catch (Exception ex)
        {
            // A failing setter skips the rest, and the half-filled object stays cached because it
            // was added before init.
            ex.printStackTrace();
        }
    }

}
