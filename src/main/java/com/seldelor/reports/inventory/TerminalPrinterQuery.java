/*
 * Reuses the FireWallQuery flow to list terminal printers, changing only the filter string and the
 * result builder.
 */
package com.seldelor.reports.inventory;

import com.seldelor.reports.result.TerminalPrinterResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collection;
import java.util.List;

/**
 * Handles the view for terminal printers
 */
public class TerminalPrinterQuery extends FireWallQuery
{
    public TerminalPrinterQuery(long version, SessionContext sessionContext)
    {
        super(version, sessionContext);
    }

    protected String getQueryString()
    {
        // Keeps objects whose type_ attribute equals "Printer"; the escaped quotes belong to the
        // expression text.
        String queryString = "type_==\"Printer\"";

        return queryString;
    }
    
    protected List getResult(Collection queryResults) {
        // Each call builds a fresh TerminalPrinterResult to turn the matches into report rows for
        // this version.
        return (new TerminalPrinterResult()).getReportResults(queryResults, version);
    }
}
