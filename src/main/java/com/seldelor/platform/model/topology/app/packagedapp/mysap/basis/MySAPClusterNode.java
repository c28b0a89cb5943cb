/*
 * Represents one node of a J2EE engine instance, with a node ID, a node type and a parent
 * reference. The parent interface separately keeps its own array of nodes.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface MySAPClusterNode extends ModelObject {
    MySAPJ2EEEngineInstance getParent() throws AttributeNotSetException;
    boolean hasParent();
    String getClusterNodeID() throws AttributeNotSetException;
    boolean hasClusterNodeID();
    String getNodeType() throws AttributeNotSetException;
    boolean hasNodeType();
    void setClusterNodeID(String value);
    void setNodeType(String value);
    void setParent(MySAPJ2EEEngineInstance value);
}
