package com.seldelor.platform.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;

/**
 * The one SNMP API instance of this JVM that SNMP sessions (the trap receiver's) are made on.
 */
public class SnmpHandle {

    private static SnmpHandle theSnmp_;

    private final SnmpAPI api_ = new SnmpAPI();

    private SnmpHandle() {
    }

    public static synchronized SnmpHandle theSnmp() {
        if (theSnmp_ == null) {
            theSnmp_ = new SnmpHandle();
        }
        return theSnmp_;
    }

    public SnmpAPI getAPI() {
        return api_;
    }
}
