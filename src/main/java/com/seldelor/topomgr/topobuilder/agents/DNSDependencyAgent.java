package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.DNSServiceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * Links each app server from this run to the DNS services its host resolves through. Each
 * dependency gets its own transaction.
 */
public class DNSDependencyAgent extends AgentBase implements TopologyBuildAgent
{
	//
	// Agent to add DNS service dependencies
	//

	private static final String LOCALHOST_IP = "127.0.0.1";

	// Logging
	private static Logger log_ = LogFactory.getLogger(DNSDependencyAgent.class);

	/**
	 * Run the agent.
	 *
	 * @param runId	ID of the run under which objects being discovered are tagged
	 */
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		// Get a transaction context
		TopologyActionContext ctx = null;

		try
		{
			ctx = getContext(runId, auditLog);
		
			// Get all app servers
			Collection appServers = AppServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = appServers.iterator();
			while (iter.hasNext())
			{
log_.debug("AppServer found");
				AppServer as = (AppServer)iter.next();

				// Find the appserver's host
				try
				{
					ComputerSystem cs = as.getHost();
					// An app server with no host, or a host with no running OS, gets no
					// dependency, and the loop moves on to the next server.
					if (cs == null)
						continue;
		
					// Get the OS that the host is running
					OperatingSystem os = cs.getOSRunning();
					if (os == null)
						continue;
		
					// Get its DNS entries if any
					DNSResolveEntry[] dnsEntries = null;
					// An unset DNS resolve attribute is treated like an empty list, so the
					// local-DNS fallback below still applies.
					try
		 			{
						dnsEntries = os.getDNSResolveEntries();
					} catch(AttributeNotSetException aex)
					{
					}
	
					// If no DNS servers are defined, just assume that this is a local DNS
					// bound to 127.0.0.1
					if (dnsEntries == null || dnsEntries.length == 0)
					{
						DNSService dns = findLocalDNS(cs, ctx);
						if (dns != null)
						{
log_.debug("Local DNS found");
							// Create a service dependency
							ctx.getPersistenceManager().currentTransaction().begin();
							// Each dependency commits or rolls back alone, so one failed insert
							// leaves dependencies already made for other servers in place.
							try
							{
								createServiceDependency(as.getGuid(), dns.getGuid(), ctx);
								ctx.getPersistenceManager().currentTransaction().commit();
							}
							catch(Exception ex)
							{
								try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
								log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSDependencyAgent.E.0"), ex);
							}
						}
						else
						{
log_.debug("Local DNS not found - " + cs.getName());
						}
					}
					else
					{
						for (int i = 0; i < dnsEntries.length; i++)
						{
							DNSService dns = null;
							if (dnsEntries[i].getServerIp().equals(LOCALHOST_IP))
							{
								// Get the local DNS
								dns = findLocalDNS(cs, ctx);
							}
							else
							{
								// Find the matching DNS, if one is defined
								dns = findDNSFromEntry(dnsEntries[i], ctx);
							}
			
							if (dns != null)
							{
log_.debug("DNS found");
								// Create a service dependency
								ctx.getPersistenceManager().currentTransaction().begin();
								try
								{
									createServiceDependency(as.getGuid(), dns.getGuid(), ctx);
									ctx.getPersistenceManager().currentTransaction().commit();
								}
								catch(Exception ex)
								{
									try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
									log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSDependencyAgent.E.1"), ex);
								}
							}
							else
							{
log_.debug("DNS not found - " + dnsEntries[i].getServerIp());
							}
						}
					}
				}
				catch(Exception ex)
				{
					// A failure for one app server is logged and skipped so the remaining servers
					// are still processed. The inner catch keeps a failure while building the
					// message from ending the loop.
					try
					{
						log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("DNSDependencyAgent.E.2", new Object[] { as.getContextIp() }), ex);
					}
					catch(Exception ex2)
					{
					}
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSDependencyAgent.E.1"));
			ex.printStackTrace();
		}
		finally
		{
			// ctx is still null if getContext failed, and any failure while releasing is ignored.
			try { releaseContext(ctx); } catch(Exception ex) { }
		}
	}

