/*
 * Runs a file of SQL statements against a database over JDBC, one statement per non-empty line.
 * main takes the JDBC URL, user, password, driver class name and file path, in that order. init
 * stores the first four and opens the connection, and initialized reports whether that worked.
 * executeSqls then reads the file and runs each line in its own transaction on the shared
 * connection.
 */
package com.seldelor.topomgr.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ClearDatabaseTool
{
    /**
     * Needs at least five arguments, since the array is indexed without a length check. If no
     * connection could be opened, no statement runs.
     */
    public static void main(String[] args)
    {
        ClearDatabaseTool c = new ClearDatabaseTool();
        c.init(args[0], args[1], args[2], args[3]);
        if (!c.initialized())
            return;
        c.executeSqls(args[4]);
    }

    private String url_;
    private String user_;
    private String password_;
    private String driver_;

    public void init(String url, String user, String password, String driver)
    {
        url_ = url;
        user_ = user;
        password_ = password;
        driver_ = driver;
        initDbConnection();
    }

    Connection conn_ = null;

    void initDbConnection()
    {
        conn_ = getDbConnection();
    }

    boolean initialized()
    {
        return (conn_ != null);
    }

    /**
     * Loads the driver class by name so it can register with DriverManager, then connects. Any
     * failure is printed and yields null, which makes initialized() false.
     */
    Connection getDbConnection()
    {
        try
        {
            Class.forName(driver_);
            Connection conn = DriverManager.getConnection(url_,user_,password_);
            // Off, so that executeSql commits or rolls back each statement itself.
            conn.setAutoCommit(false);
            return conn;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Returns the file's lines in order, leaving out only lines that are exactly empty, so a line
     * of spaces is kept and sent as a statement. A statement cannot span lines. If reading fails
     * at any point, lines read so far are dropped and an empty list is returned, so nothing runs.
     */
    private List readSqls(String filename)
    {
        List sqls = new Vector();
        
        InputStream fin = null;
        try
        {
            fin = new FileInputStream(new File(filename));
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            while (true)
            {
                String line = reader.readLine();
                if (line == null)
                    break;
                    
                if (!line.equals(""))
                    sqls.add(line);
            }
            return sqls;
        }
        catch(Exception ex)
        {
            System.out.println("ClearDatabaseTool.readSqls() failed");
            ex.printStackTrace();
            return new Vector();
        }
        finally
        {
            try
            {
                if (fin != null)
                    fin.close();
            }
            catch(Exception closeEx)
            {
                // ignore
            }
        }
    }
    
    private void executeSqls(String filename)
    {
        List sqls = readSqls(filename);
        Iterator iter = sqls.iterator();
        while (iter.hasNext())
            executeSql((String) iter.next());
            
    }
    
    /**
     * Commits after each successful update, or rolls back on SQLException and returns normally, so
     * one failing line does not stop the lines after it.
     */
    private void executeSql(String sql)
    {
        PreparedStatement stmt = null;
        try
        {
            System.out.println(sql);
            stmt = conn_.prepareStatement(sql);
            stmt.executeUpdate();
            conn_.commit();
        }
        catch(SQLException ex)
        {
            ex.printStackTrace();
            try
            {
                conn_.rollback();
            }
            catch(Exception rbex)
            {
                // ignore
            }
        }
        finally
        {
            try
            {
                stmt.close();
            }
            catch(Exception ex)
            {
                //ignore
            }
        }
    }
}
