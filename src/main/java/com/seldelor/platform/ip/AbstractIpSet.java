package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * An IpSet over one span of address numbers.
 */
abstract class AbstractIpSet implements IpSet {

    private static final long serialVersionUID = 1L;

    protected abstract boolean containsValue(long value);

    public boolean contains(IpAddress ip) {
        try {
            return ip != null && contains(ip.getDotNotation());
        } catch (AttributeNotSetException e) {
            return false; // an address without its dotted form lies in no set
        }
    }

    public boolean contains(String dot) {
        return IpUtils.validateIp(dot) && containsValue(IpUtils.dotToLong(dot));
    }
}
