/*
 * Reads, writes and removes Configuration objects through a TopologyManager and keeps the latest
 * fetched copy of each in a map keyed by Guid. It also relays the manager's create, modify and
 * remove events to registered ConfigurationChangeListeners. Every public data method first calls
 * init, which connects once and registers the inner event listener. A failed connection or
 * registration leaves the directory unconnected, so the next call tries again. Change events take
 * their old value from the cache.
 */
package com.seldelor.platform.configuration;

import com.seldelor.platform.configuration.messages.PlatformConfigurationLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 *
 * com.seldelor.platform.configuration.ConfigurationDirectory.java
 */
public class ConfigurationDirectory {
	private static final Logger LOG = LogFactory.
		getLogger(ConfigurationDirectory.class);
	/**
	 * Stays null until init connects and registers successfully; init reconnects whenever it is
	 * null.
	 */
	private TopologyManager topo_;
	private SessionContext session_;
	private ArrayList listeners_ = new ArrayList();
	/**
	 * Maps each Guid to the last Configuration read or written here or delivered by a create or
	 * modify event, and supplies the old value for change events.
	 */
	private HashMap cache_ = new HashMap();

	/**
	 * Creates new ConfigurationDirectory
	 */
	public ConfigurationDirectory(SessionContext session) {
		session_ = session;
	}

	public ConfigurationDirectory() {
	}

