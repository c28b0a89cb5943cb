/*
 * Builds CPU objects for tests, one per integer id, and caches them in a static map. newInstance
 * reuses a cached CPU or creates one, caches it and then fills it. The CPU is tied to a board, a
 * CPU resource pool, a role, an owner and, when needed, a parent computer system, all obtained
 * from their own test classes under the same id. The parent is created only when probing reports
 * that none is set.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.BoardTest;
import com.ibm.cdb.topomgr.test.topology.process.CPUResourcePoolTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

public class CPUTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, CPU instance)
    {
        instanceMap_.put(new Integer(id), instance);
    }

    public static Object getInstance(int id)
    {
        Object obj = instanceMap_.get(new Integer(id));
        return (obj);
    }

    public static Object newInstance(int id)
    {
        Object obj = getInstance(id);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(CPU.class);
            // The CPU is cached before init so any nested newInstance call for this id during init
            // returns this CPU.
            addInstance(id, (CPU)obj);
            init((CPU)obj, id);
        }
        return (obj);
    }

    @Override
    public void clearInstanceMap()
    {
        // Replacing the map forgets every cached CPU, so later calls build new ones.
        instanceMap_ = new HashMap(13);
    }
    protected static void init(CPU obj, int id)
    {
        try
        {
                // The numeric attributes use the id plus one offset, so id 0 gives 66952 for each
                // of them.
                obj.setCPUDiesInstalled(id + 66952);
    // The board comes from BoardTest for the same id.
    obj.setBoardParent((com.seldelor.platform.model.topology.phys.physpkg.Board)BoardTest.newInstance(id));
    obj.setManufacturer("CPU-" + id);
    obj.setCPUCoresInstalled(id + 66952);
    obj.setCPUDiesEnabled(id + 66952);
    obj.setCPUSpeed(id + 66952);
    obj.setCPUType("CPU-" + id);
    obj.setNumCPUs(id + 66952);
    obj.setCPUCoresEnabled(id + 66952);
    obj.setIdentifyingNumber(id + 66952);
            // getParent is called only as a probe: if a parent is already set it is kept, and only
            // an AttributeNotSetException leads to creating one.
            try
            {
                obj.getParent();
            }
            catch(com.seldelor.platform.model.AttributeNotSetException anse)
            {
                // The fallback parent is the ComputerSystem that ComputerSystemTest gives for this
                // id.
                com.seldelor.platform.model.topology.sys.ComputerSystem pObj = 
                    (com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(id);
                obj.setParent(pObj);
            }
    // The resource pool is taken from CPUResourcePoolTest using the same id.
    obj.setCpuresourcepool((com.seldelor.platform.model.topology.process.CPUResourcePool)CPUResourcePoolTest.newInstance(id));
    obj.setExternalCache(id + 66952);
    // The roles array holds exactly one Role from RoleTest.
    com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
    com.seldelor.platform.model.topology.process.Role role = 
        (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(id);
    _roles[0] = role;
    obj.setRoles(_roles);
    obj.setManagedSystemName("CPU-" + id);
    obj.setBidiFlag(id + 66952);
    obj.setDescription("CPU-" + id);
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("CPU-" + id);
    obj.setAdminState(id + 66952);
    obj.setSourceToken("CPU-" + id);
    obj.setContextIp("CPU-" + id);
    obj.setLabel("CPU-" + id);
    obj.setBidiFormat("CPU-" + id);
    obj.setRelease(id + 66952);
    obj.setMajorVersion(id + 66952);
    obj.setLevel(id + 66952);
    obj.setBuildLevel("CPU-" + id);
    obj.setVersionString("CPU-" + id);
    obj.setModifier(id + 66952);
    obj.setConfigLastUpdate("CPU-" + id);
    obj.setAssetTag("CPU-" + id);
    obj.setLifecycleState(id + 66952);
    obj.setLastAuditTime(id + 66952);
    obj.setAssetID("CPU-" + id);
    obj.setCICategory("CPU-" + id);
    obj.setLastLifecycleStateTime(id + 66952);
    // The owner comes from OrganizationalEntityTest for the same id.
    obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    obj.setLastAuditState(id + 66952);

        }
        catch (Exception ex)
        {
            // An exception in any setter or lookup skips the rest of init, and the CPU stays
            // cached with only some attributes set.
            ex.printStackTrace();
        }
    }
}
