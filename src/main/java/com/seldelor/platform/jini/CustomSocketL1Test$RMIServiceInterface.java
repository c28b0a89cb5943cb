/*
 * Remote interface of three no-argument calls, each declaring RemoteException as RMI requires of
 * remote methods.
 */
package com.seldelor.platform.jini;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface RMIServiceInterface extends Remote {
  public void ping() throws RemoteException;

  public void pang() throws RemoteException;

  public void pong() throws RemoteException;
}
