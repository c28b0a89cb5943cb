package com.seldelor.platform.session;

import java.util.Map;

/**
 * Session client for Windows targets that are reached through a gateway.
 */
public interface WindowsSessionClient extends SessionClient {
    public String getScriptCommand(String filename);
    public String getHostNameForScript();
    /**
     * Gives the session client of the gateway through which the target is reached.
     */
    public SessionClient getGatewaySession();
    public String executeCommandOnGateway(String command, long timeout, Map namescope) throws SessionClientException, InterruptedException;
}
