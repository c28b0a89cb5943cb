package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSSAP;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.DNSSAPJdo;
import com.seldelor.topomgr.jdo.topology.sys.DNSServiceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.transaction.UserTransaction;

/**
 * Groups the DNS SAPs of this run into DNS services. SAPs found through the ports of the same
 * runtime process become one service.
 */
public class DNSServiceAgent extends AgentBase implements TopologyBuildAgent
{
	// This is an agent to create a DNS service from a set of DNS SAPs

	// Logging
	private static Logger log_ = LogFactory.getLogger(DNSServiceAgent.class);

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

			// Set of DNS SAPs that have already been processed
			Set processedSaps = new HashSet();
	
			// Get all DNSSAPs
			Collection dnsSaps = DNSSAPJdo.getAllWithRunId(ctx, false);
			Iterator iter = dnsSaps.iterator();
			while (iter.hasNext())
			{
				List sapsFound = new Vector();

	log_.debug("DNS SAP found");
				DNSSAP ds = (DNSSAP)iter.next();

				// SAPs enter processedSaps only through the port lookups below. A SAP already
				// taken into an earlier process group is not turned into a second service.
				if (processedSaps.contains(ds))
				{
					// Already processed
					continue;
				}

				// Get its bindAddress
				BindAddress port = ds.getBindAddress();
	
				// Find the process that this DNSSAP is running
				RuntimeProcess rtp = getProcessFromPort(port, ctx);
				// With no owning process, the SAP becomes a one-element service of its own.
				if (rtp == null)
				{
					// No process found. So just pick up this DNSSAP by itself
					sapsFound.add(ds);
	
					// Create a DNS from this set of saps
					ctx.getPersistenceManager().currentTransaction().begin();
					try
					{
						if (createDNSService(sapsFound, ctx) != null)
							ctx.getPersistenceManager().currentTransaction().commit();
						else
							ctx.getPersistenceManager().currentTransaction().rollback();
					}
					catch(Exception ex)
					{
						try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
						log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.0"), ex);
					}
					continue;
				}
	
				// Find all other DNSSAPs bound to the ports of this process
				BindAddress[] ports = rtp.getPorts();
				// SAPs matching each process port are added both to this group and to
				// processedSaps, so later iterations skip them.
				for (int i = 0; i < ports.length; i++)
				{
					Set sapset = findDNSSAPByPort(ports[i], ctx);
					if (sapset != null)
					{
						sapsFound.addAll(sapset);
						processedSaps.addAll(sapset);
					}
				}
	
				// Create a DNS from this set of saps
				ctx.getPersistenceManager().currentTransaction().begin();
				// Each service is created in its own transaction, and a failure rolls back only
				// this group.
				try
				{
					if (createDNSService(sapsFound, ctx) != null)
						ctx.getPersistenceManager().currentTransaction().commit();
					else
						ctx.getPersistenceManager().currentTransaction().rollback();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.0"), ex);
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.1"), ex);
		}
		finally
		{
			try { releaseContext(ctx); } catch(Exception ex) { }
		}
	}

