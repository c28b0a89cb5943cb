/*
 * Adds no state to SimpleAuth. Only its exact class separates these entries when AuthMap.get
 * filters credentials by class.
 */
package com.seldelor.platform.security.auth;

/**
 * An LDAP directory bind account.
 */
public class LdapAuth extends SimpleAuth {

    static final long serialVersionUID = -1872962744872430367L;

    public LdapAuth() {
    }

    public LdapAuth(String usr, String pass) {
        super(usr, pass);
    }

    public LdapAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
