/*
 * Lists OracleInstance objects at the query's version. getResults calls getAllObjects with the
 * class from getQueryClass and a fixed false flag, converts the collection through ReportFactory,
 * and releases the manager in finally.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OracleQuery extends InventoryQuery {

    private static final Logger logger = LogFactory.getLogger("OracleData");

    public OracleQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {
        TopologyManagerPersistence topologyManager = null;
        try {
            topologyManager = getTopologyManager(version, sessionContext);
            Collection results = topologyManager.getAllObjects(getQueryClass(), false);

            return ReportFactory.getReportResults(results, version);

        } catch (Exception e) {
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(topologyManager);
        }
        // This line is reached only after an exception, so a failed lookup yields the shared
        // immutable empty list.
        return Collections.EMPTY_LIST;
    }

    /**
     * A protected hook, so a subclass can swap the class while keeping the fixed false flag.
     */
    protected Class getQueryClass() {
        return OracleInstance.class;
    }

}
