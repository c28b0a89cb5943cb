package com.seldelor.platform.security.auth;

/** An extension of Simple Auth - identical functionality
 */
public class WBEMAuth extends SimpleAuth {
    /**
     * Serialized instances stay readable only while this value stays unchanged.
     */
    static final long serialVersionUID = -7019033717796443183L;
    /**
     * WBEMAuth
     */
    public WBEMAuth() {
        super();
    }
    /**
     * WBEMAuth
     * @param usr String
     * @param pass String
     */
    public WBEMAuth(String usr, String pass) {
        super(usr, pass);
    }

    /**
     * WBEMAuth
     * @param usr String
     * @param pass String
     * @param authName String
     * @param description String
     */
    public WBEMAuth(String usr, String pass, String authName, String description) {
        // All state and behaviour come from SimpleAuth.
        super(usr, pass, authName, description);
    }
}
