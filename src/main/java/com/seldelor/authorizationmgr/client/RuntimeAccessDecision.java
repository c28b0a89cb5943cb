package com.seldelor.authorizationmgr.client;

import java.io.Serializable;

/**
 * Whether a user holds a runtime permission (an action such as Admin or Discover).
 */
public class RuntimeAccessDecision implements Serializable {

    private static final long serialVersionUID = 1L;

    private String permission_;
    private boolean runtimeAccessDecision_;

    public RuntimeAccessDecision(String permission, boolean runtimeAccessDecision) {
        permission_ = permission;
        runtimeAccessDecision_ = runtimeAccessDecision;
    }

    public String getPermission() {
        return permission_;
    }

    public boolean getRuntimeAccessDecision() {
        return runtimeAccessDecision_;
    }
}
