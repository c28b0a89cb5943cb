/*
 * Builds and caches one MediaAccessDevice test fixture per integer index, filling its attributes
 * with values derived from that index. newInstance looks in a static map first. Only on a miss
 * does it create the object through ModelFactory, store it, and run init. init pulls in a physical
 * package, a controller, a storage extent and, when none is set, a parent system, each requested
 * from a sibling builder under the same index. Repeated calls with one index return the same
 * object until clearInstanceMap swaps in an empty map.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class MediaAccessDeviceTest extends JdoTestBase {
    /**
     * Static cache keyed by boxed index and shared by every caller of this class, so fixtures
     * persist from one test to the next until cleared.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, MediaAccessDevice obj) {
        instanceMap_.put(new Integer(index), obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(MediaAccessDevice.class);
            // The object is stored before init runs, so a builder that calls back into newInstance
            // with the same index during init gets this partly built object instead of creating a
            // second one.
            addInstance(index, (MediaAccessDevice) obj);
            init((MediaAccessDevice) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // This replaces only this class's map. Objects already handed out keep their links, and
        // the next newInstance call for an index builds a fresh object.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(MediaAccessDevice obj, int index) {
        try {
            obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(index));
            ControlledBy[] _controllers = new ControlledBy[1];
            _controllers[0] = (ControlledBy) ControlledByTest.newInstance(index);
            obj.setControllers(_controllers);
            obj.setType("MediaAccessDevice-" + index);
            obj.setStatus("MediaAccessDevice-" + index);
            RealizesExtent[] _storageExtents = new RealizesExtent[1];
            _storageExtents[0] = (RealizesExtent) RealizesExtentTest.newInstance(index);
            obj.setStorageExtents(_storageExtents);
            obj.setName("MediaAccessDevice-" + index);
            // Attach a parent system only when none has been set yet
            try {
                // getParent signals an unset parent by throwing AttributeNotSetException. If it
                // returns normally, the current parent is kept.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                obj.setParent(pObj);
            }
            obj.setManagedSystemName("MediaAccessDevice-" + index);
            obj.setContextIp("MediaAccessDevice-" + index);
            obj.setBidiFormat("MediaAccessDevice-" + index);
            obj.setCDMSource("MediaAccessDevice-" + index);
            obj.setLabel("MediaAccessDevice-" + index);
            // Numeric attributes use index minus a fixed offset in int arithmetic: index 0 gives
            // -968002882 and index 5 gives -968002877.
            obj.setBidiFlag(index - 968002882);
            obj.setDescription("MediaAccessDevice-" + index);
            obj.setGuid(null);
            obj.setAdminState(index - 968002882);
            obj.setSourceToken("MediaAccessDevice-" + index);
        } catch (Exception ex) {
            // A failure is only printed. The object stays in the map with whatever was set before
            // the exception, and newInstance still returns it.
            ex.printStackTrace();
        }

    }
}
