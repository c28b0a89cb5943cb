/*
 * Defines two dependencies between Apache and WebLogic servers through the client proxy, then logs
 * what the server reports for each end. testDependency collects the Guids of all Apache servers,
 * then those of all WebLogic servers, reusing one getAllObjects request for both. It defines a
 * dependency from Apache 0 to WebLogic 0 and another from WebLogic 1 to Apache 1, then calls
 * printDependencies for each of those four Guids. The test returns early when either type has
 * fewer than two instances, because indexes 0 and 1 of both arrays are read.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.proxy.clientproxy.common.request.DependencyRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestDependency extends MasterTestSuite {
	private static final Logger  logger_              = LogFactory.getSimpleLogger("TestDependency");



   public TestDependency(String s) {
   	super(s);
   }
	
	public static Test suite ( ) {
		TestSuite suite = new TestSuite(TestDependency.class);
		return suite;
	}
	
	public void testDependency() throws Exception {
       login();
       
       GetAllRequest request = new GetAllRequest("getAllObjects");
       request.setRequestClass(ApacheServer.class);
       
       Collection results = (Collection)clientProxy.performAction(sessionContext, request);
       
       // two apache servers are needed, ids[0] and ids[1] are used below
       if (results.size() < 2) {
       	return;
       }
       
       Iterator it = results.iterator();
       ModelObjectLite apacheServer =  null;
       // The array is sized to the result count so every Guid fits, but only entries 0 and 1 are
       // used later.
       Guid ids[] = new Guid[results.size()];
       int i = 0;
       while (it.hasNext()) {
           apacheServer = (ModelObjectLite)it.next();
           ids[i++] = apacheServer.getGuid();
           logger_.debug("adding an apache server to the list of ids ....");
       }

       // Only the request class is changed, so the same GetAllRequest now fetches WebLogic
       // servers.
       request.setRequestClass(WebLogicServer.class);

       // This result is cast to List, whereas the first was cast to Collection, so the server must
       // return a List here.
       results = (List)clientProxy.performAction(sessionContext, request);

       if (results.size() < 2) {
      	return;
       }

       it = results.iterator();
       ModelObjectLite server =  null;
       Guid ids2[] = new Guid[results.size()];
       i = 0;

       while (it.hasNext()) {
           server = (ModelObjectLite)it.next();
           ids2[i++] = server.getGuid();
           logger_.debug("adding a weblogic server to the list of ids ....");
       }

      // ids holds the apache servers
      // ids2 holds the weblogic servers
      DependencyRequest dRequest = new DependencyRequest("defineDependency");
      dRequest.setFromGuid(ids[0]);
      dRequest.setToGuid(ids2[0]);
      clientProxy.performAction(sessionContext,dRequest);
      logger_.debug("Added dependency #1");
      
      // Reusing the request and overwriting both Guids makes this second call define a dependency
      // in the opposite direction, from WebLogic to Apache.
      dRequest.setFromGuid(ids2[1]);
      dRequest.setToGuid(ids[1]);
      clientProxy.performAction(sessionContext,dRequest);
      logger_.debug("Added dependency #2");

	    logger_.debug("Printing from dependencies ....");
       // ids[0] and ids2[1] are the source ends of the two dependencies just defined.
       printDependencies(ids[0]);
       printDependencies(ids2[1]);

	    logger_.debug("Printing to dependencies ....");
       // ids2[0] and ids[1] are the target ends of the same two dependencies.
       printDependencies(ids2[0]);
       printDependencies(ids[1]);
       logout();
   }

   /**
    * Runs testDependency by hand between setUp and tearDown and logs any exception instead of
    * rethrowing it.
    */
   public static void main(String[] args) {
   	try {
         TestDependency t = new TestDependency("");
         t.setUp();
         t.testDependency();
         t.tearDown();
   	}
   	catch(Exception e) {
   		logger_.error(e.toString(), e);
   	}
   }
   
   /**
    * Sends getDependency for one Guid and logs the source and target of each Dependency returned;
    * the answer must be a non-null List of Dependency.
    */
   private void printDependencies(Guid id) throws Exception {
   	logger_.debug("Getting dependencies for id : "+id);
   	DependencyRequest dRequest = new DependencyRequest("getDependency");
   	
   	dRequest.setGuid(id);
      List dependencies = (List)clientProxy.performAction(sessionContext, dRequest);
      
      Iterator it = dependencies.iterator();
      while(it.hasNext()){
         Dependency d = (Dependency)it.next();
         logger_.debug("Got back a dependency...");
         logger_.debug("provider "+d.getSource());
         logger_.debug("dependent "+d.getTarget());
      }
   }


}
