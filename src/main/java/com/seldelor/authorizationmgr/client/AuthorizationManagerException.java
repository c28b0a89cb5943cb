package com.seldelor.authorizationmgr.client;

/**
 * Thrown when the authorization manager cannot read, change or save its policy.
 */
public class AuthorizationManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthorizationManagerException(String message) {
        super(message);
    }
}
