/*
 * Creates dependencies from WebLogic servers of the current run to the Sybase servers that their
 * JDBC connection pools point at. run walks each server's resources and parses the JDBC URL of
 * every connection pool. For Sybase URLs it turns the host into an IP address, either directly or
 * through a DNS lookup made in the pool's context IP. findSybaseServerByPort then finds the
 * computer system owning that address and a Sybase server on it bound to the URL's port. A match
 * is linked in its own transaction, while pools that cannot be parsed or resolved are logged and
 * skipped.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InvalidURLException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

public class SybaseDependencyAgent extends AgentBase implements TopologyBuildAgent {
	private static Logger log_ = LogFactory.getLogger(SybaseDependencyAgent.class);

	public void run(UserTransaction tx, long runId, List auditLog) {
		
		TopologyActionContext ctx = null;

		try {
			try {
				ctx = getContext(runId, auditLog);
				Collection wlsServers = WebLogicServerJdo.getAllWithRunId(ctx, false);

				Iterator iter = wlsServers.iterator();
				while (iter.hasNext()) {
					log_.debug("WebLogicServer found");
					WebLogicServer wls = (WebLogicServer) iter.next();
					SoftwareResource[] resources = null;

					try {
						resources = wls.getResources();
					} catch (AttributeNotSetException ex) {
						// A server whose resources attribute is not set is skipped silently, with
						// no log.
						continue;
					}

					if (resources == null || resources.length == 0)
						continue;
					if (resources != null) {
						for (int i=0; i<resources.length; i++) {
							// Only connection pools are examined; any other resource type is
							// passed over.
							if (resources[i] instanceof WebLogicJDBCConnectionPool) {
								log_.debug("WebLogicJDBCConnectionPool found");
								WebLogicJDBCConnectionPool pool = (WebLogicJDBCConnectionPool) resources[i];
								String url = pool.getURL();
								JDBCDriverURLParser parser = null;
								try {
									parser = new JDBCDriverURLParser(url);
								} catch (InvalidURLException ex) {
	
									//Unable to parse the URL
									log_.error(TopomgrTopobuilderLocalizedMessages.getString("SybaseDependencyAgent.E.0"), ex);
									// This continue, like the others inside the resource loop,
									// skips only the current pool and moves on to the server's
									// next resource.
									continue;
								}
								log_.debug("JDBC URL Type = "+parser.getType());
								log_.debug("JDBC URL Host = "+parser.getHost());
								log_.debug("JDBC URL Port = "+parser.getPort());
								log_.debug("JDBC URL SID = "+parser.getSID());

								if (parser.isSybase()) {
									IpAddress targetIp = null;

									//Resolve the host to an IP before searching
									if (IpUtils.validateIp(parser.getHost())) {
										targetIp = (IpAddress)ModelFactory.newInstance(IpAddress.class);
										targetIp.setDotNotation(parser.getHost());

									} else {
										DNSLookup dns = null;
										try {
											// The lookup is made relative to the pool's context
											// IP. A null result or an unset context IP skips the
											// pool.
											dns = getDNSLookup(parser.getHost(), pool.getContextIp(), ctx);
											if (dns == null) {
												log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("SybaseDependencyAgent.E.1", new Object[] {parser.getHost(), pool.getContextIp()}));
												continue;
											}
										} catch (AttributeNotSetException ex) {
											log_.error(TopomgrTopobuilderLocalizedMessages.getString("SybaseDependencyAgent.E.2"), ex);
											continue;
										}
										targetIp = dns.getIp();
									}
									// A missing or non-numeric port skips this pool.
									int port;
									try {
										// For example, a port string of "5000" gives 5000. A null
										// port string also raises NumberFormatException here.
										port = Integer.parseInt(parser.getPort());
									} catch (NumberFormatException ex) {
										log_.error(TopomgrTopobuilderLocalizedMessages.getString("SybaseDependencyAgent.E.0"), ex);
										continue;
									}
									SybaseServer server = findSybaseServerByPort(targetIp, port, ctx);

									if (server != null) {
										//Establish the link.
										ctx.getPersistenceManager().currentTransaction().begin();
										try {
											createTransactionalDependency(wls.getGuid(), server.getGuid(), ctx);
											ctx.getPersistenceManager().currentTransaction().commit();
										} catch (Exception ex) {
											try {
												ctx.getPersistenceManager().currentTransaction().rollback();
											} catch (Exception exr) {
											}
											log_.error(TopomgrTopobuilderLocalizedMessages.getString("SybaseDependencyAgent.E.3"), ex);
										}
									}
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// Any exception escaping the per-pool handling lands here and stops processing for
				// all remaining WebLogic servers in this run.
				log_.error(TopomgrTopobuilderLocalizedMessages.getString("SybaseDependencyAgent.E.3"), ex);
			}
		} finally {
			try {
				releaseContext(ctx);
			} catch (Exception ex1) {
			}
		}
	}

	/**
	 * Runs two queries: the first finds computer systems that have an interface with the given
	 * dotted address, and the second finds Sybase servers hosted on the first of those with a bind
	 * address on the port. It returns null when either query finds nothing or anything throws.
	 */
	SybaseServer findSybaseServerByPort(IpAddress ip, int port, TopologyActionContext ctx) {
		try {
			String query = "ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \""+ip.getDotNotation()+"\"";
			String varDecl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
			log_.debug("Query = "+query);
			BaseJdo[] results = runQuery(query, varDecl, ComputerSystemJdo.class, ctx);
			if (results == null || results.length == 0) {
				return null;
			}

			// Only the first matching computer system is searched, even when several share the
			// address.
			BaseJdo cs = results[0];
			// The port is appended unquoted as a number; port 5000 ends the filter with
			// ba.portNumber_ == 5000.
			query = "host_.guid_ == \""+cs.getGuid()+"\" && bindAddresses_.contains(ba) && ba.portNumber_ == "+port;
			varDecl = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo ba";
			log_.debug("Query = "+query);

			results = runQuery(query, varDecl, SybaseServerJdo.class, ctx);
			if (results == null || results.length == 0) {
				return null;
			}
			// If several Sybase servers match, only the first is returned.
			return (SybaseServer)results[0];

		} catch (Exception ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("SybaseDependencyAgent.E.4"), ex);
			return null;
		}		
	}
	
}
