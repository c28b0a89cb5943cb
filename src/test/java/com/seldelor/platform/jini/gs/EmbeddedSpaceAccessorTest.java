package com.seldelor.platform.jini.gs;

import com.j_spaces.core.IJSpace;

import junit.framework.TestCase;

import net.jini.core.entry.Entry;
import net.jini.core.lease.Lease;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;
import net.jini.space.JavaSpace;

/**
 * The embedded space with its local transaction manager, as the discovery engine uses them:
 * entries written under a transaction show outside it once it commits.
 */
public class EmbeddedSpaceAccessorTest extends TestCase {

    /** A space entry: public object fields and a public no-argument constructor. */
    public static class Work implements Entry {
        public String name;

        public Work() {
        }

        public Work(String name) {
            this.name = name;
        }
    }

    public void testEntriesWrittenUnderATransactionShowOnceItCommits() throws Exception {
        EmbeddedSpaceAccessor embedded = new EmbeddedSpaceAccessor();
        IJSpace space = (IJSpace) new ThrottledSpaceAccessor(embedded).getSpace();
        LocalTxnManagerAccessor txnAccessor = new LocalTxnManagerAccessor(embedded);
        Work work = new Work("work" + System.nanoTime());

        Transaction txn = TransactionFactory.create(txnAccessor.getTransactionManager(), 60000).transaction;
        space.writeMultiple(new Entry[] {work, work}, txn, Lease.FOREVER);
        assertNull(space.readIfExists(work, null, JavaSpace.NO_WAIT));
        assertEquals(2, space.readMultiple(work, txn, Integer.MAX_VALUE).length);
        txn.commit();
        assertEquals(2, space.count(work, null));

        txn = TransactionFactory.create(txnAccessor.getTransactionManager(), 60000).transaction;
        assertEquals(work.name, ((Work) space.take(work, txn, JavaSpace.NO_WAIT)).name);
        txn.abort();
        // the space settles an aborted transaction on its own thread: wait for the entry to return
        for (int i = 0; i < 100 && space.count(work, null) < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, space.count(work, null));
        space.clear(work, null);
        assertEquals(0, space.count(work, null));
    }
}
