package com.ibm.sec.authz.jaccx.role;

/**
 * Stand-in for the IBM JACC provider's role mapping context: names the role mapping
 * configuration that belongs to a policy context.
 */
public class RoleMappingContext {

    private String contextID_;

    public RoleMappingContext(String contextID) {
        contextID_ = contextID;
    }

    public String getContextID() {
        return contextID_;
    }
}
