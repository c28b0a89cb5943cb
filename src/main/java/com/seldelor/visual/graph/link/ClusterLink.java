package com.seldelor.visual.graph.link;

import com.seldelor.visual.Constants;

import ilog.views.IlvGraphic;

/**
 * Association linking clusters in cluster view.
 */
public class ClusterLink extends SystemLink
{
    /**
     * Constructor.
     * @param startNode the starting node.
     * @param endNode the ending node.
     */
    public ClusterLink( IlvGraphic startNode, IlvGraphic endNode )
    {
        // Oriented link, width 3. The style is only changed when a cluster style is configured;
        // otherwise the default stays.
        super( startNode, endNode, true );
        this.setLineWidth( getNormalLinkWidth() );
        if ( Constants.CLUSTER_LINK_STYLE != null )
        {
            setLineStyle( Constants.CLUSTER_LINK_STYLE );
        }
    }

    @Override
    public float getNormalLinkWidth()
    {
        return 3;
    }

}
