/*
 * Routes messages to the AnchorClient that handles a destination IP, using one map that every
 * method locks on. remoteConnect connects through a given client, sends the connect request and
 * only then records the route. forward finds the client for a message's IP, sends the message,
 * reads one reply and, for connect messages, also records the reply's IP.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * keep track of which agent is managing which connection
 *
 */
public class AnchorRouter {
    /**
     * Keys are IP strings and values are AnchorClient; remoteConnect and forward overwrite an
     * entry, while add only fills an empty one.
     */
    private HashMap routeMap = new HashMap(MAPSIZE);

    static final int MAPSIZE = 10;

    private AnchorLog log;

    public AnchorRouter(AnchorLog log) {
        this.log = log;
    }

    public ClientConnection remoteConnect(AnchorClient parent, String destIp, int port) throws AnchorException {
        ClientConnection conn = null;
        boolean connected = false;
        try {
            log.debug(1, "remoteConnect, from:"+ parent + ", to:" + destIp + "/" + port);
            conn = parent.connect();
            parent.sendConnect(conn, parent.getAddress(), destIp, port);
            synchronized(routeMap) {
                routeMap.put(destIp, parent);
            }
            // Set only after the route is recorded. On any earlier failure the finally block frees
            // the connection; on success the connection goes to the caller still held.
            connected = true;
        }
        catch (AnchorException ex) {
            // AnchorException is rethrown unchanged so it is not wrapped twice; any other failure
            // becomes E.0 carrying destIp.
            throw ex;
        }
        catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                                      "AnchorRouter.E.0",
                                      new Object[] {destIp},
                                      ex,
                                      log);
        }
        finally {
            if (!connected && conn != null)
                conn.setFree();
        }
        return conn;
    }

    public Msg forward(ServerConnection sourceConn, Msg msg) throws AnchorException {
        Msg reply = null;
        boolean closeFlag = false;
        try {
            // The host name is resolved only for the debug text; an unknown host is logged and
            // routing goes on.
            try {
                log.debug(1, "ROUTING " + msg.getClass().getName() + " message to " +
                          InetAddress.getByName(msg.getIp()).getHostName(), null);
            }
            catch (UnknownHostException ex) {
                log.info(DiscoverAnchorLocalizedMessages.getString("AnchorRouter.I.0"), ex);
            }
            if (msg instanceof ConnectMsg)
                closeFlag = true;

            AnchorClient client;
            synchronized(routeMap) {
                // With no entry for the IP, client is null and the connect below throws, which the
                // generic catch reports as E.1.
                client = (AnchorClient)routeMap.get(msg.getIp());
            }

            ClientConnection destConn = client.connect();

            // A null connection skips sending, and forward returns null.
            if (destConn != null) {
                try {
                destConn.sendMessage(msg);
                reply = destConn.readMessage();

                // For a connect, the replying host's IP is mapped to the same client, so later
                // messages for it take the same route.
                if (msg instanceof ConnectMsg) {
                    synchronized(routeMap) {
                        routeMap.put(reply.ip, client);
                    }
                }
                }
                finally {
                    destConn.setFree();
                }
            }
        }
        catch (AnchorException ex) {
            log.error(DiscoverAnchorLocalizedMessages.getString("AnchorRouter.E.1"), ex);
            throw ex;
        }
        catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorRouter.E.1", ex, log);
        }
        return reply;
    }

    public AnchorClient lookup(String ipAddress) {
        synchronized(routeMap) {
            return (AnchorClient)routeMap.get(ipAddress);
        }
    }

    public void add(String ipAddress, AnchorClient client) {
        synchronized(routeMap) {
            // A second add for the same IP is ignored and the first client is kept.
            if (routeMap.get(ipAddress) == null)
                routeMap.put(ipAddress, client);
        }
    }

    public void close(ClientConnection conn) throws AnchorException {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                                  "AnchorRouter.E.2", log);
    }

}
