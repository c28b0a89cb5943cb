/*
 * Narrows the inherited computer system query to ZSeriesComputerSystem objects. Querying and
 * result building stay with ComputerSystemQuery.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Handles the view for ZSeries systems.
 */
public class ZSeriesQuery extends ComputerSystemQuery
{
    @Override
    protected Class getQueryClass()
    {
    	// The parent builds its query around the class returned here.
    	return ZSeriesComputerSystem.class;
    }

    public ZSeriesQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }

} //end class
