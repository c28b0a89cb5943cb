package com.seldelor.securitymgr.delegation;

import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The side of a security manager that accepts a delegation: the handler to forward calls to
 * (null ends the delegation), and the address the handler must let in.
 */
public interface Delegation extends Remote {

    public void delegate(DelegationHandler handler) throws RemoteException;

    public InetAddress getInetAddress() throws RemoteException;
}
