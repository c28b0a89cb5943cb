package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/** 
 * Test class for DiskDrive instances.
 */
public class DiskDriveTest extends MediaAccessDeviceTest {
    /**
     * Cache of DiskDrive fixtures keyed by instance number. It is static and replaced only by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Adds an instance to the global map instance.
     * @param i defines the instance number to map.
     * @param instance the object instance to be mapped.
     */
    public static void addInstance(int i, DiskDrive instance) {
        instanceMap_.put(new Integer(i), instance);

        // Also registers the drive with MediaAccessDeviceTest under the same number.
        // ControlledByTest asks that class for its device, so it can be handed this drive.
        MediaAccessDeviceTest.addInstance(i, instance);
    }

    /**
     * Retrieves an instance from the global map instance.
     * @param i defines the instance number to retrieve.
     */
    public static Object getInstance(int i) {
        return (instanceMap_.get(new Integer(i)));
    }

    /**
     * Creates a new DiskDrive instance.
     */
    public static Object newInstance(int i){
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(DiskDrive.class);
            // Must come before init. init builds ControlledBy(i), whose device lookup goes through
            // MediaAccessDeviceTest, and registering first lets that lookup find this drive.
            addInstance(i, (DiskDrive) obj);
            init((DiskDrive) obj, i);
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
    protected static void init(DiskDrive obj, int i) {
        // Numeric fields get i + 2071967181 in int arithmetic. For example, i = 1 gives
        // 2071967182, and values wrap to negative for i above 75516466.
        try {
            //String.
            obj.setAnsiT10Id(("DiskDrive-" + i));
            //String.
            obj.setModel(("DiskDrive-" + i));
            //String.
            obj.setVendor(("DiskDrive-" + i));
            //String.
            obj.setRevision(("DiskDrive-" + i));
            // ../physpkg.PhysicalPackage
            com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage _physicalPackage = (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) PhysicalPackageTest.newInstance(i);
            obj.setPhysicalPackage(_physicalPackage);
            // Array of <code>com.seldelor.platform.model.topology.dev.ControlledBy</code>.
            com.seldelor.platform.model.topology.dev.ControlledBy[] _controllers = new com.seldelor.platform.model.topology.dev.ControlledBy[1];
            // This ControlledBy links back to a device for the same i, giving a cycle between the
            // two fixtures.
            _controllers[0] = (com.seldelor.platform.model.topology.dev.ControlledBy) ControlledByTest.newInstance(i);
            obj.setControllers(_controllers);
            //String.
            obj.setType(("DiskDrive-" + i));
            //String.
            obj.setStatus(("DiskDrive-" + i));
            // Array of <code>com.seldelor.platform.model.topology.dev.RealizesExtent</code>.
            com.seldelor.platform.model.topology.dev.RealizesExtent[] _storageExtents = new com.seldelor.platform.model.topology.dev.RealizesExtent[1];
            _storageExtents[0] = (com.seldelor.platform.model.topology.dev.RealizesExtent) RealizesExtentTest.newInstance(i);
            obj.setStorageExtents(_storageExtents);
            //String.
            obj.setName(("DiskDrive-" + i));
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
            obj.setManagedSystemName(("DiskDrive-" + i));
            //String.
            obj.setContextIp(("DiskDrive-" + i));
            //String.
            obj.setBidiFormat(("DiskDrive-" + i));
            //String.
            obj.setCDMSource(("DiskDrive-" + i));
            //String.
            obj.setLabel(("DiskDrive-" + i));
            //int.
            obj.setBidiFlag(i + 2071967181);
            //String.
            obj.setDescription(("DiskDrive-" + i));
            //Guid.
            obj.setGuid(null);
            obj.setAdminState(i + 2071967181);
            //String.
            obj.setSourceToken(("DiskDrive-" + i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
