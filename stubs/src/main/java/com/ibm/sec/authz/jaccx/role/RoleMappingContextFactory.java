package com.ibm.sec.authz.jaccx.role;

/**
 * Stand-in for the IBM JACC provider's role mapping context factory, implemented by its policy
 * configuration factory: the role mapping context of a policy context.
 */
public interface RoleMappingContextFactory {

    public RoleMappingContext getRoleMappingContext(String policyContextID) throws RoleMappingContextException;
}
