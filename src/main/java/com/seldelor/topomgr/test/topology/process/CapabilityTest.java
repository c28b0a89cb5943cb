package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The CapabilityTest class initializes a Capability object for the
 * Unit Testing.
 * It also records all created Capability model objects during Unit Testing.
 *
 */
public class CapabilityTest extends JdoTestBase
{

    // Private HashMap used for saving the Capability instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, Capability instance){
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
            obj = ModelFactory.newInstance(Capability.class);
            // Registered before init. Init makes no nested newInstance calls, so there is no cycle
            // to break here.
            addInstance(i,(Capability)obj);
            init((Capability)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. Capabilities already attached elsewhere are
        // untouched.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * Capability.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (Capability obj, int i){
        try{
            obj.setCapabilityName("Capability-"+i);
            obj.setExpression("Capability-"+i);
            obj.setManagedSystemName("Capability-"+i);
            obj.setContextIp("Capability-"+i);
            obj.setBidiFormat("Capability-"+i);
            obj.setCDMSource("Capability-"+i);
            obj.setLabel("Capability-"+i);
            // Seed 0 gives 1209794872. Seeds above 937688775 overflow int and turn negative.
            obj.setBidiFlag(i+1209794872);
            obj.setDescription("Capability-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+1209794872);
            obj.setSourceToken("Capability-"+i);
        }catch(Exception ex){
            // An exception stops the remaining setters. The capability stays mapped in whatever
            // state it reached.
            ex.printStackTrace();
        }
    }
}
