/*
 * Runs each non-empty line of a SQL resource, chosen by the database name from Props, as a
 * separate update on the connection given at construction. deleteTmpTables first reads the whole
 * list through getSqls and then executes the lines in file order. Any SQLException becomes a
 * logged error and a false result.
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

/**
 * Reads SQL statements from a resource file and executes them
 * to clear the temporary topology tables.
 */
public class DeleteTmpTopologyRunnerMySQL {
    private static Logger log_ = LogFactory.getLogger( DeleteTmpTopologyRunnerMySQL.class );

    private Connection conn_ = null;

    public DeleteTmpTopologyRunnerMySQL(Connection conn) {
      conn_ = conn;
    }

    /**
     * Returns true only when every line ran without a SQLException. The first failure ends the
     * loop, so later lines never run, and no rollback or commit is issued here.
     */
    public boolean deleteTmpTables(){
      try {
        List sqls = getSqls();
        for(Iterator iter = sqls.iterator(); iter.hasNext();) {
          String delete = (String)iter.next();
          executeSql(delete);
        }
        return true;
      } catch(SQLException ex) {
        log_.error( TopomgrLocalizedMessages.getString("DeleteTmpTopologyRunnerMySQL.E.0"), ex); //$NON-NLS-1$
      }
      return false;
    }

    /**
     * Resolved once, when the class loads. For example, a database name of mysql gives the
     * classpath path /mysql/baseline-tmp-delete.sql.
     */
    private static final String SQL_FILE = "/"+Props.getDbName()+"/baseline-tmp-delete.sql";

    private List getSqls(){
      List results = new Vector();
      BufferedReader reader = null;
      try {
        InputStream fin = DeleteTmpTopologyRunnerMySQL.class.getResourceAsStream(SQL_FILE);
        reader = new BufferedReader( new InputStreamReader(fin) );
        // Each physical line is one statement. Only exactly empty lines are skipped, so a line
        // holding only spaces is still added and sent to the database.
        for(;;){
          String line = reader.readLine();

          if( line == null )
            break;
          if( line.equals("") )
            continue;

          results.add(line);
        }

        return results;
      } catch( Exception ex ) {
          log_.error( TopomgrLocalizedMessages.getString("DeleteTmpTopologyRunnerMySQL.E.1"), ex); //$NON-NLS-1$
          return new Vector();
      } finally {
        try {
          if( reader != null )
            reader.close();
        } catch( Exception ex ){}
      }
    }

    private void executeSql(String deleteSql) throws SQLException {
      log_.debug( "Tmp Table SQL Delete : "+deleteSql ); //$NON-NLS-1$

      PreparedStatement stmt = null;
      ResultSet rs=null;

      try {
        // The line is prepared as it stands with no parameters bound. The statement is closed in
        // finally even when executeUpdate throws, and errors from close are swallowed.
        stmt = conn_.prepareStatement( deleteSql );
        stmt.executeUpdate();
      } finally {
        try {
          stmt.close();
        } catch( Exception ex ){}
      }

    }
}
