/*
 * Declares the remote operations a client calls on the proxy: several login forms, logout,
 * password change, a ping check, message lookup, and performAction, which takes a Request subclass
 * and returns an untyped result. Every method declares RemoteException, so each may fail on the
 * remote call; most also declare UserException and SystemException.
 */
package com.seldelor.proxy.clientproxy.common.interfaces;

import com.seldelor.proxy.clientproxy.common.LoginResult;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public interface ClientProxy {
    /**
     * Each constant's value is the same text as its name.
     */
    static final String PROCESS_FLOW_MANAGER = "PROCESS_FLOW_MANAGER";
    static final String VIEW_MANAGER         = "VIEW_MANAGER";
    static final String TOPO_MANAGER         = "TOPO_MANAGER";
    static final String STATE_MANAGER_STATE_EVENTS = "STATE_MANAGER_STATE_EVENTS";
    static final String STATE_MANAGER_DISCOVERY = "STATE_MANAGER_DISCOVERY";
    static final String PROVISIONING_TASK    = "PROVISIONING_TASK";


    // Core call method.  User should supply a request of the appropriate type to this call.
    public Object performAction(SessionContext sessionContext, Request request) throws RemoteException, UserException, SystemException;


    public void changePassword(SessionContext sessionContext, final String oldPwd, final String newPwd) throws RemoteException, UserException, SystemException;


    public LoginResult login(String username, String password, String domain) throws UserException, RemoteException, SystemException;

    /**
     * Adds a Locale to the name, password and domain login.
     */
    public LoginResult login(String username, String password, String domain, Locale locale) throws UserException, RemoteException, SystemException;


    /**
     * Logs in with a numeric authentication token and a domain instead of a user name and
     * password.
     */
    public LoginResult login(long authToken, String domain) throws UserException, RemoteException, SystemException;


    public LoginResult login(long authToken, String domain, Locale locale) throws UserException, RemoteException, SystemException;

    public LoginResult login(SessionContext context) throws UserException, RemoteException, SystemException;

    public void logout(SessionContext context)   throws UserException, RemoteException, SystemException;

    /**
     * Ends a session given a UserState rather than a SessionContext, and declares only
     * RemoteException.
     */
    public void logout(UserState state)         throws RemoteException;


    // Presentation layer can test the remote connection to the object using this 'ping'.
    public String ping() throws RemoteException;

    /**
     * Takes a list of message keys and a reload flag and returns the result as a Map.
     */
    public Map getMessages(SessionContext sessionContext, ArrayList msgKeyList, boolean reloadMsgProps)
            throws RemoteException, UserException, SystemException;

}
