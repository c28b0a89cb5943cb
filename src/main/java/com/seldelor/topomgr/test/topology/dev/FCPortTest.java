package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for FCPort instances.
 */
public class FCPortTest extends JdoTestBase {
    /**
     * Cache of FCPort fixtures keyed by instance number. It is static and replaced only by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, FCPort instance) {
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
     * Creates a new FCPort instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(FCPort.class);
            // Registered before init, so a nested newInstance(i) gets this object instead of
            // recursing.
            addInstance(i, (FCPort) obj);
            init((FCPort) obj, i);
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
    protected static void init(FCPort obj, int i) {
        // Numeric fields get i + 2068410078 in int arithmetic, and setSpeed widens to long only
        // after the add. For example, i = 1 gives 2068410079, and values wrap to negative for i
        // above 79073569.
        try {
            //long.
            obj.setSpeed(i + 2068410078);
            //int.
            obj.setPortType(i + 2068410078);
            //String.
            obj.setPermanentAddress(("FCPort-" + i));
            //int.
            obj.setPortNumber(i + 2068410078);
            // <code>com.seldelor.platform.model.topology.sys.ComputerSystem</code>.
            try {
                // A ComputerSystem parent with the same i is created only when getParent throws
                // AttributeNotSetException. A parent that is already set is kept.
                obj.getParent();
            } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
                com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            //String.
            obj.setDeviceID(("FCPort-" + i));
            //String.
            obj.setManagedSystemName(("FCPort-" + i));
            //String.
            obj.setContextIp(("FCPort-" + i));
            //String.
            obj.setBidiFormat(("FCPort-" + i));
            //String.
            obj.setCDMSource(("FCPort-" + i));
            //String.
            obj.setLabel(("FCPort-" + i));
            //int.
            obj.setBidiFlag(i + 2068410078);
            //String.
            obj.setDescription(("FCPort-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i + 2068410078);
            //String.
            obj.setSourceToken(("FCPort-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
