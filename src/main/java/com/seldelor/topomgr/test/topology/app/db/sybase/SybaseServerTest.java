/*
 * Builds and caches sample SybaseServer model objects keyed by an integer, for use as test data.
 * newInstance looks for a cached object, and on a miss creates one through ModelFactory, registers
 * it and then fills it. Filling goes through init, which takes each related object from the
 * matching test class's newInstance with the same key. As a result, one key yields a consistent
 * graph of related sample objects. The cache is a static map shared by every caller in the JVM
 * until clearInstanceMap replaces it.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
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
import com.seldelor.topomgr.test.topology.app.db.DatabaseServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for testing created SybaseServer class
 */
public class SybaseServerTest extends DatabaseServerTest {
/**
 * Maps boxed int keys to the SybaseServer built for that key, so repeated requests with one key
 * return the same object instead of a fresh copy.
 */
private static Map instanceMap_ = new HashMap(13);

    /**
     * Put testInstance into the instance map with specified key.
     * @param ndx the key to store the instance under.
     * @param obj testInstance to store
     */
    public static void addInstance(int ndx, SybaseServer obj) {
        instanceMap_.put(new Integer(ndx), obj);
        // Also registers the object in the parent test class's map, so a lookup by the same key at
        // the DatabaseServer level finds this SybaseServer.
        DatabaseServerTest.addInstance(ndx, obj);
    }

    /**
     * Retrieve a test instance from the instance map using the specified key.
     * @param ndx the key to get
     * @return the SybaseServer
     */
    public static Object getInstance(int ndx) {
        // Returns null when nothing is cached for the key, which is the signal newInstance uses to
        // build a new object.
        return instanceMap_.get(new Integer(ndx));
    }

    /**
     * Create a test instance of this class using initialization value based
     * on key value passed in.
     * @param ndx initialization control for generated instance.
     * @return the new test instance
     */
    public static Object newInstance(int ndx) {
        Object obj = getInstance(ndx);

        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseServer.class);
            // The object is registered before init runs, so a nested newInstance call with the
            // same key that comes back here gets this object rather than starting another build.
            addInstance(ndx, (SybaseServer) obj);
            init((SybaseServer) obj, ndx);
        }

        return obj;
    }

    /**
     * clear out the instance map.
     */
    public void clearInstanceMap() {
        // Only this class's map is replaced, so entries added to the parent map through
        // addInstance stay there.
        instanceMap_ = new HashMap(13);
    }

    /**
     * initialize an SybaseServer instance with the specific key.
     * @param obj the object to initialize
     * @param ndx the instance key
     */
    protected static void init(SybaseServer obj, int ndx) {
        // Every related object comes from its own test class with the same ndx, so all parts of
        // one server share the key and come from those classes' caches on later calls.
        try {
            SybaseDevice[] _devices = new SybaseDevice[1];
            // Each collection-valued property is set to a one-element array holding the keyed
            // sample.
            _devices[0] = (SybaseDevice)SybaseDeviceTest.newInstance(ndx);
            obj.setDevices(_devices);
            SybaseEngineProcess[] _engineProcesses = new SybaseEngineProcess[1];
            _engineProcesses[0] = (SybaseEngineProcess)SybaseEngineProcessTest.newInstance(ndx);
            obj.setEngineProcesses(_engineProcesses);
            SybaseDatabase[] _databases = new SybaseDatabase[1];
            _databases[0] = (SybaseDatabase)SybaseDatabaseTest.newInstance(ndx);
            obj.setDatabases(_databases);
            BindAddress[] _bindAddresses = new BindAddress[1];
            _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(ndx);
            obj.setBindAddresses(_bindAddresses);
            // String properties follow the pattern class name plus key, so for ndx 3 this gives
            // "SybaseServer-3", which lets a test tell instances with different keys apart.
            obj.setFullVersion("SybaseServer-"+ndx);
            SybaseConfigValue[] _configValues = new SybaseConfigValue[1];
            _configValues[0] = (SybaseConfigValue)SybaseConfigValueTest.newInstance(ndx);
            obj.setConfigValues(_configValues);
            SybaseServerProcess[] _serverProcesses = new SybaseServerProcess[1];
            _serverProcesses[0] = (SybaseServerProcess)SybaseServerProcessTest.newInstance(ndx);
            obj.setServerProcesses(_serverProcesses);
            obj.setHome("SybaseServer-"+ndx);
            obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(ndx));
            // The primary SAP is requested from BindAddressTest with the same key as the entry in
            // the bind-address array.
            obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(ndx));
            obj.setExecutableName("SybaseServer-"+ndx);
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(ndx);
            obj.setAppDescriptors(_appDescriptors);
            obj.setKeyName("SybaseServer-"+ndx);
            obj.setProductName("SybaseServer-"+ndx);
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(ndx);
            obj.setResources(_resources);
            // Numeric properties are the key shifted by a fixed offset, so ndx 0 gives -1390404486
            // and ndx 1 gives -1390404485, and distinct keys give distinct values.
            obj.setStatus(ndx-1390404486);
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(ndx);
            obj.setContainers(_containers);
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(ndx);
            obj.setModules(_modules);
            obj.setVendorName("SybaseServer-"+ndx);
            obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(ndx));
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(ndx));
            obj.setProductVersion("SybaseServer-"+ndx);
            obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(ndx));
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(ndx);
            obj.setProcessPools(_processPools);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig)AppConfigTest.newInstance(ndx);
            obj.setConfigContents(_configContents);
            obj.setName("SybaseServer-"+ndx);
            obj.setLastLifecycleStateTime(ndx-1390404486);
            obj.setLastAuditTime(ndx-1390404486);
            obj.setLifecycleState(ndx-1390404486);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(ndx));
            obj.setAssetID("SybaseServer-"+ndx);
            obj.setAssetTag("SybaseServer-"+ndx);
            obj.setCICategory("SybaseServer-"+ndx);
            obj.setLastAuditState(ndx-1390404486);
            obj.setManagedSystemName("SybaseServer-"+ndx);
            obj.setContextIp("SybaseServer-"+ndx);
            obj.setBidiFormat("SybaseServer-"+ndx);
            obj.setCDMSource("SybaseServer-"+ndx);
            obj.setLabel("SybaseServer-"+ndx);
            obj.setBidiFlag(ndx-1390404486);
            obj.setDescription("SybaseServer-"+ndx);
            // Passes null for the guid instead of a keyed value, unlike the other string
            // properties.
            obj.setGuid(null);
            obj.setAdminState(ndx-1390404486);
            obj.setSourceToken("SybaseServer-"+ndx);
        } catch (Exception ex) {
            // An exception is printed and not rethrown, so the object stays cached with only the
            // setters before the failure applied, and newInstance still returns it.
            ex.printStackTrace();
        }
    }
}
// End of SybaseServerTest class definition
