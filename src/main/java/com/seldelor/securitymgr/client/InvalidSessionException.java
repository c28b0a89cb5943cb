package com.seldelor.securitymgr.client;

/**
 * Thrown when a session id names no session, or the session has timed out.
 */
public class InvalidSessionException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidSessionException(String message) {
        super(message);
    }
}
