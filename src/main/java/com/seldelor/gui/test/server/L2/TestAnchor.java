/*
 * Sets the anchor hosts and port through the client proxy, then reads them back and logs the port.
 * The test logs in first. It logs out only when every request succeeds, since there is no finally
 * block.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.request.AnchorRequest;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestAnchor extends MasterTestSuite {
    

        private static final Logger logger = LogFactory.getSimpleLogger("TestAnchor");

    public TestAnchor(String name) {
        super(name);
    }
    
    public static Test suite() {  
        TestSuite suite = new TestSuite(TestAnchor.class);
        return suite;
    }
  
    public void testAnchor() throws Exception{
        
        login();
        String[] names = new String[]{"203.0.113.4","eng.example"};
        AnchorRequest request = new AnchorRequest("setAnchorHosts");
        
        request.setHosts(names);
        request.setScopes(null);
        clientProxy.performAction(sessionContext, request);
        logger.debug("Written anchor hosts");
        
        request = new AnchorRequest("setAnchorPort");
        request.setAnchorPort(5555);
        clientProxy.performAction(sessionContext,request);
        logger.debug("Written anchor port");
        
        request = new AnchorRequest("getAnchorHosts");
        // The returned host list is discarded; only the port read below is logged.
        clientProxy.performAction(sessionContext, request);
        request = new AnchorRequest("getAnchorPort");
        
        // The port is expected back as an Integer; any other return type throws ClassCastException
        // here.
        Integer port = (Integer)clientProxy.performAction(sessionContext,request);
        logger.debug("Got anchor port as " + port);
        
        logout();
    }
    
    public static void main(String[] args) {
        try {
            TestAnchor t = new TestAnchor("Test Anchor");
            t.setUp();
            // Runs the test directly; an exception skips both logout and tearDown and is only
            // logged.
            t.testAnchor();
            t.tearDown();
            
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        
        
    }
    
   
    
}
