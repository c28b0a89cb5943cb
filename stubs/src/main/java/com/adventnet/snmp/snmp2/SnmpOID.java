/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpOID (not served by any registry):
 * an object identifier, written with a leading dot as the project writes them.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

public class SnmpOID {

    private final OID oid_;

    SnmpOID(OID oid) {
        oid_ = oid;
    }

    public String toString() {
        return "." + oid_.toDottedString();
    }
}
