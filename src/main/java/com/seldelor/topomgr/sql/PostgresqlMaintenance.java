package com.seldelor.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Routine maintenance of a PostgreSQL topology database: reclaims the space of deleted rows and
 * refreshes the planner statistics of every table.
 */
public class PostgresqlMaintenance
{
    private static final Logger LOG = LogFactory.getLogger(PostgresqlMaintenance.class);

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
    }

    /**
     * VACUUM cannot run inside a transaction, so the connection stays in autocommit mode. A
     * failure is logged and the next run tries again.
     */
    public void fullRun()
    {
        Connection conn = null;
        try {
            Class.forName(driver_);
            conn = DriverManager.getConnection(url_, user_, password_);
            conn.setAutoCommit(true);
            Statement st = conn.createStatement();
            try {
                st.execute("VACUUM ANALYZE");
            } finally {
                st.close();
            }
            LOG.debug("Database maintenance done: " + url_);
        } catch (Exception ex) {
            LOG.error(TopomgrLocalizedMessages.getFormattedString("PostgresqlMaintenance.E.0", new Object[] { url_ }), ex);
        } finally {
            try { if (conn != null) conn.close(); } catch (Exception ex) { LOG.debug(ex); }
        }
    }
}
