/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHInteractor (not served by any registry): what
 * SSHClient tells its user about the connection.
 */
package com.mindbright.ssh;

public interface SSHInteractor {

    void connected(SSHClient client);

    void disconnected(SSHClient client);

    void report(String msg);

    void alert(String msg);

    boolean isVerbose();
}
