package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a master/alias table of GUIDs through one static JDBC connection that every method shares.
 * Every public method catches its own failures: it rolls back, reopens the connection and logs.
 * addAliases(Collection, Connection) and findMaster(List, long, Connection) then rethrow; the
 * other methods return despite their "throws" clause, so a caller sees a failed write as a
 * normal return, and a failed lookup as null.
 */
public class GuidAliasing {

    private static Logger log_ = LogFactory.getLogger(GuidAliasing.class);

    private static String url_, user_, password_, driver_;

    /**
     * A null value means there is no usable connection. Each public method checks for null first
     * and reconnects lazily, so a failed init or reconnect is retried on the next call.
     */
    static Connection conn_ = null;

    public static void init(String url, String user, String password, String driver)
    {
        // The settings must be stored before the test connection below, because getDbConnection
        // reads them from these fields.
        url_ = url;
        user_ = user;
        password_ = password;
        driver_ = driver;

        // initialize a conn as a sanity test
        initDbConnection();
    }

    /**
     * Determines if the GuidAliasing object is initialized
     * @return True if initialized
     */
    static boolean initialized()
    {
        return (conn_ != null);
    }

    static void initDbConnection()
    {
        // The old connection is closed before it is replaced, and close errors are ignored. If the
        // reopen fails, conn_ becomes null and initialized() reports false.
        if (conn_ != null)
            try {
                conn_.close();
            } catch (Exception ex) {}

        conn_ = getDbConnection();
    }

    static synchronized Connection getDbConnection()
    {
        try {
            // On any failure the error is logged and null is returned, never thrown. Callers store
            // that null in conn_, and the next call reconnects.
            Class.forName(driver_);
            Connection conn = DriverManager.getConnection(url_, user_, password_);
            // With auto-commit off, every method ends with an explicit commit or rollback, even
            // pure reads, so each call runs as its own transaction.
            conn.setAutoCommit(false);
            return conn;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.0"), ex);
        }

        return null;
    }

    /**
     * Add multiple set of Guids, set of Guids make up alias/master relationship.
     * @param guids List[0] is the master and List[1...N] are aliases
     * @throws Exception
     */
    public static void addAliases(Collection guids) throws Exception
    {
        addAliases(guids, conn_);
    }

