/*
 * An AbstractEndpoint for one address that adds nothing to its base class.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

public class GatewayEndpoint extends AbstractEndpoint {

    public GatewayEndpoint(IpAddress ip) {
        super(ip);
    }
}
