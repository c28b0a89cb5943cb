package com.seldelor.topomgr.jini;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Control of the topology manager service: which proxy classes it reaches the security manager
 * and the user manager through (a change reinitializes its engines).
 */
public interface TopologyManagerServiceControlInterface extends Remote
{
    public String getSecurityManagerProxy() throws RemoteException;

    public void setSecurityManagerProxy(String proxy) throws RemoteException;

    public String getUserManagerProxy() throws RemoteException;

    public void setUserManagerProxy(String proxy) throws RemoteException;
}
