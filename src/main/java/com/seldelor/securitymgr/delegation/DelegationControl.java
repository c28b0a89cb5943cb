package com.seldelor.securitymgr.delegation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The side of a security manager that delegates to the security managers of other hosts.
 */
public interface DelegationControl extends Remote {

    public void setUpDelegation(String host, int port) throws RemoteException;

    public void tearDownDelegation(String host, int port) throws RemoteException;

    public boolean isDelegationActive(String host, int port) throws RemoteException;
}
