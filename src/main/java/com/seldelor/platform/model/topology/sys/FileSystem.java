/*
 * Models a file system attached to a ComputerSystem parent, with its type, mount point, capacity
 * and available space. It also has links to other FileSystem objects for mounting and inheritance.
 * The creation, modification and display fields at the top are setter-only. Every other attribute
 * is a getter declaring AttributeNotSetException, a setter and a has-query, and roles also take
 * add and remove.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface FileSystem extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    String getMountPoint() throws AttributeNotSetException;
    void setMountPoint(String mountPoint);
    boolean hasMountPoint();
    /**
     * Capacity and available space are separate long attributes with no enforced relation. A
     * caller must set both to keep them consistent.
     */
    long getCapacity() throws AttributeNotSetException;
    void setCapacity(long capacity);
    boolean hasCapacity();
    ComputerSystem getParent() throws AttributeNotSetException;
    void setParent(ComputerSystem parent);
    boolean hasParent();
    /**
     * These two links are typed FileSystem, so one file system can refer to another. Subtypes such
     * as LocalFileSystem or RemoteFileSystem also qualify.
     */
    FileSystem getMountedFileSystem() throws AttributeNotSetException;
    void setMountedFileSystem(FileSystem mountedFileSystem);
    boolean hasMountedFileSystem();
    FileSystem getInheritedFileSystem() throws AttributeNotSetException;
    void setInheritedFileSystem(FileSystem inheritedFileSystem);
    boolean hasInheritedFileSystem();
    long getAvailableSpace() throws AttributeNotSetException;
    void setAvailableSpace(long availableSpace);
    boolean hasAvailableSpace();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role role);
    boolean removeRoles(Role role);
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
