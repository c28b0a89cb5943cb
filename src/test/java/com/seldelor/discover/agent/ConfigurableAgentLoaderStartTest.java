package com.seldelor.discover.agent;

import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.sys.LinuxComputerSystemSeed;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.session.LocalSession;

import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

/**
 * The engine's lookup of a seed's sensors (AgentFactory.getInstance; in "RD" discovery they come
 * only from the configurable loader) on the start, whose loader stores the sensors'
 * configurations of etc/discover-sensors and reads them back.
 */
public class ConfigurableAgentLoaderStartTest extends TestCase {

    /**
     * Every sensor configured for the seed's class, and only for its exact class: a Linux
     * computer system seed, a session seed itself, gets none of the session seed's sensors.
     */
    public void testSeedGetsTheSensorsConfiguredForItsClass() throws Exception {
        StartTest.start();
        assertEquals(names(new String[] {"sys.PortScanAgent", "net.IpDeviceAgent"}),
            names(AgentFactory.getInstance(new IpAddressSeed("127.0.0.2"))));
        assertEquals(names(new String[] {"sys.LinuxComputerSystemAgent"}),
            names(AgentFactory.getInstance(new LinuxComputerSystemSeed(new LocalSession()))));
    }

    private static Set names(Object[] agents) {
        Set names = new HashSet();
        for (int i = 0; i < agents.length; i++) {
            names.add(agents[i] instanceof String ? "com.seldelor.discover.agent." + agents[i]
                : agents[i].getClass().getName());
        }
        return names;
    }
}
