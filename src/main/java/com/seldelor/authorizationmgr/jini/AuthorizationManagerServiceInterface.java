package com.seldelor.authorizationmgr.jini;

import com.seldelor.authorizationmgr.client.DataPolicyManager;
import com.seldelor.authorizationmgr.client.RuntimePolicyManager;
import com.seldelor.platform.jini.ActivatableServiceInterface;

/**
 * The remote interface of the authorization manager service ("AuthorizationManager"), as
 * AuthorizationManagerService_Stub implements it.
 */
public interface AuthorizationManagerServiceInterface
    extends ActivatableServiceInterface, DataPolicyManager, RuntimePolicyManager {
}
