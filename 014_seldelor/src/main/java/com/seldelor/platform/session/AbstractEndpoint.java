/*
 * Holds a session endpoint's IP address and resolves its dot-notation host string once, at
 * construction; getHost and toString both return that cached string.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

public abstract class AbstractEndpoint implements SessionEndpoint {

    private IpAddress ip_;
    private String host_;
    
    public AbstractEndpoint(IpAddress ip) {
        ip_ = ip;
        // Any failure resolving the host becomes an unchecked RuntimeException with a localized
        // message naming the address.
        try {
            host_ = ip_.getDotNotation();
        } catch (Exception e) {
            Object[] params = {ip_};
            String msg = PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.66", params);
            throw new RuntimeException (msg);
        }
    }
    
    public IpAddress getIp() {
        return ip_;
    }
    
    public String getHost() {
        return host_;
    }
    
    public String toString() {
        return host_;
    }
    
}
