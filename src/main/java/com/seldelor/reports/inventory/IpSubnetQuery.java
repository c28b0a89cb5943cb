/*
 * Lists every IpNetwork in the topology at the query's version. getResults calls find with no
 * filter strings and false as the last argument, converts the collection through ReportFactory,
 * and releases the manager in finally.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class IpSubnetQuery extends InventoryQuery {

    private static final Logger logger = LogFactory
            .getLogger("IpSubnetData");

    public IpSubnetQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {
        TopologyManagerPersistence tManager = null;
        try {

            tManager = getTopologyManager(version, sessionContext);
            Class clazz = IpNetwork.class;

            Collection results = tManager.find(clazz, null, null, false);
            return ReportFactory.getReportResults(results, version);

        } catch (Exception e) {
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(tManager);
        }
        // This line is reached only after an exception, and unlike the sibling queries it returns
        // null rather than an empty list; InventoryReport skips a null list.
        return null;
    }
}
