package com.seldelor.platform.session;

import com.mindbright.ssh.SSHAuthenticator;

/**
 * SSH1 login with a user name and password, optionally asking for one cipher.
 */
class Ssh1PasswordAuthenticator implements SSHAuthenticator {

    private final String username_;
    private final String password_;
    private final String cipher_;

    Ssh1PasswordAuthenticator(String username, String password) {
        this(username, password, null);
    }

    Ssh1PasswordAuthenticator(String username, String password, String cipher) {
        username_ = username;
        password_ = password;
        cipher_ = cipher;
    }

    public String getUsername() {
        return username_;
    }

    public String getPassword() {
        return password_;
    }

    /** None: the password logs in. */
    public String getIdentityFile() {
        return null;
    }

    public String getCipher() {
        return cipher_;
    }
}
