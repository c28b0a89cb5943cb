/*
 * Exception in the OsException family whose four constructors pass their arguments unchanged to
 * OsException: none, a message, or a localized message class and key, with or without parameters.
 */
package com.seldelor.platform.os;

/**
 * An operation this operating system class cannot perform.
 */
public class MethodNotImplementedOsException extends OsException {

    public MethodNotImplementedOsException() {
        super();
    }

    public MethodNotImplementedOsException(String msg) {
        super(msg);
    }

    public MethodNotImplementedOsException(Class localizedMessageClass, String key) {
        super(localizedMessageClass, key);
    }

    public MethodNotImplementedOsException(Class localizedMessageClass, String key, Object[] parms) {
        super(localizedMessageClass, key, parms);
    }
}
