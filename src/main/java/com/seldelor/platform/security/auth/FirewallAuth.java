/*
 * Adds nothing to SimpleAuth. Its distinct class is what AuthMap.get uses to select these entries,
 * since that lookup matches the class exactly.
 */
package com.seldelor.platform.security.auth;

/**
 * An account on firewalls.
 */
public class FirewallAuth extends SimpleAuth {

    static final long serialVersionUID = 3895540496632176247L;

    public FirewallAuth() {
    }

    public FirewallAuth(String usr, String pass) {
        super(usr, pass);
    }

    public FirewallAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
