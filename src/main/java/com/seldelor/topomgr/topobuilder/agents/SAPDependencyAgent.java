/*
 * Links each SAP system's application instances to its database server in the topology. run loads
 * every SAP system and, for each one, looks up three functional groups by localized group name.
 * The first member of one group is taken as the database, a second group holds the ABAP instances,
 * and the members of a third are clusters whose servers are the J2EE instances. Each instance then
 * gets a dependency to that database in its own transaction. The ctx field, set at the start of
 * run, is shared with the helpers that query or persist.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo;
import com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.transaction.UserTransaction;

public class SAPDependencyAgent extends AgentBase implements TopologyBuildAgent {

	/**
	 * Assigned by run and read by getSapJ2EEInst and createDependencyToDatabase, so those helpers
	 * work only after run has set it. Each run overwrites it.
	 */
	TopologyActionContext ctx = null;

	private static Logger log_ = LogFactory.getLogger(SAPDependencyAgent.class);

	public void run(UserTransaction tx, long runId, List auditLog) {
		try {
			ctx = getContext(runId, auditLog);
			Collection sapSystems = SAPSystemJdo.getAll(ctx, false);
			Iterator iter = sapSystems.iterator();

			while (iter.hasNext()) {
				SAPSystem sapSystem = (SAPSystem) iter.next();
			
				// All three lookups run before the database check, so their debug and error
				// logging happens even for systems that are then skipped.
				ModelObject sapDatabase = getSapDatabase(sapSystem);
				ModelObject[] sapABAPInsts = getSapABAPInst(sapSystem);
				ModelObject[] sapJ2EEInsts = getSapJ2EEInst(sapSystem);

				// A system whose database group is missing or empty is logged and skipped, so none
				// of its instances get a dependency.
				if (sapDatabase == null) {
					//There must be a database.
					log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("SAPDependencyAgent.E.2", new Object[] {sapSystem}));
					continue;
				}

				// getSapABAPInst returns null when its group is missing or has no members.
				if (sapABAPInsts != null) {				
					for (int i=0; i<sapABAPInsts.length; i++) {
						createDependencyToDatabase(sapABAPInsts[i], sapDatabase);
					}
				}
				// getSapJ2EEInst returns an empty array rather than null when nothing is found, so
				// this loop then runs zero times.
				if (sapJ2EEInsts != null) {	
					for (int j=0; j<sapJ2EEInsts.length; j++) {
						createDependencyToDatabase(sapJ2EEInsts[j], sapDatabase);
					}
				}
			}
		} finally {
			// The context is released even when the loop throws; errors from the release itself
			// are swallowed, and any exception from the loop still leaves run afterwards.
			try {
				releaseContext(ctx);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Returns only the first member of the database group, so extra members are ignored. It
	 * returns null when the group is absent or its members are null or empty.
	 */
	ModelObject getSapDatabase(SAPSystem sapSystem) {
		ModelObject sapDb = null;

		String fgName = DiscoverAgentLocalizedMessages.getUIString("SAPAgentResources.R.0");
		FunctionalGroup fg = getFunctionalGroup(fgName, sapSystem);
		if (fg != null) {
			ModelObject[] fgMembers = getFunctionalGroupMembers(fg);
			if (fgMembers != null && fgMembers.length>0) {
				sapDb = fgMembers[0];
				log_.debug("Found database server " + sapDb);
			}

		}
		return sapDb;
	}

	/**
	 * Returns the group's member array itself, or null when the group is missing or has no
	 * members. A missing group still reaches getFunctionalGroupMembers, which logs an error and
	 * yields an empty array.
	 */
	ModelObject[] getSapABAPInst(SAPSystem sapSystem) {
		ModelObject[] sapABAPInsts = null;
		String fgName = DiscoverAgentLocalizedMessages.getUIString("SAPAgentResources.R.1");
		FunctionalGroup fg = getFunctionalGroup(fgName, sapSystem);

		ModelObject[] fgMembers = getFunctionalGroupMembers(fg);
		if (fgMembers != null && fgMembers.length > 0) { 
				sapABAPInsts = fgMembers;
				log_.debug("Found " + sapABAPInsts.length + " ABAP servers.");
		}
			
		return sapABAPInsts;
	}

	/**
	 * Treats every member of the J2EE group as a cluster, loads its MySAPClusterJdo by guid
	 * through ctx, and appends all of its servers. A cluster whose servers attribute is not set is
	 * skipped. The result is never null: for example, two clusters with 3 and 0 servers give an
	 * array of 3.
	 */
	ModelObject[] getSapJ2EEInst(SAPSystem sapSystem) {
		Vector sapJ2EEInsts = new Vector();

		String fgName = DiscoverAgentLocalizedMessages.getUIString("SAPAgentResources.R.2");
		FunctionalGroup fg = getFunctionalGroup(fgName, sapSystem);
	
		ModelObject[] fgMembers = getFunctionalGroupMembers(fg);
		if (fgMembers != null) {
			for (int i=0; i<fgMembers.length; i++) {
				try {
					log_.debug("Found cluster " + fgMembers[i]);
					log_.debug("Collation type is: " + InterfaceIntrospector.getCollationType(fgMembers[i]));
        
					//If this has servers, then we have a set of J2EE servers with a DB dependency respectively.
					MySAPClusterJdo clusterJdo = (MySAPClusterJdo)MySAPClusterJdo.getJdoByGuid(fgMembers[i].getGuid(), ctx);
					if (clusterJdo.hasServers()) {
						ModelObject[] j2eeinsts = clusterJdo.getServers();
						log_.debug("Found " + j2eeinsts.length + " J2EE instances");
					
						for (int j=0; j<j2eeinsts.length; j++) {
							log_.debug("Collation type is: " + InterfaceIntrospector.getCollationType(j2eeinsts[j]));
							sapJ2EEInsts.add(j2eeinsts[j]);
						}
					} 
				} catch (AttributeNotSetException ex) {
					//Do nothing, no J2EE servers for this cluster.
				}
			}
		}
	
		log_.debug("Found " + sapJ2EEInsts.size() + " J2EE servers total.");
		// The array is sized to the vector so that toArray fills it and returns it typed as
		// ModelObject[].
		ModelObject[] icarray = new ModelObject[sapJ2EEInsts.size()];
		return (ModelObject[])sapJ2EEInsts.toArray(icarray);
	}

	/**
	 * Picks the first group whose name equals fgName exactly. It returns null when no name matches
	 * or when the system's groups are not set; the latter is logged.
	 */
	FunctionalGroup getFunctionalGroup(String fgName, SAPSystem sapSystem) {
		FunctionalGroup fg = null;
		try {
			FunctionalGroup[] fgs = sapSystem.getGroups();
			for (int i=0; i<fgs.length; i++) {
				log_.debug("Checking FunctionalGroup " + fgs[i]);
				if (fgs[i].getGroupName().equals(fgName)) {
					log_.debug("Found FunctionalGroup with name " + fgName);
					fg = fgs[i];
					break;
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("SAPDependencyAgent.E.3", new Object[] {fgName}), ex);
			fg = null;
		}
		return fg;
	}

	/**
	 * Has three outcomes that callers must tell apart: an empty array for a null group (logged),
	 * null when the members attribute is not set (logged), or the member array.
	 */
	ModelObject[] getFunctionalGroupMembers(FunctionalGroup fg) {

		ModelObject[] members = new ModelObject[0];

		if (fg == null) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("SAPDependencyAgent.E.4"));
			return members;
		}

		try {
			members = fg.getMembers();
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("SAPDependencyAgent.E.5", new Object[]{fg}), ex);
			members = null;
		}
		return members;
	}

	/**
	 * Creates one dependency per call in its own persistence transaction. A failure rolls back
	 * only that link and is logged, so the caller's loop goes on to the next instance.
	 */
	void createDependencyToDatabase(ModelObject appSvr, ModelObject dbSvr) {
		
		if (appSvr == null || dbSvr == null) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("SAPDependencyAgent.E.6"));
			return;
		}

		log_.debug("Creating dependency from AppServer "+appSvr + " to DatabaseServer "+dbSvr);

		//Establish the link.
		ctx.getPersistenceManager().currentTransaction().begin();
		try {
			createTransactionalDependency(appSvr.getGuid(), dbSvr.getGuid(), ctx);
			ctx.getPersistenceManager().currentTransaction().commit();
		} catch (Exception ex) {
			try {
				ctx.getPersistenceManager().currentTransaction().rollback();
			} catch (Exception exr) {
			}

			log_.error(TopomgrTopobuilderLocalizedMessages.getString("SAPDependencyAgent.E.1"), ex);
		}
	}

}
