/*
 * Adds nothing to SimpleAuth. Its own class lets AuthMap.get(Class, ip) pick these entries,
 * because that lookup matches classes exactly rather than by subclass.
 */
package com.seldelor.platform.security.auth;

/**
 * A CiscoWorks server account.
 */
public class CiscoWorksAuth extends SimpleAuth {

    static final long serialVersionUID = -364195635846310205L;

    public CiscoWorksAuth() {
    }

    public CiscoWorksAuth(String usr, String pass) {
        super(usr, pass);
    }

    public CiscoWorksAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
