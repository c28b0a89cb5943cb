/*
 * Agent configuration holding one OracleMetadata object for extended schema discovery, set and
 * read as a whole.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface OracleAgentConfiguration extends AgentConfiguration {
    OracleMetadata getExtendedSchemaDiscovery() throws AttributeNotSetException;
    void setExtendedSchemaDiscovery(OracleMetadata extendedSchemaDiscovery);
    boolean hasExtendedSchemaDiscovery();
}
