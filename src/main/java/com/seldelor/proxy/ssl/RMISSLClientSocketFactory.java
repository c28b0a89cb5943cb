package com.seldelor.proxy.ssl;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

import javax.net.ssl.SSLSocketFactory;

/**
 * Client side of the RMI servers exported over SSL (the secure API server and client proxy): the
 * stub, serialized to the client, opens its connections as SSL sockets, trusting what the JVM's
 * trust store (javax.net.ssl.trustStore) trusts.
 */
public class RMISSLClientSocketFactory implements RMIClientSocketFactory, Serializable {
    private static final long serialVersionUID = 1L;

    public Socket createSocket(String host, int port) throws IOException {
        return SSLSocketFactory.getDefault().createSocket(host, port);
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
