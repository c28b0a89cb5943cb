/*
 * Declares the remote contract for fetching tree and graph topology models by view name, listing
 * global-context views, clearing and toggling a view cache, receiving object and topology-version
 * change notices, publishing events to registered remote listeners, and reacting to discovery-run
 * lifecycle events. Every method declares RemoteException, so any call can fail in transport, and
 * callers must handle that as well as the view-specific exceptions. Each method except the two
 * listener methods also declares ViewManagerNotInitializedException.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.List;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

public interface ViewManager
{
	/**
	 * Takes the caller's session, the view's name, a tree version and a parent component. The
	 * overload below adds an int filterType, whose values are not defined in this interface.
	 */
	public TopologyTreeModel getTreeView(SessionContext session, String viewName, long treeVersion, ViewComponent parent)
			throws ViewManagerException, RemoteException, ViewDefinitionException,ViewLoaderException, ViewManagerNotInitializedException;

	/**
	 * Graph counterpart of getTreeView, with the same parameter shape and exceptions, returning a
	 * TopologyGraphModel instead.
	 */
	public TopologyGraphModel getGraphView(SessionContext session, String viewName, long graphVersion, ViewComponent parent)
			throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;

	public TopologyTreeModel getTreeView(SessionContext session, String viewName, long treeVersion, ViewComponent parent,
			int filterType) throws ViewManagerException, RemoteException, ViewDefinitionException,
		ViewLoaderException, ViewManagerNotInitializedException;

	public TopologyGraphModel getGraphView(SessionContext session, String viewName, long graphVersion, ViewComponent parent, int filterType)
			throws ViewManagerException, RemoteException, ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;

	/**
	 * Returns a raw List whose element type is not declared here, so callers must cast each
	 * element themselves.
	 */
	public List getAllGlobalContextViews(SessionContext session) throws ViewManagerException, RemoteException, ViewDefinitionException, ViewManagerNotInitializedException;

	/**
	 * Only method here that declares AuthorizationException, so clearing the cache can be refused
	 * for the given session. By contrast, disableCache and enableCache take no session at all.
	 */
	public void clearViewCache(SessionContext session) throws ViewManagerException, RemoteException, AuthorizationException, ViewManagerNotInitializedException;

	/**
	 * These three change notices identify the object only by its Guid; no model or session is
	 * passed with them.
	 */
	public void objectCreated(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public void objectModified(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public void objectRemoved(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public void topologyVersionDeleted(long topologyVersion) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public Class[] getDependentTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public Class[] getProviderTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	public void publishEvent(ViewManagerEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	/**
	 * Returns a Jini EventRegistration for the listener. This and removeRemoteListener are the
	 * only two methods that declare nothing beyond RemoteException.
	 */
	public EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException;

	public void removeRemoteListener(RemoteEventListener listener) throws RemoteException;

	//Discovery engine events
	public void discoveryStarted(DiscoveryStartedEvent d) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void discoveryAborted() throws RemoteException, ViewManagerNotInitializedException;

	public void disableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void enableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void dynamicTopologyCleared() throws RemoteException, ViewManagerNotInitializedException;

	/**
	 * Unlike the other lifecycle calls, this one hands a value back to the caller: a
	 * ViewBuilderRemoteMonitorInterface.
	 */
	public ViewBuilderRemoteMonitorInterface topoBuilderDone() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void handleDiscoveryRunCompletion() throws RemoteException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException;

	public void discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent dae) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void discoveryEngineFailedEvent(DiscoveryEngineFailedEvent dfe) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
}
