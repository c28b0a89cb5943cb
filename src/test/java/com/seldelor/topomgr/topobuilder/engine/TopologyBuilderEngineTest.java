/*
 * Drives TopologyBuilderEngine with three stub agents swapped into its static agents_ list, while
 * the test acts as both builder and manager listener. The first agent blocks on the test's monitor
 * until release_ is set, which keeps the build running while a second start is tried. The test
 * then releases it and waits for onBuildCompleted before checking the recorded progress values and
 * change events. A second build with an empty chain shows a new start is accepted once the first
 * has completed.
 */
package com.seldelor.topomgr.topobuilder.engine;

import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildInfoEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.transaction.UserTransaction;

import junit.framework.TestCase;

/**
 * A build as the service starts it: the agents of the chain run in order on the build thread,
 * each one's change events go to the manager listeners after it returns (also when it fails),
 * progress and completion go to the builder listeners, and a second start during a build is
 * refused.
 */
public class TopologyBuilderEngineTest extends TestCase
    implements TopologyBuilderEventListener, TopologyManagerEventListener
{
  private List chain_;
  private final List progress_ = new ArrayList();
  private final List changes_ = new ArrayList();
  /**
   * Holds -1 until onBuildCompleted sets it; the wait loops poll it under the test's monitor.
   */
  private long completedRun_ = -1;
  private boolean release_;

  protected void setUp() {
    // agents_ is static and the test replaces it, so it is saved here and restored in tearDown for
    // other tests.
    chain_ = TopologyBuilderEngine.agents_;
  }

  protected void tearDown() {
    TopologyBuilderEngine.agents_ = chain_;
  }

  public void testBuildRunsTheChainAndSendsItsEvents() throws Exception {
    Guid guid = new Guid("000000000000000000000000000000A1");
    final ObjectUpdateEvent created = new ObjectCreatedEvent(guid, "c", "ComputerSystem", "builder", 7);
    final ObjectUpdateEvent removed = new ObjectRemovedEvent(guid, "r", "ComputerSystem", "builder", 7);
    final ObjectUpdateEvent modified =
        new ObjectModifiedEvent(guid, "m", "ComputerSystem", "builder", "name", "a", "b", 7);
    final ObjectUpdateEvent other = new ObjectUpdateEvent(guid, "o", "ComputerSystem", "builder", 7);
    TopologyBuildAgent holding = new TopologyBuildAgent() {
      public void run(UserTransaction tx, long runId, List auditLog) {
        auditLog.add(created);
        synchronized (TopologyBuilderEngineTest.this) {
          // Loops on release_ rather than waiting once, so a spurious wakeup cannot let the build
          // go on early.
          while (!release_) {
            try { TopologyBuilderEngineTest.this.wait(); } catch (InterruptedException e) { return; }
          }
        }
      }
    };
    TopologyBuildAgent failing = new TopologyBuildAgent() {
      public void run(UserTransaction tx, long runId, List auditLog) {
        auditLog.add(removed);
        auditLog.add(other);
        throw new IllegalStateException("agent fails");
      }
    };
    TopologyBuildAgent last = new TopologyBuildAgent() {
      public void run(UserTransaction tx, long runId, List auditLog) {
        auditLog.add(modified);
      }
    };
    TopologyBuilderEngine.agents_ = Arrays.asList(new Object[] { holding, failing, last });
    TopologyBuilderEngine engine = new TopologyBuilderEngine();
    engine.registerBuilderEventListener(this);
    engine.registerManagerEventListener(this);

    // Returns while the build thread is still held in the first agent; onBuildCompleted must later
    // report run id 7.
    engine.startBuild(7);
    try {
      engine.startBuild();
      fail("a second build was started during the first");
    } catch (TopologyBuildInProgressException expected) {
    }
    synchronized (this) {
      release_ = true;
      notifyAll();
      // Waits at most 10 seconds in 500 ms steps. wait releases the monitor, so the synchronized
      // onBuildCompleted can set completedRun_ and notify.
      long end = System.currentTimeMillis() + 10000;
      while (completedRun_ < 0 && System.currentTimeMillis() < end) {
        wait(500);
      }
    }

    assertEquals(7, completedRun_);
    // One progress value per agent: 33, 66 and 100 for a chain of three.
    assertEquals(Arrays.asList(new Object[] { new Integer(33), new Integer(66), new Integer(100) }),
        progress_);
    // The failing agent's removal still goes out; the plain update event is dropped.
    assertEquals(Arrays.asList(new Object[] { created, removed, modified }), changes_);

    // Once the build has completed, the next one may start.
    TopologyBuilderEngine.agents_ = new ArrayList();
    completedRun_ = -1;
    // With an empty chain no agent runs, so completion alone is awaited.
    engine.startBuild(8);
    synchronized (this) {
      long end = System.currentTimeMillis() + 10000;
      while (completedRun_ < 0 && System.currentTimeMillis() < end) {
        wait(500);
      }
    }
    assertEquals(8, completedRun_);
  }

  /**
   * Synchronized on the test, so notifyAll wakes the waiting loop after completedRun_ is set.
   */
  public synchronized void onBuildCompleted(TopologyBuildCompletedEvent ev) {
    completedRun_ = ev.getRunId();
    notifyAll();
  }

  public void onBuildProgress(TopologyBuildProgressEvent ev) {
    progress_.add(new Integer(ev.getPercentCompleted()));
  }

  public void onBuildInfo(TopologyBuildInfoEvent ev) {
  }

  public void onObjectCreated(ObjectCreatedEvent ev) {
    changes_.add(ev);
  }

  public void onObjectModified(ObjectModifiedEvent ev) {
    changes_.add(ev);
  }

  public void onObjectRemoved(ObjectRemovedEvent ev) {
    changes_.add(ev);
  }
}
