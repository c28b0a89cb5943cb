/*
 * Builds a client for a fixed address through SessionClientFactory and runs one command on it;
 * session and interrupt failures are only printed, so that test fails just on other exceptions,
 * and the second test always passes.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpAddress;

import junit.framework.TestCase;

/**
 * Tests for the SessionClientFactory class.
 */
public class SessionClientFactoryTest extends TestCase {

    public SessionClientFactoryTest(String arg0) {
        super(arg0);
    }

    /*
     * Test for SessionClient createSessionClient(IpAddress)
     */
    public void testCreateSessionClientIpAddress() {
        IpAddress ip = IpFactory.newAddress( "10.10.10.18");
        try {
            SessionClient cl = SessionClientFactory.createSessionClient( ip);
            // The output is discarded, so this checks only that the command returns without an
            // exception.
            cl.executeCommand( "hostname");
        } catch (SessionClientException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /*
     * Test for SessionClient createSessionClient(Session)
     */
    public void testCreateSessionClientSession() {
    }

}
