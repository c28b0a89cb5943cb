/*
 * Models a cluster as a Collection that holds location and owner strings and two arrays, one of
 * VCSServiceGroup and one of VCSSystem.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

public interface VCSCluster extends Collection {
    String getLocation() throws AttributeNotSetException;
    void setLocation(String value);
    boolean hasLocation();
    String getClusterOwner() throws AttributeNotSetException;
    void setClusterOwner(String value);
    boolean hasClusterOwner();
    /**
     * Each array attribute can be replaced whole through its setter or changed one element at a
     * time through add and remove, which return a boolean result.
     */
    VCSServiceGroup[] getServiceGroups() throws AttributeNotSetException;
    void setServiceGroups(VCSServiceGroup[] serviceGroups);
    boolean hasServiceGroups();
    boolean addServiceGroups(VCSServiceGroup obj);
    boolean removeServiceGroups(VCSServiceGroup obj);
    VCSSystem[] getSystems() throws AttributeNotSetException;
    void setSystems(VCSSystem[] systems);
    boolean hasSystems();
    boolean addSystems(VCSSystem obj);
    boolean removeSystems(VCSSystem obj);
}
