/*
 * Points ClusterQuery at MySAPCluster through getQueryClass, while the constructor forwards the
 * version and session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.securitymgr.client.SessionContext;

public class SAPClusterQuery extends ClusterQuery {

    public SAPClusterQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected Class getQueryClass() {
        return MySAPCluster.class;
    }
}
