package com.ibm.sec.authz.jaccx.role;

/**
 * Stand-in for the IBM JACC provider's role condition: a principal holds the role when the
 * condition is met.
 */
public interface RoleCondition {

    public String getRole();
}
