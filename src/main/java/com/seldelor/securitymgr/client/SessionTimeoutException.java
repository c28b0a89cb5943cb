package com.seldelor.securitymgr.client;

/**
 * Thrown when the session of a SessionContext has been idle longer than its user's session timeout.
 */
public class SessionTimeoutException extends Exception {

    private static final long serialVersionUID = 1L;
}
