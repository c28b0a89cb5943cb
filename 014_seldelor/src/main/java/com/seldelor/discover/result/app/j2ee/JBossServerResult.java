/*
 * Collects the discovered domain together with its clusters and DNS lookups. The cluster and
 * lookup lists start empty, only grow through the add methods, and are handed out as the live
 * lists. toString turns the domain's primary bind address into the display text and falls back to
 * fixed messages when there is no domain or the address can't be read.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class JBossServerResult extends SoftwareResult {
	private final static String COPYRIGHT = "\n\n" + 
		"Licensed Materials - Property of ExampleCo\n" +
		"5724-M19\n" + 
		"(C)Copyright ExampleCo 2006.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n";
	
	private JBossDomain jbossDomain_;
	private ArrayList dnsLookups_ = new ArrayList();
	private ArrayList jbossClusters_ = new ArrayList();
	
	public void setJBossDomain(JBossDomain jbossDomain) {
		jbossDomain_ = jbossDomain;
	}

	public JBossDomain getJBossDomain() {
		return jbossDomain_;
	}

	/**
	 * Accepts null and duplicate clusters alike, since nothing is checked before the add.
	 */
	public void addCluster(JBossCluster cl)
	 {
		jbossClusters_.add(cl);
	 }

	/**
	 * Returns the internal list, so any edits a caller makes change this result directly.
	 */
	public ArrayList getClusters()
	 {
		return jbossClusters_;
	 }

	/**
	 * Adds a DNS lookup
	 */
	public void addDNSLookup(DNSLookup dl)
	 {
		dnsLookups_.add(dl);
	 }

	/**
	 * Retrieves the DNS lookups
	 */
	public ArrayList getDNSLookupList()
	 {
		return dnsLookups_;
	}



	/**
	 * Retrieve the result display string.
	 * @return the string to display.
	 */
	public String toString() {
		if (jbossDomain_ == null) {
			return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
		}
		
		// The catch covers any failure while reading the address. For example, if getPrimarySAP
		// returns null, the call on it throws and the generic message is shown instead.
		try {
			BindAddress primarySAP = jbossDomain_.getPrimarySAP();
			Object[] params={primarySAP.getIpAddress().getDotNotation(),new Integer(primarySAP.getPortNumber())};
			return InterMessageUtils.getFormattedResultUIString("JBossServerResult.1",params);		
		}catch (Exception e) {
			return InterMessageUtils.getResultUIString("JBossServerResult.2");
		}
	}
}
