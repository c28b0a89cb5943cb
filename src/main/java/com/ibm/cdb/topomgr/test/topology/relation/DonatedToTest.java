/*
 * Builds DonatedTo relations for tests, keyed by an integer id, and caches them in a static map
 * shared across instances. newInstance returns the cached relation when one exists. Otherwise it
 * creates a relation with ModelFactory, caches it and then runs init, which derives each attribute
 * from the id. clearInstanceMap discards every cached relation.
 */
package com.ibm.cdb.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class DonatedToTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, DonatedTo instance)
    {
        // Putting an existing id again overwrites the stored relation.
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
            obj = ModelFactory.newInstance(DonatedTo.class);
            // The relation is registered before init, so any call made during init that asks for
            // this id gets this same object back.
            addInstance(id, (DonatedTo)obj);
            init((DonatedTo)obj, id);
        }
        return (obj);
    }

    @Override
    public void clearInstanceMap()
    {
        // The old map is swapped out rather than emptied, so the next newInstance for any id
        // builds a fresh relation.
        instanceMap_ = new HashMap(13);
    }
    protected static void init(DonatedTo obj, int id)
    {
        try
        {
                // The numeric attributes share one offset: id 10 gives 10 - 740979440 = -740979430
                // for each of them.
                obj.setFixedAmount(id - 740979440);
    obj.setMinAmount(id - 740979440);
    obj.setMaxAmount(id - 740979440);
    obj.setDonatedScheme("DonatedTo-" + id);
    obj.setGenerated(true);
    obj.setType("DonatedTo-" + id);
    // The source and target are distinct objects that share one Guid literal.
    com.seldelor.platform.model.ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setSource(_source);
    com.seldelor.platform.model.ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setTarget(_target);
    obj.setBidiFlag(id - 740979440);
    obj.setDescription("DonatedTo-" + id);
    obj.setCmdbSource(null);
    obj.setGuid(null);
    obj.setCDMSource("DonatedTo-" + id);
    obj.setAdminState(id - 740979440);
    obj.setSourceToken("DonatedTo-" + id);
    obj.setContextIp("DonatedTo-" + id);
    obj.setLabel("DonatedTo-" + id);
    obj.setBidiFormat("DonatedTo-" + id);

        }
        catch (Exception ex)
        {
            // An exception only prints its stack trace, which leaves a partly filled relation in
            // the cache.
            ex.printStackTrace();
        }
    }
}
