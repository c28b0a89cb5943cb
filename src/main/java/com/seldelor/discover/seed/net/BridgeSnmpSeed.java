/*
 * SNMP seed that adds a bridge name to the address it inherits. It uses that name when the seed is
 * printed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class BridgeSnmpSeed extends SnmpSeed
{
    private String bridgeName_;

    public BridgeSnmpSeed()
    {
    }

    public BridgeSnmpSeed(String dotNotation)
    {
        super(dotNotation);
    }
    
    public BridgeSnmpSeed(IpAddress address) {
        super(address);
    }
    
    public void setBridgeName(String bridgeName) {
        this.bridgeName_ = bridgeName;
    }
    
    public String getBridgeName() {
        return this.bridgeName_;
    }
    
    public String toString() {
        String dot = null;
        try {
            dot = ipAddress_.getDotNotation();
        } catch (Exception e) {
        }
        
        return dot + "-" + this.bridgeName_;
    }
}
