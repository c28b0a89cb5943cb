package com.seldelor.gui.test.server.L2;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestRefresh extends MasterTestSuite {

    /**
     * Constructor for TestRefresh.
     * @param s
     */
    public TestRefresh(String s) {
        super(s);
    }

    /**
     * Creates a TestSuite and adds all methods to it.
     * @return Test suite containing testcases
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(TestRefresh.class);
        return suite;
    }

    /**
     * Passes when a login followed directly by a logout completes without throwing.
     */
    public void testRefresh() throws Exception {
        login();
        logout();
    }
}
