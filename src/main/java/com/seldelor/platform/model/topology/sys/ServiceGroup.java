package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * An ITSystem that can nest. Child groups and parent groups are both ServiceGroup arrays with add
 * and remove, so a group may have several parents as well as several children.
 */
public interface ServiceGroup extends ITSystem {
    ServiceGroup[] getChildGroups() throws AttributeNotSetException;
    void setChildGroups(ServiceGroup[] groups);
    boolean hasChildGroups();
    boolean addChildGroups(ServiceGroup obj);
    boolean removeChildGroups(ServiceGroup obj);
    ServiceGroup[] getParentGroup() throws AttributeNotSetException;
    void setParentGroup(ServiceGroup[] groups);
    boolean hasParentGroup();
    boolean addParentGroup(ServiceGroup obj);
    boolean removeParentGroup(ServiceGroup obj);
}
