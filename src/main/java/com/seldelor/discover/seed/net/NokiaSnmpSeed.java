/*
 * SNMP seed for Nokia devices that adds an OID and a ComputerSystem holding the SNMP result. Both
 * stay null until their setters are called.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public class NokiaSnmpSeed extends SnmpSeed
{
    /**
     * This private field is separate from the private oid_ in SnmpSeed. getOid reads this one,
     * while the inherited getOid_ reads the other.
     */
    private String oid_;
    private ComputerSystem sys_;

    public NokiaSnmpSeed()
    {

    }

    public NokiaSnmpSeed(String dotNotation)
    {
        super(dotNotation);
    }

    public NokiaSnmpSeed(IpAddress address)
    {
        super(address);
    }

    public String getOid()
    {
        return oid_;
    }

    public void setOid(String oid)
    {
        this.oid_ = oid;
    }
    
    /**
     * Returns whatever setSnmpResultComputerSystem last stored, or null.
     */
    public ComputerSystem getSnmpResultComputerSystem() {
        return sys_;
    }

    public void setSnmpResultComputerSystem(ComputerSystem sys)
    {
        this.sys_ = sys;
    }
}
