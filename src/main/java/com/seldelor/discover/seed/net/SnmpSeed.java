/*
 * Seed for SNMP discovery that extends the single-address seed with a fully qualified name, a
 * signature, a community string and an OID. All four are set and read through plain accessors and
 * are null until set. Device-specific SNMP seeds subclass it.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class SnmpSeed extends IpAddressSeed
{
	private String fqdn_;
	private String signature_;
    private String community_;
    private String oid_;
	
	public SnmpSeed()
	{
	}

	public SnmpSeed(String dotNotation)
	{
		super(dotNotation);
	}

	public SnmpSeed(IpAddress address)
	{
		super(address);
	}
	
	public void setFqdn(String fqdn) {
	    fqdn_ = fqdn;
	}
	
	public String getFqdn() {
	    return fqdn_;
	}
	
	public void setSignature(String signature) {
	    signature_ = signature;
	}
	
	public String getSignature() {
	    return signature_;
	}

    public String getCommunity() {
        return community_;
    }

    public void setCommunity(String community) {
        community_ = community;
    }

    /**
     * The accessor names keep the trailing underscore. Subclasses such as NokiaSnmpSeed declare
     * their own separate OID field.
     */
    public String getOid_() {
        return oid_;
    }

    public void setOid_(String oid_) {
        this.oid_ = oid_;
    }
}
