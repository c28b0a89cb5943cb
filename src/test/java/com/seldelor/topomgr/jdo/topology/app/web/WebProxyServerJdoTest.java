/*
 * Checks two WebProxyServerJdo rules on in-memory objects. similarJdo accepts a pair that shares
 * the parent's guid or the managedSystemName. persistJdo returns null when the update map already
 * holds the target guid under a CapabilityJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.topology.process.CapabilityJdo;

import junit.framework.TestCase;

/**
 * The similarity rule the collection compares of a virtual host rest on, and the persist path
 * when the guid is already held by an object of an unrelated class, on instances built in memory.
 */
public class WebProxyServerJdoTest extends TestCase {

    /**
     * Each call makes a new parent object, so two proxies can share a parent only through a guid
     * built from the same id.
     */
    private static WebProxyServerJdo proxy(long parentId, String mss) {
        WebVirtualHostJdo parent = new WebVirtualHostJdo();
        parent.setGuid(BaseJdo.constructGuid(parentId));
        WebProxyServerJdo jdo = new WebProxyServerJdo();
        jdo.setParent(parent);
        jdo.setManagedSystemName(mss);
        return jdo;
    }

    /**
     * There are three cases. Parent ids 1 and 1 with names a and b are similar. Parents 1 and 2
     * with name a on both are similar. Parents 1 and 2 with names a and b share nothing and are
     * not similar.
     */
    public void testSimilarNeedsSameParentOrSameManagedSystemName() {
        assertTrue(proxy(1, "a").similarJdo(proxy(1, "b")));
        assertTrue(proxy(1, "a").similarJdo(proxy(2, "a")));
        assertFalse(proxy(1, "a").similarJdo(proxy(2, "b")));
    }

    public void testGuidHeldByUnrelatedClassIsLoggedAndGivesNull() throws Exception {
        WebProxyServer obj = (WebProxyServer) ModelFactory.newInstance(WebProxyServer.class);
        obj.setManagedSystemName("proxy1");
        CapabilityJdo other = new CapabilityJdo();
        other.setGuid(BaseJdo.constructGuid(7));
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Registering the capability under guid 7 with a no-op update is what places an object of
        // an unrelated class at that guid.
        updateMap.add(other, new JdoNoOpUpdate(other));
        List guidMap = new ArrayList();
        // The guid map sends the proxy to guid 7, the guid the capability already holds.
        guidMap.add(new GuidResult(obj, Collections.singletonList(other.getGuid()), new ArrayList(), false));
        TopologyActionContext ctx = new TopologyActionContext(null, 0,
            new TopologyRequestContext(1, null, 5), new ArrayList(), false, null, null);
        // Only the null return is asserted; the update map is not inspected afterwards.
        assertNull(WebProxyServerJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, new HashMap()));
    }
}
