/*
 * Caches StorageVolume fixtures by index and fills every StorageExtent attribute plus the volume's
 * type, using a negative offset from the index. addInstance records each object both here and in
 * StorageExtentTest's map before init. After that, StorageExtentTest.newInstance for the same
 * index returns this volume instead of building a plain extent. init does not call
 * StorageExtentTest.init but sets the same fields itself with its own values.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class StorageVolumeTest extends StorageExtentTest {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, StorageVolume obj) {
        instanceMap_.put(new Integer(index), obj);
        // The volume enters StorageExtentTest's map before it is initialized, under the same index
        // key.
        StorageExtentTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(StorageVolume.class);
            addInstance(index, (StorageVolume) obj);
            init((StorageVolume) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Only this class's map is reset. The volumes mirrored into StorageExtentTest's map stay
        // there.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(StorageVolume obj, int index) {
        try {
            obj.setType("StorageVolume-" + index);
            // index - 1706803883 is negative for every index below 1706803883, and index 0 gives
            // -1706803883. Capacity, block size, free space and block count all receive this same
            // value.
            obj.setCapacity(index - 1706803883);
            obj.setBlockSize(index - 1706803883);
            // This RealizesExtent comes from RealizesExtentTest's per-index cache. It is the same
            // object a StorageExtent built with this index would receive.
            obj.setRealizedBy((RealizesExtent) RealizesExtentTest.newInstance(index));
            BasedOnExtent[] _basedOn = new BasedOnExtent[1];
            _basedOn[0] = (BasedOnExtent) BasedOnExtentTest.newInstance(index);
            obj.setBasedOn(_basedOn);
            obj.setFreeSpace(index - 1706803883);
            obj.setName("StorageVolume-" + index);
            // Attach a parent system only when none has been set yet
            try {
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                obj.setParent(pObj);
            }
            // The device id uses the "StorageVolume-" prefix, so index 2 gives "StorageVolume-2",
            // distinct from a plain extent's id.
            obj.setDeviceID("StorageVolume-" + index);
            obj.setNumOfBlocks(index - 1706803883);
            obj.setManagedSystemName("StorageVolume-" + index);
            obj.setContextIp("StorageVolume-" + index);
            obj.setBidiFormat("StorageVolume-" + index);
            obj.setCDMSource("StorageVolume-" + index);
            obj.setLabel("StorageVolume-" + index);
            obj.setBidiFlag(index - 1706803883);
            obj.setDescription("StorageVolume-" + index);
            obj.setGuid(null);
            obj.setAdminState(index - 1706803883);
            obj.setSourceToken("StorageVolume-" + index);
        } catch (Exception ex) {
            // Any failure is printed and swallowed, and the volume stays cached in both maps with
            // only its earlier attributes set.
            ex.printStackTrace();
        }

    }
}
