/*
 * Reuses ApacheQuery with IIsWebService returned from getObjectClass, while the constructor only
 * forwards the topology version and session context.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.securitymgr.client.SessionContext;

public class IIsQuery extends ApacheQuery {

    public IIsQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }
    
    protected Class getObjectClass() {
        return IIsWebService.class;
    }

}
