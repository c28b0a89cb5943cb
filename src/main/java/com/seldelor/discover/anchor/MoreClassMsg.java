/*
 * Request for a class by name, read from the class connection by LocalAnchor.processClassRequests,
 * which answers through sendClass.
 */
package com.seldelor.discover.anchor;

import java.io.Serializable;

public class MoreClassMsg extends Msg implements Serializable {

    private String name;

    public MoreClassMsg(String ip, String name) {
        super(ip);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null, so processing this message on a server produces no reply.
     */
    @Override
    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        return null;
    }

    @Override
    public String toString() {
        String txt = "MoreClassMsg:";
        txt += super.toString();
        if (name != null) {
            txt += ":" + name;
        }
        return txt;
    }
}
