package com.seldelor.platform.session;

/**
 * A session on a Windows gateway host itself, whose scripts the gateway runs for the Windows
 * targets it serves.
 */
public interface GatewaySessionClient extends WindowsSessionClient {

    /** Closes the sessions held for the gateway. */
    void cleanupGatewaySession();
}
