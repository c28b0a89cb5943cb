package com.seldelor.visual.graph.layout;

import com.seldelor.visual.graph.node.CustomNodeSelection;

import ilog.views.IlvGrapher;
import ilog.views.IlvSelection;

/**
 * This class returns a custom node selection.
 * 
 */
class PhysicalCustomGrapher extends IlvGrapher {
    /**
     * Creates the custom node selection.
     * 
     */
    public IlvSelection makeSelection() {
        // Selecting an object in this grapher yields a CustomNodeSelection tied to this grapher.
        return new CustomNodeSelection(this);
    }
}
