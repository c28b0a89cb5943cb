/*
 * Builds and caches one J2EEModule per test number: a deployed object that also carries a
 * deployment descriptor and an array of components. newInstance checks this class's map. On a miss
 * it creates the module, registers it here and, through J2EEDeployedObjectTest.addInstance, in the
 * deployed-object registry too, then runs init. Because of that double registration, a later
 * J2EEDeployedObjectTest.newInstance for the same testNum returns this module rather than a plain
 * deployed object. The component and domain helpers that init calls also get this module back when
 * they ask for that number.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEModuleTest extends J2EEDeployedObjectTest {

   /**
    * Capture instance that were created for use
    * in other tests in this package
    */

   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int testNum, J2EEModule instance) {
     instanceMap_.put(new Integer(testNum), instance);
     // Puts the module in the deployed-object map as well, which in turn registers it with
     // SoftwareModuleTest.
     J2EEDeployedObjectTest.addInstance(testNum,instance);
   }

   public static Object getInstance(int testNum) {
     return instanceMap_.get(new Integer(testNum));
   }

   public static Object newInstance(int testNum) {
     Object obj = getInstance(testNum);
     if (obj == null) {
        obj = ModelFactory.newInstance(J2EEModule.class);
        // Must come before init so that the component and domain created there find this module in
        // the maps.
        addInstance(testNum, (J2EEModule)obj);
        init((J2EEModule)obj,testNum);
     }
     return obj;
   }

   @Override
   public void clearInstanceMap() {
     // Replaces only this class's map; the copy registered in J2EEDeployedObjectTest's map stays
     // until that class's map is replaced.
     instanceMap_ = new HashMap(13);
   }


   /**
    * Initialize this test object. Uses
    * testNum to create values for properties. 
    */
   protected static void init(J2EEModule obj, int testNum) {
     // An exception anywhere skips the remaining setters and is only printed, leaving the module
     // cached partly filled.
     try {
       obj.setDeploymentDescriptor(
          (LogicalContent)LogicalContentTest.newInstance(testNum));

       J2EEComponent[] _components = new J2EEComponent[1];
       // When the component is created here and has no parent yet, its init attaches this module
       // as its parent through J2EEModuleTest.newInstance.
       _components[0]=(J2EEComponent)J2EEComponentTest.newInstance(testNum);
       obj.setComponents(_components);
       // When the domain is created here, its deployed-object array receives this module, since
       // J2EEDeployedObjectTest already maps testNum to it.
       obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(testNum));
       obj.setFileName("J2EEModule-"+testNum);
       obj.setName("J2EEModule-"+testNum);
       /* references */
       try {
         // Parent is attached only if getParent throws AttributeNotSetException, so a parent
         // already set is kept.
         obj.getParent();
       } catch (AttributeNotSetException e) {
         AppServer pObj = (AppServer)AppServerTest.newInstance(testNum);
         obj.setParent(pObj);
       }
       obj.setFile((DataFile)DataFileTest.newInstance(testNum));
       /* inherited attributes */
       obj.setManagedSystemName("J2EEModule-"+testNum);
       obj.setContextIp("J2EEModule-"+testNum);
       obj.setBidiFormat("J2EEModule-"+testNum);
       obj.setCDMSource("J2EEModule-"+testNum);
       obj.setLabel("J2EEModule-"+testNum);
       // Int addition: testNum 2 gives 1577583702, and any testNum above 569899947 wraps to a
       // negative value.
       obj.setBidiFlag(testNum+1577583700);
       obj.setDescription("J2EEModule-"+testNum);
       obj.setGuid(null);
       obj.setAdminState(testNum+1577583700);
       obj.setSourceToken("J2EEModule-"+testNum);

       // Each array-valued reference has exactly one element: the shared helper instance for the
       // same testNum.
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

       // Time and state values share the same int sum, so for a given testNum they are all equal.
       obj.setLastLifecycleStateTime(testNum+1577583700);
       obj.setLastAuditTime(testNum+1577583700);
       obj.setLifecycleState(testNum+1577583700);
       obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNum));
       obj.setAssetID("J2EEModule-"+testNum);
       obj.setAssetTag("J2EEModule-"+testNum);
       obj.setCICategory("J2EEModule-"+testNum);
       obj.setLastAuditState(testNum+1577583700);

     } catch (java.lang.Exception e) {
       e.printStackTrace();
     }
   }

}
