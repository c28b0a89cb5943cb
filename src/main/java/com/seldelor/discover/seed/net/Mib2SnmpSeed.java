/*
 * SNMP seed type for MIB-II queries. It only forwards construction to SnmpSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class Mib2SnmpSeed extends SnmpSeed
{

	public Mib2SnmpSeed()
	{
	}

	public Mib2SnmpSeed(String dotNotation)
	{
		super(dotNotation);
	}
    
    public Mib2SnmpSeed(IpAddress address) {
        super(address);
    }

}
