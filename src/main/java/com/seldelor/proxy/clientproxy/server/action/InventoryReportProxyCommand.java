/*
 * Answers a client's inventory report request by forwarding it to the reports server supplied by
 * the request's server mediator. The report category string picks one of three reports server
 * calls. Each call gets the report type, version and session id, and the two per-object reports
 * also get the object name. Any failure ends up as a RemoteException carrying the throwable's
 * text, including a request that is not an InventoryRequest.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.InventoryRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.reports.ReportsServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * InventoryReportProxyCommand process the report related requests.
 */
public class InventoryReportProxyCommand extends ProxyCommand {

    /** Logger */
    private static final Logger logger = LogFactory
            .getLogger("InventoryReportModule");

    /**
     * Gets the inventory report.
     * 
     * @param request
     *            The source request from the client.
     * @return the list of reports for the requested category.
     * @throws RemoteException
     *             on error.
     * @throws UserException
     *             declared for callers.
     */
    public Object getInventoryReport(Request request) throws RemoteException,
            UserException {

        // The whole body is inside one try. Any Throwable is printed and rethrown as a
        // RemoteException, whether it is a ClassCastException from the cast below or an error
        // raised by the reports server.
        try {
            InventoryRequest reportRequest = (InventoryRequest) request;
            ServerMediator serverMediator = reportRequest.getServerMediator();

            // These two debug lines log the class loader of the request's runtime class and the
            // class loader of InventoryRequest, so the two can be compared in the log.
            logger.debug("class loader used for reportRequest is "
                    + reportRequest.getClass().getClassLoader());
            logger
                    .debug("class loader used for reportRequest class is "
                            + InventoryRequest.class.getClassLoader());

            // Starts empty. Only the global branch adds into this list; the other two branches
            // replace it with the list the reports server returns. A category matching none of the
            // three strings returns it empty.
            List reports = new ArrayList(4);
            ReportsServiceInterface reportsServer = serverMediator
                    .getReportsServer();
            // The category picks the branch, not getReportType; the report type is only passed
            // through to the server. Matching uses equals, so it is exact and case-sensitive:
            // "global inventory" matches no branch and yields the empty list.
            String reportType = reportRequest.getReportCategory();

            logger.debug("Report type is " + reportType);

            if (reportType.equals("Global Inventory")) {

                logger.debug("Global inventory report");
                reports
                        .addAll(reportsServer
                                .getGlobalInventoryReport(
                                        reportRequest.getReportType(),
                                        reportRequest.getVersion(),
                                        reportRequest.getSessionId()));
            } else if (reportType
                    .equals("Business Service Inventory")) {

                logger.debug("Business Service Inventory ");
                // Unlike the global branch, this returns the server's own list object directly.
                reports = reportsServer.getBusinessServiceInventoryReport(
                        reportRequest.getObjectName(), reportRequest
                                .getReportType(), reportRequest.getVersion(),
                        reportRequest.getSessionId());
            } else if (reportType
                    .equals("Application Inventory")) {

                logger.debug("Business Application Inventory ");
                reports = reportsServer.getBusinessApplicationInventoryReport(
                        reportRequest.getObjectName(), reportRequest
                                .getReportType(), reportRequest.getVersion(),
                        reportRequest.getSessionId());
            }

            logger.debug("InventoryReportModule:getInventoryReport done.");
            return reports;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RemoteException(t.toString());
        }
    }

}
