package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * GuidAliasing keeps a table of alias Guids and their master Guids.
 * <p>
 * The table is implemented with a database; hence, 
 * the {@link #init(String, String, String, String) init} method requires db parameters.
 */
public class GuidAliasing {

	private static Logger log_ = LogFactory.getLogger(GuidAliasing.class);

	private static String url_;
	private static String user_;
	private static String password_;
	private static String driver_;

	/**
	 * Single shared connection. Null means init was not called or connecting failed; the public
	 * methods then throw, except findMaster with a null or empty list.
	 */
	static Connection conn_ = null;

	/**
	 * Must be called once before using class. Perfoms any initialization
	 * necessary, including connecting to a database.
	 */
	public static void init(String u, String us, String pw, String dr) {
		// Connection parameters are kept so initDbConnection can reconnect after any failed
		// operation.
		url_ = u;
		user_ = us;
		password_ = pw;
		driver_ = dr;
		initDbConnection();
	}

	static boolean initialized() {
		return conn_ != null;
	}

	static void initDbConnection() {
		if (conn_ != null) {
			try {
				// Close failures are ignored because the connection is replaced anyway.
				conn_.close();
			} catch (Exception ex) {
			}
		}

		// May store null if connecting fails, which makes later calls throw until a reconnect
		// succeeds.
		conn_ = getDbConnection();
	}

	static synchronized Connection getDbConnection() {
		try {
			Class.forName(driver_);
			Connection conn = DriverManager.getConnection(url_, user_, password_);
			// Autocommit is off, so each public method commits or rolls back its own work as one
			// transaction.
			conn.setAutoCommit(false);
			return conn;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.0"), ex);
			// Connection failure is only logged; the caller gets null, not an exception.
			return null;
		}
	}

	/**
	 * Adds alias and master Guid pairs to the table. the master Guid for a set is the first in the list.
	 * @param aliases A Collection of Lists, which are the sets of aliases, with master Guids first. The list has size one for no aliases.
	 */
	public static synchronized void addAliases(Collection aliases) {
		if (conn_ == null)
			throw new RuntimeException(TopomgrLocalizedMessages.getString("GuidAliasing.E.1"));

		PreparedStatement stmt = null, 
                      updateStmt = null;
        ResultSet rs = null;
		
		try {

            String sql = "SELECT master_guid FROM cmdb_guid_alias WHERE alias_guid = ?";
            stmt = conn_.prepareStatement(sql);                         
            String update = "INSERT INTO cmdb_guid_alias (master_guid, alias_guid) VALUES (?, ?)";
            updateStmt = conn_.prepareStatement(update);

            Iterator iter = aliases.iterator();
            while (iter.hasNext()) {
                List aliasList = (List) iter.next();
                // Null or empty sets are skipped, not treated as errors.
                if (aliasList == null || aliasList.size() == 0) continue;

                // First is the master guid; every entry, master included, is registered as an alias
                Guid master = (Guid) aliasList.get(0);
                // Starts at the master itself, so the master is stored as an alias of itself.
                Iterator inner = aliasList.iterator();
                while (inner.hasNext()) {
                    Guid alias = (Guid) inner.next();
                    
                    stmt.setString(1, alias.toString());
                    rs = stmt.executeQuery();
                    // An existing alias row is never overwritten. If its master differs it is
                    // logged; if it matches it is skipped silently.
                    if (rs.next()) {
                        String m = rs.getString(1);
                        if (!m.equals(master.toString()))
                            log_.error(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2", 
                                new Object[] { alias, m }));
                        continue;
                    }

                    updateStmt.setString(1, master.toString());
                    updateStmt.setString(2, alias.toString());
                    updateStmt.executeUpdate();
                }
            }

            // One commit for all sets. Any exception rolls back every insert made in this call.
            conn_.commit();
            
		} catch (Exception ex) {
			try { conn_.rollback(); } catch (Exception ex2) {}
			// Reconnects after a failure, then rethrows so the caller is told the inserts were
			// lost.
			initDbConnection();
			log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
			throw new RuntimeException(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
		} finally {
            // stmt, rs or updateStmt may still be null here. Any exception from closing is
            // swallowed.
            try { stmt.close(); } catch (Exception ex) {}
            try { rs.close(); } catch (Exception ex) {}
		    try { updateStmt.close(); } catch (Exception ex) {}
        }
	}

    /**
     * Registers the given alias guids under a master guid. An alias that is
     * already registered under a different master is logged as an error
     * and left unchanged.
     * 
     * @param master The master Guid for the given alias guids.
     * @param alias The list of alias guids.
     */
    public static synchronized void addAliases(Guid master, List alias) {
        if (conn_ == null)
            throw new RuntimeException(TopomgrLocalizedMessages.getString("GuidAliasing.E.1"));

        PreparedStatement  stmt = null, 
                           updateStmt = null;
        ResultSet rs = null;
        
        try {

            String sql = "SELECT master_guid FROM cmdb_guid_alias WHERE alias_guid = ?";
            stmt = conn_.prepareStatement(sql);                         
            String update = "INSERT INTO cmdb_guid_alias (master_guid, alias_guid) VALUES (?, ?)";
            updateStmt = conn_.prepareStatement(update);

            // Unlike the Collection overload, the master is inserted only if it appears in alias.
            Iterator iter = alias.iterator();
            while (iter.hasNext()) {
                Guid aliasGuid = (Guid) iter.next();
                
                stmt.setString(1, aliasGuid.toString());
                rs = stmt.executeQuery();
                if (rs.next()) {
                    String m = rs.getString(1);
                    if (!m.equals(master.toString()))
                        log_.error(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2", 
                            new Object[] { aliasGuid, m }));
                    continue;
                }

                updateStmt.setString(1, master.toString());
                updateStmt.setString(2, aliasGuid.toString());
                updateStmt.executeUpdate();
            }

            conn_.commit();
            
        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex2) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            throw new RuntimeException(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try { stmt.close(); } catch (Exception ex) {}
            try { rs.close(); } catch (Exception ex) {}
		    try { updateStmt.close(); } catch (Exception ex) {}
        }
    }
	
	/**
	 * Finds the master Guid for an alias Guid.
	 * @param guid Alias Guid to search for.
	 * @return Master Guid or null if not found.
	 */
	public static synchronized Guid findMaster(Guid guid) {
		List guids = new ArrayList();
		guids.add(guid);
		return findMaster(guids);
	}
	
	/**
	 * Finds the master Guid for a List of alias Guids.
	 * @param guids List of Guids, not all must be aliases of the same master, but only one or zero can be.
	 * @return Master Guid of all aliases.
	 */
	public static synchronized Guid findMaster(List guids) {
		
		log_.debug("Master Guid searching...");
		
		// Returns before checking the connection, so an empty list never throws, even
		// uninitialized.
		if (guids == null || guids.size() == 0)
			return null;
		
		if (conn_ == null)
			throw new RuntimeException(TopomgrLocalizedMessages.getString("GuidAliasing.E.4"));

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

            // Construct query's sql string using guids count
            String sql = "SELECT distinct master_guid FROM cmdb_guid_alias WHERE alias_guid in (";

            // One placeholder per guid, e.g. three guids give "alias_guid in (?, ?, ?)".
            Iterator iter = guids.iterator();
            int count = 0;
            while (iter.hasNext()) {
                Guid aliasGuid = (Guid) iter.next();
                if (count > 0)
                    sql += ", ?";
                else
                    sql += "?";
                count++;
            }
            sql += ")";

            stmt = conn_.prepareStatement(sql);

            iter = guids.iterator();
            // JDBC parameter indexes start at 1.
            int index = 1;
            while (iter.hasNext()) {
                Guid aliasGuid = (Guid) iter.next();
                stmt.setString(index, aliasGuid.toString());
				index++;
            }

            rs = stmt.executeQuery();
			Guid masterGuid = null;
			// Only the first master is returned. With no ORDER BY, which of several distinct
			// masters comes first depends on the database; the second is only logged.
			if (rs.next()) {
                String m = rs.getString(1);
                masterGuid = new Guid(m);
                try {
                    if (rs.next())
                        log_.error(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.5", 
                            new Object[] { masterGuid, rs.getString(1) }));
                } catch (Exception ex) {
                    log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.7"), ex);
                }
            }

			// Ends the read transaction, since autocommit is off.
			conn_.commit();
			log_.debug("Master Guid found? "+masterGuid);
            return masterGuid;
        
		} catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex2) {}
			initDbConnection();
			log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.6"), ex);
			throw new RuntimeException(TopomgrLocalizedMessages.getString("GuidAliasing.E.6"), ex);
		} finally {
            try { stmt.close(); } catch (Exception ex) {}
            try { rs.close(); } catch (Exception ex) {}
        }

	}
}
