/*
 * Mirrors persisted BusinessSystem records as BusService objects in the shared Topology and keeps
 * them in step with model changes. load queries the current BusinessSystems, and
 * loadBusinessService links each component GUID in both directions to a Server, App, Cluster or
 * Computer already in the topology. After the first successful load, an inner listener registered
 * with the ModelMgr loads a service on add, removes and reloads it on change, and removes it on
 * delete. Servers, apps, clusters and computers therefore need to be in the topology before load
 * runs.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

import javax.jdo.PersistenceManager;

/**
 * Loads business services.
 */
class JDOBusServiceLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory
			.getLogger(JDOBusServiceLoader.class);

	private ModelMgr modelmgr_;

	private Topology topology_;

	private InternalChangeListener listener_;

	/**
	 * Constructor.
	 * 
	 * @param topomgr Model manager.
	 * @param topology {@link Topology}.
	 */
	JDOBusServiceLoader(ModelMgr topomgr, Topology topology) {
		modelmgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Load business services.
	 */
	void load() {
		PersistenceManager pm = getPersistenceManager();

		try {
			final Collection businessServices = query(pm,
					BusinessSystem.class);

			for (Iterator i = businessServices.iterator(); i.hasNext();) {
				BusinessSystem businessService = (BusinessSystem) i.next();
				loadBusinessService(businessService);
			}

			// Registered once, and only when the query succeeded; after a failed query, model
			// changes are not seen until load succeeds.
			if (listener_ == null) {
				listener_ = new InternalChangeListener();
				modelmgr_.addChangeListener(listener_);
			}
		} catch (LoaderException e) {
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.0"),
					e);
		}
	}

	/**
	 * Loads a business service.
	 * 
	 * @param businessService {@link BusinessSystem}.
	 * @return {@link BusService}.
	 */
	private BusService loadBusinessService(BusinessSystem businessService) {
		try {
			final BusService busService = new BusService(businessService);

			if (businessService.hasComponents()) {
				ModelObject[] oids = businessService.getComponents();

				for (int o = 0; o < oids.length; o++) {
					Guid oid = oids[o].getGuid();

					// Server is tried first, then App. Only when neither matches are cluster and
					// computer checked, and both are, so one GUID can link the service to a
					// cluster and a computer at once. Components matching nothing are skipped.
					Server server = topology_.lookupServerByID(oid);
					if (server != null) {
						busService.getServers().add(server);
						server.getBusServices().add(busService);
					} else {
						App app  = topology_.lookupAppByID(oid);
						if (app != null) {
							busService.getApps().add(app);
							app.getBusServices().add(busService);
						} else {
							Cluster cluster = topology_.lookupClusterByID(oid);
							if (cluster != null) {
								busService.getClusters().add(cluster);
								cluster.getBusServices().add(busService);
							}
							
							Computer computer = topology_.lookupComputerByID(oid);
							if (computer != null){
								busService.getComputers().add(computer);
								computer.getBusServices().add(busService);
							}
							
						}
					}
				}
			}

			// A service with no components is still added. It is added only after its link sets
			// are filled.
			topology_.addBusService(busService);

			return busService;
		} catch (AttributeNotSetException e) {
			// load handles only LoaderException, so this unchecked exception escapes load or the
			// listener method.
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.1"));
		}
	}

	/**
	 * Removes business service by ID.
	 * 
	 * @param id ID.
	 * @return Removed {@link BusService}.
	 */
	private BusService removeBusServiceByID(Guid id) {
		// The ID must belong to a loaded BusService; a null lookup fails at getServers. Only
		// server, cluster, app and computer back-references are removed.
		final BusService svc = topology_.lookupBusServiceByID(id);

		// Update servers
		final Collection servers = svc.getServers();
		for (Iterator s = servers.iterator(); s.hasNext();) {
			final Server server = (Server) s.next();
			server.getBusServices().remove(svc);
		}

		// Update clusters
		final Collection clusters = svc.getClusters();
		for (Iterator c = clusters.iterator(); c.hasNext();) {
			final Cluster cluster = (Cluster) c.next();
			cluster.getBusServices().remove(svc);
		}
		
		// apps
		final Collection apps = svc.getApps();
		for (Iterator a = apps.iterator(); a.hasNext();){
			final App app =(App) a.next();
			app.getBusServices().remove(svc);
		}

		// computers
		final Collection computers = svc.getComputers();
		for (Iterator m = computers.iterator(); m.hasNext();) {
			final Computer computer = (Computer) m.next();
			computer.getBusServices().remove(svc);
		}

		// Topology removal comes after all four back-reference sets are cleared.
		topology_.removeBusService(svc);

		return svc;
	}

	/**
	 * Unregisters the listener if one was registered, stopping further model event handling.
	 */
	void destroy() {
		if (listener_ != null) {
			modelmgr_.removeChangeListener(listener_);
		}
	}

	/**
	 * Finalize.
	 */
	protected void finalize() {
		destroy();
	}

	/**
	 * Internal change listener.
	 */
	private class InternalChangeListener implements ModelChangeListener {

		public void modelObjectAdded(ModelChangeEvent evt) {
			if (!(BusinessSystem.class
					.isAssignableFrom(evt.getModelObjectClass())))
				return;

			final BusinessSystem svc;
			try {
				svc = (BusinessSystem) modelmgr_.lookup(evt.getID());
			} catch (ModelMgrException e) {
				LOG.error("Business Service lookup failed on add: " + evt.getID(), e);
				return;
			}

			if (svc == null)
				return;

			final BusService bus = loadBusinessService(svc);
			LOG.debug("Business Service added: " + bus);
		}

		public void modelObjectChanged(ModelChangeEvent evt) {
			// Only changes to the BusinessSystem itself trigger a rebuild; edits to the servers,
			// apps, clusters or computers it names do not re-run the linking.
			if (!(BusinessSystem.class
					.isAssignableFrom(evt.getModelObjectClass())))
				return;

			// The service is re-read before removal; if it is gone, it stays removed, and if the
			// lookup fails, the old service is kept.
			final BusinessSystem svc;
			try {
				svc = (BusinessSystem) modelmgr_.lookup(evt.getID());
			} catch (ModelMgrException e) {
				LOG.error("Business Service lookup failed on change: " + evt.getID(), e);
				return;
			}

			// Remove the old object.
			removeBusServiceByID(evt.getID());

			if (svc == null)
				return;

			final BusService bus = loadBusinessService(svc);
			LOG.debug("Business Service changed: " + bus);
		}

		public void modelObjectRemoved(ModelChangeEvent evt) {
			if (!(BusinessSystem.class
					.isAssignableFrom(evt.getModelObjectClass())))
				return;

			final BusService bus = removeBusServiceByID(evt.getID());
			LOG.debug("Business Service removed: " + bus);
		}
	}
}
