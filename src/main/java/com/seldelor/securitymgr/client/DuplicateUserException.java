package com.seldelor.securitymgr.client;

/**
 * Thrown when a user to be created already exists.
 */
public class DuplicateUserException extends Exception {

    private static final long serialVersionUID = 1L;
}
