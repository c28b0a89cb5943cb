/*
 * Supplies the SSH1 client library with a fixed user name, key passphrase, identity file path and
 * optional cipher, all set at construction and never changed afterwards.
 */
package com.seldelor.platform.session;

import com.mindbright.ssh.SSHAuthenticator;

/**
 * SSH1 login with a private key file; the password is the key's passphrase.
 */
class Ssh1RsaAuthenticator implements SSHAuthenticator {

    private final String username_;
    private final String passphrase_;
    private final String identityFile_;
    private final String cipher_;

    /**
     * Without a cipher argument the cipher stays null, so getCipher returns null.
     */
    Ssh1RsaAuthenticator(String username, String passphrase, String identityFile) {
        this(username, passphrase, identityFile, null);
    }

    Ssh1RsaAuthenticator(String username, String passphrase, String identityFile, String cipher) {
        username_ = username;
        passphrase_ = passphrase;
        identityFile_ = identityFile;
        cipher_ = cipher;
    }

    public String getUsername() {
        return username_;
    }

    /**
     * The password slot of SSHAuthenticator carries the passphrase of the key file, not an account
     * password.
     */
    public String getPassword() {
        return passphrase_;
    }

    public String getIdentityFile() {
        return identityFile_;
    }

    public String getCipher() {
        return cipher_;
    }
}
