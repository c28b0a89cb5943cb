package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ResourcePool;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The Class JdbcConnectionFactory.
 */
public class JdbcConnectionFactory {
    //-----------------------------------------------------------------------------
    // Class Variables
    //-----------------------------------------------------------------------------

    /** The logger. */
    private static Logger log_ = LogFactory
            .getLogger(JdbcConnectionFactory.class);

    /** The Constant props. */
    private static final TopomgrProps props = TopologyManagerFactory.getProps();

    /** The Constant DESIRED_POOL_SIZE. */
    private static final int DESIRED_POOL_SIZE = 5;

    /** The pool_. */
    private static ResourcePool pool_ = new ResourcePool();

    //-----------------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------------
    /**
     * Gets the connection.
     * 
     * @return the connection
     */
    public static synchronized Connection getConnection() {
        Connection result;
        // A new connection is not put in the pool here; it joins only if returned with remove
        // false while the pool holds fewer than DESIRED_POOL_SIZE (5). This method holds the class
        // lock, so while createConnection retries, every other getConnection and returnConnection
        // call waits.
        if (pool_.freeSize() == 0) {
            // Can return null only when the driver class cannot be loaded.
            result = createConnection();
        } else {
            result = (Connection) pool_.get();
            // out of auto-commit, as a new one is handed out: callers that set it pool it so
            try {
                result.setAutoCommit(false);
            } catch (SQLException ex) {
                log_.error(TopomgrLocalizedMessages.getString("JdbcConnectionFactory.E.3"), ex);
                pool_.remove(result);
                result = createConnection();
            }
        }
        return result;
    }

    /**
     * Returns a connection to the connection pool. Connection is removed from
     * the pool.
     * 
     * @param conn
     *            the connection to be returned
     */
    public static synchronized void returnConnection(Connection conn) {
        // remove the connection from the pool
        log_
                .info("returnConnection called without remove flag, assuming connection is bad and removing");
        // This overload always removes, and removal closes the connection.
        returnConnection(conn, true);
    }

    /**
     * Returns a connection to the connection pool or removes the connection
     * from the pool.
     * 
     * @param conn
     *            the connection to be returned/removed
     * @param remove
     *            Set to TRUE to remove from the pool, otherwise the
     *            Connection is returned to the pool
     */
    public static synchronized void returnConnection(Connection conn,
            boolean remove) {
        if (remove) {
            // remove the connection from the pool
            log_.info("Removing connection from pool");
            // Removing a connection the pool never held does nothing.
            if (pool_.contains(conn)) {
                pool_.remove(conn);
            }
            try {
                conn.close();
            } catch (Exception ex) {
                // Do nothing: the connection is being discarded anyway.
            }
        }
        // not removing from pool
        else if (pool_.contains(conn)) {
            // return the connection to the pool
            pool_.put(conn);
        } else if (pool_.size() < DESIRED_POOL_SIZE) {
            // add the connection to the pool
            pool_.add(conn);
        } else {
            // the pool is full, close the connection
            try {
                // Reached once the pool already holds 5 connections. Close errors are ignored
                // because the connection is being discarded anyway.
                conn.close();
            } catch (Exception ex) {
                // Do nothing.
            }
        }
    }

    /**
     * Creates the connection.
     * 
     * @return the connection
     */
    private static Connection createConnection() {
        Connection result = null;
        try {
            Class.forName(props.getDbDriver());
        } catch (ClassNotFoundException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "JdbcConnectionFactory.E.0", new Object[] { props
                            .getDbDriver() }));
            // Returns null without retrying, because a missing driver class will not appear on a
            // later attempt.
            return result;
        }
        // keep retrying until a connection is obtained
        for (;;) {
            // Once the driver is loaded, this loop only exits with a non-null connection, trying
            // again every 15 seconds.
            try {
                result = DriverManager.getConnection(props.getDbUrl(), props
                        .getDbUser(), props.getDbPassword());
                if (result != null) {
                    // Callers must commit explicitly, since nothing they write is committed
                    // automatically.
                    result.setAutoCommit(false);
                    return result;
                }
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "JdbcConnectionFactory.E.1", new Object[] {
                                props.getDbUrl(), props.getDbUser() }));
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "JdbcConnectionFactory.E.1", new Object[] {
                                props.getDbUrl(), props.getDbUser() }), ex);
            }
            log_.error(TopomgrLocalizedMessages
                    .getString("JdbcConnectionFactory.E.2"));
            try {
                Thread.sleep(15000);
            } catch (Exception ex) {
                // Do nothing.
            }
        }
    }
}
