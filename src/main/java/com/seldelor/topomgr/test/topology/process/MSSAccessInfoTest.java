package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The MSSAccessInfoTest class initializes an MSSAccessInfo object for the
 * Unit Testing.
 * It also records all created MSSAccessInfo model objects during Unit Testing.
 *
 */
public class MSSAccessInfoTest extends JdoTestBase
{

    // Private HashMap used for saving the MSSAccessInfo instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, MSSAccessInfo instance){
        instanceMap_.put(new Integer(i),instance);
    }

    /**
     * Get the instance from the Map based on seed number.
     */
    public static Object getInstance(int i){
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance and put it in the Map .
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);
        if (obj == null){
            obj = ModelFactory.newInstance(MSSAccessInfo.class);
            // Registering before init is what lets the cycle with ManagementSoftwareSystemTest
            // end. Each side finds the other already mapped.
            addInstance(i,(MSSAccessInfo)obj);
            init((MSSAccessInfo)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. Parents already assigned keep pointing to their
        // systems.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * MSSAccessInfo.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (MSSAccessInfo obj, int i){
        try{
            obj.setAccessString("MSSAccessInfo-"+i);
            // Only assign a parent when none has been set yet
            try{
                // The call serves only to test whether a parent is set. Its return value is
                // ignored.
                obj.getParent();
            }catch(AttributeNotSetException ex){
                // If the system for this seed is already being initialized, it comes back as-is.
                // This links the two objects without further recursion.
                ManagementSoftwareSystem po = (ManagementSoftwareSystem)ManagementSoftwareSystemTest.newInstance(i);
                obj.setParent(po);
            }
            obj.setAccessType("MSSAccessInfo-"+i);
            obj.setManagedSystemName("MSSAccessInfo-"+i);
            obj.setContextIp("MSSAccessInfo-"+i);
            obj.setBidiFormat("MSSAccessInfo-"+i);
            obj.setCDMSource("MSSAccessInfo-"+i);
            obj.setLabel("MSSAccessInfo-"+i);
            // Seed 0 gives -1260216449. Seeds below -887267199 wrap around to large positive
            // values.
            obj.setBidiFlag(i-1260216449);
            obj.setDescription("MSSAccessInfo-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-1260216449);
            obj.setSourceToken("MSSAccessInfo-"+i);
        }catch(Exception ex){
            // A failure, including one while creating the parent, skips the remaining setters. The
            // object stays mapped.
            ex.printStackTrace();
        }
    }
}
