/*
 * A SimpleAuth subclass with no extra fields. AuthMap.get matches the exact class, so a request
 * for this type returns only these entries.
 */
package com.seldelor.platform.security.auth;

/**
 * An Oracle application server account.
 */
public class OracleAppAuth extends SimpleAuth {

    static final long serialVersionUID = -3609097244141770762L;

    public OracleAppAuth() {
    }

    public OracleAppAuth(String usr, String pass) {
        super(usr, pass);
    }

    public OracleAppAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
