/*
 * Reads, writes and removes Configuration objects in the topology manager, and turns the manager's
 * object events into configuration change callbacks. Every data method first calls init, which
 * connects once and registers an inner event listener, so there is no connection until the first
 * such call. A Guid-keyed cache holds the last copy of each configuration that a read, a write or
 * a created event brought in. The modify handler uses that cache to pair a new object with its
 * previous state. Change listeners are kept in a plain list and are told in the order they were
 * added.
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
 * Directory of configurations.
 *
 */
public class ConfigurationDirectory {

    private static final Logger LOG = LogFactory
        .getLogger(ConfigurationDirectory.class);
    /**
     * Null until init connects; a null value is what makes the next call retry the connection.
     */
    private TopologyManager topo_;
    /**
     * When null, as with the no-arg constructor, init asks the factory for a manager without a
     * session.
     */
    private SessionContext session_;
    private ArrayList listeners_ = new ArrayList();
    /**
     * Maps Guid to Configuration. Entries are added by getConfigurations, getConfiguration,
     * writeConfiguration and created events, and are dropped only by removed events.
     */
    private HashMap cache_ = new HashMap();

    /**
     * Constructor
     * @param session SessionContext
     */
    public ConfigurationDirectory(SessionContext session) {
        session_ = session;
    }

    public ConfigurationDirectory()
    {
    }

    /**
     * Initialize the directory and register for events.
     *
     * @exception ConfigurationException
     */
    private void init() throws ConfigurationException {
        // Once topo_ is set, later calls return at once, so the listener is registered a single
        // time per directory.
        if (topo_ == null) {
            LOG.debug("Initializing");
            LOG.debug("Connecting to TopoManager");
            // get handle on TopoMgr
            if (session_ == null ) {
                topo_ = TopologyManagerFactory.getTopologyManager();
            } else {
                topo_ = TopologyManagerFactory.getTopologyManager(session_);
            }
            // topo_ stays null here, so the next call tries to connect again.
            if (topo_ == null) {
                LOG.debug("Cannot connect to TopoManager");
                throw new ConfigurationException(
                    PlatformConfigurationLocalizedMessages
                    .getString("PLATFORM.CONFIGURATION.E.11"));
            }

            try {
                topo_.registerEventListener(new TopoEventListener(),
                    Configuration.class.getName());
            } catch (RemoteException ex) {
                // Reset so that a later call reconnects and registers again, rather than keeping a
                // connection with no listener, which would leave the cache without event updates.
                topo_ = null;
                LOG.error(PlatformConfigurationLocalizedMessages.getString(
                    "PLATFORM.CONFIGURATION.E.12"), ex);
                throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.12"));
            }
        }
    }

    /**
     * Returns all configurations found in topology
     */
    public Configuration[] getConfigurations() throws ConfigurationException{
        return getConfigurations(Configuration.class);
    }

    /**
     * Retrieves configurations of particular configuration class.
     *
     * @param configurationSuperClass the configuration class, either Configuration or any of its derived classes.
     * @return the (possibly empty) array of configuration objects.
     * @throws ConfigurationException if an unexpected error has occurred.
     */
    public Configuration[] getConfigurations(Class configurationSuperClass) throws ConfigurationException {
        init();

        try {
            // Any failure, including a returned object that is not a Configuration, is logged with
            // the class and rethrown as E.14 without the original exception as its cause. An empty
            // collection gives an empty array.
            Collection configs = topo_.getAllObjects(configurationSuperClass,false,true);
            // load all attributes of these objects
            for (Iterator i = configs.iterator(); i.hasNext();) {
                Configuration c = (Configuration) i.next();
                // make sure the attrs are loaded
                c.getAllAttributes();
                // Each result replaces any cached copy, so later modify events compare against
                // what was last read.
                cache_.put(c.getGuid(), c);
            }

            return (Configuration[]) configs.toArray(new Configuration[0]);
        } catch (Exception e) {
            Object[] params = {configurationSuperClass};
            LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.E.13",params), e);
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.14"));
        }
    }

    /**
     * Retrieves a configuration.
     *
     * @param configuration sample configuration objectcreated with 0-arg constructor and having some atrributes set.
     * @return the topologically persistent version of the configuration or null if not created.
     */
    public Configuration getConfiguration(Configuration configuration) throws ConfigurationException {
        init();
        try {
            // ObjectNotExistsException is the only failure turned into a null result;
            // DefaultsManager relies on that null to skip configurations that were never stored.
            Configuration c = (Configuration) topo_.getObject(configuration,true);
            cache_.put(c.getGuid(),c);
            return c;
        }
        catch(ObjectNotExistsException e) {
            return null;
        }
        catch(Exception e) {
            Object[] params = {configuration};
            LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.E.15",params), e);
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.14"));
        }
    }

