/*
 * Builds and caches OracleTableSpace test objects, one per integer offset, in a static map that
 * belongs to this class alone. On a miss, newInstance creates the object through ModelFactory,
 * caches it and runs init. init names the object from the offset, links a parent from
 * OracleDatabaseTest for the same offset when none is set, and derives size, bidi flag and admin
 * state as offset - 1961570794.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class OracleTableSpaceTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int offset, OracleTableSpace instance)
    {
        instanceMap_.put(new Integer(offset), instance);
    }

    public static Object getInstance(int offset)
    {
        return instanceMap_.get(new Integer(offset));
    }

    public static Object newInstance(int offset)
    {
        OracleTableSpace obj = (OracleTableSpace) getInstance(offset);

        if (obj == null)
        {
            obj = (OracleTableSpace) ModelFactory.newInstance(OracleTableSpace.class);
            // Caching precedes init, so a nested newInstance call with this offset reuses this
            // object.
            OracleTableSpaceTest.addInstance(offset, obj);
            init(obj, offset);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(OracleTableSpace obj, int offset)
    {
        try
        {
            obj.setName("OracleTableSpace-" + offset);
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
            // For example, offset 10 gives a size of -1961570784, while offset -200000000
            // overflows int and wraps to 2133396502.
            obj.setSize(offset - 1961570794);
            obj.setManagedSystemName("OracleTableSpace-" + offset);
            obj.setContextIp("OracleTableSpace-" + offset);
            obj.setBidiFormat("OracleTableSpace-" + offset);
            obj.setCDMSource("OracleTableSpace-" + offset);
            obj.setLabel("OracleTableSpace-" + offset);
            obj.setBidiFlag(offset - 1961570794);
            obj.setDescription("OracleTableSpace-" + offset);
            obj.setGuid(null);
            obj.setAdminState(offset - 1961570794);
            obj.setSourceToken("OracleTableSpace-" + offset);
        }
        catch (Exception ex)
        {
            // A failure skips the remaining setters, but the cached object is still returned.
            ex.printStackTrace();
        }
    }
}
