/*
 * Runs one background thread that repeatedly takes a status-3 work item out of a JavaSpace, hands
 * its result to a StorageManager, and then sets the item to status 5 in a further transaction.
 * Each space change runs in its own transaction from getTransaction. That transaction is aborted
 * on failure, except when a DiscoverException reports a transaction timeout. A failed store puts
 * the item back at status 3, and the attempt counter, raised on every take, caps the retries by
 * setting the item to status 2 instead. Progress goes to the ErrorHandler and to
 * EngineStatusListeners. A Timer interrupts the thread when a store outlasts the pump timeout.
 * Call start, then stop, then join.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.engine.DiscoverException;
import com.seldelor.discover.engine.DiscoverWorkItem;
import com.seldelor.discover.error.ErrorHandler;
import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.space.JavaSpace;

/**
 * TopoPump 
A thread which takes storable WorkItems from the JavaSpace, persists
their results through the StorageManager and then marks the WorkItems
as stored in the space. A failed store puts the WorkItem back so it is
retried; once the storage attempts are used up it is marked as failed.
 *
 */
public class TopoPump {

    /**
     * Lease passed to TransactionFactory.create for every transaction here, in milliseconds:
     * 30*60*1000 = 1,800,000, which is thirty minutes.
     */
    private static final int TRANSACTION_TIMEOUT = 30*60*1000;
    /**
     * Lease given to the work item only while it waits in takeByStatus; it is replaced by
     * Long.MAX_VALUE as soon as an item has been taken.
     */
    private static final int SPACE_READ_TIMEOUT = 10000;
    /**
     * Read once at class load. An item whose counter has reached this value is set to status 2
     * instead of being returned, so with a value of 3 a result is stored at most three times, with
     * counters 1, 2 and 3.
     */
    private static final int MAX_STORAGE_ATTEMPTS = Props.getTopoPumpStorageAttempts();
    /**
     * Milliseconds a single storeWorkItem call may run before the timer from scheduleTimer
     * interrupts the pump thread.
     */
    private static final int PUMP_TIMEOUT = Props.getTopoPumpTimeout(); 
    
    private SpaceAccessor spaceAccessor_;
    private TxnManagerAccessor txnmgrAccessor_;
    /**
     * Defaults to a TopoStorageManager built in the constructor; setStorageManager replaces it,
     * and the pump thread reads it on every store.
     */
    private StorageManager storage_;
    
    private Thread pumper_;
    /**
     * Volatile so the pump thread sees stop() without locking; it is checked at the top of every
     * loop pass and by getTransaction when its retry pause is interrupted.
     */
    private volatile boolean stopRequested_;
    
    private String name_;
    
    private ErrorHandler errorHandler_;

    /**
     * Called in insertion order by fireListeners on the calling thread, which is the pump thread
     * for every event raised in this class.
     */
    private ArrayList<EngineStatusListener> listeners_ = new ArrayList<EngineStatusListener>();
    
    private static final Logger LOG = 
        LogFactory.getLogger(TopoPump.class);

    /**
     * Separate logger for the timeout message, which is written from the Timer's thread rather
     * than the pump thread.
     */
    private static final Logger TIMERLOG =
        LogFactory.getLogger("com.seldelor.discover.observer.TopoPump.Timer");
    
    public TopoPump(String name, SpaceAccessor spaceAccessor,  
            TxnManagerAccessor txnmgrAccessor,
            ErrorHandler handler) {
        name_ = name;
        spaceAccessor_ = spaceAccessor;
        txnmgrAccessor_ = txnmgrAccessor;
        // Constructing the default TopoStorageManager sets JNDI system properties for the whole
        // JVM.
        storage_ = new TopoStorageManager();
        errorHandler_ = handler;
    }

    public void setStorageManager(StorageManager storage) {
        storage_ = storage;
    }
    
