package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ResourcePool;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Implements a pool of Jdbc <code>Connection</code>s.
 */
public class JdbcConnectionFactory {
  private static Logger log_ =
    LogFactory.getLogger (JdbcConnectionFactory.class);
  private static final int DESIRED_POOL_SIZE = 5;

  private static ResourcePool pool_ = new ResourcePool ();

  /**
   * Hands out a free pooled <code>Connection</code>, or creates a new one
   * when no free connection is available.
   * @return <code>Connection</code>
   * @see #returnConnection
   * @see com.seldelor.platform.util.ResourcePool
   */
  synchronized public static Connection getConnection () {
    if (pool_.freeSize () == 0)
      return createConnection ();
    else
      return (Connection) pool_.get ();
  }

  /**
   * Returns a <code>Connection</code> to the connection factory. <br>
   * This method is equivalent to <br>
   * <code>
   * returnConnection (conn, true);<br>
   * </code>
   * @param conn the connection being returned
   */
  synchronized public static void returnConnection (Connection conn) {
    log_.info ("returnConnection called without remove flag, " +
               "assuming connection is bad and removing");
    returnConnection (conn, true);
  }

  /**
   * Returns a <code>Connection</code> to the connection factory.
   * A connection already in the pool is put back as free. Otherwise, if the
   * pool holds fewer than <code>DESIRED_POOL_SIZE</code> elements, it is
   * added to the pool; else the database connection is simply closed and
   * not kept. Note that *no* attempt at cleanup is done on the returned
   * <code>Connection</code>.
   * @param conn the connection being returned
   * @param remove if true, then conn is removed from the pool
   */
  synchronized public static void returnConnection
      (Connection conn, boolean remove) {
    if (remove) {
      log_.info ("Removing connection from pool");
      if (pool_.contains (conn)) {
        pool_.remove (conn);
      }
      try {
        conn.close ();
      }
      catch (Exception e) {
      }
    }
    else if (pool_.contains (conn)) {
      pool_.put (conn);
    }
    else if (pool_.size () < DESIRED_POOL_SIZE) {
      pool_.add (conn);
    }
    else {
      try {
        conn.close ();
      }
      catch (Exception e) {
      }
    }
  }

  private static Connection createConnection () {
    // Load the Jdbc driver
    try {
      Class.forName (Props.getDbDriver ());
    }
    catch (ClassNotFoundException e) {
      log_.error (TopomgrLocalizedMessages.getFormattedString
                  ("JdbcConnectionFactory.E.0", new Object[] {
                                Props.getDbDriver ()
                                }));
      return null;
    }

    Connection conn;
    while (true) {
      // Get the Jdbc Connection
      try {
        conn = DriverManager.getConnection (Props.getDbUrl (),
                                            Props.getDbUser (),
                                            Props.getDbPassword ());

        if (conn != null) {
          conn.setAutoCommit(false);
          break;
        }
        else {
          log_.error (TopomgrLocalizedMessages.getFormattedString
                      ("JdbcConnectionFactory.E.1",
                       new Object[]{Props.getDbUrl (), Props.getDbUser ()
                       }));
        }
      }
      catch (Exception e) {
        log_.error (TopomgrLocalizedMessages.getFormattedString
                    ("JdbcConnectionFactory.E.1",
                     new Object[]{Props.getDbUrl (), Props.getDbUser ()
                     }), e);
      }
      // Wait 15 secs
      log_.error (TopomgrLocalizedMessages.getString
                  ("JdbcConnectionFactory.E.2"));
      try {Thread.sleep (15000);} catch (Exception e) {}
    }

    return conn;
  }

}
