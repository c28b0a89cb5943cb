/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.seldelor.platform.snmp;

class SnmpTrapReceiverL2Test$1 {}
