/*
 * Builds and caches OracleSchema test objects, one per integer offset, in a static map that
 * belongs to this class alone. On a miss, newInstance creates the object with ModelFactory, caches
 * it and then runs init. init sets the name and other text fields to "OracleSchema-" plus the
 * offset, and links a parent from OracleDatabaseTest for the same offset when none is set.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class OracleSchemaTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int offset, OracleSchema instance)
    {
        // Unlike subclasses of LogicalContentTest, this registers the object only in this class's
        // own map.
        instanceMap_.put(new Integer(offset), instance);
    }

    public static Object getInstance(int offset)
    {
        return instanceMap_.get(new Integer(offset));
    }

    public static Object newInstance(int offset)
    {
        OracleSchema obj = (OracleSchema) getInstance(offset);

        if (obj == null)
        {
            obj = (OracleSchema) ModelFactory.newInstance(OracleSchema.class);
            // Caching before init lets a nested newInstance call with this offset reuse this
            // object while it is still being filled.
            OracleSchemaTest.addInstance(offset, obj);
            init(obj, offset);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(OracleSchema obj, int offset)
    {
        try
        {
            obj.setName("OracleSchema-" + offset);
            // create a parent only when none is set yet
            try
            {
                obj.getParent();
            }
            catch (AttributeNotSetException ex)
            {
                OracleDatabase pObj = (OracleDatabase) OracleDatabaseTest.newInstance(offset);
                obj.setParent(pObj);
            }
            obj.setOwner("OracleSchema-" + offset);
            obj.setManagedSystemName("OracleSchema-" + offset);
            obj.setContextIp("OracleSchema-" + offset);
            obj.setBidiFormat("OracleSchema-" + offset);
            obj.setCDMSource("OracleSchema-" + offset);
            obj.setLabel("OracleSchema-" + offset);
            // For example, offset 7 gives 7 - 653337377 = -653337370, and admin state uses the
            // same value.
            obj.setBidiFlag(offset - 653337377);
            obj.setDescription("OracleSchema-" + offset);
            obj.setGuid(null);
            obj.setAdminState(offset - 653337377);
            obj.setSourceToken("OracleSchema-" + offset);
        }
        catch (Exception ex)
        {
            // On failure the rest of init is skipped, but the cached object stays in the map.
            ex.printStackTrace();
        }
    }
}
