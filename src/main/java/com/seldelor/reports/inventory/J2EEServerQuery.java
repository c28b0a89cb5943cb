/*
 * Reuses WebLogicQuery for J2EEServer objects by returning true from getExcludeSubClass and
 * J2EEServer from getObjectClass, while the constructor forwards its arguments unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.securitymgr.client.SessionContext;

public class J2EEServerQuery extends WebLogicQuery {

    public J2EEServerQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected boolean getExcludeSubClass() {
        return true;
    }

    protected Class getObjectClass() {
        return J2EEServer.class;
    }
}
