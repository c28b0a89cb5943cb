package com.seldelor.platform.security.credential;

import sun.misc.BASE64Encoder;

/**
 * 执行HTTP基本身份验证的凭据对象。
 */
public class HttpCredential extends SimpleCredential {

    public HttpCredential(String user, String password) {
        super(user, password);
    }

    public String getBasicDigest() {
        String userPassword = getUserName() + ":" + getPassword();
        return new BASE64Encoder().encode(userPassword.getBytes());
    }
}
