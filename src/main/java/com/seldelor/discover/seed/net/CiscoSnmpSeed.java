/*
 * SNMP seed for Cisco devices with one added flag marking the device as running IOS.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class CiscoSnmpSeed extends SnmpSeed
{
    /**
     * Starts false and only becomes true through setIOS.
     */
    private boolean isIOS_ = false;
    
	public CiscoSnmpSeed()
	{
	}

	public CiscoSnmpSeed(final String dotNotation)
	{
		super(dotNotation);
	}
    
    public CiscoSnmpSeed(IpAddress address) {
        super(address);
    }
    
    public boolean isIOS() {
        return isIOS_;
    }
    
    public void setIOS(boolean isIOS) {
        isIOS_ = isIOS;
    }

}
