package com.seldelor.proxy.clientproxy.common;

import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.ConnectIOException;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

/**
 * The GUI's login through the client proxy it looks up in the RMI registry of the configured server
 * and port: a connection that breaks during the login is reported, not taken as a failed login.
 */
public class ServerFacadeTest extends TestCase {

    /** A client proxy whose connection breaks on every call, for another cause than SSL. */
    private static class Broken implements InvocationHandler, java.io.Serializable {
        public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
            throw new ConnectIOException("connection reset", new java.io.EOFException());
        }
    }

    public void testBrokenConnectionAtLoginIsReported() throws Exception {
        java.net.ServerSocket s = new java.net.ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        Registry registry = LocateRegistry.createRegistry(port);
        try {
            registry.bind("jrmpClientProxy", (Remote) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ClientProxy.class, Remote.class}, new Broken()));
            ConnectionInfo.setServer("127.0.0.1");
            ConnectionInfo.setPort(Integer.toString(port));
            ConnectionInfo.setSecure(false);
            try {
                ServerFacade.login("user", "password");
                fail("the broken connection was not reported");
            } catch (Exception e) {
                assertEquals(CommonUtil.getMessages().getMessage("server.not.ready"), e.getMessage());
            }
        } finally {
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
