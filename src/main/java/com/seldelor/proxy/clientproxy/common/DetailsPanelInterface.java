package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;

/**
 * ClientProxyRemoteInterface mixes this interface in and extends Remote. RMI requires every method
 * of a remote interface to declare RemoteException, so any new method here needs it too.
 */
public interface DetailsPanelInterface
{
  /**
   * Gets the detail panel model for the object with the given id.
   * @return the detail panel model.
   * @throws java.rmi.RemoteException if we have a problem
   * communicating with the proxy.
   */
  public DetailPanelModel getDetailPanelModel(Guid criteriaId,
                                              long groupCountLowThreshold,
                                              long groupCountHighThreshold)
          throws RemoteException, UserException;
}
