package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class AbstractOsTest extends TestCase {

    /** The loopback's own hardware address never becomes the host's primary MAC, even when no other interface has one. */
    public void testPrimaryMacSkipsLoopback() throws Exception {
        final IpInterface lo = IpFactory.newInterface("127.0.0.1", "255.0.0.0");
        L2Interface loL2 = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        loL2.setLoopback(true);
        loL2.setHwAddress("00:00:00:00:00:00");
        lo.setL2Interface(loL2);
        final IpInterface eth = IpFactory.newInterface("10.0.0.5", "255.255.255.0");
        eth.setL2Interface((L2Interface) ModelFactory.newInstance(L2Interface.class));

        LinuxOs os = new LinuxOs() {
            public synchronized IpInterface[] getIpInterfaces() {
                return new IpInterface[] { lo, eth };
            }
        };
        assertNull(os.getPrimaryMacAddress());
    }
}
