/*
 * Models a ServiceGroup bound to a single VCSSystem, with a priority and a state for that system,
 * a list of VCSResourceConfiguration entries and a link to a parent VCSServiceGroup.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceGroup;

public interface VCSLocalServiceGroup extends ServiceGroup {
    /**
     * Priority and state are raw ints, and this interface defines no constants for their values.
     */
    int getSystemPriority() throws AttributeNotSetException;
    void setSystemPriority(int systemPriority);
    boolean hasSystemPriority();
    VCSSystem getLocalSystem() throws AttributeNotSetException;
    void setLocalSystem(VCSSystem localSystem);
    boolean hasLocalSystem();
    int getState() throws AttributeNotSetException;
    void setState(int state);
    boolean hasState();
    VCSResourceConfiguration[] getResourcesConfiguration() throws AttributeNotSetException;
    void setResourcesConfiguration(VCSResourceConfiguration[] resourcesConfiguration);
    boolean hasResourcesConfiguration();
    boolean addResourcesConfiguration(VCSResourceConfiguration obj);
    boolean removeResourcesConfiguration(VCSResourceConfiguration obj);
    /**
     * This parent link and the parent's localGroups array are separate attributes, and nothing in
     * this interface ties them together.
     */
    VCSServiceGroup getParentGlobalGroup() throws AttributeNotSetException;
    void setParentGlobalGroup(VCSServiceGroup parentGlobalGroup);
    boolean hasParentGlobalGroup();
}
