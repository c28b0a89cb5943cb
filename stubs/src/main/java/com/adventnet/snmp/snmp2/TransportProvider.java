/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.TransportProvider (not served by any registry):
 * a transport a session can be opened on, named to the session by class name.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.TransportMapping;

import java.io.IOException;

public interface TransportProvider {

    /** An SNMP4J transport bound to the options' local port, not yet listening. */
    TransportMapping<?> open(ProtocolOptions options) throws IOException;
}
