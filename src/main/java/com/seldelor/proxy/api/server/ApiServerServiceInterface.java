package com.seldelor.proxy.api.server;

import com.seldelor.platform.jini.ActivatableServiceInterface;

import java.rmi.RemoteException;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * The remote interface of the API server service (ApiServer, reached through ApiServer_Stub): the
 * data and presentation calls, the service admin calls, and its event source, which tells
 * listeners such as the change manager when a bulk load starts and ends.
 */
public interface ApiServerServiceInterface extends ApiServerInterface, ActivatableServiceInterface
{
    public EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException;

    public void removeRemoteListener(RemoteEventListener listener) throws RemoteException;
}
