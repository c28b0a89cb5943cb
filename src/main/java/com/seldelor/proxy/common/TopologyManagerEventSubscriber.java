package com.seldelor.proxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.common.cache.ObjectCache;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.seldelor.topomgr.events.VersionClearedEvent;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;
import com.seldelor.topomgr.events.TopologyVersionEventListener;

/**
 * The proxies' one subscription to the topology manager's version events. Each event goes to the
 * users of the client proxy as a TOPO_MANAGER message; a removed or cleared version also empties
 * the object cache, whose objects may belong to it.
 */
public class TopologyManagerEventSubscriber implements TopologyVersionEventListener
{
    private static final Logger LOG = LogFactory.getLogger(TopologyManagerEventSubscriber.class);

    private static TopologyManagerEventSubscriber instance_ = null;

    /**
     * Subscribes; an error of the lookup or the registration propagates.
     */
    private TopologyManagerEventSubscriber() throws Exception
    {
        TopologyVersionManagerFactory.getTopologyVersionManager().registerEventListener(this);
    }

    /**
     * The subscriber, subscribing on the first call; a failed subscription is tried again on
     * the next call.
     */
    public static synchronized TopologyManagerEventSubscriber getInstance() throws Exception
    {
        if (instance_ == null) {
            instance_ = new TopologyManagerEventSubscriber();
        }
        return instance_;
    }

    public void onVersionCreated(VersionCreatedEvent event)
    {
        StateManager.getInstance().addMessage(ClientProxy.TOPO_MANAGER, event);
    }

    public void onVersionCleared(VersionClearedEvent event)
    {
        ObjectCache.getInstance().clearAllCache();
        StateManager.getInstance().addMessage(ClientProxy.TOPO_MANAGER, event);
    }

    public void onVersionRemoved(VersionRemovedEvent event)
    {
        LOG.debug("onVersionRemoved() " + event);
        ObjectCache.getInstance().clearAllCache();
        StateManager.getInstance().addMessage(ClientProxy.TOPO_MANAGER, event);
    }
}
