/*
 * Runs the IP device sensor on the loopback address and checks that its result holds a system
 * signed with that address, with exactly one IP interface carrying it and a fully qualified name
 * set.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.result.net.IpDeviceResult;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import junit.framework.TestCase;

public class IpDeviceAgentTest extends TestCase {

    /** The IP device sensor turns an address of this machine into a computer system with that one interface. */
    public void testDiscoverLoopback() throws Exception {
        IpDeviceAgent agent = new IpDeviceAgent();
        agent.setSeed(new IpAddressSeed("127.0.0.1"));
        agent.discover();

        ComputerSystem sys = ((IpDeviceResult) agent.getResult()).getComputerSystem();
        assertEquals("127.0.0.1", sys.getSignature());
        IpInterface[] interfaces = sys.getIpInterfaces();
        assertEquals(1, interfaces.length);
        assertEquals("127.0.0.1", interfaces[0].getIpAddress().getDotNotation());
        // assertSame checks identity, so the interface's parent must be that very system object,
        // not an equal copy.
        assertSame(sys, interfaces[0].getParent());
        assertNotNull(sys.getFqdn());
    }
}
