package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.reports.result.UnknownServersResult;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.List;

/**
 * The purpose of this class is to list all the servers that are unknown
 * It will list all the servers that have property attachment as unknown
 */
public class UnknownServersQuery extends OtherServersQuery
{
	public UnknownServersQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }
    
    protected boolean getExcludeSubclass()
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.seldelor.reports.inventory.OtherServersQuery#getClazz()
     */
    protected Class getClazz() {
    	return RuntimeProcess.class;
    }
    
    /*
     * (non-Javadoc)
     * @see com.seldelor.reports.inventory.OtherServersQuery#getQueryString()
     */
    protected String getQueryString() {
   	
    	// Selects records whose unattached_ value equals 1. The leading space is part of the
    	// string.
    	String queryString = " unattached_ == 1";
    	return queryString;
    }
    
    /**
     * @return the list of query results
     */
    public List getResults() {
        // The report comes from UnknownServersResult alone. Neither version nor sessionContext is
        // handed to it.
        return (new UnknownServersResult()).getReportResults();
    }    
}
