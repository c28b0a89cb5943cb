/*
 * Creates one OracleInstance test model per integer index, caches it, and fills it with values
 * derived from the index and with related objects from many other builders, all asked for the same
 * index. addInstance also registers the model with DatabaseServerTest, the builder this class
 * extends. Several of those builders lead back here. SGA values and background processes take this
 * instance as parent, and a database built from here takes it as parent too. The model is cached
 * before init so that each of those calls returns it.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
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
 * Builds and caches OracleInstance test instances, keyed by index.
 */
public class OracleInstanceTest extends DatabaseServerTest {

    
    /**
     * Holds only this class's entries; getInstance never reads the superclass registration.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, OracleInstance instance){
        // Replaces any earlier OracleInstance for the same index.
        instanceMap_.put(new Integer(index), instance);
        // Add the instances to superclass's instance maps.
        DatabaseServerTest.addInstance(index, instance);
    }

    public static Object getInstance(int index){
        // Reads only this class's map, not the superclass registration.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index){
        Object model = getInstance(index);
        if(model == null) {
            model = ModelFactory.newInstance(OracleInstance.class);
            // Both registrations happen before init. The SGA value, background process and
            // database builders reached from init then find this object when they look up their
            // parent.
            addInstance(index, (OracleInstance)model);
            init((OracleInstance)model, index);
        }
        return model;
    }
    
    public void clearInstanceMap(){
        // Resets only this class's map; the registration made with DatabaseServerTest is not
        // removed here.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(OracleInstance model, int index){
        
        try{
            
            {
                // One-element array; each SGA value built new here finds this instance as its
                // parent through the cache.
                OracleSGAValue[] SGAValues = new OracleSGAValue[1];
                for (int n = 0; n < SGAValues.length; n++) {
                    SGAValues[n] = (OracleSGAValue)OracleSGAValueTest.newInstance(index);
                }
                model.setSGAValues(SGAValues);
            }
        
            // SID, hostname, home and similar strings all follow the pattern "OracleInstance-"
            // plus the index, for example "OracleInstance-4".
            model.setSID("OracleInstance-" + index);
        
            {
                OracleBackgroundProcess[] backgroundProcesses = new OracleBackgroundProcess[1];
                for (int n = 0; n < backgroundProcesses.length; n++) {
                    // When new, the background process sets this same instance as its parent, like
                    // the SGA value does.
                    backgroundProcesses[n] = (OracleBackgroundProcess)OracleBackgroundProcessTest.newInstance(index);
                }
                model.setBackgroundProcesses(backgroundProcesses);
            }
        
            model.setHostname("OracleInstance-" + index);
        
            // Port is the index plus 460809299, so index 4 gives 460809303; above 1686674348 the
            // int wraps negative. Status, audit, lifecycle, admin state and flag fields reuse this
            // sum.
            model.setPort(index + 460809299);
        
            // Returns the cached database for this index. If the database is new, its parent
            // lookup gets this same instance back from the cache, so instance and database refer
            // to each other.
            model.setDatabase((OracleDatabase)OracleDatabaseTest.newInstance(index));
        
            // Only create a parent if none has been set yet.
            {
                try {
                    model.getParent();
                } catch(AttributeNotSetException e) {
                    // The parent server comes from OracleServerTest for the same index.
                    OracleServer parent = (OracleServer)OracleServerTest.newInstance(index);
                    model.setParent(parent);
                }
            }
        
            {
                OracleServerProcess[] serverProcesses = new OracleServerProcess[1];
                for (int n = 0; n < serverProcesses.length; n++) {
                    serverProcesses[n] = (OracleServerProcess)OracleServerProcessTest.newInstance(index);
                }
                model.setServerProcesses(serverProcesses);
            }
        
            model.setHome("OracleInstance-" + index);
        
            // Executable, primary address, software installation, config file and host are single
            // objects. The lists below are one-element arrays, each filled by the builder of its
            // type for the same index.
            model.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(index));
        
            model.setPrimarySAP((BindAddress)BindAddressTest.newInstance(index));
        
            model.setExecutableName("OracleInstance-" + index);
        
            {
                AppDescriptor[] appDescriptors = new AppDescriptor[1];
                for (int n = 0; n < appDescriptors.length; n++) {
                    appDescriptors[n] = (AppDescriptor)AppDescriptorTest.newInstance(index);
                }
                model.setAppDescriptors(appDescriptors);
            }
        
            model.setKeyName("OracleInstance-" + index);
        
            model.setProductName("OracleInstance-" + index);
        
            {
                // Length 1 gives one pass; a longer array would hold the same cached resource in
                // every slot.
                SoftwareResource[] resources = new SoftwareResource[1];
                for (int n = 0; n < resources.length; n++) {
                    resources[n] = (SoftwareResource)SoftwareResourceTest.newInstance(index);
                }
                model.setResources(resources);
            }
        
            model.setStatus(index + 460809299);
        
            {
                SoftwareContainer[] containers = new SoftwareContainer[1];
                for (int n = 0; n < containers.length; n++) {
                    containers[n] = (SoftwareContainer)SoftwareContainerTest.newInstance(index);
                }
                model.setContainers(containers);
            }
        
            {
                SoftwareModule[] modules = new SoftwareModule[1];
                for (int n = 0; n < modules.length; n++) {
                    modules[n] = (SoftwareModule)SoftwareModuleTest.newInstance(index);
                }
                model.setModules(modules);
            }
        
            model.setVendorName("OracleInstance-" + index);
        
            model.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(index));
        
            model.setConfigFile((ConfigFile)ConfigFileTest.newInstance(index));
        
            model.setProductVersion("OracleInstance-" + index);
        
            // The host system comes from ComputerSystemTest, keyed like the rest.
            model.setHost((ComputerSystem)ComputerSystemTest.newInstance(index));
        
            {
                ProcessPool[] processPools = new ProcessPool[1];
                for (int n = 0; n < processPools.length; n++) {
                    processPools[n] = (ProcessPool)ProcessPoolTest.newInstance(index);
                }
                model.setProcessPools(processPools);
            }
        
            {
                AppConfig[] configContents = new AppConfig[1];
                for (int n = 0; n < configContents.length; n++) {
                    configContents[n] = (AppConfig)AppConfigTest.newInstance(index);
                }
                model.setConfigContents(configContents);
            }
        
            model.setName("OracleInstance-" + index);
        
            model.setLastLifecycleStateTime(index + 460809299);
        
            model.setLastAuditTime(index + 460809299);
        
            model.setLifecycleState(index + 460809299);
        
            // The owner comes from the OrganizationalEntity builder for the same index.
            model.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        
            model.setAssetID("OracleInstance-" + index);
        
            model.setAssetTag("OracleInstance-" + index);
        
            model.setCICategory("OracleInstance-" + index);
        
            model.setLastAuditState(index + 460809299);
        
            model.setManagedSystemName("OracleInstance-" + index);
        
            model.setContextIp("OracleInstance-" + index);
        
            model.setBidiFormat("OracleInstance-" + index);
        
            model.setCDMSource("OracleInstance-" + index);
        
            model.setLabel("OracleInstance-" + index);
        
            model.setBidiFlag(index + 460809299);
        
            model.setDescription("OracleInstance-" + index);
        
            // Guid is set to null rather than to a string based on the index.
            model.setGuid(null);
        
            model.setAdminState(index + 460809299);
        
            model.setSourceToken("OracleInstance-" + index);
        
        }catch(Exception e){
            // The error is only printed. A failure partway leaves the cached model with the later
            // attributes unset, and callers of newInstance cannot tell.
            e.printStackTrace();
        }
    }
    
}
