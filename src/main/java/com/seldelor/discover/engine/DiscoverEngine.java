/*
 * Runs a discovery pipeline through a JavaSpace, with each step done as a Jini transaction.
 * AgentSelector threads turn an AgentSelectWorkItem into one DiscoverWorkItem per matching agent.
 * DiscoverWorker threads claim NEW DiscoverWorkItems, run the agent through processWorkItem and
 * write a SeedCreateWorkItem. SeedCreator threads turn results into new AgentSelectWorkItems, and
 * an AgentRescheduler moves failed agents to other anchors. start() first repairs state left in
 * the space by an earlier process, then creates the threads, which block in waitForStart until
 * resumeWorkers (also called by the watchdog on each pass) notifies them. Every loop checks the
 * shared stopRequested_ flag, which stop() sets before interrupting and joining each thread.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.net.AnchorAgent;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.engine.seedfactory.SeedFactory;
import com.seldelor.discover.error.ErrorHandler;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.AnchorResult;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.GatewaySession;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ThreadPool;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import net.jini.core.transaction.CannotAbortException;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.space.JavaSpace;

/** This class is the root of it all. It is in here that all the basic threads
 * that will service all aspects of the discovery subsystem are declared and
 * started.
 */

public class DiscoverEngine
{

    /** Default transaction timeout */
    private static final int TRANSACTION_TIMEOUT = 600000; // ms

    /**
     * Stopped by stop() when it is non-null.
     */
    private ThreadPool pool_;

    /** Default number of threads that will process agents */
    protected int numWorkers_  =  5;
    /**
     * Starts equal to numWorkers_ and only grows; the watchdog uses it as the name suffix for
     * replacement workers, so replacements continue the numbering past the initial workers.
     */
    protected int numCurrentWorkers_  =  5;

    /**
     * Sizes agentSelectors_ in start() and bounds the loops in resumeWorkers and stop, so it must
     * match that array's length.
     */
    protected int numAgentSelectors_  =  5;

    /** Default number of threads that will create work items */
    private int numSeedCreators_  =  5;

    /** Default number of threads that will redo errored work items */
    private int numReschedulers_  =  1;

    /**
     * Parent of the worker, selector and creator groups; stop() enumerates it recursively to
     * interrupt leftover threads, and getActiveThreads counts it.
     */
    protected ThreadGroup engineGroup_ = new ThreadGroup("Discover Engine Threads");
    /** Thread group for the worker threads */
    protected ThreadGroup workerGroup_ = new ThreadGroup(engineGroup_, "Worker Group");
    /**
     * Holds the AgentSelector threads; reschedulers go into creatorGroup_ instead.
     */
    protected ThreadGroup selectorGroup_ = new ThreadGroup(engineGroup_, "Selector Group");
    /** Thread group for the agent result processors*/
    protected ThreadGroup creatorGroup_ = new ThreadGroup(engineGroup_, "Creator Group");

    /** The worker threads */
    private WorkerThread[] workers_;
    /**
     * Created by start(); resumeWorkers, startSingle and stop index this and the other thread
     * arrays, so start() must run before them.
     */
    protected WorkerThread[] agentSelectors_;
    /** The agent result processors */
    protected WorkerThread[] seedCreators_;
    /** The error rescheduler threads */
    protected WorkerThread[] agentReschedulers_;

    /**
     * Workers replaced by the watchdog are kept here while they keep running; the list is only
     * written to the log.
     */
    protected ArrayList hungThreads_ = new ArrayList();

    /**
     * Set by start() but not by startSingle(); stop() interrupts and joins it only when it is set.
     */
    protected Thread watchDog_;

    /**
     * Read at the top of every thread loop and by the watchdog; start() clears it and stop() sets
     * it.
     */
    protected boolean stopRequested_;

    /** Gateway sessions handed to the seed creators for later cleanup */
    protected Set<GatewaySession> sessionsForCleanup_= Collections.synchronizedSet(new HashSet<GatewaySession>());

    protected static final Logger LOG = LogFactory.getLogger(DiscoverEngine.class);

    /**
     * getSpace asks this accessor on every call instead of keeping a space reference.
     */
    private SpaceAccessor spaceAccessor_;

    /** Used for accessing the Transaction Manager */
    private TxnManagerAccessor txnmgrAccessor_;

    /** Used to check if a discover engine is started or not */
    private boolean started_ = false;

    /**
     * Receives the per-run info, normal, warning and error events raised by processWorkItem,
     * processError and processWarnings.
     */
    private ErrorHandler errorHandler_ = new ErrorHandler();

    /**
     * Static cache of Introspector BeanInfo keyed by Class, shared by all engines and filled
     * lazily by setResultContext.
     */
    private static final HashMap beanInfoMap_ = new HashMap();

    /** Initialises DiscoverEngine
     *
     * @param   spaceAccessor
     * @param   txnmgrAccessor
     * @param   numWorkers
     * @param   numAgentSelectors
     * @param   numSeedCreators
     */
    public DiscoverEngine(SpaceAccessor spaceAccessor,
                          TxnManagerAccessor txnmgrAccessor,
                          int numWorkers,
                          int numAgentSelectors,
                          int numSeedCreators)
    {
        // Only stores settings: no thread starts and nothing touches the space until start(). The
        // rescheduler count keeps its default of 1.
        numWorkers_ = numWorkers;
        // Replacement numbering begins at numWorkers; for example, with 5 workers the first
        // watchdog replacement is named DiscoverWorker-5.
        numCurrentWorkers_ = numWorkers_;
        numAgentSelectors_ = numAgentSelectors;
        numSeedCreators_ = numSeedCreators;
        spaceAccessor_ = spaceAccessor;
        txnmgrAccessor_ = txnmgrAccessor;
    }

    /** Gets primary Javaspace for system
     *
     * @return
     * @throws InterruptedException
     */
    protected JavaSpace getSpace()
      throws InterruptedException
    {
        // May block; an InterruptedException passes straight to the calling thread loop, which
        // logs it and aborts.
        return spaceAccessor_.getSpace();
    }

    /** Gets transaction
     *
     * @return
     * @throws InterruptedException
     */
    protected Transaction getTransaction()
        throws InterruptedException
    {
        // Uses the 600000 ms (ten-minute) default timeout.
        return getTransaction(TRANSACTION_TIMEOUT);
    }

