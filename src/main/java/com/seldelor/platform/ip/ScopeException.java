package com.seldelor.platform.ip;

/**
 * A scope that cannot be parsed, found or turned into addresses.
 */
public class ScopeException extends Exception {

    private static final long serialVersionUID = 1L;

    public ScopeException(String message) {
        super(message);
    }

    public ScopeException(String message, Throwable cause) {
        super(message, cause);
    }
}
