/*
 * Both constructors create the single ViewManagerImpl in init(), and each remote call is forwarded
 * to it. Nearly every call first passes through impl(), which checks on that call whether the
 * implementation is operational. The listener calls skip this check and use the field directly.
 * ping() applies the same test as impl() but answers with a boolean. No state is held here beyond
 * that one reference.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.List;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * The view manager service: the Jini service that hands each remote view manager call to one
 * ViewManagerImpl. Until that implementation has finished initializing, ping() answers false and
 * the view manager calls fail with ViewManagerNotInitializedException.
 */
public class ViewManagerService extends ActivatableService implements ViewManagerServiceInterface
{
    /**
     * Class-based logger. It is used only for the debug trace in init().
     */
    private static final Logger LOG = LogFactory.getLogger(ViewManagerService.class);

    /**
     * Set once by init() in either constructor and never replaced. Every forwarding method shares
     * this one implementation.
     */
    private ViewManagerImpl viewManager_;

    /**
     * Constructor used by the activation system.
     */
    public ViewManagerService(ActivationID id, MarshalledObject data) throws RemoteException, IOException, ClassNotFoundException
    {
        // The activation base is set up before init() runs. Only after that does the service hold
        // a ViewManagerImpl.
        super(id, data);
        init();
    }

    /**
     * Constructor without activation; exports the service through its remote interface.
     */
    public ViewManagerService() throws RemoteException, IOException, ClassNotFoundException
    {
        // Passes the remote interface to the base class, which the activation path does not do.
        // Both paths then end in the same init().
        super(ViewManagerServiceInterface.class);
        init();
    }

    /**
     * Keeping this in one private method means both construction paths end up with an identical
     * implementation.
     */
    private void init()
    {
        LOG.debug("init()");
        viewManager_ = new ViewManagerImpl();
    }

    protected String getName()
    {
        return "ViewManager";
    }

    protected String getDescription()
    {
        return "Collation View Manager";
    }

    /**
     * This is the same test that impl() applies, but it answers false instead of throwing. A
     * caller can therefore poll readiness without handling ViewManagerNotInitializedException.
     */
    public boolean ping() throws RemoteException
    {
        return viewManager_ != null && viewManager_.isOperational();
    }

    /**
     * The implementation, once it is operational.
     */
    private ViewManagerImpl impl() throws ViewManagerNotInitializedException
    {
        // The check runs again on every call, so nothing is cached. A call that fails during
        // start-up succeeds once isOperational() turns true, without any reset here.
        if (viewManager_ == null || !viewManager_.isOperational())
        {
            // The message text comes from key ViewManagerService.E.0 of the view manager message
            // bundle.
            throw new ViewManagerNotInitializedException(ProxyViewmgrLocalizedMessages.getString("ViewManagerService.E.0"));
        }
        return viewManager_;
    }

    /**
     * Parameters are passed through unchanged. clientVersion and viewComponent are interpreted
     * only by ViewManagerImpl.
     */
    public TopologyTreeModel getTreeView(SessionContext session, String viewName, long clientVersion, ViewComponent viewComponent)
        throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException
    {
        return impl().getTreeView(session, viewName, clientVersion, viewComponent);
    }

    public TopologyGraphModel getGraphView(SessionContext session, String viewName, long clientVersion, ViewComponent viewComponent)
        throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException
    {
        return impl().getGraphView(session, viewName, clientVersion, viewComponent);
    }

    /**
     * This overload adds a depth argument and, like the others, forwards it untouched. The two
     * getTreeView calls reach different overloads of the implementation.
     */
    public TopologyTreeModel getTreeView(SessionContext session, String viewName, long clientVersion, ViewComponent viewComponent, int depth)
        throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException
    {
        return impl().getTreeView(session, viewName, clientVersion, viewComponent, depth);
    }

