package com.seldelor.platform.security.auth;

/**
 * An account on Windows hosts (sessions through a Windows gateway).
 */
public class WindowsHostAuth extends HostAuth {

    static final long serialVersionUID = 3426969383466827310L;

    public WindowsHostAuth() {
    }

    public WindowsHostAuth(String usr, String pass) {
        super(usr, pass);
    }

    public WindowsHostAuth(String usr, String pass, String name, String desc) {
        super(usr, pass, name, desc);
    }
}