    /**
     * Creates/modifies a configuration.
     * @param configuration configuration object created with 0-arg constructor and having the destinationt attrivutes set.
     *                      The familyName attribute may already be set, otherwise it gets set to the name of the first
     *                      interface that the configuration class implements. This interface name is called the root interface.
     * @throws ConfigurationException
     */
    public Configuration writeConfiguration(Configuration configuration) throws ConfigurationException{
        init();
        try {
            if (!configuration.hasFamilyName()) {
                // Only the first interface in declaration order counts; for a class that
                // implements none, getInterfaces()[0] throws and the catch turns that into E.17.
                configuration.setFamilyName(StringUtils.tailOfDotted(configuration.getClass().getInterfaces()[0].getName()));
            }
            // An unset enabled flag becomes true, so a newly written configuration is picked up by
            // ConfigurableFactory.newInstances, which skips disabled ones.
            if (!configuration.hasEnabled()) configuration.setEnabled(true);

            //persist object
            Guid id = topo_.persistObject(configuration);
            // The caller receives the copy re-read from topology, and the cache keeps that copy
            // under the returned Guid, so a caller that changes its argument and writes it again
            // still gets the stored old value in the modify event.
            Configuration result = (Configuration)topo_.getObject(configuration,true);
            LOG.debug("Object persisted: "+configuration.getName());
            cache_.put(id,result);
            return result;
        }
        catch(Exception e) {
            Object[] params = {configuration};
            LOG.error(
                PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.E.16",params), e);
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.17"), e);
        }
    }


    /**
     * Removes an existing configuration.
     *
     * @param configuration the configurtion with only the name set.
     * @throws ConfigurationException
     */
    public void removeConfiguration(Configuration configuration) throws ConfigurationException{
        init();

        try {
            // The cache is not touched here; onObjectRemoved drops the entry when the manager
            // reports the removal.
            topo_.removeObject(configuration);
        }
        catch(Exception e) {
            Object[] params = {configuration};
            LOG.error(
                PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.E.18",params), e);
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.19"), e);
        }
    }

    public void addConfigurationChangeListener(ConfigurationChangeListener listener) {
        // Duplicates are allowed and are notified once per entry; removal takes out only the first
        // matching entry.
        listeners_.add(listener);
    }

    public void removeConfigurationChangeListener(ConfigurationChangeListener listener) {
        listeners_.remove(listener);
    }

    public void fireConfigurationChanged(ConfigurationChangeEvent evt) {
        // Listeners run one after another in the calling thread. An exception from one stops the
        // rest, and when the firing comes from TopoEventListener that exception is logged as E.21.
        Iterator i = listeners_.iterator();
        while(i.hasNext()) {
            ConfigurationChangeListener l = (ConfigurationChangeListener) i.next();
            l.configurationChanged(evt);
        }
    }
    public void fireConfigurationCreated(ConfigurationChangeEvent evt) {
        Iterator i = listeners_.iterator();
        while(i.hasNext()) {
            ConfigurationChangeListener l = (ConfigurationChangeListener) i.next();
            l.configurationAdded(evt);
        }
    }
    public void fireConfigurationRemoved(ConfigurationChangeEvent evt) {
        // Same order and exception rules as fireConfigurationChanged.
        Iterator i = listeners_.iterator();
        while(i.hasNext()) {
            ConfigurationChangeListener l = (ConfigurationChangeListener) i.next();
            l.configurationRemoved(evt);
        }
    }

    /**
     * Registered by init for Configuration objects. Each handler still resolves the event's class
     * name and ignores classes that are not Configuration subtypes; a class that cannot be loaded
     * only produces warning W.20.
     */
    private class TopoEventListener implements TopologyManagerEventListener {
        public void onObjectModified(ObjectModifiedEvent ev) {
            Class cl;
            try {
                cl = Class.forName(ev.getClassName());
                if (!Configuration.class.isAssignableFrom(cl)) return;

                LOG.debug("Object modified event");

                Configuration config = (Configuration) topo_.getObjectByGuid(ev.getObjectGuid());
                Configuration old = (Configuration)cache_.get(ev.getObjectGuid());
                // A modification to a configuration this directory has never cached is dropped,
                // with no event fired and nothing cached. It stays dropped until the configuration
                // is read, written or reported as created.
                if (old == null) return;
                // Storing the new copy before firing makes the next modification compare against
                // this one.
                cache_.put(ev.getObjectGuid(),config);

                ConfigurationChangeEvent cevt = new ConfigurationChangeEvent(config, old);
                fireConfigurationChanged(cevt);
            } catch (ClassNotFoundException e) {
                Object[] params = { e.getMessage() };
                LOG.warning(PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.W.20",params));
            } catch(Exception e) {
                LOG.error(PlatformConfigurationLocalizedMessages.getString(
                    "PLATFORM.CONFIGURATION.E.21"), e);
            }
        }
        public void onObjectCreated(ObjectCreatedEvent ev) {
            Class cl;
            try {
                cl = Class.forName(ev.getClassName());
                if (!Configuration.class.isAssignableFrom(cl)) return;

                LOG.debug("Object created event");

                Configuration config = (Configuration) topo_.getObjectByGuid(ev.getObjectGuid());
                ConfigurationChangeEvent cevt = new ConfigurationChangeEvent(config);
                // Caching the created object lets its later modifications fire change events.
                cache_.put(ev.getObjectGuid(),config);

                fireConfigurationCreated(cevt);
            } catch (ClassNotFoundException e) {
                Object[] params = { e.getMessage() };
                LOG.warning(PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.W.20",params));
            } catch(Exception e) {
                LOG.error(PlatformConfigurationLocalizedMessages.getString(
                    "PLATFORM.CONFIGURATION.E.21"), e);
            }
        }
        public void onObjectRemoved(ObjectRemovedEvent ev) {
            Class cl;
            try {
                cl = Class.forName(ev.getClassName());
                if (!Configuration.class.isAssignableFrom(cl)) return;

                LOG.debug("Object removed event");

                // The entry is dropped before the lookup, so a failing lookup still clears the
                // cache. In that case no removal event is fired and the error is logged as E.21.
                cache_.remove(ev.getObjectGuid());

                Configuration config = (Configuration) topo_.getObjectByGuid(ev.getObjectGuid());
                ConfigurationChangeEvent cevt = new ConfigurationChangeEvent(config);
                fireConfigurationRemoved(cevt);
            } catch (ClassNotFoundException e) {
                Object[] params = { e.getMessage() };
                LOG.warning(PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.W.20",params));
            } catch(Exception e) {
                LOG.error(PlatformConfigurationLocalizedMessages.getString(
                    "PLATFORM.CONFIGURATION.E.21"), e);
            }
        }
    }

}
