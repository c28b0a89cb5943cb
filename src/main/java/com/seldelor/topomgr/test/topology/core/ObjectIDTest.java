package com.seldelor.topomgr.test.topology.core;

import com.seldelor.platform.model.topology.core.ObjectID;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for ObjectID instances.
 */
public class ObjectIDTest extends JdoTestBase {
    /**
     * Cache of ObjectID fixtures keyed by instance number, shared by all instances of this class
     * until clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, ObjectID instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    /**
     * Retrieves an instance from the global map instance.
     * @param i defines the instance number to retrieve.
     */
    public static Object getInstance(int i) {
        return (instanceMap_.get(new Integer(i)));
    }

    /**
     * Creates a new ObjectID instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(ObjectID.class);
            // Registered before init, so a repeated newInstance(i) during init returns this object
            // rather than building another.
            addInstance(i, (ObjectID) obj);
            init((ObjectID) obj, i);
        }

        return (obj);
    }

    /**
     * Clears the contents of the instance Map.
     */
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes the java bean end points.
     */
    protected static void init(ObjectID obj, int i) {
        // The sum i + 155139258 is computed as an int before widening to long for setObjectId, so
        // it wraps for i above 1992344389. For example, i = 1 gives 155139259. Strings are
        // "ObjectID-" + i.
        try {
            //long.
            obj.setObjectId(i + 155139258);
            //String.
            obj.setContextIp(("ObjectID-" + i));
            //String.
            obj.setBidiFormat(("ObjectID-" + i));
            //String.
            obj.setCDMSource(("ObjectID-" + i));
            //String.
            obj.setLabel(("ObjectID-" + i));
            //int.
            obj.setBidiFlag(i + 155139258);
            //String.
            obj.setDescription(("ObjectID-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i + 155139258);
            //String.
            obj.setSourceToken(("ObjectID-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
