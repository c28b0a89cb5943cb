package com.seldelor.platform.snmp;

import java.util.Vector;

/**
 * What carries out an SnmpOperation: directly from this host (SnmpLocalPlugin) or through a
 * proxy. execute returns one SnmpVarResult[] per answer (several for a GETNEXT table walk).
 */
public interface SnmpPlugin {

    void initialize(SnmpVar[] vars, int operation, SnmpTarget target, int varsPerPdu);

    void setValues(Object[] values);

    void setTrapInfo(SnmpTrapInfo trapinfo);

    Vector execute() throws SnmpException;

    int getStatus();

    String getStatusMessage();
}
