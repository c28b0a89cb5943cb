/*
 * Holds one discovered JBoss domain plus lists of clusters and DNS lookups; the lists are created
 * empty in the constructor and handed out live by the getters. toString summarizes the domain by
 * the IP address and port of its primary access point. It has separate messages for a missing
 * domain and for an address that cannot be read.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class JBossServerResult extends SoftwareResult
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n0000-X00\nAll Rights Reserved.\n\n";
	
	private JBossDomain jbossDomain_;
	private ArrayList dnsLookups_;
	private ArrayList jbossClusters_;

	public JBossServerResult()
	{
		super();

		dnsLookups_ = new ArrayList();
		jbossClusters_ = new ArrayList();
	}

	public void setJBossDomain(JBossDomain jbossDomain)
	{
		jbossDomain_ = jbossDomain;
	}

	public JBossDomain getJBossDomain()
	{
		return jbossDomain_;
	}

	public void addCluster(JBossCluster cl)
	{
		jbossClusters_.add(cl);
	}
	
	public ArrayList getClusters()
	{
		return jbossClusters_;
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
		// The missing domain is checked first, so it gets the nothing-discovered message rather
		// than the generic failure one.
		if (jbossDomain_ == null)
			return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
		try
		{
			BindAddress bindAddress = jbossDomain_.getPrimarySAP();
			String ipAddressStr = bindAddress.getIpAddress().getDotNotation();
			int port = bindAddress.getPortNumber();
			Object[] params = new Object[2];
			params[0] = ipAddressStr;
			params[1] = new Integer(port);
			String result = InterMessageUtils.getFormattedResultUIString("JBossServerResult.1", params);
			return result;
		}
		catch (Exception e)
		{
			return InterMessageUtils.getResultUIString("JBossServerResult.2");
		}
		
	}

}
