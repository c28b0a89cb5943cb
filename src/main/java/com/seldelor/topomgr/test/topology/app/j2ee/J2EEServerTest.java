/*
 * Builds and caches sample J2EEServer objects for tests, one per integer id. newInstance first
 * looks in a static map and otherwise creates the object through ModelFactory, registers it, then
 * lets init fill it. init fills the parent, every plain attribute and each related object by
 * calling the matching *Test.newInstance with the same id. Related objects are therefore shared
 * and keyed by that id, and text values follow "J2EEServer-" plus the id. Registration also goes
 * to AppServerTest, so lookups through the supertype's helper see the same object.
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
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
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

public class J2EEServerTest
        extends AppServerTest
{
   /**
    * Static cache from boxed id to the J2EEServer built for it; Integer keys compare by value, so
    * any two calls with equal ids hit the same entry.
    */
   private static Map instanceMap_ = new HashMap(13);

   /** Add the J2EEServer with id to the map of known J2EEServer instances.
       The J2EEServer is also added to the map of known
       AppServer instances.
     */
    public static void addInstance(int id, J2EEServer instance)
    {
        // The object is stored under the same id here and in AppServerTest's map, so each helper
        // returns this exact instance for that id.
        instanceMap_.put(new Integer(id), instance);
        // AppServerTest keeps its own map, which is not touched by this class's clearInstanceMap.
        AppServerTest.addInstance(id, instance);
    }

    /** Retrieve the known J2EEServer with the given id.
     */
    public static Object getInstance(int id)
    {
        return instanceMap_.get(new Integer(id));
    }

    /** Obtain a J2EEServer with some sample data.
        @param id  The J2EEServer instance id.
     */
    public static Object newInstance(int id)
    {
        // A cached object is returned as is, without running init again, so repeated calls for one
        // id share state.
        Object obj = getInstance(id);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(J2EEServer.class);
            // Registering before init means that if init, through another helper, asks for a
            // J2EEServer with this id again, it gets this same partly filled object instead of
            // starting a second one.
            addInstance(id, (J2EEServer) obj);
            init((J2EEServer)obj, id);
        }
        return obj;
    }

    /** Clear the static map holding on to instances of this class.
     */
    @Override
    public void clearInstanceMap()
    {
       // Replaces only this class's map and does not call super, so instances that addInstance
       // also put into AppServerTest's map stay reachable there.
       instanceMap_ = new HashMap(13);
    }

    protected static void init(J2EEServer obj, int id) {
        // Every step sits in one try, so the first exception prints its stack trace and skips the
        // remaining setters, while the partly filled object stays cached.
        try
        {
            // getParent throws AttributeNotSetException when no parent is set; only then is a
            // J2EEDomain with the same id created and attached, so an existing parent is kept.
            try
            {
              obj.getParent();
            }
            catch (AttributeNotSetException cpf)
            {
                J2EEDomain pObj = (J2EEDomain)
                    J2EEDomainTest.newInstance(id);
                obj.setParent(pObj);
            }

            // J2EEDeployedObject


        J2EEDeployedObject[] _deployedObjectsRaw = new J2EEDeployedObject[1];
        // Each to-many relation is given a one-element array whose element comes from that type's
        // helper for the same id.
        _deployedObjectsRaw[0] = (J2EEDeployedObject)
            J2EEDeployedObjectTest.newInstance(id);
        obj.setDeployedObjectsRaw(_deployedObjectsRaw);


        // ExecutableFile


    obj.setExecutable((ExecutableFile)
            ExecutableFileTest.newInstance(id));


        // BindAddress


    obj.setPrimarySAP((BindAddress)
            BindAddressTest.newInstance(id));

            // String attributes are the type prefix plus the id, for example id 7 gives
            // "J2EEServer-7".
            obj.setExecutableName("J2EEServer-"+id);




        // AppDescriptor


        AppDescriptor[] _appDescriptors = new AppDescriptor[1];
        _appDescriptors[0] = (AppDescriptor)
            AppDescriptorTest.newInstance(id);
        obj.setAppDescriptors(_appDescriptors);

            obj.setKeyName("J2EEServer-"+id);

            obj.setProductName("J2EEServer-"+id);

            // SoftwareResource


        SoftwareResource[] _resources = new SoftwareResource[1];
        _resources[0] = (SoftwareResource)
            SoftwareResourceTest.newInstance(id);
        obj.setResources(_resources);

            // Numeric attributes are id plus 1740541227 in int arithmetic, for example id 1 gives
            // 1740541228; any id above 406942420 wraps, so id 406942421 gives Integer.MIN_VALUE.
            obj.setStatus(id+1740541227);

        // SoftwareContainer


        SoftwareContainer[] _containers = new SoftwareContainer[1];
        _containers[0] = (SoftwareContainer)
            SoftwareContainerTest.newInstance(id);
        obj.setContainers(_containers);

            // SoftwareModule


        SoftwareModule[] _modules = new SoftwareModule[1];
        _modules[0] = (SoftwareModule)
            SoftwareModuleTest.newInstance(id);
        obj.setModules(_modules);

            obj.setVendorName("J2EEServer-"+id);



        // SoftwareInstallation


    obj.setSoftwareInstallation((SoftwareInstallation)
            SoftwareInstallationTest.newInstance(id));


            // ConfigFile


    obj.setConfigFile((ConfigFile)
            ConfigFileTest.newInstance(id));

            obj.setProductVersion("J2EEServer-"+id);




        // ComputerSystem


    obj.setHost((ComputerSystem)
            ComputerSystemTest.newInstance(id));

            // ProcessPool


        ProcessPool[] _processPools = new ProcessPool[1];
        _processPools[0] = (ProcessPool)
            ProcessPoolTest.newInstance(id);
        obj.setProcessPools(_processPools);

            // AppConfig


        AppConfig[] _configContents = new AppConfig[1];
        _configContents[0] = (AppConfig)
            AppConfigTest.newInstance(id);
        obj.setConfigContents(_configContents);

            obj.setName("J2EEServer-"+id);
            // The sum is computed as int before any widening a setter might apply, so the wrap for
            // large ids happens here too.
            obj.setLastLifecycleStateTime(id+1740541227);
            obj.setLastAuditTime(id+1740541227);
            obj.setLifecycleState(id+1740541227);



        // OrganizationalEntity


    obj.setPrimaryOwner((OrganizationalEntity)
            OrganizationalEntityTest.newInstance(id));

            obj.setAssetID("J2EEServer-"+id);

            obj.setAssetTag("J2EEServer-"+id);

            obj.setCICategory("J2EEServer-"+id);

            obj.setLastAuditState(id+1740541227);

            obj.setManagedSystemName("J2EEServer-"+id);

            obj.setContextIp("J2EEServer-"+id);

            obj.setBidiFormat("J2EEServer-"+id);

            obj.setCDMSource("J2EEServer-"+id);

            obj.setLabel("J2EEServer-"+id);
            obj.setBidiFlag(id+1740541227);

            obj.setDescription("J2EEServer-"+id);

            // The guid is set explicitly to null rather than left unset.
            obj.setGuid( null);

            obj.setAdminState(id+1740541227);

            obj.setSourceToken("J2EEServer-"+id);
        }
        catch (Exception e) {e.printStackTrace();}
    }

}
