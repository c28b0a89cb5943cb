/*
 * Links each Domino server to the Domino cluster and Domino domain it reports, creating any
 * cluster or domain not yet stored. run gets a context and calls work. work first indexes the
 * existing clusters and domains by name, then walks the servers. For each usable cluster or domain
 * name it looks the object up, creates it through createDominoCluster or createDominoDomain when
 * absent, and adds the server with the matching addServer overload. Each create and addServer call
 * begins and commits its own transaction on the context's persistence manager, rolling back and
 * logging on failure, so one server's failure does not undo work already committed for others.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.lotus.DominoClusterJdo;
import com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.UserTransaction;

public class DominoClusterDomainAgent
extends AgentBase
implements TopologyBuildAgent
{
    private static final Logger logger = LogFactory.getLogger(DominoClusterDomainAgent.class);
    
    public DominoClusterDomainAgent()
    {}
    
    public void run(UserTransaction tx, long runId, List auditLog)
    {
        // Any exception from getContext or work is logged rather than thrown, and the context is
        // released in every case, with a release failure logged too.
        TopologyActionContext ctx = null;
        try
        {
            ctx = getContext(runId, auditLog);
            work(ctx);
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
        finally
        {
            try
            {
                releaseContext(ctx);
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
        }
    }
    
    private void work(TopologyActionContext context)
    {
        Collection dominoServers = DominoServerJdo.getAllWithRunId(context, false);
        Collection dominoClusters = DominoClusterJdo.getAll(context, false);
        // The cluster and domain maps are keyed by exact name; if two stored objects share a name,
        // the one iterated later replaces the earlier.
        Map clusterMap = new HashMap(10);
        if (dominoClusters != null)
        {
            Iterator it = dominoClusters.iterator();
            while (it.hasNext())
            {
                DominoCluster dominoCluster = (DominoCluster)it.next();
                // A cluster whose name is not set is logged and left out of the map, so no server
                // can be matched to it.
                try
                {
                    clusterMap.put(dominoCluster.getClusterName(), dominoCluster);
                }
                catch (AttributeNotSetException ans)
                {
                    logger.error(ans.toString(), ans);
                }
            }
        }
        
        Collection dominoDomains = DominoDomainJdo.getAll(context, false);
        Map domainMap = new HashMap(10);
        if (dominoDomains != null)
        {
            Iterator it = dominoDomains.iterator();
            while (it.hasNext())
            {
                DominoDomain dominoDomain = (DominoDomain)it.next();
                try
                {
                    domainMap.put(dominoDomain.getDomainName(), dominoDomain);
                }
                catch (AttributeNotSetException ans)
                {
                    logger.error(ans.toString(), ans);
                }
            }
        }      
        
        if (dominoServers != null)
        {
            Iterator it = dominoServers.iterator();
            while (it.hasNext())
            {
                DominoServer server = (DominoServer)it.next();
                // The cluster part and the domain part have separate try blocks, so an
                // AttributeNotSetException while handling the cluster still lets the domain part
                // run for the same server.
                try
                {
                    logger.debug("Dealing with server " + server.getServerName());
                    if (server.hasCluster())
                    {
                        String clusterName = server.getCluster().getClusterName();
                        // A null, empty or spaces-only cluster name means the server is not linked
                        // to any cluster.
                        if (!isEmpty(clusterName))
                        {
                            logger.debug("Cluster name is " + clusterName);
                            // Lookup is case-sensitive: a server reporting cluster Mail1 does not
                            // match a stored cluster named mail1, so a second cluster would be
                            // created.
                            DominoCluster cluster = (DominoCluster)clusterMap.get(clusterName);
                            if (cluster == null)
                            {
                                logger.debug("Creating a new cluster");
                                cluster = createDominoCluster(clusterName, context);
                                // The new cluster goes into the map so later servers naming it
                                // reuse it instead of creating another. A null from a failed
                                // create is not stored, so the next server with that name tries
                                // the create again.
                                if (cluster != null)
                                    clusterMap.put(cluster.getClusterName(), cluster);
                            }                        
                            if (cluster != null)
                                addServer(cluster, server, context);
                        }
                    }
                }
                catch (AttributeNotSetException ans)
                {
                    logger.error(ans.toString(), ans);
                }
                
                try
                {            
                   if (server.hasDomain())
                   {
                       String domainName = server.getDomain().getDomainName();
                       if (!isEmpty(domainName))
                       {
                           logger.debug("Domain name is " + domainName);
                           // Domains follow the same find-or-create rule as clusters; the
                           // lower-case name stored at creation plays no part in this lookup.
                           DominoDomain domain = (DominoDomain)domainMap.get(domainName);
                           if (domain == null)
                           {
                               logger.debug("Creating a new domain");
                               domain = createDominoDomain(domainName, context);
                               if (domain != null)
                                   domainMap.put(domain.getDomainName(), domain);
                           }
                           if (domain != null)
                               addServer(domain, server, context);
                       }
                   }
                }
                catch (AttributeNotSetException ans)
                {
                    logger.error(ans.toString(), ans);
                }
            }
        }
    }
    
    /**
     * Rebuilds the cluster's server array from its current members plus the given server, unless a
     * member with the same server name is already there. Members A and B plus server B stay A, B;
     * plus C give A, B, C. A member that is not a DominoServer raises a ClassCastException, which,
     * like any other failure here, rolls the transaction back and is logged.
     */
    private void addServer(DominoCluster cluster, DominoServer server, TopologyActionContext ctx)
    {
        try
        {
            ctx.getPersistenceManager().currentTransaction().begin();
            ArrayList serverList = new ArrayList(4);
            HashSet set = new HashSet();
            if (cluster.hasServers())
            {
                AppServer[] servers = cluster.getServers();
                if (servers != null)
                {
                    for (int i = 0; i < servers.length; i++)
                    {
                        DominoServer domserver = (DominoServer)servers[i];
                        set.add(domserver.getServerName());
                        serverList.add(domserver);
                    }
                }
            }
            if (!set.contains(server.getServerName()))
            {
                logger.debug("Adding server to cluster");
                serverList.add(server);
            }
            // setServers receives a newly built array holding the existing members in their
            // original order, with the new server last if it was added.
            cluster.setServers((AppServer[])serverList.toArray(new AppServer[0]));
            ctx.getPersistenceManager().currentTransaction().commit();
        }
        catch (Exception ex)
        {
            ctx.getPersistenceManager().currentTransaction().rollback();
            logger.error(ex.toString(), ex);
        }        
    }
    
    /**
     * Same merge as the cluster overload, applied to the domain's DominoServer array, so no cast
     * of the members is needed.
     */
    private void addServer(DominoDomain domain, DominoServer server, TopologyActionContext ctx)
    {
        try
        {
            ctx.getPersistenceManager().currentTransaction().begin();
            ArrayList serverList = new ArrayList(4);
            HashSet set = new HashSet();
            if (domain.hasServers())
            {
                DominoServer[] servers = domain.getServers();
                if (servers != null)
                {
                    for (int i = 0; i < servers.length; i++)
                    {
                        DominoServer domserver = servers[i];
                        set.add(domserver.getServerName());
                        serverList.add(domserver);
                    }
                }
            }
            if (!set.contains(server.getServerName()))
            {
                logger.debug("Adding server to domain");
                serverList.add(server);
            }
            domain.setServers((DominoServer[])serverList.toArray(new DominoServer[0]));
            ctx.getPersistenceManager().currentTransaction().commit();
        }
        catch (Exception ex)
        {
            ctx.getPersistenceManager().currentTransaction().rollback();
            logger.error(ex.toString(), ex);
        }        
    }    
    
    /**
     * Returns true for null, empty or whitespace-only text; for example " " trims to "" and counts
     * as empty.
     */
    private boolean isEmpty(String clusterName)
    {
        if (clusterName == null)
            return true;
        if (clusterName.trim().equals(""))
            return true;
        
        return false;
    }
    
    /**
     * Creates and persists a cluster with the given name in its own transaction and returns the
     * object from DominoClusterJdo.persistJdo. On any failure it rolls back, logs and returns
     * null, which work treats as skipping the cluster link for that server.
     */
    protected DominoCluster createDominoCluster(String clusterName, TopologyActionContext ctx)
    {
        try
        {
            ctx.getPersistenceManager().currentTransaction().begin();
            DominoCluster cluster = (DominoCluster)ModelFactory.newInstance(DominoCluster.class);
            logger.debug("Setting clusterName to " + clusterName);
            cluster.setClusterName(clusterName);
            DominoClusterJdo dominoClusterJdo = DominoClusterJdo.persistJdo(cluster, ctx);
            
            ctx.getPersistenceManager().currentTransaction().commit();
            
            return dominoClusterJdo;
        }
        catch (Exception ex)
        {
            ctx.getPersistenceManager().currentTransaction().rollback();
            logger.error(TopomgrTopobuilderLocalizedMessages.getString("DominoClusterDomainAgent.E.0"), ex);
            
            return null;
        }
    }
    
    /**
     * Works like createDominoCluster, but also stores the name in lower case, so a domain named
     * Sales is saved with both Sales and sales.
     */
    protected DominoDomain createDominoDomain(String domainName, TopologyActionContext ctx)
    {
        try
        {
            ctx.getPersistenceManager().currentTransaction().begin();
            DominoDomain cluster = (DominoDomain)ModelFactory.newInstance(DominoDomain.class);
            cluster.setDomainName(domainName);
            cluster.setDomainNameInLowerCase(domainName.toLowerCase());
            DominoDomainJdo dominoDomainJdo = DominoDomainJdo.persistJdo(cluster, ctx);
            
            ctx.getPersistenceManager().currentTransaction().commit();
            
            return dominoDomainJdo;
        }
        catch (Exception ex)
        {
            ctx.getPersistenceManager().currentTransaction().rollback();
            logger.error(TopomgrTopobuilderLocalizedMessages.getString("DominoClusterDomainAgent.E.1"), ex);
            
            return null;
        }
    }
}
