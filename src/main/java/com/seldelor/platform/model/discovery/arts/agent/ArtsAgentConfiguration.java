/*
 * Discovery agent configuration adding a time delay, held as a string, to the base agent settings.
 */
package com.seldelor.platform.model.discovery.arts.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;

public interface ArtsAgentConfiguration extends AgentConfiguration {
    String getTimeDelay() throws AttributeNotSetException;
    void setTimeDelay(String timeDelay);
    boolean hasTimeDelay();
}
