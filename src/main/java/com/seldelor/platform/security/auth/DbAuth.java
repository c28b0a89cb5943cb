/*
 * Adds nothing to SimpleAuth. The exact class alone sets these entries apart, since AuthMap.get
 * compares classes exactly.
 */
package com.seldelor.platform.security.auth;

/**
 * A database account.
 */
public class DbAuth extends SimpleAuth {

    static final long serialVersionUID = -2109557093577661296L;

    public DbAuth() {
    }

    public DbAuth(String usr, String pass) {
        super(usr, pass);
    }

    public DbAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
