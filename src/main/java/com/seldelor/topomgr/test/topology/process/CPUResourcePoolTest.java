package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The CPUResourcePoolTest class initializes a CPUResourcePool object for the
 * Unit Testing.
 * It also records all created CPUResourcePool model objects during Unit Testing.
 *
 */
public class CPUResourcePoolTest extends JdoTestBase
{

    // Private HashMap used for saving the CPUResourcePool instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, CPUResourcePool instance){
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
            obj = ModelFactory.newInstance(CPUResourcePool.class);
            // Registered before init. Repeated calls with the same seed return this one object.
            addInstance(i,(CPUResourcePool)obj);
            init((CPUResourcePool)obj,i);
        }
        return obj;
    }

    /**
     * Clear the Map for the test class.
     */
    @Override
    public void clearInstanceMap(){
        // Replaces only this class's static map. Any later call with a seed builds a new pool.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes a CDMModelObject of type
     * CPUResourcePool.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (CPUResourcePool obj, int i){
        try{
            obj.setMemberType("CPUResourcePool-"+i);
            obj.setName("CPUResourcePool-"+i);
            ModelObject rel_ModelObject[] = new ModelObject[1];
            // Each call builds a new ModelObjectImpl, but with the same fixed Guid for every seed,
            // so all pools list an equal member identity.
            rel_ModelObject[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setMembers(rel_ModelObject);
            obj.setManagedSystemName("CPUResourcePool-"+i);
            obj.setContextIp("CPUResourcePool-"+i);
            obj.setBidiFormat("CPUResourcePool-"+i);
            obj.setCDMSource("CPUResourcePool-"+i);
            obj.setLabel("CPUResourcePool-"+i);
            // Seed 0 gives 1042114290. Seeds above 1105369357 overflow int and turn negative.
            obj.setBidiFlag(i+1042114290);
            obj.setDescription("CPUResourcePool-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+1042114290);
            obj.setSourceToken("CPUResourcePool-"+i);
        }catch(Exception ex){
            // A failing setter leaves later fields unset. The pool is still returned from the map.
            ex.printStackTrace();
        }
    }
}
