package com.seldelor.discover.observer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;

import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.discover.manager.DiscoverManagerStartTest;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerFactory;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.processflowmgr.ProcessFlowMgrEnum;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import junit.framework.TestCase;

/**
 * A discovery of the sshd's address (127.0.0.2, .ci/run; the key of com.seldelor.ssh2keyfile,
 * which the start tests' JVM and so the discover manager's get) started as the GUI starts it:
 * the engine's sensors find this machine, the observer stores their results through the
 * topology manager, which holds the Linux computer system with its operating system and IP
 * interfaces; a second run over the same scope, started as soon as the discover manager's JVM that
 * the start starts again answers, runs its port scan at once, merges into the same objects, and is
 * not reported ended before it stored them.
 */
public class DiscoveryResultsStartTest extends TestCase {

    private static final String ADDRESS = "127.0.0.2";

    public void testTheHostIsStoredAndASecondRunMerges() throws Exception {
        StartTest.start();
        DiscoverManagerInterface dm = (DiscoverManagerInterface) new ServiceAccessor(DiscoverManagerInterface.class)
            .getService(120000);
        HostAuth root = new HostAuth("root", "");
        root.setScope(ScopeFactory.create(null, ADDRESS));
        AuthMap auth = new AuthMap();
        auth.add(root);
        dm.setAuth(auth);
        String hostname = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname"))).trim();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();

        ComputerSystem cs = discover(tm, hostname);
        assertTrue(tm.getObjectByGuid(cs.getOSRunning().getGuid()) instanceof Linux);
        String lo = null;
        IpInterface[] interfaces = cs.getIpInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            IpInterface ipIf = (IpInterface) tm.getObjectByGuid(interfaces[i].getGuid());
            String address = ((IpAddress) tm.getObjectByGuid(ipIf.getIpAddress().getGuid())).getDotNotation();
            if ("127.0.0.1".equals(address)) {
                lo = address;
                assertEquals("127.0.0.0/8", ((IpNetwork) tm.getObjectByGuid(ipIf.getIpNetwork().getGuid())).getName());
            }
        }
        assertEquals("127.0.0.1", lo);

        DiscoverManagerStartTest.awaitRestart();
        ComputerSystem again = discover(tm, hostname);
        assertEquals(cs.getGuid(), again.getGuid());
        assertEquals(cs.getOSRunning().getGuid(), again.getOSRunning().getGuid());
        assertEquals(interfaces.length, again.getIpInterfaces().length);
    }

    /** Runs a discovery of ADDRESS to its end; the one Linux computer system of that name, by guid,
     * which the run stored. */
    private static ComputerSystem discover(TopologyManager tm, String hostname) throws Exception {
        ProcessFlowManagerServiceInterface pfm = ProcessFlowManagerFactory.getProcessFlowManager();
        long start = System.currentTimeMillis();
        DiscoverManagerStartTest.startDiscovery(pfm, "DiscoveryResultsStartTest", ScopeFactory.create(null, ADDRESS));
        // its first sensor, the port scan, runs at once: the observer reports its result at its
        // next poll (every 5 s)
        for (int i = 0; i < 100 && pfm.getCurrentDiscoveryRunState(null).getDiscoveryProgressLogs().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse("the run's port scan did not run at once",
            pfm.getCurrentDiscoveryRunState(null).getDiscoveryProgressLogs().isEmpty());
        for (int i = 0; i < 300 && pfm.getDiscoveryStatus(null) == ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING; i++) {
            Thread.sleep(1000);
        }
        assertEquals(ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING, pfm.getDiscoveryStatus(null));
        Collection found = tm.find(LinuxUnitaryComputerSystem.class, "name_ == \"" + hostname + "\"", null, false);
        assertEquals(1, found.size());
        ComputerSystem cs = (ComputerSystem) tm.getObjectByGuid(((ComputerSystem) found.iterator().next()).getGuid());
        // stored by this run, not only by an earlier one
        assertTrue("the run was reported ended before it stored the host", cs.getLastModifiedTime() >= start);
        return cs;
    }
}
