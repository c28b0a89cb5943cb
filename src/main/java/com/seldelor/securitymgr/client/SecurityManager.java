/*
 * Declares a remote interface for authorization, so every method declares RemoteException. Most
 * calls take a SessionContext for the caller; the decision, access, entitlement and runtime
 * methods also take a Principal for the user they concern, and the role and permission methods
 * work on names given as strings. Every method can report AuthorizationException, and only the
 * first five also declare SessionTimeoutException.
 */
package com.seldelor.securitymgr.client;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.Permission;
import java.security.Principal;
import java.util.List;

/**
 * The authorization side of the security manager: decisions for a session's user, and the
 * access, roles and permissions kept by the authorization manager.
 */
public interface SecurityManager extends Remote {

    public List authorize(SessionContext ctx, String[] actions)
        throws RemoteException, SessionTimeoutException, AuthorizationException;

    /**
     * Returns nothing, so a refused permission on the object can only be signalled by throwing
     * AuthorizationException.
     */
    public void authorize(SessionContext ctx, String objectId, Permission permission)
        throws RemoteException, AuthorizationException, SessionTimeoutException;

    /**
     * Unlike the other checks it takes no SessionContext: the principal is named by a string with
     * a Boolean isGroup flag beside it, and the answer is a Boolean object, not a primitive.
     */
    public Boolean isAuthorized(String principalName, Boolean isGroup, String target, Permission permission)
        throws RemoteException, SessionTimeoutException, AuthorizationException;

    public List getAccessCollections(SessionContext ctx, String[] actions)
        throws RemoteException, SessionTimeoutException, AuthorizationException;

    public List getAccessDecisions(SessionContext ctx, List resources, String[] actions)
        throws RemoteException, SessionTimeoutException, AuthorizationException;

    /**
     * Overloads the session based getAccessDecisions: it names the user as a Principal, takes
     * permissions instead of actions, returns an array, and declares no SessionTimeoutException.
     */
    public AccessDecision[] getAccessDecisions(SessionContext ctx, Principal user, List resources, String[] permissions)
        throws RemoteException, AuthorizationException;

    /**
     * Paired with deleteAccess below, which takes the same user, resource, role and permissions in
     * the same order.
     */
    public void addAccess(SessionContext ctx, Principal user, Resource resource, String role, String[] permissions)
        throws RemoteException, AuthorizationException;

    public void deleteAccess(SessionContext ctx, Principal user, Resource resource, String role, String[] permissions)
        throws RemoteException, AuthorizationException;

    public Resource[] getEntitlements(SessionContext ctx, Principal user, String[] permissions)
        throws RemoteException, AuthorizationException;

    public Resource[] getEntitlementsForRole(SessionContext ctx, Principal user, String role)
        throws RemoteException, AuthorizationException;

    public String[] getDataPermissions(SessionContext ctx, Principal user, List resources)
        throws RemoteException, AuthorizationException;

    /**
     * Runtime access is tied to a user and role only, with no Resource argument, unlike addAccess.
     */
    public void addRuntimeAccess(SessionContext ctx, Principal user, String role, String[] permissions)
        throws RemoteException, AuthorizationException;

    public void deleteRuntimeAccess(SessionContext ctx, Principal user, String role, String[] permissions)
        throws RemoteException, AuthorizationException;

    public String[] getRuntimeAccess(SessionContext ctx, Principal user)
        throws RemoteException, AuthorizationException;

    public RuntimeAccessDecision[] getRuntimeAccessDecisions(SessionContext ctx, Principal user, String[] permissions)
        throws RemoteException, AuthorizationException;

    public String[] getRoles(SessionContext ctx, Principal user)
        throws RemoteException, AuthorizationException;

    /**
     * deleteRole, deletePermission and the three role permission methods below act on names alone
     * and take no Principal.
     */
    public void deleteRole(SessionContext ctx, String role)
        throws RemoteException, AuthorizationException;

    public void deletePermission(SessionContext ctx, String permission)
        throws RemoteException, AuthorizationException;

    public void deletePermissionFromRole(SessionContext ctx, String role, String permission)
        throws RemoteException, AuthorizationException;

    /**
     * Data and runtime permissions each have their own add call, while deletePermissionFromRole
     * makes no such distinction.
     */
    public void addDataPermissionToRole(SessionContext ctx, String role, String permission)
        throws RemoteException, AuthorizationException;

    public void addRuntimePermissionToRole(SessionContext ctx, String role, String permission)
        throws RemoteException, AuthorizationException;
}
