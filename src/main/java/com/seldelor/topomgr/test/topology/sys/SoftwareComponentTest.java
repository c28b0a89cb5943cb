/*
 * Builds one SoftwareComponent fixture per integer index and caches it in a static map before init
 * runs, so nested fixtures that ask for the same index get this object back. init fills string
 * attributes with "SoftwareComponent-" plus the index, attaches an OperatingSystem parent only
 * when none is set, and finally wires one-element arrays of Interface, ServiceAccessPoint and
 * Activity fixtures for the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareComponentTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int index, SoftwareComponent instance)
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
    		obj = ModelFactory.newInstance(SoftwareComponent.class);
			SoftwareComponentTest.addInstance(index, (SoftwareComponent)obj);
			init((SoftwareComponent)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	instanceMap_ = new HashMap(13);
    }

    protected static void init(SoftwareComponent obj, int index)
    {
        try
        {
		obj.setGroup("SoftwareComponent-" + index);
		obj.setType("SoftwareComponent-" + index);
		obj.setExecutableName("SoftwareComponent-" + index);
		obj.setInstalledDate("SoftwareComponent-" + index);
		obj.setSoftwareVersion("SoftwareComponent-" + index);
		obj.setPublisher("SoftwareComponent-" + index);
		obj.setName("SoftwareComponent-" + index);
		// only assign a parent when none is set yet
		try
		{
		   // Only AttributeNotSetException from this getter leads to a new parent; other
		   // exceptions end init at the outer catch.
		   obj.getParent();
		}
		catch(AttributeNotSetException ex)
		{
	       OperatingSystem pObj =  (OperatingSystem)OperatingSystemTest.newInstance(index);
		   obj.setParent(pObj);
		}

		obj.setManagedSystemName("SoftwareComponent-" + index);
		obj.setContextIp("SoftwareComponent-" + index);
		obj.setBidiFormat("SoftwareComponent-" + index);
		obj.setCDMSource("SoftwareComponent-" + index);
		obj.setLabel("SoftwareComponent-" + index);
		// Index 3 gives 3 - 1220016394 = -1220016391; very negative indexes wrap to positive
		// values.
		obj.setBidiFlag((index - 1220016394));
		obj.setDescription("SoftwareComponent-" + index);
		obj.setGuid(null);
		obj.setAdminState((index - 1220016394));
		obj.setSourceToken("SoftwareComponent-" + index);
        // The array-valued attributes come last, so a failure while building one of those fixtures
        // still leaves every scalar attribute set.
        Interface[] _advertisedInterfaces = new Interface[1];
        _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(index);
        obj.setAdvertisedInterfaces(_advertisedInterfaces);
        ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
        // If SMTPSAPTest already built this index, the element is that SMTPSAP.
        _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(index);
        obj.setSAPs(_SAPs);
        Activity[] _activities = new Activity[1];
        _activities[0] = (Activity)ActivityTest.newInstance(index);
        obj.setActivities(_activities);
        }
        catch (Exception ex)
        {
            // Printed exceptions leave the cached component partly filled.
            ex.printStackTrace();
        }
    }

}
