/*
 * Builds and caches SCSIInterface fixtures, each linking a Controller and a MediaAccessDevice
 * requested under the same index. addInstance writes to both this class's map and
 * ControlledByTest's map. That makes the object reachable through the parent builder's storage,
 * while getInstance reads only this class's map.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.SCSIInterface;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class SCSIInterfaceTest extends ControlledByTest {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, SCSIInterface obj) {
        instanceMap_.put(new Integer(index), obj);
        // The parent map is filled before init, under the same index. ControlledByTest's map
        // therefore already holds this interface while init is still running.
        ControlledByTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(SCSIInterface.class);
            addInstance(index, (SCSIInterface) obj);
            init((SCSIInterface) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Only this class's map is cleared. The entries put into ControlledByTest's map remain.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SCSIInterface obj, int index) {
        try {
            // Index 0 yields -596105421 for the initiator, target and LUN ids alike, and for the
            // bidi flag and admin state below.
            obj.setInitiatorId(index - 596105421);
            obj.setTargetId(index - 596105421);
            obj.setTargetLUN(index - 596105421);
            obj.setController((Controller) ControllerTest.newInstance(index));
            obj.setName("SCSIInterface-" + index);
            // MediaAccessDeviceTest.init in turn asks ControlledByTest for an entry with this same
            // index, so the two builders reach into each other's fixtures.
            obj.setDevice((MediaAccessDevice) MediaAccessDeviceTest.newInstance(index));
            obj.setManagedSystemName("SCSIInterface-" + index);
            obj.setContextIp("SCSIInterface-" + index);
            obj.setBidiFormat("SCSIInterface-" + index);
            obj.setCDMSource("SCSIInterface-" + index);
            obj.setLabel("SCSIInterface-" + index);
            obj.setBidiFlag(index - 596105421);
            obj.setDescription("SCSIInterface-" + index);
            obj.setGuid(null);
            obj.setAdminState(index - 596105421);
            obj.setSourceToken("SCSIInterface-" + index);
        } catch (Exception ex) {
            // The failure is printed only, and the partly built interface remains cached in both
            // maps.
            ex.printStackTrace();
        }

    }
}
