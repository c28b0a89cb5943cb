/*
 * Builds one GenericJ2EEServer per integer index for tests and caches it, wiring it to the
 * same-index objects of many other test classes. newInstance returns a cached server if there is
 * one. Otherwise it creates a server through ModelFactory and registers it here and through
 * J2EEServerTest.addInstance. Only then does init run, so any builder that init calls and that
 * reaches back to this index gets the object already under construction. clearInstanceMap resets
 * only this class's static map.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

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
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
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

public class  GenericJ2EEServerTest extends J2EEServerTest {
    /**
     * The map is static, so the cache lives across calls until clearInstanceMap runs. Integer keys
     * compare by value, so new Integer(i) still matches an earlier entry for i.
     */
    private static Map instanceMap_ = new HashMap(13);
  
    public static void addInstance(int i, GenericJ2EEServer instance) {
        instanceMap_.put(new Integer(i), instance);
        J2EEServerTest.addInstance(i, instance);    
    }    
  
  
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
  
  
    /**
     * A hit skips init entirely. A miss builds, registers and then initialises, so each index is
     * initialised at most once while it stays cached.
     */
    public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
          obj = ModelFactory.newInstance(GenericJ2EEServer.class);
          addInstance(i, (GenericJ2EEServer)obj);   
          init((GenericJ2EEServer)obj, i);
      }  
      return obj;    
    }  
  
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    /**
     * Unlike the module builders, the fallback parent here is the J2EEDomain for the same index
     * rather than an AppServer. It is assigned only when getParent throws
     * AttributeNotSetException.
     */
    protected static void init(GenericJ2EEServer obj, int i) {
        try {
            try {
              obj.getParent();
            } catch (AttributeNotSetException e) {
              J2EEDomain pObj = (J2EEDomain)J2EEDomainTest.newInstance(i);
              obj.setParent(pObj);
            }
            // Each collection attribute receives a one-element array holding what the matching
            // test class returns for the same index. For example, index 2 fills containers with
            // SoftwareContainerTest.newInstance(2).
            J2EEDeployedObject[] _deployedObjectsRaw = new J2EEDeployedObject[1];
            _deployedObjectsRaw[0] = (J2EEDeployedObject) J2EEDeployedObjectTest.newInstance(i);
            obj.setDeployedObjectsRaw(_deployedObjectsRaw);
            obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(i));
            obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
            obj.setExecutableName("GenericJ2EEServer-"+i);
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(i);
            obj.setAppDescriptors(_appDescriptors);
            obj.setKeyName("GenericJ2EEServer-"+i);
            obj.setProductName("GenericJ2EEServer-"+i);
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(i);
            obj.setResources(_resources);
            // Numeric attributes take i plus 1893119522, computed as int. For i = 5 that is
            // 1893119527, and any i above 254364125 wraps to a negative value.
            obj.setStatus(i+1893119522);
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(i);
            obj.setContainers(_containers);
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(i);
            obj.setModules(_modules);
            obj.setVendorName("GenericJ2EEServer-"+i);
            obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(i));
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
            obj.setProductVersion("GenericJ2EEServer-"+i);
            obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(i);
            obj.setProcessPools(_processPools);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest.newInstance(i);
            obj.setConfigContents(_configContents);
            // String attributes follow the "GenericJ2EEServer-" plus i pattern, so i = 7 gives
            // "GenericJ2EEServer-7".
            obj.setName("GenericJ2EEServer-"+i);
            obj.setLastLifecycleStateTime(i+1893119522);
            obj.setLastAuditTime(i+1893119522);
            obj.setLifecycleState(i+1893119522);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("GenericJ2EEServer-"+i);
            obj.setAssetTag("GenericJ2EEServer-"+i);
            obj.setCICategory("GenericJ2EEServer-"+i);
            obj.setLastAuditState(i+1893119522);
            obj.setManagedSystemName("GenericJ2EEServer-"+i);
            obj.setContextIp("GenericJ2EEServer-"+i);
            obj.setBidiFormat("GenericJ2EEServer-"+i);
            obj.setCDMSource("GenericJ2EEServer-"+i);
            obj.setLabel("GenericJ2EEServer-"+i);
            obj.setBidiFlag(i+1893119522);
            obj.setDescription("GenericJ2EEServer-"+i);
            // The GUID is set to null for every index, unlike the other string attributes.
            obj.setGuid(null);
            obj.setAdminState(i+1893119522);
            obj.setSourceToken("GenericJ2EEServer-"+i);
            obj.setGenericType("GenericJ2EEServer-"+i);
        }   
        catch (Exception e) {
           e.printStackTrace();
        }   
    }

}
