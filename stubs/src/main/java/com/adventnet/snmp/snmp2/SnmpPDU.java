/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpPDU (not served by any registry):
 * a PDU a session received, over the SNMP4J PDU.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

import java.net.InetAddress;
import java.util.Vector;

public class SnmpPDU {

    private static final OID SYS_UP_TIME = new OID("1.3.6.1.2.1.1.3.0");

    private final PDU pdu_;
    private final String community_;
    private final InetAddress peer_;
    private final Vector<SnmpVarBind> bindings_ = new Vector<SnmpVarBind>();

    SnmpPDU(PDU pdu, String community, InetAddress peer) {
        pdu_ = pdu;
        community_ = community;
        peer_ = peer;
        for (VariableBinding binding : pdu.getVariableBindings()) {
            bindings_.add(new SnmpVarBind(binding));
        }
    }

    /** The PDU type as its BER tag byte: -92 (0xA4) an SNMPv1 trap, -89 (0xA7) an SNMPv2 trap. */
    public byte getCommand() {
        return (byte) pdu_.getType();
    }

    public String getCommunity() {
        return community_;
    }

    int getRequestID() {
        return pdu_.getRequestID().getValue();
    }

    /** Time ticks (1/100 s): a v1 trap's time stamp, else the sysUpTime.0 binding or -1. */
    public long getUpTime() {
        if (pdu_ instanceof PDUv1) {
            return ((PDUv1) pdu_).getTimestamp();
        }
        Variable upTime = pdu_.getVariable(SYS_UP_TIME);
        return upTime != null && upTime.getSyntax() == SMIConstants.SYNTAX_TIMETICKS
            ? upTime.toLong() : -1;
    }

    /** A v1 trap's agent address; for other PDUs the address they came from. */
    public InetAddress getAgentAddr() {
        if (pdu_ instanceof PDUv1) {
            return ((PDUv1) pdu_).getAgentAddress().getInetAddress();
        }
        return peer_;
    }

    public SnmpOID getEnterprise() {
        return new SnmpOID(v1().getEnterprise());
    }

    public int getTrapType() {
        return v1().getGenericTrap();
    }

    public int getSpecificType() {
        return v1().getSpecificTrap();
    }

    public Vector<SnmpVarBind> getVariableBindings() {
        return bindings_;
    }

    public String printVarBinds() {
        StringBuilder text = new StringBuilder();
        for (SnmpVarBind binding : bindings_) {
            text.append(binding).append('\n');
        }
        return text.toString();
    }

    private PDUv1 v1() {
        if (!(pdu_ instanceof PDUv1)) {
            throw new IllegalStateException(PDU.getTypeString(pdu_.getType())
                                            + " is not an SNMPv1 trap");
        }
        return (PDUv1) pdu_;
    }
}
