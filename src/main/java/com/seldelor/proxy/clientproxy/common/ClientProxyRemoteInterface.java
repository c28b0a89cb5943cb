/*
 * Merges the ClientProxy and detail-panel contracts into one type marked as an RMI Remote
 * interface.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;

import java.rmi.Remote;

public interface ClientProxyRemoteInterface
      extends ClientProxy, Remote, DetailsPanelInterface
{
}
