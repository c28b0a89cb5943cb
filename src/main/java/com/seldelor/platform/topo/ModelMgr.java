package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The ModelMgr provides access to all topology model objects.
 */
public class ModelMgr {

    private static final Logger LOG = LogFactory.getLogger(ModelMgr.class);

    /**
     * Add or remove listeners only outside a callback. Firing iterates a copy of this list taken
     * under its lock, so changes made meanwhile apply from the next event.
     */
    private ArrayList listeners_ = new ArrayList();

    /**
     * The shared instance starts without a session. Call setSession before its first operation for
     * the session to be used.
     */
    public static final ModelMgr TOPO = new ModelMgr();

    private TopologyManager mgr_;

    private SessionContext session_;

    /**
     * This is read only when the connection is first made, so changing it later has no effect on
     * an existing connection.
     */
    private boolean listenForEvents_ = true;

    /**
     * Get the singleton model manager instance.
     */
    public static ModelMgr getModelMgr() {
        // Every call returns the same instance.
        return TOPO;
    }

    /**
     * Construct a ModelMgr
     */
    public ModelMgr() {
        this((SessionContext) null);
    }

    /**
     * Construct a ModelMgr with a session
     */
    public ModelMgr(SessionContext session) {
        session_ = session;
    }

    /**
     * If a session is set, it is used to connect to the topology manager.
     */
    public void setSession(SessionContext session) {
        // The connection is cached after first use, so a session set afterwards is not used until
        // a new connection is made.
        session_ = session;
    }

    /**
     * Enable or disable event listening. This has to be done before any
     * operation is done on the object.
     */
    public void listenForEvents(boolean enabled) {
        listenForEvents_ = enabled;
    }

