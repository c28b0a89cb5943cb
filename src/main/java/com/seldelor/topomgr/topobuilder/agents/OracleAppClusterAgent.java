/*
 * Links each discovered Oracle App J2EE server's domain to its cluster, and gives each cluster its
 * full list of servers. run opens a context from the run id and audit log, calls
 * setOracleAppCluster, and always releases the context. setOracleAppCluster first groups the
 * servers in memory by their cluster's topology address, using two maps that share keys, and then
 * writes the groups out. Each cluster update and each domain update runs in its own transaction,
 * so a failure is rolled back and logged while the other updates still commit.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.transaction.UserTransaction;

/**
 * This agent is used to set the Oracle App Cluster for all of 
 * the Oracle App J2EE Servers after discovery.
 *
 */
public class OracleAppClusterAgent
	extends AgentBase
	implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(OracleAppClusterAgent.class);
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		String methodMsg = "run() : ";
		TopologyActionContext ctx = null;
		
		try
		{
			ctx = getContext(runId, auditLog);
			setOracleAppCluster(ctx);
		}
		catch(Exception ex)
		{
			// Failures of the whole pass are logged at error level.
			log_.error(methodMsg + " failed" +ex.toString(), ex);
		}
		finally
		{
			// Runs even when getContext threw and ctx is still null; any error from the release is
			// dropped so it cannot replace the outcome of the pass.
			try { releaseContext(ctx); } catch (Exception e) {}
		}
	}

	/**
	 * Queries the database to get all of the Oracle App J2EE Servers
	 * and then sets the Oracle App Cluster associated to each of them.
	 */	
	void setOracleAppCluster(TopologyActionContext ctx) 
	{
		String methodMsg = "setOracleAppCluster() : ";
	
		try
		{
			HashMap clusterMap = new HashMap();
			HashMap serverMap = new HashMap();
			log_.debug(methodMsg + "entered");
			Collection oaServers = OracleAppJ2EEServerJdo.getAllWithRunId(ctx, false);
			Iterator iter = oaServers.iterator();
			while(iter.hasNext())
			{
				log_.debug(methodMsg+ "found Oracle App J2EE Servers");
				OracleAppJ2EEServer server = (OracleAppJ2EEServer) iter.next();
				// The parent is cast to OracleAppDomain; a failed cast, or a null parent reaching
				// hasCluster, goes to the outer catch and ends the whole pass before anything is
				// written.
				OracleAppDomain domain = (OracleAppDomain)server.getParent();
				if (domain.hasCluster()){
										
					OracleAppCluster cluster = domain.getCluster();
					log_.debug(methodMsg+ "found Oracle App Cluster " + cluster.toString());
					// Groups by topology address rather than object identity, so clusters with the
					// same address merge, and the cluster object stored first for that address is
					// the one updated later.
					String clusterKey = cluster.getTopologyAddress();
					log_.debug(methodMsg+ "got key for the HashMap" + clusterKey);
					// Creates a HashMap of Clusters corresponding to the Servers.
					if(clusterMap.containsKey(clusterKey))
					{
						// serverMap gets an entry whenever clusterMap does, so the list read here
						// for a known key exists.
						ArrayList servers = (ArrayList) serverMap.get(clusterKey);
						log_.debug(methodMsg+ "added to the ArrayList the server "+servers.toString());
						servers.add(server);
					}
					else{
						ArrayList servers = new ArrayList();
						servers.add(server);
						clusterMap.put(clusterKey, cluster);
						serverMap.put(clusterKey, servers);
						log_.debug(methodMsg+ "new HashMaps for Server and Cluster are Created");
					}
			
				} 
			}
			Set mapKeys = serverMap.keySet();
			Iterator it = mapKeys.iterator();
			while(it.hasNext())
			{
				String keyName = (String) it.next();
				log_.debug(methodMsg+ "Got the KeyName for the ServerMap : " + keyName);
				OracleAppCluster cluster = (OracleAppCluster)clusterMap.get(keyName);
				ArrayList servers = (ArrayList)serverMap.get(keyName);
				ctx.getPersistenceManager().currentTransaction().begin();
				try
				{	
					// Replaces the cluster's server list with the whole group at once; for
					// example, three servers found under one address give an array of three.
					cluster.setServers((AppServer[])servers.toArray(new AppServer[0]));
					ctx.getPersistenceManager().currentTransaction().commit();
				}
				catch(Exception ex)
				{
					try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) {}
					log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("OracleAppClusterAgent.E.0",new Object[] { methodMsg }),ex );
					ex.printStackTrace();
				}
						
				
				// These domain updates run even if the cluster update above was rolled back, so a
				// domain can end up pointing to a cluster whose server list was not changed.
				Iterator itServers = servers.iterator();
				while (itServers.hasNext()){
					OracleAppJ2EEServer server = (OracleAppJ2EEServer)itServers.next();
					OracleAppDomain domain = (OracleAppDomain)server.getParent();
					ctx.getPersistenceManager().currentTransaction().begin();
					try {
						domain.setCluster(cluster);
						ctx.getPersistenceManager().currentTransaction().commit();
					}
					catch(Exception ex)
					{
						try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) {}
						log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("OracleAppClusterAgent.E.1",new Object[] { methodMsg }),ex );
						ex.printStackTrace();
					}
										
				}	
				
			}
			
			log_.debug(methodMsg + "exited");
		}
		catch(Exception ex)
		{
			log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("OracleAppClusterAgent.E.2",new Object[] { methodMsg }),ex );
		}
	}
}
