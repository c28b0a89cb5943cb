/*
 * Copies scope rows of one version into another version, possibly across schemas. It selects the
 * rows with the destination version as a literal column and inserts each row through a batched
 * prepared statement. Each side's schema comes from CopyTopologyRunnerMySQL.getSchema, so version
 * 0 maps to the main schema and any other version to the archive schema. Failures roll back the
 * caller's connection and are logged.
 */
package com.seldelor.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * This class runs a simple select from and insert statements on the scope table. The format of the statements are as follows:
 *
 * select from statement: select ip_addr, type, last_ip_addr, ip_netmask, exclude, 90 from cp_user.topology_scope where version = 2 and edit = 0;
 * insert statement: insert into cp_archive_user.topology_scope (ip_addr, type, last_ip_addr, ip_netmask, exclude, version, edit) values (?, ?, ?, ?, ?, ?, 0);
 */
public class CopyScopeRunnerMySQL {

	private static Logger log_ = LogFactory.getLogger(CopyScopeRunnerMySQL.class);

	private Connection conn_;

	public CopyScopeRunnerMySQL (Connection conn)
	{
		conn_ = conn;
	}

	/**
	 * The select lists six columns in the same order as the six insert placeholders, and the sixth
	 * column is destVersion itself, so each copied row carries the new version while edit is
	 * forced to 0. For srcVersion 2 and destVersion 90, the rows with version 2 and edit 0 are
	 * inserted with version 90.
	 */
	public void copyScope (long srcVersion, long destVersion)
	{
		try {
			String selectSql =
				"SELECT ip_addr, type, last_ip_addr, ip_netmask, exclude, " + destVersion + " FROM " + CopyTopologyRunnerMySQL.getSchema(srcVersion) + ".topology_scope " +
				"WHERE version = " + srcVersion + " and edit = 0";
			String insertSql =
				"INSERT INTO " + CopyTopologyRunnerMySQL.getSchema(destVersion) + ".topology_scope " +
				"(ip_addr, type, last_ip_addr, ip_netmask, exclude, version, edit) " +
				"VALUES (?, ?, ?, ?, ?, ?, 0)";

			executeSqls(selectSql, insertSql, srcVersion, destVersion);

        } catch (SQLException ex) {
            try { conn_.rollback(); } catch (Exception e) {}
            log_.error(TopomgrLocalizedMessages.getString("CopyScopeRunnerMySQL.E.0"), ex);
        }
	}

	/**
	 * Both statements are prepared before the query runs, and all inserts are sent as one batch
	 * after the whole result set has been read.
	 */
	private void executeSqls (String selectSql, String insertSql, long srcVersion, long destVersion) throws SQLException
	{
		log_.debug("Baseline SQL Select : " + selectSql);
		log_.debug("Baseline SQL Insert : " + insertSql);

		PreparedStatement selectStmt = null;
		PreparedStatement insertStmt = null;
		ResultSet rs = null;

		try {
			selectStmt = conn_.prepareStatement(selectSql);
			insertStmt = conn_.prepareStatement(insertSql);

			rs = selectStmt.executeQuery();

			ResultSetMetaData rsMeta = rs.getMetaData();

			while (rs.next()) {
				// Column i of the result binds to placeholder i. A null is bound with that
				// column's SQL type from the metadata, so the driver gets a type even without a
				// value.
				for (int i=1; i <= rsMeta.getColumnCount(); i++) {

					if (rs.getObject(i) == null) {
						insertStmt.setNull(i, rsMeta.getColumnType(i));
					} else {
						insertStmt.setObject(i, rs.getObject(i));
					}
				}
				insertStmt.addBatch();
			}

			// When no rows match, the batch is empty and nothing is inserted.
			insertStmt.executeBatch();

		} finally {
			try { rs.close(); } catch (Exception ex) {}
			try { selectStmt.close(); } catch (Exception ex) {}
			try { insertStmt.close(); } catch (Exception ex) {}
		}
	}

}
