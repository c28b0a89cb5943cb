/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2SimpleClient (not served by any registry):
 * logs a user in over an SSH2Transport (handing on to JSch) and gives the connection.
 */
package com.mindbright.ssh2;

import java.io.IOException;

public class SSH2SimpleClient {

    private final SSH2Connection connection_;

    public SSH2SimpleClient(SSH2Transport transport, String user, String password)
        throws IOException {
        connection_ = transport.login(user, password, null, null);
    }

    public SSH2SimpleClient(SSH2Transport transport, String user, String keyFile,
                            String passphrase) throws IOException {
        connection_ = transport.login(user, passphrase, keyFile, null);
    }

    public SSH2SimpleClient(SSH2Transport transport, String user, SSH2Interactor interactor)
        throws IOException {
        connection_ = transport.login(user, null, null, interactor);
    }

    public SSH2Connection getConnection() {
        return connection_;
    }
}