    /** Gets transaction of specified timeout (in ms)
     *
     * @param timeout
     * @return
     * @throws InterruptedException
     */
    protected synchronized Transaction getTransaction(int timeout)
        throws InterruptedException
    {
        // Synchronized, so threads obtain transactions one at a time. The manager is fetched once,
        // before the retry loop.
        TransactionManager txnmgr = txnmgrAccessor_.getTransactionManager();
        // Four attempts in total: failures while count is 0, 1 and 2 are logged at debug and
        // retried at once with no pause; a fourth failure logs an error and returns null, so every
        // caller must check for null.
        int count = 0;
        for (;;)
        {
            try
            {
                Transaction.Created trc =
                    TransactionFactory.create(txnmgr, timeout);
                // The lease from Transaction.Created is not returned; the transaction just lives
                // for the requested timeout in ms.
                return trc.transaction;
            }
            catch (Exception ex)
            {
                if(count < 3) {
                    Log.debug("Could not create transaction: " + ex);
                    count++;
                }
                else {
                    Log.error(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.0"), ex);
                    return null;
                }
            }
        }
    }

    /**
     * This method starts all the threads of engine.
     */
    public void start()
    {
        // Repairing the space comes first: aborted runs are reset and items left DISCOVERING are
        // flipped, so new workers never see an item that looks in progress but has no owner.
        stopRequested_ = false;
        resetAbortedRuns();
        long runId = flipWorkItems();
        // flipWorkItems returns the highest run id among the flipped items, or 0 when none were
        // found; that run's anchor list is reloaded here.
        reconnectAnchors(runId);
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.0"));
        // Each thread starts and blocks at once in waitForStart; none takes work until
        // resumeWorkers notifies it.
        agentSelectors_ = new AgentSelector[numAgentSelectors_];
        for (int i=0; i < numAgentSelectors_; i++)
        {
            agentSelectors_[i] = new AgentSelector(selectorGroup_,"AgentSelector-"+i);
            agentSelectors_[i].start();
        }
        workers_ = new DiscoverWorker[numWorkers_];
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.1"));
        for(int i=0; i < numWorkers_; i++ )
        {
            workers_[i]= new DiscoverWorker(workerGroup_,"DiscoverWorker-"+i);
            workers_[i].start();

        }
        // Every SeedCreator gets the same synchronized set, so sessions gathered by SeedFactory
        // across threads collect in one place reachable through getSessionsForCleanup.
        seedCreators_ = new SeedCreator[numSeedCreators_];
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.2"));
        for(int i=0; i < numSeedCreators_; i++ )
        {
            seedCreators_[i]= new SeedCreator(creatorGroup_,"SeedCreator-"+i, sessionsForCleanup_);
            seedCreators_[i].start();
        }
        // Reschedulers are placed in creatorGroup_ together with the seed creators.
        agentReschedulers_ = new AgentRescheduler[numReschedulers_];
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.3"));
        for(int i=0; i < numReschedulers_; i++ )
        {
            agentReschedulers_[i]= new AgentRescheduler(creatorGroup_,"AgentRescheduler-"+i);
            agentReschedulers_[i].start();
        }
        /* Launch watchdog thread to replace hung workers */
        watchDog_ = new Thread(new WatchDog(),"WatchDog");
        watchDog_.start();

        // We need to setup the shutdown hook here
        Thread thook = new hookTimer();
        // The hook sleeps 3 s and then halts the VM, so JVM shutdown ends about three seconds
        // after it begins even if other hooks or threads are still running. A new hook is added on
        // each start() call.
        Runtime.getRuntime().addShutdownHook(thook);
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.4"));
        // Set only after every thread exists; isReady reports it, and stop() leaves it unchanged.
        started_ = true;
    }

    /** Resumes the workers */
    public void resumeWorkers()
    {
        // notify needs the thread object's monitor, hence each synchronized block; it wakes a
        // thread parked in waitForStart. The loop bounds come from the count fields, so the arrays
        // must already exist.
        for (int i=0; i<numAgentSelectors_;i++)
        {
            synchronized(agentSelectors_[i])
            {
                agentSelectors_[i].notify();
            }
        }
        // Reads workers_ as it is now, so replacements the watchdog put into slots get their start
        // signal here too.
        for (int i=0; i<numWorkers_;i++)
        {
            synchronized(workers_[i])
            {
                workers_[i].notify();
            }
        }

        for (int i=0; i<numSeedCreators_;i++)
        {
            synchronized(seedCreators_[i])
            {
                seedCreators_[i].notify();
            }
        }

        for (int i=0; i<numReschedulers_;i++)
        {
            synchronized(agentReschedulers_[i])
            {
                agentReschedulers_[i].notify();
            }
        }
    }

    /** Used to check if the Discover Engine is started or not.
     *
     * @return true/false
     */
    public boolean isReady() { return started_;}

    /**
     * This starts a single instance of each of the three threads.
     */
    public void startSingle()
    {
        /* Launch threads to do discovery work */
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.5"));
        // Reuses slot 0 of arrays created by start(), so start() must run first; the thread
        // previously held in slot 0 is dropped from the array without being interrupted. These
        // threads still wait for resumeWorkers, and no rescheduler is started.
        agentSelectors_[0] = new AgentSelector(selectorGroup_,"AgentSelector");
        agentSelectors_[0].start();
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.6"));
        workers_[0]= new DiscoverWorker(workerGroup_,"DiscoverWorker");
        workers_[0].start();
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.7"));
        seedCreators_[0] = new SeedCreator(creatorGroup_,"SeedCreator", sessionsForCleanup_);
        seedCreators_[0].start();
        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.8"));
        // This method does not start the watchdog thread
    }

    /**
     * Stops the thread kinds in pipeline order: selectors, workers, creators, reschedulers, then
     * the watchdog. Each one is interrupted and then joined with no timeout, so a thread that
     * ignores interrupts blocks stop(). An InterruptedException while joining skips every
     * remaining step, including anchor shutdown.
     */
    public void stop()
    {
        // Set before the interrupts so that each loop, once woken from its blocking call, sees the
        // flag and exits.
        stopRequested_ = true;
        // Interrupt the worker and wait
        try
        {
            for (int i=0; i < numAgentSelectors_;i++)
            {
                if (agentSelectors_[i] != null)
                {
                    agentSelectors_[i].interrupt();
                    agentSelectors_[i].join();
                }
            }
            for (int i=0; i < numWorkers_;i++)
            {
                if (workers_[i] != null)
                {
                    workers_[i].interrupt();
                    workers_[i].join();
                }
            }

            for (int i=0; i < numSeedCreators_;i++)
            {
                if(seedCreators_[i] != null)
                {
                    seedCreators_[i].interrupt();
                    seedCreators_[i].join();
                }
            }
            for (int i=0; i < numReschedulers_;i++)
            {
                if(agentReschedulers_[i] != null)
                {
                    agentReschedulers_[i].interrupt();
                    agentReschedulers_[i].join();
                }
            }

           if (watchDog_ != null)
           {
              watchDog_.interrupt();
              watchDog_.join();
           }
            // Catches threads still alive in engineGroup_ and its subgroups, such as hung workers
            // the watchdog replaced; enumerate stores at most threads.length of them and returns
            // how many it stored, and each gets 100 ms to end after its interrupt.
            Thread threads[] = new Thread[numAgentSelectors_+numWorkers_+numWorkers_];
            int numthreads = engineGroup_.enumerate(threads,true);

            LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.9"));
            for (int i=0; i < numthreads; i++)
            {
                threads[i].interrupt();
                threads[i].join(100);
            }

            LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.10"));
            if(pool_ != null)
              pool_.stop();

            try
            {
               // Failures to stop anchors are only logged at debug; stop() does not rethrow them.
               AnchorMgr.killAnchors();
            }
            catch (AgentException a)
            {
              LOG.debug("unable to stop anchors",a);
            }
        }
        catch(InterruptedException ex)
        {
            LOG.debug(
                "Interrupted exception during thread join",ex);
        }

        LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.11"));
    }

    /** Checks to see if a discover run is in the process of being aborted.
     * @param   runId
     * @return
     */
    protected boolean isAborted( long runId)
    {
      // Checked right after each take in the thread loops, so items of an aborted run are marked
      // aborted and committed instead of processed.
      if(DiscoverRun.isAborted(runId))
        return true;

      return false;
    }

    /** Checks to see if it is time to die. In that case the node will be
     * automatically stopped
     */
    protected void checkTimeToDie()
    {
         // When DiscoverRun signals it, waits 3 s and halts the VM with status 0; halt skips
         // shutdown hooks and finally blocks. AgentSelector calls this at the start of every
         // iteration.
         if (DiscoverRun.timeToDie())
         {
             try{Thread.sleep(3000);}catch(InterruptedException ex){}
             LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.12"));
             Runtime.getRuntime().halt(0);
         }
    }

    /** Sets the number of agents active in a run. If there are already agents
     * running the call is ignored
     *
     * @param space
     * @param runId
     * @param count
     * @throws DiscoverException
     */
    public synchronized void oldsetAgentCount(JavaSpace space, long runId,
        int count)
        throws DiscoverException
    {
        // Up to six attempts, each with its own one-minute transaction; a null transaction also
        // uses up an attempt. Both early returns abort, so the stored count changes only from zero
        // to non-zero or from non-zero to zero.
        Transaction txn = null;
        for (int i = 0; i < 6; i++)
        {
            try
            {
                txn = getTransaction(1000 * 60);
                if (txn == null)
                {
                    LOG.debug("setAgentCount(): Got Null Transaction, retrying...");
                    continue;
                }
                int oldCount = DiscoverRun.getAgentCountCache(space, txn, runId);
                if (count != 0 && oldCount != 0) //  Trying to set and there are agents
                {
                    abort(txn);
                    return;
                }

                if (count == 0 && oldCount == 0) // Trying to reset. but agents arent running
                {
                    abort(txn);
                    return;
                }
                DiscoverRun.setAgentCount(space, txn, runId, count);
                txn.commit();
                return;
            }
            catch (Exception ex)
            {
                // Discards the failed attempt's transaction before the next try; abort also
                // tolerates txn being null.
                LOG.debug("setAgentCount(): Error Updating the agent count: " + ex + ", retrying...");
                abort(txn);
            }
        }
        // Reached only when all six attempts failed; the method then ends by throwing a
        // DiscoverException.
        LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.1"));
        if (txn != null)
        {
            try
            {
                abort(txn);
            }
            catch (Exception aex)
            {
                LOG.debug(
                    "Exception at transaction abort", aex);
            }

        }
        throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.1"));

    }

    /**
     * Same transition rule as oldsetAgentCount, but inside the caller's transaction, with no retry
     * and no commit; the callers in this class pass null. Example: stored 0 and count 3 writes 3;
     * stored 2 and count 3 is ignored; stored 2 and count 0 writes 0; stored 0 and count 0 is
     * ignored.
     */
    public synchronized void setAgentCount(JavaSpace space, Transaction txn, long runId,
        int count)
        throws DiscoverException
    {
            int oldCount = DiscoverRun.getAgentCountCache(space, txn, runId);
            if (count != 0 && oldCount != 0) //  Trying to set and there are agents
            {
                return;
            }

            if (count == 0 && oldCount == 0) // Trying to reset. but agents arent running
            {
                return;
            }
            DiscoverRun.setAgentCount(space, txn, runId, count);
            // We reject setting agentcount when there are >=1 agents either active or dying. No need to update in this case.
    }

    /** Returns the number of active worker threads
     *
     * @return
     */
    public int getActiveThreads()
    {
        // Counts live threads in engineGroup_ and all its subgroups; the watchdog and hook threads
        // are not in this group, and activeCount is only an estimate.
        return engineGroup_.activeCount();
    }

    /**
     * <code>resume</code> recovers the state of all the failed workitems and
     * reprocesses them. Workitems are recovered based on scope.
     * @param excludeScope
     */
    public void resume(IpSet excludeScope)
    {
        /* We reprocess all failed work items */
        Transaction txn = null;
        // Excluded items stay taken under their open transactions until the finally block aborts
        // them, which puts them back as FAILED. Holding them meanwhile keeps takeByStatus from
        // handing the same excluded item back in this loop.
        ArrayList excludedTxns = new ArrayList();
        try
        {
            int count = 0;
            while(true)
            {
                // A new transaction per item, and each reprocessable item commits on its own, so
                // items already set to NEW stay NEW if a later iteration fails.
                DiscoverWorkItem item = new DiscoverWorkItem(getSpace());
                txn = getTransaction();
                LOG.debug("Looking for FAILED work items which can be reprocessed");
                if(!item.takeByStatus(txn,2)) // FAILED
                {
                    LOG.debug("No more FAILED work items found");
                    break;
                }
                // The item's context is read as a dotted-notation IP address and tested for
                // membership in excludeScope.
                String iaddr = item.getContext();
                IpAddress ia = (IpAddress) ModelFactory.newInstance(IpAddress.class, true);
                ia.setDotNotation(iaddr);
                if(excludeScope.contains(ia))
                {
                    excludedTxns.add(txn);
                    continue;
                }

                // the IP is not in the scope that is to be excluded, therfore is reprocessable
                LOG.debug("Found work item which can be reprocessed: " + item);
                item.updateStatus(txn,1); // NEW
                txn.commit();
                count++;
            }
            LOG.debug ("Marked Items for reprocessing : " + count);
        }catch(Exception ex)
        {
            // Only the transaction in use when the failure happened is aborted here; if txn is
            // null, the resulting exception is caught and logged by the inner handler.
            try {
            txn.abort();
            LOG.debug("Transaction abort: " +ex);
            } catch (Exception aex) {
				LOG.debug("Exception at transaction abort", aex);
			}
            LOG.warning(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.W.0"), ex);
        }
        finally
        {
            // Runs on every exit path, releasing all held excluded items, even after an exception.
            for (int i = 0; i < excludedTxns.size(); i++)
                abort((Transaction) excludedTxns.get(i));
        }
    }

    /**
     * Base for every engine thread: subclasses write the current time into update_ at the top of
     * each loop pass, and waitForStart parks the thread on its own monitor until resumeWorkers
     * notifies it.
     */
    private class WorkerThread
        extends Thread
    {
        /**
         * Wall-clock milliseconds written by the subclasses at the start of each loop iteration.
         */
        public transient long update_;
        public transient boolean retireMe = false;

        public WorkerThread(ThreadGroup group, String name)
        {
            super(group,name);
            update_ = 0;
        }
        /**
         * An interrupt ends the wait in the same way a notify does, so a thread interrupted by
         * stop() before any resume still enters its loop and there sees stopRequested_.
         */
        public void waitForStart()
        {
            synchronized(this)
            {
                try
                {
                    wait();
                }catch(InterruptedException e)
                {
                    LOG.debug("WorkerThread waiting interrupted");
                }
            }
        }
    }

    /**
     * Every 60 s, any worker whose name starts with DISCOVER_SENSOR_CLEANUP is treated as hung. An
     * error is recorded for it, the run's agent count is refreshed, and a new worker takes its
     * slot. An interrupt shortens the sleep, and the loop ends once stopRequested_ is set.
     */
    private class WatchDog
        implements Runnable
    {
        private final int TIMEOUT = Props.getDiscoverEngineWatchDogTimeout();
        public void run()
        {
            // This logic is meant to replace any threads which have
            // been stuck down for some reason
            while(!stopRequested_)
            {
                /*
                 * TODO Find out a watchdog mechanism which works for all cases of agents
                 * which will not give rise to false positives.
                 */
                try{Thread.sleep(60000);}
                catch(InterruptedException ex){}
                try {
                    LOG.debug("Looking for threads to cleanup");
                    // Only the first numWorkers_ slots are checked; replacements reuse the same
                    // slot, so the array never grows.
                    for(int i=0; i < numWorkers_; i++)
                    {
                        // The cast holds because start() fills workers_ with DiscoverWorker
                        // objects and each replacement is a DiscoverWorker too.
                        DiscoverWorker dt = (DiscoverWorker) workers_[i];
                        if(dt.getWorkItem() != null)
                            LOG.debug ("Checking thread : " + dt.getName() + " is working on : [ " + dt.getWorkItem().getEntry()  + "]");
                        else
                           LOG.debug ("Checking thread : " + dt.getName() + " is working on nothing");
                        // Renaming to DONE_ first keeps the same thread from matching again on the
                        // next pass; the new name still contains DISCOVER_SENSOR_CLEANUP, so the
                        // old worker still exits once its agent returns.
                        if(dt.getName().startsWith("DISCOVER_SENSOR_CLEANUP")){
                            dt.setName("DONE_"+ dt.getName());
                            LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.E.2",
                                new Object[] { dt, dt.getWorkItem() }));
                           // Records the item as an error and removes it from the space; null
                           // transaction means processError opens its own 30 s transaction.
                           processError(dt.getWorkItem(), null, null, InterMessageUtils.getString(DiscoverEngineLocalizedMessages.class, "DiscoverEngine.E.15"));
                           long rid = DiscoverRun.CURRENT_RUN.getRunId();
                           LOG.debug("Got Current Run Id: " + rid);
                           // Stores the live AgentRunner count for the current run, subject to
                           // setAgentCount's zero/non-zero transition rule.
                           setAgentCount(getSpace(), null, rid, AgentRunner.getCount());
                           LOG.debug("Starting a new discover worker : " + "DiscoverWorker-"+numCurrentWorkers_);
                           // Example: with 5 initial workers the first replacement is
                           // DiscoverWorker-5 and the next is DiscoverWorker-6.
                           WorkerThread worker = new DiscoverWorker(workerGroup_,"DiscoverWorker-"+numCurrentWorkers_);
                           numCurrentWorkers_++;
                           // The replaced thread keeps running and is only recorded; it ends when
                           // processWorkItem returns to it.
                           hungThreads_.add(workers_[i]);
                           workers_[i] = worker;
                           worker.start();
                        }
                   }
                   LOG.debug ("Hung Threads" + hungThreads_);
                   // Wakes each replacement, which is parked in waitForStart, together with every
                   // other engine thread.
                   resumeWorkers();
                   LOG.debug("Done Looking for threads to cleanup");
                }
                catch(Throwable t)
                {
                    // Any failure during a pass is logged, and the watchdog goes on to its next
                    // sleep.
                    LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.I.14", new Object[] { t }),t);
                }

            }
        }

    }

