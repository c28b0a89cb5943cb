package com.seldelor.platform.session;

import junit.framework.TestCase;

/**
 * Tests for SSH1 client sessions.
 */
public class Ssh1SessionClientTest extends TestCase {

    public Ssh1SessionClientTest(String arg0) {
        // JUnit 3 runs the method whose name is passed here. The empty test methods below pass as
        // soon as they are called.
        super(arg0);
    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.cleanupSession()'
     */
    public void testCleanupSession() {

    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.executeCommand(String)'
     */
    public void testExecuteCommandStringJ() {

    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.Ssh1SessionClient(IpAddress, String, String)'
     */
    public void testSsh1SessionClientIpAddressStringString() {

    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.Ssh1SessionClient(IpAddress, String, String, String)'
     */
    public void testSsh1SessionClientIpAddressStringStringString() {

    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.copyToRemote(String, String)'
     */
    public void testCopyToRemote() {

    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.getTunnel(int, int)'
     */
    public void testGetTunnel() {

    }

    /*
     * Test method for 'com.seldelor.platform.session.Ssh1SessionClient.closeTunnel()'
     */
    public void testCloseTunnel() {

    }

}
