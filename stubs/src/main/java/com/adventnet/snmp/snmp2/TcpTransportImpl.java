/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.TcpTransportImpl (not served by any registry):
 * the TCP transport, handing on to SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.TransportMapping;
import org.snmp4j.smi.TcpAddress;
import org.snmp4j.transport.DefaultTcpTransportMapping;

import java.io.IOException;
import java.net.InetAddress;

public class TcpTransportImpl implements TransportProvider {

    public TransportMapping<?> open(ProtocolOptions options) throws IOException {
        return new DefaultTcpTransportMapping(
            new TcpAddress(InetAddress.getByName("0.0.0.0"), options.getLocalPort()), true);
    }
}
