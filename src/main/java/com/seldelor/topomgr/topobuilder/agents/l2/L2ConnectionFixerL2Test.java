package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Integration test that needs a running topology manager reached over RMI. It only checks that
 * fix() returns, because fix() logs failures instead of throwing them.
 */
public class L2ConnectionFixerL2Test extends TestCase {

    private static final Logger LOG = 
        LogFactory.getLogger(L2ConnectionFixerL2Test.class);
    
    /**
     * JUnit 3 creates a new instance for each test method, so this guard only stops repeat setup
     * within one test.
     */
    private boolean init_ = false;
    private TopologyManager tm_;
    
    public L2ConnectionFixerL2Test(String name) {
        super(name);
    }
    
    /** The main routine. */
    public static void main(String args[]) {
        TestRunner.run(suite());
    }

    /** Unit test suite for this class*/
    public static Test suite() {
        TestSuite suite = new TestSuite(L2ConnectionFixerL2Test.class);
        return suite;
    }
    
    void initHandles() {
        if (init_) {
            return;
        }
        try {
            // Set the URL from which classes are downloaded
            if (Props.getWebPort() == 0) {
                // A web port of 0 falls back to the fixed default port in the codebase URL.
                System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
            }
            // Use the supplied Java security policy file.
            System.setProperty("java.security.policy", Props.getHome()
            + "/etc/policy.all");
            
            // Set a security manager to download code using RMI
            System.setSecurityManager(new RMISecurityManager());
            // The server host is read from the system property com.seldelor.server, defaulting to
            // the local host.
            ServiceAccessor.setDefaultUnicastHost
                (System.getProperty("com.seldelor.server", "localhost"));            
            
            tm_ = TopologyManagerFactory.getTopologyManager(true);
            init_ = true;
        } catch (Throwable e) {
            // Any setup failure, errors included, fails the test with its message.
            LOG.error(e);
            fail(e.getMessage());
        }
    }

    /**
     * Method called before running each test method.
     */
    protected void setUp() {
        initHandles();
    }

    /** Method called after running each test method. */
    protected void tearDown() {
        try {
            tm_ = null;
        } catch (Exception e) {
            LOG.error(e);
            fail(e.getMessage());
        }
    }

    /**
     * Test executing L2ConnectionFixer.
     */
    public void testTopoMgr() {
        L2ConnectionsProvider provider = new TopoMgrProvider(tm_);
        
        L2ConnectionFixer fixer = new L2ConnectionFixer(provider);
        fixer.fix();
    }
}
