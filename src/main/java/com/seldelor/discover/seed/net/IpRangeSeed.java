/*
 * Seed for a span of IP addresses given by a start and an end address. The superclass address is
 * null, and both ends can be printed as a range.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

public class IpRangeSeed extends AbstractSeed
{
	/**
	 * Both ends are package-private, and the constructor does not check their order or that they
	 * are non-null.
	 */
	IpAddress rangeStart_;
	IpAddress rangeEnd_;
	
	public IpRangeSeed(final IpAddress start, final IpAddress end)
	{
		super(null);
		rangeStart_ = start;
		rangeEnd_ = end;
	}
	
	/**
	 * Formatting is left to IpUtils; if either end has no dot notation set, the result is null.
	 */
	public String getRangeString() {
	    try {
            return IpUtils.rangeToString(rangeStart_.getDotNotation(), rangeEnd_.getDotNotation());
        } catch (final AttributeNotSetException e) {
            return null;
        }
	}
	
	public IpAddress getRangeEnd() {
		return rangeEnd_;
	}
	
	public IpAddress getRangeStart() {
		return rangeStart_;
	}
	
	public String toString() {
        try {
            return rangeStart_.getDotNotation() + "-" + rangeEnd_.getDotNotation();
        } catch (final AttributeNotSetException e) {
            return null;
        }
	}
}
