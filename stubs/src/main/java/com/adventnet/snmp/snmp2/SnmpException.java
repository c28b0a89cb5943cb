/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpException (not served by any registry):
 * the error a session reports when it cannot open.
 */
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception {

    private static final long serialVersionUID = 1L;

    public SnmpException(String message, Throwable cause) {
        super(message, cause);
    }
}
