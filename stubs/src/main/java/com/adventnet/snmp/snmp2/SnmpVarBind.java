/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpVarBind (not served by any registry):
 * one variable binding of a received PDU.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.VariableBinding;

public class SnmpVarBind {

    private final SnmpOID oid_;
    private final SnmpVariable variable_;

    SnmpVarBind(VariableBinding binding) {
        oid_ = new SnmpOID(binding.getOid());
        variable_ = new SnmpVariable(binding.getVariable());
    }

    public SnmpOID getObjectID() {
        return oid_;
    }

    public SnmpVariable getVariable() {
        return variable_;
    }

    public String toString() {
        return oid_ + ": " + variable_;
    }
}
