/*
 * Port scan agent settings: an integer timeout, an attempt count, a port list string and a flag
 * for using the default port list.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface PortScanAgentConfiguration extends AgentConfiguration {
    int getTimeout() throws AttributeNotSetException;
    void setTimeout(int timeout);
    boolean hasTimeout();
    String getPortList() throws AttributeNotSetException;
    void setPortList(String portList);
    boolean hasPortList();
    int getNumAttempts() throws AttributeNotSetException;
    void setNumAttempts(int numAttempts);
    boolean hasNumAttempts();
    /**
     * getUseDefaultPortList is a boolean read through get and declares AttributeNotSetException,
     * so guard it with hasUseDefaultPortList.
     */
    boolean getUseDefaultPortList() throws AttributeNotSetException;
    void setUseDefaultPortList(boolean useDefaultPortList);
    boolean hasUseDefaultPortList();
}
