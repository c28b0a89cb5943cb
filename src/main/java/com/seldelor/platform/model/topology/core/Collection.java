/*
 * Describes a named grouping of model objects with a CMDB source, audit setters, a managed system
 * name, an active flag and a list of members.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface Collection extends ModelObject {
    /**
     * Unlike the other getters here, it declares GuidFormatException and has no matching has
     * method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    ModelObject[] getMembers() throws AttributeNotSetException;
    void setMembers(ModelObject[] members);
    /**
     * Overload that takes the member values as strings instead of model objects.
     */
    void setMembers(String[] members);
    boolean hasMembers();
    /**
     * add and remove work on one member at a time and return a boolean outcome.
     */
    boolean addMembers(ModelObject obj);
    boolean removeMembers(ModelObject obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    boolean getActive() throws AttributeNotSetException;
    void setActive(boolean active);
    boolean hasActive();
}
