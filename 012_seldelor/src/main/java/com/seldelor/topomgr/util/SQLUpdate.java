/*
 * Reads a file of SQL statements, one per line, and runs each in file order against the main
 * database and then the archive database, with connection settings taken from Props. main takes
 * the file path and an optional second argument whose presence alone switches to simulation, where
 * statements are printed instead of executed. getSQLs turns the file into the statement list,
 * executeSQL runs or prints one statement, and getConnection opens each database. dropDB2Views
 * separately drops every view in the schema named after the uppercased main-database user when the
 * main URL is DB2.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.util.Props;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SQLUpdate {
	/**
	 * Set once by main before any statement runs and read by executeSQL, so simulation covers both
	 * databases.
	 */
	static boolean simulate_ = false;
	
	public static void main(String args[]) {
		if (args != null && (args.length == 1 || args.length == 2)) {
			// Only the count of arguments matters; the second argument's text is never read.
			if (args.length == 2)
				simulate_ = true;
			
			Connection conn1 = null;
			Connection conn2 = null;
			List sqlLst = getSQLs(args[0]);
			
			try {
				conn1 = getConnection(Props.getDbDriver(), Props.getDbUrl(), 
						Props.getDbUser(), Props.getDbPassword());
				conn2 = getConnection(Props.getArchiveDbDriver(), Props.getArchiveDbUrl(), 
						Props.getArchiveDbUser(), Props.getArchiveDbPassword());
				
				// In simulation a missing connection does not abort, because executeSQL then only
				// prints.
				if (!simulate_ && (conn1 == null || conn2 == null)) {
					System.out.println("SQLUpdate aborted: unable to connect to both databases");
					return;
				}
				
				// Update SQLs
				Iterator sqlIter = sqlLst.iterator();
				String sql = null;
				
				while (sqlIter.hasNext()) {
					sql = (String)sqlIter.next();
					executeSQL(sql, conn1);
				}
	
				
				// Update SQLs
				sqlIter = sqlLst.iterator();
				sql = null;
				while (sqlIter.hasNext()) {
					sql = (String)sqlIter.next();
					executeSQL(sql, conn2);
				}
			}
			finally {
				try {
					conn1.close();
				}
				catch (Exception ignor) {}

				try {
					conn2.close();
				}
				catch (Exception ignor) {}
			}
		}
		else {
			System.out.println("Usage:  SQLUpdate < file> [simulate]");
		}
	}
	
	static List getSQLs(String sqlFile) {
		List lines = new Vector();
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream(sqlFile);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			
			String line = null;
			
			while ((line = br.readLine()) != null) {
				// Strips just one trailing semicolon: "DELETE FROM T;;" becomes "DELETE FROM T;",
				// and "X; " keeps its semicolon because of the trailing space.
				if (line.endsWith(";"))
					line = line.substring(0, line.length() - 1);
				
				if (line != null && ! line.equals("")) {
					lines.add(line);
				}
			}
			
			return (Vector)lines;
		}
		catch (Exception ex) {
			System.out.println("SQLUpdate.readSqls() failed");
			ex.printStackTrace();
			return new Vector();
		}
		finally {
			try {
				fis.close();
			}
			catch (Exception ignor) {}
		}
	}
	
	static void executeSQL(String sql, Connection conn) {
		PreparedStatement pstmt = null;
		
		try {
			if (simulate_) {
				System.out.println(sql);
			}
			else {
				pstmt = conn.prepareStatement(sql);
				pstmt.executeUpdate();
			}
		}
		catch (SQLException ex) {
			System.out.println("SQL = " + sql);
			System.out.println(ex.getMessage());
		}
		finally {
			try {
				pstmt.close();
			}
			catch (Exception ignor) {}
		}
	}
	
	static Connection getConnection(String driver, String url, String user, 
			String password) {
		
		try {
			Class.forName(driver);
			Connection conn = DriverManager.getConnection(url, user, password);
			
			if (conn != null) {
				return conn;
			}
			
			System.out.println("Can't connect to DB : " + url);
			return null;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}		
	
	static void dropDB2Views() {
		java.sql.Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			if (!Props.getDbUrl().contains("jdbc:db2"))
				return;
	
			Class.forName(Props.getDbDriver());
			con = DriverManager.getConnection(Props.getDbUrl(),
					Props.getDbUser(), Props.getDbPassword());
	
			String user = Props.getDbUser().toUpperCase();
			stmt = con.createStatement();
	
			long startTime = System.currentTimeMillis();
			DatabaseMetaData dmd = con.getMetaData();
			// Lists views whose schema matches the uppercased user; column 3 of each row is the
			// view name used in the DROP.
			rs = dmd.getTables(null, user, null, new String[] {"VIEW"});
			int j = 0;
	
			while (rs.next()) {
				String name = rs.getString(3);
				String sqlStr = "DROP VIEW " + user + "." + name;
				stmt.executeUpdate(sqlStr);
				j++;
				System.out.println("Dropped " + user + "." + name);
			}
	
			// The summary line prints only when at least one view was dropped.
			if (j > 0) {
				System.out.println("Dropped " + j + " views, time to drop = "
						+ (System.currentTimeMillis() - startTime) + " ms");
			}
	
			rs.close();
			stmt.close();
			con.close();
		}
		catch (Exception e) {
			System.out.println("Unable to drop views:" + e);
		}
		finally {
			try {
				rs.close();
			}
			catch (Exception ignor) {}

			try {
				stmt.close();
			}
			catch (Exception ignor) {}

			try {
				con.close();
			}
			catch (Exception ignor) {}
		}
	}
}
