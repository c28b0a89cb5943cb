package com.seldelor.platform.jini;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote liveness and lifecycle control of a service: ServiceLifecycle and ServicePinger ping it,
 * ServiceLifecycle stops it through shutdown.
 */
public interface Pingable extends Remote
{
  /**
   * Answers true while the service is usable.
   */
  public boolean ping() throws RemoteException;

  /**
   * Ends the service's JVM so that it is activated again on the next call.
   */
  public void restart() throws RemoteException;

  /**
   * Leaves the lookup service, unregisters from activation and ends the service's JVM.
   */
  public void shutdown() throws RemoteException;
}
