package com.seldelor.proxy.api.client;

/**
 * A client's connection to the API server: the server found in the RMI registry of a host.
 */
public interface ApiConnection {
    /**
     * Connects to the API server of the host.
     *
     * @param port the registry port, or a negative number for the configured one
     * @param isSsl whether to connect to the server exported over SSL
     * @param trustStore the trust store file for SSL, or null for the JVM's own
     */
    void init(String host, int port, boolean isSsl, String trustStore) throws ApiException;

    /**
     * Drops the connection; it can be set up again with init.
     */
    void release() throws ApiException;
}
