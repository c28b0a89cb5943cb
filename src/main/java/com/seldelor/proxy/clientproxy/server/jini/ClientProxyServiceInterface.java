/*
 * Remote type for the client proxy service; adds nothing to its activatable base.
 */
package com.seldelor.proxy.clientproxy.server.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;

public interface ClientProxyServiceInterface extends ActivatableServiceInterface {

}
