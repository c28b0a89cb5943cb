/*
 * Collects WebLogic discovery output: domains go to the inherited domain store, while clusters and
 * DNS lookups live in lists owned here. Those lists are created empty in the constructor, so the
 * add methods never meet null. toString reports only the domain and cluster counts through the R.0
 * template.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class WeblogicServerResult extends J2EEResult
{
	private ArrayList wlClusters_;
	private ArrayList dnsLookups_;

	public WeblogicServerResult()
	{
		super();
		wlClusters_ = new ArrayList();
		dnsLookups_ = new ArrayList();
	}
	
	public void addDomain(WebLogicDomain domain)
	{
		super.addDomain(domain);
	}

	public ArrayList getDomainList()
	{
		return getDomains();
	}

	public void addCluster(WebLogicCluster cl)
	{
		wlClusters_.add(cl);
	}
	
	/**
	 * Returns the live list, so changes made by the caller show up in this result and in its
	 * toString count.
	 */
	public ArrayList getClusters()
	{
		return wlClusters_;
	}

	public void addDNSLookup(DNSLookup dl)
	{
		dnsLookups_.add(dl);
	}
	
	public ArrayList getDNSLookupList()
	{
		return dnsLookups_;
	}
	
	public String toString()
	{
		Object[] params = new Object[2];
		params[0] = new Integer(getDomainList().size());
		params[1] = new Integer(wlClusters_.size());

		String result = InterMessageUtils.getFormattedResultUIString("WeblogicServerResult.R.0", params);
		return result;
	}
}
