/*
 * Checks that a status written through one logger reads back, both from the same logger and
 * through getAllStatus, and that a logger's first read gives STOPPED.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class ServiceStatusLoggerL1Test extends TestCase {

    private static final Logger LOG = LogFactory.getLogger(ServiceStatusLoggerL1Test.class);
    
    public ServiceStatusLoggerL1Test(String testName) {
        super(testName);
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        TestSuite suite = new TestSuite(ServiceStatusLoggerL1Test.class);
        return suite;
    }

    public void testBasic() {
        // Set first, since each logger resolves its directory when it is constructed.
        System.setProperty("com.seldelor.home", "/tmp");
        ServiceStatusLogger logger = new ServiceStatusLogger("test1");
        logger.updateStatus(ServiceLifecycleMBean.STARTING);
        int status = logger.getStatus();
        assertEquals(ServiceLifecycleMBean.STARTING, status);

        // The map holds one entry per file in the directory, so files left by other runs add to
        // its size; only the test1 entry is checked exactly.
        HashMap map = ServiceStatusLogger.getAllStatus();
        assertTrue(map.size()> 0);
        Integer val = (Integer)map.get("test1");
        assertEquals(
            new Integer(ServiceLifecycleMBean.STARTING), val);
    }

    public void testBoundary() {
        System.setProperty("com.seldelor.home", "/tmp");
        ServiceStatusLogger logger = new ServiceStatusLogger("test2");
        // No update is made, so the value read is whatever the file held when the logger opened
        // it.
        int status = logger.getStatus();
        assertEquals(ServiceLifecycleMBean.STOPPED, status);
    }

}
