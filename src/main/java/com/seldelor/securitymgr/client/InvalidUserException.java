package com.seldelor.securitymgr.client;

/**
 * Thrown when a user name is not known to the security manager, or a protected user was to be removed.
 */
public class InvalidUserException extends Exception {

    private static final long serialVersionUID = 1L;
}
