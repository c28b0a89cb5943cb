/*
 * Reuses WebLogicQuery for SAPComponent objects by returning that class from getObjectClass and
 * false from getExcludeSubClass, unlike the true that the SAP application server query returns.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Query for SAP Component
 * 
 */
public class SAPComponentQuery extends WebLogicQuery {

    public SAPComponentQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);

    }

    protected boolean getExcludeSubClass() {
        return false;
    }

    protected Class getObjectClass() {
        return SAPComponent.class;
    }
}
