/*
 * Carries a named class definition as bytes. On the receiving server, process defines the class
 * unless the server already has it. It answers with a ReplyMsg holding status 1 on success, or
 * status 4 with localized error text when data is missing or loading fails.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;

/**
 * message to send third party classes
 *
 */
public class ClassMsg extends Msg implements Serializable {

    public byte[] data;
    String name = null;

    private static final long serialVersionUID = -105197691491984098L;

    public ClassMsg(String ip, String name, byte[] data) {
        super(ip);
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    static int cnt = 0;

    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        ReplyMsg reply = null;
        // Missing bytes are refused before any lookup, with status 4 and no cause attached.
        if (data == null) {
            String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "ClassMsg.E.0", new Object[]{name});
            return new ReplyMsg(server.getIp(), 4, errTxt, null);
        }
        try {
            Class cl = server.lookForClass(name, false);
            // An existing class is not defined again; the reply still carries status 1, with
            // informational text I.0.
            if (cl != null) {
                String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "ClassMsg.I.0", new Object[]{name});
                reply = new ReplyMsg(server.getIp(), 1, errTxt, null);
            }
            else {
                log.debug(2, "ClassMsg, size of class def: " + data.length + " bytes", null);
                server.loadNewClass(name, data);
                reply = new ReplyMsg(server.getIp(), 1);
            }
        }
        catch(Exception t) {
            // Any failure during lookup or loading is returned as status 4 with the cause
            // attached, not thrown.
            String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "ClassMsg.E.0", new Object[]{name});
            reply =  new ReplyMsg(server.getIp(), 4, errTxt, t);
        }
        return reply;
    }

    public String toString() {
        String txt = "ClassMsg:";
        txt = txt + super.toString();
        if (name != null)
            txt = txt + ":" + name;
        // Null data shows as 0 bytes, so toString never dereferences it.
        if (data != null)
            txt = txt + ":" + data.length + " bytes of data";
        else
            txt = txt + ":0 bytes of data";
        return txt;
    }
};
