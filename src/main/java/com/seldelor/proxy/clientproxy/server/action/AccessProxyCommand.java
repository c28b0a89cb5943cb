/*
 * Answers a client's access query by opening a local API session and asking its authorization
 * manager for runtime access decisions on the request's user and permissions. Every failure
 * reaches the caller as a RemoteException.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AccessRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.ApiFactory;

import java.rmi.RemoteException;

public class AccessProxyCommand extends ProxyCommand {

    public Object getAccess( Request r ) throws RemoteException, UserException
    {
        try
        {
            // A request of another type fails this cast. The catch below prints it, like any
            // Throwable, and rethrows it as a RemoteException carrying its toString().
            AccessRequest request = (AccessRequest)r;

            // A new connection and session are opened on every call.
            ApiConnection con = ApiFactory.getInstance().getApiConnection("localhost",-1,null,false);
            ApiSession api = ApiFactory.getInstance().getSession(con,"_pfm",Props.getInternalPassword(),0L);

            return api.createAuthorizationManagerApi().getRuntimeAccessDecisions(
        			request.getUser(),
        			request.getPermissions()
        			);

        }
        catch(Throwable t)
        {
        	t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }
}