	/**
	 * Find the local DNS on the given host. The local DNS will be a DNS running on the loopback interface
	 * (127.0.0.1).
	 *
	 * @param cs	Computer system
	 * @param ctx	Action context to use for finding the DNS
	 *
	 * @return	If a local DNS is found, return it, otherwise return null
	 */
	DNSService findLocalDNS(ComputerSystem cs, TopologyActionContext ctx)
	{
		try
		{
			IpInterface[] ifs = cs.getIpInterfaces();
			if (ifs == null)
				return null;
	
			// Look for interface 127.0.0.1
			for (int i = 0; i < ifs.length; i++)
			{
				if (ifs[i].getIpAddress().getDotNotation().equals(LOCALHOST_IP))
				{
					// Checking for a DNS
					return findDNSByInterface(ifs[i], ctx);
				}
			}
		}
		catch (AttributeNotSetException aex)
		{
			//Cannot do much about this
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSDependencyAgent.E.3"), ex);
		}

		// Reached when no loopback interface exists or an attribute was unset.
		return null;
	}

	/**
	 * Find a DNS on the given IpInterface.
	 *
	 * @param ipf	Ip interface
	 * @param ctx	Action context to use for finding the DNS
	 *
	 * @return	If a DNS is found, return it, otherwise return null
	 */
	DNSService findDNSByInterface(IpInterface ipf, TopologyActionContext ctx)
	{	
		try
		{
			String query = "serviceAccessPoints_.contains(sap) && sap.bindAddress_.ipAddress_.dotNotation_ == \"" +
				ipf.getIpAddress().getDotNotation() + "\"";
log_.debug("Query = " + query);

			String varDecl = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap";

			BaseJdo[] results = runQuery(query, varDecl, DNSServiceJdo.class, ctx);
			if (results != null && results.length > 0)
			{
				return (DNSService)results[0];
			}

			// No DNS has bindAddress == ipf. So look for DNSes that are bound to 0.0.0.0 and that are linked
			// to hosts that have an interface with IpAddress == ipf. 
			query = "serviceAccessPoints_.contains(sap) && " +
					"sap.bindAddress_.ipAddress_.dotNotation_ == \"0.0.0.0\" && " +
					"host_.ipInterfaces_.contains(ipif) && " +
					"ipif.ipAddress_.dotNotation_ == \"" +
					ipf.getIpAddress().getDotNotation() + "\"";
log_.debug("Query = " + query);
	
			varDecl = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap; " +
				"com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
	
			results = runQuery(query, varDecl, DNSServiceJdo.class, ctx);
			if (results != null && results.length > 0)
			{
				return (DNSService)results[0];
			}
			
			// No service found
			return null;
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSDependencyAgent.E.4"), ex);
		}
		return null;
	}

	/**
	 * Find a DNS from the given DNSResolveEntry
	 *
	 * @param entry	DNS resolve entry
	 * @param ctx	Action context to use for finding the DNS
	 *
	 * @return	If a DNS is found for this entry, return, otherwise return null
	 */
	DNSService findDNSFromEntry(DNSResolveEntry entry, TopologyActionContext ctx)
	{
		try
		{
			// Find a DNS with a SAP bound to the entry's server IP
			String query = "serviceAccessPoints_.contains(sap) && sap.bindAddress_.ipAddress_.dotNotation_ == \"" +
				entry.getServerIp() + "\"";
log_.debug("Query = " + query);

			String varDecl = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap";

			BaseJdo[] results = runQuery(query, varDecl, DNSServiceJdo.class, ctx);
			if (results != null && results.length > 0)
			{
				return (DNSService)results[0];
			}

			// No DNS is bound to the server IP. So look for DNSes that are bound to 0.0.0.0 and that are linked
			// to hosts that have an interface with that IpAddress. 
			query = "serviceAccessPoints_.contains(sap) && " +
					"sap.bindAddress_.ipAddress_.dotNotation_ == \"0.0.0.0\" && " +
					"host_.ipInterfaces_.contains(ipif) && " +
					"ipif.ipAddress_.dotNotation_ == \"" +
					entry.getServerIp() + "\"";
log_.debug("Query = " + query);
	
			varDecl = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap; " +
				"com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
	
			results = runQuery(query, varDecl, DNSServiceJdo.class, ctx);
			if (results != null && results.length > 0)
			{
				return (DNSService)results[0];
			}
			
			// No service found
			return null;
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSDependencyAgent.E.5"), ex);
		}
		return null;
	}
}
