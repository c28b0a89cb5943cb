/*
 * Turns a list of IP addresses into one IpAddressSeed per address, keeping only the addresses
 * inside the current global scope of the transaction.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.engine.DiscoverRun;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.IpListResult;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import net.jini.core.transaction.Transaction;

class IpListConvertor implements Convertor
{
	public Collection createSeeds(Transaction pTxn, Result pRes)
	{
		ArrayList seedList = new ArrayList();
		IpListResult ir = (IpListResult)pRes;
		Iterator i = ir.getList().iterator();
		
		Scope scope = (DiscoverRun.getCurrentGlobalScope(pTxn));
		IpSet is;

		// If the scope cannot become an IpSet, no address can be checked, so the error is logged
		// and an empty list is returned for the whole result.
		try {
			is = ScopeToIpSet.convert(scope);
		}
		catch(ScopeException e){
			SeedFactory.LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("IpListConvertor.E.0", new Object[]{ scope } ), e);
			return(seedList);
		}
		SeedFactory.LOG.debug("Got The Current Global Scope : "+is);
		
		while (i.hasNext())
		{
			IpAddress address = (IpAddress)i.next();
						
			//Check to make sure the IpAddress is in scope.
			if(!is.contains(address))
			{
				SeedFactory.LOG.debug("IP Address Outside Global Scope. Not creating IP Address Seed For : "+address);
				continue;
			}
				
			seedList.add(new IpAddressSeed(address));
		}
		
		return(seedList);
	}
}
