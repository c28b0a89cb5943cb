/*
 * Checks that SessionClientFactory gives a Local session for the loopback address. It also checks
 * that the client returns a command's output and that a command exiting with status 3 raises
 * SessionCommandFailedException.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;

import junit.framework.TestCase;

public class SessionFactoryTest extends TestCase {

    /** This machine is reached through a local session whose client runs commands here. */
    public void testLocalSessionRunsCommand() throws Exception {
        SessionClient client = SessionClientFactory.createSessionClient(IpFactory.newAddress("127.0.0.1"));
        assertEquals("Local", client.getSession().getProtocolName());
        // trim drops the line ending the shell adds after the echoed word.
        assertEquals("hello", client.executeCommand("echo hello").trim());
        try {
            // exit 3 ends with a non-zero status, which the client must report by throwing.
            client.executeCommand("exit 3");
            fail("a failing command must throw");
        } catch (SessionCommandFailedException e) {
            // expected
        }
    }
}
