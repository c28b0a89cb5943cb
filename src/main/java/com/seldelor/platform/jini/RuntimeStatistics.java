package com.seldelor.platform.jini;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote view of the memory and processors of the JVM that runs a service.
 */
public interface RuntimeStatistics extends Remote
{
  public long getFreeMemory() throws RemoteException;

  public long getMaxMemory() throws RemoteException;

  public long getTotalMemory() throws RemoteException;

  public int getAvailableProcessors() throws RemoteException;
}
