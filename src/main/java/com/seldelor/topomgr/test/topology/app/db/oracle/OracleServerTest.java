/*
 * Builds and caches OracleServer test objects, one per integer offset, in a static map that
 * belongs to this class alone. newInstance returns the cached object or creates one with
 * ModelFactory, caches it and then runs init. init fills the references (listener, config file,
 * config content, instance, host and primary owner), asking each related test class for the object
 * at the same offset, so one call can build many linked objects. Text fields become
 * "OracleServer-" plus the offset, and every numeric field becomes offset - 651176319.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.app.ConfigFileTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class OracleServerTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int offset, OracleServer instance)
    {
        // Only this class's map receives the object; nothing is passed to a parent test class.
        instanceMap_.put(new Integer(offset), instance);
    }

    public static Object getInstance(int offset)
    {
        return instanceMap_.get(new Integer(offset));
    }

    public static Object newInstance(int offset)
    {
        OracleServer obj = (OracleServer) getInstance(offset);

        if (obj == null)
        {
            obj = (OracleServer) ModelFactory.newInstance(OracleServer.class);
            // Caching before init lets any nested newInstance call with this offset return this
            // object instead of recursing into a new one.
            OracleServerTest.addInstance(offset, obj);
            init(obj, offset);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(OracleServer obj, int offset)
    {
        try
        {
            // Each array property gets a single element taken from the related test class for the
            // same offset.
            OracleListener[] _listeners = new OracleListener[1];
            _listeners[0] = (OracleListener) OracleListenerTest.newInstance(offset);
            obj.setListeners(_listeners);
            obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(offset));
            LogicalContent[] _configContents = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(offset);
            obj.setConfigContents(_configContents);
            OracleInstance[] _instances = new OracleInstance[1];
            _instances[0] = (OracleInstance) OracleInstanceTest.newInstance(offset);
            obj.setInstances(_instances);
            // Unlike the schema and table space builders, no parent is set here; the server is
            // tied to its host computer instead.
            obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(offset));
            obj.setManagedSystemName("OracleServer-" + offset);
            obj.setContextIp("OracleServer-" + offset);
            obj.setBidiFormat("OracleServer-" + offset);
            obj.setCDMSource("OracleServer-" + offset);
            obj.setLabel("OracleServer-" + offset);
            // Bidi flag, admin state, lifecycle and audit times and states all get the same int;
            // offset 1 gives -651176318.
            obj.setBidiFlag(offset - 651176319);
            obj.setDescription("OracleServer-" + offset);
            obj.setGuid(null);
            obj.setAdminState(offset - 651176319);
            obj.setSourceToken("OracleServer-" + offset);
            obj.setLastLifecycleStateTime(offset - 651176319);
            obj.setLastAuditTime(offset - 651176319);
            obj.setLifecycleState(offset - 651176319);
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(offset));
            obj.setAssetID("OracleServer-" + offset);
            obj.setAssetTag("OracleServer-" + offset);
            obj.setCICategory("OracleServer-" + offset);
            obj.setLastAuditState(offset - 651176319);
        }
        catch (Exception ex)
        {
            // An exception ends init early and is only printed; the object remains cached with
            // whatever fields were already set.
            ex.printStackTrace();
        }
    }
}
