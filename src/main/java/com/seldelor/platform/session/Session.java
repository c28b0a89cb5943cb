package com.seldelor.platform.session;

import java.util.ArrayList;

import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The way to reach one host (ssh, telnet, WMI through a gateway, this machine), handing out
 * logged-in session clients. Sessions travel with the discovery's seeds and results.
 */
public interface Session {

    /** The protocol, e.g. "ssh", "telnet", "wmi", "gateway", "local". */
    String getProtocolName();

    SessionEndpoint getServer();

    String getHost();

    IpAddress getIp();

    /** The gateway the session goes through, as text; null when direct. */
    String getGatewayString();

    /** A client logged in with the first credential that works. */
    SessionClient getSessionClient() throws SessionClientException;

    /** A client logged in with the first of the given credentials (SimpleAuth) that works; null: the stored ones. */
    SessionClient getSessionClient(ArrayList authList) throws SessionClientException;
}
