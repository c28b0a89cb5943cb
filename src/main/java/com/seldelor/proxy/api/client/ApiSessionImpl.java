/*
 * Opens a login session on the API server and routes API calls to it. Each init first calls open,
 * which resets the state and takes the remote server from an initialised connection. It then calls
 * one of the three login overloads, and loggedIn stores the session id the server returns. The API
 * classes afterwards read getSessionId, getVersion and dataServer or presentationServer, which
 * prefer an in-process server given by setApiServer.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.server.ApiServerInterface;
import com.seldelor.proxy.api.server.DataServerInterface;
import com.seldelor.proxy.api.server.PresentationServerInterface;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.security.Principal;

/**
 * The session: the session id the API server gave at login, the topology version and the server
 * the calls go to.
 */
public class ApiSessionImpl implements ApiSession {
    private static final Logger LOG = LogFactory.getLogger(ApiSessionImpl.class);

    private Object server_;
    private Object apiServer_;
    private String sessionId_;
    private long version_;
    /** Attached to a caller's session by its id: the caller's, which release leaves logged in. */
    private boolean attached_;

    public void init(long version, ApiConnection connection, String user, String password) throws ApiException {
        open(version, connection);
        try {
            // clientIp can be null when the local host cannot be resolved; the login is still
            // attempted.
            loggedIn(((ApiServerInterface) server_).login(user, password, clientIp(), version), user);
        } catch (RemoteException e) {
            throw new ApiLoginException(e.getMessage(), e);
        }
    }

    public void init(long version, ApiConnection connection, long sessionId) throws ApiException {
        open(version, connection);
        try {
            loggedIn(((ApiServerInterface) server_).login(sessionId, version), Long.toString(sessionId));
            // Set only after loggedIn accepted the id, so a refused join leaves attached_ false
            // from open.
            attached_ = true;
        } catch (RemoteException e) {
            throw new ApiLoginException(e.getMessage(), e);
        }
    }

    public void init(long version, ApiConnection connection, Principal principal) throws ApiException {
        open(version, connection);
        // A principal of another class is rewrapped as an ApiPrincipal carrying only its name,
        // which is what the server receives.
        ApiPrincipal p = principal instanceof ApiPrincipal ? (ApiPrincipal) principal : new ApiPrincipal(principal.getName());
        try {
            loggedIn(((ApiServerInterface) server_).login(p, clientIp(), version), p.getName());
        } catch (RemoteException e) {
            throw new ApiLoginException(e.getMessage(), e);
        }
    }

    private void open(long version, ApiConnection connection) throws ApiException {
        version_ = version;
        // Cleared before the login, so a refused or failed re-init leaves the session logged out:
        // getSessionId throws and release does nothing.
        sessionId_ = null;
        attached_ = false;
        // The connection must be an ApiConnectionImpl; getServer throws ApiException if it was
        // never initialised or was released, before any login is tried.
        server_ = ((ApiConnectionImpl) connection).getServer();
    }

    private void loggedIn(String sessionId, String user) throws ApiLoginException {
        // The server signals a refused login with a null id rather than an exception.
        if (sessionId == null) {
            throw new ApiLoginException("login refused for " + user);
        }
        sessionId_ = sessionId;
        LOG.debug("session " + sessionId + " opened for " + user + " at version " + version_);
    }

    private static String clientIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            // Any failure to resolve the local address gives null instead of failing the login.
            return null;
        }
    }

    public void setApiServer(Object apiServer) {
        apiServer_ = apiServer;
    }

    public void release() throws ApiException {
        // Nothing to log out when never logged in or already released, so calling release twice is
        // harmless.
        if (sessionId_ == null) {
            return;
        }
        try {
            if (!attached_) {
                ((ApiServerInterface) server_).logout(sessionId_);
            }
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        } finally {
            // Cleared even if the logout call fails, so the session counts as closed either way.
            sessionId_ = null;
        }
    }

    public DataApi createDataApi() throws ApiException {
        return new DataApiImpl(this);
    }

    public CMDBApi createCMDBApi() throws ApiException {
        return new CMDBApi(this);
    }

    public AuthorizationManagerApi createAuthorizationManagerApi() throws ApiException {
        return new AuthorizationManagerApi(this);
    }

    public EDMInterface createEDM() throws ApiException {
        try {
            // getSessionId is evaluated first and throws if the session is not logged in, before
            // any remote call.
            return dataServer().getEDM(getSessionId());
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    String getSessionId() throws ApiException {
        if (sessionId_ == null) {
            throw new ApiException("the session is not logged in");
        }
        return sessionId_;
    }

    /**
     * The API classes send this version with their calls, for example every CMDBApi data server
     * call.
     */
    long getVersion() {
        return version_;
    }

    /** The server in this process when one was set, else the remote one. */
    private Object target() {
        // An in-process object is used only if it implements DataServerInterface;
        // presentationServer casts the same object, so it must also implement
        // PresentationServerInterface.
        return apiServer_ instanceof DataServerInterface ? apiServer_ : server_;
    }

    DataServerInterface dataServer() {
        return (DataServerInterface) target();
    }

    PresentationServerInterface presentationServer() {
        return (PresentationServerInterface) target();
    }

    public String toString() {
        return "ApiSession[" + sessionId_ + ", version " + version_ + "]";
    }
}
