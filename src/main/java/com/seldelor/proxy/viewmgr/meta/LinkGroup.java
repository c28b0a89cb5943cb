package com.seldelor.proxy.viewmgr.meta;

/**
 * Specify parameters to link generate logic
 * Either customLinkFinder or simpleLinkFinder can exist
 */
public interface LinkGroup
{
    /**
     * Ref: getGroupName
     */
    String getGroupName ();

    /**
     * To set the name of the link group
     * @param groupName the name of the group
     */
    void setGroupName (String groupName);

    /**
     * Ref: getCustomLinkFinder
     */
    CustomLinkFinder getCustomLinkFinder ();

    /**
     * To set the link specific parameter for a custom link finder
     * @param customFinder the custom finder set-up
     */
    void setCustomLinkFinder (CustomLinkFinder customFinder);

    /**
     * Ref: getSimpleLinkFinder
     */
    SimpleLinkFinder getSimpleLinkFinder ();

    /**
     * To set simple parameters for generating links (mostly value matches
     *  between source and target nodes)
     * @param simpleFinder the simple linkfinder details
     */
    void setSimpleLinkFinder (SimpleLinkFinder simpleFinder);

    /**
     * Ref: getLinkType
     */
    LinkType getLinkType ();

    /**
     * To set the type of the link
     * @param linkType the type of the link
     */
    void setLinkType (LinkType linkType);
}

// end of file
