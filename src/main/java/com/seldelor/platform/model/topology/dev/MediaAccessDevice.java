/*
 * Describes a storage access device under a ComputerSystem parent, optionally in a
 * PhysicalPackage. It links to its controllers through ControlledBy objects and to its extents
 * through RealizesExtent objects. It also carries a type, a status, a name, a managed system name,
 * a CMDB source, audit setters and a roles array that can only be set.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface MediaAccessDevice extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
    void setPhysicalPackage(PhysicalPackage physicalPackage);
    boolean hasPhysicalPackage();
    /**
     * The controllers list can be replaced whole with setControllers or changed one entry at a
     * time with add and remove, which return a boolean result.
     */
    ControlledBy[] getControllers() throws AttributeNotSetException;
    void setControllers(ControlledBy[] controllers);
    boolean hasControllers();
    boolean addControllers(ControlledBy obj);
    boolean removeControllers(ControlledBy obj);
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    String getStatus() throws AttributeNotSetException;
    void setStatus(String status);
    boolean hasStatus();
    /**
     * Storage extents are held as RealizesExtent relationship objects rather than as extents
     * directly, so each entry can carry a starting address.
     */
    RealizesExtent[] getStorageExtents() throws AttributeNotSetException;
    void setStorageExtents(RealizesExtent[] storageExtents);
    boolean hasStorageExtents();
    boolean addStorageExtents(RealizesExtent obj);
    boolean removeStorageExtents(RealizesExtent obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    ComputerSystem getParent() throws AttributeNotSetException;
    void setParent(ComputerSystem parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    void setRoles(Role[] value);
}
