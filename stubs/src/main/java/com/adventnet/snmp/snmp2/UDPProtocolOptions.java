/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.UDPProtocolOptions (not served by any registry):
 * UDP settings of a session: the local port.
 */
package com.adventnet.snmp.snmp2;

public class UDPProtocolOptions implements ProtocolOptions {

    private int localPort_;

    public void setLocalPort(int port) {
        localPort_ = port;
    }

    public int getLocalPort() {
        return localPort_;
    }

    public String toString() {
        return "udp:" + localPort_;
    }
}
