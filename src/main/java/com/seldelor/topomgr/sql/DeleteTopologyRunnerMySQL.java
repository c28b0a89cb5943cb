/*
 * Deletes the rows of one baseline version. In file order, it runs each non-empty line of a
 * per-database SQL resource as a prepared update, with the version bound to every placeholder. For
 * version 0 the lines run unchanged. For any other version, each DELETE FROM is first qualified
 * with the archive database user from Props, so the same statements target that schema. A
 * SQLException from any line stops the run and triggers a rollback on the shared connection; it is
 * only logged, and callers get no failure signal.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads SQL statements from a resource file and executes them
 * to delete a topology baseline.
 */
public class DeleteTopologyRunnerMySQL {
    private static Logger log_ = LogFactory.getLogger( DeleteTopologyRunnerMySQL.class );

    private Connection conn_ = null;

    public DeleteTopologyRunnerMySQL(Connection conn) {
    	conn_ = conn;
    }

    public void deleteBaseline( long version ){
    	try {
	    	List sqls = getBaselineSqls( version );
	    	for( Iterator iter = sqls.iterator(); iter.hasNext(); ){
	    		String delete = (String)iter.next();
		    	executeSql( delete, version );
	    	}
    	} catch( SQLException ex ){
    		// The rollback undoes earlier lines only when the connection is not in auto-commit
    		// mode. An error from the rollback itself is ignored, so the original exception is
    		// still logged.
    		try {conn_.rollback();}catch(Exception e){}
    		log_.error( TopomgrLocalizedMessages.getString("DeleteTopologyRunnerMySQL.E.0"), ex); //$NON-NLS-1$
    	}
    }

    private static final String SQL_FILE = "/"+Props.getDbName()+"/baseline-delete.sql";
		/**
		 * Static and reassigned on every call, so these lists are shared by all instances rather
		 * than owned by one runner.
		 */
		private static List sqls_ = null;
		private static List archiveSqls_ = null;

    /**
     * Example: version 5, the line DELETE FROM topology WHERE version = ? and archive user arch
     * give DELETE FROM arch.topology WHERE version = ?.
     */
    private static List getBaselineSqls( long version ) {
     	if( version == 0L )
    		return getBaselineSqls();

      List sqls = getBaselineSqls();
     	archiveSqls_ =  new Vector();
      for( Iterator iter = sqls.iterator(); iter.hasNext(); ){
      	String sql = (String)iter.next();
      	archiveSqls_.add( addSchemaQualifier( sql, Props.getArchiveDbUser() ) );
      }
      return archiveSqls_;
    }

    private static List getBaselineSqls(){
			sqls_ = new Vector();
			InputStream fin = null;
			try {
				fin = DeleteTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);
        BufferedReader reader = new BufferedReader( new InputStreamReader(fin) );
        for(;;){
        	String line = reader.readLine();

					if( line == null )
						break;
					if( line.equals("") )
						continue;

					sqls_.add(line);
       	}

        return sqls_;
			} catch( Exception ex ) {
					log_.error( TopomgrLocalizedMessages.getString("DeleteTopologyRunnerMySQL.E.1"), ex); //$NON-NLS-1$
					// On a read failure the shared list is set to null, but the caller receives a
					// fresh empty list, so deleteBaseline runs no statements.
					sqls_ = null;
					return new Vector();
			} finally {
				try { if( fin != null ) fin.close(); } catch( Exception e ){}
			}
    }

    private static String addSchemaQualifier(String sql, String schema) {
    	// The match is literal and case-sensitive. Lowercase delete from, or a missing trailing
    	// space, leaves a statement unqualified. Every occurrence in the line is replaced,
    	// including one inside a subquery.
    	Pattern pattern = Pattern.compile("DELETE FROM ");
    	Matcher m = pattern.matcher( sql  );
    	return m.replaceAll( "DELETE FROM " + schema + "." );
    }

    private void executeSql( String deleteSql , long version ) throws SQLException {
			log_.debug( "Baseline SQL Delete : "+deleteSql ); //$NON-NLS-1$

			PreparedStatement stmt = null;
			ResultSet rs=null;

			try {
				stmt = conn_.prepareStatement( deleteSql );
					// Bind the version to every '?' placeholder.
					int lastMark = 0;
					int paramCount =0;
					for(;;){
						// Every '?' character counts, even one inside a quoted literal. Example:
						// WHERE version = ? OR parent = ? with version 12 binds the text 12 to
						// parameters 1 and 2.
						int mark = deleteSql.indexOf( '?', lastMark );
						if( mark == -1 )
							break;
						paramCount++;
						stmt.setString( paramCount, String.valueOf(version) );
						lastMark = mark+1;
					}
				stmt.executeUpdate();
			} finally {
				try {
					stmt.close();
				} catch( Exception ex ){}
			}

    }
}
