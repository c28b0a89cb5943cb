package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The MemoryResourcePoolTest class initializes a MemoryResourcePool object for the
 * Unit Testing.
 * It also records all created MemoryResourcePool model objects during Unit Testing.
 *
 */
public class MemoryResourcePoolTest extends JdoTestBase
{

    // Private HashMap used for saving the MemoryResourcePool instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, MemoryResourcePool instance){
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
            obj = ModelFactory.newInstance(MemoryResourcePool.class);
            // Registered before init, so repeated calls with the same seed return this one pool.
            addInstance(i,(MemoryResourcePool)obj);
            init((MemoryResourcePool)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. Pools handed out earlier keep their values.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * MemoryResourcePool.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (MemoryResourcePool obj, int i){
        try{
            obj.setMemberType("MemoryResourcePool-"+i);
            obj.setName("MemoryResourcePool-"+i);
            ModelObject rel_ModelObject[] = new ModelObject[1];
            // Each call creates a new member object, but the Guid is the same fixed value for
            // every seed.
            rel_ModelObject[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setMembers(rel_ModelObject);
            obj.setManagedSystemName("MemoryResourcePool-"+i);
            obj.setContextIp("MemoryResourcePool-"+i);
            obj.setBidiFormat("MemoryResourcePool-"+i);
            obj.setCDMSource("MemoryResourcePool-"+i);
            obj.setLabel("MemoryResourcePool-"+i);
            // Seed 0 gives 934702347. Seeds above 1212781300 overflow int and turn negative.
            obj.setBidiFlag(i+934702347);
            obj.setDescription("MemoryResourcePool-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+934702347);
            obj.setSourceToken("MemoryResourcePool-"+i);
        }catch(Exception ex){
            // A failing setter leaves the later ones unapplied, yet the pool is still mapped and
            // returned.
            ex.printStackTrace();
        }
    }
}
