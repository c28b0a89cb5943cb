package com.seldelor.discover.engine;

import com.seldelor.discover.engine.StartSeedSetTest.MemorySpace;

import junit.framework.TestCase;

/**
 * The blocking takes of the error and sensor selection items: each gives the item it waited for,
 * or fails when the wait runs out (the memory space answers a take at once, as a space does then).
 */
public class WorkItemTakeTest extends TestCase {

    public void testErrorTakeFailsWhenNoItemHasTheStatus() throws Exception {
        MemorySpace space = new MemorySpace();
        new ErrorWorkItem(space).create(null, 5, 7L, "run", "no answer", null);

        ErrorWorkItem item = new ErrorWorkItem(space);
        item.take(null, ErrorWorkItem.STATUS_NEW);
        assertEquals("no answer", item.getMessage());
        try {
            item.take(null, ErrorWorkItem.STATUS_RESCHEDULE);
            fail("took an error item that is not in the space");
        } catch (DiscoverException expected) {
        }
        assertEquals("no answer", item.getMessage());
    }

    public void testAgentSelectTakeFailsWhenNoItemWaits() throws Exception {
        AgentSelectWorkItem item = new AgentSelectWorkItem(new MemorySpace());
        try {
            item.take(null, Boolean.FALSE, null);
            fail("took a sensor selection item that is not in the space");
        } catch (DiscoverException expected) {
        }
    }
}
