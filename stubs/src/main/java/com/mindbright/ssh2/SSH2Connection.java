/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2Connection (not served by any registry): the
 * channels of an authenticated SSH2 session, handing on to a JSch Session.
 */
package com.mindbright.ssh2;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;

public class SSH2Connection {

    private final Session session_;

    SSH2Connection(Session session) {
        session_ = session;
    }

    /** The JSch session behind this connection, for the stand-in's SSH1 and SCP classes. */
    public Session getSession() {
        return session_;
    }

    public SSH2Listener newLocalForward(String localHost, int localPort,
                                        String remoteHost, int remotePort) throws IOException {
        try {
            int port = session_.setPortForwardingL(localHost, localPort, remoteHost, remotePort);
            return new SSH2Listener(session_, localHost, port);
        } catch (JSchException e) {
            throw new IOException("cannot forward " + localHost + ":" + localPort + " to "
                                  + remoteHost + ":" + remotePort + ": " + e.getMessage(), e);
        }
    }

    public String toString() {
        return "SSH2Connection[" + session_.getUserName() + "@" + session_.getHost() + ":"
            + session_.getPort() + (session_.isConnected() ? "" : " closed") + "]";
    }
}
