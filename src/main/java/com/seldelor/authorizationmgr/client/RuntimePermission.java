package com.seldelor.authorizationmgr.client;

import java.security.Permission;

/**
 * One runtime action (Admin, Discover, ...): an operation of the running system rather than an
 * action on data. Its name is empty.
 */
public class RuntimePermission extends Permission {

    private static final long serialVersionUID = 1L;

    private String action_;

    public RuntimePermission(String name, String action) {
        super(name);
        action_ = action;
    }

    public String getActions() {
        return action_;
    }

    public boolean implies(Permission p) {
        return equals(p);
    }

    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        RuntimePermission p = (RuntimePermission) o;
        return getName().equals(p.getName()) && action_.equals(p.action_);
    }

    public int hashCode() {
        return getName().hashCode() * 31 + action_.hashCode();
    }
}
