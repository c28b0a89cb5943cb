/*
 * Agent configuration naming a file, a local file name, a scope and an optimize-local setting, all
 * held as strings with a setter, a getter and a has check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FileGrabberAgentConfiguration extends AgentConfiguration {
    /**
     * The optimize-local setting is a String rather than a boolean, so this type does not fix
     * which values it takes.
     */
    String getOptimizeLocal() throws AttributeNotSetException;
    void setOptimizeLocal(String optimizeLocal);
    boolean hasOptimizeLocal();
    String getLocalFileName() throws AttributeNotSetException;
    void setLocalFileName(String localFileName);
    boolean hasLocalFileName();
    String getScope() throws AttributeNotSetException;
    void setScope(String scope);
    boolean hasScope();
    String getFileName() throws AttributeNotSetException;
    void setFileName(String fileName);
    boolean hasFileName();
}
