package com.seldelor.platform.snmp;

import com.seldelor.platform.util.MultilingualException;

/**
 * An SNMP operation that failed: no answer, an error answer, or a value of the wrong type.
 */
public class SnmpException extends MultilingualException {

    static final long serialVersionUID = -3922871634416012757L;

    public SnmpException(String message) {
        super(message);
    }

    public SnmpException(String message, Throwable cause) {
        super(message, cause);
    }

    public SnmpException(Class messageClass, String key, Object[] parms) {
        super(messageClass, key, parms);
    }
}
