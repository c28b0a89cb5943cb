package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for BasedOnExtent instances.
 */
public class BasedOnExtentTest extends JdoTestBase {
    /**
     * Cache of BasedOnExtent fixtures keyed by instance number. It is static and replaced only by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, BasedOnExtent instance) {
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
     * Creates a new BasedOnExtent instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(BasedOnExtent.class);
            // Registered before init, so a nested newInstance(i) gets this object instead of
            // recursing.
            addInstance(i, (BasedOnExtent) obj);
            init((BasedOnExtent) obj, i);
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
    protected static void init(BasedOnExtent obj, int i) {
        // setStartingAddress receives i - 595420516 computed as an int before widening to long.
        // For example, i = 1 gives -595420515, and values wrap for i below -1552063132.
        try {
            //long.
            obj.setStartingAddress(i - 595420516);
            // boolean.
            obj.setGenerated(true);
            // com.seldelor.topomgr.ModelObjectImpl.
            com.seldelor.platform.model.ModelObject _source = new com.seldelor.topomgr.ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
            // Source and target are separate ModelObjectImpl objects built from the same fixed
            // Guid string. They are not taken from any fixture cache and do not depend on i.
            obj.setSource(_source);
            //String.
            obj.setType(("BasedOnExtent-" + i));
            // com.seldelor.topomgr.ModelObjectImpl.
            com.seldelor.platform.model.ModelObject _target = new com.seldelor.topomgr.ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
            obj.setTarget(_target);
            //String.
            obj.setContextIp(("BasedOnExtent-" + i));
            //String.
            obj.setBidiFormat(("BasedOnExtent-" + i));
            //String.
            obj.setCDMSource(("BasedOnExtent-" + i));
            //String.
            obj.setLabel(("BasedOnExtent-" + i));
            //int.
            obj.setBidiFlag(i - 595420516);
            //String.
            obj.setDescription(("BasedOnExtent-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i - 595420516);
            //String.
            obj.setSourceToken(("BasedOnExtent-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
