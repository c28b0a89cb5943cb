/*
 * Connects a client to the API server's remote object through the RMI registry of a host. init
 * picks the port, optionally points the JVM at a trust store, looks up "SecureApiServer" or
 * "ApiServer" and keeps the stub in server_. getServer hands that stub to sessions and release
 * only forgets it, all synchronized on the shared field.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.ssl.RMISSLClientSocketFactory;

import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * The connection to the API server that binds itself as "ApiServer" in the registry on its API
 * port, and as "SecureApiServer" in an SSL registry on its API SSL port.
 */
public class ApiConnectionImpl implements ApiConnection {
    private static final Logger LOG = LogFactory.getLogger(ApiConnectionImpl.class);

    private String host_;
    private int port_;
    private Remote server_;

    public synchronized void init(String host, int port, boolean isSsl, String trustStore) throws ApiException {
        host_ = host;
        // A negative port takes the configured one; for example -1 with isSsl gives
        // ScopedProps.getApiSslPort(), while 0 is kept as given.
        port_ = port >= 0 ? port : (isSsl ? ScopedProps.getApiSslPort() : ScopedProps.getApiPort());
        if (trustStore != null) {
            // This is a JVM-wide system property, so it also applies to later SSL connections in
            // this process and outlives release.
            System.setProperty("javax.net.ssl.trustStore", trustStore);
        }
        try {
            Registry registry = isSsl ? LocateRegistry.getRegistry(host_, port_, new RMISSLClientSocketFactory())
                : LocateRegistry.getRegistry(host_, port_);
            server_ = registry.lookup(isSsl ? "SecureApiServer" : "ApiServer");
            LOG.debug("connected to the API server on " + host_ + ":" + port_);
        } catch (Exception e) {
            // Cleared so that a failed re-init leaves getServer throwing rather than returning an
            // older server.
            server_ = null;
            throw new ApiException(host_ + ":" + port_ + ": " + e.getMessage(), e);
        }
    }

    public synchronized void release() throws ApiException {
        // No remote call is made; a later getServer throws until init succeeds again.
        server_ = null;
    }

    /**
     * The API server's remote object.
     */
    synchronized Remote getServer() throws ApiException {
        if (server_ == null) {
            throw new ApiException("not connected to an API server");
        }
        return server_;
    }

    public String toString() {
        return "ApiConnection[" + host_ + ":" + port_ + (server_ == null ? ", released]" : "]");
    }
}
