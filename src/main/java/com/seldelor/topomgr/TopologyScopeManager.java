package com.seldelor.topomgr;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.events.TopologyScopeEventListener;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * The discovery scopes of a topology version: read, store, delete and rename them, and register
 * for the events of their changes.
 */
public interface TopologyScopeManager
{
    public Scope getScope(String scopeName) throws AuthorizationException, RemoteException;

    public Collection getScopeSets() throws AuthorizationException, RemoteException;

    public void setScope(Scope scope) throws AuthorizationException, InvalidParameterException, RemoteException;

    public void deleteScope(String scopeName) throws AuthorizationException, InvalidParameterException, RemoteException;

    public void renameScope(String oldScopeName, String newScopeName)
        throws AuthorizationException, InvalidParameterException, RemoteException;

    public void registerEventListener(TopologyScopeEventListener listener) throws RemoteException;
}
