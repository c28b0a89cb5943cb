package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * Represents simple link finding definitions.
 */
public interface SimpleLinkFinder
{
    /**
     * Ref: setExcludeSubtypes
     */
    boolean isExcludeSubtypes ();

    /**
     * To set whether a class and it's subclasses are excluded from link discovery
     * @param excludeSubtypes set to true to excludeSubclasses
     */
    void setExcludeSubtypes (boolean excludeSubtypes);

    /**
     * Ref: getTargetClassName
     */
    String getTargetClassName ();

    /**
     * Set the class of target to link to
     * @param targetClassName targetClassName
     */
    void setTargetClassName (String targetClassName);

    /**
     * Ref: getVarDecl
     */
    String getVarDecl ();

    /**
     * To set the variable name of the condition class to be passed to QueryByCondition
     * @param varDecl the variable name
     */
    void setVarDecl (String varDecl);

    /**
     * Get the PruneNodeGroup
     * @return PruneNodeGroup[]
     */
    List getPruneNodeGroup ();

    /**
     * Ref: getQueryString
     */
    String getQueryString ();

    /**
     * To set the full query string used to find the link between the nodes
     * @param queryString the query used in the selection of the links
     */
    void setQueryString (String queryString);

    /**
     * Get the TargetNodeGroup
     * @return TargetNodeGroup[]
     */
    List getTargetNodeGroup ();

    /**
     * Get the SourceNodeGroup
     * @return SourceNodeGroup[]
     */
    List getSourceNodeGroup ();
}

// end of file
