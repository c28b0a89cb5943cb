package com.seldelor.securitymgr.delegation;

import com.seldelor.securitymgr.client.SecurityManager;
import com.seldelor.securitymgr.client.UserManager;

import java.rmi.RemoteException;

/**
 * A security manager that takes over the calls of another one: an enterprise security manager
 * hands its handler to each domain's security manager, which then forwards its regular users'
 * calls to it.
 */
public interface DelegationHandler extends SecurityManager, UserManager {

    /** The name of the security manager behind this handler (its host name). */
    public String getDelegationHandlerName() throws RemoteException;
}
