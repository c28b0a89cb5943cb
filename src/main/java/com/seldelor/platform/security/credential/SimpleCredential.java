package com.seldelor.platform.security.credential;

/**
 *  Super class for all credentials supporting username/password authentication.
 *
 */
public class SimpleCredential implements Credential {

    private String username_ = null;
    private String password_ = null;
    
    /** Creates a new <code>SimpleCredential</code> instance. 
     * @param usr user name for this credential
     * @param pass password for this credential
     */
    public SimpleCredential(String usr, String pass) {
        
        username_ = usr;
        password_ = pass;
    }

    /**
     * Accessors and setters are package-private, so only this package can read or change the pair.
     * Either value may be null.
     */
    String getUserName() {
    
        return username_;
    }

    String getPassword() {
    
        return password_;
    }

    void setUserName(String name) {
    
        username_ = name;
    }

    void setPassword(String pwd) {
    
        password_ = pwd;
    }
}
