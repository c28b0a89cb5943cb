/*
 * Simulates two version creations at once. A separate JDBC connection inserts a topology_version
 * row at max+1 without committing, then a second thread asks the engine to allocate a version. The
 * main thread waits up to two seconds, commits, then waits up to thirty seconds for the thread,
 * and expects the number after the one it held. The finally block rolls back anything still open
 * and deletes every row named with this run's prefix.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import junit.framework.TestCase;

/**
 * The version manager's number allocation on the settings' database, with the administrator's
 * security manager of TopologyStorageEngineTest.
 */
public class TopologyVersionManagerEngineTest extends TestCase {

    /**
     * A creation that has inserted its row and not yet committed holds the next number; a second
     * creation waits for it and takes the number after it.
     */
    public void testVersionsCreatedAtOnceGetDistinctNumbers() throws Exception {
        TopologyStorageEngineTest.initDb();
        String proxy = SecurityManagerProxyFactory.getProxyClass();
        // The administrator's security proxy is needed only while the engine initializes, and the
        // previous proxy class is restored straight after.
        SecurityManagerProxyFactory.setProxyClass(TopologyStorageEngineTest.AdminSecurity.class.getName());
        final TopologyVersionManagerEngine engine = new TopologyVersionManagerEngine();
        engine.init();
        engine.init(null);
        SecurityManagerProxyFactory.setProxyClass(proxy);
        final String name = "at-once-" + System.nanoTime();
        Connection other = DriverManager.getConnection(Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword());
        try {
            // With auto-commit off, the inserted row stays uncommitted and keeps its number held
            // until the commit below.
            other.setAutoCommit(false);
            ResultSet rs = other.createStatement().executeQuery("SELECT max(version) FROM topology_version");
            rs.next();
            // A SQL NULL maximum on an empty table reads as 0, so first becomes 1; with a maximum
            // of 41, first is 42 and the thread is expected to get 43.
            long first = rs.getLong(1) + 1;
            PreparedStatement insert = other.prepareStatement(
                "INSERT INTO topology_version (name, version, deleted) VALUES (?, ?, 0)");
            insert.setString(1, name + "-1");
            insert.setLong(2, first);
            insert.executeUpdate();

            final Object[] second = new Object[1];
            Thread t = new Thread() {
                public void run() {
                    try {
                        second[0] = new Long(engine.allocateNewVersion(name + "-2", "2", "test"));
                    } catch (Exception ex) {
                        // Storing the exception in the same slot makes the assertion fail with the
                        // exception shown, instead of the failure being lost inside the thread.
                        second[0] = ex;
                    }
                }
            };
            t.start();
            t.join(2000);
            other.commit();
            t.join(30000);
            assertEquals(new Long(first + 1), second[0]);
        } finally {
            // After a successful commit there is nothing to roll back; if the test failed before
            // the commit, this undoes the pending insert.
            other.rollback();
            PreparedStatement delete = other.prepareStatement("DELETE FROM topology_version WHERE name LIKE ?");
            delete.setString(1, name + "%");
            delete.executeUpdate();
            other.commit();
            other.close();
        }
    }
}
