package com.seldelor.platform.model.topology.net;

import java.util.ArrayList;

/**
 * The port numbers (Integer) found open on one IP address.
 */
public class PortList extends ArrayList {
    private static final long serialVersionUID = 1L;

    private IpAddress ipAddress_;

    public PortList() {
    }

    public PortList(IpAddress ipAddress) {
        ipAddress_ = ipAddress;
    }

    public IpAddress getIpAddress() {
        return ipAddress_;
    }

    public String toString() {
        return ipAddress_ + " " + super.toString();
    }
}