    /**
     * Lookup a connection to the topology manager
     *
     * @throws ModelMgrException
     */
    private synchronized void lookupTopologyManager() throws ModelMgrException {
        // already connected
        if (mgr_ != null)
            return;

        // first connect
        try {
            // The connection is made lazily on first use and then reused. On any Throwable, mgr_
            // stays null so the next call retries, and the original cause is not attached to the
            // exception.
            if (session_ == null)
                mgr_ = TopologyManagerFactory.getTopologyManager(true);
            else
                mgr_ = TopologyManagerFactory.getTopologyManager(session_, true);
        } catch (Throwable ex) {
            mgr_ = null;
            throw new ModelMgrException(
                    PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.23"));
        }

        // if a connection is made, register a TopoEventListener with the
        // topology manager
        LOG.debug("Connected with topology manager ");
        // The listener is registered once per successful connection. If registration fails, mgr_
        // is cleared so the next call reconnects and tries again.
        if (listenForEvents_) {
            try {
                mgr_.registerEventListener(new TopoEventListener());
                LOG.debug("Event listener registered with topology manager");
            } catch (java.rmi.RemoteException ex) {
                mgr_ = null;
                LOG.error(PlatformTopoLocalizedMessages
                        .getString("PLATFORM.TOPO.E.24"), ex);
                throw new ModelMgrException(
                        PlatformTopoLocalizedMessages
                                .getString("PLATFORM.TOPO.E.24"));
            }
        }
    }

    /**
     * Persist a model object.
     *
     * @throws ModelMgrException
     */
    public void persist(ModelObject obj) throws ModelMgrException {
        // Every public operation connects first, so any of them can throw on a failed connection.
        lookupTopologyManager();
        try {
            mgr_.persistObject(obj);
        } catch (Exception e) {
            LOG.error(e);
            throw new ModelMgrException(e);
        }
    }

    /**
     * Lookup a model object in the structure. If an object already exists, it
     * is returned.
     *
     * @return The found object or null if not found.
     * @throws ModelMgrException
     */
    public ModelObject lookup(ModelObject object) throws ModelMgrException {
        lookupTopologyManager();
        try {
            // A missing object gives null and a warning. Every other failure is wrapped in
            // ModelMgrException.
            ModelObject result = mgr_.getObject(object);
            LOG.debug("ID lookup for object succes: " + result.getGuid());
            return result;
        } catch (ObjectNotExistsException e) {
            LOG
                    .warning(PlatformTopoLocalizedMessages
                            .getString("PLATFORM.TOPO.W.25"));
            return null;
        } catch (InvalidParameterException e) {
            throw new ModelMgrException(e);
        } catch (java.rmi.RemoteException e) {
            throw new ModelMgrException(e);
        } catch (AttributeNotSetException e) {
            throw new ModelMgrException(e);
        } catch (AuthorizationException e) {
            throw new ModelMgrException(e);
        } catch (TopologyException e) {
            throw new ModelMgrException(e);
        }
    }

    /**
     * Looks up an Object by Id.
     * <p/>
     * Id is directly forwarded to topology manager to look up the model object
     * with.
     *
     * @param id The id of the searched object. You can get the id by calling
     *           {@link ModelObject#getGuid} on an object in the database.
     * @return The object if exists, otherwise null
     * @throws ModelMgrException
     */
    public ModelObject lookup(Guid id) throws ModelMgrException {
        lookupTopologyManager();
        try {
            // A missing object gives null. Any other exception is wrapped.
            return mgr_.getObjectByGuid(id);
        } catch (ObjectNotExistsException e) {
            return null;
        } catch (Exception e) {
            throw new ModelMgrException(e);
        }
    }

    /**
     * Lookup all objects of the specified class. Only retrieves objects which
     * are instances of the specified class. Not instances of subclasses.
     *
     * @param cl The class of which instances have to be found
     * @return Collection with instances
     * @throws ModelMgrException
     */
    public Collection lookup(Class cl) throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(cl, false);
        } catch (Exception e) {
            throw new ModelMgrException(e);
        }
    }

    /**
     * Returns all ComputerSystem's from Topology
     */
    public Collection getComputerSystems() throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(ComputerSystem.class, false, false, true);
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.26"), e);
        }
    }
    
    /**
     * Returns the computer systems whose type_ differs from the given value.
     */
    public Collection<ComputerSystem> getComputerSystems(String type) throws ModelMgrException {
        lookupTopologyManager();
        try {
            // escape the value so it stays a single string literal in the query
            String escaped = type == null ? null
                    : type.replace("\\", "\\\\").replace("\"", "\\\"");
            // Backslashes must be doubled before quotes are escaped; in the other order, the
            // backslash added before each quote would be doubled too. Example: a"b becomes a\"b,
            // and a\b becomes a\\b. A null type puts the text null between the quotes.
            String query = "type_ != \"" + escaped + "\"";
            return mgr_.find(ComputerSystem.class, query, "", false);

        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.26"), e);
        }        
    }

    /**
     * Returns all AppServers in Topology
     */
    public Collection getAppServers() throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(AppServer.class, false);
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.27"), e);
        }
    }

    /**
     * Returns all Services in Topology
     */
    public Collection getServices() throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(Service.class, false);
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.28"), e);
        }
    }

    /**
     * Returns all AppServerClusters in Topology
     */
    public Collection getAppServerClusters() throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(AppServerCluster.class, false);
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.29"), e);
        }
    }

    /**
     * Returns all Applications in Topology
     */
    public Collection getApplications() throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(Application.class, false);
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.30"), e);
        }
    }

    /**
     * Returns all BusinessSystems in Topology
     */
    public Collection getBusinessServices() throws ModelMgrException {
        lookupTopologyManager();
        try {
            return mgr_.getAllObjects(BusinessSystem.class, false);
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.31"), e);
        }
    }

    /**
     * Returns all Dependencies in Topology.
     * <p/>
     * This includes ServiceDependencies and
     * TransactionalDependencies
     */
    public Collection getDependencies() throws ModelMgrException {
        lookupTopologyManager();
        try {
            Collection deps = null;
            // Service dependencies are appended to the collection returned for transactional
            // dependencies, so that collection must accept addAll. Transactional dependencies come
            // first.
            deps = mgr_.getAllObjects(TransactionalDependency.class, false);
            deps.addAll(mgr_.getAllObjects(ServiceDependency.class, false));
            return deps;
        } catch (Exception e) {
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.32"), e);
        }
    }

    /**
     * Creates a new ModelObject in topology.
     * <p/>
     *
     * @param object Instance of ModelObject that is going to persist
     * @return Returns the new created object from topoman.
     * @throws ModelMgrException
     */
    public ModelObject createModelObject(ModelObject object)
            throws ModelMgrException {
        lookupTopologyManager();
        try {
            // The object is re-read by its new Guid so the caller gets the stored copy. A failure
            // in either step is logged only at debug level and wrapped.
            Guid id = mgr_.persistObject(object);
            return mgr_.getObjectByGuid(id);
        } catch (Exception e) {
            LOG.debug("Model object creation failed", e);
            throw new ModelMgrException(PlatformTopoLocalizedMessages
                    .getString("PLATFORM.TOPO.E.33"), e);
        }
    }

    /**
     * Add a model change listener
     */
    public void addChangeListener(ModelChangeListener listener) {
        synchronized (listeners_) {
            listeners_.add(listener);
        }
    }

    /**
     * Remove a model change listener
     */
    public void removeChangeListener(ModelChangeListener listener) {
        synchronized (listeners_) {
            listeners_.remove(listener);
        }
    }

    private ArrayList copyListeners() {
        synchronized (listeners_) {
            return new ArrayList(listeners_);
        }
    }

    /**
     * Notify all listeners of a change
     */
    protected void fireModelObjectChanged(ModelChangeEvent evt) {
        // Listeners are called in registration order. An exception from one ends the loop, so
        // later listeners miss the event.
        Iterator i = copyListeners().iterator();
        while (i.hasNext()) {
            ModelChangeListener l = (ModelChangeListener) i.next();
            l.modelObjectChanged(evt);
        }
    }

    /**
     * Notify all listeners of a model object creation
     */
    protected void fireModelObjectCreated(ModelChangeEvent evt) {
        Iterator i = copyListeners().iterator();
        while (i.hasNext()) {
            LOG.debug("Calling add listener");
            ModelChangeListener l = (ModelChangeListener) i.next();
            l.modelObjectAdded(evt);
            LOG.debug("Add listener called");
        }
    }

    /**
     * Notify all listeners a model object deletion
     */
    protected void fireModelObjectRemoved(ModelChangeEvent evt) {
        Iterator i = copyListeners().iterator();
        while (i.hasNext()) {
            ModelChangeListener l = (ModelChangeListener) i.next();
            l.modelObjectRemoved(evt);
        }
    }

    /**
     * Private event listener class. Is registered with the TopologyManager and
     * fires events to clients.
     */
    private class TopoEventListener implements
            TopologyManagerEventListener {

        /**
         * Notify the model change listeners of the changed object.
         */
        public void onObjectModified(ObjectModifiedEvent ev) {
            LOG.debug("Object modified event: " + ev.getClassName());
            // The ModelChangeEvent constructor throws if the class name can't be loaded. No
            // listener then hears of the event.
            fireModelObjectChanged(new ModelChangeEvent(ev));
        }

        /**
         * Notify the model change listeners of the added object.
         */
        public void onObjectCreated(ObjectCreatedEvent ev) {
            LOG.debug("Object created event: " + ev.getClassName());
            fireModelObjectCreated(new ModelChangeEvent(ev));
            LOG.debug("Done");
        }

        /**
         * Notify the model change listeners of the deleted object
         */
        public void onObjectRemoved(ObjectRemovedEvent ev) {
            LOG.debug("Object removed event: " + ev.getClassName());
            fireModelObjectRemoved(new ModelChangeEvent(ev));
        }
    }
}
