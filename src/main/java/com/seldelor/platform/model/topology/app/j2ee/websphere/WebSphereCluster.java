/*
 * Extends AppServerCluster with a WebSphere cluster's name, prefer-local flag and replication
 * group name, and links the cluster to its WebSphereCell parent.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface WebSphereCluster extends AppServerCluster {
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * A boolean get cannot show that the flag was never set, which is what hasPreferLocal reports.
     */
    boolean getPreferLocal() throws AttributeNotSetException;
    void setPreferLocal(boolean preferLocal);
    boolean hasPreferLocal();
    WebSphereCell getParent() throws AttributeNotSetException;
    void setParent(WebSphereCell parent);
    boolean hasParent();
    String getReplicationGroupName() throws AttributeNotSetException;
    void setReplicationGroupName(String replicationGroupName);
    boolean hasReplicationGroupName();
}
