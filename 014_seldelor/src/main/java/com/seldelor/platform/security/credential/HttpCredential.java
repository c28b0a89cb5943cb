package com.seldelor.platform.security.credential;

import sun.misc.BASE64Encoder;

/**
 *  Class representing an HTTP credential
 *
 */
public class HttpCredential extends SimpleCredential {

    public HttpCredential( String username, String password ) {
    
        super( username, password );
    }
    /**
     * Returns the digest of the credentials.
     *
     * @return	A string representing the credentials for basic HTTP authentication  
     */
    public String getBasicDigest() {
        // Basic authentication token: base64 of "user:password", e.g. "user:pass" gives
        // "dXNlcjpwYXNz". The bytes use the platform default charset.
        String s = this.getUserName() + ":" + this.getPassword();
        BASE64Encoder e = new BASE64Encoder();
        String result = e.encode( s.getBytes() ).replaceAll( "[\\r\\n]", "" );
        return result;
    }
}
