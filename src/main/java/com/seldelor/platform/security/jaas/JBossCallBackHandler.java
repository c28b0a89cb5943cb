/*
 * Answers JAAS login callbacks with one fixed user name and password. A name callback gets the
 * name and a password callback gets the password, while any other callback type ends the handling
 * with UnsupportedCallbackException.
 */
package com.seldelor.platform.security.jaas;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Hands the user name and password of a JBoss credential to a JAAS login
 * (the client login module of a JBoss server).
 */
public class JBossCallBackHandler implements CallbackHandler {

    private final String userName_;
    private final char[] password_;

    public JBossCallBackHandler(String userName, String password) {
        userName_ = userName;
        // A null password becomes an empty array, so a password callback never receives null.
        password_ = (password == null) ? new char[0] : password.toCharArray();
    }

    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        for (int i = 0; i < callbacks.length; i++) {
            if (callbacks[i] instanceof NameCallback) {
                ((NameCallback) callbacks[i]).setName(userName_);
            } else if (callbacks[i] instanceof PasswordCallback) {
                ((PasswordCallback) callbacks[i]).setPassword(password_);
            } else {
                // Handling stops at the first unknown callback, and the callbacks earlier in the
                // array have already been filled.
                throw new UnsupportedCallbackException(callbacks[i]);
            }
        }
    }
}
