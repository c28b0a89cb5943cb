/*
 * Carries permission names and a Principal to the access command class named in the constructor;
 * both stay null until their setters run.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

import java.security.Principal;

public class AccessRequest extends Request {

    private String[] permissions;

    private Principal user;

    public AccessRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.AccessProxyCommand", operationName);
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public Principal getUser() {
        return user;
    }

    public void setUser(Principal user) {
        this.user = user;
    }
}
