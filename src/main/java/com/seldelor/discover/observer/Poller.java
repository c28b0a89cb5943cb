/*
 * Watches the discovery engine's status on a background daemon thread and tells registered
 * listeners when it changes. The runner polls the status observer about every five seconds and
 * keeps the last reported status, which getStatus returns. A reading of STATUS_STOPPED_COMPLETE is
 * reported only after it holds for several polls in a row, unless force was called. While the last
 * reported status is STATUS_STARTED, progress messages are also forwarded as events. start must
 * run before join, and stop only ends the loop after the current poll.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class Poller {


  private static final Logger LOG = LogFactory.getLogger( Poller.class );

  /**
   * A STATUS_STOPPED_COMPLETE reading must be seen more than this many consecutive polls, so four,
   * before it is reported.
   */
  protected static final int COMPLETE_THRESHOLD = 3;

  private DiscoverStatusObserver statusObserver_;
  private Thread pollerThread_;
  /**
   * Volatile so the poller thread sees a stop request made from another thread.
   */
  private volatile boolean stopRequested_ = false;
  /**
   * Also the lock for every access to the list, including the copy taken in fireListeners.
   */
  private ArrayList listeners_ = new ArrayList();
  private DiscoverStatus lastStatus_;
  /**
   * Guarded by this object's monitor through force and takeForced.
   */
  private boolean forced_;
  public Poller(SpaceAccessor spaceAccessor, TxnManagerAccessor txnmgrAccessor ) {
    statusObserver_ = new DiscoverStatusObserver( spaceAccessor,txnmgrAccessor );
  }

  public void start() {
    ThreadGroup group = new ThreadGroup( "DiscoverEventPollerGroup" );
    pollerThread_ = new Thread( group, new Runner(), "DiscoverEventPoller" );
    pollerThread_.setDaemon( true );
    pollerThread_.start();
  }

  /**
   * Does not interrupt the thread, so the loop ends only after the current poll and its sleep of
   * up to five seconds.
   */
  public void stop() {
    stopRequested_ = true;
  }

  /**
   * Uses the thread created by start. If this wait is interrupted, it logs and returns before the
   * thread has ended.
   */
  public void join() {
    try {
      pollerThread_.join();
    } catch (InterruptedException e) {
      LOG.error(DiscoverObserverLocalizedMessages.getString("Poller.E.0"));   //$NON-NLS-1$
    }
  }

  /**
   * Null until the runner thread begins, then STATUS_UNKNOWN until the first reported change.
   */
  public DiscoverStatus getStatus() {
    return lastStatus_;
  }

  public synchronized void force() {
    forced_ = true;
  }

  /**
   * Reads and clears the flag under one lock, so one force call yields at most one forced event.
   */
  private synchronized boolean takeForced() {
    boolean forced = forced_;
    forced_ = false;
    return forced;
  }
  private class Runner implements Runnable {

    public void run() {
      lastStatus_ = DiscoverStatus.STATUS_UNKNOWN;
      int numStoppedComplete = 0;
      while (!stopRequested_) {
        LOG.debug("Poll"); //$NON-NLS-1$
        DiscoverStatus newStatus = lastStatus_;
        try {
          newStatus = statusObserver_.checkStatus();
          LOG.debug("Status polled " + newStatus + " (was " + lastStatus_ + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          String idleProgress = statusObserver_.getProgressMessage();
          // Progress is forwarded only while the last reported status is STATUS_STARTED, not the
          // status just polled.
          if (idleProgress!=null && lastStatus_==DiscoverStatus.STATUS_STARTED) {
              LOG.debug("Progress event: "+InterMessageUtils.getMessage( idleProgress, Locale.ENGLISH));   //$NON-NLS-1$
              fireListeners( new EngineStatusEvent( statusObserver_.getLastRunId(), idleProgress ));
          }

          if (newStatus==DiscoverStatus.STATUS_STOPPED_COMPLETE ) {
            numStoppedComplete++;
          } else {
            numStoppedComplete = 0;
          }

          boolean forced = takeForced();
          // Example: last STATUS_STARTED, then COMPLETE on four polls gives counts 1, 2, 3, 4.
          // Only the fourth passes, because 4 > 3, and the count is reset. A forced call skips
          // both the change test and the threshold.
          if ( (lastStatus_!=newStatus || forced) &&
               ( numStoppedComplete==0 || numStoppedComplete>COMPLETE_THRESHOLD || forced ) ) {
            LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("Poller.I.0",new Object[] {newStatus})); //$NON-NLS-1$
            DiscoverStatus oldStatus = lastStatus_;
            lastStatus_ = newStatus;
            // lastStatus_ is set before listeners run, so a listener that throws does not cause
            // the same change to be reported again.
            fireListeners( new EngineStatusEvent( oldStatus,newStatus,statusObserver_.getLastRunId() ) );
            numStoppedComplete = 0;
          }

          try {
            Thread.sleep( 5000 );
          } catch (InterruptedException iex) {
            LOG.debug("Interrupted"); //$NON-NLS-1$
          }
        } catch (Throwable ex) {
          // Catches any Throwable, including exceptions thrown by listeners, which also skips the
          // remaining listeners. It then retries after one second instead of five.
          LOG.error(DiscoverObserverLocalizedMessages.getString("Poller.E.1"),ex); //$NON-NLS-1$

          try {
            Thread.sleep( 1000 );
          } catch (InterruptedException iex) {
            LOG.debug("Interrupted"); //$NON-NLS-1$
          }
        }

      }
    }
  }

  public void addListener( EngineStatusListener listener ) {
    synchronized (listeners_) {
      listeners_.add( listener );
    }
  }

  public void removeListener( EngineStatusListener listener ) {
    synchronized (listeners_) {
      listeners_.remove( listener );
    }
  }

  /**
   * Listeners run on the caller's thread, the poller thread for runner events. They iterate over a
   * snapshot, so they may add or remove listeners during the callback.
   */
  public void fireListeners( EngineStatusEvent event ) {
    ArrayList copy;
    synchronized (listeners_) {
      copy = new ArrayList( listeners_ );
    }
    Iterator i = copy.iterator();
    while( i.hasNext() ) {
      EngineStatusListener l = (EngineStatusListener)i.next();
      l.statusChange( event );
    }
  }
}
