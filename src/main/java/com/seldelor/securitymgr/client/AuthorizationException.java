package com.seldelor.securitymgr.client;

import com.seldelor.platform.util.MultilingualException;

/**
 * Thrown when a session's user may not do what it asked, when the session given is missing or
 * unknown, or when the authorization manager could not decide. The message is looked up by key in
 * the given *LocalizedMessages class.
 */
public class AuthorizationException extends MultilingualException {

    private static final long serialVersionUID = 1L;

    public AuthorizationException(String message) {
        super(message);
    }

    public AuthorizationException(Class localizedMessageClass, String key) {
        super(localizedMessageClass, key);
    }

    public AuthorizationException(Class localizedMessageClass, String key, Object[] parms) {
        super(localizedMessageClass, key, parms);
    }
}
