/*
 * Common base for inventory queries that holds the topology version and session context and offers
 * a hook pair to obtain a topology manager for them and release it afterwards.
 */
package com.seldelor.reports.inventory;

import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.List;

public abstract class InventoryQuery {

    protected long version;

    protected SessionContext sessionContext;

    public abstract List getResults();

    public InventoryQuery(long version, SessionContext sessionContext) {
        this.version = version;
        this.sessionContext = sessionContext;
    }

    protected TopologyManager getTopologyManager(long version,
            SessionContext sessionContext) {
        return TopologyManagerFactory.getTopologyManager(version, sessionContext);
    }

    /**
     * Empty here, but subclasses call it from finally, so an override receives the manager, which
     * is still null if acquiring it failed.
     */
    protected void releaseTopologyManager(
            TopologyManagerPersistence topologyManagerPersistence) {
    }
}
