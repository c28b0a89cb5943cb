/*
 * Command-line tool that fills the change history and change cause tables with 10,000 synthetic
 * rows. main opens a JDBC connection from four arguments, writes the rows and closes the
 * connection. Each row gets an id from DbIdGenerator, used as both row id and object id, plus a
 * class name and change type drawn at random from fixed arrays. Its cause row points either to no
 * parent, written as -1, or to a random earlier id kept in idsWritten. A row that fails is logged
 * and skipped, and the loop continues.
 */
package com.seldelor.changemgr.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.util.DbIdGenerator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/** Used to create Change History Data Records
 */

public class ChangeHistoryDataCreator 
{
    /**
     * Arguments in order are JDBC URL, user, password and driver class name, so fewer than four
     * throw ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception
    {
        init(args[0],args[1],args[2],args[3]);
        writeData();
        conn_.close();

    }

    private static void writeData() throws Exception
    {


        
        for (int i = 0 ; i < 10000; i++)
        {
            PreparedStatement pstmt = null;
            PreparedStatement pstmt2 = null;
            try
            {
                logger.debug("Writing entry # " + i);
                long id = idGenerator.generateUniqueId();
                logger.debug("id is " + id);

                // Math.random() is in [0,1), so with six classes d is below 6 and the cast gives
                // an index from 0 to 5; for example 0.7 * 6 = 4.2 becomes 4.
                double d = Math.random() * classes.length;

                int index = (int) d;
                if ( index > 5)
                    index = index - 5;

                logger.debug("Getting class # " + index);
                String className = classes[index];
                String sql =
                        "INSERT into change_history_table " +
                            " (id," +
                                "when_changed," +
                                "object_id, class_name, what_changed," +
                                " attribute_name, old_value, new_value, "+
                                " object_display_name, handled_by_state_manager, " +
                                "type_of_event, discovery_run_id " +
                            ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";

                pstmt = conn_.prepareStatement(sql);
                pstmt.setLong(1,id);
                // when_changed is stored as epoch milliseconds.
                pstmt.setLong(2, System.currentTimeMillis() );
                pstmt.setLong(3,id);
                pstmt.setString(4,className);
                // Same scheme for the change type: the index is 0 to 2 and selects 2, 0 or 1 from
                // changeType.
                double d2 = Math.random() * changeType.length;
                int index2 = (int) d2;
                if ( index > 2)
                    index = index - 2;
                pstmt.setInt(5,
                             changeType[index2]

                );
                pstmt.setString(6,"attribute " + i);
                pstmt.setString(7,"Old Value " + i);
                pstmt.setString(8,"New Value " + i);
                pstmt.setString(9,"DisplayName " + i);
                // Fixed values for handled_by_state_manager and type_of_event; discovery_run_id
                // below also takes the current time in milliseconds.
                pstmt.setInt(10,9);
                pstmt.setInt(11,14);
                pstmt.setLong(12,System.currentTimeMillis());
                
                int rowsUpdated = pstmt.executeUpdate();
                String sql2 = "insert into change_cause_table " +
                        "(event_id,cause_id) values " +
                                "(?,?)";
                pstmt2 = conn_.prepareStatement(sql2);
                pstmt2.setLong(1,id);

                // hasParent is 0 or 1 with roughly even odds; 0 writes -1 as cause_id.
                double d3 = Math.random() * 2;
                int hasParent = (int) d3;

                // The first row always gets -1, because idsWritten is still empty and there is no
                // earlier id to pick.
                if (i > 0)
                {
                  if ( hasParent == 0)
                    pstmt2.setLong(2,-1);
                  else
                    {
                      // Picks any id written so far, so a cause refers to a row already inserted;
                      // for example, with 40 ids written, 0.5 gives index 20.
                      double d4 = Math.random() * idsWritten.size();
                      int index3 = (int) d4;
                      logger.debug("Getting parent " + index3);
                      Long parameterIndex = (Long) idsWritten.get(index3);
                      pstmt2.setLong(2,parameterIndex.longValue());
                    }
                } 
                else                    
                    pstmt2.setLong(2,-1);

                pstmt2.executeUpdate();
                // getDbConnection turns auto-commit on, so this commit runs only if auto-commit
                // was switched off afterwards.
                if (!conn_.getAutoCommit())
                    conn_.commit();
                logger.debug("Rowcount is  " + rowsUpdated);
                // Added only after both inserts and the commit succeed, so a failed row is never
                // chosen as a parent.
                idsWritten.add(new Long(id));
                pstmt.close();

            }
            catch (SQLException sqlex)
            {
                sqlex.printStackTrace();
                logger.error(sqlex.toString(),sqlex);
            }
            finally
            {
                try
                {
                    if (pstmt != null)
                        pstmt.close();
                    if (pstmt2 != null)
                        pstmt2.close();
                }
                catch (SQLException closeEx)
                {
                    logger.error(closeEx.toString(),closeEx);
                }
            }

        }

    }

    /**
     * Stores the four connection settings in static fields and opens conn_; it must run before
     * writeData.
     */
    public static void init(String Url, String User, String Password, String
            DbDriver)
    {
        url_ = Url;
        user_ = User;
        password_ = Password;
        driver_ = DbDriver;
        initDbConnection();
    }
    /**
     * Initialize DB connection.
     */
    static void initDbConnection()
    {
        conn_ = getDbConnection();
    }

    /**
     * Opens a JDBC connection with auto-commit enabled.
     *
     * @return the connection, or null if it could not be opened
     */
    synchronized static Connection getDbConnection()
    {
        // Loading the driver class by name lets it register with DriverManager before connecting.
        // Any failure is logged and null is returned instead of an exception.
        try
        {
            Class.forName(driver_);
            Connection retConn = DriverManager.getConnection(url_, user_,
                    password_);
            retConn.setAutoCommit(true);
            return retConn;
        }
        catch (Exception ex)
        {
            logger.error("DbIdGenerator.getDbConnection() failed", ex);
        }
        return null;
    }
    // JDBC Connection
    private static String url_;
    private static String user_;
    private static String password_;
    private static String driver_;


    static Connection conn_ =  null;
    private static Logger logger = LogFactory.getLogger(
               ChangeHistoryDataCreator.class);

    /**
     * Fully qualified model class names written to class_name; the random index covers all six
     * entries.
     */
    private static String[] classes = new String[]  { "com.seldelor.platform.model.topology.app.lotus.DominoServer",
                                             "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer",
                                             "com.seldelor.platform.model.topology.app.web.apache.ApacheServer",
                                             "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer",
                                             "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance",
                                             "com.seldelor.platform.model.topology.app.db.db2.Db2Server" };

    /**
     * Values written to what_changed.
     */
    private static int[] changeType = new int[] { 2 , 0 , 1 };

    /**
     * Source of the unique ids used for both id and object_id.
     */
    static private DbIdGenerator idGenerator = new DbIdGenerator(2);
    /**
     * Every id inserted so far, used as the pool of possible causes; it grows to at most 10,000
     * entries.
     */
    static private ArrayList idsWritten = new ArrayList(1000);
}
