package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;

import java.rmi.RemoteException;
import java.util.Collection;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * Remote interface to discovery. Every method can throw RemoteException, so callers must handle
 * remote failure on each call. The methods taking a SessionContext serve clients and may throw
 * AuthorizationException. The methods taking a runId are callbacks that report a run's progress
 * and may throw CallbackProcessingException. Progress logs reach clients as one string joined with
 * PROGRESS_LOG_SEPARATOR, and DiscoveryRunWrapper splits that string on the whole separator.
 * Listeners added through addRemoteListener are notified when events occur for this process flow.
 */
public interface ProcessFlowManager extends java.rmi.Remote {

    /**
     * Progress Logs are stored in a single string that is fed to client. Line
     * seperation implemented by this separator
     */
    public static final String PROGRESS_LOG_SEPARATOR = "_____";

    /** Separator used for time stamps */
    public static final String TIME_SEPARATOR = "-------";

    /**
     * method that returns the current (latest) run state. 
     */
    public DiscoveryRunWrapper getCurrentDiscoveryRunState(SessionContext context) throws RemoteException, AuthorizationException;

    /**
     * Deletes the object and its children.
     * 
     * @param context session context of the caller
     * @param deviceId guid of the object
     * @param deviceIpSet ip set of the object
     */
    public void deleteObject(SessionContext context, Guid deviceId, IpSet deviceIpSet)
            throws RemoteException, InvalidScopeException, InvalidParameterException, AuthorizationException;

    /**
     * Returns status of discovery
     */
    public int getDiscoveryStatus(SessionContext context) throws RemoteException, AuthorizationException;

    /**
     * Method that registers a initialize event
     */
    public void discoveryInitialized() throws RemoteException, CallbackProcessingException;

    /**
     * Callback that notifies the processflow manager that discovery for run "runId" has started
     * 
     * @param runId long, identifier for DiscoveryRun associated with processflow manager
     */
    public void discoveryStarted(long runId) throws RemoteException, CallbackProcessingException;

    /**
     * Callback that notifies reporter of an error during the call back
     * 
     * @param runId
     *            long, identifier for DiscoveryRun associated with processflow manager
     * @param message
     *            error message to be reported for the progress reporting
     */
    public void discoveryError(long runId, String message) throws RemoteException, CallbackProcessingException;
    
    /**
     * Callback that notifies reporter of a progress notification for run "runId"
     * 
     * @param runId long, identifier for DiscoveryRun associated with processflow manager
     * @param message message to be reported
     */
    public void discoveryProgress(long runId, String message) throws RemoteException, CallbackProcessingException;

    /**
     * Callback that notifies reporter that discovery has completed for run "runId"
     * 
     * @param runId
     *            long, identifier for DiscoveryRun associated with processflow manager
     */
    public void discoveryDone(long runId) throws RemoteException, CallbackProcessingException;

    /**
     * Callback that notifies reporter that discovery has aborted for run "runId"
     * 
     * @param runId
     *            long, identifier for DiscoveryRun associated with processflow manager
     */
    public void discoveryAborted(long runId) throws RemoteException, CallbackProcessingException;

    /**
     * Callback that notifies reporter that changeManager transaction has started for run "runId"
     * 
     * @param runId
     *            long, identifier for DiscoveryRun associated with processflow manager
     */
    public void changeManagerTransactionStarted(long runId) throws RemoteException, CallbackProcessingException;

    /**
     * Call back that notifies reporter that change manager transaction has completed for run "runId"
     * 
     * @param runId
     *            long, identifier for DiscoveryRun associated with processflow manager
     */
    public void changeManagerTransactionDone(long runId) throws RemoteException, CallbackProcessingException;

    /**
     * Test method for testing connectivity from object perspective
     */
    public void pingObserver() throws RemoteException;

    /**
     * Callback that notifies reporter that TopoBuilder has completed
     */
    public void notifyTopoBuilderCompletion() throws RemoteException, CallbackProcessingException;

    /**
     * Starts a discovery over the given scope.
     * 
     * @param context
     *            session context of the caller
     * @param originalProtocolScript
     *            protocol script of the request
     * @param scope
     *            scope to discover
     * 
     * @return event id that can be used to identify running DiscoveryRun
     */
    public long startDiscovery(SessionContext context, String originalProtocolScript, Scope scope) throws RemoteException,
            DiscoveryInProgressException, InvalidScopeException, AuthorizationException;

    /**
     * Aborts the current discovery if one is running.
     */
    public void abortDiscovery(SessionContext context) throws RemoteException, NoDiscoveryInProgressException,
            DiscoveryNotAbortableException;

    /**
     * Method that returns a set number of previous discovery runs.
     * 
     * @param numberOfRuns
     *            number of discovery runs to fetch
     * @param lastRunObjectId
     *            id of last run to fetch (runs before this run)
     * 
     * @return collection of wrapped DiscoveryRuns
     */
    public Collection getPreviousDiscoveryRuns(int numberOfRuns, long lastRunObjectId, SessionContext context)
            throws RemoteException;

    /**
     * Method that returns a wrapped DiscoveryRun containing the discovery states that have occured.
     * 
     * @param runNumber
     *            id of discovery run
     * @param lastStateEvent
     *            last state event already known to the caller
     */
    public DiscoveryRunWrapper getDiscoveryRun(long runNumber, long lastStateEvent, SessionContext context)
            throws RemoteException;

    /**
     * Registers an event listener for this ProcessFlowManager. When events occur for this processflow,
     * all listeners are notified. Method is RMI interface method
     * 
     * @return EventRegistration of the listener
     */
    public EventRegistration addRemoteListener(RemoteEventListener l) throws RemoteException;

    /**
     * Removes a remote listener from the listener List
     */
    public void removeRemoteListener(RemoteEventListener l) throws RemoteException;

    /**
     * Clears the topology (does no discovery)
     */
    public void clearDynamicTopology(SessionContext context) throws RemoteException, AuthorizationException;
    /**
     * Determines if a change manager is running
     */
    public boolean isChangeManagerRunning() throws RemoteException;
}
