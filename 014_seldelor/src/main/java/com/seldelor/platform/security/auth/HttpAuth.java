package com.seldelor.platform.security.auth;

import sun.misc.BASE64Encoder;

/** Authentication for HTTP
 *
 */
public class HttpAuth extends SimpleAuth {

    static final long serialVersionUID = -3888413795456235939L;
    
    /**
     * HttpAuth
     */
    public HttpAuth() {
    }

    /**
     * HttpAuth
     * @param user String
     * @param password String
     */
    public HttpAuth(String user, String password) {
        super(user, password);
    }
    
    
    
    /**
     * Return the base64 encoded <i>user:pass</i> string 
     * @return String string
     */
    public String getBasicDigest(){
        // Java string concatenation turns a null user or password into the text "null".
        String userPassword = getUserName()+":"+getPassword();
        // getBytes uses the platform default charset, so non-ASCII credentials may encode
        // differently between hosts.
        return new BASE64Encoder().encode(userPassword.getBytes()).replaceAll("[\\r\\n]", "");
    }

}
