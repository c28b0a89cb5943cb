/*
 * Checks that a server socket made by DelegationServerSocketFactory refuses connections until the
 * peer's address is permitted. The test binds on a free loopback port and shows that accept throws
 * for an unlisted peer. It then permits loopback on the same factory and expects the next
 * connection to come through. This shows that a permission added after the socket exists still
 * applies to it.
 */
package com.seldelor.securitymgr.jini;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import junit.framework.TestCase;

/**
 * The delegation handler's endpoint lets in only the security managers it was set up for.
 */
public class DelegationServerSocketTest extends TestCase {

    public void testOnlyPermittedAddressesAreAccepted() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        DelegationServerSocketFactory factory = new DelegationServerSocketFactory();
        // Port 0 lets the system pick a free port; backlog 5; bound to loopback only.
        ServerSocket server = factory.createServerSocket(0, 5, loopback);
        try {
            // The TCP connect completes through the backlog, so the refusal can only show when
            // accept handles it.
            Socket refused = new Socket(loopback, server.getLocalPort());
            try {
                // accept must throw IOException here instead of returning the socket; that
                // exception is what counts as the refusal.
                server.accept();
                fail("a connection from an address not permitted was accepted");
            } catch (IOException expected) {
                // refused and closed
            } finally {
                refused.close();
            }

            factory.addPermittedAddress(loopback);
            Socket client = new Socket(loopback, server.getLocalPort());
            Socket accepted = server.accept();
            assertEquals("127.0.0.1", accepted.getInetAddress().getHostAddress());
            accepted.close();
            client.close();
        } finally {
            server.close();
        }
    }
}
