package com.ibm.cdb.api.client;

import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.server.ApiServerServiceInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

/**
 * The sessions ApiSessionFactory hands out (of the class api-setup.xml names), over a connection to
 * an API server that opens a session for every login: each caller keeps the session it logged in to.
 */
public class ApiSessionFactoryTest extends TestCase {

    /** The server's answer to a login: a session id naming the user. */
    private static class Logins implements InvocationHandler, java.io.Serializable {
        public Object invoke(Object proxy, Method m, Object[] args) {
            return m.getName().equals("login") ? "sid-" + args[0] : null;
        }
    }

    public void testEachCallerKeepsItsOwnSession() throws Exception {
        java.net.ServerSocket s = new java.net.ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        Registry registry = LocateRegistry.createRegistry(port);
        Remote server = (Remote) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ApiServerServiceInterface.class}, new Logins());
        try {
            registry.bind("ApiServer", server);
            ApiConnection conn = new ApiConnectionFactory("com.seldelor.proxy.api.client.ApiConnectionImpl")
                .getApiConnection("127.0.0.1", port, null, false);
            ApiSessionFactory factory = new ApiSessionFactory("com.seldelor.proxy.api.client.ApiSessionImpl", null);

            ApiSession first = factory.getSession(conn, "_pfm", "pw", 0L);
            ApiSession second = factory.getSession(conn, "_topomgr", "pw", 0L);
            assertTrue(first.toString(), first.toString().indexOf("sid-_pfm") > 0);
            assertTrue(second.toString(), second.toString().indexOf("sid-_topomgr") > 0);

            ApiSession attached = factory.getSession(conn, 7L, 0L);
            factory.getSession(conn, 8L, 0L);
            assertTrue(attached.toString(), attached.toString().indexOf("sid-7") > 0);
        } finally {
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
