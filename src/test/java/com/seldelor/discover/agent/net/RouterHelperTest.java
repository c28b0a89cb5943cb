/*
 * Builds a router whose routing table has one route naming interface eth1, passes three IP
 * interfaces to RouterHelper.correlateWithIpInterfaces and checks which become the router's
 * interfaces. None of the objects gets an index, so only layer-2 names can match. eth1 and its
 * VLAN eth1.5 attach, while eth10, which merely shares the prefix, does not.
 */
package com.seldelor.discover.agent.net;

import java.util.Arrays;
import java.util.List;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class RouterHelperTest extends TestCase {

    /**
     * Creates a layer-2 interface through ModelFactory with nothing but its name set.
     */
    private static L2Interface l2Interface(String name) {
        L2Interface l2 = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        l2.setName(name);
        return l2;
    }

    private static IpInterface ipInterface(String name, String ip) {
        IpInterface ifa = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ifa.setL2Interface(l2Interface(name));
        ifa.setIpAddress(IpFactory.newAddress(ip));
        return ifa;
    }

    /**
     * Routes and interfaces without an index are matched by name: a route on eth1 attaches eth1
     * and its VLAN eth1.5 to the router, and not eth10.
     */
    public void testRouteAttachesItsInterfaceByName() throws Exception {
        IpInterface eth1 = ipInterface("eth1", "10.0.1.1");
        IpInterface vlan = ipInterface("eth1.5", "10.0.5.1");
        IpInterface eth10 = ipInterface("eth10", "10.0.10.1");
        IpRoute route = (IpRoute) ModelFactory.newInstance(IpRoute.class);
        // The route gets its own L2Interface object, not eth1's, so a match can only come from
        // equal names and not from a shared instance.
        route.setInterface(l2Interface("eth1"));
        Router router = (Router) ModelFactory.newInstance(Router.class);
        router.setRoutingTable(new IpRoute[] { route });

        new RouterHelper(router).correlateWithIpInterfaces(new IpInterface[] { eth1, vlan, eth10 });

        List attached = Arrays.asList(router.getInterfaces());
        assertEquals(2, attached.size());
        assertTrue(attached.contains(eth1));
        assertTrue(attached.contains(vlan));
    }
}
