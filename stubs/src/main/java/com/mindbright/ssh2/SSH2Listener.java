/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2Listener (not served by any registry): a local
 * port forwarded through an SSH2 connection, handing on to JSch's local port forwarding.
 */
package com.mindbright.ssh2;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

public class SSH2Listener {

    private final Session session_;
    private final String localHost_;
    private final int localPort_;

    SSH2Listener(Session session, String localHost, int localPort) {
        session_ = session;
        localHost_ = localHost;
        localPort_ = localPort;
    }

    public void stop() {
        try {
            session_.delPortForwardingL(localHost_, localPort_);
        } catch (JSchException e) {
            throw new IllegalStateException("cannot stop forward of " + this, e);
        }
    }

    public String toString() {
        return "SSH2Listener[" + localHost_ + ":" + localPort_ + "]";
    }
}
