package com.seldelor.proxy.viewmgr;

import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.TopologyManager;

/**
 * Constants the view manager and its cache share.
 */
public final class ViewMetaEnum
{
    /**
     * Id of the component that global (top-level) views are cached under, since no object of the
     * topology refers to them.
     */
    public static final String TOP_LEVEL_VIEW_REFERRER_COMPONENT = "00000000000000000000000000000001";

    /** The services the view manager reads the topology and the users' rights from. */
    public static final Class[] DEPENDENT_TYPES = { TopologyManager.class, UserManager.class };

    /** The kinds of view the view manager builds for its clients. */
    public static final Class[] PROVIDER_TYPES = { TopologyTreeModel.class, TopologyGraphModel.class };

    private ViewMetaEnum()
    {
    }
}
