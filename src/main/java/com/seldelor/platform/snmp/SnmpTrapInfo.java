package com.seldelor.platform.snmp;

import java.io.Serializable;
import java.net.InetAddress;

/**
 * The header of an SNMPv1 trap: the enterprise OID, the generic (0 coldStart .. 6
 * enterpriseSpecific) and specific trap types, the sender's uptime in hundredths of a second
 * (TimeTicks) and the address of the agent that sent it.
 */
public class SnmpTrapInfo implements Serializable {

    static final long serialVersionUID = -6694125587009417001L;

    private String enterprise_ = ".1.3.6.1.4.1";
    private int genericTrapType_ = 6;
    private int specificTrapType_ = 0;
    private long uptime_ = 0;
    private InetAddress trapSource_ = null;

    public String getEnterprise() {
        return enterprise_;
    }

    public void setEnterprise(String enterprise) {
        enterprise_ = enterprise.startsWith(".") ? enterprise : "." + enterprise;
    }

    public int getGenericTrapType() {
        return genericTrapType_;
    }

    public void setGenericTrapType(int genericTrapType) {
        genericTrapType_ = genericTrapType;
    }

    public int getSpecificTrapType() {
        return specificTrapType_;
    }

    public void setSpecificTrapType(int specificTrapType) {
        specificTrapType_ = specificTrapType;
    }

    public long getUptime() {
        return uptime_;
    }

    public void setUptime(long uptime) {
        uptime_ = uptime;
    }

    /** The agent address the trap names; null: this host's. */
    public InetAddress getTrapSource() {
        return trapSource_;
    }

    public void setTrapSource(InetAddress trapSource) {
        trapSource_ = trapSource;
    }

    /** Same enterprise, trap types and uptime (the source address is the sender's). */
    public boolean equals(Object o) {
        if (!(o instanceof SnmpTrapInfo)) {
            return false;
        }
        SnmpTrapInfo t = (SnmpTrapInfo) o;
        return enterprise_.equals(t.enterprise_) && genericTrapType_ == t.genericTrapType_
            && specificTrapType_ == t.specificTrapType_ && uptime_ == t.uptime_;
    }

    public int hashCode() {
        return enterprise_.hashCode() + 31 * genericTrapType_ + specificTrapType_ + (int) uptime_;
    }

    public String toString() {
        return enterprise_ + " generic=" + genericTrapType_ + " specific=" + specificTrapType_
            + " uptime=" + uptime_ + " source=" + trapSource_;
    }
}
