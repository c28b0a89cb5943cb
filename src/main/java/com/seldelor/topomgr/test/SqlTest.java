/*
 * Runs one of two JDBC checks against a scratch SQL_TEST table. main opens a connection from Props
 * settings, init recreates the table, and then either select or insert runs on the same
 * connection. Each method prepares its own statement and closes it in finally, and every
 * SQLException is printed rather than thrown.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.util.Props;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SqlTest
{
  /**
   * Shared by every method. It comes from the caller and is never closed here.
   */
  private Connection conn_;

  public SqlTest(Connection conn)
  {
    conn_ = conn;
  }

  /**
   * Drops and recreates SQL_TEST so each run starts empty. The drop swallows SQLException, so a
   * missing table on the first run does not stop the create; a failed create is reported.
   */
  public void init()
  {
    String sql = "DROP TABLE SQL_TEST";
    PreparedStatement stmt = null;
    try
    {
      stmt = conn_.prepareStatement(sql);
      stmt.executeUpdate();
    }
    catch (SQLException ex)
    {
    }
    finally
    {
      // If prepareStatement threw, stmt is still null, and the NullPointerException from close is
      // absorbed by this catch.
      try { stmt.close(); } catch(Exception ex) { ; }
    }

    sql = "CREATE TABLE SQL_TEST (NAME VARCHAR(255), VERSION BIGINT)";
    try
    {
      stmt = conn_.prepareStatement(sql);
      stmt.executeUpdate();
    }
    catch (SQLException ex)
    {
      System.out.println("SqlTest.init create failed");
      ex.printStackTrace();
    }
    finally
    {
      try { stmt.close(); } catch(Exception ex) { ; }
    }
  }

  /**
   * Binds VERSION 4 and prints only whether some row matches. When run from main, init has just
   * emptied the table, so this prints rs.next() = false.
   */
  public void select()
  {
    String sql = "SELECT NAME from SQL_TEST where VERSION = ?";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn_.prepareStatement(sql);
      stmt.setLong(1, new Long(4));
      rs = stmt.executeQuery();
      System.out.println("rs.next() = " +  rs.next());
    }
    catch (SQLException ex)
    {
      System.out.println("SqlTest.select failed");
      ex.printStackTrace();
    }
    finally
    {
      // rs is closed before its statement. Either may still be null if an earlier step threw; the
      // catch absorbs that.
      try { rs.close(); } catch(Exception ex) { ; }
      try { stmt.close(); } catch(Exception ex) { ; }
    }
  }

  /**
   * NAME is bound through setObject and VERSION as the string "3", so the driver has to convert it
   * for the BIGINT column. From main this runs once on a freshly created table and leaves the
   * single row (name, 3).
   */
  public void insert()
  {
    String sql = "INSERT INTO SQL_TEST (NAME, VERSION) values (?, ?)";
    PreparedStatement stmt = null;
    try
    {
      stmt = conn_.prepareStatement(sql);
      stmt.setObject(1, "name");
      stmt.setString(2, "3");
      stmt.executeUpdate();
    }
    catch (SQLException ex)
    {
      System.out.println("SqlTest.insert failed");
      ex.printStackTrace();
    }
    finally
    {
      try { stmt.close(); } catch(Exception ex) { ; }
    }
  }

  // *************************************************************************
  // Main entry point
  // *************************************************************************

  public static void main(String[] args)
  {
    // Exactly one argument is expected, naming the test: "select" or "insert".
    if (args.length != 1)
    {
      System.out.println("Usage:  SqlTest <test>");
      return;
    }

    // init runs before either test, so each test starts with an empty SQL_TEST.
    SqlTest t  = new SqlTest(getDbConnection());
    t.init();

    if (args[0].equals("select"))
      t.select();
    else if (args[0].equals("insert"))
      t.insert();
    else
      System.out.println("Unknown test : " + args[0]);
  }

  // *************************************************************************
  // Helper methods
  // *************************************************************************

  static Connection getDbConnection()
  {
    try
    {
      // Loads the driver class named in Props so DriverManager can resolve the URL, then connects
      // with the Props URL and credentials. Any failure is printed and null is returned.
      Class.forName(Props.getDbDriver());
      Connection conn =
          DriverManager.getConnection(Props.getDbUrl(), Props.getDbUser(),
                                      Props.getDbPassword());
      // With autocommit on, each executeUpdate takes effect without an explicit commit.
      conn.setAutoCommit(true);
      return conn;
    }
    catch (Exception ex)
    {
      System.out.println("SqlTest.getDbConnection failed");
      ex.printStackTrace();
      return null;
    }
  }
}