    /**
     * Add multiple set of Guids, set of Guids make up alias/master relationship.
     * @param guids List[0] is the master and List[1...N] are aliases
     * @throws Exception
     */
    public static synchronized void addAliases(Collection guids, Connection conn) throws Exception
    {
    	// An empty collection returns before any connection work. Each element must be a List
    	// whose first entry is the master; an element of any other type throws, which rolls back
    	// every group.
    	if (guids.isEmpty()) 
    		return;
    	if (conn_ == null) {
    		log_.debug("addAliases - reestablish DB connection");
    		conn_ = getDbConnection();
    	}

        PreparedStatement stmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;
        try {
            // check if present
            String sql = "SELECT master_guid FROM cmdb_guid_alias WHERE alias_guid = ?";
            stmt = conn_.prepareStatement(sql);

            String updateSql = "INSERT INTO cmdb_guid_alias (master_guid, alias_guid) VALUES (?, ?)";
            updateStmt = conn_.prepareStatement(updateSql);

            Iterator iter = guids.iterator();
            while (iter.hasNext()) {
                List group = (List)iter.next();
                // Null or empty groups are skipped without error.
                if (group != null && group.size() != 0) {
                    Guid master = (Guid)group.get(0);
                    // stuff into the DB
                    Iterator iter2 = group.iterator();
                    // The iteration starts at index 0, so the master is also stored as an alias of
                    // itself. For example, the group [M, A, B] yields the rows (M,M), (M,A) and
                    // (M,B) when none exist yet.
                    while (iter2.hasNext()) {
                        Guid alias = (Guid)iter2.next();

                        // first check if exists, error if it does and master mismatch
                        stmt.setString(1, alias.toString());
                        // Executing stmt again closes the ResultSet from the previous pass, so the
                        // finally block only needs to close the last one.
                        rs = stmt.executeQuery();
                        if (rs.next()) {

                            String masterText = rs.getString(1);
                            // An alias already mapped to another master is only logged and keeps
                            // its old mapping. An alias already mapped to this same master is left
                            // as it is.
                            if (!masterText.equals(master.toString()))
                                log_.error(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2", new Object[] {alias, masterText}));

                        } else {
                            updateStmt.setString(1, master.toString());
                            updateStmt.setString(2, alias.toString());
                            updateStmt.executeUpdate();
                        }
                    }
                }
            }
            // All groups share one transaction, so a failure in any group discards the inserts
            // from every group.
            conn_.commit();

        } catch (Exception ex) {
            // The rollback comes first, because initDbConnection closes and replaces conn_. After
            // the replacement there is nothing left to roll back.
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            throw ex;
        } finally {
            try { if (null != stmt) stmt.close(); } catch (Exception ex2) {}
            try { if (rs != null) rs.close(); } catch (Exception ex2) {}
            try { if (null != updateStmt) updateStmt.close(); } catch (Exception ex2) {}
        }
    }

    /**
     * Add multiple set of Guids to a master
     * @param master
     * @param guids List of aliases GUIDs, alias represents the equivalent object as master.
     * @return None
     */
    public static void addAliases(Guid master, List guids) throws Exception
    {
        addAliases(master, guids, conn_);
    }


    /**
     * Add multiple set of Guids to a master
     * @param master
     * @param guids List of aliases GUIDs, alias represents the equivalent object as master.
     * @param conn
     * @return None
     */
    public static synchronized void addAliases(Guid master, List guids, Connection conn) throws Exception
    {
    	// An empty list returns at once. Unlike the grouped form, the master is not stored as its
    	// own alias unless the list contains it.
    	if (guids.isEmpty()) 
    		return;
    	if (conn_ == null) {
    		log_.debug("addAliases(2) - re-establish DB connection");
    		conn_ = getDbConnection();
    	}

        PreparedStatement stmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;
        try {
            // check if present
            String sql = "SELECT master_guid FROM cmdb_guid_alias WHERE alias_guid = ?";
            stmt = conn_.prepareStatement(sql);

            String updateSql = "INSERT INTO cmdb_guid_alias (master_guid, alias_guid) VALUES (?, ?)";
            updateStmt = conn_.prepareStatement(updateSql);

            // stuff into the DB
            Iterator iter2 = guids.iterator();
            while (iter2.hasNext()) {
                // A GUID that appears twice in the list is inserted only once. The SELECT runs in
                // the same transaction, so it sees the earlier insert that is not yet committed.
                Guid alias = (Guid)iter2.next();

                // first check if exists, error if it does and master mismatch
                stmt.setString(1, alias.toString());
                rs = stmt.executeQuery();
                if (rs.next()) {

                    String masterText = rs.getString(1);
                    if (!masterText.equals(master.toString()))
                        log_.error(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.2", new Object[] {alias, masterText}));

                } else {
                    updateStmt.setString(1, master.toString());
                    updateStmt.setString(2, alias.toString());
                    updateStmt.executeUpdate();
                }
            }
            conn_.commit();

        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try { if (null != stmt) stmt.close(); } catch (Exception ex2) {}
            try { if (null != rs) rs.close(); } catch (Exception ex2) {}
            try { if (null != updateStmt) updateStmt.close(); } catch (Exception ex2) {}
        }
    }

    /**
     * remove multiple set of Guids belong to a master
     * @param master
     * @param guids List of aliases GUIDs, alias represents the equivalent object as master.
     * @return None
     */
    public static void deleteByMaster(Guid master, Collection guids) throws Exception
    {
        deleteByMaster(master, guids, conn_);
    }

    /**
     * remove multiple set of Guids belong to a master
     * @param master
     * @param guids List of aliases GUIDs, alias represents the equivalent object as master.
     * @param conn
     * @return None
     */
    public static synchronized void deleteByMaster(Guid master, Collection guids, Connection conn) throws Exception
    {
    	// Each listed alias is removed only where it is paired with this master, and its rows
    	// under other masters stay. An empty collection just commits an empty transaction.
    	if (conn_ == null) {
    		log_.debug("deleteByMaster - re-establish DB connection");
    		conn_ = getDbConnection();
    	}

        PreparedStatement deleteStmt = null;
        try {

            String deleteSql = "DELETE FROM cmdb_guid_alias WHERE master_guid = ? and alias_guid = ?";
            deleteStmt = conn_.prepareStatement(deleteSql);

        // stuff into the DB
            Iterator iter = guids.iterator();
            while (iter.hasNext()) {
                Guid alias = (Guid)iter.next();
                deleteStmt.setString(1, master.toString());
                deleteStmt.setString(2, alias.toString());

               // Delete
                deleteStmt.executeUpdate();
            }
            conn_.commit();


        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            // If prepareStatement failed, deleteStmt is still null here. The close then throws,
            // and the empty catch absorbs it.
            try {  deleteStmt.close(); } catch (Exception ex2) {}
        }

    }

    /**
     * Remove a master
     * @param master
     * @return None
     */
    public static void deleteMaster(Guid master) throws Exception
    {
        deleteMaster(master, conn_);
    }

    /**
     * Remove a master
     * @param master
     * @param conn
     * @return None
     */
      public static synchronized void deleteMaster(Guid master, Connection conn) throws Exception
    {
    	// This removes only the rows where the GUID is the master. Rows where it appears as an
    	// alias of another master remain.
    	if (conn_ == null) {
    		log_.debug("deleteByMaster(2) - re-establish DB connection");
    		conn_ = getDbConnection();
    	}

        PreparedStatement deleteStmt = null;
        try {
            String deleteSql = "DELETE FROM cmdb_guid_alias WHERE master_guid = ?";
            deleteStmt = conn_.prepareStatement(deleteSql);
            deleteStmt.setString(1, master.toString());

            // Delete this master in the mapping table
            deleteStmt.executeUpdate();

            conn_.commit();


        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try {  deleteStmt.close(); } catch (Exception ex2) {}
        }
    }

    /**
     * Remove an alias
     * @param alias
     * @return None
     */
    public static void deleteAlias(Guid alias) throws Exception
    {
        deleteAlias(alias, conn_);
    }

    /**
     * Remove an alias
     * @param alias
     * @param conn
     * @return None
     */
    public static synchronized void deleteAlias(Guid alias, Connection conn) throws Exception
    {
    	// This removes every row where the GUID is an alias, whichever master it belongs to. Rows
    	// where it is the master remain.
    	if (conn_ == null) {
    		log_.debug("deleteAlias - re-establish DB connection");
    		conn_ = getDbConnection();
    	}

    	PreparedStatement deleteStmt = null;
        try {
            String deleteSql = "DELETE FROM cmdb_guid_alias WHERE alias_guid = ?";
            deleteStmt = conn_.prepareStatement(deleteSql);
            deleteStmt.setString(1, alias.toString());

            // Delete this alias in the mapping table
            deleteStmt.executeUpdate();

            conn_.commit();

        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try {  deleteStmt.close(); } catch (Exception ex2) {}
        }


    }

    /**
     * remove a relationship between an alias and a master
     * @param master
     * @param alias
     * @return None
     */
    public static void delete(Guid master, Guid alias) throws Exception
    {
        delete(master, alias, conn_);
    }

    /**
     * remove a relationship between an alias and a master
     * @param master
     * @param alias
     * @param conn
     * @return None
     */
    public static synchronized void delete(Guid master, Guid alias, Connection conn) throws Exception
    {
    	// This removes at most the single master/alias pair and leaves other rows of either GUID
    	// alone.
    	if (conn_ == null) {
    		log_.debug("delete - re-establish DB connection");
    		conn_ = getDbConnection();
    	}

        PreparedStatement deleteStmt = null;
        try {
            String deleteSql = "DELETE FROM cmdb_guid_alias WHERE master_guid = ? and alias_guid = ?";
            deleteStmt = conn_.prepareStatement(deleteSql);

            deleteStmt.setString(1, master.toString());

            deleteStmt.setString(2, alias.toString());

           // Delete
            deleteStmt.executeUpdate();

            conn_.commit();


        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try {  deleteStmt.close(); } catch (Exception ex2) {}
        }
    }

    /**
     * Delete the guid, and all associated aliases if master.
     @param guid
     @return void
     */
    public static void delete(Guid guid) throws Exception
    {
        delete(guid, conn_);
    }

    /**
     * Delete the guid, and all associated aliases if master.
     @param guid
     @return void
     */
    public static synchronized void delete(Guid guid, Connection conn) throws Exception
    {
    	// Both roles of the GUID are removed in one transaction, so a failure in the second delete
    	// also restores the rows removed by the first.
    	if (conn_ == null) {
    		log_.debug("delete(2) - re-establish DB connection");
    		conn_ = getDbConnection();
    	}

        PreparedStatement deleteStmt1 = null;
        PreparedStatement deleteStmt2 = null;
        try {
            String deleteSql1 = "DELETE FROM cmdb_guid_alias WHERE master_guid = ?";
            deleteStmt1 = conn_.prepareStatement(deleteSql1);

            String deleteSql2 = "DELETE FROM cmdb_guid_alias WHERE alias_guid = ?";
            deleteStmt2 = conn_.prepareStatement(deleteSql2);

            // Delete this master in the mapping table
            deleteStmt1.setString(1, guid.toString());
            deleteStmt1.executeUpdate();

            // Delete this alias in the mapping table
            deleteStmt2.setString(1, guid.toString());
            deleteStmt2.executeUpdate();

            conn_.commit();

        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try { deleteStmt2.close(); } catch (Exception ex2) {}
            try {  deleteStmt1.close(); } catch (Exception ex2) {}
        }
    }


    /**
     * Delete the guids in the list (which can be master or alias),
     * and all associated aliases if master.
     @param guids
     @return void
     */
    public static void delete(List guids) throws Exception
    {
        delete(guids , conn_);
    }

    /**
     * Delete the guids in the list (which can be master or alias),
     * and all associated aliases if master.
     @param guids
     @return void
     */
    public static synchronized void delete(List guids, Connection conn) throws Exception
    {
    	// Every GUID loses both its master and alias rows, and the whole list commits as one. A
    	// single failure restores every row.
    	if (conn_ == null) {
    		log_.debug("delete(3) - re-establish DB connection");
    		conn_ = getDbConnection();
    	}
    	
        PreparedStatement deleteStmt1 = null;
        PreparedStatement deleteStmt2 = null;
        try {
            String deleteSql1 = "DELETE FROM cmdb_guid_alias WHERE master_guid = ?";
            deleteStmt1 = conn_.prepareStatement(deleteSql1);

            String deleteSql2 = "DELETE FROM cmdb_guid_alias WHERE alias_guid = ?";
            deleteStmt2 = conn_.prepareStatement(deleteSql2);

            Iterator iter = guids.iterator();
        // stuff into the DB
            while (iter.hasNext()) {
                Guid guid = (Guid)iter.next();

                // Delete this master in the mapping table
                deleteStmt1.setString(1, guid.toString());
                deleteStmt1.executeUpdate();

                // Delete this alias in the mapping table
                deleteStmt2.setString(1, guid.toString());
                deleteStmt2.executeUpdate();
            }
            conn_.commit();


        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try {  deleteStmt2.close(); } catch (Exception ex2) {}
            try {  deleteStmt1.close(); } catch (Exception ex2) {}
        }

    }
    
    /**
     * Find the master for a list of alias guids. A non-zero version selects
     * the matching versioned alias table, version 0 uses the current table.
     
     @param guids
     @param version -- the version to use in search
     @return masterGuid   Which could be null if it can not be found
     */
    public static synchronized Guid findMaster(List guids, long version)
        throws Exception
    {
        // Like findMasters(List, long), this wrapper is synchronized, so callers of these two
        // wrappers do not query the shared connection at the same time.
        Guid guid = findMaster(guids, version, conn_);
        return guid;
    }

    /**
     * Find the master of an alias in the current topology (version 0). Returns null if there is
     * no master guid, or when the lookup fails (the failure is logged).
     */
    public static Guid findMaster(Guid guid)
    {
        List guidList = new ArrayList();
        guidList.add(guid);
        return findMaster(guidList);
    }

    /**
     * Find the one master of a list of aliases in the current topology (version 0). Returns null
     * if there is no master guid, or when the lookup fails (the failure is logged).
     */
    public static synchronized Guid findMaster(List guids)
    {
        try {
            return findMaster(guids, 0L, conn_);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            return null;
        }
    }

    /**
     * Find master for a guid. Returns null if there is no master guid.
     @param guid -- the alias
     @param version -- the version to use in search
     @return master_guid
     */
    public static Guid findMaster(Guid guid, long version)
        throws Exception
    {
        Guid master = findMaster(guid, version, conn_);
        return master;
    }
    
    /**
     * Find the master for a guid. Returns null if there is no master guid.
     @param guid -- the alias
     @param version -- the version to use in search
     * @param conn -- the connection
     @return master_guid
     */
    public    static Guid findMaster(Guid guid, long version, Connection conn)
        throws Exception        
    {
        // This wraps the single GUID so that the list form supplies the lookup, null handling and
        // logging.
        List guidList = new ArrayList();
        guidList.add(guid);
        return findMaster(guidList, version, conn);
    }

    /**
     * @param guids -- the aliases
     @param version -- the version to use in search
     * @param conn -- the connection
     @return guid
     * only resolve the guid which has master version and corresponding alias.
     */
    public    static synchronized Guid findMaster(List guids, long version, Connection conn)
        throws Exception        
    {
        log_.debug("Master Guid searching using version ("+version+") ...");

        // Null and empty input both return null, the same value as "no master found".
        if (guids == null || guids.size() == 0) return null;
        
        if (conn_ == null) {
            log_.debug("findMaster - re-establish DB connection");
            conn_ = getDbConnection();
        }            

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // form the statement; versioned tables are suffixed with the version in base 25
            String sql;
            // The version is written in base 25 as the table suffix. For example, version 30 =
            // 1*25 + 5 gives "15", which selects cmdb_guid_alias_15.
            if (version != 0L)
                sql = "SELECT distinct master_guid FROM cmdb_guid_alias_" + Long.toString(version, 25) + " WHERE alias_guid in (";
            else
                sql = "SELECT distinct master_guid FROM cmdb_guid_alias WHERE alias_guid in (";
            // One placeholder is added per GUID, so three GUIDs give "in (?, ?, ?)". The count
            // must match the binding loop below.
            Iterator iter = guids.iterator();
            int i =0;
            while (iter.hasNext()) {
                Guid alias = (Guid)iter.next();
                if (i> 0) sql += ", ?";
                else sql+="?";
                i++;
            }            
            sql += ")";

            // execute
            stmt = conn_.prepareStatement(sql);
            // Parameters are bound from index 1, in the same order in which the placeholders were
            // added.
            iter = guids.iterator();
            int paramIndex = 1;
            while (iter.hasNext()) {
                Guid alias = (Guid)iter.next();
                stmt.setString(paramIndex, alias.toString());
                paramIndex++;
            }

            rs = stmt.executeQuery();
        
            Guid masterGuid = null;
            // Only the first distinct master is returned. Any rows after the second are never
            // read.
            if (rs.next()) {
                String masterText = rs.getString(1);
                masterGuid = new Guid(masterText);
                // test the 2nd one.

                try {
                    // A second distinct master means the aliases point at different masters. It is
                    // only logged, and the first master is still returned.
                    if (rs.next()) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.E.5", new Object[] {masterGuid, rs.getString(1)}));
                    }
                } catch (Exception ex){
                    log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.7"), ex);
                }                
            }
            log_.debug("Master Guid found? "+ ((masterGuid !=null)? masterGuid: "null"));
            // The commit ends the read transaction that auto-commit off had opened.
            conn_.commit();
            return masterGuid;
        } catch (Exception ex) {            
            try { conn_.rollback(); } catch (Exception ex1) {}
            // After a failure, the exception is passed on to the caller, so it is not taken
            // for "not found".
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            throw ex;
        } finally {
            try { if (null != stmt) stmt.close(); }
            catch (Exception ex2) {}
            try { if (null != rs) rs.close(); }
            catch (Exception ex2) {}
        }
    }

