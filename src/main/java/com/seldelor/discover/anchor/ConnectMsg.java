/*
 * Asks the receiving anchor server to open a client link to another server at newIp and port, and
 * answers with a ReplyMsg. process builds an AnchorClient and lets the server adopt that client's
 * router when it has none yet. It then either reuses a route already held for newIp, or connects
 * and registers the new client. toString describes the target using a reverse name lookup.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;
import java.net.InetAddress;

public class ConnectMsg extends Msg implements Serializable {

    /**
     * Address of the server to link to; the Msg base keeps the sender's address passed in as
     * oldIp.
     */
    String newIp; // new @address of locally attached server
    int port;

    public ConnectMsg(String oldIp, String newIp, int port) {
        super(oldIp); // message listener
        this.newIp = newIp;
        this.port = port;
    }

    @Override
    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        ReplyMsg reply = null;
        try {
            AnchorClient client =
                    new AnchorClient(null,
                    newIp, port, server.getStats(),
                    server.getRootLoader(), false);
            // Locking on the server makes the null check and the set one step, so two ConnectMsgs
            // processed at once cannot both install a router.
            synchronized (server) {
                if (server.getRouter() == null) {
                    server.setRouter(client.getRouter());
                }
            }
            // see if the connection already exists
            if (server.getRouter().lookup(newIp) != null) {
                // already have connect
                log.info(DiscoverAnchorLocalizedMessages.getString("ConnectMsg.I.0"));
                log.debug(2, "ConnectMsg, will assume old connection is good to: " + newIp);
                reply = new ReplyMsg(newIp, 1);
            } else {
                ClientConnection conn1 = client.connect();
                client.getRouter().add(newIp, client);
                conn1.setFree();
                log.debug(2, "ConnectMsg, remote connect to: " + newIp + " succeeded");
                reply = new ReplyMsg(newIp, 1);
            }
        } catch (Exception e) {
            // An AnchorException is logged and returned without its cause, so only other failures
            // carry a stack trace into the code 4 reply.
            Exception t = e;
            if ((t instanceof AnchorException)) {
                t = null;
            }
            log.debug(2, 
                    "unable to remote connect to:" + newIp, t);
            String errTxt = InterMessageUtils.getFormattedString(
                    DiscoverAnchorLocalizedMessages.class, "ConnectMsg.E.0",  
                    new Object[] {newIp}); 
            reply = new ReplyMsg(server.getIp(),
                    4, errTxt, t);
        }
        return reply;
    }

    @Override
    public String toString() {
        String txt = "ConnectMsg:";
        txt += super.toString();
        txt += ":new server @" + newIp;
        txt += " (";
        try {
            // The reverse lookup may fail; any Throwable falls back to "unknown", so toString does
            // not throw here.
            txt += InetAddress.getByName(newIp).getHostName();
        } catch (Throwable t) {
            txt += "unknown";
        }
        txt += "):";
        if (port != 0) {
            txt += ":" + port;
        }
        return txt;
    }
}
