/*
 * Narrows the inherited computer system query to Sun SPARC machines. Only the queried class
 * changes; querying and result building stay with ComputerSystemQuery.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Handles the view for Sun SPARC systems.
 */
public class SunSparcQuery extends ComputerSystemQuery
{
    @Override
    protected Class getQueryClass()
    {
    	// The parent's query is built around the class returned here.
    	return SunSPARCUnitaryComputerSystem.class;
    }

    public SunSparcQuery(long version, SessionContext sessionContext)
    {
        super(version, sessionContext);
    }
    
    
} //end class
