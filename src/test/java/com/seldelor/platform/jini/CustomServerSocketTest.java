/*
 * Tests the password handshake of the custom socket factories over loopback sockets. Both sides
 * read their password from a static provider, so each test sets the providers first and tearDown
 * clears them. A client thread connects while the test thread accepts, and a refused handshake
 * shows up as an IOException carrying a localized platform message.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import junit.framework.TestCase;

/**
 * The password handshake on every socket of a service exported with the custom socket factories:
 * the server challenges, the client answers with a digest of the challenge and its password.
 */
public class CustomServerSocketTest extends TestCase {

    protected void tearDown() {
        CustomSocket.setPasswordProvider(null);
        CustomServerSocket.setPasswordProvider(null);
    }

    /** Connects a client with the given password to a server that expects "secret". */
    private Socket connect(final String clientPassword) throws Exception {
        CustomServerSocket.setPasswordProvider(new CustomServerSocket.PasswordProvider() {
            public String getPassword() {
                return "secret";
            }
        });
        CustomSocket.setPasswordProvider(new CustomSocket.PasswordProvider() {
            public String getPassword(InetAddress host, int port) {
                return clientPassword;
            }
        });
        // Port 0 lets the system pick a free port, which the client then reads back through
        // getLocalPort.
        final ServerSocket server = new CustomServerSocketFactory().createServerSocket(0);
        Thread client = new Thread() {
            public void run() {
                try {
                    new CustomSocketFactory().createSocket("localhost", server.getLocalPort()).close();
                } catch (IOException e) {
                    fail(e.toString());
                }
            }
        };
        client.start();
        try {
            // A refused handshake reaches the caller as the IOException from accept, because the
            // client's failures stay on its own thread. The finally block waits for the client and
            // closes the listener in either case.
            return server.accept();
        } finally {
            client.join();
            server.close();
        }
    }

    public void testRightPasswordIsAcceptedAndWrongOneRefused() throws Exception {
        connect("secret").close();
        try {
            connect("guess").close();
            fail("a wrong password was accepted");
        } catch (IOException expected) {
            assertEquals(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.35"),
                    expected.getMessage());
        }
    }

    /** A server that closes before sending its challenge fails the client's connect. */
    public void testServerClosingBeforeItsChallengeFailsTheClient() throws Exception {
        CustomSocket.setPasswordProvider(new CustomSocket.PasswordProvider() {
            public String getPassword(InetAddress host, int port) {
                return "secret";
            }
        });
        // This is a plain ServerSocket, so it accepts the connection but never sends a challenge.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final IOException[] failure = new IOException[1];
        Thread client = new Thread() {
            public void run() {
                try {
                    new CustomSocketFactory().createSocket(server.getInetAddress().getHostAddress(),
                            server.getLocalPort()).close();
                } catch (IOException e) {
                    // The one-element array carries the client's exception out of the anonymous
                    // thread.
                    failure[0] = e;
                }
            }
        };
        // As a daemon thread, a client stuck waiting for the challenge cannot keep the JVM alive.
        client.setDaemon(true);
        client.start();
        server.accept().close();
        server.close();
        // The wait is capped at ten seconds, so a client still blocked fails the assertion below
        // instead of hanging the test.
        client.join(10000);
        assertFalse("the client still waits for the challenge", client.isAlive());
        assertEquals(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.36"), failure[0].getMessage());
    }
}
