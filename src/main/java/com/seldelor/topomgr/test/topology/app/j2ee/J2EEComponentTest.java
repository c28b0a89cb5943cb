/*
 * Builds and caches one J2EEComponent per test number for other tests in this package, keyed in a
 * static map. newInstance returns the cached object, or creates one through ModelFactory,
 * registers it and then fills it through init. Registering before init matters because init
 * reaches J2EEModuleTest, whose own init asks this class for the same test number and must get
 * this object back rather than start another.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class J2EEComponentTest extends JdoTestBase {

   /**
    * Capture instance that were created for use
    * in other tests in this package
    */

   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int testNum, J2EEComponent instance) {
     instanceMap_.put(new Integer(testNum), instance);
   }

   public static Object getInstance(int testNum) {
     return instanceMap_.get(new Integer(testNum));
   }

   public static Object newInstance(int testNum) {
     Object obj = getInstance(testNum);
     if (obj == null) {
        obj = ModelFactory.newInstance(J2EEComponent.class);
        // Must run before init, so the cycle through the parent module ends at this cached, partly
        // filled object.
        addInstance(testNum, (J2EEComponent)obj);
        init((J2EEComponent)obj,testNum);
     }
     return obj;
   }

   @Override
   public void clearInstanceMap() {
     // Replaces only this class's map; after it, newInstance builds fresh objects for every test
     // number.
     instanceMap_ = new HashMap(13);
   }


   /**
    * Initialize this test object. Uses
    * testNum to create values for properties. 
    */
   protected static void init(J2EEComponent obj, int testNum) {
     // Any exception skips the remaining setters and is only printed, so the object stays cached
     // with whatever was set before the failure.
     try {
       /* attributes */
       obj.setName("J2EEComponent-"+testNum);
       /* references */
       try {
         // getParent throws AttributeNotSetException when no parent is set; only then is the
         // module for the same testNum fetched or created and attached.
         obj.getParent();
       } catch (AttributeNotSetException e) {
         J2EEModule pObj = (J2EEModule)J2EEModuleTest.newInstance(testNum);
         obj.setParent(pObj);
       }
       /* inherited attributes */
       obj.setManagedSystemName("J2EEComponent-"+testNum);
       // Every string attribute follows one pattern, for example testNum 7 gives J2EEComponent-7.
       obj.setContextIp("J2EEComponent-"+testNum);
       obj.setBidiFormat("J2EEComponent-"+testNum);
       obj.setCDMSource("J2EEComponent-"+testNum);
       obj.setLabel("J2EEComponent-"+testNum);
       // The difference is int arithmetic: testNum 5 gives -1878845926, and any testNum below
       // -268637717 wraps around to a large positive value.
       obj.setBidiFlag(testNum-1878845931);
       obj.setDescription("J2EEComponent-"+testNum);
       obj.setGuid(null);
       obj.setAdminState(testNum-1878845931);
       obj.setSourceToken("J2EEComponent-"+testNum);

     } catch (java.lang.Exception e) {
       e.printStackTrace();
     }
   }

}
