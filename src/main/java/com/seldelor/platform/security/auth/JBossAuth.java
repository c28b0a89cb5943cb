/*
 * A SimpleAuth with nothing added. AuthMap.get compares the exact class, so these entries are
 * found only by asking for this type.
 */
package com.seldelor.platform.security.auth;

/**
 * A JBoss JMX account.
 */
public class JBossAuth extends SimpleAuth {

    static final long serialVersionUID = -3369059905329915613L;

    public JBossAuth() {
    }

    public JBossAuth(String usr, String pass) {
        super(usr, pass);
    }

    public JBossAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
