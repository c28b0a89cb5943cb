/*
 * Greeting whose text selects extra work on the receiving server: "class connection" registers the
 * connection as the server's class connection, and "new auth" installs the AuthMap carried as
 * payload. Any other text only gets a reply. The sender's host name is resolved when the message
 * is built and travels with it, so the receiver can count the inbound connection in its stats.
 * LocalAnchor.sendAuthMap uses the "new auth" form.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class HelloMsg extends Msg implements Serializable {

    private String txt;
    private String from;
    private Object payload;
    /**
     * A fixed serialization id keeps sender and receiver agreeing on the serialized form.
     */
    static final long serialVersionUID = 4382376821298754299L;

    public HelloMsg(String ip, String txt) {
        super(ip); // - message listener address
        this.txt = txt;
        from = null;
        try {
            // The reverse lookup runs where the message is built; if it fails, from stays null and
            // process later logs a warning instead of counting the connection.
            from = InetAddress.getByName(ip).getHostName();
        } catch (UnknownHostException ex) {
        }
    }

    public HelloMsg(String ip, String txt, Object payload) {
        super(ip);
        this.txt = txt;
        from = null;
        this.payload = payload;
        try {
            from = InetAddress.getByName(ip).getHostName();
        } catch (UnknownHostException ex) {
        }
    }

    /**
     * All four checks ignore case, so "Class Connection" matches too.
     */
    public boolean isClassConnection() {
        return txt.equalsIgnoreCase("class connection");
    }

    public boolean isAuthMap() {
        return txt.equalsIgnoreCase("new auth");
    }

    public boolean isKeepAlive() {
        return txt.equalsIgnoreCase("keep alive");
    }

    public boolean isInterrupt() {
        return txt.equalsIgnoreCase("interrupt");
    }

    @Override
    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        ReplyMsg reply = null;
        // regardless of the message, say hello back..
        reply = new ReplyMsg(server.getIp(), 1);
        // do some special processing tied to this kind of connection
        if (isClassConnection()) {
            try {
                server.setClassConn(conn);
            } catch (Exception ex) {
                String errTxt = InterMessageUtils.getString(
                        DiscoverAnchorLocalizedMessages.class, "HelloMsg.E.0");
                // On failure the code 1 reply is replaced by code 3 with the localized error and
                // its cause.
                reply = new ReplyMsg(server.getIp(),
                        3, errTxt, ex);
            }
        } else if (isAuthMap()) {
            try {
                // The cast throws ClassCastException when payload is not an AuthMap, and the catch
                // turns that into a code 3 reply.
                AuthMap amap = (AuthMap) payload;
                AuthManager.getCustomAuthManager(null, amap);
            } catch (Exception ex) {
                String errTxt = InterMessageUtils.getString(
                        DiscoverAnchorLocalizedMessages.class, "HelloMsg.E.1");
                reply = new ReplyMsg(server.getIp(),
                        3, errTxt, ex);
            }
        }
        if (from == null) {
            log.warning(DiscoverAnchorLocalizedMessages.getString("HelloMsg.W.0"), null);
        } else {
            try {
                // Stats failures are ignored, so they never change the reply.
                server.stats.connectIn(from);
            } catch (AnchorException ex) {
            }
        }
        return reply;
    }

    @Override
    public String toString() {
        String txt = "HelloMsg:";
        txt += super.toString();
        if (from != null) {
            txt += ":" + from;
        }
        if (this.txt != null) {
            txt += ":" + this.txt;
        }
        return txt;
    }
}
