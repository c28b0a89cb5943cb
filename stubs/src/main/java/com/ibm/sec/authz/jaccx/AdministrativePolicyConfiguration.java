package com.ibm.sec.authz.jaccx;

import java.security.Permission;
import java.util.Iterator;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyContextException;

/**
 * Stand-in for the IBM JACC provider's administrative policy configuration: a JACC policy
 * configuration that also lists its roles and takes single permissions away from a role.
 */
public interface AdministrativePolicyConfiguration extends PolicyConfiguration {

    public void removeFromRole(String role, Permission permission) throws PolicyContextException;

    /** The names of the roles that hold permissions. */
    public Iterator getRoles() throws PolicyContextException;
}
