/*
 * Attaches servers to computers already in a Topology. App servers and services are queried
 * through the persistence manager, and each is wrapped as a Server and linked both ways with the
 * Computer found for its host. App servers also get their config contents, which the topology
 * shares, so servers with the same content point at one Content.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;

import javax.jdo.PersistenceManager;

class JDOServerLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory
			.getLogger(JDOServerLoader.class);

	private Topology topology_;

	/**
	 * Construct Loader
	 */
	JDOServerLoader(Topology topology) {
		topology_ = topology;
	}

	/**
	 * Load Servers and Configs
	 */
	void load() {
		// load AppServers
		PersistenceManager pm = getPersistenceManager();

		// Each of the two queries has its own try, so a failed app server query is logged and
		// services are still loaded.
		try {
			Collection appServers = query(pm, AppServer.class);
			Iterator ai = appServers.iterator();
			int loadCount = 0;
			while (ai.hasNext()) {
				AppServer appServer = (AppServer) ai.next();
				try {
					ComputerSystem sys = appServer.getHost();
					Computer comp = topology_.lookup(sys);
					// Objects whose host is not in the topology are skipped without a log entry;
					// the debug count then shows loaded against queried, such as 3/5.
					if (comp != null) {
						Server server = new Server(appServer);
						comp.getServers().add(server);
						server.setComputer(comp);
						topology_.addServer(server);
						// Only app servers get contents; services are wrapped without them.
						loadContents(server);
						loadCount++;
					}
				} catch (AttributeNotSetException e) {
					LOG.warning(PlatformTopoLocalizedMessages
							.getString("PLATFORM.TOPO.W.9"), e);
				}
			}

			LOG.debug("AppServers loaded: " + loadCount + "/"
					+ appServers.size());
		} catch (LoaderException e1) {
			LOG.error(PlatformTopoLocalizedMessages
					.getString("PLATFORM.TOPO.E.10"), e1);
		}

		// load Services
		try {
			Collection services = query(pm, Service.class);
			Iterator si = services.iterator();

			int loadCount = 0;
			while (si.hasNext()) {
				Service service = (Service) si.next();
				try {
					ComputerSystem sys = service.getHost();
					Computer comp = topology_.lookup(sys);
					if (comp != null) {
						Server server = new Server(service);
						comp.getServers().add(server);
						server.setComputer(comp);
						topology_.addServer(server);
						loadCount++;
					}
				} catch (AttributeNotSetException e) {
					LOG.warning(PlatformTopoLocalizedMessages
							.getString("PLATFORM.TOPO.W.11"), e);
				}
			}

			LOG.debug("Services loaded: " + loadCount + "/" + services.size());
		} catch (LoaderException e) {
			LOG.error(
					PlatformTopoLocalizedMessages
							.getString("PLATFORM.TOPO.E.10"),
					e);
		}
	}

	/**
	 * Load server's contents (configs)
	 */
	private void loadContents(Server server) {
		// The cast holds because loadContents is called only with servers built from an AppServer.
		AppServer appsvr = (AppServer) server.getModelObject();
		if (!appsvr.hasConfigContents())
			return;
		try {
			for (int i = 0; i < appsvr.getConfigContents().length; i++) {
				// A missing attribute on one config entry skips only that entry; the outer catch
				// covers a failure when the array itself is read.
				try {
					LogicalContent config = appsvr
							.getConfigContents()[i].getContent();

					// Reusing the topology's Content means two app servers with the same config
					// share one Content whose server list holds both.
					Content content = topology_.lookup(config);
					if (content == null) {
						// create new
						content = new Content(config.getDisplayName(), config);
						topology_.addContent(content);
					}

					// add references
					server.getConfigs().add(content);
					content.getServers().add(server);
				} catch (AttributeNotSetException e) {
				}
			}
		} catch (AttributeNotSetException e) {
		}
	}
}
