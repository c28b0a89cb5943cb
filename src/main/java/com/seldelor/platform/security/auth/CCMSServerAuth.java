package com.seldelor.platform.security.auth;

/**
 * A login on an SAP system (CCMS over RFC), which names the SAP client it logs on to.
 */
public class CCMSServerAuth extends SimpleAuth {

    static final long serialVersionUID = -3345029617224410687L;

    private String clientID_ = null;

    public CCMSServerAuth() {
    }

    public CCMSServerAuth(String usr, String pass, String clientID) {
        super(usr, pass);
        clientID_ = clientID;
    }

    public String getClientID() {
        return clientID_;
    }

    public void setClientID(String clientID) {
        clientID_ = clientID;
    }
}
