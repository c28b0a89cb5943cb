package com.seldelor.topomgr.topobuilder;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import junit.framework.TestCase;

/**
 * A build of the running start over the store: its network pass queries the stored interfaces
 * that belong to no network as the model interface IpInterface, and assigns each one to a
 * network of its address.
 */
public class TopologyBuilderStartTest extends TestCase {

    public void testBuildAssignsAStoredInterfaceToItsNetwork() throws Exception {
        StartTest.start();
        // Waits at most 600 pings at 500 ms each, about five minutes. The loop ends without
        // failing, so a service that never answers only shows up in the calls below.
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setSignature("builder-" + System.nanoTime());
        IpInterface ipIf = IpFactory.newInterface("192.0.2.77", null);
        ipIf.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        // The returned guid is kept for the removal in the finally block. The interface's own guid
        // is read back below, so it must be stored along with the system.
        Guid guid = tm.persistObject(cs);
        try {
            TopologyBuilder builder = TopologyBuilderFactory.getTopologyBuilder();
            // the builder may still be busy with a build of its own
            for (int i = 0; i < 120; i++) {
                try {
                    // There are up to 120 tries one second apart. If every try is busy, the loop
                    // ends without a build started, and the polling below still runs.
                    builder.startBuild();
                    break;
                } catch (TopologyBuildInProgressException busy) {
                    Thread.sleep(1000);
                }
            }
            // The interface is re-read once a second, up to 120 times, because the network is
            // assigned by the build after startBuild returns.
            IpInterface read = (IpInterface) tm.getObjectByGuid(ipIf.getGuid());
            for (int i = 0; i < 120 && !read.hasIpNetwork(); i++) {
                Thread.sleep(1000);
                read = (IpInterface) tm.getObjectByGuid(ipIf.getGuid());
            }
            assertTrue("the build assigned the interface to no network", read.hasIpNetwork());
            // The network reference is looked up through the manager to show that the network
            // itself is stored, not only referenced.
            assertTrue(tm.getObjectByGuid(read.getIpNetwork().getGuid()) instanceof IpNetwork);
        } finally {
            // Removes the computer system by its guid.
            tm.removeObjectByGuid(guid);
        }
    }
}
