/*
 * Builds and caches seeded WebServer model objects for tests. newInstance first looks in a static
 * map keyed by seed. On a miss it creates the object through ModelFactory, registers it both here
 * and in the AppServerTest map, then fills its attributes from the seed in init. Linked objects
 * come from the other test classes' newInstance with the same seed, so a WebServer is wired to
 * whatever those classes return for that seed.
 */
package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.web.WebServer;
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

public class WebServerTest extends AppServerTest
{
    /**
     * Static, so it is shared by every instance of this class; it lives until clearInstanceMap
     * replaces it.
     */
    private static Map<Integer, Object> instanceMap_ = new HashMap<Integer, Object>(13);

    /**
     * Adds a WebServer instance, also registering it as an AppServer instance
     
     * @param seed key of the instance
     * @param instance the WebServer instance to be added
     */
    public static void addInstance(int seed, WebServer instance)
    {
        instanceMap_.put(new Integer(seed), instance);
        // Registering in the parent map as well means AppServerTest.getInstance for this seed
        // returns this same WebServer.
        AppServerTest.addInstance(seed, instance);
    }

    /**
     * Gets a WebServer instance
     
     * @param seed object lookup key
     * @return instance, looked up by the seed, or null
     */
    public static Object getInstance(int seed)
    {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Gets the WebServer instance for the seed, creating it if needed
     * 
     * @param seed key to find the instance
     * @return existing or newly created WebServer instance
     */
    public static Object newInstance(int seed)
    {
        // A hit returns the cached object without running init again, so repeated calls with one
        // seed always give the same instance.
        Object obj = getInstance(seed);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebServer.class);
            // Registering before init means any lookup of this seed during init, including one
            // made through the nested newInstance calls, finds this object instead of building a
            // second one.
            addInstance(seed, (WebServer) obj);
            // init swallows exceptions, so after a failure the object stays cached with only the
            // setters that ran before the failure applied.
            init((WebServer) obj, seed);
        }

        return obj;
    }

    /**
     * Clears the Instance Map.
     */
    @Override
    public void clearInstanceMap()
    {
        // Replaces only this class's map; entries that addInstance copied into the AppServerTest
        // map are not removed by this method.
        instanceMap_ = new HashMap<Integer, Object>(13);
    }

    /**
     * Initializes the object using a seed.
     * 
     * @param obj WebServer object to be initialized
     * @param seed unique key to find the instance.
     */
    protected static void init(WebServer obj, int seed)
    {
        try
        {
            // Every linked object is fetched with the same seed, so its attributes line up with
            // this server's, for example seed 7 links to the seed-7 executable and bind address.
            obj.setExecutable((ExecutableFile) ExecutableFileTest
                    .newInstance(seed));
            obj.setPrimarySAP((BindAddress) BindAddressTest
                    .newInstance(seed));
            // String attributes follow the pattern "WebServer-" + seed, so seed 7 gives
            // "WebServer-7".
            obj.setExecutableName("WebServer-" + seed);
                        // Multi-valued links are one-element arrays holding the single instance
                        // that the matching test class returns for this seed.
                        AppDescriptor [] _appDescriptors = new AppDescriptor [1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(seed);
            obj.setAppDescriptors(_appDescriptors);
                        obj.setKeyName("WebServer-" + seed);
            obj.setProductName("WebServer-" + seed);
                        SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(seed);
            obj.setResources(_resources);
                        // Numeric attributes are seed + 849491863, so seed 7 gives 849491870. The
                        // int addition wraps, so seeds above 1297991784 give negative values.
                        obj.setStatus(seed + 849491863);
                        SoftwareContainer [] _containers = new SoftwareContainer [1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(seed);
            obj.setContainers(_containers);
                        SoftwareModule [] _modules = new SoftwareModule [1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(seed);
            obj.setModules(_modules);
                        obj.setVendorName("WebServer-" + seed);
                        obj.setSoftwareInstallation((SoftwareInstallation) SoftwareInstallationTest.newInstance(seed));
            obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(seed));
            obj.setProductVersion("WebServer-" + seed);
           obj.setHost((ComputerSystem) ComputerSystemTest
                    .newInstance(seed));
             ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest
                    .newInstance(seed);
            obj.setProcessPools(_processPools);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest
                    .newInstance(seed);
            obj.setConfigContents(_configContents);
            obj.setName("WebServer-" + seed);
            obj.setLastLifecycleStateTime(seed + 849491863);
            obj.setLastAuditTime(seed + 849491863);
            obj.setLifecycleState(seed + 849491863);
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
            obj.setAssetID("WebServer-" + seed);
            obj.setAssetTag("WebServer-" + seed);
            obj.setCICategory("WebServer-" + seed);
            obj.setLastAuditState(seed + 849491863);
            obj.setManagedSystemName("WebServer-" + seed);
            obj.setContextIp("WebServer-" + seed);
            obj.setBidiFormat("WebServer-" + seed);
            obj.setCDMSource("WebServer-" + seed);
            obj.setLabel("WebServer-" + seed);
            obj.setBidiFlag(seed + 849491863);
            obj.setDescription("WebServer-" + seed);
            // Guid is set to null rather than derived from the seed like the other attributes.
            obj.setGuid(null);
            obj.setAdminState(seed + 849491863);
            obj.setSourceToken("WebServer-" + seed);
        }
        catch (Exception e)
        {
            // The exception is only printed, so callers of init and newInstance get no signal that
            // initialization stopped partway.
            e.printStackTrace();
        }
    }
}
