/*
 * Points ComputerSystemQuery at OpenVmsUnitaryComputerSystem through getQueryClass, while the
 * constructor forwards the version and session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class OpenVMSQuery extends ComputerSystemQuery {

    protected Class getQueryClass() {
        return OpenVmsUnitaryComputerSystem.class;
    }

    public OpenVMSQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

}
