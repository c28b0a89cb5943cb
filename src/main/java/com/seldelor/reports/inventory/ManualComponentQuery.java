/*
 * Base for queries over a list of classes chosen by subclasses. getResults takes one topology
 * manager and, for each class from getClassesToQuery, calls getAllObjects with the
 * getExcludeSubClass flag. It converts the objects through ReportFactory and appends the rows,
 * keeping the order of the classes.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ManualComponentQuery extends InventoryQuery {

    private static final Logger logger = LogFactory.getLogger("ManualComponentData");

    public ManualComponentQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    public List getResults() {

        TopologyManagerPersistence tManager = null;

        try {
            tManager = getTopologyManager(version, sessionContext);

            ArrayList list = new ArrayList(4);

            List listOfClasses = getClassesToQuery();

            Iterator it = listOfClasses.iterator();

            // For example, two classes that yield 3 and 2 rows give a five-row list.
            while (it.hasNext()) {
                Class clazz = (Class) it.next();
                logger.debug("Going to get results for class " + clazz);
                boolean excludeSubclass = getExcludeSubClass();
                Collection results = tManager.getAllObjects(clazz, excludeSubclass);

                logger.debug("results # " + results.size());
                List reportResults = ReportFactory.getReportResults(results, version);
                logger.debug("reportResults # " + reportResults.size());
                list.addAll(reportResults);
            }
            return list;

        } catch (Exception e) {
            // Any exception, including a null collection reaching size(), discards the rows
            // already gathered and leads to the empty list below.
            logger.error(e.toString(), e);
        } finally {
            releaseTopologyManager(tManager);
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * The default is true; subclasses may override it, and it is read again for every class in the
     * loop.
     */
    protected boolean getExcludeSubClass() {
        boolean excludeSubclass = true;
        return excludeSubclass;
    }

    protected abstract List getClassesToQuery();
}
