package com.seldelor.topomgr.util;

import com.seldelor.platform.util.Props;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

/**
 * The debugger's fold of one run's change history rows, fed in id order as its query reads them.
 */
public class ChangeHistoryDebuggerTest extends TestCase {

    protected void setUp() {
        // the debugger's state is static: drop what another case left
        ChangeHistoryDebugger.bogusEntries.clear();
        ChangeHistoryDebugger.entryMap_.clear();
        ChangeHistoryDebugger.mergedMap_.clear();
    }

    public void testRepeatedChangesOfAnAttributeLeaveOnlyTheLastRow() {
        // type 2 is ATTRIBUTE_CHANGED, on an object that existed before the run
        ChangeHistoryDebugger.addEntryToMap(1, 100, 2, "name", "a", "b", 7, "100", "Host");
        ChangeHistoryDebugger.addEntryToMap(2, 100, 2, "name", "b", "c", 7, "100", "Host");
        ChangeHistoryDebugger.addEntryToMap(3, 100, 2, "name", "c", "d", 7, "100", "Host");
        // the rows deleted as bogus: a->b and b->c, which the last row (as a->d) stands for
        Set expected = new HashSet();
        expected.add(new Long(1));
        expected.add(new Long(2));
        assertEquals(expected, ChangeHistoryDebugger.bogusEntries);
    }

    public void testMergedChangeKeepsTheFirstOldValueInTheDatabase() throws Exception {
        String schema = "change_debug_" + System.currentTimeMillis();
        Connection connection = DriverManager.getConnection(Props.getDbUrl(), Props.getDbUser(),
                Props.getDbPassword());
        Statement statement = connection.createStatement();
        statement.executeUpdate("CREATE SCHEMA " + schema);
        try {
            statement.executeUpdate("CREATE TABLE " + schema + ".topology_change_history (id bigint, "
                    + "run_id bigint, top_obj_id bigint, type integer, attribute_name varchar(192), "
                    + "old_value text, new_value text, parent_ids text, parent_names text)");
            statement.executeUpdate("INSERT INTO " + schema + ".topology_change_history VALUES "
                    + "(11, 8, 200, 2, 'name', 'a', 'b', '200', 'Host'), "
                    + "(12, 8, 200, 2, 'name', 'b', 'c', '200', 'Host')");
            ChangeHistoryDebugger.conn_ = DriverManager.getConnection(Props.getDbUrl()
                    + "&currentSchema=" + schema, Props.getDbUser(), Props.getDbPassword());
            // main's steps after its own connection
            ChangeHistoryDebugger.runId = 8;
            ChangeHistoryDebugger.debug(8);
            ChangeHistoryDebugger.removeBogusEntries();
            ResultSet rs = statement.executeQuery("SELECT id, old_value, new_value FROM " + schema
                    + ".topology_change_history");
            assertTrue(rs.next());
            assertEquals(12, rs.getLong(1));
            assertEquals("the first old value is lost", "a", rs.getString(2));
            assertEquals("c", rs.getString(3));
            assertFalse(rs.next());
        } finally {
            ChangeHistoryDebugger.conn_.close();
            statement.executeUpdate("DROP SCHEMA " + schema + " CASCADE");
            connection.close();
        }
    }
}
