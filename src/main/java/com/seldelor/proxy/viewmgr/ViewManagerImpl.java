package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.EventSource;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.ExceptionUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewBuildStartedEvent;
import com.seldelor.proxy.viewmgr.events.ViewInvalidatedEvent;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.proxy.viewmgr.events.ViewsInitializedEvent;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.proxy.viewmgr.listener.ProcessFlowManagerEventListener;
import com.seldelor.proxy.viewmgr.listener.TopologyEventListener;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

public class ViewManagerImpl implements ViewManager

{

	private static Logger logger = LogFactory
			.getLogger (ViewManagerImpl.class.getName ());

	private ViewReader viewReader_;

	private ViewCacheBuilder viewCacheBuilder_;

	private ArrayList listeners = new ArrayList (5);

	private int messageNumber = 0;

	private EventSource eventSource = new EventSource ();

	private final long eventId = 1;

	private boolean initialized = false;

	private boolean operational = false;

	private static final int MAX_RETRIES = 10;

	private static final int SLEEP_TIME = 10;

	private static ViewManagerImpl _self = null;

	public static ViewManagerImpl getInstance ()
	{
		return _self;
	}

	public ViewManagerImpl ()

	{

		// getInstance returns the most recently constructed instance. It returns null before any
		// instance exists.
		_self = this;

		// the actual initialization runs on its own thread
		final Runnable t = new Runnable ()
		{
			public void run ()
			{
				init ();
			}
		};

		Thread thread = new Thread (t);
		thread.setName ("ViewManagerImpl Init Thread");
		thread.start ();

		// initialized only means the init thread was started. isOperational turns true only after
		// init() has returned.
		initialized = true;

	}

	/**
	 * The reader and cache builder are created before the listeners and the cache build, because
	 * both steps and every incoming call go through viewReader_ and viewCacheBuilder_.
	 */
	private void init ()
	{

		logger.debug ("init() starting");

		viewReader_ = new ViewReader ();
		viewCacheBuilder_ = new ViewCacheBuilder (this);

		initEventSubscribers ();
		initCache ();

		// This is reached even when the cache build failed or the cache is disabled, because
		// initCache logs its errors instead of throwing.
		operational = true;

		logger.debug ("init() done");

	}

	public boolean isInitialized ()
	{
		logger.debug ("isInitialized() - returning " + initialized);

		return initialized;
	}

	public boolean isOperational ()

	{
		logger.debug ("isOperational() - returning " + operational);
		return operational;
	}

	private void initCache ()

