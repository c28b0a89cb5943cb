package com.seldelor.platform.security.auth;

/**
 * A login on Cisco devices with the password of their enable (privileged) mode.
 */
public class CiscoAuth extends SimpleAuth {

    static final long serialVersionUID = 5821144736829012873L;

    private String enablePassword_ = null;

    public CiscoAuth() {
    }

    public CiscoAuth(String usr, String pass, String enablePassword) {
        super(usr, pass);
        enablePassword_ = enablePassword;
    }

    public String getEnablePassword() {
        return enablePassword_;
    }

    public void setEnablePassword(String enablePassword) {
        enablePassword_ = enablePassword;
    }
}
