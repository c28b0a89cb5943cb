/*
 * Adds nothing to SimpleAuth. The class by itself distinguishes these entries, because AuthMap.get
 * keeps only credentials whose class equals the one requested.
 */
package com.seldelor.platform.security.auth;

/**
 * An account on the SAP System Landscape Directory.
 */
public class SLDServerAuth extends SimpleAuth {

    static final long serialVersionUID = 1466664464630310648L;

    public SLDServerAuth() {
    }

    public SLDServerAuth(String usr, String pass) {
        super(usr, pass);
    }

    public SLDServerAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
