/*
 * JUnit tests for deleting objects through the client proxy: a plain delete that must be refused,
 * a forced delete, a listing of obsolete objects, and the error returned when a WebLogic cluster
 * is deleted. testDelete takes the first Apache server found and defines an application with one
 * functional group. It then expects a plain delete of the server to raise a DeleteException,
 * repeats the delete with the force flag, and reads the application back to check the group's
 * members. testDelete and testBadDelete return before sending any delete when no object of the
 * needed type exists, which JUnit counts as a pass.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.DefinitionStruct;
import com.seldelor.proxy.clientproxy.common.request.ApplicationRequest;
import com.seldelor.proxy.clientproxy.common.request.DeleteObjectRequest;
import com.seldelor.proxy.common.exception.DeleteException;
import com.seldelor.proxy.common.exception.ExceptionDetail;
import com.seldelor.proxy.common.exception.UserException;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestDelete extends MasterTestSuite {
   private static final Logger  logger_              = LogFactory.getLogger("TestDelete");


   public TestDelete(String s) {
      super(s);
   }

   public static Test suite() {
      TestSuite s = new TestSuite(TestDelete.class);
      return s;
   }

   public void testDelete() {
      try {
         login();

         // getAll comes from MasterTestSuite; the assertNotNull guards the size check that
         // follows.
         @SuppressWarnings("unchecked")
         Collection<ApacheServer> servers = getAll(ApacheServer.class);

         assertNotNull(servers);
         if (servers.size() == 0) {
            return;
         }

         Iterator<ApacheServer> it = servers.iterator();
         Guid apacheId = null;
         ApacheServer aServer = null;
         // Only the first server in the collection is used, and both it and its Guid must be
         // non-null for the test to go on.
         if (it.hasNext()) {
            aServer = it.next();
            apacheId = aServer.getGuid();
         }
         assertTrue(apacheId != null);
         assertNotNull(aServer);

         ApplicationRequest aRequest = new ApplicationRequest("defineApplication");
         Application app = (Application) ModelFactory.newInstance(Application.class);
         // The current time in milliseconds makes the name differ between runs; the same name is
         // used later to fetch this application back.
         String appName = "test Application" + new Date().getTime();
         app.setName(appName);
         FunctionalGroup functionalGroup = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
         functionalGroup.setGroupName("foo");
         app.setGroups(new FunctionalGroup[] { functionalGroup });
         aRequest.setApplication(app);

         logger_.debug("Creating application");
         clientProxy.performAction(sessionContext, aRequest);
         logger_.debug("Written application");


         logger_.debug("Trying to delete apache server");

         DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest("deleteObject");
         deleteObjectRequest.setModelObjects(new ModelObject[] { aServer });
         
         // failed records whether the UserException arrived, and the assertion after the try fails
         // the test when the plain delete succeeds.
         boolean failed = false;
         // Test that user exception is thrown correctly
         try {
            clientProxy.performAction(sessionContext, deleteObjectRequest);
         } catch (UserException user) {
            failed = true;
            // The cast assumes the UserException is a DeleteException; any other subtype throws
            // ClassCastException, which the outer catch turns into a test failure.
            DeleteException deleteException = (DeleteException) user;
            logger_.debug(deleteException.getMessage());
            List exceptionDetails = deleteException.getExceptionDetailList();
            ExceptionDetail exceptionDetail = (ExceptionDetail) exceptionDetails.get(0);
            assertTrue(exceptionDetail.getExceptionDetail() == 1);
         }
         assertTrue(failed);
         
         logger_.debug("Delete failed.  Trying to delete with forceflag");
         // The same request object is reused with only the force flag added, so it targets the
         // same server.
         deleteObjectRequest.setForceDelete(true);
         clientProxy.performAction(sessionContext, deleteObjectRequest);
         // The application is read back by its unique name so that the members of its first
         // functional group can be checked after the forced delete.
         aRequest = new ApplicationRequest("getApplication");
         aRequest.setApplicationName(appName);
         DefinitionStruct definitionStruct = (DefinitionStruct) clientProxy.performAction(sessionContext, aRequest);

         Application writtenApplication = (Application) definitionStruct.getModelObject();
         FunctionalGroup[] functionalGroups = writtenApplication.getGroups();
         ModelObject[] objectIDs = functionalGroups[0].getMembers();

         // A null members array is accepted as well as an empty one.
         if (objectIDs != null) {
            assertTrue(objectIDs.length == 0);
         }
         logger_.debug("Delete should have been successful at this point.  Else it failed");
         logout();
      } catch (Exception e) {
         logger_.error(e.toString(), e);
         assertTrue(false);
      }

   }

   
   /**
    * Asks for objects discovered before the current time in epoch milliseconds and logs each
    * display name; the answer must be a non-null Collection.
    */
   public void testObsolete() throws Exception {
      login();
      DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest("getObsoleteObjects");
      deleteObjectRequest.setDiscoveredBefore(new Date().getTime());
      Collection collection = (Collection)clientProxy.performAction(sessionContext, deleteObjectRequest);
      Iterator it = collection.iterator();
      while(it.hasNext()) {
         ModelObject modelObject = (ModelObject)it.next();
         logger_.debug("Obsolete object name: " + modelObject.getDisplayName());
      }
      logout();
   }
   /**
    * Attempts a plain delete of the first WebLogic cluster and requires a DeleteException whose
    * detail list has at least one entry, with a first detail code of 4.
    */
   public void testBadDelete() throws Exception {
      login();
      
      DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest("deleteObject");
      
      Collection<WebLogicCluster> collection = getAll(WebLogicCluster.class);
      if (collection.size() == 0) {
         return;
      }
      Iterator<WebLogicCluster> it = collection.iterator();
      WebLogicCluster cluster = null;
      if (it.hasNext()) {
         cluster = it.next();
      }
      deleteObjectRequest.setModelObjects(new ModelObject[] {cluster});
      boolean failed = false;
      try {
         logger_.debug("Going to delete a weblogic cluster");
         clientProxy.performAction(sessionContext, deleteObjectRequest);
      } catch (UserException ue) {
         failed = true;
         logger_.error(ue.toString(), ue);
         DeleteException de = (DeleteException)ue;
         List exceptionDetails = de.getExceptionDetailList();
         assertTrue(exceptionDetails.size() >= 1);
         ExceptionDetail detail = (ExceptionDetail)exceptionDetails.get(0);
         assertTrue(detail.getExceptionDetail() == 4);
      }
      assertTrue(failed);
      logout();
   }

   /**
    * Runs testObsolete outside a JUnit runner, calling setUp and tearDown by hand; tearDown is
    * skipped when the test throws.
    */
   public static void main(String[] args) {

      try {
         TestDelete testDelete = new TestDelete("");
         testDelete.setUp();
         testDelete.testObsolete();
         testDelete.tearDown();
      } catch (Exception e) {
         logger_.error(e.toString(), e);
      }

   }

}
