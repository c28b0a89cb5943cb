/*
 * Builds and caches one J2EEResource per test number, attached to the J2EEServer, J2EEDomain,
 * parent AppServer and owner that the other helpers make for the same number. newInstance
 * registers the resource here and with SoftwareResourceTest before init runs. This matters because
 * J2EEDomainTest's init asks this class for its resource and must get the same object back rather
 * than start another.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareResourceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEResourceTest extends SoftwareResourceTest {

   /**
    * Capture instance that were created for use
    * in other tests in this package
    */

   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int testNum, J2EEResource instance) {
     instanceMap_.put(new Integer(testNum), instance);
     // Also registers with the superclass helper so the resource is reachable there under the same
     // testNum.
     SoftwareResourceTest.addInstance(testNum,instance);
   }

   public static Object getInstance(int testNum) {
     return instanceMap_.get(new Integer(testNum));
   }

   public static Object newInstance(int testNum) {
     Object obj = getInstance(testNum);
     if (obj == null) {
        obj = ModelFactory.newInstance(J2EEResource.class);
        // Registration precedes init to end the cycle through the domain at this cached object.
        addInstance(testNum, (J2EEResource)obj);
        init((J2EEResource)obj,testNum);
     }
     return obj;
   }

   @Override
   public void clearInstanceMap() {
     // Replaces only this class's map; the superclass registry is not touched here.
     instanceMap_ = new HashMap(13);
   }


   /**
    * Initialize this test object. Uses
    * testNum to create values for properties. 
    */
   protected static void init(J2EEResource obj, int testNum) {
     // Any exception skips the remaining setters and is only printed; the resource stays cached
     // partly filled.
     try {
       obj.setServer((J2EEServer)J2EEServerTest.newInstance(testNum));
       // When the domain is new, its init receives this resource while only its server is set,
       // since the name and later attributes come after this line.
       obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(testNum));
       obj.setName("J2EEResource-"+testNum);
       /* references */
       try {
         // The AppServer parent is set only when getParent throws AttributeNotSetException.
         obj.getParent();
       } catch (AttributeNotSetException e) {
         AppServer pObj = (AppServer)AppServerTest.newInstance(testNum);
         obj.setParent(pObj);
       }
       /* inherited attributes */
       obj.setManagedSystemName("J2EEResource-"+testNum);
       obj.setContextIp("J2EEResource-"+testNum);
       obj.setBidiFormat("J2EEResource-"+testNum);
       obj.setCDMSource("J2EEResource-"+testNum);
       obj.setLabel("J2EEResource-"+testNum);
       // Int addition: testNum 4 gives 197675002, and any testNum above 1949808649 wraps to a
       // negative value.
       obj.setBidiFlag(testNum+197674998);
       obj.setDescription("J2EEResource-"+testNum);
       obj.setGuid(null);
       obj.setAdminState(testNum+197674998);
       obj.setSourceToken("J2EEResource-"+testNum);
       obj.setLastLifecycleStateTime(testNum+197674998);
       obj.setLastAuditTime(testNum+197674998);
       obj.setLifecycleState(testNum+197674998);
       obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNum));
       obj.setAssetID("J2EEResource-"+testNum);
       obj.setAssetTag("J2EEResource-"+testNum);
       obj.setCICategory("J2EEResource-"+testNum);
       obj.setLastAuditState(testNum+197674998);

     } catch (java.lang.Exception e) {
       e.printStackTrace();
     }
   }

}
