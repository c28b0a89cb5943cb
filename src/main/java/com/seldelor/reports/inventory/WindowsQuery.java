/*
 * Narrows the inherited computer system query to WindowsComputerSystem objects. Querying and
 * result building stay with ComputerSystemQuery.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Handles the view for Windows systems.
 */
public class WindowsQuery extends ComputerSystemQuery
{
    @Override
    protected Class getQueryClass()
    {
    	// The parent builds its query around the class returned here.
    	return WindowsComputerSystem.class;
    }

    public WindowsQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }

}
