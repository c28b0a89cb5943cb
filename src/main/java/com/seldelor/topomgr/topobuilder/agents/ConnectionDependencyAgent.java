/*
 * Turns the run's observed logical network connections into persisted dependency objects between
 * topology elements. run first calls populateCacheMaps, which loads hosts, runtime processes, app
 * server clusters, LDAP services and app servers into in-memory maps keyed by IP address or
 * IP:port. It then resolves each connection's source and destination to model objects through
 * those maps, lets determineDependencyType pick a dependency kind from the two objects' types and
 * the Props settings, and persists the result inside one transaction. When the destination port
 * also matches an LDAP service, a second dependency to that service is added. The lookup helpers
 * read the instance maps directly, so populateCacheMaps must run before any of them.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.UserTransaction;

/**
 * The lookup caches are instance fields that populateCacheMaps replaces on every run, so one
 * instance holds the state of whichever run populated it last.
 */
public class ConnectionDependencyAgent extends AgentBase implements TopologyBuildAgent
	{
	private static Logger log_ = LogFactory.getLogger(ConnectionDependencyAgent.class);

	/**
	 * Maps a BindAddressData built from a concrete bind IP and port to the RuntimeProcess
	 * listening there.
	 */
	Map specificPortProcessMap_;
	Map wildCardPortProcessMap_;
	/**
	 * Maps a cluster's configured IP and port to the cluster; it only ever gets exact lookups.
	 */
	Map portClusterMap_;
	/**
	 * LDAP counterpart of specificPortProcessMap_, filled from the service access points' bind
	 * addresses.
	 */
	Map specificPortLDAPMap_;
	Map wildCardPortLDAPMap_;
	/**
	 * Maps each RuntimeProcess found in an app server's process pools to that AppServer.
	 */
	Map processAppServerMap_;
	/**
	 * Maps every interface address of every host to the host; when two hosts report the same
	 * address, the one loaded later replaces the earlier one.
	 */
	Map ipHostMap_;
	
	/* (non-Javadoc)
	 * @see com.seldelor.topomgr.topobuilder.TopologyBuildAgent#run()
	 */
	public void run(UserTransaction tx, long runId, List auditLog)
		{
		// Declared outside the try so that the catch and finally blocks can reach the context for
		// rollback and release.
		TopologyActionContext ctx = null;
		try 
			{
			ctx = getContext(runId, auditLog);

			// Caches are built before the transaction begins; every endpoint lookup in the loop
			// reads only these maps.
			populateCacheMaps(ctx);

			Collection tcpConns = LogicalConnectionJdo.getAllWithRunId(ctx, false);
			Iterator iter = tcpConns.iterator();

			// A single transaction covers all persisted dependencies. A failed persist is logged
			// and the loop moves on; only an exception that escapes the loop leads to rollback.
			ctx.getPersistenceManager().currentTransaction().begin();
			int i = 0;
			while (iter.hasNext()) 
				{
				LogicalConnection conn = (LogicalConnection)iter.next();
				try 
					{
					// Builds text for the debug log only; a connection with an unset address or
					// port is still processed, because the same getters are called again by the
					// resolvers, which handle the failure themselves.
					String from = conn.getFromIp() + ":" + conn.getFromPort();
					String to = conn.getToIp() + ":" + conn.getToPort();
					log_.debug("LogicalConnection[" + i + "] = " + from + " -> " + to);
					} 
				catch (AttributeNotSetException e) 
					{
					log_.debug("LogicalConnection[" + i + "]", e);
					}
				// The destination is resolved only after the source is found, so a connection
				// whose source maps to nothing produces no dependency at all.
				ModelObject fromObj = getObjectFromConnectionFrom(conn, ctx);
				if (fromObj == null)
					{
					log_.debug("ConnectionDependencyAgent - can't find from server");
					}
				else
					{
					ModelObject toObj = getObjectFromConnectionTo(conn, ctx);
					if (toObj == null)
						{
						log_.debug("ConnectionDependencyAgent - can't find to server");
						}
					else
						{
						log_.debug("ConnectionDependencyAgent - create dependency between " + fromObj.getGuid() + ", " + toObj.getGuid());

						// A null here means either no dependency is wanted for this pair (disabled
						// by Props, or both ends on the same host) or a GUID could not be read.
						Dependency dep = determineDependencyType(fromObj, toObj);
						if (dep == null)
							{
							log_.debug("ConnectionDependencyAgent - unknown dependency type");
							}
						else
							{
							try 
								{
								persistDependency(dep, ctx);
								log_.debug("ConnectionDependencyAgent - persisted dependency " + dep);
								} 
							catch(Exception ex)
								{
								log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.0"), ex);
								}

							// See if it is an LDAP Dependency
							toObj = (toObj instanceof LDAPService) ? null : getLDAPFromConnectionTo(conn, ctx);
							// Reached only when the primary destination was not itself an LDAP
							// service. getObjectFromConnectionTo checks for an Oracle instance, an
							// app server and a cluster before LDAP, so a port that matched one of
							// those can still yield this extra dependency on an LDAP service bound
							// to the same address and port.
							if (toObj != null)
								{
								log_.debug("ConnectionDependencyAgent - create dependency between " + fromObj.getGuid() + ", " + toObj.getGuid());

								dep = determineDependencyType(fromObj, toObj);
								if (dep == null)
									{
									log_.debug("ConnectionDependencyAgent - unknown dependency type");
									}
								else
									{
									try 
										{
										persistDependency(dep, ctx);
										log_.debug("ConnectionDependencyAgent - persisted dependency " + dep);
										} 
									catch(Exception ex)
										{
										log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.1"), ex);
										}
									}
								}
							}
						}
					}

				// The counter advances for skipped connections too, so the log indices match
				// positions in the fetched collection.
				i++;
				}
			// Commits every dependency persisted in the loop at once.
			ctx.getPersistenceManager().currentTransaction().commit();
			} 
		catch (Exception ex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.1"), ex);
			
			try
				{
				// Rollback failures are swallowed so that the original error stays the one that is
				// logged.
				ctx.getPersistenceManager().currentTransaction().rollback();
				}
			catch (Exception exr) {}
			}
		finally
			{
			try
				{
				// Runs on success and on failure; an exception from release is ignored.
				releaseContext(ctx);
				}
			catch (Exception ex) {}
			}
		}

	ModelObject getObjectFromConnectionFrom(LogicalConnection conn, TopologyActionContext ctx)
		{
		try
			{
			IpAddressData ip = new IpAddressData(conn.getFromIp());
			BindAddressData port = new BindAddressData(conn.getFromIp(), conn.getFromPort());

			RuntimeProcess rtp = getProcessFromPortSpecific(port);
			log_.debug("ConnectionDependencyAgent - found RuntimeProcess " + rtp);
			if (rtp != null)
				{
				log_.debug("ConnectionDependencyAgent - found RuntimeProcess " + rtp);
				AppServer svr = getAppServerFromProcess(rtp);
				if (svr != null)
					{
					return svr;
					}
				}

			// A process that belongs to no app server blocks the host fallback, so the connection
			// is skipped instead of being attributed to the bare host.
			if (rtp != null)
				{
				return null;
				}

			ComputerSystem system = findHostByIp(ip);
			if (system == null)
				{
				return null;
				}
			log_.debug("ConnectionDependencyAgent - found ComputerSystem " + system);
			return (ModelObject) system;
			}
		catch (AttributeNotSetException asex)
			{
			// Raised when the connection's source IP or port is unset; the connection is then
			// skipped by the caller.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.2"), asex);
			return null;
			}
		}

	/**
	 * Hash key for a bare address. Equality is plain string equality of the dotted form, so two
	 * spellings of the same address count as different keys.
	 */
	class IpAddressData 
		{
		public String dotNotation_;
		public IpAddressData(String dotNotation)
			{
			dotNotation_ = new String(dotNotation);
			}
		public int hashCode() { return dotNotation_.hashCode(); }
		public boolean equals(Object obj)
			{
			if (obj instanceof IpAddressData)
				{
				return ((IpAddressData)obj).dotNotation_.equals(dotNotation_);
				}
			else 
				return false;
			}
		}

	/**
	 * Hash key for an address plus port. Both fields must match for equality; the summed hash can
	 * collide, but equals still separates the keys.
	 */
	class BindAddressData
		{
		public String ip_;
		public int port_;
		public BindAddressData(String ip, int port)
			{
			ip_ = new String(ip);
			port_ = port;
			}
		public int hashCode() { return ip_.hashCode() + port_; }
		public boolean equals(Object obj)
			{
			if (obj instanceof BindAddressData)
				{
				BindAddressData bad = (BindAddressData)obj;
				return bad.ip_.equals(ip_) && bad.port_ == port_;
				}
			else
				{log_.debug("HERE?????????????????? " + obj);
				
				return false;
				}
			}
		public String toString()
			{
			return ip_ + ":" + port_;
			}
		}

	/**
	 * Puts one key in a map and reads it back with the same instance, printing "right" when
	 * hashCode and equals let the lookup succeed.
	 */
	public void test()
		{
		BindAddressData bad = new BindAddressData("10.10.10.1", 1234);
		Map m = new HashMap(13);
		m.put(bad, "right");
		System.out.println(m.get(bad));
		};
	
	/**
	 * Standalone entry point that runs only the key round-trip in test, without any context or
	 * maps.
	 */
	public static void main(String args[]) 
		{
		new ConnectionDependencyAgent().test();	
		}

	/**
	 * Exact lookup only. It fails with an exception if populateCacheMaps has not created the map
	 * yet, because size() is read for the log message.
	 */
	RuntimeProcess getProcessFromPortSpecific(BindAddressData port)
		{
		log_.debug("getProcessFromPortSpecific - " + port + "(" + specificPortProcessMap_.size() + ")");
		return (RuntimeProcess)specificPortProcessMap_.get(port);
		}

	RuntimeProcess getProcessFromPort(BindAddressData port)
		{
		RuntimeProcess rtp = getProcessFromPortSpecific(port);
		if (rtp != null)
			return rtp;

		ComputerSystem host = findHostByIp(new IpAddressData(port.ip_));
		if (host == null)
			return null;

		if (!host.hasIpInterfaces())
			return null;

		try
			{
			IpInterface[] ipifs = host.getIpInterfaces();
			if (ipifs == null || ipifs.length == 0)
				return null;

			// Interfaces are tried in array order and the first wildcard hit wins.
			for (int i = 0 ; i < ipifs.length; i++)
				{
				BindAddressData wildCardPort = 
					new BindAddressData(ipifs[i].getIpAddress().getDotNotation(), port.port_);

				rtp = (RuntimeProcess)wildCardPortProcessMap_.get(wildCardPort);
				if (rtp != null)
					return rtp;
				}
			}
		catch (Exception ex)
			{
			// Any failure while reading interface addresses ends the search with no match.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.3"), ex);

			return null;
			}

		return null;

		}

	AppServerCluster getAppServerClusterFromPort(BindAddressData port)
		{
		return (AppServerCluster)portClusterMap_.get(port);
		}

	LDAPService getLDAPServiceFromPortSpecific(BindAddressData port)
		{
		return (LDAPService)specificPortLDAPMap_.get(port);
		}

	/**
	 * Same two-stage search as getProcessFromPort, using the LDAP maps.
	 */
	LDAPService getLDAPServiceFromPort(BindAddressData port)
		{
		LDAPService ldap = getLDAPServiceFromPortSpecific(port);
		if (ldap != null)
			return ldap;

		ComputerSystem host = findHostByIp(new IpAddressData(port.ip_));
		if (host == null)
			return null;

		if (!host.hasIpInterfaces())
			return null;

		try
			{
			IpInterface[] ipifs = host.getIpInterfaces();
			if (ipifs == null || ipifs.length == 0)
				return null;

			for (int i = 0 ; i < ipifs.length; i++)
				{
				BindAddressData wildCardPort = 
					new BindAddressData(ipifs[i].getIpAddress().getDotNotation(), port.port_);

				ldap = (LDAPService)wildCardPortLDAPMap_.get(wildCardPort);
				if (ldap != null)
					return ldap;
				}
			}
		catch (Exception ex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.4"), ex);

			return null;
			}

		return null;

		}

	/**
	 * Keys were taken from pool arrays and lookups use processes from the general process list, so
	 * a match depends on how RuntimeProcess defines equality.
	 */
	AppServer getAppServerFromProcess(RuntimeProcess rtp)
		{
		return (AppServer)processAppServerMap_.get(rtp);
		}

	/**
	 * Exact string match on the dotted address; a null result means no loaded host has an
	 * interface with that address.
	 */
	ComputerSystem findHostByIp(IpAddressData ip)
		{
		log_.debug("findHostByIp - " + ip + "(" + ipHostMap_.size() + ")");
		return (ComputerSystem)ipHostMap_.get(ip);	
		}

	/**
	 * Rebuilds all seven maps from scratch in five passes. A failure on one element is logged and
	 * only that element is skipped. A failure outside the per-element blocks stops the remaining
	 * passes and leaves the maps partly filled. When a key repeats, the element loaded later wins.
	 */
	void populateCacheMaps(TopologyActionContext ctx)
		{
		ipHostMap_ = new HashMap(13);
		specificPortProcessMap_ = new HashMap(13);
		wildCardPortProcessMap_ = new HashMap(13);
		specificPortLDAPMap_ = new HashMap(13);
		wildCardPortLDAPMap_ = new HashMap(13);
		portClusterMap_ = new HashMap(13);
		processAppServerMap_ = new HashMap(13);

		try
			{
			Collection hosts = ComputerSystemJdo.getAll(ctx, false);
			Iterator iter = hosts.iterator();
			while (iter.hasNext())
				{
				ComputerSystem host = (ComputerSystem)iter.next();
				
				if (!host.hasIpInterfaces())
					continue;

				try
					{
					IpInterface[] ipifs = host.getIpInterfaces();
					for (int i = 0; i < ipifs.length; i++)
						{
						String ip = ipifs[i].getIpAddress().getDotNotation();
						ipHostMap_.put(new IpAddressData(ip), host);
						log_.debug("ConnectionDependencyAgent - populateCacheMaps ip:host " + ip + ":" + host);
						}
					}
				catch (Exception ex)
					{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.5"), ex);
					}
				}

			Collection rtps = RuntimeProcessJdo.getAll(ctx, false);
			iter = rtps.iterator();
			while (iter.hasNext())
				{
				RuntimeProcess rtp = (RuntimeProcess)iter.next();
				if (!rtp.hasPorts())
					continue;

				try
					{
					BindAddress[] ports = rtp.getPorts();
					if (ports == null || ports.length == 0)
						continue;

					for (int i = 0; i < ports.length; i++)
						{
						if (ports[i].getIpAddress().getDotNotation().equals("0.0.0.0"))
							{
							BindAddressData bad = 
								new BindAddressData(ports[i].getPrimaryIpAddress().getDotNotation(), 
										ports[i].getPortNumber());
							wildCardPortProcessMap_.put(bad, rtp);
							log_.debug("ConnectionDependencyAgent - populateCacheMaps wild card port:rtp " + bad + ":" + rtp);
							}
						else
							{
							BindAddressData bad = 
								new BindAddressData(ports[i].getIpAddress().getDotNotation(), 
										ports[i].getPortNumber());
							specificPortProcessMap_.put(bad, rtp);
							log_.debug("ConnectionDependencyAgent - populateCacheMaps specific port:rtp " + bad + ":" + rtp);
							// Reads back the entry just stored, to confirm in the log that the
							// key's hashCode and equals work.
							log_.debug("Sanity check " + specificPortProcessMap_.get(bad));
							}
						}
					}
				catch (Exception ex)
					{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.5"), ex);
					}
				}

			Collection clusters = AppServerClusterJdo.getAll(ctx, false);
			iter = clusters.iterator();
			while (iter.hasNext())
				{
				AppServerCluster cluster = (AppServerCluster)iter.next();
				try
					{
					// A cluster whose IP or port is unset is logged and left out of the map.
					portClusterMap_.put(new BindAddressData(cluster.getIp().getDotNotation(), cluster.getPort()),
										cluster);
					}
				catch (Exception ex)
					{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.5"), ex);
					}
				}
		
			Collection ldaps = LDAPServiceJdo.getAll(ctx, false);
			iter = ldaps.iterator();
			while (iter.hasNext())
				{
				LDAPService ldap = (LDAPService)iter.next();

				if (!ldap.hasServiceAccessPoints())
					continue;

				try
					{
					ServiceAccessPoint [] saps = ldap.getServiceAccessPoints();
					if (saps == null || saps.length == 0) 
						continue;

					for (int i = 0; i < saps.length; i++)
						{
						// Same split between all-interfaces and concrete binds as for processes,
						// applied to each access point's bind address.
						if (saps[i].getBindAddress().getIpAddress().getDotNotation().equals("0.0.0.0"))
							{
							wildCardPortLDAPMap_.put(new BindAddressData(
								saps[i].getBindAddress().getPrimaryIpAddress().getDotNotation(),
								saps[i].getBindAddress().getPortNumber()), ldap);
							}
						else
							{	
							specificPortLDAPMap_.put(new BindAddressData(
								saps[i].getBindAddress().getIpAddress().getDotNotation(),
								saps[i].getBindAddress().getPortNumber()), ldap);
							}
						}
					}
				catch (Exception ex)
					{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.5"), ex);
					}
				}

			Collection appSvrs = AppServerJdo.getAll(ctx, false);
			iter = appSvrs.iterator();
			while (iter.hasNext())
				{
				AppServer as = (AppServer)iter.next();
				if (!as.hasProcessPools())
					continue;

				try
					{
					ProcessPool [] ppls = as.getProcessPools();
					if (ppls == null || ppls.length == 0)
						continue;

					// An empty process array moves on to the next pool, not the next app server.
					for (int i = 0; i < ppls.length; i++)
						{
						if (ppls[i].hasRuntimeProcesses())
							{
							RuntimeProcess [] ps = ppls[i].getRuntimeProcesses();
							if (ps == null || ps.length == 0)
								continue;

							for (int j = 0; j < ps.length; j++)
								processAppServerMap_.put(ps[j], as);
							}
						}
					}
				catch (Exception ex)
					{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.5"), ex);
					}

				}
		
			}
		catch (Exception ex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.5"), ex);
			}
		}

	/**
	 * Uses the same exact-then-wildcard search as the destination resolver, but returns only an
	 * LDAP service or null.
	 */
	ModelObject getLDAPFromConnectionTo(LogicalConnection conn, TopologyActionContext ctx)
		{
		try
			{
			BindAddressData port = new BindAddressData(conn.getToIp(), conn.getToPort());

			LDAPService ldap = getLDAPServiceFromPort(port);
			if (ldap == null)
				{
				return null;
				}

			return (ModelObject) ldap;
			}
		catch (AttributeNotSetException asex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.6"), asex);
			return null;
			}

		}

	/**
	 * Resolves the destination in a fixed order: an Oracle instance, then an app server owning the
	 * process on the port (wildcard binds included), then a cluster on that exact IP:port, then an
	 * LDAP service, and finally the host owning the IP. The first hit wins, so moving a step
	 * changes which object a shared port is credited to.
	 */
	ModelObject getObjectFromConnectionTo(LogicalConnection conn, TopologyActionContext ctx)
		{
		try
			{
			BindAddressData port = new BindAddressData(conn.getToIp(), conn.getToPort());
			IpAddressData ip = new IpAddressData(conn.getToIp());

			OracleInstance inst = getOracleInstanceFromConnection(conn, ctx);
			if (inst != null)
				{
				return (ModelObject) inst;
				}

			RuntimeProcess rtp = getProcessFromPort(port);
			if (rtp != null)
				{
				AppServer svr = getAppServerFromProcess(rtp);
				if (svr != null)
					{
					return svr;
					}
				}

			AppServerCluster cluster = getAppServerClusterFromPort(port);
			if (cluster != null)
				{
				return cluster;
				}

			LDAPService ldap = getLDAPServiceFromPort(port);
			if (ldap != null)
				{
				return ldap;
				}

			// A process without an app server suppresses the host fallback, but only after the
			// cluster and LDAP checks have had a chance.
			if (rtp != null)
				{
				return null;
				}

			ComputerSystem system = findHostByIp(ip);
			if (system == null)
				{
				return null;
				}
			return (ModelObject) system;
			}
		catch (AttributeNotSetException asex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.7"), asex);
			return null;
			}
		}

	/**
	 * Source is the dependent side (the connection's origin) and target is the provider. Both are
	 * new ModelObjectImpl wrappers around the GUIDs, not the loaded objects.
	 */
	TransactionalDependency createTransactionalDependency(Guid depId, Guid provId)
		{
		TransactionalDependency xactDep = (TransactionalDependency)ModelFactory.newInstance(TransactionalDependency.class);
		xactDep.setTarget(new ModelObjectImpl(provId));
		xactDep.setSource(new ModelObjectImpl(depId));
		return xactDep;
		}

	IpDependency createIpDependency(Guid depId, Guid provId)
		{
		log_.debug("createIpDependency(" + depId + ", " + provId);
		IpDependency ipDep = (IpDependency)ModelFactory.newInstance(IpDependency.class);
		ipDep.setTarget(new ModelObjectImpl(provId));
		ipDep.setSource(new ModelObjectImpl(depId));
		return ipDep;
		}

	ServiceDependency createServiceDependency(Guid depId, Guid provId)
		{
		ServiceDependency svcDep = (ServiceDependency)ModelFactory.newInstance(ServiceDependency.class);
		svcDep.setTarget(new ModelObjectImpl(provId));
		svcDep.setSource(new ModelObjectImpl(depId));
		return svcDep;
		}

	/**
	 * Picks the dependency kind from the two object types. Host to host gives an IpDependency only
	 * when Props allows system-to-system. Host to anything is gated by the system-to-app setting:
	 * a Service gets a ServiceDependency, an AppServer or anything else an IpDependency, with
	 * same-host pairs skipped. Anything to a host gives an IpDependency without any Props check,
	 * again skipping same-host pairs. Any other pair gives a ServiceDependency when the target is
	 * a Service, otherwise a TransactionalDependency.
	 */
	Dependency determineDependencyType(ModelObject fromObj, ModelObject toObj)
		{
		try 
			{
			if (fromObj instanceof ComputerSystem && toObj instanceof ComputerSystem)
				{
				if (Props.getSysToSysDependency())
					return createIpDependency(fromObj.getGuid(), toObj.getGuid());
				else
					return null;
				}

			if (fromObj instanceof ComputerSystem)
				{
				if (Props.getSysToAppDependency())
					{
					if (toObj instanceof Service)
						{
						if (sameHost((ComputerSystem)fromObj, (Service)toObj))
							return null;
						return createServiceDependency(fromObj.getGuid(), toObj.getGuid());
						}
					else if (toObj instanceof AppServer)
						{
						if (sameHost((ComputerSystem)fromObj, (AppServer)toObj))
							return null;
						return createIpDependency(fromObj.getGuid(), toObj.getGuid());
						}
					else
						return createIpDependency(fromObj.getGuid(), toObj.getGuid());
					}
				else
					return null;
				}

			// Reached only when the source is not a host, so same-host checks here compare the
			// destination host with the source's own host.
			if (toObj instanceof ComputerSystem)
				{
				if (fromObj instanceof Service)
					{
					if (sameHost((ComputerSystem)toObj, (Service)fromObj))
						return null;
					return createIpDependency(fromObj.getGuid(), toObj.getGuid());
					}
				else if (fromObj instanceof AppServer)
					{
					if (sameHost((ComputerSystem)toObj, (AppServer)fromObj))
						return null;
					return createIpDependency(fromObj.getGuid(), toObj.getGuid());
					}
				else
					return createIpDependency(fromObj.getGuid(), toObj.getGuid());
				}

			if (toObj instanceof Service)
				{
				return createServiceDependency(fromObj.getGuid(), toObj.getGuid());
				}

			return createTransactionalDependency(fromObj.getGuid(), toObj.getGuid());
			}
		catch (AttributeNotSetException ex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.8"), ex);
			return null;
			}
		}

	/**
	 * Compares GUIDs. An unset host counts as a different host, so the dependency is still
	 * created.
	 */
	boolean sameHost(ComputerSystem cs, Service svc) 
		{
		try
			{
			return cs.getGuid().equals(svc.getHost().getGuid());
			}
		catch (AttributeNotSetException ex)
			{
			return false;
			}
		}

	boolean sameHost(ComputerSystem cs, AppServer svr) 
		{
		try
			{
			return cs.getGuid().equals(svr.getHost().getGuid());
			}
		catch (AttributeNotSetException ex)
			{
			return false;
			}
		}

	/**
	 * Dispatches on the dependency's type; anything that is neither an IpDependency nor a
	 * TransactionalDependency is treated as a ServiceDependency. Every exception, including one
	 * from the log formatting, is logged here and never reaches the caller's catch.
	 */
	void persistDependency(Dependency dep, TopologyActionContext ctx)
		{
		try 
			{
			log_.info(TopomgrTopobuilderLocalizedMessages.getFormattedString("ConnectionDependencyAgent.I.9",
				new Object[]{dep.getSource(), dep.getTarget()}));
			if (dep instanceof IpDependency)
				IpDependencyJdo.persistJdo((IpDependency)dep, ctx);
			else if (dep instanceof TransactionalDependency)
				TransactionalDependencyJdo.persistJdo((TransactionalDependency)dep, ctx);
			else
				ServiceDependencyJdo.persistJdo((ServiceDependency)dep, ctx);
			} 
		catch(Exception ex)
			{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("ConnectionDependencyAgent.E.10"), ex);
			}
		}
	}
