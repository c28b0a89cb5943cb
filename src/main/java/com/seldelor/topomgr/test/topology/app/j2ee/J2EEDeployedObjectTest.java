/*
 * Builds and caches one J2EEDeployedObject per test number, filling it with values derived from
 * that number and linking it to what the other helpers make for the same number. newInstance looks
 * in this class's static map. On a miss it creates the object, registers it here and with
 * SoftwareModuleTest through addInstance, and only then runs init. init asks J2EEDomainTest for
 * the domain, and the domain's init asks this class for its deployed object, so the early
 * registration is what ends that loop at the cached object.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareModuleTest;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEDeployedObjectTest extends SoftwareModuleTest {

   /**
    * Capture instance that were created for use
    * in other tests in this package
    */

   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int testNum, J2EEDeployedObject instance) {
     instanceMap_.put(new Integer(testNum), instance);
     // Also registers with the superclass helper, so the object is reachable from that registry
     // under the same testNum.
     SoftwareModuleTest.addInstance(testNum,instance);
   }

   /**
    * Returns null when nothing is registered for testNum, which newInstance takes as the signal to
    * build one.
    */
   public static Object getInstance(int testNum) {
     return instanceMap_.get(new Integer(testNum));
   }

   public static Object newInstance(int testNum) {
     Object obj = getInstance(testNum);
     if (obj == null) {
        obj = ModelFactory.newInstance(J2EEDeployedObject.class);
        // Registration precedes init so that nested helpers asking for this testNum receive this
        // object instead of recursing.
        addInstance(testNum, (J2EEDeployedObject)obj);
        init((J2EEDeployedObject)obj,testNum);
     }
     return obj;
   }

   @Override
   public void clearInstanceMap() {
     // Replaces only this class's map and does not call the superclass override, so entries added
     // there through addInstance are not touched here.
     instanceMap_ = new HashMap(13);
   }


   /**
    * Initialize this test object. Uses
    * testNum to create values for properties. 
    */
   protected static void init(J2EEDeployedObject obj, int testNum) {
     // An exception in any nested newInstance or setter skips everything after it; it is printed,
     // and the object stays cached partly filled.
     try {
       // When the domain is created by this call, its init gets this object back from the map, so
       // the domain's deployed-object array holds this object.
       obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(testNum));
       obj.setFileName("J2EEDeployedObject-"+testNum);
       obj.setName("J2EEDeployedObject-"+testNum);
       /* references */
       try {
         // The AppServer parent is attached only when getParent reports it unset by throwing
         // AttributeNotSetException.
         obj.getParent();
       } catch (AttributeNotSetException e) {
         AppServer pObj = (AppServer)AppServerTest.newInstance(testNum);
         obj.setParent(pObj);
       }
       obj.setFile((DataFile)DataFileTest.newInstance(testNum));
       /* inherited attributes */
       obj.setManagedSystemName("J2EEDeployedObject-"+testNum);
       obj.setContextIp("J2EEDeployedObject-"+testNum);
       obj.setBidiFormat("J2EEDeployedObject-"+testNum);
       obj.setCDMSource("J2EEDeployedObject-"+testNum);
       obj.setLabel("J2EEDeployedObject-"+testNum);
       // Int addition: testNum 1 gives 284686478, and any testNum above 1862797170 wraps to a
       // negative value.
       obj.setBidiFlag(testNum+284686477);
       obj.setDescription("J2EEDeployedObject-"+testNum);
       obj.setGuid(null);
       obj.setAdminState(testNum+284686477);
       obj.setSourceToken("J2EEDeployedObject-"+testNum);

       // Each array-valued reference gets exactly one element, the shared instance for the same
       // testNum.
       Interface[] _advertisedInterfaces = new Interface[1];
       _advertisedInterfaces[0]=(Interface)InterfaceTest.newInstance(testNum);
       obj.setAdvertisedInterfaces(_advertisedInterfaces);

       ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
       _SAPs[0]=
          (ServiceAccessPoint)ServiceAccessPointTest.newInstance(testNum);
       obj.setSAPs(_SAPs);

       Activity[] _activities = new Activity[1];
       _activities[0]=(Activity)ActivityTest.newInstance(testNum);
       obj.setActivities(_activities);

       // The time and state values come from the same int sum, so they are equal to each other for
       // a given testNum.
       obj.setLastLifecycleStateTime(testNum+284686477);
       obj.setLastAuditTime(testNum+284686477);
       obj.setLifecycleState(testNum+284686477);
       obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNum));
       obj.setAssetID("J2EEDeployedObject-"+testNum);
       obj.setAssetTag("J2EEDeployedObject-"+testNum);
       obj.setCICategory("J2EEDeployedObject-"+testNum);
       obj.setLastAuditState(testNum+284686477);

     } catch (java.lang.Exception e) {
       e.printStackTrace();
     }
   }

}
