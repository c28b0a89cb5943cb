package com.ibm.sec.authz.jaccx;

import java.security.PermissionCollection;

/**
 * Stand-in for the IBM JACC provider's entitlement policy: a policy that also lists what a role
 * is granted.
 */
public interface EntitlementPolicy {

    /** The permissions granted to the role in the current policy context, or null if none. */
    public PermissionCollection getPermissions(String role);
}
