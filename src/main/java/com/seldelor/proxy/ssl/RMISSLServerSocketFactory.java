package com.seldelor.proxy.ssl;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

import javax.net.ssl.SSLServerSocketFactory;

/**
 * Server side of the RMI servers exported over SSL: accepts SSL connections with the key the
 * JVM's key store (javax.net.ssl.keyStore) holds.
 */
public class RMISSLServerSocketFactory implements RMIServerSocketFactory {

    public ServerSocket createServerSocket(int port) throws IOException {
        return SSLServerSocketFactory.getDefault().createServerSocket(port);
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
