/*
 * Lists application servers whose objectType_ differs from app.AppServer. getResults asks the
 * topology manager's find for the class from getClazz, the filter from getQueryString and the flag
 * from getExcludeSubclass. It logs the count and then hands the collection to getResult. All four
 * hooks are protected, so a subclass can reuse this flow with another class, filter or formatter.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OtherServersQuery extends InventoryQuery {

    private static final Logger logger = LogFactory.getLogger("OtherServersData");

    public OtherServersQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {
        TopologyManagerPersistence topologyManager = null;
        try {
            topologyManager = getTopologyManager(version, sessionContext);

            Class clazz = getClazz();
            boolean excludeSubclass = getExcludeSubclass();
            Collection results = topologyManager
                    .find(clazz, getQueryString(), null, excludeSubclass);

            if (results != null) {
                logger.debug("# of results returned are " + results.size());
            }
            else {
                logger.debug("No results returned for other servers.");
            }

            // A null collection is passed on to getResult as it is.
            return getResult(results);

        } catch (Exception e) {
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(topologyManager);
        }

        // This line is reached only after an exception and returns the shared immutable empty
        // list.
        return Collections.EMPTY_LIST;
    }

    protected boolean getExcludeSubclass() {
        boolean excludeSubclass = true;
        return excludeSubclass;
    }

    protected Class getClazz() {
        Class clazz = AppServer.class;
        return clazz;
    }

    protected List getResult(Collection results) {

        // Passes "Other Servers" as a third argument to ReportFactory, unlike the two-argument
        // call that the other queries use.
        return ReportFactory.getReportResults(results, version, "Other Servers");
    }

    protected String getQueryString() {
        String objectType = " objectType_ !=\"app.AppServer\"";
        return objectType;
    }

}
