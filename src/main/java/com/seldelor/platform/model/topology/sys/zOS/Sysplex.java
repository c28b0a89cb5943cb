/*
 * Models a sysplex as a ModelObject holding an array of SysplexGroup entries, a name, an owner, a
 * SystemSpecificCollection of members and a managed system name. Each has get, set and has, and
 * groups also have add and remove. SysplexGroup, ZOS and ZCouplingFacility each declare their own
 * link back to a Sysplex.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface Sysplex extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException rather than AttributeNotSetException and has no
     * has method. The created-by, last-modified and display-name fields that follow are setters
     * only.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    SysplexGroup[] getGroups() throws AttributeNotSetException;
    void setGroups(SysplexGroup[] groups);
    boolean hasGroups();
    boolean addGroups(SysplexGroup obj);
    boolean removeGroups(SysplexGroup obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    OrganizationalEntity getOwner() throws AttributeNotSetException;
    void setOwner(OrganizationalEntity owner);
    boolean hasOwner();
    SystemSpecificCollection getMembers() throws AttributeNotSetException;
    void setMembers(SystemSpecificCollection members);
    boolean hasMembers();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
