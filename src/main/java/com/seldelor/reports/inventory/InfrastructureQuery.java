/*
 * Base for queries that fetch every object of one class from the topology manager and turn them
 * into report rows. getResults acquires the manager, calls getAllObjects with the class from
 * getObjectClass and the flag from ignoreSubclass, converts the collection through ReportFactory,
 * and releases the manager in finally. Subclasses supply the class and may change the flag.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public abstract class InfrastructureQuery extends InventoryQuery {

    private static final Logger logger = LogFactory.getLogger("InfrastructureData");

    public InfrastructureQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {
        List results = null;
        TopologyManagerPersistence topologyManager = null;
        try {
            topologyManager = getTopologyManager(version, sessionContext);
            boolean excludeSubclass = ignoreSubclass();
            Collection services = topologyManager
                    .getAllObjects(getObjectClass(), excludeSubclass);
            results = ReportFactory.getReportResults(services, version);

        } catch (Exception e) {
            // A failure anywhere in the fetch is logged and getResults returns null, and
            // InventoryReport skips null lists.
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(topologyManager);
        }
        return results;
    }

    protected boolean ignoreSubclass() {
        boolean excludeSubclass = false;
        return excludeSubclass;
    }

    protected abstract Class getObjectClass();

}
