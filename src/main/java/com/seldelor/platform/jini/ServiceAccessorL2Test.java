/*
 * Checks, against live Jini services, that a ServiceAccessor built from an interface alone can
 * find and call a JavaSpace and a TransactionManager at the default unicast host and port. Each
 * test blocks in getService until the service appears, then makes one remote call whose outcome
 * shows the proxy works.
 */
package com.seldelor.platform.jini;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.space.JavaSpace;

/**
 * JUnit test for the ServiceAccessor class.
 */
public class ServiceAccessorL2Test extends TestCase {
    public ServiceAccessorL2Test(String testName) {
        super(testName);
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        TestSuite suite = new TestSuite(ServiceAccessorL2Test.class);

        return suite;
    }

    /**
     * A policy file must be named before the RMISecurityManager goes in, since RMI loads proxy
     * classes from a codebase only under a security manager; once installed it stays for later
     * tests.
     */
    protected void setUp() {
        assertNotNull("java.security.policy should be set", System.getProperty("java.security.policy"));
        if (System.getSecurityManager() == null)
            System.setSecurityManager(new RMISecurityManager());
    }

    public void testSpace() {
        ServiceAccessor accessor = new ServiceAccessor(JavaSpace.class);
        try {
            JavaSpace space = (JavaSpace) accessor.getService();
            // A null template with no transaction and a zero timeout returns at once, so getting
            // past this call only proves the space answered.
            space.readIfExists(null, null, 0);
            assertTrue(true);
        } catch (RemoteException ex) {
            fail("JavaSpace could not be reached");
        } catch (Exception ex) {
            fail("Can't locate space");
        }
    }

    public void testTransactionManager() {
        ServiceAccessor accessor = new ServiceAccessor(TransactionManager.class);
        try {
            TransactionManager txnmgr = (TransactionManager) accessor.getService();
            // Transaction id 0 is taken as unknown to the manager, so UnknownTransactionException
            // is the passing outcome.
            txnmgr.getState(0);
            fail("Expection UnknownTransactionException");
        } catch (RemoteException ex) {
            fail("TransactionManager could not be reached");
        } catch (UnknownTransactionException ex) {
            // Expected: there is no such transaction.
            assertTrue(true);
        } catch (InterruptedException ex) {
            fail("Interrupted");
        }
    }
}
