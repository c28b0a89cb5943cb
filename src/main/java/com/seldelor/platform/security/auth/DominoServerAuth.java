/*
 * A SimpleAuth with no extra fields. AuthMap.get selects entries by exact class, so only this
 * type, and not another SimpleAuth subclass, matches a request for it.
 */
package com.seldelor.platform.security.auth;

/**
 * A Lotus Domino (DIIOP) account.
 */
public class DominoServerAuth extends SimpleAuth {

    static final long serialVersionUID = 800936220125278451L;

    public DominoServerAuth() {
    }

    public DominoServerAuth(String usr, String pass) {
        super(usr, pass);
    }

    public DominoServerAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
