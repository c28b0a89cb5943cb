/*
 * SNMP seed type for Netscreen devices. It only forwards construction to SnmpSeed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class NetscreenSnmpSeed extends SnmpSeed
{

	public NetscreenSnmpSeed()
	{
	}

	public NetscreenSnmpSeed(final String dotNotation)
	{
		super(dotNotation);
	}
    
    public NetscreenSnmpSeed(IpAddress address) {
        super(address);
    }

}
