package com.seldelor.platform.util;

import junit.framework.TestCase;

public class ResourcePoolTest extends TestCase {

    /** The connection pools' cycle: add a new resource, hand it out, give it back, drop it. */
    public void testFreeAndHandedOutResources() {
        ResourcePool pool = new ResourcePool();
        Object conn = new Object();
        pool.add(conn);
        assertEquals(1, pool.freeSize());
        assertSame(conn, pool.get());
        assertEquals(0, pool.freeSize());
        assertNull(pool.get());
        assertTrue(pool.contains(conn));
        pool.put(conn);
        pool.put(conn);
        assertEquals(1, pool.freeSize());
        pool.remove(conn);
        assertEquals(0, pool.size());
        pool.put(conn);
        assertEquals(0, pool.freeSize());
    }
}
