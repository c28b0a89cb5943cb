/*
 * Command-line tool that runs a semicolon-terminated SQL script against the primary database and
 * then the archive database configured in TopomgrProps. main parses the script with getSQLs and
 * sets static mode flags from the arguments, the file name and the database name. It drops views
 * when the primary URL is DB2 and feeds each statement to executeSQL. For the archive database,
 * index scripts are skipped and index statements are left out, and for modschema scripts each
 * created table is granted to the primary user. Most failures print and call System.exit(1), and a
 * second argument makes statement runs, view drops and grants print instead of execute.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;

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

public class UpgradeDB {

  /**
   * File-name fragments matched as substrings of the lowercased path: the two index scripts are
   * not run on the archive database, and modschema.sql turns on grants.
   */
  final static String ORACLE_INDEXES="oracle30_indexes.sql";
  final static String DB2_INDEXES="db230_indexes.sql";
  final static String MOD_SCHEMA="modschema.sql";
  final static String DB2="db2";
  /**
   * Compared with the lowercased statement, so a statement counts only if it starts with exactly
   * these words and one space.
   */
  final static String CREATE_TABLE="create table ";
  final static String CREATE_INDEX="create index ";
  final static String DROP_INDEX="drop index ";

  private static final TopomgrProps props = TopologyManagerFactory.getProps();

  public static void main(String[] args) {

    if (args == null || (args.length != 1 && args.length != 2)) {
      System.out.println("Usage:  UpgradeDB < file> [simulate]");
      System.err.println("Usage:  UpgradeDB < file> [simulate]");
      System.exit(1);
    }

    // Any second argument, whatever its value, turns on simulate mode.
    if (args.length == 2) simulate_ = true;

    Connection conn = null;
    Connection conn2 = null;
    String sqlFile = args[0];
    String sqlStm = null;
    // Read before any connection is made; a read failure sets error and gives an empty list, so
    // the run still drops views and connects but exits with status 1.
    List sqls = getSQLs(sqlFile);
    
    if (sqlFile.toLowerCase().indexOf(MOD_SCHEMA) > -1)
    	grantRequired_ = true;
    else
    	grantRequired_ = false;
    
    // fullyQualified_ picks the GRANT form: with DB2 the table is qualified with the archive
    // schema and the target uses TO USER.
    if(props.getDbName().toLowerCase().equals(DB2))
    	fullyQualified_ = true;
    else
    	fullyQualified_ = false;
    
    dropDB2Views(props.getDbUrl(), props.getDbUser(), props.getDbPassword());
    
    System.out.println("Run " + sqlFile +" for user " + props.getDbUser() );
    try {
      conn = getConnection(props.getDbDriver(), props.getDbUrl(), props.getDbUser(), props.getDbPassword());
      for (Iterator iter = sqls.iterator(); iter.hasNext();) {
        sqlStm = (String) iter.next();
        executeSQL(sqlStm, conn);
      }
      
      dropDB2Views(props.getArchiveDbUrl(), props.getArchiveDbUser(), props.getArchiveDbPassword());
      
      conn2 = getConnection(props.getArchiveDbDriver(), props.getArchiveDbUrl(), props.getArchiveDbUser(), props.getArchiveDbPassword());
      
      // Index scripts run only on the primary database.
      if (sqlFile.toLowerCase().indexOf(ORACLE_INDEXES) > -1 || sqlFile.toLowerCase().indexOf(DB2_INDEXES) > -1) {
          System.out.println("Skip " + sqlFile + " for user " + props.getArchiveDbUser());
      }
      else {
        System.out.println("Run " + sqlFile + " for user " + props.getArchiveDbUser());
        for (Iterator iter = sqls.iterator(); iter.hasNext();) {
          sqlStm = (String) iter.next();
          
          // Index creation and removal are also left out of the archive run for other scripts.
          if(sqlStm.toLowerCase().startsWith(CREATE_INDEX) ||
            sqlStm.toLowerCase().startsWith(DROP_INDEX))
            continue;

          executeSQL(sqlStm, conn2);
          
          // The grant on each new archive table is issued right after its create table statement
          // has run.
          if(grantRequired_ && sqlStm.toLowerCase().startsWith(CREATE_TABLE)){
          	String tableName = getTableNameFromCreateSQL(sqlStm);
          	grantAccess(tableName, conn2);
          }
          
        }
      }
    }
    finally {
      // conn or conn2 may be null if a connection was never made; the resulting exception is
      // ignored.
      try { conn.close(); } catch (Exception ex1) { }
      try { conn2.close(); } catch (Exception ex1) { }
    }
    // Exits with status 1 here only when getSQLs failed; SQL errors have already ended the process
    // inside executeSQL.
    if (error)System.exit(1);
    else	System.exit(0);
  }

  /**
   * Drops any line that contains -- anywhere and joins the remaining lines with single spaces
   * until one ends with ;, which is then removed. For example, the lines create table foo ( and a
   * int); yield create table foo ( a int). Text after the last ; is discarded, and a line whose ;
   * is followed by blanks does not end a statement.
   */
  static List getSQLs(String filename) {
    List results = new Vector();
    FileInputStream fin = null;

    try {
      fin = new FileInputStream(filename);
      BufferedReader reader = new BufferedReader(new InputStreamReader(fin));

      String line = "";
      StringBuffer sql = new StringBuffer("");
      while ( (line = reader.readLine()) != null) {

        if (line.indexOf("--") > -1) continue;

        if (line.endsWith(";")) {

          line = line.substring(0, line.length() - 1);

          sql.append(" ");
          sql.append(line.trim());

          if (sql.toString().trim().length() > 0) results.add(sql.toString().trim());
          sql = new StringBuffer("");
        }
        else {
          sql.append(" ");
          sql.append(line);
        }
      }
    }
    catch (Exception ex) {
    	error = true;
      System.out.println("SQLUpdate.readSqls() failed");
      ex.printStackTrace();
      return new Vector();
    }
    finally {
      // fin is null when the open failed; the exception from close is ignored.
      try {
        fin.close();
      }
      catch (Exception ex) {}
    }

    return results;
  }

  /**
   * For create or drop index statements, errors whose message contains SQLCODE: -204 or one of the
   * three listed ORA codes are ignored. Any other SQLException prints the statement and ends the
   * process with status 1.
   */
  static void executeSQL(String sql, Connection conn) {
    PreparedStatement stmt = null;

    try {
      if (simulate_) {
        System.out.println(sql);
        return;
      }
      
      stmt = conn.prepareStatement(sql);
      stmt.executeUpdate();

    }
    catch (SQLException ex) {
      if ((ex.getMessage().indexOf("SQLCODE: -204") > -1 &&
           (sql.toLowerCase().startsWith(DROP_INDEX) || sql.toLowerCase().startsWith(CREATE_INDEX)))
          ||
          ((ex.getMessage().indexOf("ORA-01418") > -1 ||
            ex.getMessage().indexOf("ORA-01408") > -1 ||
            ex.getMessage().indexOf("ORA-01048") > -1) &&
           (sql.toLowerCase().startsWith(DROP_INDEX)||sql.toLowerCase().startsWith(CREATE_INDEX)))
          ) {
        // index errors on create/drop index statements are ignored
      }
      else  {
        System.out.println("SQL = " + sql);
        System.out.println(ex.getMessage());
        System.err.println("SQL = " + sql);
        System.err.println(ex.getMessage());
        System.exit(1);
      }
    }

    finally {
      try {
        stmt.close();
      }
      catch (Exception ex) {}
    }
  }

  /**
   * Returns an open connection, or null after printing when the driver manager gives none; any
   * exception exits with status 1.
   */
  static Connection getConnection(String driver, String url, String user, String password) {
    try {
      Class.forName(driver);
      Connection conn = DriverManager.getConnection(url, user, password);

      if (conn != null) {
        return conn;
      }
      else {
        System.out.println("Can't connect to DB : " + url);
        return null;
      }
    }
    catch (Exception ex) {
    	ex.printStackTrace();
      System.out.println(ex.getMessage());
      System.err.println(ex.getMessage());
      System.exit(1);
    }
    return null;
  }

  /**
   * The DB2 check and the driver class come from the primary database properties, even when this
   * is called with the archive credentials. Every view in the schema named by the uppercased user
   * is dropped, where getTables column 3 is the view name. Any failure exits with status 1.
   */
  static void dropDB2Views(String dbUrl, String dbUser, String dbPassword) {
    try {
    	if(props.getDbUrl().contains("jdbc:db2")){
    		
    	    Class.forName(props.getDbDriver());
    	    Connection con = DriverManager.getConnection(dbUrl, dbUser,dbPassword);
    		
      String sch = dbUser.toUpperCase();
      Statement stmt = con.createStatement();
      long now = System.currentTimeMillis();
      ResultSet rs = con.getMetaData().getTables(null, sch, null, new String[] {"VIEW"});
      while (rs.next()) {
        String tab = rs.getString(3);
        if (simulate_) {
          System.out.println("Dropped " + sch + "." + tab);
        }
        else {
          stmt.executeUpdate("DROP VIEW " + sch + "." + tab);
        }
      }
      rs.close();
      stmt.close();
      con.close();
    	}
    }
    catch (Exception ex) {
      System.out.println("Unable to drop views:" + ex);
      System.err.println("Unable to drop views:" + ex);
      System.exit(1);
    }
  }
  
  /**
   * The table name ends at the first space or "("; for "create table foo (a int)" this gives "foo".
   */
  static String getTableNameFromCreateSQL(String sql){
  	// Assumes the statement starts with create table in any letter case and has a space or ( after
  	// the name; e.g. create table foo(a int) gives partial foo(a int), a space at 6 and a paren at
  	// 3, so foo.
  	String partial = sql.substring((new String(CREATE_TABLE)).length());
  	int index = partial.indexOf(" ");
  	int paren = partial.indexOf("(");
  	if (index < 0 || (paren > -1 && paren < index)) index = paren;
  	return partial.substring(0,index);
  }
  
  /**
   * Grants DML rights on an archive table to the primary user over conn. With DB2 the form is on
   * ARCH.T to USER PRIM, and otherwise it is on T to PRIM; a failure exits with status 1.
   */
  static void grantAccess(String tableName, Connection conn){
  	PreparedStatement stmt = null;
  	String grantSql = null;
  	try{
  		
  		if(fullyQualified_)
  			grantSql = "GRANT insert, update, select, delete on "+props.getArchiveDbUser()+"."+tableName+" to USER "+props.getDbUser();
  		else
  			grantSql = "GRANT insert, update, select, delete on "+tableName+" to "+props.getDbUser();

  	  if (simulate_) {
  	    System.out.println(grantSql);
  	    return;
  	  }
  	    
  	  stmt = conn.prepareStatement(grantSql);
  	  stmt.execute();
  		
  	}
  	catch(Exception ex){
  		System.out.println("Unable to grant access on "+tableName+": "+ex);
  	  System.err.println("Unable to grant access on "+tableName+": "+ex);
  	  System.exit(1);
  	}
  	finally{
  		try {
        stmt.close();
  		}
	    catch (Exception ex) {}
  	}
  }


  // ---------------------------------
  static boolean error = false;
  /**
   * These mode flags are set in main before any SQL runs and are read by the static helpers; error
   * is set only by getSQLs.
   */
  static boolean simulate_ = false;
  static boolean fullyQualified_ = false;
  static boolean grantRequired_ = false;

}
