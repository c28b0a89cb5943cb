/*
 * Turns each application-server cluster in the model into a Cluster and registers it in the
 * topology. Each cluster is linked both ways to its member servers and to the computer that hosts
 * its VIP function, which becomes its load balancer. Servers and computers are found by topology
 * lookups on model objects, so they must be loaded first, and members with no match are skipped.
 * Unlike the app and service loaders, it registers no change listener, so clusters reflect the
 * model as of this load.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

class ClusterLoader 
{
    private static final Logger LOG = LogFactory.getLogger(ClusterLoader.class);
    
    private ModelMgr topomgr_;
    private Topology topology_;
    
    ClusterLoader(ModelMgr topomgr, Topology topology)
    {
        topomgr_ = topomgr;
        topology_ = topology;
    }
    
    void load()
    {
        try
        {
            Collection appServerClusters = topomgr_.getAppServerClusters();
            Iterator i = appServerClusters.iterator();
            while (i.hasNext())
            {
                AppServerCluster appServerCluster = (AppServerCluster)i.next();

                Cluster cluster = new Cluster(appServerCluster);
                // The cluster enters the topology before its links are made, so a later attribute
                // error leaves it registered with the links made so far.
                topology_.addCluster(cluster);

                //Retrieve the list of servers within a cluster and attach them to the cluster
                if (appServerCluster.hasServers())
                {
                    AppServer[] appServers = appServerCluster.getServers();
                    for (int s=0; s<appServers.length; s++)
                    {
                        Server server = topology_.lookup(appServers[s]);
                        if (server != null)
                        {
                            cluster.getServers().add(server);
                            server.getClusters().add(cluster);
                        }
                    }
                }

                // The computer hosting the VIP function acts as the cluster's load balancer
                if (appServerCluster.hasVipFunction())
                {
                    VipFunction vipfun = appServerCluster.getVipFunction();
                    if (vipfun.hasParent())
                    {
                        ComputerSystem parent = vipfun.getParent();
                        Computer loadbalancer = topology_.lookup(parent);
                        if (loadbalancer != null)
                        {
                            cluster.setLoadBalancer(loadbalancer);
                            loadbalancer.getClusters().add(cluster);
                        }
                    }
                }
                
            }
        }
        catch (ModelMgrException e)
        {
            // The error is logged and the loop ends; clusters already added stay in the topology.
            LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.15"),e);
        }
        catch (AttributeNotSetException e)
        {
            // Any missing attribute aborts the whole load with an unchecked exception, so the
            // remaining clusters are never loaded.
            throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.16"));
        }
        
    }
    
}
