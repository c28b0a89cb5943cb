/*
 * SNMP seed type for Extreme devices. It only forwards construction to SnmpSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class ExtremeSnmpSeed extends SnmpSeed
{

	public ExtremeSnmpSeed()
	{
	}

	public ExtremeSnmpSeed(String dotNotation)
	{
		super(dotNotation);
	}
    
    public ExtremeSnmpSeed(IpAddress address) {
        super(address);
    }
}
