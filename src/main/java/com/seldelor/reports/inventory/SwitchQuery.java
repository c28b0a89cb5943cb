/*
 * Reuses the FireWallQuery flow to list switches, changing only the filter string and how matches
 * become report rows.
 */
package com.seldelor.reports.inventory;

import com.seldelor.reports.result.SwitchResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collection;
import java.util.List;

/**
 * Handles the view for Switches
 */
public class SwitchQuery extends FireWallQuery
{
    public SwitchQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }

    protected String getQueryString()
    {
        // Keeps objects whose type_ attribute equals "Bridge"; the escaped quotes are part of the
        // expression text.
        String queryString = "type_==\"Bridge\"";

        return queryString;
    }
    
    protected List getResult(Collection queryResults) {
        // A new SwitchResult is built on each call, and matches are turned into report rows for
        // this query's version.
        return (new SwitchResult()).getReportResults(queryResults, version);
    }
}