	/**
	 * Connects to the topology manager on first use and registers for
	 * configuration events.
	 * @throws ConfigurationException 
	 */
	private void init() throws ConfigurationException {
		if (topo_ == null) {
			LOG.debug("Initializing");
			LOG.debug("Connecting to TopoManager");

			if (session_ == null) {
				topo_ = TopologyManagerFactory.getTopologyManager();
			} else {
				topo_ = TopologyManagerFactory.getTopologyManager(session_);
			}

			if (topo_ == null) {
				LOG.debug("Cannot connect to TopoManager");
				throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString(
				"PLATFORM.CONFIGURATION.E.11"));
			}

			try {
				topo_.registerEventListener(new TopoEventListener(),
					Configuration.class.getName());
			} catch (RemoteException ex) {
				// Clearing topo_ makes the next call reconnect and retry registration rather than
				// keep a manager with no listener.
				topo_ = null;
				LOG.error(PlatformConfigurationLocalizedMessages.getString(
				"PLATFORM.CONFIGURATION.E.12"), ex);
				throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString(
				"PLATFORM.CONFIGURATION.E.12"));
			}
		}
	}

	public Configuration[] getConfigurations() throws ConfigurationException {
		return getConfigurations(Configuration.class);
	}

	/**
	 * Calls getAllAttributes on each fetched object and caches it before returning them all as an
	 * array; any failure is logged with the class and rethrown with only a message.
	 */
	public Configuration[] getConfigurations(Class configurationSuperClass)
		throws ConfigurationException {
		init();

		try {
			Collection configs = topo_.getAllObjects(configurationSuperClass,
					false, true);
			Iterator i = configs.iterator();

			while (i.hasNext()) {
				Configuration c = (Configuration) i.next();
				c.getAllAttributes();
				cache_.put(c.getGuid(), c);
			}

			return (Configuration[]) (Configuration[]) configs.toArray(new Configuration[0]);
		} catch (Exception e) {
			Object[] params = { configurationSuperClass };
			LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString(
					"PLATFORM.CONFIGURATION.E.13", params), e);
			throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString(
					"PLATFORM.CONFIGURATION.E.14"));
		}
	}

	public Configuration getConfiguration(Configuration configuration)
		throws ConfigurationException {
		init();

		try {
			Configuration c = (Configuration) topo_.getObject(configuration,
					true);
			cache_.put(c.getGuid(), c);

			return c;
		} catch (ObjectNotExistsException e) {
			// A configuration the manager does not know yields null, not an exception, and nothing
			// is cached.
			return null;
		} catch (Exception e) {
			Object[] params = { configuration };
			LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString(
					"PLATFORM.CONFIGURATION.E.15", params), e);
			throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString(
					"PLATFORM.CONFIGURATION.E.14"));
		}
	}

	public Configuration writeConfiguration(Configuration configuration)
		throws ConfigurationException {
		init();

		try {
			// Defaults are set on the passed object itself. The family name is built by
			// StringUtils.tailOfDotted from the name of the first interface its class implements.
			// A class with no interfaces throws ArrayIndexOutOfBoundsException, which the catch
			// below wraps in a ConfigurationException.
			if (!configuration.hasFamilyName()) {
				configuration.setFamilyName(StringUtils.tailOfDotted(
						configuration.getClass().getInterfaces()[0].getName()));
			}

			if (!configuration.hasEnabled()) {
				configuration.setEnabled(true);
			}

			Guid id = topo_.persistObject(configuration);
			// The copy read back after persisting, not the argument, is cached under the returned
			// Guid and returned.
			Configuration result = (Configuration) topo_.getObject(configuration,
					true);
			LOG.debug("Object persisted: " + configuration.getName());
			cache_.put(id, result);

			return result;
		} catch (Exception e) {
			Object[] params = { configuration };
			LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString(
					"PLATFORM.CONFIGURATION.E.16", params), e);
			throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString(
					"PLATFORM.CONFIGURATION.E.17"), e);
		}
	}

	public void removeConfiguration(Configuration configuration)
		throws ConfigurationException {
		init();

		try {
			// The cache entry stays until onObjectRemoved drops it on the manager's removal event.
			topo_.removeObject(configuration);
		} catch (Exception e) {
			Object[] params = { configuration };
			LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString(
					"PLATFORM.CONFIGURATION.E.18", params), e);
			throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString(
					"PLATFORM.CONFIGURATION.E.19"), e);
		}
	}

	public void addConfigurationChangeListener(
		ConfigurationChangeListener listener) {
		// Duplicates are kept, so a listener added twice is notified twice; remove drops one
		// occurrence.
		listeners_.add(listener);
	}

	public void removeConfigurationChangeListener(
		ConfigurationChangeListener listener) {
		listeners_.remove(listener);
	}

	/**
	 * Listeners run in the order added; one that throws stops the rest, and adding or removing a
	 * listener inside the loop makes the iterator throw ConcurrentModificationException.
	 */
	public void fireConfigurationChanged(ConfigurationChangeEvent evt) {
		Iterator i = listeners_.iterator();

		while (i.hasNext()) {
			ConfigurationChangeListener l = (ConfigurationChangeListener) i.next();
			l.configurationChanged(evt);
		}
	}

	public void fireConfigurationCreated(ConfigurationChangeEvent evt) {
		Iterator i = listeners_.iterator();

		while (i.hasNext()) {
			ConfigurationChangeListener l = (ConfigurationChangeListener) i.next();
			l.configurationAdded(evt);
		}
	}

	public void fireConfigurationRemoved(ConfigurationChangeEvent evt) {
		Iterator i = listeners_.iterator();

		while (i.hasNext()) {
			ConfigurationChangeListener l = (ConfigurationChangeListener) i.next();
			l.configurationRemoved(evt);
		}
	}

	/**
	 * Each handler reloads the class named in the event and ignores non-Configuration types. It
	 * only logs failures, so no exception reaches the manager.
	 */
	private class TopoEventListener implements TopologyManagerEventListener {
		public void onObjectModified(ObjectModifiedEvent ev) {
			try {
				Class cl = Class.forName(ev.getClassName());

				if (!Configuration.class.isAssignableFrom(cl)) {
					return;
				}

				LOG.debug("Object modified event");

				Configuration config = (Configuration) topo_.getObjectByGuid(ev.getObjectGuid());
				Configuration old = (Configuration) cache_.get(ev.getObjectGuid());

				// An object never cached here gets no change event and stays uncached, as there is
				// no old value to report.
				if (old == null) {
					return;
				}

				cache_.put(ev.getObjectGuid(), config);

				ConfigurationChangeEvent cevt = new ConfigurationChangeEvent(config,
						old);
				fireConfigurationChanged(cevt);
			} catch (ClassNotFoundException e) {
				Object[] params = { e.getMessage() };
				LOG.
					warning(PlatformConfigurationLocalizedMessages.getFormattedString(
						"PLATFORM.CONFIGURATION.W.20", params));
			} catch (Exception e) {
				LOG.error(PlatformConfigurationLocalizedMessages.getString(
						"PLATFORM.CONFIGURATION.E.21"), e);
			}
		}

		public void onObjectCreated(ObjectCreatedEvent ev) {
			try {
				Class cl = Class.forName(ev.getClassName());

				if (!Configuration.class.isAssignableFrom(cl)) {
					return;
				}

				LOG.debug("Object created event");

				Configuration config = (Configuration) topo_.getObjectByGuid(ev.getObjectGuid());
				ConfigurationChangeEvent cevt = new ConfigurationChangeEvent(config);

				// A created object is cached even if never requested, so its later modifications
				// do raise change events.
				cache_.put(ev.getObjectGuid(), config);
				fireConfigurationCreated(cevt);
			} catch (ClassNotFoundException e) {
				Object[] params = { e.getMessage() };
				LOG.
					warning(PlatformConfigurationLocalizedMessages.getFormattedString(
						"PLATFORM.CONFIGURATION.W.20", params));
			} catch (Exception e) {
				LOG.error(PlatformConfigurationLocalizedMessages.getString(
						"PLATFORM.CONFIGURATION.E.21"), e);
			}
		}

		public void onObjectRemoved(ObjectRemovedEvent ev) {
			try {
				Class cl = Class.forName(ev.getClassName());

				if (!Configuration.class.isAssignableFrom(cl)) {
					return;
				}

				LOG.debug("Object removed event");

				// The entry is dropped before the lookup; if the lookup throws, the cache is
				// already cleared but no removal event fires.
				cache_.remove(ev.getObjectGuid());

				Configuration config = (Configuration) topo_.getObjectByGuid(ev.getObjectGuid());
				ConfigurationChangeEvent cevt = new ConfigurationChangeEvent(config);
				fireConfigurationRemoved(cevt);
			} catch (ClassNotFoundException e) {
				Object[] params = { e.getMessage() };
				LOG.
					warning(PlatformConfigurationLocalizedMessages.getFormattedString(
						"PLATFORM.CONFIGURATION.W.20", params));
			} catch (Exception e) {
				LOG.error(PlatformConfigurationLocalizedMessages.getString(
						"PLATFORM.CONFIGURATION.E.21"), e);
			}
		}
	}
}
