/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHAuthenticator (not served by any registry): the
 * credentials SSHClient and SSHSCPClient log in with.
 */
package com.mindbright.ssh;

public interface SSHAuthenticator {

    String getUsername();

    /** The password, or the passphrase of getIdentityFile() when that is set. */
    String getPassword();

    /** Private key file for public-key login, or null for password login. */
    String getIdentityFile();

    /** Cipher name ("des", "3des", "blowfish", or an SSH2 name), or null for the default. */
    String getCipher();
}