    /**
     * Find the aliases of the given master guids
     * @param guids A list of master GUIDs
    @return List of aliases for where the master is in the list of master guids
     */
    public static List findAliases(List guids)
        throws Exception
    {        
        List aliases = findAliases(guids, conn_);
        return aliases;
    }
    
    /**
     * Find the aliases of the given master guids
     * @param guids A list of master GUIDs
     * @param conn The connection
     * @return List of aliases for where the master is in the list of master guids
     */
    public static synchronized List findAliases(List guids, Connection conn)
        throws Exception
    {
        log_.debug("Alias Guid searching...");

        // Null or empty input returns null. When nothing matches, an empty list is returned
        // instead, so the caller can tell the two apart.
        if (guids == null || guids.size() == 0) return null;
        
        if (conn_ == null) {
            log_.debug("findAliases - re-establish DB connection");
            conn_ = getDbConnection();
        }
            
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // form the statement
            String sql = "SELECT distinct alias_guid FROM cmdb_guid_alias WHERE master_guid in (";
            Iterator iter = guids.iterator();
            int i =0;
            while (iter.hasNext()) {
                Guid guid = (Guid)iter.next();
                if (i> 0) sql += ", ?";
                else sql+="?";
                i++;
            }            
            sql += ")";

            // execute
            stmt = conn_.prepareStatement(sql);
            iter = guids.iterator();
            int paramIndex = 1;
            while (iter.hasNext()) {
                Guid guid = (Guid)iter.next();
                stmt.setString(paramIndex, guid.toString());
                paramIndex++;
            }

            rs = stmt.executeQuery();

            // DISTINCT makes each alias appear once, even when several listed masters share it.
            List returnList = new ArrayList();
            while (rs.next()) {
                String alias = rs.getString(1);
                Guid aGuid = new Guid(alias);                
                returnList.add(aGuid);                
            }
            conn_.commit();
            return returnList;

        } catch (Exception ex) {
            try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try { if (null != stmt) stmt.close(); }
            catch (Exception ex2) {}
            try { if (null != rs) rs.close(); }
            catch (Exception ex2) {}
        }
     // just in case
        return null;
    }

    /**
     * Given a version, find all masters of this set
     * @param version which is used to find masters.  
     * @param guids
     @return List
     */
    public static synchronized List findMasters(List guids, long version)
    throws Exception
    {
        List masters = findMasters(guids, version, conn_);
        return masters;
    }       
    
    /**
     * Find all distinct masters of the given alias guids, like findMaster
     * @param version which is used to find masters.  
     * @param guids
     @return List
     */
    public static synchronized List findMasters(List guids, long version, Connection conn)
    throws Exception
    {
        log_.debug("Master Guid searching...");

        // Null or empty input returns null and no match returns an empty list. This version suffix
        // and query are the same as in findMaster, but every distinct master is kept.
        if (guids == null || guids.size() == 0) return null;
        
        if (conn_ == null) {
            log_.debug("findMasters(2) - re-establish DB connection");
            conn_ = getDbConnection();
        }

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String sql = null;
        try {
            // form the statement; versioned tables are suffixed with the version in base 25
            if (version != 0L)
                sql = "SELECT distinct master_guid FROM cmdb_guid_alias_" + Long.toString(version, 25) + " WHERE alias_guid in (";
            else
                sql = "SELECT distinct master_guid FROM cmdb_guid_alias WHERE alias_guid in (";
                    
            Iterator iter = guids.iterator();
            int i =0;
            while (iter.hasNext()) {
                Guid alias = (Guid)iter.next();
                if (i> 0) sql += ", ?";
                else sql+="?";
                i++;
            }            
            sql += ")";

            // execute
            stmt = conn_.prepareStatement(sql);
            iter = guids.iterator();
            int paramIndex = 1;
            while (iter.hasNext()) {
                Guid alias = (Guid)iter.next();
                stmt.setString(paramIndex, alias.toString());
                paramIndex++;
            }

            rs = stmt.executeQuery();
        
            List masters = new ArrayList();
            Guid masterGuid = null;
            Guid masterGuid2 = null;
            if(rs.next()) {
                String masterText = rs.getString(1);
                masterGuid = new Guid(masterText);
                masters.add(masterGuid);
                // This builds a space-separated list for the log. For example, masters M1 and M2
                // give "M1 M2 ".
                String guidString = masterText+" ";
                try {
                    while(rs.next()) {
                        String masterText2 = rs.getString(1);
                        masterGuid2 = new Guid(masterText2);
                        masters.add(masterGuid2);
                        guidString += masterText2+" ";
                    }                        
                } catch (Exception ex) {
                    log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.7"), ex); 
                }
                // Several masters for one set of aliases are reported at info level only, and all
                // of them are returned.
                if (masters.size() > 1) {
                    log_.info(TopomgrLocalizedMessages.getFormattedString("GuidAliasing.I.8", new Object[] {guidString} )); 
                }
            }
            log_.debug("Master Guid found? "+ ((masterGuid !=null)? masterGuid: "null"));
            conn_.commit();
            return masters;
        } catch (Exception ex) {            
            try { conn_.rollback(); } catch (Exception ex1) {}
            // Here the logging comes before the reconnect, but the rollback must still run before
            // initDbConnection replaces conn_.
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
            initDbConnection();           
        } finally {
            try { if (null != stmt) stmt.close(); }
            catch (Exception ex2) {}
            try { if (null != rs) rs.close(); }
            catch (Exception ex2) {}
        }
     // just in case
        return null;

    }
    
    /**
     * Find all the aliases for a guid
     @param guid
     @return List
     */
    public static List findAliasesForMaster(Guid guid)
        throws Exception
    {        
        List aliases = findAliasesForMaster(guid, conn_);
        return aliases;
    }        
    
    /**
     * Find all the aliases for a guid
     @param guid
     @param conn
     @return List
     */
    public static synchronized List findAliasesForMaster(Guid guid, Connection conn)
        throws Exception
    {
        log_.debug("Alias Guid searching...");

        // A null GUID returns null. "in (?)" with one value matches exactly that master.
        if (guid == null) return null;
        
        if (conn_ == null) {
            log_.debug("findAliasesForMaster - re-establish DB connection");
            conn_ = getDbConnection();
        }

        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // form the statement
            String sql = "SELECT distinct alias_guid FROM cmdb_guid_alias WHERE master_guid in (?)";

            // execute
            stmt = conn_.prepareStatement(sql);
            stmt.setString(1, guid.toString());

            rs = stmt.executeQuery();

            List returnList = new ArrayList();
            while (rs.next()) {
                String alias = rs.getString(1);
                Guid aGuid = new Guid(alias);
                returnList.add(aGuid);
            }
            conn_.commit();
            return returnList;

        } catch (Exception ex) {
             try { conn_.rollback(); } catch (Exception ex1) {}
            initDbConnection();            
            log_.error(TopomgrLocalizedMessages.getString("GuidAliasing.E.3"), ex);
        } finally {
            try { if (null != stmt) stmt.close(); }
            catch (Exception ex2) {}
            try { if (null != rs) rs.close(); }
            catch (Exception ex2) {}
        }

        // just in case
        return null;
    }

    }
