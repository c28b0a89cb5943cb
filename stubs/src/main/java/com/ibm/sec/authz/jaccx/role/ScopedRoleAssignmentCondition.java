package com.ibm.sec.authz.jaccx.role;

import com.ibm.sec.authz.jaccx.resource.ResourceScope;

import java.io.Serializable;

/**
 * Stand-in for the IBM JACC provider's scoped role assignment: the principal holds the role for
 * the resources of a scope only.
 */
public class ScopedRoleAssignmentCondition implements RoleCondition, Serializable {

    private static final long serialVersionUID = 1L;

    private String role_;
    private ResourceScope scope_;

    public ScopedRoleAssignmentCondition(String role, ResourceScope scope) {
        role_ = role;
        scope_ = scope;
    }

    public String getRole() {
        return role_;
    }

    public ResourceScope getResourceScope() {
        return scope_;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ScopedRoleAssignmentCondition)) {
            return false;
        }
        ScopedRoleAssignmentCondition c = (ScopedRoleAssignmentCondition) o;
        return role_.equals(c.role_) && scope_.equals(c.scope_);
    }

    public int hashCode() {
        return role_.hashCode() * 31 + scope_.hashCode();
    }

    public String toString() {
        return role_ + "@" + scope_;
    }
}
