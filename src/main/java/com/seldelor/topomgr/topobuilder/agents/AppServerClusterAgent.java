/*
 * Turns discovered VIPs of one run into application server clusters. For each virtual service
 * whose real server group has at least two real servers, it maps those servers to app servers and
 * persists one cluster bound to the VIP address and virtual port. Each cluster is created in its
 * own transaction, so a failure rolls back only that cluster and the scan moves on. The context
 * comes from the run id and audit log and is released in the finally block whatever happens.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.transaction.UserTransaction;

/**
 * This agent creates Application server clusters based on VIPs discovered.
 * A virtual service whose real server group has at least 2 real servers
 * is treated as an application server cluster.
 */
public class AppServerClusterAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(AppServerClusterAgent.class);
	
  public void run(UserTransaction tx, final long runId, List auditLog)
  {
  	TopologyActionContext ctx = null;
  	try
  	{
  		ctx = getContext(runId, auditLog);
  		// The VIPs of this run; the meaning of the boolean flag lies in VipJdo.
  		Collection vips = VipJdo.getAllWithRunId(ctx, false);
  		Iterator iter = vips.iterator();
  		while (iter.hasNext())
  		{
    		log_.debug("VIP found");
  			Vip vip = (Vip)iter.next();
  			try 
  			{
  				IpAddress vipIp = vip.getVipAddress();
  				VirtualService[] vservs = vip.getVirtualServices();
  				// Each virtual service is handled on its own and may yield one cluster.
  				for (int i=0; i<vservs.length; i++)
  				{
  					try 
  					{
  	  				// The virtual port becomes the cluster's port, paired with the VIP address.
  	  				int vPort = vservs[i].getVirtualPort();
  	  				RealServer[] servers = vservs[i].getRealServerGroup().getRealServers();
  	  				// for an AppServer vip, we should have at least 2 servers in the real server group
  	  				if (servers == null || servers.length < 2)
  	  					continue;
  	  				// Create app server cluster here
  	  				AppServer[] appServers = getAppServers(vservs[i].getRealServerGroup().getRealServers(), ctx);
  	  				// The transaction begins only after the app servers are resolved, so those
  	  				// lookups run outside it; each cluster then commits or rolls back by itself.
  	  				ctx.getPersistenceManager().currentTransaction().begin();
  	  				try
  	  				{
  	  				  BaseJdo clusterJdo = createAppServerCluster(vip, vipIp, vPort, appServers, ctx);
  	  				  // A null result means createAppServerCluster caught and logged an error, so
  	  				  // the rollback discards whatever it persisted before failing.
  	  				  if (clusterJdo == null)
  	  				    ctx.getPersistenceManager().currentTransaction().rollback();
  	  				  else
  	  				    ctx.getPersistenceManager().currentTransaction().commit();
  	  				}
  	  				catch (Exception ex)
  	  				{
  	  					// A failing rollback is swallowed so that the original exception is the
  	  					// one logged.
  	  					try
  	  					{
  	  					  ctx.getPersistenceManager().currentTransaction().rollback();
  	  					}
  	  					catch (Exception exr) { }
  	  		  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.0"), ex);
  	  				}
  					}
  					catch (AttributeNotSetException anse)
  					{
  		  			// A missing attribute on this virtual service skips only this service; the
  		  			// loop goes on with the next one.
  		  			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.0"), anse);
  					}
  				}
  			}
  			catch (AttributeNotSetException anse)
  			{
  				// A missing VIP address or virtual service list skips the whole VIP but not the
  				// remaining VIPs.
  				log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.0"), anse);
  			}
  		}
  	}
  	catch (Exception ex)
  	{
  		// Reached on failures outside the per-VIP handling, such as getting the context or loading
  		// the VIPs, which end the whole run.
  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.0"), ex);
  	}
  	finally
  	{
  		// Runs even when getContext failed and ctx is still null; any error from the release is
  		// swallowed.
  		try { releaseContext(ctx); } catch (Exception ex) { }
  	}
  }
  
  /**
   * Resolves real servers to app servers by building a bind address from each server's mapped IP
   * and real port, finding the process on that address, then the app server of that process.
   * Servers with no process or no app server are dropped, so three real servers with one unmatched
   * give an array of two. Returns null for null or empty input or on any exception.
   */
  AppServer[] getAppServers(RealServer[] servers, TopologyActionContext ctx)
  {
  	try 
  	{
  		List results = new Vector();
  		if (servers == null || servers.length == 0)
  			return null;
  		for (int i=0; i<servers.length; i++)
  		{
  			IpAddress ip = servers[i].getMappedIpAddress();
  			int port = servers[i].getRealPort();
  			// A fresh BindAddress is built for each server so that each lookup uses only that
  			// server's IP and port.
  			BindAddress tcpPort = (BindAddress)ModelFactory.newInstance(BindAddress.class);
  			tcpPort.setIpAddress(ip);
  			tcpPort.setPortNumber(port);
  			RuntimeProcess rtp = super.getProcessFromPort(tcpPort, ctx);
  			// And then find AppServer for the process
  			if (rtp != null)
  			{
	  			AppServer appServer = super.getAppServerFromProcess(rtp, ctx);
	  			if (appServer != null)
	  				results.add(appServer);
  			}
  		}
	    // The zero-length argument only sets the element type; toArray sizes the result to the
	    // list.
	    return (AppServer[])results.toArray(new AppServer[0]);
  	}
  	catch (Exception ex)
  	{
  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.1"), ex);
  		return null;
  	}
  }


  /**
   * Persists the cluster first, then attaches its servers and VipFunction to the returned JDO.
   * Errors are logged here and null is returned, so the caller rolls the transaction back.
   */
  BaseJdo createAppServerCluster(Vip vip, IpAddress ip, 
  		                             int port, AppServer[] servers,
  		                             TopologyActionContext ctx)
  {
  	try 
  	{
  		AppServerCluster cluster = (AppServerCluster)ModelFactory.newInstance(AppServerCluster.class);
  		cluster.setStatus(1);
  		// A new IpAddress is filled from the dot notation instead of reusing the VIP's own address
  		// object.
  		IpAddress ipAddr = (IpAddress)ModelFactory.newInstance(IpAddress.class);
  		ipAddr.setDotNotation(ip.getDotNotation());
  		cluster.setIp(ipAddr);
  		cluster.setPort(port);
  		AppServerClusterJdo jdo = AppServerClusterJdo.persistJdo(cluster, ctx);
  		jdo.setServers(servers);
  		// Link the cluster to the VipFunction of its VIP
  		jdo.setVipFunction(findVipFunction(vip, ctx));
  		return jdo;
  	}
  	catch (Exception ex)
  	{
  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.2"), ex);
  		return null;
  	}
  }
  
  
  /**
   * Finds the VipFunctionJdo whose vips_ collection holds a VipJdo with this VIP's guid. The
   * variable v declared in varDecl is what the filter binds. Returns the first result when several
   * match, and null when none match or on error.
   */
  VipFunction findVipFunction(Vip vip, TopologyActionContext ctx)
  {
  	try 
  	{
  		String query = "vips_.contains(v) && v.guid_ == \"" + vip.getGuid() + "\"";
  		String varDecl = "com.seldelor.topomgr.jdo.topology.net.vip.VipJdo v";
  		log_.debug("Query = " + query);
  		BaseJdo[] results = runQuery(query, varDecl, VipFunctionJdo.class, ctx);
  		if (results == null || results.length == 0)
  		  return null;
  		else
  			return (VipFunction)results[0];
  	}
  	catch (Exception ex)
  	{
  		log_.error(TopomgrTopobuilderLocalizedMessages.getString("AppServerClusterAgent.E.3"), ex);
  		return null;
  	}
  }

}
