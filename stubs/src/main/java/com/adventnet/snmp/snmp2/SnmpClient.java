/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpClient (not served by any registry):
 * what a session hands each PDU it receives to.
 */
package com.adventnet.snmp.snmp2;

public interface SnmpClient {

    /** False drops the PDU for this client. */
    boolean authenticate(SnmpPDU pdu, String community);

    /** True when the client has consumed the PDU: later clients don't get it. */
    boolean callback(SnmpSession session, SnmpPDU pdu, int requestID);

    void debugPrint(String output);
}
