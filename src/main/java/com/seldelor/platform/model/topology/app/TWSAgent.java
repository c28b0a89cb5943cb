package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Agent;

/**
 * Agent subtype with domain, agent, host-agent and master names, an access method, an int agent
 * type, an int port and a TWS_ID string. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has* check.
 */
public interface TWSAgent extends Agent {
    String getDomainName() throws AttributeNotSetException;
    void setDomainName(String domainName);
    boolean hasDomainName();
    int getAgentType() throws AttributeNotSetException;
    void setAgentType(int agentType);
    boolean hasAgentType();
    String getAccessMethod() throws AttributeNotSetException;
    void setAccessMethod(String accessMethod);
    boolean hasAccessMethod();
    String getAgentName() throws AttributeNotSetException;
    void setAgentName(String agentName);
    boolean hasAgentName();
    /**
     * The port is a plain int with no range check here; hasAgentPort separates an unset port from
     * 0.
     */
    int getAgentPort() throws AttributeNotSetException;
    void setAgentPort(int agentPort);
    boolean hasAgentPort();
    String getHostAgentName() throws AttributeNotSetException;
    void setHostAgentName(String hostAgentName);
    boolean hasHostAgentName();
    String getMasterName() throws AttributeNotSetException;
    void setMasterName(String masterName);
    boolean hasMasterName();
    String getTWS_ID() throws AttributeNotSetException;
    void setTWS_ID(String TWS_ID);
    boolean hasTWS_ID();
}
