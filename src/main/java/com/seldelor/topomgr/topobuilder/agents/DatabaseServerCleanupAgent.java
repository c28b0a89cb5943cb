package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.transaction.UserTransaction;

/**
 * Removes app servers found at the same primary address and port as a database server from this
 * run. The database server already represents that endpoint.
 */
public class DatabaseServerCleanupAgent extends AgentBase implements TopologyBuildAgent
{
	//
	// Agent to delete app server connections that match database servers
	//

	// Logging
	private static Logger log_ = LogFactory.getLogger(DatabaseServerCleanupAgent.class);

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
		
			cleanupDatabaseServers(ctx);
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DatabaseServerCleanupAgent.E.0"), ex);
		}
		finally
		{
			try { releaseContext(ctx); } catch(Exception ex) { }
		}
	}

	/**
	 * Clean up database servers. We delete app servers that match the
	 * DatabaseServers found with the given runId.
	 */
	void cleanupDatabaseServers(TopologyActionContext ctx)
	{
		try
		{
			// Get all database servers
			Collection databases = DatabaseServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = databases.iterator();
			while (iter.hasNext())
			{
log_.debug("DatabaseServer found");
				DatabaseServer db = (DatabaseServer)iter.next();
	
				// Look for the appservers that would match this database server connection
				Set appservers = getRedundantAppServers(ctx, db);
				if (appservers == null)
					continue;
				// Each deletion commits alone, so one failure does not undo the others.
				Iterator it = appservers.iterator();
				while (it.hasNext())
				{
					ctx.getPersistenceManager().currentTransaction().begin();
					try
					{
						((BaseJdo)it.next()).delete();
						ctx.getPersistenceManager().currentTransaction().commit();
					}
					catch(Exception ex)
					{
						try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch(Exception exr) { }
						log_.error(TopomgrTopobuilderLocalizedMessages.getString("DatabaseServerCleanupAgent.E.0"), ex);
					}
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DatabaseServerCleanupAgent.E.0"), ex);
		}
		finally
		{
			try { releaseContext(ctx); } catch(Exception ex) { }
		}
	}

	/**
	 * Find all app server redundant with the given database server.
	 *
	 * @param ctx	Action context
	 * @param db 	Database server to search for
	 */
	Set getRedundantAppServers(TopologyActionContext ctx, DatabaseServer db)
	{
		try
		{
			// The database server's primary SAP is a BindAddress. Matching uses its IP dot
			// notation and port number.
			BindAddress dbPort = db.getPrimarySAP();

			// Find all appservers that match the dbPort
			String query = "primarySAP_.ipAddress_.dotNotation_ == \"" +
				dbPort.getIpAddress().getDotNotation() + "\" && primarySAP_.portNumber_ == " +
				dbPort.getPortNumber();
log_.debug("Query = " + query);

			BaseJdo[] results = runQuery(query, null, AppServerJdo.class, ctx, false);

			Set s = new HashSet();

			// No match gives an empty set; only an exception returns null.
			if (results == null || results.length == 0)
			{
				return s;
			}

			// Exclude found appserver that has the same guid as the database server
			for (int i = 0; i < results.length; i++)
			{
				// The database server itself can come back from the AppServer query. Skipping its
				// own guid keeps it from being deleted.
				if (!results[i].getGuid().equals(db.getGuid()))
					s.add(results[i]);
			}

			return s;
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("DatabaseServerCleanupAgent.E.1"), ex);
		}
		return null;
	}
}
