package com.seldelor.platform.session;

import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

/**
 * A gateway session client used when the gateway is the local machine.
 * It is built from an existing, non-Windows session client and talks to the
 * gateway through a <code>GatewaySession</code>.
 */
public class GatewaySessionClientImpl
    extends AbstractWindowsSessionClient
    implements GatewaySessionClient
{

	/**
	 * Construct a new instance of GatewaySessionClientImpl
	 *
	 * @param gatewaySession a preexisting session client to use as prototype for our
	 *                       new client
	 */
	public GatewaySessionClientImpl( SessionClient gatewaySession )
	    throws SessionClientException
	{
        // Extract some fields from the session client passed in.
        super(gatewaySession.getIp(), (WindowsHostAuth) gatewaySession.getAuth());
        // The cast of getAuth() to WindowsHostAuth runs in super() before this check, because Java
        // requires the super call first. A prototype with any other auth type therefore fails with
        // ClassCastException rather than this message.
        if (gatewaySession instanceof WindowsSessionClient) {
            throw new SessionClientException(
                    PlatformSessionLocalizedMessages.class,
                    "PLATFORM.SESSION.E.88");
        }
        gatewaySession_ = gatewaySession;
		// The gateway is looked up by the prototype's host. The prototype is kept for the life of
		// this client.
		setGateway(GatewayMgr.getGatewayByIp( gatewaySession_.getHost() ));
		targetIsLocal_ = true;
		endpoint_ = new GatewayEndpoint(gatewaySession_.getIp());
		// The session is built from the endpoint, so endpoint_ must be set first.
		session_ = GatewaySession.create((GatewayEndpoint) endpoint_);

		// Make sure the session is usable before handing out this client.
		testSession();
	}

	/**
	 * Releases only this client's own session, through the inherited cleanupSession().
	 */
	public void cleanupGatewaySession() {
		cleanupSession();
	}
}
