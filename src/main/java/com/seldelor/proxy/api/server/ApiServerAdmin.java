package com.seldelor.proxy.api.server;

import java.rmi.RemoteException;

public interface ApiServerAdmin {

    /**
     * get stats for the api server.
     * @return get a report of the stats status of the server.
     * @throws RemoteException
     */
    public String getStats() 
    throws RemoteException; 
    


}
