/*
 * Marks a failure in the credential code. Each constructor passes its arguments unchanged to
 * MultilingualException, either as plain message text, text with a cause, or a message class, key
 * and parameters.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.util.MultilingualException;

/**
 * A credential store that cannot be read, written or searched.
 */
public class AuthException extends MultilingualException {

    static final long serialVersionUID = -2217469263580542383L;

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }

    public AuthException(Class messageClass, String key, Object[] parms) {
        super(messageClass, key, parms);
    }
}
