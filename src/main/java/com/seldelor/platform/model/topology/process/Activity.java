/*
 * Describes an activity with the resources it uses, prerequisite activities, an owner, a name and
 * a managed-system name. The resource and prerequisite arrays can be replaced whole or edited one
 * element at a time. Other attributes pair a throwing getter with a has test, and Operation builds
 * on this type.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface Activity extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Resources are typed only as ModelObject, so any model object can be listed.
     */
    ModelObject[] getResources() throws AttributeNotSetException;
    void setResources(ModelObject[] values);
    /**
     * Overloads setResources with a String array. A call such as setResources(null) matches both
     * overloads and will not compile without a cast to one array type.
     */
    void setResources(String[] values);
    boolean hasResources();
    boolean addResources(ModelObject obj);
    boolean removeResources(ModelObject obj);
    /**
     * Prerequisites are other Activity objects, so activities form a graph through this link. Code
     * that walks prerequisites transitively should track visited activities, since the type allows
     * cycles.
     */
    Activity[] getPrerequisites() throws AttributeNotSetException;
    void setPrerequisites(Activity[] values);
    boolean hasPrerequisites();
    boolean addPrerequisites(Activity obj);
    boolean removePrerequisites(Activity obj);
    OrganizationalEntity getOwner() throws AttributeNotSetException;
    void setOwner(OrganizationalEntity owner);
    boolean hasOwner();
    String getActivityName() throws AttributeNotSetException;
    void setActivityName(String activityName);
    boolean hasActivityName();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
