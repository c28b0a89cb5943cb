package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.jini.ActivatableServiceInterface;

/**
 * The remote interface of the view manager service: the view manager's operations plus the
 * service administration every activatable service offers (ViewManagerService_Stub implements
 * exactly this set).
 */
public interface ViewManagerServiceInterface extends ViewManager, ActivatableServiceInterface
{
}
