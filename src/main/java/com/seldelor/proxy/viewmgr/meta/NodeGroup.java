/*
 * Holds a group name, node type, node finder, hide-if-not-linked flag and a list of group actions.
 */
package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

public interface NodeGroup {

    List getGroupAction();

    boolean isHideIfNotLinked();

    void setHideIfNotLinked(boolean value);

    NodeType getNodeType();

    void setNodeType(NodeType value);

    String getGroupName();

    void setGroupName(String value);

    NodeFinder getNodeFinder();

    void setNodeFinder(NodeFinder value);

}
