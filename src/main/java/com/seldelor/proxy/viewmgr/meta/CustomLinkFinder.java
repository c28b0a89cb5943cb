package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * A custom linkfinder
 */
public interface CustomLinkFinder
{
    /**
     * Ref: setFinderMethodName
     */
    String getFinderMethodName ();

    /**
     * Set the name of the method used to find the links
     * @param finderMethodName the name of the method
     */
    void setFinderMethodName (String finderMethodName);

    /**
     * Ref: setIdentifyContainer
     */
    boolean isIdentifyContainer ();

    /**
     * To set whether the results from the custom linkfinder must be
     *  matched against existing nodes for the purposes of just updating
     * the linked containers
     * @param identifyContainer true or false
     */
    void setIdentifyContainer (boolean identifyContainer);

    /**
     * Ref: setFinderClassName
     */
    String getFinderClassName ();

    /**
     * Set the name of the class where the custom class finder will be found in the classpath
     * @param finderClassName the name of the class
     */
    void setFinderClassName (String finderClassName);

    /**
     * Get the PruneNodeGroup
     * @return PruneNodeGroup[]
     */
    List getPruneNodeGroup ();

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
