/*
 * Creates and caches SolarisPackage test objects by integer version id. newInstance returns a
 * cached object, or builds one through ModelFactory, registers it here and with
 * SoftwareComponentTest, and then runs init. init sets the string attributes to "SolarisPackage-"
 * followed by the id and attaches an operating system parent when none is set. It also fills the
 * advertised interface, service access point and activity arrays with one object each, taken from
 * the matching test helpers for the same id.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.sun.SolarisPackage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.sys.OperatingSystemTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisPackageTest extends SoftwareComponentTest 
{
    
    /**
     * Keyed by the boxed version id, so every call with the same int returns the same package.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int versionId, 
                                   SolarisPackage instance)
    {
        instanceMap_.put(new Integer(versionId), instance);
        SoftwareComponentTest.addInstance(versionId, instance);
        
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
        	obj = ModelFactory.newInstance(SolarisPackage.class);
            // The object is registered before init, so a newInstance call for this id reached
            // during init's nested helper calls gets this partly filled object and does not
            // recurse.
            addInstance(versionId, (SolarisPackage) obj);
            init((SolarisPackage) obj, versionId);
        }
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Only this map is replaced; SoftwareComponentTest keeps whatever addInstance gave it.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(SolarisPackage obj, int i)
    {
        try
        {
            obj.setGroup("SolarisPackage-"+i); 
            obj.setType("SolarisPackage-"+i); 
            obj.setExecutableName("SolarisPackage-"+i); 
            obj.setInstalledDate("SolarisPackage-"+i); 
            obj.setSoftwareVersion("SolarisPackage-"+i); 
            obj.setPublisher("SolarisPackage-"+i); 
            obj.setName("SolarisPackage-"+i); 
            // set the parent only if none is set yet
            try {
                // A parent is added only when getParent throws AttributeNotSetException, so an
                // existing parent is never overwritten.
                obj.getParent();
            } catch(AttributeNotSetException anse) {
                OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i); 
                obj.setParent(pObj);
            } 
            // Inherited values .... 
            obj.setManagedSystemName("SolarisPackage-"+i); 
            obj.setContextIp("SolarisPackage-"+i); 
            obj.setBidiFormat("SolarisPackage-"+i); 
            obj.setCDMSource("SolarisPackage-"+i); 
            obj.setLabel("SolarisPackage-"+i); 
            // For i = 7 both values are -983790782; ids below -1163692859 wrap past
            // Integer.MIN_VALUE.
            obj.setBidiFlag(i-983790789); 
            obj.setDescription("SolarisPackage-"+i); 
            obj.setGuid(null); 
            obj.setAdminState(i-983790789); 
            obj.setSourceToken("SolarisPackage-"+i); 
            // Each related-object array holds exactly one element, built for the same id as this
            // package.
            Interface [] _advertisedInterfaces = new Interface [1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i); 
            obj.setAdvertisedInterfaces(_advertisedInterfaces); 

            ServiceAccessPoint [] _SAPs = new ServiceAccessPoint [1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i); 
            obj.setSAPs(_SAPs); 

            Activity [] _activities = new Activity [1];
            _activities[0] = (Activity) ActivityTest.newInstance(i); 
            obj.setActivities(_activities); 
        }
        catch(Exception ex)
        {
            // On an exception the remaining setters are skipped, yet the cached object is still
            // handed out by later calls.
            ex.printStackTrace();
        }            
    }
}
