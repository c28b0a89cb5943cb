/*
 * Groups the JBoss servers found in the current run by the cluster each one reports, then links
 * every cluster and its servers in both directions. run gets a context for the run id and audit
 * log, hands it to setJBossCluster, and releases it in finally. setJBossCluster fills two maps
 * that always share the same keys: one holds the cluster object for a key, the other the list of
 * servers under it. Each cluster's server list and each server's cluster link is then written in
 * its own transaction, so one failed write does not undo the others.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.transaction.UserTransaction;

public class JBossClusterAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(JBossClusterAgent.class);
	
	/**
	 * Any exception from getting the context or linking is logged at debug level and printed, not
	 * rethrown, so the caller sees no failure.
	 */
	public void run(UserTransaction tx, long runId, List auditLog)
	{
		TopologyActionContext ctx = null;
		
		try {
			ctx = getContext(runId, auditLog);
			
			setJBossCluster(ctx);
		
		} catch (Exception ex) {
			log_.debug("JBossClusterAgent:run() failed" + ex.toString());
			ex.printStackTrace();
		
		} finally {
			// ctx is still null here if getContext threw, and any exception from releaseContext is
			// ignored.
			try{releaseContext(ctx);}
			catch(Exception ex){}
		}
	}
	
	void setJBossCluster(TopologyActionContext ctx)
	{
		try{
			HashMap clusterMap = new HashMap();
			HashMap serverMap = new HashMap();
			
			log_.debug("JBossClusterAgent: Entered setJBossCluster()");
			
			Collection jbServers = JBossServerJdo.getAllWithRunId(ctx,false);
			Iterator iter = jbServers.iterator();
            
			// Find JBOSS Servers for which clusters are known
            while(iter.hasNext()){
            	
				log_.debug("JBossClusterAgent:: found JBoss Servers");
				JBossServer jbsrvr = (JBossServer)iter.next();
				
				// Servers that report no cluster are left out of both maps.
				if(jbsrvr.hasCluster()) {
					JBossCluster cls = jbsrvr.getCluster();
					
					log_.debug("JBossClusterAgent:: found JBoss Cluster " + cls.toString());
					String clusterKey = cls.getUDPMulticastAddress() + ":"  + cls.getName();
					
					log_.debug("JBossClusterAgent:: got Key for the HashMap" + clusterKey);
						
					// Both maps gain a key in the same step below, so the list fetched from
					// serverMap is never null here.
					if(clusterMap.containsKey(clusterKey)) {
						ArrayList srvr =  (ArrayList)serverMap.get(clusterKey);
						log_.debug("JBossClusterAgent:Added to the ArrayList the Server " + srvr.toString());
						srvr.add(jbsrvr);
					} else {
						ArrayList serverList = new ArrayList();
						serverList.add(jbsrvr);
						// Only the first cluster object seen for a key is kept, and it is the one
						// every grouped server is linked to later.
						clusterMap.put(clusterKey, cls);
						serverMap.put(clusterKey, serverList);
						log_.debug("JBossClusterAgent:New HashMaps for Server and Cluster is Created");
					}
				}
			}
            
            /*
             Now, all the JBoss clusters and their corresponding JBoss servers are known.
             We have to now associate them properly.
             */
            
            Set mapKeys = serverMap.keySet();
            Iterator it = mapKeys.iterator();
            while(it.hasNext()){
            	String keyName = (String)it.next();
            	log_.debug("JBossClusterAgent:Got the KeyName for the ServerMap : " + keyName );
            	JBossCluster jbCls = (JBossCluster)clusterMap.get(keyName);
            	ArrayList sList = (ArrayList)serverMap.get(keyName);
				
                // Set the servers of the cluster
                ctx.getPersistenceManager().currentTransaction().begin();
                
                try{
                	// setServers gets an array of every server grouped under this key.
                	jbCls.setServers((AppServer[])sList.toArray(new AppServer[0]));
					ctx.getPersistenceManager().currentTransaction().commit();
                } catch(Exception ex){
		
					// Rollback errors are ignored so the back-links and the remaining clusters are
					// still processed.
					try{ ctx.getPersistenceManager().currentTransaction().rollback(); }catch(Exception exr){}
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("JBossClusterAgent.E.0"),ex);
					ex.printStackTrace();
				}
                
				// The server-to-cluster links are written even when setServers above failed.
				Iterator itSrvr = sList.iterator();
				while(itSrvr.hasNext()) {
					JBossServer svr = (JBossServer)itSrvr.next();
					
	        		ctx.getPersistenceManager().currentTransaction().begin();
        		    try{
        		    	svr.setCluster(jbCls);
        		    	ctx.getPersistenceManager().currentTransaction().commit();
			        } catch(Exception ex){
		    			try{ ctx.getPersistenceManager().currentTransaction().rollback(); }catch(Exception exr){}
		    			log_.error(TopomgrTopobuilderLocalizedMessages.getString("JBossClusterAgent.E.1"),ex);
    					ex.printStackTrace();        		    	
			        }
				}
            }
 	       	
		} catch(Exception ex) {
		
			// Reached only when the query or a transaction begin throws, which stops all remaining
			// clusters.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("JBossClusterAgent.E.2"),ex);
			ex.printStackTrace();
		}
	}
	
	/**
	 * Sets the cluster as the parent of its HAJNDI in one transaction, rolling back and logging on
	 * any exception.
	 */
	private void setClusterModelValues( JBossCluster cls, TopologyActionContext ctx){
		try{
		
			log_.debug("JBossClusterAgent:Setting the Value for Model Objects" );
		    ctx.getPersistenceManager().currentTransaction().begin();
		    
		    HAJNDI ha = cls.getHAJNDI();
		    ha.setParent(cls);
		    log_.debug("JBossClusterAgent:Set Parent for the HAJNDI" + cls.toString());
        
        	ctx.getPersistenceManager().currentTransaction().commit();
        
		} catch(Exception ex) {
			try{ ctx.getPersistenceManager().currentTransaction().rollback(); }catch(Exception exr){}
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("JBossClusterAgent.E.1"), ex);
    		ex.printStackTrace();         
		}
	}
}
