package com.seldelor.platform.session;

/**
 * A local port forwarded through a session to a port on its host (SessionClient.getTunnel);
 * open until closed.
 */
public interface SessionTunnel {

    void closeTunnel();
}
