package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/**
 * The class representing ViewMeta
 */
public interface ViewMeta
{
    /**
     * get members pertaining to Graph view
     * @return GraphViewMeta
     */
    GraphViewMeta getGraphViewMeta ();

    /**
     * Set graph view meta
     * @param graphViewMeta
     */
    void setGraphViewMeta (final GraphViewMeta graphViewMeta);

    /**
     * ref: isEnableCache
     */
    boolean isEnableCache ();

    /**
     * Should this view be cached?
     * @param enableCache true or false
     */
    void setEnableCache (final boolean enableCache);

    /**
     * get members pertaining to tree view
     * @return TreeViewMeta
     */
    TreeViewMeta getTreeViewMeta ();

    /**
     * set members pertaining to tree view
     * @param treeViewMeta
     */
    void setTreeViewMeta (final TreeViewMeta treeViewMeta);
    
    /**
     * ref: getViewContextType
     */
    ViewContextType getViewContextType ();

    /**
     * Specify the operational context of the view
     * @param viewContextType
     */
    void setViewContextType (final ViewContextType viewContextType);

    /**
     * ref: getViewName
     */
    String getViewName ();

    /**
     * set the name of the view
     * @param viewName the name of the view
     */
    void setViewName (final String viewName);
    
    /**
     * ref: isEnableAccessControl
     */
    boolean isEnableAccessControl ();

    /**
     * Should Access control be enabled?
     * @param enableAccessControl
     */
    void setEnableAccessControl (final boolean enableAccessControl);

    /**
     * ref: getViewType
     */
    ViewType getViewType ();

    /**
     * Declare the type of view
     * @param viewType
     */
    void setViewType (final ViewType viewType);

    /**
     * Get the included object type
     * @return List
     */
    List getIncludedObjectType ();
}

// end of file
