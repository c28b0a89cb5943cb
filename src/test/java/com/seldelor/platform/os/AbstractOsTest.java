/*
 * Checks two behaviors of an Os, using anonymous LinuxOs subclasses whose overrides replace where
 * the class gets its input. The primary-MAC test supplies a fixed pair of interfaces. The port-map
 * test makes getPortMap block on two latches, which holds a build open while a second thread
 * reads. Throwables from the spawned threads are collected into arrays and asserted on the main
 * thread, because an exception in another thread would not fail the test by itself.
 */
package com.seldelor.platform.os;

import java.util.concurrent.CountDownLatch;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class AbstractOsTest extends TestCase {

    /** The loopback's own hardware address never becomes the host's primary MAC, even when no other interface has one. */
    public void testPrimaryMacSkipsLoopback() throws Exception {
        // The loopback is the only interface given a hardware address, so a null result shows it
        // was skipped, not that no address existed.
        final IpInterface lo = IpFactory.newInterface("127.0.0.1", "255.0.0.0");
        L2Interface loL2 = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        loL2.setLoopback(true);
        loL2.setHwAddress("00:00:00:00:00:00");
        lo.setL2Interface(loL2);
        final IpInterface eth = IpFactory.newInterface("10.0.0.5", "255.255.255.0");
        // The L2 interface of eth gets no hardware address, which leaves the loopback's as the
        // only candidate.
        eth.setL2Interface((L2Interface) ModelFactory.newInstance(L2Interface.class));

        LinuxOs os = new LinuxOs() {
            public synchronized IpInterface[] getIpInterfaces() {
                return new IpInterface[] { lo, eth };
            }
        };
        assertNull(os.getPrimaryMacAddress());
    }

    /** A thread asking for the port maps while another builds them waits for the whole build instead of reading half-filled maps. */
    public void testPortMapsWaitForTheBuild() throws Exception {
        // The build counts down listing once it is inside getPortMap, and listed keeps it there
        // until the main thread releases it.
        final CountDownLatch listing = new CountDownLatch(1);
        final CountDownLatch listed = new CountDownLatch(1);
        final LinuxOs os = new LinuxOs() {
            public String getPortMap() {
                listing.countDown();
                try {
                    listed.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // This one line is expected to become exactly one TCP port map entry, keyed by
                // port 8080.
                return "4321 *:8080 LISTEN\n";
            }
        };
        os.setSession(new LocalSessionClient());
        // Index 0 holds the builder's failure and index 1 the reader's; seen starts at -1 so a
        // reader that never stores a size is not mistaken for an empty map.
        final Throwable[] failed = new Throwable[2];
        final int[] seen = { -1 };
        Thread builder = new Thread() {
            public void run() {
                try {
                    os.getServers();
                } catch (Throwable e) {
                    failed[0] = e;
                }
            }
        };
        builder.start();
        // The reader starts only after the build is held inside getPortMap.
        listing.await();
        Thread reader = new Thread() {
            public void run() {
                try {
                    seen[0] = os.getTcpPortMap().size();
                } catch (Throwable e) {
                    failed[1] = e;
                }
            }
        };
        reader.start();
        // If the reader did not wait for the build, it would finish within these 500 ms with the
        // unfilled maps, and the later check for 1 entry would fail.
        reader.join(500);
        // Releasing getPortMap lets the build finish, which frees the waiting reader.
        listed.countDown();
        builder.join();
        reader.join();
        assertNull(failed[0]);
        assertNull(failed[1]);
        assertEquals(1, seen[0]);
        assertNotNull(os.getTcpPortMap().get(new Integer(8080)));
    }
}
