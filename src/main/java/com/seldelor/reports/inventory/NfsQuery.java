/*
 * Runs the InfrastructureQuery fetch for NFSService and keeps the default ignoreSubclass value of
 * false.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.securitymgr.client.SessionContext;

public class NfsQuery extends InfrastructureQuery {

    public NfsQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected Class getObjectClass() {
        return NFSService.class;
    }
}
