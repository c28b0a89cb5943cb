/*
 * Extends AppServerCluster with one optional cluster name attribute, read through a getter that
 * declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface DominoCluster extends AppServerCluster {
    String getClusterName() throws AttributeNotSetException;
    void setClusterName(String clusterName);
    boolean hasClusterName();
}
