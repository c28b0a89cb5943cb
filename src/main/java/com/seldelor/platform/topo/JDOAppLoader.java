/*
 * Builds App objects in the shared Topology from persisted Application records and keeps them
 * current as the model changes. load queries the current Applications, and loadApplication
 * resolves each functional group member by GUID to a Server, Cluster or Computer already in the
 * topology, linking both directions. After the first successful load, an inner listener registered
 * with the ModelMgr rebuilds an App on add or change by removing the old one and loading again,
 * and removes it on delete. Servers, clusters and computers need to be loaded first, since members
 * that resolve to nothing are skipped.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

import javax.jdo.PersistenceManager;

/**
 * Loader for applications.
 */
class JDOAppLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory
			.getLogger(JDOAppLoader.class);

	private ModelMgr modelmgr_;

	private Topology topology_;

	private InternalChangeListener listener_;

	/**
	 * Constructor.
	 * 
	 * @param topomgr Model manager.
	 * @param topology {@link Topology}.
	 */
	JDOAppLoader(ModelMgr topomgr, Topology topology) {
		modelmgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Load applications.
	 */
	void load() {
		PersistenceManager pm = getPersistenceManager();

		try {
			// The query keeps only records whose version is 0 and that are not deleted, and hands
			// back a copied list, so the loop does not depend on the closed query.
			final Collection applications = query(pm, Application.class);

			for (Iterator i = applications.iterator(); i.hasNext();) {
				Application application = (Application) i.next();
				loadApplication(application);
			}

			// The listener is registered once, and only after the query succeeds; a failed query
			// leaves no listener until a later load call succeeds.
			if (listener_ == null) {
				listener_ = new InternalChangeListener();
				modelmgr_.addChangeListener(listener_);
			}
		} catch (LoaderException e) {
			LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.5"),
					e);
		}
	}

	/**
	 * Loads an application.
	 * 
	 * @param application {@link Application}.
	 * @return {@link App}.
	 */
	private App loadApplication(Application application) {
		try {
			final App app = new App(application);

			// An application without groups still becomes an App, just with no links.
			if (application.hasGroups()) {
				FunctionalGroup[] groups = application.getGroups();

				for (int g = 0; g < groups.length; g++) {
					FunctionalGroup group = groups[g];

					if (group.hasMembers()) {
						ModelObject[] oids = group.getMembers();

						for (int o = 0; o < oids.length; o++) {
							Guid oid = oids[o].getGuid();

							// A member GUID is tried as a server, then a cluster, then a computer,
							// and the first match wins; a GUID matching none of them is dropped
							// without a log entry.
							Server server = topology_.lookupServerByID(oid);
							if (server != null) {
								app.getServers().add(server);
								server.getApps().add(app);
							} else {
								Cluster cluster = topology_.lookupClusterByID(oid);
								if (cluster != null) {
									app.getClusters().add(cluster);
									cluster.getApps().add(app);
								} else {
									Computer computer = topology_.lookupComputerByID(oid);
									if (computer != null){
										app.getComputers().add(computer);
										computer.getApps().add(app);
									}
								}
							}
						}
					}
				}
			}

			// The App becomes visible in the topology only after its server, cluster and computer
			// sets are filled.
			topology_.addApp(app);
			return app;
		} catch (AttributeNotSetException e) {
			// load catches only LoaderException, so this unchecked exception propagates out of
			// load or the listener method.
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.6"));
		}
	}

	/**
	 * An ID with no App in the topology gives null. The server, cluster and computer
	 * back-references are removed here.
	 */
	private App removeAppByID(Guid id) {
		final App app = topology_.lookupAppByID(id);
		if (app == null)
			return null;

		// Update servers
		final Collection servers = app.getServers();
		for (Iterator s = servers.iterator(); s.hasNext();) {
			final Server server = (Server) s.next();
			server.getApps().remove(app);
		}

		// Update clusters
		final Collection clusters = app.getClusters();
		for (Iterator c = clusters.iterator(); c.hasNext();) {
			final Cluster cluster = (Cluster) c.next();
			cluster.getApps().remove(app);
		}

		// Update computers
		final Collection computers = app.getComputers();
		for (Iterator m = computers.iterator(); m.hasNext();) {
			final Computer computer = (Computer) m.next();
			computer.getApps().remove(app);
		}

		// The App leaves the topology only after every back-reference from its servers, clusters
		// and computers is cleared.
		topology_.removeApp(app);
		return app;
	}

	/**
	 * Unregisters the change listener if load registered one, so no further model events reach
	 * this loader.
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
			if (!(Application.class.isAssignableFrom(evt.getModelObjectClass())))
				return;

			final Application application;
			try {
				application = (Application) modelmgr_.lookup(evt.getID());
			} catch (ModelMgrException e) {
				LOG.error("AppLoader failed to look up added application: " + evt.getID(), e);
				return;
			}

			if (application == null)
				return;

			final App app = loadApplication(application);

			LOG.debug("AppLoader detected new App added: " + app);
		}

		public void modelObjectChanged(ModelChangeEvent evt) {
			Guid appID = evt.getID();

			// A change to a FunctionalGroup is mapped to its owning application's GUID, so a
			// membership edit rebuilds the whole App; events for any other class are ignored.
			if (!Application.class.isAssignableFrom(evt.getModelObjectClass())) {
				if (!FunctionalGroup.class.isAssignableFrom(evt
						.getModelObjectClass()))
					return;

				try {
					FunctionalGroup group = (FunctionalGroup) modelmgr_.lookup(evt
							.getID());
					LOG.debug("Functional group inside app changed: " + group);

					appID = group.getApp().getGuid();
				} catch (ModelMgrException e) {
					Object[] params = new Object[] { evt.getID() };
					LOG.error(PlatformTopoLocalizedMessages
							.getFormattedString("PLATFORM.TOPO.E.7", params), e);

					return;
				} catch (AttributeNotSetException e) {
					// If the group's application is unset, the change is logged and ignored.
					LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.8"),
							e);

					return;
				}
			}

			// The App is rebuilt from the current model state. If the application can no longer be
			// found, the old App stays removed; if the lookup fails, the old App is kept.
			final Application application;
			try {
				application = (Application) modelmgr_.lookup(appID);
			} catch (ModelMgrException e) {
				LOG.error("AppLoader failed to look up changed application: " + appID, e);
				return;
			}

			// Remove the old object.
			removeAppByID(appID);

			if (application == null)
				return;

			final App app = loadApplication(application);
			LOG.debug("App changed: " + app);
		}

		public void modelObjectRemoved(ModelChangeEvent evt) {
			if (!(Application.class.isAssignableFrom(evt.getModelObjectClass())))
				return;

			// Logs null when no App had that ID.
			final App app = removeAppByID(evt.getID());
			LOG.debug("App removed: " + app);
		}
	}
}
