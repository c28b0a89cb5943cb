package com.seldelor.discover.agent.dev.san;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.session.LocalSession;

import junit.framework.TestCase;

public class ArrayAgentTest extends TestCase {

    /** The array is queried on the host of the seed's session, not on a fixed host. */
    public void testDiscoverQueriesSeedHost() throws Exception {
        ArrayAgent agent = new ArrayAgent();
        agent.setSeed(new SessionSeed(new LocalSession()));
        try {
            agent.discover();
            fail("no CIM server answers here");
        } catch (AgentException e) {
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().indexOf("127.0.0.1/root/emc") >= 0);
        }
    }
}
