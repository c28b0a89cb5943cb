/*
 * Discovery agent configuration adding an integer HTTP timeout to the base agent settings.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CiscoWorksAgentConfiguration extends AgentConfiguration {
    int getHttpTimeout() throws AttributeNotSetException;
    void setHttpTimeout(int timeout);
    boolean hasHttpTimeout();
}
