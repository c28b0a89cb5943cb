/*
 * Delivers discover engine errors, held as error work items in a JavaSpace, either to listeners
 * from a polling thread or as a list on request. start launches a Poller that blocks in
 * waitForError, wraps each error in an EngineStatusEvent, fires it to every listener and then
 * sleeps. stop sets a volatile flag and interrupts that thread, and join waits for the thread to
 * end. retrieveList gathers error items in one call without the thread.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.engine.DiscoverException;
import com.seldelor.discover.engine.ErrorWorkItem;
import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Polls for discover engine errors
 */
public class ErrorCollector {

    private static final Logger LOG = LogFactory.getLogger(ErrorCollector.class);

    /**
     * Milliseconds slept after each delivered error, so 4300 ms.
     */
    protected final static int POLL_INTERVAL = 4300;

    private Thread collectorThread_;
    /**
     * Volatile so the poller thread sees a stop request set from another thread.
     */
    private volatile boolean stopRequested_;

    private SpaceAccessor accessor_;
    private ArrayList listeners_ = new ArrayList();

    public ErrorCollector(SpaceAccessor accessor) {
        accessor_ = accessor;
    }

    public synchronized void start() {
        // A still-running poller is left alone; otherwise a fresh thread in its own thread group
        // is made, and the stop flag is cleared before it starts so an earlier stop does not end
        // it at once.
        if (collectorThread_ != null && collectorThread_.isAlive()) {
            LOG.debug("Collector start requested but still running  - ignoring");
        }
        else {
            ThreadGroup tg = new ThreadGroup("ErrorCollector");
            collectorThread_ = new Thread(tg, new Poller(), "ErrorCollectorPoller");
            stopRequested_ = false;
            collectorThread_.start();
            LOG.debug("Collector started");
        }
    }

    public synchronized void stop() {
        // The flag is set before the interrupt, so when the interrupt wakes the poller from its
        // sleep, the loop test sees the flag and the loop ends.
        stopRequested_ = true;
        if (collectorThread_ != null) {
            collectorThread_.interrupt();
        }
        LOG.debug("Collector stop requested");
    }

    /**
     * Waits without holding this object's lock, so start and stop from other threads do not block
     * until the poller ends.
     */
    public void join() {
        Thread t;
        synchronized (this) {
            t = collectorThread_;
        }
        if (t != null) {
            // If this waiting thread is interrupted, its flag is set again and it returns without
            // logging the stop.
            try { t.join(); } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        LOG.debug("Collector stopped");
    }

    /**
     * Wait for next error
     */
    public DiscoverError waitForError() throws InterruptedException, DiscoverException  {
        // Takes an item with a null transaction, marks it through updateObserved(null, true), and
        // builds the error from its run id and message.
        ErrorWorkItem item = new ErrorWorkItem(accessor_.getSpace());
        item.take(null, 1);
        item.updateObserved(null, true);
        return new DiscoverError(item.getRunId(), item.getMessage());
    }

    /**
     * Take errors from the space
     */
    public DiscoverError[] retrieveList() throws DiscoverException {
        // The first loop repeats takeIfExists with true, calling updateObserved(null, false) on
        // each item, until none is found. Only then does the second loop run with false, adding
        // each item to the result and calling updateObserved(null, true). An interruption becomes
        // a DiscoverException.
        try {
            ErrorWorkItem item = new ErrorWorkItem(accessor_.getSpace());

            //turn observed off for items already marked as observed
            while (item.takeIfExists(null, 1, true)) {
                item.updateObserved(null, false);
            }

            LOG.info(DiscoverObserverLocalizedMessages.getString("ErrorCollector.I.0"));
            ArrayList errorList = new ArrayList();
            while (item.takeIfExists(null, 1, false)) {
                errorList.add(new DiscoverError(item.getRunId(), item.getMessage()));
                item.updateObserved(null, true);
                LOG.debug("Retrieved error: " + item.getMessage());
            }
            LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("ErrorCollector.I.1", new Object[] { new Integer(errorList.size()) }));
            return (DiscoverError[])errorList.toArray(new DiscoverError[errorList.size()]);
        }
        catch (InterruptedException ex) {
            throw new DiscoverException(DiscoverObserverLocalizedMessages.getString("ErrorCollector.E.1"));
        }
    }

    private class Poller implements Runnable {

        public void run() {
            // The loop only ends when stopRequested_ is true at its head; every exception,
            // interruption included, is logged and polling goes on. A failure before the sleep
            // skips it, so the next wait starts at once.
            while (!stopRequested_) {
                try {
                    DiscoverError error = waitForError();
                    // Both statuses of this event are STATUS_RUNNING; the error itself travels in
                    // the event.
                    EngineStatusEvent event = new EngineStatusEvent(error.getRunId(), error);
                    fireListeners(event);
                    Thread.sleep(POLL_INTERVAL);
                }
                catch (InterruptedException ex) {
                    LOG.warning(DiscoverObserverLocalizedMessages.getString("ErrorCollector.W.0"));
                }
                catch (DiscoverException ex) {
                    LOG.error(DiscoverObserverLocalizedMessages.getString("ErrorCollector.E.2"), ex);
                }
                catch (Throwable t) {
                    LOG.error(DiscoverObserverLocalizedMessages.getString("ErrorCollector.E.3"), t);
                }
            }
        }
    }

    public void addListener(EngineStatusListener listener) {
        listeners_.add(listener);
    }

    public void removeListener(EngineStatusListener listener) {
        listeners_.remove(listener);
    }

    /**
     * Listeners run on the calling thread, which is the poller thread when polling, in the order
     * added; one that throws stops the rest from being called for that event.
     */
    public void fireListeners(EngineStatusEvent event) {
        Iterator i = listeners_.iterator();
        while (i.hasNext()) {
            EngineStatusListener l = (EngineStatusListener)i.next();
            l.statusChange(event);
        }
    }
}
