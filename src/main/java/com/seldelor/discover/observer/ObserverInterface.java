package com.seldelor.discover.observer;

import com.seldelor.platform.jini.ActivatableServiceInterface;

import java.rmi.RemoteException;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * Remote interface of the discovery observer (ObserverImpl): the engine status, its
 * events to remote listeners, and the errors of the run.
 */
public interface ObserverInterface extends ActivatableServiceInterface
{
  public EventRegistration addRemoteListener(RemoteEventListener listener)
    throws RemoteException;

  public void refreshDiscoveryObservation()
    throws RemoteException;

  public int getEngineStatus()
    throws RemoteException;

  public String getEngineStatusDescr()
    throws RemoteException;

  public void synchronize()
    throws RemoteException;

  public boolean testSynchronize()
    throws RemoteException;

  public DiscoverError[] getErrorList()
    throws RemoteException;
}
