/*
 * Holds a user and password and builds the HTTP Basic authorization token from them.
 */
package com.seldelor.platform.security.credential;

import java.util.Base64;

/**
 * 执行HTTP基本身份验证的凭据对象。
 */
public class HttpCredential extends SimpleCredential {

    public HttpCredential(String user, String password) {
        super(user, password);
    }

    public String getBasicDigest() {
        // User "a" with password "b" gives the Base64 of "a:b", using bytes in the platform
        // default charset.
        String userPassword = getUserName() + ":" + getPassword();
        return Base64.getEncoder().encodeToString(userPassword.getBytes());
    }
}
