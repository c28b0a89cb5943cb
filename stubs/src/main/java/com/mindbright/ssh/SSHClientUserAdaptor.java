/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHClientUserAdaptor (not served by any registry):
 * the server an SSHClient reaches and the user's wishes for the session.
 */
package com.mindbright.ssh;

public abstract class SSHClientUserAdaptor {

    public static final int SSH_PORT = 22;

    private final String host_;

    public SSHClientUserAdaptor(String host) {
        host_ = host;
    }

    public String getSrvHost() {
        return host_;
    }

    /** The server's port: the standard SSH port unless a subclass names another. */
    public int getSrvPort() {
        return SSH_PORT;
    }

    public abstract SSHInteractor getInteractor();

    public abstract boolean wantPTY();
}
