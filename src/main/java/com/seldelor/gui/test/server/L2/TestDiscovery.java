/*
 * Starts a discovery run over a scope with one IP address element and clears the dynamic topology,
 * each with a DiscoveryRequest sent through the inherited client proxy. The element is tied to its
 * scope by copying the scope's Guid into the element's key Guid before it is attached.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;

public class TestDiscovery extends MasterTestSuite {
	private static final Logger logger_ = LogFactory.getLogger("TestDiscovery");
	
	public TestDiscovery(String s) {
		super(s);
	}

   public void testNewDiscovery() throws Exception {
      login();
      
      Scope scope = (Scope) ModelFactory.newInstance(Scope.class);
      IpAddressScope element =  (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class);
      
      element.setExcludes(null);
      // The Guid is read from the newly created scope and stored as the element's key, which links
      // the element to this scope.
      Guid keyId = scope.getGuid();
      element.setKeyGuid(keyId);
      element.setIp("10.10.10.10");
      
      scope.setElements(new ScopeElement[] { element });

      DiscoveryRequest request = new DiscoveryRequest("doDiscovery");
      request.setDiscoveryRunName("test");
      request.setScope(scope);
      
      // The server's answer to doDiscovery is cast to String and only logged.
      String message = (String)clientProxy.performAction(sessionContext, request);

     logger_.debug("Server said " + message);
      
      logout();
   }

   public void testClearTopology() throws Exception {
   	login();
   	
      DiscoveryRequest discoveryRequest = new DiscoveryRequest("clearDynamicTopology");
      clientProxy.performAction(sessionContext, discoveryRequest);
      
      logout();
   }
   /**
    * Runs testNewDiscovery by hand between setUp and tearDown; any exception is logged rather than
    * rethrown.
    */
   public static void main(String[] args) {
   	try {
         TestDiscovery testDiscovery = new TestDiscovery("");
   	   testDiscovery .setUp();
   	   testDiscovery.testNewDiscovery();
   	   testDiscovery.tearDown();
   	}
   	catch (Exception e) {
   		logger_.error(e.toString(), e);
   	}
   }
}
