/*
 * Specializes ComputerSystemQuery for HpUxUnitaryComputerSystem by returning that class from
 * getQueryClass, while the constructor forwards version and session context unchanged.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class HPUXData extends ComputerSystemQuery {

    protected Class getQueryClass() {
        return HpUxUnitaryComputerSystem.class;
    }

    public HPUXData(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }
}