 /* This thread will allow the system 3 seconds to shut down. Afterwards,
       it will simply halt the VM.
    */
    public static class hookTimer extends Thread
    {
        hookTimer()
        {
        }

        /**
         * Sleeps 3 s and then halts with status 0; an exception from sleep is swallowed, so the
         * halt still follows.
         */
        public void run()
        {
            try
            {
                Thread.sleep(3000);
            }catch(Exception e){}
            Runtime.getRuntime().halt( 0);
        }
    }

    /**
     * Matches each AgentSelectWorkItem to the agents AgentFactory returns for its seed, writing
     * one DiscoverWorkItem per agent and marking the item selected, all in one transaction.
     */
    private class AgentSelector
        extends WorkerThread
    {
        public AgentSelector(ThreadGroup group,String name)
        {
            super(group,name);
        }
        public void run()
        {
            super.waitForStart();
            while(!stopRequested_)
            {
                Transaction txn = null;
                update_ = System.currentTimeMillis();
                // Runs before each take, so a time-to-die signal halts the VM at the start of an
                // iteration rather than mid-transaction.
                checkTimeToDie();
                try
                {
                    // A null transaction after getTransaction's retries makes the loop start over.
                    txn = getTransaction(30000);
                    if (txn == null)
                    {
                        continue;
                    }
                    AgentSelectWorkItem item = new AgentSelectWorkItem(getSpace());
                    LOG.debug("Waiting for Agent Select work item");
                    // Boolean.FALSE here goes with the unselected item logged below and the
                    // updateAgentSelected(true) call made later in this transaction.
                    item.take(txn, Boolean.FALSE, null); //TODO Check if the take blocks here

                    LOG.debug("Checking if Agent Select work item is Aborted");
                    if (isAborted(item.getRunId()))
                    {
                        LOG.debug("Marking Item as Aborted");
                        item.abort(txn);
                        txn.commit();
                        continue;
                    }

                    LOG.debug(new StringBuffer("Got ")
                        .append("unselected AgentSelectWorkItem").toString());
                    Seed seed = item.getSeed();
                    Seed alternate = item.getAlternate();
                    // Zero agents means no DiscoverWorkItem is written, though the item is still
                    // marked selected and committed.
                    Agent agents[] = AgentFactory.getInstance(seed);
                    LOG.debug("Found num agents: " + agents.length + " For Seed Type " + seed);
                    // One DiscoverWorkItem object writes several entries; each create adds a new
                    // entry under txn carrying the selector item's id, run, context, anchor and
                    // parent.
                    DiscoverWorkItem discItem = new DiscoverWorkItem(getSpace());
                    for (int i = 0; i < agents.length; i++) {

                        discItem.create(txn, seed,
                                alternate, new AgentDefinition(agents[i]),
                                item.getId(), item.getRunId(), item.getContext(),
                                item.getAnchor(), item.getParent());
                    }

                    /* Updating AgentSelected status of the workItem */
                    item.updateAgentSelected(txn, true);
                    LOG.debug(new StringBuffer("Updated ")
                               .append("agentselect workitem").toString());



                    // The commit makes the new work items and the selected flag visible together;
                    // an abort in the catch blocks rolls back the take, so the item goes back to
                    // the space for another selector.
                    txn.commit();
                    LOG.debug("Transaction committed");


                }
                catch(DiscoverException ex)
                {
                    // A transaction timeout loops without aborting; any other DiscoverException
                    // aborts.
                    if(ex.isTransactionTimeout())
                        continue;
                    LOG.debug("Discovery error",ex);
                    abort(txn);

                }
                catch (Throwable t)
                {
                    if (t instanceof InterruptedException)
                        LOG.debug("Interrupted",t);
                    else
                        LOG.debug("Aborting transaction", t);
                    abort(txn);
                }
            }

        }

    }

