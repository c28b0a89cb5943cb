/*
 * Command-line tool that runs the one SQL query given as its only argument against the database
 * configured through Props and prints the rows as tab-separated text. main opens the connection
 * with getConnection, prints the connection's isolation level beside the JDBC constant values so
 * the number can be read, then hands off to executeQuery.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.util.Props;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class SQLQuery {

	public SQLQuery() {
		super();
	}

	/**
	 * @param args
	 * take a sql query and run it against the configured database
	 */
	public static void main(String[] args) {
		if ((args == null) || (args.length != 1)) {
			System.out.println("Usage:  SQLQuery <query>");
			return;
		}
		
		Connection conn = null;
		
		try {
			// On failure getConnection prints a message and returns null; the call on the next
			// line then throws and is caught below.
			conn = getConnection(Props.getDbDriver(), Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword());
			System.out.println("getTransactionIsolation = " + conn.getTransactionIsolation());

			// Values of the java.sql.Connection isolation constants.
			System.out.println("TRANSACTION_NONE = 0");
			System.out.println("TRANSACTION_READ_COMMITTED = 2");
			System.out.println("TRANSACTION_READ_UNCOMMITTED = 1");
			System.out.println("TRANSACTION_REPEATABLE_READ = 4");
			System.out.println("TRANSACTION_SERIALIZABLE = 8");

			executeQuery(args[0], conn);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			try { conn.close(); } catch (Exception ex) {}
		}
	}
	
	/**
	 * Execute a single query and print the result set.
	 *
	 */
	static void executeQuery(String sql, Connection conn) {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// The query runs as given with no bound parameters; a SQL error prints the statement
			// and the message instead of propagating.
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			int cols = meta.getColumnCount();
			
			// JDBC columns are numbered from 1; values print through string concatenation, so SQL
			// NULL shows as 'null'.
			for (int i = 1; i <= cols; i++) {
				System.out.print(meta.getColumnName(i) + "\t\t");
			}
			System.out.println("");

			while (rs.next()) {
				for (int i = 1; i <= cols; i++) {
					Object o = rs.getObject(i);
					System.out.print("" + o + "\t\t");
				}
				System.out.println("");
			}
		}
		catch (SQLException ex) {
			System.out.println("SQL = " + sql);
			System.out.println(ex.getMessage());
		}
		finally {
			try { stmt.close(); } catch (Exception ex) { }
		}
	}
	

	/**
	 * open a database connection
	 */
	static Connection getConnection(String driver, String url, String user, String password) {
	    try
	    {
		    // Loads the driver class by name so DriverManager can find it.
		    Class.forName(driver);
	        Connection conn = DriverManager.getConnection(url, user, password); 
            if (conn != null)return conn;
            
        System.out.println("Can't connect to DB : " + url);
        return null;
	    }
	    catch (Exception ex) {
	        ex.printStackTrace();
	    }
	    return null;
	}

}
