/*
 * Works out the discover engine's state by reading run and work item records from a JavaSpace
 * inside Jini transactions. checkStatus runs a fixed chain of checks and stops at the first match:
 * abort first, then active work items, then error items, then finished items of the last run, then
 * the remaining agent count. It also leaves a progress message for getProgressMessage. Every
 * result passes through trackStatus, which remembers the last run and status seen, so that a new
 * run is first reported as started and state changes are logged. Each run id lookup opens and
 * commits its own transaction, separate from the one checkStatus holds.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.engine.AgentSelectWorkItem;
import com.seldelor.discover.engine.DiscoverException;
import com.seldelor.discover.engine.DiscoverRun;
import com.seldelor.discover.engine.DiscoverWorkItem;
import com.seldelor.discover.engine.ErrorWorkItem;
import com.seldelor.discover.engine.SeedCreateWorkItem;
import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;

import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.space.JavaSpace;

/**
 * Allows the engine status to be checked.
 */
public class DiscoverStatusObserver {

    private static final Logger LOG = LogFactory.getLogger(DiscoverStatusObserver.class);

    /**
     * Lease time in milliseconds for each transaction created, so 45 seconds.
     */
    private static final int TRANSACTION_TIMEOUT = 45000;

    private DiscoverStatus engineStatus_;
    /**
     * trackedStatus_ and trackedRunId_ hold what trackStatus last recorded; they change only
     * there.
     */
    private DiscoverStatus trackedStatus_;
    private long runId_;
    private long trackedRunId_;
    /**
     * Cleared at the start of each checkStatus and left null when the result is a stopped state.
     */
    private String progress_;

    private SpaceAccessor spaceAccessor_;
    private TxnManagerAccessor txnmgrAccessor_;

    public DiscoverStatusObserver(SpaceAccessor spaceAccessor, TxnManagerAccessor txnmgrAccessor) {
        spaceAccessor_ = spaceAccessor;
        txnmgrAccessor_ = txnmgrAccessor;

        engineStatus_ = DiscoverStatus.STATUS_UNKNOWN;
        trackedStatus_ = DiscoverStatus.STATUS_UNKNOWN;
    }

    public DiscoverStatus getStatus() {
        return engineStatus_;
    }

    public String getStatusDescr() {
        return getStatus().toString();
    }

    public static String getStatusDescr(DiscoverStatus status) {
        return status.toString();
    }

    public void setRunId(long runId) {
        runId_ = runId;
    }

    /**
     * Reads the current run id in a transaction of its own and caches it in runId_; if anything
     * fails it logs and returns the cached value, which is the last id read or whatever setRunId
     * stored.
     */
    public long getLastRunId() {
        try {
            Transaction txn = getTransaction();
            runId_ = DiscoverRun.getCurrentRunId(spaceAccessor_.getSpace(), txn);
            txn.commit();
            LOG.debug("Determined runid: " + runId_);
        }
        catch (Exception ex) {
            LOG.error(DiscoverObserverLocalizedMessages.getString("DiscoverStatusObserver.E.0"), ex);
        }
        return runId_;
    }

    public String getProgressMessage() {
        return progress_;
    }

    /**
     * The transaction is committed in the finally block whichever branch returns, and a failed
     * commit is only logged at debug level. An interruption sets the interrupt flag again and
     * surfaces as a DiscoverException.
     */
    public DiscoverStatus checkStatus() throws DiscoverException {
        Transaction txn = getTransaction();
        try {
            JavaSpace space = spaceAccessor_.getSpace();
            progress_ = null;
            long lastRunId = getLastRunId();

            if (DiscoverRun.isAborted(space, txn, lastRunId))
                return trackStatus(DiscoverStatus.STATUS_STOPPED_ABORTED);

            DiscoverWorkItem workItem = new DiscoverWorkItem(space);
            //Check for discover work items in progress
            workItem.setLease(100);
            // Work items in status 4, 3 or 6 are checked before status 1, and the checks
            // short-circuit, so the first match decides which progress message is used; the
            // message names the agent description then held by workItem.
            if (workItem.checkByStatus(txn, 4) ||
                workItem.checkByStatus(txn, 3) ||
                workItem.checkByStatus(txn, 6)
                ) {
                Object[] params = new Object[] { workItem.getAgentDescription() };
                progress_ = InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                        "DiscoverStatusObserver.I.0", params);
                return trackStatus(DiscoverStatus.STATUS_STARTED);
            }

            if (workItem.checkByStatus(txn, 1)) {
                Object[] params = new Object[] { workItem.getAgentDescription() };
                progress_ = InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                                           "DiscoverStatusObserver.I.1", params);
                return trackStatus(DiscoverStatus.STATUS_STARTED);
            }

