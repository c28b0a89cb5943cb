package com.seldelor.platform.security.auth;

import java.util.Base64;

/**
 * HttpAuth holds login information for HTTP access
 */
public class HttpAuth extends SimpleAuth {

    static final long serialVersionUID = -3888413795456235939L;


    /**
     * No argument constructor
     */
    public HttpAuth() {
    }


    /**
     * Two argument constructor
     */
    public HttpAuth(String user, String password) {
        super(user, password);
    }


    /**
     * Returns the Base64-encoded "user:password" for HTTP basic authentication.
     */
    public String getBasicDigest() {

        // Uses the platform default charset. User bob with password pw encodes "bob:pw" to
        // Ym9iOnB3, and a null field appears as the text null.
        String userPassword = getUserName() + ":" + getPassword();
        return Base64.getEncoder().encodeToString(userPassword.getBytes());
    }
}
