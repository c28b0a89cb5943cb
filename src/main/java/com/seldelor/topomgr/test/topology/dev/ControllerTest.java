package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for Controller instances.
 */
public class ControllerTest extends JdoTestBase {
    /**
     * Cache of Controller fixtures keyed by instance number. It is static and replaced only by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, Controller instance) {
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
     * Creates a new Controller instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(Controller.class);
            // Registered before init, so a nested newInstance(i) that returns here during init
            // gets this object.
            addInstance(i, (Controller) obj);
            init((Controller) obj, i);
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
    protected static void init(Controller obj, int i) {
        // Numeric fields get i - 1664073796 in int arithmetic. For example, i = 1 gives
        // -1664073795, and values wrap for i below -483409852.
        try {
            //String.
            obj.setName(("Controller-" + i));
            // <code>com.seldelor.platform.model.topology.sys.ComputerSystem</code>.
            try {
                // A ComputerSystem parent with the same i is created only when getParent throws
                // AttributeNotSetException. A parent that is already set is kept.
                obj.getParent();
            } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
                com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            // <code>com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage</code>.
            com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage _physicalPackage = (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) PhysicalPackageTest.newInstance(i);
            // DiskDriveTest also calls PhysicalPackageTest.newInstance(i), so a controller and
            // drive with the same number get the package that class returns for i.
            obj.setPhysicalPackage(_physicalPackage);
            //String.
            obj.setManagedSystemName(("Controller-" + i));
            //String.
            obj.setContextIp(("Controller-" + i));
            //String.
            obj.setBidiFormat(("Controller-" + i));
            //String.
            obj.setCDMSource(("Controller-" + i));
            //String.
            obj.setLabel(("Controller-" + i));
            //int.
            obj.setBidiFlag(i - 1664073796);
            //String.
            obj.setDescription(("Controller-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i - 1664073796);
            //String.
            obj.setSourceToken(("Controller-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
