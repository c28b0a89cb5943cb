/*
 * A directed link, drawn with arrows, with width 3 and the logical link style when one is
 * configured.
 */
package com.seldelor.visual.graph.link;

import com.seldelor.visual.Constants;

import ilog.views.IlvGraphic;

/**
 * Class for representing logical links.
 */
public class LogicalLink extends SystemLink {

    /**
     * Constructor.
     * 
     * @param startNode
     *            the starting node.
     * @param endNode
     *            the ending node.
     */
    public LogicalLink(IlvGraphic startNode, IlvGraphic endNode) {
        super(startNode, endNode, true);
        this.setLineWidth(getNormalLinkWidth());
        if (Constants.LOGICAL_LINK_STYLE != null) {
            setLineStyle(Constants.LOGICAL_LINK_STYLE);
        }

    }

    @Override
    public float getNormalLinkWidth() {
        return 3;
    }

    /**
     * The SystemLink constructor calls this while init is still true, so that first call only
     * clears the flag. Every later call redraws the link at width 3 and clears dependency.
     */
    @Override
    public void setNormalColor() {
        setForeground(Constants.NORMAL_LINK_COLOR);
        setLineWidth(getNormalLinkWidth());
        if (init) {
            init = false;
        } else {
            reDraw();
        }
        dependency = false;
    }

}
