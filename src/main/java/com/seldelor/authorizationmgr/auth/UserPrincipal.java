/*
 * Identifies a user by name alone: equality and hashing use only the name, so two instances with
 * the same name act as the same key in maps and sets.
 */
package com.seldelor.authorizationmgr.auth;

import java.io.Serializable;
import java.security.Principal;

/**
 * A user as the authorization manager's policy names it: by user name alone.
 */
public class UserPrincipal implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private String name_;

    public UserPrincipal(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    public boolean equals(Object o) {
        return (o instanceof UserPrincipal) && name_.equals(((UserPrincipal) o).name_);
    }

    public int hashCode() {
        return name_.hashCode();
    }

    public String toString() {
        return name_;
    }
}
