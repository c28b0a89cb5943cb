/*
 * Declares the remote calls for the runtime side of the policy: granting and removing a user's
 * runtime permissions through a role, reading them back, asking for one decision per permission,
 * and adding a permission to a role. Every method is a Java RMI remote method, so each can also
 * throw RemoteException.
 */
package com.seldelor.authorizationmgr.client;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.Principal;

/**
 * The runtime side of the authorization manager: which users hold which runtime actions,
 * through which roles.
 */
public interface RuntimePolicyManager extends Remote {

    public void addRuntimeAccess(Principal user, String role, String[] permissions)
        throws AuthorizationManagerException, RemoteException;

    public void deleteRuntimeAccess(Principal user, String role, String[] permissions)
        throws AuthorizationManagerException, RemoteException;

    public String[] getRuntimeAccess(Principal user)
        throws AuthorizationManagerException, RemoteException;

    public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal user, String[] permissions)
        throws AuthorizationManagerException, RemoteException;

    public void addRuntimePermissionToRole(String role, String permission)
        throws AuthorizationManagerException, RemoteException;
}
