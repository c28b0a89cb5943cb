/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHConsole (not served by any registry): where an
 * SSHClient sends the session's output and connection events.
 */
package com.mindbright.ssh;

public interface SSHConsole {

    void stdoutWriteString(byte[] str);

    void stderrWriteString(byte[] str);

    void serverConnect(SSHChannelController controller, SSHCipher sndCipher);

    /** reason ends in "disconnected: N" when the session ended with exit status N. */
    void serverDisconnect(String reason);
}
