/*
 * Copies topology records between versions by running each line of a classpath SQL script as its
 * own update. Before a line runs, its INSERT INTO and FROM targets are prefixed with schema names,
 * and its # and @ markers are replaced with the destination and source version numbers.
 * CopyScopeRunnerMySQL also uses getSchema, so both copies choose schemas the same way.
 */
package com.seldelor.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class reads a predefined SQL script file from the classpath, qualifies its statements with the schema names
 * of the source and destination versions and fills in the source and destination versions of the records.
 * 
 * Slots in the statements:
 * 
 * @: source version slot
 * #: destination version slot
 */
public class CopyTopologyRunnerMySQL {

	private static Logger log_ = LogFactory.getLogger(CopyTopologyRunnerMySQL.class);

	private Connection conn_;

	public CopyTopologyRunnerMySQL (Connection conn)
	{
		conn_ = conn;
	}

	/**
	 * Lines run in file order on the caller's connection. The first SQLException stops the loop
	 * and triggers a rollback, and it is logged rather than thrown.
	 */
	public void copyTopology (long srcVersion, long destVersion)
	{
		try {
			List sqls = getBaselineSqls();
			Iterator iter = sqls.iterator();
			while (iter.hasNext())
			{
				String insert = addSchemaQualifier((String) iter.next(), srcVersion, destVersion);

				executeSqls(insert, srcVersion, destVersion);
			}

        } catch (SQLException ex) {
            try { conn_.rollback(); } catch (Exception e) {}
            log_.error(TopomgrLocalizedMessages.getString("CopyTopologyRunnerMySQL.E.0"), ex);
        }
	}

    /**
     * Built once at class load from the configured database name.
     */
    private static final String SQL_FILE = "/" + Props.getDbName() + "/baseline-copy.sql";

    /**
     * Static, so all instances share it. Each getBaselineSqls call replaces it, and a failed read
     * sets it to null while callers receive a separate empty Vector.
     */
    private static List sqls_ = null;

	/**
	 * Only exactly empty lines are skipped, so every other line must be one whole statement. A
	 * missing resource or a read error leaves copyTopology with nothing to run.
	 */
	private List getBaselineSqls ()
	{
		sqls_ = new Vector();
		String line = "";
		BufferedReader reader = null;

		try
		{
			InputStream fin = CopyTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE); 
			reader = new BufferedReader(new InputStreamReader(fin));
			
			while ((line = reader.readLine()) != null) {
				if (!line.equals(""))
				{
					sqls_.add(line);
				}
			}

			return sqls_;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("CopyTopologyRunnerMySQL.E.1"), ex);
            sqls_ = null;
			return new Vector();
		} finally {
			try { if (reader != null) reader.close(); } catch (Exception e) {}
		}
	}

	/**
	 * Version 0 is the main schema's, any other version the archive schema's, as the remove
	 * runners take them.
	 */
	static String getSchema (long version)
	{
		return version == 0 ? Props.getDbUser() : Props.getArchiveDbUser();
	}

	/**
	 * Matching is literal, case-sensitive and depends on the single spaces shown. With destination
	 * version 5 and source version 0, "INSERT INTO t SELECT a FROM s" becomes "INSERT INTO
	 * <archive schema>.t SELECT a FROM <main schema>.s". Every occurrence is replaced, including a
	 * FROM inside a subquery.
	 */
	private static String addSchemaQualifier (String sql, long srcVersion, long destVersion)
	{
		Pattern pattern = Pattern.compile("INSERT INTO ");
		Matcher m = pattern.matcher(sql);
		String newSql = m.replaceAll("INSERT INTO " + getSchema(destVersion) + ".");

		pattern = Pattern.compile(" FROM ");
		m = pattern.matcher(newSql);
		return m.replaceAll(" FROM " + getSchema(srcVersion) + "." );
	}

	private void executeSqls (String insertSql, long srcVersion, long destVersion) throws SQLException
	{
		// The destination marker is replaced first, then the source marker, and every occurrence
		// of each is replaced. For source 2 and destination 7, "version = @" becomes "version = 2"
		// and a "#" value becomes 7.
		insertSql = insertSql.replace("#", String.valueOf(destVersion));
		insertSql = insertSql.replace("@", String.valueOf(srcVersion));

		log_.debug("Baseline SQL Insert : " + insertSql);

		PreparedStatement insertStmt = null;

		try {
			// The versions are written into the text itself, so the statement has no parameters to
			// bind.
			insertStmt = conn_.prepareStatement(insertSql);

			insertStmt.executeUpdate();

		} finally {
			try { insertStmt.close(); } catch (Exception ex) {}
		}
	}
}
