/*
 * Creates GenericDatabaseServer fixtures per int key, populated the same way as DatabaseServer
 * fixtures, plus a generic type string. addInstance stores the server here and passes it up to
 * DatabaseServerTest.addInstance, which in turn passes it to AppServerTest.addInstance. As a
 * result one object is registered under key i in three helpers. init links related fixtures from
 * the other helpers using the same key. It sets text fields to "GenericDatabaseServer-" + i and
 * numeric fields to i + 310478389.
 */
package com.seldelor.topomgr.test.topology.app.db;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppConfigTest;
import com.seldelor.topomgr.test.topology.app.AppDescriptorTest;
import com.seldelor.topomgr.test.topology.app.ConfigFileTest;
import com.seldelor.topomgr.test.topology.app.ExecutableFileTest;
import com.seldelor.topomgr.test.topology.app.ProcessPoolTest;
import com.seldelor.topomgr.test.topology.app.SoftwareContainerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.app.SoftwareModuleTest;
import com.seldelor.topomgr.test.topology.app.SoftwareResourceTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the static function for testing GenericDatabaseServer
 *
 */
public class GenericDatabaseServerTest  extends DatabaseServerTest  {
    /**
     * Separate from DatabaseServerTest's private map of the same name; each class reads only its
     * own.
     */
    private static Map instanceMap_ = new HashMap(13);
    static public void addInstance(int i, GenericDatabaseServer instance) {
        instanceMap_.put(new Integer(i), instance);
        // After this call, DatabaseServerTest.getInstance(i) returns this GenericDatabaseServer,
        // so a later DatabaseServerTest.newInstance(i) reuses it instead of creating a plain
        // DatabaseServer.
        DatabaseServerTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Checks only this class's map. A key first used through DatabaseServerTest therefore still
     * gets a new GenericDatabaseServer here, and that new object then replaces the entry under
     * that key in DatabaseServerTest's map.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(GenericDatabaseServer.class);
            addInstance(i, (GenericDatabaseServer)obj);
            // init is called only for a freshly created object, after it is registered up the
            // chain, so nested lookups of key i through any of the three helpers see it.
            init((GenericDatabaseServer)obj, i);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Overrides DatabaseServerTest.clearInstanceMap without calling it, so on an instance of
        // this class only this map is reset and the parent maps keep their entries.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(GenericDatabaseServer obj, int i) {

        try {
            obj.setHome("GenericDatabaseServer-" + i);
            obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(i));
            obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
            obj.setExecutableName("GenericDatabaseServer-" + i);
            // Every relation array is of length one and built with key i, the same objects a
            // DatabaseServerTest fixture with that key would link to.
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(i);

            obj.setAppDescriptors(_appDescriptors);
            obj.setKeyName("GenericDatabaseServer-" + i);
            obj.setProductName("GenericDatabaseServer-" + i);
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(i);

            obj.setResources(_resources);
            // Numeric fields use i + 310478389: for i = 3 that is 310478392, and an i above
            // 1837005258 overflows to a negative value.
            obj.setStatus(i + 310478389);
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(i);

            obj.setContainers(_containers);
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(i);

            obj.setModules(_modules);
            obj.setVendorName("GenericDatabaseServer-" + i);
            obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(i));
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
            obj.setProductVersion("GenericDatabaseServer-" + i);
            obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(i);

            obj.setProcessPools(_processPools);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig)AppConfigTest.newInstance(i);

            obj.setConfigContents(_configContents);
            obj.setName("GenericDatabaseServer-" + i);
            obj.setLastLifecycleStateTime(i + 310478389);
            obj.setLastAuditTime(i + 310478389);
            obj.setLifecycleState(i + 310478389);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("GenericDatabaseServer-" + i);
            obj.setAssetTag("GenericDatabaseServer-" + i);
            obj.setCICategory("GenericDatabaseServer-" + i);
            obj.setLastAuditState(i + 310478389);
            obj.setManagedSystemName("GenericDatabaseServer-" + i);
            obj.setContextIp("GenericDatabaseServer-" + i);
            obj.setBidiFormat("GenericDatabaseServer-" + i);
            obj.setCDMSource("GenericDatabaseServer-" + i);
            obj.setLabel("GenericDatabaseServer-" + i);
            obj.setBidiFlag(i + 310478389);
            obj.setDescription("GenericDatabaseServer-" + i);
            obj.setGuid(null);
            obj.setAdminState(i + 310478389);
            obj.setSourceToken("GenericDatabaseServer-" + i);
            // The one field DatabaseServerTest.init does not set.
            obj.setGenericType("GenericDatabaseServer-" + i);
        }
        catch (Exception ex) {
            // The exception is printed and dropped; the partly filled server remains registered in
            // this map and in both parent helpers.
            ex.printStackTrace();
        }
    }

}
