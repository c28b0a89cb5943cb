package com.seldelor.topomgr.test.topology.app.dependencies;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for testing created TransactionalDependency class
 */
public class TransactionalDependencyTest extends JdoTestBase {
/**
 * Shared by every test in the run and keyed by the boxed ndx. One TransactionalDependency per key
 * until clearInstanceMap swaps in an empty map.
 */
private static Map instanceMap_ = new HashMap(13);

    /**
     * Put testInstance into the instance map with specified key.
     * @param ndx the key to store the instance under.
     * @param obj testInstance to store
     */
    public static void addInstance(int ndx, TransactionalDependency obj) {
        instanceMap_.put(new Integer(ndx), obj);
    }

    /**
     * Retrieve a test instance from the instance map using the specified key.
     * @param ndx the key to get
     * @return the TransactionalDependency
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
        // Only an uncached key causes a build; an existing instance is returned without running
        // init again.
        Object obj = getInstance(ndx);

        if (obj == null) {
            obj = ModelFactory.newInstance(TransactionalDependency.class);
            // The object is cached before init, so a lookup with the same key made while init runs
            // returns this object rather than a second one.
            addInstance(ndx, (TransactionalDependency) obj);
            init((TransactionalDependency) obj, ndx);
        }

        return obj;
    }

    /**
     * clear out the instance map.
     */
    public void clearInstanceMap() {
        // The map is static, so replacing it drops cached instances for every caller at once.
        instanceMap_ = new HashMap(13);
    }

    /**
     * initialize an TransactionalDependency instance with the specific key.
     * @param obj the object to initialize
     * @param ndx the instance key
     */
    protected static void init(TransactionalDependency obj, int ndx) {
        try {
            obj.setGenerated(true);
            // Source and target are distinct objects built from the same Guid string. They share
            // one id, and it does not vary with ndx.
            ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setSource(_source);
            obj.setType("TransactionalDependency-"+ndx);
            ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setTarget(_target);
            obj.setContextIp("TransactionalDependency-"+ndx);
            obj.setBidiFormat("TransactionalDependency-"+ndx);
            obj.setCDMSource("TransactionalDependency-"+ndx);
            obj.setLabel("TransactionalDependency-"+ndx);
            // ndx 1 gives 1248726933. An ndx above 898756715 overflows int and the stored values
            // turn negative.
            obj.setBidiFlag(ndx+1248726932);
            obj.setDescription("TransactionalDependency-"+ndx);
            // The cast makes the null argument resolve to the Guid-typed setGuid.
            obj.setGuid((Guid)null);
            obj.setAdminState(ndx+1248726932);
            obj.setSourceToken("TransactionalDependency-"+ndx);
        } catch (Exception ex) {
            // The error is only printed. The instance keeps whatever fields were set before the
            // failure and stays cached under its key.
            ex.printStackTrace();
        }
    }
}
// End of TransactionalDependencyTest class definition
