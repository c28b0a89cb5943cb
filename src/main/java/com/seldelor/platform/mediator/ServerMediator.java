/*
 * Holds one client session's context and hands out references to platform services, fetching each
 * on first request and keeping it in a field or a per-version table for later calls. Most getters
 * ask a factory, or look the service up by interface class through JiniServiceFactory, and throw
 * an exception with a localized message when the result is null. Setting a new session context
 * clears the topology caches and most cached references, so they are fetched again under that
 * context. Topology managers and topology scope managers are cached per version number, with the
 * version as a Long key.
 */
package com.seldelor.platform.mediator;

import com.seldelor.comparison.ComparisonServer;
import com.seldelor.comparison.ComparisonServerFactory;
import com.seldelor.discover.manager.DiscoverManagerFactory;
import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.discover.observer.ObserverInterface;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerFactory;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.template.TemplateServiceInterface;
import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.messages.PlatformMediatorLocalizedMessages;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.provision.ProvisioningManager;
import com.seldelor.provision.jini.ProvisioningManagerServiceInterface;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerFactory;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.securitymgr.jini.SecurityManagerServiceInterface;
import com.seldelor.semaphore.SemaphoreServiceInterface;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyScopeManagerFactory;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.seldelor.topomgr.topobuilder.TopologyBuilder;
import com.seldelor.topomgr.topobuilder.TopologyBuilderFactory;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Map;

/**
 * This class acts as a mediatior between the client requests and the request to the server
 */
public class ServerMediator implements Serializable {

    /* Topology manager method names and argument types */

    public static String TOPOMGR_GET_OBJECT_BY_ID_METHOD = "getObjectById";
    /**
     * Each name constant is followed by the array of that method's parameter types in declaration
     * order; here a single primitive long id.
     */
    public static Class[] TOPOMGR_GET_OBJECT_BY_ID_ARG_TYPES = {long.class};

    public static String TOPOMGR_FIND_METHOD = "find";
    public static Class[] TOPOMGR_FIND_ARG_TYPES = {Class.class, String.class, String.class, boolean.class};

    public static String TOPOMGR_GET_ALL_OBJECTS_METHOD = "getAllObjects";
    public static Class[] TOPOMGR_GET_ALL_OBJECTS_ARG_TYPES = {Class.class, boolean.class};

    public static String TOPOMGR_REMOVE_OBJECT_METHOD = "removeObject";
    public static Class[] TOPOMGR_REMOVE_OBJECT_METHOD_ARG_TYPES = {ModelObject.class};

    /* Topology scope manager types */

    public static String TOPOSCOPEMGR_GET_EDIT_SCOPE_METHOD = "getEditScope";
    /**
     * An empty array stands for a method that takes no parameters; the other zero-length arrays
     * below mean the same.
     */
    public static Class[] TOPOSCOPEMGR_GET_EDIT_SCOPE_METHOD_ARG_TYPES = new Class[0];

    public static String TOPOSCOPEMGR_ACTIVATE_EDIT_SCOPE_METHOD = "activateEditScope";
    public static Class[] TOPOSCOPEMGR_ACTIVATE_EDIT_SCOPE_METHOD_ARG_TYPES = new Class[0];

    public static String TOPOSCOPEMGR_GET_ACTIVE_SCOPE_METHOD = "getActiveScope";
    public static Class[] TOPOSCOPEMGR_GET_ACTIVE_SCOPE_METHOD_ARG_TYPES = new Class[0];

    public static String TOPOSCOPEMGR_SET_ACTIVE_SCOPE_METHOD = "setActiveScope";
    public static Class[] TOPOSCOPEMGR_SET_ACTIVE_SCOPE_METHOD_ARG_TYPES = {IpSet.class};


    /* Topology version manager types */

    public static String TOPOVERSMGR_CLEAR_DYN_TOPOLOGY_METHOD = "clearDynamicTopology";
    public static Class[] TOPOVERSMGR_CLEAR_DYN_TOPOLOGY_METHOD_ARG_TYPES = new Class[0];


    private static Logger log_ = LogFactory.getLogger("com.seldelor.platform.util.ServerMediator");

