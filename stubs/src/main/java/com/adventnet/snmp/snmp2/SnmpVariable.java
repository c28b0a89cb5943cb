/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpVariable (not served by any registry):
 * the value of a variable binding, over an SNMP4J Variable.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.AssignableFromLong;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

public class SnmpVariable {

    private final Variable variable_;

    SnmpVariable(Variable variable) {
        variable_ = variable;
    }

    /** The ASN.1/BER type tag (2 INTEGER, 4 OCTET STRING, 6 OID, 0x43 TimeTicks, ...). */
    public int getType() {
        return variable_.getSyntax();
    }

    /** The raw octets of a string value; other values as their text. */
    public byte[] toBytes() {
        if (variable_ instanceof OctetString) {
            return ((OctetString) variable_).getValue();
        }
        return variable_.toString().getBytes();
    }

    /** Integer for INTEGER, Long for the unsigned types, String for strings, OIDs and addresses. */
    public Object toValue() {
        if (variable_ instanceof Integer32) {
            return Integer.valueOf(variable_.toInt());
        }
        if (variable_ instanceof AssignableFromLong) {
            return Long.valueOf(variable_.toLong());
        }
        if (variable_ instanceof OctetString) {
            return new String(((OctetString) variable_).getValue());
        }
        if (variable_ instanceof OID) {
            return new SnmpOID((OID) variable_).toString();
        }
        if (variable_ instanceof Null) {
            return null;
        }
        return variable_.toString();
    }

    public String toString() {
        return variable_.toString();
    }
}
