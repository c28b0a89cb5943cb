/*
 * Creates a schema with a unique name holding copies of the two change tables, then runs
 * ChangeHistoryDataCreator.main against it. It counts the rows written: 10000 history rows
 * covering 6 classes and 3 change types, and 10000 cause rows. The schema is dropped afterwards.
 */
package com.seldelor.changemgr.test;

import com.seldelor.platform.util.Props;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import junit.framework.TestCase;

/**
 * The tool, run on a database as it opens it (in auto-commit), writes its 10000 change rows, each
 * with its cause row, into the change tables of a schema of its own.
 */
public class ChangeHistoryDataCreatorTest extends TestCase {

    public void testWritesEveryRow() throws Exception {
        // The time suffix gives each run a schema of its own.
        String schema = "change_data_" + System.currentTimeMillis();
        Connection connection = DriverManager.getConnection(Props.getDbUrl(), Props.getDbUser(),
                Props.getDbPassword());
        Statement statement = connection.createStatement();
        statement.executeUpdate("CREATE SCHEMA " + schema);
        try {
            // LIKE copies the columns of the tables in the default schema, so the copies start out
            // empty.
            statement.executeUpdate("CREATE TABLE " + schema + ".change_history_table (LIKE change_history_table)");
            statement.executeUpdate("CREATE TABLE " + schema + ".change_cause_table (LIKE change_cause_table)");
            // currentSchema makes the tool's unqualified table names resolve to the new schema;
            // appending it with "&" requires the configured URL to already carry a query string.
            ChangeHistoryDataCreator.main(new String[] {Props.getDbUrl() + "&currentSchema=" + schema,
                    Props.getDbUser(), Props.getDbPassword(), Props.getDbDriver()});
            // A single query counts all rows, distinct classes and distinct change types.
            ResultSet rs = statement.executeQuery("SELECT count(*), count(DISTINCT class_name), "
                    + "count(DISTINCT what_changed) FROM " + schema + ".change_history_table");
            assertTrue(rs.next());
            assertEquals(10000, rs.getInt(1));
            assertEquals("a class is never written", 6, rs.getInt(2));
            assertEquals("a change type is never written", 3, rs.getInt(3));
            rs = statement.executeQuery("SELECT count(*) FROM " + schema + ".change_cause_table");
            assertTrue(rs.next());
            assertEquals(10000, rs.getInt(1));
        } finally {
            // CASCADE drops the tables along with the schema, and running it in finally also
            // cleans up after a failure.
            statement.executeUpdate("DROP SCHEMA " + schema + " CASCADE");
            connection.close();
        }
    }
}
