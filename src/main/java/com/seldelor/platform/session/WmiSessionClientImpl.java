/*
 * Builds a WMI client for a remote target reached through the given gateway, sharing the
 * endpoint's WmiSession, and calls testSession last. WmiSession.getUncachedSessionClient treats a
 * SessionClientException from this constructor as a failed credential.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.WindowsHostAuth;

public class WmiSessionClientImpl extends AbstractWindowsSessionClient
    implements WmiSessionClient
    
{
    WmiSessionClientImpl(final IpAddress ip,
                         final Gateway gateway,
                         final GatewaySessionClient sc,
                         final WindowsHostAuth wap) throws SessionClientException
    {
        super(ip, wap);
        
        targetIsLocal_ = false;
        endpoint_ = new WmiEndpoint(ip);
        session_  = WmiSession.create((WmiEndpoint) endpoint_);
        gateway_ = gateway;
	gatewaySession_ = sc.getGatewaySession();
        
	testSession();
    }

}
