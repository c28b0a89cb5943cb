/*
 * Points ComputerSystemQuery at LinuxUnitaryComputerSystem through getQueryClass, while the
 * constructor only forwards the version and session context.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class LinuxQuery extends ComputerSystemQuery {

    protected Class getQueryClass() {
        return LinuxUnitaryComputerSystem.class;
    }

    public LinuxQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

}
