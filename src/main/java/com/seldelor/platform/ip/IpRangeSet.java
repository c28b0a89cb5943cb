/*
 * Holds an inclusive range of IPv4 addresses as two trimmed dotted ends and tests membership by
 * their numeric values.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The addresses from start to end, both included.
 */
public class IpRangeSet extends AbstractIpSet {

    private static final long serialVersionUID = 1L;

    private final String start_;
    private final String end_;

    public IpRangeSet(IpAddress start, IpAddress end) {
        this(IpAddressSet.dotOf(start), IpAddressSet.dotOf(end));
    }

    public IpRangeSet(String start, String end) {
        // compare parses both ends, so a null end or one that is not an address throws
        // IllegalArgumentException before the order check; equal ends make a one-address range.
        if (IpUtils.compare(start, end) > 0) {
            throw new IllegalArgumentException("Range start " + start + " is after its end " + end);
        }
        start_ = start.trim();
        end_ = end.trim();
    }

    public IpAddress getStart() {
        return IpFactory.newAddress(start_);
    }

    public IpAddress getEnd() {
        return IpFactory.newAddress(end_);
    }

    protected boolean containsValue(long value) {
        return value >= IpUtils.dotToLong(start_) && value <= IpUtils.dotToLong(end_);
    }

    public String toString() {
        return start_ + "-" + end_;
    }
}
