package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * This class will implement the query for windows filesystems
 */
public class WFSQuery extends InfrastructureQuery
{
	public WFSQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }
	
	/**
	 * Only the object class differs. InfrastructureQuery does the lookup and formatting.
	 */
	protected Class getObjectClass() {
		return WindowsFileSystem.class;
	}

} //end class
