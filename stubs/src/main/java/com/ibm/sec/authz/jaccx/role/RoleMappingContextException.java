package com.ibm.sec.authz.jaccx.role;

/**
 * Stand-in for the IBM JACC provider's role mapping context failure.
 */
public class RoleMappingContextException extends Exception {

    private static final long serialVersionUID = 1L;

    public RoleMappingContextException(String message) {
        super(message);
    }
}
