/*
 * SNMP seed type for Alteon devices. It only forwards construction to SnmpSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class AlteonSnmpSeed extends SnmpSeed
{


	public AlteonSnmpSeed()
	{
	}

	public AlteonSnmpSeed(final String dotNotation)
	{
		super(dotNotation);
	}
    
    public AlteonSnmpSeed(IpAddress address) {
        super(address);
    }
}
