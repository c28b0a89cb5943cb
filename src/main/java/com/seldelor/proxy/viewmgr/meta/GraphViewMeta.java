package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Graph representation of a view. The lists are raw, so callers cast their elements to the group
 * types named below.
 */
public interface GraphViewMeta
{
    /**
     * Get the MembershipGroup
     * @return MembershipGroup[]
     */
    List getMembershipGroup ();

    /**
     * Get the LinkGroup
     * @return LinkGroup[]
     */
    List getLinkGroup ();

    /**
     * Get the NodeGroup
     * @return NodeGroup[]
     */
    List getNodeGroup ();

    /**
     * ref: getGraphType
     */
    GraphType getGraphType ();

    /**
     * To set the type of the graph to be generated
     * @param graphType the graph's type
     */
    void setGraphType (GraphType graphType);
}

// end of file
