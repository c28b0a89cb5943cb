package com.seldelor.visual.graph.link;

import com.seldelor.visual.Constants;

import ilog.views.IlvGraphic;

/**
 * Link to represent hosting in subnet view.
 */
public class SubnetLink extends SystemLink {

    /**
     * Constructor.
     * 
     * @param startNode
     *            the starting node.
     * @param endNode
     *            the ending node.
     */
    public SubnetLink(IlvGraphic startNode, IlvGraphic endNode) {
        // Unoriented link, width 2. The style is only replaced when a subnet style is configured.
        super(startNode, endNode, false);
        this.setLineWidth(getNormalLinkWidth());
        if (Constants.SUBNET_LINK_STYLE != null)
        {
            setLineStyle(Constants.SUBNET_LINK_STYLE);
        }
    }

    @Override
    public float getNormalLinkWidth() {
        return 2;
    }

}
