/*
 * Caches ProtocolController test fixtures by integer index and fills them with index-derived
 * values. newInstance returns the cached object when there is one. Otherwise it creates one
 * through ModelFactory, registers it, then calls init, which links a one-element array of storage
 * extents from StorageExtentTest and, if none is set, a parent ComputerSystem.
 * SCSIProtocolControllerTest also writes into this class's map, so a lookup here may return that
 * subclass's object.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ProtocolControllerTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, ProtocolController obj) {
        instanceMap_.put(new Integer(index), obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(ProtocolController.class);
            // The object is registered before init, so a recursive request for the same index
            // finds it rather than building another.
            addInstance(index, (ProtocolController) obj);
            init((ProtocolController) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Only this map is reset. SCSIProtocolControllerTest's static map is a separate field and
        // is left as it is.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(ProtocolController obj, int index) {
        try {
            obj.setName("ProtocolController-" + index);
            StorageExtent[] _accessedUnits = new StorageExtent[1];
            // StorageExtentTest.newInstance may in turn build a RealizesExtent, a BasedOnExtent
            // and a parent system for the same index, so this one call can construct a whole chain
            // of fixtures.
            _accessedUnits[0] = (StorageExtent) StorageExtentTest.newInstance(index);
            obj.setAccessedUnits(_accessedUnits);
            // Attach a parent system only when none has been set yet
            try {
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
                obj.setParent(pObj);
            }
            obj.setManagedSystemName("ProtocolController-" + index);
            obj.setContextIp("ProtocolController-" + index);
            obj.setBidiFormat("ProtocolController-" + index);
            obj.setCDMSource("ProtocolController-" + index);
            obj.setLabel("ProtocolController-" + index);
            // Worked example: index 10 gives 10 - 837866380 = -837866370 for both the bidi flag
            // and the admin state.
            obj.setBidiFlag(index - 837866380);
            obj.setDescription("ProtocolController-" + index);
            obj.setGuid(null);
            obj.setAdminState(index - 837866380);
            obj.setSourceToken("ProtocolController-" + index);
        } catch (Exception ex) {
            // The exception is printed and swallowed, leaving a partly filled object cached under
            // this index.
            ex.printStackTrace();
        }

    }
}
