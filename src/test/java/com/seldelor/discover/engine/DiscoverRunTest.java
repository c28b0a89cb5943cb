/*
 * Runs DiscoverRun against an embedded space behind a ThrottledSpaceAccessor. One test creates a
 * run, updates its status through a second instance and reads it through a third, expecting
 * exactly one RunEntry for its id. The other updates a run that has no entry and expects a
 * DiscoverException, with the entry count unchanged.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.engine.DiscoverRun.RunEntry;
import com.seldelor.platform.jini.gs.EmbeddedSpaceAccessor;
import com.seldelor.platform.jini.gs.ThrottledSpaceAccessor;
import com.j_spaces.core.IJSpace;

import junit.framework.TestCase;

/**
 * The run record on the embedded space, as the observer ends a run: its status is taken and
 * written back under the run's id.
 */
public class DiscoverRunTest extends TestCase {

    private IJSpace space_;
    private DiscoverRun current_;

    protected void setUp() throws Exception {
        space_ = (IJSpace) new ThrottledSpaceAccessor(new EmbeddedSpaceAccessor()).getSpace();
        // CURRENT_RUN is a static shared by all DiscoverRun users, so it is saved here and
        // restored in tearDown.
        current_ = DiscoverRun.CURRENT_RUN;
    }

    protected void tearDown() throws Exception {
        // Clears the RunEntry records that match an empty template, so one test's runs do not
        // count in the next.
        space_.clear(new RunEntry(), null);
        DiscoverRun.CURRENT_RUN = current_;
    }

    public void testUpdateStatusStoresTheRunsNewStatus() throws Exception {
        DiscoverRun run = new DiscoverRun(space_);
        long id = run.create(null);
        new DiscoverRun(space_).updateStatus(null, id, DiscoverRun.STATUS_DONE);
        assertEquals(DiscoverRun.STATUS_DONE, new DiscoverRun(space_).getStatus(null, id));
        RunEntry template = new RunEntry();
        template.runId = Long.valueOf(id);
        assertEquals(1, space_.count(template, null));
    }

    public void testUpdateStatusOfARunWithNoEntryFailsAndWritesNothing() throws Exception {
        int before = space_.count(new RunEntry(), null);
        final DiscoverException[] thrown = new DiscoverException[1];
        // The update runs in its own daemon thread joined for at most 20 s. An update that blocks
        // waiting for the entry then shows up as a live thread instead of hanging the suite.
        Thread t = new Thread() {
            public void run() {
                try {
                    new DiscoverRun(space_).updateStatus(null, 19990101000000L, DiscoverRun.STATUS_DONE);
                } catch (DiscoverException ex) {
                    thrown[0] = ex;
                }
            }
        };
        t.setDaemon(true);
        t.start();
        t.join(20000);
        assertFalse("updateStatus still waits for an entry that does not exist", t.isAlive());
        assertNotNull(thrown[0]);
        assertEquals(before, space_.count(new RunEntry(), null));
    }
}
