package com.seldelor.topomgr.engine;

import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import junit.framework.TestCase;

/**
 * A discovery's result stored through the topology manager of the start without guids: the naming
 * rules of /meta.ser give the computer system, its operating system and IP interface their guids,
 * and the same host stored again merges into the same objects.
 */
public class TopologyStorageEngineStartTest extends TestCase {

    private static ComputerSystem host(String signature) {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setSignature(signature);
        IpAddress address = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        address.setDotNotation("127.0.0.1");
        IpInterface ipIf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ipIf.setIpAddress(address);
        // Each child points back at the computer and the computer points at each child, so both
        // directions are set before storing.
        ipIf.setParent(cs);
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        OperatingSystem os = (OperatingSystem) ModelFactory.newInstance(OperatingSystem.class);
        os.setOSName("Linux");
        os.setParent(cs);
        cs.setOSRunning(os);
        return cs;
    }

    public void testAHostWithoutGuidsIsNamedAndMergedWhenStoredAgain() throws Exception {
        // The test store is started before the factory is asked for a topology manager.
        StartTestStore.start();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        String signature = "naming-" + System.nanoTime();
        Guid guid = tm.persistObject(host(signature));
        try {
            // Read before the second store, so the children's guids from the first store can be
            // compared afterwards.
            ComputerSystem first = (ComputerSystem) tm.getObjectByGuid(guid);
            assertEquals(guid, tm.persistObject(host(signature)));

            ComputerSystem again = (ComputerSystem) tm.getObjectByGuid(guid);
            // Exactly one computer with this signature shows the second store merged into the
            // first rather than adding a new one.
            assertEquals(1, tm.find(ComputerSystem.class, "signature_ == \"" + signature + "\"", null, false).size());
            assertEquals(1, again.getIpInterfaces().length);
            assertEquals(first.getIpInterfaces()[0].getGuid(), again.getIpInterfaces()[0].getGuid());
            assertEquals(first.getOSRunning().getGuid(), again.getOSRunning().getGuid());
        } finally {
            tm.removeObjectByGuid(guid, true);
        }
    }
}
