/*
 * SNMP seed type for BigIP devices. It only forwards construction to SnmpSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class BigIPSnmpSeed extends SnmpSeed
{

	public BigIPSnmpSeed()
	{
	}

	public BigIPSnmpSeed(String dotNotation)
	{
		super(dotNotation);
	}
    
    public BigIPSnmpSeed(IpAddress address) {
        super(address);
    }
}
