/*
 * Pools gateway session clients. Commands run on the gateway borrow one client from the inherited
 * pool and hand it back afterwards. The script-command, script host-name and gateway-session
 * queries, and gateway cleanup, go straight to the first client passed in, without borrowing.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Map;

/**
 * Provide pooled session for gateway session client
 */
public class GatewaySessionClientPool extends SessionClientPool implements GatewaySessionClient {
    private static final Logger LOG = LogFactory.getLogger(GatewaySessionClientPool.class);

    private final GatewaySessionClient firstClient_;

    public GatewaySessionClientPool(GatewaySessionClient firstClient, int size) throws SessionClientException {
        super(firstClient, size);
        
        firstClient_ = firstClient;
    }
    
    /**
     * Only the first client answers, so the call neither waits for a pool slot nor takes one.
     */
    public String getScriptCommand(String scriptName) {
        return firstClient_.getScriptCommand(scriptName);
    }
    
    public String getHostNameForScript() {
        return firstClient_.getHostNameForScript();
    }
    
    public SessionClient getGatewaySession() {
        return firstClient_.getGatewaySession();
    }
    
    /**
     * Borrows through the inherited getClient and casts the result to GatewaySessionClient. A
     * failed cast or any other exception is logged at debug level and rethrown as a
     * SessionClientException.
     */
    private GatewaySessionClient getWindowsClient() throws SessionClientException {
        GatewaySessionClient client = null;

        try {
            client = (GatewaySessionClient) getClient();
        } catch (Exception e) {
            LOG.debug("getWindowsClient(" + host_ + ")", e);
            throw SessionClientException.wrap(e);
        }
        
        return client;
    }
    
    public String executeCommandOnGateway(String cmd, long timeout, Map env) throws SessionClientException, InterruptedException {
        GatewaySessionClient client = getWindowsClient();
        
        try {
            // The finally block returns the client even when the command fails or is interrupted,
            // so the client goes back to the idle list.
            return client.executeCommandOnGateway(cmd, timeout, env);
        } finally {
            returnClient(client);
        }
    }
    
    public void cleanupGatewaySession() {
        if (firstClient_ != null) {
            firstClient_.cleanupGatewaySession();
        }
    }
}
