/*
 * Declares the remote calls for the data side of the policy: granting and removing a user's
 * actions on a resource through a role, querying what a user may reach or do, and editing roles
 * and their permissions directly. Every method is a Java RMI remote method, so each can fail with
 * RemoteException as well as AuthorizationManagerException.
 */
package com.seldelor.authorizationmgr.client;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.Principal;
import java.util.List;

/**
 * The data side of the authorization manager: which users may do which actions on which
 * resources, through which roles.
 */
public interface DataPolicyManager extends Remote {

    public void addAccess(Principal user, Resource resource, String role, String[] actions)
        throws AuthorizationManagerException, RemoteException;

    public void deleteAccess(Principal user, Resource resource, String role, String[] actions)
        throws AuthorizationManagerException, RemoteException;

    public Resource[] getEntitlements(Principal user, String[] actions)
        throws AuthorizationManagerException, RemoteException;

    public Resource[] getEntitlementsForRole(Principal user, String role)
        throws AuthorizationManagerException, RemoteException;

    /**
     * The resources parameter is a raw List, so the compiler does not check its element type;
     * callers and the implementation must agree on it.
     */
    public AccessDecision[] getAccessDecisions(Principal user, List resources, String[] actions)
        throws AuthorizationManagerException, RemoteException;

    public String[] getActions(Principal user, List resources)
        throws AuthorizationManagerException, RemoteException;

    public String[] getRoles(Principal user)
        throws AuthorizationManagerException, RemoteException;

    public void deleteRole(String role)
        throws AuthorizationManagerException, RemoteException;

    public void deletePermission(String permission)
        throws AuthorizationManagerException, RemoteException;

    public void deletePermissionFromRole(String role, String permission)
        throws AuthorizationManagerException, RemoteException;

    public void addDataPermissionToRole(String role, String permission)
        throws AuthorizationManagerException, RemoteException;
}
