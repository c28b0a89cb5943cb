/*
 * Asks the server through the client proxy to activate task 100, logging in before the request and
 * out after it. A UserException is logged and turned into a test failure. Any other exception
 * leaves testActivateTask unchecked and reaches its caller. main runs setUp and then the test,
 * printing any exception.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.request.ProvisionRequest;
import com.seldelor.proxy.common.exception.UserException;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestProvision extends MasterTestSuite {
    private static final Logger logger = LogFactory.getSimpleLogger("");

    /**
     * Constructor for TestProvision.
     * @param message
     */
    public TestProvision(String message) {
        super(message);
    }

    /**
     * Creates a TestSuite and adds all methods to it.
     * @return Test suite containing testcases
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(TestProvision.class);
        return suite;
    }
    public void testActivateTask() throws Exception {
        try {
            login();
            ProvisionRequest prequest = new ProvisionRequest ("activateTask");
            // The same task identifier, given as a long, is used on every run.
            prequest.setTask(100L);
            clientProxy.performAction(sessionContext,prequest);
            logout();
        }catch ( UserException e) {
            logger.error(e.toString(), e
            );
            // assertTrue(false) always fails, so a UserException fails the test after being
            // logged. On that path logout is not reached.
            assertTrue ( false );
        }    
    }
    public static void main(String[] args) {
        try{
            TestProvision t = new TestProvision("Test Graph");
            t.setUp();
            t.testActivateTask();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
