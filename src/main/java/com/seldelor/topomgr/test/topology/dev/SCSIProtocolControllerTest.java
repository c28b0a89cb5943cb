/*
 * Caches SCSIProtocolController fixtures by index and fills the attributes of both this type and
 * its ProtocolController supertype. Each new object is stored in this class's map and in
 * ProtocolControllerTest's map. It is then given one FCPort, one StorageExtent and, if unset, a
 * parent ComputerSystem, all requested under the same index. These static methods hide rather than
 * override the parent's, so which init runs depends on the builder class named in the call.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SCSIProtocolControllerTest extends ProtocolControllerTest {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, SCSIProtocolController obj) {
        instanceMap_.put(new Integer(index), obj);
        // After this mirroring, ProtocolControllerTest.newInstance(index) returns this object,
        // because its getInstance finds it and skips creation.
        ProtocolControllerTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(SCSIProtocolController.class);
            addInstance(index, (SCSIProtocolController) obj);
            init((SCSIProtocolController) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Only this map is cleared. The copy in ProtocolControllerTest's map survives, so that
        // builder still returns the old object for the index.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SCSIProtocolController obj, int index) {
        try {
            // index + 1988186010 overflows int for any index above 159297637. For index 1 it is
            // 1988186011.
            obj.setTargetID(index + 1988186010);
            FCPort[] _FCPorts = new FCPort[1];
            // Exactly one FCPort is attached, obtained from FCPortTest with the same index.
            _FCPorts[0] = (FCPort) FCPortTest.newInstance(index);
            obj.setFCPorts(_FCPorts);
            obj.setDeviceNumber("SCSIProtocolController-" + index);
            obj.setName("SCSIProtocolController-" + index);
            StorageExtent[] _accessedUnits = new StorageExtent[1];
            _accessedUnits[0] = (StorageExtent) StorageExtentTest.newInstance(index);
            // These are the same supertype attributes ProtocolControllerTest.init sets. They are
            // set here directly because that init is never called for this object.
            obj.setAccessedUnits(_accessedUnits);
            // Attach a parent system only when none has been set yet
            try {
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                obj.setParent(pObj);
            }
            obj.setManagedSystemName("SCSIProtocolController-" + index);
            obj.setContextIp("SCSIProtocolController-" + index);
            obj.setBidiFormat("SCSIProtocolController-" + index);
            obj.setCDMSource("SCSIProtocolController-" + index);
            obj.setLabel("SCSIProtocolController-" + index);
            obj.setBidiFlag(index + 1988186010);
            obj.setDescription("SCSIProtocolController-" + index);
            obj.setGuid(null);
            obj.setAdminState(index + 1988186010);
            obj.setSourceToken("SCSIProtocolController-" + index);
        } catch (Exception ex) {
            // Failures are printed and swallowed, leaving the object cached in both maps.
            ex.printStackTrace();
        }

    }
}
