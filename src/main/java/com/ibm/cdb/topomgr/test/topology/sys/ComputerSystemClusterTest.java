/*
 * Builds ComputerSystemCluster objects for tests, one per integer id, and caches them in a static
 * map. newInstance returns the cached cluster, or creates one, caches it and runs init. init gives
 * the cluster one member computer system, one role and an owner, each obtained from its own test
 * class under the same id, and derives the other attributes from the id.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

public class ComputerSystemClusterTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, ComputerSystemCluster instance)
    {
        // A repeated id overwrites the cluster stored earlier.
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
            obj = ModelFactory.newInstance(ComputerSystemCluster.class);
            // Caching comes before init, so a lookup of this id made during init returns this
            // cluster instead of recursing into newInstance again.
            addInstance(id, (ComputerSystemCluster)obj);
            init((ComputerSystemCluster)obj, id);
        }
        return (obj);
    }

    @Override
    public void clearInstanceMap()
    {
        // A fresh map replaces the old one, so each id is rebuilt on its next request.
        instanceMap_ = new HashMap(13);
    }
    protected static void init(ComputerSystemCluster obj, int id)
    {
        try
        {
                // Each string attribute is the "ComputerSystemCluster-" prefix followed by the id.
                obj.setLoadBalancer("ComputerSystemCluster-" + id);
    // The member list holds a single ComputerSystem, taken from ComputerSystemTest for the same
    // id.
    com.seldelor.platform.model.topology.sys.ComputerSystem[] _computerSystems = new com.seldelor.platform.model.topology.sys.ComputerSystem[1];
    com.seldelor.platform.model.topology.sys.ComputerSystem computerSystem = 
        (com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(id);
    _computerSystems[0] = computerSystem;
    obj.setComputerSystems(_computerSystems);
    // The roles array holds exactly one Role from RoleTest.
    com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
    com.seldelor.platform.model.topology.process.Role role = 
        (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(id);
    _roles[0] = role;
    obj.setRoles(_roles);
    obj.setManagedSystemName("ComputerSystemCluster-" + id);
    // The numeric attributes add one offset, so id 2 gives 1160501586.
    obj.setBidiFlag(id + 1160501584);
    obj.setDescription("ComputerSystemCluster-" + id);
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("ComputerSystemCluster-" + id);
    obj.setAdminState(id + 1160501584);
    obj.setSourceToken("ComputerSystemCluster-" + id);
    obj.setContextIp("ComputerSystemCluster-" + id);
    obj.setLabel("ComputerSystemCluster-" + id);
    obj.setBidiFormat("ComputerSystemCluster-" + id);
    obj.setConfigLastUpdate("ComputerSystemCluster-" + id);
    obj.setAssetTag("ComputerSystemCluster-" + id);
    obj.setLifecycleState(id + 1160501584);
    obj.setLastAuditTime(id + 1160501584);
    obj.setAssetID("ComputerSystemCluster-" + id);
    obj.setCICategory("ComputerSystemCluster-" + id);
    obj.setLastLifecycleStateTime(id + 1160501584);
    // The primary owner is the OrganizationalEntity that OrganizationalEntityTest gives for this
    // id.
    obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    obj.setLastAuditState(id + 1160501584);

        }
        catch (Exception ex)
        {
            // A failure prints its stack trace and leaves the cluster cached and only partly
            // filled.
            ex.printStackTrace();
        }
    }
}
