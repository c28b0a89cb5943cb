package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.session.LocalSession;

import junit.framework.TestCase;

public class LinuxComputerSystemAgentTest extends TestCase {

    /**
     * A local session reports no supported system, so the sensor stops with its own
     * message naming what the session reported, and stores no system.
     */
    public void testLocalSessionRefused() throws Exception {
        LinuxComputerSystemAgent agent = new LinuxComputerSystemAgent();
        agent.setSeed(new SessionSeed(new LocalSession()));
        try {
            agent.discover();
            fail("a local session is no Linux session");
        } catch (AgentException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Generic Unix") >= 0);
            assertTrue(e.getMessage(), e.getMessage().indexOf("ComputerSystemAgent.E.") < 0);
        }
        assertNull(((com.seldelor.discover.result.sys.UnitaryComputerSystemResult) agent.getResult()).getComputerSystem());
    }
}
