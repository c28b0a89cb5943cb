/*
 * Checks that comparing two in-memory queue managers reports a "clusters" nested result only when
 * their clusters have different names.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;

import junit.framework.TestCase;

/**
 * The comparison of two queue managers built in memory, as the comparison engine runs it.
 */
public class MQQueueManagerJdoTest extends TestCase {

    /**
     * Builds a queue manager with one active cluster of the given name, so two calls differ only
     * in that name.
     */
    private static MQQueueManagerJdo queueManager(String clusterName) {
        MQClusterJdo cluster = new MQClusterJdo();
        cluster.setName(clusterName);
        cluster.setActive(true);
        MQQueueManagerJdo jdo = new MQQueueManagerJdo();
        jdo.addClusters(cluster);
        return jdo;
    }

    public void testCompareReportsClustersThatDiffer() {
        ObjectCompareResults same = queueManager("east").compareJdo(queueManager("east"), false, false);
        assertFalse(same.getNestedResults().containsKey("clusters"));

        // "east" against "west" changes only the cluster name, so the clusters key must appear.
        ObjectCompareResults diff = queueManager("east").compareJdo(queueManager("west"), false, false);
        assertTrue(diff.getNestedResults().containsKey("clusters"));
    }
}
