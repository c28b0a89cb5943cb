/*
 * An AbstractEndpoint for one address that adds nothing to its base class.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

public class TelnetEndpoint extends AbstractEndpoint {

    public TelnetEndpoint(IpAddress ip) {
        super(ip);
    }
}
