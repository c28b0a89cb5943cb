/*
 * Rebuilds the module list of every J2EE server found in the current run. The list holds each
 * deployed object, the components of any deployed J2EE application, and the modules already set.
 * It is built without duplicates (List.contains, so equals decides) and written with setModules in
 * one transaction per server. A failure for one server is rolled back and logged and the loop
 * moves on; the context is always released at the end.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.transaction.UserTransaction;

public class J2EEServerDeploymentAgent extends AgentBase implements
		TopologyBuildAgent {
	private static Logger log_ = LogFactory
			.getLogger(J2EEServerDeploymentAgent.class);

	public void run(UserTransaction tx, long runId, List auditLog) {
		TopologyActionContext ctx = null;
		try {
			ctx = getContext(runId);
			Collection servers = J2EEServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = servers.iterator();
			while (iter.hasNext()) {
				log_.debug("J2EEServer found");
				J2EEServer svr = (J2EEServer) iter.next();
				// A server whose deployed objects are unset or null is skipped, and its modules
				// stay as they were.
				J2EEDeployedObject[] deployedObjs;
				try {
					deployedObjs = svr.getDeployedObjectsRaw();
				} catch (AttributeNotSetException ex) {
					continue;
				}
				if (deployedObjs == null)
					continue;
				List fullList = new Vector();
				// iterate over deployed objects
				for (int i = 0; i < deployedObjs.length; i++) {
					if (!fullList.contains(deployedObjs[i]))
						fullList.add(deployedObjs[i]);
					if (deployedObjs[i] instanceof J2EEApplication) {
						log_.debug("J2EEApplication found");
						// need to get components
						J2EEApplication app = (J2EEApplication) deployedObjs[i];
						try {
							J2EEModule[] appComps = app.getComponents();
							if (appComps != null) {
								for (int j = 0; j < appComps.length; j++) {
									if (!fullList.contains(appComps[j]))
										fullList.add(appComps[j]);
								}
							}
						} catch (AttributeNotSetException ex) {

						}
					}
				} // end deployed objects
				try {
					// Unset modules just mean there is nothing to append.
					SoftwareModule[] modules = svr.getModules();
					if (modules != null) {
						for (int i = 0; i < modules.length; i++) {
							if (!fullList.contains(modules[i]))
								fullList.add(modules[i]);
						}
					}
				} catch (AttributeNotSetException ex) {

				}
				// start xact
				ctx.getPersistenceManager().currentTransaction().begin();
				try {
					// toArray into SoftwareModule[] throws ArrayStoreException for any element
					// that is not a SoftwareModule; that lands in the catch below and rolls back
					// this server only.
					svr.setModules((SoftwareModule[]) fullList
							.toArray(new SoftwareModule[0]));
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
											.getString("J2EEServerDeploymentAgent.E.0"),
									ex);
				}
			}
		} catch (Exception ex) {
			log_
					.error(
							TopomgrTopobuilderLocalizedMessages
									.getString("J2EEServerDeploymentAgent.E.0"),
							ex);
		} finally {
			try {
				releaseContext(ctx);
			} catch (Exception ex) {
			}
		}
	}

}
