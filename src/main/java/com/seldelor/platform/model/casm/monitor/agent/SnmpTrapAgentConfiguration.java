/*
 * Configuration for an SNMP trap agent: a TCP transport flag, a trap mapper name and an integer
 * trap port, each with a setter, a getter and a has check.
 */
package com.seldelor.platform.model.casm.monitor.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SnmpTrapAgentConfiguration extends AgentConfiguration {
    /**
     * getUseTCPTransport declares AttributeNotSetException, so check hasUseTCPTransport first when
     * the flag may be unset.
     */
    boolean getUseTCPTransport() throws AttributeNotSetException;
    void setUseTCPTransport(boolean useTCPTransport);
    boolean hasUseTCPTransport();
    String getTrapMapper() throws AttributeNotSetException;
    void setTrapMapper(String trapMapper);
    boolean hasTrapMapper();
    int getTrapPort() throws AttributeNotSetException;
    void setTrapPort(int trapPort);
    boolean hasTrapPort();
}
