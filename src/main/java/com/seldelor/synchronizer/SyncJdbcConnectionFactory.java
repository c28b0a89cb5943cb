/*
 * Hands out JDBC connections to the synchronizer database, using a URL, user and password read
 * once from Props when the class loads. getConnection takes a free connection from a small
 * ResourcePool, or opens one through createConnection when none is free. Callers hand connections
 * back with returnConnection, which keeps at most five pooled and closes the rest. parseURL only
 * logs the parts of the configured URL.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InvalidURLException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ResourcePool;
import com.seldelor.synchronizer.messages.SynchronizerLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * A class with JDBC utility methods
 */
public class SyncJdbcConnectionFactory {

    // connection attributes
    private static String dbConnectURL_ = Props.getDbUrl();
    private static String dbUser_       = Props.getDbUser();
    private static String dbPass_       = Props.getDbPassword();
    private static final Logger log_ = LogFactory.getLogger(SyncJdbcConnectionFactory.class);

    /**
     * Logs the host, port, SID and type parsed from the configured URL at debug level; an
     * unparsable URL is logged, not thrown.
     */
    public static void parseURL() {

        try {
            if (dbConnectURL_ == null) {

                log_.error(SynchronizerLocalizedMessages.getString("SyncJdbcConnectionFactory.E.0"));
            }
            // parse the url
            JDBCDriverURLParser parser = new JDBCDriverURLParser(dbConnectURL_);
            // now we are done
            log_.debug("Parser returned the following:");
            log_.debug(parser.getHost() + " host");
            log_.debug(parser.getPort() + " port");
            log_.debug(parser.getSID() + " sid");
            log_.debug(parser.getType() + " type");
        } catch (InvalidURLException e) {
            log_.debug("Invalid JDBC url from collation.properties:" + dbConnectURL_);
        }

    }

    /**
     * Upper bound on connections kept by returnConnection; getConnection itself opens new ones
     * without limit whenever none is free.
     */
    private static final int DESIRED_POOL_SIZE = 5;
    private static ResourcePool pool_ = new ResourcePool();

    /**
     * Synchronized on the class together with returnConnection, so the free-count check and the
     * take happen as one step. Opening a new connection may block here while createConnection
     * retries, and the result can be null.
     */
    public static synchronized java.sql.Connection getConnection() {
        if(pool_.freeSize() == 0) {
            return createConnection();
        } else {
            return (Connection) pool_.get();
        }
    }

    /**
     * A connection the pool already contains goes back through put; an unknown one is adopted only
     * while the pool holds fewer than five. For example, at size 4 it is added, and at size 5 it
     * is closed.
     */
    public static synchronized void returnConnection(java.sql.Connection conn) {
        if(pool_.contains(conn)) {
            pool_.put(conn);
        } else {
            if(pool_.size() < DESIRED_POOL_SIZE) {
                pool_.add(conn);
            } else {
                try {
                    // Close failures are ignored, since the connection is being discarded anyway.
                    conn.close();
                } catch (Exception ex) {}
            }
        }
    }

    /**
     * Opens a new connection with auto-commit off, so callers must commit. Retries every 15
     * seconds until the database accepts, blocking the caller; returns null when the driver
     * class cannot be loaded or the waiting thread is interrupted.
     */
    private static java.sql.Connection createConnection() {

        try {
            // Loading the driver class registers it with DriverManager before the first connect
            // attempt.
            Class.forName(Props.getDbDriver());
        } catch (ClassNotFoundException ex) {
            log_.error(SynchronizerLocalizedMessages.getFormattedString("SyncJdbcConnectionFactory.E.7", new Object[]{Props.getDbDriver()}));
            return null;
        }

        // retry until a connection can be made
        while(true) {
            try {
                Connection conn = DriverManager.getConnection(dbConnectURL_, dbUser_,dbPass_);
                if (conn != null) {
                    conn.setAutoCommit(false);
                    return conn;
                } else {
                    log_.error(SynchronizerLocalizedMessages.getFormattedString("SyncJdbcConnectionFactory.E.8", new Object[]{dbConnectURL_, dbUser_}));
                }
            } catch (Exception ex) {
                log_.error(SynchronizerLocalizedMessages.getFormattedString("SyncJdbcConnectionFactory.E.8", new Object[]{dbConnectURL_, dbUser_}), ex);
            }
            // Reached after a null connection or any exception; the loop waits 15 seconds before
            // retrying, so while the database stays down the caller stays blocked.
            log_.error(SynchronizerLocalizedMessages.getString("SyncJdbcConnectionFactory.E.12"));
            try {
                Thread.sleep(15000);
            } catch (InterruptedException ex) {
                // Restores the interrupt flag so code further up the stack can still see it.
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    public static String getUsername() {
        return dbUser_;
    }

    public static boolean isPostgres() {
        // Matches anywhere in the lower-cased URL, so a URL starting with jdbc:postgresql also
        // counts.
        return (dbConnectURL_.toLowerCase().indexOf("jdbc:postgres") >= 0 ? true : false);
    }

    public static String getURL(){
    	return dbConnectURL_;

    }

}
