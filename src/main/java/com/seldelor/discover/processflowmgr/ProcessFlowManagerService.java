/*
 * Runs the discovery process flow: startDiscovery and abortDiscovery go through the discover
 * manager, and the observer's callbacks (started, progress, error, done, aborted, initialized)
 * then move the run through begin, log and end. The current run, its id, status, progress log and
 * recorded events are shared state guarded by this object's lock, while fire sends each event to
 * the listeners outside that lock. Runs are written to the topology on one background store
 * thread, in the order begin and end queue them. After a run is done, the topology builder is
 * started in its own thread, and the builder listener registered at construction turns each
 * finished build into a TopoBuilderDoneEvent.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.discover.manager.DiscoverManagerFactory;
import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.discover.processflowmgr.events.ChangeManagerDoneEvent;
import com.seldelor.discover.processflowmgr.events.ChangeManagerStartedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryErrorEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryFailedToStartEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryInitializedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryProgressEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.DynamicTopologyClearedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent;
import com.seldelor.discover.processflowmgr.messages.DiscoverProcessflowmgrLocalizedMessages;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.seldelor.topomgr.topobuilder.TopologyBuilderFactory;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildInfoEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * The process flow manager: starts and aborts discovery runs through the discover manager, takes
 * the observer's callbacks on the run's progress, keeps the run's state (its DiscoveryRun, stored
 * in the topology, its progress log and the state change events) and hands each step on to the
 * registered listeners as the event object of a RemoteEvent. Also holds the discovery schedules.
 */
public class ProcessFlowManagerService extends ActivatableService implements ProcessFlowManagerServiceInterface
{
    private static final Logger LOG = LogFactory.getLogger(ProcessFlowManagerService.class);

    /** event id of the RemoteEvents sent to the listeners */
    public static final long EVENT_ID = 1L;

    /**
     * Guarded by this object's lock; fire works on a copy, so a listener can be added or removed
     * while events are being delivered.
     */
    private final List listeners_ = new ArrayList();
    /**
     * Incremented once per fired event; addRemoteListener reports its current value, which is the
     * number the next event will carry.
     */
    private long seqNum_ = 0;

    /** schedules by their policy's name */
    private final Map schedules_ = new HashMap();

    /** the latest run, null before the first */
    private DiscoveryRun currentRun_ = null;
    /**
     * The discover manager's id of the current run, 0 before the first; callbacks compare their
     * run id with it to tell whether they concern the run held here.
     */
    private long currentRunId_ = 0;
    /**
     * Progress and error messages of the current run only: begin replaces it and end copies it
     * into the run.
     */
    private StringBuffer progressLogs_ = new StringBuffer();
    /**
     * Every event fired since the last begin, whatever it concerns; getDiscoveryRun uses positions
     * in this list as the caller's cursor.
     */
    private ArrayList stateChangeEvents_ = new ArrayList();
    /**
     * Set to RUNNING only by begin and back to NOT_RUNNING only by end; startDiscovery refuses
     * while RUNNING and abortDiscovery requires it.
     */
    private int status_ = ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING;
    private boolean changeManagerRunning_ = false;

