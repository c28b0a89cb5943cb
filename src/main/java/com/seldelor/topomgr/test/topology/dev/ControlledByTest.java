package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for ControlledBy instances.
 */
public class ControlledByTest extends JdoTestBase {
    /**
     * Cache of ControlledBy fixtures keyed by instance number. It is static and replaced only by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, ControlledBy instance) {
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
     * Creates a new ControlledBy instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(ControlledBy.class);
            // Registered before init, so a nested newInstance(i) that returns here gets this
            // object instead of building another.
            addInstance(i, (ControlledBy) obj);
            init((ControlledBy) obj, i);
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
    protected static void init(ControlledBy obj, int i) {
        // Numeric fields get i - 1447095131 in int arithmetic. For example, i = 1 gives
        // -1447095130, and values wrap for i below -700388517. Strings are "ControlledBy-" + i.
        try {
            // <code>com.seldelor.platform.model.topology.dev.Controller</code>.
            com.seldelor.platform.model.topology.dev.Controller _controller = (com.seldelor.platform.model.topology.dev.Controller) ControllerTest.newInstance(i);
            obj.setController(_controller);
            //String.
            obj.setName(("ControlledBy-" + i));
            // <code>com.seldelor.platform.model.topology.dev.MediaAccessDevice</code>.
            com.seldelor.platform.model.topology.dev.MediaAccessDevice _device = (com.seldelor.platform.model.topology.dev.MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
            // DiskDriveTest.addInstance registers drives with MediaAccessDeviceTest under their
            // number. The device returned here therefore depends on what is already registered for
            // i.
            obj.setDevice(_device);
            //String.
            obj.setManagedSystemName(("ControlledBy-" + i));
            //String.
            obj.setContextIp(("ControlledBy-" + i));
            //String.
            obj.setBidiFormat(("ControlledBy-" + i));
            //String.
            obj.setCDMSource(("ControlledBy-" + i));
            //String.
            obj.setLabel(("ControlledBy-" + i));
            //int.
            obj.setBidiFlag(i - 1447095131);
            //String.
            obj.setDescription(("ControlledBy-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i - 1447095131);
            //String.
            obj.setSourceToken(("ControlledBy-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
