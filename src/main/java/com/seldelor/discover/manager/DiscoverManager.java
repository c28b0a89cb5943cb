/*
 * Remote service that starts, watches and aborts discovery runs, and passes anchor, gateway and
 * credential settings on to their managers. Construction starts a background thread that builds
 * and starts the discover engine and resumes a run left unfinished. doDiscover refuses to start
 * while agents are running. Otherwise it creates a run through DiscoverSystem, spawns the seeds,
 * and starts a watcher that ends the process once the run stops. engine_ is written by the
 * background thread and read by the request methods; ds_ is created the first time a discovery or
 * abort needs it. The setters and getters for anchors, gateways and credentials turn the manager's
 * checked exception into a RemoteException with a localized message.
 */
package com.seldelor.discover.manager;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.engine.AgentRunner;
import com.seldelor.discover.engine.AnchorMgr;
import com.seldelor.discover.engine.DiscoverEngine;
import com.seldelor.discover.engine.DiscoverException;
import com.seldelor.discover.engine.DiscoverRun;
import com.seldelor.discover.engine.DiscoverSystem;
import com.seldelor.discover.engine.ResultPersister;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.discover.manager.messages.DiscoverManagerLocalizedMessages;
import com.seldelor.discover.template.TemplateMatcher;
import com.seldelor.platform.ip.TargetSet;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TimeoutFactory;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.jini.gs.LocalTxnManagerAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.session.AbstractSession;
import com.seldelor.platform.session.GatewayMgr;
import com.seldelor.platform.session.GatewaySession;
import com.seldelor.platform.session.GatewaySessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.Set;

public class DiscoverManager extends ActivatableService implements DiscoverManagerInterface, DiscoverManagerAdmin
{

    private static final Logger LOG = LogFactory.getLogger(DiscoverManager.class);

    /**
     * Volatile because EngineThread writes it while remote calls read it. It stays null until that
     * thread builds the engine, and doContinueDiscovery and CleanupWinSshSessions dereference it
     * without a check.
     */
    private volatile DiscoverEngine engine_;
    private SpaceAccessor spaceAccessor_;
    private TxnManagerAccessor txnmgrAccessor_;

    /**
     * The run from the latest doDiscover, or the one abortDiscovery found. Later aborts reuse it
     * without another lookup.
     */
    private DiscoverRun run_;
    /**
     * Created once by initDS and then kept for the life of the service.
     */
    private DiscoverSystem ds_;
    
    public DiscoverManager(ActivationID id, MarshalledObject bootstrap) throws RemoteException, IOException,
            ClassNotFoundException
    {
        super(id, bootstrap);

        // Only the activation constructor enables timeouts, with 2 * 60 * 1000 = 120000. The
        // no-argument constructor leaves them as they are.
        TimeoutFactory.enable(2 * 60 * 1000);
        init();
    }

    public DiscoverManager() throws RemoteException, IOException, ClassNotFoundException
    {
        super(DiscoverManagerInterface.class);
        init();
    }

    /**
     * A RuntimeException here is logged as fatal and not rethrown. The service then exists without
     * an engine thread, and ping keeps returning false.
     */
    private void init()
    {
        try {
            LogFactory.redirectStdOutErr();
            LOG.info(DiscoverManagerLocalizedMessages.getString("DiscoverManager.I.0"));

            spaceAccessor_ = new SpaceAccessor();
            txnmgrAccessor_ = new LocalTxnManagerAccessor(spaceAccessor_);

            // The engine is built on its own thread, so the constructor returns before engine_ is
            // set.
            Thread worker = new Thread(new EngineThread(this), "DiscoverEngineMainThread");
            worker.start();
        }
        catch (RuntimeException e) {

            LOG.fatal(DiscoverManagerLocalizedMessages.getString("DiscoverManager.E.0"), e);
        }
    }

