/*
 * Reads SQL statements from a file, one per line, and applies each to the main database and then
 * to the archive database. It can also run as a dry run that prints the statements instead of
 * executing them. main reads the file through getSQLs and opens both connections through
 * getConnection, using the settings from Props. It then drops the DB2 views and passes every
 * statement to executeSQL, first on the main connection and then on the archive one. The static
 * simulate_ flag is the state these methods share, so it is set before any statement runs. A
 * failing statement is reported and skipped, and the remaining statements still run.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.util.Props;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Utility for running SQL updates against the main and archive databases.
 */
public class SQLUpdate {

    /**
     * main sets this when a second argument is given, whatever that argument says; executeSQL then
     * prints each statement instead of sending it to the database.
     */
    static boolean simulate_ = false;

    public static void main(String args[]) {
        if (args == null || (args.length != 1 && args.length != 2)) {
            System.out.println("Usage:  SQLUpdate < file> [simulate]");
            return;
        }
        if (args.length == 2) {
            simulate_ = true;
        }
        Connection conn_ = null;
        Connection conn2_ = null;
        // The file is read before any connection is opened, so a missing or unreadable file ends
        // the run with an unchecked exception and touches neither database.
        List sqls = getSQLs(args[0]);
        try {
            conn_ = getConnection(Props.getDbDriver(), Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword());
            conn2_ = getConnection(Props.getArchiveDbDriver(), Props.getArchiveDbUrl(), Props.getArchiveDbUser(), Props.getArchiveDbPassword());
            // In simulate mode a failed connection is tolerated, because executeSQL never uses the
            // connection in that mode.
            if (!simulate_ && (conn_ == null || conn2_ == null)) {
                System.out.println("SQLUpdate aborted: unable to connect to both databases");
                return;
            }
            // This runs whatever simulate_ is set to, opens its own connection from the main
            // database settings and acts only when the main URL is a DB2 one.
            dropDB2Views();
            // do main database first
            Iterator iter = sqls.iterator();
            // The file order is kept, and every statement goes to the main database before any
            // goes to the archive.
            while (iter.hasNext()) {
                executeSQL((String) iter.next(), conn_);
            }
            // do archive next
            iter = sqls.iterator();
            while (iter.hasNext()) {
                executeSQL((String) iter.next(), conn2_);
            }
        } finally {
            try { conn_.close(); } catch (Exception ex) {}
            try { conn2_.close(); } catch (Exception ex) {}
        }
    }

    /**
     * Read SQLs from a file.
     */
    static List getSQLs(String filename) {
        List results = new Vector();
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            String line = null;
            // Each line is one statement. One trailing semicolon is stripped and blank lines are
            // skipped, so "UPDATE t SET a=1;" is stored as "UPDATE t SET a=1", and a statement
            // written across two lines becomes two separate entries.
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(";")) {
                    line = line.substring(0, line.length() - 1);
                }
                if (line != null && !line.equals("")) {
                    results.add(line);
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException("SQLUpdate.readSqls() failed", ex);
        } finally {
            try { fin.close(); } catch (Exception ex) {}
        }
        return(results);
    }

    /**
     * Execute SQL.
     */
    static void executeSQL(String sql, Connection conn) {
        PreparedStatement stmt_ = null;
        try {
            // The connection is not touched in simulate mode, so a null connection is acceptable
            // there.
            if (simulate_) {
                System.out.println(sql);
            } else {
                stmt_ = conn.prepareStatement(sql);
                stmt_.executeUpdate();
            }
        } catch (SQLException ex) {
            System.out.println("SQL = " + sql);
            System.out.println(ex.getMessage());
        } finally {
            try { stmt_.close(); } catch (Exception ex) {}
        }
    }

    /**
     * Get the database connection.
     */
    static Connection getConnection(String driver, String url, String user, String password) {
        try {
            // The driver class is loaded by name before DriverManager is asked for a connection.
            // Any failure, such as an unknown driver class, a bad URL or rejected credentials,
            // prints a stack trace and returns null, which main checks.
            Class.forName(driver);
            Connection conn = DriverManager.getConnection(url, user, password);
            if (conn != null) {
                return(conn);
            }
            System.out.println("Can't connect to DB : " + url);
            return(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            return(null);
        }
    }

    /**
     * Drop all DB2 views
     */
    static void dropDB2Views() {
        Connection con = null;
        try {
            if (Props.getDbUrl().contains("jdbc:db2")) {
                Class.forName(Props.getDbDriver());
                con = DriverManager.getConnection(Props.getDbUrl(),
                                                             Props.getDbUser(),
                                                             Props.getDbPassword());
                // Views are looked up in the schema named after the upper-cased database user.
                String sch = Props.getDbUser().toUpperCase();
                Statement stmt = con.createStatement();
                long startTime = System.currentTimeMillis();
                ResultSet rs = con.getMetaData().getTables(null, sch, null, new String[] { "VIEW" });
                int count = 0;
                while (rs.next()) {
                    // Column 3 of a JDBC getTables result is the table or view name.
                    String tab = rs.getString(3);
                    stmt.executeUpdate("DROP VIEW " + sch + "." + tab);
                    ++count;
                    System.out.println("Dropped " + sch + "." + tab);
                }
                if (count > 0) {
                    System.out.println("Dropped " + count + " views, time to drop = " + (System.currentTimeMillis() - startTime) + " ms");
                }
                rs.close();
                stmt.close();
                con.close();
            }
        } catch (Exception ex) {
            System.out.println("Unable to drop views:" + ex);
        } finally {
            // Closing the connection releases its statement and result set too.
            try { con.close(); } catch (Exception ex) {}
        }
    }
}
