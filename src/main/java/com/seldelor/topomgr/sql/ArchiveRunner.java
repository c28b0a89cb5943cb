/*
 * Runs a fixed list of SQL statements against one connection supplied by the caller. The list is
 * read line by line from a classpath resource chosen by the configured database name. Each
 * non-empty line runs as a separate update in file order, and the first SQLException stops the
 * run.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ArchiveRunner {

	private static Logger log_ = LogFactory.getLogger(ArchiveRunner.class);

	private Connection conn_;

	public ArchiveRunner (Connection conn)
	{
		conn_ = conn;
	}

	/**
	 * Statements before a failing one are undone by the rollback only when the connection is not
	 * in auto-commit mode, and committing is left to the caller. Errors are logged and not
	 * rethrown.
	 */
	public void archive()
	{
		try {
			List sqls = getArchiveSqls();
			Iterator iter = sqls.iterator();
			while (iter.hasNext())
			{
				String sql = (String) iter.next();

				executeSql(sql);
			}

        } catch (SQLException ex) {
            try { conn_.rollback(); } catch (Exception e) {}
            log_.error(TopomgrLocalizedMessages.getString("ArchiveRunner.E.0"), ex);
        }
	}

    /**
     * Evaluated once at class load, so the resource path stays fixed for the life of the class.
     */
    private static final String SQL_FILE = "/" + Props.getDbName() + "/baseline-archive.sql";

	/**
	 * Each line must hold one complete statement, and only exactly empty lines are skipped, so a
	 * line of spaces is kept. A missing resource or a read error yields an empty list, and archive
	 * then does nothing.
	 */
	private List getArchiveSqls ()
	{
		List results = new Vector();
		String line = "";
		BufferedReader reader = null;

		try
		{
			InputStream fin = ArchiveRunner.class.getResourceAsStream(SQL_FILE);
			reader = new BufferedReader(new InputStreamReader(fin));

			while ((line = reader.readLine()) != null) {
				if (!line.equals(""))
				{
					results.add(line);
				}
			}

			return results;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("ArchiveRunner.E.1"), ex);
            return new Vector();
		} finally {
			if (reader != null) try { reader.close(); } catch (Exception e) {}
		}
	}

	/**
	 * Each line gets its own statement, which is closed in finally whether or not the update
	 * succeeds.
	 */
	private void executeSql (String sql) throws SQLException
	{
		log_.debug("Baseline SQL Archive : " + sql);

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			stmt = conn_.prepareStatement(sql);

			stmt.executeUpdate();

		} finally {
			try { stmt.close(); } catch (Exception ex) {}
		}
	}
}
