/*
 * Pool of WMI clients. Script and gateway lookups are answered by the first client directly,
 * without borrowing, while commands on the gateway borrow a pooled client and give it back.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Map;

public class WmiSessionClientPool extends SessionClientPool
    implements WmiSessionClient
{
    private static final Logger LOG =
    LogFactory.getLogger(WmiSessionClientPool.class);
    
    
    private final WmiSessionClient firstClient_;
    
    public WmiSessionClientPool(final WmiSessionClient firstClient,
                                final int maxPoolSize)
        throws SessionClientException
    {
        super(firstClient, maxPoolSize);
        firstClient_ = firstClient;
    }

    public String getScriptCommand(final String name) {
        return firstClient_.getScriptCommand(name);
    }

    public String getHostNameForScript() {
        return firstClient_.getHostNameForScript();
    }

    public SessionClient getGatewaySession() {
        return firstClient_.getGatewaySession();
    }


    /**
     * Any failure from getClient, including a pooled client of another type failing the cast, is
     * logged with the host and rethrown as SessionClientException.
     */
    private WmiSessionClient getWindowsClient()
        throws SessionClientException
    {
        try {
            return (WmiSessionClient)getClient();
        } catch (Exception e) {
            LOG.debug("getWindowsClient("+host_+")", e);
            throw SessionClientException.wrap(e);
        }
    }



    public String executeCommandOnGateway(String cmd,
                                          long timeout,
                                          Map namescope) throws SessionClientException, InterruptedException {
        WmiSessionClient winRmClient = getWindowsClient();
        try {
            return winRmClient.executeCommandOnGateway(cmd, timeout, namescope);
        } finally {
            // Runs even when the command throws, so the borrowed client is handed back on every
            // path.
            this.returnClient(winRmClient);
        }
    }


}
