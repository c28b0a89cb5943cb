package com.seldelor.visual.graph.link;

import com.seldelor.visual.Constants;

import ilog.views.IlvGraphic;

/**
 * Association linking nodes in the associated graph.
 */
public class ConnectivityLink extends SystemLink {

    /**
     * Constructor.
     * 
     * @param startNode
     *            the starting node.
     * @param endNode
     *            the ending node.
     */
    public ConnectivityLink(IlvGraphic startNode, IlvGraphic endNode) {
        // Unoriented link, width 2. The style is only replaced when a connectivity style is
        // configured.
        super(startNode, endNode, false);
        this.setLineWidth(getNormalLinkWidth());
        if (Constants.CONNECTIVITY_LINK_STYLE != null)
        {
            setLineStyle(Constants.CONNECTIVITY_LINK_STYLE);
        }
    }

    @Override
    public float getNormalLinkWidth() {
        return 2;
    }

}
