/*
 * Configures FireWallQuery for IP devices: getQueryString gives a type_ filter selecting IpDevice
 * objects, and getResult formats the matched collection with IpDeviceResult at the query's
 * version.
 */
package com.seldelor.reports.inventory;

import com.seldelor.reports.result.IpDeviceResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.Collection;
import java.util.List;

public class IpDeviceQuery extends FireWallQuery {
    public IpDeviceQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected List getResult(Collection results) {
        return new IpDeviceResult().getReportResults(results, version);
    }

    protected String getQueryString() {
        return "type_ == \"IpDevice\"";
    }
}
