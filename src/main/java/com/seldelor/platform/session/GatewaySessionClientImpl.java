/*
 * Builds a Windows session client that reaches its target through an existing non-Windows gateway
 * session. It takes the address and credentials from that session and opens its own gateway
 * endpoint and session on the same address. The new session is tested before the constructor
 * returns.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

/**
 * Windows session client that works through a gateway session.
 */
public class GatewaySessionClientImpl extends AbstractWindowsSessionClient implements GatewaySessionClient {
    public GatewaySessionClientImpl(SessionClient gatewaySession) throws SessionClientException {
        super(gatewaySession.getIp(), (WindowsHostAuth) gatewaySession.getAuth());
        
        // A Windows session cannot act as the gateway. Such input fails with message key
        // PLATFORM.SESSION.E.88, but only after the superclass has been built from it.
        if (gatewaySession instanceof WindowsSessionClient) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.88");
        }
        
        gatewaySession_ = gatewaySession;

        setGateway(GatewayMgr.getGatewayByIp(gatewaySession_.getHost()));
        
        targetIsLocal_ = true;

        endpoint_ = new GatewayEndpoint(gatewaySession_.getIp());
        session_ = GatewaySession.create((GatewayEndpoint) endpoint_);
        testSession();
        
    }
    
    /**
     * run the session cleanup on the gateway
     *
     */
    public void cleanupGatewaySession() {
        cleanupSession();
    }
}
