/*
 * A SimpleAuth with no extra fields. AuthMap.get selects by exact class, so only a request for
 * this type returns these entries.
 */
package com.seldelor.platform.security.auth;

/**
 * A WebLogic administration account.
 */
public class WeblogicAuth extends SimpleAuth {

    static final long serialVersionUID = -2667192806802050208L;

    public WeblogicAuth() {
    }

    public WeblogicAuth(String usr, String pass) {
        super(usr, pass);
    }

    public WeblogicAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
