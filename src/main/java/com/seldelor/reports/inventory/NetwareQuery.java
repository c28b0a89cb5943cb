/*
 * Points ComputerSystemQuery at NetwareUnitaryComputerSystem through getQueryClass and forwards
 * the version and session context unchanged to the parent constructor. It adds no query logic of
 * its own.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

public class NetwareQuery extends ComputerSystemQuery {

    private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme\n" +
    "5724-M19\n" +
    "(C)Copyright Acme Corporation 2006.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" +
    "\n";

    /**
     * Returns the same class on every call, and the class keeps no per-instance state beyond the
     * inherited fields.
     */
    protected Class getQueryClass() {
        return NetwareUnitaryComputerSystem.class;
    }

    public NetwareQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

}
