/*
 * Pairs a RuntimeProcess parent with a FileSystem, adding roles, extended attributes, a managed
 * system name and a CMDB source. The creation, modification and display fields are setter-only.
 * Every other attribute is a getter declaring AttributeNotSetException, a setter and a has-query,
 * with add and remove for roles.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface ProcessFileSystemMapping extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Both ends are single references, so one mapping object joins one process to one file system.
     */
    FileSystem getFileSystem() throws AttributeNotSetException;
    void setFileSystem(FileSystem fileSystem);
    boolean hasFileSystem();
    RuntimeProcess getParent() throws AttributeNotSetException;
    void setParent(RuntimeProcess parent);
    boolean hasParent();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
