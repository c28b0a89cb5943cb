/*
 * Builds and caches Memory fixtures keyed by index. newInstance creates a Memory through
 * ModelFactory only when the index is missing, registers it in this class's map, and then runs
 * init. init attaches a parent computer system and sets the remaining attributes from the index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class MemoryTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, Memory obj)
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
                            Memory.class);
            addInstance(index, (Memory)instance);
            init((Memory)instance, index);
        }
        return instance;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(Memory obj, int index)
    {
        try {
            // The ComputerSystemTest fixture for this index becomes the parent only when getParent
            // throws AttributeNotSetException, so a parent that is already set is kept. This step
            // runs first, so a failure here skips every later setter.
            try {
                obj.getParent();
            }
            catch (AttributeNotSetException e) {
                ComputerSystem parent =
                    (ComputerSystem)ComputerSystemTest.newInstance(index);
                obj.setParent(parent);
            }

            // Size, version numbers and the audit and lifecycle fields share -1993889503 plus the
            // index, for example -1993889500 for index 3; the value stays negative for any index
            // below 1993889503.
            obj.setMemorySize(-1993889503 + index);

            obj.setManagedSystemName("Memory-" + index);

            obj.setContextIp("Memory-" + index);

            obj.setBidiFormat("Memory-" + index);

            obj.setCDMSource("Memory-" + index);

            obj.setLabel("Memory-" + index);

            obj.setBidiFlag(-1993889503 + index);

            obj.setDescription("Memory-" + index);

            // The guid is explicitly set to null rather than derived from the index.
            obj.setGuid(null);

            obj.setAdminState(-1993889503 + index);

            obj.setSourceToken("Memory-" + index);

            obj.setLevel(-1993889503 + index);

            obj.setMajorVersion(-1993889503 + index);

            obj.setRelease(-1993889503 + index);

            obj.setModifier(-1993889503 + index);

            obj.setVersionString("Memory-" + index);

            obj.setLastLifecycleStateTime(-1993889503 + index);

            obj.setLastAuditTime(-1993889503 + index);

            obj.setLifecycleState(-1993889503 + index);

            obj.setPrimaryOwner(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(index));

            obj.setAssetID("Memory-" + index);

            obj.setAssetTag("Memory-" + index);

            obj.setCICategory("Memory-" + index);

            obj.setLastAuditState(-1993889503 + index);

        }
        catch (Exception ex) {
            // Exceptions are printed and swallowed, leaving the memory cached with only the
            // attributes set before the failure.
            ex.printStackTrace();
        }
    }
}
