/*
 * Describes a protocol controller on a ComputerSystem parent that gives access to a set of
 * StorageExtent units, with a name, a managed system name, a CMDB source, audit setters and roles
 * that can only be set.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface ProtocolController extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The accessed units can be replaced as an array or edited one at a time through add and
     * remove, each returning a boolean.
     */
    StorageExtent[] getAccessedUnits() throws AttributeNotSetException;
    void setAccessedUnits(StorageExtent[] units);
    boolean hasAccessedUnits();
    boolean addAccessedUnits(StorageExtent obj);
    boolean removeAccessedUnits(StorageExtent units);
    ComputerSystem getParent() throws AttributeNotSetException;
    void setParent(ComputerSystem parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Roles are write-only here.
     */
    void setRoles(Role[] value);
}
