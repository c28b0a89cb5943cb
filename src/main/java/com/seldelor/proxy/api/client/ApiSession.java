package com.seldelor.proxy.api.client;

import com.seldelor.proxy.api.edm.EDMInterface;

import java.security.Principal;

/**
 * A user's session on the API server, opened over a connection, through which the APIs of the
 * server are reached. Every call runs at the topology version the session was opened with.
 */
public interface ApiSession {
    /** Logs in with a user name and password. */
    void init(long version, ApiConnection connection, String user, String password) throws ApiException;

    /** Joins the session of a user already logged in (to the security manager) under this id. */
    void init(long version, ApiConnection connection, long sessionId) throws ApiException;

    /** Logs in as a user who already holds an authenticated identity. */
    void init(long version, ApiConnection connection, Principal principal) throws ApiException;

    /**
     * The API server object itself when the client runs in the server's process; calls then go
     * to it directly instead of over the connection.
     */
    void setApiServer(Object apiServer);

    /** Logs out. */
    void release() throws ApiException;

    DataApi createDataApi() throws ApiException;

    CMDBApi createCMDBApi() throws ApiException;

    AuthorizationManagerApi createAuthorizationManagerApi() throws ApiException;

    /** The query layer (views, filters and result sets) of the server for this session. */
    EDMInterface createEDM() throws ApiException;
}
