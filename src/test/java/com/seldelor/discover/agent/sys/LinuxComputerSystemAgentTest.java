package com.seldelor.discover.agent.sys;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.sys.UnitaryComputerSystemResult;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.session.LocalSession;
import com.seldelor.platform.session.SshSession;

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

    /**
     * The sensor run through an SSH session to this machine: the sshd that .ci/run starts on
     * 127.0.0.2:22 with the key it leaves in var/sshd (README, Tests). The key is tried first.
     */
    public void testSshSessionDiscoversThisMachine() throws Exception {
        System.setProperty("com.seldelor.ssh2keyfile",
            new File(System.getProperty("com.seldelor.home"), "var/sshd/id_rsa").getPath());
        AuthMap map = new AuthMap();
        map.add(new HostAuth("root", ""));
        AuthManager.getCustomAuthManager(map);

        LinuxComputerSystemAgent agent = new LinuxComputerSystemAgent();
        agent.setSeed(new SessionSeed(SshSession.create(IpFactory.newAddress("127.0.0.2"))));
        agent.discover();
        ComputerSystem cs = ((UnitaryComputerSystemResult) agent.getResult()).getComputerSystem();
        assertTrue(cs.getOSRunning() instanceof Linux);
        String hostname = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname"))).trim();
        assertEquals(hostname, cs.getName());
        assertTrue(cs.getNumCPUs() > 0 && cs.getMemorySize() > 0);
    }
}