    /**
     * Per-version cache of topology managers keyed by Long version, created as a Hashtable by
     * getTopologyManager, so it stays null until the first such call.
     */
    private Map topomgrs_;

    /**
     * Per-version cache of topology scope managers keyed by Long, created with initial capacity 10
     * on the first getTopologyScopeManager call.
     */
    private Map topoScopeMgrs;
    private TopologyVersionManager topoversmgr_;
    private ProcessFlowManagerServiceInterface processmgr_;
    private ReportsServiceInterface reports_;
    private DiscoverManagerInterface discoverManager_;
    private ObserverInterface observerInterface;
    private TemplateServiceInterface templateService;
    private TopologyBuilder topologyBuilder_;
    private StateManagerServiceInterface stateManagerServiceInterface;
    private ViewManager viewmgr_;
    private UserManager userManager_;
    private ComparisonServer comparisonServer_;
    private TopologyManagerServiceInterface topologyManagerServiceInterface;
    /**
     * Holds whichever scope manager getTopologyScopeManager returned most recently; it is
     * overwritten on every call and is not cleared by setSessionContext or finalize.
     */
    private TopologyScopeManager topologyScopeManager;

    //This is the Legacy Security Manager.
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_;
    /**
     * Not reset by setSessionContext, so a reference fetched under one session stays in use after
     * a new context is set; only finalize nulls it.
     */
    private ProvisioningManager provisioning_Manager_ = null;
    /**
     * Not reset by setSessionContext or finalize; once fetched it is kept for the life of this
     * object.
     */
    private SemaphoreServiceInterface semaphoreService_ = null;

    /**
     * Constructs this mediator within the context of a single session that has
     * been successfully established.
     */

    public ServerMediator(SessionContext context) {
        // A null context is never stored, leaving sessionContext null, so getTopologyManager and
        // getTopologyVersionManager use their factory calls that take no session.
        if (context != null) {
            setSessionContext(context);
        }
    }


    /**
     * Sets the session context for this mediator. This will also reset most cached references to
     * operational services. Note that a new session context must be reset if the current
     * session context has been invalidated via an exception in the currently running client.
     */

    public void setSessionContext(SessionContext context) {
        // The new context is stored before the caches are cleared, so the next getter call fetches
        // its service under it; a null context is accepted and stored as well.
        sessionContext = context;
        // Clearing keeps the same table objects; a null table means no lookup for that kind of
        // manager has happened yet.
        if (topomgrs_ != null) {
            topomgrs_.clear();
        }
        if (topoScopeMgrs != null) {
            topoScopeMgrs.clear();
        }
        // The reports, legacy security, semaphore and provisioning references are not in this list
        // and survive the context change.
        topoversmgr_ = null;
        processmgr_ = null;
        discoverManager_ = null;
        observerInterface = null;
        templateService = null;
        topologyBuilder_ = null;
        stateManagerServiceInterface = null;
        viewmgr_ = null;
        userManager_ = null;
        comparisonServer_ = null;
        topologyManagerServiceInterface = null;
    }

    /**
     * Returns the SessionContext associated with this mediator.
     */
    public SessionContext getSessionContext() {
        return sessionContext;
    }

    /**
     * Returns the TopologyManager for topology version 0.
     */

    public TopologyManager getTopologyManager() throws Exception {
        // Delegates with version 0, so it shares the cache entry for key 0 with a direct
        // getTopologyManager(0L) call.
        return getTopologyManager(0L);
    }

