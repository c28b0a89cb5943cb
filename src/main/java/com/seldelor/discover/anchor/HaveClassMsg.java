/*
 * Answers whether the receiving server can find the named class. process calls server.lookForClass
 * and replies code 1 when a class comes back and code 3 when it returns null. When the lookup
 * throws, it replies code 4 with the localized error text and the exception.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;

public class HaveClassMsg extends Msg implements Serializable {

    private String name;


    public HaveClassMsg(String ip, String name) {
        super(ip);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        ReplyMsg reply = null;
        Class cl = null;
        try {
            cl = server.lookForClass(name, false);
            if (cl == null) {
                reply = new ReplyMsg(server.getIp(), 3);
            } else {
                reply = new ReplyMsg(server.getIp(), 1);
            }
        } catch (Exception t) {
            String errTxt = InterMessageUtils.getFormattedString(
                    DiscoverAnchorLocalizedMessages.class, "HaveClassMsg.E.0",  
                    new Object[] {name}); 
            reply = new ReplyMsg(server.getIp(),
                    4, errTxt, t);
        }
        return reply;
    }
    
    @Override
    public String toString() {
        String txt = "HaveClassMsg:";
        txt += super.toString();
        // The name is appended only when set, so a null name leaves just the base text after
        // "HaveClassMsg:".
        if (name != null) {
            txt += ":" + name;
        }
        return txt;
    }
}
