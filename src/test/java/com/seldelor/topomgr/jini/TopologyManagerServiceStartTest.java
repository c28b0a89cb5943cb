package com.seldelor.topomgr.jini;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.util.IdGenerator;

import junit.framework.TestCase;

/**
 * The topology manager service's transactions through a client of the running start, as the API
 * server's data worker uses them: what the client stores inside a transaction goes into it.
 */
public class TopologyManagerServiceStartTest extends TestCase {

    public void testPersistObject2InATransactionIsUndoneByTheAbort() throws Exception {
        StartTestStore.start();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        String signature = "aborted-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setSignature(signature);
        tm.setAutoCommit(false);
        tm.beginTransaction();
        tm.persistObject2(cs);
        tm.abortTransaction();
        tm.setAutoCommit(true);
        assertTrue(tm.find(ComputerSystem.class, "signature_ == \"" + signature + "\"", null, false).isEmpty());
    }
}
