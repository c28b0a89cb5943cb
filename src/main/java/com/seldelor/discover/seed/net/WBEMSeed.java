/*
 * Seed for WBEM discovery of one IP address. It only forwards construction to IpAddressSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class WBEMSeed extends IpAddressSeed
{

	/**
	 * The fixed serialization id keeps serialized seeds readable after this class is recompiled.
	 */
	private static final long serialVersionUID = -5165047256697669553L;

	public WBEMSeed()
	{
	}

	public WBEMSeed(final String dotNotation)
	{
		super(dotNotation);
	}
	
	public WBEMSeed(IpAddress address) {
        super(address);
    }

}
