/*
 * Builds BusinessSystem objects for tests, one per integer id, and caches them in this class's
 * static map. Each one is also handed to ITSystemTest. newInstance returns a cached object, or
 * creates one, registers it with both caches and fills it. init links the object to related
 * objects that come from RoleTest, ITSystemTest and OrganizationalEntityTest under the same id, so
 * all objects built for one id refer to each other.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

public class BusinessSystemTest extends ITSystemTest
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, BusinessSystem instance)
    {
        instanceMap_.put(new Integer(id), instance);
        // Also passes the object to ITSystemTest.addInstance, so the ITSystemTest side receives
        // each BusinessSystem under the same id.
        ITSystemTest.addInstance(id, instance);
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
            obj = ModelFactory.newInstance(BusinessSystem.class);
            // Registration happens before init, so nested calls for this id during init see this
            // object instead of building another.
            addInstance(id, (BusinessSystem)obj);
            init((BusinessSystem)obj, id);
        }
        return (obj);
    }

    @Override
    public void clearInstanceMap()
    {
        // Only this class's map is replaced, and super is not called, so anything ITSystemTest
        // holds for these ids is left alone.
        instanceMap_ = new HashMap(13);
    }
    protected static void init(BusinessSystem obj, int id)
    {
        try
        {
                // The numeric attributes add a single fixed offset to the id, so id 1 gives
                // 1011751472.
                obj.setBusinessPriority(id + 1011751471);
    obj.setBusinessRole("BusinessSystem-" + id);
    obj.setBusinessImpact("BusinessSystem-" + id);
    obj.setName("BusinessSystem-" + id);
    obj.setContact("BusinessSystem-" + id);
    obj.setURL("BusinessSystem-" + id);
    // This runs after addInstance has passed this object to ITSystemTest, so the containing system
    // returned depends on ITSystemTest's own lookup for this id.
    obj.setContainingSystem((com.seldelor.platform.model.topology.sys.ITSystem)ITSystemTest.newInstance(id));
    // The components array holds exactly one ModelObjectImpl, built from a fixed Guid literal.
    com.seldelor.platform.model.ModelObject[] _components = new com.seldelor.platform.model.ModelObject[1];
    com.seldelor.platform.model.ModelObject comp = 
        (com.seldelor.platform.model.ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    _components[0] = comp;
    obj.setComponents(_components);
    // The roles array holds one Role, obtained from RoleTest for the same id.
    com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
    com.seldelor.platform.model.topology.process.Role role = 
        (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(id);
    _roles[0] = role;
    obj.setRoles(_roles);
    obj.setManagedSystemName("BusinessSystem-" + id);
    obj.setBidiFlag(id + 1011751471);
    obj.setDescription("BusinessSystem-" + id);
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("BusinessSystem-" + id);
    obj.setAdminState(id + 1011751471);
    obj.setSourceToken("BusinessSystem-" + id);
    obj.setContextIp("BusinessSystem-" + id);
    obj.setLabel("BusinessSystem-" + id);
    obj.setBidiFormat("BusinessSystem-" + id);
    obj.setConfigLastUpdate("BusinessSystem-" + id);
    obj.setAssetTag("BusinessSystem-" + id);
    obj.setLifecycleState(id + 1011751471);
    obj.setLastAuditTime(id + 1011751471);
    obj.setAssetID("BusinessSystem-" + id);
    obj.setCICategory("BusinessSystem-" + id);
    obj.setLastLifecycleStateTime(id + 1011751471);
    // The primary owner comes from OrganizationalEntityTest under the same id as this system.
    obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    obj.setLastAuditState(id + 1011751471);

        }
        catch (Exception ex)
        {
            // Any exception ends init early, and the system stays cached with only the attributes
            // set before the failure.
            ex.printStackTrace();
        }
    }
}
