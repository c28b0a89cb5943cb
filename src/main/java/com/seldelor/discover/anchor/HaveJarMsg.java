/*
 * Answers whether the receiving server already holds the named jar. It replies code 1 when
 * server.lookForJar returns a loader and code 3 when it returns null. When the lookup throws, it
 * replies code 4 with formatted error text and the exception.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;

public class HaveJarMsg extends Msg implements Serializable {

    private String name;


    public HaveJarMsg(String ip, String name) {
        super(ip);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        ReplyMsg reply = null;
        try {
            // The lookup holds the root loader's lock, the same lock JarMsg takes while
            // registering a jar, so it cannot see a jar half added.
            synchronized (server.getRootLoader()) {
                ClassLoader cl = server.lookForJar(name);
                if (cl == null) {
                    reply = new ReplyMsg(server.getIp(), 3);
                } else {
                    reply = new ReplyMsg(server.getIp(), 1);
                }
            }
        } catch (Exception t) {
            String errTxt = InterMessageUtils.getFormattedString(
                    DiscoverAnchorLocalizedMessages.class, "HaveJarMsg.E.0",  
                    new Object[] {name}); 
            reply = new ReplyMsg(server.getIp(),
                    4, errTxt, t);
        }
        return reply;
    }
    
    @Override
    public String toString() {
        String txt = "HaveJarMsg:";
        txt += super.toString();
        if (name != null) {
            txt += ":" + name;
        }
        return txt;
    }
}
