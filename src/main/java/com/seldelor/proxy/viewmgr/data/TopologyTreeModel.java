package com.seldelor.proxy.viewmgr.data;

import javax.swing.tree.DefaultTreeModel;

/**
 * A tree view as the view manager builds it and hands it to its clients: a Swing tree model whose
 * nodes are TopologyTreeNodes carrying TreeNodeComponents, and whether the view may be kept in
 * the view cache.
 */
public class TopologyTreeModel extends DefaultTreeModel
{
    private static final long serialVersionUID = 1L;

    /** Specifies whether this tree is meant to use a cache. */
    private boolean enableCache_;

    public TopologyTreeModel(TopologyTreeNode root)
    {
        super(root);
    }

    public boolean getIsEnableCache()
    {
        return enableCache_;
    }

    public void setIsEnableCache(boolean cache)
    {
        enableCache_ = cache;
    }
}
