/*
 * Software seed that carries a Domino domain name and the array of IIOP servers found for that
 * domain, alongside everything SoftwareSeed already records. The constructor only passes its
 * arguments through. Both extra values stay null until their setters are called.
 */
package com.seldelor.discover.seed.app.lotus;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/** Used to record the domain name and the IIOP servers of the domain.
 */
public class DominoDomainSeed extends SoftwareSeed
{
	private String domainName = null; 
	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	/**
	 * The setter stores the caller's array reference as given, so later changes to that array show
	 * through this getter.
	 */
	private DominoIIOPServer[] iiopServers = null;
	public DominoIIOPServer[] getIiopServers() {
		return iiopServers;
	}

	public void setIiopServers(DominoIIOPServer[] iiopServers) {
		this.iiopServers = iiopServers;
	}

	/**
	 * All five arguments go unchanged to SoftwareSeed; no domain data is set here.
	 */
	public DominoDomainSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp, String templateName)
	{
		super(sessionIp, primarySap, rpList, rp, templateName);
	}
}