    /**
     * Shares the monitor with stop and with the pumper_ read in join; a thread that is still alive
     * makes this a no-op, while a finished one is replaced by a new thread.
     */
    public synchronized void start() {
        if (pumper_ != null && pumper_.isAlive()) {
            // Don't start another one if one is running
            LOG.debug(name_ + " start requested but still running - ignoring");
            return;
        }
        LOG.debug("Starting topopump " + name_);
        pumper_ = new Thread(new Pumper(), name_);
        // Cleared before the thread starts so a loop started after an earlier stop() does not exit
        // on its first check.
        stopRequested_ = false;
        pumper_.start();
    }

    /**
     * The flag is set before the interrupt, so whichever wait the interrupt breaks (the take,
     * getTransaction's pause or the one-second recovery pause), the loop finds the flag set on its
     * next check. It does not wait for the thread; join does that.
     */
    public synchronized void stop() {
        stopRequested_ = true;
        LOG.debug(name_ + " stop requested");
        if (pumper_ != null) {
            pumper_.interrupt();
        }
    }        
    
    /**
     * Use this to wait for the pumper thread to finish
     * after you call stop()
     */
    public void join() {
        Thread pumper;
        // pumper_ is copied under the lock but joined outside it, so stop() and start(), which
        // need the same monitor, are not blocked for the whole wait.
        synchronized (this) {
            pumper = pumper_;
        }
        if (pumper!= null) { 
            try { 
                pumper.join();
            } catch (InterruptedException e) {
                // An interrupt of the joining caller ends the wait early; it is only logged, and
                // the stopped line below is still written.
                LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.E.0", new Object[]{name_}) );
            }
        }
        LOG.debug(name_ + " stopped");
    }
    
    /**
     * Loop body for the pump thread; every Throwable is caught inside the loop, so only
     * stopRequested_ ends it.
     */
    private class Pumper implements Runnable {
        public void run() {
            Timer timer = null;
            
            while (!stopRequested_) {
                try {
                    //Since we have successfully complete previous processing
                    //we do not need to have a timer. Cancel the previous one

                    if(timer!=null){
                        timer.cancel();
                    }
                    
                    DiscoverWorkItem item = waitForStorableWorkItem();
                    // null means no status-3 item came during the take, or the item had used up
                    // its attempts and was set to status 2; the loop then rechecks the flag.
                    if (item == null) {
                        continue;
                    }
                    // Items without a result skip storage and go straight to markWorkItemStored,
                    // which sets them to status 5.
                    if(item.getResult()!=null){
                        //Set the interlocale message in the error handler
                        String message=InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                                                                            "TopoPump.I.4",
                                                                            new Object[]{item.getResult()});
                        
                        errorHandler_.info(item.getRunId(),
                                           item.getAgentDescription(),
                                           item.getSeed(),
                                           message,
                                           item.getContext());
                        
                        // Two renderings of TopoPump.I.5: the InterMessageUtils one goes to
                        // listeners, and an English one built with getResultMessage goes to the
                        // debug log.
                        Object[] params = new Object[]{item.getAgentDescription(),
                                                       StringUtils.tailOfDotted(item.getResult().getClass().getName()),
                                                       item.getResult()};
                        String progress = InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                                                                               "TopoPump.I.5",
                                                                               params);
                        params = new Object[]{item.getAgentDescription(),
                                              StringUtils.tailOfDotted(item.getResult().getClass().getName()),
                                              InterMessageUtils.getResultMessage(item.getResult())};
                        String progress_debug = DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.I.5",
                                                                                                     params,
                                                                                                     Locale.ENGLISH);
                        LOG.debug("Progress event: " + progress_debug);                        
                        fireListeners(new EngineStatusEvent(item.getRunId(), progress));
                        // Armed just before the store and cancelled in the finally whether the
                        // store returns or throws, so the interrupt is scheduled only while
                        // storeWorkItem is running.
                        timer = scheduleTimer(PUMP_TIMEOUT);
                        try {
                            storeWorkItem(item);
                        } finally {
                            timer.cancel();
                        }
                        
                        message=InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                                                                     "TopoPump.I.6",
                                                                     new Object[]{item.getResult()});
                        
