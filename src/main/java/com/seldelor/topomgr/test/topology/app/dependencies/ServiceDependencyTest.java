package com.seldelor.topomgr.test.topology.app.dependencies;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for testing created ServiceDependency class
 */
public class ServiceDependencyTest extends JdoTestBase {
/**
 * Shared by every test in the run and keyed by the boxed ndx. Repeated calls with one key return
 * one ServiceDependency until the map is replaced.
 */
private static Map instanceMap_ = new HashMap(13);

    /**
     * Put testInstance into the instance map with specified key.
     * @param ndx the key to store the instance under.
     * @param obj testInstance to store
     */
    public static void addInstance(int ndx, ServiceDependency obj) {
        instanceMap_.put(new Integer(ndx), obj);
    }

    /**
     * Retrieve a test instance from the instance map using the specified key.
     * @param ndx the key to get
     * @return the ServiceDependency
     */
    public static Object getInstance(int ndx) {
        return instanceMap_.get(new Integer(ndx));
    }

    /**
     * Create a test instance of this class using initialization value based
     * on key value passed in.
     * @param ndx initialization control for generated instance.
     * @return the new test instance
     */
    public static Object newInstance(int ndx) {
        // init runs only when the key is not cached yet; a cached instance is returned without
        // being re-initialised.
        Object obj = getInstance(ndx);

        if (obj == null) {
            obj = ModelFactory.newInstance(ServiceDependency.class);
            // The object is cached before init, so a nested lookup with the same key finds it
            // instead of building another.
            addInstance(ndx, (ServiceDependency) obj);
            init((ServiceDependency) obj, ndx);
        }

        return obj;
    }

    /**
     * clear out the instance map.
     */
    public void clearInstanceMap() {
        // This replaces the static map, so it affects every caller, not just this test object.
        instanceMap_ = new HashMap(13);
    }

    /**
     * initialize an ServiceDependency instance with the specific key.
     * @param obj the object to initialize
     * @param ndx the instance key
     */
    protected static void init(ServiceDependency obj, int ndx) {
        try {
            obj.setGenerated(true);
            // Source and target are fresh objects built from the same Guid string. They share one
            // id with each other and across every ndx.
            ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setSource(_source);
            obj.setType("ServiceDependency-"+ndx);
            ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setTarget(_target);
            obj.setContextIp("ServiceDependency-"+ndx);
            obj.setBidiFormat("ServiceDependency-"+ndx);
            obj.setCDMSource("ServiceDependency-"+ndx);
            obj.setLabel("ServiceDependency-"+ndx);
            // ndx 0 gives 1182504896. Any ndx above 964978751 overflows int and goes negative.
            obj.setBidiFlag(ndx+1182504896);
            obj.setDescription("ServiceDependency-"+ndx);
            // The cast makes the null argument resolve to the Guid-typed setGuid.
            obj.setGuid((Guid)null);
            obj.setAdminState(ndx+1182504896);
            obj.setSourceToken("ServiceDependency-"+ndx);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
// End of ServiceDependencyTest class definition
