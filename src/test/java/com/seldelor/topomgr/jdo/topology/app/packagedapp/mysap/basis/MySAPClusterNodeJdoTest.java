package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import junit.framework.TestCase;

/**
 * The parent of a cluster node, built in memory: discovery sets it to an engine instance that is
 * not always a Java central system.
 */
public class MySAPClusterNodeJdoTest extends TestCase {

    public void testOrdinaryEngineInstanceParentIsReadBack() throws Exception {
        MySAPJ2EEEngineInstanceJdo engine = new MySAPJ2EEEngineInstanceJdo();
        MySAPClusterNodeJdo node = new MySAPClusterNodeJdo();
        node.setParent(engine);
        assertSame(engine, node.getAllAttributes().get("parent"));
    }
}
