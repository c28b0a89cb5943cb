/*
 * Configures FireWallQuery for routers: getQueryString filters on type_ equal to Router, and
 * getResult formats the matched collection with RouterResult at the query's version.
 */
package com.seldelor.reports.inventory;

import com.seldelor.reports.result.RouterResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collection;
import java.util.List;

public class RouterQuery extends FireWallQuery {

    public RouterQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected String getQueryString() {
        String queryString = "type_==\"Router\"";
        return queryString;
    }

    protected List getResult(Collection results) {
        return new RouterResult().getReportResults(results, version);
    }

}
