package com.seldelor.proxy.viewmgr;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote handle the view manager gives back when told that the topology build is done, through
 * which the caller follows the rebuilding of the views.
 */
public interface ViewBuilderRemoteMonitorInterface extends Remote
{
    public String getStatus() throws RemoteException;
}
