package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Map;

/**
 * The implementation of a <code>GatewaySessionClient</code> that uses a pool
 * of <code>SessionClient</code> objects.
 *
 */
public class GatewaySessionClientPool
	extends SessionClientPool
	implements GatewaySessionClient
{
	private static final Logger LOG = LogFactory.getLogger(GatewaySessionClientPool.class);
    /**
     * Calls that need no pooled client go straight to this client rather than through getClient():
     * the script command, the script host name, the gateway session and cleanup.
     */
    private final GatewaySessionClient firstClient_;

	/**
	 * Construct a new instance of GatewaySessionClientPool.
	 *
	 * @param firstClient the first SessionClient to use as our base; other client objects will
	 * 					  be created as connections are retrieved,  up to the limit specified
	 *                    by the 'size' parameter.
	 * @param size        maximum size of pool
	 */
	public GatewaySessionClientPool( GatewaySessionClient firstClient, int size)
		throws SessionClientException
	{
		super(firstClient, size);
        firstClient_ = firstClient;
	}

	public String getScriptCommand(String scriptname) {
		return firstClient_.getScriptCommand(scriptname);
	}

	public String getHostNameForScript() {
		return firstClient_.getHostNameForScript();
	}

   public SessionClient getGatewaySession(){
       return firstClient_.getGatewaySession();
   }

	/**
	 * Retrieve a SessionClient object from the pool or, failing that, construct
	 * a new one.
	 *
	 * @return a SessionClient object to use for connecting to our IP
	 * @throws SessionClientException most likely it was tried to create a new client,
	 *                                and that has failed
	 */
	private GatewaySessionClient getWindowsClient()
	    throws SessionClientException
	{
		// The cast assumes every pooled client is a GatewaySessionClient. A failed cast is caught
		// below and wrapped like any other failure.
		try {
			return (GatewaySessionClient) getClient();
		}
		catch (Exception e) {
			LOG.debug("getWindowsClient(" + host_ + ")", e);
			throw SessionClientException.wrap( e );
		}
	}


	/**
	 * Execute a command on the session's gateway
	 */
	public String executeCommandOnGateway( String command, long timeoutMillis,
			Map waitForPattern2Response )
		throws SessionClientException, InterruptedException
	{
		// The client is taken outside the try, so a failed get never hands back a client it does
		// not hold. Once it is taken, the finally returns it even if the command throws or is
		// interrupted.
		GatewaySessionClient client = getWindowsClient();
		try {
			return client.executeCommandOnGateway( command, timeoutMillis, waitForPattern2Response);
		}
		finally {
			returnClient( client );
		}
	}

	@Override
	public void cleanupGatewaySession() {
		// Only the first client's gateway session is cleaned up. Clients the pool created later
		// are not touched here.
		if (firstClient_ != null)
			firstClient_.cleanupGatewaySession();
	}
}
