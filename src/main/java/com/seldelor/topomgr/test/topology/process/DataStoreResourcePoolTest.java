package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.DataStoreResourcePool;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The DataStoreResourcePoolTest class initializes a DataStoreResourcePool object for the
 * Unit Testing.
 * It also records all created DataStoreResourcePool model objects during Unit Testing.
 *
 */
public class DataStoreResourcePoolTest extends JdoTestBase
{

    // Private HashMap used for saving the DataStoreResourcePool instances
    // which are used in Unit tests
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance Map.
     */
    public static void addInstance(int i, DataStoreResourcePool instance){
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
            obj = ModelFactory.newInstance(DataStoreResourcePool.class);
            // Registered before init, so later calls with this seed return the same pool.
            addInstance(i,(DataStoreResourcePool)obj);
            init((DataStoreResourcePool)obj,i);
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
     * DataStoreResourcePool.
     *
     * @param obj CDMModelObject instance to be initialized
     */
    protected static void init (DataStoreResourcePool obj, int i){
        try{
            obj.setMemberType("DataStoreResourcePool-"+i);
            obj.setName("DataStoreResourcePool-"+i);
            ModelObject rel_ModelObject[] = new ModelObject[1];
            // Each call creates a new member object, but the Guid is the same fixed value for
            // every seed.
            rel_ModelObject[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setMembers(rel_ModelObject);
            obj.setManagedSystemName("DataStoreResourcePool-"+i);
            obj.setContextIp("DataStoreResourcePool-"+i);
            obj.setBidiFormat("DataStoreResourcePool-"+i);
            obj.setCDMSource("DataStoreResourcePool-"+i);
            obj.setLabel("DataStoreResourcePool-"+i);
            // Seed 0 gives -1106065887. Seeds below -1041417761 wrap around to large positive
            // values.
            obj.setBidiFlag(i-1106065887);
            obj.setDescription("DataStoreResourcePool-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-1106065887);
            obj.setSourceToken("DataStoreResourcePool-"+i);
        }catch(Exception ex){
            // A failing setter leaves the later ones unapplied, yet the pool is still returned.
            ex.printStackTrace();
        }
    }
}
