/*
 * Models a cluster-wide ServiceGroup with boolean flags for auto start, restart, failover,
 * disabling and authority. It also holds int counts and policies, a link back to its VCSCluster
 * and an array of VCSLocalServiceGroup entries.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceGroup;

public interface VCSServiceGroup extends ServiceGroup {
    /**
     * Any attribute may be unset, so callers can check hasActiveCount before getActiveCount, which
     * declares AttributeNotSetException.
     */
    int getActiveCount() throws AttributeNotSetException;
    void setActiveCount(int activeCount);
    boolean hasActiveCount();
    boolean getAutoDisabled() throws AttributeNotSetException;
    void setAutoDisabled(boolean autoDisabled);
    boolean hasAutoDisabled();
    /**
     * This cluster link is kept apart from VCSCluster's serviceGroups array, so the two directions
     * are set separately.
     */
    VCSCluster getCluster() throws AttributeNotSetException;
    void setCluster(VCSCluster cluster);
    boolean hasCluster();
    /**
     * The policy is a raw int with no constants defined in this interface.
     */
    int getAutoStartPolicy() throws AttributeNotSetException;
    void setAutoStartPolicy(int autoStartPolicy);
    boolean hasAutoStartPolicy();
    boolean getAutoFailOver() throws AttributeNotSetException;
    void setAutoFailOver(boolean autoFailOver);
    boolean hasAutoFailOver();
    boolean getAutoStart() throws AttributeNotSetException;
    void setAutoStart(boolean autoStart);
    boolean hasAutoStart();
    VCSLocalServiceGroup[] getLocalGroups() throws AttributeNotSetException;
    void setLocalGroups(VCSLocalServiceGroup[] localGroups);
    boolean hasLocalGroups();
    boolean addLocalGroups(VCSLocalServiceGroup obj);
    boolean removeLocalGroups(VCSLocalServiceGroup obj);
    boolean getAuthority() throws AttributeNotSetException;
    void setAuthority(boolean authority);
    boolean hasAuthority();
    boolean getAutoRestart() throws AttributeNotSetException;
    void setAutoRestart(boolean autoRestart);
    boolean hasAutoRestart();
}
