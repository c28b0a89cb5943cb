/*
 * Supplies GenericService test objects, one per index, from a static cache; a miss creates one
 * through ModelFactory, registers it here and with ServiceTest, and then runs init. init sets
 * strings to "GenericService-" plus the index, numbers to the index plus one constant, and access
 * points, host and owner from other test factories given the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
* Builds and caches populated GenericService instances, one per index, for tests.
*/
public class GenericServiceTest extends ServiceTest {

   private static Map instanceMap_ = new HashMap(13);

   public GenericServiceTest() {
   }

   /**
    * Overwrites any service stored for the index and passes the same object to
    * ServiceTest.addInstance.
    */
   public static void addInstance(int aIndex, GenericService aInstance) {
       instanceMap_.put(new Integer(aIndex), aInstance);
       ServiceTest.addInstance(aIndex, aInstance);
   }

   public static Object getInstance(int aIndex) {
       return instanceMap_.get(new Integer(aIndex));
   }

   public static Object newInstance(int aIndex) {
       Object aObject = getInstance(aIndex);

       if (aObject == null) {
             aObject = (GenericService) ModelFactory.newInstance(GenericService.class);
             // Registering before init lets a call to this newInstance for the same index during
             // init return this object instead of recursing into a new build.
             addInstance(aIndex, (GenericService) aObject);
             init((GenericService) aObject, aIndex);
       }

       return aObject;

   }

   /**
    * Replaces the shared static map, so later calls build new services; ServiceTest entries are
    * left as they are.
    */
   public void clearInstanceMap() {
      instanceMap_ = new HashMap(13);
   }


   protected static void init(GenericService aObject, int aIndex) {
       try {
ServiceAccessPoint[] serviceAccessPoints = new ServiceAccessPoint[1];
// The access point list is a one-element array, and the primary access point below is requested
// from the same factory with the same index.
serviceAccessPoints[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(aIndex);
aObject.setServiceAccessPoints(serviceAccessPoints);

aObject.setVendorName("GenericService-" + aIndex );

aObject.setPrimarySAP( (ServiceAccessPoint)ServiceAccessPointTest.newInstance(aIndex));

aObject.setProductVersion("GenericService-" + aIndex );

aObject.setHost( (ComputerSystem)ComputerSystemTest.newInstance(aIndex));

aObject.setProductName("GenericService-" + aIndex );

aObject.setName("GenericService-" + aIndex );

aObject.setManagedSystemName("GenericService-" + aIndex );

aObject.setContextIp("GenericService-" + aIndex );

aObject.setBidiFormat("GenericService-" + aIndex );

aObject.setCDMSource("GenericService-" + aIndex );

aObject.setLabel("GenericService-" + aIndex );

// This is int addition, so index 1 gives 1763356927, and any index above 384126721 wraps to a
// negative value.
aObject.setBidiFlag(aIndex+ 1763356926);

aObject.setDescription("GenericService-" + aIndex );

aObject.setGuid( null );

aObject.setAdminState(aIndex+ 1763356926);

aObject.setSourceToken("GenericService-" + aIndex );

aObject.setLastLifecycleStateTime(aIndex+ 1763356926);

aObject.setLastAuditTime(aIndex+ 1763356926);

aObject.setLifecycleState(aIndex+ 1763356926);

aObject.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance(aIndex));

aObject.setAssetID("GenericService-" + aIndex );

aObject.setAssetTag("GenericService-" + aIndex );

aObject.setCICategory("GenericService-" + aIndex );

aObject.setLastAuditState(aIndex+ 1763356926);

aObject.setGenericType("GenericService-" + aIndex );

} catch (Exception ex) {
   // Any failure is printed and swallowed, so the cached service may have only the fields set
   // before the failing step.
   ex.printStackTrace();
    }
  }
}
