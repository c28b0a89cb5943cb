/*
 * Holds group actions, nested dynamic nodes and one settable node finder.
 */
package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

public interface DynamicNode {

    List getGroupAction();

    List getNestedDynamicNode();

    NodeFinder getNodeFinder();

    void setNodeFinder(NodeFinder value);

}
