package com.seldelor.securitymgr.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.securitymgr.delegation.Delegation;
import com.seldelor.securitymgr.delegation.DelegationControl;
import com.seldelor.securitymgr.delegation.DelegationHandler;

/**
 * The remote interface of the security manager service ("SecurityManager"), as
 * SecurityManagerService_Stub implements it.
 */
public interface SecurityManagerServiceInterface
    extends ActivatableServiceInterface, DelegationHandler, Delegation, DelegationControl {
}