    /** stores the runs in the topology one after the other */
    private final ExecutorService storer_ = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r)
        {
            // One thread runs the stores in the order they are queued, so a run's end state is
            // written after its start state; as a daemon it does not keep the process alive.
            Thread thread = new Thread(r, "ProcessFlowManager run store");
            thread.setDaemon(true);
            return thread;
        }
    });

    public ProcessFlowManagerService(ActivationID id, MarshalledObject params)
        throws RemoteException, IOException, ClassNotFoundException
    {
        super(id, params);
        // Both constructors register the builder listener, so TopoBuilderDoneEvent is fired
        // however the service is created.
        listenToBuilder();
    }

    public ProcessFlowManagerService() throws RemoteException, ClassNotFoundException, IOException
    {
        super(ProcessFlowManagerServiceInterface.class);
        listenToBuilder();
    }

    protected String getName()
    {
        return "ProcessFlowManager";
    }

    // ------------------------------------------------------------------ client operations

    public synchronized long startDiscovery(SessionContext context, String originalProtocolScript, Scope scope)
        throws RemoteException, DiscoveryInProgressException, InvalidScopeException
    {
        // Only one run at a time.
        if (status_ == ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING) {
            throw new DiscoveryInProgressException(DiscoverProcessflowmgrLocalizedMessages.class,
                    "ProcessFlowManagerService.E.1");
        }
        if (scope == null) {
            throw new InvalidScopeException(DiscoverProcessflowmgrLocalizedMessages.class,
                    "ProcessFlowManagerService.E.2");
        }
        // Without a discover manager, listeners hear of the failure before the caller gets the
        // exception; the event joins the previous run's event list, since begin has not been
        // called.
        DiscoverManagerInterface discoverManager = DiscoverManagerFactory.getInstance().getService();
        if (discoverManager == null) {
            fire(new DiscoveryFailedToStartEvent(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.E.3")));
            throw new RemoteException(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.E.3"));
        }
        // The run is built before doDiscover but only becomes current in begin once an id is
        // returned; if doDiscover throws, this run is dropped.
        DiscoveryRun run = newRun(ProcessFlowMgrEnum.DISCOVERY_RUN_NEW);
        run.setRunName(originalProtocolScript);
        if (context != null) {
            run.setInitiator(context.getUserName());
        }
        try {
            if (scope.hasElements()) {
                run.setScopeElements(scope.getElements());
            }
        } catch (Exception e) {
            // A scope whose elements cannot be copied still starts, with a run that lists no scope
            // elements.
            LOG.debug(e.toString(), e);
        }
        long runId;
        try {
            // This method keeps the lock until begin, so a discoveryStarted callback for this id
            // waits and then finds the run already current instead of creating a second one.
            runId = discoverManager.doDiscover(scope);
        } catch (DiscoveryInProgressException e) {
            fire(new DiscoveryFailedToStartEvent(e.getMessage()));
            throw e;
        } catch (RemoteException e) {
            fire(new DiscoveryFailedToStartEvent(e.getMessage()));
            throw e;
        }
        LOG.info(DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerService.I.1",
                new Object[] {Long.toString(runId)}));
        begin(run, runId);
        return runId;
    }

    public synchronized void abortDiscovery(SessionContext context)
        throws RemoteException, NoDiscoveryInProgressException, DiscoveryNotAbortableException
    {
        if (status_ != ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING) {
            throw new NoDiscoveryInProgressException(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.E.4"));
        }
        DiscoverManagerInterface discoverManager = DiscoverManagerFactory.getInstance().getService();
        if (discoverManager == null) {
            throw new DiscoveryNotAbortableException();
        }
        // The state is not changed here; the observer's discoveryAborted callback ends the run.
        discoverManager.abortDiscovery();
    }

    public synchronized DiscoveryRunWrapper getCurrentDiscoveryRunState(SessionContext context) throws RemoteException
    {
        if (currentRun_ == null) {
            return null;
        }
        // A copy, so the list handed out is not the one fire keeps appending to.
        return wrap(currentRun_, progressLogs_.toString(), new ArrayList(stateChangeEvents_));
    }

    public synchronized int getDiscoveryStatus(SessionContext context) throws RemoteException
    {
        return status_;
    }

    /**
     * The runs stored in the topology, latest first: numberOfRuns of them, only those before the
     * run lastRunObjectId when it is above 0.
     */
    public Collection getPreviousDiscoveryRuns(int numberOfRuns, long lastRunObjectId, SessionContext context)
        throws RemoteException
    {
        // Sorted latest first, so the loop can stop as soon as numberOfRuns are taken; 0 or fewer
        // yields an empty collection.
        List runs = storedRuns();
        List result = new ArrayList();
        for (Iterator it = runs.iterator(); it.hasNext() && result.size() < numberOfRuns;) {
            DiscoveryRun run = (DiscoveryRun) it.next();
            // Paging cursor: with stored ids 9, 8, 7, 6, numberOfRuns 2 and lastRunObjectId 8, the
            // result is 7 and 6. A run without an id counts as 0 and passes whenever the cursor is
            // above 0.
            if (lastRunObjectId <= 0 || runId(run) < lastRunObjectId) {
                result.add(wrap(run, progressLog(run), null));
            }
        }
        return result;
    }

    /**
     * The run runNumber: the current one with the state change events after the lastStateEvent
     * ones the caller has, else the stored one; null if there is none.
     */
    public DiscoveryRunWrapper getDiscoveryRun(long runNumber, long lastStateEvent, SessionContext context)
        throws RemoteException
    {
        synchronized (this) {
            if (currentRun_ != null && runNumber == currentRunId_) {
                // The cursor is clamped before the int cast: with 5 events and lastStateEvent 3
                // the caller gets events 3 and 4; 7 gives an empty list and a negative value gives
                // all 5.
                int from = (int) Math.max(0, Math.min(lastStateEvent, stateChangeEvents_.size()));
                return wrap(currentRun_, progressLogs_.toString(),
                        new ArrayList(stateChangeEvents_.subList(from, stateChangeEvents_.size())));
            }
        }
        // Read after the lock is released; stores are queued asynchronously, so a stored run may
        // lag behind the state held in memory.
        for (Iterator it = storedRuns().iterator(); it.hasNext();) {
            DiscoveryRun run = (DiscoveryRun) it.next();
            if (runId(run) == runNumber) {
                return wrap(run, progressLog(run), null);
            }
        }
        return null;
    }

    public void deleteObject(SessionContext context, Guid deviceId, IpSet deviceIpSet)
        throws RemoteException, InvalidParameterException
    {
        if (deviceId == null) {
            throw new InvalidParameterException(DiscoverProcessflowmgrLocalizedMessages.class, "ProcessFlowManagerService.E.5");
        }
        try {
            // Failures other than InvalidParameterException are logged and returned to the client
            // as a RemoteException.
            TopologyManagerFactory.getTopologyManager().removeObjectByGuid(deviceId, true);
        } catch (InvalidParameterException e) {
            throw e;
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new RemoteException(e.toString(), e);
        }
    }

    public void clearDynamicTopology(SessionContext context) throws RemoteException
    {
        try {
            TopologyVersionManagerFactory.getTopologyVersionManager().clearDynamicTopology();
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new RemoteException(e.toString(), e);
        }
        // Fired only after the clear succeeded; an exception above leaves listeners unnotified.
        fire(new DynamicTopologyClearedEvent(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.I.2")));
    }

    public synchronized boolean isChangeManagerRunning() throws RemoteException
    {
        return changeManagerRunning_;
    }

    public void pingObserver() throws RemoteException
    {
        LOG.info(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.I.3"));
    }

    // ------------------------------------------------------------------ observer callbacks

    /**
     * The engine is idle with nothing of the last run found (the observer's empty status): a run
     * that is still running ended with no work, and startDiscovery can be issued.
     */
    public void discoveryInitialized() throws RemoteException
    {
        synchronized (this) {
            // Ends the run with normal termination but fires no done events and starts no build;
            // only the initialized event follows.
            if (status_ == ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING) {
                end(currentRunId_, ProcessFlowMgrEnum.NORMAL_TERMINATION);
            }
        }
        fire(new DiscoveryInitializedEvent(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.I.4")));
    }

    /**
     * A run that was not started through startDiscovery (the discover manager's own) gets its
     * DiscoveryRun here.
     */
    public void discoveryStarted(long runId) throws RemoteException
    {
        DiscoveryRun run;
        synchronized (this) {
            // A new run is begun when none is held, the id differs, or the held run has already
            // ended; a repeated callback for a running run with this id changes nothing.
            if (currentRun_ == null || currentRunId_ != runId || status_ != ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING) {
                begin(newRun(ProcessFlowMgrEnum.DISCOVERY_RUN_NEW), runId);
            }
            // Read under the lock so the event carries the run this callback saw, even if another
            // callback replaces currentRun_ before fire runs.
            run = currentRun_;
        }
        // no semaphore is taken for a run: its id in the event is 0
        fire(new DiscoveryStartedEvent(DiscoverProcessflowmgrLocalizedMessages.getFormattedString(
                "ProcessFlowManagerService.I.5", new Object[] {Long.toString(runId)}), run, 0));
    }

    public void discoveryProgress(long runId, String message) throws RemoteException
    {
        // Appended to the current run's log; log and fire take the lock separately, so another
        // callback's event can come between them.
        log(message);
        fire(new DiscoveryProgressEvent(message));
    }

    public void discoveryError(long runId, String message) throws RemoteException
    {
        log(message);
        fire(new DiscoveryErrorEvent(message));
    }

    public void discoveryDone(long runId) throws RemoteException
    {
        // If the id is not the current run's, end first begins a run with that id, so a done for
        // an unknown run still yields a stored run.
        DiscoveryRun run = end(runId, ProcessFlowMgrEnum.NORMAL_TERMINATION);
        String message = DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerService.I.6",
                new Object[] {Long.toString(runId)});
        fire(new DiscoveryEngineDoneEvent(message, run));
        fire(new DiscoveryDoneEvent(message, run));
        // The build is started only after both done events are fired.
        startBuild(runId);
    }

    /**
     * The topology builder runs over the run's results, as the bulk load starts it over its data.
     * The builder is looked up in a thread of its own, so the observer's callback does not wait for it.
     */
    private void startBuild(final long runId)
    {
        // The builder lookup happens off the observer's thread, so the callback returns without
        // waiting for it.
        Thread starter = new Thread(new Runnable() {
            public void run()
            {
                startBuildNow(runId);
            }
        }, "ProcessFlowManager build start");
        starter.setDaemon(true);
        starter.start();
    }

    private void startBuildNow(final long runId)
    {
        try {
            TopologyBuilderFactory.getTopologyBuilder().startBuild(runId);
        } catch (Exception e) {
            // A failed start is only logged, so no TopoBuilderDoneEvent follows for that run.
            LOG.error(e.toString(), e);
        }
    }

    /**
     * The end of every topology build, a run's or a bulk load's, is notifyTopoBuilderCompletion:
     * the builder's listener is registered at the start, in a thread that waits for the builder.
     */
    private void listenToBuilder()
    {
        // The lookup runs in its own thread so construction does not wait for the builder; if
        // registration fails it is only logged, and TopoBuilderDoneEvent is then never fired.
        Thread listener = new Thread(new Runnable() {
            public void run()
            {
                try {
                    TopologyBuilderFactory.getTopologyBuilder().registerBuilderEventListener(new TopologyBuilderEventListener() {
                        public void onBuildCompleted(TopologyBuildCompletedEvent event)
                        {
                            try {
                                // Any finished build, a bulk load's as well, is reported with
                                // whatever run is current at that moment, which may be null or
                                // unrelated.
                                notifyTopoBuilderCompletion();
                            } catch (RemoteException e) {
                                LOG.error(e.toString(), e);
                            }
                        }

                        public void onBuildProgress(TopologyBuildProgressEvent event)
                        {
                        }

                        public void onBuildInfo(TopologyBuildInfoEvent event)
                        {
                        }
                    });
                } catch (Exception e) {
                    LOG.error(e.toString(), e);
                }
            }
        }, "ProcessFlowManager builder listener");
        listener.setDaemon(true);
        listener.start();
    }

    public void discoveryAborted(long runId) throws RemoteException
    {
        // Same path as discoveryDone, with aborted termination and no topology build afterwards.
        DiscoveryRun run = end(runId, ProcessFlowMgrEnum.ABORTED_TERMINATION);
        String message = DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerService.I.7",
                new Object[] {Long.toString(runId)});
        fire(new DiscoveryEngineAbortedEvent(message, run));
        fire(new DiscoveryAbortedEvent(message, run));
    }

    public void changeManagerTransactionStarted(long runId) throws RemoteException
    {
        synchronized (this) {
            // Set under the lock; the event is fired after releasing it, as with every fire.
            changeManagerRunning_ = true;
        }
        fire(new ChangeManagerStartedEvent(DiscoverProcessflowmgrLocalizedMessages.getFormattedString(
                "ProcessFlowManagerService.I.8", new Object[] {Long.toString(runId)}), runId));
    }

    public void changeManagerTransactionDone(long runId) throws RemoteException
    {
        synchronized (this) {
            changeManagerRunning_ = false;
        }
        fire(new ChangeManagerDoneEvent(DiscoverProcessflowmgrLocalizedMessages.getFormattedString(
                "ProcessFlowManagerService.I.9", new Object[] {Long.toString(runId)}), runId));
    }

    public void notifyTopoBuilderCompletion() throws RemoteException
    {
        DiscoveryRun run;
        synchronized (this) {
            // Null before the first run.
            run = currentRun_;
        }
        fire(new TopoBuilderDoneEvent(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.I.10"), run));
    }

    // ------------------------------------------------------------------ listeners

    public synchronized EventRegistration addRemoteListener(RemoteEventListener l) throws RemoteException
    {
        // A listener already registered is not added twice, so it gets each event once.
        if (!listeners_.contains(l)) {
            listeners_.add(l);
        }
        // The registration has no lease; its sequence number is the one the next event will carry.
        return new EventRegistration(EVENT_ID, getStub(), null, seqNum_);
    }

    public synchronized void removeRemoteListener(RemoteEventListener l) throws RemoteException
    {
        listeners_.remove(l);
    }

    // ------------------------------------------------------------------ schedules

    public synchronized void setSchedule(ScheduleInfo schedule) throws RemoteException
    {
        try {
            // Kept in this map only, keyed by policy name: a schedule with a name already present
            // replaces the earlier one, and a null schedule or policy becomes a RemoteException.
            schedules_.put(schedule.getSchedulePolicy().getName(), schedule);
        } catch (Exception e) {
            throw new RemoteException(e.toString(), e);
        }
    }

    public synchronized Set getSchedules() throws RemoteException
    {
        // A copy, so callers cannot change the map through the returned set.
        return new HashSet(schedules_.values());
    }

    public synchronized ScheduleInfo getSchedule(String schName) throws RemoteException
    {
        return (ScheduleInfo) schedules_.get(schName);
    }

    public synchronized void deleteSchedule(String schName) throws RemoteException
    {
        schedules_.remove(schName);
    }

    // ------------------------------------------------------------------ run state

    private DiscoveryRun newRun(int runType)
    {
        DiscoveryRun run = (DiscoveryRun) ModelFactory.newInstance(DiscoveryRun.class);
        run.setRunType(runType);
        run.setScheduled(false);
        return run;
    }

    private synchronized void begin(DiscoveryRun run, long runId)
    {
        // Called with the lock held, so the run, its id, status and fresh log and event list
        // change together for other callbacks; events fired before this stay in the previous list.
        run.setDiscoverRunId(runId);
        run.setStartTime(System.currentTimeMillis());
        run.setStatus(ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING);
        currentRun_ = run;
        currentRunId_ = runId;
        status_ = ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING;
        progressLogs_ = new StringBuffer();
        stateChangeEvents_ = new ArrayList();
        // Queued while still holding the lock, so stores reach the store thread in the same order
        // as begin and end.
        store(run);
    }

    private synchronized DiscoveryRun end(long runId, int terminationType)
    {
        // An end with no matching begin creates the run here, with a start time taken just before
        // its end time.
        if (currentRun_ == null || currentRunId_ != runId) {
            begin(newRun(ProcessFlowMgrEnum.DISCOVERY_RUN_NEW), runId);
        }
        currentRun_.setEndTime(System.currentTimeMillis());
        currentRun_.setTerminationType(terminationType);
        currentRun_.setStatus(ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING);
        // Until this point the log exists only in progressLogs_, not in the run.
        currentRun_.setDiscoveryProgressLog(progressLogs_.toString());
        status_ = ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING;
        store(currentRun_);
        return currentRun_;
    }

    private synchronized void log(String message)
    {
        // The separator goes only between messages: logging a then b gives a, the separator, then
        // b.
        if (progressLogs_.length() > 0) {
            progressLogs_.append(PROGRESS_LOG_SEPARATOR);
        }
        progressLogs_.append(message);
    }

    /**
     * Keeps the run in the topology, on the store thread so that the observer's callbacks never
     * wait for the topology manager; a run that cannot be stored stays in memory only.
     */
    private void store(final DiscoveryRun run)
    {
        // Runs on the single store thread, in the order the calls were queued.
        storer_.execute(new Runnable() {
            public void run()
            {
                try {
                    TopologyManager manager = TopologyManagerFactory.getTopologyManager();
                    if (manager == null) {
                        LOG.warning(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.W.1"));
                        return;
                    }
                    synchronized (run) {
                        keyScopeElements(run);
                        // The guid returned by the topology manager is set on the run.
                        run.setGuid(manager.persistObject(run));
                    }
                } catch (Exception e) {
                    // A run that cannot be persisted is logged and kept only in memory.
                    LOG.warning(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.W.1"), e);
                }
            }
        });
    }

    /**
     * A scope element is named by its address and the guid of what holds it (keyGuid): the run's
     * elements that came without one (as the GUI sends them) are keyed to the run, named by its id.
     */
    private static void keyScopeElements(DiscoveryRun run) throws Exception
    {
        // A run with no scope elements leaves nothing to key.
        ScopeElement[] elements = run.hasScopeElements() ? run.getScopeElements() : new ScopeElement[0];
        Guid runGuid = null;
        for (int i = 0; i < elements.length; i++) {
            // Null elements are skipped; only those with no key guid get the run's guid.
            if (elements[i] != null && (!elements[i].hasKeyGuid() || elements[i].getKeyGuid() == null)) {
                // The run's guid is computed once, and only if some element needs it, as the first
                // guid of the first result; an error here reaches store, which logs it and skips
                // persisting.
                if (runGuid == null) {
                    runGuid = (Guid) ((GuidResult) NamingUtilityHelper.getNamingUtility()
                            .computeGuidResults(run, new HashMap()).get(0)).getGuidList().get(0);
                }
                elements[i].setKeyGuid(runGuid);
            }
        }
    }

    /**
     * The stored runs, latest (highest discover run id) first.
     */
    private List storedRuns() throws RemoteException
    {
        List runs;
        try {
            runs = new ArrayList(TopologyManagerFactory.getTopologyManager().getAllObjects(DiscoveryRun.class, false));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new RemoteException(e.toString(), e);
        }
        // Compares instead of subtracting, so very large ids cannot wrap when narrowed to int: ids
        // 9 and 7 give -1, putting 9 first.
        Collections.sort(runs, new Comparator() {
            public int compare(Object o1, Object o2)
            {
                long id1 = runId((DiscoveryRun) o1);
                long id2 = runId((DiscoveryRun) o2);
                return id1 > id2 ? -1 : (id1 == id2 ? 0 : 1);
            }
        });
        return runs;
    }

    private static long runId(DiscoveryRun run)
    {
        try {
            // A run without a discover run id, or whose id cannot be read, counts as 0 and sorts
            // last.
            return run.hasDiscoverRunId() ? run.getDiscoverRunId() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String progressLog(DiscoveryRun run)
    {
        try {
            // Null when the run has no stored log or it cannot be read.
            return run.hasDiscoveryProgressLog() ? run.getDiscoveryProgressLog() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static DiscoveryRunWrapper wrap(DiscoveryRun run, String progressLogs, ArrayList events)
    {
        DiscoveryRunWrapper wrapper = new DiscoveryRunWrapper();
        wrapper.setDiscoveryRun(run);
        wrapper.setDiscoveryProgressLogs(progressLogs);
        // Stored runs are wrapped with null events, since only the current run keeps its event
        // list.
        wrapper.setStateChangeEvents(events);
        return wrapper;
    }

    /**
     * Records the event among the current run's state changes and sends it to every listener; a
     * listener that fails is logged and dropped.
     */
    private void fire(ProcessFlowMgrEvent event)
    {
        List listeners;
        RemoteEvent remoteEvent;
        // Recording and numbering happen under the lock, so sequence numbers rise in the same
        // order as the list. Arguments evaluate left to right, so a failed marshal still uses up a
        // number and leaves the event recorded but sent to no one.
        synchronized (this) {
            stateChangeEvents_.add(event);
            listeners = new ArrayList(listeners_);
            try {
                remoteEvent = new RemoteEvent(getStub(), EVENT_ID, seqNum_++,
                        new MarshalledObject(event));
            } catch (IOException e) {
                LOG.error(e.toString(), e);
                return;
            }
        }
        // Delivery happens outside the lock, so a slow listener does not hold up the callbacks.
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            RemoteEventListener listener = (RemoteEventListener) it.next();
            try {
                listener.notify(remoteEvent);
            } catch (Exception e) {
                LOG.warning(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerService.W.2"), e);
                synchronized (this) {
                    // A listener that failed once is removed and gets no further events until it
                    // registers again.
                    listeners_.remove(listener);
                }
            }
        }
    }
}
