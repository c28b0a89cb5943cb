package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * A system name found in the host name of an interface's FQDN: the FQDN the system takes, the
 * system name and the interface that matched.
 */
public class SysNameFqdnMatch {

    public final String fqdn_;
    public final String sysName_;
    public final IpInterface matchedInterface_;

    public SysNameFqdnMatch(String fqdn, String sysName, IpInterface matchedInterface) {
        fqdn_ = fqdn;
        sysName_ = sysName;
        matchedInterface_ = matchedInterface;
    }

    public String toString() {
        return sysName_ + " => " + fqdn_;
    }
}
