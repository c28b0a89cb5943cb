package com.seldelor.proxy.viewmgr.meta;

/**
 * A fixed node of a tree view: it holds the tree node shown at its place.
 */
public interface StaticNode {

    TreeNode getTreeNode();

    void setTreeNode(TreeNode value);

}
