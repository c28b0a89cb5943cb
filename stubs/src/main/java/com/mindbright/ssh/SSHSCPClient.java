/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHSCPClient (not served by any registry): scp
 * copies, each on a connection of its own (see SSHClient and ssh2.SCP1), handing on to JSch.
 */
package com.mindbright.ssh;

import com.mindbright.ssh2.SCP1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class SSHSCPClient {

    private final String host_;
    private final int port_;
    private final SSHAuthenticator authenticator_;
    private final SSHInteractor interactor_;
    private final File cwd_;
    private final boolean verbose_;

    public SSHSCPClient(String host, int port, SSHAuthenticator authenticator,
                        SSHInteractor interactor, File cwd, boolean verbose) {
        host_ = host;
        port_ = port;
        authenticator_ = authenticator;
        interactor_ = interactor;
        cwd_ = cwd;
        verbose_ = verbose;
    }

    /** Connects; the copy made with the result closes the connection. */
    public SCP1 scp1() throws IOException {
        return new SCP1(SSHClient.login(host_, port_, authenticator_, interactor_).getConnection(),
                        cwd_, new Report(), verbose_, true);
    }

    /** Hands each line written to it (the server's scp messages, progress) to report(). */
    private class Report extends ByteArrayOutputStream {
        public synchronized void write(byte[] b, int off, int len) {
            for (int i = off; i < off + len; i++) {
                write(b[i]);
            }
        }

        public synchronized void write(int b) {
            if (b != '\n') {
                super.write(b);
                return;
            }
            interactor_.report(toString());
            reset();
        }
    }
}
