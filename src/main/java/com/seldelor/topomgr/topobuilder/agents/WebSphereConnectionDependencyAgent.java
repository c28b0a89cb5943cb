/*
 * Links each WebSphere server to whatever its configured outbound connections reach, and records
 * those links as dependencies in the topology. The run method first indexes servers by the virtual
 * hosts of their web modules in serverVirtualHostMap_. It then walks every configured connection
 * of the run and finds the owning server through the connection's parent virtual host. It turns
 * the connection's address and port into a BindAddress and resolves that with getObjectFromPort. A
 * computer-system provider gets an IP dependency and any other provider a transactional one, each
 * written in its own transaction.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.UserTransaction;

public class WebSphereConnectionDependencyAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(WebSphereConnectionDependencyAgent.class);
	/**
	 * Maps virtual host to hosting server; the first pass of run fills it and the second reads it,
	 * and when two servers list the same virtual host, the server met later in iteration wins.
	 */
	Map serverVirtualHostMap_ = new HashMap(13);

    public void run(UserTransaction tx, long runId, List auditLog)
    {
		TopologyActionContext ctx = null;
    	try
    	{
        	// The map is an instance field, so without clearing it, entries from an earlier run on
        	// this agent would still resolve virtual hosts in the current run.
        	serverVirtualHostMap_.clear();
    		ctx = getContext(runId, auditLog);

	   		// build hash of virtual host to server
    		Collection srvrs = WebSphereServerJdo.getAllWithRunId(ctx, false);
    		WebSphereServer srvr;
    		for (Iterator iter = srvrs.iterator(); iter.hasNext();)
    		{
    			srvr = (WebSphereServer) iter.next();
    			if (srvr.hasModules())
    			{
    				SoftwareModule[] mods = srvr.getModules();
    				for (int i = 0; i < mods.length; i++)
    				{
	    				// Only web modules are checked for a virtual host; other module kinds add
	    				// nothing to the map.
	    				if (mods[i] instanceof WebSphereWebModule)
	    				{
	    					WebSphereWebModule wswm = (WebSphereWebModule) mods[i];
	    					if (wswm.hasVirtualHost())
	    					{
	    						serverVirtualHostMap_.put(wswm.getVirtualHost(), srvr);
	    					}
	    				}
    				}
    			}
    		}
    		
    		// build dependency from server to configured endpoint
    		Collection conns = WebSphereConfiguredConnectionJdo.getAllWithRunId(ctx, false);
    		WebSphereConfiguredConnection c;
    		for (Iterator iter = conns.iterator(); iter.hasNext();)
    		{
    			c = (WebSphereConfiguredConnection) iter.next();
    			if (!c.hasParent())
    			{
    				continue; // no parent so no virtual host
    			}
    			WebSphereVirtualHost vhost = c.getParent();
				// The map holds the objects returned by WebSphereServerJdo.getAllWithRunId, hence
				// the cast to the JDO type.
				srvr = (WebSphereServerJdo) serverVirtualHostMap_.get(vhost);
				// A virtual host that no web module of this run's servers uses has no owner, so
				// the connection is logged and skipped.
				if (srvr == null)
				{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebSphereConnectionDependencyAgent.E.0"));
					continue;
				}
    				
    			// Only address and port are filled in, and the connection's IP serves as both the
    			// address and the primary address for the lookup.
    			BindAddress port = (BindAddress) ModelFactory.newInstance(BindAddress.class);
    			// TODO: find a better technique for finding ip address
    			port.setIpAddress(c.getIpAddress());
    			port.setPrimaryIpAddress(c.getIpAddress());
    			port.setPortNumber(c.getPortNumber());
    			ModelObject provider = getObjectFromPort(port, ctx);
    			if (provider == null)
    			{
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebSphereConnectionDependencyAgent.E.1"));
    				continue;
    			}
    				
    			// Each connection gets its own transaction, so a failure rolls back only that
    			// connection's dependency and the loop goes on with the next one.
    			ctx.getPersistenceManager().currentTransaction().begin();
    			try
    			{
    				if (provider instanceof ComputerSystem)
    				{
    					createIpDependency(srvr.getGuid(), provider.getGuid(), ctx);
    				}
    				else
    				{
    					createTransactionalDependency(srvr.getGuid(), provider.getGuid(), ctx);
    				}
    				ctx.getPersistenceManager().currentTransaction().commit();
    			}
    			catch (Exception ex)
    			{
    				// A failing rollback is swallowed so that the original exception is still the
    				// one logged.
    				try
    				{
        				ctx.getPersistenceManager().currentTransaction().rollback();
    				}
    				catch (Exception exr)
    				{
    					// dont care
    				}
					log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebSphereConnectionDependencyAgent.E.2"), ex);
    			}
    		}
    	}
    	catch (Exception ex)
    	{
			// Failures outside the per-connection block, such as in getContext or the queries,
			// land here and end the whole run.
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebSphereConnectionDependencyAgent.E.2"), ex);
    	}
    	finally
    	{
    		// Runs even when getContext threw, in which case ctx is still null; any error from the
    		// release is ignored.
    		try { super.releaseContext(ctx); } catch (Exception ex) { }
    	}
    }
    
    /**
     * Resolves an address and port in a fixed order: first the app server of a process bound to
     * the port, then an app server cluster on the port, then the host with that IP. For example, a
     * port owned by a process that has no app server yields null at once, without trying the
     * cluster or host lookups. An AttributeNotSetException from any lookup is logged and also
     * yields null.
     */
    ModelObject getObjectFromPort(BindAddress port, TopologyActionContext ctx)
    {
    	try
    	{
    		RuntimeProcess rtp = getProcessFromPort(port, ctx);
    		if (rtp != null)
    		{
    			// get app server from process
    			AppServer svr = getAppServerFromProcess(rtp, ctx);
    			if (svr != null)
    			{
		    	    return svr;
    			}
    			else
    			{
    				return null;
    			}
    		}

    		// TODO: get app server from port
    		AppServerCluster cluster = getAppServerClusterFromPort(port, ctx);
    		if (cluster != null)
    		{
    			return cluster;
    		}

    		ComputerSystem system = findHostByIp(port.getIpAddress(), ctx);
			if (system == null)
			{
				return null;
			}
			
    	    return system;
    	}
    	catch (AttributeNotSetException asex)
    	{
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("WebSphereConnectionDependencyAgent.E.3"), asex);
    	}

		return null;
    }
}
