/*
 * Holds a single IP address, given either as a dot-notation string or as an existing IpAddress
 * model object, in the inherited ipAddress_ field. The address can be resolved to a Java
 * InetAddress or printed back as dot notation.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.net.InetAddress;

public class IpAddressSeed extends AbstractSeed
{
	public IpAddressSeed(final String dotNotation) {
		ipAddress_ = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		ipAddress_.setDotNotation(dotNotation);
	}
	
    public IpAddressSeed()
	{
	}

	public IpAddressSeed(final IpAddress ip)
	{
		super(ip);
	}
	
	public InetAddress getInetAddress() {
		// Resolution failures of any kind, including an address that was never set, yield null
		// rather than an exception.
		try {
			return InetAddress.getByName(ipAddress_.getDotNotation());
		} catch (final Exception e) {
			return null;
		}
	}
	
	public String toString()
	{
		String dot = null;
		// If the dot notation cannot be read, dot stays null and null is returned.
		try {
			dot = ipAddress_.getDotNotation();
		} catch (final Exception e) {
		}
		
		return dot;
	}
}
