/*
 * Creates DatabaseServer fixtures per int key and wires each one to a full graph of related
 * fixtures built by other helpers with the same key. addInstance stores the server in this class's
 * map and also passes it to AppServerTest.addInstance. newInstance checks this class's map first,
 * then creates, registers and initialises the server. init sets text fields to "DatabaseServer-" +
 * i and numeric fields to i + 337948862, and wraps each collection-valued relation in a
 * one-element array.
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
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppConfigTest;
import com.seldelor.topomgr.test.topology.app.AppDescriptorTest;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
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
 * This class defines the static function for testing DatabaseServer
 *
 */
public class DatabaseServerTest  extends AppServerTest  {
    /**
     * Private and static, so this map is separate from the one in AppServerTest and from the one
     * in any subclass helper.
     */
    private static Map instanceMap_ = new HashMap(13);
    static public void addInstance(int i, DatabaseServer instance) {
        instanceMap_.put(new Integer(i), instance);
        // Forwards the server to the parent helper's addInstance, so the same object is registered
        // under key i in both classes.
        AppServerTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Hides rather than overrides AppServerTest.newInstance, because static methods bind by the
     * class named at the call site.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(DatabaseServer.class);
            // Registration comes before init, so related helpers called by init that look up key i
            // through this class find the server being built.
            addInstance(i, (DatabaseServer)obj);
            init((DatabaseServer)obj, i);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Clears only this class's map; the server objects passed to AppServerTest.addInstance are
        // left there, since that call is not undone here.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(DatabaseServer obj, int i) {

        try {
            obj.setHome("DatabaseServer-" + i);
            obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(i));
            obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
            obj.setExecutableName("DatabaseServer-" + i);
            // Each array relation holds exactly one element, built by the matching helper with the
            // same key i.
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(i);

            obj.setAppDescriptors(_appDescriptors);
            obj.setKeyName("DatabaseServer-" + i);
            obj.setProductName("DatabaseServer-" + i);
            SoftwareResource[] _resources = new SoftwareResource[1];
            // SoftwareResourceTest gives the resource a parent from AppServerTest.newInstance(i)
            // when none is set, and this server has already been handed to
            // AppServerTest.addInstance by then.
            _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(i);

            obj.setResources(_resources);
            // Status and the other numeric fields get i + 337948862 in int arithmetic: i = 2 gives
            // 337948864, and only i above 1809534785 overflows.
            obj.setStatus(i + 337948862);
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(i);

            obj.setContainers(_containers);
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(i);

            obj.setModules(_modules);
            obj.setVendorName("DatabaseServer-" + i);
            obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(i));
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
            obj.setProductVersion("DatabaseServer-" + i);
            obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(i);

            obj.setProcessPools(_processPools);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig)AppConfigTest.newInstance(i);

            obj.setConfigContents(_configContents);
            // Text fields all follow the same pattern: i = 5 gives "DatabaseServer-5" for name,
            // label, description and the rest.
            obj.setName("DatabaseServer-" + i);
            obj.setLastLifecycleStateTime(i + 337948862);
            obj.setLastAuditTime(i + 337948862);
            obj.setLifecycleState(i + 337948862);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("DatabaseServer-" + i);
            obj.setAssetTag("DatabaseServer-" + i);
            obj.setCICategory("DatabaseServer-" + i);
            obj.setLastAuditState(i + 337948862);
            obj.setManagedSystemName("DatabaseServer-" + i);
            obj.setContextIp("DatabaseServer-" + i);
            obj.setBidiFormat("DatabaseServer-" + i);
            obj.setCDMSource("DatabaseServer-" + i);
            obj.setLabel("DatabaseServer-" + i);
            obj.setBidiFlag(i + 337948862);
            obj.setDescription("DatabaseServer-" + i);
            obj.setGuid(null);
            obj.setAdminState(i + 337948862);
            obj.setSourceToken("DatabaseServer-" + i);
        }
        catch (Exception ex) {
            // Any exception ends population early and is only printed; the server stays registered
            // in both maps with whatever fields were already set.
            ex.printStackTrace();
        }
    }

}
