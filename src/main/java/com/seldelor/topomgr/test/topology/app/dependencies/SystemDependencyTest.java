package com.seldelor.topomgr.test.topology.app.dependencies;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for testing created SystemDependency class
 */
public class SystemDependencyTest extends JdoTestBase {
/**
 * Shared by every test in the run and keyed by the boxed ndx. Each key holds at most one
 * SystemDependency until the map is replaced.
 */
private static Map instanceMap_ = new HashMap(13);

    /**
     * Put testInstance into the instance map with specified key.
     * @param ndx the key to store the instance under.
     * @param obj testInstance to store
     */
    public static void addInstance(int ndx, SystemDependency obj) {
        instanceMap_.put(new Integer(ndx), obj);
    }

    /**
     * Retrieve a test instance from the instance map using the specified key.
     * @param ndx the key to get
     * @return the SystemDependency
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
        // A cached instance is returned as is; init runs once per key.
        Object obj = getInstance(ndx);

        if (obj == null) {
            obj = ModelFactory.newInstance(SystemDependency.class);
            // The object is cached before init, so a lookup with the same key during init returns
            // this object.
            addInstance(ndx, (SystemDependency) obj);
            init((SystemDependency) obj, ndx);
        }

        return obj;
    }

    /**
     * clear out the instance map.
     */
    public void clearInstanceMap() {
        // This replaces the static map, so it affects every caller of this class, not only this
        // test object.
        instanceMap_ = new HashMap(13);
    }

    /**
     * initialize an SystemDependency instance with the specific key.
     * @param obj the object to initialize
     * @param ndx the instance key
     */
    protected static void init(SystemDependency obj, int ndx) {
        try {
            obj.setGenerated(true);
            // Source and target are separate objects made from one Guid string, so they carry the
            // same id for every ndx.
            ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setSource(_source);
            obj.setType("SystemDependency-"+ndx);
            ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setTarget(_target);
            obj.setContextIp("SystemDependency-"+ndx);
            obj.setBidiFormat("SystemDependency-"+ndx);
            obj.setCDMSource("SystemDependency-"+ndx);
            obj.setLabel("SystemDependency-"+ndx);
            // ndx 3 gives 146257661. An ndx above 2001225989 overflows int into negative values.
            obj.setBidiFlag(ndx+146257658);
            obj.setDescription("SystemDependency-"+ndx);
            // The cast makes the null argument resolve to the Guid-typed setGuid.
            obj.setGuid((Guid)null);
            obj.setAdminState(ndx+146257658);
            obj.setSourceToken("SystemDependency-"+ndx);
        } catch (Exception ex) {
            // The error is only printed. The partly set instance stays cached and is returned by
            // later calls with the same key.
            ex.printStackTrace();
        }
    }
}
// End of SystemDependencyTest class definition
