/*
 * Links each module found in the current run to the computer system it runs on, by calling
 * createSystemDependency with the module's guid and its host's guid. run walks app servers, then
 * services, then Oracle servers; each pass loads its records for this run and commits one
 * transaction per record. A failing record is rolled back and logged and the pass goes on. A
 * failure outside the loop ends only that pass, and the context is released once at the end.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * The HostDependencyAgent creates dependencies between software modules and
 * hosts
 */
public class HostDependencyAgent extends AgentBase implements TopologyBuildAgent {
	private static Logger log_ = LogFactory.getLogger(HostDependencyAgent.class);

	/**
	 * Run the agent
	 * 
	 * @param tx
	 *            user transaction
	 * @param runId
	 *            run id
	 * @param auditLog
	 *            audit log
	 */
	public void run(UserTransaction tx, long runId, List auditLog) {
		// If getContext throws, ctx stays null and the finally still calls releaseContext.
		// Whatever that raises is ignored, and the original unchecked exception propagates to the
		// caller.
		TopologyActionContext ctx = null;
		try {
			ctx = getContext(runId, auditLog);
			// app servers
			appServerHosts(ctx);
			// services
			serviceHosts(ctx);
			// oracle server
			oracleServerHosts(ctx);
		} finally {
			try {
				releaseContext(ctx);
			} catch (Exception ex) {
			}
		}
	}
	
	/**
	 * Servers with no host, or whose host attribute is not set, are skipped without a log entry.
	 */
	void appServerHosts(TopologyActionContext ctx) {
		try {
			// get app servers
			Collection appServers = AppServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = appServers.iterator();
			while (iter.hasNext()) {
				AppServer as = (AppServer) iter.next();

				if (!as.hasHost())
					continue;
				ComputerSystem cs;
				try {
					cs = as.getHost();
				} catch (AttributeNotSetException ex) {
					// is bad, please forget rest of iteration
					continue;
				}

				// start xact
				ctx.getPersistenceManager().currentTransaction().begin();
				// Each dependency is its own transaction, so one bad server rolls back only its
				// own dependency. A rollback that fails is ignored so the original error is the
				// one logged.
				try {
					createSystemDependency(as.getGuid(), cs.getGuid(), ctx);
					// commit xact
					ctx.getPersistenceManager().currentTransaction().commit();
				} catch (Exception ex) {
					try {
						ctx.getPersistenceManager().currentTransaction()
								.rollback();
					} catch (Exception exr) {
					}
					log_
							.error(
									TopomgrTopobuilderLocalizedMessages
											.getString("HostDependencyAgent.E.0"),
									ex);
				}
			}
		} catch (Exception ex) {
			log_
					.error(
							TopomgrTopobuilderLocalizedMessages
									.getString("HostDependencyAgent.E.0"), ex);
		}
	}

	/**
	 * Same steps as appServerHosts but for services, with its own message key so failures in this
	 * pass can be told apart.
	 */
	void serviceHosts(TopologyActionContext ctx) {
		try {
			// get services
			Collection services = ServiceJdo.getAllWithRunId(ctx, false);
			Iterator iter = services.iterator();
			while (iter.hasNext()) {
				Service svc = (Service) iter.next();
				// try to pick up host
				if (!svc.hasHost())
					continue;
				ComputerSystem cs;
				try {
					cs = svc.getHost();
				} catch (AttributeNotSetException ex) {
					// is bad, please forget rest of iteration
					continue;
				}
				// start xact
				ctx.getPersistenceManager().currentTransaction().begin();
				try {
					createSystemDependency(svc.getGuid(), cs.getGuid(), ctx);
					// commit xact
					ctx.getPersistenceManager().currentTransaction().commit();
				} catch (Exception ex) {
					try {
						ctx.getPersistenceManager().currentTransaction()
								.rollback();
					} catch (Exception exr) {
					}
					log_.error(TopomgrTopobuilderLocalizedMessages
							.getString("HostDependencyAgent.E.1"), ex);
				}
			}
		} catch (Exception ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages
					.getString("HostDependencyAgent.E.1"), ex);
		}
	}

	/**
	 * Same as the other passes, except hasHost is checked inside the try, so an
	 * AttributeNotSetException from either call skips the server.
	 */
	void oracleServerHosts(TopologyActionContext ctx) {
		try {
			// get instances
			Collection insts = OracleServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = insts.iterator();
			while (iter.hasNext()) {
				OracleServer s = (OracleServer) iter.next();
				// try to pick up host
				ComputerSystem cs;
				try {
					if (!s.hasHost())
						continue;
					cs = s.getHost();
				} catch (AttributeNotSetException ex) {
					// is bad, please forget rest of iteration
					continue;
				}
				// start xact
				ctx.getPersistenceManager().currentTransaction().begin();
				try {
					createSystemDependency(s.getGuid(), cs.getGuid(), ctx);
					// commit xact
					ctx.getPersistenceManager().currentTransaction().commit();
				} catch (Exception ex) {
					try {
						ctx.getPersistenceManager().currentTransaction()
								.rollback();
					} catch (Exception exr) {
					}
					log_.error(TopomgrTopobuilderLocalizedMessages
							.getString("HostDependencyAgent.E.2"), ex);
				}
			}
		} catch (Exception ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages
					.getString("HostDependencyAgent.E.2"), ex);
		}
	}
}
