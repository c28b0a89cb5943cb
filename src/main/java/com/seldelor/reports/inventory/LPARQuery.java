/*
 * Points ComputerSystemQuery at LPAR objects through getQueryClass, while the constructor forwards
 * version and session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.securitymgr.client.SessionContext;

public class LPARQuery extends ComputerSystemQuery {

    protected Class getQueryClass() {
        return LPAR.class;
    }

    public LPARQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

}