                        // Reached only when the store did not throw; a failed store skips this and
                        // markWorkItemStored, leaving the item at status 3 for a later pass.
                        errorHandler_.normal(item.getRunId(),
                                             item.getAgentDescription(),
                                             item.getSeed(),
                                             message,
                                             item.getContext());
                        
                    }
                    // Runs for every item returned this pass, with or without a result, once any
                    // store has completed without throwing.
                    markWorkItemStored(item);
                } catch (InterruptedException e) {
                    // Covers both the interrupt from stop() and the one from the pump timer; no
                    // pause follows, and the loop goes on unless stop was requested.
                    LOG.debug("Interrupted");
                } catch(DiscoverException e){
                    // Failures from the space, transactions or storage land here; the one-second
                    // pause stops a lasting failure from spinning the loop, and an interrupt
                    // during it only cuts it short.
                    LOG.error(DiscoverObserverLocalizedMessages.getString("TopoPump.E.1"), e);
                    //Since it is an exception deal condition wait for 1 sec before recovering
                    try { Thread.sleep(1000); } catch(InterruptedException iex){LOG.debug(iex);}
                  }catch (Throwable e) {
                    // Any other error, including one thrown by a listener or the ErrorHandler,
                    // gets the same pause.
                    LOG.error(DiscoverObserverLocalizedMessages.getString("TopoPump.E.2"), e);
                    //Since it is an exception deal condition wait for 1 sec before recovering
                    try { Thread.sleep(1000); } catch(InterruptedException iex){LOG.debug(iex);}
                }
            }
        // Written once the loop has seen stopRequested_, just before the thread ends.
        LOG.info(DiscoverObserverLocalizedMessages.getString("TopoPump.I.0"));
        }
        
        //Functinality to indicate that the the operation did not
        //complete within the specified period of time. Interrupt
        //the current execution
        protected Timer scheduleTimer(long timeout){
           
            // Captured here because TimerTask.run executes on the Timer's own thread, so
            // interrupting the current thread from there would not reach the pump.
            final Thread current = Thread.currentThread();
            
            Date timeToRun = new Date(System.currentTimeMillis()+ timeout);
            // Each call creates a new Timer with its own thread, which stays until cancel(), so
            // the caller must cancel it after the guarded work.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    TIMERLOG.error(DiscoverObserverLocalizedMessages.getString("TopoPump.E.3"));
                    current.interrupt();
                }
            }, timeToRun);
            
            return timer;
        }
    }
    
    /**
     * In one transaction this takes a status-3 item, raises its attempt counter and sets it to
     * status 6, so the new count is committed before any store starts. Returns null when no item
     * was taken or the item had used up its attempts; otherwise returns the item.
     */
    protected DiscoverWorkItem waitForStorableWorkItem()
        throws InterruptedException, DiscoverException {
        Transaction txn = null;
        DiscoverWorkItem workItem = null;
        try {
            LOG.debug("Waiting for new discover workitem");            
            txn = getTransaction();
            // getTransaction returns null only after an interrupt while stop is requested, so this
            // exception ends the pass and the loop then sees the flag.
            if (txn == null) {
                throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("TopoPump.E.4"));
            }
            // getSpace yields null after logging when the accessor fails; the item is built with
            // whatever it returned.
            workItem = new DiscoverWorkItem(getSpace());
            // Don't get stuck here for long 
            workItem.setLease(SPACE_READ_TIMEOUT);
            if (!workItem.takeByStatus(txn, 3)) {
                rollback(txn);
                //No work item
                return null;
            }
            // Replaced once an item has been taken, so the ten-second value applies only to the
            // wait.
            workItem.setLease(Long.MAX_VALUE);
            
            Object params[] = new Object[]{ InterMessageUtils.getMessage(workItem.toString(), Locale.ENGLISH)};
            LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.I.1", params));
            
            int storageAttempts = workItem.getStorageAttempts();
            // With MAX_STORAGE_ATTEMPTS at 3, for example, an item arriving with counter 3 has
            // already been through three stores and is set to status 2 here.
            if (storageAttempts >= MAX_STORAGE_ATTEMPTS) {
                // Mark it as failed so it doesn't get picked up again
                workItem.updateStatus(txn, 2);
                LOG.debug("The workitem has expired");                
                // Committed before the event and error are raised, so a listener or handler
                // exception cannot undo the status change.
                txn.commit();
                //Although the workitem had expired, exception error message still has to be send out

                fireListeners(new EngineStatusEvent(workItem.getRunId(),
                                                     InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class,"TopoPump.E.12")));

                                
                errorHandler_.error(workItem.getRunId(),
                                         workItem.getAgentDescription(),
                                         workItem.getSeed(),
                                         InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class,"TopoPump.E.13"),
                                         workItem.getContext());                
                return null;
            }
            // Counted at take time rather than after a failure, so the attempt is already
            // committed if the store later throws or is interrupted. The new value is also what
            // storeWorkItem passes to the storage manager.
            workItem.setStorageAttempts(storageAttempts + 1);
            workItem.updateStatus(txn, 6);
            txn.commit();
            return workItem;
        } catch (DiscoverException ex) {
            // A transaction-timeout exception is rethrown without an abort. Any other
            // DiscoverException aborts first, and one flagged as interrupted becomes an
            // InterruptedException for the loop.
            if (ex.isTransactionTimeout()) {
                throw ex;
            }
            rollback(txn);
            if (ex.isInterrupted()) {
                throw new InterruptedException();
            }
            throw ex;
        } catch (Throwable ex) {
            // Any other failure aborts the transaction and is wrapped in a DiscoverException,
            // naming the item if one had been built.
            rollback(txn);
            Object param = null;
            if (workItem != null) {
                param = InterMessageUtils.getMessage(workItem.toString());
            }
            Object params[] = new Object[]{param};
            throw new DiscoverException(DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.E.5", params), ex);
        }
    }

    /**
     * Store the result of a work item.  If it fails, the work item is put
     * back with the storable status so it can be retried
     * @param workItem
     * @throws InterruptedException
     * @throws DiscoverException
     */
    protected void storeWorkItem(DiscoverWorkItem workItem)
        throws InterruptedException, DiscoverException {

        try {
            // r must be non-null: the run loop calls this only when getResult() is not null, and
            // the bidi values are read from r below.
            Result r = workItem.getResult();
        	//Pass the priority of the result if it provides one
            int priority=Prioritizable.DEFAULT_PRIORITY;
            if(r instanceof Prioritizable){
                priority = ((Prioritizable) r).getPriority();
                LOG.debug("Got the priority of the result :"+priority);
            }
            storage_.store(r, workItem.getRunId(), workItem.getContext(),
                    workItem.getStorageAttempts(),priority,r.getBidiFlag(),r.getBidiFormat());
            LOG.info(DiscoverObserverLocalizedMessages.getString("TopoPump.I.2"));
            return;
        } catch (Throwable ex) {

            // Put the work item back as storable so it gets retried
            
            Transaction txn = null;
            // The restore needs a new transaction because the one from the take was already
            // committed. It takes the item again and sets it back to status 3, so
            // waitForStorableWorkItem can pick it up on a later pass.
            try {
                txn = getTransaction();
                if (txn == null) {
                    throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("TopoPump.E.8"));
                }
                if (!workItem.takeForStorage(txn, true)) {
                    throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("TopoPump.E.6"));
                }
                workItem.updateStatus(txn, 3);
                txn.commit();
            } catch (DiscoverException dex) {
                // Restore failures are logged or swallowed so the original storage error is what
                // gets reported, except an interrupt, which is raised as InterruptedException
                // instead.
                if (dex.isTransactionTimeout()) {
                    LOG.error(dex);
                } else {
                    rollback(txn);
                    if (dex.isInterrupted()) {
                        throw new InterruptedException();
                    }
                }
            } catch(Exception oex){
                LOG.error(oex);
            }
            
            // Thrown on every failure path that did not become an InterruptedException, so the run
            // loop never reaches markWorkItemStored for this item.
            throw new DiscoverException(DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.E.7",new Object[] {workItem}),ex);
        }
    }
    
    /**
     * Complete by updating status to STORED
     * @param workItem
     * @throws DiscoverException
     * @throws InterruptedException
     */
    protected void markWorkItemStored(DiscoverWorkItem workItem)
        throws InterruptedException, DiscoverException {
        Transaction txn = null;
        try {
            Result r = workItem.getResult();
            txn = getTransaction();
            if (txn == null) {
                throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("TopoPump.E.8"));
            }
            
            // The item is taken again under a fresh transaction; a false result raises E.6, and
            // the handler below aborts the transaction.
            if (!workItem.takeForStorage(txn, true)) {
                throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("TopoPump.E.6"));
            }
            
            try {
                if(r!=null){
                    workItem.setResult(null);//Cleanup the space
                } 
            } catch(Exception ex) {
                //That's okay it's best effort 
                LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.I.3", new Object[]{ex}));                
            }
            
            // Status 5 is committed in the same transaction as the take and the result clearing.
            workItem.updateStatus(txn, 5);
            txn.commit();
            LOG.debug("Committed transaction after updateStored() on workitem: " + workItem);
        } catch (DiscoverException ex) {
            // Same handling as waitForStorableWorkItem: timeouts are rethrown unchanged, others
            // are aborted, and interrupts are converted.
            if (ex.isTransactionTimeout()) {
                throw ex;
            }
            rollback(txn);
            if (ex.isInterrupted()) {
                throw new InterruptedException();
            }
            throw ex;
        } catch (Exception ex) {
            rollback(txn);
            throw new DiscoverException(DiscoverObserverLocalizedMessages.getFormattedString("TopoPump.E.9",new Object[] {workItem}),ex);
        }

    }

    /**
     * Roll back a transaction, making no other decisions, used when there's
     * some kind of unexpected surprise
     * @param txn
     */
    private void rollback(Transaction txn) {
        try {
            if (txn != null) {
                // Abort failures are only debug-logged, so the exception that led here is the one
                // callers see.
                txn.abort();
            }
        } catch (Exception tex) {
            LOG.debug(tex);
        }        
    }
    
    /**
     * Returns null instead of throwing when the accessor fails, after logging the error.
     */
    private JavaSpace getSpace() {
        LOG.debug("Waiting for javaspace");
        try {
            JavaSpace space = spaceAccessor_.getSpace();
            LOG.debug("Got javaspace");
            return space;
        } catch (Exception ex) {
            LOG.error(DiscoverObserverLocalizedMessages.getString("TopoPump.E.10"), ex);
        }
        return null;
    }
    
    /**
     * Retries every five seconds until a transaction is created, so an unreachable transaction
     * manager holds the pump here. An interrupt during the pause is ignored unless stop was
     * requested; then null is returned.
     */
    private Transaction getTransaction() {
        for (;;) {
            LOG.debug("Waiting for transaction");
            try {
                TransactionManager txnmgr = txnmgrAccessor_.getTransactionManager();
                Transaction.Created trc = TransactionFactory.create(txnmgr, TRANSACTION_TIMEOUT);
                LOG.debug("Got transaction");
                return trc.transaction;
            } catch (Exception ex) {
                LOG.error(DiscoverObserverLocalizedMessages.getString("TopoPump.E.11"), ex);
            }
            try {
                Thread.sleep(5000);
            } catch (InterruptedException iex) {
                if (stopRequested_) {
                    // Set again because catching the InterruptedException cleared the thread's
                    // interrupt flag.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }
    
    public void addListener(EngineStatusListener listener){
        listeners_.add(listener);
    } 
    
    public void removeListener(EngineStatusListener listener){
        listeners_.remove(listener);
    } 
    
    public void fireListeners(EngineStatusEvent event){
        // Listener exceptions are not caught here and propagate to whoever fired the event.
        Iterator i = listeners_.iterator();
        while(i.hasNext()){
            EngineStatusListener l = (EngineStatusListener)i.next();
            l.statusChange(event);
        }    
    }
    
}