    /**
     * Removes the specified topology manager from the cache
     *
     * @param version
     */
    public void removeTopologyManager(long version) throws Exception {
        log_.debug("removeTopologyManager(" + version + ")");
        // With no cache yet there is nothing to remove; this logs and returns without creating the
        // table.
        if (topomgrs_ == null) {
            log_.info(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.I.0"));
            return;
        }
        // Long equality compares values, so a new boxed key finds the entry stored by
        // getTopologyManager; removing an absent version does nothing, and the next lookup for a
        // removed version asks the factory again.
        topomgrs_.remove(new Long(version));
    }

    /**
     * Returns the TopologyManager for this session.
     */

    public TopologyManager getTopologyManager(long version) throws Exception {
        log_.debug("getTopologyManager(" + version + ")");

        // Hashtable rejects null keys and values; the null check on the factory result below
        // ensures only a real manager is ever put into it.
        if (topomgrs_ == null) {
            log_.info(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.I.1"));
            topomgrs_ = new Hashtable();
        }

        // look up the cached topology manager for this version
        TopologyManager tm = (TopologyManager) topomgrs_.get(new Long(version));

        // The one-element array supplies the version to each formatted log and error message
        // below.
        Object[] params = new Object[1];
        params[0] = new Long(version);

        if (tm == null) {
            try {
                log_.info(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.I.2", params));

                // The factory overload follows the session: with no context, for example a
                // mediator constructed with null, the manager is requested without one.
                if (sessionContext == null) {
                    log_.info(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.I.3"));
                    tm = TopologyManagerFactory.getTopologyManager(version, true);
                    log_.info(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.I.4"));
                } else {
                    log_.info(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.I.5"));
                    tm = TopologyManagerFactory.getTopologyManager(version, sessionContext, true);
                    log_.info(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.I.4"));
                }

                // This exception is thrown inside the try, so the catch below logs it again before
                // it propagates; either way nothing is cached and a later call retries the
                // factory.
                if (tm == null) {
                    log_.error(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.E.6", params));
                    throw new Exception(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.E.7", params));
                }
            } catch (Exception e) {
                log_.error(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.E.8", params));
                log_.debug("getTopologyManager() had an error getting reference to Topology Manager version " + version, e);

                throw e;
            }
            log_.info(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.I.9", params));
            // Only reached with a non-null manager, so a second call for the same version, e.g.
            // version 3 twice in a row, returns the stored instance and logs the cache-hit message
            // instead.
            topomgrs_.put(new Long(version), tm);
        } else {
            log_.info(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.I.10", params));
        }


        return tm;
    }

    /**
     * Returns the UserManager for this session.
     */

    public UserManager getUserManager() throws RemoteException {
        // Looked up by the security manager service interface class; any lookup failure is logged
        // and rethrown as a RemoteException built from the exception's text alone, without the
        // original as its cause.
        if (userManager_ == null) {
            try {
                userManager_ = (SecurityManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);
            } catch (Exception e) {
                log_.error(e.toString(), e);
                throw new RemoteException(e.toString());
            }
        }

        // A lookup that returns null without throwing leaves the field null, so the next call
        // tries again.
        if (userManager_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.11"));
        }
        return userManager_;
    }

    /**
     * Returns the Comparison Server for this mediator.
     */

    public ComparisonServer getComparisonServer() throws RemoteException {
        // The factory call takes no session argument; a null result is not kept, so each call asks
        // again until a server is returned.
        if (comparisonServer_ == null) {
            comparisonServer_ = ComparisonServerFactory.getComparisonServer();
        }

        if (comparisonServer_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.12"));
        }

        return comparisonServer_;
    }


    /**
     * Returns the topology version manager for this session
     */

    public TopologyVersionManager getTopologyVersionManager() throws RemoteException {
        if (topoversmgr_ == null) {
            // When a session is set, the version manager is requested for it; since
            // setSessionContext nulls this field, a new one is obtained after each context change.
            if (sessionContext == null) {
                topoversmgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
            } else {
                topoversmgr_ = TopologyVersionManagerFactory.getTopologyVersionManager(sessionContext);
            }
        }

        if (topoversmgr_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.13"));
        }
        return topoversmgr_;

    }


    /**
     * Returns the legacy security manager for this session
     */

    public com.seldelor.securitymgr.client.SecurityManager getSecurityManager() throws Exception {
        // Looked up through the same service interface class as getUserManager but cached in its
        // own field, which setSessionContext leaves untouched; lookup exceptions pass straight to
        // the caller.
        if (securityMgr_ == null) {
            securityMgr_ = (com.seldelor.securitymgr.client.SecurityManager) JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);
        }

        if (securityMgr_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.14"));
        }
        return securityMgr_;
    }


    /**
     * Returns the lock services reference for this session
     */

    public SemaphoreServiceInterface getSemaphoreService() throws Exception {
        // No session argument is used and setSessionContext does not clear this field, so the
        // first semaphore service found stays in use across context changes.
        if (semaphoreService_ == null) {
            semaphoreService_ = (SemaphoreServiceInterface) JiniServiceFactory.getInstance().getJiniService(SemaphoreServiceInterface.class);
        }

        if (semaphoreService_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.15"));
        }
        return semaphoreService_;
    }

    /**
     * Returns the provisioning manager for this session
     */

    public ProvisioningManager getProvisioningServer() throws Exception {
        // Looked up by the provisioning service interface and cast to ProvisioningManager; lookup
        // exceptions reach the caller unchanged.
        if (provisioning_Manager_ == null) {
            provisioning_Manager_ = (ProvisioningManager) JiniServiceFactory.getInstance().getJiniService(ProvisioningManagerServiceInterface.class);
        }

        if (provisioning_Manager_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.16"));
        }
        return provisioning_Manager_;
    }


    /**
     * Returns the process flow manager for this session
     */

    public ProcessFlowManagerServiceInterface getProcessFlowManager() throws RemoteException {
        // Factory lookup without a session; because setSessionContext clears the field, it is
        // fetched again after a context change.
        if (processmgr_ == null) {
            processmgr_ = ProcessFlowManagerFactory.getProcessFlowManager();
        }

        if (processmgr_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.17"));
        }
        return processmgr_;
    }

    /**
     * Returns the reports for this session
     */

    public ReportsServiceInterface getReportsServer() throws RemoteException {
        // Not cleared by setSessionContext or finalize, so once found it is kept for this object's
        // life.
        if (reports_ == null) {
            reports_ = (ReportsServiceInterface) JiniServiceFactory.getInstance().getJiniService(ReportsServiceInterface.class);
        }

        if (reports_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.18"));
        }
        return reports_;

    }


    /**
     * Returns the State Manager for this session
     */

    public StateManagerServiceInterface getStateManager() throws RemoteException {
        if (stateManagerServiceInterface == null) {
            stateManagerServiceInterface = (StateManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(StateManagerServiceInterface.class);
        }
        if (stateManagerServiceInterface == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.19"));
        }
        return stateManagerServiceInterface;
    }

    /**
     * Returns the topology builder for this session
     */

    public TopologyBuilder getTopologyBuilder() throws RemoteException {
        if (topologyBuilder_ == null) {
            topologyBuilder_ = TopologyBuilderFactory.getTopologyBuilder();
        }

        if (topologyBuilder_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.20"));
        }
        return topologyBuilder_;

    }


    /**
     * Returns the template service for this session
     */

    public TemplateServiceInterface getTemplateService() throws RemoteException {
        if (templateService == null) {
            templateService = (TemplateServiceInterface) JiniServiceFactory.getInstance().getJiniService(TemplateServiceInterface.class);
        }

        if (templateService == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.21"));
        }
        return templateService;

    }


    /**
     * Returns the observer Service for this session
     */

    public ObserverInterface getObserverInterface() throws RemoteException {
        if (observerInterface == null) {
            observerInterface = (ObserverInterface) JiniServiceFactory.getInstance().getJiniService(ObserverInterface.class);
        }

        if (observerInterface == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.22"));
        }
        return observerInterface;

    }

    /**
     * Returns the discover Service for this session
     */

    public DiscoverManagerInterface getDiscoverManager() throws RemoteException {

        // Unlike most getters, this one asks the factory on every call and overwrites the field,
        // so it returns the factory's current service rather than a cached one.
        discoverManager_ = DiscoverManagerFactory.getInstance().getService();

        if (discoverManager_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.23"));
        }
        return discoverManager_;

    }


    /**
     * Returns the view manager for this session
     */

    public ViewManager getViewManager() throws RemoteException {
        // Also fetched anew on every call; the field only holds the latest result, which is logged
        // before the null check so a null reference still shows in debug output.
        viewmgr_ = ViewManagerFactory.getInstance().getViewManager();

        log_.debug("getViewManager() returning reference: " + viewmgr_);

        if (viewmgr_ == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.24"));
        }
        return viewmgr_;
    }

    /**
     * Returns the view manager service found on the given host and port.
     */
    public ViewManager getViewManager(String domainHostName, int port) throws Exception {
        log_.debug("getViewManager(" + domainHostName + ", " + port + ")");

        // A separate accessor is built per call for the given host and port; nothing here is
        // cached, so each call performs a fresh lookup.
        ServiceAccessor acc = new ServiceAccessor(ViewManagerServiceInterface.class, domainHostName, port);

        ViewManagerServiceInterface viewManagerServiceInterface;
        // terminate sits in the finally block, so the accessor is shut down even when getService
        // throws.
        try {
            viewManagerServiceInterface = (ViewManagerServiceInterface) acc.getService();
        } finally {
            // the proxy found stays usable; the accessor's lookup ends with this call
            acc.terminate();
        }

        // Host and port become the two message arguments, e.g. a host name and port 8080, with the
        // port boxed as an Integer.
        if (viewManagerServiceInterface == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getFormattedString("PLATFORM.MEDIATOR.E.25", new Object[]{domainHostName, new Integer(port)}));
        }

        return viewManagerServiceInterface;
    }

    /**
     * Clears the cached service references held by this mediator.
     */
    @Override
    public void finalize() throws Exception {
        // Clears the same caches as setSessionContext plus the legacy security and provisioning
        // references; the semaphore and reports references and the last scope manager are left as
        // they are.
        if (topomgrs_ != null) {
            topomgrs_.clear();
        }
        if (topoScopeMgrs != null) {
            topoScopeMgrs.clear();
        }

        topoversmgr_ = null;
        processmgr_ = null;
        discoverManager_ = null;
        observerInterface = null;
        templateService = null;
        topologyBuilder_ = null;
        stateManagerServiceInterface = null;
        viewmgr_ = null;
        userManager_ = null;
        comparisonServer_ = null;
        securityMgr_ = null;
        provisioning_Manager_ = null;
    }


    /**
     * Returns the topology Manager Jini Service for this session
     */

    public TopologyManagerServiceInterface getTopologyManagerJiniService() throws RemoteException {
        // Cached until a new session context is set; a null lookup result leaves the field null,
        // so the next call retries.
        if (topologyManagerServiceInterface == null) {
            topologyManagerServiceInterface = (TopologyManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(TopologyManagerServiceInterface.class);
        }

        if (topologyManagerServiceInterface == null) {
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.26"));
        }
        return topologyManagerServiceInterface;
    }

    /**
     * Returns the topology scope manager for the given version, cached per version.
     */
    public TopologyScopeManager getTopologyScopeManager(long version) throws RemoteException {

        // Initial capacity 10 only sizes the table; it grows to hold any number of versions.
        if (topoScopeMgrs == null) {
            topoScopeMgrs = new Hashtable(10);
        }

        // The shared field is overwritten here, so it ends up holding the manager for whichever
        // version was requested last.
        topologyScopeManager = (TopologyScopeManager) topoScopeMgrs.get(new Long(version));

        if (topologyScopeManager == null) {
            // Unlike the topology manager getters, the session context is passed even when it is
            // null; only a non-null manager is stored, since Hashtable rejects null values.
            topologyScopeManager = TopologyScopeManagerFactory.getTopologyScopeManager(version, sessionContext);
            if (topologyScopeManager != null) {
                topoScopeMgrs.put(new Long(version), topologyScopeManager);
            }
        }

        if (topologyScopeManager == null) {
            // The version number is appended straight after the localized text, so for version 2
            // the message ends with 2.
            throw new RemoteException(PlatformMediatorLocalizedMessages.getString("PLATFORM.MEDIATOR.E.27") + version);
        }

        return topologyScopeManager;

    }


    /*********************** Member Data *****************************/

    private SessionContext sessionContext = null;

}
