/*
 * Reuses WebLogicQuery for MySAPABAPApplicationServer objects by returning that class from
 * getObjectClass and true from getExcludeSubClass, while the constructor forwards version and
 * session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Query for SAP ABAP Application Server
 * 
 */
public class SAPApplicationServerQuery extends WebLogicQuery {

    public SAPApplicationServerQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);

    }

    protected boolean getExcludeSubClass() {
        return true;
    }

    protected Class getObjectClass() {
        return MySAPABAPApplicationServer.class;
    }
}
