/*
 * Compares routers directly through RouterCompare and through CompareEngine, and reads each
 * difference from the nested results map keyed by field name. The router helper builds routers
 * that differ only in the arguments a test passes, so any entry in the map must come from those.
 * Fields that are equal on both sides get no entry: an unchanged managedSystemName is absent, and
 * two identical routers give an empty map.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareEngine;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two routers compared by RouterCompare: its own fields, then those of the FunctionCompare it
 * extends.
 */
public class RouterCompareTest extends TestCase {

    /**
     * Every router built here shares the same managedSystemName, so that field never differs
     * between two of them.
     */
    private static Router router(String name, boolean forwarding) {
        Router r = (Router) ModelFactory.newInstance(Router.class);
        r.setName(name);
        r.setForwarding(forwarding);
        r.setManagedSystemName("ms1");
        return r;
    }

    public void testDifferencesOfOwnAndInheritedFields() throws Exception {
        Router left = router("r1", true);
        Router right = router("r2", false);
        ObjectCompareResults results = new RouterCompare(left).compareObject(new RouterCompare(right), false, false);
        PrimitiveCompareResults forwarding = (PrimitiveCompareResults) results.getNestedResults().get("forwarding");
        assertEquals(Boolean.TRUE, forwarding.getLeft());
        assertEquals(Boolean.FALSE, forwarding.getRight());
        PrimitiveCompareResults name = (PrimitiveCompareResults) results.getNestedResults().get("name");
        assertEquals("r1", name.getLeft());
        assertEquals("r2", name.getRight());
        // managedSystemName is equal on both sides, so nothing is recorded for it.
        assertFalse(results.getNestedResults().containsKey("managedSystemName"));
        // Routers that differ in name and forwarding are also reported as not similar.
        assertFalse(new RouterCompare(left).similarObject(new RouterCompare(right)));
    }

    public void testDefaultRouteOnOneSideOnly() throws Exception {
        Router left = router("r1", true);
        IpRoute route = (IpRoute) ModelFactory.newInstance(IpRoute.class);
        left.setDefaultRoute(route);
        // Name and forwarding match, so the default route held only by the left side is the sole
        // difference; this call passes true as its third argument.
        ObjectCompareResults results = new RouterCompare(left).compareObject(new RouterCompare(router("r1", true)), false, true);
        ObjectCompareResults defaultRoute = (ObjectCompareResults) results.getNestedResults().get("defaultRoute");
        assertSame(route, defaultRoute.getLeft());
        assertNull(defaultRoute.getRight());
        // The map holds exactly one entry, so no other field was recorded for two routers built
        // with the same arguments.
        assertEquals(1, results.getNestedResults().size());
    }

    public void testPortOnOneSideOnlyIsRecordedWithItsValue() throws Exception {
        TransportEndpoint left = (TransportEndpoint) ModelFactory.newInstance(TransportEndpoint.class);
        left.setPortNumber(5000);
        TransportEndpoint right = (TransportEndpoint) ModelFactory.newInstance(TransportEndpoint.class);
        // The engine returns a general result that is cast to ObjectCompareResults, and the port
        // then sits under portNumber just like the router fields.
        ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compare(left, right, true);
        PrimitiveCompareResults port = (PrimitiveCompareResults) results.getNestedResults().get("portNumber");
        assertEquals(Integer.valueOf(5000), port.getLeft());
        assertNull(port.getRight());
    }

    public void testEqualRoutersThroughTheEngine() throws Exception {
        ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compare(router("r1", true), router("r1", true), true);
        // The map itself is the failure message, so a failing run shows which fields were
        // recorded.
        assertTrue(results.getNestedResults().toString(), results.getNestedResults().isEmpty());
    }
}
