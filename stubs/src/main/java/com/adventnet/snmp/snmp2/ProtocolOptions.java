/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.ProtocolOptions (not served by any registry):
 * the transport settings a session opens with.
 */
package com.adventnet.snmp.snmp2;

public interface ProtocolOptions {

    /** The local port to listen on; 0 for any free port. */
    int getLocalPort();
}