	{
		logger.debug ("initCache()");

		// With the cache disabled, no ViewsInitializedEvent is published at start-up.
		if (!Props.getViewCacheOptimizationEnabled ())
		{
			logger.debug ("initCache() - view cache disabled");
			// Don't need to read the topology and populate the cache.
			return;
		}
		else
		{
			logger.debug ("initCache() - view cache enabled");
		}

		// Populate the view cache, then tell listeners the views are
		// initialized.

		try
		{

			viewCacheBuilder_.initCache (2);

			ViewsInitializedEvent evt = new ViewsInitializedEvent ();
			// ViewsInitializedEvent is published only after the cache build returned without an
			// exception.
			publishEvent (evt);

		}

		// A failure to build the cache is logged and the service keeps
		// running.
		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages.getFormattedString (
					"ViewManagerImpl.E.0", new Object[] { ex }));
			ex.printStackTrace ();
		}

		logger.debug ("initCache() done");
	}

	@Override
	public void finalize ()
	{
		logger.debug ("finalize()");

		// The reader is finalized before the references are dropped.
		viewReader_.finalize ();

		viewReader_ = null;
		viewCacheBuilder_ = null;

	}

	/**
	 * Each listener is created on its own daemon thread, so init() does not wait for the listener
	 * to come up and these threads never keep the JVM running. A failure is logged and the thread
	 * sleeps 10 seconds (10 * 1000 ms) before it tries again, up to MAX_RETRIES times.
	 */
	private void initEventSubscribers ()

	{
		logger.debug ("initEventSubscribers()");

		// Each listener is started on its own daemon thread; if one fails the
		// service stays up.

		try
		{

			Thread thread = new Thread ()
			{
				@Override
				public void run ()
				{
					int count = 0;

					while (count < MAX_RETRIES)
					{
						try
						{
							TopologyEventListener eventListener = new TopologyEventListener ();
							logger
									.debug (
											"InitEventSubscribers thread for Topo Manager listener - initialized Topo Manager listener "
													+ eventListener);
							break;
						}
						catch (Exception e)
						{
							count++;
							logger.error (ProxyViewmgrLocalizedMessages
									.getFormattedString ("ViewManagerImpl.E.30",
											new Object[] { e.toString () }), e);
							try
							{
								sleep (10 * 1000);
							}
							catch (InterruptedException e1)
							{
								logger.error (ProxyViewmgrLocalizedMessages
										.getFormattedString ("ViewManagerImpl.E.30",
												new Object[] { e1.toString () }),
										e1);
							}
						}
					}
				}
			};

			thread.setName ("InitEventSubscribers thread for Topo Manager listener");
			thread.setDaemon (true);
			thread.start ();

		}
		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.1"), ex);
		}

		try
		{

			Thread thread = new Thread ()
			{
				@Override
				public void run ()
				{
					int count = 0;

					while (count < MAX_RETRIES)
					{
						try
						{
							ProcessFlowManagerEventListener eventListener = ProcessFlowManagerEventListener
									.getInstance ();
							logger
									.debug (
											"InitEventSubscribers thread for Process Flow Manager listener - initialized Process Flow Manager listener "
													+ eventListener);
							break;
						}
						catch (Exception e)
						{
							count++;
							logger.error (ProxyViewmgrLocalizedMessages
									.getFormattedString ("ViewManagerImpl.E.31",
											new Object[] { e.toString () }), e);
							try
							{
								sleep (10 * 1000);
							}
							catch (InterruptedException e1)
							{
								logger.error (ProxyViewmgrLocalizedMessages
										.getFormattedString ("ViewManagerImpl.E.31",
												new Object[] { e1.toString () }),
										e1);
							}
						}
					}
				}
			};

			thread
					.setName ("InitEventSubscribers thread for Process Flow Manager listener");
			thread.setDaemon (true);
			thread.start ();

		}
		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.32"), ex);
		}

	}

	/* ______________ VIEW MANAGER METHODS ______________ */

	/**
	 * Returns the named tree view for the given topology version and
	 * referring component.
	 * 
	 * @param viewName
	 *            The name of the view instance
	 * @param version
	 *            The topology version to use when loading the tree.
	 * @param referringComponent
	 *            The component the view refers to.
	 * @return The tree view instance.
	 */

	public TopologyTreeModel getTreeView (SessionContext securityContext,
			String viewName, long version, ViewComponent referringComponent)
			throws RemoteException, ViewDefinitionException, ViewLoaderException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("getTreeView(" + viewName + ", " + version + ", "
				+ referringComponent + " ) called");

		return viewReader_.getTreeView (this, securityContext, viewName,
				version, referringComponent);

	}

	/**
	 * Returns the named tree view for the given topology version and
	 * referring component.
	 * 
	 * @param viewName
	 *            The name of the view instance
	 * @param version
	 *            The topology version to use when loading the tree.
	 * @param referringComponent
	 *            The component the view refers to.
	 * @param cacheUpdateBehavior
	 *            Controls the behavior of the cache during processing of this
	 *            request.
	 * @return The tree view instance.
	 */

	public TopologyTreeModel getTreeView (SessionContext securityContext,
			String viewName, long version, ViewComponent referringComponent,
			int cacheUpdateBehavior) throws RemoteException,
			ViewDefinitionException, ViewLoaderException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("getTreeView(" + viewName + ", " + version + ", "
				+ referringComponent + ", " + cacheUpdateBehavior + " ) called");

		return viewReader_.getTreeView (this, securityContext, viewName,
				version, referringComponent, cacheUpdateBehavior);
	}

	/**
	 * Returns the named graph view for the given topology version and
	 * referring component.
	 * 
	 * @param viewName
	 *            The name of the view instance
	 * @param version
	 *            The topology version to use when loading the graph.
	 * @param referringComponent
	 *            The component the view refers to.
	 * @return The graph view instance.
	 */

	public TopologyGraphModel getGraphView (SessionContext securityContext,
			String viewName, long version, ViewComponent referringComponent)
			throws RemoteException, ViewDefinitionException, ViewLoaderException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("getGraphView(" + viewName + ", " + version + ", "
				+ referringComponent + " ) called");

		return viewReader_.getGraphView (this, securityContext, viewName,
				version, referringComponent);

	}

	/**
	 * Returns the named graph view for the given topology version and
	 * referring component.
	 * 
	 * @param viewName
	 *            The name of the view instance
	 * @param version
	 *            The topology version to use when loading the graph.
	 * @param referringComponent
	 *            The component the view refers to.
	 * @param cacheUpdateBehavior
	 *            Controls the behavior of the cache during processing of this
	 *            request.
	 * @return The graph view instance.
	 */

	public TopologyGraphModel getGraphView (SessionContext securityContext,
			String viewName, long version, ViewComponent referringComponent,
			int cacheUpdateBehavior) throws RemoteException,
			ViewDefinitionException, ViewLoaderException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("getGraphView(" + viewName + ", " + version + ", "
				+ referringComponent + ", " + cacheUpdateBehavior + " ) called");

		return viewReader_.getGraphView (this, securityContext, viewName,
				version, referringComponent, cacheUpdateBehavior);
	}

	/**
	 * Returns a list of all of the "global context" view definitions.
	 * 
	 * @return List The list of view definitions.
	 */

	public List getAllGlobalContextViews (SessionContext securityContext)
			throws RemoteException, ViewDefinitionException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("getAllGlobalContextViews()");

		return ViewMetaLoader.getAllGlobalContextViews ();

	}

	public void clearViewCache (SessionContext securityContext)
			throws RemoteException, AuthorizationException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("clearViewCache()");

		try
		{
			// An authorization failure is rethrown unchanged so the caller can tell it apart. Any
			// other failure becomes a RemoteException that keeps only the message, not the cause.
			viewReader_.clearViewCache (securityContext);
		}
		catch (AuthorizationException ae)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.3"), ae);
			throw ae;
		}
		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.4"), ex);
			throw new RemoteException (ex.getMessage ());
		}
	}

	/**
	 * Turns an event on a functional group into an objectModified event on
	 * its application. Returns true if the event was handled this way.
	 */
	private boolean propagateEvent (Class objClass, Guid oid)
	{

		logger.debug ("propagateEvent(class=" + objClass + ", id=" + oid + ")");

		try
		{

			if (objClass == null)
			{
				objClass = viewReader_.getModelObjectInterface (oid);
				logger.debug ("propagateEvent() - determined class to be "
						+ objClass);
			}

			// isAssignableFrom is true when objClass is FunctionalGroup itself or a supertype or
			// interface of it. true is returned even when the group has no application, so the
			// caller skips its own handling of the event.
			if (objClass.isAssignableFrom (FunctionalGroup.class))
			{

				logger
						.debug ("propagateEvent() - detected an event on a functional group");

				FunctionalGroup fg = (FunctionalGroup) viewReader_
						.getObjectById (null, oid);

				if (fg.hasApp ())
				{

					Application app = fg.getApp ();

					Guid appId = app.getGuid ();

					logger
							.debug ("propagateEvent() - generating an objectModified event on app id "
									+ appId);

					objectModified (appId);

					logger
							.debug ("propagateEvent() - generated an objectModified event on app id "
									+ appId + ", name=" + app.getName ());

				}

				return true;

			}

		}

		catch (Exception ignore)
		{
			// Any failure, including a type lookup that yields null, ends here and returns false,
			// so the caller falls back to its normal handling of the event.
			logger.debug ("propagateEvent() had an exception", ignore);
		}
		return false;
	}

	/* ______________ MODEL/VIEW CHANGE NOTIFICATION METHODS ______________ */

	/**
	 * Rebuilds the cached views that depend on the created object's type, or
	 * all cached views if the type cannot be determined.
	 */

	public void objectCreated (Guid oid) throws ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("objectCreated(" + oid + ")");

		Collection invalidatedViews = null;
		Class objClass = null;
		boolean specificViewsIdentified = false;

		try
		{
			objClass = viewReader_.getModelObjectInterface (oid);

			if (objClass != null)
			{
				logger.debug ("objectCreated(" + oid
						+ ") - model object type was " + objClass);

				// An event on a functional group returns here, before any view is rebuilt and
				// before the pre-build step.
				if (propagateEvent (objClass, oid))
				{
					// an event was created for the application
					return;
				}

				// Identify the views dependent on this object based on the
				// model object type
				invalidatedViews = ViewCache
						.identifyDependentViewsByObjectType (objClass);
				specificViewsIdentified = true;
			}
			else
			{
				logger.debug ("objectCreated(" + oid
						+ ") - no model object type could be determined");
			}

		}

		catch (Exception ex)
		{
			logger.warning (
					ProxyViewmgrLocalizedMessages.getFormattedString (
							"ViewManagerImpl.W.5", new Object[] { oid }), ex);
		}

		// This branch is reached when the type is unknown or any step above threw. Every cached
		// view is then rebuilt instead of only the dependent ones.
		if (!specificViewsIdentified)
		{
			// Else invalidate all views in the cache

			try
			{
				logger
						.debug ("objectCreated() could not determine specific affected views, all views invalidated");
				invalidatedViews = ViewCache.listViewsInCache ();
			}

			catch (Exception exc)
			{
				logger.error (ProxyViewmgrLocalizedMessages
						.getString ("ViewManagerImpl.E.6"), exc);

				throw new ViewManagerException (
						ProxyViewmgrLocalizedMessages.getFormattedString (
								"ViewManagerImpl.E.7",
								new Object[] { ExceptionUtils
										.getErrorMessage (exc) }));

			}
		}

		// Rebuild the affected views into the cache

		if (invalidatedViews == null || invalidatedViews.isEmpty ())
		{
			logger.debug ("objectCreated() - NO views affected");
		}

		else
		{
			try
			{
				logger.debug ("objectCreated() identified "
						+ invalidatedViews.size () + " affected views");

				viewCacheBuilder_.initViewsDelayed (invalidatedViews, 1);
			}

			// Warn and continue if unable to rebuild the views
			catch (ViewLoaderException vle)
			{
				logger.warning (ProxyViewmgrLocalizedMessages
						.getString ("ViewManagerImpl.W.8"), vle);
			}

		}

		// Pre-build views that depend on the new object; failures only warn.

		if (objClass != null)
			try
			{
				preBuildDependentViewsIfNeeded (objClass, oid);
			}
			catch (Exception ex)
			{
				logger.warning (ProxyViewmgrLocalizedMessages
						.getString ("ViewManagerImpl.W.9"), ex);
			}
	}

	/**
	 * Rebuilds the cached views that reference the modified object.
	 */

	public void objectModified (Guid oid) throws ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("objectModified(" + oid + ")");

		if (propagateEvent (null, oid))
		{
			// an event was created for the application
			return;
		}

		// Identify the set of views that reference the object

		List affectedViews;

		try
		{
			affectedViews = ViewCache.identifyViewsAssociatedToObject (oid);
		}

		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.10"), ex);
			throw new ViewManagerException (
					ProxyViewmgrLocalizedMessages.getFormattedString (
							"ViewManagerImpl.E.11",
							new Object[] { ExceptionUtils
									.getErrorMessage (ex) }));
		}

		// Rebuild the affected views into the cache

		if (affectedViews == null || affectedViews.isEmpty ())
		{
			logger
					.debug ("objectModified() found no views affected, not sending any notifications to client");
			return;
		}

		try
		{
			logger.debug ("objectModified() rebuilding "
					+ affectedViews.size () + " views");

			ViewBuildStartedEvent viewsStartedEvent = new ViewBuildStartedEvent ();
			logger
					.debug ("objectModified() notifying clients about start of view build");
			// The build-started event goes out before the rebuild is queued. A
			// ViewManagerException from publishing is not caught here and reaches the caller
			// without any rebuild.
			publishEvent (viewsStartedEvent);
			logger
					.debug ("objectModified() published ViewBuildStartedEvent");

			viewCacheBuilder_.initViewsDelayed (affectedViews, 1);
		}

		// Warn and continue if unable to rebuild the views
		catch (ViewLoaderException vle)
		{
			logger.warning (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.W.12"), vle);
		}

		// Pre-build views that depend on the modified object; failures only
		// warn.

		Class objClass = viewReader_.getModelObjectInterface (oid);

		if (objClass != null)
			try
			{
				preBuildDependentViewsIfNeeded (objClass, oid);
			}
			catch (Exception ex)
			{
				logger.warning (ProxyViewmgrLocalizedMessages
						.getString ("ViewManagerImpl.W.13"), ex);
			}
	}

	/**
	 * Removes the views that reference the removed object from the cache,
	 * marks those not rooted at the object for rebuilding and notifies the
	 * listeners.
	 */

	public void objectRemoved (Guid oid) throws ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("objectRemoved(" + oid + ")");

		// Identify the set of views that reference the object

		List affectedViews;

		try
		{
			affectedViews = ViewCache.identifyViewsAssociatedToObject (oid);
		}

		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.14"), ex);
			throw new ViewManagerException (
					ProxyViewmgrLocalizedMessages.getFormattedString (
							"ViewManagerImpl.E.15",
							new Object[] { ExceptionUtils
									.getErrorMessage (ex) }));
		}

		if (affectedViews == null || affectedViews.isEmpty ())
		{
			logger
					.debug ("objectRemoved() found no views affected, not sending any notifications to client");
			return;
		}
		else
		{
			List rebuildViews = new Vector ();

			for (Iterator it = affectedViews.iterator (); it.hasNext ();)
			{
				ViewDescriptor vd = (ViewDescriptor) it.next ();

				logger
						.debug ("objectRemoved() - removing view from cache - "
								+ vd);

				try
				{
					// A view that fails to be removed is only warned about. It is still considered
					// for rebuilding and still reported in the event below.
					ViewCache.removeViewFromCache (vd);

				}
				catch (Exception ex)
				{
					logger.warning (
							ProxyViewmgrLocalizedMessages.getFormattedString (
									"ViewManagerImpl.W.16",
									new Object[] { vd }), ex);
				}

				// do not rebuild views whose referring component is the
				// deleted object
				if (vd.getReferringComponent () != null
						&& vd.getReferringComponent ().getGuid ()
								.equals (oid))
				{

				}

				else
				{
					rebuildViews.add (vd);
				}

			}

			if (rebuildViews != null && !rebuildViews.isEmpty ())
			{
				logger.debug ("objectRemoved() - marking "
						+ rebuildViews.size () + " views for rebuilding");
				// The views are handed to the builder to be marked for rebuilding.
				viewCacheBuilder_.updateInvalidatedViews (rebuildViews);
			}
			else
			{
				logger.debug ("objectRemoved() - no views need to be rebuilt");
			}

			// Send ViewInvalidatedEvent indicating which views have been
			// modified

			ViewInvalidatedEvent viEvent = new ViewInvalidatedEvent (
					affectedViews);
			logger.debug ("objectRemoved() notifying client about "
					+ affectedViews.size () + " affected views");
			publishEvent (viEvent);
		}
	}

	/**
	 * Invalidates the cached views of a deleted topology version.
	 */

	public void topologyVersionDeleted (long version)
			throws ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("topologyVersionDeleted(" + version + ")");

		try
		{
			ViewCache.topologyVersionDeletedInvalidateCache (version);
		}

		catch (ViewCacheException vce)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.17"), vce);
			throw new ViewManagerException (
					ProxyViewmgrLocalizedMessages.getFormattedString (
							"ViewManagerImpl.E.18",
							new Object[] { ExceptionUtils
									.getErrorMessage (vce) }));
		}
	}

	/* ______________ Local Event Publishing Methods ______________ */

	/**
	 * Publishes a remote event to all registered listeners, each on its own
	 * thread.
	 */

	public void publishEvent (ViewManagerEvent event)
			throws ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("publishEvent(" + event + ")");

		try
		{
			// messageNumber is the event's sequence number and grows by one for every published
			// event. MarshalledObject serializes the event here, so later changes to the event
			// object are not delivered, and an event that cannot be serialized ends up as the
			// ViewManagerException below.
			synchronized (listeners)
			{
			RemoteEvent remoteEvent = new RemoteEvent (this.eventSource,
					this.eventId, this.messageNumber++,
					new MarshalledObject (event));

				logger.debug ("publishEvent() - publishing event to "
						+ listeners.size () + " remote listeners");

				int iListener = 0;

				// for each listener, send the event via separate thread
				for (Iterator i = listeners.iterator (); i.hasNext ();)
				{

					iListener++;
					logger.debug ("publishEvent() - publishing event to listener # "
							+ iListener);

					try
					{
						RemoteEventListener eventListener = (RemoteEventListener) i
								.next ();

						// Each listener is notified on its own thread, so a slow or unreachable
						// listener delays neither this publisher nor the other listeners. Delivery
						// order across listeners is therefore not fixed. A ListenerThread whose
						// notify fails calls removeRemoteListener, which locks listeners too; it
						// runs on another thread, so it waits until this loop has released the
						// lock.
						Thread thread = new ListenerThread (this, remoteEvent,
								eventListener);

						thread.start ();

					}

					catch (Exception ex)
					{
						logger.error (ProxyViewmgrLocalizedMessages
								.getFormattedString (
										"ViewManagerImpl.E.19",
										new Object[] { new Integer (
												iListener) }));
					}
				}

				logger
						.debug ("publishEvent()- published event to remote event listeners");
			}
		}
		catch (Exception ex)
		{
			logger.error (ProxyViewmgrLocalizedMessages
					.getString ("ViewManagerImpl.E.20"), ex);

			ex.printStackTrace ();

			throw new ViewManagerException (
					ProxyViewmgrLocalizedMessages.getFormattedString (
							"ViewManagerImpl.E.21",
							new Object[] { ex.getMessage () }));
		}
	}

	/* ______________ Remote Event Listener Interface Implementation ______________ */

	public EventRegistration addRemoteListener (RemoteEventListener listener)
			throws RemoteException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("addRemoteListener(" + listener + ")");
		synchronized (this.listeners)
		{
			// Duplicates are not checked. A listener added twice receives every event twice, and
			// one remove call takes away only the first entry.
			listeners.add (listener);
		}
		// The registration carries the current messageNumber, which is the sequence number the
		// next published event will get. No lease is returned.
		return new EventRegistration (this.eventId, this.eventSource, null,
				this.messageNumber);
	}

	/**
	 * Removes the specified listener from the registry
	 */
	public synchronized void removeRemoteListener (RemoteEventListener listener)
			throws RemoteException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("removeRemoteListener(" + listener + ")");
		synchronized (this.listeners)
		{
			listeners.remove (listener);
		}
	}

	/**
	 * Invoked when a discovery run starts.
	 */
	public void discoveryStarted (DiscoveryStartedEvent event)
			throws RemoteException, ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		// Exceptions are logged and swallowed despite the declared throws. The same holds for
		// discoveryAborted, disableCache and enableCache.
		try
		{
			logger.debug ("discoveryStarted() received a DiscoveryStartedEvent");

			viewCacheBuilder_.discoveryStarted ();
		}
		catch (Exception e)
		{
			logger.error (ProxyViewmgrLocalizedMessages.getFormattedString (
					"ViewManagerImpl.E.22", new Object[] { e.toString () }), e);
		}
	}

	/**
	 * Invoked when a discovery run is aborted.
	 */
	public void discoveryAborted () throws RemoteException
	{
		LogContext.create ("service", "ViewManagerService");
		try
		{
			logger.debug ("discoveryAborted()");
			viewCacheBuilder_.discoveryAborted ();
		}
		catch (Exception e)
		{
			logger.error (ProxyViewmgrLocalizedMessages.getFormattedString (
					"ViewManagerImpl.E.23", new Object[] { e.toString () }), e);
		}
	}

	public void disableCache () throws RemoteException, ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		try
		{
			logger.debug ("disableCache()");
			viewCacheBuilder_.disableCache ();
		}
		catch (Exception e)
		{
			logger.error (ProxyViewmgrLocalizedMessages.getFormattedString (
					"ViewManagerImpl.E.24", new Object[] { e.toString () }), e);
		}
	}

	/**
	 * enableCache() see disableCache();
	 * 
	 */
	public void enableCache () throws RemoteException, ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		try
		{
			logger.debug ("enableCache()");
			viewCacheBuilder_.enableCache ();
		}
		catch (Exception e)
		{
			logger.error (ProxyViewmgrLocalizedMessages.getFormattedString (
					"ViewManagerImpl.E.25", new Object[] { e.toString () }), e);
		}
	}

	/**
	 * Clears the view cache and rebuilds the views after the dynamic topology
	 * was cleared.
	 */
	public void dynamicTopologyCleared () throws RemoteException
	{
		LogContext.create ("service", "ViewManagerService");
		try
		{
			logger
					.debug ("dynamicTopologyCleared() - clearing view cache");
			// The cache is emptied before clients are told a build started. Any failure in the
			// sequence is logged and not thrown, so the caller cannot see it.
			ViewCache.clearEntireCache ();

			logger
					.debug ("dynamicTopologyCleared() - creating initial skeletal tree views");
			ViewBuildStartedEvent viewsStartedEvent = new ViewBuildStartedEvent ();
			logger
					.debug ("dynamicTopologyCleared() notifying clients about start of view build");
			publishEvent (viewsStartedEvent);
			logger
					.debug ("dynamicTopologyCleared() published ViewBuildStartedEvent");
			viewCacheBuilder_.initCache (1);

			// Send ViewsInitialized event indicating that views are in the
			// cache
			ViewsInitializedEvent evt = new ViewsInitializedEvent ();
			publishEvent (evt);
		}
		catch (Exception e)
		{
			logger.error (ProxyViewmgrLocalizedMessages.getFormattedString (
					"ViewManagerImpl.E.26", new Object[] { e.toString () }), e);
		}
	}

	public ViewBuilderRemoteMonitorInterface topoBuilderDone ()
			throws RemoteException, ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("topoBuilderDoneEvent()");

		// Every call creates a new monitor bound to this manager.
		return new ViewBuilderRemoteMonitor (this);
	}

	public void discoveryEngineAbortedEvent (
			DiscoveryEngineAbortedEvent event) throws RemoteException,
			ViewManagerException
	{

		LogContext.create ("service", "ViewManagerService");
		logger
				.debug ("onMessage() received a DiscoveryEngineAbortedEvent ");

		try
		{
			// Only ViewLoaderException is caught here. RemoteException and ViewManagerException
			// from the completion handling reach the caller.
			handleDiscoveryRunCompletion ();

		}
		catch (ViewLoaderException e)
		{
			logger.error (e.toString (), e);

		}

		logger.debug ("onMessage() handled DiscoveryEngineAbortedEvent");

	}

	public void discoveryEngineFailedEvent (DiscoveryEngineFailedEvent event)
			throws RemoteException, ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("onMessage() received a DiscoveryEngineFailedEvent ");

		try
		{
			handleDiscoveryRunCompletion ();

		}
		catch (ViewLoaderException e)
		{
			logger.error (e.toString (), e);

		}

		logger.debug ("onMessage() handled DiscoveryEngineFailedEvent");
	}

	/**
	 * The order is fixed: the builder is told the run completed, clients hear that a build
	 * started, the cache is rebuilt, and then clients hear that the views are ready. Any exception
	 * stops the sequence, so clients may get the start event without the ready event.
	 */
	public void handleDiscoveryRunCompletion ()
			throws RemoteException, ViewLoaderException,
			ViewManagerException
	{
		LogContext.create ("service", "ViewManagerService");
		logger.debug ("handleDiscoveryRunCompletion() ");

		viewCacheBuilder_.discoveryCompleted ();

		ViewBuildStartedEvent viewsStartedEvent = new ViewBuildStartedEvent ();

		logger
				.debug ("handleDiscoveryRunCompletion() notifying clients about start of view build");

		publishEvent (viewsStartedEvent);

		logger
				.debug ("handleDiscoveryRunCompletion() published ViewBuildStartedEvent");

		viewCacheBuilder_.initCache (1);

		// Send ViewsInitialized event indicating that views are in the cache
		ViewsInitializedEvent evt = new ViewsInitializedEvent ();
		publishEvent (evt);
	}

	public Class[] getDependentTypes () throws RemoteException
	{
		// The shared static array is returned itself, not a copy.
		return ViewMetaEnum.DEPENDENT_TYPES;
	}

	public Class[] getProviderTypes () throws RemoteException
	{
		return ViewMetaEnum.PROVIDER_TYPES;
	}

	private void preBuildDependentViewsIfNeeded (Class moClass, Guid oid)
			throws Exception
	{

		LogContext.create ("service", "ViewManagerService");
		logger.debug ("preBuildDependentViewsIfNeeded(" + moClass + ", "
				+ oid + ")");

		// Applications and business systems get their software
		// infrastructure topology view pre-built.

		ViewDescriptor prebuildView = null;

		// Application is tested first, so a class that is a supertype of both Application and
		// BusinessSystem gets the application view. Other types get no pre-built view.
		if (moClass.isAssignableFrom (Application.class))
		{
			prebuildView = new ViewDescriptor (
					"Application Software Infrastructure Topology", 0,
					new GraphNodeComponent (oid), 2);
		}
		else if (moClass.isAssignableFrom (BusinessSystem.class))
		{
			prebuildView = new ViewDescriptor (
					"Business Service Software Infrastructure Topology", 0,
					new GraphNodeComponent (oid), 2);

		}

		if (prebuildView != null)
		{
			Collection views = new Vector ();
			views.add (prebuildView);

			logger
					.debug ("preBuildDependentViewsIfNeeded() pre-building view "
							+ prebuildView);

			ViewBuildStartedEvent viewsStartedEvent = new ViewBuildStartedEvent ();
			logger
					.debug ("preBuildDependentViewsIfNeeded() notifying clients about start of view build");
			// Each pre-built view triggers its own build-started event before it is queued.
			publishEvent (viewsStartedEvent);
			logger
					.debug ("preBuildDependentViewsIfNeeded() published ViewBuildStartedEvent");

			viewCacheBuilder_.initViewsDelayed (views, 1);

		}
	}

	/**
	 * One thread is created per listener per event. A listener whose notify throws is removed from
	 * the registry, so it gets no further events until it registers again.
	 */
	private static class ListenerThread extends Thread
	{
		private final RemoteEventListener remoteEventListener;

		private final RemoteEvent remoteEvent;

		private final ViewManager viewMgr;

		public ListenerThread (ViewManager viewMgr, RemoteEvent remoteEvent,
				RemoteEventListener remoteEventListener)
		{
			LogContext.create ("service", "ViewManagerService");
			this.remoteEventListener = remoteEventListener;
			this.remoteEvent = remoteEvent;
			this.viewMgr = viewMgr;
		}

		@Override
		public void run ()
		{
			try
			{
				remoteEventListener.notify (this.remoteEvent);
			}
			catch (Exception e)
			{
				logger
						.error (
								ProxyViewmgrLocalizedMessages
										.getFormattedString (
												"ViewManagerImpl.E.27",
												new Object[] { e.toString () }),
								e);

				logger
						.error (ProxyViewmgrLocalizedMessages
								.getFormattedString (
										"ViewManagerImpl.E.28",
										new Object[] { this.remoteEventListener }));

				// a listener that cannot be notified is dropped
				try
				{
					// Removal goes through the ViewManager interface, which locks the listener
					// list.
					this.viewMgr.removeRemoteListener (this.remoteEventListener);
				}
				catch (RemoteException re)
				{
					logger
							.error (
									ProxyViewmgrLocalizedMessages
											.getString ("ViewManagerImpl.E.29"),
									re);
				}
			}
		}
	}

	/**
	 * Returns graph links for the relationships among the given objects in
	 * the given topology version, or null if no objects are given or no
	 * relationships exist.
	 */
	public List getExplicitRelationships(ServerMediator serverMediator, long version, Guid[] guids) throws RemoteException, ViewManagerException,
			ViewManagerNotInitializedException, Exception
	{
		List explicitRelationshipLinks = new ArrayList();
		logger.debug("getExplicitRelationships()");
		logger.debug("getExplicitRelationships() was sent " + (guids == null ? 0 : guids.length) + " Nodes");
		if (guids != null && guids.length > 0)
		{
			// All relationships of the version are fetched once and then scanned for every pair.
			Collection relationships = serverMediator.getTopologyManager(version).find(Relationship.class, null, null, null,
					null, false);
			// The result is null, not an empty list, when no guids are given or the version has no
			// relationships at all. When relationships exist but none match, an empty list is
			// returned.
			if (relationships != null && !relationships.isEmpty())
			{
				for (int source = 0; source < guids.length; source++)
				{
					// Every ordered pair is tested, including a node with itself. Direction
					// matters: a relationship from A to B is found only when A is the source
					// index. For example, 10 guids and 500 relationships make 10 × 10 × 500 =
					// 50,000 checks. A guid repeated in the array yields repeated links.
					for (int target = 0; target < guids.length; target++)
					{
						// There may be several relationships between the
						// same pair of nodes
						for (Iterator relIt = relationships.iterator(); relIt.hasNext();)
						{
							Relationship rel = (Relationship) relIt.next();
							if (rel != null && rel.hasSource() && rel.hasTarget()
									&& rel.getSource().getGuid().equals(guids[source])
									&& rel.getTarget().getGuid().equals(guids[target]))
							{
								logger.debug("getExplicitRelationships() - has found a relationship!");
								explicitRelationshipLinks.add(new GraphLinkComponent(guids[source], guids[target],
										2));
							}
						}
					}
				}
				logger.debug("getExplicitRelationships() - returning " + explicitRelationshipLinks.size() + " explicit links");
				return explicitRelationshipLinks;
			}
			else
			{
				logger.debug("getExplicitRelationships() - no relationships were found, no links were found");
				return null;
			}
		}
		else
		{
			logger.debug("getExplicitRelationships() - No Nodes specified, returning null");
			return null;
		}

	}

}
