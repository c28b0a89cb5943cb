/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.TcpProtocolOptionsImpl (not served by any registry):
 * TCP settings of a session: the peer (unused while only listening) and the local port.
 */
package com.adventnet.snmp.snmp2;

public class TcpProtocolOptionsImpl implements ProtocolOptions {

    private final String remoteHost_;
    private final int remotePort_;
    private final int localPort_;

    public TcpProtocolOptionsImpl(String remoteHost, int remotePort, int localPort) {
        remoteHost_ = remoteHost;
        remotePort_ = remotePort;
        localPort_ = localPort;
    }

    public int getLocalPort() {
        return localPort_;
    }

    public String toString() {
        return "tcp:" + localPort_ + (remoteHost_ == null ? "" : " peer " + remoteHost_ + ":"
                                      + remotePort_);
    }
}
