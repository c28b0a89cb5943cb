/*
 * Loads the first application found by getAllObjects through a getApplication request and logs the
 * parts of the DefinitionStruct the server returns. The getApplication call is retried every two
 * seconds while the server throws UserException, and the test fails once more than 60 seconds have
 * passed since the first attempt. The test returns early when no application exists.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.proxy.clientproxy.common.DefinitionStruct;
import com.seldelor.proxy.clientproxy.common.request.ApplicationRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.UserException;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestEditApplication extends MasterTestSuite {
   private static final Logger logger_ = LogFactory.getSimpleLogger("TestEditApplication");
   
   /**
    * Runs testEdit by hand between setUp and tearDown and logs any exception.
    */
   public static void main(String[] args) {
   	try {
         TestEditApplication ta = new TestEditApplication("s");
         ta.setUp();
   	   ta.testEdit();
   	   ta.tearDown();
   	}
   	catch(Exception e) {
   		logger_.error(e.toString(), e);
   	}
   }

   public TestEditApplication(String s) {
      super(s);
   }

   public static Test suite() {
      TestSuite suite = new TestSuite(TestEditApplication.class);
      return suite;
   }

   public void testEdit() throws Exception {
      try {
         login();
         
         GetAllRequest request = new GetAllRequest("getAllObjects");
         request.setRequestClass(Application.class);
         
         Collection results = (Collection)clientProxy.performAction(sessionContext, request);
         
         assertNotNull(results);
            
         if (results.size() < 1) {
         	return;
         }
         
         assertTrue(results.size() != 0);
         
         Iterator it = results.iterator();
         ModelObjectLite app =  null;
         if (it.hasNext()) {
             app = (ModelObjectLite)it.next();
         }
         
         ApplicationRequest aRequest = new ApplicationRequest("getApplication");
      
         // The application is looked up by the display name of the lightweight object, not by its
         // Guid.
         aRequest.setApplicationName(app.getDisplayName());

        // Marks the first attempt; the retry loop measures elapsed time from here.
        long initTime = System.currentTimeMillis();

         DefinitionStruct dStruct;

        // retry while the server reports a UserException, for at most 60 seconds
        while (true) {
           try {
              dStruct = (DefinitionStruct) clientProxy.performAction(sessionContext, aRequest);
           } catch (UserException vbe) {
              // Example: a UserException 61000 ms after initTime makes assertTrue(false) throw an
              // Error that ends the loop and the test, while one at 30000 ms leads to a 2000 ms
              // sleep and another try.
              if (System.currentTimeMillis() - initTime > 60000) {
                 System.out.println(" TestUtils.getView() had a ViewBuildInProgressException " +
                     "after 60 secs, timing out");
                 assertTrue(false); continue;
              }
              System.out.println(" TestUtils.getView() had a ViewBuildInProgressException, retrying");
              Thread.sleep(2000);
              continue;
           }
           // Reached only when performAction returns without throwing UserException.
           break;
        }
         
         logger_.debug("Definition struct is " + dStruct);
         if (dStruct != null) {
            logger_.debug("left tree is " + dStruct.getLeftTree());
            logger_.debug("right tree is " + dStruct.getRightTree());
            logger_.debug("app is " + dStruct.getModelObject());
            logger_.debug("admin info is " + dStruct.getAdminInfo());
         }

         logout();
      }catch (UserException e) {
         logger_.error(e.toString(), e);
         assertTrue(false);
      }
   }
}
