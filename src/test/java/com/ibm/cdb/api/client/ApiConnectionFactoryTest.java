/*
 * Starts a real RMI registry on a local port, binds an empty exported Remote under "ApiServer",
 * and checks connections from ApiConnectionFactory by their toString form and by how init fails.
 * Each test unexports both the server and the registry in finally, so the port and RMI threads are
 * let go before the next test.
 */
package com.ibm.cdb.api.client;

import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;

import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

/**
 * The API client's connection as ApiConnectionFactory makes it (the class api-setup.xml names):
 * it finds the API server bound as "ApiServer" in the registry of the given host and port,
 * reports a host without one as an ApiException, and gives each caller a connection of its own.
 */
public class ApiConnectionFactoryTest extends TestCase {
    private static final String IMPL = "com.seldelor.proxy.api.client.ApiConnectionImpl";

    /**
     * Opening a socket on port 0 makes the system pick an unused port, which is read and then
     * released so createRegistry can bind it.
     */
    private static int freePort() throws Exception {
        java.net.ServerSocket s = new java.net.ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        return port;
    }

    public void testConnectsToTheBoundServer() throws Exception {
        int port = freePort();
        Registry registry = LocateRegistry.createRegistry(port);
        Remote server = new Remote() { };
        try {
            registry.bind("ApiServer", UnicastRemoteObject.exportObject(server, 0));
            ApiConnection conn = new ApiConnectionFactory(IMPL).getApiConnection("127.0.0.1", port, null, false);
            // The connection's string ends with the port and a closing bracket, e.g. ":1099]" for
            // port 1099, and after release it ends with "released]" instead.
            assertTrue(conn.toString(), conn.toString().endsWith(":" + port + "]"));
            conn.release();
            assertTrue(conn.toString().endsWith("released]"));

            // Unbinding leaves the registry reachable but empty, so the lookup in init fails and
            // must come back as an ApiException whose message starts with host:port.
            registry.unbind("ApiServer");
            try {
                conn.init("127.0.0.1", port, false, null);
                fail("no API server is bound");
            } catch (ApiException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("127.0.0.1:" + port));
            }
        } finally {
            UnicastRemoteObject.unexportObject(server, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }

    public void testReleaseLeavesAnotherCallersConnection() throws Exception {
        int port = freePort();
        Registry registry = LocateRegistry.createRegistry(port);
        Remote server = new Remote() { };
        try {
            registry.bind("ApiServer", UnicastRemoteObject.exportObject(server, 0));
            ApiConnectionFactory factory = new ApiConnectionFactory(IMPL);
            ApiConnection first = factory.getApiConnection("127.0.0.1", port, null, false);
            ApiConnection second = factory.getApiConnection("127.0.0.1", port, null, false);
            first.release();
            // Both connections come from one factory and one server, yet releasing the first must
            // not mark the second as released.
            assertFalse(second.toString(), second.toString().endsWith("released]"));
        } finally {
            UnicastRemoteObject.unexportObject(server, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