    /**
     * Resumes the engine's workers, then starts a watcher that owns ending the process for run
     * rid.
     */
    private void doContinueDiscovery(final long rid) {
        engine_.resumeWorkers();
        Thread watcher = new Thread("DISCOVERY_WATCHER") {

            @Override
            public void run() {
                LOG.debug("Started Watcher for - Run ID : " + rid);
                // Polls every 20 seconds. Because isDiscoveryRunning answers true when the status
                // cannot be read, a lookup failure keeps the watcher waiting instead of stopping.
                while (true) {
                    try {
                        Thread.sleep(20000);
                        LOG.debug("Checking if discovery is done for Run ID : " + rid);
                        if (!isDiscoveryRunning(rid)) {
                            LOG.info(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.I.3",
                                    new Object[] { rid}));
                            // Cleanup failures are only logged, so the halt below still happens.
                            // Runtime.halt ends the JVM at once with status 0 and does not run
                            // shutdown hooks.
                            try {
                                CleanupWinSshSessions();
                                killAnchors();
                            }
                            catch (Exception ex) {
                                LOG.debug("unable to stop anchors", ex);
                            }
                            Runtime.getRuntime().halt(0);
                        }
                    }
                    catch (Throwable t) {
                        // Any Throwable, including an interrupted sleep, ends the process with
                        // status 1 through System.exit, which does run shutdown hooks.
                        LOG.info(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.I.4",
                                new Object[] { rid}), t);
                        System.exit(1);
                    }
                }
            }
        };
        LOG.debug("Starting the discovery watcher thread");
        watcher.start();
    }

    /**
     * Returns the new run id, or throws when agents are still busy or no run could be created. On
     * success, the seeds have been spawned and the watcher is running before it returns.
     */
    public long doDiscover(Scope runScope, Scope globalScope) throws DiscoveryInProgressException, RemoteException {

        LOG.info(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.I.1", new Object[] { runScope }));

        long runid = 0;

        // A nonzero agent count is taken as a discovery already in progress, so nothing is reset
        // or created.
        if (AgentRunner.getCount() > 0) {
            LOG.error(DiscoverManagerLocalizedMessages.getString("DiscoverManager.E.1"));

            throw new DiscoveryInProgressException(DiscoverManagerLocalizedMessages.getString("DiscoverManager.E.2",
                    LocaleCoordinator.getCurrentLocale()));
        }

        try {

            // Resets the shared OS, template and persister state on every call. On the first call
            // initDS resets it once more before building ds_.
            initializeForNewDiscovery();
            initDS();

            run_ = ds_.createDiscoverRun(globalScope, runScope);
            ds_.mrProper();
            runid = run_.getRunId();
            final long rid = runid;

            LOG.info(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.I.2", 
                new Object[] { runid }));

            // This check runs before the seeds are spawned, so no seeds are created for a run id
            // of 0.
            if (runid == 0)
            {
                LOG.debug("There is a Discovery Run In Progress");
                throw new DiscoveryInProgressException(DiscoverManagerLocalizedMessages.getString("DiscoverManager.E.2",
                        LocaleCoordinator.getCurrentLocale()));            
            }

            // Seeds get the anchors without the root entry and the current anchor port, both read
            // from AnchorMgr.
            ds_.spawnInitialSeeds(runScope, AnchorMgr.getAnchorStringsNoRoot(), getAnchorPort(), runid);

            LOG.debug("Done Creating Seeds");

            doContinueDiscovery(rid);
        }
        catch (RemoteException e) {
            LOG.debug("Error Scheduling Discovery", e);
            throw e;
        }
        catch (Exception e) {
            LOG.debug("Error Scheduling Discovery", e);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.3",
                    new Object[] { e}, LocaleCoordinator.getCurrentLocale()));        
        }

        return runid;
    }

    /**
     * Any status other than 2 counts as running, and so does any failure. Before the first
     * discovery, ds_ is null, the NullPointerException is caught, and the answer is true.
     */
    public boolean isDiscoveryRunning(long id) {
        try {
            DiscoverRun dr = ds_.getDiscoverRun(id);
            int status = dr.getStatus(ds_.getTransaction(), id);
            return status != 2;
        }
        catch (Exception e) {
            LOG.debug("Unable to find discovery Status", e);
            return true;
        }
    }


    /**
     * Asks each gateway session's client to clean up its session. A session whose client cannot be
     * obtained is logged and skipped, so the remaining sessions are still cleaned.
     */
    private void CleanupWinSshSessions() {
        Set<GatewaySession> sessionsForCleanup = engine_.getSessionsForCleanup();                
        for (GatewaySession session : sessionsForCleanup) {
            GatewaySessionClient sc = null;
            try {
                sc = (GatewaySessionClient)session.getSessionClient();
                sc.cleanupGatewaySession();
            }
            catch (SessionClientException e) {
                LOG.debug("Cannot obtain SessionClient for session: " +
                        session.toString());
            }
        }
    }

    /**
     * Clears state left by an earlier run: the OS factory, the template matcher, and the "dwitem"
     * and "scwitem" result persisters.
     */
    private void initializeForNewDiscovery() {

        OsFactory.initialize();
        TemplateMatcher.initialize();
        ResultPersister.getPersister("dwitem").clean();
        ResultPersister.getPersister("scwitem").clean();
    }

    private void initDS() throws InterruptedException {

        if (ds_ == null) {
            initializeForNewDiscovery();
            ds_ = new DiscoverSystem(spaceAccessor_, txnmgrAccessor_);
        }
    }

    /**
     * Uses the same scope as both the run scope and the global scope.
     */
    public long doDiscover(Scope runScope) throws DiscoveryInProgressException, RemoteException
    {
        return doDiscover(runScope, runScope);
    }

    /**
     * hosts and scopes must be non-null, because their lengths are read for logging before the
     * arrays are handed to AnchorMgr.
     */
    public void setAnchorHosts(String[] hosts, Scope[] scopes) throws RemoteException
    {
        try {
            //FIXME ? tmp log
            LOG.debug("FIX THIS, setanchorhosts:" + hosts + "," + scopes);
            for (int i = 0; i < hosts.length ;i++){
                LOG.debug("FIX THIS, host:" + hosts[i]);
            }
            for (int i = 0; i < scopes.length;i++){
                LOG.debug("FIX THIS, scopes:" + scopes[i]);
            }
            AnchorMgr.setAnchorHosts(hosts,scopes);
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.0"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.4",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    public TargetSet getAnchorHosts() throws RemoteException
    {
        try {
            //FIXME ? tmp log
            LOG.debug("FIX THIS, getAnchorHosts():");
            return AnchorMgr.getAnchorHosts();
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.1"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.5",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    /**
     * Reads the anchors twice; the caller gets the array from the second call.
     */
    public String[] getAnchorStrings() throws RemoteException
    {
        try {
            //FIXME ? tmp log
            String[] anchors = AnchorMgr.getAnchorStrings();
            LOG.debug("FIX THIS, getAnchorStrings:" + anchors);
            for (int i = 0; i < anchors.length;i++){
                LOG.debug("FIX THIS, anchor:" + anchors[i]);
            }
            return AnchorMgr.getAnchorStrings();
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.1"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.5",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }
    
    /**
     * As in getAnchorStrings, the returned array comes from a second call to AnchorMgr.
     */
    public Scope[] getAnchorScopes() throws RemoteException
    {
        try {
            //FIXME ? tmp log
            Scope[] scopes = AnchorMgr.getAnchorScopes();
            LOG.debug("FIX THIS, getAnchorScopes:" + scopes);
            for (int i = 0; i < scopes.length;i++){
                LOG.debug("FIX THIS, scope:" + scopes[i]);
            }
            return AnchorMgr.getAnchorScopes();
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.1"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.5",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    public void setAnchorPort(int port) throws RemoteException
    {
        try {
            AnchorMgr.setAnchorPort(port);
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.2"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.6",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    public int getAnchorPort() throws RemoteException
    {
        try {
            return AnchorMgr.getAnchorPort();
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.3"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.7",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    /**
     * Also called by the watcher just before it halts the process.
     */
    public void killAnchors() throws RemoteException
    {
        try {
            AnchorMgr.killAnchors();
        }
        catch (AgentException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.4"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.8",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }
    
    public void setGateways(String[] hosts, Scope[] scopes) throws RemoteException
    {
        try {
            GatewayMgr.setGateways(hosts, scopes); 
        }
        catch (SessionClientException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.5"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.9",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }
    
	public String[] getGatewayHosts() throws RemoteException {
		try {
			return GatewayMgr.getGatewayHosts();
        }
        catch (SessionClientException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.6"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.10",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
	}

	public Scope[] getGatewayScopes() throws RemoteException {
		try {
			return GatewayMgr.getGatewayScopes();
        }
        catch (SessionClientException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.6"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.10",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
	}

    /**
     * Clears the session cache only after the new map has been stored. If setSafeAuthMap throws,
     * the cache is left as it was.
     */
    public void setAuth(AuthMap auth) throws RemoteException
    {
        LOG.debug("Setting Auth");
        try {
            AuthManager.getAuthManager().setSafeAuthMap(auth);
            AbstractSession.clearCache();
        }
        catch (AuthException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.7"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.11",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
    }

    public AuthMap getAuth() throws RemoteException
    {
        AuthMap amap = null;
        try {
            amap = AuthManager.getAuthManager().getSafeAuthMap();
        }
        catch (AuthException ex) {
            LOG.warning(DiscoverManagerLocalizedMessages.getString("DiscoverManager.W.8"), ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.12",
                    new Object[] { ex.getMessage()}, LocaleCoordinator.getCurrentLocale()));
        }
        LOG.debug("Returning AuthMap");
        return amap;
    }

    @Override
    protected String getDescription()
    {
        return "Discover Manager Jini Service";
    }

    @Override
    protected String getName()
    {
        return "DiscoverManager";
    }
    
	/*
     * Tries to abort any existing discovery.
	 */
	public void abortDiscovery() throws RemoteException {
        try {
            // With no run from this instance, for example after a restart, ds_ is built if needed
            // and asked for its current run, which is then kept in run_. A null current run fails
            // at getRunId and is reported as a RemoteException like any other failure.
            if(run_ == null) {
                initDS();
                run_ = ds_.getCurrentRun();
            }
            LOG.debug("Aborting the Current Run : " + run_.getRunId());
            ds_.abortDiscoverRun(run_);
            LOG.debug("Aborted the Current Run : " + run_.getRunId());
        }
        catch (Exception ex) {
            LOG.debug("Cannot abort the current run ", ex);
            throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.13",
                    new Object[] { ex }, LocaleCoordinator.getCurrentLocale()));
        }
	}

    // This is a simple Threadable Engine
    public static class EngineThread implements Runnable
    {
        /**
         * The outer manager whose engine_ this thread sets and whose accessors it reads.
         */
        private DiscoverManager dm_;

        public EngineThread(DiscoverManager dm)
        {
            dm_ = dm;
        }

        /**
         * A count of 0 from Props falls back to 5 discover workers, 1 seed creator and 1 agent
         * selector. The engine takes these in the order dwcount, ascount, sccount, which differs
         * from the order used in the log message.
         */
        public void run()
        {
            LOG.info(DiscoverManagerLocalizedMessages.getString("DiscoverManager.I.5"));

            int dwcount = Props.getDiscoverWorkerCount();
            if (dwcount == 0)
                dwcount = 5;
            int sccount = Props.getSeedCreatorCount();
            if (sccount == 0)
                sccount = 1;
            int ascount = Props.getAgentSelectorCount();
            if (ascount == 0)
                ascount = 1;

            AgentFactory.getAgent(null);

            LOG.info(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.I.6", new Object[] {
                    dwcount, sccount, ascount }));

            dm_.engine_ = new DiscoverEngine(dm_.spaceAccessor_, dm_.txnmgrAccessor_, dwcount, ascount, sccount);
            dm_.engine_.start();
            
            // A run left from before is resumed, with a new watcher, unless its status is 2 or 3.
            // If reading the status throws a DiscoverException, the run is resumed anyway.
            if (DiscoverRun.CURRENT_RUN != null) {
                long rid = DiscoverRun.CURRENT_RUN.getRunId();
                try {
                    int status = DiscoverRun.CURRENT_RUN.getStatus(null, rid);
                    if (status != 2 && status != 3)
                    dm_.doContinueDiscovery(rid);
                }
                catch (DiscoverException e) {
                    dm_.doContinueDiscovery(rid);
                    LOG.debug("Unexpected exception during resuming workers on discover engine init. All workers are resumed.");
                }
            }

            LOG.info(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.I.7", 
                new Object[] { dm_.engine_.getActiveThreads() }));
        }
    }
    
	public String getStats() throws RemoteException {
		return AgentRunner.getStats();
	}

	/**
	 * Any lookup failure is rethrown as a RemoteException that names the host and keeps the cause.
	 */
	public String getForwardDNSLookup(String hostname) throws RemoteException {
		try {
			return OsUtils.getForwardDNSLookup(hostname);
		} catch (OsException ex) {
			throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.14", new Object[] {hostname}, LocaleCoordinator.getCurrentLocale()), ex);
		}
	}

	/**
	 * Returns the first name the reverse lookup gives, or null when it gives none.
	 */
	public String getReverseDNSLookup(String ip) throws RemoteException {
		try {
			String fqdns[] = OsUtils.getFQDN(ip);
			return (fqdns != null && fqdns.length > 0) ? fqdns[0] : null;
		}
		catch (OsException ex) {
			throw new RemoteException(DiscoverManagerLocalizedMessages.getFormattedString("DiscoverManager.E.15", new Object[] {ip}, LocaleCoordinator.getCurrentLocale()), ex);
		}
	}

    @Override
    public boolean ping() throws RemoteException {
        if(null == engine_)
            return false;
        return engine_.isReady();
    }        
}
