/*
 * Reuses SAPJ2EEEngineQuery with MySAPJavaCentralSystem returned from getObjectClass, while the
 * constructor forwards the version and session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class SAPCentralSystemsQuery extends SAPJ2EEEngineQuery {

    public SAPCentralSystemsQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected Class getObjectClass() {
        return MySAPJavaCentralSystem.class;
    }
}
