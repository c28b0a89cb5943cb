/*
 * Declares the contract of a view service. Callers fetch tree or graph topology models by session,
 * view name and client version, with an optional depth, list global context views, and control a
 * view cache. Other methods take change notices for single objects by Guid, deletion of a topology
 * version, and discovery run events. A Jini listener pair handles remote event registration
 * alongside publishEvent. Every method declares RemoteException, and all but the two listener
 * methods also declare ViewManagerNotInitializedException, so callers must handle both.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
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
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.List;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

public interface ViewManager {

	public TopologyTreeModel getTreeView(SessionContext session, String viewName,
			long clientVersion, ViewComponent viewComponent) throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;

	public TopologyGraphModel getGraphView(SessionContext session, String viewName,
			long clientVersion, ViewComponent viewComponent) throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;
	
	/**
	 * Overload of the tree getter with an extra int depth. Both forms throw the same checked
	 * exceptions, so callers can switch between them without changing their error handling.
	 */
	public TopologyTreeModel getTreeView(SessionContext session, String viewName,
			long clientVersion, ViewComponent viewComponent, int depth) throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;

	public TopologyGraphModel getGraphView(SessionContext session, String viewName,
			long clientVersion, ViewComponent viewComponent, int depth) throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewLoaderException, ViewManagerNotInitializedException;

	/**
	 * Returns a raw List, so callers must cast its elements themselves.
	 */
	public List getAllGlobalContextViews(SessionContext session) throws ViewManagerException, RemoteException,
			ViewDefinitionException, ViewManagerNotInitializedException;

	/**
	 * The only method here that declares AuthorizationException.
	 */
	public void clearViewCache(SessionContext session) throws ViewManagerException, RemoteException,
			AuthorizationException, ViewManagerNotInitializedException;

	/**
	 * The three change notices carry nothing but the affected object's Guid.
	 */
	public void objectCreated(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void objectModified(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void objectRemoved(Guid guid) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	/**
	 * Takes a long version, the same type as the clientVersion passed to the view getters.
	 */
	public void topologyVersionDeleted(long version) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public Class[] getDependentTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public Class[] getProviderTypes() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void publishEvent(ViewManagerEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;
	
	/**
	 * Returns a Jini EventRegistration, which carries the lease and event id for this
	 * subscription. removeRemoteListener is the matching call to drop the listener.
	 */
	public EventRegistration addRemoteListener(RemoteEventListener listener)
			throws RemoteException;

	public void removeRemoteListener(RemoteEventListener listener)
			throws RemoteException;

	public void discoveryStarted(DiscoveryStartedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	/**
	 * Takes no event object, unlike discoveryEngineAbortedEvent below, and declares no
	 * ViewManagerException. dynamicTopologyCleared has the same shape.
	 */
	public void discoveryAborted() throws RemoteException, ViewManagerNotInitializedException;

	public void disableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException ;

	public void enableCache() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void dynamicTopologyCleared() throws RemoteException, ViewManagerNotInitializedException;
	
	/**
	 * Unlike the other notices, returns a ViewBuilderRemoteMonitorInterface to the caller.
	 */
	public ViewBuilderRemoteMonitorInterface topoBuilderDone() throws RemoteException, ViewManagerException, ViewManagerNotInitializedException;

	public void handleDiscoveryRunCompletion() throws RemoteException, ViewLoaderException, ViewManagerException, ViewManagerNotInitializedException ;
	
	public void discoveryEngineAbortedEvent(DiscoveryEngineAbortedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException ;
	public void discoveryEngineFailedEvent(DiscoveryEngineFailedEvent event) throws RemoteException, ViewManagerException, ViewManagerNotInitializedException ;
	
	/**
	 * Also declares plain Exception, so callers must catch Exception in addition to the specific
	 * types listed.
	 */
	public List getExplicitRelationships(ServerMediator mediator, long version, Guid[] guids) throws RemoteException,ViewManagerException, ViewManagerNotInitializedException, Exception;

}
