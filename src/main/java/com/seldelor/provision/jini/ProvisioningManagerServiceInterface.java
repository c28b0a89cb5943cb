package com.seldelor.provision.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.provision.ProvisioningManager;

/**
 * The remote interface of the provisioning manager service: the provisioning operations (with
 * addRemoteListener for task events) plus the administration every activatable service offers.
 */
public interface ProvisioningManagerServiceInterface extends ProvisioningManager, ActivatableServiceInterface
{
}
