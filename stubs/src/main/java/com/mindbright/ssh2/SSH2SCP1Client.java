/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2SCP1Client (not served by any registry): scp
 * copies over an open SSH2 connection (see SCP1), which stays open after each copy.
 */
package com.mindbright.ssh2;

import java.io.File;
import java.io.OutputStream;

public class SSH2SCP1Client {

    private final SCP1 scp_;

    public SSH2SCP1Client(File cwd, SSH2Connection connection, OutputStream stderr,
                          boolean verbose) {
        scp_ = new SCP1(connection, cwd, stderr, verbose, false);
    }

    public SCP1 scp1() {
        return scp_;
    }
}
