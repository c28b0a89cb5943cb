/*
 * SNMP seed that adds an operating-system name to the inherited address.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class LanMgrSnmpSeed extends SnmpSeed
{
	/**
	 * Package-private and null until setOsName is called.
	 */
	String osName_;
	
	public LanMgrSnmpSeed()
	{
	}

	public LanMgrSnmpSeed(String dotNotation)
	{
		super(dotNotation);
	}
    
    public LanMgrSnmpSeed(IpAddress address) {
        super(address);
    }
    
    public void setOsName(String osName) {
        this.osName_ = osName;
    }
    
    public String getOsName() {
        return this.osName_;
    }
}
