/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.UDPTransportImpl (not served by any registry):
 * the default UDP transport, handing on to SNMP4J.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.TransportMapping;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.IOException;
import java.net.InetAddress;

public class UDPTransportImpl implements TransportProvider {

    public TransportMapping<?> open(ProtocolOptions options) throws IOException {
        return new DefaultUdpTransportMapping(
            new UdpAddress(InetAddress.getByName("0.0.0.0"), options.getLocalPort()), false);
    }
}
