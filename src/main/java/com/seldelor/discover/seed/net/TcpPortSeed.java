/*
 * Seed for one TCP endpoint that keeps an address, a primary address, a port and a type.
 * getBindAddress turns these into a new BindAddress, and setBindAddress copies them back from one.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

public class TcpPortSeed extends AbstractSeed
{
	IpAddress primaryIpAddress_ = null;
	/**
	 * Port and type use -1 as "not set", so getBindAddress can skip them.
	 */
	int port_ = -1;
	int type_ = -1;

	public TcpPortSeed()
	{
	}

	public TcpPortSeed(String dotNotation, int port)
	{
		// Runs the no-arg constructor first so the field defaults apply before the values below
		// are assigned.
		this();

		type_ = 1;
		port_ = port;

		ipAddress_ = (IpAddress) ModelFactory.newInstance(IpAddress.class);
		ipAddress_.setDotNotation(dotNotation);

		// The primary address is the same object as ipAddress_, not a separate copy.
		primaryIpAddress_ = ipAddress_;
	}

	/**
	 * Builds a new BindAddress on every call, so changes to the returned object never reach this
	 * seed.
	 */
	public BindAddress getBindAddress()
	{
		BindAddress ba = (BindAddress) ModelFactory
				.newInstance(BindAddress.class);

		// With the no-arg constructor type_ stays -1, so neither type nor port is set on the
		// result.
		if (type_ >= 0)
			ba.setType(type_);

		if (ipAddress_ != null)
			ba.setIpAddress(ipAddress_);

		if (primaryIpAddress_ != null)
			ba.setPrimaryIpAddress(primaryIpAddress_);

		if (type_ >= 0)
			ba.setPortNumber(port_);

		return ba;
	}

	/**
	 * Each attribute is copied in its own try block. An attribute that throws, such as one not
	 * set, keeps the seed's previous value while the others are still copied.
	 */
	public void setBindAddress(BindAddress address)
	{
		try
		{
			type_ = address.getType();
		}
		catch (Exception ex)
		{}

		try
		{
			ipAddress_ = address.getIpAddress();
		}
		catch (Exception ex)
		{}

		try
		{
			primaryIpAddress_ = address.getPrimaryIpAddress();
		}
		catch (Exception ex)
		{}

		try
		{
			port_ = address.getPortNumber();
		}
		catch (Exception ex)
		{}

	}

	public String toString()
	{
		try
		{
			return ipAddress_.getDotNotation() + ":" + port_;
		}
		catch (AttributeNotSetException ex)
		{
			return "<" + ex.getMessage() + ">";
		}
	}
    
}
