/*
 * Removes the rows of one baseline version by running each non-empty line of a per-database SQL
 * resource, in file order, as a prepared update. The version is bound to every '?' in each line.
 * Version 0 runs the lines as read; any other version first rewrites each DELETE FROM to name the
 * archive database user from Props as the schema. The first SQLException stops the run, rolls back
 * the shared connection and is only logged, so removeBaseline gives callers no result.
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
 * to remove a topology baseline.
 */
public class RemoveTopologyRunnerMySQL {
    private static Logger log_ = LogFactory.getLogger( RemoveTopologyRunnerMySQL.class );

    private Connection conn_ = null;

    public RemoveTopologyRunnerMySQL(Connection conn) {
    	conn_ = conn;
    }

    public void removeBaseline( long version ){
    	try {
	    	List sqls = getBaselineSqls( version );
	    	for( Iterator iter = sqls.iterator(); iter.hasNext(); ){
	    		String delete = (String)iter.next();
		    	executeSql( delete, version );
	    	}
    	} catch( SQLException ex ){
    		// Earlier lines are undone only when the connection is not in auto-commit mode. A
    		// rollback error is swallowed so the original exception is still logged.
    		try {conn_.rollback();}catch(Exception e){}
    		log_.error( TopomgrLocalizedMessages.getString("RemoveTopologyRunnerMySQL.E.0"), ex); //$NON-NLS-1$
    	}
    }

    /**
     * Fixed at class load. For example, a database name of mysql resolves to
     * /mysql/baseline-remove.sql on the classpath.
     */
    private static final String SQL_FILE = "/"+Props.getDbName()+"/baseline-remove.sql";
		/**
		 * Static and rebuilt on every call, so every instance shares and overwrites these same
		 * lists.
		 */
		private static List sqls_ = null;
		private static List archiveSqls_ = null;

    /**
     * Example: version 9 and archive user arch turn DELETE FROM topology_node WHERE version = ?
     * into DELETE FROM arch.topology_node WHERE version = ?, with the version still bound later.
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
			BufferedReader reader = null;
			try {
				InputStream fin = RemoveTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);
        reader = new BufferedReader( new InputStreamReader(fin) );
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
					log_.error( TopomgrLocalizedMessages.getString("RemoveTopologyRunnerMySQL.E.1"), ex); //$NON-NLS-1$
					// A missing resource or read error leaves the shared list null, but the caller
					// still receives an empty list, so nothing is executed.
					sqls_ = null;
					return new Vector();
			} finally {
				try {
					if( reader != null )
						reader.close();
				} catch( Exception ignore ){}
			}
    }

    private static String addSchemaQualifier(String sql, String schema) {
    	// Literal, case-sensitive match including the trailing space. Lines written as delete
    	// from, or with a line break after FROM, stay unqualified. Every match in a line is
    	// rewritten.
    	Pattern pattern = Pattern.compile("DELETE FROM ");
    	Matcher m = pattern.matcher( sql  );
    	return m.replaceAll( "DELETE FROM " + schema + "." );
    }

    private void executeSql( String deleteSql , long version ) throws SQLException {
			log_.debug( "Baseline SQL Remove : "+deleteSql ); //$NON-NLS-1$

			PreparedStatement stmt = null;
      ResultSet rs=null;

			try {
				stmt = conn_.prepareStatement( deleteSql );
					// Bind the version to every '?' placeholder.
					int lastMark = 0;
					int paramCount =0;
					for(;;){
						// Each '?' character, even one inside a quoted literal, takes the next
						// parameter index. Two marks with version 4 bind the text 4 to parameters
						// 1 and 2.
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
				} catch( Exception ignore ){}
			}

    }
}
