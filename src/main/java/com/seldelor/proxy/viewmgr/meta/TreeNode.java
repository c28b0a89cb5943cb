/*
 * Describes one tree node by id, name, class, type and context, with lists of its group actions,
 * dynamic nodes and static nodes.
 */
package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

public interface TreeNode {

    List getGroupAction();

    List getDynamicNode();

    NodeType getNodeType();

    void setNodeType(NodeType value);

    String getNodeClass();

    void setNodeClass(String value);

    String getNodeName();

    void setNodeName(String value);

    List getStaticNode();

    NodeContext getNodeContext();

    void setNodeContext(NodeContext value);

    String getNodeId();

    void setNodeId(String value);

}
