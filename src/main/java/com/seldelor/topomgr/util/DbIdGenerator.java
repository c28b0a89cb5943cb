package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Hands out ids from a block reserved in one table row. Only the reservation touches the database,
 * so blocks from different instances never overlap.
 */
public class DbIdGenerator
{
    private static Logger log_ = LogFactory.getLogger(DbIdGenerator.class);
    /**
     * Default number of ids reserved per database round trip.
     */
    private static final int RESERVE_BLOCK_SIZE = 20;
    
    /** 
     * The id's are associated with a name entity. For eg. OBJECT_ID has an id with the same name.
     * When an instance is asked for a new unique id a block of ids is immediately persisted
     * in the database (field count). The block is just a range from [x,y). 
     * The instance now uses id's x,x+1,..y-1.
     */ 
    private static String url_;
    private static String user_;
    private static String password_;
    private static String driver_;

    public static void main(String[] args)
    {
    	for (int i = 0; i < 100; i++) {
    		DbIdGenerator gen = null;
    		try {
    			gen = new DbIdGenerator(1);
    			System.out.println(gen.generateUniqueId());
            }
            catch (Exception e) {
               log_.error(e.toString(), e);
            }
            finally {
               try { gen.conn_.close(); } catch (Exception e) {}
            }
        }
    }
    
    private Connection conn_ = null;
    private long counter_ = 0L;
    /**
     * With counter 0 and limit -1 the reserve counts as exhausted, so the first call always
     * fetches a block.
     */
    private long reserveLimit_ = -1L;
    private String tableName = null;
    private int blockSize_ = RESERVE_BLOCK_SIZE;

    public DbIdGenerator(int type)
    {
        this(type, RESERVE_BLOCK_SIZE);
    }
    
    public DbIdGenerator(int type, int blockSize)
    {
        if (url_ == null)
            init(Props.getDbUrl(),
                Props.getDbUser(),
                Props.getDbPassword(),
                Props.getDbDriver());
        initDbConnection();
        
        if( type == IdGenerator.TOPOLOGY_SEQ_ID) {
            tableName = "topology_seq_id";
        } else if ( type == IdGenerator.CHANGE_HISTORY_SEQ_ID ) {
            tableName = "change_seq_id";
        }
 
        blockSize_ = blockSize;
    }
    
    /**
     * Sets the database every generator made from now on connects to; without a call, the first
     * generator takes the settings from Props.
     */
    public static void init( String url, String user, String password, String driver ) 
    {
        url_ = url;
        user_ = user;
        password_ = password;
        driver_ = driver;
    }

    /**
     * Returns true if this instance is initialized, false otherwise.
     */
    private boolean initialized() {
        return conn_ != null;
    }

    /**
     * Sets up a db connection.
     */
    private void initDbConnection() {
        conn_ = getDbConnection();
    }
    
    /**
     * Returns a db connection, or null if it could not be opened.
     */
    static synchronized Connection getDbConnection() {
        try {            
            Class.forName(driver_);          
            Connection conn = DriverManager.getConnection(url_, user_, password_);
            // Auto-commit is off so the row lock taken by the select lasts until the explicit
            // commit after the update.
            conn.setAutoCommit(false);
            return conn;
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("DbIdGenerator.E.0"), ex);
            // On failure conn_ stays null and generateUniqueId throws rather than handing out ids.
            return null;
        }
    }

    /**
     * Returns true if it is time to refetch the block, false otherwise.
     */
    private boolean reserveExhausted() {
        // For example, count 100 and block 20 give ids 100 to 119; at 120 a new block is fetched.
        return counter_ >= reserveLimit_;
    }

    /**
     * Returns the next unique id. If the current block of id's have been exhausted
     * a new block is allocated from the db.
     */
    public synchronized long generateUniqueId() throws Exception {
        if (conn_ == null) {
            throw new RuntimeException(TopomgrLocalizedMessages.getString("DbIdGenerator.E.1"));
        }

        if (reserveExhausted()) {
            fetchReserveBlock();
        }

        return counter_++;
    }

    /**
     * Allocates a block of ids.
     */
    private void fetchReserveBlock() throws Exception
    {
        PreparedStatement stmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;

        try {
            // The row lock keeps two generators from reading the same count before either writes
            // its new limit.
            String sql = "SELECT count FROM " + tableName + " WHERE name = 'OBJECT_ID' FOR UPDATE";
            log_.info("Executing sql " + sql);

            // this statement should have an exclusive X lock on the counter field
            stmt = conn_.prepareStatement(sql);

            rs = stmt.executeQuery();
            if (!rs.next()) {
                throw new RuntimeException(TopomgrLocalizedMessages.getString("DbIdGenerator.E.2"));
            }
            counter_ = rs.getLong(1);
            log_.info("counter from db is " + counter_);
            // The stored count becomes the first id of the next block. Ids left unused at shutdown
            // are skipped, never reused.
            reserveLimit_ = counter_ + blockSize_;

            String updateSql = "UPDATE " + tableName + " SET count = ? WHERE name = 'OBJECT_ID'";
            updateStmt = conn_.prepareStatement(updateSql);
            updateStmt.setObject(1, new Long(reserveLimit_));
            updateStmt.executeUpdate();
            log_.info("set the field in db to " + reserveLimit_);
            conn_.commit();
        }
        catch (Exception ex) {
            // The reserve is reset so the next call fetches again, and a fresh connection replaces
            // the failed one.
            counter_ = 0;
            reserveLimit_ = -1;
            try { conn_.rollback(); } catch (Exception rbex) {}
            try { conn_.close(); } catch (Exception clex) {}
            initDbConnection();
            log_.error(TopomgrLocalizedMessages.getString("DbIdGenerator.E.3"), ex);
            throw ex;
        }
        finally {
            // Each close is guarded because any of these may still be null if an earlier step
            // threw.
            try { stmt.close(); } catch (Exception ex) {}
            try { rs.close(); } catch (Exception ex) {}
            try { updateStmt.close(); } catch (Exception ex) {}
        }
    }
}