	/**
	 * Clear all DNS services.
	 *
	 * @param ctx	Action context to use for clearing DNS services
	 */
	void clearAllDNSServices(TopologyActionContext ctx)
	{
		// Uses getAll rather than getAllWithRunId, so DNS services from every run are removed. An
		// exception stops the loop, and earlier removals stay in the caller's transaction.
		try
		{
			// Find all DNS services
			Collection services = DNSServiceJdo.getAll(ctx, false);
			Iterator iter = services.iterator();
			while (iter.hasNext())
			{
				BaseJdo jdo = (BaseJdo)iter.next();
				jdo.removeJdo(ctx);
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.2"));
			ex.printStackTrace();
		}
	}

	/**
	 * Find all DNS saps with the given bind address.
	 *
	 * @param port	bind address to search for
	 * @param ctx	Action context to use for finding the DNS SAPs
	 */
	Set findDNSSAPByPort(BindAddress port, TopologyActionContext ctx)
	{
		try
		{
			// Looking for entries that are a subset of this one. So we only look
			// for either primaryIpAddress matching or ipAddress matching base on whether
			// this is a multiinterface port
			String query;
			if (port.getIpAddress().getDotNotation().equals("0.0.0.0"))
			{
				// Find exact port numbers
				query = "bindAddress_.primaryIpAddress_.dotNotation_ == \"" +
					port.getPrimaryIpAddress().getDotNotation() + "\" && bindAddress_.portNumber_ == " +
					port.getPortNumber();
			}
			else
			{
				// Find exact port numbers
				query = "bindAddress_.ipAddress_.dotNotation_ == \"" +
					port.getIpAddress().getDotNotation() + "\" && bindAddress_.portNumber_ == " +
					port.getPortNumber();
			}
log_.debug("Query = " + query);

			BaseJdo[] results = runQuery(query, null, DNSSAPJdo.class, ctx);
			// No match returns null, not an empty set, so callers must check for null.
			if (results == null || results.length == 0)
			{
				return null;
			}

			Set s = new HashSet();
			for (int i = 0; i < results.length; i++)
				s.add(results[i]);

			return s;
		}
		catch(AttributeNotSetException aex)
		{
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.3"), ex);
		}

		return null;
	}

	/**
	 * Find the DNSSAP with the lowest IP address, compared as dot notation strings. If
	 * DNSSAPs have the same IP address, then the one with the lowest port number is preferred.
	 *
	 * @param saps	List of DNSSAPs to search
	 * @param ctx	Action context for retrieving info
	 *
	 * @return	DNS SAP with the lowest IP address, or null if not found
	 */
	DNSSAP getPrimarySAP(List saps, TopologyActionContext ctx)
	{
		// Returns null for an empty list.
		DNSSAP primary = null;
		Iterator iter = saps.iterator();
		while (iter.hasNext())
		{
			DNSSAP s = (DNSSAP)iter.next();
			if (primary == null)
			{
				primary = s;
			}
			else
			{
				// Compare ip address
				try
				{
					int compare = primary.getBindAddress().getIpAddress().getDotNotation().compareTo(
									s.getBindAddress().getIpAddress().getDotNotation());
					if (compare < 0)
						continue;

					if (compare > 0)
					{
						primary = s;
						continue;
					}

					// The IP addresses are the same. So compare port
					if (primary.getBindAddress().getPortNumber() > s.getBindAddress().getPortNumber())
					{
						// On equal IPs the lower port wins; on equal ports the earlier SAP is
						// kept.
						primary = s;
					}
				}
				catch(AttributeNotSetException anse)
				{
					// A SAP whose bind address attributes are unset is skipped. If the first SAP's
					// attributes are unset, it stays primary.
					continue;
				}
			}
		}
		return primary;
	}

	/**
	 * Create a DNS service using the given list of root DNS SAPs.
	 *
	 * @param saps	List of DNS SAPs
	 * @param ctx	Action context for carrying out the operation
	 *
	 * @return	Newly created BaseJdo if one is created, null otherwise
	 */
	BaseJdo createDNSService(List saps, TopologyActionContext ctx)
	{
		try
		{
			// Find the DNS SAP with the lowest bind address

			DNSSAP primarySap = getPrimarySAP(saps, ctx);
	
			// Create the DNS service
			DNSService service = (DNSService)ModelFactory.newInstance(DNSService.class);
			service.setPrimarySAP(primarySap);
			// Name, vendor, product and version come from the primary SAP. Any the SAP lacks stay
			// unset on the service.
			try { service.setName(primarySap.getName()); } catch (AttributeNotSetException anse) { }
			try { service.setVendorName(primarySap.getVendorName()); } catch (AttributeNotSetException anse) { }
			try { service.setProductName(primarySap.getProductName()); } catch (AttributeNotSetException anse) { }
			try { service.setProductVersion(primarySap.getProductVersion()); } catch (AttributeNotSetException anse) { }
			// Host and access points are set on the persisted object returned here, not on the
			// model instance. All SAPs in the group, primary included, become its access points.
			DNSService jdo = (DNSService)DNSServiceJdo.persistJdo(service, ctx);

			try
			{
				// The host is looked up by the primary SAP's primary IP. If none is found, the
				// service is kept without a host after logging.
				ComputerSystem host = findHostByIp(primarySap.getBindAddress().getPrimaryIpAddress(), ctx);
				if (host == null)
				{
					// Error
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.5"));
				}
				if (host != null)
				{
					jdo.setHost(host);
				}
			}
			catch(AttributeNotSetException anse)
			{
			}

			// Add the root SAPs
			jdo.setServiceAccessPoints((ServiceAccessPoint[])saps.toArray(new ServiceAccessPoint[0]));

			return (BaseJdo)jdo;
		}
		catch(Exception ex)
		{
			// We catch the exception here so that other DNSServices don't get affected
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DNSServiceAgent.E.4"), ex);
		}
		// Failures are logged here so the caller's loop carries on with the next group.
		return null;
	}
}
