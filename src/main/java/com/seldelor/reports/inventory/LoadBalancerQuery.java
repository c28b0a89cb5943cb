/*
 * Configures FireWallQuery for load balancers: getQueryString filters on type_ equal to
 * LoadBalancer, and getResult formats the matched collection with LoadBalancerResult at the
 * query's version.
 */
package com.seldelor.reports.inventory;

import com.seldelor.reports.result.LoadBalancerResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collection;
import java.util.List;

public class LoadBalancerQuery extends FireWallQuery {

    public LoadBalancerQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected String getQueryString() {
        String queryString = "type_==\"LoadBalancer\"";
        return queryString;
    }

    protected List getResult(Collection results) {
        return new LoadBalancerResult().getReportResults(results, version);
    }
}
