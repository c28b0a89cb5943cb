/*
 * Creates and caches SolarisFileSystem test objects, one per integer version id. newInstance looks
 * the id up in a static map. On a miss it builds the object through ModelFactory, registers it
 * here and with UnixFileSystemTest, and then fills it from the id in init. init also pulls a
 * storage extent and, if needed, a parent computer system from other test helpers using the same
 * id.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.dev.StorageExtentTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.unix.UnixFileSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisFileSystemTest extends UnixFileSystemTest 
{
    
    /**
     * Objects built here, keyed by the boxed version id; equal ints hit the same entry, so
     * repeated calls with one id share one object.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int versionId, 
                                   SolarisFileSystem instance)
    {
        instanceMap_.put(new Integer(versionId), instance);
        UnixFileSystemTest.addInstance(versionId, instance);
        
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
        	obj = ModelFactory.newInstance(SolarisFileSystem.class);
            // Registering before init means a nested newInstance call for this id made during init
            // finds this object instead of building a second one.
            addInstance(versionId, (SolarisFileSystem) obj);
            init((SolarisFileSystem) obj, versionId);
        }
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Replaces only this class's map; objects already passed to UnixFileSystemTest.addInstance
        // stay registered there.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(SolarisFileSystem obj, int i)
    {
        try
        {
            obj.setStorageExtent((StorageExtent) StorageExtentTest.newInstance(i)); 
            // Numeric attributes are the id minus a fixed offset, e.g. i = 7 gives -1772449859;
            // ids below -375033782 wrap past Integer.MIN_VALUE.
            obj.setCapacity(i-1772449866); 
            obj.setAvailableSpace(i-1772449866); 
            obj.setType("SolarisFileSystem-"+i); 
            // set the parent only if none is set yet
            try {
                // A parent counts as missing only when getParent throws AttributeNotSetException;
                // any parent already present is kept.
                obj.getParent();
            } catch(AttributeNotSetException anse) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i); 
                obj.setParent(pObj);
            } 
            obj.setMountPoint("SolarisFileSystem-"+i); 
            // Inherited values .... 
            obj.setManagedSystemName("SolarisFileSystem-"+i); 
            obj.setContextIp("SolarisFileSystem-"+i); 
            obj.setBidiFormat("SolarisFileSystem-"+i); 
            obj.setCDMSource("SolarisFileSystem-"+i); 
            obj.setLabel("SolarisFileSystem-"+i); 
            obj.setBidiFlag(i-1772449866); 
            obj.setDescription("SolarisFileSystem-"+i); 
            obj.setGuid(null); 
            obj.setAdminState(i-1772449866); 
            obj.setSourceToken("SolarisFileSystem-"+i); 
        }
        catch(Exception ex)
        {
            // An exception skips the remaining setters, but the object stays cached and later
            // calls return it as is.
            ex.printStackTrace();
        }            
    }
}