    public TopologyGraphModel getGraphView(SessionContext session, String viewName, long clientVersion, ViewComponent viewComponent, int depth)
        throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException
    {
        return impl().getGraphView(session, viewName, clientVersion, viewComponent, depth);
    }

    /**
     * The raw List comes straight from the implementation. No copy or filtering happens here.
     */
    public List getAllGlobalContextViews(SessionContext session)
        throws ViewManagerException, RemoteException, ViewDefinitionException, ViewManagerNotInitializedException
    {
        return impl().getAllGlobalContextViews(session);
    }

    /**
     * The AuthorizationException in the signature can only come from the implementation, because
     * this method performs no check of its own on the session.
     */
    public void clearViewCache(SessionContext session)
        throws ViewManagerException, RemoteException, AuthorizationException, ViewManagerNotInitializedException
    {
        impl().clearViewCache(session);
    }

    /**
     * The objectCreated, objectModified and objectRemoved notifications take only a Guid. They are
     * refused with ViewManagerNotInitializedException until the implementation is operational.
     */
    public void objectCreated(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().objectCreated(guid);
    }

    public void objectModified(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().objectModified(guid);
    }

    public void objectRemoved(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().objectRemoved(guid);
    }

    public void topologyVersionDeleted(long version) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().topologyVersionDeleted(version);
    }

    /**
     * Both type queries need an operational implementation, even though ViewMetaEnum holds
     * matching constant arrays.
     */
    public Class[] getDependentTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        return impl().getDependentTypes();
    }

    public Class[] getProviderTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        return impl().getProviderTypes();
    }

    public void publishEvent(ViewManagerEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().publishEvent(event);
    }

    /**
     * Listeners may register while the implementation is still initializing.
     */
    public EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException
    {
        return viewManager_.addRemoteListener(listener);
    }

    /**
     * This skips impl() as addRemoteListener does. A listener registered during start-up can
     * therefore also be removed before the implementation is operational.
     */
    public void removeRemoteListener(RemoteEventListener listener) throws RemoteException
    {
        viewManager_.removeRemoteListener(listener);
    }

    public void discoveryStarted(DiscoveryStartedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().discoveryStarted(event);
    }

    public void discoveryAborted() throws RemoteException, ViewManagerNotInitializedException
    {
        impl().discoveryAborted();
    }

    public void disableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().disableCache();
    }

    public void enableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().enableCache();
    }

    public void dynamicTopologyCleared() throws RemoteException, ViewManagerNotInitializedException
    {
        impl().dynamicTopologyCleared();
    }

    /**
     * Whatever handle the implementation returns is passed back as is. When it is a
     * ViewBuilderRemoteMonitor, the caller polls getStatus() and sees RUNNING, then COMPLETED or a
     * FAILED text that carries the exception.
     */
    public ViewBuilderRemoteMonitorInterface topoBuilderDone() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        return impl().topoBuilderDone();
    }

    /**
     * This direct variant completes in the caller's remote call and reports failures as thrown
     * exceptions. There is no status to poll.
     */
    public void handleDiscoveryRunCompletion()
        throws RemoteException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().handleDiscoveryRunCompletion();
    }

    /**
     * The aborted and failed engine events are forwarded one-to-one. Only discoveryAborted() takes
     * no event object.
     */
    public void discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent event)
        throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().discoveryEngineAbortedEvent(event);
    }

    public void discoveryEngineFailedEvent(DiscoveryEngineFailedEvent event)
        throws RemoteException, ViewManagerException, ViewManagerNotInitializedException
    {
        impl().discoveryEngineFailedEvent(event);
    }

    /**
     * The signature declares plain Exception, so callers must be ready for any checked exception
     * from the implementation, not only the view manager ones.
     */
    public List getExplicitRelationships(ServerMediator mediator, long version, Guid[] guids)
        throws RemoteException, ViewManagerException, ViewManagerNotInitializedException, Exception
    {
        return impl().getExplicitRelationships(mediator, version, guids);
    }
}
