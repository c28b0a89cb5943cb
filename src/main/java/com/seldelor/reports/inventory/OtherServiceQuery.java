/*
 * Lists GenericService objects in the topology at the query's version. getResults calls find with
 * no filter strings and false as the last argument, converts the collection through ReportFactory,
 * and releases the manager in finally.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OtherServiceQuery extends InventoryQuery {

    private static final Logger logger = LogFactory.getLogger("OtherServiceData");

    public OtherServiceQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {
        TopologyManagerPersistence topologyManager = null;
        try {
            topologyManager = getTopologyManager(version, sessionContext);

            Class clazz = GenericService.class;
            Collection results = topologyManager.find(clazz, null, null, false);

            return ReportFactory.getReportResults(results, version);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(topologyManager);
        }
        // This line is reached only after an exception. The shared Collections.EMPTY_LIST is
        // immutable, so InventoryReport can copy from it, but no caller may add to it.
        return Collections.EMPTY_LIST;
    }
}
