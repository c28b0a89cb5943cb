package com.seldelor.securitymgr.client;

/**
 * Thrown when a group name is not known to the security manager.
 */
public class InvalidGroupException extends Exception {

    private static final long serialVersionUID = 1L;
}