    /** Worker thread responsible for taking new work items out of the space and
     * run them. Multiple instances are available
     */
    private class DiscoverWorker
        extends WorkerThread
    {
        /**
         * Read by the watchdog from its own thread; after a take that found nothing it holds that
         * newly created, empty item rather than null.
         */
        private volatile DiscoverWorkItem item_;
        public DiscoverWorker(ThreadGroup group, String name)
        {
            super(group,name);
        }

        public DiscoverWorkItem getWorkItem()
        {
            return item_;
        }

        public void run()
        {
            Log.debug("Waiting for Thread to start" + getName());
            super.waitForStart();
            Log.debug("Got Notification for Thread to start" + getName());
            while(!stopRequested_)
            {
                Transaction txn = null;
                update_ = System.currentTimeMillis();
                try
                {
                    Log.debug("Waiting for Discover Work Item in thread : " + this.getName());
                    txn = getTransaction(30000);
                    if (txn == null)
                    {
                        continue;
                    }
                    item_ = new DiscoverWorkItem(getSpace());
                    // The take and the change to DISCOVERING commit in a short 30 s transaction
                    // before the agent runs, so the agent's run time is not limited by this
                    // transaction; flipWorkItems returns any item left DISCOVERING to NEW at the
                    // next start.
                    if(!item_.takeByStatus(txn,1)) // NEW
                    {
                        // Nothing was taken, so the empty transaction is aborted.
                        txn.abort();
                        continue;
                    }
                    if(isAborted(item_.getRunId()))
                    {
                        LOG.debug("Marking Item as Aborted");
                        item_.abort(txn);
                        txn.commit();
                        continue;
                    }
                    LOG.debug("Found new discoverable work item: " + item_);
                    // DISCOVERING marks the item as claimed by this worker; processWorkItem later
                    // takes it again to store the result.
                    item_.updateStatus(txn,4); // DISCOVERING
                    txn.commit();
                    try
                    {
                        LOG.debug("ProcessWorkItem On Item " + item_);
                         processWorkItem(item_);
                         // A worker whose name has DISCOVER_SENSOR_CLEANUP in it has been or will
                         // be replaced by the watchdog, so it leaves its loop after finishing the
                         // item instead of taking another.
                         if(this.getName().indexOf("DISCOVER_SENSOR_CLEANUP") >=0){
                             LOG.debug ("processWorkitem returned : Exit from this thread");
                             return;
                         }
                    }catch(Exception e)
                    {
                        // Retries with no limit or pause until the item is handled: null
                        // transactions and exceptions loop, while a take that finds nothing or a
                        // completed flip ends the loop.
                        while(true)
                        {
                            try
                            {
                                txn = getTransaction();
                                if(txn == null)
                                {
                                    continue;
                                }
                                // The item was committed as DISCOVERING, so it must be taken again
                                // before its status can change.
                                if(!item_.take(txn))
                                {
                                        LOG.debug("Workitem disappeared from space, weird");
                                        abort(txn);
                                }else
                                {
                                    Thread current = Thread.currentThread();
                                    // A normal worker returns the item to NEW for another attempt;
                                    // a cleanup-named worker aborts, which leaves the item
                                    // DISCOVERING in the space.
                                    if(current.getName().indexOf("DISCOVER_SENSOR_CLEANUP") < 0){
                                        LOG.debug("ProcessWorkItem Failed. ",e);
                                        LOG.debug("Flipping status back to New of Item"+item_);
                                        item_.updateStatus(txn,1); // NEW
                                        txn.commit();
                                    }else{
                                        LOG.debug("ProcessWorkItem Failed. Thread must be reclaimed ",e);
                                        abort(txn);
                                    }
                                }
                                break;

                            }catch (Exception ee)
                            {
                                LOG.debug("Cannot Flip Status to New ",ee);
                                try{
                                    abort(txn);
                                }catch(Exception ex)
                                {
                                    LOG.debug("Cannot abort Flip transaction",ex);
                                }

                            }

                        }
                    }
                    LOG.debug("processWorkitem returned succesfully");
                }
                catch(DiscoverException ex)
                {
                    if(ex.isTransactionTimeout())
                        continue;
                    LOG.debug("Discovery error",ex);
                    abort(txn);

                }
                catch(Exception ex)
                {
                    // An interrupt from stop() ends up here; the loop then sees stopRequested_ and
                    // exits.
                    if (ex instanceof InterruptedException)
                        LOG.debug("Interrupted");
                    else
                        LOG.debug("Aborting transaction",ex);
                    abort(txn);
                }
            }
            LOG.debug("Stop Requested On this thread. Exiting");

        }
    }

