package com.seldelor.proxy.api.server;

import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.proxy.api.client.ApiPrincipal;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Defines the interface of the APIServer.
 */

public interface ApiServerInterface extends DataServerInterface, PresentationServerInterface {


    /**
     * Logs a user into the system using user name and password.
     */
    public String login(String username, String password, String authDomain, long sessionTimeout) throws RemoteException;


    /**
     * Logs a user into the system using a principal object and password.
     */
    public String login(ApiPrincipal principal, String password, long sessionTimeout) throws RemoteException;


    /**
     * Logs a user into the system using their system identifier and no password.
     */
    public String login(long userId, long sessionTimeout) throws RemoteException;


    /**
     * Logs a user out of the system.
     */
    public void logout(String sessionId) throws RemoteException;


    /**
     * Starts a discovery.
     */
    public void startDiscovery(String sessionId, String[] addresses, String type) throws DiscoveryInProgressException, RemoteException;


    /**
     * Aborts a discovery currently in progress.
     */
    public void abortDiscovery(String sessionId) throws DiscoveryInProgressException, RemoteException;


    /**
     * Clears the topology.
     */
    public void clearTopology(String sessionId) throws DiscoveryInProgressException, RemoteException;


    /**
     * Returns the status of the discovery manager.
     */
    public String status(String sessionId) throws RemoteException;


    /**
     * Returns the anchor hosts used by the apiserver to connect to the data store.
     */
    public String[] getAnchorHosts(String sessionId) throws RemoteException;


    /**
     * Sets the anchor hosts used by the apiserver to connect to the data store.
     */
    public void setAnchorHosts(String sessionId, String[] anchorHosts) throws RemoteException;


    /**
     * Returns the anchor port used by the apiserver to connect to the data store.
     */
    public int getAnchorPort(String sessionId) throws RemoteException;


    /**
     * Sets the anchor port used by the apiserver to connect to the data store.
     */
    public void setAnchorPort(String sessionId, int anchorPort) throws RemoteException;


    /**
     * Returns an object which provides the mapping between application/hosting environment
     * authentication schemes and the authentication scheme used by the ECMDB to validate
     * user permissions.
     */
    public AuthMap getAuthMap(String sessionId) throws RemoteException;


    /**
     * Provides an application/hosting environment authentication scheme to ECMDB 
     * authentication scheme mapping.
     */
    public void setAuthMap(String sessionId, AuthMap authMap) throws RemoteException;


    /**
     * Notifies the api server that the session to which this sessionId belongs has changed its locale
     * to the specified locale.
     */
    public void registerLocale(String sessionId, Locale locale) throws RemoteException;


    /**
     * Notifies the api server that the session to which this sessionId belongs no longer has a
     * registered locale.
     */
    public void unregisterLocale(String sessionId) throws RemoteException;

}
