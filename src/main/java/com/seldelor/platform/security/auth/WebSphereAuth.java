package com.seldelor.platform.security.auth;

/**
 * WebSphereAuth holds login information for ibm websphere application server
 */
public class WebSphereAuth extends SimpleAuth {

    /**
     * Keep unchanged, or auth maps serialized earlier with this class can no longer be read.
     */
    static final long serialVersionUID = -6862276798011482359L;


    /**
     * No argument constructor
     */
    public WebSphereAuth() {
    }

    /**
     * Two argument constructor
     */
    public WebSphereAuth(String usr, String pass) {
        super(usr, pass);
    }

    /**
     * multiple argument constructor
     */
    public WebSphereAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }

}
