/*
 * Manages topology versions kept in the topology_version table and the PERSOBJ rows tied to them:
 * it lists and looks up versions, creates a version with copies of the version 0 topology and
 * scope, removes a version, clears the dynamic topology and restores a version into version 0.
 * Every mutating public method first authorizes the bound session for "modify" on "topology", then
 * runs its steps on one connection from JdbcConnectionFactory and commits once, so a failure at
 * any step rolls back all of them and surfaces as RemoteException. Only after the commit are the
 * registered listeners notified. The session and security manager are per-engine state, set by the
 * two init methods and cleared by uninit.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.events.TopologyVersionEventListener;
import com.seldelor.topomgr.events.VersionClearedEvent;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;
import com.seldelor.topomgr.jdo.kodo.CollationJdoCache;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;
import com.seldelor.topomgr.sql.ArchiveRunner;
import com.seldelor.topomgr.sql.CopyScopeRunnerMySQL;
import com.seldelor.topomgr.sql.CopyTopologyRunnerMySQL;
import com.seldelor.topomgr.sql.DeleteChangeHistoryRunnerMySQL;
import com.seldelor.topomgr.sql.DeleteTmpTopologyRunnerMySQL;
import com.seldelor.topomgr.sql.DeleteTopologyRunnerMySQL;
import com.seldelor.topomgr.sql.RemoveScopeRunnerMySQL;
import com.seldelor.topomgr.sql.RemoveTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

//BEGIN IGNORE LOCALIZATION CHECK

public class TopologyVersionManagerEngine
    implements TopologyVersionManager, TopoEngine
{
    /**
     * Shared by all engine instances; error lines use text looked up by key in
     * TopomgrLocalizedMessages, debug lines are literal.
     */
    private static Logger log_ =
        LogFactory.getLogger(TopologyVersionManagerEngine.class) ;

    /**
     * Passed to every authorize call; null until init(SessionContext) runs and again after uninit.
     */
    private SessionContext  sessionCtx_     = null ;
    /**
     * Created by init(); every mutating method calls authorize on it, so init() has to have run
     * before any of them.
     */
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_      = null ;

    public TopologyVersionManagerEngine()
    {
    }

    /**
     * Creates the proxy only when none is held, so repeated calls keep the first one.
     */
    public void init()
    {
        try
        {
            if(securityMgr_ == null)
            {
                log_.debug("TopologyVersionManagerEngine get SecurityManager") ;
                securityMgr_    =
                    (com.seldelor.securitymgr.client.SecurityManager)SecurityManagerProxyFactory.newInstance() ;
            }
        }
        catch(Exception ex)
        {
            // The failure is logged and not rethrown, which leaves securityMgr_ null.
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.0"), ex) ;         //$NON-NLS-1$
        }
    }

    /**
     * The factory calls this on each engine it hands out, binding that caller's session.
     */
    public void init(SessionContext ctx)
    {
        sessionCtx_ = ctx ;
    }

    /**
     * After this, both init methods must run again before the engine can authorize anything.
     */
    public void uninit()
    {
        sessionCtx_     = null ;
        securityMgr_    = null ;
    }

    // ***************************************************************************
    // ********************** TopologyVersionManager Interface *******************
    // ***************************************************************************

    public List getAvailableVersions()
        throws AuthorizationException,
               RemoteException
    {
        // fail tells returnConnection whether the connection ended in an error.
        Connection          conn    = null ;
        PreparedStatement   stmt    = null ;
        ResultSet           rs      = null ;
        String              sql     = null ;
        boolean             fail    = false ;

        try
        {
            conn    = JdbcConnectionFactory.getConnection() ;
            // Only rows with deleted = 0 are read, so versions hidden by markVersionRemoved drop
            // out; with no ORDER BY the list follows the database's row order.
            sql     = "SELECT name, version, user_version, created_by, created_time FROM topology_version WHERE deleted = 0" ;
            stmt    = conn.prepareStatement(sql) ;
            rs      = stmt.executeQuery() ;

            List                    l   = new Vector() ;
            TopologyVersion         version = null ;
            while(rs.next())
            {
                // Columns are read by position in SELECT order; created_time is the millisecond
                // value written by allocateNewVersion.
                version = new TopologyVersion(rs.getString(1), rs.getLong(2), rs.getString(3),
                                              rs.getString(4), rs.getLong(5)) ;
                l.add(version) ;
            }
            // Ends the read transaction before the connection goes back to the factory.
            conn.commit() ;

            return l ;
        }
        catch(Exception ex)
        {
            fail    = true ;
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.1"), ex) ;    //$NON-NLS-1$
            // conn is still null if getConnection threw; the empty catch absorbs that as well as
            // any rollback error.
            try { conn.rollback() ;}catch(Exception e) { }
            // The cause is only logged; the caller gets a RemoteException with no message.
            throw new RemoteException() ;
        }
        finally
        {
            try { if(rs != null )rs.close() ; }catch(Exception ex){}
            try { if(stmt != null )stmt.close() ; }catch(Exception ex){}
            // Runs on both exits, including when getConnection failed and conn is null.
            JdbcConnectionFactory.returnConnection(conn, fail) ;
        }
    }

    /**
     * No authorization here; any caller can test a name.
     */
    public boolean  versionExists(String name)
        throws AuthorizationException,
               RemoteException
    {
        boolean             fail    = false ;
        Connection          conn    = null ;
        PreparedStatement   stmt    = null ;
        ResultSet           rs      = null ;

        try
        {
            conn    = JdbcConnectionFactory.getConnection() ;
            String sql  = "SELECT name FROM topology_version WHERE name = ? AND deleted = 0" ;   //$NON-NLS-1$
            stmt        = conn.prepareStatement(sql) ;
            stmt.setString(1, name) ;
            rs          = stmt.executeQuery() ;

            // True as soon as one non-deleted row has the name.
            return rs.next() ;
        }
        catch(Exception ex)
        {
            fail    = true ;
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.2"), ex) ;   //$NON-NLS-1$
            throw new RemoteException() ;
        }
        finally
        {
            try { if(rs != null )rs.close() ; }catch(Exception ex){}
            try { if(stmt != null )stmt.close() ; }catch(Exception ex){}
            JdbcConnectionFactory.returnConnection(conn, fail) ;
        }
    }

    /**
     * Creates only the topology_version row: unlike newVersion it copies no baseline, leaves
     * PERSOBJ untouched and clears no caches, but it still sends VersionCreatedEvent.
     */
    public long allocateNewVersion(String   name,
    							   String   userVersion,
    							   String   createdBy)
	    throws AuthorizationException,
	           InvalidParameterException,
	           RemoteException
	             {
			// validate that the user has the modify permission on topology
	        // no dups
	    		boolean             fail    = false ;
	    		Connection          conn    = null ;
	
	    		try
	    		{
	    		    // authorize reports failure by throwing; both catches rethrow a fresh
	    		    // AuthorizationException, so a timed-out session reaches the caller as an
	    		    // authorization failure with key E.3.
	    		    securityMgr_.authorize(sessionCtx_,
	                    "topology",
	                     new AccessPermission("modify")) ;
	    		}
	    		catch(SessionTimeoutException ste)
	    		{
	    		    log_.debug("TopologyVersionManagerEngine.newVersion() - session timed out") ;
	    		    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.3") ;
	    		}
	    		catch(AuthorizationException ae)
	    	    {
	    	        log_.debug("TopologyVersionManagerEngine.newVersion() - authorization failed") ;
	    	        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.4") ;
	    	    }
	    		
	
	    		// versionExists takes its own connection, so this check runs outside the
	    		// transaction that inserts the row below.
	    		if(versionExists(name) == true)
	    		{
	    		   throw new InvalidParameterException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.5") ;  //$NON-NLS-1$
	    		}
	
				try
				{
				    conn    = JdbcConnectionFactory.getConnection() ;
					
					// The private overload locks the table, picks max + 1 and inserts the row on
					// this connection.
					long version = allocateNewVersion(conn, name, userVersion, createdBy) ;
					
					// Listeners are told only after this commit succeeds.
					conn.commit() ;
					
					// Send event notification
					sendVersionCreatedEvent(version) ;
					return version;
				}
				catch(Exception ex)
				{
				    fail    = true ;
				    log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.6"), ex) ;   //$NON-NLS-1$
				    try { conn.rollback() ;}catch(Exception e) { }
				    throw new RemoteException() ;
				}
				finally
				{
				    JdbcConnectionFactory.returnConnection(conn, fail) ;
				}
		    }

    /**
    Creates a new version.
    It updates the topology_version table, clears the archive PERSOBJ table, copies 0-version
    topology and scope to the new version and sets VERSIONED_X in PERSOBJ table to 1.
    If succeeded, clears all the caches and sends a VersionCreatedEvent.
    If it fails, rolls back all the DB changes and throws a RemoteException.

    @return new version as a long
    */
    public long newVersion(String   name, String   userVersion, String   createdBy)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
		// validate that the user has the modify permission on topology
        // no dups
    		boolean             fail    = false ;
    		// Stays null if getConnection throws, which the rollback in the catch tolerates.
    		Connection          conn    = null ;

    		try
    		{
    		    // Same check as every other mutating method; nothing below runs without the modify
    		    // permission.
    		    securityMgr_.authorize(sessionCtx_,
                    "topology",
                     new AccessPermission("modify")) ;
    		}
    		catch(SessionTimeoutException ste)
    		{
    		    log_.debug("TopologyVersionManagerEngine.newVersion() - session timed out") ;
    		    throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.3") ;
    		}
    		catch(AuthorizationException ae)
    	    {
    	        log_.debug("TopologyVersionManagerEngine.newVersion() - authorization failed") ;
    	        throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.4") ;
    	    }


    		// A name held by a deleted version does not count, since versionExists skips deleted
    		// rows.
    		if(versionExists(name) == true)
    		{
    		   throw new InvalidParameterException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.5") ;  //$NON-NLS-1$
    		}

			try
			{                
			    conn    = JdbcConnectionFactory.getConnection() ;
				
				// Must come first, because the steps after it need the new version number.
				long version = allocateNewVersion(conn, name, userVersion, createdBy) ;
                // Empties the archive PERSOBJ table before the new baseline is taken.
                clearTopologyMeta(conn, version);
				// Copies the version 0 topology under the new number, then the scope with the same
				// source and target.
				createTopologyBaseline(conn, version) ;
				
                createScopeBaseline(conn, version) ;
				// Flags every PERSOBJ row, so each object that exists now counts as part of a
				// version.
				markObjectsAsVersioned(conn) ;
				
				// One commit for all five steps: if any of them threw, none of their changes are
				// kept.
				conn.commit() ;
				// The PERSOBJ objects cached before the SQL above read unversioned
				CollationJdoCache.clearAllCaches() ;
				
				// Send event notification
				sendVersionCreatedEvent(version) ;
				// Example: with versions 1 to 3 already in the table this returns 4.
				return version;
			}
			catch(Exception ex)
			{
			    fail    = true ;
			    log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.7"), ex) ;   //$NON-NLS-1$
			    try { conn.rollback() ;}catch(Exception e) { }
			    throw new RemoteException() ;
			}
			finally
			{
			    JdbcConnectionFactory.returnConnection(conn, fail) ;
			}
	    }

    /*
     * Allocates the next version number (max + 1) and inserts it into topology_version.
     */
    private long allocateNewVersion(Connection conn,
                                   String     name,
                                   String      userVersion,
                                   String createdBy)
    throws RemoteException
    {
        // Both are closed in finally as well, covering an exception between the steps.
        PreparedStatement stmt = null ;
        ResultSet         rs   = null ;

        try
        {
            // The table lock, held until this transaction ends, makes a second creation wait and
            // then read the max with this one's row in it, so two versions never share a number.
            stmt = conn.prepareStatement("LOCK TABLE topology_version IN EXCLUSIVE MODE") ;
            stmt.execute() ;
            // Closed here because stmt is reused for the next query.
            stmt.close() ;
            // max runs over deleted rows too, so a removed version's number is never handed out
            // again: with 1, 2 and 3 where 3 is deleted, the next is 4.
            String sql = "SELECT max(version) FROM topology_version" ;
            stmt = conn.prepareStatement(sql) ;
            rs = stmt.executeQuery() ;
            long version ;

            if(rs.next() == true)
            {
                // An aggregate query returns one row even on an empty table; MAX is then NULL,
                // getLong reads it as 0 and the first version is 1.
                version = rs.getLong(1) + 1 ;
            }
            else
            {
                version = 1 ;
            }
            rs.close() ;
            stmt.close() ;

            sql  =
              "INSERT INTO topology_version " +
              "(name, version, user_version, created_by, created_time, deleted) " +
              "VALUES (?, ?, ?, ?, ?, ?)" ;
            stmt = conn.prepareStatement(sql) ;
            stmt.setString(1, name) ;
            stmt.setLong(2, version) ;
            stmt.setString(3, userVersion) ;
            stmt.setString(4, createdBy) ;
            // Epoch milliseconds, read back as a long by getAvailableVersions.
            stmt.setLong(5, System.currentTimeMillis()) ;
            // deleted = 0 makes the new row visible to getAvailableVersions and versionExists.
            stmt.setInt(6, 0) ;
            stmt.executeUpdate() ;
            
            return version;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.8"), ex) ;    //$NON-NLS-1$
            // No rollback here; the caller owns the transaction and rolls it back in its own
            // catch.
            throw new RemoteException();
        }
        finally
        {
            // rs and stmt may already be closed on the normal path; closing a closed JDBC object
            // again does nothing.
            try { if(rs != null ) rs.close() ; }catch(Exception ex){}
            try { if(stmt != null ) stmt.close() ; }catch(Exception ex){}
        }
    }

    /**
     * Runs on the caller's connection, so the copy commits or rolls back with the rest of
     * newVersion.
     */
    private void createTopologyBaseline(Connection conn, long version)
        throws RemoteException
    {
        try
        {
            CopyTopologyRunnerMySQL r  = new CopyTopologyRunnerMySQL(conn) ;
            // Source is version 0, target is the new version.
            r.copyTopology(0, version) ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.9"), ex) ;    //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }
    
    /*
     * Removes all topology meta data
     */
    private void clearTopologyMeta(Connection conn, long version)
    throws RemoteException
    {
        PreparedStatement   updateStmt  = null ;
        try
        {
            // Unlike the other PERSOBJ statements in this class, the table is qualified with the
            // schema name from Props.getArchiveDbUser(); with no WHERE clause every row goes.
            String sql = "DELETE FROM "+Props.getArchiveDbUser()+".PERSOBJ";
            updateStmt    = conn.prepareStatement(sql) ;
            updateStmt.executeUpdate() ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.9"), ex) ;    //$NON-NLS-1$
            throw new RemoteException() ;
        }
        finally
        {
            // updateStmt is null if prepareStatement threw; the empty catch absorbs that.
            try { updateStmt.close() ; }catch(Exception ex){}
        }
    }
    
    private void createScopeBaseline(Connection conn, long version)
        throws RemoteException
    {
        try
        {
            CopyScopeRunnerMySQL r = new CopyScopeRunnerMySQL(conn) ;
            // Source is version 0, target is the new version, as in createTopologyBaseline.
            r.copyScope(0, version) ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.10"), ex) ;   //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }

    /*
    Removes the version.
    It removes the topology and scope baselines of the version, sets the deleted flag to 1
    in the topology_version table (except for version 0), and clears all the caches.
    If succeeded, sends a VersionRemovedEvent.
    If it fails, rolls back all the DB changes and throws a RemoteException.
    @param version version to remove
    */
    public void removeVersion(long version)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // fail stays false unless the catch below runs.
        boolean             fail    = false ;
        Connection          conn    = null ;
        
        try
        {
            securityMgr_.authorize(sessionCtx_,
                "topology",   //$NON-NLS-1$
                 new AccessPermission("modify")) ;   //$NON-NLS-1$
        }
        catch(SessionTimeoutException ste)
        {
            log_.debug("TopologyVersionManagerEngine.removeVersion() - session timed out") ; //$NON-NLS-1$
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.3") ;   //$NON-NLS-1$
        }
        catch(AuthorizationException ae)
        {
            log_.debug("TopologyVersionManagerEngine.removeVersion() - authorization failed") ; //$NON-NLS-1$
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.4") ;   //$NON-NLS-1$
        }

        try
        {
            conn    = JdbcConnectionFactory.getConnection() ;
            
            // For version 0 only the baselines go; the topology_version row is left as it is.
            if(version==0) {
                removeTopology(conn, version) ;
            }
            else {
                // Example: removeVersion(3) removes the topology and scope baselines of 3, then
                // marks row 3 deleted, so 3 stays taken for allocateNewVersion.
                removeTopology(conn, version) ;
                // The update count is not checked, so a version with no row raises no error here.
                markVersionRemoved(conn, version) ;
            }
            
            // Caches are cleared before the commit here, whereas newVersion clears them after it.
            CollationJdoCache.clearAllCaches() ;

            conn.commit() ;
            
            // Only reached after the commit succeeds.
            sendVersionRemovedEvent(version) ;
        }
        catch(Exception ex)
        {
            fail    = true ;
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.11"), ex) ;   //$NON-NLS-1$
            try { conn.rollback() ;}catch(Exception e) { }
            throw new RemoteException() ;
        }
        finally
        {
            JdbcConnectionFactory.returnConnection(conn, fail) ;
        }
    }

    /**
    Clears the dynamic topology by doing the following
        * delete the baseline dynamic topology (topology with version 0) and the change history
        * sets ARCHIVED_X in PERSOBJ table to 1 for all entities that have VERSIONED_X set to 1
        * archives the entities that cannot be deleted
        * removes all entities that have ARCHIVED_X set to 0
    Clears all caches and sends a VersionClearedEvent; throws RemoteException if operation failed.
    */
    public void clearDynamicTopology()
        throws AuthorizationException,
               RemoteException
    {
        // Same structure as removeVersion: authorize, then one transaction.
        boolean             fail    = false ;
        Connection          conn    = null ;
        
        try
        {
            securityMgr_.authorize(sessionCtx_,
                                   "topology",                      //$NON-NLS-1$
                                    new AccessPermission("modify")) ;   //$NON-NLS-1$
        }
        catch(SessionTimeoutException ste)
        {
            log_.debug("TopologyVersionManagerEngine.clearDynamicTopology() - session timed out") ; //$NON-NLS-1$
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.3") ;   //$NON-NLS-1$
        }
        catch(AuthorizationException ae)
        {
            log_.debug("TopologyVersionManagerEngine.clearDynamicTopology() - authorization failed") ; //$NON-NLS-1$
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.4") ;   //$NON-NLS-1$
        }

        try
        {
            conn    = JdbcConnectionFactory.getConnection() ;
            // Deletes the version 0 baseline; for version 0 it also deletes the change history.
            markTopologyDeleted(0, conn) ;
            // The two marking steps must precede removeUnarchivedObjects, which deletes every row
            // still at ARCHIVED_X = 0.
            markVersionedObjectsArchived(conn) ;
            // ArchiveRunner decides which further rows are kept.
            markNondeletableObjectsArchived(conn) ;
            removeUnarchivedObjects(conn) ;
            
            // Cleared while the changes are still uncommitted, as in removeVersion.
            CollationJdoCache.clearAllCaches() ;

            conn.commit() ;
            
            // Send event notification
            sendVersionClearedEvent(0) ;
        }
        catch(Exception ex)
        {
            fail    = true ;
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.12"), ex) ;    //$NON-NLS-1$
            try { conn.rollback() ;}catch(Exception e) { }
            throw new RemoteException() ;
        }
        finally
        {
            JdbcConnectionFactory.returnConnection(conn, fail) ;
        }
    }

    /**
    Restores version `version'.
    It deletes the temporary topology tables and the zero-version topology and scope, copies
    the version baseline to zero-version, archives the PERSOBJ rows of versioned objects and
    deletes the others, and clears all the caches. If succeeded, sends a
    VersionClearedEvent.
    If it fails, rolls back all the DB changes and throws a RemoteException.
    @param version version to restore
    */
    public void restoreVersion(long version)
        throws AuthorizationException,
               InvalidParameterException,
               RemoteException
    {
        // The version is not checked against topology_version before the copy.
        boolean             fail    = false ;
        Connection          conn    = null ;
        
        try
        {
            securityMgr_.authorize(sessionCtx_,
                                   "topology",                      //$NON-NLS-1$
                                    new AccessPermission("modify")) ;   //$NON-NLS-1$
        }
        catch(SessionTimeoutException ste)
        {
            log_.debug("TopologyVersionManagerEngine.restoreVersion() - session timed out") ; //$NON-NLS-1$
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.3") ;   //$NON-NLS-1$
        }
        catch(AuthorizationException ae)
        {
            log_.debug("TopologyVersionManagerEngine.restoreVersion() - authorization failed") ; //$NON-NLS-1$
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyVersionManagerEngine.E.4") ;   //$NON-NLS-1$
        }

        try
        {
            conn    = JdbcConnectionFactory.getConnection() ;
            
            // Works on the same connection as the steps after it.
            DeleteTmpTopologyRunnerMySQL r = new DeleteTmpTopologyRunnerMySQL(conn) ;
			// deleteTmpTables reports failure by returning false; the RemoteException thrown here
			// is caught below, so the work rolls back and the caller gets a new RemoteException.
			if (!r.deleteTmpTables()) {
				log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.13"));
				throw new RemoteException();
			}
		
            // Version 0 is emptied first, then the topology and scope of the chosen version are
            // copied into it; last, the PERSOBJ rows of versioned objects are kept (archived, as
            // clearDynamicTopology keeps them) and those of objects in no version removed.
            removeTopology(conn, 0) ;
            restoreTopologyBaseline(conn, version) ;
            restoreScopeBaseline(conn,version);
            // Unlike clearDynamicTopology there is no ArchiveRunner step, so only versioned rows
            // survive the delete below.
            markVersionedObjectsArchived(conn) ;
            removeUnarchivedObjects(conn) ;
            
            CollationJdoCache.clearAllCaches() ;

            conn.commit() ;
            
            // Sends the same event and version as clearDynamicTopology, so listeners receive 0,
            // not the restored version number.
            sendVersionClearedEvent(0) ;
        }
        catch(Exception ex)
        {
            fail    = true ;
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.14"), ex) ;   //$NON-NLS-1$
            try { conn.rollback() ;}catch(Exception e) { }
            throw new RemoteException() ;
        }
        finally
        {
            JdbcConnectionFactory.returnConnection(conn, fail) ;
        }
    }

    /**
     * Copies in the direction opposite to createTopologyBaseline: from the given version into
     * version 0.
     */
    private void restoreTopologyBaseline(Connection conn, long version)
        throws RemoteException
    {
        try
        {
            CopyTopologyRunnerMySQL             r      = new CopyTopologyRunnerMySQL(conn) ;
            // Both arms of the conditional yield version; for restoreVersion(5) the source is 5
            // and the target 0.
            r.copyTopology(version == 0 ? 0 : version, 0) ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.15"), ex) ;   //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }

    /**
     * Copies the scope of the given version into version 0, mirroring restoreTopologyBaseline.
     */
    private void restoreScopeBaseline(Connection conn, long version)
        throws RemoteException
    {
        try
        {
            
            CopyScopeRunnerMySQL             r      = new CopyScopeRunnerMySQL(conn) ;
            // For version 5 the source is 5 and the target 0.
            r.copyScope(version == 0 ? 0 : version, 0) ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.16"), ex) ;   //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }

    /**
     * Removes the topology baseline first, then the scope baseline, both for the same version and
     * on the caller's transaction.
     */
    private void removeTopology(Connection conn, long version)
        throws RemoteException
    {
        try
        {
            RemoveTopologyRunnerMySQL rtr = new RemoveTopologyRunnerMySQL(conn) ;
            rtr.removeBaseline(version) ;
            RemoveScopeRunnerMySQL rsr = new RemoveScopeRunnerMySQL(conn) ;
            rsr.removeBaseline(version) ;

        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.17"), ex) ;        //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }

    /**
     * A soft delete: the row stays with deleted = 1, which hides it from getAvailableVersions and
     * versionExists while allocateNewVersion's max still counts it.
     */
    private void markVersionRemoved(Connection conn, long version)
        throws RemoteException
    {
        PreparedStatement   updateStmt  = null ;

        try
        {
            String  sql     =
                "UPDATE topology_version SET deleted = 1, deleted_time = ? WHERE version = ?" ; //$NON-NLS-1$
            updateStmt    = conn.prepareStatement(sql) ;
            // deleted_time uses the same epoch-millisecond form as created_time.
            updateStmt.setLong(1, System.currentTimeMillis()) ;
            updateStmt.setLong(2, version) ;
            updateStmt.executeUpdate() ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.18"), ex) ;        //$NON-NLS-1$
            throw new RemoteException() ;
        }
        finally
        {
            // updateStmt is null if prepareStatement threw; the empty catch absorbs that.
            try { updateStmt.close() ; }catch(Exception ex){}
        }
    }

    /**
     * Takes the version before the connection, the reverse of the other helpers.
     */
    private void markTopologyDeleted(long version, Connection conn)
        throws RemoteException
    {
        try
        {
            DeleteTopologyRunnerMySQL dtr = null ;
            dtr = new DeleteTopologyRunnerMySQL(conn) ;
            dtr.deleteBaseline(version) ;

            // The change history is deleted only for version 0, which is the value
            // clearDynamicTopology passes.
            if(version == 0)
            {
                DeleteChangeHistoryRunnerMySQL dchr = null ;
                dchr = new DeleteChangeHistoryRunnerMySQL(conn) ;
                log_.debug("TopologyVersionManagerEngine.markTopologyDeleted() - calling deleteChangeHistory()") ;   //$NON-NLS-1$
                dchr.deleteChangeHistory() ;
            }
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.19"), ex) ;        //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }

    /**
     * No WHERE clause: each PERSOBJ row gets VERSIONED_X = 1, whatever it held before.
     */
    private void markObjectsAsVersioned(Connection conn)
        throws RemoteException
    {
            PreparedStatement stmt = null ;
            try
            {
                String sql = "UPDATE PERSOBJ SET VERSIONED_X = 1" ;     //$NON-NLS-1$
                stmt       = conn.prepareStatement(sql) ;
                stmt.executeUpdate() ;
            }
            catch(Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.20"), ex) ;        //$NON-NLS-1$
                throw new RemoteException() ;
            }
            finally
            {
                // stmt is null if prepareStatement threw; the empty catch absorbs that.
                try { stmt.close() ; }catch(Exception ex){}
            }
    }

    private void markVersionedObjectsArchived(Connection conn)
        throws RemoteException
    {
        log_.debug("markVersionedObjectsArchived called") ; //$NON-NLS-1$
        PreparedStatement stmt = null ;
        try
        {
            // Keeps every object that belongs to a version through the delete in
            // removeUnarchivedObjects.
            String sql = "UPDATE PERSOBJ SET ARCHIVED_X = 1 where VERSIONED_X = 1" ; //$NON-NLS-1$
            stmt       = conn.prepareStatement(sql) ;
            stmt.executeUpdate() ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.21"), ex) ;        //$NON-NLS-1$
            throw new RemoteException() ;
        }
        finally
        {
            try { stmt.close() ; }catch(Exception ex){}
        }
    }

    private void markNondeletableObjectsArchived(Connection conn)
        throws RemoteException
    {
        log_.debug("markNondeletableObjectsArchived called") ;  //$NON-NLS-1$
        try
        {
            ArchiveRunner r = new ArchiveRunner(conn) ;
            // Runs on the caller's connection, so its changes commit or roll back with the rest.
            r.archive() ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.22"), ex) ;        //$NON-NLS-1$
            throw new RemoteException() ;
        }
    }

    private void removeUnarchivedObjects(Connection conn)
        throws RemoteException
    {
        log_.debug("removeUnarchivedObjects called") ;         //$NON-NLS-1$
        PreparedStatement stmt = null ;
        try
        {
            // Deletes the rows that no marking step flagged, that is objects neither versioned nor
            // otherwise archived.
            String sql = "DELETE FROM PERSOBJ where ARCHIVED_X = 0" ;   //$NON-NLS-1$
            stmt       = conn.prepareStatement(sql) ;
            stmt.executeUpdate() ;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.23"), ex) ;        //$NON-NLS-1$
            throw new RemoteException() ;
        }
        finally
        {
            try { stmt.close() ; }catch(Exception ex){}
        }
    }

    /**
     * Being a set, registering the same listener twice keeps it once; listeners are called in the
     * set's iteration order.
     */
    Set eventListeners_ = new HashSet() ;

    /**
     * Registers with this Topology Version Manager a TopologyVersionEventListener.
     * @param listener the listener to be registered.
     */
    public void registerEventListener(TopologyVersionEventListener listener)
        throws RemoteException
    {
        // Any listener registered from then on receives the events sent by all the engine's
        // mutating methods.
        eventListeners_.add(listener) ;
    }

    protected void sendVersionRemovedEvent(long version)
    {
        VersionRemovedEvent     ev      = new VersionRemovedEvent(version);
        Iterator                iter    = eventListeners_.iterator() ;
        // If a listener throws, the rest are not called and the exception reaches the calling
        // method's catch, so its caller gets a RemoteException although the commit has already
        // happened.
        while(iter.hasNext())
        {
            ((TopologyVersionEventListener)iter.next()).onVersionRemoved(ev) ;
        }
    }

    protected void sendVersionClearedEvent(long version)
    {
        VersionClearedEvent     ev      = new VersionClearedEvent(version);
        Iterator                iter    = eventListeners_.iterator() ;
        // Called with 0 by both clearDynamicTopology and restoreVersion.
        while(iter.hasNext())
        {
            ((TopologyVersionEventListener)iter.next()).onVersionCleared(ev) ;
        }
    }

    protected void sendVersionCreatedEvent(long version)
    {
        VersionCreatedEvent     ev      = new VersionCreatedEvent(version);
        Iterator                iter    = eventListeners_.iterator() ;
        // Called by both allocateNewVersion and newVersion with the freshly allocated number.
        while(iter.hasNext())
        {
            ((TopologyVersionEventListener)iter.next()).onVersionCreated(ev) ;
        }
    }

//END IGNORE LOCALIZATION CHECK
}
