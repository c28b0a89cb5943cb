/*
 * Sets the host of each application server and service recorded in the current run to the computer
 * system found for its primary IP address. run does the app servers first and then the services,
 * each pass in its own persistence transaction. One context is shared by both passes and released
 * at the end.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * 
 * Solves any software/host object references.
 * 
 */

public class SoftwareHostReferenceAgent extends AgentBase implements TopologyBuildAgent {
	private static Logger log_ = LogFactory.getLogger(SoftwareHostReferenceAgent.class);

	public void run(UserTransaction tx, long runId, List auditLog) {
		
		TopologyActionContext ctx = null;
		try {
			try {
				// Unlike the other agents, the context is obtained without the audit log.
				ctx = getContext(runId);
				ctx.getPersistenceManager().currentTransaction().begin();
				resolveAppServerReferences(ctx);
				// The app server changes are committed before the service pass begins, so a later
				// failure in the service pass does not undo them.
				ctx.getPersistenceManager().currentTransaction().commit();

				ctx.getPersistenceManager().currentTransaction().begin();
				resolveServiceReferences(ctx);
				ctx.getPersistenceManager().currentTransaction().commit();
			} catch (Exception ex) {
				try {
					// If getContext itself failed, ctx is still null here; the resulting exception
					// is swallowed by this inner catch.
					ctx.getPersistenceManager().currentTransaction().rollback();
				} catch (Exception exr) {
				}

				log_.error(TopomgrTopobuilderLocalizedMessages.getString("SoftwareHostReferenceAgent.E.0"), ex);

			}
		} finally {
			try {
				releaseContext(ctx);
			} catch (Exception ex1) {
			}
		}
	}
	/**
	 * An app server's address comes from its primary SAP. When the lookup returns null the host is
	 * left as it was, and an unset attribute on one server is logged without stopping the others.
	 */
	void resolveAppServerReferences(TopologyActionContext ctx) {
		Collection appServerCollection = AppServerJdo.getAllWithRunId(ctx, false);
		 	
		for (Iterator iter = appServerCollection.iterator(); iter.hasNext(); ) {
			AppServer as = (AppServer) iter.next();
			try {
				ComputerSystem host = findHostByIp(as.getPrimarySAP().getPrimaryIpAddress(), ctx);
				if (host != null) {
					as.setHost(host);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrTopobuilderLocalizedMessages.getString("SoftwareHostReferenceAgent.E.1"), ex);
			}
		}
	}

	void resolveServiceReferences(TopologyActionContext ctx) {
		Collection svcCollection = ServiceJdo.getAllWithRunId(ctx, false);
		for (Iterator iter = svcCollection.iterator(); iter.hasNext(); ) {
			Service s = (Service) iter.next();
			try {
				// A service's address is read one level deeper, from the bind address of its
				// primary SAP.
				ComputerSystem host = findHostByIp(s.getPrimarySAP().getBindAddress().getPrimaryIpAddress(), ctx);
				if (host != null) {
					s.setHost(host);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrTopobuilderLocalizedMessages.getString("SoftwareHostReferenceAgent.E.2"), ex);
			}
		}
	}

}