            //Check for error work items
            ErrorWorkItem errWorkItem = new ErrorWorkItem(space);
            errWorkItem.setLease(100);
            // Error work items in status 3 or 4 keep the engine reported as started.
            if (errWorkItem.checkByStatus(txn, 3) ||
                errWorkItem.checkByStatus(txn, 4))
            {
                progress_ = InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class,
                                   "DiscoverStatusObserver.I.2");
                return trackStatus(DiscoverStatus.STATUS_STARTED);
            }

            //Work items in progress are checked first; completed or timed out
            //work items of the last run are checked before the remaining agent count
            if (workItem.checkByStatus(txn, 2, lastRunId) ||
                workItem.checkByStatus(txn, 5, lastRunId))
            {

                // With finished items present and no agents left, the run is complete only once
                // seed creation and agent selection are both done; otherwise it is still started.
                int agentCount = DiscoverRun.getAgentCount(space, txn, lastRunId);
                if (agentCount <= 0) {
                    if (checkWorkItemCreationDone(space, txn)) {
                        return trackStatus(DiscoverStatus.STATUS_STOPPED_COMPLETE);
                    }
                    else {
                        progress_ = InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class,
                                "DiscoverStatusObserver.I.3");
                        return trackStatus(DiscoverStatus.STATUS_STARTED);
                    }
                }

                Object[] params = new Object[] { new Integer(agentCount) };
                progress_ = InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                                           "DiscoverStatusObserver.I.4", params);
                return trackStatus(DiscoverStatus.STATUS_STARTED);
            }

            // No finished items for the last run: zero agents with creation done gives
            // STATUS_STOPPED_EMPTY, and the cached run id is set to 0.
            int agentCount = DiscoverRun.getAgentCount(space, txn, lastRunId);
            if (agentCount <= 0) {
                if (checkWorkItemCreationDone(space, txn)) {
                    setRunId(0);
                    return trackStatus(DiscoverStatus.STATUS_STOPPED_EMPTY);
                }
                else {
                    progress_ = InterMessageUtils.getString(DiscoverObserverLocalizedMessages.class,
                                       "DiscoverStatusObserver.I.5");
                    return trackStatus(DiscoverStatus.STATUS_STARTED);
                }
            }

            // Agents remain, so their count goes into the progress message and the engine stays
            // started.
            Object[] params = new Object[] { new Integer(agentCount)};
            progress_ = InterMessageUtils.getFormattedString(DiscoverObserverLocalizedMessages.class,
                                       "DiscoverStatusObserver.I.6", params);
            return trackStatus(DiscoverStatus.STATUS_STARTED);
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("DiscoverStatusObserver.E.1"), ex);
        }
        finally {
            try {
                txn.commit();
            }
            catch (Exception e) {
                LOG.debug(e);
            }
        }
    }

    /**
     * Holds back a stopped status seen first for an unrecorded run: it records the run with
     * STATUS_STARTED and returns that, so the stopped status is only returned on the next call.
     * For example, with run 7 tracked as complete, a first check of run 8 that yields complete
     * logs I.7 and gives STARTED; the next check gives COMPLETE and logs the change as I.8. A
     * change from complete back to started within the same run is logged as an error. getLastRunId
     * is called anew up to four times, each in its own transaction.
     */
    private DiscoverStatus trackStatus(DiscoverStatus status) {
        long runid = getLastRunId();
        if (trackedRunId_ != runid && status != DiscoverStatus.STATUS_STARTED) {
            LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("DiscoverStatusObserver.I.7",
                                new Object[] { new Long(runid), status }));
            trackedRunId_ = runid;
            trackedStatus_ = DiscoverStatus.STATUS_STARTED;
            return DiscoverStatus.STATUS_STARTED;
        }

        if (status != trackedStatus_) {
            LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("DiscoverStatusObserver.I.8",
                                new Object[] { trackedStatus_, status, new Long(getLastRunId()) }));

            if (trackedStatus_ == DiscoverStatus.STATUS_STOPPED_COMPLETE &&
                status == DiscoverStatus.STATUS_STARTED &&
                trackedRunId_ == getLastRunId()) {
                LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("DiscoverStatusObserver.E.2",
                                new Object[] { new Long(trackedRunId_) }));
            }

            trackedRunId_ = getLastRunId();
            trackedStatus_ = status;
        }
		return status;
    }

    /**
     * Check if a run is aborted
     */
    protected boolean isAborted(Transaction txn, JavaSpace space, long runid)
        throws DiscoverException {
        // Takes the transaction before the space, the reverse order of the DiscoverRun.isAborted
        // call it delegates to.
        return DiscoverRun.isAborted(space, txn, runid);
    }

    /**
     * Check whether initial work items have been generated
     */
    protected boolean checkWorkItemCreationDone(JavaSpace space, Transaction txn)
        throws DiscoverException {
        // Short-circuits, so agent selection is not queried while seed creation still has work.
        return
        checkSeedCreationDone(space, txn) &&
        checkAgentSelectionDone(space, txn);
    }

    /**
     * Check whether sub item creation completed yet
     *
     * @return true if completed
     */
    protected boolean checkSeedCreationDone(JavaSpace space, Transaction txn)
        throws DiscoverException {
        SeedCreateWorkItem workItem = new SeedCreateWorkItem(space);
        // Done means no seed create work item in status 1 is found.
        return !workItem.checkByStatus(txn, 1);
    }

    protected boolean checkAgentSelectionDone(JavaSpace space, Transaction txn)
        throws DiscoverException {
        AgentSelectWorkItem workItem = new AgentSelectWorkItem(space);
        // Done means checkSelected with false finds no agent select work item.
        return !workItem.checkSelected(txn, false);
    }

    /**
     * Get jini transaction
     */
    private Transaction getTransaction() {
        // Creates a new transaction from the accessor's manager on every call; on any failure it
        // logs and returns null.
        try {
            TransactionManager txnmgr = txnmgrAccessor_.getTransactionManager();
            Transaction.Created trc = TransactionFactory.create(txnmgr, TRANSACTION_TIMEOUT);
            return trc.transaction;
        }
        catch (Exception ex) {
            LOG.error(DiscoverObserverLocalizedMessages.getString("DiscoverStatusObserver.E.3"), ex);
            return null;
        }
    }
}
