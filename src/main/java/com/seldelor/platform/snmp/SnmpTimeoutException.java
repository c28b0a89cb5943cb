package com.seldelor.platform.snmp;

/**
 * The SNMP agent did not answer within the target's timeout and retries.
 */
public class SnmpTimeoutException extends SnmpException {

    static final long serialVersionUID = 1817003945551329276L;

    public SnmpTimeoutException(Class messageClass, String key, Object[] parms) {
        super(messageClass, key, parms);
    }
}
