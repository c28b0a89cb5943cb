/*
 * Reuses ApacheQuery with IPlanetServer returned from getObjectClass, while the constructor only
 * forwards the topology version and session context.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.securitymgr.client.SessionContext;

public class IPlanetQuery extends ApacheQuery {

    public IPlanetQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }
    
    protected Class getObjectClass() {
        return IPlanetServer.class;
    }

}
