package com.seldelor.platform.security.auth;

/**
 * HostAuth holds login information for host access
 */
public class HostAuth extends SimpleAuth {

    /**
     * Keep fixed so auth files written earlier still deserialize; changing it makes them
     * unreadable.
     */
    static final long serialVersionUID = -954159639857383775L;


    /**
     * No argument constructor
     */
    public HostAuth() {
    }


    /**
     * Two argument constructor
     */
    public HostAuth(String usr, String pass) {
        super(usr, pass);
    }

    /**
     * multiple argument constructor
     */
    public HostAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }

}
