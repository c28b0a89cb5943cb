/*
 * ServerProcess subtype with no added members, inheriting everything through AppServer.
 */
package com.seldelor.platform.model.topology.app;

public interface JavaServerProcess extends ServerProcess {
}
