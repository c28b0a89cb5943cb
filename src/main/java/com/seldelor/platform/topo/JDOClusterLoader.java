/*
 * Builds Cluster objects from the current AppServerCluster records and adds them to the shared
 * Topology. Each cluster is linked both ways to the Server objects for its app servers. When it
 * has a VIP function with a parent ComputerSystem, it is also linked to that Computer as its load
 * balancer. Servers and computers must already be in the topology; unresolved ones are skipped. No
 * change listener is registered here.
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

import javax.jdo.PersistenceManager;

/**
 * Responsible for loading {@link AppServerCluster} instances from a JDO data source.
 */
class JDOClusterLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory.getLogger(JDOClusterLoader.class);

	private Topology topology_;

	/**
	 * @param topology {@link Topology}.
	 */
	JDOClusterLoader(Topology topology) {
		topology_ = topology;
	}

	/**
	 * Load clusters.
	 */
	void load() {
		final PersistenceManager pm = getPersistenceManager();

		try {
			final Collection appServerClusters = query(pm, AppServerCluster.class);
			for (Iterator i = appServerClusters.iterator(); i.hasNext();) {

				final AppServerCluster appServerCluster = (AppServerCluster) i.next();
				final Cluster cluster = new Cluster(appServerCluster);
				// Added before linking; the links are then filled in on the same object the
				// topology already holds.
				topology_.addCluster(cluster);

				if (appServerCluster.hasServers()) {
					final AppServer[] appServers = appServerCluster.getServers();
					for (int s = 0; s < appServers.length; s++) {
						final Server server = topology_.lookup(appServers[s]);
						if (server != null) {
							cluster.getServers().add(server);
							server.getClusters().add(cluster);
						}
					}
				}
				
				// The load balancer is the computer for the VIP function's parent system. A VIP
				// function without a parent, or a parent not in the topology, leaves no load
				// balancer set.
				if(appServerCluster.hasVipFunction()){

					final VipFunction vipfun = appServerCluster.getVipFunction();
					if(vipfun.hasParent()){
						
						final ComputerSystem parent = vipfun.getParent();
						final Computer loadbalancer = topology_.lookup(parent);
						if (loadbalancer != null) {
							cluster.setLoadBalancer(loadbalancer);
							loadbalancer.getClusters().add(cluster);
							
						}
						
						
					}
					
				}

			}

		} catch (LoaderException e) {
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.15"), e);
		} catch (AttributeNotSetException e) {
			// One AttributeNotSetException ends the whole loop with an unchecked exception;
			// clusters added so far stay in the topology.
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.16"));
		}

	}
}
