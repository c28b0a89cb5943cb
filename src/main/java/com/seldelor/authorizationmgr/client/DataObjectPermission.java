package com.seldelor.authorizationmgr.client;

import java.security.Permission;

/**
 * One action (Read, Update, ...) on the configuration items of one resource, keyed "name::guid".
 */
public class DataObjectPermission extends Permission {

    private static final long serialVersionUID = 1L;

    private String action_;

    public DataObjectPermission(String resource, String action) {
        super(resource);
        action_ = action;
    }

    /** The key of the resource this permission is on ("name::guid"). */
    public String getResourceType() {
        return getName();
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
        DataObjectPermission p = (DataObjectPermission) o;
        return getName().equals(p.getName()) && action_.equals(p.action_);
    }

    public int hashCode() {
        return getName().hashCode() * 31 + action_.hashCode();
    }
}
