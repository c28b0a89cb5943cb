package com.seldelor.visual.graph.link;

import com.seldelor.visual.Constants;

import ilog.views.IlvGraphic;

/**
 * Association linking nodes in the associated service graph.
 */
public class ServiceLink extends SystemLink {

    /**
     * Constructor.
     * 
     * @param startNode
     *            the starting node.
     * @param endNode
     *            the ending node.
     */
    public ServiceLink(IlvGraphic startNode, IlvGraphic endNode) {
        // Oriented link, width 3. The style is only replaced when a service style is configured.
        super(startNode, endNode, true);
        this.setLineWidth(getNormalLinkWidth());
        if (Constants.SERVICE_LINK_STYLE != null)
        {
            setLineStyle(Constants.SERVICE_LINK_STYLE);
        }
    }

    @Override
    public float getNormalLinkWidth() {
        return 3;
    }

}
