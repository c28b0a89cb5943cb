/*
 * Builds an inventory report from a list of report type names. Each name is turned into query
 * objects by ReportFactory.getQueryEngines, and all queries are collected first. Each query's
 * getResults is then run in turn, and the non-null result lists are concatenated in order.
 * Profiler timings are recorded per query and for the whole call.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.reports.ReportFactory;
import com.seldelor.reports.messages.ReportsLocalizedMessages;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InventoryReport {

    private static final Logger logger = LogFactory.getLogger("InventoryReport");

    public List getReportData(ArrayList reportType, long version,
            SessionContext sessionContext) throws RemoteException {

        Profiler profiler = new Profiler(1);

        logger.debug("InventoryReport:getReportData");
        List typeDataList = new ArrayList(4);

        if (reportType != null) {
            Iterator it = reportType.iterator();
            while (it.hasNext()) {
                // Each element of reportType must be a String, and the cast sits outside the try
                // block below.
                String dataname = (String) it.next();
                logger.debug("Getting type data for " + dataname);
                typeDataList.addAll(getTypeData(dataname, version, sessionContext));
            }
        }

        // If no name yields a query, or reportType is null, the method logs an error and returns a
        // fresh empty list.
        if (typeDataList == null || typeDataList.isEmpty()) {
            logger.error(ReportsLocalizedMessages.getString("InventoryReport.E.0"));
            return new ArrayList();
        }

        List reportList = new ArrayList(4);
        // For every query engine instance, execute the getResults()
        try {
            Iterator it = typeDataList.iterator();
            while (it.hasNext()) {

                Profiler innerProfiler = new Profiler(1);
                InventoryQuery inventoryQuery = (InventoryQuery) it.next();
                List list = inventoryQuery.getResults();

                innerProfiler.collectStats("[jdoe] For typeData "
                        + inventoryQuery.getClass().getName());

                if (list != null) {
                    logger.debug("# of Results " + list.size());
                    reportList.addAll(list);
                }
                else {
                    logger.debug("Results is null");
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        logger.debug("Done with InventoryReport:getReportData");

        profiler.collectStats("[jdoe] InventoryReport:getGlobalInventory report");

        return reportList;
    }

    /**
     * Every element of the returned list is cast to InventoryQuery by getReportData.
     */
    protected List getTypeData(String dataname, long version,
            SessionContext sessionContext) {
        return ReportFactory.getQueryEngines(dataname, version, sessionContext);
    }
}
