/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHCipher (not served by any registry): names the
 * cipher a connection sends with, as JSch negotiated it.
 */
package com.mindbright.ssh;

public class SSHCipher {

    private final String name_;

    SSHCipher(String name) {
        name_ = name;
    }

    public String toString() {
        return name_;
    }
}
