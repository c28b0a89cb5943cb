/*
 * Cluster agent configuration with an integer discovery mode and an array of VeritasClusterMapping
 * entries.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface VeritasClusterAgentConfiguration extends AgentConfiguration {
    /**
     * Mappings can be set as a whole array or changed one at a time; add and remove each return a
     * boolean.
     */
    VeritasClusterMapping[] getVeritasClusterMappings() throws AttributeNotSetException;
    void setVeritasClusterMappings(VeritasClusterMapping[] mappings);
    boolean hasVeritasClusterMappings();
    boolean addVeritasClusterMappings(VeritasClusterMapping obj);
    boolean removeVeritasClusterMappings(VeritasClusterMapping obj);
    int getDiscoveryMode() throws AttributeNotSetException;
    void setDiscoveryMode(int discoveryMode);
    boolean hasDiscoveryMode();
}
