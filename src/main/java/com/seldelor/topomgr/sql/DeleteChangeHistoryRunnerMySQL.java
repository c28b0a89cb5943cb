/*
 * Empties the change history, change cause and change server status tables on the caller's
 * connection, using one unqualified DELETE for each table.
 */
package com.seldelor.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DeleteChangeHistoryRunnerMySQL {
	
	private static Logger log_ = LogFactory.getLogger(DeleteChangeHistoryRunnerMySQL.class);

	private Connection conn_;

	public DeleteChangeHistoryRunnerMySQL (Connection conn) 
	{
		conn_ = conn;
	}

	/**
	 * The tables are cleared in this fixed order. A failure skips the remaining deletes and
	 * triggers a rollback, and it is logged rather than thrown. Whether the earlier deletes
	 * survive depends on the connection's commit mode.
	 */
	public void deleteChangeHistory()
	{
		try {
			String deleteSql = "DELETE FROM change_history_table";
			executeSql(deleteSql);
			
			deleteSql = "DELETE FROM change_cause_table";
			executeSql(deleteSql);
			
			deleteSql = "DELETE FROM change_server_status";
			executeSql(deleteSql);
		} catch (SQLException ex) {
            try { conn_.rollback(); } catch (Exception e) {}
            log_.error(TopomgrLocalizedMessages.getString("DeleteChangeHistoryRunnerMySQL.E.0"), ex);
        }
	}

	/**
	 * Each delete gets its own statement, which is closed in finally.
	 */
	private void executeSql (String deleteSql) throws SQLException
	{
		PreparedStatement stmt = null;

		try {
			stmt = conn_.prepareStatement(deleteSql);
			
			stmt.executeUpdate();

		} finally {
			try { stmt.close(); } catch (Exception ex) {}
		}
		
	}
}
