/*
 * Adds the GatewaySessionClient calls to a SessionClientPool built from a gateway client. Script
 * command, script host name and gateway session lookups go straight to the first client without
 * borrowing, while executeCommandOnGateway borrows a pooled client, runs the command on it and
 * returns it in a finally block.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Map;

public class GatewaySessionClientPool extends SessionClientPool implements GatewaySessionClient
{
    static Class gatewayPoolClass;
    /**
     * The Class is looked up by name once and cached in gatewayPoolClass; a failed lookup becomes
     * NoClassDefFoundError while the class is being initialized.
     */
    private static final Logger LOG = LogFactory.getLogger(gatewayPoolClass == null ? (gatewayPoolClass = classForName("com.seldelor.platform.session.GatewaySessionClientPool")) : gatewayPoolClass);
    private final GatewaySessionClient firstClient_;
    
    public GatewaySessionClientPool(final GatewaySessionClient firstClient, final int size) throws SessionClientException {
        super(firstClient, size);
        this.firstClient_ = firstClient;
    }
    
    /**
     * Calls the first client directly, outside the pool's lock, so it runs on that client even
     * while another thread has borrowed it.
     */
    public String getScriptCommand(final String scriptName) {
        return this.firstClient_.getScriptCommand(scriptName);
    }
    
    public String getHostNameForScript() {
        return this.firstClient_.getHostNameForScript();
    }
    
    public SessionClient getGatewaySession() {
        return this.firstClient_.getGatewaySession();
    }
    
    /**
     * Any failure, from getClient or from the cast when a pooled client is not a
     * GatewaySessionClient, is logged at debug with the host and rethrown through
     * SessionClientException.wrap.
     */
    private GatewaySessionClient getWindowsClient() throws SessionClientException {
        try {
            return (GatewaySessionClient)this.getClient();
        }
        catch (Exception ex) {
            GatewaySessionClientPool.LOG.debug(new StringBuffer().append("getWindowsClient(").append(this.host_).append(")").toString(), ex);
            throw SessionClientException.wrap(ex);
        }
    }
    
    public String executeCommandOnGateway(final String command, final long timeout, final Map env) throws SessionClientException, InterruptedException {
        final GatewaySessionClient client = this.getWindowsClient();
        try {
            return client.executeCommandOnGateway(command, timeout, env);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
