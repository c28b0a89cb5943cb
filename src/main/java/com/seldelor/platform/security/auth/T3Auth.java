package com.seldelor.platform.security.auth;

/**
 * T3Auth holds login information for Bea T3 access
 */
public class T3Auth extends SimpleAuth {

    /**
     * Keep fixed; changing it breaks reading auth files written before.
     */
    static final long serialVersionUID = -4525965450513951574L;


    /**
     * No argument constructor
     */
    public T3Auth() {
    }


    /**
     * Two argument constructor
     */
    public T3Auth(String user, String password) {
        super(user, password);
    }
}
