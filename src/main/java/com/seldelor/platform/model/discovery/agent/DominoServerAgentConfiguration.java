/*
 * Agent configuration listing IIOP servers as an array, settable whole or changed one element at a
 * time through add and remove.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DominoServerAgentConfiguration extends AgentConfiguration {
    DominoIIOPServer[] getIIOPServers() throws AttributeNotSetException;
    void setIIOPServers(DominoIIOPServer[] servers);
    boolean hasIIOPServers();
    boolean addIIOPServers(DominoIIOPServer obj);
    boolean removeIIOPServers(DominoIIOPServer obj);
}
