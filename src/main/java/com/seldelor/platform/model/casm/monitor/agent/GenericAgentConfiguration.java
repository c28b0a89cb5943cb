/*
 * Monitor agent configuration carrying one integer RMI port, with a setter, a getter and a has
 * check.
 */
package com.seldelor.platform.model.casm.monitor.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericAgentConfiguration extends AgentConfiguration {
    int getRmiPort() throws AttributeNotSetException;
    void setRmiPort(int rmiPort);
    boolean hasRmiPort();
}
