/*
 * Holds one dotted address as trimmed text and matches an address number only when it equals that
 * text converted by IpUtils.dotToLong.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A set of one address.
 */
public class IpAddressSet extends AbstractIpSet {

    private static final long serialVersionUID = 1L;

    private final String ip_;

    public IpAddressSet(IpAddress ip) {
        this(dotOf(ip));
    }

    /**
     * Turns the checked exception into an unchecked one, since a constructor cannot catch around
     * its this(...) call.
     */
    static String dotOf(IpAddress ip) {
        try {
            return ip.getDotNotation();
        } catch (AttributeNotSetException e) {
            throw new IllegalArgumentException("Address without its dotted form: " + ip);
        }
    }

    public IpAddressSet(String dot) {
        IpUtils.dotToLong(dot);
        ip_ = dot.trim();
    }

    public IpAddress getIp() {
        return IpFactory.newAddress(ip_);
    }

    protected boolean containsValue(long value) {
        // The number is recomputed from the stored text on each call, because only the string is
        // kept.
        return value == IpUtils.dotToLong(ip_);
    }

    public String toString() {
        return ip_;
    }
}
