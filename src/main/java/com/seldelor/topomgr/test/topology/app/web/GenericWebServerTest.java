/*
 * Builds one GenericWebServer per integer index and caches it in a static map, so each index
 * yields one shared object. newInstance returns the cached object when present; otherwise it
 * creates one with ModelFactory, registers it here and through WebServerTest.addInstance, then
 * runs init. init links the server to an executable, bind address, host, config file, installation
 * and owner, plus one-element arrays of descriptors, resources, containers, modules, process pools
 * and config contents, each fetched with the same index from its own test class. It fills the
 * remaining attributes with values derived from the index.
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
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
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
 * Test GenericWebServer objects.
 */

public class GenericWebServerTest extends WebServerTest
{
    /**
     * Static cache keyed by boxed index, separate from the map of the same name in WebServerTest.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, GenericWebServer instance) {
        instanceMap_.put(new Integer(i), instance);

        // The same server is also handed to WebServerTest.addInstance under the same index.
        WebServerTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        // HashMap matches keys by equals, so a fresh Integer still finds the entry; an index never
        // added yields null.
        return instanceMap_.get(new Integer(i));
    }

    
    public static Object newInstance(int i) {
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(GenericWebServer.class);
            // Registering before init lets any lookup of index i through this class during init
            // reuse this object rather than create a second one.
            addInstance(i, (GenericWebServer) obj);
            init((GenericWebServer)obj, i);
        } 

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Replaces only this class's map, and the next newInstance(i) here builds a new server;
        // whatever was passed to WebServerTest.addInstance is not touched.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(GenericWebServer obj, int i)
    {
        // Any exception is printed and stops init at that setter; the object keeps whatever was
        // set so far and remains cached.
        try {
    obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(i));
    obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
                obj.setExecutableName( "GenericWebServer-"+String.valueOf(i));

    // Each to-many relation gets a one-element array whose only entry is the related test class's
    // object for index i.
    AppDescriptor[] _appDescriptors = new AppDescriptor[1];
    _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(i);
    obj.setAppDescriptors(_appDescriptors);
                obj.setKeyName( "GenericWebServer-"+String.valueOf(i));

                obj.setProductName( "GenericWebServer-"+String.valueOf(i));

    SoftwareResource[] _resources = new SoftwareResource[1];
    _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(i);
    obj.setResources(_resources);
                // This is int addition, so for i above 738880575 the sum wraps to a negative
                // value.
                obj.setStatus( i+1408603072);
    SoftwareContainer[] _containers = new SoftwareContainer[1];
    _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(i);
    obj.setContainers(_containers);
    SoftwareModule[] _modules = new SoftwareModule[1];
    _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(i);
    obj.setModules(_modules);
                obj.setVendorName( "GenericWebServer-"+String.valueOf(i));

    obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(i));
    obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
                obj.setProductVersion( "GenericWebServer-"+String.valueOf(i));

    obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));
    ProcessPool[] _processPools = new ProcessPool[1];
    _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(i);
    obj.setProcessPools(_processPools);
    AppConfig[] _configContents = new AppConfig[1];
    _configContents[0] = (AppConfig)AppConfigTest.newInstance(i);
    obj.setConfigContents(_configContents);
                // With i = 4 the name is "GenericWebServer-4", and each string attribute here
                // follows the same pattern.
                obj.setName( "GenericWebServer-"+String.valueOf(i));

                obj.setLastLifecycleStateTime( i+1408603072);
                obj.setLastAuditTime( i+1408603072);
                obj.setLifecycleState( i+1408603072);
    obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
                obj.setAssetID( "GenericWebServer-"+String.valueOf(i));

                obj.setAssetTag( "GenericWebServer-"+String.valueOf(i));

                obj.setCICategory( "GenericWebServer-"+String.valueOf(i));

                obj.setLastAuditState( i+1408603072);
                obj.setManagedSystemName( "GenericWebServer-"+String.valueOf(i));

                obj.setContextIp( "GenericWebServer-"+String.valueOf(i));

                obj.setBidiFormat( "GenericWebServer-"+String.valueOf(i));

                obj.setCDMSource( "GenericWebServer-"+String.valueOf(i));

                obj.setLabel( "GenericWebServer-"+String.valueOf(i));

                obj.setBidiFlag( i+1408603072);
                obj.setDescription( "GenericWebServer-"+String.valueOf(i));

                // The guid is set to null explicitly rather than derived from the index.
                obj.setGuid( null);
                obj.setAdminState( i+1408603072);
                obj.setSourceToken( "GenericWebServer-"+String.valueOf(i));

                obj.setGenericType( "GenericWebServer-"+String.valueOf(i));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
