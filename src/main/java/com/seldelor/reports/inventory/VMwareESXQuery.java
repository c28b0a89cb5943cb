/*
 * Narrows the inherited computer system query to VMware ESX hosts, modelled as
 * VmwareUnitaryComputerSystem. Querying and result building stay with ComputerSystemQuery.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Handles the view for VMware ESX servers.
 */
public class VMwareESXQuery extends ComputerSystemQuery
{
    @Override
    protected Class getQueryClass()
    {
    	return VmwareUnitaryComputerSystem.class;
    }

    public VMwareESXQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }

} //end class
