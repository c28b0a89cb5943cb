/*
 * Builds and caches ITSystem fixtures keyed by index using the same lookup, create, register and
 * init sequence, registering only in this class's map. init sets string attributes to "ITSystem-"
 * plus the index and integer fields to -1891460294 plus the index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class ITSystemTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, ITSystem obj)
    {
        Object key = new Integer(index);
        instanceMap_.put(key, obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance (
                            ITSystem.class);
            addInstance(index, (ITSystem)instance);
            init((ITSystem)instance, index);
        }
        return instance;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(ITSystem obj, int index)
    {
        try {
            obj.setURL("ITSystem-" + index);

            ModelObject[] components = new ModelObject[1];
            // A fresh ModelObjectImpl with a fixed guid literal is built on every init call
            // instead of being taken from a cache, so each index gets its own component object,
            // all carrying the same guid.
            components[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setComponents(components);

            obj.setContact("ITSystem-" + index);

            // Because addInstance ran before init, newInstance(index) finds obj itself in the map,
            // so the system becomes its own containing system instead of recursing without end.
            obj.setContainingSystem(
                (ITSystem)newInstance(index));

            obj.setName("ITSystem-" + index);

            obj.setManagedSystemName("ITSystem-" + index);

            obj.setContextIp("ITSystem-" + index);

            obj.setBidiFormat("ITSystem-" + index);

            obj.setCDMSource("ITSystem-" + index);

            obj.setLabel("ITSystem-" + index);

            // For index 5 this gives -1891460289; the sum stays negative for any index below
            // 1891460294.
            obj.setBidiFlag(-1891460294 + index);

            obj.setDescription("ITSystem-" + index);

            obj.setGuid(null);

            obj.setAdminState(-1891460294 + index);

            obj.setSourceToken("ITSystem-" + index);

            obj.setLastLifecycleStateTime(-1891460294 + index);

            obj.setLastAuditTime(-1891460294 + index);

            obj.setLifecycleState(-1891460294 + index);

            obj.setPrimaryOwner(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(index));

            obj.setAssetID("ITSystem-" + index);

            obj.setAssetTag("ITSystem-" + index);

            obj.setCICategory("ITSystem-" + index);

            obj.setLastAuditState(-1891460294 + index);

        }
        catch (Exception ex) {
            // A failure skips the remaining setters but leaves the partly set system cached.
            ex.printStackTrace();
        }
    }
}
