/*
 * Pairs an IP address with an SSH port, falling back to the configured SSH port, and prints the
 * port only when it differs from that default.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A specialization of the endpont abstraction pertaining to SSH
 * sessions.
 * 
 * 
 */
public class SshEndpoint extends AbstractEndpoint {
    /**
     * Read once when the class is loaded, so later changes to the property do not affect it.
     */
    public static final int DEFAULT_PORT =
            ScopedProps.getSshPort();
    
    private int port_;
    
    public SshEndpoint(
            final IpAddress ip) {
        this(ip, DEFAULT_PORT);
    }
    
    public SshEndpoint(
            final IpAddress ip,
            final int port) {
        super(ip);
        port_ = port;
    }

    public int getPort() {
        return port_;
    }
    
    public String toString() {
        // A non-default port such as 2222 yields the base text plus ":2222".
        if (port_ == DEFAULT_PORT) {
            return super.toString();
        } else {
            return super.toString() + ":" + port_;
        }
    }
}
