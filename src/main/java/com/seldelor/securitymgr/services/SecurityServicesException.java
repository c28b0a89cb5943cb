package com.seldelor.securitymgr.services;

/**
 * Thrown when a security service (the LDAP directory) cannot be asked.
 */
public class SecurityServicesException extends Exception {

    private static final long serialVersionUID = 1L;

    public SecurityServicesException(String message) {
        super(message);
    }
}
