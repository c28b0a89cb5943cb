package com.seldelor.proxy.viewmgr.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A graph view as the view manager builds it and hands it to its clients: the node groups and
 * the link groups found for the view, each group a Map (see TopologyGraphModelImpl), and whether
 * the view may be kept in the view cache.
 */
public interface TopologyGraphModel extends Serializable
{
    public List getNodeGroups();

    public void addNodeGroup(Map ng);

    public List getLinkGroups();

    public void addLinkGroup(Map lg);

    public boolean getIsEnableCache();

    public void setIsEnableCache(boolean cache);
}
