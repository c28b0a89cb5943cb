package com.seldelor.visual.graph.util;

import ilog.views.IlvGraphic;

/**
 * What GraphUtil.motherOfAllIfStatements found for one model class: the graphic to add to a
 * grapher and its layer, the descriptive name, or the tree icon name, as the caller asked.
 */
public class NodeInfo {

    private IlvGraphic node_;

    private int layer_;

    private String name_;

    private String treeIcon_;

    public IlvGraphic getNode() {
        return node_;
    }

    public void setNode(IlvGraphic node) {
        node_ = node;
    }

    public int getLayer() {
        return layer_;
    }

    public void setLayer(int layer) {
        layer_ = layer;
    }

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setTreeIcon(String treeIcon) {
        treeIcon_ = treeIcon;
    }
}
