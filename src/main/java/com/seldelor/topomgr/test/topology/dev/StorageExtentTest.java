/*
 * Caches StorageExtent fixtures by index and populates capacity, block and space figures. It also
 * links a RealizesExtent, a one-element BasedOnExtent array and a parent ComputerSystem.
 * newInstance registers each object before calling init. StorageVolumeTest also mirrors its
 * objects into this map, so this builder can return a StorageVolume for an index that subclass has
 * already built.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class StorageExtentTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, StorageExtent obj) {
        instanceMap_.put(new Integer(index), obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(StorageExtent.class);
            addInstance(index, (StorageExtent) obj);
            // Storing before init means a same-index request made while init runs finds this
            // object instead of recursing.
            init((StorageExtent) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Entries mirrored in by StorageVolumeTest are dropped with the rest. StorageVolumeTest's
        // own map is unaffected.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(StorageExtent obj, int index) {
        try {
            // All numeric fields use index + 2110002533 in int arithmetic. Index 0 gives
            // 2110002533, while index 40000000 wraps to -2144964763.
            obj.setCapacity(index + 2110002533);
            obj.setBlockSize(index + 2110002533);
            // RealizesExtentTest.newInstance returns one cached object per index. A StorageVolume
            // with the same index therefore gets this very same RealizesExtent.
            obj.setRealizedBy((RealizesExtent) RealizesExtentTest.newInstance(index));
            BasedOnExtent[] _basedOn = new BasedOnExtent[1];
            _basedOn[0] = (BasedOnExtent) BasedOnExtentTest.newInstance(index);
            obj.setBasedOn(_basedOn);
            obj.setFreeSpace(index + 2110002533);
            obj.setName("StorageExtent-" + index);
            // Attach a parent system only when none has been set yet
            try {
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                obj.setParent(pObj);
            }
            // The device id and the other string fields follow the pattern "StorageExtent-" plus
            // the index, e.g. "StorageExtent-7".
            obj.setDeviceID("StorageExtent-" + index);
            obj.setNumOfBlocks(index + 2110002533);
            obj.setManagedSystemName("StorageExtent-" + index);
            obj.setContextIp("StorageExtent-" + index);
            obj.setBidiFormat("StorageExtent-" + index);
            obj.setCDMSource("StorageExtent-" + index);
            obj.setLabel("StorageExtent-" + index);
            obj.setBidiFlag(index + 2110002533);
            obj.setDescription("StorageExtent-" + index);
            obj.setGuid(null);
            obj.setAdminState(index + 2110002533);
            obj.setSourceToken("StorageExtent-" + index);
        } catch (Exception ex) {
            // Exceptions are printed only, and the partly initialized extent stays cached.
            ex.printStackTrace();
        }

    }
}
