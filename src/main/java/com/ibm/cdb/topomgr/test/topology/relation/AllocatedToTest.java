/*
 * Builds AllocatedTo relations for tests, one per integer id, and caches them in a static map that
 * every instance of the class shares. newInstance checks the map first, so repeated calls with one
 * id return the same object. On a miss it creates the relation through ModelFactory, stores it,
 * and then fills each attribute from the id. clearInstanceMap drops the whole cache.
 */
package com.ibm.cdb.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class AllocatedToTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, AllocatedTo instance)
    {
        // The id is boxed as the key, and a second put with the same id replaces the earlier
        // object.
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
            obj = ModelFactory.newInstance(AllocatedTo.class);
            // The object is cached before init runs, so a nested lookup for this id during init
            // finds it instead of creating a second one.
            addInstance(id, (AllocatedTo)obj);
            init((AllocatedTo)obj, id);
        }
        return (obj);
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    protected static void init(AllocatedTo obj, int id)
    {
        try
        {
                // Every numeric attribute gets the id minus one fixed offset, so for id 0 each one
                // is -1783663230.
                obj.setFixedAmount(id - 1783663230);
    obj.setAllocatedScheme("AllocatedTo-" + id);
    obj.setMinAmount(id - 1783663230);
    obj.setMaxAmount(id - 1783663230);
    obj.setGenerated(true);
    obj.setType("AllocatedTo-" + id);
    // Source and target are two separate ModelObjectImpl objects built from the same Guid literal.
    com.seldelor.platform.model.ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setSource(_source);
    com.seldelor.platform.model.ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setTarget(_target);
    obj.setBidiFlag(id - 1783663230);
    obj.setDescription("AllocatedTo-" + id);
    // CmdbSource and Guid are left null on purpose, while each string attribute carries the
    // "AllocatedTo-" prefix plus the id.
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("AllocatedTo-" + id);
    obj.setAdminState(id - 1783663230);
    obj.setSourceToken("AllocatedTo-" + id);
    obj.setContextIp("AllocatedTo-" + id);
    obj.setLabel("AllocatedTo-" + id);
    obj.setBidiFormat("AllocatedTo-" + id);

        }
        catch (Exception ex)
        {
            // A failing setter skips the remaining setters, but the object stays cached with only
            // the attributes set so far.
            ex.printStackTrace();
        }
    }
}
