/*
 * Caches RealizesExtent fixtures by index. Unlike its sibling builders, init here requests no
 * other fixture, so creating one never recurses. Source and target are each a new ModelObjectImpl
 * built from the same Guid literal. The numeric fields share one offset added to the index.
 */
package com.seldelor.topomgr.test.topology.dev;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class RealizesExtentTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, RealizesExtent obj) {
        instanceMap_.put(new Integer(index), obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(RealizesExtent.class);
            // The object is cached before init, matching the other builders, so repeated requests
            // for this index return this one instance.
            addInstance(index, (RealizesExtent) obj);
            init((RealizesExtent) obj, index);
        }
        return obj;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(RealizesExtent obj, int index) {
        try {
            // int addition wraps past Integer.MAX_VALUE. Index 0 gives 1142325735, but any index
            // above 1005157912 overflows to a negative value.
            obj.setStartingAddress(index + 1142325735);
            obj.setGenerated(true);
            ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setSource(_source);
            obj.setType("RealizesExtent-" + index);
            // A second ModelObjectImpl is created rather than reusing _source, so source and
            // target are distinct objects built from equal Guid input.
            ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setTarget(_target);
            obj.setContextIp("RealizesExtent-" + index);
            obj.setBidiFormat("RealizesExtent-" + index);
            obj.setCDMSource("RealizesExtent-" + index);
            obj.setLabel("RealizesExtent-" + index);
            obj.setBidiFlag(index + 1142325735);
            obj.setDescription("RealizesExtent-" + index);
            obj.setGuid(null);
            obj.setAdminState(index + 1142325735);
            obj.setSourceToken("RealizesExtent-" + index);
        } catch (Exception ex) {
            // Errors are only printed, so the cached object may lack the attributes after the
            // failing setter.
            ex.printStackTrace();
        }

    }
}
