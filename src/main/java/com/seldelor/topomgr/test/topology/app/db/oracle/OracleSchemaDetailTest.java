/*
 * Builds and caches OracleSchemaDetail test objects, keeping one object per integer offset in a
 * static map. newInstance looks the offset up, and on a miss creates the object through
 * ModelFactory, registers it both here and with LogicalContentTest, and then fills it in init.
 * init derives every string and number from the offset and attaches a parent taken from
 * OracleDatabaseTest for the same offset.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;

import java.util.HashMap;
import java.util.Map;

public class OracleSchemaDetailTest extends LogicalContentTest
{
    /**
     * Static, so one map is shared by every caller; keys are boxed offsets, and Integer compares
     * by value, so any later Integer for the same offset finds the entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int offset, OracleSchemaDetail instance)
    {
        instanceMap_.put(new Integer(offset), instance);
        LogicalContentTest.addInstance(offset, instance);
    }

    public static Object getInstance(int offset)
    {
        return instanceMap_.get(new Integer(offset));
    }

    public static Object newInstance(int offset)
    {
        OracleSchemaDetail obj = (OracleSchemaDetail) getInstance(offset);

        if (obj == null)
        {
            obj = (OracleSchemaDetail) ModelFactory.newInstance(OracleSchemaDetail.class);
            // Registering before init means a nested newInstance call with this offset during init
            // gets this same partly filled object instead of building a second one.
            OracleSchemaDetailTest.addInstance(offset, obj);
            init(obj, offset);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Only this class's map is replaced; objects already handed out, and whatever was passed
        // to LogicalContentTest.addInstance, are left alone.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(OracleSchemaDetail obj, int offset)
    {
        try
        {
            obj.setMetaData("OracleSchemaDetail-" + offset);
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
            obj.setContent("OracleSchemaDetail-" + offset);
            obj.setURI("OracleSchemaDetail-" + offset);
            obj.setFixedPath("OracleSchemaDetail-" + offset);
            obj.setContentType("OracleSchemaDetail-" + offset);
            obj.setChecksum("OracleSchemaDetail-" + offset);
            obj.setManagedSystemName("OracleSchemaDetail-" + offset);
            obj.setContextIp("OracleSchemaDetail-" + offset);
            obj.setBidiFormat("OracleSchemaDetail-" + offset);
            obj.setCDMSource("OracleSchemaDetail-" + offset);
            obj.setLabel("OracleSchemaDetail-" + offset);
            // Plain int arithmetic, so offset 0 gives -1076462064 here and for the admin state
            // below.
            obj.setBidiFlag(offset - 1076462064);
            obj.setDescription("OracleSchemaDetail-" + offset);
            obj.setGuid(null);
            obj.setAdminState(offset - 1076462064);
            obj.setSourceToken("OracleSchemaDetail-" + offset);
        }
        catch (Exception ex)
        {
            // A failing setter skips all later ones, but the object is already cached and is still
            // returned by newInstance in that state.
            ex.printStackTrace();
        }
    }
}
