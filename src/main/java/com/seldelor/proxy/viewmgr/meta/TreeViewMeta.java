package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Parameters for the Tree representation of a View
 * A view can have a graph representation or a tree representation
 */
public interface TreeViewMeta
{
    /**
     * Get the VmTreeGroupAction
     * @return VmTreeGroupAction[]
     */
    List getGroupAction ();

    /**
     * Ref: getRootNodeName
     */
    String getRootNodeName ();

    /**
     * Set the name of the root node for the tree view representation
     * @param rootNodeName the name for the root node of the view
     */
    void setRootNodeName (String rootNodeName);

    /**
     * Get the VmTreeNode
     * @return VmTreeNode[]
     */
    List getTreeNode ();
}

// end of file
