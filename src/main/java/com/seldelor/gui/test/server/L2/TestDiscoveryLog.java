/*
 * Asks for 10 previous discovery runs, then requests each run again to print its state change
 * events. testLog sends getPreviousDiscoveryRuns and passes each returned DiscoveryRunWrapper to
 * dumplog. dumplog builds a getDiscoveryRun request from the run's Guid and run id, then prints
 * the events carried by the wrapper the server returns. A null collection only logs a message.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TestDiscoveryLog extends MasterTestSuite {
   private static final Logger logger_ = LogFactory.getSimpleLogger("TestDiscoveryLog");
   
   public TestDiscoveryLog(String s) {
      super(s);
   }
      
   public void testLog() throws Exception {
      login();
      DiscoveryRequest discoveryRequest = new DiscoveryRequest("getPreviousDiscoveryRuns");
      discoveryRequest.setNoOfRuns(10);
      Collection collection = (Collection) clientProxy.performAction(sessionContext, discoveryRequest);
      if (collection != null) {
         Iterator it = collection.iterator();
         while (it.hasNext()) {
            DiscoveryRunWrapper discoveryRun = (DiscoveryRunWrapper) it.next();
            dumplog(discoveryRun);
         }
      } else {
         logger_.debug("No results returned.");
      }
      
      logout();
   }
   
   /**
    * Every exception in the body, including AttributeNotSetException from the getters, is caught
    * and printed, so a failure on one run does not stop testLog from handling the rest.
    */
   private void dumplog(DiscoveryRunWrapper wrapper) throws AttributeNotSetException {
      try {
         DiscoveryRun run = wrapper.getDiscoveryRun();
         logger_.debug("Run Id " + run.getDiscoverRunId());
         logger_.debug("Name " + run.getRunName());
      		DiscoveryRequest request = new DiscoveryRequest("getDiscoveryRun");
      		// Both run and discoveryRun come from the same getter; the request needs the run's
      		// Guid as its primary key and the run id as well.
      		DiscoveryRun discoveryRun = wrapper.getDiscoveryRun();
      		request.setDiscoveryRunPrimaryKey(discoveryRun.getGuid());
      		request.setRunId(run.getDiscoverRunId());
      		// The parameter is replaced by the wrapper the server returns, and the events are read
      		// from that new wrapper.
      		wrapper = (DiscoveryRunWrapper) clientProxy.performAction(sessionContext, request);
      		List events = wrapper.getStateChangeEvents();
      		Iterator it = events.iterator();
      		while (it.hasNext()) {
      			StateChangeEvent stateChangeEvent = (StateChangeEvent)it.next();
               System.out.println("Event is  " + stateChangeEvent);
      		}
        
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   /**
    * Runs testLog by hand between setUp and tearDown and logs any exception.
    */
   public static void main(String[] args) {
      try {
         TestDiscoveryLog testDiscovery = new TestDiscoveryLog("");
         testDiscovery.setUp();
         testDiscovery.testLog();
         testDiscovery.tearDown();
      } catch (Exception e) {
         logger_.error(e.toString(), e);
      }
   }
}
