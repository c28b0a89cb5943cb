/*
 * Builds and caches one J2EEDomain per test number and wires it to the server, bind address,
 * deployed object, admin host, owner and resource made by the other helpers for that number.
 * newInstance registers the new domain before init. init requests the referenced objects first and
 * sets the domain's own attributes last. J2EEDeployedObjectTest and J2EEResourceTest ask this
 * class for the same testNum during their own init, so they receive this domain while its name and
 * other attributes are still unset; those are filled in afterwards on that same object.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEDomainTest extends JdoTestBase {

   /**
    * Capture instance that were created for use
    * in other tests in this package
    */

   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int testNum, J2EEDomain instance) {
     instanceMap_.put(new Integer(testNum), instance);
   }

   public static Object getInstance(int testNum) {
     return instanceMap_.get(new Integer(testNum));
   }

   public static Object newInstance(int testNum) {
     Object obj = getInstance(testNum);
     if (obj == null) {
        obj = ModelFactory.newInstance(J2EEDomain.class);
        // Registering first lets the deployed object and the resource built during init link back
        // to this domain instead of creating a second one.
        addInstance(testNum, (J2EEDomain)obj);
        init((J2EEDomain)obj,testNum);
     }
     return obj;
   }

   @Override
   public void clearInstanceMap() {
     // Replaces only this class's map; the helpers' maps keep their objects.
     instanceMap_ = new HashMap(13);
   }


   /**
    * Initialize this test object. Uses
    * testNum to create values for properties. 
    */
   protected static void init(J2EEDomain obj, int testNum) {
     // A failure in any nested newInstance ends this init early; the exception is printed and the
     // domain stays cached without its later attributes, including its name.
     try {
       J2EEServer[] _servers = new J2EEServer[1];
       _servers[0]=(J2EEServer)J2EEServerTest.newInstance(testNum);
       obj.setServers(_servers);

       obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(testNum));

       J2EEDeployedObject[] _deployedObjects = new J2EEDeployedObject[1];
       // When this call creates the deployed object, its init receives this same domain from the
       // map, so the two objects reference each other.
       _deployedObjects[0]=(J2EEDeployedObject)J2EEDeployedObjectTest.newInstance(testNum);
       obj.setDeployedObjects(_deployedObjects);

       obj.setAdminHost((ComputerSystem)ComputerSystemTest.newInstance(testNum));
       obj.setOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNum));

       J2EEResource[] _resources = new J2EEResource[1];
       _resources[0]=(J2EEResource)J2EEResourceTest.newInstance(testNum);
       obj.setResources(_resources);

       obj.setName("J2EEDomain-"+testNum);
       /* inherited attributes */
       obj.setManagedSystemName("J2EEDomain-"+testNum);
       obj.setContextIp("J2EEDomain-"+testNum);
       obj.setBidiFormat("J2EEDomain-"+testNum);
       obj.setCDMSource("J2EEDomain-"+testNum);
       obj.setLabel("J2EEDomain-"+testNum);
       // Int addition: testNum 3 gives 1320170159, and any testNum above 827313491 wraps to a
       // negative value.
       obj.setBidiFlag(testNum+1320170156);
       obj.setDescription("J2EEDomain-"+testNum);
       obj.setGuid(null);
       obj.setAdminState(testNum+1320170156);
       obj.setSourceToken("J2EEDomain-"+testNum);
       obj.setLastLifecycleStateTime(testNum+1320170156);
       obj.setLastAuditTime(testNum+1320170156);
       obj.setLifecycleState(testNum+1320170156);
       // Same OrganizationalEntity instance as the owner set above, since both calls use the same
       // testNum and hit the same cache.
       obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNum));
       obj.setAssetID("J2EEDomain-"+testNum);
       obj.setAssetTag("J2EEDomain-"+testNum);
       obj.setCICategory("J2EEDomain-"+testNum);
       obj.setLastAuditState(testNum+1320170156);

     } catch (java.lang.Exception e) {
       e.printStackTrace();
     }
   }

}
