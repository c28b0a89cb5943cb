/*
 * Builds and caches KernelDriver fixtures keyed by index: newInstance returns the cached driver or
 * creates one through ModelFactory, registers it in this class's map only, and then init sets its
 * name and common attributes.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class KernelDriverTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, KernelDriver obj)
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
                            KernelDriver.class);
            addInstance(index, (KernelDriver)instance);
            init((KernelDriver)instance, index);
        }
        return instance;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "KernelDriver-" plus the index and the two integer fields 1155220197 plus the
     * index, so index 2 gives 1155220199; the sum wraps negative for any index above 992263450.
     */
    protected static void init(KernelDriver obj, int index)
    {
        try {
            obj.setName("KernelDriver-" + index);

            obj.setManagedSystemName("KernelDriver-" + index);

            obj.setContextIp("KernelDriver-" + index);

            obj.setBidiFormat("KernelDriver-" + index);

            obj.setCDMSource("KernelDriver-" + index);

            obj.setLabel("KernelDriver-" + index);

            obj.setBidiFlag(1155220197 + index);

            obj.setDescription("KernelDriver-" + index);

            obj.setGuid(null);

            obj.setAdminState(1155220197 + index);

            obj.setSourceToken("KernelDriver-" + index);

        }
        catch (Exception ex) {
            // A failing setter leaves the driver cached with only the earlier attributes set.
            ex.printStackTrace();
        }
    }
}
