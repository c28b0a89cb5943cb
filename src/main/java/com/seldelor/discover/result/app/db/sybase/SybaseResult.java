/*
 * Keeps discovered Sybase servers in the inherited app-server store and reports how many there are
 * through a localized template.
 */
package com.seldelor.discover.result.app.db.sybase;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.util.InterMessageUtils;

public class SybaseResult extends SoftwareResult
{
	public SybaseResult()
	{
		super();
	}
	
	public SybaseServer[] getSybaseServers()
	{
		// Copies the inherited store into a typed array on each call; an element of another type
		// throws ArrayStoreException.
		SybaseServer[] sybaseServers = (SybaseServer[]) getAppServers().toArray(new SybaseServer[0]);
		return sybaseServers;
	}
	
	/**
	 *  Set this SybaseServer
	 */
	public void setSybaseServers(SybaseServer[] servers)
	{
		setAppServers(servers);
	}
	
	/**
	 *  To String
	 */
	public String toString()
	{
		// The count comes from a fresh copy, so three stored servers give Servers.R.0 with 3.
		SybaseServer[] servers = this.getSybaseServers();
		if (servers != null)
		{
			Object[] params = new Object[1];
			params[0] = new Integer(servers.length);
			return InterMessageUtils.getFormattedResultUIString("Servers.R.0", params);
		}
		else
		{
			Object[] params = new Object[1];
			params[0] = new Integer(0);
			return InterMessageUtils.getFormattedResultUIString("Servers.R.1", params);
		}
	}

}
