/*
 * Declares the remote interface for logging in and managing users and groups, so every method
 * declares RemoteException. A login call returns a LoginProfile, or for a Principal just a
 * SessionContext; that SessionContext is the first argument of every other call except
 * getSessionContext, which looks one up from a bare session id. Every call taking a context
 * declares SessionTimeoutException, apart from logout.
 */
package com.seldelor.securitymgr.client;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Properties;
import java.util.Set;

/**
 * The user side of the security manager: login and sessions, users and groups.
 */
public interface UserManager extends Remote {

    public LoginProfile login(String username, String password)
        throws RemoteException, InvalidUserException, AuthorizationException;

    public LoginProfile login(String username, String password, String clientID)
        throws RemoteException, InvalidUserException, AuthorizationException;

    /**
     * Takes a Principal instead of a password, returns only a SessionContext without the profile
     * data, and declares no InvalidUserException.
     */
    public SessionContext login(Principal principal)
        throws RemoteException, AuthorizationException;

    public void logout(SessionContext ctx)
        throws RemoteException, AuthorizationException;

    /**
     * The only method declaring InvalidSessionException; it takes no SessionContext, so no prior
     * context is needed to call it.
     */
    public SessionContext getSessionContext(long sessionId)
        throws RemoteException, InvalidSessionException;

    public User getUser(SessionContext ctx, String username)
        throws RemoteException, AuthorizationException, InvalidUserException, SessionTimeoutException;

    public Set getUsers(SessionContext ctx)
        throws RemoteException, AuthorizationException, SessionTimeoutException;

    /**
     * sessionTimeout is an int given per user; a later change goes through setSessionTimeout.
     */
    public void newUser(SessionContext ctx, String username, String password, int sessionTimeout, Properties attrs)
        throws RemoteException, DuplicateUserException, AuthorizationException, SessionTimeoutException;

    /**
     * Adds a Set of groups to the shorter overload, which is why only this one declares
     * InvalidGroupException.
     */
    public void newUser(SessionContext ctx, String username, String password, Set groups, int sessionTimeout,
            Properties attrs)
        throws RemoteException, DuplicateUserException, AuthorizationException, SessionTimeoutException,
        InvalidGroupException;

    public void removeUser(SessionContext ctx, String username)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException;

    /**
     * Declares no InvalidUserException, so an unknown or protected name among usernames cannot
     * stop the call with that exception; the returned Set is the only per-name result.
     */
    public Set removeUsers(SessionContext ctx, Set usernames)
        throws RemoteException, AuthorizationException, SessionTimeoutException;

    public void setUserAttributes(SessionContext ctx, String username, Properties attrs)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException;

    public void setSessionTimeout(SessionContext ctx, String username, int sessionTimeout)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException;

    public void setUserPassword(SessionContext ctx, String username, String password)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException;

    /**
     * Differs from setUserPassword only by also taking the current password as oldpassword.
     */
    public void setUserPasswordSecurely(SessionContext ctx, String username, String oldpassword, String newpassword)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException;

    public void newGroup(SessionContext ctx, String group)
        throws RemoteException, AuthorizationException, SessionTimeoutException, DuplicateGroupException;

    public void removeGroup(SessionContext ctx, String group)
        throws RemoteException, AuthorizationException, SessionTimeoutException, InvalidGroupException;

    public Set getGroups(SessionContext ctx)
        throws RemoteException, AuthorizationException, SessionTimeoutException;

    /**
     * Looks up by group, so it declares InvalidGroupException; getMembership below looks up by
     * user and declares InvalidUserException instead.
     */
    public Set getGroupMembership(SessionContext ctx, String group)
        throws RemoteException, AuthorizationException, InvalidGroupException, SessionTimeoutException;

    public Set getMembership(SessionContext ctx, String username)
        throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException;

    /**
     * addMembership and removeMembership take a Set of groups and declare both
     * InvalidUserException and InvalidGroupException, since either the user or a group may be
     * unknown.
     */
    public void addMembership(SessionContext ctx, String username, Set groups)
        throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException,
        SessionTimeoutException;

    public void removeMembership(SessionContext ctx, String username, Set groups)
        throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException,
        SessionTimeoutException;
}
