/*
 * Removes the scope rows of one version, from the main schema when the version is 0 and from the
 * archive schema otherwise. This is the same split that CopyTopologyRunnerMySQL.getSchema uses.
 */
package com.seldelor.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DeleteScopeRunnerMySQL {

	private static Logger log_ = LogFactory.getLogger(DeleteScopeRunnerMySQL.class);

	private Connection conn_;

	public DeleteScopeRunnerMySQL (Connection conn) 
	{
		conn_ = conn;
	}

	/**
	 * Failures roll back the caller's connection and are logged rather than thrown.
	 */
	public void deleteBaseline (long version)
	{
		try {
			String deleteSql = "";
			
			if (version == 0)
			{
				// delete scope from working set
				deleteSql = "DELETE FROM " + Props.getDbUser() + ".topology_scope WHERE version = ?";
			}
			else
			{
				// delete scope from baseline set
				deleteSql = "DELETE FROM " + Props.getArchiveDbUser() + ".topology_scope WHERE version = ?";
			}
			executeSql(deleteSql, version);
			
        } catch (SQLException ex) {
            try { conn_.rollback(); } catch (Exception e) {}
            log_.error(TopomgrLocalizedMessages.getString("DeleteScopeRunnerMySQL.E.0"), ex);
        }
	}

	private void executeSql (String deleteSql, long version) throws SQLException
	{
		System.out.println("Baseline SQL Delete : " + deleteSql);

		PreparedStatement stmt = null;

		try {
			stmt = conn_.prepareStatement(deleteSql);
			
			// Binds the version to every ? in the text by scanning for each mark in turn. With the
			// single placeholder here, the first pass sets parameter 1 to version, and the next
			// search, starting just past that mark, returns -1. A ? inside a literal would also be
			// counted.
			int lastMark = 0;
			int paramCount = 0;
			
			int mark = -1;
			while ((mark = (deleteSql.indexOf('?', lastMark))) != -1)
			{
				paramCount++;
				stmt.setObject(paramCount, new Long(version));
				lastMark = mark + 1;
			}
			
			stmt.executeUpdate();

		} finally {
			try { stmt.close(); } catch (Exception ex) {}
		}
		
	}
}
