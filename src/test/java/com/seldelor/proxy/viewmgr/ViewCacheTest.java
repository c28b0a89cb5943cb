/*
 * Drives ViewCache's static methods with graph views. A view stored under a descriptor of name,
 * version, referring node and an int is found again by an equal descriptor, by its referrer's
 * guid, and in the cache listing, until its version is deleted. A second store under the same
 * descriptor is refused. The cache is static, so each test uses its own guids and version numbers.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

public class ViewCacheTest extends TestCase {

    /**
     * Builds a group map with one item under groupName and groupContents, the shape addNodeGroup
     * and addLinkGroup are given here.
     */
    private static Map group(Object item) {
        List contents = new ArrayList();
        contents.add(item);
        Map m = new HashMap();
        m.put("groupName", "group");
        m.put("groupContents", contents);
        return m;
    }

    /** A graph view opened from an object: an app node linked to a server. */
    private static TopologyGraphModelImpl graph(Guid app, Guid server) {
        // The node group holds only the server; the app appears only as the source of the link to
        // it.
        TopologyGraphModelImpl g = new TopologyGraphModelImpl(new ArrayList(), new ArrayList());
        g.addNodeGroup(group(new GraphNodeComponent(server)));
        g.addLinkGroup(group(new GraphLinkComponent(app, server, 1)));
        g.setIsEnableCache(true);
        return g;
    }

    public void testGraphViewIsCachedFoundByItsReferrerAndDroppedWithItsVersion() throws Exception {
        Guid app = new Guid("0a000000000000000000000000000001");
        Guid server = new Guid("0a000000000000000000000000000002");
        TopologyGraphModelImpl view = graph(app, server);
        // The view is stored under version 41, the version deleted later; the lookup at 42 must
        // miss, so the version is part of the key.
        ViewDescriptor stored = new ViewDescriptor("appDeps", 41L, new GraphNodeComponent(app), 2);

        ViewCache.persistView(view, stored);

        assertSame(view, ViewCache.lookupView(new ViewDescriptor("appDeps", 41L, new GraphNodeComponent(app), 2)));
        assertNull(ViewCache.lookupView(new ViewDescriptor("appDeps", 42L, new GraphNodeComponent(app), 2)));
        assertTrue(ViewCache.identifyViewsAssociatedToObject(app).contains(stored));
        assertTrue(ViewCache.listViewsInCache().contains(stored));

        // After version 41 is deleted, the lookup, the search by referrer and the listing all lose
        // the view; the search by referrer answers null rather than an empty set.
        ViewCache.topologyVersionDeletedInvalidateCache(41L);
        assertNull(ViewCache.lookupView(stored));
        assertNull(ViewCache.identifyViewsAssociatedToObject(app));
        assertFalse("a view of the deleted version is still listed", ViewCache.listViewsInCache().contains(stored));
    }

    /**
     * Stores a view under version 7, then tries to store a second one under an equal descriptor;
     * the first view is not removed afterwards.
     */
    public void testSameViewAndVersionIsCachedOnlyOnce() throws Exception {
        Guid app = new Guid("0b000000000000000000000000000001");
        Guid server = new Guid("0b000000000000000000000000000002");
        ViewCache.persistView(graph(app, server), new ViewDescriptor("appDeps", 7L, new GraphNodeComponent(app), 2));
        try {
            ViewCache.persistView(graph(app, server), new ViewDescriptor("appDeps", 7L, new GraphNodeComponent(app), 2));
            fail("a second view was cached under the same referrer, name and version");
        } catch (ViewCacheException expected) {
        }
    }
}
