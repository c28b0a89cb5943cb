package com.seldelor.platform.os;

/**
 * A file or directory on the host that exists but cannot be read by the session's user.
 */
public class InaccessibleLogicalContentOsException extends OsException {

    public InaccessibleLogicalContentOsException(String msg) {
        super(msg);
    }

    public InaccessibleLogicalContentOsException(Class localizedMessageClass, String key) {
        super(localizedMessageClass, key);
    }

    public InaccessibleLogicalContentOsException(Class localizedMessageClass, String key, Object[] parms) {
        super(localizedMessageClass, key, parms);
    }
}
