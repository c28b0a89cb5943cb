package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import java.util.Map;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.jdo.topology.process.CapabilityJdo;

import junit.framework.TestCase;

/**
 * The matching rules a Jdo's find path rests on: sameJdo against the keys getJdoKeys builds, and
 * similarJdo called through BaseJdo references, as the collection merges of other Jdos call it.
 */
public class HASessionStateJdoTest extends TestCase {

    private static HASessionStateJdo state(String partition, String multicast, String mss) {
        HASessionStateJdo jdo = new HASessionStateJdo();
        jdo.setPartitionName(partition);
        jdo.setUDPMulticastAddress(multicast);
        jdo.setManagedSystemName(mss);
        return jdo;
    }

    public void testSameJdoMatchesBothNamingKeysOrManagedSystemName() {
        JdoUpdateMap updateMap = new JdoUpdateMap();
        HASessionStateJdo stored = state("p1", "230.0.0.4", "mss1");
        Map keys = HASessionStateJdo.getJdoKeys(state("p1", "230.0.0.4", null), null, updateMap);
        assertTrue(stored.sameJdo(null, keys, null, updateMap));
        keys = HASessionStateJdo.getJdoKeys(state("p1", "230.0.0.5", null), null, updateMap);
        assertFalse(stored.sameJdo(null, keys, null, updateMap));
        keys = HASessionStateJdo.getJdoKeys(state("p2", "230.0.0.5", "mss1"), null, updateMap);
        assertTrue(stored.sameJdo(null, keys, null, updateMap));
    }

    public void testSimilarThroughBaseJdoRunsTheClassRule() {
        BaseJdo left = state("p1", "230.0.0.4", null);
        assertTrue(left.similarJdo((BaseJdo) state("p1", "230.0.0.4", null)));
        assertFalse(left.similarJdo((BaseJdo) state("p1", "230.0.0.5", null)));
        // A jdo of an unrelated class is never similar.
        assertFalse(left.similarJdo((BaseJdo) new CapabilityJdo()));
    }
}