    /** Thread which handles creation of seed work items from agent results.
     */
    private class SeedCreator
        extends WorkerThread
    {
       /**
        * Transaction timeout in ms for each take, read from Props when the thread object is built.
        */
       int timeout = Props.getSeedCreatorTimeout();
        /**
         * Same set object that start() passed in, shared by all seed creators; it shadows the
         * engine field of the same name.
         */
        Set<GatewaySession> sessionsForCleanup_ = null;
        public SeedCreator(ThreadGroup group, String name, Set<GatewaySession> sessionsForCleanup)
        {
            super(group,name);
            sessionsForCleanup_ = sessionsForCleanup;
        }
        public void run()
        {
            super.waitForStart();
            while(!stopRequested_)
            {
                Transaction txn = null;
                update_ = System.currentTimeMillis();
                try
                {
                    txn = getTransaction(timeout);
                    if (txn == null)
                    {
                        continue;
                    }
                    SeedCreateWorkItem item = new SeedCreateWorkItem(getSpace());

                    LOG.debug("Waiting for Seed Create work item");

                    item.take(txn,1);

                    if(isAborted(item.getRunId()))
                    {
                        LOG.debug("Marking Item as Aborted");
                        item.abort(txn);
                        txn.commit();
                        continue;
                    }


                    LOG.debug("Found Seed Create work item");
                    String context = item.getContext();
                    LOG.debug("Taken new SeedCreateWorkItem");
                    Result result=  item.getResult();

                    // Anchor results produce no seeds; instead the start seeds are propagated
                    // again onto the new anchor, in the same transaction as the take.
                    if(result instanceof AnchorResult)
                    {
                        AnchorHandle anchor = ((AnchorResult)result).getAnchor();
                        //spawn offspring from start set
                        StartSeedSet.rePropagate(getSpace(), txn, anchor, item.getId(),
                            item.getRunId(), context);
                        LOG.debug("Re-spawned seeds on new new anchor");
                        txn.commit();
                        LOG.debug("Transaction committed");
                        continue;
                    }

                    // Seeds are derived under txn, and the commit happens before any
                    // AgentSelectWorkItem is written; those are each created with a null
                    // transaction, so a failed create is logged and skipped while the rest
                    // proceed, but the taken item cannot be put back.
                    Collection items = SeedFactory.getInstanceList(txn, result, sessionsForCleanup_);
                    if(items.size() !=0)
                        LOG.debug("Derived seeds from result : "+ items.size());
                    txn.commit();
                    LOG.debug("Transaction committed");
                    Iterator i = items.iterator();
                    while(i.hasNext())
                    {
                        Seed seed = null;
                        try
                        {
                            seed = (Seed) i.next();
                            LOG.debug("Creating AgentSelectWorkItem with Seed = " + seed + ", class = " + seed.getClass());
                            AgentSelectWorkItem agWorkItem = new AgentSelectWorkItem(getSpace());
                            agWorkItem.create(null,seed,item.getId(),item.getRunId(),context, item.getAnchor());

                        } catch (Throwable t)
                        {
                            LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.E.3",
                                new Object[] { seed, t }), t);
                        }
                    }
                }
                catch(DiscoverException ex)
                {
                     // Unlike the other threads, a timeout here is aborted explicitly before
                     // retrying.
                     if(ex.isTransactionTimeout())
                     {
                         LOG.debug("Discovery transaction timed out: " + ex);
                         abort(txn);
                         continue;
                     }
                    LOG.debug("Discovery error",ex);
                    abort(txn);
                }
                catch (Throwable t)
                {
                    if (t instanceof InterruptedException)
                        LOG.debug("Interrupted");
                    else
                        LOG.debug("Aborting transaction",t);
                    abort(txn);
                }
            }

        }
    }

    /** Thread which handles rescheduling of work items after a previous error.
     */
    private class AgentRescheduler
        extends WorkerThread
    {
        public AgentRescheduler(ThreadGroup group, String name)
        {
            super(group,name);
        }
        public void run()
        {
           // newAnchor latches when AnchorHandle.lastNew() returns a different object, and arms
           // one sweep that retries RESCHEDULE_PENDING items through reschedule.
           boolean newAnchor = false;
           AnchorHandle lastNew = AnchorHandle.lastNew();
            super.waitForStart();
            while(!stopRequested_)
            {
                Transaction txn = null;
                update_ = System.currentTimeMillis();
                // Records whether this pass took a RESCHEDULE item; both pending sweeps below run
                // only on passes that found none.
                boolean takeOK = false;
                if (AnchorHandle.lastNew() != lastNew)
                {
                    newAnchor = true;
                    lastNew = AnchorHandle.lastNew();
                }
                try
                {
                    txn = getTransaction(30000);
                    if (txn == null)
                    {
                        continue;
                    }
                    /*
                     * First, we look for items to reschedule.
                     */
                    ErrorWorkItem item = new ErrorWorkItem(getSpace());
                    LOG.debug("Waiting for Error reschedule work item");
                    item.take(txn,3); // RESCHEDULE
                    if(isAborted(item.getRunId()))
                    {
                        LOG.debug("Marking Item as Aborted");
                        item.abort(txn);
                        txn.commit();
                        continue;
                    }
                    LOG.debug("Found Error Reschedule work item: "+item);
                    takeOK = true;
                    // With goToPending true, an item that finds no free anchor becomes
                    // RESCHEDULE_PENDING inside this same transaction.
                    reschedule(txn, item, true);
                    txn.commit();
                }
                catch(DiscoverException dex)
                {
                    if(!dex.isTransactionTimeout())
                        abort(txn);
                }
                catch(Exception ex)
                {
                    LOG.debug("Error rescheduling error work item:"+ex, ex);
                    abort(txn);
                }
                // Runs after an anchor change on a pass with no RESCHEDULE item; drains pending
                // items one per 20 s transaction and stops at the first takeIfExists miss.
                if (!takeOK && newAnchor)
                {
                    try
                    {
                        while (true)
                        {
                            // A null transaction retries at once inside this loop.
                            txn = getTransaction(20000);
                            if (txn == null)
                            {
                                continue;
                            }
                            /* Now look for old items in pending state */
                             LOG.debug("Waiting for Error reschedule pending work item");
                             ErrorWorkItem item = new ErrorWorkItem(getSpace());
                             if(!item.takeIfExists(txn, 4)) // RESCHEDULE_PENDING
                             {
                                 abort(txn);
                                 break;
                             }
                             if(isAborted(item.getRunId()))
                             {
                                 LOG.debug("Marking Item as Aborted");
                                 item.abort(txn);
                                 txn.commit();
                                 continue;
                             }
                             LOG.debug("Found Error Reschedule Pending work item: " + item);
                             // With goToPending false, an item still without a free anchor goes
                             // back to RESCHEDULE, so it leaves the pending state and this loop
                             // cannot take it again; the main take picks it up next pass.
                             reschedule(txn,item, false);
                             txn.commit();
                        }
                    }
                    catch (DiscoverException dex)
                    {
                        if (!dex.isTransactionTimeout())
                        {
                            abort(txn);
                        }
                    }
                    catch (Exception ex)
                    {
                        LOG.debug("Error rescheduling error work item:" + ex, ex);
                        abort(txn);
                    }
                    // Cleared even when the sweep ended in an exception, so the next sweep waits
                    // for another anchor change.
                    newAnchor = false;
                }
                // An anchor change during this pass re-arms the sweep and, because it sets
                // newAnchor, skips the pass below.
                if (AnchorHandle.lastNew() != lastNew)
                    newAnchor = true;
                // With no anchor change, no RESCHEDULE item and no anchor starting up, pending
                // items are given up: each is removed, and when it has an alternate seed an
                // AgentSelectWorkItem for that seed is created on the root anchor in the same
                // transaction.
                if (!newAnchor && !takeOK && !AnchorHandle.anchorStarting())
                {
                    try
                    {
                        while (true)
                        {
                            txn = getTransaction(20000);
                            if (txn == null)
                            {
                                continue;
                            }
                            /* Now look for old items in pending state */
                             LOG.debug("Waiting for alternate Error reschedule pending work item");
                             ErrorWorkItem item = new ErrorWorkItem(getSpace());
                             if(!item.takeIfExists(txn, 4)) // RESCHEDULE_PENDING
                             {
                                 abort(txn);
                                 break;
                             }
                             if(isAborted(item.getRunId()))
                             {
                                 LOG.debug("Marking Item as Aborted");
                                 item.abort(txn);
                                 txn.commit();
                                 continue;
                             }
                             LOG.debug("Deleting Error Reschedule Pending work item: " + item);
                             // If there is an alternate, try and spawn that
                             Seed seed = (AbstractSeed) item.getAlternate();
                             if (seed != null)
                             {
                                LOG.debug("Creating alternate AgentSelectWorkItem with Seed = " + seed + ", class = " + seed.getClass());
                                AgentSelectWorkItem agWorkItem = new AgentSelectWorkItem(getSpace());
                                // The alternate keeps the error item's id, run and context but
                                // always starts on the root anchor.
                                agWorkItem.create(txn,seed, item.getId(), item.getRunId(), item.getContext(), AnchorHandle.ROOT);
                             }
                             txn.commit();
                        }
                    }
                    catch (DiscoverException dex)
                    {
                        if (!dex.isTransactionTimeout())
                        {
                            abort(txn);
                        }
                    }
                    catch (Exception ex)
                    {
                        LOG.debug("Error rescheduling error work item:" + ex, ex);
                        abort(txn);
                    }
                }
            }
        }

        /**
         * Chooses the first active anchor that is not the item's own anchor, is not a root when
         * the item is already on root, and has no DiscoverWorkItem yet for this seed, agent and
         * run; the new item gets id -1. Example: item on root, anchors [root, A, B], A already
         * tried: root and A are skipped, so B is used.
         */
        private void reschedule(Transaction txn, ErrorWorkItem item, boolean goToPending)
        throws InterruptedException, DiscoverException
        {
        Seed seed = item.getSeed();
        Seed alternate = item.getAlternate();
        /* We reschedule to the first other active anchor not yet used for this agent */
        AnchorHandle arr[] = AnchorHandle.getActiveAnchors();
        // A null array means no active anchors; the item then goes straight to the status change
        // below.
        for (int i = 0; arr != null && i < arr.length; i++)
        {
            AnchorHandle anchor = arr[i];
            if (anchor == null)
            {
                continue;
            }
            // Roots are compared with isRoot rather than equals, so an item on one root handle
            // never moves to another root handle.
            if (anchor.isRoot() && item.getAnchor().isRoot())
            {
                continue;
            }
            if (anchor.equals(item.getAnchor()))
            {
                continue;
            }
            DiscoverWorkItem discItem = new DiscoverWorkItem(getSpace());
            // True means this agent and seed already have a DiscoverWorkItem on that anchor in
            // this run, so that anchor is not tried again.
            if (discItem.checkByAnchor(txn, seed, item.getAgentDef(),
                    anchor, item.getRunId()))
            {
                continue;
            }
            discItem.create(txn, seed, alternate,
                    item.getAgentDef(), -1,
                    item.getRunId(), item.getContext(), anchor, item.getParent());
            LOG.debug("Rescheduled agent: " + item.getAgentDef() +
                    ", with seed:" + seed + ", on anchor:" + anchor);
            return;
        }
        // No candidate anchor: the status changes between RESCHEDULE and RESCHEDULE_PENDING as the
        // caller chose, inside the caller's transaction.
        if (goToPending)
        {
            item.updateStatus(txn, 4); // RESCHEDULE_PENDING
            LOG.debug("Marked reschedule error to PENDING: " +
            item.getAgentDef());
        }
        else
        {
            item.updateStatus(txn, 3); // RESCHEDULE
            LOG.debug("Revert reschedule pending error back to reschedule: " +
            item.getAgentDef());
        }
    }

}

    /**
     * Method which rolls back a transaction quietly.
     */
    protected void abort(Transaction txn)
    {
        // Swallows every failure, including the NullPointerException a null txn causes, so catch
        // blocks can call it without another try.
        try
        {
            txn.abort();
        } catch(CannotAbortException cex) {
            LOG.debug("Cannot abort transaction " + cex.getMessage());
        } catch (Exception aex)
        {
            LOG.debug("Exception at transaction abort", aex);
        }
    }
    /**
     * Method which runs a single DiscoverWorkItem. It creates an Agent instance
     * and executes it.
     */
    protected void processWorkItem(DiscoverWorkItem workItem)
        throws DiscoverException, InterruptedException
    {
        // txn is still null while the agent runs, so isInScope gets null and an AgentException
        // leads processError to open its own transaction.
        Transaction txn = null;
        // Stays 0 until just before the agent runs; the finally block treats 0 as meaning the
        // agent count was never raised.
        long runId = 0;
        JavaSpace space = null;

        try
        {
            Result result = null;
            /**
             * First pull this agent class into memory and then instantiate an
             * instance using this.
             */
            AgentDefinition agentDef = workItem.getAgentDef();
            Agent agent = agentDef.newInstance();


            space = getSpace();
            AbstractSeed aseed = (AbstractSeed)workItem.getSeed();

            // Now need to check if this is OutOfScope
            if (!AnchorMgr.isInScope(txn,workItem.getAnchor(), aseed))
            {
               // A seed outside this anchor's scope is not run: the item is marked failed and a
               // reschedule ErrorWorkItem is written, so the AgentRescheduler can try another
               // anchor.
               rescheduleOutOfScopeSeed(workItem);
               return;
            }


            LOG.debug("Discovering using Agent : " + workItem.getAgentDef());
            LOG.debug("Using Seed : " + workItem.getSeed());

            if (workItem.getAnchor() != null)
                LOG.debug("Using Anchor : " + workItem.getAnchor() );
            // Updating the agent count for the run.
            runId = workItem.getRunId();
            // Counts this agent before it starts. Example: live count 0 and stored 0 gives 1,
            // which is written; a non-zero stored count makes the call a no-op. The finally block
            // later writes the live count again, such as 0 once no agent runs, which resets the
            // stored value.
            setAgentCount(space, null, runId, AgentRunner.getCount() + 1);
            errorHandler_.info(workItem.getRunId(),
                workItem.getAgentDescription(),
                workItem.getSeed(),
                InterMessageUtils.getString(DiscoverEngineLocalizedMessages.class, "DiscoverEngine.I.23"),
                workItem.getContext());
            AgentRunner runner = new AgentRunner(workItem.getSeed(), workItem.getAnchor(), workItem.getRunId(),
                agent, agentDef);
            // Runs the agent on this worker thread and blocks until it finishes.
            runner.run();
            LOG.debug("Returned from AgentRunner.run() ");
            if (agent instanceof AnchorAgent)
            {
                // After an anchor agent, the current anchor set is saved for the run so
                // reconnectAnchors can rebuild it after a restart.
                persistAnchorList( space, runId);
            }

            result = agent.getResult();

            LOG.debug("processWorkItem: Got Result : " + InterMessageUtils.getResultMessage(result));

            int id = 0;
            String ctx = null;
            AnchorHandle anchor = null;
            // We will get the transaction and update our workitem status to discovered and create seed creat workitem
            for(int count=0; count <3 ; count ++)
            {
                 try
                 {
                     // Three attempts, each with a 60 s transaction; a failed attempt is aborted
                     // and retried, and after the third, processError records the failure and a
                     // DiscoverException is thrown.
                     txn = getTransaction(60000);
                     if (txn == null)
                     {
                         LOG.debug("processWorkItem(): Error Updating SeedCreateWorkItem - Got Null Transaction");
                         throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.4"));

                     }
                     LOG.debug("processWorkItem() : Got New Transaction For Updating");
                     // Retaking the DISCOVERING item in the same transaction as the result write
                     // means the status change and the new SeedCreateWorkItem commit or roll back
                     // together.
                     if(!workItem.take(txn))
                     {
                         throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.5"));
                     }
                     LOG.debug("processWorkItem() : Got New Transaction For Updating");
                     id = workItem.getId();
                     runId = workItem.getRunId();
                     ctx =  workItem.getContext();
                     anchor = workItem.getAnchor();
                     /* Set the BiDi configuration parameters in the Result object */
                     if (result != null) {
                         // The agent must be an AbstractAgent, or the cast fails and the attempt
                         // is retried. One element sets only the flag, two set flag and format,
                         // and any other size resets both; for example [1, "fmt"] gives flag 1 and
                         // format fmt.
                         Vector bidiVec = ((AbstractAgent)agent).getBiDiConfigurationParameters();
                         if (bidiVec.size() == 1) {
                            result.setBidiFlag(((Integer)bidiVec.get(0)).intValue());
                            result.setBidiFormat(null);
                         } else if (bidiVec.size() == 2) {
                            result.setBidiFlag(((Integer)bidiVec.get(0)).intValue());
                            result.setBidiFormat((String)bidiVec.get(1));
                         } else {
                             result.setBidiFlag(0);
                             result.setBidiFormat(null);
                         }
                         LOG.info("processWorkItem() : BiDi flag and BiDi format: " +
                             result.getBidiFlag() + " " + result.getBidiFormat());
                     }
                     workItem.updateDiscovered(txn, result);

                     LOG.debug("processWorkItem(): WorkItem Updated Discovered with result : " + InterMessageUtils.getResultMessage(result) + " For Agent :" + agent);

                     SeedCreateWorkItem scWorkItem = new SeedCreateWorkItem(getSpace());
                     // Written even for a null result, so a SeedCreator still receives an item for
                     // this id.
                     scWorkItem.create(txn, result, id, runId, ctx, anchor);

                     if (result != null)
                     {
                        processWarnings(result, workItem);
                        errorHandler_.info(workItem.getRunId(), workItem.getAgentDescription(), workItem.getSeed(),
                            InterMessageUtils.getFormattedString(DiscoverEngineLocalizedMessages.class,
                            "DiscoverEngine.I.24", new Object[] { result.toString() }),
                            workItem.getContext());
                     }
                     else {
                         LOG.debug("processWorkItem(): Got Null Result. Ignoring ...");
                         errorHandler_.normal(workItem.getRunId(), workItem.getAgentDescription(), workItem.getSeed(),
                             InterMessageUtils.getString(DiscoverEngineLocalizedMessages.class,
                             "DiscoverEngine.I.25"),
                             workItem.getContext());
                     }
                     txn.commit();
                     LOG.debug("processWorkItem(): SeedCreateWorkItem Created result : " + InterMessageUtils.getResultMessage(result) + " For Agent :" + agent);
                     return;
                 }
                 catch(Throwable te)
                 {
                     LOG.debug("processWorkItem(): Error Updating the workitem :",te);
                     abort(txn);
                     // Attempts with count 0 and 1 retry; count 2 is the last.
                     if(count < 2)
                     {
                         LOG.debug("Retrying storage of workitems after agent discovery");
                         continue;
                     }
                     else
                     {
                         /*
                          * We are being defensive. The workItem cannot be updated to the space.
                          */
                         processError(workItem, null, null, InterMessageUtils.getString(DiscoverEngineLocalizedMessages.class, "DiscoverEngine.E.16"));
                         throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.6"),te);
                     }
                 }
            }
        }
        catch(AgentException ex)
        {
             LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.15"));

             Result result = ex.getResult();
             LOG.info(
                 DiscoverEngineLocalizedMessages.getFormattedString(
                 "DiscoverEngine.I.16", new Object[] { ex.getMessage() }), ex);
             // A failing agent can still carry a partial result, which processError turns into a
             // SeedCreateWorkItem.
             processError(workItem, result, txn,
                 InterMessageUtils.getIntactMessage(ex));
             return;
        }
        catch(DiscoverException dex)
        {
            // Rethrown unchanged so the DiscoverWorker can flip the item back to NEW.
            throw dex;
        }
        catch(Exception ex)
        {
            LOG.debug("processWorkItem",ex);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.7"),ex);
        }
        catch(Throwable t)
        {
            LOG.warning(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.W.1"),t);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.7"),t);
        }
        finally
        {
            // Runs on every exit once runId was set, writing the live count back through
            // setAgentCount's transition rule.
            if(runId != 0 && space != null )
                setAgentCount(space, null, runId, AgentRunner.getCount());
        }

     }

    /** Updates the workitems in the space if an error occurs after the agent has
     * returned which may be because there are errors with the agent
     */
    protected void processError(DiscoverWorkItem workItem, Result result,
        Transaction txn, String msg)
        throws DiscoverException, InterruptedException
    {

        // Warnings and the error are reported before the space is touched, so they are recorded
        // even if the take below fails.
        processWarnings(result, workItem);
        errorHandler_.error(workItem.getRunId(), workItem.getAgentDescription(), workItem.getSeed(), msg, workItem.getContext());

        if( txn == null)
        {
          // Opens a 30 s transaction when the caller has none.
          txn = getTransaction(30000);
        }
        // The failed item is removed and not written back, so after the commit no DiscoverWorkItem
        // is left for it.
        if(!workItem.take(txn)){
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.9"));
        }

        LOG.debug("Taken failed discover workitem");

        // A partial result still feeds the pipeline through a SeedCreateWorkItem.
        if(result != null)
        {
            SeedCreateWorkItem scWorkItem = new SeedCreateWorkItem(getSpace());
            scWorkItem.create(txn, result, workItem.getId(), workItem.getRunId(), workItem.getContext(), workItem.getAnchor());
        }
        new ErrorWorkItem(getSpace());
        try{
            txn.commit();
        }
        catch(Exception te)
        {
           throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.10"));
        }

    }

    /**
     * Takes the item, marks it failed and writes a reschedule ErrorWorkItem, committed together in
     * one 30 s transaction; any failure aborts it and surfaces as a DiscoverException.
     */
    protected void rescheduleOutOfScopeSeed(DiscoverWorkItem workItem) throws DiscoverException
    {
      Transaction txn = null;
      try
      {
        // We need to flip the status of the work item to failed
        txn = getTransaction(30000);
        if (txn == null)
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.11"));
        if(!workItem.take(txn)){
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.9"));
        }
        workItem.updateFailed( txn);
        ErrorWorkItem errorWorkItem = new ErrorWorkItem(getSpace());
        errorWorkItem.createReschedule(txn, workItem.getId(), workItem.getRunId(), workItem.getContext(), workItem.getAnchor(),
                workItem.getAgentDef(), workItem.getSeed(), workItem.getAlternate());
        txn.commit();
      }catch(Exception ex)
      {
          LOG.warning(
              DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.W.2",
              new Object[] { ex }), ex);
          try {
            abort(txn);
          } catch(Exception aex) {};
          throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.11"));
      }

    }

    /**
     * Walks a result graph and sets the context IP on each ModelObject that has none. Arrays and
     * collections recurse per element; any other object is introspected as a bean, and its
     * ModelObject, Collection and array properties are read and visited in turn.
     */
    public void setResultContext(Object result, String ctx)
    {
        // Ends the recursion; null elements and null property values stop here.
        if(result == null)
        {
            LOG.debug ("setResultContext() : Cant set context on a null object");
            return;
        }
        String className  = result.getClass().getName();
        // Classes whose name has one of these fragments past position 0 are left untouched, nested
        // objects included.
        if(className.indexOf("GenericServerResult") > 0 ||
            className.indexOf("Solaris") > 0 ||
            className.indexOf("Oracle") > 0 ||
            className.indexOf("Weblogic") > 0 ||
            className.indexOf("ApacheWebContainer") > 0)
        {
            LOG.debug ("Skipping Setting Context on " + className);
            return;
        }
        LOG.debug("Setting Result Context of class:"+result.getClass().getName()+" - Object is :"+result);


        if(result instanceof ModelObject)
        {
            LOG.debug ("setResultContext() : Object is a Model Object:"+result.getClass().getName());
            try {
                ModelObject res  = (ModelObject) result;
                // We need to set the context only if it is not already set
                try {
                    // Only an AttributeNotSetException leads to a set, so an existing context is
                    // never overwritten.
                    res.getContextIp();
                } catch(AttributeNotSetException e){
                    res.setContextIp(ctx);
                    LOG.debug ("Done Setting Result Context of class:"+result.getClass().getName()+" - Object is :"+result);
                }
            } catch (Exception ex)  {
                LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.12"), ex);
            }
        }
        // A ModelObject that is neither array nor Collection still goes on to the property walk
        // below.
        if (result.getClass().isArray()) {
            LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.I.17", new Object[] { result.getClass().getName() }));
            // Primitive arrays become an empty array, so nothing inside them is visited.
            Object arr[] = (result instanceof Object[]) ? (Object[]) result : new Object[0];
            for (int i = 0; i < arr.length; i++) {
                setResultContext(arr[i], ctx);
            }
            LOG.debug ("Done Setting Result Context of class:"+result.getClass().getName()+" - Object is :"+result);
            return;
        } else if (result instanceof Collection) {
            LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.I.18"));
            Iterator i = ((Collection) result).iterator();
            while (i.hasNext()) {
                setResultContext(i.next(), ctx);
            }
            LOG.debug ("Done Setting Result Context of class:"+result.getClass().getName()+" - Object is :"+result);
            return;
        } else {
            LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.I.19", new Object[] { result.getClass().getName() }));
            try {

                Class rcl = result.getClass();
                // BeanInfo is built once per class and then read from the static cache.
                BeanInfo info = (BeanInfo)beanInfoMap_.get(rcl);
                if(info == null)
                {
                        info = Introspector.getBeanInfo (rcl);
                        beanInfoMap_.put(rcl,info);
                }
                PropertyDescriptor attribs[] = info.getPropertyDescriptors();
                int count = 0;
                for (int i=0;i < attribs.length; i++ ){
                    PropertyDescriptor attrib = attribs[i];
                    try {
                        if(ModelObject.class.isAssignableFrom(attrib.getPropertyType()))
                        {
                            LOG.info (DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.I.20", new Object[] { attrib.getPropertyType().getName() }));
                            Method read = attrib.getReadMethod();
                            // This is to avoid a recursive setting of results to the parent result
                            if(read.getName().equals("getParent") )
                            {
                                LOG.debug ("setResultContext() : Ignoring getParent() method");
                                continue;
                            }
                            LOG.debug ("setResultContext()  : Invoking - " + read.getName());
                            try{
                                ModelObject mo = (ModelObject) read.invoke(result,null);
                                LOG.debug ("setResultContext()  : Invoked - " + read.getName() + " : Got :" + mo);
                                setResultContext(mo, ctx);
                                // Counts only the ModelObject properties visited; the total is
                                // logged at the end.
                                count ++;
                                LOG.debug ("setResultContext() : Context Set");
                            }catch(InvocationTargetException ie)
                            {
                                LOG.debug ("setResultContext() : Invocation Error. Ignoring...");
                            }

                        }else if(Collection.class.isAssignableFrom(attrib.getPropertyType()))
                        {
                            Method read = attrib.getReadMethod();
                            try
                            {
                                Collection co = (Collection)read.invoke(result,null);
                                setResultContext(co, ctx);
                                LOG.debug ("setResultContext() : Found a Collection Attribute");
                            }catch(InvocationTargetException ie)
                            {
                                LOG.debug ("setResultContext() : Invocation Error. Ignoring...");
                            }

                        }
                        else if(attrib.getPropertyType().isArray())
                        {
                            Method read = attrib.getReadMethod();
                            try{
                                setResultContext(read.invoke(result,null),ctx);
                                LOG.debug ("setResultContext() : Found an Array Attribute");
                            }catch(InvocationTargetException ie)
                            {
                                LOG.debug ("setResultContext() : Invocation Error. Ignoring...");
                            }

                        }
                    } catch(Exception ex)
                    {
                        LOG.debug("setResultContext() : Got Exception : "+ex);
                        // Any exception other than AttributeNotSetException, not only
                        // InvocationTargetException, ends the walk of this object and skips its
                        // remaining properties.
                        if(ex.getClass().equals(AttributeNotSetException.class))
                        {
                            LOG.debug("setResultContext() : Attribute Not Set - Ignoring...");
                            continue;
                        }
                        else
                        {
                             LOG.debug ("setResultContext() : End of introspection chain");
                             return;
                        }

                    }
                }
                LOG.info (DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.I.21", new Object[] { new Integer(count) }));

            }
            catch (Exception ex)
            {
                LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.13"),ex);
            }
        }
        return;

    }

    /**
     * This method finds the latest runID in the system. Also finds discover WorkItems with DISCOVERING
     * status and marks them back to NEW.
     *
     * @return Latest run ID in the system
     */
    private long flipWorkItems()
    {
        // Each DISCOVERING item gets its own 20 s transaction: checkByStatus looks first so the
        // loop can end, takeByStatus removes it, and it is written back as DISCOVERED if its run
        // was aborted, else NEW. Example: items from runs 7 and 9 make the method return 9.
        Transaction txn = null;
        long runId = 0;
        LOG.debug("Looking for work items left in a DISCOVERING state");
        for (;;)
        {
            try
            {
                DiscoverWorkItem item =
                    new DiscoverWorkItem(getSpace());
                txn = getTransaction(20000);
                if(!item.checkByStatus(txn,4)) // DISCOVERING
                {
                    LOG.debug("No more DISCOVERING work items found");
                    break;
                }
                item.takeByStatus(txn,4); // DISCOVERING
                if (item.getRunId() > runId)
                {
                    runId = item.getRunId();
                }
                if ( item.isAborted())
                {
                    LOG.debug(
                        "Flipping status of DISCOVERING work item to DISCOVERED:" +
                        item);
                    item.updateStatus(txn, 3); // DISCOVERED
                }
                else
                {
                    LOG.debug(
                        "Flipping status of DISCOVERING work item to NEW:" + item);
                    item.updateStatus(txn, 1); // NEW
                }
                txn.commit();
            } catch( Exception ex)
            {
                // The loop retries after any failure; it ends only when checkByStatus finds no
                // DISCOVERING item.
                LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.W.3", new Object[] { ex }), ex);
                try
                {
                    abort(txn);
                } catch (Exception aex)
                {}
            }
        }
        return runId;
    }

    /** Updates the anchor list in the space for the runID
     * @param space The space
     * @param  runId the runID
     * @throws DiscoverException
     */
    private synchronized void persistAnchorList(JavaSpace space, long runId)
        throws DiscoverException
    {
        Transaction txn = null;

        try
        {
            // The existence check reads without a transaction, then either updates or creates
            // under txn; since the method is synchronized, two workers of this engine cannot
            // interleave the check and the create for a run.
            AnchorList aList = new AnchorList(space);
            txn = getTransaction();
            if (aList.read(null, runId)) {
                aList.updateList(txn, runId, AnchorHandle.makeAnchorList());
            } else
                aList.create(txn, runId, AnchorHandle.makeAnchorList());
            txn.commit();
        } catch(Exception ex){
            try
            {
                if(txn != null)
                txn.abort();
            } catch (Exception ex2) {

            }
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverEngine.E.14"), ex );
        }
    }

    /** Reconnects discover engine with the anchors after a restart
     *
     * @param   runId
     */
    private void reconnectAnchors(long runId)
    {
        Transaction txn = null;
        // Runs that were aborted are not reconnected.
        if(DiscoverRun.isAborted(runId))
          return;
        try
        {
            LOG.debug("Looking for anchor list");
            JavaSpace space = getSpace();
            txn = getTransaction(20000);
            AnchorList aList = new AnchorList(space);
            // The list is read in a 20 s transaction committed before remakeAnchors rebuilds the
            // handles; with no list for the run nothing is rebuilt, and the transaction is
            // committed either way.
            if(aList.read(txn,runId)){
                txn.commit();
                ArrayList list = aList.getList();
                AnchorHandle.remakeAnchors(list);
            }else
                txn.commit();
        }catch(Exception ex)
        {
            LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.W.4", new Object[] { ex }), ex);
            try
            {
                abort(txn);

            }catch(Exception aex)
            {}
        }
    }

    /** Resets aborted runs on restart
     */
    private void resetAbortedRuns()
    {
        Transaction txn = null;
        try
        {
            // Uses the ten-minute default; a failure is logged as a warning and start() continues
            // regardless.
            txn = getTransaction();
            DiscoverRun.resetAbortedRuns(getSpace(),txn);
            txn.commit();
        }catch(Exception ex)
        {
            LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverEngine.W.5", new Object[] { ex }));
            try
            {
                abort(txn);
            } catch (Exception aex)
            {
                LOG.debug(
                    "Exception at transaction abort", aex);
            }
        }
    }

    public static final void main(String[] args)
    {

        // 10 workers, 10 agent selectors and 5 seed creators; nothing here calls resumeWorkers, so
        // the threads begin work when the watchdog's first pass, about 60 s later, notifies them.
        DiscoverEngine engine = new DiscoverEngine(new SpaceAccessor(),
            new TxnManagerAccessor(), 10,10, 5);
        engine.start();
    }

    /** Processes warnings from a discover result */
   private void processWarnings(Result result, DiscoverWorkItem workItem)
   {
     // A null result or null warning array means nothing to report; each warning becomes its own
     // errorHandler_ event.
     if(result == null || result.getWarnings() == null)
       return;

     String warnings[] = result.getWarnings();
     for (int i=0; i<warnings.length; i++)
     {
       errorHandler_.warning(workItem.getRunId(),workItem.getAgentDescription(),workItem.getSeed(),warnings[i],workItem.getContext());
     }
   }

   /**
    * Returns the live shared set, not a copy; per Collections.synchronizedSet, callers iterating
    * it must synchronize on it.
    */
   public Set<GatewaySession> getSessionsForCleanup() {
       return sessionsForCleanup_;
   }

}
