package com.ibm.cdb.topomgr.util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * A pooled connection is handed out again out of auto-commit, as a new one is, whatever the
 * caller that pooled it left set (the change manager's readers set auto-commit): the version
 * manager's readers commit on it, which PostgreSQL refuses in auto-commit.
 */
public class JdbcConnectionFactoryTest extends TestCase {

    public void testPooledConnectionIsHandedOutOutOfAutoCommit() throws Exception {
        Connection conn = JdbcConnectionFactory.getConnection();
        conn.setAutoCommit(true);
        JdbcConnectionFactory.returnConnection(conn, false);
        // the pool hands out its free connections in the order they came back
        List taken = new ArrayList();
        try {
            while (!taken.contains(conn) && taken.size() < 6) {
                Connection c = JdbcConnectionFactory.getConnection();
                taken.add(c);
                c.commit();
            }
            assertTrue(taken.contains(conn));
        } finally {
            for (Iterator i = taken.iterator(); i.hasNext();) {
                JdbcConnectionFactory.returnConnection((Connection) i.next(), false);
            }
        }
    }

    public void testDeadPooledConnectionIsReplaced() throws Exception {
        Connection conn = JdbcConnectionFactory.getConnection();
        JdbcConnectionFactory.returnConnection(conn, false);
        // the database dropped it while it sat in the pool
        conn.close();
        List taken = new ArrayList();
        try {
            for (int n = 0; n < 6; n++) {
                Connection c = JdbcConnectionFactory.getConnection();
                taken.add(c);
                assertFalse(c.isClosed());
            }
        } finally {
            for (Iterator i = taken.iterator(); i.hasNext();) {
                JdbcConnectionFactory.returnConnection((Connection) i.next(), false);
            }
        }
    }
}
