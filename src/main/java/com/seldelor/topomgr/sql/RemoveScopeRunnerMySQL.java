/*
 * Deletes the topology_scope rows of one version with a single prepared statement built in code
 * rather than read from a resource. Version 0 targets the table under the database user from
 * Props; any other version targets the table under the archive database user. A SQLException rolls
 * back the shared connection and is only logged.
 */
package com.seldelor.topomgr.sql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Removes the scope rows of a topology baseline.
 */
public class RemoveScopeRunnerMySQL {
    private static Logger log_ = LogFactory.getLogger( RemoveScopeRunnerMySQL.class );

    private Connection conn_ = null;

    public RemoveScopeRunnerMySQL(Connection conn) {
    	conn_ = conn;
    }

    public void removeBaseline( long version ){
    	try {
    		String deleteSql;
    		if( version == 0L ) {
    		   	deleteSql = "DELETE FROM " + Props.getDbUser() + ".topology_scope WHERE version = ?";
    		} else {
    		   	deleteSql = "DELETE FROM " + Props.getArchiveDbUser() + ".topology_scope WHERE version = ?";
    		}
    		executeSql( deleteSql, version );

    	} catch( SQLException ex ){
    		// The rollback only takes effect when auto-commit is off. A failing rollback is
    		// ignored so the original error still reaches the log.
    		try {conn_.rollback();}catch(Exception e){}
    		log_.error( TopomgrLocalizedMessages.getString("RemoveScopeRunnerMySQL.E.0"), ex); //$NON-NLS-1$
    	}
    }

    private void executeSql( String deleteSql , long version ) throws SQLException {
			// Printed to standard output rather than through the class logger, so it appears
			// whatever the log level is.
			System.out.println( "Baseline SQL Remove : "+deleteSql ); //$NON-NLS-1$

			PreparedStatement stmt = null;

			try {
				stmt = conn_.prepareStatement( deleteSql );
					// Bind the version to every '?' placeholder.
					int lastMark = 0;
					int paramCount =0;
					for(;;){
						// Both statements built in removeBaseline hold exactly one '?'. The
						// version is therefore bound once, as a Long object rather than as text.
						int mark = deleteSql.indexOf( '?', lastMark );
						if( mark == -1 )
							break;
						paramCount++;
						stmt.setObject( paramCount, new Long( version ) );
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
