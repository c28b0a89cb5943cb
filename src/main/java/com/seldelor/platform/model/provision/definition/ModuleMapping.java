/*
 * Ties a module definition, identified by a String name and version rather than an object
 * reference, to arrays of container instances and host instances, with extended attributes as raw
 * bytes and a CMDB source Guid. Both arrays can be replaced whole or changed one element at a time
 * with add and remove methods that return a boolean.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface ModuleMapping extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String createdBy);
    void setDisplayName(String displayName);
    ContainerInstance[] getContainerInstances() throws AttributeNotSetException;
    void setContainerInstances(ContainerInstance[] instances);
    boolean hasContainerInstances();
    boolean addContainerInstances(ContainerInstance obj);
    boolean removeContainerInstances(ContainerInstance obj);
    String getModuleDefinitionName() throws AttributeNotSetException;
    void setModuleDefinitionName(String moduleDefinitionName);
    boolean hasModuleDefinitionName();
    HostInstance[] getHostInstances() throws AttributeNotSetException;
    void setHostInstances(HostInstance[] instances);
    boolean hasHostInstances();
    boolean addHostInstances(HostInstance obj);
    boolean removeHostInstances(HostInstance obj);
    String getModuleDefinitionVersion() throws AttributeNotSetException;
    void setModuleDefinitionVersion(String moduleDefinitionVersion);
    boolean hasModuleDefinitionVersion();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    /**
     * Here the CMDB source getter declares AttributeNotSetException and has a has test, like the
     * other attributes.
     */
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
