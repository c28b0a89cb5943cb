/*
 * Reuses the FireWallQuery flow to list terminal servers, changing only the filter string and the
 * result builder.
 */
package com.seldelor.reports.inventory;

import com.seldelor.reports.result.TerminalServerResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collection;
import java.util.List;

/**
 * Handles the view for terminal servers
 */
public class TerminalServerQuery extends FireWallQuery
{
    public TerminalServerQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }

    protected String getQueryString()
    {
        // Keeps objects whose type_ attribute equals "TerminalServer"; the escaped quotes belong
        // to the expression text.
        String queryString = "type_==\"TerminalServer\"";

        return queryString;
    }
    
    protected List getResult(Collection queryResults) {
        // Each call builds a fresh TerminalServerResult to turn the matches into report rows for
        // this version.
        return (new TerminalServerResult()).getReportResults(queryResults, version);
    }
}
