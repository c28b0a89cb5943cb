/*
 * Checks that executeCommand sends a remote command to the gateway as the RunCommand script prefix
 * followed by the command text unchanged, with its password argument included. The gateway call is
 * overridden to capture the string it is given.
 */
package com.seldelor.platform.session;

import java.util.Map;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.security.auth.WindowsHostAuth;

import junit.framework.TestCase;

public class AbstractWindowsSessionClientTest extends TestCase {

    /** A command for a remote target reaches the gateway as given, password included. */
    public void testRemoteCommandKeepsPassword() throws Exception {
        // A one-element array lets the anonymous subclass record the command it receives.
        final String[] sent = new String[1];
        AbstractWindowsSessionClient client = new AbstractWindowsSessionClient(
                IpFactory.newAddress("10.1.2.3"), new WindowsHostAuth("user", "pw")) {
            public String executeCommandOnGateway(String command, long timeout, Map env) {
                sent[0] = command;
                return "";
            }
        };
        client.executeCommand("net use x: password=s3cret", 1000, null);
        // The expected string is built from getScriptCommand, so the test does not depend on the
        // prefix's own text.
        assertEquals(client.getScriptCommand("RunCommand") + "net use x: password=s3cret", sent[0]);
    }
}
