/*
 * Points Db2Query at MySAPDb2Instance through getQueryClass, while the constructor forwards the
 * version and session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance;
import com.seldelor.securitymgr.client.SessionContext;

public class SAPDb2InstanceQuery extends Db2Query {

    public SAPDb2InstanceQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected Class getQueryClass() {
        return MySAPDb2Instance.class;
    }
}
