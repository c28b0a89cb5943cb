/*
 * Checks that a login followed by a logout completes without throwing; JUnit runs it through
 * suite().
 */
package com.seldelor.gui.test.server.L2;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestLogin extends MasterTestSuite {

	public void testLogin() {
		login();
		logout();
	}

	public static Test suite() {
		TestSuite suite = new TestSuite(TestLogin.class);
		return suite;
	}

	public TestLogin(String message) {
		super(message);
	}
}
