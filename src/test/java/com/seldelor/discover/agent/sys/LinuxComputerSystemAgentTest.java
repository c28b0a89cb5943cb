package com.seldelor.discover.agent.sys;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.sys.UnitaryComputerSystemResult;
import com.seldelor.discover.result.sys.PortListResult;
import com.seldelor.discover.result.sys.SessionResult;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.sys.LinuxComputerSystemSeed;
import com.seldelor.discover.seed.sys.NewSessionSeed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.PortList;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.HostAuth;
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

    /**
     * The sensor run through an SSH session to this machine: the sshd that .ci/run starts on
     * 127.0.0.2:22 with the key it leaves in var/sshd (README, Tests). The key is tried first.
     * The session comes as the engine hands it on: the port scan of the address finds the SSH
     * port, the session sensor logs in on that port list.
     */
    public void testSshSessionDiscoversThisMachine() throws Exception {
        System.setProperty("com.seldelor.ssh2keyfile",
            new File(System.getProperty("com.seldelor.home"), "var/sshd/id_rsa").getPath());
        AuthMap map = new AuthMap();
        map.add(new HostAuth("root", ""));
        AuthManager.getCustomAuthManager(map);

        PortScanAgent scan = new PortScanAgent();
        scan.setSeed(new IpAddressSeed("127.0.0.2"));
        scan.discover();
        PortList ports = ((PortListResult) scan.getResult()).getPortList();
        assertTrue(ports.toString(), ports.contains(Integer.valueOf(22)));
        SessionAgent login = new SessionAgent();
        login.setSeed(new NewSessionSeed(ports));
        login.discover();

        LinuxComputerSystemAgent agent = new LinuxComputerSystemAgent();
        agent.setSeed(new LinuxComputerSystemSeed(((SessionResult) login.getResult()).getSession()));
        agent.discover();
        ComputerSystem cs = ((UnitaryComputerSystemResult) agent.getResult()).getComputerSystem();
        assertTrue(cs.getOSRunning() instanceof Linux);
        String hostname = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname"))).trim();
        assertEquals(hostname, cs.getName());
        assertTrue(cs.getNumCPUs() > 0 && cs.getMemorySize() > 0);
        // the interfaces of "ifconfig -a", here in the format of net-tools 1.60 and later
        String lo = null;
        IpInterface[] interfaces = cs.getIpInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            if ("lo".equals(interfaces[i].getL2Interface().getName())) {
                lo = interfaces[i].getIpAddress().getDotNotation();
            }
        }
        assertEquals("127.0.0.1", lo);
    }
}
